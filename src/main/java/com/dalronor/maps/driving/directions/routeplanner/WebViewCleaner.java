package com.dalronor.maps.driving.directions.routeplanner;

/**
 * Clears the web view and destroys it once a blank page has loaded.
 */
public final class WebViewCleaner implements Runnable {
  public final WebViewHost webView;
  public WebViewCleaner(WebViewHost webView) {
    super();
    this.webView = webView;
  }

  @Override
  public final void  run() {
    webView.setWebChromeClient(null);
    webView.setWebViewClient(new BlankPageClient(webView));
    webView.clearCache(true);
    webView.removeAllViews();
    webView.loadUrl("about:blank");
  }
}
