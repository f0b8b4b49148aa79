/*
 * Reads a title and a URL from the starting Intent's extras under KEY_TITLE and KEY_URL. It makes
 * the layout's toolbar the action bar, puts the title on it and loads the URL into the layout's
 * WebView.
 */
package com.talrevio.radiorussia;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talrevio.radiorussia.ypylibs.activity.YPYFragmentActivity;

/** Shows one web page (FAQ, privacy policy, terms) under its title; MainActivity.openWebView opens it. */
public class ShowUrlActivity extends YPYFragmentActivity {

    /**
     * Extra keys the opener fills; getStringExtra gives null for a key that was not put.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_url);
        setSupportActionBar(findViewById(R.id.my_toolbar));
        setActionBarTitle(getIntent().getStringExtra(KEY_TITLE));
        WebView webView = findViewById(R.id.webview);
        // Links open in the page's own view rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }
}
