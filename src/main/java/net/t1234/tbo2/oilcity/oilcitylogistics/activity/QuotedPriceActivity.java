/*
 * Lets the user quote a freight price on one order for one of their vehicles, and sends that quote
 * to the server. On create it reads the order number and invoice status from the starting intent.
 * It also requests the user's vehicle list, whose display strings fill carList for the bottom
 * picker. A vehicle is chosen either in that picker or through a getCarInfo event from the
 * EventBus; both set carId. The submit request sends carId with the parsed price and the stored
 * user id and token. The success dialog closes the screen after one second, while the failure
 * dialog only closes itself.
 */
package net.t1234.tbo2.oilcity.oilcitylogistics.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import net.t1234.tbo2.activity.BaseActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.event.getCarInfo;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.oilcitylogistics.bean.LogisticsTenderVehicleBean;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.adapter.ChooseCarPopWin;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//报价页面
public class QuotedPriceActivity extends BaseActivity {

    @BindView(R.id.tv_quotedprice_carinfo)
    TextView tvQuotedpriceCarinfo;
    @BindView(R.id.ib_dingbiao_back)
    ImageButton ibDingbiaoBack;
    @BindView(R.id.tv_quotedprice_fpyq)
    TextView tvQuotedpriceFpyq;
    @BindView(R.id.et_quotedprice_yfbj)
    EditText etQuotedpriceYfbj;
    @BindView(R.id.ll_quotedprice_choicecar)
    LinearLayout llQuotedpriceChoicecar;
    @BindView(R.id.tv_quotedpricet_sure)
    TextView tvQuotedpricetSure;
    /**
     * Read from the intent extra, with 0 when the extra is missing.
     */
    private int invoiceStatus;
    /**
     * Id of the chosen vehicle, sent as is with the quote; it stays 0 until the picker or a
     * getCarInfo event sets it.
     */
    private int carId;
    /**
     * Last position reported by a getCarInfo event, handed to showPicker when the vehicle row is
     * tapped.
     */
    private int position;
    private String carInfo;
    private ChooseCarPopWin mCurrentPop;
    /**
     * Starts at 1 and is updated after each successful vehicle-list response from the size of the
     * held list.
     */
    private int fromIndex;
    /**
     * Vehicles from the last successful list response, in server order. It stays null until that
     * response arrives, which is why the vehicle-row click checks it.
     */
    private List<LogisticsTenderVehicleBean> logisticsTenderVehicleBeanList;
    /**
     * Last parsed vehicle-list response. It is kept as a field so the catch block can still read
     * its response code after a failure that follows parsing.
     */
    private ResultBean<LogisticsTenderVehicleBean> Result;
    /**
     * Last parsed quote response, kept as a field for the same reason as Result.
     */
    private ResultBean result;
    private String orderNo;
    /**
     * One display string per vehicle, in the same order as logisticsTenderVehicleBeanList, so a
     * picker index also finds the vehicle id.
     */
    private List<String> carList;
    /**
     * Window attributes shared between showPopFormBottom and its dismiss listener, used to dim the
     * window to 0.7 and then restore it to 1.
     */
    private WindowManager.LayoutParams params;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData();
        fromIndex = 1;
        // fromIndex is set to 1 before the vehicle-list response can update it.
        inquiryOrderTenderVehicleListRequest();//获取车辆信息
        ButterKnife.bind(this);
    }

    /**
     * The order number read here is sent later with the quote. The invoice text is set to a fixed
     * label whatever invoiceStatus holds.
     */
    private void getData() {
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
        invoiceStatus = intent.getIntExtra("invoiceStatus", 0);
        tvQuotedpriceFpyq.setText("开票");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_quotedprice;
    }

    @OnClick({R.id.ib_dingbiao_back, R.id.ll_quotedprice_choicecar, R.id.ll_car, R.id.tv_quotedpricet_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_dingbiao_back:
                finish();
                break;
            case R.id.ll_car:   //选择车辆信息
                // A tap before the vehicle list has arrived only hides the keyboard and opens
                // nothing.
                hideKeyboard(view.getWindowToken());
                if (logisticsTenderVehicleBeanList != null) {
                    showPicker(position);
                }
                break;
            case R.id.tv_quotedpricet_sure: //确定
                // Submitting needs both a price and a vehicle label. When both are empty, the
                // price message is shown because it is checked first.
                if (!etQuotedpriceYfbj.getText().toString().isEmpty() && !tvQuotedpriceCarinfo.getText().toString().isEmpty()) {
                    OrderTenderPriceRequest(); //报价
                } else if (etQuotedpriceYfbj.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请填写价格");
                } else {
                    ToastUtil.showToast("请选择车辆");
                }
                break;
        }
    }

    /**
     * 报价
     */
    private void OrderTenderPriceRequest() {
        // The text is trimmed, so "  12.5 " parses as 12.5.
        String price = etQuotedpriceYfbj.getText().toString().trim();
        // The price is parsed before the request arguments are built, so price text that is not a
        // number shows a toast here and no request is sent.
        float priceValue;
        try {
            priceValue = Float.parseFloat(price);
        } catch (NumberFormatException e) {
            ToastUtil.showToast("请填写正确的价格");
            return;
        }
        new OilApi.MyHttpUtils(QuotedPriceActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String res, Call call, Response response) {
                // The body is parsed as a ResultBean of RegistResultBean. On success, only the
                // first data item's returnStatus picks between the success dialog, which closes
                // the screen, and the failure dialog. An empty data list throws, and the catch
                // block below handles it.
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(res, jsonType);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                showSuccessTips("报价成功");
                            } else {
                                showFailTips("报价失败");
                            }
                        }
                    } else {
                        // Response codes 1004 and 1005 clear the whole "user" preferences file and
                        // open MainActivity. Code 1 shows the server description, 0 shows nothing,
                        // and any other code shows a fixed failure toast. commit() writes the
                        // cleared preferences synchronously, before MainActivity starts.
                        int respCode = result.getRespCode();
                        String description = result.getRespDescription();
                        switch (respCode) {
                            case 1004:
                            case 1005:
                                getSharedPreferences("user", MODE_PRIVATE).edit().clear().commit();
                                Intent intent = new Intent(QuotedPriceActivity.this, MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                ToastUtil.showToast(description);
                                break;
                            case 0:

                                break;
                            default:
                                ToastUtil.showToast("保存失败");
                        }

                    }
                } catch (Exception e) {
                    // Handles any exception thrown while parsing or handling the response. If a
                    // quote response has been parsed, its code goes through the same mapping as
                    // above. If result is still null, a network-error toast is shown instead.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String description = result.getRespDescription();
                        switch (respCode) {
                            case 1004:
                            case 1005:
                                getSharedPreferences("user", MODE_PRIVATE).edit().clear().commit();
                                Intent intent = new Intent(QuotedPriceActivity.this, MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                ToastUtil.showToast(description);
                                break;
                            case 0:

                                break;
                            default:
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
                // Transport errors are logged and the user sees a toast.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://tender.example/api/order/tender/price.json", OilApi.postOrderTenderPrice(getUserId_2(), orderNo, priceValue, carId, getUserToken()));
    }

    /**
     * 查看当前用户所属车辆
     *
     * @param mCurrentPop        选择的车辆
     * @param logisticsCarInfo   车辆信息集合
     * @param orderTenderMileage 载重
     */
    public void showPopFormBottom(ChooseCarPopWin mCurrentPop, List<LogisticsTenderVehicleBean> logisticsCarInfo, int orderTenderMileage) {
        // A new popup is built on every call from the given vehicle list and orderTenderMileage,
        // and it is anchored at the bottom of ll_quotedprice.
        ChooseCarPopWin chooseCarPopWin = new ChooseCarPopWin(QuotedPriceActivity.this, logisticsCarInfo, orderTenderMileage);
        chooseCarPopWin.showAtLocation((View) findViewById(R.id.ll_quotedprice), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the activity window while the popup is open.
        params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        chooseCarPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }

    /**
     * 查看报价车辆
     */
    private void inquiryOrderTenderVehicleListRequest() {
        new OilApi.MyHttpUtils(QuotedPriceActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String res, Call call, Response response) {
                // The same Gson pattern as the quote request, typed to LogisticsTenderVehicleBean.
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<LogisticsTenderVehicleBean>>() {
                    }.getType();
                    Result = gson.fromJson(res, jsonType);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            // The new list replaces the old one. carList is rebuilt from it with
                            // one "licence  name  mobile" string per vehicle, in the same order.
                            logisticsTenderVehicleBeanList = Result.getData();
                            carList = new ArrayList<>();
                            for (int i = 0; i < logisticsTenderVehicleBeanList.size(); i++) {
                                LogisticsTenderVehicleBean carInfo = logisticsTenderVehicleBeanList.get(i);
                                String car = carInfo.getLicence() + "  " + carInfo.getName() + "  " + carInfo.getMobile();
                                carList.add(car);
                            }

                            if (fromIndex > 1) {
                                logisticsTenderVehicleBeanList.addAll(Result.getData());
                            }

                            // For example, with 4 vehicles fromIndex goes back to 1, and with 12
                            // vehicles it goes from 1 to 11.
                            if (logisticsTenderVehicleBeanList.size() < 10) {//判断请求数据是否小于10 小于 请求首页 否则下一页
                                fromIndex = 1;
                            } else {
                                fromIndex = fromIndex + 10;
                            }
                        }
                    } else {
                        // Codes map as in the quote request, except that unknown codes show the
                        // server's description instead of fixed text.
                        int respCode = Result.getRespCode();
                        String description = Result.getRespDescription();
                        switch (respCode) {
                            case 1004:
                            case 1005:
                                getSharedPreferences("user", MODE_PRIVATE).edit().clear().commit();
                                Intent intent = new Intent(QuotedPriceActivity.this, MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                ToastUtil.showToast(description);
                                break;
                            case 0:

                                break;
                            default:
                                ToastUtil.showToast(description);
                        }

                    }
                } catch (Exception e) {
                    // If parsing succeeded before the exception, the stored response code is
                    // handled as above. Otherwise a network-error toast is shown.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String description = Result.getRespDescription();
                        switch (respCode) {
                            case 1004:
                            case 1005:
                                getSharedPreferences("user", MODE_PRIVATE).edit().clear().commit();
                                Intent intent = new Intent(QuotedPriceActivity.this, MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                ToastUtil.showToast(description);
                                break;
                            case 0:

                                break;
                            default:
                                ToastUtil.showToast(description);
                        }
                        e.printStackTrace();

                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Errors here are only logged, with no toast. A failed load therefore leaves the
                // list null, and the vehicle row then opens no picker.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://tender.example/api/order/tender/vehicle/list.json", OilApi.inquiryTenderVehicleList(getUserId_2(), getUserToken()));
    }

    /**
     * A missing token gives the string "null" rather than a Java null, and that string is what
     * gets sent.
     */
    private String getUserToken() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        String user_token = sharedPreferences.getString("user_token", "null");
        return user_token;
    }

    /**
     * A missing user id gives 0, which is sent as is.
     */
    private int getUserId_2() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        int user_id = sharedPreferences.getInt("user_id", 0);
        return user_id;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard is needed because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Because of this, getCarInfo events posted while the activity is stopped are not
        // delivered here.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A touch that reaches the activity itself hides the keyboard of the focused view. The event
     * still goes to super, so nothing is consumed here.
     */
    @Override

    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // 当前获得焦点的控件
            // InputMethodManager为软键盘管理
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (event.getAction() == MotionEvent.ACTION_DOWN && v != null && v.getWindowToken() != null) {
                // The same flag that hideKeyboard passes.
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 选择车辆
     *
     * @param carChoice
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(getCarInfo carChoice) {
        // Delivered on the main thread, so the label can be set directly. The event's carId
        // replaces any id chosen in the picker, and position is kept for the next showPicker call.
        carInfo = carChoice.getCarInfo();
        carId = carChoice.getCarId();
        position = carChoice.getPosition();
        tvQuotedpriceCarinfo.setText(carInfo);
        Log.e("position", String.valueOf(position));
    }

    //报价成功或失败提示框
    private void showSuccessTips(String Tips) {
        // show() runs before setContentView so that the custom layout replaces the dialog's
        // built-in content instead of being overwritten when the dialog is created. After 1000 ms
        // the dialog closes and the activity finishes.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_success);
        TextView textView = window.findViewById(R.id.tv_show);
        textView.setText(Tips);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dialog.dismiss();
                finish();
            }
        }, 1000);
    }

    //报价成功或失败提示框
    private void showFailTips(String Tips) {
        // Uses the same layout as the success dialog, but the activity stays open so the user can
        // change the price or vehicle and submit again.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_success);
        TextView textView = window.findViewById(R.id.tv_show);
        textView.setText(Tips);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dialog.dismiss();
            }
        }, 1000);
    }


    /**
     * 弹出选择框
     */
    private void showPicker(final int position) {
        // options1 is the picked row of carList, and the same index reads the vehicle id from
        // logisticsTenderVehicleBeanList, so both lists must keep the same order. Picking a
        // vehicle while the price is empty only reminds the user to enter one.
        OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Log.e("car", String.valueOf(carList.size()));
                String car = carList.get(options1);
                tvQuotedpriceCarinfo.setText(car);//展示报价车辆信息

                carId = logisticsTenderVehicleBeanList.get(options1).getId();//车辆id

                if (etQuotedpriceYfbj.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请填写价格");
                }
            }
        }).build();

        // A single column with no linked second or third level.
        pvNoLinkOptions.setPicker(carList);
        pvNoLinkOptions.show();
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(IBinder token) {
        // A null token skips the call. HIDE_NOT_ALWAYS keeps a keyboard that was shown with
        // SHOW_FORCED.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);

        }
    }


}
