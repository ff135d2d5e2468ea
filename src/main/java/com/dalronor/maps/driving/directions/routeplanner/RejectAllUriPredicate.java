/*
 * Predicate whose test returns false for every Uri, shared through a single static instance.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.net.Uri;

import androidx.core.util.Predicate;

public final class RejectAllUriPredicate implements Predicate {
  public static final RejectAllUriPredicate instance = new RejectAllUriPredicate();

  @Override
  public final boolean test(Object object) {
   // A non-Uri argument fails this cast with ClassCastException before false can be returned.
   Uri uri = (Uri) object;
   return false;
  }

  @Override
  public Predicate negate() {
    // Through the interface's default negate, the negated predicate accepts every Uri.
    return Predicate.super.negate();
  }

  @Override
  public Predicate and(Predicate other) {
    return Predicate.super.and(other);
  }

  @Override
  public Predicate or(Predicate other) {
    return Predicate.super.or(other);
  }
}
