package com.dalronor.maps.driving.directions.routeplanner;

public class CancellableRequest extends AdRequestBase {
   /**
    * Sets the inherited unit and reload fields directly.
    */
   public CancellableRequest(RetryState retryState, boolean isAutoReload) {
      this.unit = retryState;
      this.reload = isAutoReload;
   }
}
