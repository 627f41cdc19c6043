/*
 * Shows a paged list of fan orders with pull-down refresh and pull-up load-more. initData builds
 * the adapter over a list, requests page 1 and installs the pull handler.
 * inquiryFansOrderListRequest posts a page request; on success it either replaces the list (pull
 * refresh) or appends to it (load more), then notifies the adapter. mPageNum and haveMore are the
 * paging state shared by the pull handler, the request callbacks and onActivityResult. Both the
 * success and error callbacks end by calling refreshComplete, which releases the pull indicator.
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
import net.t1234.tbo2.adpter.recycleradapter.VegeFansOrderAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.VegeFansOrderBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.TLog;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class FansOrderListActivity extends BaseActivity {

    private final static String TAG = "FansOrderListActivity";

    @BindView(R.id.iv_back)
    ImageView iv_back;

    private VegeFansOrderAdapter adapter;
    /**
     * Cleared and appended to in place by the request callback, which then calls
     * notifyDataSetChanged on the adapter it was handed to.
     */
    private List<VegeFansOrderBean.DataBean> list;

    Unbinder unbinder;

    @BindView(R.id.rv_choose)
    RecyclerViewEmptySupport rvList;

    @BindView(R.id.emptyview)
    LinearLayout emptyview;

    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    /**
     * TYPE_PULLREFRESH replaces the list with the returned page. TYPE_UPLOADREFRESH appends the
     * page and rolls mPageNum back on failure.
     */
    private final static int TYPE_PULLREFRESH = 1;
    private final static int TYPE_UPLOADREFRESH = 2;
    /**
     * Last page requested. It starts at 1 and every pull-down refresh resets it to 1.
     */
    private int mPageNum = 1;
    /**
     * Set to false when a page comes back with no rows. While it is false, a pull-up finishes at
     * once without sending a request.
     */
    private boolean haveMore = true;
    private int indexRefund = -1;

    @Override
    protected int getContentView() {
        // Layout id handed to BaseActivity.
        return R.layout.activity_fans_order_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever the request code, reloads from page 1 and replaces the list.
        if (resultCode == RESULT_OK) {
            mPageNum = 1;
            haveMore = true;
            inquiryFansOrderListRequest(mPageNum, TYPE_PULLREFRESH);
        }
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(getApplication()));
        rvList.setEmptyView(emptyview);
        adapter = new VegeFansOrderAdapter(this);
        adapter.setmData(list);
        rvList.setAdapter(adapter);

        /*
         * 获取粉丝订单接口
         * */
        inquiryFansOrderListRequest(1, TYPE_PULLREFRESH);

        // Header and footer are also registered as UI handlers, so they are told about pull
        // progress and can draw it.
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        final PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        // 15 dp of top padding separates the footer from the last row.
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);
        // Horizontal drags are not taken as pulls. Load-more runs only when the user pulls up, not
        // automatically at the bottom.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.autoLoadMore(false);
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when the content is scrolled to its top; pull-up only
                // when it is at its bottom.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Example: pages 1 and 2 are shown, so a pull-up asks for page 3. If page 3 comes
                // back empty, haveMore turns false and later pull-ups just release the footer.
                if (haveMore) {
                    mPageNum++;
                    inquiryFansOrderListRequest(mPageNum, TYPE_UPLOADREFRESH);
                } else {
                    ptrFrame.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resets paging so that the page-1 response clears the list before adding rows.
                mPageNum = 1;
                haveMore = true;
                inquiryFansOrderListRequest(mPageNum, TYPE_PULLREFRESH);
            }
        });
    }

    /**
     * 获取粉丝订单接口
     */
    private void inquiryFansOrderListRequest(int pageNum, final int type) {
        // OilApi.inquiryVegeOrderList builds the request from the stored user id, token and page
        // number. The outcome arrives on the callbacks below, and type decides whether the page
        // replaces or extends the list.
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(this);
        httpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response response2) {
                try {
                    Log.e("onSuccess:", response.toString());
                    // If the body does not parse, or parses to null, the exception is caught below
                    // and the list stays as it was; refreshComplete still runs after the catch.
                    VegeFansOrderBean vegeFansOrderBean = new Gson().fromJson(response, VegeFansOrderBean.class);
                    // A respCode of 0 is success; a null data field then leaves the list
                    // untouched.
                    if (vegeFansOrderBean.getRespCode() == 0) {
                        if (vegeFansOrderBean.getData() != null) {
                            if (type == TYPE_PULLREFRESH) {
                                list.clear();
                            }
                            List<VegeFansOrderBean.DataBean> data = vegeFansOrderBean.getData();
                            // An empty page marks the end of the data. addAll then changes
                            // nothing, but notifyDataSetChanged still runs, which matters after a
                            // pull refresh has cleared the list.
                            if (data == null || data.size() == 0) {
                                haveMore = false;
                            }
                            list.addAll(data);
                            adapter.notifyDataSetChanged();
                        }
                    } else if (vegeFansOrderBean.getRespCode() == 1003 ||
                            vegeFansOrderBean.getRespCode() == 1004 ||
                            vegeFansOrderBean.getRespCode() == 1005 ||
                            vegeFansOrderBean.getRespCode() == 1000) {
                        // These four codes show a toast and start LoginActivity; this screen is
                        // not finished and stays underneath.
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        // Any other code shows the server's description text.
                        ToastUtil.showToast(vegeFansOrderBean.getRespDescription());
                    }
                } catch (Exception e) {
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                }
                // Placed after the try/catch so the header or footer is released on both success
                // and parse failure.
                ptrFrame.refreshComplete();
            }

            @Override
            public void onError(Call call, Response errorResponse, Exception e) {
                Log.e("请求失败:", e.toString());
                // A failed load-more gives its page back so the next pull-up asks for it again.
                if (type == TYPE_UPLOADREFRESH) {
                    mPageNum--;
                }
                ptrFrame.refreshComplete();
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String exception, Exception e) {

            }
        }, "https://api.shop.example/ticket/query/balance/ticketFlowByUser", OilApi.inquiryVegeOrderList(CommonUtil.getUserId(), CommonUtil.getUserToken(), pageNum));
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
