/*
 * Shows the privacy policy page in a WebView under a fixed title, with a back button that closes
 * the screen. initSetting enables JavaScript, fits the page to the screen width, makes the
 * background transparent, loads the page and keeps followed links inside the same WebView.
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

public class YinsizhengceActivity extends BaseActivity {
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
        title.setText("隐私政策");
    }

    private void initSetting() {
        WebSettings webSettings = WvHuiyuanCzzn.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置是否可用JS
        // Overview mode together with a wide viewport zooms out so the page's full width fits the
        // view.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        WvHuiyuanCzzn.setBackgroundColor(Color.TRANSPARENT);//设置背景颜色为透明色
        WvHuiyuanCzzn.loadUrl("http://file.appserver.example/page/privacy.html");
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
        return R.layout.activity_yinsizhengce;
    }

    @OnClick(R.id.caozuozhinan_ib_back)
    public void onViewClicked() {
        finish();
    }
}
