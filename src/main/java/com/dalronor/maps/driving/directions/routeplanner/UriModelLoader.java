/*
 * Glide model loader for local Uris with the file, content or android.resource scheme, opened
 * through a ContentResolver. Each of the three nested factories acts as both the
 * ModelLoaderFactory Glide registers and the DataFetcherFactory the loader calls. build wraps the
 * factory itself, and buildLoadData asks that factory for a fetcher: a stream, a
 * ParcelFileDescriptor or an AssetFileDescriptor.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public class UriModelLoader<Data> implements ModelLoader<Uri, Data> {

  /**
   * Read-only set; matching is by exact, case-sensitive string equality.
   */
  public static final Set<String> SUPPORTED_SCHEMES =
      Collections.unmodifiableSet(
          new HashSet<>(Arrays.asList(ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_CONTENT,
              ContentResolver.SCHEME_ANDROID_RESOURCE)));
  public final DataFetcherFactory<Data> fetcherFactory;

  public UriModelLoader(DataFetcherFactory<Data> factory) {
    fetcherFactory = factory;
  }

  @Override
  public boolean handles(@NonNull Uri uri) {

    // A Uri with no scheme gives null, which the set never contains, so such a Uri is not handled.
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull Uri model, int width, int height,
      @NonNull Options options) {
    // The cache key is the Uri alone; width, height and options are ignored, so one Uri requested
    // at different sizes shares a key.
    return new LoadData<>(new ObjectKey(model),
        fetcherFactory.createFetcher(model));
  }

  public interface DataFetcherFactory<Data> {
    DataFetcher<Data> createFetcher(Uri uri);
  }

  public static class InputStreamLoaderFactory implements ModelLoaderFactory<Uri, InputStream>,
      DataFetcherFactory<InputStream> {
    public final ContentResolver contentResolver;

    public InputStreamLoaderFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public DataFetcher<InputStream> createFetcher(Uri uri) {

      // Reads the Uri's content as an InputStream from the resolver.
      return new StreamLocalUriFetcher(contentResolver, uri);
    }

    @Override
    @NonNull
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new UriModelLoader<>(this);
    }

    @Override
    public void teardown() {
    }
  }

  public static class ParcelFileDescriptorLoaderFactory implements
      ModelLoaderFactory<Uri, ParcelFileDescriptor>, DataFetcherFactory<ParcelFileDescriptor> {

    public final ContentResolver contentResolver;

    public ParcelFileDescriptorLoaderFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public DataFetcher<ParcelFileDescriptor> createFetcher(
        Uri uri) {

      // Opens the Uri as a ParcelFileDescriptor from the resolver.
      return new FileDescriptorLocalUriFetcher(contentResolver, uri);
    }

    @NonNull
    @Override
    public ModelLoader<Uri, ParcelFileDescriptor> build(
        MultiModelLoaderFactory multiFactory) {
      return new UriModelLoader<>(this);
    }

    @Override
    public void teardown() {
    }
  }

  public static final class AssetFileDescriptorLoaderFactory implements
      ModelLoaderFactory<Uri, AssetFileDescriptor>, DataFetcherFactory<AssetFileDescriptor> {
    public final ContentResolver contentResolver;

    public AssetFileDescriptorLoaderFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public DataFetcher<AssetFileDescriptor> createFetcher(Uri uri) {

      // Opens the Uri as an AssetFileDescriptor from the resolver.
      return new AssetFileDescriptorLocalUriFetcher(contentResolver, uri);
    }

    @Override
    public ModelLoader<Uri, AssetFileDescriptor> build(
        MultiModelLoaderFactory multiFactory) {
      return new UriModelLoader<>(this);
    }

    @Override
    public void teardown() {
    }
  }
}
