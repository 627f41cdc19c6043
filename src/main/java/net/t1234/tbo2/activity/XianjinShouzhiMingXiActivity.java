/*
 * Shows a paged list of account entries for the stored user in a pull-to-refresh ListView, loading
 * each page from the server through OilApi. onCreate requests the first page and then sets up a
 * header and footer. Pulling up waits 1.5 s and requests the next page, while pulling down only
 * closes the header after 1.8 s. The request callback shares fromIndex, the list and the adapter
 * with these handlers: fromIndex 1 builds a new adapter, higher values append to the same list,
 * and each page that has data moves fromIndex on by 10. Failed responses either wipe the saved
 * user preferences and open MainActivity, show the server's message, or show a generic toast.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import net.t1234.tbo2.adpter.AcountShouzhiListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AccountShouzhiDetailBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 现金，收支明细
 */
public class XianjinShouzhiMingXiActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife.bind in onCreate and must not be used before that
     * call.
     */
    @BindView(R.id.ptr_frame_shouzhimingxi)
    PtrFrameLayout ptrFrameShouzhimingxi;
    @BindView(R.id.lv_shouzhimingxi)
    ListView lvShouzhimingxi;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    Unbinder unbinder;
    /**
     * This value is sent as the start of each request. It begins at 1 and grows by 10 after every
     * page that has data, giving 1, then 11, then 21.
     */
    private int fromIndex = 1;
    /**
     * This constant is passed as the second argument of getAccountShouzhi. The local Type named
     * type in onSuccess shadows it.
     */
    private final static int type = 1;
    /**
     * This is a field rather than a local so that the catch block in onSuccess can read the
     * response code after something throws.
     */
    private ResultBean<AccountShouzhiDetailBean> Result;
    /**
     * The list object from the first page is handed to the adapter. Later pages are added to this
     * same reference, and then the adapter is notified.
     */
    private List accountShouzhiDetails;//提取账户收支明细
    private AcountShouzhiListAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_xianjinshouzhimingxi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ptrFrameShouzhimingxi is used right below, so bind has to run first. The first page
        // request goes out with fromIndex 1 before the pull handlers exist.
        ButterKnife.bind(this);
        checkShouzhiDetailRequest();

        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        // The top padding is 15 dp, converted to pixels for the screen's density.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameShouzhimingxi.setHeaderView(header);
        // addPtrUIHandler makes the header receive the frame's pull-state callbacks so that it can
        // update what it shows. The footer below is registered the same way.
        ptrFrameShouzhimingxi.addPtrUIHandler(header);

        //上拉加载布局控件
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameShouzhimingxi.setFooterView(footer);
        ptrFrameShouzhimingxi.addPtrUIHandler(footer);

        //刷新和加载更多监听
        ptrFrameShouzhimingxi.setPtrHandler(new PtrHandler2() {
            //加载更多
            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // This runs on the main thread after 1.5 s. refreshComplete is called right after
                // the request is issued, not from the request's callback.
                ptrFrameShouzhimingxi.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkShouzhiDetailRequest();
                        ptrFrameShouzhimingxi.refreshComplete();//终止加载
                    }
                }, 1500);
            }

            //刷新
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                System.out.println("MainActivity.onRefreshBegin");
                ptrFrameShouzhimingxi.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This only closes the header. Nothing is fetched and fromIndex stays as
                        // it is.
                        ptrFrameShouzhimingxi.refreshComplete();
                    }
                }, 1800);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Load more is offered only when the content cannot scroll any further down.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is offered only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    /**
     * 提取账户明细   用的页号和页量
     */
    private void checkShouzhiDetailRequest() {
        // The arguments are built when the call is made, so the page requested is whatever
        // fromIndex holds at that moment, together with the stored user id and token.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic arguments that Gson needs
                    // to build ResultBean<AccountShouzhiDetailBean>.
                    Type type = new TypeToken<ResultBean<AccountShouzhiDetailBean>>() {
                    }.getType();
                    // Stored in the field first. If parsing throws, Result is null.
                    Result = null;
                    // Gson returns null for empty input, so the next line then throws
                    // NullPointerException, and the catch block finds Result null.
                    Result = gson.fromJson(s, type);
                    // Null data means no more rows: a toast is shown and fromIndex stays put,
                    // unless the code is an error. An empty list still counts as a page.
                    if (Result.getData() != null) {
                        // Trace: the first call with fromIndex 1 sets a new adapter on the list
                        // view and leaves fromIndex at 11, so the next page takes the addAll
                        // branch below.
                        if (fromIndex == 1) {
                            accountShouzhiDetails = Result.getData();
                            adapter = new AcountShouzhiListAdapter(accountShouzhiDetails, XianjinShouzhiMingXiActivity.this);
                            lvShouzhimingxi.setAdapter(adapter);
                        }
                        if (fromIndex > 1) {

                            accountShouzhiDetails.addAll(Result.getData());
                            adapter.notifyDataSetChanged();
                        }
                        fromIndex = fromIndex + 10;
                    } else if (!Result.isSuccess()) {
                        // This is thrown on purpose so that the code handling in the catch block
                        // runs while Result is set.
                        throw new IllegalStateException(Result.getRespDescription());
                    } else {
                        ToastUtil.showToast("没有更多了", Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    // Any exception from parsing or the list update, and error codes with null
                    // data, end up here. With no parsed
                    // response it is reported as a network error.
                    if (null != XianjinShouzhiMingXiActivity.this.Result) {
                        int code = XianjinShouzhiMingXiActivity.this.Result.getRespCode();
                        String msg = "";
                        msg = XianjinShouzhiMingXiActivity.this.Result.getRespDescription();
                        // For codes 1004 and 1005 the saved user preferences are cleared and
                        // MainActivity is started; this activity is not finished here. For code 1
                        // the server's description is shown. Any other code gets the generic
                        // failure toast.
                        if (code == 1004 || code == 1005) {
                            SharedPreferences preferences = XianjinShouzhiMingXiActivity.this.getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            // commit writes synchronously, so the preferences are already empty
                            // when the next activity starts.
                            editor.commit();
                            Intent intent = new Intent(XianjinShouzhiMingXiActivity.this, MainActivity.class);
                            XianjinShouzhiMingXiActivity.this.startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged. No toast is shown and fromIndex is
                // unchanged.
                Log.e("请求失败:", e.toString());
            }
        }, "https://oil.example/api/user/account/list.json", OilApi.getAccountShouzhi(getUserId_2(), type, fromIndex, getUserToken()));
    }
    private int getUserId_2() {
        SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
        // This returns 0 when no user id is stored.
        return preferences.getInt("user_id", 0);
    }
    private String getUserToken() {
        SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
        // The fallback is the four-letter string "null", not a null reference, so the request
        // always carries some token value.
        return preferences.getString("user_token", "null");
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }
}
