/*
 * Glide model loader that turns MediaStore video URIs into thumbnail input streams. The factory
 * builds one loader per build call around its context. handles accepts only MediaStore URIs with a
 * video path segment. buildLoadData returns a thumbnail fetcher only for thumbnail-sized requests
 * whose TARGET_FRAME option is -1. Otherwise it returns null, so this loader supplies no data for
 * that request.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public class VideoUriLoader implements ModelLoader<Uri, InputStream> {
    public final Context context;

    public static class VideoUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public VideoUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new VideoUriLoader(this.context);
        }

        @Override
        public void teardown() {
        }
    }

    public VideoUriLoader(Context context) {
        // Stores the application context rather than the caller's context.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // Matches a segment exactly equal to video, e.g. .../video/media/5, but not a segment such
        // as videos.
        return MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    @Override
    @Nullable
    public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            Long duration = options.get(VideoDecoder.TARGET_FRAME);
            // Only a frame value of -1 takes this path; an absent option or any other frame falls
            // through to null.
            if (duration != null && duration.longValue() == -1L) {
                return new LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(this.context, uri));
            }
        }
        return null;
    }
}
