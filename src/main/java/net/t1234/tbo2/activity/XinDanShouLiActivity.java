/*
 * Screen that hosts a single XindanShouliFragment in the fl_layout container, under a fixed title.
 * Its back row finishes the activity.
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
import net.t1234.tbo2.oilcity.YouChengRefinery.fragment.XindanShouliFragment;

public class XinDanShouLiActivity extends AppCompatActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    private XindanShouliFragment yuxuanFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hang_qing_liu_lan);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvTitle.setText("新单受理");
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The null check means only the first call adds the fragment to fl_layout; an instance
        // restored into fl_layout is reused, and later calls only show it.
        if (yuxuanFragment == null) {
            // The cast assumes any fragment already sitting in fl_layout is a
            // XindanShouliFragment.
            yuxuanFragment = (XindanShouliFragment) getSupportFragmentManager().findFragmentById(R.id.fl_layout);
        }
        if (yuxuanFragment == null) {
            yuxuanFragment = new XindanShouliFragment();
            fragmentTransaction.add(R.id.fl_layout, yuxuanFragment);
        }
        // show is applied whether the fragment was just added or found already there, so a hidden
        // instance becomes visible again.
        fragmentTransaction.show(yuxuanFragment);
        // commit only schedules the transaction, so the fragment is attached after this method
        // returns, not during it.
        fragmentTransaction.commit();
    }

    /**
     * Clicking the back row closes the activity.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

}
