/*
 * Disk cache that stores nothing: put ignores the writer and get always returns null.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import java.io.File;

/** A no op disk cache. */
public class NoOpDiskCache implements DiskCache {
    @Override
    public void put(CacheKey key, DiskCache.CacheWriter writer) { }

    @Override
    public File get(CacheKey key) { return null; }
}
