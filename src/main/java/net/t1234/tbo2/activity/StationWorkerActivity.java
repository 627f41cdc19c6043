/*
 * Shows the workers of one station in a pull-to-refresh list and lets the user assign, revoke or
 * remove a worker's cashier role, or open a screen to add a worker. onCreate binds the views and
 * wires up the adapter, header and footer. onResume and each pull-down load the list from the
 * server into the shared list field, and the adapter redraws from that same list. Each item action
 * sends a request whose URL ends with the value the adapter reports, and a confirmed success
 * reloads the list. Every response handler treats codes 1000, 1003, 1004 and 1005 as an expired
 * login and sends the user to LoginActivity.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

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
import net.t1234.tbo2.adpter.recycleradapter.StationWorkerItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.StationSetBean;
import net.t1234.tbo2.bean.StationWorkersBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 人员维护
 */
public class StationWorkerActivity extends AppCompatActivity {

    private int add = 1;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.rv_worker_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    /**
     * Backing list shared with the adapter. It is refilled in place, never replaced, so the
     * adapter keeps reading the same object.
     */
    private ArrayList<StationWorkersBean.DataBean> list;
    private StationWorkerItemAdapter adapter;
    /**
     * Station id taken from the launching intent. It is -1 when the intent has no "id" extra, and
     * that value is then still appended to the list URL and forwarded to AddStationWorkerActivity.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_worker);
        // Binding must come after setContentView, because initData uses the bound views right
        // away.
        ButterKnife.bind(this);

        // Only sets up views and handlers here. The first data load comes from onResume, which
        // runs after onCreate.
        initData();
    }

    private void initData() {
        id = getIntent().getIntExtra("id", -1);

        list = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setEmptyView(emptyview);
        adapter = new StationWorkerItemAdapter(this, list);
        rvList.setAdapter(adapter);
        // The adapter reports an action code and a position: 1 assigns the role, 2 revokes it and
        // 3 removes the worker. Any other code does nothing.
        adapter.setmItemOnClickListener(new StationWorkerItemAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(int action, int position) {
                switch (action) {
                    case 1://设置
                        setRequest(position);
                        break;
                    case 2://取消
                        removeRequest(position);
                        break;
                    case 3://删除
                        delRequest(position);
                        break;
                }
            }
        });

        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        // Gives the footer 15 dp of top padding, converted to pixels for the current screen
        // density.
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);


        // Horizontal drags don't start a pull, so sideways gestures do not trigger a refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrHandler2() {


            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh is allowed only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            //上拉加载
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more sends no request. The footer just closes after 1500 ms.
                ptrFrame.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            //下拉刷新
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFrame.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // The list request is asynchronous, so the header closes right after the
                        // request is sent, not when the response arrives.
                        inquiryWorkerListRequest();
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from AddStationWorkerActivity, so the list
        // is fetched again each time the screen comes back.
        inquiryWorkerListRequest();
    }

    @OnClick({R.id.ll_back, R.id.ll_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_btn:
                Intent intent = new Intent(this, AddStationWorkerActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
        }
    }

    /**
     * 查询站点人员列表
     */
    private void inquiryWorkerListRequest() {
        // The URL is built from the station id, and the parameters from the current user's id and
        // token. The results arrive through the callbacks below.
        new OilApi.MyHttpUtils(StationWorkerActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "inquiryWorkerListRequest_onSuccess: " + s);
                // Gson parsing happens outside the try, so malformed JSON throws from this
                // callback instead of reaching the catch below.
                StationWorkersBean workerListBean = new Gson().fromJson(s, StationWorkersBean.class);
                try {
                    if (workerListBean.getRespCode() == 0) {
                        // A null data field leaves the current list and display unchanged. An
                        // empty data list clears the list.
                        if (workerListBean.getData() != null) {
                            list.clear();
                            list.addAll(workerListBean.getData());
                            adapter.notifyDataSetChanged();
                        }
                    } else if (workerListBean.getRespCode() == 1003 || workerListBean.getRespCode() == 1004 ||
                            workerListBean.getRespCode() == 1005 || workerListBean.getRespCode() == 1000) {
                        // All four codes are handled as an invalid session: the user sees a
                        // login-expired message, LoginActivity starts and this screen finishes, so
                        // it is no longer in the back stack.
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent1 = new Intent(getBaseContext(), LoginActivity.class);
                        startActivity(intent1);
                        finish();
                    } else {
                        // Any other non-zero code shows the server's description text.
                        ToastUtil.showToast(workerListBean.getRespDescription());
                    }
                } catch (Exception e) {
                    // Exceptions while reading the parsed response, such as a null bean, are only
                    // logged.
                    Log.e("chy", "KaiPiaoOrderActivity_inquiryOrderInvoiceListRequest_onSuccess: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Network failures are logged, and the user gets a message.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络请求失败，请稍后重试");
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://oil.example/api/station/workers/" + id, OilApi.inquiryUserOrderList(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }

    /**
     * 设置收银员
     */
    private void setRequest(int posotion) {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        // The value from the adapter is appended as is; for example, position 2 ends the path in
        // /2.
        String url = "https://oil.example/api/station/worker/charge/" + posotion;
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "SetRequest_onSuccess: " + s);
                StationSetBean bean = new Gson().fromJson(s, StationSetBean.class);
                try {

                    if (bean.getRespCode() == 0) {
                        // Success requires a non-null data list whose first entry reports true. An
                        // empty list makes get(0) throw, which the catch below only logs, and a
                        // false status shows nothing at all.
                        if (bean.getData() != null && bean.getData().get(0).isReturnStatus()) {
                            ToastUtil.showToast("设置成功");
                            // Reloads the list so the changed role appears.
                            inquiryWorkerListRequest();
                        }
                    } else if (bean.getRespCode() == 1003 || bean.getRespCode() == 1004 ||
                            bean.getRespCode() == 1005 || bean.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent1 = new Intent(getBaseContext(), LoginActivity.class);
                        startActivity(intent1);
                        finish();
                    } else {
                        ToastUtil.showToast(bean.getRespDescription());
                    }
                } catch (Exception e) {
                    Log.e("chy", "KaiPiaoOrderActivity_inquiryOrderInvoiceListRequest_onSuccess: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures here are only logged, and the user gets no message.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, url, OilApi.inquiryUserOrderList(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }

    /**
     * 取消收银员
     */
    private void removeRequest(int posotion) {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        // Same flow as setRequest, using the revoke path and its own success text.
        String url = "https://oil.example/api/station/worker/revoke/" + posotion;
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "removeRequest_onSuccess: " + s);
                StationSetBean bean = new Gson().fromJson(s, StationSetBean.class);
                try {

                    if (bean.getRespCode() == 0) {
                        // Same success rule as setRequest: the first data entry must report true,
                        // and an empty list ends in the catch.
                        if (bean.getData() != null && bean.getData().get(0).isReturnStatus()) {
                            ToastUtil.showToast("取消成功");
                            inquiryWorkerListRequest();
                        }
                    } else if (bean.getRespCode() == 1003 || bean.getRespCode() == 1004 ||
                            bean.getRespCode() == 1005 || bean.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent1 = new Intent(getBaseContext(), LoginActivity.class);
                        startActivity(intent1);
                        finish();
                    } else {
                        ToastUtil.showToast(bean.getRespDescription());
                    }
                } catch (Exception e) {
                    Log.e("chy", "KaiPiaoOrderActivity_inquiryOrderInvoiceListRequest_onSuccess: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failure is only logged, as in setRequest.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, url, OilApi.inquiryUserOrderList(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }

    /**
     * 删除收银员
     */
    private void delRequest(int posotion) {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        // Same flow as setRequest, using the remove path. On success, the reload shows the list as
        // the server now returns it.
        String url = "https://oil.example/api/station/worker/remove/" + posotion;
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "delRequest_onSuccess: " + s);
                StationSetBean bean = new Gson().fromJson(s, StationSetBean.class);
                try {

                    if (bean.getRespCode() == 0) {
                        // As in the other item actions, nothing is shown when the status is false
                        // or the data list is null.
                        if (bean.getData() != null && bean.getData().get(0).isReturnStatus()) {
                            ToastUtil.showToast("删除成功");
                            inquiryWorkerListRequest();
                        }
                    } else if (bean.getRespCode() == 1003 || bean.getRespCode() == 1004 ||
                            bean.getRespCode() == 1005 || bean.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent1 = new Intent(getBaseContext(), LoginActivity.class);
                        startActivity(intent1);
                        finish();
                    } else {
                        ToastUtil.showToast(bean.getRespDescription());
                    }
                } catch (Exception e) {
                    Log.e("chy", "KaiPiaoOrderActivity_inquiryOrderInvoiceListRequest_onSuccess: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // As in the other item actions, a failure is only logged.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, url, OilApi.inquiryUserOrderList(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }

}
