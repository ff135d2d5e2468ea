package com.dalronor.maps.driving.directions.routeplanner;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Reports every result as DataSource.LOCAL; cancel does nothing.
 */
public abstract class LocalUriFetcher<T> implements DataFetcher<T> {

    public final ContentResolver contentResolver;
    public final Uri uri;
    public T data;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    public abstract void close(T data) throws IOException;

    @Override
    public void cancel() {
    }

    @Override
    public void cleanup() {
        // data stays null until loadData has stored a value, so cleanup does nothing before a
        // successful load; an IOException from close is dropped.
        T data = this.data;
        if (data != null) {
            try {
                close(data);
            } catch (IOException e) {
            }
        }
    }

    @Override
    public final void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
        // Only FileNotFoundException is routed to callback.onLoadFailed; an unchecked exception from
        // loadResource propagates and leaves data unchanged.
        try {
            T opened = loadResource(this.uri, this.contentResolver);
            // Stored before the callback so that cleanup can later pass it to close.
            this.data = opened;
            callback.onDataReady(opened);
        } catch (FileNotFoundException e) {
            Log.isLoggable("LocalUriFetcher", 3);
            callback.onLoadFailed(e);
        }
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    public abstract T loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;
}
