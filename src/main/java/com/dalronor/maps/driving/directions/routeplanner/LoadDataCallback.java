/*
 * Receives the result of one data fetch for a LoadJob and acts only if that fetch is still the
 * job's current load data, so results from superseded fetches are dropped. Failures go to the job
 * callback's onFailed. Non-null data whose data source the engine cache contains is stored on the
 * job, and the job is rescheduled. Any other data goes directly to onResourceReady with the source
 * key.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoadDataCallback implements DataFetcher.DataCallback<Object> {

  public final ModelLoader.LoadData load;


  public final LoadJob owner;

  public LoadDataCallback(LoadJob owner, ModelLoader.LoadData load) {
    super();
    this.owner = owner;
    this.load = load;
  }

  @Override
  public void onLoadFailed(@NonNull Exception e) {
    LoadJob job = this.owner;
    ModelLoader.LoadData data = this.load;
    ModelLoader.LoadData current = job.current;
    boolean matches;
    matches = (current != null) && (current == data);
    if (matches) {
      LoadJob job1 = this.owner;
      ModelLoader.LoadData data1 = this.load;
      Engine.JobCallback callback = job1.callback;
      EngineKey key = job1.key;
      DataFetcher fetcher = data1.fetcher;
      DataSource dataSource = fetcher.getDataSource();
      callback.onFailed(key, e, fetcher, dataSource);
    }
  }

  @Override
  public void onDataReady(@Nullable Object data) {
    LoadJob job = this.owner;
    ModelLoader.LoadData data1 = this.load;
    ModelLoader.LoadData current = job.current;
    if (current != null && current == data1) {
      LoadJob job1 = this.owner;
      ModelLoader.LoadData loadData = this.load;
      ResourceCache cache = job1.engine.cache;
      DataSource dataSource = loadData.fetcher.getDataSource();
      // Null data always takes the direct onResourceReady path, even when the cache contains the
      // source.
      if (data != null && cache.contains(dataSource)) {
        job1.result = data;
        job1.callback.reschedule();
      } else {
        Engine.JobCallback callback = job1.callback;
        CacheKey sourceKey = loadData.sourceKey;
        DataFetcher fetcher = loadData.fetcher;
        DataSource fetcherSource = fetcher.getDataSource();
        callback.onResourceReady(sourceKey, data, fetcher, fetcherSource, job1.key);
      }
    }
  }
}
