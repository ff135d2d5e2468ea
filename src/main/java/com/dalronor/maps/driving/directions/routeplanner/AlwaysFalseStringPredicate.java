package com.dalronor.maps.driving.directions.routeplanner;

import androidx.core.util.Predicate;

public final class AlwaysFalseStringPredicate implements Predicate {
    public static final AlwaysFalseStringPredicate INSTANCE = new AlwaysFalseStringPredicate();

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public final boolean test(Object s) {
        // Rejects every input, null included, without reading it.
        return false;
    }
}
