/*
 * Shows the signed-in user's account statement as a paged pull-to-refresh list. initData sets up
 * the list and adapter, picks the title from the user type, and requests page 1. Pull-down
 * restarts at page 1 and replaces the rows, and pull-up appends the next page. Every request goes
 * through inquiryFansOrderListRequest, which sends user type 1 or 3 along with the paging values.
 * Its callbacks update the shared list, mPageNum and haveMore, then release the refresh frame. A
 * RESULT_OK return from a started activity reloads the list like a pull-down.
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
import net.t1234.tbo2.adpter.recycleradapter.VegeFansHyqOrderAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.VegeFansHyqOrderBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.TLog;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class FansOrderListHYQActivity extends BaseActivity {
    private static final String TAG = "FansOrderListHYQActivity";

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_choose)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview) LinearLayout emptyview;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    Unbinder unbinder;
    private VegeFansHyqOrderAdapter adapter;
    /**
     * Rows given to the adapter in initData. They are cleared on a pull-down response or extended
     * on a pull-up response, followed by notifyDataSetChanged.
     */
    private List<VegeFansHyqOrderBean.DataBean> list;
    private static final int TYPE_PULLREFRESH = 1;      //下拉刷新
    private static final int TYPE_UPLOADREFRESH = 2;    //上拉刷新
    /**
     * Last page requested: 1 after any restart, and raised by one before each load-more request.
     */
    private int mPageNum = 1;
    /**
     * Becomes false after an empty page, which stops further load-more requests. Any restart from
     * page 1 sets it back to true.
     */
    private boolean haveMore = true;
    private int indexRefund = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views, including tv_title, and the iv_back click handler.
        ButterKnife.bind(this);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_fans_hyq_order_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code qualifies. A RESULT_OK result restarts paging from page 1 and replaces
        // the rows.
        if (resultCode == RESULT_OK){
            mPageNum = 1;
            haveMore = true;
            inquiryFansOrderListRequest(mPageNum, TYPE_PULLREFRESH);
        }
    }

    /**
     * Sends one statement page. type decides whether onSuccess replaces the list
     * (TYPE_PULLREFRESH) or appends to it (TYPE_UPLOADREFRESH).
     */
    private void inquiryFansOrderListRequest(final int pageNum, final int type) {
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(this);
        MyHttpUtilsInterface httpUtilsInterface = new MyHttpUtilsInterface() {


            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Log.e("onSuccess:", s.toString());

                    VegeFansHyqOrderBean orderListBean = new Gson().fromJson(s, VegeFansHyqOrderBean.class);

                    // Only code 0 counts as success. Any other code just shows the description
                    // from the response.
                    if(orderListBean.getRespCode() == 0){

                        // Code 0 with null data leaves the rows and haveMore untouched.
                        if (orderListBean.getData() != null){

                            // The list is cleared only when the new page arrives, so the old rows
                            // stay on screen during the refresh.
                            if(type == TYPE_PULLREFRESH){
                                list.clear();
                            }

                            List<VegeFansHyqOrderBean.DataBean> data = orderListBean.getData();
                            // An empty page ends paging. For example, if page 5 returns [],
                            // haveMore becomes false and later pull-ups only release the footer.
                            if (data == null || data.size() ==0){
                                haveMore = false;
                            }
                            list.addAll(data);
                            adapter.notifyDataSetChanged();

                        }

                    }else{
                        ToastUtil.showToast(orderListBean.getRespDescription());
                    }
                } catch (Exception e) {
                    // Parse or null failures are only logged, so refreshComplete below still runs.
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                }
                // This call sits outside the try, so the header or footer stops spinning on any
                // success callback.
                ptrFrame.refreshComplete();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
                // Computed from the page this request carried rather than by decrementing. For
                // example, if page 4 fails, mPageNum becomes 3 and the next pull-up asks for 4
                // again.
                if (type == TYPE_UPLOADREFRESH) {
                    mPageNum = pageNum - 1;
                }
                ptrFrame.refreshComplete();
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        };
        // The type is read fresh on each request. "1" maps to 1, and any other value, including
        // null, maps to 3.
        int userType;
        if ("1".equals(CommonUtil.getUserType())){
            userType = 1;
        } else {
            userType = 3;
        }
        // Sends the parameters from OilApi.inquiryHyqOrderList, including userType, to the
        // statement endpoint. Results arrive in the callbacks above.
        httpUtils.ipUtils(httpUtilsInterface, "https://api.app.example/finance/account/statement",
                OilApi.inquiryHyqOrderList(CommonUtil.getUserId(),CommonUtil.getUserToken(), pageNum,userType));
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(getApplication()));
        rvList.setEmptyView(emptyview);
        adapter = new VegeFansHyqOrderAdapter(this);
        adapter.setmData(list);
        rvList.setAdapter(adapter);
        // Uses the same test as the request's user type: type "1" gets the longer title and every
        // other type gets the shorter one.
        if ("1".equals(CommonUtil.getUserType())){
            tv_title.setText("惠元券增减明细");
        } else {
            tv_title.setText("增减明细");
        }
        // The first load is sent before the pull handler is attached. Its callbacks still release
        // the frame.
        inquiryFansOrderListRequest(1, TYPE_PULLREFRESH);


        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);

        // Horizontal swipes do not start a pull, and load-more needs an explicit pull-up.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.autoLoadMore(false);
        ptrFrame.setPtrHandler(new PtrHandler2() {


            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                // Refresh starts only when the content is at its top, and the load-more check
                // below starts only at the bottom.
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, view, view1);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(ptrFrameLayout, view, view1);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The pre-increment sends the next page and keeps mPageNum at that value, and
                // onError sets it back on failure. Without more data, only the footer is released.
                if(haveMore){
                    inquiryFansOrderListRequest(++mPageNum,TYPE_UPLOADREFRESH);
                }else{
                    ptrFrame.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {

                // Restarting at page 1 also re-enables haveMore, since a fresh first page may lead
                // to more pages.
                mPageNum = 1;
                haveMore = true;
                inquiryFansOrderListRequest(mPageNum,TYPE_PULLREFRESH);

            }
        });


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
