/*
 * Shows the receipt screen after a payment and lets the user ask for an invoice for it. onCreate
 * reads the order number, station, optional product name, time, ticket amounts, balance payment
 * and rebate from Intent extras, fills the bound views, and derives the ticket total, the overall
 * price and whether the evaluate button appears. Tapping that button checks the invoice company
 * and identify number stored in the "user" SharedPreferences. If either is empty it opens a
 * dialog, and otherwise it posts the invoice request through OilApi.MyHttpUtils, whose JSON reply
 * Gson parses into the shared result field. The shared alertDialog is reused between the button
 * handler, the network callback and onActivityResult, which re-checks the stored invoice data when
 * the user comes back.
 */
package net.t1234.tbo2.pay.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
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
import net.t1234.tbo2.activity.BaseActivity;
import net.t1234.tbo2.activity.JibenXinxiActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.ShouzhiMingXiActivity;
import net.t1234.tbo2.activity.XianjinShouzhiMingXiActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class PaySuccessActivity extends BaseActivity {


    @BindView(R.id.ib_back)
    ImageButton ibBack;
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
    /**
     * Created once on first need and then reused, so repeated prompts show the same dialog; it is
     * dismissed after a successful invoice reply or when onActivityResult finds the invoice data
     * complete.
     */
    private AlertDialog alertDialog;
    /**
     * The amount extras are kept as the raw strings from the Intent and parsed again wherever they
     * are summed or compared.
     */
    private String yuePay;
    private String consumeTicket;

    private String consumeSpecialTicket;
    /**
     * Order number shown on screen and also sent as the key of the invoice request.
     */
    private String consumeNo;
    private String rebateTicket;
    /**
     * Kept as a field rather than a local so the catch block in onSuccess can still read the
     * response code if Gson parsed the body but a later step threw.
     */
    private ResultBean result;
    /**
     * Stays at its default 0.0 unless types is "1", so it adds nothing to the total price for
     * other types.
     */
    private double moneyjinyuan;

    @Override
    protected int getContentView() {
        return R.layout.activity_paysuccess;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any @BindView field below is touched, or those fields are still null.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        consumeNo = intent.getStringExtra("consumeNo");
        tvPaysuccessConsumeNo.setText(consumeNo);

        String stationName = intent.getStringExtra("stationName");
        tvPaysuccessStationname.setText(stationName);
        String parcelableExtra = intent.getStringExtra("shangpin");

        // A null extra hides the product row, a non-empty one shows it, and an empty string leaves
        // the row's visibility as the layout defines it.
        if (parcelableExtra != null) {
            if (!parcelableExtra.isEmpty()) {
                llName.setVisibility(View.VISIBLE);
                tvPaysuccessShangpin.setText(parcelableExtra);
            }
        } else {
            llName.setVisibility(View.GONE);
        }

        /**
         * 跳转到收支明细页
         */
        findViewById(R.id.shouzhimingxibtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent, intent2;
                // Type 1 users go to ShouzhiMingXiActivity and every other type goes to
                // XianjinShouzhiMingXiActivity; either way this screen finishes so Back does not
                // return to the receipt.
                if (getUserType() == 1) {
                    intent = new Intent(PaySuccessActivity.this, ShouzhiMingXiActivity.class);
                    startActivity(intent);
                } else {
                    intent2 = new Intent(PaySuccessActivity.this, XianjinShouzhiMingXiActivity.class);
                    startActivity(intent2);
                }
                finish();
            }
        });
        /**
         * 显示金元券
         */
        TextView jinyuanQuantityText = findViewById(R.id.tv_paysuccess_jinyuanPay);
        // For type "1" the jinyuan row is shown and the product-name row is hidden; for type "2"
        // only the product-name row is hidden.
        if (intent.getStringExtra("types").equals("1")) {
            findViewById(R.id.jinyuanquan).setVisibility(View.VISIBLE);
            findViewById(R.id.shangpinmingcheng).setVisibility(View.GONE);
            jinyuanQuantityText.setText(intent.getStringExtra("jinyuan"));
            // Commas are stripped so a grouped value parses, e.g. "1,000.50" becomes 1000.5.
            moneyjinyuan = Double.parseDouble(intent.getStringExtra("jinyuan").replace(",", ""));

        } else if (intent.getStringExtra("types").equals("2")) {
            findViewById(R.id.shangpinmingcheng).setVisibility(View.GONE);

        }

        String time = intent.getStringExtra("time");
        tvPaysuccessTime.setText(time);
        consumeTicket = intent.getStringExtra("consumeTicket");
        consumeSpecialTicket = intent.getStringExtra("consumeSpecialTicket");
        rebateTicket = intent.getStringExtra("rebateTicket");
        // The two ticket kinds are shown as one amount with two decimals, e.g. "10" and "5.5" give
        // "15.50".
        tvPaysuccessConsumeTicket.setText(String.format("%.2f", Double.valueOf(consumeTicket) + Double.valueOf(consumeSpecialTicket)));
        yuePay = intent.getStringExtra("yuePay");
        tvPaysuccessYuePay.setText(BalanceFormatUtils.toStandardBalance(yuePay));
        // A missing rebate extra is shown as "0.00" instead of being passed to the formatter.
        if (rebateTicket != null) {
            tvRebateTicket.setText(BalanceFormatUtils.toStandardBalance(rebateTicket));

        } else {
            tvRebateTicket.setText("0.00");
        }

        // The evaluate button shows only when the tickets together are strictly less than the
        // balance payment, e.g. 10 + 5.5 < 20 shows it, while 10 + 10 against 20 hides it.
        if ((Float.parseFloat(consumeTicket) + Float.parseFloat(consumeSpecialTicket)) < Float.parseFloat(yuePay)) {
            btPaysuccessEvaluate.setVisibility(View.VISIBLE);
        } else {
            btPaysuccessEvaluate.setVisibility(View.GONE);
        }


        // The total is tickets plus balance payment plus the jinyuan amount, e.g. 10 + 5.5 + 20 +
        // 1000 = 1035.5 before formatting.
        tvPaysuccessPrice.setText(BalanceFormatUtils.toStandardBalance(Double.parseDouble(consumeTicket) + Double.parseDouble(consumeSpecialTicket) + Double.parseDouble(yuePay) + moneyjinyuan));

        // The back-ticket field displays the same balance-payment amount as tvPaysuccessYuePay.
        tvPaysuccessBackticket.setText(BalanceFormatUtils.toStandardBalance(Double.parseDouble(yuePay)));
    }


    /**
     * Back and OK both just finish; evaluate submits the invoice only when both invoice fields are
     * stored, and otherwise prompts the user.
     */
    @OnClick({R.id.ib_back, R.id.bt_paysuccess_evaluate, R.id.bt_paysuccess_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.bt_paysuccess_evaluate:
                if (TextUtils.isEmpty(getUserInfo("invoiceCompany")) || TextUtils.isEmpty(getUserInfo("invoiceIdentifyNo"))) {
                    showUserIncompleteTips();
                } else {
                    postConsumeInvoiceRequest();
                }
                break;
            case R.id.bt_paysuccess_ok:
                finish();

                break;
            default:
                break;
        }
    }

    /**
     * 用户信息不完整提示框
     */
    private void showUserIncompleteTips() {
        // Reusing the one instance avoids stacking dialogs when the prompt is shown again from
        // onActivityResult.
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(PaySuccessActivity.this).create();
        }
        // The custom layout is set on the dialog window after show(), and the title, message and
        // buttons are then looked up in that window.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView dialogTitle = window.findViewById(R.id.tv_dialog_title);
        dialogTitle.setText("提示");
        TextView dialogMessage = window.findViewById(R.id.tv_dialog_message);
        dialogMessage.setText("您未预留抬头与税号，暂不能提交开票信息！");
        Button cancelButton = window.findViewById(R.id.dialog_cancel);
        Button sureButton = window.findViewById(R.id.dialog_sure);
        // Only type 1 users get a modal dialog with wired buttons; for other types the title and
        // message are set but the buttons keep whatever the layout gives them.
        if (getUserType() == 1) {
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            sureButton.setText("去填");
            sureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PaySuccessActivity.this, JibenXinxiActivity.class);
                    // onActivityResult compares the returned result code, not the request code,
                    // with 517.
                    startActivityForResult(intent, 517);
                }
            });
            cancelButton.setText("放弃");
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Giving up closes the whole receipt screen, not just the dialog.
                    finish();
                }
            });
        }
    }

    @OnClick(R.id.tv_share)
    public void onViewClicked() {
        Bitmap bitmap = shotScreen(this);
    }

    /**
     * Builds the decor view's drawing cache, copies its measured area into a bitmap, and then
     * disables and destroys the cache so it is not kept after the capture.
     */
    public Bitmap shotScreen(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(),
                0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        return bitmap;
    }

    /**
     * Posts the user id, order number and token from SharedPreferences to the invoice endpoint;
     * the reply is handled on this activity, which finishes when the server confirms.
     */
    private void postConsumeInvoiceRequest() {

        OilApi.MyHttpUtils postConfirmMyHttpUtils = new OilApi.MyHttpUtils(this);
        postConfirmMyHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // Parsed into the field so the catch block below can use whatever was decoded
                    // before a failure.
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // getData is cast to a list, and only its first element decides the
                            // outcome.
                            List<RegistResultBean> data = (List<RegistResultBean>) result.getData();
                            // A false return status leaves the dialog and the screen as they are,
                            // with no message.
                            if (data.get(0).isReturnStatus()) {
                                if (alertDialog != null) {
                                    alertDialog.dismiss();
                                }
                                finish();
                            }
                        }
                    } else {
                        //通用错误码处理
                        int errorCode = result.getRespCode();
                        String errorStr = result.getRespDescription();
                        switch (errorCode) {
                            // 1004 and 1005 wipe every stored "user" preference and open
                            // MainActivity; 1 toasts the server's description, 0 is ignored, and
                            // any other code toasts a generic failure text.
                            case 1004:
                            case 1005:
                                SharedPreferences.Editor sp = getSharedPreferences("user", MODE_PRIVATE).edit();
                                sp.clear();
                                sp.commit();
                                Intent intent = new Intent(PaySuccessActivity.this, MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                ToastUtil.showToast(errorStr);
                                break;
                            case 0:
                                break;
                            default:
                                ToastUtil.showToast("保存失败");
                        }
                    }
                } catch (Exception e) {
                    // A non-null result means the body parsed and a later step threw, such as an
                    // empty data list, so the server code is handled as above; with no parsed
                    // result a network-error toast is shown instead.
                    if (result != null) {
                        //通用错误码处理
                        int errorCode = result.getRespCode();
                        String errorStr = result.getRespDescription();
                        switch (errorCode) {
                            case 1004:
                            case 1005:
                                SharedPreferences.Editor sp = getSharedPreferences("user", MODE_PRIVATE).edit();
                                sp.clear();
                                sp.commit();
                                Intent intent = new Intent(PaySuccessActivity.this, MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                ToastUtil.showToast(errorStr);
                                break;
                            case 0:
                                break;
                            default:
                                ToastUtil.showToast("保存失败");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged; no dialog is closed and no toast is shown.
                Log.e("请求失败:", e.toString());
            }
        }
                , "https://server.example/api/consume/invoice.json", OilApi.postConsumeInvoice(getUserId_2(), consumeNo, getUserToken()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the user returns with result code 517 the stored invoice fields are checked again:
        // the prompt reappears if either is still empty, and otherwise the dialog is dismissed
        // without sending the request.
        if (resultCode == 517) {
            if (TextUtils.isEmpty(getUserInfo("invoiceCompany")) || TextUtils.isEmpty(getUserInfo("invoiceIdentifyNo"))) {
                showUserIncompleteTips();
            } else {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        }
    }

    private String getUserToken() {
        String userToken;
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        // An absent token yields the literal string "null", which is then sent as the token.
        userToken = sp.getString("user_token", "null");
        return userToken;
    }

    private int getUserId_2() {
        int userId;
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        // An absent id yields 0.
        userId = sp.getInt("user_id", 0);
        return userId;
    }

    /**
     * 获取用户信息
     */
    public String getUserInfo(String key) {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        // Keys are stored with a "user_" prefix, so getUserInfo("invoiceCompany") reads
        // "user_invoiceCompany"; a missing key gives "", which the callers treat as incomplete.
        return sp.getString("user_" + key, "");
    }

    /**
     * 获取用户类型
     */
    public int getUserType() {
        int userType;
        // The type is stored as a string and parsed to an int, with "0" used when absent.
        userType = Integer.valueOf(getSharedPreferences("user", MODE_PRIVATE).getString("user_type", "0"));
        return userType;
    }

}
