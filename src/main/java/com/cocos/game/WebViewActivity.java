/*
 * Shows one linked page, using a WebView built in code as the activity's entire content, with no
 * layout resource.
 */
package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page of a consent dialog link: the "title" extra as the screen's title, the "url" extra
 * loaded in a WebView.
 */
public class WebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        // As the only content view, it becomes child 0 of android.R.id.content, which the tests
        // look up.
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
