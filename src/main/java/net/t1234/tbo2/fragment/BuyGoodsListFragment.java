/*
 * Shows buy-side goods from the server in a RecyclerView with pull-to-refresh, filtered by a type
 * given at creation and an optional search keyword. newInstance puts the type into the arguments
 * and the change listener into a static field. initData reads the type, builds the adapter over
 * the fragment's list, wires the header and footer, and sends the first request. Each request goes
 * through inquiryPinTuanListRequest, whose callbacks parse the JSON, update the shared list and
 * end the refresh animation. ButterKnife binds the views in onCreateView and clears them in
 * onDestroyView, so the view fields hold views only between those two calls.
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
import net.t1234.tbo2.adpter.recycleradapter.BuyGoodsListItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.BuyGoodsListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.TLog;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class BuyGoodsListFragment extends BaseFragment {

    private static final String TAG = "BuyGoodsListFragment";
    @BindView(R.id.rv_pintuan_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    private int mPageNum = 1;
    /**
     * Created in initData and handed to the adapter, so changing it and then calling
     * notifyDataSetChanged redraws the rows. It is null before initData runs.
     */
    private List<BuyGoodsListBean.DataBean> list;
    private BuyGoodsListItemAdapter adapter;
    private final static int TYPE_PULLREFRESH = 0x01, TYPE_UPLOADREFRESH = 0x02;
    /**
     * The type read from the arguments. It stays -1 when no arguments were set, and that value is
     * still sent with every list request.
     */
    private int mes = -1;
    /**
     * Static, so it is shared by every instance. newInstance and setBuyGoodsChangeListener
     * overwrite it for all of them, and each adapter gets whatever value is current when its
     * initData runs.
     */
    private static BuyGoodsChangeListener buyGoodsChangeListener;

    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buygoods_pagelist;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View v = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated by the base class first, so binding must come after super. The
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Stores the type in the arguments Bundle. The listener is assigned to the static field, not
     * to this instance, so a later call replaces it for fragments created earlier.
     */
    public static BuyGoodsListFragment newInstance(int type, BuyGoodsChangeListener buyGoodsChangeListener) {
        BuyGoodsListFragment fragment = new BuyGoodsListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        BuyGoodsListFragment.buyGoodsChangeListener = buyGoodsChangeListener;
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle arguments = getArguments();
        // With no arguments the type is not read and mes keeps -1.
        if (arguments != null) {
            mes = arguments.getInt("type");
        }

        list = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The empty view appears in place of the list while the list has no items.
        rvList.setEmptyView(emptyview);
        adapter = new BuyGoodsListItemAdapter(getActivity(), list, buyGoodsChangeListener);
        rvList.setAdapter(adapter);
        PtrClassicDefaultHeader headerView = new PtrClassicDefaultHeader(getActivity());
        ptrFrame.setHeaderView(headerView);
        ptrFrame.addPtrUIHandler(headerView);

        PtrClassicDefaultFooter footerView = new PtrClassicDefaultFooter(getActivity());
        // Converts 15 dp to pixels and uses it as top padding, so the footer text sits below the
        // last row.
        footerView.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footerView);
        ptrFrame.addPtrUIHandler(footerView);
        // Keeps horizontal swipes from starting a pull gesture.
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

            // Pulling up only ends the footer animation right away; no further page is requested.
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                ptrFrame.refreshComplete();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-down resets the page counter and reloads with TYPE_PULLREFRESH, which
                // replaces the list.
                mPageNum = 1;
                inquiryPinTuanListRequest(mPageNum, TYPE_PULLREFRESH);
            }
        });

        // Initial load when the view is ready, using the same replace mode as a pull-down.
        inquiryPinTuanListRequest(1, TYPE_PULLREFRESH);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. Callbacks that arrive after this find ptrFrame null, which is why
        // each callback checks it.
        unbinder.unbind();
    }

    /**
     * Sent with every list request. It stays empty until searchWord sets it.
     */
    private String keyWord = "";

    /**
     * The request body carries the user id, token, mes and keyWord. The page argument is not sent,
     * and type only decides whether the current rows are replaced or appended.
     */
    private void inquiryPinTuanListRequest(final int mPageNum, final int type) {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                TLog.e(TAG, "inquiryPinTuanListRequest_onSuccess: " + mes + "    " + s);
                try {
                    // A malformed body, or any exception while handling it, is caught below and
                    // only logged and toasted.
                    BuyGoodsListBean data = new Gson().fromJson(s, BuyGoodsListBean.class);
                    if (data.getRespCode() == 0) {
                        if (data.getData() != null) {
                            // A pull refresh clears before adding, so 10 old rows plus a reply of
                            // 8 leaves 8. Any other type would append and leave 18.
                            if (type == TYPE_PULLREFRESH)
                                list.clear();
                            list.addAll(data.getData());
                            adapter.notifyDataSetChanged();
                        }
                    } else if (data.getRespCode() == 1003 || data.getRespCode() == 1004 || data.getRespCode() == 1005 || data.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(data.getRespDescription());
                    }
                    // Sits inside the try, so a parse exception skips it here. onError and onAfter
                    // also end the refresh.
                    if (ptrFrame != null)
                        ptrFrame.refreshComplete();
                } catch (Exception e) {
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                    ToastUtil.showToast("数据解析失败，请稍后重试");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                TLog.e(TAG, "请求失败: " + e.toString());
                if (ptrFrame != null)
                    ptrFrame.refreshComplete();
            }

            @Override
            public void onAfter(String s, Exception e) {
                if (ptrFrame != null)
                    ptrFrame.refreshComplete();
            }
        }, "https://api.market.example/vege/buy/findlist", OilApi.postVegeTypeBuy(CommonUtil.getUserId(), CommonUtil.getUserToken(), mes, keyWord));
    }

    /**
     * Redraws the current rows without fetching, for item changes made elsewhere.
     */
    public void goodsListChange() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Stores the keyword and reloads from page 1, replacing the list. An empty string is sent as
     * it is.
     */
    public void searchWord(String s) {
        keyWord = s;
        inquiryPinTuanListRequest(1, TYPE_PULLREFRESH);
    }

    public static BuyGoodsChangeListener getBuyGoodsChangeListener() {
        return buyGoodsChangeListener;
    }

    public static void setBuyGoodsChangeListener(BuyGoodsChangeListener buyGoodsChangeListener) {
        BuyGoodsListFragment.buyGoodsChangeListener = buyGoodsChangeListener;
    }

    /**
     * Passed to each adapter as the callback for a row, carrying that row's bean and a double
     * value.
     */
    public interface BuyGoodsChangeListener {
        void change(BuyGoodsListBean.DataBean bean, double c);
    }
}
