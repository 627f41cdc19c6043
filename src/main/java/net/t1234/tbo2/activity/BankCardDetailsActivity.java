/*
 * Shows one bank card, passed as JSON in the "cardInfo" intent extra, and manages its
 * password-free small-payment contract: signing it, cancelling it in two steps with an SMS code,
 * making it the default payment card, and deleting the card. initData parses the card and calls
 * changeSign, which switches the screen between the signed and unsigned layouts and keeps openPay
 * in step; the delete button is refused while openPay is true. Each server action goes through
 * OilApi.MyHttpUtils with a callback that parses the reply with Gson into a bean field and calls
 * setResult(RESULT_OK) on success. On reply codes 1004 or 1005 the callback clears the "user"
 * preferences and opens MainActivity.
 */
package net.t1234.tbo2.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.BankCard;
import net.t1234.tbo2.bean.BankCardInfo;
import net.t1234.tbo2.bean.BankCardSetLimitBean;
import net.t1234.tbo2.bean.BankCardYoyi;
import net.t1234.tbo2.bean.DelCardBean;
import net.t1234.tbo2.bean.ReturnStatus;
import net.t1234.tbo2.bean.SetDefaultCardBean;
import net.t1234.tbo2.bean.SignBankCardBean;
import net.t1234.tbo2.bean.SignData;
import net.t1234.tbo2.bean.UnSignBean;
import net.t1234.tbo2.interf.GetDataListener;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.interf.SureListener;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.BankIconUtils;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.CircleImageView;
import net.t1234.tbo2.widget.CancleCardPopupView;
import net.t1234.tbo2.widget.GeMsgPopupView;

import okhttp3.Call;

public class BankCardDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_bank_pic)
    CircleImageView mIvBankPic;
    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.tv_card_type)
    TextView mTvCardType;
    @BindView(R.id.tv_bank_card_num)
    TextView mTvBankCardLastFourNum;
    @BindView(R.id.tv_card_status)
    TextView mTvCardStatus;
    @BindView(R.id.tv_micropayment_open)
    TextView mTvMicropaymentOpen;
    @BindView(R.id.tv_micropayment_close)
    TextView mTvMicropaymentClose;
    @BindView(R.id.lyt_single_limit)
    LinearLayout mLytSingleLimit;
    @BindView(R.id.lyt_daily_limit)
    LinearLayout mLytDailyLimit;
    @BindView(R.id.lyt_daily_amount)
    LinearLayout mLytDailyAmount;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.ll_bank_card)
    LinearLayout mLLBankCard;
    @BindView(R.id.lyt_set_default_payment)
    LinearLayout mLytSetDefaultPayment;
    @BindView(R.id.tv_single_limit)
    TextView tv_single_limit;
    @BindView(R.id.tv_single_count)
    TextView tv_single_count;
    @BindView(R.id.tv_is_default)
    TextView tv_is_default;
    @BindView(R.id.tv_total_limit)
    TextView tv_total_limit;
    @BindView(R.id.switch_defaut_payment)
    Switch mSwitchDefautPayment;
    /**
     * Mirrors the last flag passed to changeSign, so it is true while the card has a contract;
     * onClick reads it to decide whether delete is allowed.
     */
    boolean openPay = false;
    /**
     * Card being shown, parsed once in initData; the sign, delete, default and unsign requests all
     * read their ids from it.
     */
    private BankCardInfo<BankCard, BankCardYoyi, SignData> bankCardInfo;
    /**
     * Created on the first delete prompt and reused afterwards, so repeated taps show the same
     * dialog instead of building a new one each time.
     */
    private AlertDialog alertDialog;
    /**
     * Last parsed reply of each request kind. They are fields so the catch blocks can still read
     * the reply code when parsing succeeded but a later step threw.
     */
    private DelCardBean<ReturnStatus> delResult;
    private SignBankCardBean<BankCardInfo<BankCard, BankCardYoyi, SignData>> signResult;
    private BankCardSetLimitBean<BankCardYoyi> setLimitBean;
    private SetDefaultCardBean setDefautResult;
    private UnSignBean<ReturnStatus> unSignBean;
    /**
     * Contract part of the card: set in initData when present, replaced by the reply of
     * updatePayLimit, and cleared after the SMS step of unsign; it decides whether tv_is_default
     * is shown.
     */
    private BankCardYoyi bankCardYoyi;

    @Override
    protected int getContentView() {
        return R.layout.activity_bank_card_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler to the views of this
        // activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Parses the "cardInfo" extra; the anonymous TypeToken keeps all three generic arguments,
        // so Gson builds BankCard, BankCardYoyi and SignData objects rather than maps. The intent
        // must carry extras, or getExtras() returns null and this line throws.
        bankCardInfo = (BankCardInfo<BankCard, BankCardYoyi, SignData>) JsonUtils
            .getObjByGson(getIntent().getExtras().getString("cardInfo"),
                new TypeToken<BankCardInfo<BankCard, BankCardYoyi, SignData>>() {}.getType());
        if (bankCardInfo != null) {
            BankCard bankCard = bankCardInfo.getBankCard();
            mTvBankCardLastFourNum.setText(bankCard.getBankAccount());
            mTvBankName.setText(bankCard.getBankDeposit());
            mTvCardType.setText(bankCard.getCardType());
            // The card background must be a GradientDrawable. Its two colors come from the
            // comma-separated color string, e.g. "#112233,#445566" gives a gradient from #112233
            // to #445566; a string without a comma throws on index 1.
            GradientDrawable myGrad = (GradientDrawable)mLLBankCard.getBackground();
            myGrad.setColors(new int[]{Color.parseColor(bankCardInfo.getColor().split(",")[0]), Color.parseColor(bankCardInfo.getColor().split(",")[1])});
            mIvBankPic.setImageResource(BankIconUtils.getIconId(bankCard.getBankCode()));
            //签约
            if (bankCardInfo.getBankCardYoyi() == null) {
                // A missing contract object means the card is not signed, and bankCardYoyi stays
                // null.
                changeSign(false, bankCardInfo);
            } else {
                // Kept in its own field so the default badge below and later updates can read it
                // without going through bankCardInfo.
                bankCardYoyi = bankCardInfo.getBankCardYoyi();
                changeSign(true, bankCardInfo);
            }
        }
        // The badge shows only when a contract exists and its payDefault is 1; INVISIBLE rather
        // than GONE keeps its layout space.
        if(bankCardYoyi!=null&&bankCardYoyi.getPayDefault()==1){
            tv_is_default.setVisibility(View.VISIBLE);
        }else{
            tv_is_default.setVisibility(View.INVISIBLE);
        }
        // Registered after changeSign has set the switch's starting state, so that setChecked call
        // cannot fire a default request. Only a change to checked calls setDefautCard; unchecking
        // does nothing, and the switch of a card that is already default is made unclickable by
        // changeSign.
        mSwitchDefautPayment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    setDefautCard();
                }
            }
        });
    }

    @OnClick({R.id.btn_submit, R.id.tv_micropayment_open, R.id.tv_micropayment_close,R.id.lyt_daily_limit,R.id.lyt_daily_amount,R.id.lyt_single_limit, R.id.tv_card_type, R.id.lyt_set_default_payment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_micropayment_close://关闭小额免密支付
                // The popup's message urges keeping the small-payment feature because of its 500
                // yuan per-payment limit. Its SureListener callback starts unsign with isOne true,
                // the first of the two cancellation steps.
                new XPopup.Builder(BankCardDetailsActivity.this).asCustom(new CancleCardPopupView(BankCardDetailsActivity.this, "免密支付单笔限额500元，风险不大，若经常买菜，无需关闭！维持现状？", new SureListener() {
                    @Override
                    public void isOK() {
                        unsign(null,true);
                    }
                })).show();
                break;
            case R.id.tv_micropayment_open://开启小额免密支付
                // Signing sends its request straight away, with no confirmation step.
                sign();
                break;
            case R.id.btn_submit:
                // Delete is refused while the contract is open; the user has to cancel it first,
                // and the successful SMS step of unsign resets openPay through changeSign(false,
                // null).
                if(openPay){
                    ToastUtil.showToast("请先关闭小额支付");
                }else{
                    showDialogDel();
                }
                break;
        }
    }

    /**
     * 改变免密支付开通状态
     *
     * @param flag 开通状态
     * @param info 银行卡信息
     */
    private void changeSign(boolean flag, BankCardInfo<BankCard, BankCardYoyi, SignData> info) {
        // Recorded for the delete check in onClick.
        openPay = flag;
        if (flag) {//已开通
            mTvCardStatus.setText("[已开通]");
            mTvCardStatus.setTextColor(Color.parseColor("#42bd41"));
            mTvMicropaymentClose.setVisibility(View.VISIBLE);
            mTvMicropaymentOpen.setVisibility(View.GONE);
            // Only the single-limit row and the default row are shown here; the daily rows are
            // hidden in the unsigned branch and this method never shows them.
            mLytSingleLimit.setVisibility(View.VISIBLE);
            mLytSetDefaultPayment.setVisibility(View.VISIBLE);
            //单笔限额
            tv_single_limit.setText(BalanceFormatUtils.toStandardBalance(info.getBankCardYoyi().getSingleLimit())+"元");
            //当日限笔数
            tv_single_count.setText(info.getBankCardYoyi().getSingleCount()+"笔");
            //当日限额
            tv_total_limit.setText(BalanceFormatUtils.toStandardBalance(info.getBankCardYoyi().getTotalLimit())+"元");
            //是否默认支付
            if(info.getBankCardYoyi().getPayDefault()==1) {
                // A default card locks the switch as checked and unclickable, so it cannot be
                // switched off from this screen; any other signed card leaves it clickable so the
                // user can make it default.
                mSwitchDefautPayment.setChecked(true);
                mSwitchDefautPayment.setClickable(false);
            }else{
                mSwitchDefautPayment.setChecked(false);
                mSwitchDefautPayment.setClickable(true);
            }
            // The same button opens showDialogDel in both states; only its label changes.
            mBtnSubmit.setText("解绑");
        } else {//未开通
            // info is not read in this branch, which lets unsign pass null after cancelling the
            // contract.
            mTvCardStatus.setText("[未开通]");
            mTvCardStatus.setTextColor(Color.parseColor("#e51c23"));
            mTvMicropaymentClose.setVisibility(View.GONE);
            mTvMicropaymentOpen.setVisibility(View.VISIBLE);
            mLytSingleLimit.setVisibility(View.GONE);
            mLytDailyLimit.setVisibility(View.GONE);
            mLytDailyAmount.setVisibility(View.GONE);
            mLytSetDefaultPayment.setVisibility(View.GONE);
            mBtnSubmit.setText("删除");
        }

    }

    /**
     * 弹出删除提示框
     */
    private void showDialogDel() {
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this).create();
        }
        // setContentView runs after show() because the AlertDialog installs its own layout when
        // first shown, which would replace a content view set earlier. Each call re-inflates
        // dialog_pickup and attaches new listeners to the freshly found buttons.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tvTitle = window.findViewById(R.id.tv_dialog_title);
        tvTitle.setText("是否解绑");
        TextView tvMsg = window.findViewById(R.id.tv_dialog_message);
        // The message line shows the card's account text so the user can see which card is
        // affected.
        tvMsg.setText(bankCardInfo.getBankCard().getBankAccount());

        Button btnCancel = window.findViewById(R.id.dialog_cancel);
        btnCancel.setText("返回");
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this button closes the dialog, because outside touches and back are
                // disabled below.
                alertDialog.dismiss();
            }
        });
        Button btnSure = window.findViewById(R.id.dialog_sure);
        // Outside touches and back do not close it. "确定" does not dismiss it either; a successful
        // delete dismisses it and finishes the activity.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        btnSure.setText("确定");
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delCard();//解绑银行卡
            }
        });
    }

    /**
     * 设置默认支付卡
     */
    private void setDefautCard() {
        // Marks this card's contract as the default payment method. The request sends the contract
        // id, so a contract must exist; that holds because the switch is visible only in the
        // signed layout.
        new OilApi.MyHttpUtils(BankCardDetailsActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                // A failed request reverts the switch so it does not show a default that was not
                // saved; setting it to false does not trigger the listener's request.
                mSwitchDefautPayment.setChecked(false);
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {
                Log.e("onSuccess:", "setDefautCard:" + s.toString());
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<SetDefaultCardBean>() {}.getType();
                    setDefautResult = gson.fromJson(s, type);
                    // Success needs both respCode 0 and a true result in data; anything else
                    // reverts the switch to unchecked and clickable.
                    if (setDefautResult.getRespCode() == 0&&setDefautResult.getData().isResult()) {
                        mSwitchDefautPayment.setChecked(true);
                        mSwitchDefautPayment.setClickable(false);
                        ToastUtil.showToast("设置成功");
                        // Tells the calling screen its card list may have changed.
                        setResult(RESULT_OK);
                    } else {
                        mSwitchDefautPayment.setChecked(false);
                        mSwitchDefautPayment.setClickable(true);
                        int code = setDefautResult.getRespCode();
                        String msg = setDefautResult.getRespDescription();
                        // Codes 1004 and 1005 clear every entry in the "user" preferences, written
                        // synchronously with commit, before MainActivity starts; this activity
                        // itself is not finished.
                        if (code == 1004 || code == 1005) {
                            SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(BankCardDetailsActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            // Both branches show the server's description text.
                            if (code == 1) {
                                ToastUtil.showToast(msg);
                            } else {
                                ToastUtil.showToast(msg);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Reached when parsing or a later step throws. If the bean field is not null
                    // its code is handled as in the else branch above; otherwise a network error
                    // toast is shown.
                    if (setDefautResult != null) {
                        int code = setDefautResult.getRespCode();
                        String msg = setDefautResult.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(BankCardDetailsActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (code == 1) {
                                ToastUtil.showToast(msg);
                            } else {
                                ToastUtil.showToast(msg);
                            }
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
        }, "https://api.shop.example/finance/yoyi/bank/default/set", OilApi
                .yoyiDefault(CommonUtil.getUserId(), CommonUtil.getUserToken(), bankCardInfo.getBankCardYoyi().getId()));
    }

    /**
     * 删除银行卡功能是解绑该卡功能
     */
    private void delCard() {
        // Deletes the card by its bank card id rather than the contract id. Only reachable from
        // the delete dialog's confirm button while openPay is false.
        new OilApi.MyHttpUtils(BankCardDetailsActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
            }

            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {
                try {
                    Log.e("onSuccess:", "delCard:" + s.toString());
                    Gson gson = new Gson();
                    Type type = new TypeToken<DelCardBean<ReturnStatus>>() {}.getType();
                    delResult = gson.fromJson(s, type);
                    // On code 0 the result is set, the dialog is dismissed and the screen closes;
                    // any other code leaves the dialog open so the user can retry or press the
                    // back button inside it.
                    if (delResult.getRespCode() == 0) {
                        setResult(RESULT_OK);
                        alertDialog.dismiss();
                        finish();
                    } else {
                        int code = delResult.getRespCode();
                        String msg = delResult.getRespDescription();
                        // Same session handling as in setDefautCard: preferences cleared with
                        // commit, then MainActivity opened.
                        if (code == 1004 || code == 1005) {
                            SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(BankCardDetailsActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (code == 1) {
                                ToastUtil.showToast(msg);
                            } else {
                                ToastUtil.showToast(msg);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Same fallback as the other requests: code handling if a bean was parsed,
                    // otherwise a network error toast.
                    if (delResult != null) {
                        int code = delResult.getRespCode();
                        String msg = delResult.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(BankCardDetailsActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (code == 1) {
                                ToastUtil.showToast(msg);
                            } else {
                                ToastUtil.showToast(msg);
                            }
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
        }, "https://api.shop.example/finance/yoyi/bank/del", OilApi
                .delCard(CommonUtil.getUserId(), CommonUtil.getUserToken(), bankCardInfo.getBankCard().getId()));
    }

    /**
     * 签约方法
     */
    private void sign() {
        // Requests a contract for this card. A successful reply carries signing data, which the
        // next screen needs before the contract exists, so no UI here changes to the signed state.
        new OilApi.MyHttpUtils(BankCardDetailsActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
            }

            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<SignBankCardBean<BankCardInfo<BankCard, BankCardYoyi, SignData>>>() {}.getType();
                    signResult = gson.fromJson(s, type);
                    if (signResult.getRespCode() == 0) {
                        setResult(RESULT_OK);
                        // The signing data is serialised back to JSON and passed to
                        // SignWebViewActivity as the "signStr" extra; if data or signData is
                        // missing, the exception lands in the catch block.
                        String signStr = JsonUtils.toJson(signResult.getData().getSignData());
                        Intent intent = new Intent(BankCardDetailsActivity.this, SignWebViewActivity.class);
                        intent.putExtra("signStr", signStr);
                        startActivity(intent);
                        // This screen closes after starting the web view, so it is not left
                        // showing the old unsigned state.
                        finish();
                    } else {
                        int code = signResult.getRespCode();
                        String msg = signResult.getRespDescription();
                        // Same session handling as the other requests.
                        if (code == 1004 || code == 1005) {
                            SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(BankCardDetailsActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (code == 1) {
                                ToastUtil.showToast(msg);
                            } else {
                                ToastUtil.showToast(msg);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Fallback when parsing or starting the next screen throws.
                    if (signResult != null) {
                        int code = signResult.getRespCode();
                        String msg = signResult.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(BankCardDetailsActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (code == 1) {
                                ToastUtil.showToast(msg);
                            } else {
                                ToastUtil.showToast(msg);
                            }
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
        }, "https://api.shop.example/finance/yoyi/bank/sign", OilApi
                .yoyiSign(CommonUtil.getUserId(), CommonUtil.getUserToken(), bankCardInfo.getBankCard().getId()));
    }

    /**
     * 取消签约：先申请，再提交短信验证码
     */
    private void unsign(String idCode, final boolean isOne) {
        // The loading dialog shown here is dismissed in both onError and onSuccess, so it never
        // stays up after a reply.
        loadingDialog.show();
        HttpParams params = null;
        String url = null;
        // isOne picks the step: true sends the apply request with just the contract id, false
        // sends the SMS request with idCode added. Trace: close tapped, popup confirmed,
        // unsign(null, true); apply succeeds and the code popup opens; the user enters "123456",
        // giving unsign("123456", false); that succeeds and changeSign(false, null) resets the
        // screen.
        if (isOne) {
            params = OilApi.yoyiUnSignApply(CommonUtil.getUserId(), CommonUtil.getUserToken(), bankCardInfo.getBankCardYoyi().getId());
            url = "https://api.shop.example/finance/yoyi/bank/unsign/apply";
        } else {
            params = OilApi.yoyiUnSignSms(CommonUtil.getUserId(), CommonUtil.getUserToken(), bankCardInfo.getBankCardYoyi().getId(), idCode);
            url = "https://api.shop.example/finance/yoyi/bank/unsign/sms"; //取消签约
        }
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(BankCardDetailsActivity.this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {
                // Dismissed before parsing so a parse failure cannot leave the loading dialog on
                // screen.
                loadingDialog.dismiss();
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<UnSignBean<ReturnStatus>>() {}.getType();
                    unSignBean = gson.fromJson(s, type);
                    if (unSignBean.getRespCode() == 0) {
                        if (isOne) {
                            // The code popup cannot be closed by an outside touch; the text it
                            // returns feeds the second step as idCode.
                            new XPopup.Builder(BankCardDetailsActivity.this).dismissOnTouchOutside(false)
                                .asCustom(new GeMsgPopupView(BankCardDetailsActivity.this, new GetDataListener() {
                                    @Override
                                    public void data(String text) {
                                        unsign(text, false);
                                    }
                                })).show();
                        } else {
                            // Switching to the unsigned layout also sets openPay false, so delete
                            // becomes allowed.
                            changeSign(false, null);//关闭签约界面
                            // Clearing the field keeps later reads of bankCardYoyi consistent with
                            // the now cancelled contract.
                            bankCardYoyi = null;
                            tv_is_default.setVisibility(View.INVISIBLE);
                            setResult(RESULT_OK);//返回刷新界面
                        }
                    } else {
                        int code = unSignBean.getRespCode();
                        String msg = unSignBean.getRespDescription();
                        // Same session handling as the other requests.
                        if (code == 1004 || code == 1005) {
                            SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(BankCardDetailsActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (code == 1) {
                                ToastUtil.showToast(msg);
                            } else {
                                ToastUtil.showToast(msg);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Fallback when parsing or showing the popup throws.
                    if (unSignBean != null) {
                        int code = unSignBean.getRespCode();
                        String msg = unSignBean.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(BankCardDetailsActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (code == 1) {
                                ToastUtil.showToast(msg);
                            } else {
                                ToastUtil.showToast(msg);
                            }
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
        }, url, params);
    }

    /**
     * 修改账户限额
     * @param singleLimit 单笔限额
     * @param singleCount 日限单数
     * @param totalCount 总限额
     */
    private void updatePayLimit(long singleLimit,int singleCount,int totalCount) {
        // Sends new limits for the contract. On success bankCardYoyi is replaced by the contract
        // the server returns, and the single-limit and count labels are refreshed from it;
        // tv_total_limit is left as it was.
        loadingDialog.show();
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(BankCardDetailsActivity.this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {
                try {
                    // Dismissed first inside the try so the loading dialog closes even when
                    // parsing throws.
                    loadingDialog.dismiss();
                    Gson gson = new Gson();
                    Type type = new TypeToken<BankCardSetLimitBean<BankCardYoyi>>() {}.getType();
                    setLimitBean = gson.fromJson(s, type);
                    if (setLimitBean.getRespCode() == 0) {//成功
                        bankCardYoyi = setLimitBean.getData();
                        ToastUtil.showToast("修改成功");
                        // The limit goes through toStandardBalance before the yuan suffix is
                        // appended, the same formatting changeSign uses.
                        tv_single_limit.setText(BalanceFormatUtils.toStandardBalance(bankCardYoyi.getSingleLimit())+"元");
                        tv_single_count.setText(bankCardYoyi.getSingleCount()+"笔");
                        setResult(RESULT_OK);//返回刷新界面
                    } else {
                        int code = setLimitBean.getRespCode();
                        String msg = setLimitBean.getRespDescription();
                        // Same session handling as the other requests.
                        if (code == 1004 || code == 1005) {
                            SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(BankCardDetailsActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (code == 1) {
                                ToastUtil.showToast(msg);
                            } else {
                                ToastUtil.showToast(msg);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Fallback when parsing or updating the labels throws.
                    if (setLimitBean != null) {
                        int code = setLimitBean.getRespCode();
                        String msg = setLimitBean.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(BankCardDetailsActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (code == 1) {
                                ToastUtil.showToast(msg);
                            } else {
                                ToastUtil.showToast(msg);
                            }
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
        }, "https://api.shop.example/finance/yoyi/bank/protocol", OilApi.updatePayLimit(CommonUtil.getUserId(), CommonUtil.getUserToken(), singleLimit, singleCount, totalCount));
    }
}
