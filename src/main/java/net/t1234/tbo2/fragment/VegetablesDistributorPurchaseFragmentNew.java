/*
 * Shows one tab per vegetable type loaded from the server and, under it, a paged list of offers
 * for the selected type, with pull-down refresh and pull-up load-more. initView creates the lists
 * and the adapter and starts the type request. When the types arrive they become tabs, and
 * selecting a tab runs the first offer query. The fields add (page) and val (selected type) are
 * shared by the tab listener, both pull handlers and the response filter. Two text views open the
 * statistics and purchase-confirm activities.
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

/**
 * des     : 批发商采购页面
 */
public class VegetablesDistributorPurchaseFragmentNew extends BaseFragment {

    /**
     * The bound view fields are filled by ButterKnife.bind in onCreateView and set back to null by
     * unbind in onDestroyView, so they are usable only between those two calls.
     */
    @BindView(R.id.tab_purchase_title)
    XTabLayout tabTitle;
    @BindView(R.id.rv_purchase_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.ll_ok)
    LinearLayout llOk;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.tv_purchase_number)
    TextView tvNumber;
    @BindView(R.id.tv_purchase_buy)
    TextView tvBuy;
    Unbinder unbinder;

    /**
     * Vegetable types in tab order; a tab's position indexes into this list to find its type
     * value.
     */
    private ArrayList<VegetableTypeBean.DataBean> titles;

    /**
     * The adapter holds this same list, so it is changed in place and the adapter is notified;
     * replacing the reference would leave the adapter showing a stale list.
     */
    private ArrayList<VegetableOfferListBean.DataBean.ListBean> offerList;

    private DistributorPurchaseAdapter adapter;
    /**
     * Page number starting at 1: it is reset to 1 on tab change and refresh and incremented on
     * load-more, so after two load-mores on one tab it is 3.
     */
    private int add = 1;
    /**
     * Type value of the selected tab, sent as the filter for offer queries and compared against
     * each response so that stale ones are dropped.
     */
    int  val = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initView, which dereferences the bound views.
        unbinder = ButterKnife.bind(this,view);
        initView();
        return view;
    }

    private void initView() {
        titles = new ArrayList<>();
        offerList = new ArrayList<>();
        // The type request is asynchronous; its callback adds tabs, and the listener registered
        // below turns tab selection into offer queries.
        queryVegetableType();
        llOk.setVisibility(View.GONE);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DistributorPurchaseAdapter(getActivity(), offerList);
        rvList.setEmptyView(emptyview);
        rvList.setAdapter(adapter);
        tabTitle.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // A new tab starts again at page 1 and stores its type in val before querying, so
                // that only responses for this type are accepted afterwards.
                add = 1;
                // Relies on tabs having been added in the same order as titles, which
                // queryVegetableType ensures.
                val = titles.get(tab.getPosition()).getVal();
                queryVegetableOfferOtherList(add,val);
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

    /**
     * Both the header and the footer are registered as UI handlers so that they animate with the
     * gesture. Each pull action waits 1500 ms, issues the query and then ends the frame's
     * refreshing state straight away, without waiting for the network response.
     */
    private void refreshAndLoadMore() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getContext());
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        //设置加载尾部
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getContext());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);
        //横向滑动的冲突
        ptrFrame.disableWhenHorizontalMove(true);
        //设置事件监听
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh may start only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View header) {
                // Load-more may start only when the content is scrolled to its bottom.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, header);
            }

            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                //上拉加载更多
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // onDestroyView can run during the 1500 ms delay, and unbinding sets
                        // ptrFrame to null, so the runnable stops here instead of querying for a
                        // destroyed view.
                        if (ptrFrame == null) return;
                        add++;
                        queryVegetableOfferOtherList(add,val);
                        //一定要回调刷新完成事件
                        ptrFrame.refreshComplete();
                    }
                }, 1500);

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //下拉刷新
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrFrame == null) return;
                        // Refresh reloads the first page of the current type, and that response
                        // replaces the whole list.
                        add=1;
                        queryVegetableOfferOtherList(add,val);
                        //一定要回调刷新完成事件
                        ptrFrame.refreshComplete();
                    }
                }, 1500);

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound fields are null, which the delayed pull runnables check for.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetables_purchase;
    }

    @OnClick({R.id.tv_purchase_number, R.id.tv_purchase_buy})
    public void onViewClicked(View view) {
        Intent intent;
        // Both bound text views route here, and the view id chooses which activity to start.
        switch (view.getId()) {
            case R.id.tv_purchase_number:
                intent = new Intent(getContext(), ProcurementStatisticsActivity.class);
                getActivity().startActivity(intent);
                break;

            case R.id.tv_purchase_buy:
                //确认采购
                intent = new Intent(getContext(), PurchaseConfirmActivity.class);
                getActivity().startActivity(intent);
                break;
        }
    }

    /**
     * 查询蔬菜类型列表
     */
    private void queryVegetableType(){
        new OilApi.MyHttpUtils(getContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("dev","queryVegetableType_onSuccess: "+s);
                // A respCode of 0 marks success; otherwise the response is ignored and no tabs are
                // added.
                VegetableTypeBean bean = new Gson().fromJson(s,VegetableTypeBean.class);
                if(bean.getRespCode() == 0){
                    // Types are appended rather than replacing what is there, so titles and the
                    // tabs grow in step, one tab per entry in the same order.
                    titles.addAll(bean.getData());
                    for (int i = 0;i<titles.size();i++){
                        tabTitle.addTab(tabTitle.newTab().setText(titles.get(i).getName()));
                    }
                    // Selecting the first tab sets val and loads page 1 through the tab listener.
                    tabTitle.getTabAt(0).select();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures are only logged; the tab strip and the list stay as they were.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest r) {

            }
        }, "https://api.vegmarket.example/vege/dict/findlist",OilApi.postVegetableType(CommonUtil.getUserId(),"vege_type",CommonUtil.getUserToken()));
    }

    /**
     * 查询其他报价
     */
    private void queryVegetableOfferOtherList(final int add, final int typeDataPosition){
        // Requests page add of the offers for type typeDataPosition. Page 1 replaces the list and
        // any later page is appended to it.
        new OilApi.MyHttpUtils(getContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("dev","queryVegetableOfferAllList_onSuccess: "+s);
                VegetableOfferListBean bean = new Gson().fromJson(s,VegetableOfferListBean.class);
                // Drops a response for a type no longer selected. For example, if the user
                // switches from type 2 to type 5 while page 1 of type 2 is in flight, the response
                // arrives with typeDataPosition 2 and val 5 and is ignored.
                if (typeDataPosition != val) return;
                if(bean.getRespCode() == 0){
                    // An empty page shows the toast and still goes through the branches below: on
                    // page 1 it clears the list so the empty view can show, and on later pages it
                    // appends nothing.
                    if(bean.getData().getList().size() == 0){
                        ToastUtil.showToast("没有更多了",Toast.LENGTH_LONG);
                    }
                    if(add == 1){
                        offerList.clear();
                        offerList.addAll(bean.getData().getList());
                        adapter.notifyDataSetChanged();
                    }else {
                        offerList.addAll(bean.getData().getList());
                        adapter.notifyDataSetChanged();
                    }
                }
                else {
                    // A nonzero respCode leaves the list unchanged and shows the server's
                    // description text.
                    ToastUtil.showToast(bean.getRespDescription(),Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest r) {

            }
        }, "https://api.vegmarket.example/vege/quote/findlist", OilApi.postVegetableOtherOfferList(
                CommonUtil.getUserId(),
                CommonUtil.getUserToken(),add,typeDataPosition));
    }
}
