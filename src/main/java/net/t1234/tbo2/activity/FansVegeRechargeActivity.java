/*
 * Lets a signed-in user buy with an entered amount, paying either through a default bank card
 * confirmed by a code or through a WeChat mini program. onResume drives the flow: normally it
 * fetches the default card, which decides which payment rows show and presets payType, while after
 * a WeChat jump it instead polls the order status. The pay button sends the purchase, whose reply
 * either finishes at once, opens a code popup that leads to recharge, or launches the mini
 * program. orderNo, payType and jumpWxFlag are the state these steps share, and every success path
 * opens BuyFansSuccessActivity with the entered amount.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Type;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.BankCard;
import net.t1234.tbo2.bean.BankCardInfo;
import net.t1234.tbo2.bean.BankCardYoyi;
import net.t1234.tbo2.bean.GetDefaultBankCardBean;
import net.t1234.tbo2.bean.PayStatusBean;
import net.t1234.tbo2.bean.SignData;
import net.t1234.tbo2.bean.VegeRechargeBean;
import net.t1234.tbo2.bean.WxPayBean;
import net.t1234.tbo2.interf.GetDataListener;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BankIconUtils;
import net.t1234.tbo2.util.CyConstants;
import net.t1234.tbo2.util.DeviceUtil;
import net.t1234.tbo2.util.TDevice;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.util.Utils;
import net.t1234.tbo2.widget.GeMsgPopupView;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 菜式充值
 */
public class FansVegeRechargeActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.bt_add_ok)
    Button bt_add_ok;

    @BindView(R.id.et_money_add)
    EditText etAmount;

    @BindView(R.id.iv_money_del)
    ImageView iv_money_del;

    @BindView(R.id.iv_bank_icon)
    ImageView iv_bank_icon;

    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;

    @BindView(R.id.tv_card_type)
    TextView tv_card_type;

    @BindView(R.id.iv_check_bank_card)
    ImageView iv_check_bank_card;

    @BindView(R.id.ll_bank_card) LinearLayout ll_bank_card;


    @BindView(R.id.scrollView)
    ScrollView scrollView;


    @BindView(R.id.iv_check_wx)
    ImageView iv_check_wx;
    @BindView(R.id.ll_wx)
    LinearLayout ll_wx;
    @BindView(R.id.ll_cbdc)
    LinearLayout ll_cdbc;

    /**
     * Values of payType; the pay button maps TYPE_CARD to paymentType 1 and TYPE_WEIXIN to 2 when
     * calling purchase.
     */
    public static final String TYPE_CARD = "card";
    public static final String TYPE_WEIXIN = "weixin";

    /**
     * Read from the launching Intent in initData, defaulting to 0 when absent, and forwarded
     * unchanged to the purchase request.
     */
    private int businessId;
    private int dotId;
    /**
     * Taken from the Intent and put into the purchase params; the short launch overload sets it to
     * an empty string.
     */
    private String ids;
    /**
     * Account being paid for; when empty, the success screen is given the user's stored phone
     * instead.
     */
    private String payToAccount; //给谁买
    /**
     * Last parsed reply of purchase or recharge; kept as a field so the catch blocks can show its
     * description when parsing worked but a later step threw.
     */
    private VegeRechargeBean vegeRechargeBean;

    /**
     * Set just before launching the WeChat mini program so the next onResume queries the order
     * status instead of reloading the default card; onResume clears it, so one status query runs
     * per jump.
     */
    private boolean jumpWxFlag;
    /**
     * Order number from the last successful purchase; recharge and queryPayStatus return at once
     * while it is empty.
     */
    private String orderNo;

    /**
     * Selected payment method: TYPE_CARD, TYPE_WEIXIN or empty for none. The row clicks and
     * getDefaultCard set it, and an empty value blocks the pay button.
     */
    private String payType = "";
    private GetDefaultBankCardBean<BankCardInfo<BankCard, BankCardYoyi, SignData>> defaultBankCardBean;

    /**
     * Entry for a purchase with no ids and no target account, so the success screen will show the
     * user's own phone.
     */
    public static void launch(Context context, int businessId, int dotId) {
        launch(context, businessId, dotId, "", "");
    }

    /**
     * Packs the four extras under the keys initData reads back; the keys must match in both
     * places.
     */
    public static void launch(Context context, int businessId, int dotId, String ids, String payToAccount) {
        Intent intent = new Intent(context, FansVegeRechargeActivity.class);
        intent.putExtra("businessId", businessId);
        intent.putExtra("dotId", dotId);
        intent.putExtra("ids", ids);
        intent.putExtra("payToAccount", payToAccount);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initData and initSetting, since initSetting uses the bound
        // views.
        ButterKnife.bind(this);
        initData();
        initSetting();
    }

    private void initSetting() {
        // Gives focus to the title so the amount field does not take it when the screen opens.
        title.requestFocus();
        title.setFocusableInTouchMode(true);
        etAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Scrolls on both gaining and losing focus, because hasFocus is not checked.
                scrollView.smoothScrollTo(0, DeviceUtil.dip2px(80));
            }
        });
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two digits after the decimal point: for "12.345" the point is at
                // index 2 and 6 - 1 - 2 = 3 > 2, so the text is cut to its first 5 chars, "12.34".
                // setText re-enters this watcher, which then finds nothing left to change.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        etAmount.setText(s);
                        etAmount.setSelection(s.length());
                    }
                }
                // A lone point becomes "0." with the cursor placed after it.
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    etAmount.setText(s);
                    etAmount.setSelection(2);
                }

                // Rejects leading zeros on whole numbers: "05" is reset to "0", while "0.5" passes
                // because its second char is the point.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etAmount.setText(s.subSequence(0, 1));
                        etAmount.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_fans_vege_recharge;
    }

    @Override
    protected void initData() {
        businessId = getIntent().getIntExtra("businessId", 0);
        dotId = getIntent().getIntExtra("dotId", 0);
        ids = getIntent().getStringExtra("ids");
        payToAccount = getIntent().getStringExtra("payToAccount");
    }


    /**
     * One handler for every clickable view; the amount and payment-method checks for the pay
     * button happen here, before any request.
     */
    @OnClick({R.id.ib_back, R.id.iv_money_del, R.id.bt_add_ok,R.id.ll_bank_card,R.id.ll_wx,R.id.ll_cbdc, R.id.tv_switch_card})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.iv_money_del:
                etAmount.setText("");
                break;
            case R.id.bt_add_ok:
                // An empty field is stopped here because purchase parses the text with
                // Double.valueOf.
                if (TextUtils.isEmpty(etAmount.getText().toString())) {
                    ToastUtil.showToast("请输入购券金额");
                    return;
                }

                // The request goes out only when Utils.isValidClick returns true; otherwise the
                // tap does nothing.
                if (Utils.isValidClick()) {
                    TDevice.closeKeyboard(etAmount);

                    if (payType.equals(TYPE_WEIXIN)) {
                        purchase(2);//微信
                    } else if (payType.equals(TYPE_CARD)) {
                        purchase(1);//银联
                    } else {
                        // With no method selected, the message depends on whether the bank card
                        // row is visible, which getDefaultCard decides.
                        if (ll_bank_card.getVisibility() == View.VISIBLE) {
                            ToastUtil.showToast("请先选择支付方式");
                        } else {
                            ToastUtil.showToast("请先绑定银行卡并开通小额支付");
                        }
                    }
                }


                break;
            case R.id.ll_bank_card:
                // Card and WeChat rows act as a radio pair: each click marks one icon, clears the
                // other and sets payType.
                iv_check_bank_card.setImageResource(R.drawable.ty_green);
                iv_check_wx.setImageResource(R.drawable.ty_empty);
                payType = TYPE_CARD;
                break;
            case R.id.ll_wx:
                iv_check_bank_card.setImageResource(R.drawable.ty_empty);
                iv_check_wx.setImageResource(R.drawable.ty_green);
                payType = TYPE_WEIXIN;
                break;
            case R.id.ll_cbdc:
            case R.id.tv_switch_card:
                // Clears any selection before opening the wallet screen; when the user comes back,
                // onResume reloads the default card and may select it again.
                iv_check_bank_card.setImageResource(R.drawable.ty_empty);
                iv_check_wx.setImageResource(R.drawable.ty_empty);
                payType = "";
                Intent intentCaiyi = new Intent(SampleApplicationLike.instance.getApplication(), CaiyiQianBaoActivity.class);
                startActivity(intentCaiyi);
                break;
            default:
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first display, so the default card is fetched at startup; after a
        // WeChat jump the status query replaces the card refresh for that one resume.
        if (jumpWxFlag) {
            jumpWxFlag = false;
            queryPayStatus();
        } else {
            getDefaultCard();
        }
    }

    /**
     * Reads the user's default bank card and lays out the payment choices from it. With a card,
     * only the card row is shown and preselected; without one, or on any non-zero respCode, the
     * card row is hidden and the other two options are shown. Network errors are ignored and leave
     * the layout as it was.
     */
    private void getDefaultCard() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
            }

            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {
                try {
                    Gson gson = new Gson();
                    // A TypeToken keeps the nested generic types, which Gson cannot recover from a
                    // plain class literal.
                    Type type = new TypeToken<GetDefaultBankCardBean<BankCardInfo<BankCard, BankCardYoyi, SignData>>>() {
                    }.getType();
                    defaultBankCardBean = gson.fromJson(s, type);
                    if (defaultBankCardBean.getRespCode() == 0) {
                        if (defaultBankCardBean.getData().isResult()) {
                            ll_bank_card.setVisibility(View.VISIBLE);
                            ll_cdbc.setVisibility(View.GONE);
                            ll_wx.setVisibility(View.GONE);
                            iv_check_bank_card.setImageResource(R.drawable.ty_green);
                            iv_check_wx.setImageResource(R.drawable.ty_empty);
                            payType = TYPE_CARD;
                            BankCard bankCard = defaultBankCardBean.getData().getBankCard();
                            // The icon is looked up from the bank code by BankIconUtils; bank name
                            // and card type are shown as sent.
                            iv_bank_icon.setImageResource(BankIconUtils.getIconId(bankCard.getBankCode()));
                            tv_bank_name.setText(bankCard.getBankDeposit());
                            tv_card_type.setText(bankCard.getCardType());
                        } else {
                            ll_bank_card.setVisibility(View.GONE);
                            ll_cdbc.setVisibility(View.VISIBLE);
                            ll_wx.setVisibility(View.VISIBLE);

                        }
                    } else {
                        ll_bank_card.setVisibility(View.GONE);
                        ll_cdbc.setVisibility(View.VISIBLE);
                        ll_wx.setVisibility(View.VISIBLE);
                        int code = defaultBankCardBean.getRespCode();
                        // For respCode 1004 or 1005 all stored user data is removed and
                        // MainActivity is opened; other codes only show the server's description.
                        if (code == 1004 || code == 1005) {
                            SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            // commit writes synchronously, so the cleared prefs are in place
                            // before MainActivity starts.
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtil.showToast(defaultBankCardBean.getRespDescription());
                        }
                    }

                } catch (Exception e) {
                    // Reached when parsing fails or a later step throws, for example on a null
                    // data or bankCard; if a reply was parsed, the same code handling as above
                    // runs.
                    if (defaultBankCardBean != null) {
                        int code = defaultBankCardBean.getRespCode();
                        String msg = defaultBankCardBean.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
                        } else {
                            ToastUtil.showToast(msg);
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("服务器异常");
                    }
                }
            }
        }, "https://api.vendor.example/finance/yoyi/bank/default", OilApi.getDefault(getUserId_2(), getUserToken()));
    }

    /**
     * @param paymentType 1-银联 2-微信
     */
    private void purchase(final int paymentType) {
        // Creates the order for the entered amount and shows the loading dialog until a reply
        // arrives; the switch below runs on the paymentType in the reply, not on the argument.
        String money = etAmount.getText().toString().trim();
        // Parsed once here and captured by the callback, so case 1 reports the amount as sent even
        // though the field is cleared afterwards.
        double amount = Double.valueOf(money);
        HttpParams params = OilApi.getPurchaseParams(getUserId_2(), getUserToken(), businessId, ids, amount, dotId, paymentType);
        loadingDialog.show();
        OilApi.MyHttpUtils myHttpUtils1 = new OilApi.MyHttpUtils(getApplicationContext());
        myHttpUtils1.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                // On a network error only the dialog is dismissed; no message is shown.
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {
                try {
                    Gson gson = new Gson();
                    vegeRechargeBean = gson.fromJson(s, VegeRechargeBean.class);
                    if (vegeRechargeBean.getRespCode() == 0) {
                        VegeRechargeBean.DataBean data = vegeRechargeBean.getData();
                        // A success reply without data returns here with the loading dialog still
                        // shown.
                        if (data == null) {
                            return;
                        }
                        orderNo = data.getOrderNo();
                        // Reply paymentType 1 needs no further step, 2 asks for a code and 3 hands
                        // off to WeChat; any other value leaves the dialog showing.
                        switch (data.getPaymentType()) {
                            case 1:
                                loadingDialog.dismiss();
                                BuyFansSuccessActivity.launch(FansVegeRechargeActivity.this, TextUtils.isEmpty(payToAccount) ? getUserPhone() : payToAccount, amount + "");
                                etAmount.setText("");
                                break;
                            case 2:
                                // The popup cannot be dismissed by tapping outside and the loading
                                // dialog stays up; the text returned through GetDataListener goes
                                // to recharge, which dismisses the dialog.
                                new XPopup.Builder(FansVegeRechargeActivity.this).dismissOnTouchOutside(false)
                                        .asCustom(new GeMsgPopupView(FansVegeRechargeActivity.this, new GetDataListener() {
                                            @Override
                                            public void data(String data) {
                                                recharge(data);
                                            }
                                        }))
                                        .show();
                                break;
                            case 3:
                                loadingDialog.dismiss();
                                //wx支付
                                jumpWxFlag = true;
                                WxPayBean payBean = data.getYoyiWxPayResponse();
                                if (payBean == null) {
                                    return;
                                }
                                // The app id from the reply is stored in CyConstants as well as
                                // used to create the API object here.
                                CyConstants.wxAppId = payBean.getAppId();
                                IWXAPI api = WXAPIFactory.createWXAPI(FansVegeRechargeActivity.this, payBean.getAppId());
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = payBean.getMiniProgramId(); // 小程序原始id
                                // The pay URL is passed to the mini program's index page as the
                                // qrCode query value.
                                req.path = "pages/index/index?qrCode=" + payBean.getPayUrl();
                                // 0 selects the release build of the mini program in the WeChat
                                // SDK.
                                req.miniprogramType = 0;// 正式版
                                api.sendReq(req);
                                break;
                        }
                    } else {
                        loadingDialog.dismiss();
                        ToastUtil.showToast(vegeRechargeBean.getRespDescription());
                    }
                } catch (Exception e) {
                    loadingDialog.dismiss();
                    // vegeRechargeBean is a field, so a description from an earlier reply can be
                    // shown here when this reply fails to parse.
                    if (vegeRechargeBean != null) {
                        ToastUtil.showToast(vegeRechargeBean.getRespDescription());
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }
        }, "https://api.vendor.example/ticket/purchase", params);
    }


    /**
     * 小额支付
     */
    private void recharge(String code) {
        // Confirms the order from purchase with the code entered in the popup; without an order
        // number it returns immediately.
        if (TextUtils.isEmpty(orderNo)) return;

        HttpParams params = OilApi.vegeRechargeForSms(getUserId_2(), getUserToken(), orderNo, code);
        OilApi.MyHttpUtils myHttpUtils1 = new OilApi.MyHttpUtils(getApplicationContext());
        myHttpUtils1.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                loadingDialog.dismiss();
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {
                try {
                    // Dismisses the dialog that purchase left showing for the code step.
                    loadingDialog.dismiss();
                    Gson gson = new Gson();
                    vegeRechargeBean = gson.fromJson(s, VegeRechargeBean.class);
                    if (vegeRechargeBean.getRespCode() == 0) {
                        // The amount is read again from the field, which must still hold the
                        // purchased value; it is cleared only after the success screen is
                        // launched.
                        double amount = Double.valueOf(etAmount.getText().toString().trim());
                        BuyFansSuccessActivity.launch(FansVegeRechargeActivity.this, TextUtils.isEmpty(payToAccount) ? getUserPhone() : payToAccount, amount + "");
                        etAmount.setText("");
                    } else {
                        ToastUtil.showToast(vegeRechargeBean.getRespDescription());
                    }
                } catch (Exception e) {
                    if (vegeRechargeBean != null) {
                        ToastUtil.showToast(vegeRechargeBean.getRespDescription());
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }
        }, "https://api.vendor.example/ticket/recharge", params);
    }

    /**
     * Reads user_id from the "user" prefs, 0 when absent; the four helpers share this store, which
     * getDefaultCard clears on respCode 1004 or 1005.
     */
    private int getUserId_2() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        return sharedPreferences.getInt("user_id", 0);
    }

    /**
     * Returns the literal string "null", not a null reference, when no token is stored;
     * getUserPhone and getUserName do the same.
     */
    private String getUserToken() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        return sharedPreferences.getString("user_token", "null");
    }

    private String getUserPhone() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        return sharedPreferences.getString("user_mobile", "null");
    }

    private String getUserName() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        return sharedPreferences.getString("user_name", "null");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Asks the server for the status of orderNo after the WeChat jump. Status 1 counts as paid and
     * opens the success screen; 0, 2 and 3 each show a message and any other value does nothing.
     * Network errors are ignored.
     */
    private void queryPayStatus() {
        if (TextUtils.isEmpty(orderNo)) return;

        HttpParams params = OilApi.getQueryPayStatusParam(getUserId_2(), getUserToken(), orderNo);
        OilApi.MyHttpUtils myHttpUtils1 = new OilApi.MyHttpUtils(getApplicationContext());
        myHttpUtils1.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {

            }

            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {
                try {
                    Gson gson = new Gson();
                    // Any exception while parsing or reading the reply ends in the generic server
                    // message below.
                    PayStatusBean payStatusBean = gson.fromJson(s, PayStatusBean.class);
                    if (payStatusBean.getRespCode() == 0) {
                        if (payStatusBean.getData() == null) return;
                        int status = payStatusBean.getData().getStatus();
                        if (status == 1) {
                            // The field still holds the value entered before the jump, since only
                            // the success paths clear it.
                            double amount = Double.valueOf(etAmount.getText().toString().trim());
                            BuyFansSuccessActivity.launch(FansVegeRechargeActivity.this, TextUtils.isEmpty(payToAccount) ? getUserPhone() : payToAccount, amount + "");
                            etAmount.setText("");
                        } else if (status == 0) {
                            ToastUtil.showToast("未支付");
                        } else if (status == 2) {
                            ToastUtil.showToast("支付失败");
                        } else if (status == 3) {
                            ToastUtil.showToast("支付关闭");
                        }
                    } else {
                        ToastUtil.showToast(payStatusBean.getRespDescription());
                    }
                } catch (Exception e) {
                    ToastUtil.showToast("服务器异常");
                }
            }
        }, "https://api.vendor.example/ticket/recharge/query", params);
    }




}
