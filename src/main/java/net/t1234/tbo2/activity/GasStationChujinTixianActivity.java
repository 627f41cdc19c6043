/*
 * Opens an amount screen that, on creation, requests the invoice amount for the stored user id and
 * token and writes the first returned amount into the amount field's hint. The request's success
 * callback parses the JSON into Result and orderInvoiceAmountBeanList. If the response is not a
 * success, codes 1004 and 1005 clear the saved "user" preferences and start MainActivity, code 1
 * shows the server message, code 0 does nothing, and any other code shows a failure toast. Of the
 * five bound click targets, only the back button acts.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.OrderInvoiceAmountBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class GasStationChujinTixianActivity extends BaseActivity {
    @BindView(R.id.gasstationchujintixian_ib_back)
    ImageButton gasstationchujintixianIbBack;
    @BindView(R.id.et_gasstationchujintixian_amount)
    EditText etGasstationchujintixianAmount;
    @BindView(R.id.tv_gasstation_all)
    TextView tvGasstationAll;
    @BindView(R.id.tv_gasstationchujintixian_)
    TextView tvGasstationchujintixian;
    @BindView(R.id.ll_gasstationchujintixian)
    LinearLayout llGasstationchujintixian;
    @BindView(R.id.tv_gasstationchujintixian_name)
    TextView tvGasstationchujintixianName;
    @BindView(R.id.et_gasstationchujintixian_code)
    EditText etGasstationchujintixianCode;
    @BindView(R.id.bt_gasstationchujintixian_getcode)
    Button btGasstationchujintixianGetcode;
    @BindView(R.id.bt_gasstationchujintixian_confirm)
    Button btGasstationchujintixianConfirm;
    /**
     * Holds the latest parsed response. The catch block reads it to choose between handling a
     * server error code and reporting a network error.
     */
    private ResultBean<OrderInvoiceAmountBean> Result;
    private ResultBean result;
    /**
     * Taken from the first successful response and refilled in place on later ones, so any
     * existing reference sees the new entries.
     */
    private List<OrderInvoiceAmountBean> orderInvoiceAmountBeanList;

    @Override
    protected int getContentView() {
        return R.layout.activity_gasstationchujintixian;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void initData() {
        inquiryOrderInvoiceAmountRequest();
        // This default hint stays until onSuccess replaces it with the amount from a response that
        // carries data.
        etGasstationchujintixianAmount.setHint("可转出到户元");
    }


    @OnClick({R.id.gasstationchujintixian_ib_back, R.id.ll_gasstationchujintixian,R.id.tv_gasstation_all,
            R.id.bt_gasstationchujintixian_getcode,R.id.bt_gasstationchujintixian_confirm})
    public void onViewClicked(View view) {

        // Only the back id is handled. Taps on the other four bound ids fall through to default
        // and do nothing.
        switch (view.getId()) {
            case R.id.gasstationchujintixian_ib_back:
                finish();
                break;
            default:
                break;
        }
    }
    private void inquiryOrderInvoiceAmountRequest() {
        // Sends the user id and token, packed by OilApi.inquiryUserOrderList, to the invoice
        // amount endpoint. The anonymous callback's onSuccess does all of the result handling.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
                // before network request started
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<OrderInvoiceAmountBean>>() {
                    }.getType();
                    // Cleared before parsing so that, if fromJson throws, the catch block sees
                    // null and reports a network error instead of reusing an older response.
                    Result = null;
                    Result = gson.fromJson(s, jsonType);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            if (orderInvoiceAmountBeanList != null) {
                                orderInvoiceAmountBeanList.clear();
                                orderInvoiceAmountBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                orderInvoiceAmountBeanList = Result.getData();

                            }
                            // Uses only the first entry. An empty list throws here, and the catch
                            // block shows the generic failure toast.
                            etGasstationchujintixianAmount.setHint("可转出到户"+String.valueOf(orderInvoiceAmountBeanList.get(0).getAmount())+"元");
                        }

                    } else {
                        int respCode = Result.getRespCode();
                        String msg = Result.getRespDescription();
                        // Codes 1004 and 1005 clear every key in the "user" preferences, including
                        // the id and token that getUserId_2 and getUserToken read. They then open
                        // MainActivity without finishing this screen.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(GasStationChujinTixianActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(msg);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    // Null if this response did not parse or fromJson returned null.
                    if (Result != null && !Result.isSuccess()) {
                        int respCode = Result.getRespCode();
                        String msg = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(GasStationChujinTixianActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(msg);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else if (Result != null) {
                        e.printStackTrace();
                        ToastUtil.showToast("查询数据失败");
                    } else {
                        // Result is null here when parsing threw, so a malformed or empty body
                        // shows the network error toast.
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failed request is only logged. No toast is shown, and the hint keeps its
                // default text.
                Log.e("请求失败:", e.toString());

            }

            @Override
            public void onAfter(String s, Exception e) {
                // after network request completes
            }
        }, "https://app-server.example/api/order/invoice/amount.json", OilApi.inquiryUserOrderList(getUserId_2(), getUserToken()));
    }


    private String getUserToken() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing token yields the four-letter string "null", not a null reference.
        String userToken = sp.getString("user_token", "null");
        return userToken;
    }

    private int getUserId_2() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing id yields 0, and that 0 is still sent with the request.
        int user_id = sp.getInt("user_id", 0);
        return user_id;
    }

    public int getUserType() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        // Parses a string preference; a missing key reads as 0. A non-numeric value throws
        // NumberFormatException.
        int userType = Integer.valueOf(sp.getString("user_type", "0"));
        return userType;
    }


    /**
     * Reads the key "user_" plus info. For example, info "name" reads "user_name", and a missing
     * key returns the string "null".
     */
    public String getUserInfo(String info) {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        String userInfo = sp.getString("user_" + info, "null");
        return userInfo;
    }

}
