package net.t1234.tbo2.aajhf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import net.t1234.tbo2.R;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.wxapi.WXPayEntryActivity;

/**
 * 购券成功: shown once a fan-coupon order is paid (or needed no WeChat payment). Shows the order number, the cash
 * paid and the coupons bought, from the extras orderNo, cashAmount and ticketAmount.
 */
public class GouquanSuccessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gouquan_success);
        // The paying screen's onResume opens this page while the flag says paid; clear it, as the other
        // success pages do, so that going back does not open it again.
        WXPayEntryActivity.massage = 0;
        ((TextView) findViewById(R.id.tv_gouquan_orderno)).setText("订单号：" + getIntent().getStringExtra("orderNo"));
        ((TextView) findViewById(R.id.tv_gouquan_cash)).setText("支付金额："
                + BalanceFormatUtils.toStandardBalance(getIntent().getDoubleExtra("cashAmount", 0)) + "元");
        ((TextView) findViewById(R.id.tv_gouquan_ticket)).setText("获得券额："
                + BalanceFormatUtils.toStandardBalance(getIntent().getDoubleExtra("ticketAmount", 0)) + "元");
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        findViewById(R.id.ib_back).setOnClickListener(close);
        findViewById(R.id.bt_confirm).setOnClickListener(close);
    }
}
