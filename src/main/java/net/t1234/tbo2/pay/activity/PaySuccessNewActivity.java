/*
 * Shows a payment receipt from values passed in the launching Intent, and closes when the back or
 * OK button is pressed. ButterKnife.bind in onCreate fills the annotated view fields through
 * PaySuccessNewActivity_ViewBinding, and initData then writes the Intent's strings and amounts
 * into those views. The preference helpers read the "user" SharedPreferences file; a missing key
 * gives the string "null", 0 or "0", never Java null.
 */
package net.t1234.tbo2.pay.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.BaseActivity;
import net.t1234.tbo2.wxapi.WXPayEntryActivity;

public class PaySuccessNewActivity extends BaseActivity {

    @BindView(R.id.bt_paysuccess_evaluate)
    Button btPaysuccessEvaluate;
    @BindView(R.id.bt_paysuccess_ok)
    Button btPaysuccessOk;
    @BindView(R.id.tv_paysuccess_price)
    TextView tvPaysuccessPrice;
    @BindView(R.id.tv_paysuccess_shangpin)
    TextView tvPaysuccessShangpin;
    @BindView(R.id.tv_paysuccess_time)
    TextView tvPaysuccessTime;
    @BindView(R.id.tv_paysuccess_yuePay)
    TextView tvPaysuccessYuePay;
    @BindView(R.id.tv_paysuccess_consumeNo)
    TextView tvPaysuccessConsumeNo;
    @BindView(R.id.tv_paysuccess_consumeSpecialTicket)
    TextView tvPaysuccessConsumeSpecialTicket;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_paysuccess_backticket)
    TextView tvPaysuccessBackticket;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_paysuccess_stationname)
    TextView tvPaysuccessStationname;
    @BindView(R.id.ll_stationName)
    LinearLayout llStationName;
    @BindView(R.id.textView18)
    TextView textView18;
    @BindView(R.id.tv_paysuccess_consumeTicket)
    TextView tvPaysuccessConsumeTicket;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_rebateTicket)
    TextView tvRebateTicket;
    @BindView(R.id.tv_paysuccess_jinyuanPay)
    TextView tvPaysuccessJinyuanPay;
    @BindView(R.id.shangpinmingcheng)
    LinearLayout shangpinmingcheng;
    @Override
    protected int getContentView() {
        return R.layout.activity_paysuccess;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds using the window's decor view, so the layout must already be on the window or the
        // required-view lookups throw.
        ButterKnife.bind(this);
        
    }
    @Override
    protected void initData() {
        super.initData();
        // Resets the shared static field on WXPayEntryActivity to 0 each time this screen loads
        // its data.
        WXPayEntryActivity.massage = 0;
        // A missing userType extra reads as 0, so only an explicit 1 hides the goods-name row; any
        // other value shows it and fills in the name.
        if (getIntent().getIntExtra("userType", 0) == 1) {
            shangpinmingcheng.setVisibility(View.GONE);
        } else {
            shangpinmingcheng.setVisibility(View.VISIBLE);
            tvPaysuccessShangpin.setText(getIntent().getStringExtra("goodsName"));
        }
        // A missing string extra is null, and TextView shows null as empty text.
        tvPaysuccessStationname.setText(getIntent().getStringExtra("merchantName"));
        tvPaysuccessConsumeNo.setText(getIntent().getStringExtra("consumeNo"));
        tvPaysuccessTime.setText(getIntent().getStringExtra("time"));
        // Each amount is shown with two decimals in the default locale: 12.5 becomes "12.50", and
        // a missing extra becomes "0.00". Some locales use a comma as the separator.
        tvPaysuccessJinyuanPay.setText(String.format("%.2f", getIntent().getDoubleExtra("consumeCash", 0)));
        tvRebateTicket.setText(String.format("%.2f", getIntent().getDoubleExtra("rebate", 0)));
        tvPaysuccessConsumeTicket.setText(String.format("%.2f", getIntent().getDoubleExtra("consumeTicket", 0)));
        tvPaysuccessYuePay.setText(String.format("%.2f", getIntent().getDoubleExtra("consumeBalance", 0)));
        tvPaysuccessPrice.setText(String.format("%.2f", getIntent().getDoubleExtra("price", 0)));
        
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 517) {
            // A missing key comes back as the string "null", which isEmpty treats as non-empty, so
            // these checks fail only for stored empty strings.
            if (!TextUtils.isEmpty(getUserInfo("invoiceCompany"))) {
                if (!TextUtils.isEmpty(getUserInfo("invoiceIdentifyNo"))) {
                }
            }
        }
    }
    
    private String getUserToken() {
        SharedPreferences prefs = getSharedPreferences("user", MODE_PRIVATE);
        return prefs.getString("user_token", "null");
    }
    
    private int getUserId_2() {
        SharedPreferences prefs = getSharedPreferences("user", MODE_PRIVATE);
        return prefs.getInt("user_id", 0);
    }
    
    /**
     * The key gets a prefix, so "invoiceCompany" reads "user_invoiceCompany".
     */
    public String getUserInfo(String key) {
        SharedPreferences prefs = getSharedPreferences("user", MODE_PRIVATE);
        return prefs.getString("user_" + key, "null");
    }
    
    public int getUserType() {
        SharedPreferences prefs = getSharedPreferences("user", MODE_PRIVATE);
        // The type is stored as a string and parsed; a missing entry gives 0, and a non-numeric
        // stored value makes Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(prefs.getString("user_type", "0"));
    }
    @OnClick({R.id.ib_back, R.id.bt_paysuccess_ok, R.id.bt_paysuccess_evaluate})
    public void onViewClicked(View view) {
        // Clicks arrive here through the listeners set in the binding class; back and OK both
        // close the screen.
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.bt_paysuccess_ok:
                finish();
                break;
            case R.id.bt_paysuccess_evaluate:

                break;
        }
    }

    
}
