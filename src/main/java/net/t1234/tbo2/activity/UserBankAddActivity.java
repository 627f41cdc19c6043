/*
 * Screen for adding a bank card. The user enters a card number and may tick the checkbox; submit
 * sends both, with the stored user id and token, to the bank save endpoint. Back finishes the
 * activity.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.BaseRequest;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 新增银行卡
 */
public class UserBankAddActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.et_bank_number)
    EditText et_bank_number;

    @BindView(R.id.cb_bank_nopw_pay)
    CheckBox cb_bank_nopw_pay;

    @BindView(R.id.bt_submit)
    Button bt_submit;

    /**
     * Only binds views; nothing is loaded until submit.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_bank_add);
        ButterKnife.bind(this);
    }

    /**
     * ButterKnife routes both ids here, and the view id picks back or submit.
     */
    @OnClick({R.id.iv_back, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_submit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Whitespace-only input counts as empty after trim and keeps focus on the field. A successful
     * response is only logged; a failed request shows a toast.
     */
    private void submit() {
        String bankNumber = et_bank_number.getText().toString().trim();
        if (TextUtils.isEmpty(bankNumber)) {
            et_bank_number.requestFocus();
            ToastUtil.showToast("请填写银行卡号");
            return;
        }
        // The checkbox state is read once, at submit time, and passed as a boolean to
        // OilApi.addBanks together with the number.
        boolean isNoPwPay = cb_bank_nopw_pay.isChecked();
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        // The request runs asynchronously, and the screen stays open whatever the outcome because
        // no callback finishes it.
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "inquiryVegetableList_onSuccess: " + s);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Logs the exception and asks the user to retry with a toast; the entered number
                // stays in the field.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("添加银行卡失败，请重试");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oil.example/api/bank/yoyi/save", OilApi.addBanks(CommonUtil.getUserId(), CommonUtil.getUserToken(), bankNumber, isNoPwPay));
    }
}
