/*
 * Shows a paged list of records fetched from a server for a date range and a name filter, with
 * pull-down to reload and pull-up to load the next page. onCreate sets the default range to the
 * first of the current month through today, builds the two date pickers and the list, then
 * requests page 1. The fields start, end, name and add are shared state that queryShopList reads
 * each time it builds a request, so picking a date or typing a name only takes effect on the next
 * fetch. The two search buttons reset the page to 1, refresh the range label and fetch again.
 */
package net.t1234.tbo2.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.DistributorStaticsAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.VegetableShopListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The type Distributor statistics activity.
 */
public class DistributorStatisticsActivity extends AppCompatActivity {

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
    LinearLayout llFind;
    @BindView(R.id.et_find)
    EditText etFind;
    @BindView(R.id.tv_find_code)
    TextView tvCode;
    @BindView(R.id.ll_find_code)
    LinearLayout llFindCode;
    @BindView(R.id.rv_statisitc_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    /**
     * Both dialogs are created once in onCreate and reused; onViewClicked resets their date bounds
     * before each show.
     */
    private DatePickerDialog startDatePickerDialog;
    private DatePickerDialog endDatePickerDialog;

    private DistributorStaticsAdapter adapter;
    /**
     * Backing list handed to the adapter in initData, so it must be created before initData runs;
     * responses clear or append to this same instance.
     */
    private ArrayList<VegetableShopListBean.DataBean.ListBean> list;
    /**
     * Current 1-based page number: raised by pull-up, reset to 1 by pull-down or search, and
     * stepped back when a later page comes back empty or fails.
     */
    private int add = 1;

    /**
     * Trimmed filter text, updated on every edit but sent only with the next request.
     */
    private String name = "";
    /**
     * Range bounds as zero-padded yyyy-MM-dd strings, sent with each request and shown in the
     * range label.
     */
    private String start="";
    private String end="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributor_statistics);
        ButterKnife.bind(this);

        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Calendar months are zero-based, so one is added and single digits are padded: month
        // index 2 with day 5 gives "03" and "05", so start becomes year-03-01 and end year-03-05.
        String startMonth=(month+1)<10?"0"+(month+1):""+(month+1);
        String dayy = day<10?"0"+day:""+day;
        start = year+"-"+startMonth+"-01";
        end = year+"-"+startMonth+"-"+dayy;
        // Writes the range into the label, so it must run after start and end are both set.
        changeData();

        tvEnd.setText(end);
        tvStart.setText(start);

        // The end picker opens on today and the start picker on the first of the current month,
        // matching the default range.
        initEndDatePickerDialog(DistributorStatisticsActivity.this, 3, tvEnd, Calendar.getInstance());
        initStartDatePickerDialog(DistributorStatisticsActivity.this, 3, tvStart, year, month, 1);

        list = new ArrayList<>();

        // add is still 1 here, so this is the first-page load that fills the list.
        queryShopList(add);

        initData();
    }

    private void initData() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setEmptyView(emptyview);

        adapter = new DistributorStaticsAdapter(this, list);
        rvList.setAdapter(adapter);


        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        // Adds 15dp of top padding to the load-more footer.
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);

        // Horizontal drags do not start a pull gesture.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down refresh is allowed only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Pull-up load-more is allowed only when the content is scrolled to its bottom.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            /**
             * 上拉操作
             * @param frame
             */
            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // After a 1.5 s delay the page number advances and the request is sent;
                // refreshComplete runs right after sending, so the indicator closes before the
                // response arrives.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        add += 1;
                        queryShopList(add);
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            /**
             * 下拉操作
             * @param frame
             */
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to page 1 makes the success handler replace the list instead
                        // of appending.
                        add = 1;
                        queryShopList(add);
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }
        });
        etFind.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only stores the trimmed text; no request is sent from here.
                String astring = s.toString().trim();
                name = astring;

            }
        });
    }

    @OnClick({R.id.ib_back, R.id.iv_calendar,R.id.tv_find_time, R.id.tv_find_code,
            R.id.tv_order_start, R.id.tv_order_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.iv_calendar:
                // Switches which filter row is shown, the date row or the name row; each click
                // hides one and shows the other.
                if (llFind.getVisibility()==View.GONE){
                    llFind.setVisibility(View.VISIBLE);
                    llFindCode.setVisibility(View.GONE);
                }else {
                    llFind.setVisibility(View.GONE);
                    llFindCode.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_order_start:
                    if ( tvEnd.getText().toString() != "结束日期"){
                        // Limits the start picker to dates no later than the current end date, so
                        // the range cannot be reversed; the other branch allows 2000-01-01 up to
                        // now.
                        startDatePickerDialog.getDatePicker().setMaxDate(getStringToDate(tvEnd.getText()
                                .toString()));
                        startDatePickerDialog.show();
                    }else {
                        DatePicker datePicker = startDatePickerDialog.getDatePicker();
                        datePicker.setMinDate(getStringToDate("2000-01-01"));
                        datePicker.setMaxDate(System.currentTimeMillis());
                        startDatePickerDialog.show();
                    }
                break;
            case R.id.tv_order_end:

                if ( tvStart.getText().toString() != "开始日期") {
                    // Limits the end picker to dates no earlier than the current start date.
                    endDatePickerDialog.getDatePicker().setMinDate(getStringToDate(tvStart.getText()
                            .toString()));
                    endDatePickerDialog.show();
                }else {
                    DatePicker datePicker = endDatePickerDialog.getDatePicker();
                    datePicker.setMinDate(getStringToDate("2000-01-01"));
                    datePicker.setMaxDate(System.currentTimeMillis());
                    endDatePickerDialog.show();
                }
                break;
            case R.id.tv_find_time:
                // Both search buttons do the same: back to page 1, refresh the label, fetch with
                // the current start, end and name.
                add=1;
                changeData();
                queryShopList(add);
                break;
            case R.id.tv_find_code:
                add =1;
                changeData();
                queryShopList(add);
                break;
            default:
                break;
        }
    }

    /**
     * The parameter shadows the field; its captured value tells the callbacks which page this
     * response belongs to. The request carries user id, token, page, name and the range.
     */
    private void queryShopList(final int add) {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                Log.e("chy", "queryShopList_onSuccess: " + json);
                final VegetableShopListBean bean = new Gson().fromJson(json, VegetableShopListBean.class);
                // A respCode of 0 means success; any other code shows the server's description and
                // leaves the list as it is.
                if (bean.getRespCode() == 0) {

                    // An empty page shows a toast and steps a load-more page number back. On page
                    // 1 the list is still cleared below, so the empty view appears.
                    if (bean.getData().getList().size()==0){
                        ToastUtil.showToast("没有更多了");
                        // The step-back happens only if the field still holds this request's page,
                        // so a refresh or newer request in between is not undone. Example: page 3
                        // comes back empty while the field is 3, so it becomes 2 and the next
                        // pull-up asks for page 3 again.
                        if (add > 1 && DistributorStatisticsActivity.this.add == add) {
                            DistributorStatisticsActivity.this.add = add - 1;
                        }
                    }

                    // Page 1 replaces the whole list; later pages are appended to what is already
                    // shown.
                    if (add == 1) {
                        list.clear();
                        list.addAll(bean.getData().getList());
                    }else {
                        list.addAll(bean.getData().getList());
                    }

                    // Redraws the whole list after either replace or append.
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(bean.getRespDescription());
                }

            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures are logged and the list is left as it is; a load-more page number is
                // stepped back.
                Log.e("请求失败:", e.toString());
                if (add > 1 && DistributorStatisticsActivity.this.add == add) {
                    DistributorStatisticsActivity.this.add = add - 1;
                }
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.vendor.example/vege/statistics/findsendlist", OilApi.postVegetableShopList(CommonUtil.getUserId(),
                CommonUtil.getUserToken(), add, name, start, end));
    }

    /**
     * 结束时间选择器
     *
     * @param activity the activity
     * @param theme    the theme
     * @param tv       the tv
     * @param calendar the calendar
     */
    public void initEndDatePickerDialog(Activity activity, int theme, final TextView tv, Calendar calendar) {

        // The listener writes the picked date as zero-padded yyyy-MM-dd into both the label view
        // and the end field; the range label and list change only when a search button is pressed.
        endDatePickerDialog = new DatePickerDialog(activity, theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {

                String m=(i1+1)<10?"0"+(i1+1):""+(i1+1);
                String dd=i2<10?"0"+i2:""+i2;
                tv.setText(i+"-"+m+"-"+dd);
                end = i+"-"+m+"-"+dd;

            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The dialog window is aligned to the bottom of the screen.
        Window window = endDatePickerDialog.getWindow();
        window.getAttributes();
        //设置dialog从底部出现
        window.setGravity(Gravity.BOTTOM);

    }

    /**
     * 开始时间选择器
     *
     * @param activity   the activity
     * @param theme      the theme
     * @param tv         the tv
     * @param startYear  the start year
     * @param startMonth the start month
     * @param startDay   the start day
     */
    public void initStartDatePickerDialog(Activity activity, int theme, final TextView tv, int startYear, int startMonth, int startDay) {
        // Same as the end picker, but writes into the start field and opens on the given year,
        // zero-based month and day.
        startDatePickerDialog = new DatePickerDialog(activity, theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                String m=(i1+1)<10?"0"+(i1+1):""+(i1+1);
                String dd=i2<10?"0"+i2:""+i2;
                tv.setText(i+"-"+m+"-"+dd);
                start = i+"-"+m+"-"+dd;

            }
        }, startYear, startMonth, startDay);

        Window window = startDatePickerDialog.getWindow();
        window.getAttributes();

        //设置dialog从底部出现
        window.setGravity(Gravity.BOTTOM);

    }

    private void changeData() {
        // Range label reads start, the separator 至, then end.
        tv_time_limit.setText(start+" 至 "+end);
    }
    /**
     * Parses a yyyy-MM-dd string to epoch milliseconds in the device's default time zone, used as
     * picker bounds. If parsing fails, the stack trace is printed and the current time is
     * returned, because date was set to now before the parse.
     */
    public static long getStringToDate(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }
}
