/*
 * Shows the signed-in user's own published entries as a paged list, with pull-down refresh,
 * pull-up loading of more, and per-item status change or delete. The list and its adapter share
 * one ArrayList: queryUserList fills it from the server and notifies the adapter. The add field
 * tracks the last page loaded. Pull-down resets to page 1, and pull-up asks for add + 1. A
 * successful status change or delete resets to page 1 and reloads. Requests carry the user id and
 * token that getUserId_2 and getUserInfo read from the "user" preferences.
 */
package net.t1234.tbo2.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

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

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.adpter.recycleradapter.ZhaoPinItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.GuangGaoListNewBean;
import net.t1234.tbo2.bean.ZhaoPinListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class ZhaoPinLieBiaoActivity extends AppCompatActivity {

    @BindView(R.id.fenleiguanggao_ib_back)
    ImageButton fenleiguanggaoIbBack;
    @BindView(R.id.rv_guanggao_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.news_rdwz_ptr_frame)
    PtrFrameLayout ptrFrame;
    /**
     * Last page that loaded successfully; it changes only in onSuccess, so after a failed
     * load-more (say add = 2, request for page 3 fails) the next pull-up asks for page 3 again.
     */
    private int add = 1;
    /**
     * Shared by reference with the adapter, so it is mutated in place and never reassigned after
     * onCreate.
     */
    private ArrayList<ZhaoPinListBean.DataBean.ListBean> list;
    private ZhaoPinItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guang_gao_lie_biao);
        ButterKnife.bind(this);

        // The list must exist before the request is issued and before initData hands it to the
        // adapter.
        list = new ArrayList<>();

        // The response handler uses the adapter, which initData assigns right after this request
        // is issued.
        queryUserList(add);

        initData();

    }

    private void initData() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ZhaoPinItemAdapter(this, list);
        rvList.setAdapter(adapter);

        // Clicks on the tv_fabuxinxi_off view go to the status change with the state the adapter
        // reports; a click on any other view goes to deletion.
        adapter.setmItemOnClickListener(new ZhaoPinItemAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(View v, int position, int state) {
                if (v.getId() == R.id.tv_fabuxinxi_off) {
                    upLoadUserList(position, state);//上下
                } else {
                    deleteUserList(position);//删除
                }
            }
        });

        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(SampleApplicationLike.instance.getApplication());
        // Gives the pull-down header 15 dp of top padding, converted to pixels for the current
        // screen density.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(SampleApplicationLike.instance.getApplication());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);

        ptrFrame.setPtrHandler(new PtrHandler2() {

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Load-more starts only when the default check finds the content cannot be pulled
                // up any further.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }


            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {//上拉刷新
                // The request is sent after a 1.5 s delay. refreshComplete closes the indicator as
                // soon as it is sent, and the list changes later when onSuccess runs.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        queryUserList(add + 1);
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                System.out.println("MainActivity.onRefreshBegin");
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resets the page to 1 before querying, so the success path clears the
                        // list and does not append.
                        add = 1;
                        queryUserList(add);
                        ptrFrame.refreshComplete();
                    }
                }, 1800);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    @OnClick(R.id.fenleiguanggao_ib_back)
    public void onViewClicked() {
        finish();
    }

    //查询该用户发布的信息列表
    private void queryUserList(int state) {
        new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String response, Call call, Response response2) {
                Log.e("applog", "queryUserList_onSuccess: " + response);
                ZhaoPinListBean zhaoPinListBean = new Gson().fromJson(response, ZhaoPinListBean.class);
                // Only respCode 0 updates add and the list; any other code, or a failed request,
                // leaves both unchanged.
                if (zhaoPinListBean.getRespCode() == 0) {
                    add = state;
                    if (state == 1) {
                        list.clear();
                        list.addAll(zhaoPinListBean.getData().getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        list.addAll(zhaoPinListBean.getData().getList());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.service.example/info/publish/findUserList",
                OilApi.queryUserList(getUserId_2(), getUserInfo("token"), 10, state));
    }

    //更新上架 下架
    private void upLoadUserList(int id, int state) {//上下架
        new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String response, Call call, Response response2) {
                Log.e("applog", "upLoadUserList_onSuccess: " + response);
                GuangGaoListNewBean newBean = new Gson().fromJson(response, GuangGaoListNewBean.class);
                // Reloads only when the code is 0 and the description equals this exact text; any
                // other reply is logged and the list stays as it was.
                if (newBean.getRespCode() == 0 && newBean.getRespDescription().equals("修改成功")) {
                    add = 1;
                    queryUserList(add);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.service.example/info/publish/modifyStatus",
                OilApi.uploadUserList(getUserId_2(), getUserInfo("token"), id, state));
    }

    private void deleteUserList(int id) { //删除
        new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String response, Call call, Response response2) {
                Log.e("applog", "deleteUserList_onSuccess: " + response);
                GuangGaoListNewBean newBean = new Gson().fromJson(response, GuangGaoListNewBean.class);
                // As with the status change, the list goes back to page 1 only when both the code
                // and this exact description text match.
                if (newBean.getRespCode() == 0 && newBean.getRespDescription().equals("删除成功")) {
                    add = 1;
                    queryUserList(add);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.service.example/info/publish/remove",
                OilApi.uploadUserList(getUserId_2(), getUserInfo("token"), id));
    }

    /**
     * Reads the key "user_" + values from the "user" preferences; when the key is absent it
     * returns the four-character text "null", not a null reference.
     */
    public String getUserInfo(String values) {
        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
        return user.getString("user_" + values, "null");
    }

    /**
     * Returns 0 when no user id has been stored.
     */
    private int getUserId_2() {
        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
        return user.getInt("user_id", 0);
    }
}
