/*
 * Shows one dot's goods for one commodity as a paged list, with pull down to refresh and pull up
 * to load more. Pages are fetched by number: a refresh replaces the list, a load more appends to
 * it, and a failed load more rolls the page counter back. When another screen returns an edited
 * item, it is written into the list and then passed to a listener held in a static field, which
 * the creating dot fragment uses to push the same item into its other list pages. searchWord
 * restarts from page 1 with a name filter.
 */
package net.t1234.tbo2.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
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
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.activity.LoginActivity;
import net.t1234.tbo2.adpter.recycleradapter.VegetablesVXiangAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.VegetableVXiangListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.TLog;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class VegetableVXiangListFragment extends BaseFragment {

    private static final String TAG = "VegetableVXiangListFragment";
    @BindView(R.id.rv_pintuan_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    Unbinder unbinder;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;

    private VegetablesVXiangAdapter adapter;

    /**
     * Backing list shared with the adapter; it is changed in place and each change is followed by
     * notifyDataSetChanged, so the adapter always sees the current contents.
     */
    private List<VegetableVXiangListBean.DataBean.ListBean> list;

    /**
     * Request types: 1 clears the list before adding the page, and 2 appends and rolls mPageNum
     * back if it fails.
     */
    private static final int TYPE_UPLOADREFRESH = 2;
    private static final int TYPE_PULLREFRESH = 1;
    /**
     * Page number of the latest request; load more raises it before sending, and refresh and
     * search reset it to 1.
     */
    private int mPageNum = 1;
    /**
     * Type from the arguments, -1 until initData reads it; it is passed to the adapter and written
     * to the log.
     */
    private int mes = -1;
    private String keyWord = "";

    /**
     * Static, so all instances share one listener: each newInstance call overwrites it, and every
     * list fragment reports changes to the listener from the latest call.
     */
    private static GoodsChangeListener buyGoodsChangeListener;

    int dotId;
    String commName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vege_vxiang_pagelist;
    }

    public static VegetableVXiangListFragment newInstance(int mes, int dotId, String commName, GoodsChangeListener listener) {
        VegetableVXiangListFragment fragment = new VegetableVXiangListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", mes);
        bundle.putInt("dotId", dotId);
        bundle.putString("commName", commName);
        fragment.setArguments(bundle);
        buyGoodsChangeListener = listener;
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            mes = arguments.getInt("type");
            dotId = arguments.getInt("dotId");
            commName = arguments.getString("commName");
        }
        list = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setEmptyView(emptyview);
        // When the adapter reports a state change, the list reloads from page 1 as a refresh.
        adapter = new VegetablesVXiangAdapter(getActivity(), list,new VegetablesVXiangAdapter.StateListener(){
            @Override
            public void onChange() {
                mPageNum = 1;
                inquiryVegetableMaoliListRequest(mPageNum, TYPE_PULLREFRESH);
            }
        });
        adapter.setType(mes);

        rvList.setAdapter(adapter);

        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);

        // Horizontal swipes go to the enclosing ViewPager and do not start a pull.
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
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                // Closes the footer at once; the request callbacks call refreshComplete again when
                // the page arrives.
                ptrFrame.refreshComplete();

                // Example: with pages 1 and 2 shown, mPageNum becomes 3 and page 3 is requested;
                // if that request fails, it goes back to 2.
                mPageNum += 1;
                inquiryVegetableMaoliListRequest(mPageNum, TYPE_UPLOADREFRESH);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                mPageNum = 1;
                inquiryVegetableMaoliListRequest(mPageNum, TYPE_PULLREFRESH);
            }
        });

        // Initial load of page 1, matching the starting value of mPageNum.
        inquiryVegetableMaoliListRequest(1, TYPE_PULLREFRESH);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1005 with RESULT_OK carries an edited item: PRICE_DATA holds it as
        // JSON and PRICE_INDEX holds its position, 0 when absent.
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            String stringExtra = data.getStringExtra("PRICE_DATA");
            int message = data.getIntExtra("PRICE_INDEX", 0);
            VegetableVXiangListBean.DataBean.ListBean listBean = (VegetableVXiangListBean.DataBean.ListBean) JsonUtils.getObjByGson(stringExtra, VegetableVXiangListBean.DataBean.ListBean.class);
            // If the position is in range and still holds the same code, only that slot is
            // replaced; otherwise, for example index 7 in a five-item list, every item with that
            // code is replaced.
            if (message >= 0 && message < list.size() && list.get(message).getCode().equals(listBean.getCode())) {
                list.set(message, listBean);
            } else {
                goodsListChange(listBean.getCode(), listBean);
            }
            adapter.notifyDataSetChanged();
            // Then the shared listener receives the item; the one from VegetableVXiangDotFragment
            // passes it to every page it created, this one included.
            if (buyGoodsChangeListener != null) {
                buyGoodsChangeListener.change(listBean.getCode(),listBean);
            }
        }
    }

    /**
     * Loads one page of the dot's goods; a pull refresh replaces the list, a load more appends to it.
     */
    private void inquiryVegetableMaoliListRequest(final int pageNum, final int type) {

        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());
        HttpParams params;
        // The request carries the user id, token, dotId, commName and page number; a non-empty
        // keyWord adds a name filter.
        params = OilApi.postVegeFindVXiangDot(CommonUtil.getUserId(), CommonUtil.getUserToken(), dotId, commName, pageNum);
        if (!TextUtils.isEmpty(keyWord))
            params.put("name", keyWord, true);

        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(final String result, Call call, Response response) {
                TLog.e(TAG, "inquiryVegetableMaoliListRequest_onSuccess: " + mes + "    " + result);
                try {
                    VegetableVXiangListBean vegetableVXiangListBean = new Gson().fromJson(result, VegetableVXiangListBean.class);
                    // A failed load more undoes its increment, so the next pull up asks for the
                    // same page; the mPageNum == pageNum check skips this if a refresh or a later
                    // load has already changed the counter.
                    if (vegetableVXiangListBean.getRespCode() != 0 && type == TYPE_UPLOADREFRESH && mPageNum == pageNum) {
                        mPageNum--;
                    }
                    if (vegetableVXiangListBean.getRespCode() == 0) {
                        if (vegetableVXiangListBean.getData() != null) {
                            // A refresh clears first, so page 1 replaces the old contents; a load
                            // more only appends.
                            if (type == TYPE_PULLREFRESH) {
                                list.clear();
                            }
                            list.addAll(vegetableVXiangListBean.getData().getList());
                            // The adapter is notified on the UI thread through the activity.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    } else if (vegetableVXiangListBean.getRespCode()==1003||vegetableVXiangListBean.getRespCode()==1004||vegetableVXiangListBean.getRespCode()==1005||vegetableVXiangListBean.getRespCode() == 1000){
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent=new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(vegetableVXiangListBean.getRespDescription());
                    }
                } catch (Exception e) {
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                }
                // Closes the pull header or footer after every reply, including when parsing
                // fails; the null check covers a view that is already unbound.
                if (ptrFrame != null) ptrFrame.refreshComplete();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                TLog.e(TAG, "请求失败: " + e.toString());
                // A network error on a load more rolls the page back in the same way as a failed
                // reply.
                if (type == TYPE_UPLOADREFRESH && mPageNum == pageNum) {
                    mPageNum--;
                }
                if (ptrFrame != null) ptrFrame.refreshComplete();
            }

            @Override
            public void onAfter(String s, Exception e) {
                if (ptrFrame != null) ptrFrame.refreshComplete();

            }
        }, "https://api.vegeshop.example/vege/price/findDotGoodsList", params);
    }

    /**
     * Replaces every item whose code equals index with listBean and refreshes the adapter; it does
     * nothing before initData has created the list, and a code that is not in the list changes
     * nothing.
     */
    public void goodsListChange(String index,VegetableVXiangListBean.DataBean.ListBean listBean) {

        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCode().equals(index)){
                list.set(i, listBean);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public static GoodsChangeListener getBuyGoodsChangeListener() {
        return buyGoodsChangeListener;
    }

    public static void setBuyGoodsChangeListener(GoodsChangeListener buyGoodsChangeListener) {
        VegetableVXiangListFragment.buyGoodsChangeListener = buyGoodsChangeListener;
    }

    /**
     * Keeps the keyword for all later requests, load more included, and reloads from page 1; an
     * empty keyword drops the name filter.
     */
    public void searchWord(String keyWord) {
        this.keyWord = keyWord;
        mPageNum = 1;
        inquiryVegetableMaoliListRequest(1, TYPE_PULLREFRESH);
    }

    /**
     * Callback for an edited goods item, keyed by the item's code.
     */
    public interface GoodsChangeListener {
        void change(String goodsid, VegetableVXiangListBean.DataBean.ListBean listBean);
    }
}
