/*
 * Node marker that keeps its nodes in a HashSet, so duplicates are stored once.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import java.util.HashSet;
import java.util.Set;

public class NodeSet<N> implements NodeMarker<N> {
    public final Set<N> nodes = new HashSet<>();
}
