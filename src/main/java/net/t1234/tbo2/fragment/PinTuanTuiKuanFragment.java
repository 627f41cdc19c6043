/*
 * Lists the user's group-buy refund entries in a pull-to-refresh frame. Each request fetches the
 * whole list using the user id and token, with no paging. A successful response replaces the
 * shared list, and the adapter is then notified. Two response codes clear the saved "user"
 * preferences and open the main screen. The adapter's change callback and a pull-down both re-run
 * the same request. A pull-up only closes the indicator after a delay.
 */
package net.t1234.tbo2.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.adpter.recycleradapter.PinTuanTuiKuanListItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.PinTuanTuiKuanBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class PinTuanTuiKuanFragment extends BaseFragment {
    @BindView(R.id.rv_pintuan_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    Unbinder unbinder;
    private int type = -1;
    private ArrayList<PinTuanTuiKuanBean.DataBean> list;
    private PinTuanTuiKuanListItemAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pintuan_tuikuan;
    }

    @Override
    protected void initData() {
        super.initData();
        list = new ArrayList<>();
        // The request is sent before the adapter is created. This works only because the response
        // arrives through a callback after initData has created the adapter, since onSuccess
        // dereferences it.
        getOrderListRequest();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setEmptyView(emptyview);
        // The adapter calls change when an item's state changes, and the whole list is then
        // fetched again.
        adapter = new PinTuanTuiKuanListItemAdapter(getActivity(), list,new PinTuanTuiKuanListItemAdapter.DingDanListener(){

            @Override
            public void change() {
                getOrderListRequest();
            }
        });
        rvList.setAdapter(adapter);
        //设置下拉刷新样式
        // 下拉刷新控件
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        // 上拉刷新控件
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);

        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrHandler2() {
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
                // No data is loaded on pull-up. The footer simply closes 1.5 seconds later, and
                // the null check covers a view that was unbound in the meantime.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrFrame != null) ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // After a 1.5 second delay the request is sent and the indicator is closed at
                // once. The indicator therefore closes when the request is sent, not when the
                // response arrives. If the view was unbound during the delay, nothing is sent.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrFrame == null) return;
                        getOrderListRequest();
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which the delayed runnables above check before using ptrFrame.
        unbinder.unbind();
    }

    private void getOrderListRequest() {
        new OilApi.MyHttpUtils(getContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures are only logged. The list keeps its previous contents.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "getOrderListRequest_onSuccess: " + s);
                try {
                    PinTuanTuiKuanBean pinTuanTuiKuanBean = new Gson().fromJson(s, PinTuanTuiKuanBean.class);
                    // Code 0 always clears the list first, so a response with null data leaves the
                    // screen showing the empty view.
                    if (pinTuanTuiKuanBean.getRespCode() == 0) {
                            list.clear();
                            if (pinTuanTuiKuanBean.getData() != null) list.addAll(pinTuanTuiKuanBean.getData());
                            adapter.notifyDataSetChanged();
                    } else if (pinTuanTuiKuanBean.getRespCode() == 1004 || pinTuanTuiKuanBean.getRespCode() == 1005) {
                        // Removes every entry in the "user" preferences and commits synchronously
                        // before opening the main screen from the application context.
                        SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                        edit.clear();
                        edit.commit();
                        Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                        startActivity(intent);
                    } else {
                        // Any other code shows the server's description as a long toast.
                        ToastUtil.showToast(pinTuanTuiKuanBean.getRespDescription(), Toast.LENGTH_LONG);
                    }
                } catch (Exception e) {
                    // Parse errors, or a null Gson result, are only logged, and the list is left
                    // as it was.
                    Log.e("chy", "getOrderListRequest_error: "+e );
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://api.shop.example/assemble/refund/list",
                OilApi.inquiryPinTuanRefundList(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }
}
