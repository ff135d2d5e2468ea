package com.dalronor.maps.driving.directions.routeplanner;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Glide request options for the app's images.
 */
public class ImageRequestOptions extends BaseRequestOptions<ImageRequestOptions> {

    /**
     * A required transformation fails the load for resources it can't apply to; an optional one
     * is skipped for them.
     */
    @NonNull
    public ImageRequestOptions transform(@NonNull Transformation<Bitmap> transformation, boolean isRequired) {
        return isRequired ? transform(transformation) : optionalTransform(transformation);
    }
}
