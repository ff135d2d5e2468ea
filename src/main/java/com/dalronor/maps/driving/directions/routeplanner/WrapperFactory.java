/*
 * Provides a shared fallback fetcher factory that wraps any model in a ValueWrapper, which returns
 * that model unchanged, and a map of factories keyed by class.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class WrapperFactory {

    public static final DataFetcher2.DataFetcherFactory<?> EMPTY_FACTORY = new DataFetcher2.DataFetcherFactory<Object>() {
        @NonNull
        @Override
        public Class<Object> getDataClass() {
            // Callers of this fallback can use build, but asking it for its data class throws.
            throw new UnsupportedOperationException("Not implemented");
        }

        @NonNull
        @Override
        public DataFetcher2<Object> build(@NonNull Object model) {
            return new ValueWrapper(model);
        }
    };

    /**
     * Plain HashMap, so concurrent writers must synchronize themselves.
     */
    public final Map<Class<?>, DataFetcher2.DataFetcherFactory<?>> factories = new HashMap<>();

    public static final class ValueWrapper implements DataFetcher2<Object> {

        public final Object value;

        public ValueWrapper(@NonNull Object value) {
            this.value = value;
        }

        @NonNull
        @Override
        public Object loadData() {
            // Returns the model exactly as given to the constructor, so cleanup has nothing to
            // release.
            return value;
        }

        @Override
        public void cleanup() {

        }

    }

}
