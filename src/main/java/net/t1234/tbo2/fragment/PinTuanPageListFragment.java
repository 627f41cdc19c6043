/*
 * Shows one page of a group-buy list whose list type comes from the "type" argument, in a
 * pull-to-refresh frame that supports pulling down and pulling up. Pulling down resets to page 1
 * and replaces the list. Pulling up requests the next page and appends it. Each request posts the
 * user id, token, type and page number. The response callbacks parse the JSON, update the shared
 * list behind the adapter, and close the refresh indicator. Views bound in onCreateView are
 * released in onDestroyView.
 */
package net.t1234.tbo2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import net.t1234.tbo2.adpter.recycleradapter.PinTuanPageListItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.PinTuanListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.TLog;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class PinTuanPageListFragment extends BaseFragment {
    private static final String TAG = "PinTuanPageListFragment";
    /**
     * Passed with each request so that the response handler can tell a replacing refresh from an
     * appending page load.
     */
    private static final int TYPE_PULLREFRESH = 1;
    private static final int TYPE_UPLOADREFRESH = 2;
    @BindView(R.id.rv_pintuan_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.iv_novage)
    ImageView iv_novage;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    Unbinder unbinder;
    private List<PinTuanListBean.DataBean.ListBean> list;
    private PinTuanPageListItemAdapter adapter;
    /**
     * Holds the last requested page. Load-more advances it before sending, and a failed load-more
     * rolls it back.
     */
    private int mPageNum=1;
    /**
     * Stays -1 when no arguments were set. Otherwise it takes the "type" value, which is sent as
     * the list type in every request.
     */
    private int mes = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Stores the list type under "type" in the arguments bundle, where initData reads it back.
     */
    public static PinTuanPageListFragment newInstance(int mType) {
        PinTuanPageListFragment mInstance = new PinTuanPageListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", mType);
        mInstance.setArguments(bundle);
        return mInstance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pintuan_pagelist;
    }

    @Override
    protected void initData() {
        super.initData();
        // Reading the type here, before the first request below, makes sure that request already
        // carries the right type.
        Bundle arguments =getArguments();
        if (arguments != null) {
            mes=arguments.getInt("type");
        }
        // The adapter keeps this same list instance, so the response handler changes it in place
        // and then calls notifyDataSetChanged instead of building a new adapter.
        list = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setEmptyView(iv_novage);
        adapter = new PinTuanPageListItemAdapter(getActivity(), list);
        rvList.setAdapter(adapter);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);
        // Horizontal drags are ignored, so a sideways swipe does not start a pull.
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
                // Pre-increments so the request asks for the next page. For example, after pages 1
                // and 2 are shown, mPageNum becomes 3 and page 3 is requested.
                inquiryPinTuanListRequest(++mPageNum ,TYPE_UPLOADREFRESH);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resets the page counter so that later load-mores continue from page 2.
                mPageNum = 1;
                inquiryPinTuanListRequest(mPageNum ,TYPE_PULLREFRESH);
            }
        });
        // The initial load counts as a pull refresh, so the list is cleared and then filled with
        // page 1.
        inquiryPinTuanListRequest(1,TYPE_PULLREFRESH);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. Late callbacks then find ptrFrame null and skip
        // refreshComplete.
        unbinder.unbind();
    }

    private void inquiryPinTuanListRequest(int pageNum,int RefreshType) {
        new OilApi.MyHttpUtils(getContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                TLog.e(TAG, "请求失败: " + e.toString());
                // Rolls the page back only when this failed request was the latest load-more. For
                // example, a failed request for page 3 returns mPageNum to 2, so the next pull-up
                // asks for 3 again. If a refresh has already reset mPageNum to 1, the check fails
                // and the counter is left alone.
                if (RefreshType == TYPE_UPLOADREFRESH && mPageNum == pageNum) {
                    mPageNum--;
                }
                // The indicator is also closed on failure, so the frame does not stay in its
                // loading state.
                if (ptrFrame != null) ptrFrame.refreshComplete();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                TLog.e(TAG, "inquiryPinTuanListRequest_onSuccess: " + mes + "    " + s);
                try {
                    PinTuanListBean pinTuanListBean = new Gson().fromJson(s, PinTuanListBean.class);
                    if (pinTuanListBean.getRespCode() == 0) {
                        if (pinTuanListBean.getData() != null) {
                            // Only a pull refresh clears the list, while a page load appends to
                            // what is shown. A response without data leaves the list untouched.
                            if (RefreshType == TYPE_PULLREFRESH) {
                                list.clear();
                            }
                            list.addAll(pinTuanListBean.getData().getList());
                            adapter.notifyDataSetChanged();
                        }
                    } else if (pinTuanListBean.getRespCode() == 1003 | pinTuanListBean.getRespCode() == 1004 | pinTuanListBean.getRespCode() == 1005 | pinTuanListBean.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(pinTuanListBean.getRespDescription());
                    }
                } catch (Exception ignored) {
                    // Parse failures, including a null result from Gson that makes getRespCode
                    // throw, are only logged. The code then still reaches refreshComplete below.
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: "+ignored );
                }
                if (ptrFrame != null) ptrFrame.refreshComplete();
            }

            @Override
            public void onAfter(String s, Exception e) {
                if (ptrFrame != null) ptrFrame.refreshComplete();
            }

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://api.shop.example/assemble/list",
                OilApi.postPinTuanListInfo(CommonUtil.getUserId(), CommonUtil.getUserToken(), mes, pageNum));
    }

}
