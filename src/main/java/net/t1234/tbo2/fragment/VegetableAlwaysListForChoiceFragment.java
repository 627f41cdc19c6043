/*
 * Shows a paged, searchable list of dishes from the findlist endpoint, where tapping an item only
 * reports its code and name to a static listener that all instances share. initData reads the type
 * argument, builds the adapter over a list this fragment owns, wires pull-to-refresh and load-more
 * on the PtrFrameLayout, and requests page 1. Every fetch goes through inquiryPinTuanListRequest.
 * It replaces the list on a refresh or search, appends on load-more, and steps mPageNum back when
 * a load-more fails. Outside callers can change an item's selected flag through goodsListChange,
 * read or replace the list, and redraw it with notifyData.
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
import net.t1234.tbo2.adpter.recycleradapter.VegetablesAlwaysForChoiceAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.VegetableAlwaysListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.TLog;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class VegetableAlwaysListForChoiceFragment extends BaseFragment {

    private static final String TAG = "VegetableAlwaysListForChoiceFragment";

    /**
     * Fetch mode in which a successful response clears the list before adding the page, so the
     * list shows only page 1 of the current keyword.
     */
    private static final int TYPE_PULLREFRESH = 1;
    /**
     * Fetch mode for load-more: the page is appended, and on failure mPageNum is stepped back so
     * the next pull-up asks for the same page again.
     */
    private static final int TYPE_UPLOADREFRESH = 2;

    @BindView(R.id.rv_pintuan_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    /**
     * Set in onCreateView and released in onDestroyView, which sets the three bound view fields
     * back to null.
     */
    Unbinder unbinder;

    /**
     * Last page requested; refresh and search reset it to 1, and load-more increments it before
     * the request is sent.
     */
    private int mPageNum = 1;
    private List<VegetableAlwaysListBean.DataBean.ListBean> list;
    private VegetablesAlwaysForChoiceAdapter adapter;

    /**
     * Sent as the type parameter of every list request. It stays -1 when the fragment has no
     * arguments, and becomes 0 if arguments exist without a type key, because Bundle.getInt
     * defaults to 0.
     */
    private int mes = -1;

    /**
     * Kept after searchWord, so later refreshes and load-more pages keep filtering by the same
     * keyword.
     */
    private String keyWord = "";//搜索关键字
    /**
     * Static, so every instance shares it; each newInstance or setBuyGoodsChangeListener call
     * replaces it for all of them. Item taps call it directly, so it must be set before the list
     * is tapped.
     */
    private static GoodsChangeListener buyGoodsChangeListener;

    /**
     * Receives the code and name of a tapped item; no server call is made before it fires.
     */
    public interface GoodsChangeListener{
        void change(String code, String name);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills rvList, emptyview and ptrFrame from the root view; until then those fields are
        // null.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Stores ms under the type key that initData reads; the listener goes into the shared static
     * field rather than into the arguments.
     */
    public static VegetableAlwaysListForChoiceFragment newInstance(int ms, GoodsChangeListener listener) {
        VegetableAlwaysListForChoiceFragment fragment = new VegetableAlwaysListForChoiceFragment();
        Bundle args = new Bundle();
        args.putInt("type", ms);
        fragment.setArguments(args);
        buyGoodsChangeListener = listener;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vege_always_pagelist_for_choice;
    }


    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mes = bundle.getInt("type");
        }

        list = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setEmptyView(emptyview);
        // The adapter holds this same list object, so clear and addAll in the request callback
        // change what it shows once notifyDataSetChanged runs.
        adapter = new VegetablesAlwaysForChoiceAdapter(getActivity(), list, new VegetablesAlwaysForChoiceAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(int position, boolean selection, String gcode, String gName) {
                // Only code and name are forwarded; position and selection are not used here.
                buyGoodsChangeListener.change(gcode, gName);
            }
        });
        rvList.setAdapter(adapter);

        // header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        // footer
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);
        ptrFrame.disableWhenHorizontalMove(true);
        // handler
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down refresh starts only when the content is already scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Ends the footer's loading state at once instead of waiting for the response. The
                // page asked for by ++mPageNum, for example 3 after 2, is still appended when it
                // arrives.
                if (ptrFrame != null) {
                    ptrFrame.refreshComplete();
                }
                // 上拉加载更多
                inquiryPinTuanListRequest(++mPageNum, TYPE_UPLOADREFRESH);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // 下拉刷新
                mPageNum = 1;
                // Resetting paging before the request means a following pull-up asks for page 2.
                inquiryPinTuanListRequest(mPageNum, TYPE_PULLREFRESH);
            }
        });

        // The first load uses refresh mode, so the list starts with page 1 of the current keyword.
        inquiryPinTuanListRequest(1, TYPE_PULLREFRESH);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binding's unbind, which nulls the bound views; callbacks that arrive later see
        // ptrFrame as null and skip refreshComplete.
        unbinder.unbind();
    }

    /**
     * 菜品列表请求
     */
    private void inquiryPinTuanListRequest(int pageNum, final int type) {

        // Posts userId, token, mes, keyWord and pageNum to the list endpoint; the callbacks decide
        // from type and pageNum whether to replace, append or roll back.
        new OilApi.MyHttpUtils(getContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                TLog.e(TAG, "inquiryPinTuanListRequest_onSuccess: " + mes + "    " + s);
                try {
                    Gson gson = new Gson();
                    VegetableAlwaysListBean vegetableAlwaysListBean = gson.fromJson(s, VegetableAlwaysListBean.class);
                    // Rolls back a failed load-more only if no later request has moved mPageNum.
                    // For example, if page 3 fails while mPageNum is still 3, it becomes 2 and the
                    // next pull-up retries 3. If a refresh has meanwhile reset it to 1, nothing
                    // changes.
                    if (vegetableAlwaysListBean.getRespCode() != 0 && type == TYPE_UPLOADREFRESH && mPageNum == pageNum) {
                        mPageNum--;
                    }
                    if (vegetableAlwaysListBean.getRespCode() == 0) {
                        // A 0 response without data leaves the list and the screen unchanged.
                        if (vegetableAlwaysListBean.getData() != null) {
                            // searchWord also passes TYPE_PULLREFRESH.
                            if (type == TYPE_PULLREFRESH) {
                                //下拉的话， 先清空
                                list.clear();
                            }
                            // Adds the page after any clearing; a null page list makes addAll
                            // throw, and the catch below only logs it.
                            list.addAll(vegetableAlwaysListBean.getData().getList());
                            adapter.notifyDataSetChanged();
                        }
                    } else if (vegetableAlwaysListBean.getRespCode() == 1003
                            || vegetableAlwaysListBean.getRespCode() == 1004
                            || vegetableAlwaysListBean.getRespCode() == 1005
                            || vegetableAlwaysListBean.getRespCode() == 1000
                    ) {
                        // For these four codes the user is told the login has expired and
                        // LoginActivity is started; the list is left as it was.
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        // Any other non-zero code shows the server's description as a toast.
                        ToastUtil.showToast(vegetableAlwaysListBean.getRespDescription());
                    }
                } catch (Exception e) {
                    // Parse errors and any exception above are only logged; the refresh indicator
                    // is still ended below.
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                }
                // ptrFrame is null after onDestroyView, so this check keeps a late response from
                // touching it.
                if (ptrFrame != null) {
                    ptrFrame.refreshComplete();
                }
            }

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                TLog.e(TAG, "请求失败: " + e.toString());
                // Applies the same rollback rule to network or HTTP failures; a failed refresh
                // keeps the old list.
                if (type == TYPE_UPLOADREFRESH && mPageNum == pageNum) {
                    mPageNum--;
                }
                if (ptrFrame != null) {
                    ptrFrame.refreshComplete();
                }

            }

            @Override
            public void onAfter(String s, Exception e) {
                if (ptrFrame != null) {
                    ptrFrame.refreshComplete();
                }
            }
        }, "https://api.shop.example/vege/vege/findlist", OilApi.postVegeTypeAlways(CommonUtil.getUserId(), CommonUtil.getUserToken(), mes, keyWord, pageNum));
    }

    public static GoodsChangeListener getBuyGoodsChangeListener() {
        return buyGoodsChangeListener;
    }

    /**
     * Replaces the listener for every instance, since the field is static.
     */
    public static void setBuyGoodsChangeListener(GoodsChangeListener buyGoodsChangeListener) {
        VegetableAlwaysListForChoiceFragment.buyGoodsChangeListener = buyGoodsChangeListener;
    }

    /**
     * 搜索
     *
     * @param key
     */
    public void searchWord(String key) {
        // Keeps the keyword for later pages and reloads page 1 in refresh mode, so the result
        // replaces the current list.
        keyWord = key;
        mPageNum = 1;
        inquiryPinTuanListRequest(1, TYPE_PULLREFRESH);
    }

    /**
     * 列表物品改变(有可能是选中, 或者是取消选择)
     *
     * @param code            改变的对象code
     * @param trueOrFlag_0OrG 选中状态
     */
    public void goodsListChange(String code, int trueOrFlag_0OrG) {
        // Returns without effect before initData has created the list.
        if (list == null) {
            return;
        }
        // Updates every item whose code matches, not just the first, then redraws.
        for (VegetableAlwaysListBean.DataBean.ListBean listBean1 : list) {
            if (listBean1.getCode().equals(code)) {
                listBean1.setSelected(trueOrFlag_0OrG);
            }
        }
        if(adapter!=null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the list the adapter shows, not a copy; changes made through it appear only after
     * notifyData.
     */
    public List<VegetableAlwaysListBean.DataBean.ListBean> getList() {
        return list;
    }

    /**
     * Replaces the field that the request callbacks and goodsListChange read and fill.
     */
    public void setList(List<VegetableAlwaysListBean.DataBean.ListBean> list) {
        this.list = list;
    }

    /**
     * Redraws after callers change items taken from getList; does nothing before initData has
     * built the adapter.
     */
    public void notifyData() {
        if(adapter!=null) {
            adapter.notifyDataSetChanged();
        }
    }
}
