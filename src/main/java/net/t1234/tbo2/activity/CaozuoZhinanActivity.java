/*
 * Shows an operation guide in a WebView and chooses the page by the user type saved in
 * preferences: type 1 gets one manual, and any other type gets another. Each setup enables
 * JavaScript, fits the page to the screen width, clears the background and keeps link taps inside
 * the same WebView. The back button closes the screen, and getContentView overrides BaseActivity's
 * hook with this screen's layout id.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;

public class CaozuoZhinanActivity extends BaseActivity {
    @BindView(R.id.caozuozhinan_ib_back)
    ImageButton caozuozhinanIbBack;
    @BindView(R.id.Wv_huiyuan_czzn)
    WebView WvHuiyuanCzzn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int usertype =   getUserType();
        // Only an exact 1 selects the first page; 0, the default when no type is stored, falls
        // through to the second.
        if (usertype==1){
            initSetting1();
        }else {
            initSetting2();
        }
        ButterKnife.bind(this);
    }
    private void initSetting3() {

        WebSettings webSettings = WvHuiyuanCzzn.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Overview mode together with a wide viewport zooms out, so a page wider than the screen
        // fits its width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        WvHuiyuanCzzn.setBackgroundColor(Color.TRANSPARENT);
        WvHuiyuanCzzn.loadUrl("http://file.app.example/param/app/html/manual/c/基本规则2.html");
        WvHuiyuanCzzn.setWebViewClient(new WebViewClient() {//加载网页
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }
    private void initSetting1() {

        WebSettings webSettings = WvHuiyuanCzzn.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        WvHuiyuanCzzn.setBackgroundColor(Color.TRANSPARENT);
        WvHuiyuanCzzn.loadUrl("http://file.app.example/param/app/html/manual/a/消费者.html");
        WvHuiyuanCzzn.setWebViewClient(new WebViewClient() {//加载网页
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps followed links inside this WebView
                // instead of passing them to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }
    private void initSetting2() {

        WebSettings webSettings = WvHuiyuanCzzn.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        WvHuiyuanCzzn.setBackgroundColor(Color.TRANSPARENT);
        WvHuiyuanCzzn.loadUrl("http://file.app.example/param/app/html/manual/b/商家类.html");
        WvHuiyuanCzzn.setWebViewClient(new WebViewClient() {//加载网页
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }
    @OnClick(R.id.caozuozhinan_ib_back)
    public void onViewClicked() {
        finish();
    }
    //    获取用户类型
    public int  getUserType(){
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        // The type is stored as text and parsed with Integer.valueOf, so a stored value that is
        // not a number throws NumberFormatException here.
        return Integer.valueOf(sp.getString("user_type", "0"));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_caozuozhinan;
    }
}
