/*
 * Adapter that lets a typed array pool handle int arrays: it measures and allocates them, reports
 * their element size and gives the pool tag IntegerArrayPool.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public final class IntArrayPoolFactory implements TypedArrayAdapter<int[]> {
    @Override
    public int getLength(Object obj) {
        return ((int[]) obj).length;
    }

    @Override
    public Object newArray(int i) {
        return new int[i];
    }

    @Override
    public int getSize() {
        // A Java int takes four bytes.
        return 4;
    }

    @Override
    public String getTag() {
        return "IntegerArrayPool";
    }
}
