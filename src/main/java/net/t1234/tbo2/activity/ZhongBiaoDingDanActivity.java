/*
 * Shows a single ZhongBiaoDingDanFragment in the fl_view container under the title 中标承运, with a
 * back row that closes the screen. initData reuses a fragment already attached to fl_view, such as
 * one restored after recreation, and adds a new one only when none is found. This keeps recreation
 * from stacking a second copy.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.oilcitylogistics.fragment.ZhongBiaoDingDanFragment;

public class ZhongBiaoDingDanActivity extends AppCompatActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhong_biao_ding_dan);
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        tvTitle.setText("中标承运");

        // The transaction is opened before the lookup so that the add, when needed, and the show
        // are committed together.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // The fragment is added only when none is held or restored in fl_view. Later calls just
        // show the existing instance.
        if (zhongbiaoFragment == null) {
            zhongbiaoFragment = (ZhongBiaoDingDanFragment) getSupportFragmentManager().findFragmentById(R.id.fl_view);
        }
        if (zhongbiaoFragment == null) {
            zhongbiaoFragment = new ZhongBiaoDingDanFragment();
            transaction.add(R.id.fl_view, zhongbiaoFragment);
        }
        transaction.show(zhongbiaoFragment);
        transaction.commit();
    }

    /**
     * ButterKnife binds this method to clicks on ll_back.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @BindView(R.id.fl_view)
    FrameLayout flView;
    /**
     * The cached fragment. It stays null until initData finds or creates one.
     */
    private ZhongBiaoDingDanFragment zhongbiaoFragment;
}
