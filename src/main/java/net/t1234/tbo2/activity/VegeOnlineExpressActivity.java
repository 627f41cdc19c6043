/*
 * Shows the user's ticket records from the server as a paged list, with pull-down to reload from
 * page 1 and pull-up to load the next page. onCreate binds the views, initData sets up the adapter
 * and the refresh frame's handlers, and then page 1 is requested. The refresh handler and the
 * async callbacks share list, mPageNum and haveMore. A pull-down resets paging and clears list
 * only once the response succeeds, while a pull-up raises mPageNum before the request and lowers
 * it again if that request fails. Both callbacks of the list request end with refreshComplete so
 * the header or footer stops.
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
import net.t1234.tbo2.adpter.recycleradapter.VegeOnlineExpressAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.FansTicketListBean;
import net.t1234.tbo2.bean.ReflashBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.TLog;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的电商快递单
 */
public class VegeOnlineExpressActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_choose)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    /**
     * Handed to the adapter in initData, then changed in place by the list callbacks, each change
     * followed by notifyDataSetChanged.
     */
    private List<FansTicketListBean.DataInfo.DataBean>list;
    private VegeOnlineExpressAdapter adapter;

    /**
     * 1-based page sent with each list request, raised before a load-more and lowered again when
     * that load-more fails.
     */
    private int mPageNum = 1;//第几页
    private static final int TYPE_PULLREFRESH = 0x01;//下拉刷新
    private static final int TYPE_UPLOADREFRESH = 0x02;//上拉加载更多
    private static final  String TAG = "VegeOnlineExpressActivity";
    /**
     * Once false, onLoadMoreBegin closes the footer without a request; every reload of page 1 sets
     * it back to true.
     */
    private boolean haveMore = true;//是否有更多数据

    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vege_online_express);
        ButterKnife.bind(this);
        // initData must run before the first request, because the success callback writes to list
        // and adapter.
        initData();
        inquiryPinTuanListRequest(mPageNum,TYPE_PULLREFRESH);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result reloads the list from page 1 and re-enables
        // paging.
        if(resultCode == RESULT_OK){
            // Paging is reset the same way as a pull-down, so the list is rebuilt from the first
            // page.
            mPageNum = 1;
            haveMore = true;
            inquiryPinTuanListRequest(mPageNum,TYPE_PULLREFRESH);
        }
    }

    /**
     * 请求
     */
    private void  inquiryPinTuanListRequest(int pageNum,int refleshType){
        // Posts the user id, token and page number. The callbacks capture pageNum and refleshType:
        // refleshType picks whether the page replaces or extends list, and pageNum lets a failure
        // tell whether mPageNum still points at this request.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface(){
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Log.e("onSuccess:",s.toString());
                    FansTicketListBean fansTicketListBean = new Gson().fromJson(s,FansTicketListBean.class);
                    if(fansTicketListBean.getRespCode() == 0){//获取数据成功
                        if(fansTicketListBean.getData() != null){
                            //下拉刷新时清空数据
                            if(refleshType == TYPE_PULLREFRESH) list.clear();
                            List<FansTicketListBean.DataInfo.DataBean>netList = fansTicketListBean.getData().getList();
                            // Paging ends on a missing, empty or short page; for example, with a
                            // reported length of 10 and 7 items returned, haveMore becomes false,
                            // while exactly 10 allows another pull-up, which may then return 0
                            // items and end paging.
                            if(netList == null || netList.size() == 0 || netList.size() < fansTicketListBean.getData().getLength()){
                                haveMore = false;
                            }
                            // The check above accepts a null page, so the append is guarded
                            // separately.
                            if(netList != null) list.addAll(netList);
                            adapter.notifyDataSetChanged();
                        }
                    }else if(fansTicketListBean.getRespCode() == 1003 || fansTicketListBean.getRespCode() == 1004
                            || fansTicketListBean.getRespCode() == 1005 || fansTicketListBean.getRespCode() == 1000){
                        // Codes 1000, 1003, 1004 and 1005 are treated as an expired login. A
                        // failed load-more steps the page back only if nothing has moved mPageNum
                        // since; for example, a pull-up moves 1 to 2, the request fails, and 2
                        // equals pageNum, so it returns to 1, but if a pull-down had reset it to 1
                        // meanwhile it stays 1.
                        if(refleshType == TYPE_UPLOADREFRESH && mPageNum == pageNum) mPageNum--;
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent goLogin = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(goLogin);
                    }else {
                        if(refleshType == TYPE_UPLOADREFRESH && mPageNum == pageNum) mPageNum--;
                        ToastUtil.showToast(fansTicketListBean.getRespDescription());
                    }
                }catch (Exception e){
                    // A parse failure only logs, and list keeps its previous rows.
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                }
                // Placed after the try block so the refresh indicator is released even when
                // parsing throws.
                ptrFrame.refreshComplete();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
                // Same rollback rule as the failure branches of onSuccess, so the next pull-up
                // asks for the same page again.
                if(refleshType == TYPE_UPLOADREFRESH && mPageNum == pageNum) mPageNum--;
                ptrFrame.refreshComplete();
            }

            @Override
            public void onAfter(@Nullable String s, @Nullable Exception e) {

            }
        },"https://api.vegeshop.example/vege/ticket/query/detail",OilApi.vegeQueryDetial(CommonUtil.getUserId(), CommonUtil.getUserToken(), pageNum));

    }


    /**
     * 刷新数据的请求
     */

    private void reflashData(String id,String type){

        // The exact string "充值" selects the recharge query and any other type selects the refund
        // query; type must not be null, since equals is called on it.
        HttpParams httpParams; String url;
        if(type.equals("充值")){
            httpParams = OilApi.vegeReflashDetialRecharge(CommonUtil.getUserId(), CommonUtil.getUserToken(), id);
            url = "https://api.vegeshop.example/vege/ticket/recharge/query";
        }else {
            httpParams = OilApi.vegeReflashDetial(CommonUtil.getUserId(), CommonUtil.getUserToken(), id);
            url = "https://api.vegeshop.example/vege/ticket/refund/query";
        }
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface(){
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Log.e("onSuccess:",s.toString());
                    ReflashBean fansTicketListBean = new Gson().fromJson(s,ReflashBean.class);
                    fansTicketListBean.getRespCode();
                    //更新数据 从最新页重请求
                    mPageNum = 1;
                    // Any parsed response, whatever its code, triggers a reload of page 1.
                    haveMore = true;
                    inquiryPinTuanListRequest(mPageNum,TYPE_PULLREFRESH);
                }catch (Exception e){
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failed call is only logged and the list is not reloaded.
                Log.e("请求失败:",e.toString());
            }

            @Override
            public void onAfter(@Nullable String s, @Nullable Exception e) {

            }
        },url,httpParams);

    }



    /**
     * Connects list to the adapter, sets emptyview as the recycler's empty view, and installs the
     * classic header and footer as both the views and the UI handlers of the refresh frame.
     */
    private void initData() {
        list = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(getApplication()));
        rvList.setEmptyView(emptyview);
        adapter = new VegeOnlineExpressAdapter(VegeOnlineExpressActivity.this);
        adapter.setmData(list);
        rvList.setAdapter(adapter);
        //下拉刷新
        final PtrClassicDefaultHeader headView = new PtrClassicDefaultHeader(this);
        ptrFrame.setHeaderView(headView);
        ptrFrame.addPtrUIHandler(headView);
        //上拉加载更多
        final PtrClassicDefaultFooter footerView = new PtrClassicDefaultFooter(this);
        // The footer gets 15dp of top padding.
        footerView.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footerView);
        ptrFrame.addPtrUIHandler(footerView);
        //刷新禁止横向移动
        ptrFrame.disableWhenHorizontalMove(true);
        //关闭在数据填充满屏幕前自动调用加载更多的功能
        ptrFrame.autoLoadMore(false);
        //设置刷新监听器
        ptrFrame.setPtrHandler(new PtrHandler2() {
            //检查是否可以下拉刷新
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Both checks use the library's default helpers, which base the answer on whether
                // the content can still scroll in that direction.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            //检查是否可以上拉加载
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            //上拉加载更多
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The page is raised before the request so the request asks for the next page; the
                // callbacks undo this on failure.
                if(haveMore){//上拉加载更多
                    mPageNum++;
                    inquiryPinTuanListRequest( mPageNum,TYPE_UPLOADREFRESH);
                }else {
                    // With no more data the footer is closed at once, so a pull-up does not stay
                    // pending.
                    ptrFrame.refreshComplete();//没有更多数据时结束加载
                }
            }

            //下拉刷新
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // list is not cleared here but in the success callback, so a failed refresh keeps
                // the rows already shown.
                mPageNum = 1;
                haveMore = true;
                inquiryPinTuanListRequest(mPageNum,TYPE_PULLREFRESH);
            }
        });

    }



    /**
     * Only the back button is routed here, and it closes the screen.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
        }

    }

}
