/*
 * Collects a vehicle's plate number, a driver chosen from a worker list loaded from the server,
 * and two condition labels, then submits them either as a new vehicle or as an update to an
 * existing one. The int extra "id" picks the mode: -1 (the default when it is absent) means add,
 * and any other value means edit, with the form prefilled from the other extras. onCreate starts
 * the worker-list request; its callback fills drivers and sets driverId to the worker whose mobile
 * equals the phone extra. The name, code and mobile fields open pickers over that list, or a
 * dialog leading to the add-worker screen while the list is empty. The submit button checks five
 * fields in order, then sends the add or save request, and a response whose first record carries a
 * driver name closes the screen with RESULT_ADDNEWCARSUCCESS.
 */
package net.t1234.tbo2.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AddCarNewBean;
import net.t1234.tbo2.bean.NewAddCarBean;
import net.t1234.tbo2.bean.QueryDriverListBean;
import net.t1234.tbo2.bean.WorkerListBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class LogisticsAddNewCarActivity extends BaseActivity {


    @BindView(R.id.et_addnewcar_licence)  //车牌号
            EditText etAddnewcarLicence;
    /**
     * Declared as a TextView; its text comes from the name extra or from any of the three worker
     * pickers, and a click on it opens the name picker.
     */
    @BindView(R.id.et_addnewcar_name)
    TextView etAddnewcarName;   //司机姓名
    /**
     * A click on this view opens the picker that lists worker ids; that picker writes the name
     * view, the mobile view and driverId, but not this view.
     */
    @BindView(R.id.et_addnewcar_id)
    TextView etcarId;   //司机编码
    /**
     * Filled from the phone extra or by a worker picker; a click opens the picker that lists
     * worker mobiles.
     */
    @BindView(R.id.et_addnewcar_mobile)
    TextView etAddnewcarMobile;   //手机号
    /**
     * Shows the first condition label, taken either from the part of the info extra before the
     * comma or from showPicker1.
     */
    @BindView(R.id.tv_addnewcar_condition1)
    TextView tvAddnewcarCondition1;  //车况1
    @BindView(R.id.ll_addnewcar_condition1)
    LinearLayout llAddnewcarCondition1;
    /**
     * Shows the second condition label, taken either from the part of the info extra after the
     * comma or from showPicker2.
     */
    @BindView(R.id.tv_addnewcar_condition2)
    TextView tvAddnewcarCondition2;  //车况2
    @BindView(R.id.ll_addnewcar_condition2)
    LinearLayout llAddnewcarCondition2;
    @BindView(R.id.bt_addnewcar_add)
    Button btAddnewcarAdd;  //添加车按钮
    @BindView(R.id.cheduiguanli_ib_back)
    ImageButton cheduiguanliIbBack;
    @BindView(R.id.tv_cheduiguanli_addnewcar)
    TextView tvCheduiguanliAddnewcar;
    /**
     * Result code handed to setResult just before finish() when an add or save response confirms a
     * driver name, so the launching screen can tell a successful save from a plain back press.
     */
    private static final int RESULT_ADDNEWCARSUCCESS = 0x02d4;
    private ResultBean result;
    /**
     * Fixed option list built in initData and shared by both condition pickers; a picker's
     * selected index is looked up in this list.
     */
    private List<String> condition1s;
    /**
     * Worker records from queryWorkerList. The list stays empty until a successful response with
     * data arrives, and its size decides whether the driver fields open a picker or the
     * add-colleague dialog.
     */
    private ArrayList<WorkerListBean.DataBean> drivers;
    /**
     * Mobile number from the phone extra, kept so the worker-list callback can find the matching
     * worker and preset driverId.
     */
    private String phone;
    /**
     * Vehicle id from the intent; -1 selects add mode, and any other value selects edit mode and
     * is sent with the save request.
     */
    private int id;
    /**
     * Chosen worker id. It stays 0 until the worker-list callback matches phone or a worker picker
     * sets it; it is sent with both requests, and edit mode refuses to submit while it is 0.
     */
    private int driverId;
    /**
     * Created on first use by showUserIncompleteTips and reused on later calls.
     */
    private AlertDialog alertDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_logisticsaddnewcar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView and the click handlers, because they all use the
        // bound views.
        ButterKnife.bind(this);
        // The list must exist before the worker request starts, because the request's callback
        // fills it and the click handlers read its size.
        drivers = new ArrayList<>();
        // The reply is handled in a callback; until it arrives, drivers is empty and a tap on a
        // driver field shows the add-colleague dialog.
        queryWorkerList();
        initView();
        initData();
    }

    private void initView() {
        // The chepai extra supplies the text placed in the plate field below.
        String name = getIntent().getStringExtra("name");
        String creatleTime = getIntent().getStringExtra("chepai");
        // Stored in the field rather than a local, because queryWorkerList later compares it with
        // each worker's mobile.
        phone = getIntent().getStringExtra("phone");
        String carStatus = getIntent().getStringExtra("info");
        // The -1 default marks add mode when the caller passes no id.
        id = getIntent().getIntExtra("id", -1);
        etAddnewcarLicence.setText(creatleTime);
        etAddnewcarName.setText(name);
        etAddnewcarMobile.setText(phone);


        // In edit mode info must hold both labels joined by a comma, the same format
        // postUserSaveVehicle sends. For example "A,B" gives condition one "A" and condition two
        // "B"; a value without a comma has no split[1] and throws ArrayIndexOutOfBoundsException.
        if (id != -1) {
            String[] split = carStatus.split(",");
            tvAddnewcarCondition1.setText(split[0]);
            tvAddnewcarCondition2.setText(split[1]);
        }

    }

    @Override
    protected void initData() {
        // Sixteen fixed labels. Both pickers show this same list, so the index they return maps
        // straight back into it, and the two conditions may end up with the same label.
        condition1s = new ArrayList<>();
        condition1s.add("电子铅封");
        condition1s.add("远程监控");
        condition1s.add("全球定位");
        condition1s.add("两年新车");
        condition1s.add("配双司机");
        condition1s.add("保险齐全");
        condition1s.add("经常保养");
        condition1s.add("双层油罐");
        condition1s.add("返程空载");
        condition1s.add("顺路拼车");
        condition1s.add("正规物流");
        condition1s.add("能开发票");
        condition1s.add("敬业爱岗");
        condition1s.add("诚实守信");
        condition1s.add("个体车辆");
        condition1s.add("薄利多跑");


    }

    @OnClick({R.id.tv_cheduiguanli_addnewcar, R.id.ll_addnewcar_condition1, R.id.ll_addnewcar_condition2, R.id.bt_addnewcar_add, R.id.cheduiguanli_ib_back, R.id.et_addnewcar_name, R.id.et_addnewcar_mobile, R.id.et_addnewcar_id})
    public void onViewClicked(View view) {
        // The name, code and mobile views share one rule: with no workers loaded they show the
        // add-colleague dialog, otherwise each opens its own picker.
        switch (view.getId()) {

            case R.id.ll_addnewcar_condition1:
                // Closes the soft keyboard before a picker opens; the window token of the mobile
                // view identifies this window, so it works whichever field had focus.
                if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                    InputMethodManager m = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    m.hideSoftInputFromWindow(etAddnewcarMobile.getWindowToken(), 0);
                }
                showPicker1();
                break;
            // Same keyboard handling as the first condition, then the picker that writes the
            // second label.
            case R.id.ll_addnewcar_condition2:
                if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                    InputMethodManager m = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    m.hideSoftInputFromWindow(etAddnewcarMobile.getWindowToken(), 0);
                }
                showPicker2();
                break;
            case R.id.bt_addnewcar_add:

                // Checks run in the order the form shows them; the first empty field gets a toast
                // and the submit stops, so only one message appears at a time.
                if (TextUtils.isEmpty(etAddnewcarLicence.getText().toString())) {
                    ToastUtil.showToast("请输入车牌号");
                    return;
                }
                if (TextUtils.isEmpty(etAddnewcarName.getText().toString())) {
                    ToastUtil.showToast("请输入司机姓名");
                    return;
                }
                if (TextUtils.isEmpty(etAddnewcarMobile.getText().toString())) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(tvAddnewcarCondition1.getText().toString())) {
                    ToastUtil.showToast("请选择车况一");
                    return;
                }
                if (TextUtils.isEmpty(tvAddnewcarCondition2.getText().toString())) {
                    ToastUtil.showToast("请选择车况二");
                    return;
                }
                // Add mode submits without checking driverId, so a vehicle can be sent with
                // driverId 0 when no worker was matched or picked.
                if (id == -1) {

                    postUserAddVehicleNew();
                } else {
                    // Edit mode needs a worker: it refuses to submit until the phone match in the
                    // worker-list callback or a picker has set driverId to a non-zero value.
                    if (driverId == 0) {
                        ToastUtil.showToast("请选择司机姓名");
                        return;
                    }
                    postUserSaveVehicle();
                }
                break;

            case R.id.cheduiguanli_ib_back:
                // finish() without setResult, so the caller gets the default canceled result
                // instead of RESULT_ADDNEWCARSUCCESS.
                finish();
                break;
            case R.id.et_addnewcar_name:
                // An empty list covers both a company with no workers and a worker request that
                // failed or has not answered yet; either way the dialog appears instead of an
                // empty picker.
                if (drivers.size()==0){
                    showUserIncompleteTips();
                }else {
                    showPickerName();
                }
                break;
                case R.id.et_addnewcar_id:
                if (drivers.size()==0){
                    showUserIncompleteTips();
                }else {
                    // Lists worker ids as text; selecting one fills the same fields as the name
                    // picker.
                    showPickerCode();
                }
                break;
            case R.id.et_addnewcar_mobile:
                if (drivers.size()==0){
                    showUserIncompleteTips();
                }else {
                    // Lists worker mobiles; selecting one fills the same fields as the name
                    // picker.
                    showPickerPhone();
                }
                break;

        }
    }


    /**
     * 添加车辆
     */
    private void postUserAddVehicle() {
        String plateNumber = etAddnewcarLicence.getText().toString().trim();//车牌号
        String driverName = etAddnewcarName.getText().toString().trim();
        String driverMobile = etAddnewcarMobile.getText().toString().trim();
        String condition1 = tvAddnewcarCondition1.getText().toString().trim();
        String condition2 = tvAddnewcarCondition2.getText().toString().trim();
        String msg = condition1 + "," + condition2;
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
                                                 @Override
                                                 public void onSuccess(String s, Call call, Response response) {
                                                     Log.e("LogisticsAddNewCar", "postUserAddVehicle_onSuccess: " + s);
                                                     try {
                                                         Gson gson = new Gson();
                                                         Type jsonType = new TypeToken<ResultBean<AddCarNewBean>>() {
                                                         }.getType();
                                                         result = gson.fromJson(s, jsonType);
                                                         if (result.getRespCode() == 0) {
                                                             if (result.getData() != null) {
                                                                 String name = ((AddCarNewBean) result.getData().get(0)).getName();
                                                                 if (name != null) {
                                                                     ToastUtil.showToast("添加成功");
                                                                     setResult(RESULT_ADDNEWCARSUCCESS);
                                                                     finish();
                                                                 } else {
                                                                     ToastUtil.showToast("添加成功");
                                                                 }

                                                             }
                                                         } else {
                                                             int respCode = result.getRespCode();
                                                             String respDescription = result.getRespDescription();
                                                             //统一数据异常处理
                                                             if (respCode == 1004 || respCode == 1005) {
                                                                 SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                                                                 SharedPreferences.Editor edit = sp.edit();
                                                                 edit.clear();
                                                                 edit.commit();
                                                                 Intent intent = new Intent(LogisticsAddNewCarActivity.this, MainActivity.class);
                                                                 startActivity(intent);
                                                             } else if (respCode == 1) {
                                                                 ToastUtil.showToast(respDescription);
                                                             } else if (respCode != 0) {
                                                                 ToastUtil.showToast("保存失败");
                                                             }
                                                         }
                                                     } catch (Exception e) {
                                                         if (result != null) {
                                                             int respCode = result.getRespCode();
                                                             String respDescription = result.getRespDescription();
                                                             //统一数据异常处理
                                                             if (respCode == 1004 || respCode == 1005) {
                                                                 SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                                                                 SharedPreferences.Editor edit = sp.edit();
                                                                 edit.clear();
                                                                 edit.commit();
                                                                 Intent intent = new Intent(LogisticsAddNewCarActivity.this, MainActivity.class);
                                                                 startActivity(intent);
                                                             } else if (respCode == 1) {
                                                                 ToastUtil.showToast(respDescription);
                                                             } else if (respCode != 0) {
                                                                 ToastUtil.showToast("保存失败");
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

                                                 @Override
                                                 public void onStart(BaseRequest baseRequest) {

                                                 }
                                             }, "https://app-server.example/api/user/vehicle/add.json"
                , OilApi.postUserAddVehicleNew
                        (getUserId_2(), plateNumber, condition1, condition2, getUserToken(), driverId));


    }


    /**
     * 添加车辆
     */
    private void postUserVehicle() {
        String plateNumber = etAddnewcarLicence.getText().toString().trim();//车牌号
        String driverName = etAddnewcarName.getText().toString().trim();
        String driverMobile = etAddnewcarMobile.getText().toString().trim();
        String condition1 = tvAddnewcarCondition1.getText().toString().trim();
        String condition2 = tvAddnewcarCondition2.getText().toString().trim();
        String msg = condition1 + "," + condition2;
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
                                                 @Override
                                                 public void onSuccess(String s, Call call, Response response) {
                                                     Log.e("LogisticsAddNewCar", "postUserVehicle_onSuccess: " + s);
                                                     try {
                                                         Gson gson = new Gson();
                                                         Type jsonType = new TypeToken<ResultBean<AddCarNewBean>>() {
                                                         }.getType();
                                                         result = gson.fromJson(s, jsonType);
                                                         if (result.getRespCode() == 0) {
                                                             if (result.getData() != null) {
                                                                 String name = ((AddCarNewBean) result.getData().get(0)).getName();
                                                                 if (name != null) {
                                                                     ToastUtil.showToast("添加成功");
                                                                     setResult(RESULT_ADDNEWCARSUCCESS);
                                                                     finish();
                                                                 } else {
                                                                     ToastUtil.showToast("添加成功");
                                                                 }

                                                             }
                                                         } else {
                                                             int respCode = result.getRespCode();
                                                             String respDescription = result.getRespDescription();
                                                             //统一数据异常处理
                                                             if (respCode == 1004 || respCode == 1005) {
                                                                 SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                                                                 SharedPreferences.Editor edit = sp.edit();
                                                                 edit.clear();
                                                                 edit.commit();
                                                                 Intent intent = new Intent(LogisticsAddNewCarActivity.this, MainActivity.class);
                                                                 startActivity(intent);
                                                             } else if (respCode == 1) {
                                                                 ToastUtil.showToast(respDescription);
                                                             } else if (respCode != 0) {
                                                                 ToastUtil.showToast("保存失败");
                                                             }
                                                         }
                                                     } catch (Exception e) {
                                                         if (result != null) {
                                                             int respCode = result.getRespCode();
                                                             String respDescription = result.getRespDescription();
                                                             //统一数据异常处理
                                                             if (respCode == 1004 || respCode == 1005) {
                                                                 SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                                                                 SharedPreferences.Editor edit = sp.edit();
                                                                 edit.clear();
                                                                 edit.commit();
                                                                 Intent intent = new Intent(LogisticsAddNewCarActivity.this, MainActivity.class);
                                                                 startActivity(intent);
                                                             } else if (respCode == 1) {
                                                                 ToastUtil.showToast(respDescription);
                                                             } else if (respCode != 0) {
                                                                 ToastUtil.showToast("保存失败");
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

                                                 @Override
                                                 public void onStart(BaseRequest baseRequest) {

                                                 }
                                             }, "https://app-server.example/api/user/vehicle/add.json"
                , OilApi.postUserVehicleNew
                        (getUserId_2(), plateNumber, condition1, condition2, getUserToken(), driverId, id));


    }

    /**
     * 保存车辆
     */
    private void postUserSaveVehicle() {
        // Edit-mode submit: sends the plate, the joined conditions, driverId and the vehicle id
        // with the stored user id and token, then reports the server reply.
        String plateNumber = etAddnewcarLicence.getText().toString().trim();//车牌号
        String driverName = etAddnewcarName.getText().toString().trim();
        String driverMobile = etAddnewcarMobile.getText().toString().trim();
        String condition1 = tvAddnewcarCondition1.getText().toString().trim();
        String condition2 = tvAddnewcarCondition2.getText().toString().trim();
        // The two labels are sent as one "A,B" string, the format initView splits when the screen
        // is opened for edit.
        String msg = condition1 + "," + condition2;
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("LogisticsAddNewCar", "postUserSaveVehicle_onSuccess: " + s);
                Gson gson = new Gson();
                // The reply is parsed into NewAddCarBean, whose respCode, respDescription and data
                // list drive the branches below.
                NewAddCarBean newAddCarBean = gson.fromJson(s, NewAddCarBean.class);
                // A failure inside this block becomes a "保存失败" toast. For example, respCode 0 with
                // an empty data list makes get(0) throw, which lands in the catch.
                try {
                    if (newAddCarBean.getRespCode() == 0) {
                        if (newAddCarBean.getData() != null) {
                            String name = newAddCarBean.getData().get(0).getDriverName();
                            // The screen closes with the success code only when the first record
                            // has a driver name; with a null name the toast appears but the form
                            // stays open, and a null data list shows nothing.
                            if (name != null) {
                                ToastUtil.showToast("添加成功");
                                setResult(RESULT_ADDNEWCARSUCCESS);
                                finish();
                            } else {
                                ToastUtil.showToast("添加成功");
                            }
                        }
                    } else {
                        // For any non-zero code the server's own description is shown, in a long
                        // toast.
                        ToastUtil.showToast(newAddCarBean.getRespDescription(), Toast.LENGTH_LONG);
                    }
                } catch (Exception e) {
                    Log.e("LogisticsAddNewCar", "postUserSaveVehicle_onSuccess: " + e);
                    ToastUtil.showToast("保存失败");
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                // Transport failures get a network-error toast, so the user sees why nothing
                // happened.
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }
        }, "https://app-server.example/api//vehicle/save.json", OilApi.postUserSaveVehicleNew(getUserId_2(), plateNumber, msg, getUserToken(), driverId, id));

    }


    /**
     * 添加车辆
     */
    private void postUserAddVehicleNew() {
        // Add-mode submit: builds the same plate and "A,B" condition fields as postUserSaveVehicle
        // and handles the reply the same way, but sends no vehicle id.
        String plateNumber = etAddnewcarLicence.getText().toString().trim();//车牌号
        String driverName = etAddnewcarName.getText().toString().trim();
        String driverMobile = etAddnewcarMobile.getText().toString().trim();
        String condition1 = tvAddnewcarCondition1.getText().toString().trim();
        String condition2 = tvAddnewcarCondition2.getText().toString().trim();
        // Same comma-joined format as in edit mode, so a vehicle added here can later be reopened
        // and split by initView.
        String msg = condition1 + "," + condition2;
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("LogisticsAddNewCar", "postUserAddVehicleNew_onSuccess: " + s);
                Gson gson = new Gson();
                NewAddCarBean newAddCarBean = gson.fromJson(s, NewAddCarBean.class);
                try {
                    // A zero respCode with a named driver in the first record closes the screen
                    // with RESULT_ADDNEWCARSUCCESS; an empty data list throws into the catch and
                    // shows "保存失败".
                    if (newAddCarBean.getRespCode() == 0) {
                        if (newAddCarBean.getData() != null) {
                            String name = newAddCarBean.getData().get(0).getDriverName();
                            if (name != null) {
                                ToastUtil.showToast("添加成功");
                                setResult(RESULT_ADDNEWCARSUCCESS);
                                finish();
                            } else {
                                ToastUtil.showToast("添加成功");
                            }
                        }
                    } else {
                        // A non-zero code shows the server's description for longer than a normal
                        // toast.
                        ToastUtil.showToast(newAddCarBean.getRespDescription(), Toast.LENGTH_LONG);
                    }
                } catch (Exception e) {
                    Log.e("LogisticsAddNewCar", "postUserAddVehicleNew_onSuccess: " + e);
                    ToastUtil.showToast("保存失败");
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                // Transport failures get the network-error toast instead of a silent stop.
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }
        }, "https://app-server.example/api//vehicle/save.json", OilApi.postUserSaveVehicleNew(getUserId_2(), plateNumber, msg, getUserToken(), driverId));

    }


    private void showPicker1() {
        // Only the first picker level is set, so options1 is the index into condition1s and the
        // other two indexes are ignored.
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String condition = condition1s.get(options1);
                    tvAddnewcarCondition1.setText(condition);

            }
        })
                .setContentTextSize(15)
                .build();

        // The same list is given to showPicker2, so both pickers offer the same choices in the
        // same order.
        pickerView.setPicker(condition1s);//一级选择器
        pickerView.show();
    }

    private void showPicker2() {
        // Same as showPicker1, except the chosen label goes to the second condition view.
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String condition = condition1s.get(options1);
                    tvAddnewcarCondition2.setText(condition);
            }
        })
                .setContentTextSize(15)
                .build();

        pickerView.setPicker(condition1s);//一级选择器
        pickerView.show();
    }

    private void showPickerName() {
        // The three worker pickers differ only in the labels they display; each one copies name,
        // mobile and id from the record at the chosen index.
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                etAddnewcarName.setText(drivers.get(options1).getEmployeeName());
                etAddnewcarMobile.setText(drivers.get(options1).getMobile());
                // Setting driverId here is what lets an edit submit pass the driverId check.
                driverId = drivers.get(options1).getId();
            }
        })
                .setContentTextSize(15)
                .build();
        // Labels are added in the same order as drivers, so the picker index options1 points to
        // the matching worker. For example, with workers [W0, W1], choosing the second label gives
        // options1 = 1 and fills the form from W1.
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < drivers.size(); i++) {
            names.add(drivers.get(i).getEmployeeName());
        }
        pickerView.setPicker(names);//一级选择器
        pickerView.show();
    }
    private void showPickerCode() {
        // Same selection handling as the name picker, but the list shows each worker's numeric id
        // turned into text.
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                etAddnewcarName.setText(drivers.get(options1).getEmployeeName());
                etAddnewcarMobile.setText(drivers.get(options1).getMobile());
                driverId = drivers.get(options1).getId();
            }
        })
                .setContentTextSize(15)
                .build();
        // Built in drivers order so that options1 indexes drivers directly.
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < drivers.size(); i++) {
            names.add(String.valueOf(drivers.get(i).getId()));
        }
        pickerView.setPicker(names);//一级选择器
        pickerView.show();
    }

    private void showPickerPhone() {
        // Same selection handling as the name picker, but the list shows each worker's mobile.
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                etAddnewcarName.setText(drivers.get(options1).getEmployeeName());
                etAddnewcarMobile.setText(drivers.get(options1).getMobile());
                driverId = drivers.get(options1).getId();
            }
        })
                .setContentTextSize(15)
                .build();
        // Built in drivers order, so the chosen index maps to the worker whose mobile was tapped.
        ArrayList<String> phones = new ArrayList<>();
        for (int i = 0; i < drivers.size(); i++) {
            phones.add(drivers.get(i).getMobile());
        }
        pickerView.setPicker(phones);//一级选择器
        pickerView.show();
    }

    /**
     * 获取保存在本地的token
     */
    private String getUserToken() {
        // Returns the literal text "null" when no token is stored, and that text is what the
        // requests then send.
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        return sp.getString("user_token", "null");
    }

    /**
     * 获取保存在user_id
     */
    private int getUserId_2() {
        // Returns 0 when no user id is stored, and the requests send that 0.
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        return sp.getInt("user_id", 0);
    }

    private void queryDruverList() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
                                                 @Override
                                                 public void onSuccess(String s, Call call, Response response) {
                                                     Gson gson = new Gson();
                                                     Log.e("LogisticsAddNewCar", "queryDruverList_onSuccess: " + s);
                                                     QueryDriverListBean queryDriverListBean = gson.fromJson(s, QueryDriverListBean.class);

                                                     if (queryDriverListBean.getRespCode() == 0) {
                                                         drivers.clear();
                                                         for (int i = 0; i < drivers.size(); i++) {
                                                             if (drivers.get(i).getMobile().equals(phone)) {
                                                                 driverId = drivers.get(i).getId();
                                                             }
                                                         }
                                                     } else {
                                                         ToastUtil.showToast(queryDriverListBean.getRespDescription(), Toast.LENGTH_LONG);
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
                                                 public void onStart(BaseRequest baseRequest) {

                                                 }
                                             }, "https://app-server.example/api//driver.json"
                , OilApi.postquiryAllPreson(getUserId_2(), getUserToken()));

    }
    private void queryWorkerList() {
        // Loads the company's workers for the driver pickers and presets driverId for the phone
        // passed in by the caller.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

                                                 @Override
                                                 public void onSuccess(String s, Call call, Response response) {
                                                     Log.e("LogisticsAddNewCar", "queryWorkerList_onSuccess: " + s);
                                                     Gson gson = new Gson();
                                                     WorkerListBean workerListBean = gson.fromJson(s, WorkerListBean.class);
                                                     if (workerListBean.getRespCode() == 0) {
                                                         if (workerListBean.getData() != null) {
                                                             // A successful reply replaces the list rather than
                                                             // adding to it; a reply with null data leaves the
                                                             // earlier contents in place.
                                                             drivers.clear();
                                                             drivers.addAll(workerListBean.getData());
                                                             // Every worker is checked, so if several share the
                                                             // caller's phone the last one wins; with no match,
                                                             // driverId keeps its previous value.
                                                             for (int i = 0; i < drivers.size(); i++) {
                                                                 if (drivers.get(i).getMobile().equals(phone)) {
                                                                     driverId = drivers.get(i).getId();
                                                                 }
                                                             }

                                                         }
                                                     } else {
                                                         // A non-zero code shows the server's description,
                                                         // and drivers stays as it was.
                                                         ToastUtil.showToast(workerListBean.getRespDescription(), Toast.LENGTH_LONG);
                                                     }
                                                 }

                                                 @Override
                                                 public void onError(Call call, Response response, Exception e) {
                                                     // A request failure is only logged, so drivers stays
                                                     // empty and the driver fields keep showing the
                                                     // add-colleague dialog.
                                                     Log.e("请求失败:", e.toString());
                                                 }

                                                 @Override
                                                 public void onAfter(String s, Exception e) {

                                                 }

                                                 @Override
                                                 public void onStart(BaseRequest baseRequest) {

                                                 }
                                             }, "https://app-server.example/api/member/employee"
                , OilApi.userVip(getUserId_2(), getUserToken()));

    }

    private void showUserIncompleteTips() {
        // Built once and reused, so repeated taps on empty driver fields do not create new dialog
        // instances.
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this).create();
        }
        // show() runs first, and then the window content is swapped for the custom layout; the
        // views below are looked up in that layout.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tv_title = window.findViewById(R.id.tv_dialog_title);
        tv_title.setText("提示");
        TextView tv_message = window.findViewById(R.id.tv_dialog_message);
        Button dia_cancle = window.findViewById(R.id.dialog_cancel);
        dia_cancle.setText("返回");
        // The button listeners are set again on each call; they act on the shared alertDialog
        // field.
        dia_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        Button dia_ok = window.findViewById(R.id.dialog_sure);
        // Outside taps and the back key do not close the dialog, so only its two buttons can close
        // it.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        dia_ok.setText("去添加");
        dia_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-worker screen and finishes this one, so the worker list is loaded
                // again when the user next opens this screen.
                Intent intent = new Intent(getBaseContext(), AddNewWorkerActivity.class);
                startActivity(intent);
                alertDialog.dismiss();
                finish();
            }
        });
        // Points the user to where colleagues are added in the member-info section.
        tv_message.setText("　　您尚未添加同事，请到【我的—会员信息-添加同事】中添加同事！");

    }

}
