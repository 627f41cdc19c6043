/*
 * Shows a pull-to-refresh list of FensituanBean rows fetched from the fans-list endpoint, with
 * pull-up to load more. onCreate sends the first request and attaches a header and footer to the
 * PtrFrameLayout. Each gesture waits a fixed delay and then calls inquiryProviderFansListRequest
 * with an offset. The callback parses a ResultBean. With offset argument 1 it replaces the list
 * and rebuilds the adapter; with an argument above 1 it appends to the shared fensituanBeanList
 * and notifies the existing adapter. Failure codes 1004 and 1005 clear the saved "user"
 * preferences and open MainActivity.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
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
import net.t1234.tbo2.adpter.recycleradapter.FensituanListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.FensituanBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class FensituanActivity extends BaseActivity {

    @BindView(R.id.fensituan_ib_back)
    ImageButton fensituanIbBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_fensituan)
    RecyclerView rvFensituan;
    /**
     * This is the same view as rvFensituan, looked up again by id; the request callbacks use this
     * reference.
     */
    private RecyclerView recyclerView;
    /**
     * Offset for the next load-more request. It starts at 20, grows by 20 after each load-more,
     * and goes back to 20 on refresh.
     */
    private int add = 20;
    /**
     * Offset argument for a full reload; the callback tests for exactly 1 to choose replace over
     * append.
     */
    private int add1 = 1;
    private FensituanListAdapter adapter;
    /**
     * Placeholder the adapter shows when a full reload returns no data. It is inflated against the
     * RecyclerView's parent for layout params but is not attached.
     */
    private View emptyview;

    /**
     * After the first load this list is cleared and refilled in place rather than replaced, so
     * appends and the adapter work on the same instance.
     */
    private List<FensituanBean> fensituanBeanList;
    /**
     * Last parsed response. It is kept as a field so the catch block can still read its response
     * code when a later step throws.
     */
    private ResultBean<FensituanBean> Result;
    /**
     * Set to 0 in onCreate and only ever added to the offset, so the offset sent equals the
     * argument passed.
     */
    private int fromIndex;
    private PtrFrameLayout ptrFrameLayout;


    @Override
    protected int getContentView() {
        return R.layout.activity_fensituan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        ptrFrameLayout = (PtrFrameLayout) findViewById(R.id.ptr_frame_fensituan_list);
        recyclerView = (RecyclerView) findViewById(R.id.rv_fensituan);
        emptyview = getLayoutInflater().inflate(R.layout.empty_view,(ViewGroup) recyclerView.getParent(),false);



        fromIndex=0;
        // Initial full load: sends offset 0 + 1 = 1, which the callback treats as a replace.
        inquiryProviderFansListRequest(add1);

        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        header.setPadding(0, PtrLocalDisplay.dp2px(15f),0,0);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);

        final PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        footer.setPadding(0, PtrLocalDisplay.dp2px(15f),0,0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);

        ptrFrameLayout.disableWhenHorizontalMove(true);
        // The checkCanDo methods delegate to the library defaults, so a gesture only starts when
        // the list is already scrolled to its top or bottom end.
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // Example: the first load-more sends offset 20 and appends, then add becomes 40,
                // so the next one sends 40. refreshComplete is called right after the request is
                // issued, not when its response arrives.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inquiryProviderFansListRequest(add);
                        add=add+20;
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                System.out.println("MainActivity.onRefreshBegin");
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting add before the reload makes the next load-more start again at
                        // offset 20.
                        add=20;
                        inquiryProviderFansListRequest(add1);
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1800);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, footer);
            }
        });

    }


    /**
     * The parameter shadows the field add. Inside the callback, add is the value captured at call
     * time, so later changes to the field do not change how this response is handled.
     */
    private void  inquiryProviderFansListRequest(final int add) {

        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(FensituanActivity.this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                // Cleared before parsing so that, if fromJson throws, the catch block sees null
                // and reports a network error instead of reusing the previous response's code.
                Result = null;

                Gson gson = new Gson();

                Type type1 = new TypeToken<ResultBean<FensituanBean>>(){}.getType();

                Result = gson.fromJson(s,type1);


                    if (Result.isSuccess()){
                        if (Result.getData() != null){
                            Log.e("fromIndex", String.valueOf(fromIndex));


                            // Full reload: the first response becomes the list itself, and later
                            // ones are copied into the existing list. A new layout manager and a
                            // new adapter are set each time.
                            if (add == 1) {

                                if (fensituanBeanList == null) {
                                    Log.e("oldList", "newList");
                                    fensituanBeanList = Result.getData();
                                } else {
                                    fensituanBeanList.clear();
                                    fensituanBeanList.addAll(Result.getData());
                                    Log.e("newList", "newList");
                                }
                                Log.e("size", String.valueOf(fensituanBeanList.size()));



                                recyclerView.setLayoutManager(new LinearLayoutManager(FensituanActivity.this));


                                adapter=new FensituanListAdapter(R.layout.item_fensituanlist,fensituanBeanList);



                                recyclerView.setAdapter(adapter);
                                (FensituanActivity.this).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }

                            // Load more: appends to the list held by the adapter, which expects a
                            // full reload to have already created both the list and the adapter.
                            if (add > 1){
                                fensituanBeanList.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }


                        }
                        else{
                            // Empty data on a load-more shows a "no more" toast and leaves the
                            // list as is. Empty data on a full reload empties the list and makes
                            // the adapter show emptyview.
                            if (add > 1){
                                ToastUtil.showToast("没有更多了");
                            }else{
                                    if (fensituanBeanList != null) {
                                        fensituanBeanList.clear();
                                    }
                                    recyclerView.setLayoutManager(new LinearLayoutManager(FensituanActivity.this));

                                    // An existing adapter is reused, so a refresh that returns
                                    // nothing clears the rows already shown.
                                    if (adapter == null) {
                                        adapter = new FensituanListAdapter(R.layout.item_fensituanlist, fensituanBeanList);
                                    }
                                    recyclerView.setAdapter(adapter);
                                    adapter.setEmptyView(emptyview);
                            }
                        }
                    }else{
                        // Failure codes: 1004 or 1005 wipe the stored "user" preferences and open
                        // MainActivity; 1 shows the server's description; 0 shows nothing; any
                        // other code shows a generic query-failed toast.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004||respCode == 1005){
                            SharedPreferences.Editor editor= getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent i=new Intent(FensituanActivity.this,MainActivity.class);
                            startActivity(i);
                        }else if (respCode == 1){
                            ToastUtil.showToast(respDescription);
                        }else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }

                }catch (Exception e){
                // A non-null Result here means parsing worked and a later step threw, so the
                // response code is handled as in the failure branch. A null Result means the parse
                // itself failed.
                if (Result != null) {
                int respCode = Result.getRespCode();
                String respDescription = Result.getRespDescription();
                if (respCode == 1004||respCode == 1005){
                    SharedPreferences.Editor editor= getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                    editor.clear();
                    editor.commit();
                    Intent i=new Intent(FensituanActivity.this,MainActivity.class);
                    startActivity(i);
                }else if (respCode == 1){
                    ToastUtil.showToast(respDescription);
                }else if (respCode == 0) {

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
            public void onError(Call call, Response response, Exception e) {
                // Transport errors are only logged; the list and the pull state are left
                // unchanged.
                Log.e("请求失败:",e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        },"https://oil.example/api/user/provider/fans/list.json" ,OilApi.inquiryProviderFansList(getUserId_2(),fromIndex+add,getUserInfo("token")));
    }


    @OnClick(R.id.fensituan_ib_back)
    public void onViewClicked() {
        this.finish();
    }


    /**
     * Reads "user_" + name from the "user" preferences, returning the string "null" when the key
     * is absent.
     */
    public String getUserInfo(String name) {
        return getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_" + name, "null");
    }

    /**
     * Returns 0 when no user id is stored, and that 0 is then sent as the user id.
     */
    private int getUserId_2() {
        return getSharedPreferences("user", Context.MODE_PRIVATE).getInt("user_id", 0);
    }
}
