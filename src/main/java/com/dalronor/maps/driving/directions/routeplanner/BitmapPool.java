/*
 * Pool contract for bitmaps. get and getDirty return a non-null Bitmap of the given size and
 * config, put hands one back, and clearMemory and trimMemory release space.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface BitmapPool {
    void clearMemory();

    @NonNull Bitmap get(int width, int height, Bitmap.Config config);

    @NonNull Bitmap getDirty(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void trimMemory(int level);
}
