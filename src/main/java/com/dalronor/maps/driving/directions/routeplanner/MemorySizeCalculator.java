/*
 * Splits an app's memory budget into an array pool, a bitmap pool and a memory cache, all in
 * bytes, computed once in the constructor. The Builder gathers the ActivityManager, the display
 * metrics and the bitmap-pool factor. The constructor derives the budget from the memory class and
 * sizes the cache and pool in whole-screen units. When the two don't fit together, it scales both
 * down in proportion.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {

    public final Context context;
    public final int arrayPoolSizeBytes;
    public final int bitmapPoolSizeBytes;
    public final int memoryCacheSizeBytes;

    public MemorySizeCalculator(Builder builder) {
        this.context = builder.context;

        // 2 MiB on low-RAM devices, 4 MiB otherwise; this amount is taken off the top of the
        // budget below.
        arrayPoolSizeBytes =
                builder.activityManager.isLowRamDevice()
                        ? 2097152
                        : 4194304;

        final ActivityManager activityManager = builder.activityManager;
        // Example: memory class 256 on a device that is not low-RAM gives 256 × 1,048,576 × 0.4 ≈
        // 107,374,182 bytes.
        final int maxSize =
                Math.round(activityManager.getMemoryClass() * 1024 * 1024
                        * (activityManager.isLowRamDevice() ? 0.33F : 0.4F));

        // The cast means the provider must be a DisplayMetricsScreenInfo; any other
        // ScreenInfoProvider fails here.
        final int widthPixels = ((DisplayMetricsScreenInfo) builder.screenInfoProvider).displayMetrics.widthPixels;
        final int heightPixels = ((DisplayMetricsScreenInfo) builder.screenInfoProvider).displayMetrics.heightPixels;

        // Width × height × 4 is used as one screen's size; 1080 × 2400 gives 10,368,000.
        final float screenSize = widthPixels * heightPixels * 4;

        final int targetMemoryCacheSize = Math.round(screenSize * 2.0F);
        final int targetBitmapPoolSize = Math.round(builder.memoryCategoryFactor * screenSize);

        final int maxSizeMinusArrayPool = maxSize - arrayPoolSizeBytes;

        // With the numbers above and factor 1, 20,736,000 + 10,368,000 fits within 103,179,878, so
        // both targets are kept as they are.
        if (targetBitmapPoolSize + targetMemoryCacheSize <= maxSizeMinusArrayPool) {
            bitmapPoolSizeBytes = targetBitmapPoolSize;
            memoryCacheSizeBytes = targetMemoryCacheSize;
        } else {
            // Otherwise the remainder is shared between pool and cache in the ratio factor:2. For
            // example, 22,649,242 bytes with factor 4 gives about 15.1 MB to the pool and 7.5 MB
            // to the cache, while factor 0 gives the cache all of it.
            final float part =
                    maxSizeMinusArrayPool / (builder.memoryCategoryFactor + 2.0F);
            bitmapPoolSizeBytes = Math.round(part * builder.memoryCategoryFactor);
            memoryCacheSizeBytes = Math.round(2.0F * part);
        }

        if (Log.isLoggable("MemorySizeCalculator", Log.DEBUG)) {
            String bitmapPoolSize = formatBytes(bitmapPoolSizeBytes);
            String memoryCacheSize = formatBytes(memoryCacheSizeBytes);
            String poolSize = formatBytes(arrayPoolSizeBytes);
            String memoryClass = formatBytes(maxSize);
            final int memoryClass1 = builder.activityManager.getMemoryClass();
            final boolean lowMemoryDevice = builder.activityManager.isLowRamDevice();
        }
    }

    public final String formatBytes(int sizeInBytes) {
        return Formatter.formatFileSize(context, sizeInBytes);
    }

    public static final class DisplayMetricsScreenInfo implements ScreenInfoProvider {
        public final DisplayMetrics displayMetrics;

        public DisplayMetricsScreenInfo(DisplayMetrics displayMetrics) {
            this.displayMetrics = displayMetrics;
        }
    }

    public static final class Builder {

        /**
         * Screens of bitmap pool: 4 before Android O, 1 from O on.
         */
        public static final int BITMAP_POOL_TARGET_SCREENS =
                Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;


        public float memoryCategoryFactor = BITMAP_POOL_TARGET_SCREENS;
        public final Context context;
        public ActivityManager activityManager;
        public ScreenInfoProvider screenInfoProvider;

        public Builder(Context context) {
            this.context = context;

            activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            screenInfoProvider = new DisplayMetricsScreenInfo(context.getResources().getDisplayMetrics());

            // Low-RAM devices on O or later get no bitmap pool target at all.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activityManager.isLowRamDevice()) {
                memoryCategoryFactor = 0;
            }
        }
    }

    public interface ScreenInfoProvider {
    }
}
