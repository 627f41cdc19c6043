/*
 * Shows a pull-to-refresh list of orders loaded from the retail order-list endpoint, and lets each
 * row confirm receipt or return its order. initData sets up the RecyclerView, the adapter and the
 * PtrFrameLayout header and footer, then sends the first list request; a pull-down repeats that
 * request. Sign and back actions post the row's order id and, on a zero response code, reload the
 * list as a pull refresh so the cleared list is refilled from the server. The list field is filled
 * by the network callbacks and read by the adapter's row callbacks. onDestroyView unbinds the
 * views, which nulls ptrFrame, so every callback checks it before use.
 */
package net.t1234.tbo2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.LoginActivity;
import net.t1234.tbo2.adpter.recycleradapter.BuyGoodsQSSendingListItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.BuyGoodsQSendingListBean;
import net.t1234.tbo2.bean.VegetableBackBuyBean;
import net.t1234.tbo2.bean.VegetableSignBuyBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.TLog;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class BuyGoodsQSSendingListFragment extends BaseFragment {
    private final static String TAG = "BuyGoodsQSNoPriceListFragment";

    /**
     * Passed to the list request to choose how the success callback merges rows: TYPE_PULLREFRESH
     * clears the list first, while any other value keeps the existing rows and appends.
     */
    private final static int TYPE_PULLREFRESH = 1;
    private final static int TYPE_UPLOADREFRESH = 2;

    @BindView(R.id.rv_pintuan_list)
    RecyclerViewEmptySupport rvList;


    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    /**
     * Holds the ButterKnife binding made in onCreateView; unbinding it in onDestroyView sets
     * rvList, emptyview and ptrFrame back to null.
     */
    Unbinder unbinder;

    /**
     * Set back to 1 on each pull-down before the list request is sent.
     */
    private int mPageNum = 1;
    private BuyGoodsQSSendingListItemAdapter adapter;
    /**
     * Rows shown by the adapter; the positions passed to DoTaskListener are looked up in this list
     * to find order ids.
     */
    private List<BuyGoodsQSendingListBean.DataBean> list;
    /**
     * Read from the "type" argument in initData and stays -1 when no arguments were set; it is
     * only written into log lines.
     */
    private int mes = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buygoods_pagelist_qs_sending;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view, and binding here sets the annotated fields that
        // initData then dereferences (rvList and ptrFrame).
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public BuyGoodsQSSendingListFragment() {
        // Required empty public constructor
    }

    /**
     * Puts type into the arguments bundle, which Android keeps when the fragment is recreated;
     * initData reads it back into mes.
     */
    public static BuyGoodsQSSendingListFragment newInstance(int type) {

        BuyGoodsQSSendingListFragment fragment = new BuyGoodsQSSendingListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    protected void initData() {
        super.initData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            mes = arguments.getInt("type");
        }
        // The list is created before the adapter so that the adapter is given this same instance.
        list = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setEmptyView(emptyview);
        adapter = new BuyGoodsQSSendingListItemAdapter(getActivity(), list, new BuyGoodsQSSendingListFragment.DoTaskListener() {
            @Override
            public void sign(int pos) { //确认收货
                // pos comes from the adapter and indexes list; a position outside the current rows
                // makes get throw.
                signOrder(list.get(pos).getId());
            }

            @Override
            public void back(int pos) { //退货
                backOrder(list.get(pos).getId());
            }
        });
        rvList.setAdapter(adapter);

        // header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        // footer
        final PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        // The 15 dp top padding is converted to pixels for the current display before the footer
        // is attached.
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);

        // Stops a sideways swipe from starting the vertical pull gesture.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrHandler2() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down may start a refresh only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);

            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // A pull-up may start only when the content is scrolled to its bottom.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            // Pulling up ends at once and sends no request, so rows change only through a
            // pull-down or after a sign or back action.
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // 不加载更多，直接结束
                ptrFrame.refreshComplete();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPageNum = 1;
                inquiryPinTuanListRequest(mPageNum, TYPE_PULLREFRESH);
            }
        });

        // The first load uses the pull-refresh type, so the list starts from a cleared state.
        inquiryPinTuanListRequest(1, TYPE_PULLREFRESH);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    // 请求
    private void inquiryPinTuanListRequest(int mPageNum, final int type) {
        // Posts the current user id and token to the order-list endpoint and handles the reply in
        // the callbacks below.
        new OilApi.MyHttpUtils(getContext())
                .ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onStart(BaseRequest request) {

                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        TLog.e(TAG, "BuyGoodsQSNoPriceListFragment_onSuccess:     " + s);
                        try {
                            // A parse failure, or the null bean that Gson returns for an empty
                            // reply, ends in the catch below and leaves list unchanged.
                            BuyGoodsQSendingListBean bean = new Gson().fromJson(s, BuyGoodsQSendingListBean.class);
                            if (bean.getRespCode() == 0) {
                                // A zero code with null data keeps the current rows, even on a
                                // pull refresh.
                                if (bean.getData() != null) {
                                    // With 3 rows shown and 2 returned, a pull refresh leaves 2
                                    // rows, while any other type appends them for 5.
                                    if (type == TYPE_PULLREFRESH) {
                                        BuyGoodsQSSendingListFragment.this.list.clear();
                                    }
                                    BuyGoodsQSSendingListFragment.this.list.addAll(bean.getData());
                                    adapter.notifyDataSetChanged();
                                }
                            } else if (bean.getRespCode() == 1003 || bean.getRespCode() == 1004 || bean.getRespCode() == 1005 || bean.getRespCode() == 1000) {
                                // Each of the four listed codes shows the re-login message and
                                // opens LoginActivity without touching list.
                                ToastUtil.showToast("登录已失效，请重新登录");
                                Intent intent = new Intent(getContext(), LoginActivity.class);
                                startActivity(intent);
                            } else {
                                // Any other nonzero code shows the server's own description text.
                                ToastUtil.showToast(bean.getRespDescription());
                            }
                        } catch (Exception e) {
                            // Only logged: the user sees no message when the reply can't be
                            // parsed.
                            TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                        }
                        // Runs whether parsing succeeded or threw; once onDestroyView has unbound
                        // the views, ptrFrame is null and a late reply skips this call.
                        if (ptrFrame != null) ptrFrame.refreshComplete();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        TLog.e(TAG, "请求失败: " + e.toString());
                        if (ptrFrame != null) ptrFrame.refreshComplete();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // Same null guard, for callbacks that arrive after the view has been
                        // destroyed.
                        if (ptrFrame != null) ptrFrame.refreshComplete();
                    }
                }, "https://api.shop.example/vege/order/findretaillist", OilApi
                        .postVegeTypeBuySendList(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }

    // 签收
    private void signOrder(int orderId) {
        // Started from the adapter's sign callback rather than by a pull; posts the order id with
        // the user id and token to the sign endpoint.
        new OilApi.MyHttpUtils(getContext())
                .ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onStart(BaseRequest request) {

                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        TLog.e(TAG, "inquiryPinTuanListRequest_onSuccess: " +mes+ "    " + s);
                        try {
                            VegetableSignBuyBean bean = new Gson().fromJson(s, VegetableSignBuyBean.class);
                            if (bean.getRespCode() == 0) {
                                ToastUtil.showToast("签收成功");
                                // After a successful sign, the whole list is fetched again as a
                                // pull refresh, so the rows reflect the server's current state.
                                inquiryPinTuanListRequest(1,TYPE_PULLREFRESH);
                            } else if (bean.getRespCode() == 1003 || bean.getRespCode() == 1004 || bean.getRespCode() == 1005 || bean.getRespCode() == 1000) {
                                ToastUtil.showToast("登录已失效，请重新登录");
                                Intent intent = new Intent(getContext(), LoginActivity.class);
                                startActivity(intent);
                            } else {
                                // The list is not reloaded on a non-login failure, so rows stay as
                                // they were.
                                ToastUtil.showToast(bean.getRespDescription());
                            }
                        } catch (Exception e) {
                            TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                        }
                        if (ptrFrame != null) ptrFrame.refreshComplete();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        TLog.e(TAG, "请求失败: " + e.toString());
                        if (ptrFrame != null) ptrFrame.refreshComplete();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        if (ptrFrame != null) ptrFrame.refreshComplete();
                    }
                }, "https://api.shop.example/vege/order/sign", OilApi
                        .postVegeSign(CommonUtil.getUserId(), CommonUtil.getUserToken(),orderId));
    }

    private void backOrder(int orderId) {
        // Follows the same steps as signOrder, but uses the back endpoint, VegetableBackBuyBean
        // and a different success message.
        new OilApi.MyHttpUtils(getContext())
                .ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onStart(BaseRequest request) {

                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        TLog.e(TAG, "inquiryPinTuanListRequest_onSuccess: " +mes+ "    " + s);
                        try {
                            VegetableBackBuyBean bean = new Gson().fromJson(s, VegetableBackBuyBean.class);
                            if (bean.getRespCode() == 0) {
                                ToastUtil.showToast("退回成功");
                                // Reloads the list as a pull refresh after the return succeeds.
                                inquiryPinTuanListRequest(1,TYPE_PULLREFRESH);
                            } else if (bean.getRespCode() == 1003 || bean.getRespCode() == 1004 || bean.getRespCode() == 1005 || bean.getRespCode() == 1000) {
                                ToastUtil.showToast("登录已失效，请重新登录");
                                Intent intent = new Intent(getContext(), LoginActivity.class);
                                startActivity(intent);
                            } else {
                                ToastUtil.showToast(bean.getRespDescription());
                            }
                        } catch (Exception e) {
                            TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                        }
                        if (ptrFrame != null) ptrFrame.refreshComplete();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        TLog.e(TAG, "请求失败: " + e.toString());
                        if (ptrFrame != null) ptrFrame.refreshComplete();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        if (ptrFrame != null) ptrFrame.refreshComplete();
                    }
                }, "https://api.shop.example/vege/order/back", OilApi
                        .postVegeBack(CommonUtil.getUserId(), CommonUtil.getUserToken(),orderId));
    }

    /**
     * Callbacks the adapter calls with a row position; the implementation in initData turns that
     * position into an order id from list before calling signOrder or backOrder.
     */
    public interface DoTaskListener {
        void sign(int pos);

        void back(int pos);
    }
}
