/*
 * Mutable holder of settings for an image-loading engine: the engine, pools, caches, executors,
 * request defaults, listeners and log level. Fields are public and set directly; reference fields
 * without an initializer stay null, while the transcoder map, options builder, log level and
 * transition factory start with defaults.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.Map;

public final class EngineConfigBuilder {
    public ResourceEngine engine;
    public BitmapPool bitmapPool;
    public ByteArrayPool arrayPool;
    public CacheListener memoryCache;
    public TaskExecutor diskExecutor;
    public TaskExecutor sourceExecutor;
    public DiskCache.CacheRequest diskCacheFactory;
    public MemorySizeCalculator memorySizeCalculator;
    public RequestManagerFactory requestManagerFactory;
    @Nullable
    public RequestOptions.Builder defaultRequestOptions;
    public TaskExecutor animationExecutor;
    @Nullable
    public List<GlideRequestListener<Object>> defaultRequestListeners;
    /**
     * Keyed by class, so a second entry for the same class replaces the first.
     */
    public final Map<Class<?>, TranscoderFactory<?, ?>> transcoderFactories = new ArrayMap<>();
    public final EngineOptions.Builder optionsBuilder = new EngineOptions.Builder();
    /**
     * Defaults to 4 unless overwritten.
     */
    public int logLevel = 4;
    public ImageLoader.TransitionFactory defaultTransitionOptions = new ImageLoader.TransitionFactory() {
    };

    /**
     * Empty marker classes with no members.
     */
    public static final class ConfigMarker {}

    public static final class OptionMarker {}

    public static final class FlagMarker {}
}
