/*
 * Shows a sales summary list for the logged-in user. When the view is created, it reads the user
 * id and token from the "user" SharedPreferences and sends them through OilApi.MyHttpUtils. Gson
 * parses the JSON reply into a ResultBean of RefineryXshzItemBean rows, and RefineryHzAdapter puts
 * those rows into a RecyclerView; a reply with no rows shows a separately inflated empty view
 * instead. Failure codes either show a toast or, for 1004 and 1005, wipe the stored login and open
 * MainActivity. The fetch callback and any later reply share fromIndex, the row list and the
 * adapter: a first-page reply replaces the list, while later pages append to it.
 */
package net.t1234.tbo2.oilcity.YouChengRefinery.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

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
import net.t1234.tbo2.oilcity.YouChengRefinery.bean.RefineryXshzItemBean;
import net.t1234.tbo2.oilcity.YouChengRefinery.recycleradapter.RefineryHzAdapter;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class XiaoshouHuizongFragment extends BaseFragment {

    //RecyclerView
    private RecyclerView recyclerView;
    private TextView tvcghzuser;
    //数据类型
    private ResultBean<RefineryXshzItemBean> result;
    /**
     * 1 means the next reply is handled as the first page. After each non-empty reply it goes back
     * to 1 if the list holds fewer than 10 rows, or else grows by 10.
     */
    private int fromIndex;//分页加载数据
    /**
     * Null until the first non-empty reply. A later first-page reply clears and refills this same
     * list object, so an adapter already built over it sees the new rows.
     */
    private List<RefineryXshzItemBean> xiaoshouHuizongItemBeanList;
    /**
     * Null until a reply arrives. The empty-data branch creates it only if it is still missing.
     */
    private RefineryHzAdapter adapter = null;
    /**
     * Inflated with the RecyclerView's parent for layout params but not attached (false); it is
     * handed to adapter.setEmptyView only when a reply has no rows.
     */
    private View emptyview;
    private PtrFrameLayout ptrFrameLayout;
    private ListView lvYouchengRefineryXdsl;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The ids looked up below must exist in the root supplied by the superclass, or
        // findViewById returns null and the following calls throw.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        tvcghzuser = view.findViewById(R.id.tv_cghz_user);
        tvcghzuser.setText("采购单位");
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_youcheng_refinery_xdsl);
        //获取空view
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        // Set before the request so the asynchronous reply is handled as a first page;
        // recyclerView is already assigned by then, which the callback relies on.
        fromIndex = 1;
        inquiryProviderHistoryOrderListRequest();
        //利用PtrFrameLayout设置上拉，下拉刷新数据
        ptrFrameLayout = (PtrFrameLayout) view.findViewById(R.id.ptr_frame_youcheng_refinery_xdsl);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        // A top padding of 15 dp is converted to pixels for the current screen density.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);
        //上拉刷新的语法块
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);

        // PtrHandler2 handles both directions. Pull-down is allowed only when the content is
        // scrolled to its top, and pull-up only when it is at its bottom.
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                Log.e("检查是否是下拉", "是");
                //判断是否是下拉刷新的操作
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                Log.e("检查是否是下拉", "否");
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            // Only waits 1500 ms and then closes the footer. No request is made here, and
            // fromIndex is not read.
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                //给模拟网络请求数据
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //加载完成
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }

            // The header likewise closes after 1500 ms, and the list is not fetched again.
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //给模拟网络请求数据
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //加载完成
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }
        });
        return view;
    }

    /**
     * 根据条件分页查询供应方历史订单
     */
    private void inquiryProviderHistoryOrderListRequest() {
        // ipUtils receives these callbacks, the endpoint, and a body built by
        // OilApi.inquiryUserOrderList from the stored user id and token.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String result_success, Call call, Response response) {
                try {
                    //获取服务器返回的Json数据
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
                    // RefineryXshzItemBean items for the data list.
                    Type jsonType = new TypeToken<ResultBean<RefineryXshzItemBean>>() {
                    }.getType();
                    // Resetting result matters to the catch block. If fromJson throws, result
                    // stays null and the network-error toast is shown instead of codes left over
                    // from an earlier reply.
                    result = null;
                    // An empty reply string makes Gson return null; the isSuccess call below then
                    // throws, and the catch block takes its null branch.
                    result = gson.fromJson(result_success, jsonType);
                    if (result.isSuccess()) {
                        if (!result.getData().isEmpty()) {
                            // On a first page, the list contents are replaced and a fresh layout
                            // manager and adapter are installed.
                            if (fromIndex == 1) {
                                if (xiaoshouHuizongItemBeanList != null) {
                                    xiaoshouHuizongItemBeanList.clear();
                                    xiaoshouHuizongItemBeanList.addAll(result.getData());
                                    Log.e("newList", "newList");
                                } else {
                                    Log.e("oldList", "newList");
                                    xiaoshouHuizongItemBeanList = result.getData();
                                }
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                // This branch uses the item_station_caigouhuizong row layout,
                                // while the empty-data branch uses item_youcheng_refinery_xdsl.
                                adapter = new RefineryHzAdapter(R.layout.item_station_caigouhuizong, xiaoshouHuizongItemBeanList);
                                recyclerView.setAdapter(adapter);
                            }
                            // Later pages append to the list and refresh the current adapter, so
                            // they depend on a first page having created both.
                            if (fromIndex > 1) {
                                xiaoshouHuizongItemBeanList.addAll(result.getData());
                                adapter.notifyDataSetChanged();

                            }
                            // Example: a first reply of 7 rows leaves fromIndex at 1; a first
                            // reply of 10 rows moves it to 11, and if a following reply grows the
                            // list to 20 it becomes 21.
                            if (xiaoshouHuizongItemBeanList.size() < 10) {
                                fromIndex = 1;
                            } else {
                                fromIndex += 10;
                            }

                        } else {
                            // With no rows, an existing adapter is kept along with its current
                            // list; otherwise one is created over the list, which may still be
                            // null. The empty view is then attached.
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            if (adapter == null) {
                                adapter = new RefineryHzAdapter(R.layout.item_youcheng_refinery_xdsl, xiaoshouHuizongItemBeanList);
                            }
                            recyclerView.setAdapter(adapter);
                            adapter.setEmptyView(emptyview);
                        }
                    } else {
                        // These codes are read from the parsed reply when it reports failure.
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        switch (respCode) {
                            case 0:

                                break;
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            // 1004 and 1005 remove every key in the "user" preferences, including
                            // user_id and user_token read by getUserId and getUserToken, and then
                            // open MainActivity.
                            case 1004:
                            case 1005:
                                //获取SharedPreferences对象
                                Context ctx = getActivity();
                                SharedPreferences sp = ctx.getSharedPreferences("user", Context.MODE_PRIVATE);
                                //清空数据
                                SharedPreferences.Editor editor = sp.edit();
                                // clear() drops all keys, and commit() writes the change
                                // synchronously before startActivity runs.
                                editor.clear();
                                //提交修改
                                editor.commit();
                                //跳转页面
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                startActivity(intent);
                                break;
                            // Any other code gets the generic query-failed toast.
                            default:
                                ToastUtil.showToast("查询数据失败");
                                break;
                        }
                    }
                } catch (Exception e) {
                    // result holds this response if parsing finished, or else null. The same code
                    // handling as above then runs, except that 0 shows a generic failure.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        switch (respCode) {
                            case 0:
                                ToastUtil.showToast("查询数据失败");
                                break;
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            case 1004:
                            case 1005:
                                //获取SharedPreferences对象
                                Context ctx = getActivity();
                                SharedPreferences sp = ctx.getSharedPreferences("user", Context.MODE_PRIVATE);
                                //清空数据
                                SharedPreferences.Editor editor = sp.edit();
                                editor.clear();
                                //提交修改
                                editor.commit();
                                //跳转页面
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                startActivity(intent);
                                break;
                            default:
                                ToastUtil.showToast("查询数据失败");
                                break;
                        }
                        // The stack trace is printed only when result was parsed; the null branch
                        // prints nothing.
                        e.printStackTrace();
                    } else {
                        // Reached when this response could not be parsed.
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }

            }

            // Failures are logged and a network error message is shown.
            @Override
            public void onError(Call call, Response response, Exception e) {
                //请求网络失败
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            // Nothing is done before or after the request.
            @Override
            public void onAfter(String result_after, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://api.example/api/order/summary/provider.json", OilApi.inquiryUserOrderList(getUserId(), getUserToken()));

    }

    /**
     * Only delegates to the superclass; no field here is cleared when the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 获取loginToken
     */
    private String getUserToken() {
        // Returns the literal string "null" when no token is stored, for example after a 1004 or
        // 1005 reply has cleared the preferences.
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        String loginToken = sp.getString("user_token", "null");
        return loginToken;
    }

    /**
     * 获取userId
     */
    private int getUserId() {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Returns 0 when no id is stored.
        int userId = sp.getInt("user_id", 0);
        return userId;
    }

    @Override
    protected int getLayoutId() {
        // The returned layout must contain tv_cghz_user, rv_youcheng_refinery_xdsl and
        // ptr_frame_youcheng_refinery_xdsl, which onCreateView looks up.
        return R.layout.fragment_refinery_xshz;
    }
}
