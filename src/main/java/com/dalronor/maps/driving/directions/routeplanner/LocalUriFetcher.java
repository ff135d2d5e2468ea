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

    public final ContentResolver c;
    public final Uri b;
    public T d;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.c = contentResolver;
        this.b = uri;
    }

    public abstract void c(T data) throws IOException;

    @Override
    public void cancel() {
    }

    @Override
    public void cleanup() {
        // d stays null until e has stored a value, so b does nothing before a successful e; an
        // IOException from c is dropped.
        T data = this.d;
        if (data != null) {
            try {
                c(data);
            } catch (IOException e) {
            }
        }
    }

    @Override
    public final void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
        // Only FileNotFoundException is routed to callback.c; an unchecked exception from f
        // propagates and leaves d unchanged.
        try {
            T opened = f(this.b, this.c);
            // Stored before the callback so that b can later pass it to c.
            this.d = opened;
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

    public abstract T f(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;
}
