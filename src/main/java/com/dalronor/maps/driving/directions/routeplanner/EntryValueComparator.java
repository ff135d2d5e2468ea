/*
 * Orders map entries by their Long values, ascending; a non-entry, a non-Long value or a null
 * value throws at compare time.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Map.Entry a = (Map.Entry) o1;
        Map.Entry b = (Map.Entry) o2;
        return ((Long) a.getValue()).compareTo((Long) b.getValue());
    }
}
