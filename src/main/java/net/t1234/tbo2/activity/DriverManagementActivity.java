/*
 * Lists the drivers registered under the current user and lets the user add one. On creation it
 * requests the driver list with the stored user id and token, then sets up the list, the empty
 * view and pull-to-refresh. A successful response replaces the list contents. The add button opens
 * AddDriverActivity for a result, and when that screen reports success the list is fetched again.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import net.t1234.tbo2.adpter.recycleradapter.DriverListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.QueryDriverListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class DriverManagementActivity extends AppCompatActivity {

    @BindView(R.id.cheduiguanli_ib_back)
    ImageButton cheduiguanliIbBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_addnewdriver)
    TextView tvAddnewdriver;
    @BindView(R.id.rv_driver_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame_youcheng_gwk)
    PtrFrameLayout ptrFrame;
    /**
     * Shared with the adapter; cleared and refilled on each successful query.
     */
    private ArrayList<QueryDriverListBean.DataBean> drivers;
    private DriverListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_management);
        ButterKnife.bind(this);
        // The request runs asynchronously; initData, which follows, creates the list and adapter
        // that its success callback fills.
        queryDruverList();
        initData();
    }

    private void initData() {
        drivers = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setEmptyView(emptyview);
        adapter = new DriverListAdapter(this, drivers);
        rvList.setAdapter(adapter);
        //刷新
        //添加刷新头
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        //footview
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        // Adds 15 dp of top padding to the footer, converted to pixels for the device's density.
        footer.setPadding(0, PtrLocalDisplay.dp2px(15),0,0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Pulling up loads nothing more; after 1500 ms the footer is simply closed.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // After 1500 ms the list is requested again and the header closes at once, without
                // waiting for the response.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                         queryDruverList();
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

        });
        //刷新结束

    }

    @OnClick({R.id.cheduiguanli_ib_back, R.id.tv_addnewdriver})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cheduiguanli_ib_back:
                finish();
                break;
            case R.id.tv_addnewdriver:
                Intent intent = new Intent(this, AddDriverActivity.class);
                // 1123 is both the request code sent here and the result code that
                // onActivityResult checks for.
                startActivityForResult(intent,1123);
                 break;

        }
    }
    //查询所有司机信息

    private void queryDruverList() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "queryDruverList_onSuccess: " + s);
                // A respCode of 0 marks success, and the whole list is then swapped for the
                // returned data. Any other code toasts the server's description and keeps the old
                // list.
                QueryDriverListBean driver = new Gson().fromJson(s, QueryDriverListBean.class);
                if (driver.getRespCode() == 0) {
                    drivers.clear();
                    drivers.addAll(driver.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(driver.getRespDescription(), Toast.LENGTH_LONG);
                }

            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                // A failed request only logs and shows a toast; the current list is left
                // unchanged.
                ToastUtil.showToast("请求失败，请检查网络后重试", Toast.LENGTH_LONG);
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oil.service.example/api//driver.json", OilApi.postquiryAllPreson(CommonUtil.getUserId(),
                    CommonUtil.getUserToken()));

    }

    //添加司机返回刷新界面
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to result code 1123 with an isok extra of 1. Any other result, including a
        // missing extra (read as -1), leaves the list as it is.
        if (resultCode == 1123) {
            if (data.getIntExtra("isok",-1)==1){
                Log.e("chy", "onActivityResult: "+ data.getIntExtra("isok",-1));

                queryDruverList();
            }
        }
    }

}
