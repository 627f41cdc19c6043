/*
 * Shows the workers of one station, chosen by the int "id" extra, and lets the user remove a
 * worker or open AddLifeWorkerActivity to add one. initData builds the RecyclerView, the adapter
 * and the pull-to-refresh frame once. They all share the single `list` instance that the adapter
 * reads, and inquiryWorkerListRequest refills that instance in place. The list is fetched on every
 * onResume, after a pull-down refresh and after a successful removal. Both requests treat respCode
 * 0 as success; 1000, 1003, 1004 and 1005 send the user to LoginActivity and close this screen;
 * any other code toasts the server's description.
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
import net.t1234.tbo2.adpter.recycleradapter.LifeWorkerItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.StationSetBean;
import net.t1234.tbo2.bean.StationWorkersBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class LifeStationWorkerActivity extends AppCompatActivity {

    /**
     * These views are null until ButterKnife.bind runs in onCreate, which fills them through
     * LifeStationWorkerActivity_ViewBinding.
     */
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

    private int add = 1;
    /**
     * The adapter keeps the same reference as `list`, so rows must be changed by mutating `list`
     * and then notifying the adapter, never by assigning a new list.
     */
    private LifeWorkerItemAdapter adapter;
    private ArrayList<StationWorkersBean.DataBean> list;
    /**
     * Station id from the launching intent, or -1 when the extra is missing; it is appended to the
     * worker-list path and forwarded to the add screen.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_worker);

        // Binding must come before initData, which dereferences rvList, ptrFrame and emptyview.
        ButterKnife.bind(this);
        initData();
    }

    //初始化数据
    private void initData() {
        id = getIntent().getIntExtra("id",-1);


        list = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(LifeStationWorkerActivity.this));
        // emptyview is registered with the custom list view as its empty view, to be used when the
        // adapter has no rows.
        rvList.setEmptyView(emptyview);

        adapter = new LifeWorkerItemAdapter(LifeStationWorkerActivity.this, list);
        rvList.setAdapter(adapter);

        // Only click type 3 acts, and the clicked row's position is handed to delRequest
        // unchanged; every other type is ignored.
        adapter.setmItemOnClickListener(new LifeWorkerItemAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(int type, int position) {
                if (type == 3) {
                    delRequest(position);
                }
            }
        });


        // The header and footer are each registered twice: once as the view to draw and once as a
        // UI handler, so that they follow the pull state.
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        // The footer gets 15 dp of top padding, converted to pixels for the current screen
        // density.
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);

        // With this set, a mostly horizontal drag does not start a pull.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View header) {
                // Load-more may start only when the content is scrolled to its bottom.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, header);
            }

            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {

                // Load-more fetches nothing; after 1500 ms it only closes the footer indicator.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFrame.refreshComplete();
                    }
                }, 1500);

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                       // The request is only started here, and refreshComplete runs right after
                       // it, so the header closes without waiting for the response.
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
        // Fetching on every resume also refreshes the list after returning from
        // AddLifeWorkerActivity.
        inquiryWorkerListRequest();
    }

    @OnClick({R.id.ll_back, R.id.ll_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_btn:
                Intent i = new Intent(LifeStationWorkerActivity.this,AddLifeWorkerActivity.class);
                // Forwarding the same station id means the add screen works on this station, which
                // may be -1 if this screen got no id.
                i.putExtra("id",id);
                startActivity(i);
                break;
        }
    }
    //查询加油站员工列表
    private void inquiryWorkerListRequest() {

        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                Log.e("chy", "inquiryWorkerListRequest_onSuccess: " + s);

                Gson gson = new Gson();
                // Parsing runs before the try block, so a Gson parse failure is not caught by the
                // handler below.
                StationWorkersBean infoBean = gson.fromJson(s, StationWorkersBean.class);
                try {
                    if (infoBean.getRespCode() == 0) {

                        // When data is null, the rows on screen stay as they were. An empty array
                        // clears them, and the empty view can then appear.
                        if (infoBean.getData() != null) {
                            // Clearing, adding and then calling notifyDataSetChanged keeps the
                            // adapter's shared reference valid and redraws every row.
                            list.clear();
                            list.addAll(infoBean.getData());
                            adapter.notifyDataSetChanged();
                        }

                    } else if (infoBean.getRespCode() == 1003 || infoBean.getRespCode() == 1004 || infoBean.getRespCode() == 1005 || infoBean.getRespCode() == 1000) {
                        // These four codes are handled as an expired login; the toast reads "Login
                        // has expired, please log in again".
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                        startActivity(intent);
                        // The screen finishes after starting the login screen, so Back from login
                        // does not return here.
                        finish();
                    } else {
                        ToastUtil.showToast(infoBean.getRespDescription());
                    }

                } catch (Exception e) {
                    Log.e("chy", "KaiPiaoOrderActivity_inquiryOrderInvoiceListRequest_onSuccess: " + e);
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {

                // A network failure is only logged, so the previously loaded rows stay on screen.
                Log.e("请求失败:", String.valueOf(e.toString()));
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oil.example/api/life/workers/" + id,
               OilApi.inquiryUserOrderList(CommonUtil.getUserId(),CommonUtil.getUserToken()));
    }

    //删除加油站员工
    private void delRequest(int workerId) {

        // The remove call uses the same callback shape as the list fetch and the same user id and
        // token parameters, with the worker value in the path.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                Log.e("chy", "delRequest_onSuccess: " + s);

                Gson gson = new Gson();
                StationSetBean infoBean = gson.fromJson(s, StationSetBean.class);
                try {
                    if (infoBean.getRespCode() == 0) {

                        if (infoBean.getData() != null) {
                            // Only the first element of data is read. An empty array throws inside
                            // the try and is just logged, and a false returnStatus does nothing
                            // visible.
                            if (infoBean.getData().get(0).isReturnStatus()) {
                                ToastUtil.showToast("删除成功");

                                // After a removal the whole list is fetched again instead of
                                // dropping the row locally, so the screen matches the server.
                                inquiryWorkerListRequest();
                            }

                        }

                    } else if (infoBean.getRespCode() == 1003 || infoBean.getRespCode() == 1004 || infoBean.getRespCode() == 1005 || infoBean.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtil.showToast(infoBean.getRespDescription());
                    }

                } catch (Exception e) {
                    Log.e("chy", "KaiPiaoOrderActivity_inquiryOrderInvoiceListRequest_onSuccess: " + e);
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {

                Log.e("请求失败:", String.valueOf(e.toString()));
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oil.example/api/life/worker/remove/" + workerId,
               OilApi.inquiryUserOrderList(CommonUtil.getUserId(),CommonUtil.getUserToken()));
    }

}
