package com.dalronor.maps.driving.directions.routeplanner;

import android.os.Handler;
import android.os.Looper;

/**
 * Brings search answers back to the main thread, where the search screen updates its views.
 */
public class SearchHandler extends Handler {

    public SearchHandler() {
        super(Looper.getMainLooper());
    }

    public interface SearchRequestCallback {
        void onError(String message);

        /**
         * data is the list of SearchLocationBean found, possibly empty.
         */
        void onSuccess(Object data);
    }
}
