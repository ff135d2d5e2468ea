/*
 * Packages one provider-enabled event with its transport so that delivery can be run later as a
 * Runnable.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.core.location.LocationManagerCompat;

// 监听器仍注册时转发 onProviderEnabled 回调
public final class ProviderEnabledRunnable
        implements Runnable {

    public final LocationManagerCompat.LocationListenerTransport transport;

    // 字段 ：传递给 onProviderEnabled 的 provider 名称
    public final String providerName;

    public ProviderEnabledRunnable(LocationManagerCompat.LocationListenerTransport transport, String providerName) {
        this.transport = transport;
        this.providerName = providerName;
    }

    @Override
    public final void run() {
        LocationManagerCompat.LocationListenerTransport locationListenerTransport = this.transport;
        String string = this.providerName;
        // The key is read when run executes, not at construction, so a key that is null by then
        // drops the event instead of calling any listener.
        LocationManagerCompat.LocationListenerKey key = locationListenerTransport.mKey;
        if (key != null) {
            key.mListener.onProviderEnabled(string);
        }
    }

}
