/*
 * Lists customer orders in a RecyclerView backed by one shared list, which
 * inquiryFansOrderListRequest fills page by page from the ticket query endpoint. initData sets up
 * the adapter, asks for page 1 and installs a pull handler. Pulling down resets mPageNum and
 * haveMore and reloads. Pulling up asks for mPageNum + 1 while haveMore holds. Both request
 * callbacks, onSuccess and onError, end by calling ptrFrame.refreshComplete so the header or
 * footer stops its animation, and a RESULT_OK from any started activity also reloads from page 1.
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
import net.t1234.tbo2.adpter.recycleradapter.ChiquanOrderAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.ChiquanOrderBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.TLog;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class ChiQuanKeHuListActivity extends BaseActivity {

    private static final String TAG = "ChiQuanKeHuListActivity";
    /**
     * Reload mode: a successful response clears the list before the page's rows are added.
     */
    private static final int TYPE_PULLREFRESH = 1;
    /**
     * Append mode: the page's rows go after those already shown.
     */
    private static final int TYPE_UPLOADREFRESH = 2;
    /**
     * Page numbers start at 1. The number advances only when a requested page arrives, so the
     * second successful pull-up after a reload asks for page 3.
     */
    private int mPageNum = 1;
    /**
     * Turns false once a page comes back empty; while false, a pull-up ends at once without a
     * request. Every reload sets it back to true.
     */
    private boolean haveMore = true;
    private int indexRefund = -1;

    @BindView(R.id.rv_choose)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    /**
     * The same instance is given to the adapter in initData; responses clear and fill it in place
     * and then call notifyDataSetChanged, so it must never be replaced by a new list.
     */
    private List<ChiquanOrderBean.DataBean> list;
    private ChiquanOrderAdapter adapter;

    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_cqkh_order_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: whenever a started activity returns RESULT_OK, the list
        // restarts from page 1 as on a pull-down; any other result leaves it as it is.
        switch (resultCode) {
            case RESULT_OK:
                mPageNum = 1;
                haveMore = true;
                inquiryFansOrderListRequest(mPageNum, TYPE_PULLREFRESH);
                break;
        }
    }

    /**
     * 分页查询吃券客户订单，statusType 为下拉刷新时先清空列表
     **/
    private void inquiryFansOrderListRequest(final int pageNum, final int statusType) {
        // Sends the stored user id, token and requested page number to the ticket query URL given
        // below; the callbacks decide what happens to the list.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
                                                 @Override
                                                 public void onStart(BaseRequest request) {
                                                 }

                                                @Override
                                                public void onSuccess(String s, Call call, Response response) {
                                                    try {
                                                        Log.e("onSuccess:", s.toString());
                                                        Gson gs = new Gson();
                                                        ChiquanOrderBean bean = gs.fromJson(s, ChiquanOrderBean.class);
                                                        // respCode 0 is success; if data is null the list,
                                                        // the page number and haveMore all stay as they
                                                        // were.
                                                        if (bean.getRespCode() == 0) {
                                                            if (bean.getData() != null) {
                                                                // The list is cleared only here, after a good
                                                                // response, so a failed or rejected reload keeps the
                                                                // old rows on screen.
                                                                if (statusType == TYPE_PULLREFRESH) {
                                                                    list.clear();
                                                                }
                                                                // The page number moves to the requested page even
                                                                // when that page is empty; for example, an empty
                                                                // page 4 still sets mPageNum to 4 and turns haveMore
                                                                // off.
                                                                mPageNum = pageNum;
                                                                List<ChiquanOrderBean.DataBean> data = bean.getData();
                                                                // An empty page ends paging: later pull-ups stop in
                                                                // onLoadMoreBegin until a reload sets haveMore back
                                                                // to true.
                                                                if (data == null || data.size() == 0) {
                                                                    haveMore = false;
                                                                }
                                                                list.addAll(data);
                                                                adapter.notifyDataSetChanged();
                                                            }
                                                        } else if (bean.getRespCode() == 1003
                                                                || bean.getRespCode() == 1004
                                                                || bean.getRespCode() == 1005
                                                                || bean.getRespCode() == 1000) {
                                                            // Codes 1000, 1003, 1004 and 1005 are treated as an
                                                            // expired login: a toast is shown and LoginActivity
                                                            // is started.
                                                            ToastUtil.showToast("登录已失效，请重新登录");
                                                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                                            startActivity(intent);
                                                        } else {
                                                            // For any other code the server's own description is
                                                            // shown as a toast.
                                                            ToastUtil.showToast(bean.getRespDescription());
                                                        }
                                                    } catch (Exception e) {
                                                        // Parse and UI errors are only logged; control still
                                                        // falls through to refreshComplete below.
                                                        TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                                                    }
                                                    // Reached on every success path, so the pull header
                                                    // or footer always leaves its loading state.
                                                    ptrFrame.refreshComplete();
                                                }

                                                 @Override
                                                 public void onError(Call call, Response response, Exception e) {
                                                     Log.e("请求失败:", e.toString());
                                                     // A failed request leaves the list, the page number
                                                     // and haveMore unchanged.
                                                     ptrFrame.refreshComplete();
                                                 }

                                                 @Override
                                                 public void onAfter(String s, Exception e) {
                                                 }
                                             }
                , "https://api.ticket-service.example/ticket/query/balance/ticketByBusiness"
                , OilApi.inquiryVegeOrderBusinessList(CommonUtil.getUserId(), CommonUtil.getUserToken(), pageNum));
    }

    @Override
    protected void initData() {
        // The list exists before the adapter is given it, and the first request below fills this
        // same list.
        list = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(getApplication()));
        rvList.setEmptyView(emptyview);
        adapter = new ChiquanOrderAdapter(this);
        adapter.setmData(list);
        rvList.setAdapter(adapter);//设置适配器


        // The first load uses reload mode for page 1, so its rows replace the empty list just
        // created.
        inquiryFansOrderListRequest(1, TYPE_PULLREFRESH);


        //下拉刷新
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptrFrame.setHeaderView(header);
        // The header draws the pull and, as a UI handler, follows its progress; the footer is set
        // up the same way below.
        ptrFrame.addPtrUIHandler(header);
        //上拉
        PtrClassicDefaultFooter defaultFooter = new PtrClassicDefaultFooter(this);
        // Gives the footer 15 dp of top padding.
        defaultFooter.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(defaultFooter);
        ptrFrame.addPtrUIHandler(defaultFooter);

        // Horizontal drags are not taken as pulls.
        ptrFrame.disableWhenHorizontalMove(true);
        // Loading more starts only on a user pull-up, never on its own when the list reaches its
        // end.
        ptrFrame.autoLoadMore(false); //不开启自动加载更多
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down may start only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Pull-up may start only when the content is scrolled to its bottom.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                // Asks for the next page; the page number moves on once that page arrives.
                if (haveMore) {
                    inquiryFansOrderListRequest(mPageNum + 1, TYPE_UPLOADREFRESH);
                } else {
                    // Nothing left to load, so the pull is finished at once and the footer does
                    // not stay in its loading state.
                    ptrFrame.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reload state is reset before the request, so a pull-up made during the reload
                // also works from page 1.
                mPageNum = 1;
                haveMore = true;
                inquiryFansOrderListRequest(mPageNum, TYPE_PULLREFRESH);
            }
        });
    }

    @OnClick(R.id.iv_back)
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
