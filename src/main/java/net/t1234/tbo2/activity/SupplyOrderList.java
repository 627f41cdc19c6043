/*
 * Shows the current user's supply orders as a paged list with pull-down refresh and pull-up
 * load-more. initData sets up the list, adapter and refresh frame, then fetches page 1. Every
 * later fetch goes through inquiryPinTuanListRequest, whose callback fills the shared list,
 * updates mPageNum and haveMore, then ends the refresh animation. A RESULT_OK from any started
 * activity reloads from page 1. The activity stays registered on the default EventBus from
 * onCreate to onDestroy, and inquiryRefundReason can fetch refund reasons and show them in a
 * popup.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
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
import net.t1234.tbo2.adpter.recycleradapter.VegeOrderSupplyListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.RefundReasonBean;
import net.t1234.tbo2.bean.VegeOrderBean;
import net.t1234.tbo2.bean.VegeSupplyOrderBean;
import net.t1234.tbo2.event.ReasonTypeEvent;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.TLog;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;
import net.t1234.tbo2.widget.ReasonTypePopWin;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupplyOrderList extends BaseActivity {

    private static final String TAG = "SupplyOrderList";

    /**
     * Picks how a response is merged: pull refresh clears the list before adding the page, while
     * load-more appends it and, on a network error, steps mPageNum back.
     */
    private static final int TYPE_PULLREFRESH = 1; // 下拉刷新
    private static final int TYPE_UPLOADREFRESH = 2; // 上拉刷新

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.rv_choose)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;

    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    private VegeOrderSupplyListAdapter adapter;

    /**
     * One instance is shared with the adapter through setmData; responses clear and extend it in
     * place and then notify the adapter.
     */
    private List<VegeSupplyOrderBean.DataInfo.DataBean> list;

    /**
     * Page last requested: starts at 1, raised before each load-more and reset to 1 by refresh or
     * RESULT_OK.
     */
    private int mPageNum = 1;
    private boolean haveMore = true;

    private int indexOrder = -1;
    private int indexGoods = -1;

    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy so the bus drops its reference to this activity;
        // registration relies on the @Subscribe method below.
        EventBus.getDefault().register(this);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_vege_supply_list;
    }

    // 处理事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReasonTypeEvent event) {
    }



    // 退款申请   : 信息查询
   private void inquiryRefundReason(VegeOrderBean.DataInfo.DataBean.EquOrderDetailList bean){
       loadingDialog.show();
       new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
           @Override
           public void onStart(BaseRequest request) {

           }

           @Override
           public void onSuccess(String s, Call call, Response response) {
               Log.e("chy", "inquiryTypeRequest_onSuccess: " + s);
               try {
                   // Dismissed before parsing, so a malformed response that throws below still
                   // closes the dialog.
                   loadingDialog.dismiss();
                   RefundReasonBean reasonBean = new Gson().fromJson(s, RefundReasonBean.class);

                   /** 判断请求结果状态 */
                   if (reasonBean.getRespCode() == 0) {
                       if (reasonBean.getData() != null) {
                           // The popup gets the fetched reason list and the order detail bean
                           // passed in, and touching outside does not close it.
                           new XPopup.Builder(SupplyOrderList.this)
                                   .dismissOnTouchOutside(false)

                                   .asCustom(new ReasonTypePopWin(SupplyOrderList.this, reasonBean.getData(), bean))
                                   .show();
                       }
                   } else if (reasonBean.getRespCode() == 1003 || reasonBean.getRespCode() == 1004 ||
                           reasonBean.getRespCode() == 1005 || reasonBean.getRespCode() == 1000) {
                       // Codes 1000, 1003, 1004 and 1005 all show the re-login message and open
                       // LoginActivity; this activity is not finished.
                       ToastUtil.showToast("登录已失效，请重新登录");
                       Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                       startActivity(intent);
                   } else {
                        ToastUtil.showToast(reasonBean.getRespDescription());
                   }

               } catch (Exception e) {
                   Log.e("chy", "inquiryTypeRequest_onSuccess_error: " + e);
               }
           }

           @Override
           public void onError(Call call, Response response, Exception e) {
               Log.e("请求失败:", e.toString());
               loadingDialog.dismiss();
           }

           @Override
           public void onAfter(String s, Exception e) {

           }
       }, "https://api.vendor.example/vege/dict/findlist", OilApi.postVegetableType(CommonUtil.getUserId(), "refund_reason", CommonUtil.getUserToken()));
   }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is not checked: whichever activity returns RESULT_OK, the list reloads
        // from page 1 with haveMore reset.
        if (resultCode == RESULT_OK) {
            mPageNum = 1;
            haveMore = true;
            inquiryPinTuanListRequest(mPageNum, TYPE_PULLREFRESH); // 重新请求订单列表
        }

    }


    // 供货订单列表请求
    private void inquiryPinTuanListRequest(int page, final int type) {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Log.e("onSuccess:", s.toString());

                    VegeSupplyOrderBean bean = new Gson().fromJson(s, VegeSupplyOrderBean.class);

                    /** 判断请求结果状态 */
                    if (bean.getRespCode() == 0) {
                        if (bean.getData() != null) {

                            // Clearing waits for a successful response with data, so a failed
                            // refresh leaves the old rows visible.
                            if (type == TYPE_PULLREFRESH) {
                                list.clear();
                            }

                            List<VegeSupplyOrderBean.DataInfo.DataBean> infoList = bean.getData().getList();

                            // A page shorter than getLength() ends paging. For example, 7 items
                            // with getLength() of 10 sets haveMore false, while 10 of 10 keeps it
                            // true for another pull-up.
                            if (infoList == null || infoList.size() == 0 || infoList.size() < bean.getData().getLength()) {
                                haveMore = false;
                            }

                            if (infoList != null) {
                                list.addAll(infoList);
                            }
                            // Runs even when nothing was added, so the adapter reflects a list
                            // that a refresh has just cleared.
                            adapter.notifyDataSetChanged();

                        }
                    } else if (bean.getRespCode() == 1003 || bean.getRespCode() == 1004 || bean.getRespCode() == 1005 || bean.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(bean.getRespDescription());
                    }

                } catch (Exception e) {
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                    adapter.notifyDataSetChanged();
                    ToastUtil.showToast("数据异常，请稍后重试");
                }

                // Reached after every outcome of onSuccess, including the catch, so the header or
                // footer animation ends once per response.
                ptrFrame.refreshComplete();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                if (type == TYPE_UPLOADREFRESH) {
                    // Undoes the increment from onLoadMoreBegin so the next pull-up requests the
                    // same page again; a failed refresh needs no change because it already used
                    // page 1.
                    mPageNum--;
                }
                ptrFrame.refreshComplete();
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.vendor.example/vege/equ/supplyList", OilApi.inquiryVegeSupplyList(CommonUtil.getUserId(), CommonUtil.getUserToken(), page, 10));

    }

    @Override
    protected void initData() {
        // Created before the adapter and before the first request, because the response callback
        // writes into it.
        list = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(getApplication()));
        rvList.setEmptyView(emptyview);
        adapter = new VegeOrderSupplyListAdapter(null, false);
        adapter.setmData(list);
        rvList.setAdapter(adapter);

        // mPageNum already holds 1 from its initializer, so the first pull-up asks for page 2.
        inquiryPinTuanListRequest(1, TYPE_PULLREFRESH);

        PtrClassicDefaultHeader headerView = new PtrClassicDefaultHeader(this);
        ptrFrame.setHeaderView(headerView);
        ptrFrame.addPtrUIHandler(headerView);
        // 加载布局
        PtrClassicDefaultFooter footerView = new PtrClassicDefaultFooter(this);
        footerView.setPadding(0, PtrLocalDisplay.dp2px(15f), 0, 0);
        ptrFrame.setFooterView(footerView);
        ptrFrame.addPtrUIHandler(footerView);

        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.autoLoadMore(false);
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is offered only when the library's default check finds the content
                // scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // When paging has ended, the footer is closed at once and no request is sent.
                if (haveMore) {
                    mPageNum++;
                    inquiryPinTuanListRequest(mPageNum, TYPE_UPLOADREFRESH);
                } else {
                    ptrFrame.refreshComplete();
                }

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting haveMore lets a list that has reached its end page again.
                mPageNum = 1;
                haveMore = true;
                inquiryPinTuanListRequest(mPageNum, TYPE_PULLREFRESH);
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
