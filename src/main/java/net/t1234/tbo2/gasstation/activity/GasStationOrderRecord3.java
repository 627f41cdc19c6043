/*
 * Shows a paged list of consumption or order-history records, with pull-down refresh and pull-up
 * load-more; the user type and the "isbulkPurchase" intent extra decide which list is loaded.
 * onCreate reads the extra, fires a first-page request, wires the PtrFrameLayout handlers, binds
 * views with ButterKnife and sets the title. Each request goes through OilApi.MyHttpUtils, and its
 * JSON is parsed with Gson into a ResultBean. A page marker of 1 replaces the list and rebuilds
 * the adapter, and a marker above 1 appends to it. The field add carries the load-more offset
 * between pulls, and user id, type and token are read from the "user" SharedPreferences.
 */
package net.t1234.tbo2.gasstation.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The list and adapter fields are reused across requests: each first-page response installs a new
 * adapter, and later pages append to the list that adapter holds.
 */
public class GasStationOrderRecord3 extends BaseActivity {
    /**
     * Bound by ButterKnife only once bind runs in onCreate. Before that, onCreate reaches the same
     * view through the recyclerView field, found with findViewById.
     */
    @BindView(R.id.rv_gasstation_orderrecord)
    RecyclerViewEmptySupport rvGasstationOrderrecord;
    @BindView(R.id.xiaofeijilu_ib_back)
    ImageButton xiaofeijiluIbBack;
    /**
     * Same RecyclerView as rvGasstationOrderrecord, assigned before ButterKnife.bind so it is
     * already set when a request is started.
     */
    private RecyclerViewEmptySupport recyclerView;
    /**
     * Consumption rows for XiaofeiJiluAdapter. It is null until the first response with data, then
     * either adopts the response list or is cleared and refilled in place.
     */
    private List<XiaofeiJiluListBean> xiaofeiJiluListBeanList;
    /**
     * Order-history rows for CaigoudianpingAdapter, kept the same way as xiaofeiJiluListBeanList.
     */
    private List<LishiDingdanItemBean> lishidingdanBeanList;
    private XiaofeiJiluListBean xiaofeiJiluListBean;// 数据
    /**
     * Last parsed consumption response. As a field it outlives each call, so the catch blocks read
     * whatever it held when parsing or handling failed.
     */
    private ResultBean<XiaofeiJiluListBean> Result;//请求回来的整体数据
    /**
     * Last parsed order-history response, used the same way as Result.
     */
    private ResultBean<LishiDingdanItemBean> Result2;
    /**
     * Shared by both consumption requests. The no-data branches create it only while it is still
     * null.
     */
    private XiaofeiJiluAdapter adapter = null;
    private CaigoudianpingAdapter adapter2;
    /**
     * Load-more offset: reset to 0 by pull-down refresh and raised by 20 before each pull-up
     * request, so successive pulls send 20, 40, 60.
     */
    private int add = 0;
    /**
     * First-page marker: passing 1 makes a response handler replace the list and rebuild the
     * adapter instead of appending.
     */
    private int add1 = 1;
    /**
     * Base offset added to the page value in requests. It is set to 0 in onCreate, so the first
     * page asks for offset 1 and the first load-more for offset 20.
     */
    private int fromIndex;
    @BindView(R.id.tv_record_title)
    TextView tvRecordTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ptr_frame_gasstation_orderrecord)
    PtrFrameLayout ptrFrameGasstationOrderrecord;
    @BindView(R.id.textView25)
    TextView textView25;
    @BindView(R.id.ll_huansuanqi)
    LinearLayout llHuansuanqi;
    private TextView tvemp;
    /**
     * Inflated once and reused as the empty view by every response handler.
     */
    private View emptyview;
    /**
     * Same frame as ptrFrameGasstationOrderrecord, found with findViewById so the handlers can be
     * attached before ButterKnife.bind.
     */
    private PtrFrameLayout ptrFrameLayout;
    /**
     * Raw "isbulkPurchase" extra, branched on "0" and "1". equals is called on it directly, so for
     * user types other than 2 the intent must carry it.
     */
    private String isbulkPurchase;
    /**
     * Provider id of the last tapped history row, sent to GasStationRateActivity.
     */
    private int providerId;
    private TextView title;

    @Override
    protected int getContentView() {
        return R.layout.activity_gasstation_orderrecord;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = findViewById(R.id.tv_record_title);
        recyclerView = (RecyclerViewEmptySupport) findViewById(R.id.rv_gasstation_orderrecord);
        // Inflated against the RecyclerView's parent only for its layout params. attachToRoot is
        // false, so it stays detached until an adapter or the RecyclerView takes it as an empty
        // view.
        emptyview = getLayoutInflater().inflate(R.layout.empty_view2, (ViewGroup) recyclerView.getParent(), false);
        tvemp = (TextView) emptyview.findViewById(R.id.tv_emptyview2);
        tvemp.setText("尚未有消费记录");
        // Must be set before any request, since each request adds it to the page value.
        fromIndex = 0;
        // Read first because the branches below and the title logic both test isbulkPurchase.
        getData();
        // User type 2, and type 1 with "0" or "1", load order history. Type 1 with any other flag
        // only toasts. Every other type, including the default 0, loads consumption records for
        // the sub-account.
        if (getUserType() == 2) {
            // 查询订单历史
            inquiryUserHistoryOrderListRequest(add1);
        } else if (getUserType() == 1) {
            if (isbulkPurchase.equals("0")) {
                // 查询订单历史
                inquiryUserHistoryOrderListRequest(add1);
            } else if (isbulkPurchase.equals("1")) {
                inquiryUserHistoryOrderListRequest(add1);
            } else {
                // An unknown flag only shows a toast. No request is sent, so the list stays empty.
                ToastUtil.showToast("系统错误");
            }
        } else {
            // getUserInfo falls back to the string "null", not "", so a missing sub-account mobile
            // still sends a request with "null" as the code.
            if (!getUserInfo("subAccountMobile").equals("")) {
                // 3 is passed as the bulk-purchase argument, and add1 makes the response replace
                // the list.
                inquiryConsumeOilListRequest(3, getUserInfo("subAccountMobile"), add1);
            }
        }


        ptrFrameLayout = findViewById(R.id.ptr_frame_gasstation_orderrecord);
        // header
        PtrClassicDefaultHeader ptrHeader = new PtrClassicDefaultHeader(this);
        // Header and footer both get 15dp of top padding; dp2px converts it with the display
        // density.
        ptrHeader.setPadding(0, PtrLocalDisplay.dp2px(15) ,0, 0);
        ptrFrameLayout.setHeaderView(ptrHeader);
        // Registering the header as a UI handler lets it follow the pull state. The footer below
        // is registered the same way.
        ptrFrameLayout.addPtrUIHandler(ptrHeader);

        PtrClassicDefaultFooter ptrFooter = new PtrClassicDefaultFooter(this);
        ptrFooter.setPadding(0, PtrLocalDisplay.dp2px(15) ,0, 0);
        ptrFrameLayout.setFooterView(ptrFooter);
        ptrFrameLayout.addPtrUIHandler(ptrFooter);

        // PtrHandler2 adds the pull-up load-more callbacks to the pull-down refresh ones.
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // A load-more may start only when the content is scrolled to its bottom.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The work runs 1500 ms later on the UI thread, through the view's message queue.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The offset grows before the request, even after an empty page, so each
                        // pull moves a further 20 ahead.
                        add = add + 20;
                        if (getUserType() == 2) {
                            // 查询订单历史
                            inquiryUserHistoryOrderListRequest(add);
                        } else if (getUserType() == 1) {
                            if (isbulkPurchase.equals("0")) {
                                // 查询订单历史
                                inquiryUserHistoryOrderListRequest(add);
                            } else if (isbulkPurchase.equals("1")) {
                                // This branch sends add1 rather than add, so its response takes
                                // the first-page path.
                                inquiryUserHistoryOrderListRequest(add1);
                            } else {
                                ToastUtil.showToast("系统错误");
                            }
                        } else {
                            if (!getUserInfo("subAccountMobile").equals("")) {
                                inquiryConsumeOilListRequest(3, getUserInfo("subAccountMobile"), add);
                            }
                        }
                        // refreshComplete is called right after the requests start, not when they
                        // return, so the indicator closes before the data arrives.
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reset so the next pull-up starts again at offset 20.
                        add = 0;
                        // Every branch asks for page marker 1, so the response replaces the list
                        // rather than appending.
                        if (getUserType() == 2) {
                            // 查询订单历史
                            inquiryUserHistoryOrderListRequest(add1);
                        } else if (getUserType() == 1) {
                            if (isbulkPurchase.equals("0")) {
                                // 查询订单历史
                                inquiryUserHistoryOrderListRequest(add1);
                            } else if (isbulkPurchase.equals("1")) {
                                inquiryUserHistoryOrderListRequest(add1);
                            } else {
                                ToastUtil.showToast("系统错误");
                            }
                        } else {
                            if (!getUserInfo("subAccountMobile").equals("")) {
                                inquiryConsumeOilListRequest(3, getUserInfo("subAccountMobile"), add1);
                            }
                        }
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }
        });

        // Runs after the findViewById lookups. Bound fields such as xiaofeijiluIbBack stay null
        // until this line, so any use of them must come after it.
        ButterKnife.bind(this);
        xiaofeijiluIbBack.setVisibility(View.VISIBLE);
        // Every branch sets the same title, but the path for types other than 2 still calls equals
        // on isbulkPurchase.
        if (getUserType() == 2) {
            title.setText("消费点评");
        } else {
            if (isbulkPurchase.equals("0")) {
                title.setText("消费点评");
            } else if (isbulkPurchase.equals("1")) {
                title.setText("消费点评");
            } else {
                title.setText("消费点评");
            }

        }


    }


    private void getData() {
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent.
        isbulkPurchase = intent.getStringExtra("isbulkPurchase");

    }


    /**
     * 消费记录请求
     */
    private void inquiryConsumeOilListRequest(int isBulkPurchase, String code, int add) {
        // Consumption request carrying user id, the given bulk flag and code, offset fromIndex +
        // add, and token: add 1 asks from offset 1, add 20 from offset 20. Inside the callbacks,
        // add is this parameter shadowing the field, so each response is handled with the value it
        // was requested with.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(GasStationOrderRecord3.this);
        String url = "https://oil.example/api/consume/oil/list.json";
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {


                // The raw response body is logged at error level under the "orderrecord" tag.
                Log.e("orderrecord", "inquiryConsumeOilListRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();

                    Type type = new TypeToken<ResultBean<XiaofeiJiluListBean>>() {
                    }.getType();

                    // The TypeToken lets Gson keep the generic element type. Malformed JSON throws
                    // into the catch below.
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {

                        // Only null counts as no data here. An empty list goes down the data path,
                        // so on a later page it appends nothing and shows no toast.
                        if (Result.getData() != null) {
                            // Page marker 1 clears and refills the existing list object, or adopts
                            // the response list when none exists yet.
                            if (add == 1) {
                                if (xiaofeiJiluListBeanList != null) {
                                    xiaofeiJiluListBeanList.clear();
                                    xiaofeiJiluListBeanList.addAll(Result.getData());
                                    Log.e("newList", "newList");
                                } else {
                                    Log.e("oldList", "newList");
                                    xiaofeiJiluListBeanList = Result.getData();
                                }
                                // Each first-page response builds a new layout manager and
                                // adapter, replacing the previous adapter and its click listener.
                                recyclerView.setLayoutManager(new LinearLayoutManager(GasStationOrderRecord3.this));

                                adapter = new XiaofeiJiluAdapter(R.layout.item_huiyuan_xiaofeijilu, xiaofeiJiluListBeanList);
                                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        // The tapped row's consumeId is sent with isStation 1 to
                                        // the rating screen.
                                        int consumeId = xiaofeiJiluListBeanList.get(position).getConsumeId();
                                        Intent intent = new Intent(GasStationOrderRecord3.this, GasStationRateActivity.class);
                                        intent.putExtra("isStation", 1);
                                        intent.putExtra("consumeId", consumeId);
                                        startActivity(intent);
                                    }
                                });
                                recyclerView.setAdapter(adapter);
                                // runOnUiThread runs the notify at once when already on the UI
                                // thread; otherwise it posts it there.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                    }
                                });

                            }

                            // Later pages extend the list the current adapter was built on, so a
                            // notify is enough. This needs an earlier first-page response, since
                            // list and adapter are null until then.
                            if (add > 1) {
                                xiaofeiJiluListBeanList.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }


                        } else {
                            // No data on a later page ends paging with a "no more" toast and
                            // leaves the list as it is.
                            if (add > 1) {
                                ToastUtil.showToast("没有更多了");
                                return;
                            } else {
                                recyclerView.setLayoutManager(new LinearLayoutManager(GasStationOrderRecord3.this));
                                // On the first page the adapter is created only if it is missing,
                                // possibly over a null list. The shared empty view is then set on
                                // it.
                                if (adapter == null) {
                                    adapter = new XiaofeiJiluAdapter(R.layout.item_huiyuan_xiaofeijilu, xiaofeiJiluListBeanList);
                                }
                                recyclerView.setAdapter(adapter);
                                adapter.setEmptyView(emptyview);
                            }
                        }

                    } else {
                        // Codes 1004 and 1005 wipe the "user" preferences and open MainActivity.
                        // Code 1 shows the server's description, any other non-zero code shows a
                        // generic failure toast, and 0 shows nothing.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            // commit writes synchronously, so the cleared session is on disk
                            // before MainActivity starts.
                            edit.commit();
                            Intent intent = new Intent(GasStationOrderRecord3.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }


                } catch (Exception e) {
                    // Any exception from parsing or handling lands here. With Result non-null the
                    // codes are handled as above; otherwise a network-error toast is shown.
                    // Because Result is a field, a failed parse can leave an earlier response's
                    // value in place here.
                    if (Result != null) {

                    int respCode = Result.getRespCode();
                    String respDescription = Result.getRespDescription();
                    if (respCode == 1004 || respCode == 1005) {
                        SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                        edit.clear();
                        edit.commit();
                        Intent intent = new Intent(GasStationOrderRecord3.this, MainActivity.class);
                        startActivity(intent);
                    } else if (respCode == 1) {
                        ToastUtil.showToast(respDescription);
                    } else if (respCode != 0) {
                        ToastUtil.showToast("查询数据失败");
                    }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged, leaving the list unchanged and showing no
                // toast.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        },url, OilApi.inquiryConsumeOilList(getUserId_2(), isBulkPurchase, code, fromIndex+add, getUserToken()));
    }

    /**
     * 消费记录请求
     */
    private void inquiryConsumeOilListRequest(int add) {
        // Sends user id, user type, token and fromIndex, so the offset sent does not change with
        // add; add only selects how the response is merged. Unlike the other consumption request,
        // both a null and an empty list count as no data here.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(GasStationOrderRecord3.this);
        String url = "https://oil.example/api/consume/oil/list.json";
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("orderrecord", "inquiryConsumeOilListRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();

                    Type type = new TypeToken<ResultBean<XiaofeiJiluListBean>>() {
                    }.getType();

                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {

                        if (Result.getData() != null && !Result.getData().isEmpty()) {
                            if (add == 1) {
                                if (xiaofeiJiluListBeanList != null) {
                                    xiaofeiJiluListBeanList.clear();
                                    xiaofeiJiluListBeanList.addAll(Result.getData());
                                    Log.e("newList", "newList");
                                } else {
                                    Log.e("oldList", "newList");
                                    xiaofeiJiluListBeanList = Result.getData();
                                }
                                recyclerView.setLayoutManager(new LinearLayoutManager(GasStationOrderRecord3.this));

                                adapter = new XiaofeiJiluAdapter(R.layout.item_huiyuan_xiaofeijilu, xiaofeiJiluListBeanList);
                                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        int consumeId = xiaofeiJiluListBeanList.get(position).getConsumeId();
                                        Intent intent = new Intent(GasStationOrderRecord3.this, GasStationRateActivity.class);
                                        intent.putExtra("isStation", 1);
                                        intent.putExtra("consumeId", consumeId);
                                        startActivity(intent);
                                    }
                                });
                                recyclerView.setAdapter(adapter);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }

                            // Appending needs the list and adapter from an earlier first-page
                            // response, from this request or the other consumption request, since
                            // both share those fields.
                            if (add > 1) {
                                xiaofeiJiluListBeanList.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }


                        } else {
                            if (add > 1) {
                                ToastUtil.showToast("没有更多了");
                                return;
                            } else {
                                // A first-page response with no data while rows are shown drops
                                // the list and builds a fresh adapter over null with the
                                // item_diaoqufapiao layout. The old rows vanish and the empty view
                                // shows.
                                if (xiaofeiJiluListBeanList != null && !xiaofeiJiluListBeanList.isEmpty()) {
                                    xiaofeiJiluListBeanList = null;
                                    recyclerView.setLayoutManager(new LinearLayoutManager(GasStationOrderRecord3.this));
                                    adapter = new XiaofeiJiluAdapter(R.layout.item_diaoqufapiao, xiaofeiJiluListBeanList);
                                    recyclerView.setAdapter(adapter);
                                    // A view can have only one parent, so emptyview is detached
                                    // from whatever held it before it is set again.
                                    if (emptyview.getParent() != null) {
                                        ((ViewGroup) emptyview.getParent()).removeView(emptyview);
                                    }
                                    adapter.setEmptyView(emptyview);
                                } else {
                                    recyclerView.setLayoutManager(new LinearLayoutManager(GasStationOrderRecord3.this));
                                    if (adapter == null) {
                                        adapter = new XiaofeiJiluAdapter(R.layout.item_diaoqufapiao, xiaofeiJiluListBeanList);
                                    }
                                    recyclerView.setAdapter(adapter);
                                    adapter.setEmptyView(emptyview);
                                }
                            }
                        }
                    } else {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(GasStationOrderRecord3.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }


                } catch (Exception e) {
                    if (Result != null) {

                    int respCode = Result.getRespCode();
                    String respDescription = Result.getRespDescription();
                    if (respCode == 1004 || respCode == 1005) {
                        SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                        edit.clear();
                        edit.commit();
                        Intent intent = new Intent(GasStationOrderRecord3.this, MainActivity.class);
                        startActivity(intent);
                    } else if (respCode == 1) {
                        ToastUtil.showToast(respDescription);
                    } else if (respCode != 0) {
                        ToastUtil.showToast("查询数据失败");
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
        },url, OilApi.inquiryConsumeOilList(getUserId_2(), getUserType(), getUserToken(), fromIndex));
    }

    /**
     * 订单历史请求
     */

    private void inquiryUserHistoryOrderListRequest(int add) {
        // Order-history request carrying user id, token and offset fromIndex + add, parsed into
        // Result2. Its flow mirrors the consumption request, but the empty view goes to
        // RecyclerViewEmptySupport.setEmptyView rather than the adapter, and row taps open the
        // rating screen by provider.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(GasStationOrderRecord3.this);
        String url = "https://oil.example/api/order/history/user/list.json";
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("orderrecord", "inquiryUserHistoryOrderListRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<LishiDingdanItemBean>>() {
                    }.getType();
                    Result2 = gson.fromJson(s, type);
                    if (Result2.isSuccess()) {
                        if (Result2.getData() != null) {
                            if (add == 1) {
                                if (lishidingdanBeanList != null) {
                                    lishidingdanBeanList.clear();
                                    lishidingdanBeanList.addAll(Result2.getData());
                                    Log.e("newList", "newList");
                                } else {
                                    Log.e("oldList", "newList");
                                    lishidingdanBeanList = Result2.getData();
                                }
                                Log.e("orderrecord", "onSuccess: " + lishidingdanBeanList.size());
                                recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                                adapter2 = new CaigoudianpingAdapter(R.layout.item_huiyuan_xiaofeijilu, lishidingdanBeanList);

                                adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        // The provider id is kept in the field and sent with
                                        // isStation 2.
                                        providerId = lishidingdanBeanList.get(position).getProviderId();
                                        Intent intent = new Intent(GasStationOrderRecord3.this, GasStationRateActivity.class);
                                        intent.putExtra("providerId", providerId);
                                        intent.putExtra("isStation", 2);
                                        startActivity(intent);
                                    }
                                });
                                // In this handler the empty view belongs to the
                                // RecyclerViewEmptySupport itself, not to adapter2.
                                recyclerView.setEmptyView(emptyview);
                                recyclerView.setAdapter(adapter2);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter2.notifyDataSetChanged();
                                    }
                                });
                            }
                            // Later pages append to the list adapter2 was built on and notify it;
                            // this needs an earlier first-page response.
                            if (add > 1) {
                                lishidingdanBeanList.addAll(Result2.getData());
                                adapter2.notifyDataSetChanged();
                            }
                        } else {
                            // Same end-of-paging rule as the consumption handlers.
                            if (add > 1) {
                                ToastUtil.showToast("没有更多了");
                                return;
                            } else {
                                recyclerView.setLayoutManager(new LinearLayoutManager(GasStationOrderRecord3.this));
                                if (adapter2 == null) {
                                    // With no adapter yet, the no-data case builds one with the
                                    // item_youcheng_lishidingdan layout, not the row layout used
                                    // for first-page data.
                                    adapter2 = new CaigoudianpingAdapter(R.layout.item_youcheng_lishidingdan, lishidingdanBeanList);
                                }
                                recyclerView.setEmptyView(emptyview);
                                recyclerView.setAdapter(adapter2);
                            }
                        }
                    } else {
                        // Same response-code handling as the consumption requests.
                        int respCode = Result2.getRespCode();
                        String respDescription = Result2.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(GasStationOrderRecord3.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }


                } catch (Exception e) {
                    // Same fallback as the consumption handler, reading Result2.
                    if (Result2 != null) {

                    int respCode = Result2.getRespCode();
                    String respDescription = Result2.getRespDescription();
                    if (respCode == 1004 || respCode == 1005) {
                        SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                        edit.clear();
                        edit.commit();
                        Intent intent = new Intent(GasStationOrderRecord3.this, MainActivity.class);
                        startActivity(intent);
                    } else if (respCode == 1) {
                        ToastUtil.showToast(respDescription);
                    } else if (respCode != 0) {
                        ToastUtil.showToast("查询数据失败");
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
        },url, OilApi.inquiryUserOrderHistoryList(getUserId_2(), getUserToken(), fromIndex+add));
    }

    private String getUserToken() {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        // A missing token falls back to the string "null", which is then sent as the token.
        String user_token = sp.getString("user_token", "null");
        return user_token;
    }

    private int getUserId_2() {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        // A missing id falls back to 0.
        int user_id = sp.getInt("user_id", 0);
        return user_id;
    }

    public int getUserType() {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        // user_type is stored as a string and parsed. A missing value gives 0, which onCreate
        // treats as the sub-account consumption case; a non-numeric value throws
        // NumberFormatException.
        String set = sp.getString("user_type", "0");
        int user_type = Integer.valueOf(set);
        return user_type;
    }

    /**
     * 获取用户信息
     */
    public String getUserInfo(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        // Keys get the "user_" prefix, so getUserInfo("subAccountMobile") reads
        // "user_subAccountMobile". Missing values give the string "null".
        return sharedPreferences.getString("user_" + key, "null");
    }

    /**
     * Back button bound by ButterKnife; it finishes the activity.
     */
    @OnClick(R.id.xiaofeijilu_ib_back)
    public void onViewClicked() {
        finish();
    }
}
