/*
 * Contract with a size, a tag, an index lookup and newArray taking an int.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public interface TypedArrayAdapter<T> {
     int getSize();

     String getTag();

     int indexOf(T paramT);

     T newArray(int paramInt);
}
