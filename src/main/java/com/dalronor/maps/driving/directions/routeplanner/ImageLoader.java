package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * The app's image loading, done by Glide.
 */
public final class ImageLoader {

    public final Glide glide;
    public final RequestManagerRetriever requestManagerRetriever;
    public final RequestManagerRetriever retriever;

    private ImageLoader(Glide glide) {
        this.glide = glide;
        this.requestManagerRetriever = glide.getRequestManagerRetriever();
        this.retriever = requestManagerRetriever;
    }

    @NonNull
    public static ImageLoader get(@NonNull Context context) {
        return new ImageLoader(Glide.get(context));
    }

    @NonNull
    public static RequestManager with(@NonNull Context context) {
        return Glide.with(context);
    }

    /**
     * A drawable request tied to the view's screen, with no model yet: put into an ImageView as it
     * is, it shows its placeholder.
     */
    @NonNull
    public static RequestBuilder<Drawable> load(@NonNull View view) {
        return Glide.with(view).load((Object) null);
    }

    /**
     * The default transition options an image loader's builder starts from; it has no members of
     * its own.
     */
    public interface TransitionFactory {
    }
}
