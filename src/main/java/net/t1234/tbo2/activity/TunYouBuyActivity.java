/*
 * Reads a unit price and product id from the launching intent and shows the price. It recomputes
 * the total each time the litre count changes, and on confirm posts a buy order with the stored
 * user id and token. The response's respCode decides whether the screen closes.
 */
package net.t1234.tbo2.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.TunYouSellBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 囤油宝 买入: buys litres of the product TunYouBaoActivity hands on ("id", "price").
 */
public class TunYouBuyActivity extends AppCompatActivity {
    private EditText etQuantity;
    private TextView tvTotal;
    /**
     * Both come from the intent and default to 0 when the extra is missing.
     */
    private double price;
    private int goodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tun_you_buy);
        price = getIntent().getDoubleExtra("price", 0);
        goodsId = getIntent().getIntExtra("id", 0);
        etQuantity = findViewById(R.id.et_quantity);
        tvTotal = findViewById(R.id.tv_total);
        ((TextView) findViewById(R.id.tv_price)).setText(BalanceFormatUtils.toStandardBalance(price) + "元/升");
        findViewById(R.id.ib_back).setOnClickListener(v -> finish());
        etQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The total is price times whole litres, e.g. price 6.5 and input "10" give 65.0
                // before formatting; an empty field counts as 0 litres.
                tvTotal.setText(BalanceFormatUtils.toStandardBalance(price * quantity()) + "元");
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // Empty input or 0 stops here with a prompt instead of sending an order.
            if (quantity() <= 0) {
                ToastUtil.showToast("请输入买入升数");
                return;
            }
            buy();
        });
    }

    /**
     * Whole litres only: the trimmed text is parsed as an int, and empty text gives 0.
     */
    private int quantity() {
        String text = etQuantity.getText().toString().trim();
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    private void buy() {
        // User id and token come from the "user" preferences; missing values fall back to 0 and
        // the text "null".
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                TunYouSellBean bean = new Gson().fromJson(s, TunYouSellBean.class);
                // respCode 0 is success: a success message is shown and the screen closes; any
                // other code shows the server's description and keeps the form open.
                ToastUtil.showToast(bean.getRespCode() == 0 ? "买入成功" : bean.getRespDescription());
                if (bean.getRespCode() == 0) finish();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://oil.example/api/fin/purchase/buy", OilApi.checkFinBuyOrder(sp.getInt("user_id", 0),
                sp.getString("user_token", "null"), quantity(), goodsId));
    }
}
