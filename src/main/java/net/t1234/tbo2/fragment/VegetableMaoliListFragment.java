/*
 * Shows a paged, pull-to-refresh list of vegetable price items and loads pages from one of two
 * endpoints, chosen by the "type" argument. Pull-down reloads page 1 and replaces the list, while
 * pull-up requests the next page and appends it. Tapping an item opens a price editor with request
 * code 1005. The edited item that comes back replaces the matching entry by code and is passed to
 * a static change listener. The list instance is shared with the adapter, so every change is
 * followed by notifyDataSetChanged.
 */
package net.t1234.tbo2.fragment;

import android.app.Activity;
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
import net.t1234.tbo2.activity.SetPriceActivity;
import net.t1234.tbo2.activity.SetPriceMaoLiActivity;
import net.t1234.tbo2.adpter.recycleradapter.VegetablesMaoliAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.VegetableMaoliListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.TLog;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class VegetableMaoliListFragment extends BaseFragment {
    private static final String TAG = "VegetableAlwaysListFragment";
    @BindView(R.id.rv_pintuan_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    Unbinder unbinder;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    private VegetablesMaoliAdapter adapter;
    private List<VegetableMaoliListBean.DataBean.ListBean> list;
    /**
     * Tracks the last page requested. Load-more raises it before sending, and a failed load-more
     * lowers it again so the same page is retried next time.
     */
    private int mPageNum = 1;
    private static final int TYPE_PULLREFRESH = 1;
    private static final int TYPE_UPLOADREFRESH = 2;
    /**
     * Filled from the "type" argument and stays -1 when there are no arguments. The value -2
     * selects the dot/commodity query and SetPriceActivity; any other value selects the typed
     * price list and SetPriceMaoLiActivity.
     */
    private int mes = -1;
    private String keyWord = "";
    /**
     * Static, so it is shared by every instance. Each newInstance call overwrites it, so the
     * listener from the most recent call is the one notified.
     */
    private static GoodsChangeListener buyGoodsChangeListener;

    String commName;
    int dotId;


    /**
     * The type, dotId and commName go into the arguments Bundle, which the framework keeps when it
     * recreates the fragment. The listener is stored only in the static field.
     */
    public static VegetableMaoliListFragment newInstance(int i, int dotId, String commName, GoodsChangeListener buyGoodsChangeListener) {

        VegetableMaoliListFragment fragment = new VegetableMaoliListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", i);
        bundle.putInt("dotId", dotId);
        bundle.putString("commName", commName);

        fragment.setArguments(bundle);
        VegetableMaoliListFragment.buyGoodsChangeListener = buyGoodsChangeListener;

        return fragment;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vege_maoli_pagelist;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen after the base class inflates the layout, because initData uses
        // rvList, emptyview and ptrFrame.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle arguments = getArguments();
        // Without arguments, mes stays -1, dotId stays 0 and commName stays null.
        if (arguments != null) {
            mes = arguments.getInt("type");
            dotId = arguments.getInt("dotId");
            commName = arguments.getString("commName");
        }

        list = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setEmptyView(emptyview);
        adapter = new VegetablesMaoliAdapter(getActivity(), list, new VegetablesMaoliAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(int position) {
                // The position indexes the same list the adapter displays.
                VegetableMaoliListBean.DataBean.ListBean itemData = list.get(position);
                Intent intent;
                // The item is sent as JSON together with its position, so onActivityResult can
                // match the edited copy back to its row.
                if (mes != -2) {
                    intent = new Intent(getContext(), SetPriceMaoLiActivity.class);
                    intent.putExtra("PRICE_DATA", JsonUtils.toJson(itemData));
                    intent.putExtra("PRICE_INDEX", position);
                    intent.putExtra("FROM_MAOLI", true);
                } else {
                    intent = new Intent(getContext(), SetPriceActivity.class);
                    intent.putExtra("PRICE_DATA", JsonUtils.toJson(itemData));
                    intent.putExtra("PRICE_INDEX", position);
                }
                startActivityForResult(intent, 1005);
            }
        });
        adapter.setType(mes);
        rvList.setAdapter(adapter);

        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        // Adds 15dp of top padding to the footer.
        footer.setPadding(0, PtrLocalDisplay.dp2px(15f), 0, 0);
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
                //在显示最后一个item时才能上拉加载更多
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                // Completes the current pull first, then sends the next page as an append, so the
                // new rows are added below the existing ones.
                ptrFrame.refreshComplete();
                mPageNum++;
                inquiryVegetableMaoliListRequest(mPageNum, TYPE_UPLOADREFRESH);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // A refresh restarts at page 1, and the success handler clears the list before
                // adding rows.
                mPageNum = 1;
                inquiryVegetableMaoliListRequest(mPageNum, TYPE_PULLREFRESH);
            }
        });

        // The first page is loaded as a refresh, so any rows already in the list are replaced.
        inquiryVegetableMaoliListRequest(1, TYPE_PULLREFRESH);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views. The network callbacks check ptrFrame for null because
        // they can arrive after this point.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1005) {
            if (resultCode == Activity.RESULT_OK) {
                String resultdata = data.getStringExtra("PRICE_DATA");
                int index = data.getIntExtra("PRICE_INDEX", 0);
                VegetableMaoliListBean.DataBean.ListBean bean = (VegetableMaoliListBean.DataBean.ListBean) JsonUtils.getObjByGson(resultdata, VegetableMaoliListBean.DataBean.ListBean.class);

                // If the row at the returned index still has the same code, it is replaced in
                // place. Otherwise the list has been reloaded since the tap, so goodsListChange
                // scans the whole list for that code. For example, if the index is 3 but row 3 now
                // has another code, the scan is used.
                if (index >= 0 && index < list.size() && list.get(index).getCode().equals(bean.getCode())) {
                    list.set(index, bean);
                } else {
                    goodsListChange(bean.getCode(), bean);
                }
                adapter.notifyDataSetChanged();
                // Other screens are told about the edit even when no row here matched the code.
                if (buyGoodsChangeListener != null) {
                    buyGoodsChangeListener.change(bean.getCode(), bean);
                }

            }
        }
    }


    private void inquiryVegetableMaoliListRequest(final int pageNum, final int type) {

        String url;
        final OilApi.MyHttpUtils mhu = new OilApi.MyHttpUtils(getContext());
        HttpParams httpParams;
        // With mes -2 the request is filtered by dotId and commName. Otherwise it is filtered by
        // type and keyWord.
        if (mes == -2) {
            httpParams = OilApi.postVegeFindCommDot(CommonUtil.getUserId(), CommonUtil.getUserToken(), dotId, commName, pageNum);
            url = "https://api.shop.example/vege/price/findDotCommList";
        } else {

            httpParams = OilApi.postVegeTypePrice(CommonUtil.getUserId(), CommonUtil.getUserToken(), mes, pageNum, keyWord);
            url = "https://api.shop.example/vege/price/findlist";
        }
        mhu.ipUtils(new MyHttpUtilsInterface() {


            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response1) {
                TLog.e(TAG, "inquiryVegetableMaoliListRequest_onSuccess: " + mes + "    " + s);
                try {


                    Gson gson = new Gson();
                    VegetableMaoliListBean bean = gson.fromJson(s, VegetableMaoliListBean.class);

                    // Rolls back only when this request is a load-more and mPageNum has not moved
                    // since. For example, if page 3 fails while mPageNum is still 3, it goes back
                    // to 2 and the next pull retries page 3. If a refresh has already set mPageNum
                    // to 1, it is left alone.
                    if (bean.getRespCode() != 0 && type == TYPE_UPLOADREFRESH && mPageNum == pageNum) {
                        mPageNum--;
                    }
                    if (bean.getRespCode() == 0) {
                        if (bean.getData() != null) {
                            // A refresh replaces the list and a load-more appends to it. A success
                            // with null data changes nothing.
                            if (type == TYPE_PULLREFRESH) {
                                list.clear();
                            }
                            list.addAll(bean.getData().getList());
                            adapter.notifyDataSetChanged();
                        }
                    } else if (bean.getRespCode() == 1003 || bean.getRespCode() == 1004|| bean.getRespCode() == 1005|| bean.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(bean.getRespDescription());
                    }
                } catch (Exception e) {
                    // Parse failures are only logged, and the pull indicator is still completed
                    // below.
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                }
                // ptrFrame is null once the view has been destroyed.
                if (ptrFrame != null) ptrFrame.refreshComplete();


            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                TLog.e(TAG, "请求失败: " + e.toString());
                // Uses the same rule as the success path, so a failed load-more leaves the page
                // counter where it was before.
                if (type == TYPE_UPLOADREFRESH && mPageNum == pageNum) {
                    mPageNum--;
                }
                if (ptrFrame != null) ptrFrame.refreshComplete();

            }

            @Override
            public void onAfter(String s, Exception e) {

                // Ends the pull indicator again from this hook, in case the success or error
                // callbacks did not.
                if (ptrFrame != null) ptrFrame.refreshComplete();
            }
        }, url, httpParams);

    }

    /**
     * 监听改变的数据并改变列表中对应item的值
     */
    public void goodsListChange(String code, VegetableMaoliListBean.DataBean.ListBean newData) {
        // The list is null until initData has run, so earlier calls are ignored.
        if (list == null)
            return;

        // Every entry with a matching code is replaced, not just the first one.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCode().equals(code)) {
                list.set(i, newData);
            }

        }

        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Receives each edited item together with its code.
     */
    public interface GoodsChangeListener {
        void change(String code, VegetableMaoliListBean.DataBean.ListBean newData);
    }

    public static GoodsChangeListener getBuyGoodsChangeListener() {
        return buyGoodsChangeListener;
    }

    public static void setBuyGoodsChangeListener(GoodsChangeListener buyGoodsChangeListener) {
        VegetableMaoliListFragment.buyGoodsChangeListener = buyGoodsChangeListener;
    }

    /**
     * Restarts at page 1 and replaces the list. The keyword is sent only by the non -2 request.
     */
    public void searchWord(String key) {
        keyWord = key;
        mPageNum = 1;
        inquiryVegetableMaoliListRequest(1, TYPE_PULLREFRESH);
    }
}
