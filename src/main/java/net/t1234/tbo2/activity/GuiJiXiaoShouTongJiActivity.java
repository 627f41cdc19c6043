/*
 * Shows sales statistics for a chosen outlet and period in a paged list with pull-to-refresh. On
 * startup it fetches the outlet list, puts an "all" entry with id -1 first, selects it, and runs
 * the first statistics query for today. Every query goes through queryShopList. It reads the
 * selected outlet from the grid adapter, the period code from TimeFlag and the page number from
 * add. Page 1 replaces the list and higher pages are appended. Period buttons, outlet taps,
 * refresh and load-more set or advance add before calling it, while the date pickers only fill the
 * start/end labels and the range text.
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
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.WangdianAdapter;
import net.t1234.tbo2.adpter.recycleradapter.XiaoshoutongjiAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.VegetableDotsBean;
import net.t1234.tbo2.bean.VegetableShopXSTJListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class GuiJiXiaoShouTongJiActivity extends BaseActivity {
    /**
     * Current page number for the statistics query: 1 means the response replaces the list, and
     * any higher value appends to it.
     */
    private int add = 1;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_find_code)
    LinearLayout llFindCode;
    @BindView(R.id.ll_find_time)
    LinearLayout llFind;
    @BindView(R.id.tv_find_code)
    TextView tvCode;
    @BindView(R.id.tv_find_time)
    TextView tvTime;
    @BindView(R.id.iv_calendar)
    ImageView ivCalendar;
    @BindView(R.id.et_find)
    EditText etFind;
    @BindView(R.id.tv_order_end)
    TextView tvEnd;
    @BindView(R.id.tv_order_start)
    TextView tvStart;
    @BindView(R.id.rv_statisitc_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.tv_wdjg)
    TextView tv_wdjg;
    @BindView(R.id.tv_time_limit)
    TextView tv_time_limit;

    @BindView(R.id.tv_find_today)
    TextView tv_find_today;
    @BindView(R.id.tv_find_week)
    TextView tv_find_week;
    @BindView(R.id.tv_find_mouth)
    TextView tv_find_mouth;
    @BindView(R.id.tv_find_year)
    TextView tv_find_year;
    @BindView(R.id.tv_find_yesterday)
    TextView tv_find_yesterday;

    /**
     * Created once in initData, then re-bounded and shown each time a date label is tapped.
     */
    private DatePickerDialog startDatePickerDialog, endDatePickerDialog;

    @BindView(R.id.rlv_wangdian)
    RecyclerView rlv_wangdian;

    private WangdianAdapter wangdianAdapter;
    /**
     * Backs the outlet grid adapter; index 0 is the synthetic "all" entry once the outlet list has
     * loaded, so grid positions map directly onto this list.
     */
    ArrayList<VegetableDotsBean.DataBean> dotsList;

    private XiaoshoutongjiAdapter adapter;
    /**
     * Mutated in place rather than replaced, because the statistics adapter was built around this
     * same instance and only sees changes through it.
     */
    private ArrayList<VegetableShopXSTJListBean.DataBean.ListBean> list;
    /**
     * The start and end dates are "yyyy-MM-dd" strings written by initData and the pickers, and
     * they feed only the range label; name holds the trimmed search text.
     */
    private String name = "", start = "", end = "";

    /**
     * 日期筛选 1.今日 2.昨日 3.本周 4.本月 5.本年
     */
    int TimeFlag = 1;
    /**
     * The period button currently highlighted, so setChoice can restore its look when another is
     * picked; null until the first choice.
     */
    TextView currentView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Must run before anything touches the @BindView fields below, or they are still null.
        ButterKnife.bind(this);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String monthStr = "";
        if (month + 1 < 10) {
            monthStr = "0" + (month + 1);
        } else {
            monthStr = "" + (month + 1);
        }
        String dayStr = "";
        if (day < 10) {
            dayStr = "0" + (day);
        } else {
            dayStr = "" + (day);
        }
        // Default range is the first of the current month through today, zero-padded; for example
        // Calendar month index 2 and day 5 give "year-03-01" and "year-03-05".
        start = year + "-" + monthStr + "-" + "01";
        end = year + "-" + monthStr + "-" + dayStr;
        changeData();
        tvEnd.setText(end);
        tvStart.setText(start);
        // The end picker opens on today and the start picker on day 1 of this month, matching the
        // labels just set; the theme id is passed straight to DatePickerDialog.
        initEndDatePickerDialog(this, 3, tvEnd, calendar.getInstance());
        initStartDatePickerDialog(this, 3, tvStart, year, month, 1);

        // The lists must exist before the adapters are built on them and before
        // inquiryDotListRequest fills dotsList.
        list = new ArrayList<>();
        dotsList = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setEmptyView(emptyview);
        adapter = new XiaoshoutongjiAdapter(this, list);
        rvList.setAdapter(adapter);

        // Outlets are laid out four per row.
        rlv_wangdian.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        wangdianAdapter = new WangdianAdapter(this, dotsList, new WangdianAdapter.OnSetTabSelectedListener() {
            @Override
            public void onDotSelected(int position) {
                // Choosing a different outlet starts again from page 1 so rows from the previous
                // outlet are replaced, not appended to.
                add = 1;
                queryShopList(add);
            }
        });
        rlv_wangdian.setAdapter(wangdianAdapter);

        // The first statistics query is not fired here; it runs from the success path of this
        // request, once an outlet is selected.
        inquiryDotListRequest();

        // header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        // footer
        final PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);

        // Keeps horizontal swipes (for example across the outlet grid) from starting a pull.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrHandler2() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout mPtrFrameLayout, View mHeaderView, View mCContent) {
                return PtrDefaultHandler.checkContentCanBePulledDown(mPtrFrameLayout, mHeaderView, mCContent);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout mPtrFrameLayout, View mHeaderView, View mCContent) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(mPtrFrameLayout, mHeaderView, mCContent);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout mPtrFrameLayout) {
                // After a 1.5 s delay the page is advanced and requested. refreshComplete closes
                // the footer right after the request is sent, without waiting for the response.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        add += 1;
                        queryShopList(add);
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout mPtrFrameLayout) {
                // Pull-down reloads page 1, which clears the list in queryShopList's success path
                // before refilling it.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
                String content = s.toString().trim();
                // Only stored as it is typed; no search request is made from here.
                name = content;
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_wangdian_xiaoshoutongji;
    }

    /**
     * The two search triggers (tv_find_code, tv_find_time) behave the same: refresh the range
     * label and reload page 1 with the current outlet and period.
     */
    @OnClick({R.id.ib_back, R.id.tv_find_time, R.id.iv_calendar, R.id.tv_find_code,
            R.id.tv_order_end, R.id.tv_order_start, R.id.tv_wdjg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.iv_calendar:
                // Toggles between the date-range panel and the other search panel, so exactly one
                // of them is visible after each tap.
                if (llFind.getVisibility() == View.GONE) {
                    llFind.setVisibility(View.VISIBLE);
                    llFindCode.setVisibility(View.GONE);
                } else {
                    llFind.setVisibility(View.GONE);
                    llFindCode.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.tv_find_code:
                add = 1;
                changeData();
                queryShopList(add);

                break;
            case R.id.tv_find_time:
                add = 1;
                changeData();
                queryShopList(add);
                break;
            case R.id.tv_order_start:
                if (tvEnd.getText().toString() != "结束日期") {
                    // Caps the start picker at the date in the end label so the chosen range
                    // cannot run backwards; the else branch instead allows 2000-01-01 through now.
                    startDatePickerDialog.getDatePicker().setMaxDate(getStringToDate(tvEnd.getText().toString()));//最大日期
                    startDatePickerDialog.show();
                } else {
                    DatePicker datePicker = startDatePickerDialog.getDatePicker();
                    //可用日历起始时间。
                    datePicker.setMinDate(getStringToDate("2000-01-01"));
                    //可用日历结束时间
                    long beg = System.currentTimeMillis();
                    datePicker.setMaxDate(beg);
                    startDatePickerDialog.show();
                }
                break;
            case R.id.tv_order_end:
                if (tvStart.getText().toString() != "开始日期") {
                    // Mirror of the start case: the end picker cannot go earlier than the date in
                    // the start label.
                    endDatePickerDialog.getDatePicker().setMinDate(getStringToDate(tvStart.getText().toString()));
                    endDatePickerDialog.show();
                } else {
                    DatePicker datePicker = endDatePickerDialog.getDatePicker();
                    //可用日历起始时间。
                    datePicker.setMinDate(getStringToDate("2000-01-01"));
                    //可用日历结束时间
                    long beg = System.currentTimeMillis();
                    datePicker.setMaxDate(beg);
                    endDatePickerDialog.show();
                }
                break;
        }
    }

    @OnClick({R.id.tv_find_today, R.id.tv_find_mouth, R.id.tv_find_year, R.id.tv_find_week,
            R.id.tv_find_yesterday})
    public void onTimeClicked(View view) {
        // The old period's rows are cleared at once so they are not shown while the new period
        // loads.
        list.clear();
        adapter.notifyDataSetChanged();
        switch (view.getId()) {
            case R.id.tv_find_year:
                // TimeFlag must be set before setChoice, because setChoice sends the query that
                // reads it.
                TimeFlag = 5;
                setChoice(tv_find_year);
                break;
            case R.id.tv_find_mouth:
                TimeFlag = 4;
                setChoice(tv_find_mouth);
                break;
            case R.id.tv_find_week:
                TimeFlag = 3;
                setChoice(tv_find_week);
                break;
            case R.id.tv_find_yesterday:
                TimeFlag = 2;
                setChoice(tv_find_yesterday);
                break;
            case R.id.tv_find_today:
                TimeFlag = 1;
                setChoice(tv_find_today);
                break;
        }
    }

    private void setChoice(TextView view) {
        // Picking the already-selected button skips the reset but still re-queries.
        if (currentView != null && currentView != view) {
            currentView.setTextColor(getResources().getColor(R.color.text_666));
            currentView.setBackgroundResource(R.drawable.shape_bg_btn_gray_color_white);
            currentView.setPadding(0, 0, 0, 0);
        }
        view.setTextColor(getResources().getColor(R.color.main_green));
        view.setBackgroundResource(R.drawable.bg_btn_choice_right);
        view.setPadding(0, 0, 0, 0);
        // A new period always starts at page 1.
        add = 1;
        queryShopList(add);
        // Recorded after the query is sent, so a later call can un-highlight this button.
        currentView = view;
    }

    /**
     * 查询网点列表
     */
    private void inquiryDotListRequest() {
        OilApi.MyHttpUtils utils = new OilApi.MyHttpUtils(this);
        utils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String response, Call call, Response response1) {
                Log.e("chy", "inquiryDotListRequest_onSuccess: " + response);
                try {
                    Gson gson = new Gson();
                    VegetableDotsBean bean = gson.fromJson(response, VegetableDotsBean.class);

                    if (bean.getRespCode() == 0) {
                        if (bean.getData() != null) {
                            // Prepends an entry with id -1 labelled "all"; its id is what
                            // queryShopList sends when it is selected.
                            VegetableDotsBean.DataBean dataBean = new VegetableDotsBean.DataBean();
                            dataBean.setId(-1);
                            dataBean.setPlaceName("全部");
                            dotsList.add(dataBean);

                            dotsList.addAll(bean.getData());

                            // Selects the "all" entry and highlights today, which sends the first
                            // statistics query with TimeFlag still at its initial 1.
                            if (dotsList.size() > 0) {
                                wangdianAdapter.setChoiceIndex(0);
                                setChoice(tv_find_today);
                            }

                            // Hides the grid when the server returned no outlets, since only the
                            // synthetic entry would be left.
                            if (dotsList.size() <= 1) {
                                rlv_wangdian.setVisibility(View.GONE);
                            } else
                                rlv_wangdian.setVisibility(View.VISIBLE);

                            wangdianAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    // Malformed JSON or a missing field ends up here and is only logged, so the
                    // grid stays empty.
                    Log.e("chy", "inquiryDotListRequest_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String response, Exception e) {

            }
        }, "https://api.shop.example/vege/dot/business/dotList", OilApi.postVegetableDot(CommonUtil.getUserId(), CommonUtil.getUserToken(), CommonUtil.getUserToken()));
    }

    /**
     * 查询所选网点的销售统计
     */
    private void queryShopList(int add) {
        loadingDialog.show();
        // A choice index of -1 means no outlet is selected; the dialog shown above is dismissed
        // before returning.
        if (wangdianAdapter.getChoiceIndex() == -1) {
            ToastUtil.showToast("请选择网点");
            loadingDialog.dismiss();
            return;
        }
        // The adapter's choice index is used directly as a position in dotsList, so the two must
        // stay in step.
        int dotId = dotsList.get(wangdianAdapter.getChoiceIndex()).getId();
        OilApi.MyHttpUtils utils = new OilApi.MyHttpUtils(this);
        utils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String response, Call call, Response response1) {
                loadingDialog.dismiss();
                Log.e("chy", "queryShopList_onSuccess: " + response);
                Gson gson = new Gson();
                VegetableShopXSTJListBean bean = gson.fromJson(response, VegetableShopXSTJListBean.class);
                switch (bean.getRespCode()) {
                    case 0:
                        List<VegetableShopXSTJListBean.DataBean.ListBean> ll = bean.getData().getList();
                        int size = 0;
                        if (ll != null) {
                            size = ll.size();
                        }
                        // add here is the method parameter captured when the request was sent, not
                        // the field, so a later change to the field cannot flip replace/append for
                        // this response.
                        if (add == 1) {
                            list.clear();
                            if (ll != null) {
                                list.addAll(ll);
                            }
                        } else if (ll != null) {
                            list.addAll(ll);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    default:
                        // Any non-zero code leaves the current list unchanged and shows the
                        // server's description.
                        ToastUtil.showToast(bean.getRespDescription(), Toast.LENGTH_LONG);
                        break;
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                loadingDialog.dismiss();
            }

            @Override
            public void onAfter(String response, Exception e) {
                // Dismissed in every callback; dismissing an already closed dialog again is
                // harmless.
                loadingDialog.dismiss();
            }
        }, "https://api.shop.example/vege/shelves/SalesVolumeStatisticsByMobile", OilApi.postVegetableXSTJShopListByMobile(CommonUtil.getUserId(), CommonUtil.getUserToken(), dotId, TimeFlag, add));
    }

    /**
     * Builds the end-date dialog once. Its callback writes the zero-padded picked date into both
     * the given label and the end field. The range label is only redrawn when changeData runs.
     */
    public void initEndDatePickerDialog(Activity activity, int themeResId, final TextView tv, Calendar calendar) {
        endDatePickerDialog = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String monthStr = "";
                if (monthOfYear + 1 < 10) {
                    monthStr = "0" + (monthOfYear + 1);
                } else {
                    monthStr = "" + (monthOfYear + 1);
                }
                String dayStr = "";
                if (dayOfMonth < 10) {
                    dayStr = "0" + dayOfMonth;
                } else {
                    dayStr = "" + dayOfMonth;
                }
                tv.setText(year + "-" + monthStr + "-" + dayStr);
                end = year + "-" + monthStr + "-" + dayStr;
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        Window datePickerDialogWindow = endDatePickerDialog.getWindow();
        WindowManager.LayoutParams datePickerDialogW = datePickerDialogWindow.getAttributes();
        // Anchors the dialog to the bottom of the screen.
        datePickerDialogWindow.setGravity(Gravity.BOTTOM);
    }

    /**
     * Same as the end-date dialog but seeded with the given year, month index and day, and it
     * writes the start field.
     */
    public void initStartDatePickerDialog(Activity activity, int themeResId, final TextView tv, int year, int monthOfYear, int dayOfMonth) {
        startDatePickerDialog = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String monthStr = "";
                if (monthOfYear + 1 < 10) {
                    monthStr = "0" + (monthOfYear + 1);
                } else {
                    monthStr = "" + (monthOfYear + 1);
                }
                String dayStr = "";
                if (dayOfMonth < 10) {
                    dayStr = "0" + dayOfMonth;
                } else {
                    dayStr = "" + dayOfMonth;
                }
                tv.setText(year + "-" + monthStr + "-" + dayStr);
                start = year + "-" + monthStr + "-" + dayStr;
            }
        }, year, monthOfYear, dayOfMonth);
        Window datePickerDialogWindow = startDatePickerDialog.getWindow();
        WindowManager.LayoutParams datePickerDialogW = datePickerDialogWindow.getAttributes();
        datePickerDialogWindow.setGravity(Gravity.BOTTOM);
    }

    private void changeData() {
        // Only the label is updated; the query parameters do not include these dates.
        tv_time_limit.setText(start + " 至 " + end);

    }

    /**
     * Parses "yyyy-MM-dd" as local midnight in milliseconds; for example "2000-01-01" gives the
     * local start of that day, used as a picker bound.
     */
    public static long getStringToDate(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Starts as the current time, so an unparsable string such as a placeholder label returns
        // now instead of throwing.
        Date date = new Date();
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

}
