/*
 * Screen opened through launch from any Context; it supplies the activity_add_monitor layout
 * through the getContentView override of BaseActivity.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import net.t1234.tbo2.R;

public class AddMonitorActivity extends BaseActivity {
    public static void launch(Context context) {
        Intent intent = new Intent(context, AddMonitorActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick({R.id.iv_back, R.id.tv_add_monitor})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add_monitor;
    }
}
