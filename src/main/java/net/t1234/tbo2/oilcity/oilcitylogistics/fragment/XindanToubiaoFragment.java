/*
 * Lists new logistics orders open for bidding in a pull-to-refresh RecyclerView and opens
 * QuotedPriceActivity when a row's bid button is tapped. onCreateView sets fromIndex to 1 and
 * sends the first request; pull-down resets fromIndex and requests again, and pull-up requests
 * with the current fromIndex, both after a 1500 ms delay. The reply callback parses a ResultBean,
 * replaces the rows when fromIndex is 1 or appends them when it is higher, then moves fromIndex
 * forward by 10 or back to 1. User id and token come from the "user" SharedPreferences, and some
 * error codes clear that store and return to MainActivity.
 */
package net.t1234.tbo2.oilcity.oilcitylogistics.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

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
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.oilcitylogistics.activity.QuotedPriceActivity;
import net.t1234.tbo2.oilcity.oilcitylogistics.bean.LogisticsXdtbItemBean;
import net.t1234.tbo2.oilcity.oilcitylogistics.recycleradapter.LogisticsxdtbAdapter;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 油城-物流界面-新单投标查询fragment
 */
public class XindanToubiaoFragment extends BaseFragment {

    private RecyclerView rvYouchenglogisticsXdtb;
    /**
     * Created on each first-page reply; the append branch and empty branch reuse whichever
     * instance is current.
     */
    private LogisticsxdtbAdapter adapter = null;
    private PtrFrameLayout ptrFrameLayout;
    /**
     * Paging counter sent with every request and moved by the reply callback; 1 means the reply
     * replaces the rows.
     */
    private int fromIndex;
    /**
     * Last parsed reply, read again in the catch block; after a parse failure it may still hold an
     * earlier reply.
     */
    private ResultBean<LogisticsXdtbItemBean> Result;
    /**
     * Inflated with the list's parent only for layout params and not attached until setEmptyView
     * is called.
     */
    private View emptyview;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_logistics_xdtb;
    }


    /**
     * Replaced by the reply's list on each first-page reply; the click listener reads rows from it
     * by position.
     */
    private List<LogisticsXdtbItemBean> logisticsXdtbItemBeanList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        rvYouchenglogisticsXdtb = rootView.findViewById(R.id.rv_youcheng_logistics_xdtb);

        //设置列表为空时的图样
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rvYouchenglogisticsXdtb.getParent(), false);

        // Set before the first request because fromIndex is read both when the request is built
        // and when the reply arrives.
        fromIndex = 1;

        /*查询物流新单投标列表*/
        inquiryLogisticsTenderListRequest();


        /*设置ptr刷新*/
        ptrFrameLayout = rootView.findViewById(R.id.ptr_frame_youcheng_logistics_xdtb);
        // Header and footer get 15 dp top padding and are registered as UI handlers so they follow
        // the frame's pull state.
        PtrClassicDefaultHeader ptrHeader = new PtrClassicDefaultHeader(getActivity());
        ptrHeader.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(ptrHeader);
        ptrFrameLayout.addPtrUIHandler(ptrHeader);
        PtrClassicDefaultFooter ptrFooter = new PtrClassicDefaultFooter(getActivity());
        ptrFooter.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(ptrFooter);
        ptrFrameLayout.addPtrUIHandler(ptrFooter);
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh may start only when the list is already at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Load-more may start only when the list cannot scroll further down.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {

                //加载更多
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        /*查询物流新单投标列表*/
                        inquiryLogisticsTenderListRequest();

                        // The indicator is hidden right after the request is sent, not when the
                        // reply arrives. The request carries the fromIndex left by the previous
                        // reply, so after a short first page (below 10 rows) it asks from 1 again.
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }

            // fromIndex goes back to 1, so the reply replaces the rows, as a first page does.
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reset before the delayed request so the value sent and the reply handling both
                // use 1.
                fromIndex = 1;
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        /*查询物流新单投标列表*/
                        inquiryLogisticsTenderListRequest();

                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }
        });

        return rootView;
    }

    /**
     * 请求发送查询物流新单投标列表。
     */
    private void inquiryLogisticsTenderListRequest() {
        // fromIndex, user id and token are evaluated when the request arguments are built, so a
        // later change to fromIndex does not affect a request already sent.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("logistics", "inquiryLogisticsTenderListRequest_onSuccess: " + s);
                // Parsing and every view update share this try, so any exception ends in the catch
                // block below.
                try {
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic item type so Gson builds
                    // LogisticsXdtbItemBean objects in the data list.
                    Type type = new TypeToken<ResultBean<LogisticsXdtbItemBean>>() {
                    }.getType();

                    Result = gson.fromJson(s, type);
                    // If parsing yields null, this call throws and the catch block shows the
                    // network toast.
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            if (fromIndex == 1) {
                                // The reply's list becomes the backing list directly; the previous
                                // rows are dropped.
                                logisticsXdtbItemBeanList = Result.getData();

                                //设置row：LinearLayoutManager(纵向rv)
                                rvYouchenglogisticsXdtb.setLayoutManager(new LinearLayoutManager(getActivity()));

                                //RecyclerViewAdapter-绑定
                                adapter = new LogisticsxdtbAdapter(R.layout.item_youcheng_logistics_xdtb, logisticsXdtbItemBeanList);
                                // Child clicks are routed through this listener. The order number
                                // is read from the row's TextView and the invoice status from the
                                // backing list at the same position.
                                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        TextView tv_logistics_orderNo = (TextView) adapter.getViewByPosition(rvYouchenglogisticsXdtb, position, R.id.tv_logistics_orderNo);

                                        String orderNo = (String) tv_logistics_orderNo.getText();
                                        int invoiceStatus = logisticsXdtbItemBeanList.get(position).getInvoiceStatus();

                                        Button btToubiao = (Button) adapter.getViewByPosition(rvYouchenglogisticsXdtb, position, R.id.bt_xdtb_toubiao);
                                        Button btfache = (Button) adapter.getViewByPosition(rvYouchenglogisticsXdtb, position, R.id.bt_xdtb_fache);
                                        // Only a click on the bid button starts
                                        // QuotedPriceActivity, passing the order number and
                                        // invoice status as extras; other child clicks do nothing.
                                        if (view.equals(btToubiao)) {
                                            Intent intent = new Intent(getActivity(), QuotedPriceActivity.class);
                                            intent.putExtra("orderNo", orderNo);
                                            intent.putExtra("invoiceStatus", invoiceStatus);
                                            startActivity(intent);

                                        }

                                    }
                                });
                                rvYouchenglogisticsXdtb.setAdapter(adapter);
                            }
                            if (fromIndex > 1) {
                                // Appends to the list the current adapter was built with, then
                                // redraws all rows.
                                logisticsXdtbItemBeanList.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }

                            // Uses the total row count. Example: a first page of 10 gives
                            // fromIndex 11, and the next pull-up sends 11; 10 more rows make 20
                            // and fromIndex 21. A first page of 6 keeps it at 1.
                            if (logisticsXdtbItemBeanList.size() < 10) {
                                fromIndex = 1;
                            }else {
                                fromIndex = fromIndex + 10;
                            }

                        } else {
                            //设置row：LinearLayoutManager(纵向rv)
                            rvYouchenglogisticsXdtb.setLayoutManager(new LinearLayoutManager(getActivity()));

                            // Reached when the call succeeds without data; an existing adapter is
                            // reused so earlier rows stay, and the empty view shows only when no
                            // rows exist.
                            if (adapter==null){
                                //RecyclerViewAdapter-绑定
                                adapter = new LogisticsxdtbAdapter(R.layout.item_youcheng_logistics_xdtb, logisticsXdtbItemBeanList);
                            }

                            rvYouchenglogisticsXdtb.setAdapter(adapter);
                            adapter.setEmptyView(emptyview);
                        }

                    } else {
                        // Failed replies: code 0 shows nothing, other codes follow the branches
                        // below.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        // Codes 1004 and 1005 clear the whole "user" store, with commit writing
                        // before it returns, and start MainActivity.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            // Other nonzero codes show the server's description, the same as code
                            // 1.
                            ToastUtil.showToast(respDescription);
                        }
                    }
                } catch (Exception e) {
                    // With an earlier or partial reply available its code is handled as above;
                    // with none, a network error toast is shown.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast(respDescription);
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only logs; no toast is shown, and the indicator was already hidden when the
                // request was sent.
                Log.e("请求失败:", e.toString());

            }

            // onStart and onAfter are required by the callback interface and are left empty.
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oil.example/api/order/tender/list.json", OilApi.inquiryTenderList(getUserId(), getUserToken(), fromIndex));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Only delegates to the superclass; no reload happens when the fragment becomes visible again.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 获取用户token
     */
    private String getUserToken() {
        SharedPreferences setting = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Falls back to the string "null" when no token is stored, and that value is sent as the
        // token.
        String usertoken = setting.getString("user_token", "null");
        return usertoken;
    }


    /**
     * 获取用户id
     */
    private int getUserId() {
        SharedPreferences setting = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Falls back to 0 when no user id is stored.
        int userid = setting.getInt("user_id", 0);
        return userid;
    }
}
