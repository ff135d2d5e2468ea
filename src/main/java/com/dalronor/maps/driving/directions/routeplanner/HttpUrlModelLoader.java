/*
 * A Glide model loader that turns ImageUrl models into load data backed by an HttpDataFetcher,
 * passing it the timeout from the request options. When a cache is supplied, equal urls are mapped
 * to one cached instance, and every loader made by the same Factory shares that factory's
 * 500-entry LruCache.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;
import java.util.Objects;
import java.util.Queue;

/**
 * Model loader that builds {@link HttpDataFetcher}s for image urls, reusing cached url instances.
 */
public class HttpUrlModelLoader implements ModelLoader < ImageUrl,  InputStream > {
  /** Timeout option handed to the {@link HttpDataFetcher}. */
  public static final Option <  Integer > TIMEOUT =
      Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

  @Nullable
  public final LruCache < ImageUrl,  ImageUrl > urlCache;

  public HttpUrlModelLoader(
      @Nullable LruCache <  ImageUrl,  ImageUrl > urlCache) {
    super();
    this.urlCache = urlCache;
  }

  @Override
  public boolean handles(@NonNull ImageUrl model) {
    return true;
  }

  @Override
  public ModelLoader.LoadData <  InputStream > buildLoadData(@NonNull ImageUrl model, int width, int height, @NonNull Options options) {
    ImageUrl url = model;
    LruCache < ImageUrl,  ImageUrl > ref;
    ref = this.urlCache;

    int timeout;
    if (ref != null) {
      // reuse the cached instance of this url, or cache this one
      LruCache.CacheKey cacheKey = LruCache.CacheKey.obtain(model, 0, 0);
      Object cached;
      cached = ref.cache.get(cacheKey);
      Queue < LruCache.CacheKey > keys;
      keys = LruCache.CacheKey.pool;
      synchronized (keys) {
        keys.offer(cacheKey);
      }
      url = (ImageUrl) cached;
      if (cached == null) {
        url = model;
        ref = this.urlCache;
        Objects.requireNonNull(ref);
        cacheKey = LruCache.CacheKey.obtain(model, 0, 0);
        ref.cache.put(cacheKey, model);
      }
    }

    // When the caller's options do not set TIMEOUT, this yields the 2500 default declared with it.
    timeout = options.get(TIMEOUT);

    HttpDataFetcher fetcher = new HttpDataFetcher(url, timeout);

    return new ModelLoader.LoadData < > (url, fetcher);
  }

  /** The default factory for {@link HttpUrlModelLoader}s. */
  public static class Factory implements ModelLoaderFactory <  ImageUrl,  InputStream > {
    public final LruCache < ImageUrl,  ImageUrl > cache = new LruCache<>(500L);

    @Override
    @NonNull
    public ModelLoader <  ImageUrl,  InputStream > d(ModelLoaderRegistry registry) {
      return new HttpUrlModelLoader(cache);
    }
  }
}
