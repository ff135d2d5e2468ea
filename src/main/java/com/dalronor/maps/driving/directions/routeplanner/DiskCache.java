/*
 * Stores entries by CacheKey through a CacheWriter and looks them up as files; get may return
 * null.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.annotation.Nullable;

import java.io.File;

// 磁盘缓存接口
public interface DiskCache {
    void put(CacheKey cacheKey, CacheWriter cacheWriter);

    @Nullable
    File get(CacheKey cacheKey);

    interface CacheRequest {}

    interface CacheWriter {}
}
