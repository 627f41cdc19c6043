/*
 * Shows the stored user's order-history list in a pull-to-refresh RecyclerView and opens
 * GasStationRateActivity for a tapped row. onCreate starts the first history request with an
 * offset of 1. A pull-down repeats that request after 1.5 s, and a pull-up sends the growing
 * offset held in the add field. Each request reads the user id and token from the "user"
 * SharedPreferences. Its callback parses the JSON with Gson into a ResultBean, then either builds
 * a new adapter over a shared list or appends to that list. Failed responses share one code table,
 * and two consume-list requests follow the same pattern with a second list and adapter.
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

public class GasStationOrderRecord2 extends BaseActivity {
    /**
     * Injected by ButterKnife.bind near the end of onCreate, so it is null before that call.
     */
    @BindView(R.id.xiaofeijilu_ib_back)
    ImageButton xiaofeijiluIbBack;
    private RecyclerView recyclerView;
    private PtrFrameLayout ptrFrameLayout;
    /**
     * Base index that the requests add to their offset. It is set to 0 in onCreate and not changed
     * elsewhere in this class, so the index sent is the offset itself.
     */
    private int fromIndex;
    /**
     * Shared by the consume-list adapter and its click listener. A first-page response refills it
     * in place with clear and addAll, and one branch sets it to null.
     */
    private List<XiaofeiJiluListBean> xiaofeiJiluListBeanList;
    /**
     * Shared by adapter2 and its click listener. A first-page response refills it in place, so an
     * adapter that already holds it sees the new rows.
     */
    private List<LishiDingdanItemBean> lishidingdanBeanList;
    /**
     * Stays null until a consume-list response arrives; the empty-data branches create it on
     * demand.
     */
    private XiaofeiJiluAdapter adapter = null;
    private TextView title,tvemp;
    /**
     * Inflated once and reused as the empty view by whichever adapter is installed.
     */
    private View emptyview;
    private CaigoudianpingAdapter adapter2;
    /**
     * Read from the launching Intent in getData; getStringExtra gives null when the extra is
     * absent.
     */
    private String isbulkPurchase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = (TextView) findViewById(R.id.tv_record_title);
        recyclerView = (RecyclerView) findViewById(R.id.rv_gasstation_orderrecord);
        // Inflated against the RecyclerView's parent with attachToRoot false. It gets layout
        // params for that parent but is not added to it, and setEmptyView attaches it later.
        emptyview = getLayoutInflater().inflate(R.layout.empty_view2, (ViewGroup) recyclerView.getParent(), false);
         tvemp = (TextView) emptyview.findViewById(R.id.tv_emptyview2);
        tvemp.setText("尚未有消费记录");
        // fromIndex must be set before the first request, because the request adds it to the
        // offset. add1 is already 1 here, since field initialisers run before onCreate.
        fromIndex = 0;
        getData();
        inquiryUserHistoryOrderListRequest(add1);
        ptrFrameLayout = (PtrFrameLayout) findViewById(R.id.ptr_frame_gasstation_orderrecord);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        // dp2px turns 15 dp into pixels for the header's top padding.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);
        // PtrHandler2 enables both the pull-down refresh and the pull-up load-more on the same
        // frame.
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh can start only when the content is already scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }


            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // A load-more can start only when the content is already scrolled to its bottom.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }


            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The request is sent 1500 ms after the pull, and refreshComplete follows right
                // away. The indicator closes before the response arrives, and the list changes
                // later in the callback.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The field advances after each request, so the first load-more sends 20,
                        // the next 40. Only a refresh sends 1.
                        inquiryUserHistoryOrderListRequest(add);
                        // The request already received the old value as its final parameter, so
                        // this increment affects only the next load-more.
                        add += 20;
                        ptrFrameLayout.refreshComplete();


                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Runs after the same 1500 ms delay as load-more, and the indicator again closes
                // without waiting for the response.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        add = 20;
                        inquiryUserHistoryOrderListRequest(add1);
                        // This runs the same request as the initial load in onCreate. The list is
                        // cleared in place and a new adapter2 is built, and add is reset, so the
                        // next load-more starts again after the first page.
                        ptrFrameLayout.refreshComplete();

                    }
                }, 1500);
            }
        });
        // Binds the back button and the @OnClick handler. It must run before the next line, which
        // would otherwise dereference a null field.
        ButterKnife.bind(this);
        xiaofeijiluIbBack.setVisibility(View.VISIBLE);
        // Set after the first request has been sent; none of the response handlers touch the
        // title.
        title.setText("大宗采购点评");
    }

    /**
     * Tapping the back button closes this activity.
     */
    @OnClick(R.id.xiaofeijilu_ib_back)
    public void onViewClicked() {
        finish();

    }

    /**
     * Called from onCreate before the first request; nothing in this class reads the stored value
     * afterwards.
     */
    private void getData() {
        isbulkPurchase = getIntent().getStringExtra("isbulkPurchase");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_gasstation_orderrecord;
    }

    /**
     * The last parsed responses, kept as fields so the catch blocks can read their code. If
     * gson.fromJson throws, the field keeps the value from an earlier response, and the catch
     * block reads that code.
     */
    private ResultBean<XiaofeiJiluListBean> Result;
    private ResultBean<LishiDingdanItemBean> Result2;
    /**
     * Offset for the next load-more. It starts at 20, grows by 20 after each load-more, and goes
     * back to 20 on refresh.
     */
    private int add = 20;
    /**
     * Fixed offset 1 that selects the replace-the-list path for the first load and every refresh.
     */
    private int add1 = 1;

    /**
     * Sends fromIndex alone as the index, plus the user id, type and token. The add parameter only
     * picks the path: 1 replaces the list, above 1 appends, and an empty result with add above 1
     * shows a toast.
     */
    private void inquiryConsumeOilListRequest(final int add) {

        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("dbg", "inquiryConsumeOilListRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass captures the full generic type, so Gson
                    // fills data with XiaofeiJiluListBean objects rather than generic maps.
                    Type type = new TypeToken<ResultBean<XiaofeiJiluListBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        // A null data list and an empty one are handled alike by the else branch
                        // below.
                        if (Result.getData() != null && !Result.getData().isEmpty()) {
                            if (add == 1) {
                                // Refilling the existing list keeps the same object that earlier
                                // adapters and listeners hold.
                                if (xiaofeiJiluListBeanList != null) {
                                    xiaofeiJiluListBeanList.clear();
                                    xiaofeiJiluListBeanList.addAll(Result.getData());
                                    Log.e("newList", "newList");
                                } else {
                                    Log.e("oldList", "newList");
                                    // On the first response the list field takes the response's
                                    // own list object.
                                    xiaofeiJiluListBeanList = Result.getData();
                                }
                                recyclerView.setLayoutManager(new LinearLayoutManager(GasStationOrderRecord2.this));
                                adapter = new XiaofeiJiluAdapter(R.layout.item_huiyuan_xiaofeijilu, xiaofeiJiluListBeanList);
                                // The listener reads the list field when a row is clicked, so it
                                // sees whatever the field holds at that moment.
                                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        // position indexes the list field directly. For position 2
                                        // it sends the consumeId of the third item.
                                        int consumeId = xiaofeiJiluListBeanList.get(position).getConsumeId();
                                        Intent intent = new Intent(GasStationOrderRecord2.this, GasStationRateActivity.class);
                                        intent.putExtra("isStation", 1);
                                        intent.putExtra("consumeId", consumeId);
                                        startActivity(intent);
                                    }
                                });
                                recyclerView.setAdapter(adapter);
                                // runOnUiThread runs the notify at once when already on the UI
                                // thread and posts it otherwise.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }
                            // Separate from the add == 1 check, so an add of 0 or below changes
                            // nothing. Appending needs the list and adapter from an earlier first
                            // page; if either is null, the NullPointerException lands in the catch
                            // block.
                            if (add > 1) {
                                        xiaofeiJiluListBeanList.addAll(Result.getData());
                                        adapter.notifyDataSetChanged();

                            }
                        } else {
                            // An empty later page leaves the list untouched and only shows a
                            // toast.
                            if (add>1) {
                                ToastUtil.showToast("没有更多了");
                                return;
                            } else if (xiaofeiJiluListBeanList!=null && !xiaofeiJiluListBeanList.isEmpty()) {
                                // A first page that comes back empty after rows were shown drops
                                // the list. It builds a fresh adapter with no data and the
                                // item_diaoqufapiao layout, so the empty view replaces the old
                                // rows.
                                xiaofeiJiluListBeanList = null;
                                recyclerView.setLayoutManager(new LinearLayoutManager(GasStationOrderRecord2.this));
                                adapter = new XiaofeiJiluAdapter(R.layout.item_diaoqufapiao, xiaofeiJiluListBeanList);
                                recyclerView.setAdapter(adapter);
                                // A View can have only one parent, so the shared empty view is
                                // detached from any earlier adapter before it is handed to this
                                // one.
                                if (emptyview.getParent() != null) {
                                    ((ViewGroup) emptyview.getParent()).removeView(emptyview);
                                }
                                adapter.setEmptyView(emptyview);
                            } else {
                                // Nothing has been shown yet. The adapter is reused if one exists,
                                // or created over the current (possibly null) list, and it gets
                                // the empty view.
                                recyclerView.setLayoutManager(new LinearLayoutManager(GasStationOrderRecord2.this));
                                if (adapter == null) {
                                    adapter = new XiaofeiJiluAdapter(R.layout.item_diaoqufapiao, xiaofeiJiluListBeanList);
                                }
                                recyclerView.setAdapter(adapter);
                                adapter.setEmptyView(emptyview);
                            }


                        }
                    } else {
                        // A response with success false is sorted by its code.
                        int code = Result.getRespCode();
                        String description = Result.getRespDescription();
                        // Codes 1004 and 1005 erase every entry in the "user" preferences and
                        // start MainActivity; this activity stays open.
                        if (code == 1004 || code == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            // commit writes the cleared preferences synchronously before
                            // MainActivity starts; its boolean result is ignored.
                            edit.commit();

                            Intent intent = new Intent(GasStationOrderRecord2.this, MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(description);
                        } else if (code != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }

                    }

                } catch (Exception e) {
                    // The same code table as above is applied, plus a stack trace. It runs for any
                    // exception in the success handler, including adapter errors after a good
                    // parse.
                    if (Result != null) {
                        int code = Result.getRespCode();
                        String description = Result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();

                            Intent intent = new Intent(GasStationOrderRecord2.this, MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(description);
                        } else if (code != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else {
                        // Shown only when no response has ever been parsed into Result.
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport errors are only logged; the list, adapter and pull indicator are left
                // as they are.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oilhost.example/api/consume/oil/list.json", OilApi.inquiryConsumeOilList(getUserId_2(), getUserType(), getUserToken(), fromIndex));
    }

    /**
     * Sends fromIndex + add together with consumeType and keywords, and no user type. Only a null
     * data list counts as empty here; an empty list takes the normal replace or append path.
     */
    private void inquiryConsumeOilListRequest(int consumeType, String keywords, final int add) {

        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("dbg", "inquiryConsumeOilListRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<XiaofeiJiluListBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            if (add == 1) {
                                // Same in-place refill as the first overload, so listeners holding
                                // the list see the new page.
                                if (xiaofeiJiluListBeanList != null) {
                                    xiaofeiJiluListBeanList.clear();
                                    xiaofeiJiluListBeanList.addAll(Result.getData());
                                    Log.e("newList", "newList");
                                } else {
                                    Log.e("oldList", "newList");
                                    xiaofeiJiluListBeanList = Result.getData();
                                }
                                recyclerView.setLayoutManager(new LinearLayoutManager(GasStationOrderRecord2.this));
                                adapter = new XiaofeiJiluAdapter(R.layout.item_huiyuan_xiaofeijilu, xiaofeiJiluListBeanList);
                                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        // Reads the list field at click time, as in the first
                                        // overload.
                                        int consumeId = xiaofeiJiluListBeanList.get(position).getConsumeId();
                                        Intent intent = new Intent(GasStationOrderRecord2.this, GasStationRateActivity.class);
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
                            if (add > 1) {
                                // A later page is appended. With fromIndex 0 and add 40, the rows
                                // for index 40 go after those already shown.
                                xiaofeiJiluListBeanList.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // Null data on a later page only shows the toast.
                            if (add>1) {
                                ToastUtil.showToast("没有更多了");
                                return;
                            }
                            // On a first page with null data, the existing adapter keeps its rows
                            // and the empty view is attached without being detached from any
                            // earlier parent.
                            recyclerView.setLayoutManager(new LinearLayoutManager(GasStationOrderRecord2.this));
                            if (adapter == null) {
                                adapter = new XiaofeiJiluAdapter(R.layout.item_huiyuan_xiaofeijilu, xiaofeiJiluListBeanList);
                            }
                            recyclerView.setAdapter(adapter);
                            adapter.setEmptyView(emptyview);
                        }
                    } else {
                        // Same response-code table as the first overload.
                        int code = Result.getRespCode();
                        String description = Result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();

                            Intent intent = new Intent(GasStationOrderRecord2.this, MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(description);
                        } else if (code != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }

                    }

                } catch (Exception e) {
                    // Result may still hold an earlier response if parsing this one threw.
                    if (Result != null) {
                        int code = Result.getRespCode();
                        String description = Result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();

                            Intent intent = new Intent(GasStationOrderRecord2.this, MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(description);
                        } else if (code != 0) {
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
        }, "https://oilhost.example/api/consume/oil/list.json", OilApi.inquiryConsumeOilList(getUserId_2(), consumeType, keywords, fromIndex + add, getUserToken()));
    }

    /**
     * Holds the providerId of the last clicked history row; it is written only by the click
     * listener.
     */
    private int providerId;

    /**
     * Loads the history list and fills it through adapter2. An add of 1 replaces the list and
     * builds a new adapter; an add above 1 appends to the current list. The server receives
     * fromIndex + add as the index; fromIndex stays 0, so a refresh sends 1 and the first
     * load-more sends 20. An add of 0 or below changes nothing on success.
     */
    private void inquiryUserHistoryOrderListRequest(final int add) {

        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("dbg", "inquiryUserHistoryOrderListRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<LishiDingdanItemBean>>() {
                    }.getType();
                    // Parsed into Result2, leaving Result and the consume-list state untouched.
                    Result2 = gson.fromJson(s, type);
                    if (Result2.isSuccess()) {
                        if (Result2.getData() != null) {
                            if (add == 1) {
                                if (lishidingdanBeanList != null) {
                                    // Refilling the same list object lets a refresh replace the
                                    // rows that an earlier adapter2 displayed.
                                    lishidingdanBeanList.clear();
                                    lishidingdanBeanList.addAll(Result2.getData());
                                    Log.e("newList", "newList");
                                } else {
                                    Log.e("oldList", "newList");
                                    lishidingdanBeanList = Result2.getData();
                                }
                                recyclerView.setLayoutManager(new LinearLayoutManager(GasStationOrderRecord2.this));
                                // This path uses the item_huiyuan_xiaofeijilu row layout, while
                                // the null-data path below uses item_youcheng_lishidingdan.
                                adapter2 = new CaigoudianpingAdapter(R.layout.item_huiyuan_xiaofeijilu, lishidingdanBeanList);
                                adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                       // The clicked row's providerId is stored in the field
                                       // before being sent as an extra.
                                       providerId = lishidingdanBeanList.get(position).getProviderId();
                                        Intent intent = new Intent(GasStationOrderRecord2.this, GasStationRateActivity.class);
                                        intent.putExtra("providerId",providerId);
                                        // isStation is 2 for history rows, where the consume lists
                                        // send 1 with a consumeId instead.
                                        intent.putExtra("isStation", 2);

                                        startActivity(intent);
                                    }
                                });

                                recyclerView.setAdapter(adapter2);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // runOnUiThread runs at once on the UI thread and posts
                                        // otherwise.
                                        adapter2.notifyDataSetChanged();
                                    }
                                });
                            }
                            if (add > 1) {
                                // Appends a load-more page. If no first page has created the list
                                // and adapter2, the NullPointerException goes to the catch block.
                                lishidingdanBeanList.addAll(Result2.getData());
                                adapter2.notifyDataSetChanged();
                            }
                        } else {
                            // Null data on a load-more leaves the list as is and shows the toast.
                            if (add>1) {
                                ToastUtil.showToast("没有更多了");
                                return;
                            }
                            recyclerView.setLayoutManager(new LinearLayoutManager(GasStationOrderRecord2.this));
                            if (adapter2 == null) {
                                // Created only when no first page has built adapter2; the list
                                // passed may still be null.
                                adapter2 = new CaigoudianpingAdapter(R.layout.item_youcheng_lishidingdan, lishidingdanBeanList);

                            }
                            recyclerView.setAdapter(adapter2);
                            adapter2.setEmptyView(emptyview);
                        }
                    } else {
                        // Same response-code table as the consume-list requests.
                        int code = Result2.getRespCode();
                        String description = Result2.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();

                            Intent intent = new Intent(GasStationOrderRecord2.this, MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(description);
                        } else if (code != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }

                    }

                } catch (Exception e) {
                    // Result2 may hold an earlier history response if this parse threw.
                    if (Result2 != null) {
                        int code = Result2.getRespCode();
                        String description = Result2.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();

                            Intent intent = new Intent(GasStationOrderRecord2.this, MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(description);
                        } else if (code != 0) {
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
                // Transport failures are only logged. The indicator was already closed by the pull
                // handler, and the list keeps its rows.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oilhost.example/api/order/history/user/list.json", OilApi.inquiryUserOrderHistoryList(getUserId_2(), getUserToken(), fromIndex + add));
    }
    /**
     * Returns the literal four-letter string "null" when no user_token is stored, not a Java null.
     */
    private String getUserToken() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        String userToken = sharedPreferences.getString("user_token", "null");
        return userToken;
    }

    //获取存储的用户id
    private int getUserId_2() {
        // Returns 0 when no user_id has been stored.
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        int userId = sharedPreferences.getInt("user_id", 0);
        return userId;
    }

    public int getUserType() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        // A missing user_type reads as 0; a value that is not a number makes Integer.valueOf throw
        // NumberFormatException.
        int userType = Integer.valueOf(sharedPreferences.getString("user_type", "0"));
        return userType;
    }

    /**
     * Prefixes the key with "user_" and returns the string "null" when it is missing. For example,
     * getUserInfo("token") reads the same user_token entry as getUserToken.
     */
    public String getUserInfo(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        return sharedPreferences.getString("user_" + key, "null");
    }
}
