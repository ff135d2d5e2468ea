/*
 * Glide bitmap transformation that redraws an image with rounded corners of a fixed radius.
 * transform first normalises the input to ARGB_8888. It then paints the image through a clamped
 * shader as a rounded rectangle onto a cleared pooled bitmap and returns that bitmap. The radius
 * feeds the disk cache key, equals and hashCode, so instances with equal radii share cached
 * results.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Preconditions;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class RoundedCornersTransformation extends BitmapTransformation {
    /**
     * Identifier bytes written into the disk cache key before the radius.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(Key.CHARSET);
    public final int roundingRadius;

    public RoundedCornersTransformation(int roundingRadius) {
        boolean isPositive = true;
        if (roundingRadius <= 0) {
            isPositive = false;
        }
        // Rejects zero or negative radii at construction; e.g. 0 throws IllegalArgumentException.
        Preconditions.checkArgument(isPositive, "roundingRadius must be greater than 0.");
        this.roundingRadius = roundingRadius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is written as four big-endian bytes, so radius 8 adds 00 00 00 08 to the
        // digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.roundingRadius).array());
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int radius = this.roundingRadius;

        boolean isPositive = true;
        if (radius <= 0) {
            isPositive = false;
        }
        Preconditions.checkArgument(isPositive, "roundingRadius must be greater than 0.");
        Bitmap.Config safeConfig = Bitmap.Config.ARGB_8888;
        Bitmap.Config alphaConfig = Bitmap.Config.ARGB_8888;
        Bitmap inBitmap;
        // An input that is already ARGB_8888 is used directly. Other configs are copied into a
        // pooled ARGB_8888 bitmap so the shader reads pixels with alpha.
        if (alphaConfig.equals(toTransform.getConfig())) {
            inBitmap = toTransform;
        } else {
            inBitmap = pool.getDirty(toTransform.getWidth(), toTransform.getHeight(), alphaConfig);
            new Canvas(inBitmap).drawBitmap(toTransform, 0.0f, 0.0f, null);
        }
        // getDirty may return a bitmap with old pixels, which the CLEAR fill below wipes before
        // drawing.
        Bitmap result = pool.getDirty(inBitmap.getWidth(), inBitmap.getHeight(), safeConfig);
        result.setHasAlpha(true);
        BitmapShader shader = new BitmapShader(inBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        RectF rect = new RectF(0.0f, 0.0f, (float) result.getWidth(), (float) result.getHeight());
        // All canvas drawing happens under Glide's shared bitmap drawable lock.
        Lock lock = TransformationUtils.getBitmapDrawableLock();
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            float cornerRadius = (float) radius;
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            // Detaches the canvas from the result before the lock is released.
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        if (!inBitmap.equals(toTransform)) {
            // Only the temporary converted copy goes back to the pool; the caller's input bitmap
            // is left alone.
            pool.put(inBitmap);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof RoundedCornersTransformation) && this.roundingRadius == ((RoundedCornersTransformation) o).roundingRadius;
    }

    @Override
    public int hashCode() {
        // Depends only on the radius, matching equals; e.g. radius 1 gives 528 * 31 - 569625254 =
        // -569608886.
        return (this.roundingRadius + 527) * 31 - 569625254;
    }
}
