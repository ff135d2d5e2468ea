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

public final class UriFileLoader implements i60<Uri, File> {
	public final Context context;

	public static class FileDataFetcher implements h30<File> {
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
    public void b() {
		}

		@NonNull
		@Override
		public Class<File> a() {
			return File.class;
		}

		@NonNull
		@Override
		public DataSource d() {
			return DataSource.LOCAL;
		}

		@Override
		public void e(@NonNull Priority priority, @NonNull h30.a<? super File> callback) {
			Cursor cursor = this.context.getContentResolver().query(this.uri, PROJECTION, null, null, null);
			String filePath = null;
			if (cursor != null) {
				try {
					if (cursor.moveToFirst()) {
						filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
					}
				} finally {
					cursor.close();
				}
			}
			if (TextUtils.isEmpty(filePath)) {
				callback.c(new FileNotFoundException(StringUtils.newStringBuilder("Failed to find file path for: ").append(uri).toString()));
			} else {
				callback.f(new File(filePath));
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
		public i60<Uri, File> d(l60 registry) {
			return new UriFileLoader(this.context);
		}
	}

	public UriFileLoader(Context context) {
		this.context = context;
	}

	@Override
	public boolean a(@NonNull Uri uri) {
		return ViewExtensions.ViewClickHelper.isContentUri(uri);
	}

	@Override
	public i60.a<File> b(@NonNull Uri uri, int i, int i2, @NonNull a30 options) {
		return new i60.a<>(new UriFetcherData(uri), new FileDataFetcher(this.context, uri));
	}
}
