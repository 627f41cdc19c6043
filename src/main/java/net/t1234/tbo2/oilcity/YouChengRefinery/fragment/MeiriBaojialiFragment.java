/*
 * Shows a paged list of daily quote items for the current user and opens detail screens from each
 * row's buttons. Every load goes through inquiryProviderGoodListRequest: an argument of 1 (add1)
 * restarts from the first page and replaces the list, while 20 (add) asks for the next offset and
 * appends. Loads start on view creation, pull-down, pull-up, becoming visible or shown, and on a
 * getResult event from EventBus, which is registered in onStart and unregistered in onDestroyView.
 * Each response is parsed with Gson into Result, and server codes 1004 or 1005 clear the stored
 * user preferences and open MainActivity.
 */
package net.t1234.tbo2.oilcity.YouChengRefinery.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.event.getResult;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.YouChengRefinery.activity.MrbjBaojiaActivity;
import net.t1234.tbo2.oilcity.YouChengRefinery.activity.MrbjZhiliangActivity;
import net.t1234.tbo2.oilcity.YouChengRefinery.bean.MeiriBaojiaItemBean;
import net.t1234.tbo2.oilcity.YouChengRefinery.recycleradapter.RefineryBjAdapter;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 每日报价
 */
public class MeiriBaojialiFragment extends BaseFragment {


    /**
     * Last parsed server response, read by both the success path and the catch block of the
     * request callback.
     */
    private ResultBean<MeiriBaojiaItemBean> Result;
    /**
     * Row data shared with the adapter. The first non-empty first page adopts the server's list,
     * and later first pages clear and refill this same object, so adapter positions index it
     * directly in the click handler.
     */
    private List<MeiriBaojiaItemBean> meiriBaojiaItemBeanList;

    /**
     * Set to 0 for a first-page request and advanced by add after each non-empty load-more.
     */
    private int fromIndex;
    /**
     * Placeholder shown through setEmptyView when the first page comes back empty.
     */
    private View emptyview;
    private RecyclerView recyclerView;
    /**
     * Replaced by a new adapter on every non-empty first-page load. The empty-page branch reuses
     * it if present, and load-more appends through it.
     */
    private RefineryBjAdapter adapter = null;
    /**
     * Step for load-more requests: 20 is both the value passed to mark a load-more and the amount
     * fromIndex advances by.
     */
    private int add = 1 + 19;
    /**
     * Value 1, passed to request the first page. The request method treats exactly 1 as a restart.
     */
    private int add1 = 0 + 1;
/**
 * Strings returned by the quote screen on RESULT_OK.
 */
private String hanshui;
private String buhanshui;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        recyclerView = view.findViewById(R.id.rv_youcheng_refinery_xdsl);
        // Inflated against the RecyclerView's parent without attaching, so it gets layout
        // parameters but appears only when the adapter shows it as the empty view.
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);

        fromIndex = 0;
        // Initial first-page load. The request method also resets fromIndex for an argument of 1,
        // so the assignment above is repeated there.
        inquiryProviderGoodListRequest(add1);

        //下拉刷新
        final PtrFrameLayout ptrFrameLayout = view.findViewById(R.id.ptr_frame_youcheng_refinery_xdsl);
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());

        // Header and footer each get 15 dp of top padding, converted to pixels for the device
        // density.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);
        //上拉加载
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);

        // Refresh is allowed only when the content cannot scroll further up, and load-more only
        // when it cannot scroll further down, using the library's default checks.
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // After a 1.5 s delay the next page is requested and the footer is dismissed at
                // once, before the asynchronous response arrives. The list updates later in the
                // callback.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inquiryProviderGoodListRequest(add);
                        ptrFrameLayout.refreshComplete();

                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reloads from offset 1 and replaces the list, with the same 1.5 s delay
                        // and immediate completion as load-more.
                        inquiryProviderGoodListRequest(add1);

                        //完成刷新
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }
        });

        return view;
    }

    /**
     * 报价
     */
    private void inquiryProviderGoodListRequest(final int add) {
        // The offset sent is fromIndex + add, evaluated when the request arguments are built
        // below. Example: a first page sends 0 + 1 = 1. The first load-more sends 0 + 20 = 20 and,
        // if rows arrive, sets fromIndex to 20, so the next one sends 40.
        if (add == 1) {
            fromIndex = 0;
        }
        // The callback runs later, so add inside it is this method's parameter, captured at call
        // time, not the field of the same name.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String string, Call call, Response response) {
                // The fragment may have been detached while the request was in flight. Without an
                // activity nothing below can run.
                if (getActivity() == null) {
                    return;
                }
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<MeiriBaojiaItemBean>>() {
                    }.getType();
                    // Result is a field. It is cleared first, so if fromJson throws, the catch
                    // block does not act on a previous response.
                    Result = null;
                    Result = gson.fromJson(string, type);
                    if (Result.isSuccess()) {
                        // Empty or missing data goes to the else branch: a toast for load-more, or
                        // the empty view for a first page.
                        if (Result.getData() != null && !Result.getData().isEmpty()) {
                            if (add == 1) {
                                // Clearing and refilling keeps the same list object instead of
                                // swapping the reference.
                                if (meiriBaojiaItemBeanList != null) {
                                    meiriBaojiaItemBeanList.clear();
                                    meiriBaojiaItemBeanList.addAll(Result.getData());
                                    Log.e("newList", "newList");

                                } else {
                                    Log.e("oldList", "newList");

                                    meiriBaojiaItemBeanList = Result.getData();

                                }
                                // Each first-page load installs a fresh layout manager and
                                // adapter, so the list starts again from the top.
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                adapter = new RefineryBjAdapter(R.layout.item_youcheng_refinery_mrbj, meiriBaojiaItemBeanList,getContext());
                                // Row buttons are told apart by looking up the clicked row's two
                                // buttons and comparing the clicked view against each.
                                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        Log.e("我是报价","点击了");
                                        //找到子控件ID
                                        Button bt_zhiliang = (Button)adapter.getViewByPosition(recyclerView,position,R.id.bt_refinery_mrbj_zhiliang);
                                        Button bt_baojia = (Button)adapter.getViewByPosition(recyclerView,position,R.id.bt_refinery_mrbj_baojia);
                                      Log.e("我是判断",String.valueOf(view.equals(bt_zhiliang)));

                                        if (view.equals(bt_zhiliang)){
                                            // The quality screen receives the item id and its
                                            // quality text.
                                            MeiriBaojiaItemBean  itemBean = meiriBaojiaItemBeanList.get(position);
                                            int currentId = itemBean.getId();
                                            String quality = itemBean.getQuality();
                                            Intent intent = new Intent(getActivity(),MrbjZhiliangActivity.class);
                                            intent.putExtra("currentId",currentId);
                                            intent.putExtra("quality",quality);
                                            startActivity(intent);

                                        }
                                        if (view.equals(bt_baojia)){

                                            // The quote screen receives the id, the name, both
                                            // prices, the fan discount and the two status flags.
                                            // Prices and discount travel as float extras.
                                            MeiriBaojiaItemBean itemBean = meiriBaojiaItemBeanList.get(position);
                                            int currentId = itemBean.getId();
                                            int distributionStatus = itemBean.getDistributionStatus();
                                            float price = itemBean.getPrice();
                                            float priceNoInvoice = itemBean.getPriceNoInvoice();
                                            float fansDiscount = itemBean.getFansDiscount();
                                            int invoiceStatus = itemBean.getInvoiceStatus();
                                            Intent intent = new Intent(getActivity(),MrbjBaojiaActivity.class);
                                            intent.putExtra("currentId",currentId);
                                            intent.putExtra("distributionStatus",distributionStatus);
                                            intent.putExtra("price",price);
                                            intent.putExtra("priceNoInvoice",priceNoInvoice);
                                            intent.putExtra("name",itemBean.getName());
                                            intent.putExtra("fansDiscount",fansDiscount);
                                            intent.putExtra("invoiceStatus",invoiceStatus);
                                            
                                            // Request code 0. onActivityResult does not check it
                                            // and reads the returned strings only on RESULT_OK.
                                            startActivityForResult(intent,0);

                                        }
                                    }
                                });
                                recyclerView.setAdapter(adapter);
                                // The notification is posted through runOnUiThread. The adapter
                                // was just set with this same list.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }
                            // Load-more path: rows are appended to the shared list, and fromIndex
                            // advances by 20 only when rows actually arrived.
                            if (add > 1) {
                                meiriBaojiaItemBeanList.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                                fromIndex += add;
                            }
                        } else {
                            // With no rows on load-more, fromIndex stays where it was, so the next
                            // pull asks for the same offset again.
                            if (add > 1) {
                                ToastUtil.showToast("没有更多了");
                            } else {
                                // An empty first page empties the list and shows the placeholder.
                                // The adapter is built only if none exists yet.
                                if (meiriBaojiaItemBeanList != null) {
                                    meiriBaojiaItemBeanList.clear();
                                }
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                if (adapter == null) {
                                    adapter = new RefineryBjAdapter(R.layout.item_youcheng_refinery_mrbj, meiriBaojiaItemBeanList,getContext());
                                }
                                recyclerView.setAdapter(adapter);
                                adapter.setEmptyView(emptyview);
                            }
                        }
                    } else {
                        // Failure codes: 1004 or 1005 wipe the whole "user" preference file, which
                        // holds the id and token, and open MainActivity. Code 1 shows the server's
                        // description, 0 is silent, and anything else gets a generic toast.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 | respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            // commit writes synchronously, so the cleared preferences are stored
                            // before MainActivity is started.
                            edit.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }

                } catch (Exception e) {
                    // A Result that was not parsed, or that reported success, is reported as a
                    // network error. Otherwise the same response-code handling as above applies.
                    if (Result != null && !Result.isSuccess()) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 | respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                        // The stack trace is printed only when a parsed failure response led here.
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport errors are only logged. The list and the paging offset stay as they
                // were.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://api.example/api/good/provider/list.json", OilApi.inquiryProviderGoodList(getUserId(), getUserId(), fromIndex + add, getUserToken()));
    }

    /**
     * Returns the literal string "null" when no token is stored, and that string is then sent as
     * the token.
     */
    private String getUserToken() {
        //数据
        SharedPreferences user = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        String user_token = user.getString("user_token", "null");
        return user_token;
    }

    /**
     * Returns 0 when no id is stored. The request passes this value as both of its first two
     * arguments.
     */
    private int getUserId() {
        SharedPreferences user = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        int user_id = user.getInt("user_id", 0);
        return user_id;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the registration made in onStart. Because onStart checks isRegistered first, a
        // later onStart registers again without a duplicate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called while the fragment has no activity, and then nothing is requested.
        // Otherwise every switch to visible reloads the first page.
        if (getActivity() == null) {
        } else {
            if (isVisibleToUser) {
                inquiryProviderGoodListRequest(add1);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xindanshouli;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.e("onHiddenChanged","走着");
        // When the fragment is shown again through a transaction, the first page is reloaded.
        if (hidden) {
            // 不在最前端显示 相当于调用了onPause();
        } else {
            // 在最前端显示 相当于调用了onResume();
            inquiryProviderGoodListRequest(add1);
        }
    }
   @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if an already registered subscriber registers again, so the check guards
        // repeated onStart calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    //收到事件后重新请求列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(getResult data) {
        // Delivered on the main thread. Any getResult event reloads the first page.
        Log.e("ddddddddddddd","ddddddddddddddd");
        data.getResult();
        inquiryProviderGoodListRequest(add1);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only on RESULT_OK are the two strings from the quote screen kept.
        if (resultCode==Activity.RESULT_OK){
            hanshui = data.getStringExtra("hanshui");
            buhanshui = data.getStringExtra("buhanshui");
            Log.e("result",hanshui);
        }
    }
}
