/*
 * Shows a paged, filterable list of vegetable quotes with pull-down refresh and pull-up load-more.
 * The tab strip is filled from a type request, with tab 0 a locally added "all" entry; selecting a
 * tab sets the val filter (0 for all) and reloads page 1 through one of two list requests. The
 * fields add (current page) and val (current filter) are shared by the tab listener, the refresh
 * handlers, onResume and the response callbacks, which replace or extend offerList and notify the
 * adapter. Responses for a filter no longer selected are dropped, and failed pages roll add back.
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

public class VegetablesDistributorPurchaseFragment extends BaseFragment {

    @BindView(R.id.tv_purchase_number)
    TextView tvNumber;
    @BindView(R.id.tv_purchase_buy)
    TextView tvBuy;
    @BindView(R.id.tab_purchase_title)
    XTabLayout tabTitle;
    @BindView(R.id.ll_ok)
    LinearLayout llOk;

    Unbinder unbinder;
    @BindView(R.id.rv_purchase_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    private ArrayList<VegetableTypeBean.DataBean> titles;
    private ArrayList<VegetableOfferListBean.DataBean.ListBean> offerList;
    private DistributorPurchaseAdapter adapter;
    /**
     * Number of the last requested page, starting at 1; load-more increments it, and every filter
     * change, refresh or resume resets it to 1.
     */
    private int add = 1;
    /**
     * Type value of the selected tab, with 0 meaning the "all" tab; response callbacks compare
     * against it to drop stale results.
     */
    int val=0;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetables_purchase;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * The lists exist before the queries start, and the adapter wraps offerList itself, so the
     * callbacks change only that list and then notify the adapter.
     */
    private void initView() {
        titles = new ArrayList<>();
        offerList = new ArrayList<>();
        queryVegetableType();
        queryVegetableOfferAllList(add);
        llOk.setVisibility(View.GONE);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DistributorPurchaseAdapter(getActivity(), offerList);
        rvList.setEmptyView(emptyview);
        rvList.setAdapter(adapter);

        tabTitle.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Position i maps to titles.get(i) because queryVegetableType adds one tab per
                // titles entry in order; position 0 is the local entry, whose val is never read.
                if (tab.getPosition() != 0) {
                    add=1;
                    // Example: selecting tab 2 sets val to the server value of titles[2] and
                    // requests page 1 of that type, whose rows then replace the list.
                    val=titles.get(tab.getPosition()).getVal();
                    queryVegetableOfferOtherList(add, val);
                } else {
                    add=1;
                    val=0;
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
        final PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getContext());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);

        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);
        // Keeps horizontal swipes from starting a pull, so they can reach the enclosing pager.
        ptrFrame.disableWhenHorizontalMove(true);

        ptrFrame.setPtrHandler(new PtrHandler2() {
            // Pull-down is allowed only when the list is scrolled to its top, and pull-up only
            // when it is at its bottom.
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
                // After a 1.5 s delay, requests the next page of the current filter; the null
                // check skips the work if unbinding has already cleared ptrFrame.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrFrame == null) return;
                        add++;
                        if (val == 0) {
                            queryVegetableOfferAllList(add);
                        } else {
                            queryVegetableOfferOtherList(add, val);
                        }
                        // The footer is closed as soon as the request is sent, without waiting for
                        // the response.
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrFrame == null) return;
                        // A refresh starts again from page 1, so the success callback replaces the
                        // rows instead of appending.
                        add=1;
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Opens procurement statistics or purchase confirmation; onResume reloads the list when the
     * user comes back.
     */
    @OnClick({R.id.tv_purchase_number, R.id.tv_purchase_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_purchase_number:
                Intent intent1 = new Intent(getContext(), ProcurementStatisticsActivity.class);
                getActivity().startActivity(intent1);
                break;
            case R.id.tv_purchase_buy:
                Intent intent = new Intent(getContext(), PurchaseConfirmActivity.class);
                getActivity().startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 of the selected filter on every resume, including after returning from
        // the activities opened above. val keeps its value.
        add = 1;
        if (val == 0) {
            queryVegetableOfferAllList(add);
        } else {
            queryVegetableOfferOtherList(add, val);
        }
    }

    /**
     * Steps the page counter back after page "page" fails, so the next load-more asks for the same
     * page again. Example: add is 3, page 3 fails, add becomes 2, and the next pull requests page
     * 3. Nothing changes for page 1, or when add has moved on in the meantime, such as a refresh
     * setting it to 1 while page 3 was pending.
     */
    private void undoPage(int page) {
        if (page > 1 && add == page) {
            add = page - 1;
        }
    }

    /**
     * Fetches the vegetable types and rebuilds both titles and the tab strip from scratch, so
     * repeated calls don't duplicate tabs.
     */
    private void queryVegetableType() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                Log.e("dev", "queryVegetableType_onSuccess: " + body);
                titles.clear();
                tabTitle.removeAllTabs();
                // Index 0 is a local "all" entry named 全部 with no val set; the tab listener treats
                // position 0 separately and gives val 0.
                VegetableTypeBean.DataBean dataBean = new VegetableTypeBean.DataBean();
                dataBean.setName("全部");
                titles.add(dataBean);
                VegetableTypeBean vegetableTypeBean = new Gson().fromJson(body, VegetableTypeBean.class);
                // On a non-zero respCode no tabs are added, which leaves an empty tab strip while
                // titles holds only the "all" entry.
                if (vegetableTypeBean.getRespCode() == 0) {
                    titles.addAll(vegetableTypeBean.getData());
                    for (int i = 0; i < titles.size(); i++) {
                        tabTitle.addTab(tabTitle.newTab().setText(titles.get(i).getName()));
                    }
                    tabTitle.getTabAt(0).select();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String body, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://api.shop.example/vege/type/findlist", OilApi.postVegetableBuyType(CommonUtil.getUserId(), CommonUtil.getUserToken(), 1));
    }

    /**
     * Requests one page of quotes without a type filter. The parameter add shadows the field, so
     * the callback sees the page number this request was made for, not the current counter.
     */
    private void queryVegetableOfferAllList(final int add) {

        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                Log.e("dev", "queryVegetableOfferAllList_onSuccess: " + body);
                VegetableOfferListBean vegetableOfferListBean = new Gson().fromJson(body, VegetableOfferListBean.class);
                // A response that arrives after the user has picked a type tab is discarded, so it
                // cannot overwrite that tab's rows.
                if (val != 0) {
                    return;
                }
                if (vegetableOfferListBean.getRespCode() == 0) {
                    // Page 1 replaces the list and later pages are appended; an empty later page
                    // appends nothing and shows no message here.
                    if (add == 1) {
                        offerList.clear();
                        offerList.addAll(vegetableOfferListBean.getData().getList());
                    } else {
                        offerList.addAll(vegetableOfferListBean.getData().getList());
                    }

                    adapter.notifyDataSetChanged();
                } else {
                    // A server-side failure rolls the page counter back and shows the server's
                    // description.
                    undoPage(add);
                    ToastUtil.showToast(vegetableOfferListBean.getRespDescription(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Network errors are logged and the page counter steps back, and the list keeps its rows.
                Log.e("请求失败:", e.toString());
                undoPage(add);
            }

            @Override
            public void onAfter(String body, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://api.shop.example/vege/quote/findlist", OilApi.postVegetableOfferList(CommonUtil.getUserId(), CommonUtil.getUserToken(), add));
    }

    /**
     * Follows the same flow as queryVegetableOfferAllList, filtered by typeVal; the request
     * carries both page and type.
     */
    private void queryVegetableOfferOtherList(final int add, final int typeVal) {

        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                Log.e("dev", "queryVegetableOfferAllList_onSuccess: " + body);
                VegetableOfferListBean vegetableOfferListBean = new Gson().fromJson(body, VegetableOfferListBean.class);
                // Drops the response if the selected type changed while it was pending, including
                // a switch to the "all" tab (val 0).
                if (typeVal != val) {
                    return;
                }
                if (vegetableOfferListBean.getRespCode() == 0) {
                    // An empty page shows a "no more" toast (没有更多了); on page 1 the list is still
                    // cleared afterwards.
                    if (vegetableOfferListBean.getData().getList().size() == 0) {
                        ToastUtil.showToast("没有更多了", Toast.LENGTH_LONG);
                    }
                    if (add == 1) {
                        offerList.clear();
                        offerList.addAll(vegetableOfferListBean.getData().getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        offerList.addAll(vegetableOfferListBean.getData().getList());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    undoPage(add);
                    ToastUtil.showToast(vegetableOfferListBean.getRespDescription(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                undoPage(add);
            }

            @Override
            public void onAfter(String body, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://api.shop.example/vege/quote/findlist", OilApi.postVegetableOtherOfferList(CommonUtil.getUserId(), CommonUtil.getUserToken(), add, typeVal));
    }
}
