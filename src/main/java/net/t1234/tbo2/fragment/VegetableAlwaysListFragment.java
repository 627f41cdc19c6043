/*
 * Shows the same paged, searchable dish list as VegetableAlwaysListForChoiceFragment, but as a
 * lazily initialised fragment. Tapping an item here calls the addcomm endpoint to mark or unmark
 * it. Only after the server answers 0 does it report the code with 1 or 0 to a static listener and
 * show a toast. initData builds the list, adapter and loading dialog without views; lazyInitView
 * then binds views, wires pull-to-refresh and load-more, shows the dialog and requests page 1.
 * List fetches replace on refresh or search, append on load-more, and roll mPageNum back when a
 * load-more fails.
 */
package net.t1234.tbo2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import net.t1234.tbo2.adpter.recycleradapter.VegetablesAlwaysAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.SuccessBean;
import net.t1234.tbo2.bean.VegetableAlwaysListBean;
import net.t1234.tbo2.fragment.lazy.LazyFragment;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.TLog;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.LoadingDialog;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class VegetableAlwaysListFragment extends LazyFragment {

    private static final String TAG = "VegetableAlwaysListFragment";

    /**
     * Fetch mode in which a successful response clears the list before adding the page.
     */
    private static final int TYPE_PULLREFRESH = 1;
    /**
     * Fetch mode for load-more: the page is appended, and on failure mPageNum is stepped back.
     */
    private static final int TYPE_UPLOADREFRESH = 2;

    @BindView(R.id.rv_pintuan_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    Unbinder unbinder;

    /**
     * Created in initData and shown for the first load and for each search; list responses and
     * errors dismiss it.
     */
    private LoadingDialog loadingDialog;

    /**
     * Last page requested; refresh and search reset it to 1, and load-more increments it before
     * sending.
     */
    private int mPageNum = 1;
    private List<VegetableAlwaysListBean.DataBean.ListBean> list;
    private VegetablesAlwaysAdapter adapter;

    /**
     * Sent as the type parameter of list requests; stays -1 without arguments and becomes 0 if the
     * type key is missing.
     */
    private int mes = -1;

    private String keyWord = "";//搜索关键字
    /**
     * Static and shared by every instance; the last newInstance or setter call wins. It fires only
     * after addcomm succeeds.
     */
    private static GoodsChangeListener buyGoodsChangeListener;

    public interface GoodsChangeListener{
        /**
         * Gets the item code with 1 after a successful mark or 0 after a successful unmark.
         */
        void change(String code, int flag_0Or1);
    }

    /**
     * Stores ms under the type key read by initData; the listener goes into the shared static
     * field.
     */
    public static VegetableAlwaysListFragment newInstance(int ms, GoodsChangeListener listener) {
        VegetableAlwaysListFragment fragment = new VegetableAlwaysListFragment();
        Bundle args = new Bundle();
        args.putInt("type", ms);
        fragment.setArguments(args);
        buyGoodsChangeListener = listener;
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vege_always_pagelist;
    }

    @Override
    protected boolean isDataEmpty() {
        return false;
    }

    @Override
    public void lazyInitView(final View rootView, Bundle savedInstanceState) {
        // Runs at lazy first display and relies on initData having already created adapter and
        // loadingDialog; this is the only place unbinder is assigned.
        unbinder = ButterKnife.bind(this, rootView);

        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setEmptyView(emptyview);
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
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Ends the footer at once; the page requested by ++mPageNum is appended when the
                // response arrives.
                ptrFrame.refreshComplete();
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

        // The dialog covers only this first load and searches; pull gestures show the header or
        // footer instead.
        loadingDialog.show();
        inquiryPinTuanListRequest(1, TYPE_PULLREFRESH);
    }

    @Override
    protected void initData() {
        // Prepares everything that needs no views: mes from the type argument, the list, the
        // adapter and the dialog.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mes = bundle.getInt("type");
        }
        list = new ArrayList<>();
        // A tap goes to the server first through setAlwaysRequest; the listener hears of it only
        // on success.
        adapter = new VegetablesAlwaysAdapter(getActivity(), list, new VegetablesAlwaysAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(int position, boolean selection, String code) {
                setAlwaysRequest(code, selection);
            }
        });
        loadingDialog = new LoadingDialog(getActivity());
    }


    @Override
    public void onDestroy() {
        // unbinder stays null if lazyInitView never ran, so the check avoids calling unbind on
        // null.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    /**
     * 菜品列表请求
     */
    private void inquiryPinTuanListRequest(int pageNum, final int type) {

        // Posts userId, token, mes, keyWord and pageNum; type and pageNum decide replace, append
        // or rollback.
        new OilApi.MyHttpUtils(getContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Dismisses the dialog before parsing, so it closes even if parsing fails.
                loadingDialog.dismiss();
                TLog.e(TAG, "inquiryPinTuanListRequest_onSuccess: " + mes + "    " + s);
                try {
                    Gson gson = new Gson();
                    VegetableAlwaysListBean vegetableAlwaysListBean = gson.fromJson(s, VegetableAlwaysListBean.class);
                    // Rolls back a failed load-more only if mPageNum still equals the page sent.
                    // For example, page 3 failing makes it 2, so the next pull-up retries 3.
                    if (vegetableAlwaysListBean.getRespCode() != 0 && type == TYPE_UPLOADREFRESH && mPageNum == pageNum) {
                        mPageNum--;
                    }
                    if (vegetableAlwaysListBean.getRespCode() == 0) {
                        if (vegetableAlwaysListBean.getData() != null) {
                            if (type == TYPE_PULLREFRESH) {
                                //下拉的话， 先清空
                                list.clear();
                            }
                            // Adds the page after any clearing; a null page list throws and is
                            // only logged by the catch below.
                            list.addAll(vegetableAlwaysListBean.getData().getList());
                            adapter.notifyDataSetChanged();
                        }
                    } else if (vegetableAlwaysListBean.getRespCode() == 1003
                            || vegetableAlwaysListBean.getRespCode() == 1004
                            || vegetableAlwaysListBean.getRespCode() == 1005
                            || vegetableAlwaysListBean.getRespCode() == 1000
                    ) {
                        // For these four codes the user is told the login has expired and
                        // LoginActivity is opened; the list is not changed.
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(vegetableAlwaysListBean.getRespDescription());
                    }
                } catch (Exception e) {
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                }
                // Skipped when ptrFrame has been cleared by unbinding.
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
                // Network or HTTP failures follow the same rollback rule; a failed refresh keeps
                // the old list.
                if (type == TYPE_UPLOADREFRESH && mPageNum == pageNum) {
                    mPageNum--;
                }
                loadingDialog.dismiss();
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

    /**
     * 设置常买请求
     */
    private void setAlwaysRequest(final String code, final boolean selection) {

        // Sends the item code with selection mapped to 1 or 0; the same value goes to the listener
        // when respCode is 0.
        new OilApi.MyHttpUtils(getContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                TLog.e(TAG, "inquiryPinTuanListRequest_onSuccess: " + mes + "    " + s);
                try {
                    Gson gson = new Gson();
                    SuccessBean successBean = gson.fromJson(s, SuccessBean.class);
                    if (successBean.getRespCode() == 0) {
                        if(selection) {
                            buyGoodsChangeListener.change(code, 1);
                            ToastUtil.showToast("设为常买成功");
                        }else {
                            buyGoodsChangeListener.change(code, 0);
                            ToastUtil.showToast("剔出常买成功");
                        }
                    } else {
                        // Any non-zero code shows only the server's description here; the listener
                        // is not called.
                        ToastUtil.showToast(successBean.getRespDescription());
                    }
                } catch (Exception e) {
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                }
                // Ends a refresh indicator if one is running; this request does not start one
                // itself.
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
        }, "https://api.shop.example/vege/vege/addcomm", OilApi.postVegeAlways(CommonUtil.getUserId(), CommonUtil.getUserToken(), code, selection?1:0));
    }

    public static GoodsChangeListener getBuyGoodsChangeListener() {
        return buyGoodsChangeListener;
    }

    public static void setBuyGoodsChangeListener(GoodsChangeListener buyGoodsChangeListener) {
        VegetableAlwaysListFragment.buyGoodsChangeListener = buyGoodsChangeListener;
    }

    /**
     * 搜索
     *
     * @param key
     */
    public void searchWord(String key) {
        // Keeps the keyword for later pages, shows the dialog and reloads page 1 in refresh mode,
        // replacing the current list.
        keyWord = key;
        mPageNum = 1;
        loadingDialog.show();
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
        // Updates every item whose code matches, then redraws if the adapter exists.
        for (VegetableAlwaysListBean.DataBean.ListBean listBean1 : list) {
            if (listBean1.getCode().equals(code)) {
                listBean1.setSelected(trueOrFlag_0OrG);
            }
        }
        if(adapter!=null) {
            adapter.notifyDataSetChanged();
        }
    }
}
