/*
 * Shows a pull-to-refresh list of service-charge orders for the stored user. The view comes from
 * BaseFragment's onCreateView and is then bound with ButterKnife. initData wires the list, its
 * empty view, the adapter and the refresh frame. inquiryServiceOrderRequest refills the shared
 * data list with the server's entries and notifies the adapter on the UI thread; it is called from
 * initData, on every onResume and on a pull-down refresh. The user id and token come from the
 * "user" preferences.
 */
package net.t1234.tbo2.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.XinXiFeiLiShiAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.ServiceOrderBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class JiaoFeiLiShiFragment extends BaseFragment {

    @BindView(R.id.rv_lishi_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame_lishi)
    PtrFrameLayout ptrFrame;
    Unbinder unbinder;
    /**
     * The adapter is built on this very list, so the request callback clears and refills it in
     * place rather than replacing it.
     */
    private ArrayList<ServiceOrderBean.DataBean> data;
    private XinXiFeiLiShiAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmnet_jiao_fei_li_shi;
    }

    @Override
    protected void initData() {
        super.initData();
        inquiryServiceOrderRequest();
        data = new ArrayList<>();
        // The empty view is registered before the adapter, so it can show while the list has no
        // rows.
        rvList.setEmptyView(emptyview);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new XinXiFeiLiShiAdapter(data);
        rvList.setAdapter(adapter);

        // The classic header is both the visible header and a UI handler, so it receives the pull
        // and refresh state changes it draws.
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        // Stops the frame from treating a mostly sideways drag as a pull.
        ptrFrame.disableWhenHorizontalMove(true);

        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh may start only when the content cannot scroll further up; load-more
                // below only when it cannot scroll further down.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {

                // Load-more fetches nothing; after 1500 ms it only ends the pull.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // ButterKnife's unbind nulls ptrFrame when the view is destroyed, so a
                        // delayed runnable that fires afterwards does nothing.
                        if (ptrFrame != null) ptrFrame.refreshComplete();
                    }
                }, 1500);

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrFrame == null) return;
                        // This only starts the request; refreshComplete ends the pull animation
                        // right away, before the reply arrives.
                        inquiryServiceOrderRequest();
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is fetched again after returning from another
        // screen.
        inquiryServiceOrderRequest();
    }

    private void inquiryServiceOrderRequest() {
        new OilApi.MyHttpUtils(getContext())
                .ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("dev", "inquiryServiceOrderRequest_onSuccess: " + s);
                        // The reply is parsed straight into ServiceOrderBean, with no exception
                        // handling around it.
                        ServiceOrderBean serviceOrderBeanResult = new Gson().fromJson(s, ServiceOrderBean.class);
                        // Only a description equal to "Success" touches the list; any other reply
                        // leaves the current rows. A null data field empties the list, so for
                        // example 3 rows become 0 and the empty view shows.
                        if (serviceOrderBeanResult.getRespDescription().equals("Success")) {
                            if (serviceOrderBeanResult.getData() == null) {
                                data.clear();
                                // The notify is posted through runOnUiThread, so the adapter
                                // change runs on the main thread.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            } else {
                                data.clear();
                                data.addAll(serviceOrderBeanResult.getData());
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }

                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // A failed request is only logged; the list keeps its previous rows.
                        Log.e("请求失败:", e.toString());
                    }

                    @Override
                    public void onStart(BaseRequest request) {

                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                }, "https://api.example/api/servicecharge/order/list/1.json", OilApi.inquiryUserOrderList(getUserId(), getUserToken()));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Returns the literal string "null" when no token is stored; getUserId below returns 0 when no
     * id is stored.
     */
    private String getUserToken() {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getString("user_token", "null");
    }

    private int getUserId() {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getInt("user_id", 0);
    }
}
