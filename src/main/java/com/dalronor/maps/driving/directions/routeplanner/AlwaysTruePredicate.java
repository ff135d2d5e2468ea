package com.dalronor.maps.driving.directions.routeplanner;

import androidx.core.util.Predicate;

/**
 * Predicate that accepts every input. Share ALWAYS_TRUE instead of making new instances.
 */
public final class AlwaysTruePredicate implements Predicate {
    public static final AlwaysTruePredicate ALWAYS_TRUE = new AlwaysTruePredicate();

    @Override
    public Predicate and(Predicate other) {
        return PredicateCompat.and(this, other);
    }

    @Override
    public Predicate negate() {
        return PredicateCompat.negate(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return PredicateCompat.or(this, other);
    }

    /**
     * The argument is ignored, including null.
     */
    @Override
    public final boolean test(Object object) {
        return true;
    }
}
