/*
 * Lets a user buy a top-up voucher for one fuel station or "life" outlet named by intent extras,
 * shows a live preview of the credited amount, and pays through WeChat. onCreate reads the extras
 * in getData, then initData starts the info, discount and balance queries, and initSetting
 * installs the amount watcher. The queries fill the station name, balance and discount fields
 * asynchronously, so the preview uses whatever discount has arrived so far. Confirming posts an
 * order; placeOrder turns its order number into a payment and either opens GouquanSuccessActivity
 * at once or hands a PayReq to WeChat, after which onResume watches the static
 * WXPayEntryActivity.massage flag to open the same screen. Every request sends the user id and
 * token kept in the "user" shared preferences.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Type;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.aajhf.activity.GouquanSuccessActivity;
import net.t1234.tbo2.account.bean.BalanceBean;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.GoWeChatPayBean;
import net.t1234.tbo2.bean.LifeInfoBean;
import net.t1234.tbo2.bean.Onlinepay;
import net.t1234.tbo2.bean.StationDiscountBean;
import net.t1234.tbo2.bean.StationInfoBean;
import net.t1234.tbo2.bean.WXContentBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.wxapi.WXPayEntryActivity;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Views are injected by ButterKnife.bind in onCreate; getData already touches llOiltype, so the
 * bind has to stay ahead of it.
 */
public class ScanRechargeActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rb_qiyou)
    RadioButton rbQiyou;
    @BindView(R.id.rb_chaiyou)
    RadioButton rbChaiyou;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    private ResultBean result;
    /**
     * Last parsed station-info response, kept in a field so the catch block can still read its
     * response code when parsing worked but a later step threw.
     */
    private ResultBean<StationInfoBean> Result2;
    private Onlinepay onlinepay;
    private StationInfoBean stationInfoBean;
    private LifeInfoBean lifeInfoBean;
    /**
     * -1 when the intent has no stationId extra; sent unchanged with the info and discount queries
     * and with the order.
     */
    private int stationId;
    /**
     * Shared by inquiryDiscountRequest and inquiryLifeDiscountRequest; whichever response is
     * parsed last is what the catch blocks see.
     */
    private ResultBean<StationDiscountBean> Result3;
    private List<StationDiscountBean> stationDiscountBeanList;
    /**
     * Extra percentage applied to rb_qiyou purchases, taken from specTicketDiscount; it stays 0
     * until the discount response arrives, and then the preview equals the typed amount.
     */
    private float qiyouDiscount;
    /**
     * Extra percentage for rb_chaiyou purchases, taken from specTicketDiscountDiesel in the same
     * response as qiyouDiscount.
     */
    private float chaiyouDiscount;

    /**
     * Sent with the order: 1 while rb_qiyou is chosen, 2 for rb_chaiyou, 3 in the life flow; it
     * stays 0 when userType is neither 2 nor 5.
     */
    private int oilType;
    @BindView(R.id.ll_oiltype)
    LinearLayout llOiltype;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_stationName)
    TextView tvStationName;
    @BindView(R.id.tv_show)
    TextView tvShow;
    private ResultBean<LifeInfoBean> Result;
    private ResultBean<BalanceBean> Result1;
    private List<BalanceBean> balanceBeans;
    private String type;
    /**
     * 2 selects the station flow (two oil-type buttons, two discounts), 5 the life flow (one
     * discount, oilType 3); any other value, such as the default -1, leaves only the balance query
     * running.
     */
    private int userType;
    /**
     * Extra percentage for the life flow, filled by inquiryLifeDiscountRequest and used by the
     * preview only when userType is 5.
     */
    private float feiyouDiscount;

    @Override
    protected int getContentView() {
        return R.layout.activity_scanrecharge;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // getData must come before initData, because initData branches on the userType and
        // stationId it reads from the intent.
        getData();
        initData();
        initSetting();
    }

    private void initSetting() {

        // The watcher rewrites bad input and recomputes the preview on each keystroke; setText
        // inside onTextChanged runs the watcher again on the new text before the outer call
        // continues.
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps at most two decimals: for "12.345" the dot sits at index 2 and 6 - 1 - 2 =
                // 3 digits follow, so the text is cut to "12.34" and the cursor is moved to the
                // end.
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + 3);
                        etAmount.setText(charSequence);
                        etAmount.setSelection(charSequence.length());
                    }
                }
                //判断第一位是否为小数点
                if (charSequence.toString().trim().equals(".")) {
                    // A lone "." would make Double.parseDouble throw below; turning it into "0."
                    // parses as 0.0.
                    charSequence = "0" + charSequence;
                    etAmount.setText(charSequence);
                    etAmount.setSelection(2);
                }
                //判断第一位是否为0
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    // "05" is cut back to "0", while "0.5" passes because its second character is
                    // the dot; the return skips the preview here since the nested watcher call has
                    // already computed it for "0".
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        etAmount.setText(charSequence.subSequence(0, 1));
                        etAmount.setSelection(1);
                        return;
                    }
                }
                // Reads etAmount again instead of charSequence, because the branches above may
                // have replaced the text.
                if (!etAmount.getText().toString().isEmpty()) {
                    if (userType == 2) {
                        if (rbQiyou.isChecked()) {
                            // Credited value is amount × (100 + discount) / 100: typing 200 with
                            // qiyouDiscount 3 gives 200 × 103 / 100 = 206 before toStandardBalance
                            // formats it.
                            tvShow.setText("实际充值面额：" + BalanceFormatUtils.toStandardBalance(Double.parseDouble(etAmount.getText().toString()) * ((100 + qiyouDiscount) / 100)) + "元");

                        } else if (rbChaiyou.isChecked()) {
                            tvShow.setText("实际充值面额：" + BalanceFormatUtils.toStandardBalance(Double.parseDouble(etAmount.getText().toString()) * ((100 + chaiyouDiscount) / 100)) + "元");
                        }

                    }
                    // A separate if rather than else-if; it cannot clash with the branch above
                    // because userType holds one value.
                    if (userType == 5) {
                        tvShow.setText("实际充值面额：" + BalanceFormatUtils.toStandardBalance(Double.parseDouble(etAmount.getText().toString()) * ((100 + feiyouDiscount) / 100)) + "元");
                    }

                } else {
                    // An empty field resets the preview to zero instead of parsing an empty
                    // string.
                    tvShow.setText("实际充值面额：0.00元");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    private void getData() {
        stationId = getIntent().getIntExtra("stationId", -1);
        // Both extras default to -1, which matches neither flow below.
        userType = getIntent().getIntExtra("userType", -1);
        if (userType == 2) {
            llOiltype.setVisibility(View.VISIBLE);
        } else if (userType == 5) {
            llOiltype.setVisibility(View.GONE);
            oilType = 3;
        }
        // A "type" extra overrides any userType extra: "station" forces the station flow and
        // "life" the life flow with oilType 3.
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
            if (type.equals("station")) {
                userType = 2;
                llOiltype.setVisibility(View.VISIBLE);
            } else if (type.equals("life")) {
                llOiltype.setVisibility(View.GONE);
                userType = 5;
                oilType = 3;
            }
        }

    }

    @Override
    protected void initData() {
        // The station flow starts with rb_qiyou checked and oilType 1, so the button state and the
        // value sent with the order agree from the start.
        if (userType == 2) {
            rbQiyou.setChecked(true);
            oilType = 1;

            inquiryStationInfoRequest();//通过stationId查获基本的信息
            inquiryDiscountRequest();//通过stationId查询站点优惠
        } else if (userType == 5) {
            getLifeInfoRequest();
            inquiryLifeDiscountRequest();

        }
        // The balance is queried whatever userType is, including the -1 case.
        checkBalanceRequest();
    }

    @OnClick(R.id.ib_back)
    public void onIbBackClicked() {
        // 653 is the result code returned to the caller before closing.
        setResult(653);
        finish();

    }

    @OnClick(R.id.title)
    public void onTitleClicked() {
    }

    @OnClick(R.id.rb_qiyou)
    public void onRbQiyouClicked() {
        // Clearing the text runs the watcher, whose empty-text branch also shows zero, so an
        // amount previewed with the other fuel's discount is not carried over.
        rbQiyou.setChecked(true);
        etAmount.setText("");
        tvShow.setText("实际充值面额：0.00元");
        // oilType changes only here and in the rb_chaiyou handler during the station flow, so the
        // order carries the fuel type last clicked.
        oilType = 1;

    }

    @OnClick(R.id.rb_chaiyou)
    public void onRbChaiyouClicked() {
        rbChaiyou.setChecked(true);
        etAmount.setText("");
        tvShow.setText("实际充值面额：0.00元");
        oilType = 2;
    }

    @OnClick(R.id.bt_confirm)
    public void onBtConfirmClicked() {
        // The empty check stops Double.parseDouble from failing on "" in the order request.
        if (TextUtils.isEmpty(etAmount.getText().toString())) {
            ToastUtil.showToast("请输入购券金额");
            return;
        }
        postOrderTenderCancelRequest();
    }

    /**
     * Creates the voucher order from the typed amount, oilType, stationId and the user's
     * credentials; only a response code of 0 moves on to payment.
     */
    private void postOrderTenderCancelRequest() {

        String amount = etAmount.getText().toString().trim();
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy11", "onSuccess: " + s);
                Gson gson = new Gson();
                // The parsed response is kept in onlinepay because placeOrder and onResume later
                // read the cash and ticket amounts from its first data element.
                onlinepay = gson.fromJson(s, Onlinepay.class);
                if (onlinepay.getRespCode() == 0) {
                    // Only the first order in the data list is paid.
                    placeOrder(onlinepay.getData().get(0).getOrderNo());
                } else {
                    // Any other code shows the server's description and stops the purchase.
                    ToastUtil.showToast(onlinepay.getRespDescription());
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oil.fuelapp.example/api/user/ticket/addSelf.json", OilApi.userTicketAddself(getUserId_2(), Double.parseDouble(etAmount.getText().toString()), oilType, stationId, getUserToken()));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fires on every resume while the shared flag equals 30; this class never writes 30
        // itself, and it expects onlinepay to have been filled by an order placed from this
        // instance.
        if (WXPayEntryActivity.massage == 30) {
            Intent intent = new Intent(getBaseContext(), GouquanSuccessActivity.class);
            intent.putExtra("orderNo", onlinepay.getData().get(0).getOrderNo());
            intent.putExtra("cashAmount", onlinepay.getData().get(0).getCashAmount());
            intent.putExtra("ticketAmount", onlinepay.getData().get(0).getTicketAmount());
            startActivity(intent);
        }

    }


    /**
     * Requests a payment for the given order number; the reply either confirms payment already
     * happened or carries WeChat payment parameters as a JSON string.
     */
    private void placeOrder(String oderNo) {

        Log.e("chy", "placeOrder: " + getUserId_2() + "  " + oderNo);
        // Sets the shared flag to 3, so the check for 30 in onResume fails until some other code
        // writes 30 after this payment starts.
        WXPayEntryActivity.massage = 3;
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "placeOrder_onSuccess: " + s);
                GoWeChatPayBean result = new Gson().fromJson(s, GoWeChatPayBean.class);
                // A null data list means the payment could not be created, and the server's
                // description is shown instead.
                if (result.getData() == null) {
                    ToastUtil.showToast(result.getRespDescription());
                } else {
                    // A content of "true" means no WeChat step is needed, so the success screen
                    // opens right away and the return skips the PayReq setup.
                    if (result.getData().get(0).getContent().equals("true")) {
                        Intent intent = new Intent(getBaseContext(), GouquanSuccessActivity.class);
                        intent.putExtra("orderNo", oderNo);
                        intent.putExtra("cashAmount", onlinepay.getData().get(0).getCashAmount());
                        intent.putExtra("ticketAmount", onlinepay.getData().get(0).getTicketAmount());
                        startActivity(intent);
                        return;
                    }

                    String content = result.getData().get(0).getContent();
                    // Any other content is parsed as WXContentBean, whose fields map one to one
                    // onto the PayReq built below.
                    WXContentBean wxContentBean = new Gson().fromJson(content, WXContentBean.class);
                    final IWXAPI msgApi = WXAPIFactory.createWXAPI(getBaseContext(), "YOUR_WECHAT_APP_ID");
                    // The app is registered with the WeChat SDK before sendReq, as the SDK
                    // requires for the request to be delivered.
                    msgApi.registerApp("YOUR_WECHAT_APP_ID");
                    PayReq request = new PayReq();
                    request.appId = wxContentBean.getAppId();
                    request.partnerId = wxContentBean.getPartnerId();
                    request.prepayId = wxContentBean.getPrepayId();
                    request.packageValue = wxContentBean.getPackageX();
                    request.nonceStr = wxContentBean.getNonceStr();
                    request.timeStamp = wxContentBean.getTimeStamp();
                    request.sign = wxContentBean.getPaySign();
                    // sendReq hands control to the WeChat app; the outcome comes back through
                    // WXPayEntryActivity and the static flag, not through this callback.
                    msgApi.sendReq(request);

                }

            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oil.fuelapp.example/api/payment/create.json", OilApi.paymentCreat(getUserId_2(), oderNo, 1, getUserToken()));
    }

    /**
     * Loads the station record for stationId and shows its name; failures are sorted by response
     * code as described below.
     */
    private void inquiryStationInfoRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<StationInfoBean>>() {
                    }.getType();
                    // Assigned before any further use, so if a later line throws, the catch block
                    // still sees this response's code.
                    Result2 = gson.fromJson(s, type);
                    if (Result2.isSuccess()) {
                        // A null data list leaves the station name unset without an error; an
                        // empty list makes get(0) throw and lands in the catch block.
                        if (Result2.getData() != null) {
                            stationInfoBean = Result2.getData().get(0);
                            tvStationName.setText(stationInfoBean.getStationName());
                        }
                    } else {
                        int code = Result2.getRespCode();
                        String mag = Result2.getRespDescription();
                        // Codes 1004 and 1005 clear all stored user data and open MainActivity;
                        // code 1 shows the server's text, code 0 shows nothing, and any other code
                        // shows a generic query-failed message.
                        if (code == 1004 || code == 1005) {
                            SharedPreferences share = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = share.edit();
                            editor.clear();
                            editor.commit();//提交修改
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(mag);
                        } else if (code == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }


                    }

                } catch (Exception e) {
                    // If parsing itself failed, Result2 holds whatever an earlier call left, null
                    // at first, and a null value leads to the network-error message.
                    int code;
                    String mag;
                    if (Result2 != null) {
                        code = Result2.getRespCode();
                        mag = Result2.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences share = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = share.edit();
                            editor.clear();
                            editor.commit();//提交修改
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(mag);
                        } else if (code == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oil.fuelapp.example/api/station/info.json", OilApi.inquiryStationInfo(getUserId_2(), stationId, getUserToken()));
    }

    /**
     * Life-flow counterpart of inquiryStationInfoRequest; it takes the outlet name from the first
     * data element without a null check, so a missing list is handled in the catch block.
     */
    private void getLifeInfoRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<LifeInfoBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        lifeInfoBean = Result.getData().get(0);
                        tvStationName.setText(lifeInfoBean.getStationName());
                    } else {
                        // Unlike the station queries, a failed response with code 0 also shows the
                        // server's description, since every code other than 1004 and 1005 falls
                        // into a toast.
                        int code = Result.getRespCode();
                        String mag = Result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences share = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = share.edit();
                            editor.clear();
                            editor.commit();//提交修改
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(mag);
                        } else {
                            ToastUtil.showToast(mag);
                        }


                    }

                } catch (Exception e) {
                    int code;
                    String mag;
                    if (Result != null) {
                        code = Result.getRespCode();
                        mag = Result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences share = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = share.edit();
                            editor.clear();
                            editor.commit();//提交修改
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(mag);
                        } else {
                            ToastUtil.showToast(mag);
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oil.fuelapp.example/api/life/info.json", OilApi.LifeInfo(getUserId_2(), stationId, getUserToken()));
    }

    /**
     * Fetches the account balance and shows the first entry formatted by BalanceFormatUtils; this
     * is the only query sent without a stationId.
     */
    private void checkBalanceRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<BalanceBean>>() {
                    }.getType();
                    // Stored in a field so the catch block can read the code when a later step,
                    // such as get(0) on an empty list, throws.
                    Result1 = gson.fromJson(s, type);
                    if (Result1.isSuccess()) {
                        balanceBeans = Result1.getData();
                        double balance = balanceBeans.get(0).getBalance();
                        tvBalance.setText(BalanceFormatUtils.toStandardBalance(balance));
                        Log.e("查询余额成功", s);
                    } else {
                        int code = Result1.getRespCode();
                        String mag = Result1.getRespDescription();
                        // The same code handling as the life query: 1004 or 1005 clears the stored
                        // login and returns to MainActivity, and other codes show the server's
                        // text.
                        if (code == 1004 || code == 1005) {
                            SharedPreferences share = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = share.edit();
                            editor.clear();
                            editor.commit();//提交修改
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(mag);
                        } else {
                            ToastUtil.showToast(mag);
                        }


                    }

                } catch (Exception e) {
                    int code;
                    String mag;
                    if (Result1 != null) {
                        code = Result1.getRespCode();
                        mag = Result1.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences share = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = share.edit();
                            editor.clear();
                            editor.commit();//提交修改
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(mag);
                        } else {
                            ToastUtil.showToast(mag);
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }

            }


            // Network failures here produce no log or message, so the balance text simply keeps
            // its layout value.
            @Override
            public void onError(Call call, Response response, Exception e) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.fuelapp.example/finance/account", OilApi.checkBalance(getUserId_2(), getUserToken()));

    }

    /**
     * Reads the station's two ticket discounts into qiyouDiscount and chaiyouDiscount; the preview
     * picks them up on the next keystroke, not at once.
     */
    private void inquiryDiscountRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<StationDiscountBean>>() {
                    }.getType();
                    Result3 = gson.fromJson(s, type);
                    if (Result3.isSuccess()) {
                        if (Result3.getData() != null) {
                            // Only the first discount entry is used; a null list leaves both
                            // discounts at 0.
                            stationDiscountBeanList = Result3.getData();
                            StationDiscountBean stationDiscountBean = stationDiscountBeanList.get(0);
                            // Both values are percentages added on top of the typed amount by the
                            // watcher's formula.
                            qiyouDiscount = stationDiscountBean.getSpecTicketDiscount();
                            chaiyouDiscount = stationDiscountBean.getSpecTicketDiscountDiesel();
                        }
                    } else {
                        int code = Result3.getRespCode();
                        String mag = Result3.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences share = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = share.edit();
                            editor.clear();
                            editor.commit();//提交修改
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(mag);
                        } else if (code == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }


                    }

                } catch (Exception e) {
                    int code;
                    String mag;
                    if (Result3 != null) {
                        code = Result3.getRespCode();
                        mag = Result3.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences share = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = share.edit();
                            editor.clear();
                            editor.commit();//提交修改
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(mag);
                        } else if (code == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oil.fuelapp.example/api/station/discount/get.json", OilApi.inquiryStationDiscount(getUserId_2(), stationId, getUserToken()));
    }

    /**
     * Life-flow discount query; it writes into the same Result3 and stationDiscountBeanList fields
     * as the station query but fills only feiyouDiscount.
     */
    private void inquiryLifeDiscountRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<StationDiscountBean>>() {
                    }.getType();
                    Result3 = gson.fromJson(s, type);
                    if (Result3.isSuccess()) {
                        if (Result3.getData() != null) {
                            stationDiscountBeanList = Result3.getData();
                            StationDiscountBean stationDiscountBean = stationDiscountBeanList.get(0);
                            // Only specTicketDiscount is read here, since the life flow has no
                            // fuel choice.
                            feiyouDiscount = stationDiscountBean.getSpecTicketDiscount();

                        }
                    } else {
                        int code = Result3.getRespCode();
                        String mag = Result3.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences share = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = share.edit();
                            editor.clear();
                            editor.commit();//提交修改
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(mag);
                        } else if (code == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }


                    }

                } catch (Exception e) {
                    int code;
                    String mag;
                    if (Result3 != null) {
                        code = Result3.getRespCode();
                        mag = Result3.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences share = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = share.edit();
                            editor.clear();
                            editor.commit();//提交修改
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(mag);
                        } else if (code == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oil.fuelapp.example/api/life/discount/get.json", OilApi.inquiryStationDiscount(getUserId_2(), stationId, getUserToken()));
    }

    /**
     * Returns 0 when no user id is stored; that value is sent to the server as is.
     */
    private int getUserId_2() {
        SharedPreferences share = getSharedPreferences("user", MODE_PRIVATE);
        return share.getInt("user_id", 0);

    }

    private String getUserToken() {
        SharedPreferences share = getSharedPreferences("user", MODE_PRIVATE);
        // When no token is stored this returns the four-letter text "null" rather than a Java
        // null, so requests still get a string value.
        return share.getString("user_token", "null");
    }

}
