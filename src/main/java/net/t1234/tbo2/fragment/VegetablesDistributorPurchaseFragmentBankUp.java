/*
 * Shows a paged list of vegetable offers, filtered by category tabs, with pull-to-refresh and
 * pull-up loading. On view creation it binds views, fetches the category list to build the tabs,
 * and requests page 1 of the unfiltered offers. Tab selection, refresh, load-more and onResume
 * each set the shared page counter add and category val, then call one of two query methods. Their
 * callbacks fill the single offerList that the adapter displays. Each callback drops its reply if
 * val no longer matches the category it asked for, so a late reply cannot overwrite a newer tab's
 * list.
 */
package net.t1234.tbo2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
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
import net.t1234.tbo2.activity.ProcurementStatisticsActivity;
import net.t1234.tbo2.activity.PurchaseConfirmActivity;
import net.t1234.tbo2.adpter.recycleradapter.DistributorPurchaseAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.VegetableOfferListBean;
import net.t1234.tbo2.bean.VegetableTypeBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class VegetablesDistributorPurchaseFragmentBankUp extends BaseFragment {


    @BindView(R.id.tab_purchase_title)
    XTabLayout tabTitle;
    @BindView(R.id.tv_purchase_number)
    TextView tvNumber;
    @BindView(R.id.tv_purchase_buy)
    TextView tvBuy;
    @BindView(R.id.rv_purchase_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView; unbinding sets the bound view
     * fields back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_ok)
    LinearLayout llOk;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    private DistributorPurchaseAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so the query callbacks change it in place
     * and then call notifyDataSetChanged.
     */
    private ArrayList<VegetableOfferListBean.DataBean.ListBean> offerList;
    /**
     * Tab labels in tab order. Index 0 is the locally added all entry, so a tab position indexes
     * this list directly.
     */
    private ArrayList<VegetableTypeBean.DataBean> titles2;
    private int add = 1;//当前页码
    /**
     * Besides choosing which query to send, val is what the query callbacks compare against to
     * discard replies for a category that is no longer selected.
     */
    int val = 0;//当前选中的类别值,0 表示全部

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetables_purchase;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to happen before initView, which uses the bound tab layout, list, empty view
        // and refresh frame.
        unbinder = ButterKnife.bind(this, view);
        //初始化
        initView();
        return view;
    }


    private void initView() {
        titles2 = new ArrayList<>();
        offerList = new ArrayList<>();


        // Both requests are asynchronous; the tabs appear and the list fills only when their
        // callbacks run.
        queryVegetableType();

        queryVegetableOfferAllList(add);

        llOk.setVisibility(View.GONE);

        //为 RecyclerView 添加个性化空View
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // offerList is still empty here; the adapter sees later changes because it holds this same
        // list.
        adapter = new DistributorPurchaseAdapter(getActivity(), offerList);

        rvList.setEmptyView(emptyview);//设置空View
        rvList.setAdapter(adapter);


        tabTitle.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Position 0 is the all tab. Any other position reads its category value from
                // titles2, so position 2 uses titles2.get(2).getVal(). Either branch restarts at
                // page 1.
                if (tab.getPosition() != 0) {

                    add = 1;
                    val = titles2.get(tab.getPosition()).getVal();
                    queryVegetableOfferOtherList(add, val);
                } else {

                    add = 1;
                    val = 0;
                    queryVegetableOfferAllList(add);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        refreshAndLoadMore();
    }


    private void refreshAndLoadMore() {
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getContext());
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        modifyLoadLayout();

        // Lets horizontal swipes reach the tab strip and list without starting a pull.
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
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // The query runs 1.5 seconds after the pull starts. By then the view may have been
                // destroyed; the null check catches that because unbind sets ptrFrame to null.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrFrame == null) return;

                        // Advances to the next page of the current category, for example from page
                        // 1 to 2. Any page other than 1 is appended to offerList rather than
                        // replacing it.
                        add++;

                        if (val == 0) {
                            queryVegetableOfferAllList(add);
                        } else {
                            queryVegetableOfferOtherList(add, val);
                        }

                        // Ends the pull animation as soon as the request is sent, not when its
                        // reply arrives.
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrFrame == null) return;
                        // Refresh always restarts at page 1, so the callback clears offerList
                        // before adding the reply.
                        add = 1;
                        if (val == 0) {
                            queryVegetableOfferAllList(add);
                        } else {
                            queryVegetableOfferOtherList(add, val);
                        }
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }
        });
    }


    /**
     * Installs the classic footer as the pull-up load-more indicator, with 15dp of top padding,
     * and registers it for pull progress updates.
     */
    protected void modifyLoadLayout() {
        final PtrClassicDefaultFooter loadMoreFooterView = new PtrClassicDefaultFooter(getContext());
        loadMoreFooterView.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(loadMoreFooterView);
        ptrFrame.addPtrUIHandler(loadMoreFooterView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. Delayed pull runnables still pending check ptrFrame for
        // null after this.
        unbinder.unbind();
    }

    /**
     * Each button only opens another activity; no list or tab state is passed along.
     */
    @OnClick({R.id.tv_purchase_number, R.id.tv_purchase_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_purchase_number://采购统计
                Intent intent = new Intent(getContext(), ProcurementStatisticsActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.tv_purchase_buy://确认采购
                Intent intent2 = new Intent(getContext(), PurchaseConfirmActivity.class);
                getActivity().startActivity(intent2);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads page 1 of the selected tab's list and resets the page counter. val keeps its
        // current value.
        add = 1;
        if (val == 0) {
            queryVegetableOfferAllList(add);
        } else {
            queryVegetableOfferOtherList(add, val);
        }
    }

    /**
     * Requests the category dictionary and turns it into tabs. The all entry is added to titles2
     * before the response code is checked. On failure, titles2 therefore holds only that entry and
     * no tabs are created.
     */
    private void queryVegetableType() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());

        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String response, Call call, Response response1) {
                Log.e("chy", "queryVegetableType_onSuccess: " + response);


                // A locally built entry labelled all (全部) becomes tab 0. Its value is never read,
                // because the tab listener handles position 0 separately and sets val to 0
                // directly.
                VegetableTypeBean.DataBean dataBean = new VegetableTypeBean.DataBean();
                dataBean.setName("全部");

                titles2.add(dataBean);
                Gson gson = new Gson();

                VegetableTypeBean bean = gson.fromJson(response, VegetableTypeBean.class);

                if (bean.getRespCode() == 0) {
                    // Server categories follow the all entry, so tab i always matches
                    // titles2.get(i).
                    titles2.addAll(bean.getData());
                    for (int i = 0; i < titles2.size(); i++) {
                        tabTitle.addTab(tabTitle.newTab().setText(titles2.get(i).getName()));
                    }
                    // Makes the all tab the selected one once every tab has been added.
                    tabTitle.getTabAt(0).select();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.shop.example/vege/dict/findlist", OilApi.postVegetableType(CommonUtil.getUserId(), "vege_type", CommonUtil.getUserToken()));
    }

    /**
     * Requests one page of offers across all categories. Inside the callback, add is this
     * parameter captured at call time, not the field. A later change to the field therefore cannot
     * turn an appended page into a replacement.
     */
    private void queryVegetableOfferAllList(int add) {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());

        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String response, Call call, Response response1) {
                Log.e("chy", "queryVegetableOfferAllList_onSuccess: " + response);
                Gson gson = new Gson();

                VegetableOfferListBean bean = gson.fromJson(response, VegetableOfferListBean.class);

                // Discards the reply if another category was chosen while the request was in
                // flight.
                if (val != 0) {
                    return;
                }
                if (bean.getRespCode() == 0) {

                    // An empty page shows a notice. On page 1 offerList is still cleared, which
                    // leaves the empty view visible.
                    if (bean.getData().getList().size() == 0) {
                        ToastUtil.showToast("没有更多了", Toast.LENGTH_LONG);
                    }

                    // Page 1 replaces the list and later pages append. For example, page 1 with 10
                    // items followed by page 2 with 10 items gives 20 rows.
                    if (add == 1) {
                        offerList.clear();
                        offerList.addAll(bean.getData().getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        offerList.addAll(bean.getData().getList());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // A nonzero response code leaves offerList unchanged and shows the server's
                    // description.
                    ToastUtil.showToast(bean.getRespDescription(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.shop.example/vege/quote/findlist", OilApi.postVegetableOfferList(CommonUtil.getUserId(), CommonUtil.getUserToken(), add));
    }

    /**
     * Follows the same flow as the all-categories query, except that the request carries the
     * category type. The reply is kept only while that type is still the selected val.
     */
    private void queryVegetableOfferOtherList(int add, final int type) {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());

        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String response, Call call, Response response1) {
                Log.e("chy", "queryVegetableOfferAllList_onSuccess: " + response);
                Gson gson = new Gson();

                VegetableOfferListBean bean = gson.fromJson(response, VegetableOfferListBean.class);

                // type is the category this request asked for. If the user has since switched
                // tabs, for example from type 3 to the all tab, val no longer matches and the
                // reply is dropped.
                if (type != val) {
                    return;
                }
                if (bean.getRespCode() == 0) {

                    if (bean.getData().getList().size() == 0) {
                        ToastUtil.showToast("没有更多了", Toast.LENGTH_LONG);
                    }
                    if (add == 1) {
                        offerList.clear();
                        offerList.addAll(bean.getData().getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        offerList.addAll(bean.getData().getList());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showToast(bean.getRespDescription(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.shop.example/vege/quote/findlist", OilApi.postVegetableOtherOfferList(CommonUtil.getUserId(), CommonUtil.getUserToken(), add, type));
    }
}
