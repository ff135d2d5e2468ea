package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;
import android.webkit.WebView;

/**
 * A web view shown inside a dialog; WebViewCleaner empties and destroys it when the dialog closes.
 */
public class WebViewHost extends WebView {

    public WebViewHost(Context context) {
        super(context);
    }
}
