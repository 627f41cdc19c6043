package net.t1234.tbo2.activity;

import android.view.View;

import net.t1234.tbo2.R;
import net.t1234.tbo2.fragment.QiuzhiZhaopinFragment;

/**
 * 求职招聘: the jobs entry opened from the home page and the 车族 tab. It only hosts
 * QiuzhiZhaopinFragment, which reads the user type and shows the seeker's or the company's side.
 */
public class QiuzhiZhaopinActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_qiuzhizhaopin;
    }

    @Override
    protected void initWidget() {
        findViewById(R.id.ib_qiuzhizhaopin_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (getSupportFragmentManager().findFragmentById(R.id.fl_qiuzhizhaopin) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_qiuzhizhaopin, new QiuzhiZhaopinFragment())
                    .commit();
        }
    }
}
