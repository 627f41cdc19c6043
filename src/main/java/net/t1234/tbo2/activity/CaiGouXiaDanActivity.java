/*
 * Hosts a ZixuanXiadanFragment in the fl_layout frame under a fixed title, and the back row closes
 * the screen.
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
import net.t1234.tbo2.oilcity.fragment.ZixuanXiadanFragment;

public class CaiGouXiaDanActivity extends AppCompatActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    /**
     * Null until initData either finds a restored fragment or creates a new one.
     */
    private ZixuanXiadanFragment yuxuanFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hang_qing_liu_lan);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvTitle.setText("采购下单");
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // After recreation the fragment manager has already restored the old fragment, so it is
        // looked up first. Adding a new one unconditionally would stack a second copy in the same
        // frame.
        if (yuxuanFragment == null) {
            yuxuanFragment = (ZixuanXiadanFragment) fm.findFragmentById(R.id.fl_layout);
        }
        if (yuxuanFragment == null) {
            yuxuanFragment = new ZixuanXiadanFragment();
            transaction.add(R.id.fl_layout, yuxuanFragment);
        }
        transaction.show(yuxuanFragment);
        // commit only schedules the transaction, so the fragment is not yet attached when initData
        // returns.
        transaction.commit();
    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
