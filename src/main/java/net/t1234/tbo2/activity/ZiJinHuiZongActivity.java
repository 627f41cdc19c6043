/*
 * Shows a cash-flow summary: income, expenditure and their sum for a chosen period. Five period
 * buttons set TimeFlag and, through setChoice, restyle the selection and call queryShopList.
 * queryShopList posts the user id, token and TimeFlag and feeds the parsed reply to changeAmt.
 * initData sets up a default date range shown as text, builds the two date pickers and selects
 * today after a delay. The dates, search text and range label are kept in fields that the pickers,
 * the text watcher and the click handlers update.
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
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.VegeZiJinHuiZongBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class ZiJinHuiZongActivity extends BaseActivity {

    @BindView(R.id.iv_calendar)
    ImageView ivCalendar;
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
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.ll_find_time)
    LinearLayout llFind;
    @BindView(R.id.et_find)
    EditText etFind;
    @BindView(R.id.tv_find_code)
    TextView tvCode;
    @BindView(R.id.tv_find_time)
    TextView tvTime;
    @BindView(R.id.ll_find_code)
    LinearLayout llFindCode;
    @BindView(R.id.ib_back)
    ImageButton ibBack;

    @BindView(R.id.tv_order_start)
    TextView tvStart;
    @BindView(R.id.tv_order_end)
    TextView tvEnd;

    @BindView(R.id.tv_zj_in)
    TextView tv_zj_in;     //入账总金额
    @BindView(R.id.tv_zj_out)
    TextView tv_zj_out;     //支出总金额
    @BindView(R.id.tv_zj_total)
    TextView tv_zj_total;     //收益总金额
    @BindView(R.id.tv_time_limit)
    TextView tv_time_limit;     //查询时间
    @BindView(R.id.tv_wdjg)
    TextView tv_wdjg;

    /**
     * Both dialogs are built once in initData, and the click handlers only adjust their date
     * limits before showing them.
     */
    private DatePickerDialog startDatePickerDialog, endDatePickerDialog;
    /**
     * Page number, reset to 1 before each search click.
     */
    private int add = 1;
    /**
     * Holds the trimmed contents of etFind, kept current by the text watcher.
     */
    private String name = "";
    /**
     * start and end hold yyyy-MM-dd strings, set by initData and by the picker callbacks.
     */
    private String start = "";
    private String end = "";
    private boolean needInitData = true;

    /**
     * Starts at 1, matching the today button that initData selects.
     */
    int TimeFlag = 1;
    /**
     * The period button currently highlighted; it stays null until the first setChoice.
     */
    TextView currentView = null;

    @Override
    protected int getContentView() {
        return R.layout.activity_zijin_huizong;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The default range runs from the first of the current month to today, zero-padded.
        // Calendar.MONTH is 0-based, so month 2 on day 7 gives "-03-01" and "-03-07".
        Calendar date = Calendar.getInstance();
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH);
        int day = date.get(Calendar.DAY_OF_MONTH);
        String monthText = (month+1) < 10 ? "0" + (month+1) : "" + (month+1);
        String dayText = day < 10 ? "0" + day : "" + day;
        start = year + "-" + monthText + "-01";
        end = year + "-" + monthText + "-" + dayText;
        // changeData runs after start and end are set, so the label shows this range.
        changeData();
        tvEnd.setText(end);
        tvStart.setText(start);
        initEndDatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, tvEnd, Calendar
                .getInstance());
        // The start picker opens on the first of the current month, and the end picker opens on
        // today.
        initStartDatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, tvStart, year, month, 1);

        //搜索订单监听
        etFind.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {

                String data = arg0.toString().trim();
                // Only the field is updated, and no query is sent while typing.
                name = data;
            }
        });

        // After 800 ms the today button is selected, which restyles it and sends the first query.
        // Handler() posts to the looper of the thread that creates it, here the main thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                setChoice(tv_find_today);
            }
        }, 800);
    }

    @OnClick({R.id.ib_back, R.id.iv_calendar, R.id.tv_find_code, R.id.tv_find_time, R.id.tv_order_end, R.id.tv_order_start, R.id.tv_wdjg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            //搜索切换
            case R.id.iv_calendar:
                // Swaps the date-range row and the code row, so one of them is visible after each
                // tap.
                if (llFind.getVisibility() == View.GONE) {
                    llFind.setVisibility(View.VISIBLE);
                    llFindCode.setVisibility(View.GONE);
                } else {
                    llFind.setVisibility(View.GONE);
                    llFindCode.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_find_code:
                // Both search buttons reset the page, refresh the range label and query again.
                add = 1;
                changeData();
                queryShopList(add);
                break;
            case R.id.tv_find_time:
                add = 1;
                changeData();

                queryShopList(add);
                break;
            //结束时间
            case R.id.tv_order_end:
                // The first branch keeps the end picker on or after the date in the start field.
                // The second branch allows 2000-01-01 through now.
                if (tvStart.getText().toString() != "开始日期") {
                    endDatePickerDialog.getDatePicker().setMinDate(getStringToDate(tvStart.getText().toString()));
                    endDatePickerDialog.show();
                } else {
                    DatePicker datePicker = endDatePickerDialog.getDatePicker();
                    datePicker.setMinDate(getStringToDate("2000-01-01"));//设置最小时间
                    datePicker.setMaxDate(System.currentTimeMillis());//设置最大时间为现在
                    endDatePickerDialog.show();
                }
                break;
            //开始时间
            case R.id.tv_order_start:
                // The first branch caps the start picker at the date in the end field. The second
                // branch allows 2000-01-01 through now.
                if (tvEnd.getText().toString() != "结束日期") {
                    startDatePickerDialog.getDatePicker().setMaxDate(getStringToDate(tvEnd.getText().toString()));
                    startDatePickerDialog.show();
                } else {
                    DatePicker datePicker = startDatePickerDialog.getDatePicker();
                    datePicker.setMinDate(getStringToDate("2000-01-01"));//设置最小时间
                    datePicker.setMaxDate(System.currentTimeMillis());//设置最大时间为现在
                    startDatePickerDialog.show();
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_find_mouth, R.id.tv_find_today, R.id.tv_find_week, R.id.tv_find_year, R.id.tv_find_yesterday})
    public void onTimeClicked(View view) {
        // Amounts are zeroed first, so the previous period's totals are not left on screen while
        // the new query runs.
        changeAmt(0, 0);

        switch (view.getId()) {
            case R.id.tv_find_mouth:
                TimeFlag = 4;
                setChoice(tv_find_mouth);
                break;
            case R.id.tv_find_today:
                TimeFlag = 1;
                setChoice(tv_find_today);
                break;
            case R.id.tv_find_week:
                TimeFlag = 3;
                setChoice(tv_find_week);
                break;
            case R.id.tv_find_year:
                TimeFlag = 5;
                setChoice(tv_find_year);
                break;
            case R.id.tv_find_yesterday:
                TimeFlag = 2;
                setChoice(tv_find_yesterday);
                break;
        }
    }

    /**
     * Resets the old choice's style only when it differs from the new one, highlights the new one
     * and queries page 1. Tapping the current button again still sends a new query.
     */
    private void setChoice(TextView textView) {
        if (currentView != null && currentView != textView) {
            currentView.setTextColor(getResources().getColor(R.color.text_666));
            currentView.setBackgroundResource(R.drawable.shape_bg_btn_gray_color_white);
            currentView.setPadding(0, 0, 0, 0);
        }
        textView.setTextColor(getResources().getColor(R.color.main_green));
        textView.setBackgroundResource(R.drawable.bg_btn_choice_right);
        textView.setPadding(0, 0, 0, 0);
        queryShopList(1);
        // currentView is updated last, so the check above compares against the previous selection.
        currentView = textView;
    }

    /**
     * 查询资金汇总
     */
    private void queryShopList(int currentPage) {

        // The dialog is dismissed in onSuccess, onError and onAfter, so it closes whatever the
        // outcome.
        loadingDialog.show();
        new OilApi.MyHttpUtils(ZiJinHuiZongActivity.this).ipUtils(new MyHttpUtilsInterface() {
                                                           @Override
                                                           public void onStart(BaseRequest request) {

                                                           }

                                                           @Override
                                                           public void onSuccess(String s, Call call, Response response) {

                                                               loadingDialog.dismiss();
                                                               Log.e("chy", "queryShopList_onSuccess: " + s);
                                                               Gson gson = new Gson();
                                                               VegeZiJinHuiZongBean zi = gson.fromJson(s, VegeZiJinHuiZongBean.class);
                                                               // A respCode of 0 sends the reply's income and
                                                               // expenditure to changeAmt. Any other code shows
                                                               // respDescription in a long toast and leaves the
                                                               // amounts as they were.
                                                               if (zi.getRespCode() == 0) {
                                                                   VegeZiJinHuiZongBean.DataBean data = zi.getData();

                                                                   changeAmt(data.getIncome(), data.getExpenditure());


                                                               } else {
                                                                   ToastUtil.showToast(zi.getRespDescription(), Toast.LENGTH_LONG);
                                                               }
                                                           }


                                                           @Override
                                                           public void onError(Call call, Response response, Exception e) {
                                                               Log.e("请求失败:", e.toString());
                                                               loadingDialog.dismiss();
                                                           }

                                                           @Override
                                                           public void onAfter(String s, Exception e) {
                                                               loadingDialog.dismiss();

                                                           }
                                                       }
                , "https://api.shop.example/finance/account/cashFlow", OilApi.postVegetableZiJinHuiZong(CommonUtil.getUserId(), CommonUtil.getUserToken(), TimeFlag));

    }

    /**
     * Creates the end-date dialog, which opens on c's date. A picked date is written as yyyy-MM-dd
     * to tv and to end. Its minimum and maximum dates are set later, in onViewClicked, before each
     * show.
     */
    public void initEndDatePickerDialog(Activity activity, int theme, final TextView tv, Calendar c) {
        endDatePickerDialog = new DatePickerDialog(activity, theme, new DatePickerDialog
                .OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // month is 0-based, so +1 before padding.
                String monthText = (month+1) < 10 ? "0" + (month+1) : "" + (month+1);
                String dayText = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                tv.setText(year + "-" + monthText + "-" + dayText);
                end = year + "-" + monthText + "-" + dayText;
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        Window window1 = endDatePickerDialog.getWindow();
        WindowManager.LayoutParams wl1 = window1.getAttributes();
        // Places the dialog window at the bottom of the screen.
        window1.setGravity(Gravity.BOTTOM);

    }

    /**
     * Works like the end picker, but opens on the given year, 0-based month and day, and stores
     * the picked date in start.
     */
    public void initStartDatePickerDialog(Activity activity, int theme, final TextView tv, int year, int month, int day) {
        startDatePickerDialog = new DatePickerDialog(activity, theme, new DatePickerDialog
                .OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // For example, month 0 and day 5 give "01" and "05".
                String monthText = (month+1) < 10 ? "0" + (month+1) : "" + (month+1);
                String dayText = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                tv.setText(year + "-" + monthText + "-" + dayText);
                start = year + "-" + monthText + "-" + dayText;
            }
        }, year, month, day);
        Window window1 = startDatePickerDialog.getWindow();
        WindowManager.LayoutParams wl1 = window1.getAttributes();
        window1.setGravity(Gravity.BOTTOM);
    }

    /**
     * The label shows "start 至 end" from the fields. A date change from a picker appears only
     * after the next search tap calls this method.
     */
    private void changeData() {
        tv_time_limit.setText(start + " 至 " + end);
    }

    /**
     * runOnUiThread lets the network callback and the click handlers both call this method while
     * touching views only on the main thread.
     */
    private void changeAmt(final double income, final double expenditure) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // For example, income 50 and expenditure 0 give a total of 50, shown in green with
                // a "+". A total of 0 or less is shown in red with no added sign.
                double total = income + expenditure;

                tv_zj_in.setText(BalanceFormatUtils.toStandardBalance(income));
                tv_zj_out.setText(BalanceFormatUtils.toStandardBalance(expenditure));
                if (total > 0) {
                    tv_zj_total.setTextColor(SampleApplicationLike.instance.getApplication().getResources().getColor(R.color.main_green));
                    tv_zj_total.setText("+" + BalanceFormatUtils.toStandardBalance(total));
                } else {
                    tv_zj_total.setTextColor(SampleApplicationLike.instance.getApplication().getResources().getColor(R.color.red_500));
                    tv_zj_total.setText(BalanceFormatUtils.toStandardBalance(total));
                }
            }
        });

    }

    /**
     * Parses a yyyy-MM-dd string to epoch milliseconds at local midnight. If parsing fails, the
     * stack trace is printed and the current time is returned.
     */
    public static long getStringToDate(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }
}
