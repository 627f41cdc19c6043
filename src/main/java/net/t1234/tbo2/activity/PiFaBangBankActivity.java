/*
 * Lets a member view and upload account details for seven fixed bank rows. onCreate sends three
 * requests: member status, the bank choices and the saved bank data. The adapter is first built
 * when the saved data arrives; the other two replies only store their results and rebuild the
 * adapter if it already exists, so whichever order they finish in, the latest stored values are
 * used. The status sets the confirm button label, which then chooses between uploading the rows as
 * JSON and opening the unlock screen.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.PiFaItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AllBanksBean;
import net.t1234.tbo2.bean.IsBankSaveSuccessBean;
import net.t1234.tbo2.bean.PiFaBankBean;
import net.t1234.tbo2.bean.PiFaUserMemberInfoBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.CheckIdCard;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PiFaBangBankActivity extends AppCompatActivity {

    @BindView(R.id.ib_operation_back)
    ImageButton ibOperationBack;
    @BindView(R.id.rv_bank_list)
    RecyclerView rvBankList;
    @BindView(R.id.bt_tiedcard_confrim)
    Button btTiedcardConfrim;
    /**
     * Saved per-bank data from banksAll; passed to the adapter on every rebuild.
     */
    private List<PiFaBankBean.DataBean> allData;
    /**
     * Bank choices from queryBanks.
     */
    private List<AllBanksBean.DataBean> banks;
    /**
     * Rebuilt by getItemData on each upload.
     */
    private ArrayList<PiFaBankBean.DataBean.CompanyBean> dataBeans;
    private ArrayList<String> lists;
    private PiFaItemAdapter adapter;
    /**
     * Member status from inquiryUserMemberInfoRequest; stays 0 until that reply arrives.
     */
    private int status;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pi_fa_bang_bank);
        ButterKnife.bind(this);
        inquiryUserMemberInfoRequest();
        queryBanks();
        banksAll();
    }

    /**
     * Creates a fresh label list and adapter on each call, so rows are redrawn with the current
     * banks, allData and status.
     */
    private void initData() {
        lists = new ArrayList<>();
        lists.add("工行");
        lists.add("建行");
        lists.add("农行");
        lists.add("中行");
        lists.add("交行");
        lists.add("招行");
        // Seven labels; getItemData reads exactly this many rows.
        lists.add("个人");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvBankList.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new PiFaItemAdapter(this, lists, banks, allData, status);
        rvBankList.setAdapter(adapter);
    }

    @OnClick({R.id.ib_operation_back, R.id.bt_tiedcard_confrim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_operation_back:
                this.finish();
                break;
            case R.id.bt_tiedcard_confrim:
                // The label set from status picks the action: "上传" uploads, any other label opens
                // JiesuoZhanghaoActivity.
                if ("上传".equals(btTiedcardConfrim.getText().toString())) {
                    String s = getItemData();
                    // getItemData returns the "" literal on an invalid account, and string
                    // literals are interned, so this reference check stops the upload in that
                    // case.
                    if (s != "") {
                        bankSave(s);
                    }
                } else {
                    Intent intent = new Intent(this, JiesuoZhanghaoActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    private void queryBanks() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, okhttp3.Call call, okhttp3.Response response) {
                Gson gson = new Gson();
                AllBanksBean allBanksBean = gson.fromJson(s, AllBanksBean.class);
                banks = allBanksBean.getData();
                // initData touches views, so it is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If banksAll has not built the adapter yet, the stored banks are picked
                        // up when it does.
                        if (adapter != null) {
                            initData();
                        }
                    }
                });
            }

            @Override
            public void onError(okhttp3.Call call, okhttp3.Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://app.host.example/api/sys/bank.json", OilApi.QueryBanks(getUserId_2(), getUserToken(), getUserId_2()));
    }

    private void banksAll() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, okhttp3.Call call, okhttp3.Response response) {
                Gson gson = new Gson();
                PiFaBankBean piFaBankBean = gson.fromJson(s, PiFaBankBean.class);
                allData = piFaBankBean.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // First place the adapter is created; the other callbacks only rebuild
                        // once this has run.
                        initData();
                        adapter.notifyDataSetChanged();
                    }
                });

            }

            @Override
            public void onError(okhttp3.Call call, okhttp3.Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://app.host.example/api/bank/all/" + getUserId_2() + ".json", OilApi.QueryBankAll(getUserId_2(), getUserToken()));
    }

    private void bankSave(String s) {
        // Posts the JSON built by getItemData as the body, with user id and token in the query
        // string.
        okhttp3.MediaType JSON = okhttp3.MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, s);
        final Request request = new Request.Builder()
                .url(net.t1234.tbo2.util.ServerUrl.of("https://app.host.example/api/bank/save.json?userId=" + getUserId_2() + "&token=" + getUserToken()))
                .post(body)
                .build();

        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // OkHttp calls back on a background thread, so the toast is posted to the UI
                // thread.
                Log.e("保存银行", "onFailure: "+call );
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast("提交失败，请检查网络", Toast.LENGTH_LONG);
                    }
                });
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                Gson gson = new Gson();
                // The body is read and parsed on the callback thread; only the toast moves to the
                // UI thread.
                IsBankSaveSuccessBean isBankSaveSuccessBean = gson.fromJson(response.body().string(), IsBankSaveSuccessBean.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Success is taken from the first data element's returnStatus; otherwise
                        // the server's respDescription is shown.
                        if (isBankSaveSuccessBean.getData().get(0).isReturnStatus()) {
                            ToastUtil.showToast("提交审核", Toast.LENGTH_LONG);
                        } else {
                            ToastUtil.showToast(isBankSaveSuccessBean.getRespDescription(), Toast.LENGTH_LONG);
                        }
                    }
                });
            }
        });
    }

    // Reads every bank row of the list into JSON; returns "" when an entered account number is invalid.
    private String getItemData() {
        // A new list each call, so rows from an earlier attempt never carry over.
        dataBeans = new ArrayList<>();
        dataBeans.clear();
        for (int i = 0; i < lists.size(); i++) {
            // Row i is read directly from the RecyclerView's child views, so the values are what
            // is typed on screen, not adapter data.
            LinearLayout bankRow = (LinearLayout) rvBankList.getChildAt(i);
            TextView bankbank = bankRow.findViewById(R.id.tv_bank_bank1);
            EditText bankname = bankRow.findViewById(R.id.et_bank_bankname);
            EditText bankacc = bankRow.findViewById(R.id.et_bank_bankacc);
            EditText zbankname = bankRow.findViewById(R.id.et_bank_zbankname);
            Log.e("dev", "onViewClicked: " + bankbank.getText().toString() + "  " + bankname.getText().toString() + "  " + bankacc.getText().toString() + "  " + zbankname.getText().toString());
            PiFaBankBean.DataBean.CompanyBean companyBean = new PiFaBankBean.DataBean.CompanyBean();
            companyBean.setBankLabel(bankbank.getText().toString());
            companyBean.setBankReciver(bankname.getText().toString());
            // An empty account is sent as is; only a non-empty one must pass checkBankCard.
            if (bankacc.getText().toString().length() == 0) {
                companyBean.setBankAccount(bankacc.getText().toString());
            } else {
                if (CheckIdCard.checkBankCard(bankacc.getText().toString())) {
                    companyBean.setBankAccount(bankacc.getText().toString());
                } else {
                    // Example: if the third row's account fails the check, a toast names that
                    // row's label and nothing is uploaded, even if the other six rows are valid.
                    ToastUtil.showToast(bankbank.getText().toString() + "收款账号不合法", Toast.LENGTH_LONG);
                    return "";
                }
            }
            companyBean.setBankName(zbankname.getText().toString());
            dataBeans.add(companyBean);
        }
        Gson gson = new Gson();
        // A JSON array of one object per row, in label order.
        return gson.toJson(dataBeans);
    }

    private void inquiryUserMemberInfoRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, okhttp3.Call call, okhttp3.Response response) {
                Gson gson = new Gson();
                PiFaUserMemberInfoBean userMemberInfoBean = gson.fromJson(s, PiFaUserMemberInfoBean.class);
                // Status is taken from the first data element.
                status = userMemberInfoBean.getData().get(0).getStatus();
                // Status 1 shows the unlock label. Codes 0, 2 and 3 show the upload label with
                // their own toast. Any other code shows the upload label with no toast.
                if (status == 1) {
                    btTiedcardConfrim.setText("解锁修改");
                } else {
                    btTiedcardConfrim.setText("上传");
                    if (status == 0) {
                        ToastUtil.showToast("会员信息已提交，请等待审核", Toast.LENGTH_LONG);
                    } else if (status == 2) {
                        ToastUtil.showToast("请修改后重新提交", Toast.LENGTH_LONG);
                    } else if (status == 3) {
                        ToastUtil.showToast("解锁状态，请修改后，重新提交审核", Toast.LENGTH_LONG);
                    }
                }
                // Rebuilds the rows so they reflect the new status.
                if (adapter != null) {
                    initData();
                }
            }

            @Override
            public void onError(okhttp3.Call call, okhttp3.Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://app.host.example/api/user/member/info.json", OilApi.inquiryUserOrderList(getUserId_2(), getUserToken()));

    }

    /**
     * Runs after onCreate too, so on first open the status is requested twice; on return from the
     * unlock screen it refreshes the label.
     */
    @Override
    protected void onResume() {
        super.onResume();
        inquiryUserMemberInfoRequest();
    }

    /**
     * Returns 0 when no user id is stored.
     */
    private int getUserId_2() {
        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        return preferences.getInt("user_id", 0);
    }

    /**
     * Returns the string "null" when no token is stored.
     */
    private String getUserToken() {
        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        return preferences.getString("user_token", "null");
    }
}
