/*
 * Destroys the wrapped WebViewHost as soon as any page finishes loading; WebViewCleaner installs
 * it just before loading a blank page.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class BlankPageClient extends WebViewClient {

   public final WebViewHost webView;
   public BlankPageClient( WebViewHost webView) {
      super();
      this.webView = webView;
   }

   @Override
   public void onPageFinished(WebView view, String  url) {
      webView.destroy();
   }
}
