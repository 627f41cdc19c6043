/*
 * Shows the signed-in user's advertisements in a paged list with pull-to-refresh and
 * pull-up-to-load-more. onCreate sends the first page request and builds the adapter over the
 * shared list. Each response either replaces the list (page 1) or appends to it, then notifies the
 * adapter. The field add tracks the last requested page: load-more raises it, while refresh, a
 * status change or a delete reset it to 1, and a failed page rolls it back. The user id and token
 * for every request come from the "user" SharedPreferences.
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
import net.t1234.tbo2.adpter.recycleradapter.GuangGaoItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.GuangGaoListNewBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class GuangGaoLieBiaoActivity extends AppCompatActivity {

    /**
     * The adapter holds this same list instance, so responses change it in place and only need
     * notifyDataSetChanged.
     */
    private ArrayList<GuangGaoListNewBean.DataBean.ListBean> list;
    private GuangGaoItemAdapter adapter;
    /**
     * Page number of the most recent list request. It starts at 1 and is sent as the page argument
     * with a page size of 10.
     */
    private int add = 1;

    @BindView(R.id.fenleiguanggao_ib_back)
    ImageButton fenleiguanggaoIbBack;
    @BindView(R.id.rv_guanggao_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.news_rdwz_ptr_frame)
    PtrFrameLayout ptrFrame;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guang_gao_lie_biao);
        ButterKnife.bind(this);
        list = new ArrayList<>();
        // The request is sent before initData creates the adapter, and onSuccess calls
        // notifyDataSetChanged on it, so the adapter must exist before the first response is
        // handled.
        queryUserList(add);
        initData();
    }

    private void initData() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GuangGaoItemAdapter(this, list);
        rvList.setAdapter(adapter);

        // The adapter reports the clicked view, the advertisement id and its status, and the view
        // id picks the action.
        adapter.setmItemOnClickListener(new GuangGaoItemAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(View view, int advertiseId, int status) {
                // The tv_fabuxinxi_off view sends a status change with the reported status, and
                // any other clicked view deletes the advertisement.
                if (view.getId() == R.id.tv_fabuxinxi_off) {
                    upLoadUserList(advertiseId, status);
                } else {
                    deleteUserList(advertiseId);
                }
            }
        });


        //下拉刷新上拉加载配置
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(SampleApplicationLike.instance.getApplication());
        // Adds 15dp of top padding to the header; the footer below gets the same padding.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        PtrClassicDefaultFooter mPtrClassicDefaultFooter = new PtrClassicDefaultFooter(SampleApplicationLike.instance.getApplication());
        mPtrClassicDefaultFooter.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(mPtrClassicDefaultFooter);
        ptrFrame.addPtrUIHandler(mPtrClassicDefaultFooter);

        //加载或刷新监听
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Load-more can start only when the content cannot be pulled up any further.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                //上拉加载
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with pages 1 and 2 loaded, add becomes 3 and page 3 is appended
                        // when it returns.
                        add = add + 1;
                        queryUserList(add);
                        ptrFrame.refreshComplete();
                    }
                }, 1500);

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //下拉刷新
                System.out.println("MainActivity.onRefreshBegin");
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh resets to page 1, so the response clears the list before
                        // adding its items.
                        add = 1;
                        queryUserList(add);
                        ptrFrame.refreshComplete();
                    }
                }, 1800);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh can start only when the content is scrolled to the top and can be pulled
                // down.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    @OnClick(R.id.fenleiguanggao_ib_back)
    public void onViewClicked() {
        finish();
    }

    //获取用户的广告列表
    private void queryUserList(final int number) {
        // Sends the user id, token, a page size of 10 and the requested page to the list endpoint.
        // The result is handled in the callbacks below.
        new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String response, Call call, Response response1) {
                Log.e("AdListLog", "queryUserList_onSuccess: " + response);
                GuangGaoListNewBean guangGaoListNewBean = new Gson().fromJson(response, GuangGaoListNewBean.class);
                // Only respCode 0 changes the list. Any other code leaves the current items shown.
                if (guangGaoListNewBean.getRespCode() == 0) {
                    // Page 1 replaces the whole list. Later pages are appended to it.
                    if (number == 1) {
                        list.clear();
                        list.addAll(guangGaoListNewBean.getData().getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        list.addAll(guangGaoListNewBean.getData().getList());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                // Rolls back a failed load-more so it can be retried. Example: page 3 fails while
                // add is 3, so add becomes 2 and the next pull requests page 3 again. If a refresh
                // reset add to 1 in the meantime, number no longer equals add and nothing changes.
                if (number > 1 && number == add) {
                    add = number - 1;
                }
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.backend.example/info/adveit/findUserList", OilApi.queryUserList(getUserId_2(), getUserInfo("token"), 10, number));
    }

    //修改广告状态
    private void upLoadUserList(int advertiseId, int status) {
        new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String response, Call call, Response response1) {
                Log.e("AdListLog", "upLoadUserList_onSuccess: " + response);
                GuangGaoListNewBean guangGaoListNewBean = new Gson().fromJson(response, GuangGaoListNewBean.class);
                // The list is reloaded from page 1 only when respCode is 0 and the description
                // equals the exact expected text; any other reply leaves the list unchanged.
                if (guangGaoListNewBean.getRespCode() == 0 && guangGaoListNewBean.getRespDescription().equals("修改成功")) {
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
        }, "https://api.backend.example/info/adveit/modifyStatus", OilApi.uploadUserList(getUserId_2(), getUserInfo("token"), advertiseId, status));
    }

    //删除
    private void deleteUserList(final int advertiseId) {
        new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String response, Call call, Response response1) {
                Log.e("AdListLog", "deleteUserList_onSuccess: " + response);
                GuangGaoListNewBean guangGaoListNewBean = new Gson().fromJson(response, GuangGaoListNewBean.class);
                // A delete is treated the same way: an exact description match triggers a full
                // reload from page 1 so the removed item disappears.
                if (guangGaoListNewBean.getRespCode() == 0 && guangGaoListNewBean.getRespDescription().equals("删除成功")) {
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
        }, "https://api.backend.example/info/adveit/remove", OilApi.uploadUserList(getUserId_2(), getUserInfo("token"), advertiseId));
    }

    /**
     * Reads the value stored under "user_" plus the key. If it is missing, the four-letter string
     * "null" is returned, not a Java null.
     */
    public String getUserInfo(String key) {//获取用户userinfo
        SharedPreferences loginInfo = getSharedPreferences("user", MODE_PRIVATE);
        return loginInfo.getString("user_" + key, "null");
    }

    //用户id
    private int getUserId_2() {
        SharedPreferences loginInfo = getSharedPreferences("user", MODE_PRIVATE);
        // Returns 0 when no user id has been stored.
        return loginInfo.getInt("user_id", 0);
    }
}
