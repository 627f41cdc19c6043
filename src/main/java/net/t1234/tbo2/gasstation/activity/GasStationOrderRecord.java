/*
 * Shows a paged list of the signed-in user's consumption records or purchase history, fetched from
 * one of two server endpoints. The endpoint is chosen from the stored user type, the intent extra
 * "isbulkPurchase" and a stored sub-account mobile. onCreate reads the extra, sends the first-page
 * request and wires a pull-to-refresh frame: pull-down reloads the first page, and pull-up raises
 * the offset marker and asks for more rows. Each reply handler parses with Gson into a shared
 * result field, then either replaces the backing list and builds a new adapter whose row click
 * opens the rating screen, or appends to the list. Replies with code 1004 or 1005 wipe the "user"
 * preferences and open MainActivity.
 */
package net.t1234.tbo2.gasstation.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.lang.reflect.Type;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.BaseActivity;
import net.t1234.tbo2.activity.GasStationRateActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.adpter.recycleradapter.CaigoudianpingAdapter;
import net.t1234.tbo2.adpter.recycleradapter.XiaofeiJiluAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.XiaofeiJiluListBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.bean.LishiDingdanItemBean;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Holds two list/adapter pairs: the consumption pair (xiaofeiJiluListBeanList with adapter) and
 * the history pair (lishidingdanBeanList with adapter2). The routing in onCreate decides which
 * pair feeds the single RecyclerView, and every request method reuses the same routing rules.
 */
public class GasStationOrderRecord extends BaseActivity {

    @BindView(R.id.xiaofeijilu_ib_back)
    ImageButton xiaofeijiluIbBack;

    /**
     * Adapter for the consumption list. A first-page reply with rows builds a new one each time;
     * pull-up replies only append to its list and notify it.
     */
    private XiaofeiJiluAdapter adapter = null;
    /**
     * Set to 0 in onCreate and added to every offset sent, so a first page goes out as 0 + 1 = 1
     * and the first pull-up as 0 + 20 = 20.
     */
    private int fromIndex;
    /**
     * Adapter for the history order list. It is rebuilt on each first page with rows and reused
     * for appends.
     */
    private CaigoudianpingAdapter adapter2;
    /**
     * Read from the intent. For user type 1, "0" routes to the history order list and "1" to the
     * consumption list, and any other value shows the 系统错误 toast. The same value also picks the
     * title text.
     */
    private String isbulkPurchase;
    /**
     * Backing list for adapter2. A first-page reply either refills it in place or, while it is
     * still null, becomes the reply's own list.
     */
    private List<LishiDingdanItemBean> lishidingdanBeanList;
    private XiaofeiJiluListBean xiaofeiJiluListBean;
    /**
     * The row click listener indexes this list by adapter position, so it must be the same list
     * instance the adapter was built with.
     */
    private List<XiaofeiJiluListBean> xiaofeiJiluListBeanList; //定义用于返回消费记录的集合
    /**
     * Load-more marker. It starts at 0 and is raised by 20 before each pull-up request, so the
     * first pull-up passes 20 and the next 40. Pull-down resets it to 0.
     */
    private int add = 0;
    /**
     * Always 1 and passed for every first-page load. The handlers read an argument of exactly 1 as
     * "replace the list" and anything above 1 as "append", so a pull-up sending 20 takes the
     * append path.
     */
    private int add1 = 1;
    /**
     * Replies are kept in fields so the catch blocks can read the code of the reply. Each handler
     * clears its field first, so it is null when the reply did not parse.
     */
    private ResultBean<XiaofeiJiluListBean> Result;
    /**
     * Parsed reply of the history order request. It is typed to LishiDingdanItemBean items and is
     * read in that handler's catch block the same way Result is.
     */
    private ResultBean<LishiDingdanItemBean> Result2;
    /**
     * Pull-to-refresh container. It is configured in onCreate, and its handler drives every
     * request after the first.
     */
    private PtrFrameLayout ptrFrameLayout;
    private RecyclerView recyclerView;
    private TextView tvemp;
    /**
     * Inflated once and shared by both adapters as their empty view. A view can have only one
     * parent, so it is detached from any earlier parent before being reattached in the consumption
     * handler's refill branch.
     */
    private View emptyview;
    /**
     * Text is set at the end of onCreate from the user type and isbulkPurchase.
     */
    private TextView title;
    /**
     * Filled from the tapped history row just before it is put into the intent for the rating
     * screen.
     */
    private int providerId;

    @Override
    protected int getContentView() {
        // The layout must contain the ids looked up in onCreate, including the RecyclerView and
        // the pull-to-refresh frame.
        return R.layout.activity_gasstation_orderrecord;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = (TextView) findViewById(R.id.tv_record_title);

        recyclerView = (RecyclerView) findViewById(R.id.rv_gasstation_orderrecord);
        // Inflated with the list's parent only for layout parameters, with attachToRoot false. It
        // stays detached until an adapter takes it as its empty view.
        emptyview = getLayoutInflater().inflate(R.layout.empty_view2, (ViewGroup) recyclerView.getParent(), false);
        tvemp = (TextView) emptyview.findViewById(R.id.tv_emptyview2);
        // Message shown by whichever adapter currently holds the empty view when there are no
        // rows.
        tvemp.setText("尚未有消费记录");

        // Starting offset base. Every request adds its own add value to it.
        fromIndex = 0;

        //获取前一个页面传递过来的值
        getData();
        // Routing for the first page. Type 2 gets the history list. Type 1 with "0" gets the
        // history list, and type 1 with "1" gets the user's consumption list. Any other type falls
        // through to a type-3 consumption query by sub-account mobile when one reads as non-empty.
        // getData must have run first, because isbulkPurchase is read here.
        if (getUserType() == 2) {
            inquiryUserHistoryOrderListRequest(add1);
        } else if (getUserType() == 1) {
            if (isbulkPurchase.equals("0")) {
                inquiryUserHistoryOrderListRequest(add1);
            } else if (isbulkPurchase.equals("1")) {
                inquiryConsumeOilListRequest(add1);
            } else {
                ToastUtil.showToast("系统错误");
            }
        } else if (!getUserInfo("subAccountMobile").equals("")) {
            inquiryConsumeOilListRequest(3, getUserInfo("subAccountMobile"), add1);
        }

        // The frame is configured after the first request is sent, so its handler only affects
        // later pulls.
        ptrFrameLayout = (PtrFrameLayout) findViewById(R.id.ptr_frame_gasstation_orderrecord);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        // Shifts the classic header down 15dp, converted to pixels for the current screen density.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);

        // The footer gives pull-up its visual state. Without it, load-more would have no
        // indicator.
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);
        // PtrHandler2 adds the load-more callbacks on top of pull-down refresh, so one handler
        // serves both directions.
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down starts only when the content is already scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Pull-up starts only when the content is scrolled to its bottom.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // Both gestures wait 1500 ms on the frame's message queue before sending anything.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Because add is raised before the request, every value sent from here is
                        // 20 or more. That puts the handlers on their append path, or on the
                        // "没有更多了" toast when the page comes back empty.
                        add += 20;
                        if (getUserType() == 2) {
                            inquiryUserHistoryOrderListRequest(add);
                        } else if (getUserType() == 1) {
                            if (isbulkPurchase.equals("0")) {
                                inquiryUserHistoryOrderListRequest(add);
                            } else if (isbulkPurchase.equals("1")) {
                                inquiryConsumeOilListRequest(add);
                            } else {
                                ToastUtil.showToast("系统错误");
                            }
                        } else if (!getUserInfo("subAccountMobile").equals("")) {
                            // Sub-account users page through the same type-3 query as on the first
                            // load, with the raised offset.
                            inquiryConsumeOilListRequest(3, getUserInfo("subAccountMobile"), add);
                        }
                        // Ends the footer animation in the same run that issues the request,
                        // before its reply is handled.
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resets the pull-up marker so the next pull-up again starts at 20. The
                        // reload itself sends add1, so the handlers replace the list instead of
                        // appending.
                        add = 0;
                        if (getUserType() == 2) {
                            inquiryUserHistoryOrderListRequest(add1);
                        } else if (getUserType() == 1) {
                            if (isbulkPurchase.equals("0")) {
                                inquiryUserHistoryOrderListRequest(add1);
                            } else if (isbulkPurchase.equals("1")) {
                                inquiryConsumeOilListRequest(add1);
                            } else {
                                ToastUtil.showToast("系统错误");
                            }
                        } else if (!getUserInfo("subAccountMobile").equals("")) {
                            // Same sub-account query as in onCreate, sent with add1 so the list is
                            // replaced.
                            inquiryConsumeOilListRequest(3, getUserInfo("subAccountMobile"), add1);
                        }
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }
        });

        // Binding runs after the manual findViewById calls. The back button field is null until
        // here and is only touched below, and the @OnClick handler is attached by this call too.
        ButterKnife.bind(this);
        xiaofeijiluIbBack.setVisibility(View.VISIBLE);
        // "大宗采购点评" for type 2 or extra "0", otherwise "消费点评". isbulkPurchase is dereferenced here
        // only when the type is not 2.
        if (getUserType() == 2 || isbulkPurchase.equals("0")) {
            title.setText("大宗采购点评");
        }else {
            title.setText("消费点评");
        }
    }

    //获取前一个页面传递过来的值
    private void getData() {
        // Holds null when the extra was not put into the intent.
        isbulkPurchase = getIntent().getStringExtra("isbulkPurchase");
    }

    /**
     * 用户消费记录请求
     */
    private void inquiryConsumeOilListRequest(final int add) {
        // This overload sends fromIndex + add as the offset. add also decides whether the reply
        // replaces the list (1) or is appended (above 1).
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        // Only onSuccess and onError act. onStart and onAfter are empty, so no loading indicator
        // is shown by this activity.
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("orderRecord", "inquiryConsumeOilListRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
                    // a ResultBean whose data holds XiaofeiJiluListBean items rather than raw
                    // maps.
                    Type jsonType = new TypeToken<ResultBean<XiaofeiJiluListBean>>() {
                    }.getType();
                    Result = null;
                    Result = gson.fromJson(s, jsonType);
                    // If fromJson yields null, this call throws, and the catch block sees Result
                    // as null and shows the network error toast.
                    if (Result.isSuccess()) {
                        // Null or empty data on a pull-up only shows "no more" and leaves the rows
                        // as they are. On a first-page load it clears what is shown. A filled list
                        // is emptied and a new adapter is set; otherwise the empty view is
                        // attached.
                        if (Result.getData() == null || Result.getData().isEmpty()) {
                            if (add > 1) {
                                ToastUtil.showToast("没有更多了");
                                return;
                            }
                            if (xiaofeiJiluListBeanList != null && !xiaofeiJiluListBeanList.isEmpty()) {
                                xiaofeiJiluListBeanList.clear();
                                recyclerView.setLayoutManager(new LinearLayoutManager(GasStationOrderRecord.this));
                                adapter = new XiaofeiJiluAdapter(R.layout.item_diaoqufapiao, xiaofeiJiluListBeanList);
                                recyclerView.setAdapter(adapter);
                                // The shared empty view may still sit inside another adapter's
                                // layout. Handing it over without detaching would make the next
                                // addView throw IllegalStateException.
                                if (emptyview.getParent() != null) {
                                    ((ViewGroup) emptyview.getParent()).removeView(emptyview);
                                }
                                adapter.setEmptyView(emptyview);
                            } else {
                                recyclerView.setLayoutManager(new LinearLayoutManager(GasStationOrderRecord.this));
                                // An existing adapter is reused here, so any click listener it
                                // already has stays in place.
                                if (adapter == null) {
                                    adapter = new XiaofeiJiluAdapter(R.layout.item_diaoqufapiao, xiaofeiJiluListBeanList);
                                }
                                recyclerView.setAdapter(adapter);
                                adapter.setEmptyView(emptyview);
                            }
                        } else {

                            // A first page with rows refills an existing list in place, so an
                            // adapter still holding that list sees the same rows. A null list
                            // simply takes the reply's list.
                            if (add == 1) {
                                if (xiaofeiJiluListBeanList != null) {
                                    xiaofeiJiluListBeanList.clear();
                                    xiaofeiJiluListBeanList.addAll(Result.getData());
                                    Log.e("newList", "newList");
                                } else {
                                    Log.e("oldList", "newList");
                                    xiaofeiJiluListBeanList = Result.getData();

                                }
                                recyclerView.setLayoutManager(new LinearLayoutManager(GasStationOrderRecord.this));
                                // A new adapter is built on every first page so the click listener
                                // below is always attached to the adapter that shows these rows.
                                adapter = new XiaofeiJiluAdapter(R.layout.item_huiyuan_xiaofeijilu, xiaofeiJiluListBeanList);
                                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        // The position comes from the adapter, and the adapter
                                        // shares this list, so the index lines up with the tapped
                                        // row. isStation 1 tells the rating screen the id is a
                                        // consumeId.
                                        int consumeId = xiaofeiJiluListBeanList.get(position).getConsumeId();
                                        Intent intent = new Intent(GasStationOrderRecord.this, GasStationRateActivity.class);
                                        intent.putExtra("isStation", 1);
                                        intent.putExtra("consumeId", consumeId);
                                        startActivity(intent);
                                    }
                                });
                                recyclerView.setAdapter(adapter);
                                //刷新
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Posts the redraw through the UI thread queue after the
                                        // adapter has been set on the RecyclerView.
                                        adapter.notifyDataSetChanged();
                                    }
                                });

                            }
                            // Appends a pull-up page to the list the current adapter already holds
                            // and redraws it. It needs a first page to have created both;
                            // otherwise the null dereference lands in the catch block.
                            if (add > 1) {
                                xiaofeiJiluListBeanList.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }


                        }

                    } else {
                        // Maps failure codes: 1004 or 1005 end the session, 1 shows the server's
                        // own description, 0 stays silent, and any other code shows the generic
                        // query failure toast.
                        int code = Result.getRespCode();
                        String msg = Result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            // commit writes synchronously, so the preferences are already empty
                            // when MainActivity starts.
                            editor.commit();
                            Intent intent = new Intent(GasStationOrderRecord.this, MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
                        } else if (code != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    // Result holds this reply if it parsed. It is null if it did not, and then a
                    // network error toast is shown.
                    if (Result != null) {
                        // Reached when the reply parsed but a later step threw. Unlike the branch
                        // above, code 0 shows the generic failure toast here too, which covers,
                        // for example, a successful reply whose append failed.
                        int code = Result.getRespCode();
                        String msg = Result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(GasStationOrderRecord.this, MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else ToastUtil.showToast("网络错误,请检查网络连接");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged. No toast is shown and the current rows are
                // left untouched.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://oil.fuel-service.example/api/consume/oil/list.json", OilApi.inquiryConsumeOilList(getUserId_2(), getUserType(), getUserToken(), fromIndex + add));
    }
    /**
     * 用户消费记录请求
     */
    private void inquiryConsumeOilListRequest(final int type, String subAccountMobile, final int add) {
        // Sends the type and the sub-account mobile with offset fromIndex + add: 1 for a first
        // page, then 20, 40 and so on for pull-ups.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        // Same flow as the other overload, but the query carries the type and the sub-account
        // mobile. The empty first-page branch always clears the list and uses the consumption item
        // layout.
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Uses the same log text as the other overload, so these log lines do not show
                // which query answered.
                Log.e("orderRecord", "inquiryConsumeOilListRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<XiaofeiJiluListBean>>() {
                    }.getType();
                    Result = null;
                    Result = gson.fromJson(s, jsonType);
                    if (Result.isSuccess()) {
                        // Null or empty data counts as empty here. An empty list on a first page
                        // attaches the empty view. On a pull-up it shows the "no more" toast.
                        if (Result.getData() == null || Result.getData().isEmpty()) {
                            if (add > 1) {
                                ToastUtil.showToast("没有更多了");
                                return;
                            }
                            // Clearing in place lets an adapter that still holds this list drop
                            // its rows and show the empty view.
                            if (xiaofeiJiluListBeanList != null) xiaofeiJiluListBeanList.clear();
                            recyclerView.setLayoutManager(new LinearLayoutManager(GasStationOrderRecord.this));
                            // Built only if none exists, so an adapter from an earlier reply keeps
                            // its click listener.
                            if (adapter == null) {
                                adapter = new XiaofeiJiluAdapter(R.layout.item_huiyuan_xiaofeijilu, xiaofeiJiluListBeanList);
                            }
                            recyclerView.setAdapter(adapter);
                            adapter.setEmptyView(emptyview);
                        } else {

                            // Same replace-or-append split as the other overload: exactly 1
                            // replaces, above 1 appends.
                            if (add == 1) {
                                if (xiaofeiJiluListBeanList != null) {
                                    xiaofeiJiluListBeanList.clear();
                                    xiaofeiJiluListBeanList.addAll(Result.getData());
                                    Log.e("newList", "newList");
                                } else {
                                    Log.e("oldList", "newList");
                                    xiaofeiJiluListBeanList = Result.getData();

                                }
                                recyclerView.setLayoutManager(new LinearLayoutManager(GasStationOrderRecord.this));
                                adapter = new XiaofeiJiluAdapter(R.layout.item_huiyuan_xiaofeijilu, xiaofeiJiluListBeanList);
                                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        // Reads the record id from the shared list by the tapped
                                        // position and opens the rating screen with isStation 1.
                                        int consumeId = xiaofeiJiluListBeanList.get(position).getConsumeId();
                                        Intent intent = new Intent(GasStationOrderRecord.this, GasStationRateActivity.class);
                                        intent.putExtra("isStation", 1);
                                        intent.putExtra("consumeId", consumeId);
                                        startActivity(intent);
                                    }
                                });
                                recyclerView.setAdapter(adapter);
                                //刷新
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                    }
                                });

                            }
                            if (add > 1) {
                                xiaofeiJiluListBeanList.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }


                        }

                    } else {
                        // Same code mapping as the other consumption handler: session codes 1004
                        // and 1005 log out, 1 shows the message, 0 is silent.
                        int code = Result.getRespCode();
                        String msg = Result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(GasStationOrderRecord.this, MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
                        } else if (code != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    // Result is non-null only if this reply parsed, because it was reset just
                    // before fromJson.
                    if (Result != null) {
                        int code = Result.getRespCode();
                        String msg = Result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(GasStationOrderRecord.this, MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else ToastUtil.showToast("网络错误,请检查网络连接");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only logged. The list and the refresh state stay as they were.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://oil.fuel-service.example/api/consume/oil/list.json", OilApi.inquiryConsumeOilList(getUserId_2(), type, subAccountMobile, fromIndex + add, getUserToken()));
    }

    /**
     * 用户历史订单列表请求
     */
    private void inquiryUserHistoryOrderListRequest(final int add) {
        // Fetches the user's history order list with offset fromIndex + add. It parses into
        // Result2 and displays through adapter2 with the same replace-or-append rule as the
        // consumption handlers.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);

        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("orderRecord", "inquiryUserHistoryOrderListRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    // Typed to LishiDingdanItemBean so the data list matches
                    // CaigoudianpingAdapter's rows.
                    Type jsonType = new TypeToken<ResultBean<LishiDingdanItemBean>>() {
                    }.getType();
                    Result2 = null;
                    Result2 = gson.fromJson(s, jsonType);
                    if (Result2.isSuccess()) {
                        // Null or empty data counts as empty here, as in the sub-account list.
                        if (Result2.getData() == null || Result2.getData().isEmpty()) {
                            if (add > 1) {
                                ToastUtil.showToast("没有更多了");
                                return;
                            }
                            // Clears in place so an existing adapter2 shows the empty view instead
                            // of the old orders.
                            if (lishidingdanBeanList != null) lishidingdanBeanList.clear();
                            recyclerView.setLayoutManager(new LinearLayoutManager(GasStationOrderRecord.this));
                            // Built only when none exists, so an adapter2 from an earlier first
                            // page keeps its click listener.
                            if (adapter2 == null) {
                                adapter2 = new CaigoudianpingAdapter(R.layout.item_youcheng_lishidingdan, lishidingdanBeanList);
                            }
                            recyclerView.setAdapter(adapter2);
                            adapter2.setEmptyView(emptyview);

                        } else {
                            // A first page with rows refills the existing list, or adopts the
                            // reply's list while none exists yet.
                            if (add == 1) {
                                if (lishidingdanBeanList != null) {
                                    lishidingdanBeanList.clear();
                                    lishidingdanBeanList.addAll(Result2.getData());
                                    Log.e("newList", "newList");
                                } else {
                                    Log.e("oldList", "newList");
                                    lishidingdanBeanList = Result2.getData();

                                }
                                recyclerView.setLayoutManager(new LinearLayoutManager(GasStationOrderRecord.this));
                                // Rebuilt on every first page so its click listener always reads
                                // from the list it displays.
                                adapter2 = new CaigoudianpingAdapter(R.layout.item_huiyuan_xiaofeijilu, lishidingdanBeanList);
                                adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        // History rows are rated by provider, so this passes
                                        // providerId with isStation 2 instead of a consumeId.
                                        providerId = lishidingdanBeanList.get(position).getProviderId();
                                        Intent intent = new Intent(GasStationOrderRecord.this, GasStationRateActivity.class);
                                        intent.putExtra("providerId", providerId);
                                        intent.putExtra("isStation", 2);
                                        startActivity(intent);
                                    }
                                });
                                recyclerView.setAdapter(adapter2);
                                //刷新
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter2.notifyDataSetChanged();
                                    }
                                });

                            }
                            // A pull-up page is appended to the list adapter2 already holds, so
                            // the earlier rows stay above the new ones.
                            if (add > 1) {
                                lishidingdanBeanList.addAll(Result2.getData());
                                adapter2.notifyDataSetChanged();
                            }


                        }

                    } else {
                        // Same failure code handling as the consumption handlers, applied to the
                        // history reply.
                        int code = Result2.getRespCode();
                        String msg = Result2.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(GasStationOrderRecord.this, MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
                        } else if (code != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    // Result2 was reset before parsing, so null here means the reply did not parse
                    // and a network error toast is shown.
                    if (Result2 != null) {
                        int code = Result2.getRespCode();
                        String msg = Result2.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(GasStationOrderRecord.this, MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else ToastUtil.showToast("网络错误,请检查网络连接");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Logged only. Nothing on screen changes.
                Log.e("请求失败:", e.toString());

            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://oil.fuel-service.example/api/order/history/user/list.json", OilApi.inquiryUserOrderHistoryList(getUserId_2(), getUserToken(), fromIndex + add));
    }

    //获取用户的令牌
    private String getUserToken() {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        // A missing token comes back as the text "null", and that text is what gets sent with the
        // request.
        return sp.getString("user_token", "null");
    }

    private int getUserId_2() {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        // Reads 0 when no user id is stored, and that 0 is sent as is.
        return sp.getInt("user_id", 0);
    }

    public int getUserType() {
        //分别是名字，操作模式，不存在时返回的默认值
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        // The stored value must parse as an int; a missing key reads as 0, and any non-numeric text
        // makes Integer.valueOf throw NumberFormatException. Every branch decision calls this, so the
        // value is re-read each time.
        String user_info = sp.getString("user_type", "0");
        // For example, a stored "2" yields 2 and routes to the history list, while a missing key
        // yields 0 and falls to the sub-account check.
        int user_type = Integer.valueOf(user_info);
        return user_type;
    }
    /**
     * 从SP中获取指定键值的值
     *
     * @param key 取值对应的键
     * @return 获取到的值
     */
    public String getUserInfo(String key) {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        // Prefixes the key, so getUserInfo("subAccountMobile") reads "user_subAccountMobile". A
        // missing key returns the text "null", which is not equal to "", so the sub-account branch
        // still sends its request with that text.
        String user_info = sp.getString("user_" + key, "null");
        return user_info;
    }

    @OnClick(R.id.xiaofeijilu_ib_back)
    public void onViewClicked() {
        // Closes this screen and returns to whichever screen started it.
        finish();
    }
}
