/*
 * Shows the result of a successful group-buy order. onCreate inflates the layout and binds the
 * views, then initData parses the order JSON passed in the launching intent and shows the order
 * number and amount. The buttons either close this screen or open the order list.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.bean.PinTuanOrderBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class PinTuanSuccessActivity extends AppCompatActivity {


    @BindView(R.id.tv_pintuan_orderNum)
    TextView tv_pintuan_orderNum;
    @BindView(R.id.tv_pintuan_amount)
    TextView tv_pintuan_amount;

    /**
     * 成功携带的信息
     */
    public static final String DATA_BEAN = "DATA_BEAN";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_tuan_success);
        // Binding has to come before initData, because initData writes straight into the bound
        // TextViews.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        PinTuanOrderBean pinTuanOrderBean = (PinTuanOrderBean) JsonUtils.getObjByGson(getIntent().getStringExtra(DATA_BEAN), PinTuanOrderBean.class);
        tv_pintuan_orderNum.setText(pinTuanOrderBean.getData().getOrderNo());
        // The amount is formatted by BalanceFormatUtils and then prefixed with the yuan sign.
        tv_pintuan_amount.setText("￥" +BalanceFormatUtils.toStandardBalance(pinTuanOrderBean.getData().getAmount()));
    }

    @OnClick({R.id.iv_tgcg_back, R.id.tv_go_on_order,R.id.tv_get_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_tgcg_back: //返回
                finish();
                break;
            case R.id.tv_go_on_order://继续拼单
                 // Continuing to order does the same as back: it closes this screen and returns to
                 // the previous activity.
                 finish();
                break;
            case R.id.tv_get_order: //查看订单
                // Opens the order list on top of this screen without finishing it, so back returns
                // here.
                startActivity(new Intent(PinTuanSuccessActivity.this, TuanGouDingDanActivity.class));
                break;
        }
    }
}
