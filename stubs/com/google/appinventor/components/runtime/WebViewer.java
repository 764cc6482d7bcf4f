// Stand-in for the app builder's component runtime: a web view; a finished page raises PageLoaded.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer extends AndroidViewComponent {
  public WebViewer(ComponentContainer container) {
    super(container, new WebView(container.$form()));
    ((WebView) view).setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView webView, String url) {
        // PageLoaded gets no arguments here; App Inventor's passes the page's url.
        EventDispatcher.dispatchEvent(form, WebViewer.this, "PageLoaded");
      }
    });
  }

  public void HomeUrl(String url) {
    ((WebView) view).loadUrl(url);
  }
}
