/*
 * Searches the disk cache for each source key in turn and starts a fetch from the first cached
 * file that some registered model loader can load. startNext moves two cursors: sourceIndex over
 * the keys and modelLoaderIndex over the loaders for the current cache file. Once a fetch starts,
 * this object is the fetcher's callback. It forwards success or failure to the job callback as
 * coming from DATA_DISK_CACHE, tagged with the key that found the file.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.util.List;

public class DataCacheGenerator implements DataGenerator, DataFetcher.DataCallback<Object>{
    public final List<CacheKey> sourceKeys;
    public final DecodeHelper<?> helper;
    public final DataGenerator.JobCallback callback;

    /**
     * Starts at -1 so that the first increment in startNext selects key 0.
     */
    public int sourceIndex;

    public List<ModelLoader<File, ?>> modelLoaders;

    public int modelLoaderIndex;

    public File cacheFile;

    public CacheKey key;

    /**
     * Volatile so that cancel and the fetch callbacks read the LoadData written last by startNext.
     */
    public volatile ModelLoader.LoadData<?> loadData;

    public DataCacheGenerator(DecodeHelper<?> helper, DataGenerator.JobCallback callback) {
        sourceKeys = helper.getCacheKeys();
        sourceIndex = -1;
        this.helper = helper;
        this.callback = callback;
    }

    public DataCacheGenerator(List<CacheKey> sourceKeys, DecodeHelper<?> helper, DataGenerator.JobCallback callback) {
        sourceIndex = -1;
        this.sourceKeys = sourceKeys;
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public boolean startNext() {
        while (true) {
            // Loaders left for the current file are tried first. Only after they run out does the
            // loop move on to the next key.
            if (modelLoaders != null && modelLoaderIndex < modelLoaders.size()) {
                loadData = null;
                boolean started = false;
                while (!started) {
                    if (!(modelLoaderIndex < modelLoaders.size())) {
                        break;
                    }

                    List<ModelLoader<File, ?>> modelLoaders = this.modelLoaders;
                    int modelLoaderIndex = this.modelLoaderIndex;
                    this.modelLoaderIndex = modelLoaderIndex + 1;
                    ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex);
                    File file = cacheFile;
                    DecodeHelper<?> helper = this.helper;
                    loadData = modelLoader.buildLoadData(file, helper.width, helper.height, helper.options);
                    // A loader is used only if it produced LoadData and the helper has a load path
                    // for the fetcher's data class; otherwise the next loader is tried.
                    if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
                        started = true;
                        loadData.fetcher.loadData(helper.priority, this);
                    }
                }
                // Returns false when every remaining loader was unusable. A later call then skips
                // straight to the next key, since modelLoaderIndex is already past the end.
                return started;
            }
            sourceIndex++;
            if (sourceIndex >= sourceKeys.size()) {
                // Every key was tried without starting a fetch. For example, with 2 keys
                // sourceIndex goes -1, 0, 1, 2, and at 2 the search ends.
                return false;
            }

            CacheKey sourceId = sourceKeys.get(sourceIndex);
            DecodeHelper<?> helper = this.helper;
            DataCacheKey originalKey = new DataCacheKey(sourceId, helper.signature);
            File cache = helper.getDiskCache().get(originalKey);
            cacheFile = cache;
            // On a miss, modelLoaders from an earlier key are kept. Their index is already at the
            // end, so the loop advances to the next key.
            if (cache != null) {
                key = sourceId;
                modelLoaders = helper.glideContext.getRegistry().getModelLoaders(cache);
                modelLoaderIndex = 0;
            }
        }
    }

    @Override
    public void onLoadFailed(@NonNull Exception e) {
        // Failure is reported with the key that located the cache file and the fetcher started
        // last.
        callback.onDataFetcherFailed(key, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }

    @Override
    public void cancel() {
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        callback.onDataFetcherReady(key, data, loadData.fetcher, DataSource.DATA_DISK_CACHE, key);
    }
}
