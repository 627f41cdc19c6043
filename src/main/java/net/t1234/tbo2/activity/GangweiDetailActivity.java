/*
 * Shows a detail screen with the layout activity_gangweidetail, binds its four views through
 * ButterKnife in onCreate, and closes itself when either the back button or the bt_toudijianli
 * button is tapped.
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

public class GangweiDetailActivity extends BaseActivity {


    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_xiaoluohao_search)
    LinearLayout llXiaoluohaoSearch;
    @BindView(R.id.bt_toudijianli)
    Button btToudijianli;

    @Override
    protected int getContentView() {
        return R.layout.activity_gangweidetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.ib_back)
    public void onIbBackClicked() {
        finish();
    }

    /**
     * Like the back handler, this only calls finish; no data is sent before the screen closes.
     */
    @OnClick(R.id.bt_toudijianli)
    public void onBtToudijianliClicked() {
        finish();
    }
}
