/*
 * Predicate whose test accepts every input, null included, shared through the ALWAYS_TRUE
 * instance. Its and, or and negate simply call the interface defaults.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.core.util.Predicate;

public final class AlwaysTruePredicate implements Predicate {
    public static final AlwaysTruePredicate ALWAYS_TRUE = new AlwaysTruePredicate();

    /**
     * Because test is always true, and yields a predicate that behaves like other, and negate
     * yields one that rejects everything.
     */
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
        return true;
    }
}
