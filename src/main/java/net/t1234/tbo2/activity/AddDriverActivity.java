/*
 * Shows a driver form that either submits a new driver or deletes an existing one, chosen by the
 * "id" extra of the launching intent. initData fills the three fields from intent extras and sets
 * the title and button text for that mode. onViewClicked then validates input and calls addDruver
 * or deleteDruver. Both requests go through OilApi.MyHttpUtils with the current user id and token
 * and parse the JSON reply with Gson. On success they return result code 1123 with extra isok=1
 * and finish. The item field is set once in initData; it selects the mode and supplies the id in
 * the delete path.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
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

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AddDriverBean;
import net.t1234.tbo2.bean.DeleteDriverBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class AddDriverActivity extends AppCompatActivity {

    @BindView(R.id.cheduiguanli_ib_back)
    ImageButton cheduiguanliIbBack;
    @BindView(R.id.et_driver_name)
    EditText etDriverName;
    @BindView(R.id.et_driver_code)
    EditText etDriverCode;
    @BindView(R.id.et_driver_phone)
    EditText etDriverPhone;
    @BindView(R.id.bt_fabu)
    Button btFabu;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_addnewdriver)
    TextView tvAddnewdriver;
    /**
     * Read from the intent extra "id" and -1 when that extra is absent, so a launch without it
     * opens add mode; any other value goes into the delete request path.
     */
    private int item;//司机id，-1 为新增

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_driver);
        ButterKnife.bind(this);
        // initData writes to the bound views, so it has to run after ButterKnife.bind; called
        // earlier, those fields would still be null.
        initData();
    }

    private void initData() {
        Intent i = getIntent();
        String name = i.getStringExtra("name");
        String code = i.getStringExtra("code");
        String phone = i.getStringExtra("phone");
        item = i.getIntExtra("id", -1);
        etDriverName.setText(name);
        etDriverCode.setText(code);
        etDriverPhone.setText(phone);
        // Both branches hide tvAddnewdriver; only the title, the button label and field
        // clickability differ between add mode (item == -1) and delete mode.
        if (item == -1) {
            title.setText("添加司机");
            tvAddnewdriver.setVisibility(View.GONE);
            btFabu.setText("提  交");
            etDriverName.setClickable(true);
            etDriverCode.setClickable(true);
            etDriverPhone.setClickable(true);
        } else {
            title.setText("删除司机");
            tvAddnewdriver.setVisibility(View.GONE);
            btFabu.setText("删  除");
            etDriverName.setClickable(false);
            etDriverCode.setClickable(false);
            etDriverPhone.setClickable(false);
        }
    }

    @OnClick({R.id.cheduiguanli_ib_back, R.id.bt_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cheduiguanli_ib_back:
                finish();
                break;
            case R.id.bt_fabu:
                // In add mode each field is trimmed and must be non-empty. Checks run name, code,
                // phone, and the first blank one shows its toast and stops, so at most one message
                // appears per tap. Delete mode sends no field values and skips validation.
                if (item == -1) {
                    if (etDriverName.getText().toString().trim().equals("") || etDriverName.getText().toString().trim().isEmpty()) {
                        ToastUtil.showToast("请先输入司机姓名");
                        return;
                    }
                    if (etDriverCode.getText().toString().trim().equals("") || etDriverCode.getText().toString().trim().isEmpty()) {
                        ToastUtil.showToast("请先输入身份证号");
                        return;
                    }
                    if (etDriverPhone.getText().toString().trim().equals("") || etDriverPhone.getText().toString().trim().isEmpty()) {
                        ToastUtil.showToast("请先输入司机电话");
                        return;
                    }
                    addDruver();
                } else {
                    deleteDruver();
                }

                break;
        }
    }

    /**
     * Sends name, code and phone exactly as typed, without the trimming used during validation,
     * together with the user id and token.
     */
    private void addDruver() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, okhttp3.Call call, Response response) {
                Log.e("chy", "addDruver_onSuccess: " + s);
                AddDriverBean bean = new Gson().fromJson(s, AddDriverBean.class);
                // Success needs respCode 0 and a non-empty data list; with respCode 0 but empty
                // data nothing is shown and the screen stays open. Any other respCode shows the
                // server's respDescription.
                if (bean.getRespCode() == 0) {
                    if (bean.getData().size() != 0) {
                        ToastUtil.showToast("添加成功", Toast.LENGTH_LONG);
                        Intent i = new Intent();
                        i.putExtra("isok", 1);
                        // Result code 1123 with isok=1 is what the launching screen receives as
                        // this activity's result.
                        setResult(1123, i);
                        finish();
                    }
                } else {
                    ToastUtil.showToast(bean.getRespDescription(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(okhttp3.Call call, Response response, Exception e) {
                // Network failures are logged and reported with a toast. The screen stays open.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("请求失败", Toast.LENGTH_LONG);
            }
        }, "https://api.backend.example/api//driver/save.json", OilApi.addDriver(CommonUtil.getUserId(), CommonUtil.getUserToken(), etDriverName.getText().toString(), etDriverCode.getText().toString(), etDriverPhone.getText().toString()));
    }

    //删除司机
    private void deleteDruver() {
        // The driver id goes into the URL path, e.g. item 42 gives a path ending in
        // /driver/del/42.json; the form body carries only the user id and token.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, okhttp3.Call call, Response response) {
                Log.e("chy", "addDruver_onSuccess: " + s);
                DeleteDriverBean bean = new Gson().fromJson(s, DeleteDriverBean.class);
                if (bean.getRespCode() == 0) {
                    // Deletion counts as done only when respCode is 0, data is non-empty and its
                    // first element reports returnStatus true; any other reply shows
                    // respDescription and leaves the screen open.
                    if (bean.getData().size() != 0 && bean.getData().get(0).isReturnStatus() == true) {
                        ToastUtil.showToast("添加成功", Toast.LENGTH_LONG);
                        Intent i = new Intent();
                        i.putExtra("isok", 1);
                        setResult(1123, i);
                        finish();
                    } else {
                        ToastUtil.showToast(bean.getRespDescription(), Toast.LENGTH_LONG);
                    }
                } else {
                    ToastUtil.showToast(bean.getRespDescription(), Toast.LENGTH_LONG);
                }

            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(okhttp3.Call call, Response response, Exception e) {
                // As in addDruver, failures are logged and toasted without closing the screen.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("请求失败", Toast.LENGTH_LONG);
            }
        }, "https://api.backend.example/api//driver/del/" + item + ".json", OilApi.postquiryAllPreson(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }
}
