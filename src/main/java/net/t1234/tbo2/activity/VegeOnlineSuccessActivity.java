/*
 * Shows a paid produce order. It parses the JSON pay response passed in the launching intent,
 * fills the order number and amount views that ButterKnife binds, and sends the three click
 * targets either to the group-buy order list or back by closing this screen.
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
import net.t1234.tbo2.bean.VegeOnlinePayBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

/**
 * 页面名称:订单支付成功（蔬果）
 */
public class VegeOnlineSuccessActivity extends AppCompatActivity {

    /**
     * Intent extra key. The caller stores the pay response here as JsonUtils.toJson output, and
     * initData parses it back into the same bean type.
     */
    public static final String DATA_BEAN = "DATA_BEAN";

    @BindView(R.id.tv_pintuan_orderNum)
    TextView tv_pintuan_orderNum;
    @BindView(R.id.tv_pintuan_amount)
    TextView tv_pintuan_amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vege_online_success);
        // Binding has to come after setContentView and before initData, because initData writes to
        // the bound TextViews.
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        String json = getIntent().getStringExtra(DATA_BEAN);
        VegeOnlinePayBean bean = (VegeOnlinePayBean) JsonUtils.getObjByGson(json, VegeOnlinePayBean.class);

        tv_pintuan_orderNum.setText(bean.getData().getOrderNo());
        // A yuan sign is put in front of the order amount as formatted by
        // BalanceFormatUtils.toStandardBalance.
        tv_pintuan_amount.setText("￥"+ BalanceFormatUtils.toStandardBalance(bean.getData().getOrderAmt()));
    }

    @OnClick({R.id.tv_get_order, R.id.tv_go_on_order, R.id.iv_tgcg_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_order:
                //跳转团购订单界面
                startActivity(new Intent(this, TuanGouDingDanActivity.class));
                break;
            // "Continue ordering" and the back arrow both just finish, which returns to whatever
            // activity lies below this one in the task.
            case R.id.tv_go_on_order:
                //关闭当前页面
                finish();
                break;
            case R.id.iv_tgcg_back:
                finish();
                break;
        }
    }
}
