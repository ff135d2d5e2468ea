/*
 * Cache key for a decoded resource, built from the source key, signature, target size, optional
 * transformation, resource class and options. updateDigest feeds all of them into a MessageDigest
 * in a fixed order. equals and hashCode compare the same fields and leave out the byte array pool,
 * which only lends a scratch buffer.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

public final class ResourceCacheKey implements CacheKey {
  public final ArrayPool byteArrayPool;
  public final CacheKey signature;
  public final CacheKey sourceKey;
  public final int width;
  public final int height;
  public final Transformation<?> transformation;
  public final Class<?> resourceClass;
  public final Options options;

  public ResourceCacheKey(ArrayPool byteArrayPool, CacheKey sourceKey, CacheKey signature, int width, int
    height, Transformation<?> transformation, Class<?> resourceClass, Options options) {
        this.byteArrayPool = byteArrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.resourceClass = resourceClass;
        this.options = options;
    }

  @SuppressWarnings("unchecked")
  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    // The borrowed buffer holds width, then height, as big-endian ints: 100 × 200 gives 00 00 00
    // 64 00 00 00 C8. It goes back to the pool at the end.
    byte[] buffer = byteArrayPool.get(8, byte[].class);
    ByteBuffer.wrap(buffer).putInt(width).putInt(height).array();
    // The order of updates is part of the key; reordering them yields different digests, and so
    // different keys, for the same resource.
    signature.updateDigest(messageDigest);
    sourceKey.updateDigest(messageDigest);
    messageDigest.update(buffer);
    if (transformation != null) {
      transformation.updateDiskCacheKey(messageDigest);
    }
    options.updateDiskCacheKey(messageDigest);
    // Class names are encoded once and kept in the shared LRU cache, so repeated keys for the same
    // class reuse the bytes.
    LruCache cache = classBytesCache;
    byte[] classBytes = (byte[]) cache.get(resourceClass);
    if (classBytes == null) {
      classBytes = resourceClass.getName().getBytes(CacheKey.charset);
      cache.put(resourceClass, classBytes);
    }
    messageDigest.update(classBytes);
    byteArrayPool.put(buffer);
  }

  @Override
  public boolean equals(Object obj) {
    boolean isKey = obj instanceof ResourceCacheKey;
    boolean result = false;
    if (isKey) {
      ResourceCacheKey resourceCacheKey = (ResourceCacheKey) obj;
      // transformation may be null and is compared null-safely; the other fields are compared
      // directly.
      if (height == resourceCacheKey.height
          && width == resourceCacheKey.width
          && Util.bothNullOrEqual(transformation, resourceCacheKey.transformation)
          && resourceClass.equals(resourceCacheKey.resourceClass)
          && sourceKey.equals(resourceCacheKey.sourceKey)
          && signature.equals(resourceCacheKey.signature)
          && options.equals(resourceCacheKey.options)) {
        result = true;
      }
    }
    return result;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, leaving out a null transformation, so equal keys get equal
    // hashes.
    int result =
        ((((sourceKey.hashCode() * 31) + signature.hashCode()) * 31) + width) * 31 + height;
    if (transformation != null) {
      result = (result * 31) + transformation.hashCode();
    }
    return (((result * 31) + resourceClass.hashCode()) * 31) + options.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ResourceCacheKey{sourceKey=");
    sb.append(sourceKey);
    sb.append(", signature=");
    sb.append(signature);
    sb.append(", width=");
    sb.append(width);
    sb.append(", height=");
    sb.append(height);
    sb.append(", decodedResourceClass=");
    sb.append(resourceClass);
    sb.append(", transformation='");
    sb.append(transformation);
    sb.append('\'');
    sb.append(", options=");
    sb.append(options);
    sb.append('}');
    return sb.toString();
  }

  /**
   * Shared by all keys and bounded at 50 by Glide's LruCache.
   */
  public static final LruCache<Class<?>, byte[]> classBytesCache = new LruCache<>(50L);
}
