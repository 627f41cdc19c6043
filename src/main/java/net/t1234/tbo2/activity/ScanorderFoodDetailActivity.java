/*
 * Holds an order-detail screen with a back button and two action buttons, bound by ButterKnife
 * after the base class's setup in onCreate. The back button and the shaohoufukuan button both
 * close the screen.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;

/**
 * 点菜详情
 *
 */

public class ScanorderFoodDetailActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.bt_shaohoufukuan)
    Button btShaohoufukuan;
    @BindView(R.id.bt_lijijiezhang)
    Button btLijijiezhang;

    @Override
    protected int getContentView() {
        return R.layout.activity_scanorderfooddetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Bound by the generated binding; closes the screen.
     */
    @OnClick(R.id.ib_back)
    public void onIbBackClicked() {
        finish();
    }

    /**
     * Behaves the same as the back button: it finishes the activity.
     */
    @OnClick(R.id.bt_shaohoufukuan)
    public void onBtShaohoufukuanClicked() {
        finish();
    }

    @OnClick(R.id.bt_lijijiezhang)
    public void onBtLijijiezhangClicked() {
    }
}
