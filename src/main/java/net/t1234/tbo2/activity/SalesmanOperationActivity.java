/*
 * Edits one salesman record. Started with a serializable "dataBean" extra, it prefills the form
 * and offers delete and update; without one, it acts as an add form with delete hidden. Clicks go
 * through onViewClicked, which picks add or update by whether dataBean is null, so the extra read
 * in initData decides the mode for the rest of the screen. Each action sends one request through
 * OilApi.MyHttpUtils with the user id and token from the "user" preferences. It parses the reply
 * with Gson, then moves to the UI thread to show a toast and usually finish. Network errors are
 * only logged, leaving the screen open.
 */
package net.t1234.tbo2.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AddSalesmanBean;
import net.t1234.tbo2.bean.DeleteSalesmanBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.bean.KeHuDaiBiaoBean;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class SalesmanOperationActivity extends AppCompatActivity {

    @BindView(R.id.ib_operation_back)
    ImageButton ibBack;
    @BindView(R.id.tv_operation_del)
    TextView tvDel;
    @BindView(R.id.et_operation_name)
    EditText etName;
    @BindView(R.id.et_operation_phone)
    EditText etPhone;
    @BindView(R.id.et_operation_info)
    EditText etInfo;
    @BindView(R.id.bt_opreation_confrim)
    Button btConfrim;
    /**
     * Null in add mode and the record being edited otherwise. It is read once in initData and
     * never replaced, and deleteSalesman and upDataSalesman both take its id.
     */
    private KeHuDaiBiaoBean.DataBean dataBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesman_operation);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // A missing extra yields null, which is what selects add mode below.
        dataBean = (KeHuDaiBiaoBean.DataBean) getIntent().getSerializableExtra("dataBean");
        if (dataBean==null){
            // Hiding the delete control in add mode is what keeps deleteSalesman from running with
            // a null dataBean.
            tvDel.setVisibility(View.GONE);
        }else {
            tvDel.setVisibility(View.VISIBLE);
            etName.setText(dataBean.getName());
            etPhone.setText(dataBean.getMobile());
            etInfo.setText(dataBean.getInfo());
        }
    }

    @OnClick({R.id.ib_operation_back, R.id.tv_operation_del, R.id.bt_opreation_confrim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_operation_back:
                finish();
                break;
            case R.id.tv_operation_del:
                deleteSalesman();
                break;
            case R.id.bt_opreation_confrim:
                // Same null test as initData: the confirm button adds a new record when the screen
                // opened without one and updates the record otherwise.
                if (dataBean==null){
                    addSalesman();
                }else {
                    upDataSalesman();
                }
                break;
        }
    }
    //根据id删除业务员
    private void deleteSalesman() {
        // The record id goes into the request path, while the parameters built by
        // postquiryAllPreson carry only the user id and token. Results are shown through
        // runOnUiThread, so the toast and finish run on the main thread whatever thread delivers
        // the reply.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Log.e("salesman", "onSuccess:11111 "+s);
                    Gson gson = new Gson();
                    DeleteSalesmanBean salesDel = gson.fromJson(s, DeleteSalesmanBean.class);
                    // This local dataBean shadows the field and holds the response status, not the
                    // salesman. Only the first element of data is read. An empty or missing list
                    // throws into the catch, which shows a failure toast and leaves the screen open.
                    DeleteSalesmanBean.DataBean dataBean = salesDel.getData().get(0);
                    // returnStatus decides only which toast shows; both branches close the screen.
                    if (dataBean.isReturnStatus()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast("删除成功", Toast.LENGTH_LONG);
                                finish();
                            }
                        });
                    }else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast("删除失败", Toast.LENGTH_LONG);
                                finish();
                            }
                        });
                    }
                } catch (Exception e) {
                    // Parse failures land here. Unlike the two status branches, this path does not
                    // call finish, so the user stays on the screen and can try again.
                    Log.e("salesman", "onSuccess: " + e.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast("删除失败", Toast.LENGTH_LONG);
                        }
                    });
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A transport failure only logs; the user sees no toast and the screen stays open.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://backend.example/api/salesman/delete/" + dataBean.getId() + ".json", OilApi.postquiryAllPreson(getUserId_2(), getUserToken()));

    }
    //新增客户代表
    private void addSalesman() {
        // The form text is read when the request is built at click time, with no check for empty
        // fields. The server's reply alone decides success.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    AddSalesmanBean addSalesman = gson.fromJson(s, AddSalesmanBean.class);
                    String respDescription = addSalesman.getRespDescription();
                    // Success means respDescription equals exactly "Success", case-sensitive. A
                    // null description throws inside the try, and the catch shows a failure toast.
                    if (respDescription.equals("Success")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast("保存成功", Toast.LENGTH_LONG);
                                finish();
                            }
                        });
                    }else {
                        // A reply other than "Success" still closes the screen after the failure
                        // toast; only the catch path below leaves it open.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast("保存失败", Toast.LENGTH_LONG);
                                finish();
                            }
                        });
                    }
                } catch (Exception e) {
                    Log.e("salesman", "onSuccess: " + e.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast("保存失败", Toast.LENGTH_LONG);
                        }
                    });
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://backend.example/api/salesman/save.json", OilApi.postAddSalesman(getUserId_2(), getUserToken(),etName.getText().toString(),etPhone.getText().toString(),etInfo.getText().toString()));
    }
    //更新客户代表
    private void upDataSalesman() {
        // Same flow and success test as addSalesman, but the parameters also carry dataBean's id.
        // This must only run in edit mode, which onViewClicked ensures through its null check.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    AddSalesmanBean addSalesman = gson.fromJson(s, AddSalesmanBean.class);
                    String respDescription = addSalesman.getRespDescription();
                    if (respDescription.equals("Success")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast("保存成功", Toast.LENGTH_LONG);
                                finish();
                            }
                        });
                    }else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast("保存失败", Toast.LENGTH_LONG);
                                finish();
                            }
                        });
                    }
                } catch (Exception e) {
                    Log.e("salesman", "onSuccess: " + e.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast("保存失败", Toast.LENGTH_LONG);
                        }
                    });
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://backend.example/api/salesman/update.json", OilApi.postUpdataSalesman(getUserId_2(), getUserToken(),etName.getText().toString(),etPhone.getText().toString(),etInfo.getText().toString(),dataBean.getId()));
    }
    private String getUserToken() {
        // Reads the token from the private "user" preferences. When none is stored, it returns the
        // literal four-letter string "null" rather than a null reference, so requests still carry
        // a value.
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        return sharedPreferences.getString("user_token", "null");
    }

    private int getUserId_2() {
        // Returns 0 when no user id is stored, and that 0 is sent with the request as is.
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        return sharedPreferences.getInt("user_id", 0);
    }
}
