/*
 * Orders byte arrays by length first, so a shorter array always sorts before a longer one, then by
 * the first differing byte.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator<byte[]> {
    public static final ByteArrayComparator INSTANCE = new ByteArrayComparator();

    @Override
    public final int compare(byte[] o1, byte[] o2) {
        if (o1.length != o2.length) {
            return o1.length - o2.length;
        }
        for (int index = 0; index < o1.length; index++) {
            if (o1[index] != o2[index]) {
                // Bytes compare as signed values, e.g. {-1} versus {1} gives -2, so {-1} sorts
                // first.
                return o1[index] - o2[index];
            }
        }
        return 0;
    }
}
