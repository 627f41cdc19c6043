/*
 * Hosts a MeiriBaojialiFragment inside a FrameLayout under the title 油品报价, with a back row that
 * closes the screen. onCreate inflates the layout, binds the views and calls initData. initData
 * reuses a fragment already in the container or adds a new one, all in a single transaction.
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
import net.t1234.tbo2.oilcity.YouChengRefinery.fragment.MeiriBaojialiFragment;

public class YouPinBaoJiaActivity extends AppCompatActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;

    /**
     * Holds the fragment for this screen; it is null until initData finds or creates one.
     */
    private MeiriBaojialiFragment yuxuanFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hang_qing_liu_lan);
        ButterKnife.bind(this);
        initData();
    }
    private void initData() {
        tvTitle.setText("油品报价");
        //创建fragment管理器
        FragmentManager fm = getSupportFragmentManager();
        // 开启事务
        FragmentTransaction ft = fm.beginTransaction();
        // After a configuration change, the fragment manager puts the earlier fragment back into
        // fl_layout, so looking it up first avoids adding a second copy on top of it.
        if (yuxuanFragment == null) {
            yuxuanFragment = (MeiriBaojialiFragment) fm.findFragmentById(R.id.fl_layout);
        }
        // The fragment is added here only when the container holds none.
        if (yuxuanFragment == null) {
            // 创建 fragment
            yuxuanFragment = new MeiriBaojialiFragment();
            // 添加到fragment事务中
            ft.add(R.id.fl_layout, yuxuanFragment);
        }
        // 显示到frame布局中
        ft.show(yuxuanFragment);
        // 提交事务
        ft.commit();
    }



    /**
     * The whole back row is the click target, not just an icon.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
