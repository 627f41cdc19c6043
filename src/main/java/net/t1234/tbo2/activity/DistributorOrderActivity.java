/*
 * Shows a list of VegetableAreaBean.DataBean rows fetched from a server endpoint in a
 * pull-to-refresh list, with an empty view when there are no rows. onCreate binds the views, then
 * initData creates the shared list, starts the first request, and attaches the adapter and the
 * refresh handler. The request's success callback refills that list and notifies the adapter.
 * Pulling down reruns the request after a 1.5 s delay, pulling up only ends the gesture after the
 * same delay, and the tv_set_ok view opens ApplyRangeActivity.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;

import java.util.ArrayList;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.DistributorOrderAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.VegetableAreaBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 配送员订单Activity
 */
public class DistributorOrderActivity extends AppCompatActivity {


    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.iv_calendar)
    ImageView ivCalendar;
    @BindView(R.id.rv_order_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.tv_set_ok)
    TextView tvOk;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    /**
     * This same instance is passed to the adapter; the success callback refills it in place and
     * then calls notifyDataSetChanged.
     */
    private ArrayList<VegetableAreaBean.DataBean> list;
    private DistributorOrderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributor_order);
        // Must come after setContentView, because binding looks the views up in the content that
        // call installs.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        list = new ArrayList<>();
        queryAreaList();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        //Rv设置空视图
        rvList.setEmptyView(emptyview);
        adapter = new DistributorOrderAdapter(this,list);
        rvList.setAdapter(adapter);
        //传入context, 创建PtrClassicDefaultHeader Header对象
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        //设置 ptr头
        ptrFrame.setHeaderView(header);
        //把头部注册为 UI handler
        ptrFrame.addPtrUIHandler(header);
        //横向滑动时禁用下拉
        ptrFrame.disableWhenHorizontalMove(true);
        //设置 使用 PtrHandler2使用
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may only start when the library helper reports the content is at its
                // top; otherwise the pull scrolls the list.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // The same check for the bottom edge decides whether a pull-up starts load-more.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                //延迟1500ms, 模拟 加载更多完成事件
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // No data is fetched on load-more; this line only ends the gesture's
                        // indicator.
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                //延迟1500ms, 重新查询并结束刷新
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Re-running the query replaces the whole list through the success
                        // callback instead of appending to it.
                        queryAreaList();
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }
        });
    }

    /**
     * 点击事件
     *
     * @param view 视图
     */
    @OnClick({R.id.ib_back,R.id.tv_set_ok})
    public void onViewClicked(View view) {
        Intent intent;
        // Only ib_back and tv_set_ok are registered through @OnClick; any other id matches no case
        // and does nothing.
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_set_ok:
                //点击跳到申请配送区
                intent = new Intent(this, ApplyRangeActivity.class);
                startActivity(intent);
                break;
        }
    }
    /**
     * 调用接口
     */
    private void queryAreaList() {
        // Posts the user id and token to the list endpoint. A respCode of 0 replaces the rows; any
        // other code shows the server's description in a long toast and leaves the current rows
        // unchanged.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        MyHttpUtilsInterface myHttpUtilsInterface = new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response response2) {
                Log.e("chy", "queryAreaList_onSuccess: " + response);
                Gson gson = new Gson();
                // The whole body is parsed into VegetableAreaBean; a body that is not valid JSON
                // makes Gson throw at this point.
                VegetableAreaBean vegetableAreaBean = gson.fromJson(response, VegetableAreaBean.class);
                if (vegetableAreaBean.getRespCode() == 0) {
                    // The list is cleared before addAll so that a refresh replaces rows instead of
                    // duplicating them. A null getData result would make addAll throw.
                    list.clear();
                    list.addAll(vegetableAreaBean.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(vegetableAreaBean.getRespDescription(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures are only logged, so the list and the empty view keep their previous
                // state.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }

        };
        String url = "https://api.vegeshop.example/vege/rceorders/findlist";
        // The request parameters are built by OilApi.postquiryAllPreson from the user id and token
        // held by CommonUtil.
        HttpParams params = OilApi.postquiryAllPreson(CommonUtil.getUserId(), CommonUtil.getUserToken());
        myHttpUtils.ipUtils(myHttpUtilsInterface, url, params);
    }

}
