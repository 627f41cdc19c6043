/*
 * Shows the shelved goods list for the current user as a paged, pull-to-refresh list. initData
 * builds the list, adapter and refresh frame, then asks the server for page 1. Pulling down resets
 * paging and replaces the rows. Pulling up asks for the next page while haveMore is true.
 * inquiryPinTuanListRequest parses each reply with Gson and updates the shared list. On a failed
 * load-more it moves mPageNum back a page, and every reply path ends the frame's refresh
 * indicator.
 */
package net.t1234.tbo2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import net.t1234.tbo2.adpter.recycleradapter.BuyGoodsOnlineItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.BuyGoodsOnlineListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.TLog;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 菜油上架
 */
public class VegeBuyGoodsOnlineFragment extends BaseFragment {


    /**
     * Log tag for every TLog call in this class.
     */
    private static final String TAG = "VegeBuyGoodsOnlineFragment";

    /**
     * Passed as the fresh argument: TYPE_PULLREFRESH makes a successful reply clear the list
     * before adding rows, while TYPE_UPLOADREFRESH appends and allows the page rollback on
     * failure.
     */
    private static final int TYPE_PULLREFRESH = 1;
    private static final int TYPE_UPLOADREFRESH = 2;


    /**
     * Bound in onCreateView and set back to null by the binding's unbind in onDestroyView, which
     * is why the network callbacks check ptrFrame for null.
     */
    @BindView(R.id.rv_pintuan_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    /**
     * Holds the binding returned by ButterKnife.bind; onDestroyView unbinds it.
     */
    Unbinder unbinder;
    /**
     * Page most recently asked for. Load-more raises it before the request, and a failed load-more
     * lowers it again only while it still equals the page that failed.
     */
    private int mPageNum = 1;
    /**
     * Cleared when a page comes back empty or shorter than the server's length; onRefreshBegin
     * sets it back to true.
     */
    private boolean haveMore = true;//判断是否还有更多数据
    /**
     * Read from CommonUtil in initData and sent with every list request.
     */
    private int isEmployee = 0;
    private BuyGoodsOnlineItemAdapter adapter;
    /**
     * The same instance is handed to the adapter, so rows are changed in place and followed by
     * notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    private List<BuyGoodsOnlineListBean.DatainfoBean.DataBean> list;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The views only exist once the base class returns the inflated view, so binding has to
        // follow this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buygoods_online;
    }

    @Override
    protected void initData() {
        super.initData();

        //判断身份
        isEmployee = CommonUtil.getIsEmployee();
        // Must exist before the adapter is built on the next lines, because the adapter keeps this
        // reference.
        list = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setEmptyView(emptyview);
        adapter = new BuyGoodsOnlineItemAdapter(getActivity(), list);
        rvList.setAdapter(adapter);

        //配置刷新框架
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        //配置底部刷新框架
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        // Adds 15 dp of top padding to the footer, converted to pixels for the device.
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);

        // Horizontal drags do not start a pull, so sideways gestures are not taken for refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        // Automatic load-more is off; onLoadMoreBegin runs from the pull-up gesture.
        ptrFrame.autoLoadMore(false);
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when the list cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // With no more pages the indicator is simply ended, otherwise the footer would
                // keep spinning with no request behind it.
                if (haveMore) {
                    // For example page 2 becomes 3 before the request; if page 3 fails, the
                    // callbacks bring it back to 2 so the next pull asks for 3 again.
                    mPageNum =mPageNum+1;
                    inquiryPinTuanListRequest(mPageNum, TYPE_UPLOADREFRESH);
                }else {
                    ptrFrame.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting haveMore lets a list that had reached its end page again after a
                // refresh.
                mPageNum=1;
                haveMore=true;
                inquiryPinTuanListRequest(mPageNum, TYPE_PULLREFRESH);
            }
        });

        //拼团商品列表请求
        inquiryPinTuanListRequest(1, TYPE_PULLREFRESH);


    }

    /**
     * Adds nothing to the base behaviour.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; replies that arrive after this rely on the ptrFrame null checks.
        unbinder.unbind();
    }

    /**
     * 查询菜油商品列表
     */
    private void inquiryPinTuanListRequest(int page, int fresh) {

        // A new helper is made for each request.
        OilApi.MyHttpUtils myHtttpUtils = new OilApi.MyHttpUtils(getContext());
        myHtttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                TLog.e(TAG, "请求失败: " + e.toString());
                // The equality check keeps a late failure from undoing a reset, e.g. page 3 fails
                // after a refresh set mPageNum to 1, and 1 != 3 leaves it alone.
                if (fresh == TYPE_UPLOADREFRESH && mPageNum == page) {
                    mPageNum--;
                }
                // Null once the view is destroyed, so a late reply skips this.
                if (ptrFrame != null) ptrFrame.refreshComplete();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                TLog.e(TAG, TAG+"_onSuccess:     " + s);
                try {
                    Gson gson = new Gson();
                    // A parse error or a null bean throws into the catch below, which only logs
                    // it.
                    BuyGoodsOnlineListBean bean = gson.fromJson(s, BuyGoodsOnlineListBean.class);
                    if (bean.getRespCode() == 0) {
                        if (bean.getData() != null) {
                            // Clearing happens only after a successful reply, so a failed refresh
                            // keeps the rows already shown.
                            if (fresh == TYPE_PULLREFRESH) {
                                list.clear();
                            }
                            List<BuyGoodsOnlineListBean.DatainfoBean.DataBean> dlist = bean.getData().getList();
                            // A short page means the end: with length 10 and 7 rows returned,
                            // haveMore turns false and further pulls only end the indicator.
                            if (dlist == null || dlist.size() == 0|| dlist.size()<bean.getData().getLength() ) {
                                haveMore = false;
                            }
                            // A null page still ends paging above but adds nothing.
                            if (dlist != null) list.addAll(dlist);
                            adapter.notifyDataSetChanged();

                        }
                    } else if (bean.getRespCode() == 1003 || bean.getRespCode() == 1004 || bean.getRespCode() == 1005 || bean.getRespCode() == 1000) {
                        // These response codes are treated as an expired login: a toast is shown
                        // and the login screen is started on top of this fragment.
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        // Any other non-zero code shows the server's own description.
                        ToastUtil.showToast(bean.getRespDescription());
                    }
                    // Any non-zero code on a load-more rolls the page back, under the same
                    // equality check as onError.
                    if (bean.getRespCode() != 0 && fresh == TYPE_UPLOADREFRESH && mPageNum == page) {
                        mPageNum--;
                    }
                } catch (Exception e) {
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                }
                // Ends the indicator whether or not parsing succeeded.
                if (ptrFrame != null) ptrFrame.refreshComplete();
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(@Nullable String s, @Nullable Exception e) {
                // Also ends the indicator after the request finishes, on success or error alike.
                if (ptrFrame != null) ptrFrame.refreshComplete();

            }
        }, "https://api.vegeshop.example/vege/shelves/goods/list"
                , OilApi.postVegeOnlineList(
                        CommonUtil.getUserId(), CommonUtil.getUserToken(), isEmployee, page
                )
        );
    }


}
