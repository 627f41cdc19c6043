/*
 * Shows the user's buy entries, fetched with only the user id and token, in a RecyclerView with
 * pull-to-refresh and a delete action on each row. The adapter's delete callback turns a row
 * position into the entry id, and delOrder posts that id. On success the list is reloaded from
 * page 1, so the removed row disappears. As in the other list fragment, ButterKnife binds the
 * views in onCreateView and clears them in onDestroyView, so every callback checks ptrFrame for
 * null.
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
import net.t1234.tbo2.adpter.recycleradapter.BuyGoodsQSNoPriceListItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.BuyGoodsQSNoPriceListBean;
import net.t1234.tbo2.bean.VegetableDelBuyBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.TLog;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class BuyGoodsQSNoPriceListFragment extends BaseFragment {

    private static final String TAG = "BuyGoodsQSNoPriceListFragment";
    @BindView(R.id.rv_pintuan_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    private int mPageNum = 1;
    /**
     * Created in initData and shared with the adapter. The delete callback also reads it to map a
     * position to an id.
     */
    private List<BuyGoodsQSNoPriceListBean.DataBean> list;
    private BuyGoodsQSNoPriceListItemAdapter adapter;
    private final static int TYPE_PULLREFRESH = 0x01, TYPE_UPLOADREFRESH = 0x02;
    /**
     * Read from the arguments but not sent with the list request; it appears only in a log line in
     * delOrder.
     */
    private int mes = -1;

    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buygoods_pagelist_qs_noprice;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View v = super.onCreateView(inflater, container, savedInstanceState);
        // Must follow super.onCreateView, which inflates the layout that the bindings look up.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Unlike the other list fragment, this one takes no listener; only the type goes into the
     * arguments.
     */
    public static BuyGoodsQSNoPriceListFragment newInstance(int type) {
        BuyGoodsQSNoPriceListFragment fragment = new BuyGoodsQSNoPriceListFragment();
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

        list = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setEmptyView(emptyview);
        // The adapter reports a row position, which is looked up in list when the callback runs.
        // For example, position 2 deletes the entry with the id of the third row. This holds only
        // while the list matches what is on screen.
        adapter = new BuyGoodsQSNoPriceListItemAdapter(getActivity(), list, new NoPriceDelListener() {
            @Override
            public void del(int position) {
                int id = list.get(position).getId();
                delOrder(id, TYPE_PULLREFRESH);
            }
        });
        rvList.setAdapter(adapter);
        PtrClassicDefaultHeader headerView = new PtrClassicDefaultHeader(getActivity());
        ptrFrame.setHeaderView(headerView);
        ptrFrame.addPtrUIHandler(headerView);

        PtrClassicDefaultFooter footerView = new PtrClassicDefaultFooter(getActivity());
        // 15 dp of top padding for the footer, converted to pixels.
        footerView.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footerView);
        ptrFrame.addPtrUIHandler(footerView);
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

            // A pull-up just ends the footer animation; nothing more is loaded.
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                ptrFrame.refreshComplete();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-down resets to page 1 and reloads in replace mode.
                mPageNum = 1;
                inquiryPinTuanListRequest(mPageNum, TYPE_PULLREFRESH);
            }
        });

        // Initial fetch after the adapter and handlers are in place.
        inquiryPinTuanListRequest(1, TYPE_PULLREFRESH);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which late network callbacks must allow for.
        unbinder.unbind();
    }

    /**
     * Sends only the user id and token. The page argument is not used, and type only chooses
     * between clearing the list and appending to it.
     */
    private void inquiryPinTuanListRequest(final int mPageNum, final int type) {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                TLog.e(TAG, "BuyGoodsQSNoPriceListFragment_onSuccess:     " + s);
                try {
                    BuyGoodsQSNoPriceListBean data = new Gson().fromJson(s, BuyGoodsQSNoPriceListBean.class);
                    if (data.getRespCode() == 0) {
                        if (data.getData() != null) {
                            // A pull refresh clears first, so the server reply replaces the rows
                            // instead of adding to them.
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
                } catch (Exception e) {
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                }
                // Outside the try, so the refresh animation ends even after a parse exception.
                if (ptrFrame != null)
                    ptrFrame.refreshComplete();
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
        }, "https://api.market.example/vege/buy/querybuylist", OilApi.postVegeTypeBuyNOPriceList(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }

    /**
     * Posts the entry id with the user id and token. The type argument is not used by the request
     * or its callbacks.
     */
    private void delOrder(final int orderId, final int type) {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                TLog.e(TAG, "inquiryPinTuanListRequest_onSuccess: " + mes + "    " + s);
                try {
                    VegetableDelBuyBean data = new Gson().fromJson(s, VegetableDelBuyBean.class);
                    // On success the list is fetched again from page 1 in replace mode. The
                    // deleted entry vanishes only if the server no longer returns it.
                    if (data.getRespCode() == 0) {
                        ToastUtil.showToast("删除成功");
                        inquiryPinTuanListRequest(1, TYPE_PULLREFRESH);
                    } else if (data.getRespCode() == 1003 || data.getRespCode() == 1004 || data.getRespCode() == 1005 || data.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(data.getRespDescription());
                    }
                } catch (Exception e) {
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                }
                // Ends any refresh animation still running, whether or not parsing succeeded.
                if (ptrFrame != null)
                    ptrFrame.refreshComplete();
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
        }, "https://api.market.example/vege/buy/delbuy", OilApi.postVegeTypeBuyDelBuy(CommonUtil.getUserId(), CommonUtil.getUserToken(), orderId));
    }

    /**
     * The adapter's row delete hook. The position is an index into the fragment's list.
     */
    public interface NoPriceDelListener {
        void del(int position);
    }
}
