/*
 * Shows the user's vegetable purchase history as a paged list with pull-to-refresh and
 * pull-up-to-load-more. initData sets up the list, adapter and refresh frame, then requests page
 * 1. inquiryPinTuanListRequest posts a page request, parses the JSON reply and either replaces or
 * appends rows, while mPageNum and haveMore track paging across calls. Reply codes 1003, 1004,
 * 1005 and 1000 open LoginActivity, and any other nonzero code shows the server's description.
 * delOrder posts a delete for one purchase and reloads page 1 when it succeeds.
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
import net.t1234.tbo2.adpter.recycleradapter.BuyGoodsHistoryItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.BuyGoodsHistoryListBean;
import net.t1234.tbo2.bean.VegetableDelBuyBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.TLog;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

/**
 *      采购订单
 */
public class VegeBuyGoodsHistoryFragment extends BaseFragment
{

    /**
     * Layout resource id returned to BaseFragment; the view bound in onCreateView must contain
     * rv_pintuan_list, emptyview and ptr_frame, or binding fails.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buygoods_histroy;
    }

    private static final String TAG = "VegeBuyGoodsHistoryFragment";

    /**
     * Set by ButterKnife.bind and released in onDestroyView; unbinding sets rvList, emptyview and
     * ptrFrame back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_pintuan_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    private BuyGoodsHistoryItemAdapter adapter;
    /**
     * Rows backing the adapter: a successful pull refresh clears it, and each successful page
     * appends to it.
     */
    private List<BuyGoodsHistoryListBean.DatainfoBean.DataBean> list;

    /**
     * Passed as whichone: pull refresh replaces the rows, load-more appends to them.
     */
    private static final int TYPE_PULLREFRESH = 1;
    private static final int TYPE_UPLOADREFRESH = 2;

    /**
     * The 1-based page of the latest request; load-more increments it before asking and rolls it
     * back on failure.
     */
    private int mPageNum = 1;
    /**
     * Becomes false once a page comes back shorter than the requested length, which stops
     * load-more requests until the next pull refresh resets it.
     */
    private boolean haveMore = true;
    /**
     * Stays -1 when no arguments are set, as when VegeBuyGoodsFragment creates this page; it is
     * read only for the log line in delOrder.
     */
    private int mes = -1;

    /**
     * Callback that receives the position of a row to delete.
     */
    public interface NoPriceDelListener{
        void del(int position);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields through VegeBuyGoodsHistoryFragment_ViewBinding against the
        // view from the base class; this must happen before initData touches rvList or ptrFrame.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }



    @Override
    protected void initData()
    {
        super.initData();
        Bundle bundle = this.getArguments();
        if(bundle!=null){
            mes = bundle.getInt("type");
        }

        list = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setEmptyView(emptyview);
        adapter = new BuyGoodsHistoryItemAdapter(getActivity(), list);
        rvList.setAdapter(adapter);
        //---------------------------------以下是刷新和加载更多功能-------------------
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);

        // Sends horizontal swipes to the enclosing tab pager of VegeBuyGoodsFragment instead of
        // starting a refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame,  View content, View header) {
                // Pull-down refresh starts only when the list is scrolled to its top; the
                // load-more check below likewise requires the bottom.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // When there are no more pages, the gesture is simply ended so the footer does not
                // keep spinning.
                if(haveMore){
                    mPageNum+=1;
                    inquiryPinTuanListRequest(mPageNum, TYPE_UPLOADREFRESH);
                }else{
                    ptrFrame.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resets paging before the request, so haveMore left false by an earlier short
                // page does not block load-more after a refresh.
                mPageNum = 1;
                haveMore = true;
                inquiryPinTuanListRequest(mPageNum, TYPE_PULLREFRESH);
            }
        });
        //---------------------------------以上是刷新和加载更多功能-------------------
        inquiryPinTuanListRequest(1, TYPE_PULLREFRESH);
    }


    @Override
    public void onResume()
    {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Posts a request for one page: page is the number sent, and whichone chooses replace or
     * append. Success and error both compare mPageNum with page before rolling back, so a failure
     * of a stale request does not undo a newer page number. Example: load-more raises mPageNum
     * from 1 to 2 and asks for page 2; if the reply code is nonzero, mPageNum still equals page,
     * so it drops back to 1 and the next pull-up asks for page 2 again.
     */
    private void inquiryPinTuanListRequest(int page, int whichone) {

        new OilApi.MyHttpUtils(getContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                TLog.e(TAG, "VegeBuyGoodsHistoryFragment_onSuccess:     " + s);

                try {
                    Gson gson = new Gson();
                    BuyGoodsHistoryListBean bean = gson.fromJson(s, BuyGoodsHistoryListBean.class);

                    if (bean.getRespCode()==0){
                        if (bean.getData()!=null){
                            if (whichone == TYPE_PULLREFRESH){
                                // Clears the rows only once a good reply arrives, so a failed
                                // refresh keeps the old rows on screen.
                                list.clear();
                            }

                            // This local list holds the page's rows and shadows the field; the
                            // field is reached below through
                            // VegeBuyGoodsHistoryFragment.this.list.
                            List<BuyGoodsHistoryListBean.DatainfoBean.DataBean> list = bean.getData().getList();
                            // A page shorter than getLength() counts as the last one: with length
                            // 10, 7 rows set haveMore to false, while a full page of 10 leaves it
                            // true, so the next request may come back empty.
                            if(list==null||list.size()==0||list.size()<bean.getData().getLength()){
                                haveMore = false;
                            }
                            if (list != null) VegeBuyGoodsHistoryFragment.this.list.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                    }else if (bean.getRespCode() == 1003||bean.getRespCode() == 1004||bean.getRespCode() == 1005||bean.getRespCode() == 1000){
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    }else{
                        ToastUtil.showToast(bean.getRespDescription());
                    }
                    // Runs for every nonzero code, including the codes that open the login screen.
                    if (bean.getRespCode() != 0 && whichone == TYPE_UPLOADREFRESH && mPageNum == page) {
                        mPageNum--;
                    }
                } catch (Exception e) {
                    TLog.e(TAG,"inquiryPinTuanListRequest_error: " + e);
                }
                // ptrFrame is null after unbind, so a reply that arrives after the view is
                // destroyed skips this call; onAfter also calls refreshComplete.
                if (ptrFrame != null) ptrFrame.refreshComplete();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                TLog.e(TAG,"请求失败: " + e.toString() );
                // Rolls back only a load-more whose page is still the current one, the same rule
                // as in onSuccess.
                if (whichone == TYPE_UPLOADREFRESH && mPageNum == page) {
                    mPageNum--;
                }
                if (ptrFrame != null) ptrFrame.refreshComplete();
            }

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onAfter(String s, Exception e) {
                if (ptrFrame != null) ptrFrame.refreshComplete();
            }


        }, "https://api.vegeshop.example/vege/history/findretaillist",OilApi.postVegeTypeBuyHistoryList(CommonUtil.getUserId() ,CommonUtil.getUserToken(),page));

    }


    /**
     * Deletes one purchase identified by buyid for the stored user; it shares the reply-code
     * handling of the list request.
     */
    private void delOrder(int buyid, int runorder) {
        new OilApi.MyHttpUtils(getContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                TLog.e(TAG, "inquiryPinTuanListRequest_onSuccess: "+mes+"    " + s);

                try {
                    Gson gson = new Gson();
                    VegetableDelBuyBean bean = gson.fromJson(s, VegetableDelBuyBean.class);

                    if (bean.getRespCode()==0){
                        ToastUtil.showToast("删除成功");
                        // Reloads page 1 in replace mode, so the deleted row disappears from the
                        // list.
                        inquiryPinTuanListRequest(1, TYPE_PULLREFRESH);
                    }else if (bean.getRespCode() == 1003||bean.getRespCode() == 1004||bean.getRespCode() == 1005||bean.getRespCode() == 1000){
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    }else{
                        ToastUtil.showToast(bean.getRespDescription());
                    }
                } catch (Exception e) {
                    TLog.e(TAG,"inquiryPinTuanListRequest_error: " + e);
                }
                if (ptrFrame != null) ptrFrame.refreshComplete();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                TLog.e(TAG,"请求失败: " + e.toString() );
                if (ptrFrame != null) ptrFrame.refreshComplete();
            }

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onAfter(String s, Exception e) {
                if (ptrFrame != null) ptrFrame.refreshComplete();
            }


        }, "https://api.vegeshop.example/vege/buy/delbuy",OilApi.postVegeTypeBuyDelBuy(CommonUtil.getUserId() ,CommonUtil.getUserToken(),buyid));

    }



}
