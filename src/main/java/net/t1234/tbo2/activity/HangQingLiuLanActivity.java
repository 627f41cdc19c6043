/*
 * Shows a market-browsing screen with a fixed title that hosts a single CaigouYuxuanFragment in
 * fl_layout. onCreate sets the layout, binds the views, and then attaches the fragment. It reuses
 * a fragment the manager already holds instead of adding another, and the back row closes the
 * activity.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.fragment.CaigouYuxuanFragment;

public class HangQingLiuLanActivity extends AppCompatActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    private CaigouYuxuanFragment yuxuanFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hang_qing_liu_lan);
        // Must follow setContentView, because binding finds the views through the window's decor
        // view.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvTitle.setText("行情浏览");

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // After the activity is recreated, the fragment manager restores the fragment into
        // fl_layout, and this lookup picks it up; skipping it would stack a second copy.
        if (yuxuanFragment == null) {
            yuxuanFragment = (CaigouYuxuanFragment) fm.findFragmentById(R.id.fl_layout);
        }
        if (yuxuanFragment == null) {
            yuxuanFragment = new CaigouYuxuanFragment();
            transaction.add(R.id.fl_layout, yuxuanFragment);
        }
        // Runs for both a reused and a newly added fragment, so the fragment ends up visible
        // either way.
        transaction.show(yuxuanFragment);
        transaction.commit();
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

}
