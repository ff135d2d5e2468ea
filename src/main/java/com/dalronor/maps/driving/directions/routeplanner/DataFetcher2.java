/*
 * Contract for loading a non-null value that may fail with IOException, plus a factory that builds
 * a fetcher per model.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface DataFetcher2<T> {

    @NonNull
    T loadData() throws IOException;

    void cleanup();

    interface DataFetcherFactory<T> {

        @NonNull
        DataFetcher2<T> build(@NonNull T model);

        @NonNull
        Class<T> getDataClass();

    }

}
