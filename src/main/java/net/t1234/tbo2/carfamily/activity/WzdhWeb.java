/*
 * Shows a web page inside the app. onCreate binds the views and reads a page title and address
 * from the starting Intent's "title" and "url" extras. It then shows the title, configures the
 * WebView through initSetting and loads the address. The back button's onViewClicked closes the
 * screen.
 */
package net.t1234.tbo2.carfamily.activity;

import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.BaseActivity;

/**
 * 说明：网站导航加载网页
 */

public class WzdhWeb extends BaseActivity {

    @BindView(R.id.wv_wzdhweb)
    WebView wvWzdhweb;
    @BindView(R.id.ib_wzdhweb_back)
    ImageButton ibWzdhwebBack;
    @BindView(R.id.tv_wzdhweb_title)
    TextView tvWzdhwebTitle;
    private String url;
    //网页的标题
    private String title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // getStringExtra returns null when the extra is absent, and setText then shows empty text.
        tvWzdhwebTitle.setText(title);
        // Settings are applied before loadUrl, so the first page already uses the client and
        // settings below.
        initSetting(wvWzdhweb);
        wvWzdhweb.loadUrl(url);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_wzdhweb;
    }

    private void initSetting(WebView wv) {
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load of any page whose certificate check fails.
                handler.cancel();

            }
        });
        final WebSettings webSetting = wv.getSettings();
        // js
        webSetting.setJavaScriptEnabled(true);

        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        //自适应
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        //设置缩放
        webSetting.setBuiltInZoomControls(true);
        webSetting.setSupportZoom(true);
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy even when it has expired and only goes to the
        // network when nothing is cached, so a revisited page can show old content.
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setSupportMultipleWindows(false);
        //启动DOM存储API功能
        webSetting.setDomStorageEnabled(true);
        //启动缓存
        webSetting.setAppCacheEnabled(true);

    }

    @OnClick(R.id.ib_wzdhweb_back)
    public void onViewClicked() {
        finish();
    }
}
