package com.dalronor.maps.driving.directions.routeplanner;

public class CancellableRequest extends AdRequestBase {
   /**
    * Sets the inherited retryState and autoReload fields directly.
    */
   public CancellableRequest(RetryState retryState, boolean isAutoReload) {
      this.retryState = retryState;
      this.autoReload = isAutoReload;
   }
}
