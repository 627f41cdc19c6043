/*
 * Shows the user's invoice orders as a paged list with pull-to-refresh and pull-to-load-more. The
 * page field is shared by every request: it resets to 1 on refresh and after a status update, and
 * it rises by one for each load-more. inquiryOrderInvoiceListRequest fills the list that the
 * adapter also holds, replacing it on page 1 and appending on later pages. Tapping an item sends a
 * status update and, on success, reloads from page 1.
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
import net.t1234.tbo2.adpter.recycleradapter.KaiPiaoOrderItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.KaiPaoTagBean;
import net.t1234.tbo2.bean.KaiPiaoOrderBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class KaiPiaoOrderActivity extends AppCompatActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.rv_order_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;//刷新
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    /**
     * Starts at 1. Load-more raises it before sending, onError lowers it again, and refreshes and
     * successful status updates reset it to 1.
     */
    private int page = 1;//分页参数
    /**
     * The adapter receives this same list instance, so replies change it in place and then call
     * notifyDataSetChanged.
     */
    private ArrayList<KaiPiaoOrderBean.DataBean.ListBean> list;
    private KaiPiaoOrderItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kai_piao_order);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // The list must exist before the first request, because onSuccess adds into it.
        list = new ArrayList<KaiPiaoOrderBean.DataBean.ListBean>();
        inquiryOrderInvoiceListRequest();//开票订单列表
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setEmptyView(emptyview);
        adapter = new KaiPiaoOrderItemAdapter(this, list);
        rvList.setAdapter(adapter);

        // Each tap passes the adapter's value to inquiryOrderInfoTagRequest, and a successful
        // update reloads the list.
        adapter.setmItemOnClickListener(new KaiPiaoOrderItemAdapter.ItemOnClickListener() {//设置item点击事件
            @Override
            public void itemOnClickListener(int position) {
                inquiryOrderInfoTagRequest(position);
            }
        });

        //init the ui of ptr frame  初始下拉刷新
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        PtrClassicDefaultFooter mPtrClassicFooter = new PtrClassicDefaultFooter(this);
        // Gives the load-more footer 15dp of top padding, converted to pixels by PtrLocalDisplay.
        mPtrClassicFooter.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(mPtrClassicFooter);
        ptrFrame.addPtrUIHandler(mPtrClassicFooter);
        ptrFrame.disableWhenHorizontalMove(true);//禁止左右滑动刷新
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(in.srain.cube.views.ptr.PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the content cannot scroll further up; load-more,
                // below, only when it cannot scroll further down.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(in.srain.cube.views.ptr.PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
                // Both pulls wait 1500 ms before acting. Here refreshComplete runs once the reply
                // has arrived, so the indicator stops only then.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is raised before the request, so the request asks for the next
                        // page. For example, page 1 becomes 2.
                        page = page + 1;
                        inquiryOrderInvoiceListRequest();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to 1 makes onSuccess clear the list before adding, so a
                        // refresh replaces the rows instead of duplicating them.
                        page = 1;
                        inquiryOrderInvoiceListRequest();//开票订单列表
                        // Called right after the request is sent; onAfter calls it again when the
                        // reply finishes.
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

    /**
     * 开票订单列表
     */
    private void inquiryOrderInvoiceListRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("dev", "inquiryOrderInvoiceListRequest_onSuccess: " + s);
                // Parsing happens inside the try, so an exception thrown while parsing is caught
                // by it.
                try {
                    KaiPiaoOrderBean bean = new Gson().fromJson(s, KaiPiaoOrderBean.class);
                    // Only respCode 0 changes the list. Any other code leaves the rows as they
                    // are, with no message.
                    if (bean.getRespCode() == 0) {
                        if (bean.getData() != null) {
                            // Page 1 replaces the rows. Later pages append, for example 20 rows
                            // plus 7 gives 27.
                            if (page == 1) {
                                list.clear();
                                list.addAll(bean.getData().get(0).getList());
                                adapter.notifyDataSetChanged();
                            } else {
                                list.addAll(bean.getData().get(0).getList());
                                adapter.notifyDataSetChanged();
                                // A later page with fewer than 20 rows means the end was reached,
                                // so a reply with 13 rows shows "no more". Page 1 never shows this
                                // toast.
                                if (bean.getData().get(0).getList().size() < 20) {
                                    ToastUtil.showToast("没有更多了", Toast.LENGTH_LONG);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Failures such as an empty data list at get(0) are only logged; the rows stay
                    // unchanged.
                    Log.e("dev", "KaiPiaoOrderActivity_inquiryOrderInvoiceListRequest_onSuccess: " + e);
                }

            }

            @Override
            public void onAfter(String s, Exception e) {
                // Stops the pull indicator once the request has finished.
                ptrFrame.refreshComplete();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                // Undoes the load-more increment, so the next pull asks for the same page again.
                // For example, a failed page 3 leaves page at 2. The check keeps page at 1 or
                // above.
                if (page > 1) {
                    page = page - 1;
                }
            }
        }, "https://backend.example/api/order/invoice/list.json", OilApi.inquiryOrderListNew(CommonUtil.getUserId(), CommonUtil.getUserToken(), page));
    }

    /**
     * 更新订单的状态
     */
    private void inquiryOrderInfoTagRequest(int position) {
        // The adapter passes the row's order id, which is appended to the status URL path.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("dev", "inquiryOrderInfoTagRequest_onSuccess: " + s);
                KaiPaoTagBean bean = new Gson().fromJson(s, KaiPaoTagBean.class);
                try {
                    // Only respCode 0 with non-null data can trigger a reload.
                    if (bean.getRespCode() == 0) {
                        if (bean.getData() != null) {
                            // Only the first data element's returnStatus is checked. On success
                            // the list is requested again from page 1.
                            if (bean.getData().get(0).isReturnStatus()) {//成功
                                page = 1;
                                inquiryOrderInvoiceListRequest();
                            }
                        }
                    }else if (bean.getRespCode()==1003||
                            bean.getRespCode()==1004||
                            bean.getRespCode()==1005||
                            bean.getRespCode()==1000){
                        ToastUtil.showToast("登录已失效，请重新登录");
                        //跳转到登录页
                        Intent intent=new Intent(getBaseContext(), LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }else {
                        // Any other code shows the server's description as a toast.
                        ToastUtil.showToast(bean.getRespDescription());
                    }
                } catch (Exception e) {
                    Log.e("dev", "KaiPiaoOrderActivity_inquiryOrderInfoTagRequest_onSuccess: " + e);
                }

            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }
        }, "https://backend.example/api/invoiceorder/update/status/"+position, OilApi.inquiryUserOrderList(CommonUtil.getUserId(),CommonUtil.getUserToken()));
    }
}
