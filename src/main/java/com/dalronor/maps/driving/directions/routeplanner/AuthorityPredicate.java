/*
 * Predicate that matches a Uri whose authority equals the stored string; the and, negate and or
 * overrides just defer to the interface defaults.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.net.Uri;

import androidx.core.util.Predicate;

public final class AuthorityPredicate implements Predicate {
    public final String authority;

    @Override
    public final boolean test(Object obj) {
        // The argument is cast to Uri, so a non-Uri throws ClassCastException; a Uri with no
        // authority gives false because equals is called on the stored string.
        return authority.equals(((Uri) obj).getAuthority());
    }

    public AuthorityPredicate(String authority) {
        this.authority = authority;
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

}
