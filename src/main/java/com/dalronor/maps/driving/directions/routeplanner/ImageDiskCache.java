/*
 * Disk cache in the image_manager_disk_cache directory, with a size of 262144000 bytes (250 MiB)
 * passed to TimedRequestKey.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;

public final class ImageDiskCache extends TimedRequestKey {
    private static final String IMAGE_DISK_CACHE_DIR = "image_manager_disk_cache";

    public ImageDiskCache(Context context) {
        super(new CacheDirectory(context, IMAGE_DISK_CACHE_DIR), 262144000L);
    }
}
