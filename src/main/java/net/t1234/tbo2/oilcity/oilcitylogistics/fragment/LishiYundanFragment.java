/*
 * Shows the signed-in user's logistics order history in a vertical RecyclerView inside a
 * pull-to-refresh frame. onCreateView sets fromIndex to 1, inflates an empty-state view and sends
 * a single list request; the reply callback parses a ResultBean, fills or refills the shared list
 * and binds a LogisticsLsydAdapter. The fields list, adapter, Result and fromIndex are shared
 * between onCreateView and that callback. The user id and token sent with the request come from
 * the "user" SharedPreferences, and some error codes clear that store and open MainActivity.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import net.t1234.tbo2.oilcity.oilcitylogistics.bean.LogisticsLsydItemBean;
import net.t1234.tbo2.oilcity.oilcitylogistics.recycleradapter.LogisticsLsydAdapter;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 油城-物流界面-历史运单Fragment
 */
public class LishiYundanFragment extends BaseFragment {

    /**
     * Inflated against the RecyclerView's parent only for layout params, with attachToRoot false,
     * so it is not shown until adapter.setEmptyView attaches it in the empty-data branch.
     */
    private View emptyview;
    private RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_logistics_lsyd;
    }

    /**
     * Stays null until the first successful reply; later first-page replies clear and refill this
     * same instance instead of replacing it.
     */
    private List<LogisticsLsydItemBean> lishiDingdanItemBeanList;

    private LogisticsLsydAdapter adapter = null;
    /**
     * Holds the last parsed reply; the catch block reads it, so after a parse failure it may still
     * hold an earlier reply.
     */
    private ResultBean<LogisticsLsydItemBean> Result;
    /**
     * Paging counter kept by the reply callback: 1 means the next reply replaces the rows, a value
     * above 1 means it is appended. The request here does not send it.
     */
    private int fromIndex;
    private PtrFrameLayout ptrFrameLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        recyclerView = rootView.findViewById(R.id.lv_youcheng_logistics_lsyd);

        // Set before the request is sent because the asynchronous callback reads it to choose
        // between replacing and appending.
        fromIndex = 1;

        //设置列表为空时的图样
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);

        /*请求查询物流历史运单列表*/
        inquiryLogisticsHistoryOrderListRequest();


        /*设置ptr刷新*/
        ptrFrameLayout = rootView.findViewById(R.id.ptr_frame_youcheng_logistics_lsyd);
        // Header and footer each get 15 dp top padding and are registered as UI handlers so they
        // receive the frame's pull and refresh state.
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
                Log.e("检查是否是下拉", "是");

                // Pull-down is allowed only when the content cannot scroll further up, so a drag
                // in the middle of the list scrolls instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                Log.e("检查是否是下拉", "否");

                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more only hides the footer after 1500 ms; no request is sent, so the rows
                // stay as the last reply left them.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh likewise just ends after 1500 ms without reloading; the list changes
                // only when onCreateView runs again.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }
        });


        return rootView;
    }

    /**
     * 请求发送查询物流历史运单列表申请。
     */
    private void inquiryLogisticsHistoryOrderListRequest() {
        // The user id and token are read from preferences when the arguments are built, before
        // ipUtils is called; the reply arrives in onSuccess or onError.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // One try covers parsing and all view updates, so an exception in either ends in
                // the catch block below.
                try {
                    Gson gson = new Gson();
                    // An anonymous TypeToken subclass keeps the generic item type that a plain
                    // class literal would lose, so Gson builds LogisticsLsydItemBean objects in
                    // the data list.
                    Type type = new TypeToken<ResultBean<LogisticsLsydItemBean>>() {
                    }.getType();

                    Result = gson.fromJson(s, type);
                    // If parsing yields null, this call throws and the catch block, seeing Result
                    // null, shows the network toast.
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            if (fromIndex == 1) {
                                // Clearing and refilling keeps the existing list object instead of
                                // swapping in the reply's list.
                                if (lishiDingdanItemBeanList != null) {
                                    lishiDingdanItemBeanList.clear();//注意先清空list
                                    lishiDingdanItemBeanList.addAll(Result.getData());
                                    Log.e("newList", "newList");
                                } else {
                                    Log.e("oldList", "newList");
                                    lishiDingdanItemBeanList = Result.getData();
                                }

                                //设置row：LinearLayoutManager(纵向rv)
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

                                //RecyclerViewAdapter-绑定
                                adapter = new LogisticsLsydAdapter(R.layout.item_youcheng_logistics_lsyd,lishiDingdanItemBeanList);
                                // A new layout manager and adapter are bound on every first-page
                                // reply, replacing whatever the RecyclerView held.
                                recyclerView.setAdapter(adapter);
                            }
                            if (fromIndex > 1) {
                                // Appends to the list the adapter was built with, then redraws all
                                // rows.
                                lishiDingdanItemBeanList.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }

                            // The check uses the whole list's size. Example: 12 rows move
                            // fromIndex from 1 to 11; 7 rows leave it at 1, so the next reply
                            // replaces.
                            if (lishiDingdanItemBeanList.size() < 10) {
                                fromIndex = 1;
                            }else {
                                fromIndex = fromIndex + 10;
                            }
                        } else {
                            //设置row：LinearLayoutManager(纵向rv)
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

                            // Reached when the call succeeds but carries no data; the list may
                            // still be null here, giving an adapter with no rows.
                            if (adapter==null){
                                //RecyclerViewAdapter-绑定
                                adapter = new LogisticsLsydAdapter(R.layout.item_youcheng_logistics_lsyd,lishiDingdanItemBeanList);
                            }

                            recyclerView.setAdapter(adapter);
                            // Attaching the empty view makes the placeholder appear while the
                            // adapter has no items.
                            adapter.setEmptyView(emptyview);
                        }

                    } else {
                        // Any reply where isSuccess is false lands here; code 0 shows nothing,
                        // other codes follow the branches below.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        // For codes 1004 and 1005 the whole "user" store is cleared with commit,
                        // which writes before returning, and MainActivity is started.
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
                            // Any other nonzero code, like code 1, shows the server's description
                            // as a toast.
                            ToastUtil.showToast(respDescription);
                        }
                    }
                } catch (Exception e) {
                    // When a reply was parsed earlier, its code is handled as above and the stack
                    // trace is printed; otherwise the failure is shown as a network error.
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
                // Logs and shows the network message. The refresh indicator is not touched.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络错误,请检查网络连接");

            }

            // onStart and onAfter are required by MyHttpUtilsInterface and do nothing here.
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oil.example/api/order/history/logistics/list.json", OilApi.inquiryUserOrderList(getUserId(), getUserToken()));
    }

    /**
     * Only delegates to BaseFragment; the views and list fields are kept.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 获取用户token
     */
    private String getUserToken() {
        SharedPreferences setting = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Returns the literal string "null" when no token is stored, and that string is sent with
        // the request.
        String usertoken = setting.getString("user_token", "null");
        return usertoken;
    }

    /**
     * 获取用户id
     */
    private int getUserId() {
        SharedPreferences setting = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Returns 0 when no id is stored.
        int userid = setting.getInt("user_id", 0);
        return userid;
    }

}
