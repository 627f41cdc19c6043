/*
 * Shows a server-paged message list with pull-down refresh and pull-up load-more. On creation it
 * first posts type 1 to the delUnread endpoint and only logs the reply, then sets the title from
 * the intent and requests the first page. The page field is shared by both pull handlers and the
 * success callback: refresh sets it to 1 and load-more adds one. The callback replaces the list on
 * page 1 and appends otherwise, then notifies the adapter built over that same list object. User
 * id and token are read from the "user" SharedPreferences file.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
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

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.PersonMsgListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.PersonMsgInfoBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class PersonMsgInfoActivity extends AppCompatActivity {

    @BindView(R.id.zijinyue_ib_back)
    ImageButton zijinyueIbBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_guanggao_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.news_rdwz_ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;

    private ArrayList<PersonMsgInfoBean.DataBean.ListBean> list;
    private PersonMsgListAdapter adapter;

    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_infos);
        ButterKnife.bind(this);
        // Fire-and-forget request: its reply is only logged, so showing the list never waits for
        // it.
        deleteMSGRequest(1);
        initData();
    }

    private void initData() {
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        // The list must exist before the request goes out, because the success callback fills this
        // same object.
        list = new ArrayList<>();
        queryOfferListRequest();

        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps a reference to list, so later clear/addAll calls plus
        // notifyDataSetChanged are enough to redraw.
        adapter = new PersonMsgListAdapter(this, list);
        rvList.setAdapter(adapter);
        // RecyclerViewEmptySupport shows emptyview in place of the list when it has no rows.
        rvList.setEmptyView(emptyview);

        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        final PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);

        // Stops a horizontal drag from starting a vertical pull.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrHandler2() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame,View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // After a 1500 ms delay the next page is requested; refreshComplete is called
                // right after the request is sent, not when its data arrives.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: after the first load page is 1, so the first pull-up requests
                        // page 2 and its rows are appended.
                        page=page+1;
                        queryOfferListRequest();
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to 1 makes the success callback clear the list instead of
                        // appending, so a refresh replaces old rows.
                        page = 1;
                        queryOfferListRequest();
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }
        });
    }

    private void queryOfferListRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, okhttp3.Call call, okhttp3.Response response) {
                Log.e("dev", "queryOfferListRequest_onSuccess: " + s);
                Gson gson = new Gson();
                PersonMsgInfoBean personMsgInfoBean = gson.fromJson(s, PersonMsgInfoBean.class);
                // Only respCode 0 changes the list; any other code leaves the shown rows as they
                // were.
                if (personMsgInfoBean.getRespCode() == 0) {
                    // Page 1 clears first so a refresh does not duplicate rows; later pages
                    // append, e.g. page 3 adds after the rows of pages 1 and 2.
                    if (page == 1) {
                        list.clear();
                        list.addAll(personMsgInfoBean.getData().getList());
                    } else {
                        list.addAll(personMsgInfoBean.getData().getList());
                    }
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onError(okhttp3.Call call, okhttp3.Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }
            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.host.example/info/send/findRById", OilApi.queryOffList(getUserId_2(), getUserInfo("token"), page));
    }

    /**
     * Reads the key "user_" plus the argument, so getUserInfo("token") reads "user_token"; a
     * missing key yields the string "null".
     */
    public String getUserInfo(String token) {
        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        return preferences.getString("user_" + token, "null");
    }

    /**
     * Returns 0 when no user id has been stored.
     */
    private int getUserId_2() {
        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        return preferences.getInt("user_id", 0);
    }


    /**
     * Unlike queryOfferListRequest, the token here comes from CommonUtil.getUserToken() rather
     * than this activity's getUserInfo.
     */
    private void deleteMSGRequest(int type) {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, okhttp3.Call call, okhttp3.Response response) {
                Log.e("dev", "deleteMSGRequest_onSuccess: " + s);

            }
            @Override
            public void onError(okhttp3.Call call, okhttp3.Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }
            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.host.example/info/send/delUnread", OilApi.queryMsgs(getUserId_2(), CommonUtil.getUserToken(), type));
    }

    /**
     * The back button closes the screen.
     */
    @OnClick(R.id.zijinyue_ib_back)
    public void onViewClicked() {
       this.finish();
    }
}
