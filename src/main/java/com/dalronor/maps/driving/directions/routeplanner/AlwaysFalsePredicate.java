/*
 * Shared predicate over ClipData that rejects every input; its combinators just use the Predicate
 * interface defaults.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class AlwaysFalsePredicate implements Predicate {
    public static final AlwaysFalsePredicate INSTANCE = new AlwaysFalsePredicate();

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
    public final boolean test(Object obj) {
        // The cast still runs, so a non-null argument that is not ClipData throws
        // ClassCastException, while null and any ClipData yield false.
        ClipData clipData = (ClipData) obj;
        return false;
    }
}
