/*
 * Describes loaders that turn a model, a target size and Glide Options into a LoadData: a source
 * cache key, a Glide DataFetcher for the data, and alternate keys. handles lets a caller test a
 * model before asking for load data, and buildLoadData may return null.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;

public interface ModelLoader<Model, Data> {

    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int width, int height,
                                 @NonNull Options options);

    boolean handles(@NonNull Model model);

    class LoadData<Data> {
        public final List<CacheKey> alternateKeys;
        public final DataFetcher<Data> fetcher;
        public final CacheKey sourceKey;

        public LoadData(@NonNull CacheKey sourceKey, @NonNull DataFetcher<Data> fetcher) {
            // Alternate keys are always the empty list here, since this constructor takes none.
            List<CacheKey> alternateKeys = Collections.emptyList();
            // Each argument is checked, so a null key or fetcher fails at construction rather than
            // later at load time.
            this.sourceKey = Objects.requireNonNull(sourceKey, "Argument must not be null");
            this.alternateKeys = Objects.requireNonNull(alternateKeys, "Argument must not be null");
            this.fetcher = Objects.requireNonNull(fetcher, "Argument must not be null");
        }
    }
}
