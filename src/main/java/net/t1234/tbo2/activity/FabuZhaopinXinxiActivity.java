/*
 * Job-posting screen that returns its layout id from getContentView and binds its views with
 * ButterKnife. The back button finishes the activity, and the fill-in button's handler has an
 * empty body.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;

/**
 * 招聘板块-求职-发布招聘信息
 */

public class FabuZhaopinXinxiActivity extends BaseActivity {


    @BindView(R.id.bt_tianxiezhaopinxinxi)
    Button btTianxiezhaopinxinxi;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_xiaoluohao_search)
    LinearLayout llXiaoluohaoSearch;
    @BindView(R.id.textView21)
    TextView textView21;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks these ids up in the window's decor view, so the layout must already be
        // attached when this runs or the required-view lookups throw.
        ButterKnife.bind(this);

    }

    @Override
    protected int getContentView() {
        return R.layout.fabuzhaopinxinxi_activity_;
    }


    @OnClick(R.id.bt_tianxiezhaopinxinxi)
    public void onBtTianxiezhaopinxinxiClicked() {
    }

    @OnClick(R.id.ib_back)
    public void onIbBackClicked() {
        finish();
    }

}
