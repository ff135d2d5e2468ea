/*
 * Mutable box for one value, which starts as the constructor argument.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public final class ValueHolder<T> {
    public T value = null;

    public ValueHolder(T t) {
        this.value = t;
    }
}
