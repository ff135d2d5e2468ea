/*
 * A Glide model loader that resolves MediaStore content URIs to local File objects by reading the
 * file path column through the content resolver. The Factory builds a loader for Glide's registry.
 * handles limits the loader to MediaStore URIs, and buildLoadData pairs a URI-based cache key with
 * a FileDataFetcher, which runs the query in loadData and reports through the callback. The
 * fetcher holds nothing between calls, so cancel and cleanup have no work.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.File;
import java.io.FileNotFoundException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public final class UriFileLoader implements ModelLoader<Uri, File> {
	public final Context context;

	public static class FileDataFetcher implements DataFetcher<File> {
		/**
		 * MediaStore's _data column holds the item's absolute file path.
		 */
		public static final String[] PROJECTION = {"_data"};
		public final Context context;
		public final Uri uri;

		public FileDataFetcher(Context context, Uri uri) {
			this.context = context;
			this.uri = uri;
		}

		@Override
    public void cancel() {
		}

		@Override
    public void cleanup() {
		}

		@NonNull
		@Override
		public Class<File> getDataClass() {
			return File.class;
		}

		@NonNull
		@Override
		public DataSource getDataSource() {
			return DataSource.LOCAL;
		}

		@Override
		public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super File> callback) {
			// The query can return null, which leaves the path null and ends in a load failure.
			Cursor cursor = this.context.getContentResolver().query(this.uri, PROJECTION, null, null, null);
			String filePath = null;
			if (cursor != null) {
				try {
					// Only the first row is read; an empty cursor also leaves the path null.
					if (cursor.moveToFirst()) {
						filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
					}
				} finally {
					cursor.close();
				}
			}
			// A null or empty path fails with the URI in the message; a non-empty path is wrapped
			// without checking that the file exists.
			if (TextUtils.isEmpty(filePath)) {
				callback.onLoadFailed(new FileNotFoundException(new StringBuilder("Failed to find file path for: ").append(uri).toString()));
			} else {
				callback.onDataReady(new File(filePath));
			}
		}
	}

	public static final class Factory implements ModelLoaderFactory<Uri, File> {
		public final Context context;

		public Factory(Context context) {
			this.context = context;
		}

		@NonNull
		@Override
		public ModelLoader<Uri, File> build(MultiModelLoaderFactory registry) {
			return new UriFileLoader(this.context);
		}

		@Override
		public void teardown() {
		}
	}

	public UriFileLoader(Context context) {
		this.context = context;
	}

	@Override
	public boolean handles(@NonNull Uri uri) {
		return MediaStoreUtil.isMediaStoreUri(uri);
	}

	@Override
	public LoadData<File> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
		// The key is the URI alone, since width, height and options are ignored, so every
		// requested size shares one cache entry.
		return new LoadData<>(new ObjectKey(uri), new FileDataFetcher(this.context, uri));
	}
}
