/*
 * Collects invoice details from five text fields, checks that none is empty, and posts them with
 * the stored user id and token to an invoice add endpoint through OilApi.MyHttpUtils.
 * onViewClicked drives the flow: it disables the confirm button before UserInvoiceUpdateRequest
 * starts, and onAfter re-enables it, so repeated taps cannot start a second request while one is
 * pending. The response is parsed as AddFaPiaoBean; if that throws, it is parsed again as
 * ResultBean to read a code and message. Login data lives in the "user" SharedPreferences file,
 * which is read for each request and wiped on codes 1004 or 1005.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AddFaPiaoBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/*
 * 发票信息添加页
 * */
public class FapiaoxinxiAddActivity extends BaseActivity {

    /**
     * Last parsed add response, replaced on each success callback.
     */
    private AddFaPiaoBean piaoBean;
    @BindView(R.id.fapiaodetail_ib_back)
    ImageButton fapiaodetailIbBack;
    @BindView(R.id.tv_fapiaodetail_address)
    EditText tvFapiaodetailAddress;
    @BindView(R.id.tv_fapiaodetail_bank)
    EditText tvFapiaodetailBank;
    @BindView(R.id.tv_fapiaodetail_diaoqu)
    TextView tvFapiaodetailDiaoqu;
    @BindView(R.id.tv_fapiaodetail_company)
    EditText tvFapiaodetailCompany;
    @BindView(R.id.tv_fapiaodetail_identifyNo)
    EditText tvFapiaodetailIdentifyNo;
    @BindView(R.id.tv_fapiaodetail_mailAddress)
    EditText tvFapiaodetailMailAddress;
    @BindView(R.id.bt_fapiaodetail_confirm)
    Button btFapiaodetailConfirm;

    /**
     * Trimmed copies taken just before the request is built; the emptiness checks test untrimmed
     * text, so a field of only spaces passes and is sent as an empty string.
     */
    private String company;
    private String identifyNo;
    private String address;
    private String bank;
    private String mailAddress;
    private ResultBean result;
    private int invoiceId;

    @Override
    protected int getContentView() {
        return R.layout.activity_fapiaoxinxidetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked; every later use of those fields
        // depends on this call.
        ButterKnife.bind(this);
        getData();

    }

    private void getData() {
    }

    @OnClick({R.id.fapiaodetail_ib_back, R.id.tv_fapiaodetail_diaoqu, R.id.bt_fapiaodetail_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fapiaodetail_ib_back:
                finish();
                break;
            case R.id.tv_fapiaodetail_diaoqu: {
                // Uses startActivity, not startActivityForResult, so nothing chosen there is
                // returned to this form by this code.
                startActivity(new Intent(FapiaoxinxiAddActivity.this, DiaoquFapiaoActivity.class));
                break;
            }
            case R.id.bt_fapiaodetail_confirm: {
                //确认新增
                if (tvFapiaodetailCompany.getText() == null || tvFapiaodetailCompany.getText().toString().isEmpty()) {
                    ToastUtil.showToast("公司名称不能为空");
                } else if (tvFapiaodetailIdentifyNo.getText() == null || tvFapiaodetailIdentifyNo.getText().toString().isEmpty()) {
                    ToastUtil.showToast("纳税人识别号不能为空");
                }
                else if (tvFapiaodetailAddress.getText() == null || tvFapiaodetailAddress.getText().toString().isEmpty()) {
                    ToastUtil.showToast("地址与电话不能为空");
                }
                else if (tvFapiaodetailBank.getText() == null || tvFapiaodetailBank.getText().toString().isEmpty()) {
                    ToastUtil.showToast("开户行与账号不能为空");
                }
                else if (tvFapiaodetailMailAddress.getText() == null || tvFapiaodetailMailAddress.getText().toString().isEmpty()) {
                    ToastUtil.showToast("邮寄详址与会计手机不能为空");
                }
                else {
                    // Disabled before the request so a second tap cannot send a duplicate add;
                    // onAfter turns it back on.
                    btFapiaodetailConfirm.setEnabled(false);
                    UserInvoiceUpdateRequest();
                }

                break;
            }
        }
    }

    private void UserInvoiceUpdateRequest() {
        company = tvFapiaodetailCompany.getText().toString().trim();
        identifyNo = tvFapiaodetailIdentifyNo.getText().toString().trim();
        address = tvFapiaodetailAddress.getText().toString().trim();
        bank = tvFapiaodetailBank.getText().toString().trim();
        mailAddress = tvFapiaodetailMailAddress.getText().toString().trim();
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("InvoiceAdd", "UserInvoiceUpdateRequest_onSuccess: " + s);
                try {
                    // Any exception here, including the null bean Gson returns for an empty body
                    // being dereferenced below, jumps to the catch, which retries the body as
                    // ResultBean.
                    piaoBean = new Gson().fromJson(s, AddFaPiaoBean.class);
                    if (piaoBean.getRespCode() == 0) {
                        if (piaoBean.getData() != null) {
                            ToastUtil.showToast("新增成功");
                            // Result code 712 reaches the caller only on this path, where the code
                            // is 0 and data is present, just before the form closes.
                            setResult(712);
                            finish();
                        } else {
                            ToastUtil.showToast("新增失败");
                        }
                    } else {

                        int code = piaoBean.getRespCode();
                        String msg = piaoBean.getRespDescription();
                        // Codes 1004 and 1005 clear every key in the user file, including user_id
                        // and user_token, and open MainActivity without finishing this activity.
                        if (code == 1004 || code == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(FapiaoxinxiAddActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
                        } else if (code == 0) {
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }
                } catch (Exception e2) {
                    // The fallback parse has its own catch, so a body that is not JSON leaves
                    // result null instead of throwing out of the callback.
                    try {
                        result = new Gson().fromJson(s, ResultBean.class);
                    } catch (Exception e3) {
                        result = null;
                    }
                    if (result != null) {
                        int code = result.getRespCode();
                        String msg = result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(FapiaoxinxiAddActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
                        } else if (code == 0) {
                        } else {
                            ToastUtil.showToast(msg);
                        }
                        e2.printStackTrace();
                        return;
                    }
                    // Reached for a body that cannot be read as a result either.
                    ToastUtil.showToast("网络错误,请检查网络连接");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are logged and reported, and the form stays open.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onAfter(String s, Exception e) {
                // Counterpart to the disable in onViewClicked, so the form can be submitted again
                // after success or failure.
                btFapiaodetailConfirm.setEnabled(true);
            }
        }, "https://invoice-service.example/api/user/invoice/add.json", OilApi.UserInvoiceAdd(getUserId_2(), company, identifyNo, address, bank, mailAddress, getUserToken()));
    }

    private String getUserToken() {
        SharedPreferences pref = getSharedPreferences("user", MODE_PRIVATE);
        // With no stored token this returns the literal string "null", and that string is what
        // gets sent.
        String user_token = pref.getString("user_token", "null");
        return user_token;
    }

    private int getUserId_2() {
        SharedPreferences pref = getSharedPreferences("user", MODE_PRIVATE);
        // Returns 0 when no id is stored, as after codes 1004 or 1005 clear the file.
        int user_id = pref.getInt("user_id", 0);
        return user_id;
    }

}
