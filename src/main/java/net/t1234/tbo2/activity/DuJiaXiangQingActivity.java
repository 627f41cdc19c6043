/*
 * Shows a single web page inside a WebView, with a fixed header text and a back button that closes
 * the screen; links tapped on the page keep loading in the same WebView.
 */
package net.t1234.tbo2.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;

public class DuJiaXiangQingActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.caozuozhinan_ib_back)
    ImageButton caozuozhinanIbBack;
    @BindView(R.id.Wv_huiyuan_czzn)
    WebView WvHuiyuanCzzn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSetting();
        ButterKnife.bind(this);
        title.setText("度假村");
    }
    private void initSetting() {
        WebSettings settings = WvHuiyuanCzzn.getSettings();
        //设置webview支持javascript脚本
        settings.setJavaScriptEnabled(true);
        // Overview mode together with the wide viewport makes a page wider than the screen zoom
        // out to fit its width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // A transparent background lets whatever sits behind the WebView in the layout show
        // through until the page paints.
        WvHuiyuanCzzn.setBackgroundColor(Color.TRANSPARENT);
        WvHuiyuanCzzn.loadUrl("http://file.appserver.example/param/app/html/holidaytourism.html");
        // 设置不用系统浏览器打开,直接显示在当前Webview
        WvHuiyuanCzzn.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 设置可以直接在本webview中打开网页
                view.loadUrl(url);
                // Returning true tells the WebView the navigation is already handled, because the
                // URL was just loaded into this same view.
                return true;
            }
        });
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_caozuozhinan;
    }

    @OnClick({R.id.caozuozhinan_ib_back})
    public void onViewClicked() {
        // Closes without calling setResult, so a caller waiting for a result gets the default
        // cancelled code.
        finish();
    }
}
