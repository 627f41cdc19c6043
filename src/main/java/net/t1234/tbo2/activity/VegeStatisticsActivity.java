/*
 * Shows retail statistics for vegetable sales, filtered by outlet, period and grouping. Start-up
 * first loads the outlet list and puts an "all" entry with id -1 in front of it. It then selects
 * that entry and highlights "this month" and "by goods". Each of those two highlight calls sends a
 * statistics request for page 1, so two requests go out on first load. Later filter, outlet or
 * refresh actions reuse the shared TimeFlag, goodsFlag and selected outlet. The date pickers only
 * write start and end, which feed the range label.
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
import net.t1234.tbo2.adpter.recycleradapter.VegeStatisticsAdapter;
import net.t1234.tbo2.adpter.recycleradapter.WangdianAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.VegetableDotsBean;
import net.t1234.tbo2.bean.VegetableShopJchzListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 菜易生意统计
 */
public class VegeStatisticsActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_find)
    EditText etFind;
    @BindView(R.id.iv_calendar)
    ImageView ivCalendar;
    @BindView(R.id.rlv_wangdian)
    RecyclerView rlv_wangdian;
    @BindView(R.id.ll_find_time)
    LinearLayout llFind;
    @BindView(R.id.ll_find_code)
    LinearLayout llFindCode;
    @BindView(R.id.tv_order_start)
    TextView tvStart;
    @BindView(R.id.tv_order_end)
    TextView tvEnd;
    @BindView(R.id.tv_find_time)
    TextView tvTime;
    @BindView(R.id.tv_find_code)
    TextView tvCode;
    @BindView(R.id.rv_statisitc_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    @BindView(R.id.tv_time_limit)
    TextView tv_time_limit;

    @BindView(R.id.tv_wdjg)
    TextView tv_wdjg;

    @BindView(R.id.tv_the_mouth)
    TextView tv_the_mouth;

    @BindView(R.id.tv_last_mouth)
    TextView tv_last_mouth;

    @BindView(R.id.tv_the_year)
    TextView tv_the_year;

    @BindView(R.id.tv_goods)
    TextView tv_goods;

    @BindView(R.id.tv_type)
    TextView tv_type;
    /**
     * Rows shown by the statistics list. The same instance is handed to the adapter, so clear or
     * addAll followed by notifyDataSetChanged is how the screen is updated.
     */
    private ArrayList<VegetableShopJchzListBean.DataBean.ListBean> list;
    private VegeStatisticsAdapter adapter;
    /**
     * Page flag passed to queryShopList, where 1 means replace the rows. Every assignment in this
     * class sets it to 1.
     */
    private int add = 1;
    /**
     * Trimmed text of the search box, updated on every edit.
     */
    private String name = "";
    /**
     * start and end hold yyyy-MM-dd strings. They are set to the first of this month and today in
     * initData, then overwritten by the pickers.
     */
    private String start = "";
    private String end = "";


    private DatePickerDialog startDatePickerDialog;
    private DatePickerDialog endDatePickerDialog;

    /**
     * Outlets backing the grid. After loading, index 0 is the synthetic "全部" entry with id -1, and
     * adapter positions index straight into this list.
     */
    ArrayList<VegetableDotsBean.DataBean> dotsList;
    private WangdianAdapter wangdianAdapter;
    @Override
    protected int getContentView() {
        return R.layout.activity_vege_statistics;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);

        // Calendar.MONTH is 0-based, hence the +1 below. Single digits get a leading zero, so
        // month index 2 becomes "03" and day 7 becomes "07".
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);// 获取年份
        int month = ca.get(Calendar.MONTH);// 获取月份
        final int day = ca.get(Calendar.DATE);// 获取日

        String m = "";
        String d = "";
        if (month + 1 < 10) {
            m = "0" + (month + 1);
        } else {
            m = "" + (month + 1);
        }
        if (day < 10) {
            d = "0" + day ;
        } else {
            d = "" + day ;
        }
        // Default range runs from the first of the current month to today. changeData must run
        // after both are set so the label shows them.
        start = year + "-" + m + "-01";
        end = year + "-" + m + "-" + d;
        changeData();

        tvEnd.setText(end);
        tvStart.setText(start);
        // The end dialog opens on today. The start dialog opens on the first of the month, with
        // the month kept 0-based as DatePickerDialog expects.
        initEndDatePickerDialog(this,3,tvEnd,Calendar.getInstance());
        initStartDatePickerDialog(this,3,tvStart,year, month, 1);

        list = new ArrayList<VegetableShopJchzListBean.DataBean.ListBean>();
        dotsList = new ArrayList<>();

        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The empty view appears whenever list has no rows, including right after a filter click
        // clears it.
        rvList.setEmptyView(emptyview);
        adapter = new VegeStatisticsAdapter(this, list);
        rvList.setAdapter(adapter);

        // Outlets are laid out in a 4-column vertical grid.
        rlv_wangdian.setLayoutManager(new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false));
        wangdianAdapter = new WangdianAdapter(this, dotsList, new WangdianAdapter.OnSetTabSelectedListener() {
            @Override
            public void onDotSelected(int index) {
                // Picking an outlet drops the old rows at once, then fetches page 1 for it with
                // the current period and grouping flags.
                list.clear();
                adapter.notifyDataSetChanged();
                queryShopList(1);
            }
        });
        rlv_wangdian.setAdapter(wangdianAdapter);

        // The outlet list loads asynchronously. The first statistics requests start from its
        // success callback, not from here.
        inquiryDotListRequest();

        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);
        // Horizontal drags do not start a pull, so sideways scrolling inside the content is not
        // taken as a refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View
                    content, final View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(final PtrFrameLayout frame, final View
                    content, final View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // Pull-up ends the gesture without sending any request, so no further pages are
                // fetched here.
                ptrFrame.refreshComplete();
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // After a 1500 ms delay page 1 is reloaded. refreshComplete is called as soon as
                // queryShopList returns, independent of the response callbacks.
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
                name = s.toString().trim();
            }
        });
    }

    @OnClick({R.id.ib_back, R.id.tv_order_start, R.id.tv_order_end, R.id.iv_calendar,
           R.id.tv_find_time,R.id.tv_find_code, 2131233676})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back: //返回
                finish();
                break;
            case R.id.iv_calendar: //切换查找方式
                // Toggles between the date-range row and the code row, so exactly one of the two
                // is visible after each tap.
                if (llFind.getVisibility() == View.GONE) {
                    llFind.setVisibility(View.VISIBLE);
                    llFindCode.setVisibility(View.GONE);
                } else {
                    llFind.setVisibility(View.GONE);
                    llFindCode.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_order_start: //开始时间
                // When an end date is shown, the start picker is capped at it so the start cannot
                // fall after the end. Otherwise the range is 2000-01-01 up to now.
                if (tvEnd.getText().toString() != "结束日期") {
                    startDatePickerDialog.getDatePicker().setMaxDate(VegeStatisticsActivity.getStringToDate(tvEnd.getText().toString()));
                    startDatePickerDialog.show();
                } else {
                    DatePicker datePicker = startDatePickerDialog.getDatePicker();
                    datePicker.setMinDate(VegeStatisticsActivity.getStringToDate("2000-01-01"));
                    datePicker.setMaxDate(System.currentTimeMillis());
                    startDatePickerDialog.show();
                }
                break;
            case R.id.tv_order_end: //结束时间
                // Mirrors the start case: the end picker's floor becomes the shown start date,
                // otherwise 2000-01-01 to now.
                if (tvStart.getText().toString() != "开始日期") {
                    endDatePickerDialog.getDatePicker().setMinDate(VegeStatisticsActivity.getStringToDate(tvStart.getText().toString()));
                    endDatePickerDialog.show();
                } else {
                    DatePicker d = endDatePickerDialog.getDatePicker();
                    d.setMinDate(VegeStatisticsActivity.getStringToDate("2000-01-01"));
                    d.setMaxDate(System.currentTimeMillis());
                    endDatePickerDialog.show();
                }
                break;
            case R.id.tv_find_time: //按时间查找
                // Both search buttons reset to page 1, redraw the range label from start and end,
                // and reload.
                add = 1;
                changeData();
                queryShopList(add);
                break;
            case R.id.tv_find_code: //按编号查找
                add = 1;
                changeData();
                queryShopList(add);
                break;
        }
    }

    /**
     * Both flags are sent to the server as strings. Their values are listed in the trailing
     * comments.
     */
    int TimeFlag = 1; // 1 本月 2 上月 3 本年
    int goodsFlag = 1; // 1 按商品 2 按类型

    /**
     * Period button currently highlighted, kept so it can be restored to the grey style when
     * another one is chosen.
     */
    TextView currentTimeView = null;

    @OnClick({R.id.tv_goods, R.id.tv_last_mouth, R.id.tv_the_mouth, R.id.tv_the_year,R.id.tv_type})

    public void onTimeClicked(View view) {

        // Rows are cleared before any branch runs, so the old figures vanish while the new request
        // is in flight.
        list.clear();
        adapter.notifyDataSetChanged();
        switch (view.getId()) {
            case R.id.tv_goods:
                goodsFlag = 1;
                setTypeChoice(tv_goods);
                break;
            case R.id.tv_type:
                goodsFlag = 2;
                setTypeChoice(tv_type);
                break;
            case R.id.tv_last_mouth:
                TimeFlag = 2;
                setChoice(tv_last_mouth);
                break;
            case R.id.tv_the_mouth:
                TimeFlag = 1;
                setChoice(tv_the_mouth);
                break;
            case R.id.tv_the_year:
                TimeFlag = 3;
                setChoice(tv_the_year);
                break;
        }

    }

    /**
     * Restores the previous button unless it is the same view, highlights the new one, reloads
     * page 1, then records the choice. Tapping the active button therefore just reloads.
     */
    private void setChoice(TextView view) {

        if(currentTimeView != null && currentTimeView != view) {
            currentTimeView.setTextColor(getResources().getColor(R.color.text_666));
            currentTimeView.setBackgroundResource(R.drawable.shape_bg_btn_gray_color_white);
            // Padding is reset after setBackgroundResource because a background drawable can apply
            // its own padding to the view.
            currentTimeView.setPadding(0,0,0,0);
        }
        view.setTextColor(getResources().getColor(R.color.main_green));
        view.setBackgroundResource(R.drawable.bg_btn_choice_right);
        view.setPadding(0,0,0,0);
        queryShopList(1);
        currentTimeView = view;
    }

    TextView currentTypeView = null;
    /**
     * Same steps as setChoice, applied to the goods/type row and tracked through currentTypeView.
     */
    private void setTypeChoice(TextView view) {

        if(currentTypeView != null && currentTypeView != view) {
            currentTypeView.setTextColor(getResources().getColor(R.color.text_666));
            currentTypeView.setBackgroundResource(R.drawable.shape_bg_btn_gray_color_white);
            currentTypeView.setPadding(0,0,0,0);
        }
        view.setTextColor(getResources().getColor(R.color.main_green));
        view.setBackgroundResource(R.drawable.bg_btn_choice_right);
        view.setPadding(0,0,0,0);
        queryShopList(1);
        currentTypeView = view;
    }

    /**
     * 查询网点列表
     */
    private void inquiryDotListRequest() {
        // Posts the user id and token (the token is passed twice) and fills dotsList from the
        // reply.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
                  @Override
                  public void onSuccess(String s, Call call, Response response) {
                      Log.e("chy", "inquiryDotListRequest_onSuccess: " + s);
                      try {
                          VegetableDotsBean bean = new Gson().fromJson(s, VegetableDotsBean.class);
                          // A respCode of 0 marks success. Any other code leaves the outlet grid
                          // empty without a message.
                          if (bean.getRespCode() == 0) {
                              if (bean.getData() != null){
                                  // The synthetic entry with id -1 is placed first, so selecting
                                  // index 0 sends placeId -1 to the statistics request.
                                  VegetableDotsBean.DataBean dataBean = new VegetableDotsBean.DataBean();
                                  dataBean.setId(-1);
                                  dataBean.setPlaceName("全部");
                                  dotsList.add(dataBean);
                                  dotsList.addAll(bean.getData());

                                  // After the synthetic entry is added the size is at least 1.
                                  // Index 0 is selected before the two highlight calls, because
                                  // queryShopList refuses to run while the choice index is -1.
                                  if(dotsList.size() > 0) {
                                      wangdianAdapter.setChoiceIndex(0);
                                      setChoice(tv_the_mouth);
                                      setTypeChoice(tv_goods);
                                  }
                                  wangdianAdapter.notifyDataSetChanged();
                                  // The grid is hidden when the server returned at most one
                                  // outlet. The synthetic entry is not counted here.
                                  if(bean.getData().size() <= 1) {
                                      rlv_wangdian.setVisibility(View.GONE);
                                  } else {
                                      rlv_wangdian.setVisibility(View.VISIBLE);
                                  }

                              }
                          }
                      } catch (Exception e) {
                          // JSON or UI errors are only logged, and no statistics request is sent.
                          Log.e("chy", "inquiryDotListRequest_error: " + e);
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
        }, "https://api.service.example/vege/dot/business/dotList", OilApi.postVegetableDot(CommonUtil.getUserId(), CommonUtil.getUserToken(), CommonUtil.getUserToken()));
    }

    /**
     * 搜索门店统计
     *
     * @param add 为 1 时替换列表，否则追加
     */
    private void queryShopList(final int add) {
        loadingDialog.show();
        int placeId = -1;
        // With no outlet chosen the loading dialog is closed and a toast asks for one. No request
        // is sent.
        if(wangdianAdapter.getChoiceIndex() == -1) {
            loadingDialog.dismiss();
            ToastUtil.showToast("请选择网点");
            return;
        } else {
            // The id of the chosen outlet, which is -1 for the "全部" entry.
            placeId = dotsList.get(wangdianAdapter.getChoiceIndex()).getId();
        }
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
                  @Override
                  public void onSuccess(String s, Call call, Response response) {
                      loadingDialog.dismiss();
                      Log.e("chy", "queryShopList_onSuccess: " + s);
                      // Unlike the outlet request, this parse has no try/catch around it.
                      VegetableShopJchzListBean bean = new Gson().fromJson(s, VegetableShopJchzListBean.class);
                      if (bean.getRespCode() == 0) {
                          List<VegetableShopJchzListBean.DataBean.ListBean> itemList = bean.getData().getList();
                          // A null or empty page shows "没有更多了" and leaves list as it is. Callers
                          // that cleared the rows first therefore end up showing the empty view.
                          if (itemList == null || (itemList != null && itemList.size() == 0)) {
                              ToastUtil.showToast("没有更多了", Toast.LENGTH_LONG);
                              return;
                          } else {
                              // Page 1 replaces the rows; any other value appends them.
                              if (add == 1) {
                                  list.clear();
                                  list.addAll(itemList);
                              } else {
                                  list.addAll(itemList);
                              }
                              adapter.notifyDataSetChanged();
                          }
                      } else {
                          ToastUtil.showToast(bean.getRespDescription(), Toast.LENGTH_LONG);
                      }
                  }

                  @Override
                  public void onError(Call call, Response response, Exception e) {
                      Log.e("请求失败:", e.toString());
                      loadingDialog.dismiss();
                  }

                  @Override
                  public void onAfter(String s, Exception e) {
                      // The dialog is dismissed here as well as in onSuccess and onError, so it is
                      // closed whatever the outcome.
                      loadingDialog.dismiss();
                  }

                  @Override
                  public void onStart(BaseRequest request) {

                  }
        }, "https://api.service.example/vege/statistics/getretaillist", OilApi.postVegetableStatisticsList(CommonUtil.getUserId(), CommonUtil.getUserToken(), placeId, TimeFlag + "", goodsFlag + ""));
    }

    /**
     * Builds the end picker once. Choosing a date writes the padded string to the label and to end
     * but sends no request; the range label changes only on a search click.
     */
    public void initEndDatePickerDialog(Activity activity, int themeResId, final TextView tv,
                                        Calendar calendar) {

        endDatePickerDialog = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Button选择时间后，显示选择的时间
                String m = "";
                String d = "";
                if (month + 1 < 10) {
                    m = "0" + (month + 1);
                } else {
                    m = "" + (month + 1);
                }
                if (dayOfMonth < 10) {
                    d = "0" + dayOfMonth ;
                } else {
                    d = "" + dayOfMonth ;
                }
                tv.setText(year + "-" + m + "-" + d);
                end = year + "-" + m + "-" + d;

            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        Window w = endDatePickerDialog.getWindow();
        w.getAttributes();
        // The dialog window is pinned to the bottom of the screen.
        w.setGravity(Gravity.BOTTOM);
    }
    /**
     * Counterpart of initEndDatePickerDialog that writes start. The initial year, month and day
     * come from the caller, with month 0-based.
     */
    public void initStartDatePickerDialog(Activity activity, int themeResId, final TextView tv,
                                          int year, int month, int day) {

        startDatePickerDialog = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Button选择时间后，显示选择的时间

                String m = "";
                String d = "";
                if (month + 1 < 10) {
                    m = "0" + (month + 1);
                } else {
                    m = "" + (month + 1);
                }
                if (dayOfMonth < 10) {
                    d = "0" + dayOfMonth ;
                } else {
                    d = "" + dayOfMonth ;
                }
                tv.setText(year + "-" + m + "-" + d);
                start = year + "-" + m + "-" + d;
            }
        }, year, month, day);

        Window w = startDatePickerDialog.getWindow();
        w.getAttributes();
        w.setGravity(Gravity.BOTTOM);
    }

    /**
     * Redraws the range label from start and end, for example "2000-01-01 至 2000-01-31".
     */
    private void changeData() {

        tv_time_limit.setText(start + " 至 " + end );
    }

    /**
     * Parses a yyyy-MM-dd string into epoch milliseconds at local midnight, used for picker
     * bounds. If parsing fails, date keeps its new Date() value, so the current time is returned.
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
