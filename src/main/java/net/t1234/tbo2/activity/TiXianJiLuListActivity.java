/*
 * Shows the user's withdraw-list records page by page in a RecyclerView with an empty view, using
 * a PtrFrameLayout for pull-down refresh and pull-up load more. initData builds the shared list
 * and adapter, requests page 1 and installs the pull handler. The handler callbacks move mPageNum
 * and haveMore and call the request method. Its callbacks parse the JSON with Gson, fill the list
 * and notify the adapter. A failed load more steps the page back.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import net.t1234.tbo2.adpter.recycleradapter.VegeTiXianOrderAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.VegeTiXianOrderBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.TLog;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class TiXianJiLuListActivity  extends BaseActivity {
    private static final String TAG = "TiXianJiLuListActivity";
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_choose)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Shared with the adapter through setmData, so rows are changed in place here and then
     * announced with notifyDataSetChanged.
     */
    private List<VegeTiXianOrderBean.DataBean> list;
    private VegeTiXianOrderAdapter adapter;
    /**
     * Request types: a pull refresh clears the list before adding the page, and a load more
     * appends to it.
     */
    private static final int TYPE_PULLREFRESH = 1;
    private static final int TYPE_UPLOADREFRESH = 2;
    /**
     * Page of the latest request: reset to 1 on refresh, raised before each load more and lowered
     * again when that load more fails.
     */
    private int mPageNum = 1;// 设置页码,默认第一页
    /**
     * Turned off when a page comes back null or empty; while off, pulling up only ends the footer
     * and sends no request.
     */
    private boolean haveMore = true;//是否有更多数据
    private int indexRefund = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result from a launched activity reloads from page 1, like a pull refresh.
        if (resultCode == RESULT_OK) {
            mPageNum = 1;
            haveMore = true;
            inquiryFansOrderListRequest(mPageNum, TYPE_PULLREFRESH);
        }
    }

    /**
     * 提现记录
     */
    private void inquiryFansOrderListRequest(final int page, final int type) {
        // The callbacks capture page and type and compare page with mPageNum when the response
        // arrives, since a newer request may have moved it meanwhile.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Log.e("onSuccess:", s.toString());
                    Gson gson = new Gson();
                    VegeTiXianOrderBean pinTuanListBean = gson.fromJson(s, VegeTiXianOrderBean.class);
                    // A respCode of 0 means success; any other code only shows the server's
                    // description as a toast and keeps the current rows.
                    if (pinTuanListBean.getRespCode() == 0) {
                        if (pinTuanListBean.getData() != null) {
                            if (type == TYPE_PULLREFRESH){
                                // The list is cleared only after a refresh response parsed with
                                // code 0 and non-null data, so a failed refresh leaves the old
                                // rows visible.
                                list.clear();
                            }
                            List<VegeTiXianOrderBean.DataBean> orderList = pinTuanListBean.getData();
                            // An empty page ends paging: for example, if page 4 returns no rows,
                            // haveMore becomes false and later pull-ups stop at the footer.
                            if (orderList != null && orderList.size() != 0) {
                                list.addAll(orderList);
                            } else {
                                haveMore = false;
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtil.showToast(pinTuanListBean.getRespDescription());
                    }

                } catch (Exception e) {
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                    // The page bump is undone only if mPageNum still equals the requested page.
                    // For example, if page 3 fails while mPageNum is 3, it drops to 2 and the next
                    // pull-up asks for 3 again. If a refresh has reset it to 1 meanwhile, nothing
                    // changes.
                    if (type == TYPE_UPLOADREFRESH && mPageNum == page) {
                        mPageNum--;
                    }
                }
                // Runs after both the success path and the exception path, so the header or footer
                // always leaves its loading state.
                ptrFrame.refreshComplete();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                if (type == TYPE_UPLOADREFRESH && mPageNum == page) {
                    mPageNum--;
                }
                ptrFrame.refreshComplete();
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

        }, "https://api.shop.example/finance/account/withdraw/list", OilApi.inquiryTiXianOrderList(CommonUtil.getUserId(),
                CommonUtil.getUserToken(), page));
    }
    @Override
    protected void initData() {
        list = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(getApplication()));
        rvList.setEmptyView(emptyview);
        adapter = new VegeTiXianOrderAdapter(TiXianJiLuListActivity.this);
        adapter.setmData(list);
        rvList.setAdapter(adapter);
        inquiryFansOrderListRequest(1, TYPE_PULLREFRESH);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.autoLoadMore(false);
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame,
                                             View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(
                        frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content,
                                              View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame,
                        content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                // With no more data the footer still needs refreshComplete, or it would stay in
                // its loading state.
                if (haveMore) {
                    mPageNum++;
                    inquiryFansOrderListRequest(mPageNum, TYPE_UPLOADREFRESH);
                } else {
                    ptrFrame.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Refresh restarts paging and turns load more back on, even after an earlier page
                // came back empty.
                mPageNum = 1;
                haveMore = true;
                inquiryFansOrderListRequest(mPageNum, TYPE_PULLREFRESH);
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back button is routed here; it closes the activity.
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
    @Override
    protected int getContentView() {
        return R.layout.activity_vege_tixian_order_list;
    }
}
