/*
 * Drives preloadAll's sequential queue. Whichever way a load ends, it starts the next queued slot
 * with itself as listener, or runs the completion Runnable once the cache's pendingLoads is empty.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public class AdLoadContinuation implements AdEventListener {
    public final AdCacheBase adCache;
    public final Runnable onDone;

    public AdLoadContinuation(AdCacheBase cache, Runnable onDone) {
        this.adCache = cache;
        this.onDone = onDone;
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        String tag = adCache.tag;
        AdLogger.log(new byte[]{}, new byte[]{});
        // A failed load does not stop the chain; the next slot starts exactly as it would after a
        // success.
        if (adCache.pendingLoads.isEmpty()) {
            onDone.run();
            return;
        }
        AdSlotBase nextConfig = (AdSlotBase) adCache.pendingLoads.remove(0);
        adCache.loadWithCallback(nextConfig, onDone);
    }

    @Override
    public void onAdLoaded(AdLoadResult result) {
        String tag = adCache.tag;
        AdLogger.log(new byte[]{}, new byte[]{});
        if (adCache.pendingLoads.isEmpty()) {
            onDone.run();
            return;
        }
        AdSlotBase nextConfig = (AdSlotBase) adCache.pendingLoads.remove(0);
        adCache.loadWithCallback(nextConfig, onDone);
    }

    @Override
    public void onAdOpened() {
        AdEventListenerDefaults.onAdOpened(this);
    }

    @Override
    public void onAdClosed() {
        AdEventListenerDefaults.onAdClosed(this);
    }

    @Override
    public void onAdImpression() {
        AdEventListenerDefaults.onAdImpression(this);
    }

    @Override
    public void onAdClicked() {
        AdEventListenerDefaults.onAdClicked(this);
    }
}
