/*
 * Pairs an AbstractFlowable of T with a key of type K that is fixed at construction.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public abstract class KeyedValue<K, T> extends AbstractFlowable<T> {
    public final K key;

    public KeyedValue(K key) {
        this.key = key;
    }
}
