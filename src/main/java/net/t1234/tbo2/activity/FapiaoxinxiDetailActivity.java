/*
 * Edits one invoice record. getData prefills the five text fields from Intent extras. A tap on
 * confirm checks the fields in order, and only when all five are non-empty does
 * UserInvoiceUpdateRequest trim them and send them with invoiceId and the user id and token read
 * from the "user" preferences. The reply callback decides the outcome: respCode 0 with data sets
 * result code 711 and closes the screen, codes 1004 and 1005 wipe the "user" preferences and open
 * MainActivity, and other codes show the server's description. The back button closes the screen,
 * and the diaoqu text opens DiaoquFapiaoActivity.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AddFaPiaoBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class FapiaoxinxiDetailActivity extends BaseActivity {


    /**
     * Reply to the last update request, parsed in onSuccess and replaced on every reply.
     */
    private AddFaPiaoBean piaoBean;
    private ResultBean result;


    @BindView(R.id.tv_fapiaodetail_diaoqu)
    TextView tvFapiaodetailDiaoqu;
    @BindView(R.id.tv_fapiaodetail_company)
    EditText tvFapiaodetailCompany;
    @BindView(R.id.tv_fapiaodetail_identifyNo)
    EditText tvFapiaodetailIdentifyNo;
    @BindView(R.id.tv_fapiaodetail_address)
    EditText tvFapiaodetailAddress;
    @BindView(R.id.tv_fapiaodetail_bank)
    EditText tvFapiaodetailBank;
    @BindView(R.id.tv_fapiaodetail_mailAddress)
    EditText tvFapiaodetailMailAddress;
    @BindView(R.id.fapiaodetail_ib_back)
    ImageButton fapiaodetailIbBack;
    @BindView(R.id.bt_fapiaodetail_confirm)
    Button btFapiaodetailConfirm;
    /**
     * Trimmed copies of the five fields, refreshed at the start of each UserInvoiceUpdateRequest
     * call and sent as the request parameters.
     */
    private String company;
    private String identifyNo;
    private String address;
    private String bank;
    private String mailAddress;
    /**
     * Id of the invoice being edited. It is 0 when the launching Intent carried no "invoiceId"
     * extra, and it is sent unchanged with each update.
     */
    private int invoiceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Binding must happen before getData, which writes into the bound EditTexts; before
        // binding those fields are still null.
        ButterKnife.bind(this);
        getData();

    }

    /**
     * Copies the extras into the form. A missing string extra gives null, which setText shows as
     * an empty field, so confirm would then stop at that field's check.
     */
    private void getData() {
        Intent intent = getIntent();
        tvFapiaodetailCompany.setText(intent.getStringExtra("company"));
        tvFapiaodetailIdentifyNo.setText(intent.getStringExtra("identifyNo"));

        tvFapiaodetailAddress.setText(intent.getStringExtra("address"));
        tvFapiaodetailBank.setText(intent.getStringExtra("bank"));
        tvFapiaodetailMailAddress.setText(intent.getStringExtra("mailAddress"));
        invoiceId = intent.getIntExtra("invoiceId", 0);


    }

    @Override
    protected int getContentView() {
        return R.layout.activity_fapiaoxinxidetail;
    }


    /**
     * Single handler for the three clickable views; the view id picks the action.
     */
    @OnClick({R.id.tv_fapiaodetail_diaoqu, R.id.fapiaodetail_ib_back, R.id.bt_fapiaodetail_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fapiaodetail_diaoqu:
                Intent intent = new Intent(FapiaoxinxiDetailActivity.this, DiaoquFapiaoActivity.class);
                startActivity(intent);
                break;
            case R.id.fapiaodetail_ib_back:
                finish();
                break;
            case R.id.bt_fapiaodetail_confirm:
                // Fields are checked top to bottom and only the first empty one is reported, so
                // the toast names one field at a time. The request is sent only when all five
                // pass.
                if (tvFapiaodetailCompany.getText() == null || tvFapiaodetailCompany.getText().toString().isEmpty()) {
                    ToastUtil.showToast("公司名称不能为空");
                } else if (tvFapiaodetailIdentifyNo.getText() == null || tvFapiaodetailIdentifyNo.getText().toString().isEmpty()) {
                    ToastUtil.showToast("纳税人识别号不能为空");
                } else if (tvFapiaodetailAddress.getText() == null || tvFapiaodetailAddress.getText().toString().isEmpty()) {
                    ToastUtil.showToast("地址与电话不能为空");
                } else if (tvFapiaodetailBank.getText() == null || tvFapiaodetailBank.getText().toString().isEmpty()) {
                    ToastUtil.showToast("开户行与账号不能为空");
                } else if (tvFapiaodetailMailAddress.getText() == null || tvFapiaodetailMailAddress.getText().toString().isEmpty()) {
                    ToastUtil.showToast("邮寄详址与会计手机不能为空");
                } else {
                    UserInvoiceUpdateRequest();
                }
                break;
        }
    }

    /**
     * Takes a snapshot of the trimmed form into fields first, so the values sent are those at the
     * moment of the tap. It then hands the callback and parameters to OilApi.MyHttpUtils with the
     * update URL.
     */
    private void UserInvoiceUpdateRequest() {
        company = tvFapiaodetailCompany.getText().toString().trim();
        identifyNo = tvFapiaodetailIdentifyNo.getText().toString().trim();
        address = tvFapiaodetailAddress.getText().toString().trim();
        bank = tvFapiaodetailBank.getText().toString().trim();
        mailAddress = tvFapiaodetailMailAddress.getText().toString().trim();
        MyHttpUtilsInterface ipUtilsFinish = new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String response, Call call, Response response1) {

                try {
                    Gson gson1_7 = new Gson();
                    Type type1_7 = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // The whole reply is read as AddFaPiaoBean. Gson gives null for an empty reply
                    // and throws for a malformed one, and either way the next line's access ends
                    // in the catch block below.
                    piaoBean = new Gson().fromJson((response), AddFaPiaoBean.class);
                    // respCode 0 alone is not enough: the reply must also carry data to count as a
                    // success.
                    if (piaoBean.getRespCode() == 0) {
                       if(piaoBean.getData()!=null){
                           ToastUtil.showToast("修改成功");
                           // Result code 711 is set before finish so the caller receiving the
                           // result sees it. The screen closes only on this path.
                           setResult(711);
                           FapiaoxinxiDetailActivity.this.finish();
                       }else{
                           ToastUtil.showToast("修改失败");
                       }
                    } else {
                        int respCode = piaoBean.getRespCode();
                        String respDesription = piaoBean.getRespDescription();
                        // Same code table as the catch block: 1 and unknown codes show the
                        // server's description, and 1004 and 1005 drop the session.
                        switch (respCode) {
                            case 1:
                                ToastUtil.showToast(respDesription);
                                break;
                            case 1004:
                            case 1005:
                                // commit writes synchronously, so the emptied "user" preferences
                                // are in place before MainActivity starts. This screen itself is
                                // not finished and stays underneath.
                                SharedPreferences userPerefence = getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = userPerefence.edit();
                                edit.clear();
                                edit.commit();
                                Intent intent = new Intent(FapiaoxinxiDetailActivity.this, MainActivity.class);
                                startActivity(intent);
                                break;
                            case 0:
                                break;
                            default:
                                ToastUtil.showToast(respDesription);
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Any exception while handling the reply is reported through `result` when it
                    // is set. Otherwise it is logged and a reply-error toast is shown.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDesription = result.getRespDescription();
                        switch (respCode) {
                            case 1:
                                ToastUtil.showToast(respDesription);
                                break;
                            case 1004:
                            case 1005:
                                SharedPreferences userPerefence = getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = userPerefence.edit();
                                edit.clear();
                                edit.commit();
                                Intent intent = new Intent(FapiaoxinxiDetailActivity.this, MainActivity.class);
                                startActivity(intent);
                                break;
                            case 0:
                                break;
                            default:
                                ToastUtil.showToast(respDesription);
                                break;
                        }
                        e.printStackTrace();
                    } else {
                        Log.e("返回数据解析失败:", e.toString(), e);
                        ToastUtil.showToast("返回数据异常,修改失败");
                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are logged and shown as a network-error toast. The screen
                // stays open.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onAfter(String cacheData, Exception e) {

            }
        };
        // The user id and token are read from the "user" preferences at send time. After an
        // earlier 1004/1005 reply cleared them, id 0 and the token string "null" are sent.
        HttpParams apiMap = OilApi.UserInvoiceUpdate(getUserId_2(), invoiceId, company, identifyNo, address, bank, mailAddress, getUserToken());
        new OilApi.MyHttpUtils(this).ipUtils(ipUtilsFinish, "https://oil.example/api/user/invoice/update.json", apiMap);

    }

    /**
     * Returns the stored "user_token", or the literal four-letter string "null" when none is
     * stored, never a Java null.
     */
    private String getUserToken() {
        SharedPreferences preferences = this.getSharedPreferences("user", Context.MODE_PRIVATE);
        String userToken = preferences.getString("user_token", "null");
        return userToken;
    }

    /**
     * Returns the stored "user_id", or 0 when absent.
     */
    private int getUserId_2() {
        SharedPreferences userPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        int userId = userPreferences.getInt("user_id", 0);
        return userId;
    }
}
