/*
 * Shows a bundled HTML page titled 商户入网 in a WebView, with a back button that closes the screen.
 * getContentView hands the base class a layout shared with YonghuXieyiActivity, ButterKnife fills
 * the three view fields, and onCreate configures and loads the WebView and then sets the title.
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

public class YongYiXieYiActivity extends BaseActivity {

    @BindView(R.id.caozuozhinan_ib_back)
    ImageButton caozuozhinanIbBack;
    @BindView(R.id.Wv_huiyuan_czzn)
    WebView WvHuiyuanCzzn;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected int getContentView() {
        // This is the same layout that YonghuXieyiActivity uses, so the view ids bound here are
        // shared with it.
        return R.layout.activity_caozuozhinan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSetting();
        ButterKnife.bind(this);
        title.setText("商户入网");
    }

    /**
     * webView设置
     */
    private void initSetting() {
        WebSettings settings = WvHuiyuanCzzn.getSettings();
        settings.setJavaScriptEnabled(true);//支持js
        // A wide viewport combined with overview mode scales the page to the screen width instead
        // of showing it at desktop width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // A transparent background lets the layout behind the WebView show wherever the page draws
        // nothing.
        WvHuiyuanCzzn.setBackgroundColor(Color.TRANSPARENT);
        WvHuiyuanCzzn.loadUrl("file:///android_asset/html/商户入网.html");
        // Returning true after view.loadUrl keeps every link tapped in the page inside this
        // WebView instead of passing it to another app.
        WvHuiyuanCzzn.setWebViewClient(new WebViewClient() {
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
}
