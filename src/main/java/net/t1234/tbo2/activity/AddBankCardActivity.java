/*
 * Binds a bank card number to the user's account through a finance endpoint. When the
 * password-free payment option is on and the reply carries signing data, it also opens a web page
 * to finish signing. onCreate sets up the card number field and the checkbox. Submitting captures
 * both into fields and sends the bind request through OilApi.MyHttpUtils. The success callback
 * parses the reply into addResult and then finishes with RESULT_OK, starts the signing page first,
 * or shows the server's message in a popup. Any exception in that callback falls into a catch that
 * shows a toast or, for some codes held in signResult, clears saved user data.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AddBankCardBean;
import net.t1234.tbo2.bean.BankCard;
import net.t1234.tbo2.bean.BankCardInfo;
import net.t1234.tbo2.bean.BankCardYoyi;
import net.t1234.tbo2.bean.SignBankCardBean;
import net.t1234.tbo2.bean.SignData;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.interf.SureListener;
import net.t1234.tbo2.util.BankCardTextWatcher;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.SureOnlyOkPopupView;

import okhttp3.Call;
import okhttp3.Response;

public class AddBankCardActivity extends AppCompatActivity {
    @BindView(R.id.tv_supported_banks)
    TextView mTvSupportedBanks;
    @BindView(R.id.edt_bank_card_num)
    EditText mEdtBankCardNum;
    @BindView(R.id.cb_open_pwd_free_pay)
    CheckBox mCbOpenPwdFreePay;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * Captured at submit time so that the asynchronous callback branches on the value that was
     * actually sent.
     */
    private boolean isOpenPwdFreePay;
    private String bankCardNum;
    /**
     * Full nested type of the bind reply; the TypeToken in the callback must match it exactly.
     */
    private AddBankCardBean<BankCardInfo<BankCard, BankCardYoyi, SignData>> addResult;
    /**
     * Read only in the catch block of the bind callback; when it is null, the error is reported as
     * a network failure.
     */
    private SignBankCardBean<BankCardInfo<BankCard, BankCardYoyi, SignData>> signResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_bank_card);
        ButterKnife.bind(this);
        // BankCardTextWatcher is attached to the number field; any spaces the field holds are
        // stripped again at submit.
        BankCardTextWatcher.bind(mEdtBankCardNum);

        // The box starts checked, and the listener below re-checks it on every change. A tap that
        // clears it is undone at once, so isChecked returns true at submit.
        mCbOpenPwdFreePay.setChecked(true);
        mCbOpenPwdFreePay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mCbOpenPwdFreePay.setChecked(true);
            }
        });
    }

    @OnClick({R.id.tv_supported_banks, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_supported_banks:
                // Opens the list of supported banks; no result is expected back.
                startActivity(new Intent(this, BankCardSupportActivity.class));
                break;

            case R.id.btn_submit:
                isOpenPwdFreePay = mCbOpenPwdFreePay.isChecked();
                // Spaces are removed after trimming, so " 6222 0000 1111 " becomes "622200001111".
                bankCardNum = mEdtBankCardNum.getText().toString().trim();
                bankCardNum = bankCardNum.replaceAll(" ", "");

                // The request parameters are built from the values captured above, and the option
                // is sent as 1 when on and 0 when off.
                OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
                myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onSuccess(String string, Call call, Response response) {
                        try {
                            Log.e("onSuccess:", "bindCard:" + string.toString());
                            Gson gson = new Gson();
                            // A TypeToken is needed because the reply type is generic; a plain
                            // Class would leave the nested BankCardInfo type parameters unknown to
                            // Gson.
                            Type type = new TypeToken<AddBankCardBean<BankCardInfo<BankCard, BankCardYoyi, SignData>>>() {
                            }.getType();
                            addResult = gson.fromJson(string, type);

                            if (addResult.getRespCode() == 0) { // 绑卡成功
                                if (isOpenPwdFreePay) { // '免密支付' 开的时候

                                    // If signData is missing on success, the card is still bound,
                                    // so the screen closes without opening the signing page.
                                    if (addResult.getData() != null && addResult.getData().getSignData() != null) {
                                        // signData is turned back into a JSON string and passed as
                                        // the "signStr" extra. This screen sets its result and
                                        // closes right after starting the signing page, so leaving
                                        // that page returns to the caller, not here.
                                        String signStr = JsonUtils.toJson(addResult.getData().getSignData());
                                        Intent intent = new Intent(AddBankCardActivity.this, SignWebViewActivity.class);
                                        intent.putExtra("signStr", signStr);
                                        startActivity(intent);
                                        setResult(RESULT_OK);
                                        finish();
                                    } else {
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                } else { // '免密支付'未开的时候
                                    setResult(RESULT_OK);
                                    finish();
                                }

                            } else { // 绑卡失败
                                // The popup shows the server's description, and its OK listener
                                // does nothing, so the screen stays open for another try.
                                new XPopup.Builder(AddBankCardActivity.this)
                                        .asCustom(new SureOnlyOkPopupView(AddBankCardActivity.this, addResult.getRespDescription(), new SureListener() {
                                            @Override
                                            public void isOK() {

                                            }
                                        }))
                                        .show();
                            }

                        } catch (Exception e) {
                            // Reached when parsing or handling throws, for example when Gson
                            // returns null for an empty body and getRespCode then fails.
                            if (signResult != null) {
                                int respCode2 = signResult.getRespCode();
                                String respDescription2 = signResult.getRespDescription();
                                // Codes 1004 and 1005 clear the whole "user" preferences file,
                                // committed synchronously, and open MainActivity; any other code,
                                // including 1, only shows the description.
                                if (respCode2 == 1004 || respCode2 == 1005) {
                                    SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sp.edit();
                                    editor.clear();
                                    editor.commit();
                                    Intent intent = new Intent(AddBankCardActivity.this, MainActivity.class);
                                    startActivity(intent);
                                } else if (respCode2 == 1) {
                                    ToastUtil.showToast(respDescription2);
                                } else {
                                    ToastUtil.showToast(respDescription2);
                                }
                                e.printStackTrace();
                            } else {
                                // Without signResult there is no server message, so a generic
                                // network-error toast is shown.
                                ToastUtil.showToast("网络错误,请检查网络连接");
                            }
                        }

                    }

                    // The remaining callbacks are empty, so only onSuccess reacts to the request.
                    @Override
                    public void onError(Call call, Response response, Exception e) {

                    }

                    @Override
                    public void onAfter(String string, Exception e) {

                    }

                    @Override
                    public void onStart(BaseRequest request) {

                    }
                }, "https://api.app.example/finance/yoyi/bank/bind", OilApi.bindCard(CommonUtil.getUserId(), CommonUtil.getUserToken(), bankCardNum, isOpenPwdFreePay ? 1 : 0));
                break;
        }
    }
}
