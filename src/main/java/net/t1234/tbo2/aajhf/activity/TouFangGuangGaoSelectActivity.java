/*
 * Screen that offers three ways forward: two layout rows open GuangGaoFaBuListActivity and
 * TouFangGuangGaoActivity, and the confirm button opens the CaptureActivity scanner after setting
 * the shared static InitParam.capTrueType. onCreate fills an explanatory text view with HTML and
 * wires the back button to finish. The ButterKnife binding class routes the three clicks to
 * onViewClicked.
 */
package net.t1234.tbo2.aajhf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.base.InitParam;
import net.t1234.tbo2.aajhf.tunyou.XxActivity;

import zxing.android.CaptureActivity;

public class TouFangGuangGaoSelectActivity extends XxActivity {
    @BindView(R.id.saoma_layout)
    RelativeLayout saomaLayout;
    @BindView(R.id.bangong_layout)
    RelativeLayout bangongLayout;
    private transient int clickCount = 0;

    private TextView bangong_text;

    @Override
    protected int getContentView() {
        return R.layout.activity_guanggao_select;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bangong_text = (TextView) findViewById(R.id.bangong_text);
        // Html.fromHtml turns the markup into a styled span, so the &emsp; entities render as two
        // wide indent spaces and the font tag colours one phrase green.
        bangong_text.setText(Html.fromHtml("<span>&emsp;&emsp;非现场发布是指广告发布人已回到办公室，需要精心准备广告内容，并选择接单商家（请事前<font color=\"#38a730\">收藏商家</font>，便于回家选择），较为适合发布视频、图片类商业广告。</span>"));

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.saoma_layout, R.id.bangong_layout, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.saoma_layout:
                startActivity(new Intent(this, GuangGaoFaBuListActivity.class));
                break;
            case R.id.bangong_layout:
                startActivity(new Intent(this, TouFangGuangGaoActivity.class));
                break;
            case R.id.bt_confirm:
                Intent intent = new Intent(this, CaptureActivity.class);
                // This static field is written just before startActivity, so it already holds 1
                // when the capture screen is created; it is process-wide, so it keeps that value
                // for any later reader.
                InitParam.capTrueType = 1;
                startActivity(intent);
                break;
        }
    }
}
