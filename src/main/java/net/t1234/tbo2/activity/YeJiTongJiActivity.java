/*
 * Shows a sales statistics screen with a start and end date, a three-bar chart and a list of sales
 * rows for the signed-in user. initData fills both date labels with today's date, requests the
 * statistics for that range, builds the two date picker dialogs and attaches the adapter to the
 * shared list. Each date chosen in a picker updates its label, narrows the other picker's allowed
 * range and requests again. A successful response redraws the chart from the first data item and
 * replaces the contents of list, which the adapter reads. A session-expiry code sends the user to
 * LoginActivity instead.
 */
package net.t1234.tbo2.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.TongJiItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.YeJiTongJiBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.util.Utils;
import net.t1234.tbo2.view.MyBarChart;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 业绩统计
 */
public class YeJiTongJiActivity extends AppCompatActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.rv_tongji_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.mBarChart)
    MyBarChart mBarChart;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;

    /**
     * The dialogs are built once in initData and reused. Their pickers are kept so each date
     * listener can limit the other picker's range.
     */
    private DatePickerDialog startDatePickerDialog;
    private DatePicker startPicker;
    private DatePickerDialog endDatePickerDialog;
    private DatePicker endPicker;
    /**
     * The same list instance is handed to the adapter and is only ever cleared and refilled, never
     * reassigned, so the adapter keeps seeing every update.
     */
    private ArrayList<YeJiTongJiBean.DataBean.SalesBean> list;
    private TongJiItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ye_ji_tong_ji);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvTitle.setText("销售统计");
        //设置当前日期
        tvTimeStart.setText(Utils.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd"));
        tvTimeEnd.setText(Utils.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd"));
        list = new ArrayList<>();
        // list must exist before the request, because the success callback clears and refills it.
        // The first query covers just today, using the yyyy-MM-dd text set above.
        inquirySalesList(tvTimeStart.getText().toString(), tvTimeEnd.getText().toString());
        //初始化时间控件
        initEndDatePickerDialog(this, 3, tvTimeEnd, Calendar.getInstance());
        initStartDatePickerDialog(this, 3, tvTimeStart, Calendar.getInstance());
        //设置适配器
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setEmptyView(emptyview);
        adapter = new TongJiItemAdapter(this, list);
        rvList.setAdapter(adapter);
    }

    /**
     * Draws only the first element of dataBeans: its first three seriesData values become bars at
     * x = 1, 2 and 3, labelled by the first three xaxisData strings. Fewer than three of either,
     * or an empty list, throws IndexOutOfBoundsException, which the caller's catch turns into a
     * cleared chart and list.
     */
    private void initTongJiTu(List<YeJiTongJiBean.DataBean> dataBeans) {
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawValueAboveBar(false);
        mBarChart.getDescription().setEnabled(false);
        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        mBarChart.setMaxVisibleValueCount(60);
        // scaling can now only be done on x- and y-axis separately
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setScaleEnabled(false);
        // Touch, scaling and pinch zoom are all off, so the chart is a fixed picture of three
        // bars.
        mBarChart.setTouchEnabled(false);
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(3);
        // The x range 0.5 to 3.5 leaves half a unit beside the outer bars at 1 and 3. With
        // granularity 1, labels fall on the whole values 1, 2 and 3.
        xAxis.setAxisMaximum(3.5f);
        xAxis.setAxisMinimum(0.5f);
        xAxis.setValueFormatter(new CallCountFormatter(mBarChart, dataBeans.get(0).getXaxisData()));
        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(30f);
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setSpaceTop(30f);
        rightAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
        ArrayList<BarEntry> values = new ArrayList<>();
        values.add(new BarEntry(1, dataBeans.get(0).getSeriesData().get(0).floatValue()));
        values.add(new BarEntry(2, dataBeans.get(0).getSeriesData().get(1).floatValue()));
        values.add(new BarEntry(3, dataBeans.get(0).getSeriesData().get(2).floatValue()));
        BarDataSet set1;
        // On later queries the existing data set is reused and only its values are replaced.
        // Colours, bar width and the value formatter set in the else branch therefore persist from
        // the first draw.
        if (mBarChart.getData() != null &&
                mBarChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(values, "");
            set1.setColors(new int[]{R.drawable.shape_tongjitu});
            set1.setColors(new int[]{R.color.appmaingreen}, this);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            // Bars sit one unit apart, so a width of 0.6 leaves a 0.4-unit gap between neighbours.
            data.setBarWidth(0.6f);
            // The value formatter returns an empty string, so no numbers are drawn on the bars
            // even below the 60-entry limit.
            data.setValueFormatter(new CallCountValueFormatter());
            mBarChart.setData(data);
        }
        mBarChart.animateXY(1500, 1500);
    }

    @OnClick({R.id.ll_back, R.id.tv_time_start, R.id.tv_time_end})
    public void onViewClicked(View view) {
        // Back closes the screen, and each date label opens its own picker.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_time_start:
                startDatePickerDialog.show();
                break;
            case R.id.tv_time_end:
                endDatePickerDialog.show();
                break;
        }
    }

    /**
     * Builds the end-date dialog. Its maximum is the current time, so no future end date can be
     * picked.
     */
    public void initEndDatePickerDialog(Activity context, int theme, final TextView tv, Calendar calendar) {
        //构建一个日期对话框，该对话框已经集成了日期选择器
        endDatePickerDialog = new DatePickerDialog(context, theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // month is zero-based, so it is incremented. Parts are not zero-padded: month
                // index 2 and day 5 give text ending in -3-5, unlike the padded yyyy-MM-dd text
                // set in initData.
                tv.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                // The chosen end date becomes the start picker's upper bound, which keeps start no
                // later than end. startPicker is already set by then, because initData builds both
                // dialogs before any date can be chosen.
                startPicker.setMaxDate(Utils.getStringToDate(year + "-" + (month + 1) + "-" + dayOfMonth));
                // Requests with the date just built rather than rereading tv, paired with whatever
                // the start label currently shows.
                inquirySalesList(tvTimeStart.getText().toString(), year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        endPicker = endDatePickerDialog.getDatePicker();
        //这里设置日期选择器的最大值为当前日期
        endPicker.setMaxDate(System.currentTimeMillis());
    }

    public void initStartDatePickerDialog(Activity context, int theme, final TextView tv, Calendar calendar) {
        //构建一个日期对话框，该对话框已经集成了日期选择器
        startDatePickerDialog = new DatePickerDialog(context, theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                tv.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                // Mirrors the end dialog: the chosen start date becomes the end picker's lower
                // bound.
                endPicker.setMinDate(Utils.getStringToDate(year + "-" + (month + 1) + "-" + dayOfMonth));
                inquirySalesList(year + "-" + (month + 1) + "-" + dayOfMonth, tvTimeEnd.getText().toString());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        startPicker = startDatePickerDialog.getDatePicker();
    }

    /**
     * 查询销售统计
     */
    private void inquirySalesList(String start, String end) {
        // The request is asynchronous, and results arrive in onSuccess or onError.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "inquirySalesList_onSuccess: " + s);
                try {
                    YeJiTongJiBean bean = new Gson().fromJson(s, YeJiTongJiBean.class);
                    // respCode 0 with non-null data updates the chart and list. Codes 1000, 1003,
                    // 1004 and 1005 are treated as an expired login. Any other code shows the
                    // server's description.
                    if (bean.getRespCode() == 0) {
                        // A null data field leaves the chart and list as they were.
                        if (bean.getData() != null) {
                            initTongJiTu(bean.getData());
                            list.clear();
                            // Only the sales of the first data element are listed, matching what
                            // the chart shows.
                            list.addAll(bean.getData().get(0).getSales());
                            adapter.notifyDataSetChanged();
                        }
                    } else if (bean.getRespCode() == 1003 ||
                            bean.getRespCode() == 1004 ||
                            bean.getRespCode() == 1005 ||
                            bean.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtil.showToast(bean.getRespDescription());
                    }
                } catch (Exception e) {
                    Log.e("chy", "YeJiTongJiActivity_inquirySalesList_onSuccess: " + e);
                    list.clear();
                    adapter.notifyDataSetChanged();
                    mBarChart.clear();
                    ToastUtil.showToast("数据异常，请稍后重试");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://oil.appserver.example/api/statis/sales.json", OilApi.inquirySalesList(CommonUtil.getUserId(), CommonUtil.getUserToken(),
                start, end));
    }

    /**
     * Maps x positions to the first data item's axis labels. mChart is used only for logging.
     */
    public class CallCountFormatter implements IAxisValueFormatter {

        private final BarLineChartBase<?> mChart;
        private List<String> xaxisData;

        public CallCountFormatter(BarLineChartBase<?> chart, List<String> xaxisData) {
            this.mChart = chart;
            this.xaxisData = xaxisData;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            Log.i("chy", "getFormattedValue-------------" + value);
            Log.i("chy", "mChart.getVisibleXRange()-------------" + mChart.getVisibleXRange());
            // no label at the axis edges
            if (value == 0.0 || value == 3.5) {
                return "";
            }
            if (value == 1) {
                return xaxisData.get(0);
            } else if (value == 2) {
                return xaxisData.get(1);
            } else {
                return xaxisData.get(2);
            }
        }

        @Override
        public int getDecimalDigits() {
            return 0;
        }
    }

    /**
     * Blanks every bar value label.
     */
    public class CallCountValueFormatter implements IValueFormatter {
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
             return "";
        }
    }
}
