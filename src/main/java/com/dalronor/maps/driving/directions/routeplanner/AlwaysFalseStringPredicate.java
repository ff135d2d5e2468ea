/*
 * Shared predicate that rejects every input, whatever its type or value; its and, negate and or
 * overrides just forward to the interface defaults.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.core.util.Predicate;

public final class AlwaysFalseStringPredicate implements Predicate {
    public static final AlwaysFalseStringPredicate INSTANCE = new AlwaysFalseStringPredicate();

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object s) {
        return false;
    }
}
