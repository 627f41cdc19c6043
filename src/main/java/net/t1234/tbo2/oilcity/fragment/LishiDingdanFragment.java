/*
 * Shows the signed-in user's order history in a RecyclerView inside a pull-to-refresh frame. A
 * load runs on view creation, on pull down, on pull up, when the fragment is un-hidden and when it
 * becomes visible to the user. Each load posts the stored user id and token to the history
 * endpoint, replaces the list contents with the returned rows and builds a new adapter. Tapping
 * one of a row's two buttons opens a confirmation dialog, and confirming sends that row's order
 * number with status 13 or 15 to the status-update endpoint. The id and token come from the "user"
 * SharedPreferences, which a response code of 1004 or 1005 clears before MainActivity is started.
 */
package net.t1234.tbo2.oilcity.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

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
import net.t1234.tbo2.bean.DingDanTuiZhuanBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.bean.LishiDingdanItemBean;
import net.t1234.tbo2.oilcity.recycleradapter.GasStationLsddAdapter;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @Description: 历史订单列表
 */
public class LishiDingdanFragment extends BaseFragment {


    /**
     * Rows behind the adapter; the click handler indexes it by adapter position, so it must match
     * what is on screen.
     */
    private List<LishiDingdanItemBean> lishidingdanBeanList;
    /**
     * Last parsed response, kept in a field so the catch block can still read its code when a
     * later step throws.
     */
    private ResultBean<LishiDingdanItemBean> Result;
    private RecyclerView recyclerView;
    private GasStationLsddAdapter adapter2;
    private View emptyview;
    /**
     * Starts at 1; after each successful load it goes back to 1 when fewer than 10 rows came back,
     * otherwise it grows by 10.
     */
    private int fromIndex;
    private PtrFrameLayout ptrFrameLayout;
    /**
     * Built on first use and reused by every later confirmation.
     */
    private AlertDialog alertDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        // Inflated against the RecyclerView's parent with attachToRoot false, so it gets matching
        // layout params without being added; the adapter shows it when a load returns no data.
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        fromIndex = 1;
        // The response callback uses recyclerView, emptyview and getActivity(), so recyclerView
        // and emptyview must be assigned before this call.
        inquiryUserOrderListRequest();
        ptrFrameLayout = (PtrFrameLayout) view.findViewById(R.id.ptr_frame_youcheng_lsdd);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);

        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);
        // Horizontal drags are not treated as pull gestures.
        ptrFrameLayout.disableWhenHorizontalMove(true);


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
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Pull-up runs the same request as pull-down; because the success handler replaces
                // the list, rows are not appended. refreshComplete runs right after the request
                // starts, so the indicator closes after the 1500 ms delay without waiting for the
                // reply.
                ptrFrameLayout.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        //加载更多数据
                        inquiryUserOrderListRequest();
                        ptrFrameLayout.refreshComplete();

                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFrameLayout.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        //刷新重新加载数据
                        inquiryUserOrderListRequest();
                        ptrFrameLayout.refreshComplete();

                    }
                }, 1500);
            }
        });


        return view;
    }


    /**
     * Fetches the history and redraws the list; on failure it handles a few response codes and
     * otherwise only logs or toasts.
     */
    private void inquiryUserOrderListRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                try {
                    // Cleared first so the catch block can tell a parse failure (still null) from
                    // an exception raised after parsing.
                    Result = null;
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<LishiDingdanItemBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, type);


                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            // On later loads the same list object is cleared and refilled, keeping
                            // the reference the click handler reads; the first load adopts the
                            // parsed list directly.
                            if (lishidingdanBeanList != null) {
                                lishidingdanBeanList.clear();
                                lishidingdanBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                lishidingdanBeanList = Result.getData();
                            }
                            // A new layout manager and adapter are set on every successful load,
                            // and the child-click listener is attached again to each new adapter.
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            adapter2 = new GasStationLsddAdapter(R.layout.item_youcheng_lishidingdan, lishidingdanBeanList);
                            adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Looks up the two button views in the clicked row and
                                    // compares them with the clicked view; a click on any other
                                    // child view does nothing.
                                    TextView btnzhuancun = (TextView) adapter.getViewByPosition(recyclerView, position, R.id.tv_btn_zhuancun);
                                    TextView btntuiling = (TextView) adapter.getViewByPosition(recyclerView, position, R.id.tv_btn_tuiling);

                                    // Read before the button check, so a position outside the list
                                    // throws here even for other child views.
                                    String orderNo = lishidingdanBeanList.get(position).getOrderNo();
                                    if (view.equals(btnzhuancun)) {
                                        showUserIncompleteTips(13, orderNo);
                                    } else if (view.equals(btntuiling)) {
                                        showUserIncompleteTips(15, orderNo);
                                    }
                                }
                            });

                            recyclerView.setAdapter(adapter2);
                            // The redraw is posted to the UI thread.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter2.notifyDataSetChanged();
                                }
                            });

                            // Example: 10 rows move fromIndex from 1 to 11, a further 10 rows move
                            // it to 21, and 7 rows put it back to 1.
                            if (lishidingdanBeanList.size() < 10) {
                                fromIndex = 1;

                            } else {
                                fromIndex += 10;
                            }
                        } else {
                            // No data: clear the rows shown before, reuse or create the adapter, over
                            // a list that is still null before any load, and show the empty view.
                            if (lishidingdanBeanList != null) {
                                lishidingdanBeanList.clear();
                            }
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            if (adapter2 == null) {
                                adapter2 = new GasStationLsddAdapter(R.layout.item_youcheng_lishidingdan, lishidingdanBeanList);
                            }
                            recyclerView.setAdapter(adapter2);
                            adapter2.setEmptyView(emptyview);

                        }
                    } else {
                        // Server-reported failure: codes 1004 and 1005 log the user out, code 1
                        // shows the server's own text, code 0 stays silent, and any other code
                        // shows a generic toast.
                        int respCode = Result.getRespCode();
                        final String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            // commit writes synchronously, so once MainActivity starts the getters
                            // return their defaults ("null" and 0).
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent i = new Intent(getActivity(), MainActivity.class);
                            startActivity(i);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    // Parsing failed or produced null, so there is no response code to act on.
                    if (Result == null) {
                        e.printStackTrace();
                        return;
                    }
                    // Same code handling as the failure branch, applied when an exception is
                    // thrown after parsing.
                    int respCode = Result.getRespCode();
                    final String respDescription = Result.getRespDescription();
                    if (respCode == 1004 || respCode == 1005) {
                        SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                        edit.clear();
                        edit.commit();
                        Intent i = new Intent(getActivity(), MainActivity.class);
                        startActivity(i);
                    } else if (respCode == 1) {
                        ToastUtil.showToast(respDescription);
                    } else if (respCode != 0) {
                        ToastUtil.showToast("查询数据失败");
                    }
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Network errors are only logged; the list keeps its current rows.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://backend.example/api/order/history/user/list.json", OilApi.inquiryUserOrderList(getUserId(), getUserToken()));
    }

    private String getUserToken() {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Returns the literal string "null" when no token is stored.
        return sp.getString("user_token", "null");
    }

    private int getUserId() {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Returns 0 when no id is stored.
        return sp.getInt("user_id", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lishidingdan;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads every time the fragment is shown again, not only the first time.
        if (hidden == false) {
            Log.e("hiden", "111");
            inquiryUserOrderListRequest();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before the fragment is attached, when the request could
        // not get a context or preferences.
        if (getActivity() == null) {//如果Activity未被创建或者已经被销毁，则不做处理
            return;
        }
        // Also reloads on each switch to visible, so one appearance can trigger both this and
        // onHiddenChanged.
        if (isVisibleToUser) {
            Log.e("hint", "111");
            inquiryUserOrderListRequest();
        }

    }

    /**
     * 提交订单状态更新（滚存或退零）
     */

    private void tuiZhuan(String orderNo, final int status) {
        // Uses getContext(), unlike the history request, which uses getActivity().
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "tuiZhuan_onSuccess: " + s);
                DingDanTuiZhuanBean dingDanTuiZhuanBean = new Gson().fromJson(s, DingDanTuiZhuanBean.class);
                // Success shows a toast only when code 0 comes with a first data element whose
                // returnStatus is true. Code 0 with returnStatus false shows nothing, and code 0
                // needs a non-empty data list. Any other code shows the server's description.
                if (dingDanTuiZhuanBean.getRespCode() == 0) {
                    if (dingDanTuiZhuanBean.getData().get(0).isReturnStatus()) {
                        ToastUtil.showToast("操作成功", Toast.LENGTH_LONG);
                    }
                } else {
                    ToastUtil.showToast(dingDanTuiZhuanBean.getRespDescription(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://backend.example/api/order/status/update.json", OilApi.tuiZhuan(getUserId(), getUserToken(), orderNo, status));
    }


    /**
     * Asks for confirmation before tuiZhuan is called. status 13 comes from the tv_btn_zhuancun
     * view and 15 from tv_btn_tuiling.
     */
    private void showUserIncompleteTips(int status, String orderNo) {
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(getActivity()).create();
        }
        // show() comes before setContentView so the dialog's window has been created; the layout
        // and listeners are set again on every call, so the buttons capture the current orderNo
        // and status.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tv_message = (TextView) window.findViewById(R.id.tv_dialog_message);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        Button btnCancel = (Button) window.findViewById(R.id.dialog_cancel);
        btnCancel.setText("取消");
        btnCancel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        Button btnOk = (Button) window.findViewById(R.id.dialog_sure);
        // Back and outside touches do not close the dialog, so only the two buttons dismiss it.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        btnOk.setText("确定");
        btnOk.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The status request is sent before the dialog closes; the history list is not
                // reloaded afterward.
                tuiZhuan(orderNo, status);
                alertDialog.dismiss();
            }
        });
        // Any status other than 13 or 15 leaves the title and message as the layout defines them.
        if (status == 13) {
            tv_title.setText("滚存确认");
            tv_message.setText("您确认要申请余额滚存吗？");
        } else if (status == 15) {
            tv_title.setText("退零确认");
            tv_message.setText("您确认要申请余额退零吗？");
        }
    }
}
