/*
 * Shows a screen titled 装车提货 that hosts one ZaituDingdanFragment in fl_layout, and finishes when
 * the back row is tapped. onCreate must bind views before it calls initData, because initData
 * writes to tvTitle.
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
import net.t1234.tbo2.oilcity.fragment.ZaituDingdanFragment;

public class ZhuangCheTiHuoActivity extends AppCompatActivity {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;

    /**
     * Holds the one hosted fragment, so initData never adds a second copy.
     */
    private ZaituDingdanFragment yuxuanFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain ll_back, tv_title and fl_layout, or the binding fails.
        setContentView(R.layout.activity_hang_qing_liu_lan);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvTitle.setText("装车提货");
        // A single transaction adds the fragment if needed, shows it and commits.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is created and added only once; an instance restored into fl_layout is
        // reused, and show() then acts on that instance.
        if (yuxuanFragment == null) {
            yuxuanFragment = (ZaituDingdanFragment) getSupportFragmentManager().findFragmentById(R.id.fl_layout);
        }
        if (yuxuanFragment == null) {
            yuxuanFragment = new ZaituDingdanFragment();
            transaction.add(R.id.fl_layout, yuxuanFragment);
        }
        transaction.show(yuxuanFragment);
        transaction.commit();
    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        // Closing the activity returns to the previous screen.
        finish();
    }
}
