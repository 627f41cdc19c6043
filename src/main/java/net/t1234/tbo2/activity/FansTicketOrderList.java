/*
 * Shows the user's fan-ticket orders as a paged list with pull-down refresh and pull-up load-more.
 * onCreate binds the views, initData wires the adapter and the PtrFrameLayout handler, and then
 * page 1 is requested. inquiryPinTuanListRequest either replaces the contents of the shared list
 * (pull refresh) or appends to it (load more), and the adapter reads that same list. mPageNum and
 * haveMore hold the paging state: each full reload resets them to 1 and true, and load-more
 * advances the page. A per-row callback posts a recharge or refund query for that order and then
 * reloads from page 1.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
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
import net.t1234.tbo2.adpter.recycleradapter.FansTicketListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.FansTicketListBean;
import net.t1234.tbo2.bean.ReflashBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.TLog;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class FansTicketOrderList extends AppCompatActivity {
    private static final String TAG = "FansTicketOrderList";
    /**
     * Passed as the request type: 1 clears the list before adding the reply's items, while 2
     * appends them and lets a failed request roll the page number back.
     */
    private static final int TYPE_PULLREFRESH = 1;
    private static final int TYPE_UPLOADREFRESH = 2;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_choose)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    private FansTicketListAdapter adapter;
    /**
     * The single list instance handed to the adapter through setmData; it is cleared and refilled
     * in place rather than replaced, so notifyDataSetChanged shows the new rows.
     */
    private List<FansTicketListBean.DataInfo.DataBean> list;
    /**
     * Page number last requested; it starts at 1, is pre-incremented by load-more and is reset to
     * 1 by each full reload.
     */
    private int mPageNum = 1;
    private boolean haveMore=true;//是否还有更多
    Unbinder unbinder;
    public static final int REQUEST_SET_PRICE = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_ticket_order_list);
        ButterKnife.bind(this);
        initData();
        // The first page is requested as a pull refresh, so the list starts from empty.
        inquiryPinTuanListRequest(mPageNum,TYPE_PULLREFRESH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from a started activity reloads from page 1 whatever the requestCode;
        // other results leave the list as it is.
        if (resultCode == RESULT_OK) {
            mPageNum=1;
            haveMore=true;
            inquiryPinTuanListRequest(mPageNum,TYPE_PULLREFRESH);
        }
    }

    private void inquiryPinTuanListRequest(int pageNum,final int type) {
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(this);
        httpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                try {
                    Log.e("onSuccess:", result.toString());
                    Gson gson = new Gson();

                    FansTicketListBean bean = gson.fromJson(result, FansTicketListBean.class);
                    // Code 0 is success; 1000, 1003, 1004 and 1005 show a login-expired toast and
                    // open LoginActivity; any other code toasts the server's description.
                    if (bean.getRespCode() == 0) {
                        if(bean.getData()!=null){
                            if(type==TYPE_PULLREFRESH){
                                list.clear();
                            }
                            List<FansTicketListBean.DataInfo.DataBean> data =bean.getData().getList();
                            // A page counts as the last one when it is missing, empty or holds
                            // fewer items than getLength. For example, 7 items with length 10 sets
                            // haveMore to false, so later pull-ups only close the footer.
                            if(data==null||data.size()==0||data.size()<bean.getData().getLength()){
                                haveMore=false;
                            }

                            if(data!=null){
                                list.addAll(data);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                    else if (bean.getRespCode() == 1005||bean.getRespCode() == 1004||bean.getRespCode() == 1003||bean.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(bean.getRespDescription());
                    }

                } catch (Exception e) {
                    // Any exception while parsing or applying the reply is only logged; the
                    // refresh indicator below is still completed.
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e.toString());
                }
                // Runs on every successful HTTP reply, whatever its response code, so the header
                // or footer spinner stops.
                ptrFrame.refreshComplete();
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                // Undoes the pre-increment from onLoadMoreBegin so the next pull-up asks for the
                // same page again. For example, a failed request for page 3 leaves mPageNum at 2.
                // Page 1 is never decremented.
                if(type==TYPE_UPLOADREFRESH&&mPageNum>1){
                    mPageNum--;
                }
                ptrFrame.refreshComplete();
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.vegeticket.example/vege/ticket/query/detail", OilApi.vegeQueryDetial(CommonUtil.getUserId(),CommonUtil.getUserToken(),pageNum));
    }

    //重新充返
    private void reflashData(String orderNO,String describes){
        // The endpoint depends on the row's describes value: the recharge label uses the recharge
        // query, and any other value uses the refund query.
        String path = "";//刷新地址
        HttpParams params;//刷新参数
        if(describes.equals("充值")){
            path="https://api.vegeticket.example/vege/ticket/recharge/query";//充值
            params=OilApi.vegeReflashDetialRecharge(CommonUtil.getUserId(),CommonUtil.getUserToken(),orderNO);
        }else {
            path="https://api.vegeticket.example/vege/ticket/refund/query";//返现
            params=OilApi.vegeReflashDetial(CommonUtil.getUserId(),CommonUtil.getUserToken(),orderNO);
        }
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(this);
        httpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                try {
                    Log.e("onSuccess:", result.toString());
                    Gson gson = new Gson();
                    ReflashBean bean = gson.fromJson(result, ReflashBean.class);
                    if (bean.getRespCode() == 0) {

                    }
                    // Whatever code the reply carries, the list is reloaded from page 1 so that
                    // the row's new state shows.
                    mPageNum=1;
                    haveMore=true;
                    inquiryPinTuanListRequest(mPageNum,TYPE_PULLREFRESH);
                } catch (Exception e) {
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e.toString());
                }
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failed row query is only logged; the list is not reloaded and keeps its
                // current paging state.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, path, params);
    }

    private void initData() {
        list = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(getApplication()));
        rvList.setEmptyView(emptyview);
        // The adapter reports only a position, and the order number and describes are read from
        // the shared list at that index.
        adapter=new FansTicketListAdapter(this, new FansTicketListAdapter.ReflashListener() {
            @Override
            public void reflash(int position) {
                reflashData(list.get(position).getOrderNo(),list.get(position).getDescribes());
            }
        });
        adapter.setmData(list);
        rvList.setAdapter(adapter);
        // The header and footer are each set as a view and also registered as a UI handler, so
        // they follow the pull state.
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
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
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh and load-more start only when the content can't scroll further in that
                // direction, using the library's default checks.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                if(haveMore){
                    // The page number advances before the request is sent and is rolled back
                    // if the request fails.
                    inquiryPinTuanListRequest(++mPageNum,TYPE_UPLOADREFRESH);
                }else{
                    // With no more pages the footer is closed at once and no request is sent.
                    ptrFrame.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-down restarts paging at page 1 and turns load-more back on.
                mPageNum=1;
                haveMore=true;
                inquiryPinTuanListRequest(mPageNum,TYPE_PULLREFRESH);
            }
        });
    }


    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // The only bound click is the back button, which closes the activity.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }

}
