/*
 * Opens a bundled HTML form and, once the page has loaded, calls its JavaScript submit function
 * with a string passed in the launching intent. onCreate reads that string, configures the WebView
 * and starts loading; the page-finished callback then injects the call. If the string is null or
 * empty, no page is loaded. The back button closes the activity.
 */
package net.t1234.tbo2.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import net.t1234.tbo2.R;

public class SignWebViewActivity extends AppCompatActivity {

    private WebView mWebView;
    private ImageButton caozuozhinan_ib_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_webview);
        mWebView = findViewById(R.id.wv_sign_card);
        caozuozhinan_ib_back = (ImageButton) findViewById(R.id.caozuozhinan_ib_back);
        String data = getData();
        setWebView(data);
        caozuozhinan_ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 获取活动传过来的数据
     */
    private String getData() {
        // Expects the intent to carry extras with the key "signStr"; a missing key yields null,
        // which setWebView treats as nothing to load.
        Bundle extras = getIntent().getExtras();
        return extras.getString("signStr");
    }

    private void setWebView(String data) {

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        //设置适应屏幕
        webSettings.setUseWideViewPort(true);
        //设置支持js
        webSettings.setJavaScriptEnabled(true);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // This later call replaces the cache mode set above, so pages load without the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setHapticFeedbackEnabled(false);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });


        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Load errors are swallowed; no message is shown and the page is left as it is.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!TextUtils.isEmpty(data)) {
                    // The string is pasted into the script unquoted, so it must itself be a valid
                    // JavaScript argument. For example, a JSON object such as {"a":1} gives
                    // javascript:submit({"a":1}).
                    view.loadUrl("javascript:submit(" + data + ")");
                }
                super.onPageFinished(view, url);
            }
        });
        if (!TextUtils.isEmpty(data)) {
            mWebView.loadUrl("file:///android_asset/form.html");
        }
    }


}
