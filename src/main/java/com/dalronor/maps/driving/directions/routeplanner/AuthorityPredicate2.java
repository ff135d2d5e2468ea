/*
 * Matches a Uri whose authority equals a fixed string, and delegates and, negate and or to
 * PredicateDefaults.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.net.Uri;

import androidx.core.util.Predicate;

public final class AuthorityPredicate2 implements Predicate {
    public final String authority;

    public AuthorityPredicate2(String str) {
        this.authority = str;
    }

    @Override
    public final boolean test(Object uri) {
        // The argument must be a Uri or the cast throws ClassCastException. A Uri with a null
        // authority gives false, while a null stored authority throws NullPointerException.
        return authority.equals(((Uri) uri).getAuthority());
    }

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
}
