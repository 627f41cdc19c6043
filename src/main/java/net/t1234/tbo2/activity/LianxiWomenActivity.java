/*
 * Shows a bundled HTML page from the app's assets in a WebView, with JavaScript enabled and the
 * page scaled to the view's width. Links followed inside the page load in the same WebView.
 * getContentView returns the layout for this screen to BaseActivity. The back button only finishes
 * the activity.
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

public class LianxiWomenActivity extends BaseActivity {

    @BindView(R.id.caozuozhinan_ib_back)
    ImageButton caozuozhinanIbBack;
    @BindView(R.id.Wv_huiyuan_czzn)
    WebView WvHuiyuanCzzn;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSetting();
        ButterKnife.bind(this);
        title.setText("联系我们");
    }

    private void initSetting() {
        WebSettings webSettings = WvHuiyuanCzzn.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Together with the wide viewport below, this makes the page zoom out so its full width
        // fits the view.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // A transparent background lets the layout behind the page show through.
        WvHuiyuanCzzn.setBackgroundColor(Color.TRANSPARENT);
        WvHuiyuanCzzn.loadUrl("file:///android_asset/html/联系我们.html");
        WvHuiyuanCzzn.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected int getContentView() {
        // Returned to BaseActivity, which the binding in onCreate relies on to provide the back
        // button, WebView and title ids.
        return R.layout.activity_caozuozhinan;
    }

    @OnClick(R.id.caozuozhinan_ib_back)
    public void onViewClicked() {
        finish();
    }
}
