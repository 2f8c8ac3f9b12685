package coom.exaample.zeeshan.pakistanweatherapp;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the GFS model forecast in the WebView of layout gfsmodel. The other forecast screens and
 * webview1 extend it and give only their own page.
 */
public class gfsmodel extends Activity {
    WebView webView;

    String page() {
        return "https://www.windy.com/?gfs,30.4,69.3,5";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gfsmodel);
        webView = findViewById(R.id.web3);
        // As in webview2: links stay inside this WebView, with JavaScript and zoom controls on.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.loadUrl(page());
    }
}
