/*
 * Ad event handler for requests that match its container. It removes the view and ad web view
 * registered under the request's id. It then tears the web view down: it cancels a pending load,
 * marks the view destroyed when a callback is set, shuts down its executor and detaches it from
 * the container.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import java.util.Objects;

public class ViewRemoveListener implements AdEventListener {
    public final AdContainer container;

    public ViewRemoveListener(AdContainer container) {
        this.container = container;
    }

    @Override
    public void onEvent(ServiceRequest request) {
        if (this.container.matches(request)) {
            AdContainer adContainer = this.container;
            Objects.requireNonNull(adContainer);
            // Both maps are keyed by this id, and the entry is removed from both before either
            // result is checked.
            int id = ViewExtensions.helper.getIntValue(request.params, "id");
            View v = adContainer.views.remove(Integer.valueOf(id));
            AdWebView adView = adContainer.adViews.remove(Integer.valueOf(id));
            // If either entry was missing, the id is reported; an existing ad web view is still torn down.
            if (v == null || adView == null) {
                AppController.getInstance().getTracker().report(request.key, id + "");
            }
            if (adView != null) {
                boolean pendingLoad = adView.pendingTask != null;
                if (pendingLoad) {
                    adView.cancelLoad();
                }
                if (adView.callback != null) {
                    adView.destroyed = true;
                }
                // The executor shutdown and view removal happen whether or not a load was pending.
                adView.executor.shutdown();
                adContainer.removeView(adView);
            }
        }
    }
}
