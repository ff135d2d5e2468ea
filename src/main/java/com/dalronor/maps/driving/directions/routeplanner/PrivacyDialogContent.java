/*
 * Fills the web view once, at construction, with a page built in code from three string resources.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;
import android.text.TextUtils;

/**
 * The privacy dialog's content: the app's privacy statement, a title and two paragraphs.
 */
public final class PrivacyDialogContent extends WebViewHost {

    public PrivacyDialogContent(Context context) {
        super(context);
        // Each string is HTML-escaped so its characters show as text and not markup; for example,
        // an ampersand becomes &amp;.
        String html = "<h3>" + TextUtils.htmlEncode(context.getString(AppStringIds.sdk_privacy)) + "</h3>"
                + "<p>" + TextUtils.htmlEncode(context.getString(AppStringIds.sdk_privacy_msg_1)) + "</p>"
                + "<p>" + TextUtils.htmlEncode(context.getString(AppStringIds.sdk_privacy_msg_2)) + "</p>";
        // Loads the built string inline as UTF-8 HTML, with no base URL and no history URL.
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
