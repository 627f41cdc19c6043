/*
 * Shows a payment-success page with three exits: the back row and the back button close it, and
 * the watch button opens YeJiTongJiActivity, then closes this page so back navigation skips it.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;

public class VegePaySuccessActivity extends AppCompatActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_vege_code)
    TextView tvVegeCode;
    @BindView(R.id.tv_vege_money)
    TextView tvVegeMoney;
    @BindView(R.id.bt_watch)
    Button btWatch;
    @BindView(R.id.bt_back)
    Button btBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vege_pay_success);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_back, R.id.bt_watch, R.id.bt_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.bt_watch:
                // Finishing right after starting the next screen removes this page from the back
                // stack.
                startActivity(new Intent(VegePaySuccessActivity.this, YeJiTongJiActivity.class));
                finish();
                break;
            case R.id.bt_back:
                finish();
                break;
        }
    }
}
