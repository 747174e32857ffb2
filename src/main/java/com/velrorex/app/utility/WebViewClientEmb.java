package com.velrorex.app.utility;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of a page inside the WebView instead of handing them to a browser.
 */
public class WebViewClientEmb extends WebViewClient {
    public WebViewClientEmb(Activity activity) {
        super();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
