/*
 * Shows a paged list of postings for one category, titled with the launching intent's "name" extra
 * and filtered by its "id" extra. initData builds the list, adapter and pull-to-refresh frame,
 * then sends the first request. Pulling down resets page to 1, and pulling up increments it; both
 * then call queryWorkListRequest. Each Gson-parsed reply either replaces the shared list (page 1)
 * or appends to it, and the adapter is then notified.
 */
package net.t1234.tbo2.activity;

import android.content.SharedPreferences;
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

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.WorksListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.WorksInfoBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class WorkInfosActivity extends AppCompatActivity {

    @BindView(R.id.zijinyue_ib_back)
    ImageButton zijinyueIbBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_guanggao_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.news_rdwz_ptr_frame)
    PtrFrameLayout ptrFrame;
    /**
     * The adapter is built over the same ArrayList that the request callback fills, so list must
     * keep pointing at that instance for notifyDataSetChanged to show the new rows.
     */
    private WorksListAdapter                     adapter;
    private ArrayList<WorksInfoBean.DataBean.ListBean> list;
    /**
     * The page number starts at 1. The request reads it when it is sent, and the refresh and
     * load-more handlers change it just before each request.
     */
    private int page = 1;
    /**
     * Holds the category id from the intent. It is sent unchanged with every page request.
     */
    private int id;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_infos);
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        String name = getIntent().getStringExtra("name");
        tvTitle.setText(name);
        // When the extra is missing, -1 is kept and sent to the server as the category id.
        id = getIntent().getIntExtra("id", -1);

        list = new ArrayList<>();

        queryWorkListRequest(id);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the same list object that the callback clears and appends to.
        adapter = new WorksListAdapter(this, list);
        rvList.setAdapter(adapter);
        rvList.setEmptyView(emptyview);

        //ptr框架配置
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(WorkInfosActivity.this);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(WorkInfosActivity.this);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);

        ptrFrame.disableWhenHorizontalMove(true);//水平移动时不触发下拉刷新
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // 是否可以下拉刷新，使用PtrDefaultHandler的默认检查
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // 是否可以上拉加载更多，使用PtrDefaultHandler2的默认检查
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // 加载下一页数据
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is bumped before the request, so after the first load this asks
                        // for page 2. A failed load leaves page bumped, so the next pull asks for
                        // the page after it.
                        page++;
                        queryWorkListRequest(id);
                        //关闭刷新
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to 1 makes the callback clear the list instead of appending to
                        // it.
                        page=1;
                        queryWorkListRequest(id);
                        //关闭刷新
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }
        });
    }

    private void queryWorkListRequest(int id) {
        // Captures the page at send time, so the callback knows which page the reply belongs to
        // even if page has changed since.
        final int reqPage = page;
        OilApi.MyHttpUtils requestAsyn = new OilApi.MyHttpUtils(WorkInfosActivity.this);
        requestAsyn.ipUtils(new MyHttpUtilsInterface() {
                                @Override
                                public void onSuccess(String u, Call call, Response response) {
                                    Log.e("app", "queryWorkListRequest_onSuccess: " + u);
                                    Gson gson = new Gson();
                                    WorksInfoBean workListBean = gson.fromJson(u, WorksInfoBean.class);
                                    // A reply with a non-zero respCode is ignored, and the list
                                    // stays as it was.
                                    if (workListBean.getRespCode()==0){
                                        // Drops a reply for a page beyond the current one. If page
                                        // 3 is in flight and a pull-down sets page to 1, the late
                                        // page-3 reply (3 > 1) is ignored rather than appended to
                                        // the fresh list.
                                        if (reqPage > page) {
                                            return;
                                        }
                                        // Page 1 replaces the contents. Later pages append in the
                                        // order their replies arrive.
                                        if (reqPage == 1){
                                            list.clear();
                                            list.addAll(workListBean.getData().getList());
                                        } else {
                                            list.addAll(workListBean.getData().getList());
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    // A failure is only logged; page and list are left unchanged.
                                    Log.e("请求失败:", e.toString());
                                }

                                @Override
                                public void onAfter(String s, Exception e) {

                                }

                                @Override
                                public void onStart(BaseRequest request) {

                                }
                            }, "https://api.jobs.example/info/publish/findList",
                OilApi.queryWorkList(getUserId_2(),getUserInfo("token"), id, page));
    }

    /**
     * 根据keyName获取sp中的值
     * @return 返回查询到得值
     */
    public String getUserInfo(String keyName){
        SharedPreferences sp =  getSharedPreferences("user",MODE_PRIVATE);
        // Keys are stored with a "user_" prefix, so "token" reads "user_token". A missing key
        // returns the four-letter string "null", not a null reference.
        return sp.getString("user_"+keyName,"null");
    }

    /**
     * 查询用户id
     * @return 用户id
     */
    private int getUserId_2 () {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        // Returns 0 when no user id has been stored.
        return sp.getInt("user_id", 0);
    }

    @OnClick(R.id.zijinyue_ib_back)
    public void onViewClicked() {
        finish();
    }
}
