/*
 * Shows the comments for one provider, named by the providerId and companyAbbr intent extras, with
 * pull-down refresh and pull-up load-more. onCreate binds the views and reads the extras, and
 * getData then sends the first request. After that it sets up the pull frame: both gestures wait
 * 1.5 seconds and call inquiryProviderCommentListRequest again. Each response is parsed with Gson
 * into ResultBean<StationRateBean>. Success installs the shared stationRateBeanList and a new
 * ProviderRateAdapter on the RecyclerView, or the empty view when there is no data; failure codes
 * show a toast or clear the stored login data and open MainActivity. The user id and token sent
 * with the request come from the "user" SharedPreferences.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.lang.reflect.Type;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.ProviderRateAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.StationRateBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class AllProviderCommentList extends BaseActivity {

    @BindView(R.id.rv_allcomment)
    RecyclerView rvAllcomment;
    @BindView(R.id.ptr_frame_allcomment)
    PtrFrameLayout ptrFrameAllcomment;
    @BindView(R.id.comment_ib_back)
    ImageButton commentIbBack;
    @BindView(R.id.title)
    TextView title;
    /**
     * Same frame as ptrFrameAllcomment, looked up again by id in onCreate; the pull handlers use
     * this reference.
     */
    private PtrFrameLayout ptrFrameLayout;
    private View emptyview;
    /**
     * Most recent parsed response, read again in the catch block to choose between the server's
     * failure code and the network-error toast.
     */
    private ResultBean<StationRateBean> Result;
    /**
     * Null until the first response with data, and set back to null when a later response carries
     * none; whether it is null picks the branch in onSuccess.
     */
    private List<StationRateBean> stationRateBeanList;
    private RecyclerView recyclerView;
    /**
     * Replaced by a new adapter on every response with data, so an earlier reference to it no
     * longer drives the list.
     */
    private ProviderRateAdapter adapter;
    private String providerId;
    private String companyAbbr;
    private int fromIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before getData, which writes to the bound title view.
        ButterKnife.bind(this);
        getData();
        recyclerView = (RecyclerView) findViewById(R.id.rv_allcomment);
        // Inflated against the list's parent with attachToRoot false, so it gets that parent's
        // layout params but stays detached until an adapter shows it as its empty view.
        emptyview = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        fromIndex = 1;
        //添加下拉刷新
        ptrFrameLayout = (PtrFrameLayout) findViewById(R.id.ptr_frame_allcomment);
        //创建头部Header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        //设置Header参数
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        //将Header加入到PtrFrameLayout中
        ptrFrameLayout.setHeaderView(header);
        // Registering the header as a UI handler lets it follow the pull, release and complete
        // states; setHeaderView alone only places it.
        ptrFrameLayout.addPtrUIHandler(header);

        final PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        //底部设置参数，处理与头部一样
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);

        //水平移动时禁用刷新
        ptrFrameLayout.disableWhenHorizontalMove(true);
        //设置该Layout刷新的事件
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Waits 1.5 seconds, then resends the request and ends the pull indicator.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inquiryProviderCommentListRequest();
                        ptrFrameLayout.refreshComplete();
                    }

                }, 1500);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View view, View view1) {
                // Pull-down starts only when the content cannot scroll further up, so scrolling
                // back through the list is not taken as a refresh.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, view, view1);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Pull-up starts only when the content cannot scroll further down.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more sends the same request as refresh, and onSuccess replaces the list, so
                // it reloads the list rather than appending to it.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inquiryProviderCommentListRequest();
                        ptrFrameLayout.refreshComplete();
                    }

                }, 1500);
            }
        });


    }

    @Override
    protected int getContentView() {
        return R.layout.activity_allprovider_comment;
    }

    /**
     * Reads the provider id and short company name from the launching intent; either may be null.
     * The title changes only when companyAbbr is present: companyAbbr "ABC" gives 【ABC】评论,
     * otherwise the layout's own title stays.
     */
    private void getData() {
        providerId = getIntent().getStringExtra("providerId");
        companyAbbr = getIntent().getStringExtra("companyAbbr");
        if (getIntent().getStringExtra("companyAbbr") != null) {
            title.setText("【" + companyAbbr + "】" + "评论");
        }
        // String.valueOf turns a missing id into the text null for the log.
        Log.e("providerId", String.valueOf(providerId));
        inquiryProviderCommentListRequest();
    }

    /**
     * Sends the comment-list query for providerId with the stored user id and token; the callbacks
     * below then replace the list, show the empty view, show a toast or log the user out.
     */
    private void inquiryProviderCommentListRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onStart(BaseRequest request) {
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the generic type, so Gson
                            // fills data with StationRateBean items instead of untyped maps.
                            Type type = new TypeToken<ResultBean<StationRateBean>>() {
                            }.getType();
                            Result = null;
                            Result =  gson.fromJson(s, type);
                            // Data is used only when isSuccess is true; any other response goes to
                            // the code checks below.
                            if (Result.isSuccess()) {
                                if (Result.getData() != null) {
                                    //代表有新数据刷新，且已加载过
                                    if (stationRateBeanList != null) {
                                        // An existing list is cleared and refilled in place, so
                                        // the same list object is kept.
                                        stationRateBeanList.clear();
                                        stationRateBeanList.addAll(Result.getData());
                                        Log.e("newList", "newList");
                                    } else {
                                        Log.e("oldList", "newList");
                                        // On the first load the parsed list itself becomes the
                                        // shared list.
                                        stationRateBeanList = Result.getData();
                                    }
                                    Log.e("size", String.valueOf(stationRateBeanList.size()));
                                    // A new layout manager and adapter are installed on every
                                    // load, so the list shows from the top after each refresh.
                                    recyclerView.setLayoutManager(new LinearLayoutManager(AllProviderCommentList.this));
                                    adapter = new ProviderRateAdapter(R.layout.item_jiayou_stationcommentlist, stationRateBeanList);
                                    recyclerView.setAdapter(adapter);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            adapter.notifyDataSetChanged();
                                        }
                                    });
                                } else {
                                    //无新数据：判断二者值
                                    if (stationRateBeanList != null) {
                                        // When data goes from present to absent, the list is
                                        // dropped and the empty view is set on the new adapter.
                                        stationRateBeanList = null;
                                        //刷新列表显示
                                        recyclerView.setLayoutManager(new LinearLayoutManager(AllProviderCommentList.this));
                                        adapter = new ProviderRateAdapter(R.layout.item_jiayou_stationcommentlist, stationRateBeanList);
                                        recyclerView.setAdapter(adapter);
                                        adapter.setEmptyView(emptyview);
                                    } else {
                                        // No list before and none now: an existing adapter is
                                        // kept, otherwise one is made with a null list, and the
                                        // empty view is attached either way.
                                        recyclerView.setLayoutManager(new LinearLayoutManager(AllProviderCommentList.this));
                                        if (adapter == null) {
                                            adapter = new ProviderRateAdapter(R.layout.item_jiayou_stationcommentlist, stationRateBeanList);
                                        }
                                        recyclerView.setAdapter(adapter);
                                        adapter.setEmptyView(emptyview);
                                    }
                                }
                            } else {
                                int code = Result.getRespCode();
                                String description = Result.getRespDescription();
                                // Codes 1004 and 1005 clear every entry in the user preferences
                                // and open MainActivity without finishing this one. Afterwards
                                // getUserId_2 returns 0 and getUserToken returns "null".
                                if (code == 1004 || code == 1005) {
                                    //清除信息数据，跳转主页
                                    SharedPreferences.Editor edit = getSharedPreferences("user",
                                            MODE_PRIVATE).edit();
                                    edit.clear();
                                    // commit writes synchronously, so the cleared data is stored
                                    // before MainActivity starts.
                                    edit.commit();
                                    Intent intent = new Intent(AllProviderCommentList.this, MainActivity.class);
                                    startActivity(intent);
                                } else if (code == 1) {
                                    ToastUtil.showToast(description);
                                } else if (code == 0) {
                                } else {
                                    ToastUtil.showToast("查询数据失败");
                                }
                            }
                        } catch (Exception e) {
                            // Result is cleared before each parse, so only a failure response
                            // from this request decides the message here.
                            if (Result != null && !Result.isSuccess()) {
                                int code = Result.getRespCode();
                                String description = Result.getRespDescription();
                                if (code == 1004 || code == 1005) {
                                    //清除信息数据，跳转主页
                                    SharedPreferences.Editor edit = getSharedPreferences("user",
                                            MODE_PRIVATE).edit();
                                    edit.clear();
                                    edit.commit();
                                    Intent intent = new Intent(AllProviderCommentList.this, MainActivity.class);
                                    startActivity(intent);
                                } else if (code == 1) {
                                    ToastUtil.showToast(description);
                                } else if (code == 0) {
                                } else {
                                    ToastUtil.showToast("查询数据失败");
                                }
                                // The stack trace is printed only when a failure response was
                                // parsed; the network-error branch prints nothing.
                                e.printStackTrace();
                            } else {
                                // The body did not parse, or a successful response could not be
                                // shown. This path then shows the network error toast.
                                ToastUtil.showToast("网络错误,请检查网络连接");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Transport errors are only logged: no toast appears, and the list keeps
                        // what it showed before.
                        Log.e("请求失败:", e.toString());
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                    }
                }, "https://api.example/api/comment/provider/list.json",
                OilApi.inquiryProviderCommentList(getUserId_2(), providerId, getUserToken()));
    }

    private String getUserToken() {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        // The default is the four-letter string "null", not a null reference, so the request
        // carries that text when no token is stored.
        String user_token = sp.getString("user_token", "null");
        return user_token;
    }

    private int getUserId_2() {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        // Returns 0 when no user id is stored, as after the 1004/1005 branch has cleared the
        // preferences.
        int user_id = sp.getInt("user_id", 0);
        return user_id;
    }


    @OnClick(R.id.comment_ib_back)
    public void onViewClicked() {
        finish();
    }
}
