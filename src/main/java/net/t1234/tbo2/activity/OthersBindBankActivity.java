/*
 * Shows an explanatory web page in a WebView under a fixed title, with a back button that closes
 * the screen. initSetting1 configures the WebView and loads the page. getUserType reads the user
 * type saved in the "user" preferences.
 */
package net.t1234.tbo2.activity;

import android.content.SharedPreferences;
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
 * 收款账户绑定说明页面
 */
public class OthersBindBankActivity extends BaseActivity {

    @BindView(R.id.caozuozhinan_ib_back)
    ImageButton caozuozhinanIbBack;
    @BindView(R.id.Wv_huiyuan_czzn)
    WebView WvHuiyuanCzzn;
    @BindView(R.id.title)
    TextView title;

    /**
     * Hands the layout id to BaseActivity through this override.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_caozuozhinan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initSetting1();
        title.setText("自动出金(收款账户绑定)");

        ButterKnife.bind(this);

    }

    private void initSetting1() {
        WebSettings webSetting1 = WvHuiyuanCzzn.getSettings();
        // JavaScript and the wide-viewport overview mode are turned on so the page can run its
        // scripts and fit the screen width.
        webSetting1.setJavaScriptEnabled(true);
        webSetting1.setLoadWithOverviewMode(true);
        webSetting1.setUseWideViewPort(true);
        // A transparent background lets the layout behind the page show through.
        WvHuiyuanCzzn.setBackgroundColor(Color.TRANSPARENT);
        WvHuiyuanCzzn.loadUrl("https://file.bankapp.example/param/app/html/bank/register_payee_account.html");
        WvHuiyuanCzzn.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this view and returning true keeps navigation inside the
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });

    }

    @OnClick(R.id.caozuozhinan_ib_back)
    public void onViewClicked() {
        finish();
    }

    public int getUserType() {
        SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
        // If "user_type" is missing, it reads as 0.
        return Integer.valueOf(preferences.getString("user_type", "0"));

    }


}
