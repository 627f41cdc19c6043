/*
 * Shows the user's orders in a paged list with pull-down refresh and pull-up load-more, and lets
 * the user request a refund for one goods item of an order. inquiryPinTuanListRequest fetches a
 * page and either replaces or appends rows in the shared list the adapter displays, with mPageNum
 * and haveMore tracking paging. A refund starts in the adapter callback, which records the order
 * and goods positions, fetches refund reasons and shows a ReasonTypePopWin. A ReasonTypeEvent
 * received on the main thread then calls inquiryRefund, whose success sets refund state 1 on the
 * recorded item. Each response handler starts LoginActivity on codes 1000, 1003, 1004 or 1005 and
 * otherwise shows the server's description.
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
import net.t1234.tbo2.adpter.recycleradapter.VegeOrderAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.RefundReasonBean;
import net.t1234.tbo2.bean.SuccessBean;
import net.t1234.tbo2.bean.VegeOrderBean;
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

public class VegeOrderList extends BaseActivity {

    private static final String TAG = "VegeOrderList";

    Unbinder unbinder;
    /**
     * Pull-refresh replaces the list contents with the response; load-more appends them and rolls
     * mPageNum back if the page fails.
     */
    private static final int TYPE_PULLREFRESH = 1;
    private static final int TYPE_UPLOADREFRESH = 2;
    /**
     * Filled and cleared in place, with the adapter notified after each change; the refund
     * positions index into it.
     */
    private List<VegeOrderBean.DataInfo.DataBean> list;
    private VegeOrderAdapter adapter;
    /**
     * Last requested page, starting at 1; raised before a load-more request and stepped back when
     * that request fails.
     */
    private int mPageNum = 1;//页数
    /**
     * Set false when a page comes back empty or short; while false, pulling up only closes the
     * footer.
     */
    private boolean haveMore = true;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    /**
     * Both stay -1 until the first refund tap, and inquiryRefund's success handler reads them, so
     * they must be set before the event arrives.
     */
    private int indexOrder = -1;//记录退款的是哪个订单
    private int indexGoods = -1;//记录退款的是哪个商品

    @Override
    protected int getContentView() {
        return R.layout.activity_vege_order_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the back-image click listener through
        // VegeOrderList_ViewBinding.
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy so a destroyed activity stops receiving
        // ReasonTypeEvent.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread, so the dialog and list update in inquiryRefund happen on the UI
     * thread; the event supplies the detail id, refund amount and reason value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReasonTypeEvent event) {
        inquiryRefund(event.getId(), event.getRefund(), event.getVal());
    }

    //获取退款原因
    private void inquiryRefundReason(VegeOrderBean.DataInfo.DataBean.EquOrderDetailList bean) {
        // Both onSuccess and onError dismiss this dialog first, so it closes whichever way the
        // request ends.
        loadingDialog.show();
        OilApi.MyHttpUtils utils = new OilApi.MyHttpUtils(this);
        utils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                Log.e("chy", "inquiryTypeRequest_onSuccess: " + s);
                try {
                    loadingDialog.dismiss();
                    Gson gson = new Gson();
                    RefundReasonBean refundReasonBean = gson.fromJson(s, RefundReasonBean.class);
                    // A popup appears only when the code is 0 and data is non-null; it ignores
                    // outside touches and receives the goods item along with the reasons.
                    if (refundReasonBean.getRespCode() == 0) {
                        if (refundReasonBean.getData() != null) {
                            new XPopup.Builder(VegeOrderList.this)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(new ReasonTypePopWin(VegeOrderList.this, refundReasonBean.getData(), bean))
                                    .show();
                        }
                    } else if (refundReasonBean.getRespCode() == 1003 ||
                            refundReasonBean.getRespCode() == 1004 ||
                            refundReasonBean.getRespCode() == 1005 ||
                            refundReasonBean.getRespCode() == 1000) {
                        // These four codes are handled as an ended session: a message is shown and
                        // LoginActivity is started without finishing this screen.
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(VegeOrderList.this.getBaseContext(), LoginActivity.class);
                        VegeOrderList.this.startActivity(intent);
                    } else {
                        ToastUtil.showToast(refundReasonBean.getRespDescription());
                    }
                } catch (Exception e) {
                    // A malformed response is only logged; the dialog was already dismissed above.
                    Log.e("chy", "inquiryTypeRequest_onSuccess_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                loadingDialog.dismiss();
            }

            @Override
            public void onAfter(String s, @Nullable Exception e) {
            }
        }, "https://api.shop.example/vege/dict/findlist", OilApi.postVegetableType(CommonUtil.getUserId(), "refund_reason", CommonUtil.getUserToken()));
    }

    //申请退款
    private void inquiryRefund(int equOrderDetailId, double refundMount, int reasonId) {
        loadingDialog.show();
        OilApi.MyHttpUtils utils = new OilApi.MyHttpUtils(this);
        utils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                Log.e("chy", "inquiryTypeRequest_onSuccess: " + s);
                try {
                    loadingDialog.dismiss();
                    Gson gson = new Gson();
                    SuccessBean successBean = gson.fromJson(s, SuccessBean.class);
                    if (successBean.getRespCode() == 0) {
                        ToastUtil.showToast("申请退券成功");
                        // Updates the row locally from the positions recorded in the refund
                        // callback and redraws, without reloading the list from the server.
                        list.get(indexOrder).getEquOrderDetailList().get(indexGoods).setRefundState(1);
                        adapter.notifyDataSetChanged();
                    } else if (successBean.getRespCode() == 1003 ||
                            successBean.getRespCode() == 1004 ||
                            successBean.getRespCode() == 1005 ||
                            successBean.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(VegeOrderList.this.getBaseContext(), LoginActivity.class);
                        VegeOrderList.this.startActivity(intent);
                    } else {
                        ToastUtil.showToast(successBean.getRespDescription());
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
            public void onAfter(String s, @Nullable Exception e) {
            }
        }, "https://api.shop.example/vege/equ/detail/applyrefund", OilApi.postVegetableDetailApplyRefund(CommonUtil.getUserId(), CommonUtil.getUserToken(), equOrderDetailId, refundMount, reasonId));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK result reloads from page 1, whatever the requestCode.
        if (resultCode == RESULT_OK) {
            mPageNum = 1;
            haveMore = true;
            inquiryPinTuanListRequest(mPageNum, TYPE_PULLREFRESH);
        }
    }

    @BindView(R.id.rv_choose)
    RecyclerViewEmptySupport rvList;

    /**
     * ptrFrame.refreshComplete is called at the end of both onSuccess and onError, so the header
     * or footer animation ends however the request finishes.
     */
    private void inquiryPinTuanListRequest(final int page, final int type) {
        OilApi.MyHttpUtils utils = new OilApi.MyHttpUtils(this);
        utils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Log.e("onSuccess:", s.toString());
                    Gson gson = new Gson();
                    VegeOrderBean bean = gson.fromJson(s, VegeOrderBean.class);

                    if (bean.getRespCode() == 0) {
                        if (bean.getData() != null) {
                            // Clearing only after a 0 code keeps the old rows visible when a
                            // refresh fails.
                            if (type == TYPE_PULLREFRESH) {
                                list.clear();
                            }
                            List<VegeOrderBean.DataInfo.DataBean> ls = bean.getData().getList();
                            // Example: with length 10, a page of 7 rows sets haveMore false, while
                            // 10 rows keep it true, so paging stops only after a short or empty
                            // page arrives.
                            if (ls == null || ls.size() == 0 || ls.size() < bean.getData().getLength()) {
                                haveMore = false;
                            }
                            if (ls != null) {
                                list.addAll(ls);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else if (bean.getRespCode() == 1003 ||
                            bean.getRespCode() == 1004 ||
                            bean.getRespCode() == 1005 ||
                            bean.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        VegeOrderList.this.startActivity(intent);
                    } else {
                        ToastUtil.showToast(bean.getRespDescription());
                    }
                    // Example: load-more raised mPageNum to 3 and page 3 returns an error code, so
                    // mPageNum drops to 2 and the next pull-up asks for page 3 again; the mPageNum
                    // == page check skips this if a pull-down reset mPageNum meanwhile.
                    if (bean.getRespCode() != 0 && type == TYPE_UPLOADREFRESH && mPageNum == page) {
                        mPageNum--;
                    }
                } catch (Exception e) {
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                }
                ptrFrame.refreshComplete();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                // Same rollback for network failures, so the failed page is retried on the next
                // pull-up.
                if (type == TYPE_UPLOADREFRESH && mPageNum == page) {
                    mPageNum--;
                }
                ptrFrame.refreshComplete();
            }

            @Override
            public void onAfter(String s, @Nullable Exception e) {
            }
        }, "https://api.shop.example/vege/equ/orderList", OilApi.inquiryVegeOrderList(CommonUtil.getUserId(), CommonUtil.getUserToken(), page));

    }

    @Override
    protected void initData() {
        // Created before the adapter and the first request, since both read it.
        list = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(getApplication()));
        rvList.setEmptyView(emptyview);
        adapter = new VegeOrderAdapter(new VegeOrderAdapter.OnClickRefund() {
            @Override
            public void refund(int index, int indexGoods) {//申请退券
                indexOrder = index;
                VegeOrderList.this.indexGoods = indexGoods;
                inquiryRefundReason(list.get(index).getEquOrderDetailList().get(indexGoods));
            }
        }, true);
        adapter.setmData(list);
        rvList.setAdapter(adapter);
        // The first load is a refresh of page 1, matching mPageNum's starting value.
        inquiryPinTuanListRequest(1, TYPE_PULLREFRESH);

        // header
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);


        final PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);

        ptrFrame.disableWhenHorizontalMove(true);
        // Load-more runs only on an explicit pull-up, not automatically when the list end is
        // reached.
        ptrFrame.autoLoadMore(false);

        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(final PtrFrameLayout frame, final View content, final View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // With no more pages the footer is closed at once and no request is sent.
                if (haveMore) {
                    mPageNum++;
                    inquiryPinTuanListRequest(mPageNum, TYPE_UPLOADREFRESH);
                } else {
                    ptrFrame.refreshComplete();
                }

            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Resetting haveMore lets load-more resume after a refresh even if the earlier
                // list had reached its end.
                mPageNum = 1;
                haveMore = true;
                inquiryPinTuanListRequest(mPageNum, TYPE_PULLREFRESH);
            }
        });

    }

    @OnClick(R.id.iv_back)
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
