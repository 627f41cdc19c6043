/*
 * Provides the friend list screen's layout through getContentView and binds its click handler. The
 * screen's only behaviour is closing when the back button is tapped.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;

public class HaoyouLiebiaoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 进入Activity的各个控件绑定事件
     */
    @OnClick(R.id.haoyoutongji_ib_back)
    public void onViewClicked() {// 返回按钮逻辑
        this.finish();
    }

    @Override
    protected int getContentView() {
        // This layout must contain haoyoutongji_ib_back, or binding in onCreate throws.
        return R.layout.activity_haoyoutongji;
    }
}
