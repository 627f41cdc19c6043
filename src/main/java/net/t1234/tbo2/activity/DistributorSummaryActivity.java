/*
 * Shows a distributor's summary figures for a chosen date range. On creation the range defaults to
 * the first day of the current month through today, the two date labels and the range label are
 * filled in, and two date pickers are prepared that write each pick back into the start and end
 * fields. Tapping the find button copies those fields into the range label and posts them, with
 * the user id and token, to the summary endpoint; the single data object returned replaces the
 * list contents. Pull-to-refresh repeats the same query after a delay.
 */
package net.t1234.tbo2.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.DistributorSummaryAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.VegetableSummaryBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class DistributorSummaryActivity extends AppCompatActivity {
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
    @BindView(R.id.ll_find_time)
    LinearLayout llFind;    @BindView(R.id.rv_statisitc_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    /**
     * Built once in onCreate and reused on every tap; the click handler only changes its min or
     * max bounds before showing it.
     */
    private DatePickerDialog startDatePickerDialog;
    /**
     * Both fields hold yyyy-MM-dd strings that every query sends and changeData shows. A picker
     * overwrites its field as soon as a date is chosen, before the user presses find.
     */
    private String start = "";
    private String end = "";
    private DatePickerDialog endDatePickerDialog;

    private DistributorSummaryAdapter adapter;
    /**
     * Backing list shared with the adapter; after a successful query it holds exactly one summary
     * object.
     */
    private ArrayList<VegetableSummaryBean.DataBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributor_summary);
        ButterKnife.bind(this);
        Calendar calendar = Calendar.getInstance();//获取日期对象
        int year = calendar.get(Calendar.YEAR);    //获取年份
        int month = calendar.get(Calendar.MONTH);   //获取月份
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        //月是从0开始，所以较正常值少1
        String mon = (month + 1) < 10 ? ("0" + (month + 1)) : (month + 1) + "";
        String day1 = day < 10 ? ("0" + day) : day + "";
        start = year + "-" + mon + "-" + "01";
        end =  year + "-" + mon + "-" + day1;

        // Runs after start and end are set, so the range label shows the default range right away.
        changeData();
        tvEnd.setText(end);
        tvStart.setText(start);
        initEndDatePickerDialog(DistributorSummaryActivity.this,
                3, tvEnd, Calendar.getInstance());
        // Seeded with the zero-based month exactly as Calendar returned it, which is the form
        // DatePickerDialog expects, and with day 1, so the picker opens on the default start date.
        initStartDatePickerDialog(DistributorSummaryActivity.this,
                3, tvStart, year, month, 1);
        initData();
    }

    private void initData() {
        list = new ArrayList<>();
        querySummaryList();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // RecyclerViewEmptySupport shows emptyview in place of the list while the adapter has no
        // items.
        rvList.setEmptyView(emptyview);
        adapter = new DistributorSummaryAdapter(this, list);
        rvList.setAdapter(adapter);

        //刷新
        //添加刷新头
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        // Keeps sideways swipes from starting a pull gesture.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // No paging is wired up here; pulling up only waits 1500 ms and then closes the
                // load-more indicator.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        querySummaryList();
                        // refreshComplete runs right after the request is sent, so the header
                        // closes before the response arrives, and the list updates later from
                        // onSuccess.
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

        });
        //刷新结束

    }

    @OnClick({R.id.ib_back, R.id.iv_calendar,R.id.tv_order_start, R.id.tv_order_end,  R.id.tv_find_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.iv_calendar:
                // Shows or hides the panel holding the date fields and the find button.
                if (llFind.getVisibility()==View.GONE) {
                    llFind.setVisibility(View.VISIBLE);
                } else {
                    llFind.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_order_start:
                if (tvEnd.getText().toString() != "结束日期") {
                    // Caps the start picker at the end date currently shown, so the chosen start
                    // cannot fall after it.
                    startDatePickerDialog.getDatePicker().setMaxDate(getStringToDate(tvEnd.getText().toString()));
                    startDatePickerDialog.show();
                } else {
                    DatePicker datePicker = startDatePickerDialog.getDatePicker();
                    // In this branch the start picker is limited to the span from 2000-01-01 up to
                    // the present moment.
                    datePicker.setMinDate(getStringToDate("2000-01-01"));
                    datePicker.setMaxDate(System.currentTimeMillis());
                    startDatePickerDialog.show();
                }
                break;
            case R.id.tv_order_end:
                if (tvStart.getText().toString() != "开始日期") {
                    // Mirrors the start case: the end picker cannot go earlier than the start date
                    // currently shown.
                    endDatePickerDialog.getDatePicker().setMinDate(getStringToDate(tvStart.getText().toString()));
                    endDatePickerDialog.show();
                } else {
                    DatePicker datePicker = endDatePickerDialog.getDatePicker();
                    datePicker.setMinDate(getStringToDate("2000-01-01"));
                    datePicker.setMaxDate(System.currentTimeMillis());
                    endDatePickerDialog.show();
                }
                break;
            case R.id.tv_find_time:
                // The label is refreshed first, so it shows exactly the range that this query
                // sends.
                changeData();
                querySummaryList();
                break;
        }
    }

    /**
     * 将 yyyy-MM-dd 格式的日期转换为毫秒时间戳，解析失败时返回当前时间
     *
     * @param dateString 日期字符串
     */
    public static long getStringToDate(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // "2000-01-01" parses to midnight at the start of that day in the device's time zone, so a
        // bound set from it falls at the start of the day.
        return date.getTime();
    }
    /**
     * Posts the current start and end with the stored user id and token. A respCode of 0 replaces
     * the list; any other code shows the server's description in a toast and leaves the list
     * untouched.
     */
    private void querySummaryList() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "querySummaryList_onSuccess: " + s);
                VegetableSummaryBean vegetableSummaryBean = new Gson().fromJson(s, VegetableSummaryBean.class);
                if (vegetableSummaryBean.getRespCode() == 0) {
                    // Cleared before the new object is added, so repeated queries never stack up
                    // results.
                    list.clear();
                    VegetableSummaryBean.DataBean data = vegetableSummaryBean.getData();
                    list.add(data);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(vegetableSummaryBean.getRespDescription(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                // A failed request only logs and shows a toast; the list keeps whatever it showed
                // before.
                ToastUtil.showToast("请求失败，请稍后重试", Toast.LENGTH_LONG);
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.service.example/vege/statistics/getsendsum", OilApi.postVegetableSummaryList(CommonUtil.getUserId(),
                CommonUtil.getUserToken(), start, end));
    }
    /**
     * 创建结束日期的DatePickerDialog
     *
     * @param context  上下文
     * @param theme    设置DatePickerDialog主题
     * @param tv       显示所选日期的控件
     * @param calendar 初始化时的日期
     */
    public void initEndDatePickerDialog(Activity context, int theme, TextView tv, Calendar calendar) {
        // Opens on the given calendar's date. The callback formats the pick the same way onCreate
        // does and stores it in both the label and end, but the range label waits until find is
        // pressed.
        endDatePickerDialog = new DatePickerDialog(context, theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String mon = (month + 1) < 10 ? ("0" + (month + 1)) : (month + 1) + "";
                String day = dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth + "";
                tv.setText(year + "-" + mon + "-" + day);
                end=  year + "-" + mon + "-" + day ;
            }
        }, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        Window win = endDatePickerDialog.getWindow();
        win.getAttributes();
        // Anchors the dialog to the bottom of the screen.
        win.setGravity(Gravity.BOTTOM);
    }

    /**
     * 创建开始日期的DatePickerDialog
     *
     * @param context     上下文
     * @param theme       设置DatePickerDialog主题
     * @param tv          显示所选日期的控件
     * @param year        初始化时的年
     * @param monthOfYear 初始化时的月
     * @param dayOfMonth  初始化时的日
     */
    public void initStartDatePickerDialog(Activity context, int theme, TextView tv, int year, int monthOfYear, int dayOfMonth) {
        startDatePickerDialog = new DatePickerDialog(context, theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String mon = (month + 1) < 10 ? ("0" + (month + 1)) : (month + 1) + "";
                String day = dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth + "";
                tv.setText(year + "-" + mon + "-" + day);
                // Updates start only; nothing is queried until the find button runs changeData and
                // querySummaryList.
                start = year + "-" + mon + "-" + day;

            }
        }, year, monthOfYear, dayOfMonth);
        Window win = startDatePickerDialog.getWindow();
        win.getAttributes();
        win.setGravity(Gravity.BOTTOM);
    }
    /**
     * 显示当前查询的时间范围
     */
    private void changeData() {
        // Reads the start and end fields rather than the date labels, so the label always matches
        // what querySummaryList sends.
        tv_time_limit.setText(start + " 至 " + end );
    }

}
