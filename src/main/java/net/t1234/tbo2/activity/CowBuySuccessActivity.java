/*
 * Shows a confirmation screen with an order number and an amount, both read from a CowBuyBean that
 * arrives as JSON in the launching intent. Back and continue both close the screen; view order
 * opens YangNiuChangActivity and then closes it.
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
import net.t1234.tbo2.bean.CowBuyBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class CowBuySuccessActivity extends AppCompatActivity {

    /** 拼团信息 */
    @BindView(R.id.tv_pintuan_orderNum) TextView tv_pintuan_orderNum;
    @BindView(R.id.tv_pintuan_amount) TextView tv_pintuan_amount;

    /**
     * Intent extra key: the caller must put a JSON string of a CowBuyBean under it, with its data
     * object filled in.
     */
    public static final String DATA_BEAN = "DATA_BEAN";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cow_buy_success);
        // Binding has to come before initData, which writes into the bound TextViews.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        String dataBean = getIntent().getStringExtra(DATA_BEAN);
        CowBuyBean cowBuyBean = (CowBuyBean) JsonUtils.getObjByGson(dataBean, CowBuyBean.class);
        tv_pintuan_orderNum.setText(cowBuyBean.getData().getOrderNo());
        // The amount is formatted by BalanceFormatUtils and prefixed with the ￥ sign.
        tv_pintuan_amount.setText("￥" + BalanceFormatUtils.toStandardBalance(cowBuyBean.getData().getAmount()));
    }

    @OnClick({R.id.iv_tgcg_back, R.id.tv_get_order, R.id.tv_go_on_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back falls through to continue, so both just close this screen.
            case R.id.iv_tgcg_back: // 返回原来的页面
            case R.id.tv_go_on_order: // 继续订购
                finish();
                break;
            case R.id.tv_get_order: // 查看订单
                startActivity(new Intent(CowBuySuccessActivity.this, YangNiuChangActivity.class));
                // Closes this screen after starting the order page, so pressing back from there
                // does not return here.
                finish();
                break;
        }
    }
}
