/*
 * Shows an employee's dot list fetched page by page, with pull-to-refresh. launch passes the
 * employee id as an intent extra, initData reads it, builds the list, adapter and pull
 * header/footer, and issues the first request for page 1. Pulling down resets to page 1 and
 * replaces the list; pulling up only ends the footer animation. Each reply either updates the
 * shared list, sends the user to LoginActivity for the session-expired codes, or toasts the
 * server's description, and every path ends the pull animation.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.SelectWebsiteAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.SelectWebsiteListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.TLog;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class SelectWebsiteActivity extends BaseActivity {
    /**
     * Tag for TLog messages from the request callbacks.
     */
    private static final String TAG = "SelectWebSiteActivity";

    @BindView(R.id.rv_pintuan_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    
    /**
     * Shared with the adapter, so replies mutate it in place instead of assigning a new list.
     */
    private List<SelectWebsiteListBean.DataBean> list;
    private SelectWebsiteAdapter adapter;
    /**
     * Taken from the "employeeId" extra set by launch; null if the activity is started without it.
     */
    private String employeeId;

    /**
     * Sent as the page parameter; the shown code only ever sets it to 1.
     */
    private int mPageNum = 1;    //  请求页
    private final static int TYPE_PULLREFRESH = 1;//下拉刷新
    private final static int TYPE_UPLOADREFRESH = 2;//上拉加载
    
    /**
     * Puts the given id under "employeeId", the key initData reads back.
     */
    public static void launch(Context context, String user) {
        Intent intent = new Intent(context, SelectWebsiteActivity.class);
        intent.putExtra("employeeId", user);
        context.startActivity(intent);
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_select_website;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
 
    @Override
    protected void initData() {
        super.initData();
        employeeId = getIntent().getStringExtra("employeeId");
        list = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setEmptyView(emptyview);
        // The adapter receives the same list instance that the request callback later clears and
        // fills.
        adapter = new SelectWebsiteAdapter(employeeId, list);
        rvList.setAdapter(adapter);
        
        //初始化下拉刷新上拉加载
        // header
        final PtrClassicDefaultHeader ptrClassicDefaultHeader = new PtrClassicDefaultHeader(this);
        ptrFrame.setHeaderView(ptrClassicDefaultHeader);
        ptrFrame.addPtrUIHandler(ptrClassicDefaultHeader);
        //footer
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        // Adds 15dp of top padding to the footer, converted to pixels for the current screen
        // density.
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);
        //头尾布局的相关属性
        ptrFrame.disableWhenHorizontalMove(true);
        //ptrFrame设置处理器
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh starts only when the content is scrolled to its top and cannot move down
                // further.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Load-more starts only when the content is scrolled to its bottom.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // No page is requested here, so pulling up just dismisses the footer and the list
                // never grows past the refresh results.
                ptrFrame.refreshComplete();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The page is reset before the call so the replacement list always starts from
                // page 1.
                mPageNum = 1;
                requestDotList(mPageNum, TYPE_PULLREFRESH);
            }
        });

        //第一次请求网络
        requestDotList(mPageNum, TYPE_PULLREFRESH);
    }
    
    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
    
    /**
     * type decides whether existing rows are cleared (TYPE_PULLREFRESH) or kept and appended to.
     */
    private void requestDotList( int pageNum, final int type) {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        HttpParams httpParams = OilApi.postSelectDotList(
                CommonUtil.getUserId(),
                CommonUtil.getUserToken(),
                employeeId,
                pageNum);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    SelectWebsiteListBean inquiryPinTuanListBean = new Gson().fromJson(s, SelectWebsiteListBean.class);
                    if (inquiryPinTuanListBean.getRespCode() == 0) {
                        // A code-0 reply with null data changes nothing, so the previous rows
                        // remain.
                        if (inquiryPinTuanListBean.getData() != null) {
                            // Example: a refresh returning 10 items yields exactly 10 rows, while
                            // any other type value would append them after the existing rows.
                            if (type == TYPE_PULLREFRESH) {
                                list.clear();
                            }
                            list.addAll(inquiryPinTuanListBean.getData());
                            // The adapter notification is posted to the UI thread because the list
                            // view may only be touched there.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    } else if(inquiryPinTuanListBean.getRespCode() == 1003 ||inquiryPinTuanListBean.getRespCode() == 1004 ||
                            inquiryPinTuanListBean.getRespCode() == 1005 ||
                            inquiryPinTuanListBean.getRespCode() == 1000){
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(SelectWebsiteActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }else {
                        ToastUtil.showToast(inquiryPinTuanListBean.getRespDescription());
                    }
                } catch (Exception e) {
                    // Parse failures are only logged, and control still reaches refreshComplete
                    // below so the header does not stay spinning.
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                }
                // refreshComplete is called on success, on error and again in onAfter, so the pull
                // animation ends whichever callbacks run.
                ptrFrame.refreshComplete();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                TLog.e(TAG, "请求失败: " + e.toString());
                ptrFrame.refreshComplete();
            }

            @Override
            public void onAfter(String s, Exception e) {
                ptrFrame.refreshComplete();
            }
        }, "https://api.service.example/vege/dot/employee/getDotList", httpParams);
    }

}
