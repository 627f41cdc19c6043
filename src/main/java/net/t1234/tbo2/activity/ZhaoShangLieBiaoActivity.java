/*
 * Shows the current user's investment and franchise listings in a paged pull-to-refresh list,
 * where each item can have its status changed or be deleted. queryUserList fetches one page and,
 * on success, either replaces the list for page 1 or appends to it for any other page, then
 * records that page in add. Pulling down reloads page 1, and pulling up asks for add + 1. Status
 * changes and deletions send their own requests and reload page 1 when the server confirms them.
 * The user ID and token for every request come from the "user" shared preferences, and the search
 * row opens ZhaoShangJiaMengActivity.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import net.t1234.tbo2.adpter.recycleradapter.ZhaoShangItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.GuangGaoListNewBean;
import net.t1234.tbo2.bean.ZhaoShangListNewBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

/**
 * description：招商加盟列表
 */
public class ZhaoShangLieBiaoActivity extends AppCompatActivity {
    /**
     * ButterKnife.bind in onCreate fills these fields. The back button and the search row also
     * receive clicks through onViewClicked.
     */
    @BindView(R.id.fenleiguanggao_ib_back)
    ImageButton fenleiguanggaoIbBack;
    @BindView(R.id.rv_guanggao_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.news_rdwz_ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_xiaoluohao_search)
    LinearLayout llSearch;
    /**
     * Holds the rows shown by the list. The adapter is built with this list, and each response
     * changes it in place and then calls notifyDataSetChanged rather than replacing it.
     */
    private ArrayList<ZhaoShangListNewBean.DataBean.ListBean> list;
    /**
     * The page number of the last successful page load, starting at 1.
     */
    private int add = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guang_gao_lie_biao);
        ButterKnife.bind(this);

        // The list must exist before queryUserList runs, because that method's success callback
        // clears and fills it.
        list = new ArrayList<>();

        queryUserList(add);

        initData();
    }

    private ZhaoShangItemAdapter adapter;

    private void initData() {
        title.setText("我的发布");
        llSearch.setVisibility(View.VISIBLE);

        rvList.setLayoutManager(new LinearLayoutManager(this));

        adapter = new ZhaoShangItemAdapter(this, list);
        rvList.setAdapter(adapter);

        // The adapter reports the clicked view, its position and a status. A click on
        // tv_fabuxinxi_off changes the status, and a click on any other reported view deletes the
        // item. In both cases the position is what gets sent to the server as the id.
        adapter.setmItemOnClickListener(new ZhaoShangItemAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(View v, int position, int status) {
                if (v.getId() == R.id.tv_fabuxinxi_off) {
                    upLoadUserList(position, status);
                } else {
                    deleteUserList(position);
                }
            }
        });

        // The header and footer both use the application context and 15 dp of top padding. Each is
        // also registered as a UI handler so that it follows the pull state.
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(SampleApplicationLike.instance.getApplication());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        PtrClassicDefaultFooter footerView = new PtrClassicDefaultFooter
                (SampleApplicationLike.instance.getApplication());
        footerView.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footerView);
        ptrFrame.addPtrUIHandler(footerView);

        // Handles both pull directions: pulling down refreshes from page 1 and pulling up loads
        // the next page. Each direction uses the library's default check of whether the content
        // can still scroll.
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // After a 1.5 s delay the next page is requested, and refreshComplete is called as
                // soon as the request has been sent, without waiting for the response.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page advances only once its request succeeds, so a failed page is
                        // retried by the next load-more.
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
                        // add is reset before the request, so the counter reads 1 even if the
                        // refresh fails.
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

    /**
     * 查询招商加盟
     */
    private void queryUserList(final int count) {
        // Requests page count of the user's listings, passing the fixed value 10 along with the
        // page number. For example, with add at 2 a pull-up requests page 3. If that succeeds, its
        // rows are appended and add becomes 3. If it fails, the error is only logged and add stays
        // 2.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "queryUserList_onSuccess: " + s);
                Gson gson = new Gson();
                ZhaoShangListNewBean listBean = gson.fromJson(s, ZhaoShangListNewBean.class);

                // A nonzero respCode is ignored without feedback, leaving both the list and add
                // unchanged.
                if (listBean.getRespCode() == 0) {
                    //数据加载成功
                    add = count;
                    if (count == 1) {
                        // For page 1 the old rows are cleared first, so a refresh replaces the
                        // list instead of adding duplicates to it.
                        list.clear();
                        list.addAll(listBean.getData().getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        list.addAll(listBean.getData().getList());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures are only logged. The list and the page counter stay as they were.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://api.shop.example/info/invest/findUserList",
                OilApi.queryUserList(getUserId_2(), getUserInfo("token"), 10, count));
    }

    /**
     * 上下线
     */
    private void upLoadUserList(final int id, final int status) {
        // Sends the given id and status to the status-change endpoint. The reply is parsed with
        // GuangGaoListNewBean, and only its respCode and description are used.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "upLoadUserList_onSuccess: " + s);
                Gson gson = new Gson();
                GuangGaoListNewBean listBean = gson.fromJson(s, GuangGaoListNewBean.class);

                // Success requires respCode 0 and this exact description text. The list is then
                // requested again from page 1.
                if (listBean.getRespCode() == 0 && listBean.getRespDescription().equals("修改成功")) {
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

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://api.shop.example/info/invest/modifyStatus",
                OilApi.uploadUserList(getUserId_2(), getUserInfo("token"), id, status));
    }

    /**
     * 删除
     */
    private void deleteUserList(final int id) {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "deleteUserList_onSuccess: " + s);
                Gson gson = new Gson();
                GuangGaoListNewBean listBean = gson.fromJson(s, GuangGaoListNewBean.class);

                // Follows the same rule as the status change but checks the delete confirmation
                // text. The delete request is built with the uploadUserList overload that takes no
                // status.
                if (listBean.getRespCode() == 0 && listBean.getRespDescription().equals("删除成功")) {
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

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://api.shop.example/info/invest/remove", OilApi.uploadUserList(getUserId_2(), getUserInfo("token"), id));
    }

    //获取用户信息
    public String getUserInfo(String name) {
        // Reads user_<name> from the private "user" preferences. When the key is absent, the
        // method returns the literal text "null" rather than a Java null.
        return this.getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_" + name, "null");
    }

    //获取user_id
    private int getUserId_2() {
        // Returns 0 when no user_id has been stored.
        return this.getSharedPreferences("user", Context.MODE_PRIVATE).getInt("user_id", 0);
    }

    @OnClick({R.id.fenleiguanggao_ib_back, R.id.ll_xiaoluohao_search})
    public void onViewClicked(View view) {
        // The back button closes this screen, and the search row opens ZhaoShangJiaMengActivity on
        // top of it.
        switch (view.getId()) {
            case R.id.fenleiguanggao_ib_back:
                finish();
                break;
            case R.id.ll_xiaoluohao_search:
                startActivity(new Intent(this, ZhaoShangJiaMengActivity.class));
                break;
        }
    }
}
