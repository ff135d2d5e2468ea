/*
 * Disk cache request that holds a listener and a timeout in milliseconds, both fixed at
 * construction. Listener declares no methods.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public class TimedRequestKey implements DiskCache.CacheRequest {

   public final long timeoutMillis;
   public final TimedRequestKey.Listener listener;

   public TimedRequestKey(TimedRequestKey.Listener listener, long timeoutMillis) {
      this.timeoutMillis = timeoutMillis;
      this.listener = listener;
   }

   public interface Listener {
   }
}
