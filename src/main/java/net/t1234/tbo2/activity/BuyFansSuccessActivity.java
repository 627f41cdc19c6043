/*
 * Shows the result of a payment. launch packs the payee and the amount into the intent, and
 * onCreate binds the views and fills them from those extras and from the saved user data. When no
 * payee was passed, the user's own mobile is shown in its place. Either button simply closes the
 * screen.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;

public class BuyFansSuccessActivity extends AppCompatActivity {

    public static final String PAY_TO_ACC = "PAY_TO_ACC";
    public static final String PAY_NUMBER = "PAY_NUMBER";
    @BindView(R.id.tv_pay_amount)
    TextView tv_pay_amount;
    @BindView(R.id.tv_pay_to_acc)
    TextView tv_pay_to_acc;
    @BindView(R.id.tv_pay_acc)
    TextView tv_pay_acc;

    public static void launch(Context ctx, String payTo, String num) {
        Intent intent = new Intent(ctx, BuyFansSuccessActivity.class);
        intent.putExtra(PAY_TO_ACC, payTo);
        intent.putExtra(PAY_NUMBER, num);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vege_buy_fans_success);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        String num = getIntent().getStringExtra(PAY_NUMBER);
        String payTo = getIntent().getStringExtra(PAY_TO_ACC);
        // The amount string gets the yuan character appended as it is, so the caller must pass an
        // already formatted number.
        tv_pay_amount.setText(num + "元");
        // TextUtils.isEmpty treats both a missing extra and an empty string as no payee.
        if (TextUtils.isEmpty(payTo)) {
            tv_pay_to_acc.setText(getUserInfo("mobile"));
        } else {
            tv_pay_to_acc.setText(payTo);
        }
        tv_pay_acc.setText(getUserInfo("mobile"));

    }

    @OnClick({R.id.iv_tgcg_back, R.id.tv_go_on_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_tgcg_back:
            case R.id.tv_go_on_order:
                finish();
                break;
        }
    }


    public String  getUserInfo(String item){
        // Values live in the private "user" preferences under keys prefixed with user_. An absent
        // key yields the text "null", not a null reference.
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getString("user_" + item,"null");
    }

}
