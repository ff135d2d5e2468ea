package com.dalronor.maps.driving.directions.routeplanner;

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
         return yf2.a(this.lower, other.lower) && yf2.a(this.upper, other.upper);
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
      return StringUtils.newBuilder("ApproximationBounds(lower=").append(this.lower).append(", upper=").append(this.upper).append(')').toString();
   }
}
