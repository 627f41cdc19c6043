/*
 * Lists invoice orders page by page in a pull-to-refresh list and lets a row click change one
 * order's status. initData creates the backing list and adapter, starts the first page request,
 * and installs a header for pull-down refresh and a footer for pull-up load more. The field add is
 * the page number sent with every list request. Refresh resets it to 1 so the response replaces
 * the list, load more raises it so the response is appended, and a failed request steps it back. A
 * successful status update also resets it to 1 and reloads.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.KaiPiaoYunDanItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.KaiPaoTagBean;
import net.t1234.tbo2.bean.KaiPiaoOrderBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class KaiPiaoYunDanActivity extends AppCompatActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.rv_order_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    /**
     * Backing list shared with the adapter by reference; it is changed in place and followed by
     * notifyDataSetChanged so the adapter shows the new rows.
     */
    private ArrayList<KaiPiaoOrderBean.DataBean.ListBean> list;
    private KaiPiaoYunDanItemAdapter adapter;
    /**
     * Page number, starting at 1. Example: two load-more pulls send pages 2 and 3; if page 3
     * fails, onError lowers it to 2, so the next pull asks for page 3 again.
     */
    private int add = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kai_piao_yun_dan);
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        // Created before the adapter so both hold the same list object.
        list = new ArrayList<>();

        inquiryOrderInvoiceListRequest();

        rvList.setLayoutManager(new LinearLayoutManager(this));

        rvList.setEmptyView(emptyview);
        // The adapter receives the list itself, so later clear and addAll calls in onSuccess
        // change what it displays.
        adapter = new KaiPiaoYunDanItemAdapter(this,list);
        rvList.setAdapter(adapter);
        adapter.setmItemOnClickListener(new KaiPiaoYunDanItemAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(int postion) {
                // The adapter passes the clicked row's order id, which is put into the status-update URL.
                inquiryOrderInfoTagRequest(postion);
            }
        });


        // 下拉刷新
        PtrClassicDefaultHeader ptrClassicHeader = new PtrClassicDefaultHeader(this);
        ptrFrame.setHeaderView(ptrClassicHeader);
        ptrFrame.addPtrUIHandler(ptrClassicHeader);

        // 默认样式的上拉加载更多
        PtrClassicDefaultFooter mPtrClassicFooter = new PtrClassicDefaultFooter(this);
        // Adds 15 dp of top padding to the footer, converted to pixels for the device's screen
        // density.
        mPtrClassicFooter.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(mPtrClassicFooter);
        ptrFrame.addPtrUIHandler(mPtrClassicFooter);

        // Horizontal drags are not taken as pulls, so sideways gestures in the content do not
        // start a refresh or a load.
        ptrFrame.disableWhenHorizontalMove(true);


        ptrFrame.setPtrHandler(new PtrHandler2() {

            /**
             * 检查是否可以上拉加载
             */
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content,
                                              View footer) {
                // Load more starts only when the library helper reports that the content can be
                // pulled up at its current scroll position.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content,
                        footer);
            }

            /**
             * 检查是否下拉刷新
             */
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                             View header) {
                // Refresh starts only when the library helper reports that the content can be
                // pulled down, that is when it sits at its top.
                return PtrDefaultHandler
                        .checkContentCanBePulledDown(frame, content, header);
            }

            /**
             * 上拉加载
             */
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Waits 1500 ms before loading. refreshComplete then runs once the request has
                // finished, after the response arrives.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Raised before the request because the request parameters read add when
                        // they are built.
                        add+=1;
                        inquiryOrderInvoiceListRequest();
                    }
                }, 1500);
            }

            /**
             * 下拉刷新
             */
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Back to page 1 so onSuccess clears the list rather than appending to it.
                        add=1;
                        inquiryOrderInvoiceListRequest();
                        // Called right after the request is started, so the header closes without
                        // waiting for the response; onAfter calls it again when the request ends.
                        ptrFrame.refreshComplete();
                    }
                }, 1500);

            }
        });
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    private void inquiryOrderInvoiceListRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "inquiryOrderInvoiceListRequest_onSuccess: "+s);
                Gson gson = new Gson();
                KaiPiaoOrderBean bean = gson.fromJson(s, KaiPiaoOrderBean.class);
                try {
                    // A nonzero response code or null data leaves the list untouched.
                    if(bean.getRespCode()==0 && bean.getData()!=null){
                        // Page 1 replaces the contents; every later page is appended.
                        if (add==1){
                            list.clear();
                            list.addAll(bean.getData().get(0).getList());
                            adapter.notifyDataSetChanged();
                        }else {
                            list.addAll(bean.getData().get(0).getList());
                            adapter.notifyDataSetChanged();
                            // A page shorter than 20 rows is taken as the last one. Example: page
                            // 3 returning 7 rows appends those 7 and shows the "no more" toast,
                            // though a further pull would still request page 4.
                            if(bean.getData().get(0).getList().size()<20){
                                ToastUtil.showToast("没有更多了", Toast.LENGTH_LONG);
                            }
                        }

                    }
                }catch (Exception e){
                    Log.e("chy", "KaiPiaoOrderActivity_inquiryOrderInvoiceListRequest_onSuccess: "+e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
                // Undoes the increment made before a failed load-more; add never drops below 1.
                if (add>1){
                    add-=1;
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
                // Runs after success and failure alike, so the header or footer spinner closes
                // whatever the outcome.
                ptrFrame.refreshComplete();
            }
        },"https://backend.example/api/order/invoice/list.json",OilApi.inquiryOrderListNew(CommonUtil.getUserId(),CommonUtil.getUserToken(),add));
    }

    /**
     * Sends the status-update request for the given order id. A true return status reloads page 1,
     * the expired-login codes send the user to LoginActivity, and any other code shows the
     * server's description.
     */
    private void inquiryOrderInfoTagRequest(int postion) {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "inquiryOrderInfoTagRequest_onSuccess: "+s);
                Gson gson = new Gson();
                KaiPaoTagBean bean = gson.fromJson(s, KaiPaoTagBean.class);
                try {
                    if(bean.getRespCode()==0){
                        if (bean.getData()!=null){
                            // A false return status leaves the list as it is and shows no message.
                            if(bean.getData().get(0).isReturnStatus()){
                                // After a successful status change, the list is reloaded from
                                // page 1.
                                add=1;
                                inquiryOrderInvoiceListRequest();
                            }
                        }
                    }else if (bean.getRespCode()==1003 || bean.getRespCode() == 1004 || bean.getRespCode()==1005 ||bean.getRespCode()==1000){
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getBaseContext(),LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }else{
                        ToastUtil.showToast(bean.getRespDescription());
                    }
                }catch (Exception e){
                    Log.e("chy", "KaiPiaoOrderActivity_inquiryOrderInfoTagRequest_onSuccess: "+e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        },"https://backend.example/api/invoiceorder/update/status/"+postion,OilApi.inquiryUserOrderList(CommonUtil.getUserId(),CommonUtil.getUserToken()));
    }
}
