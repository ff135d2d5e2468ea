/*
 * Adapts a java.util.function.Predicate to the androidx Predicate interface by forwarding test to
 * it. The and, or and negate methods use the interface defaults.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class JavaPredicateAdapter implements Predicate {
    public final java.util.function.Predicate predicate;

    public JavaPredicateAdapter(java.util.function.Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public Predicate and(Predicate other) {
        return Predicate.super.and(other);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate other) {
        return Predicate.super.or(other);
    }

    @Override
    public final boolean test(Object object) {
        // Each input is cast to ClipData.Item, so an input of any other type throws
        // ClassCastException before the wrapped predicate runs.
        return this.predicate.test((ClipData.Item) object);
    }
}
