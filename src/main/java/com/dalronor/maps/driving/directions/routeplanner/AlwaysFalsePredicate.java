package com.dalronor.maps.driving.directions.routeplanner;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class AlwaysFalsePredicate implements Predicate {
    public static final AlwaysFalsePredicate INSTANCE = new AlwaysFalsePredicate();

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateHelper.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateHelper.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateHelper.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // A non-ClipData argument throws ClassCastException instead of returning false; null
        // passes.
        ClipData clipData = (ClipData) obj;
        return false;
    }
}
