/*
 * Shows a web page in a WebView under a fixed title, with a back button that closes the screen.
 * The layout is supplied through getContentView, an override of BaseActivity. onCreate configures
 * and loads the WebView, binds the views with ButterKnife and sets the title text.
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

/**
 * @description: 版权声明Activity
 */
public class BanquanShengmingActivity extends BaseActivity {


    @BindView(R.id.caozuozhinan_ib_back)
    ImageButton caozuozhinanIbBack;
    @BindView(R.id.Wv_huiyuan_czzn)
    WebView WvHuiyuanCzzn;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected int getContentView() {
        // Reuses the layout activity_caozuozhinan, so every id bound below must exist in it.
        return R.layout.activity_caozuozhinan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSetting();
        ButterKnife.bind(this);
        title.setText("版权声明");
    }

    /**
     * @description: 简单设置部分WebView方法
     */

    private void initSetting() {
        WebSettings settings = WvHuiyuanCzzn.getSettings();
        //支持js
        settings.setJavaScriptEnabled(true);
        //将页面缩放到适合WebView的大小
        settings.setLoadWithOverviewMode(true);
        //支持viewport
        settings.setUseWideViewPort(true);
        //使背景透明
        WvHuiyuanCzzn.setBackgroundColor(Color.TRANSPARENT);
        WvHuiyuanCzzn.loadUrl("http://file.app.example/param/app/html/版权声明.html");

        // Each clicked link is loaded back into the same WebView, which keeps navigation inside
        // this screen instead of handing the link to another app; returning true tells the WebView
        // the click is handled.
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
        // Closing the activity is the back button's only action.
        finish();
    }
}
