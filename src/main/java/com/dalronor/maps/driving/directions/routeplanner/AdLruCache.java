package com.dalronor.maps.driving.directions.routeplanner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdLruCache extends SizedCacheBase implements CacheListener {
    public EvictionListener listener;

    public AdLruCache(long maxSize) {
        super(maxSize);
    }

    @Override
    public int sizeOf(@Nullable Object value) {
        CacheValue cacheValue = (CacheValue) value;
        return cacheValue == null ? 1 : cacheValue.getSize();
    }

    @Override
    public void entryRemoved(@NonNull Object o, @Nullable Object o2) {
        CacheKey cacheKey = (CacheKey) o;
        CacheValue cacheValue = (CacheValue) o2;
        if (listener != null && cacheValue != null) {
            ((CacheListenerAdapter)listener).store.onEvicted(cacheValue, true);
        }
    }
}
