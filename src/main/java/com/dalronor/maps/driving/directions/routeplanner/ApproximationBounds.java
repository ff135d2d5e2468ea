/*
 * Immutable generic pair of lower and upper values with value-based equality and a readable
 * toString.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import kotlin.jvm.internal.Intrinsics;

public final class ApproximationBounds<T> {
   public final T lower;
   public final T upper;

   public ApproximationBounds(T lower, T upper) {
      this.lower = lower;
      this.upper = upper;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o instanceof ApproximationBounds) {
         ApproximationBounds other = (ApproximationBounds)o;
         // Both bounds are compared with null-safe equality, and the type argument plays no part.
         return Intrinsics.areEqual(this.lower, other.lower) && Intrinsics.areEqual(this.upper, other.upper);
      } else {
         return false;
      }
   }

   public int hashCode() {
      int result;
      if (this.lower == null) {
         result = 0;
      } else {
         result = this.lower.hashCode();
      }

      // The hash is lower's hash times 31 plus upper's hash, with null counting as 0. For example,
      // hashes 2 and 5 give 67.
      result *= 31;
      int upperHash;
      if (this.upper == null) {
         upperHash = 0;
      } else {
         upperHash = this.upper.hashCode();
      }

      return result + upperHash;
   }

   public String toString() {
      return new StringBuilder("ApproximationBounds(lower=").append(this.lower).append(", upper=").append(this.upper).append(')').toString();
   }
}
