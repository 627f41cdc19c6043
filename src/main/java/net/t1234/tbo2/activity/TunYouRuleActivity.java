/*
 * Loads the rules page into a WebView inside the activity_caozuozhinan layout, replacing its title
 * text; the back button closes the screen.
 */
package net.t1234.tbo2.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;

/**
 * 囤油宝 购买规则: the rules page from the manual pages on the file host.
 */
public class TunYouRuleActivity extends AppCompatActivity {
    @BindView(R.id.caozuozhinan_ib_back)
    ImageButton caozuozhinanIbBack;
    @BindView(R.id.Wv_huiyuan_czzn)
    WebView WvHuiyuanCzzn;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ButterKnife fields below use this layout's ids, and the title is overwritten right
        // after binding.
        setContentView(R.layout.activity_caozuozhinan);
        // Binding must follow setContentView, or the lookups find no views.
        ButterKnife.bind(this);
        title.setText("囤油宝规则");
        WebSettings settings = WvHuiyuanCzzn.getSettings();
        settings.setJavaScriptEnabled(true);
        // Together with a wide viewport, overview mode zooms the page out to fit the screen width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        WvHuiyuanCzzn.setBackgroundColor(Color.TRANSPARENT);
        WvHuiyuanCzzn.loadUrl("http://file.app.example/param/app/html/manual/a/囤油宝规则.html");
        WvHuiyuanCzzn.setWebViewClient(new WebViewClient() {
            // Loading the URL here and returning true keeps followed links inside this WebView.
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
