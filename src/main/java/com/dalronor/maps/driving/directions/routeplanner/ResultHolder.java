/*
 * Wraps an ImmutableLongTreeMap in a final field; EMPTY is one shared holder around
 * ImmutableLongTreeMap.EMPTY.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public final class ResultHolder<V> {
    public static final ResultHolder<Object> EMPTY;

    public final ImmutableLongTreeMap<V> value;

    static {
        EMPTY = new ResultHolder<>(ImmutableLongTreeMap.EMPTY);
    }

    public ResultHolder(ImmutableLongTreeMap<V> value) {
        this.value = value;
    }

}
