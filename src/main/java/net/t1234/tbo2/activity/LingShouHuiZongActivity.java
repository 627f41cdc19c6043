/*
 * Shows a list of retail sales summary rows for the signed-in user, one period at a time. initData
 * sets a default date range from the first of the current month to today and builds two date
 * pickers, then selects the today tab after 800 ms. setChoice restyles the tabs and calls
 * queryShopList, which posts the user id, token and TimeFlag and passes the parsed data to
 * changeAmt to fill rv_choose. TimeFlag is shared state: each tab click sets it before setChoice,
 * so the request carries the period just chosen. The start and end strings feed the range label
 * and the picker limits, while the request body takes TimeFlag.
 */
package net.t1234.tbo2.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.LingshouhuizongAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.VegeLingShouHuiZongBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class LingShouHuiZongActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_calendar)
    ImageView ivCalendar;
    @BindView(R.id.tv_order_start)
    TextView tvStart;
    @BindView(R.id.tv_order_end)
    TextView tvEnd;
    @BindView(R.id.tv_find_time)
    TextView tvTime;
    @BindView(R.id.tv_time_limit)
    TextView tv_time_limit;
    @BindView(R.id.et_find)
    EditText etFind;
    @BindView(R.id.tv_find_code)
    TextView tvCode;

    @BindView(R.id.ll_find_code)
    LinearLayout llFindCode;
    @BindView(R.id.tv_wdjg)
    TextView tv_wdjg;
    @BindView(R.id.tv_find_today)
    TextView tv_find_today;
    @BindView(R.id.tv_find_yesterday)
    TextView tv_find_yesterday;
    @BindView(R.id.tv_find_week)
    TextView tv_find_week;
    @BindView(R.id.tv_find_mouth)
    TextView tv_find_mouth;
    @BindView(R.id.tv_find_year)
    TextView tv_find_year;


    @BindView(R.id.ll_find_time)
    LinearLayout llFind;

    /**
     * Both dialogs are built once in initData. The tv_order_start and tv_order_end clicks set
     * their min and max dates before each show.
     */
    private DatePickerDialog startDatePickerDialog;
    private DatePickerDialog endDatePickerDialog;
    /**
     * Reset to 1 before each query from the search or confirm buttons.
     */
    private int add = 1;
    /**
     * Holds the trimmed search text and is kept current by the watcher set in initData.
     */
    private String name = "";
    /**
     * These are zero-padded yyyy-MM-dd strings shown in tv_time_limit. They are set in initData
     * and by the date picker callbacks.
     */
    private String start = "";
    private String end = "";
    /**
     * queryShopList reads this when it builds the request.
     */
    int TimeFlag = 1; //时间标志   1 今天2 昨天3 本周 4 本月 5 本年

    /**
     * Null until the first setChoice call. It lets setChoice restore the previous tab's look.
     */
    TextView currentView=null; //当前选中的tab

    @BindView(R.id.rv_choose)
    RecyclerViewEmptySupport rv_choose;

    /**
     * Replaced by a new instance on every changeAmt call.
     */
    private LingshouhuizongAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_lingshou_huizong;
    }

    @Override
    protected void initData() {

        ButterKnife.bind(this);

        // Calendar.MONTH is zero-based, hence month + 1 below. For example, month index 2 and day
        // 5 give "03" and "05".
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        String end_month = month + 1 < 10 ? "0" + (month + 1) : "" + (month + 1);

        String str_day = day < 10 ? "0" + day : "" + day;

        // 默认从本月一日到今天
        start=year+"-"+ end_month +"-01";
        end=year+"-"+ end_month +"-"+ str_day;

        // Must come after start and end are assigned, since it reads both into tv_time_limit.
        changeData();

        tvEnd.setText(end);
        tvStart.setText(start);

        // The end picker opens on today and the start picker opens on the first of the current
        // month, which matches the defaults above.
        initEndDatePickerDialog(this, 3, tvEnd, Calendar.getInstance());
        initStartDatePickerDialog(this, 3, tvStart, year, month, 1);
        // Only afterTextChanged acts; it copies the trimmed text into name.
        etFind.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                name = s.toString().trim();
            }
        });

        // Selects the today tab after 800 ms, which runs the first query. TimeFlag is already 1
        // from its initializer.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setChoice(tv_find_today);
            }
        },800);
    }

    @OnClick({R.id.ib_back, R.id.iv_calendar, R.id.tv_find_code, R.id.tv_find_time, R.id.tv_order_end, R.id.tv_order_start,R.id.tv_wdjg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;

            case R.id.tv_wdjg:
                break;

            // Toggles between the time row and the search row, so after each click exactly one of
            // llFind and llFindCode is visible.
            case R.id.iv_calendar:
                if (llFind.getVisibility() == View.GONE) {
                    llFind.setVisibility(View.VISIBLE);
                    llFindCode.setVisibility(View.GONE);
                } else {
                    llFind.setVisibility(View.GONE);
                    llFindCode.setVisibility(View.VISIBLE);
                }
                break;

            // The search and confirm buttons do the same thing: they refresh the range label and
            // query with the current TimeFlag.
            case R.id.tv_find_code:
                //搜索
                add = 1;
                changeData();
                queryShopList(add);
                break;
            case R.id.tv_find_time:
                //确定订单查询
                add = 1;
                changeData();
                queryShopList(add);
                break;
            // When the end label holds a date, the start picker's max date becomes that end date.
            // Otherwise the picker allows 2000-01-01 up to now.
            case R.id.tv_order_start:
                if (tvEnd.getText().toString() != "结束日期") {
                    startDatePickerDialog.getDatePicker().setMaxDate(getStringToDate(tvEnd.getText().toString()));
                    startDatePickerDialog.show();
                } else {
                    DatePicker start_data = startDatePickerDialog.getDatePicker();
                    start_data.setMinDate(getStringToDate("2000-01-01"));
                    start_data.setMaxDate(System.currentTimeMillis());
                    startDatePickerDialog.show();
                }
                break;
            // Mirrors the start case: the end picker cannot go before the chosen start date.
            case R.id.tv_order_end:
                if (tvStart.getText().toString() != "开始日期") {
                    endDatePickerDialog.getDatePicker().setMinDate(getStringToDate(tvStart.getText().toString()));
                    endDatePickerDialog.show();
                } else {
                    DatePicker endpicker = endDatePickerDialog.getDatePicker();
                    endpicker.setMinDate(getStringToDate("2000-01-01"));
                    endpicker.setMaxDate(System.currentTimeMillis());
                    endDatePickerDialog.show();
                }
                break;
        }
    }

    @OnClick({R.id.tv_find_today,R.id.tv_find_yesterday,R.id.tv_find_week,R.id.tv_find_mouth,R.id.tv_find_year})
    public void onTimeClicked(View view) {
      // Clears the list with an empty list first, so old rows disappear while the new period
      // loads.
      changeAmt(new ArrayList<>());
        // TimeFlag is set before setChoice because setChoice's query reads it.
        switch (view.getId()) {
            case R.id.tv_find_today:            //当日
                TimeFlag = 1;
                setChoice(tv_find_today);
                break;
            case R.id.tv_find_yesterday:        //昨日
                TimeFlag = 2;
                setChoice(tv_find_yesterday);
                break;
            case R.id.tv_find_week:             //本周
                TimeFlag = 3;
                setChoice(tv_find_week);
                break;
            case R.id.tv_find_mouth:             //本月
                TimeFlag = 4;
                setChoice(tv_find_mouth);
                break;
            case R.id.tv_find_year:             //本年
                TimeFlag = 5;
                setChoice(tv_find_year);
                break;
        }

    }


    private void setChoice(TextView tv){

        // Tapping the tab that is already selected skips the reset, but the query below still
        // runs.
        if (currentView != null && currentView != tv) {
            currentView.setTextColor(getResources().getColor(R.color.text_666));
            currentView.setBackgroundResource(R.drawable.shape_bg_btn_gray_color_white);
            currentView.setPadding(0, 0, 0, 0);
        }

        tv.setTextColor(getResources().getColor(R.color.main_green));
        tv.setBackgroundResource(R.drawable.bg_btn_choice_right);
        tv.setPadding(0, 0, 0, 0);

        // Runs before currentView is updated, so the old reference is still held during the call.
        queryShopList(1);
        currentView = tv;
    }


    private void queryShopList(int getNetType) {
        // onSuccess, onError and onAfter each dismiss the dialog, so any outcome closes it.
        loadingDialog.show();

        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(LingShouHuiZongActivity.this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String o, Call call, Response response) {

                loadingDialog.dismiss();
                try {
                    // A JSON error or a null bean is caught, logged and reported. The list then
                    // stays as it was, which is empty after a tab click.
                    VegeLingShouHuiZongBean bean = new Gson().fromJson(o, VegeLingShouHuiZongBean.class);
                    // A respCode of 0 means success. Any other code shows the server's description
                    // as a long toast and leaves the list as it was.
                    if (bean.getRespCode() == 0) {
                        List<VegeLingShouHuiZongBean.Data> beanList =bean.getData();
                            changeAmt(beanList);
                    } else {
                        ToastUtil.showToast(bean.getRespDescription(), Toast.LENGTH_LONG);

                    }
                } catch (Exception e) {
                    Log.e("解析失败:", e.toString());
                    ToastUtil.showToast("数据解析失败", Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                loadingDialog.dismiss();
            }

            @Override
            public void onAfter(String o, Exception e) {
                loadingDialog.dismiss();
            }
        }, "https://api.backend.example/vege/shelves/salseSummary", OilApi.postVegetableLingShouHuiZong(CommonUtil.getUserId(),CommonUtil.getUserToken(),TimeFlag));
    }






    /**
     * The chosen date is written zero-padded to both the label and end. For example, month index 0
     * and day 7 give "-01-07". Picking a date does not refresh tv_time_limit, which changeData
     * updates only on search or confirm.
     */
    public void initEndDatePickerDialog(Activity activity, int theme, final TextView tv, Calendar currentCale) {
        endDatePickerDialog = new DatePickerDialog(activity, theme, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                String months = month + 1 < 10 ? "0" + (month + 1) : (month + 1) + "";
                String days = day < 10 ? "0" + day : day + "";
                tv.setText(year + "-" + months + "-" + days);
                end = year + "-" + months + "-" + days;
            }

        }, currentCale.get(Calendar.YEAR), currentCale.get(Calendar.MONTH), currentCale.get(Calendar.DAY_OF_MONTH)
        );
        // Anchors the dialog to the bottom of the window.
        Window window = endDatePickerDialog.getWindow();
        window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * Formats the date the same way as the end picker but writes to start. It opens on the year,
     * month and day passed in.
     */
    public void initStartDatePickerDialog(Activity activity, int theme, final TextView tv,
                                          int year, int monthOfYear, int dayOfMonth) {
        startDatePickerDialog = new DatePickerDialog(activity, theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                String months = month + 1 < 10 ? "0" + (month + 1) : (month + 1) + "";
                String days = day < 10 ? "0" + day : day + "";
                tv.setText(year + "-" + months + "-" + days);
                start = year + "-" + months + "-" + days;
            }
        }, year, monthOfYear, dayOfMonth);
        //设置dialog的位置
        Window window = startDatePickerDialog.getWindow();
        window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * Builds the label as start, then " 至 ", then end.
     */
    private void changeData(){
        tv_time_limit.setText(start+" 至 "+ end);
    }



    /**
     * Wrapped in runOnUiThread so it can be called from any thread. Each call sets a fresh layout
     * manager and a new adapter holding beanList, instead of updating the old adapter.
     */
    private void changeAmt(final List<VegeLingShouHuiZongBean.Data> beanList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                rv_choose.setLayoutManager(new LinearLayoutManager(LingShouHuiZongActivity.this));
                adapter = new LingshouhuizongAdapter();
                adapter.setmData(beanList);
                rv_choose.setAdapter(adapter);
            }
        });

    }

    /**
     * Parses yyyy-MM-dd in the default time zone to epoch millis at midnight. On a ParseException
     * it prints the stack trace and returns the current time, because date starts as new Date().
     */
    public static long getStringToDate(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (date.getTime());
    }

}
