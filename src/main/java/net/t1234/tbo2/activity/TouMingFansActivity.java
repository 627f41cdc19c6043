/*
 * Shows the user's fans as a paged list: it fetches pages from the fans list endpoint and renders
 * them in a RecyclerView inside a pull-to-refresh frame. The field add holds the page number. A
 * pull down resets it to 1, a pull up advances it, and each change calls
 * inquiryProviderFansListRequest. That method captures the requested page, so its callback can
 * tell a first page, which replaces the list, from a later one, which appends. The callback can
 * also drop or roll back replies that no longer match add.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import net.t1234.tbo2.adpter.recycleradapter.TouMingItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.ToumingfensiBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class TouMingFansActivity extends AppCompatActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_youming_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    /**
     * Owned by this activity but shared with the adapter, so it is only cleared and appended in
     * place, followed by notifyDataSetChanged.
     */
    private ArrayList<ToumingfensiBean.DataBean.ListBean> list;
    private TouMingItemAdapter adapter;
    /**
     * Page number, starting at 1; only a successful reply for the current page keeps a raised
     * value.
     */
    private int add = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tou_ming_fans);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvTitle.setText("投名状粉丝");
        // Created before the request and the adapter so that the callback and the adapter see the
        // same instance.
        list = new ArrayList<>();

        // Fires before the adapter is attached; the reply arrives later through the callback,
        // which fills the list.
        inquiryProviderFansListRequest();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The empty view stands in for the list while it has no items.
        rvList.setEmptyView(emptyview);
        adapter = new TouMingItemAdapter(this, list);
        rvList.setAdapter(adapter);

        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(TouMingFansActivity.this);
        ptrFrame.setHeaderView(header);
        // Registering the header as a UI handler is what lets it show pull progress and the
        // refreshing state.
        ptrFrame.addPtrUIHandler(header);

        PtrClassicDefaultFooter defaultFooter = new PtrClassicDefaultFooter(TouMingFansActivity.this);
        defaultFooter.setPadding(0,
                PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(defaultFooter);
        ptrFrame.addPtrUIHandler(defaultFooter);

        // Horizontal drags then do not start a pull.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The default check allows a refresh only when the content cannot scroll further
                // up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View header) {
                // Load-more is allowed only when the content cannot scroll further down.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Waits 1500 ms, then requests the next page. refreshComplete runs right after the
                // request is sent, so the indicator closes before the reply arrives.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        add = add + 1;
                        inquiryProviderFansListRequest();
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to 1 makes the reply take the page == 1 branch, which replaces
                        // the whole list.
                        add = 1;
                        inquiryProviderFansListRequest();
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }
        });


    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 查询服务商粉丝列表
     */
    private void inquiryProviderFansListRequest() {
        String url = "https://api.oilservice.example/api/user/provider/fans/list.json";
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(TouMingFansActivity.this);
        // Snapshot of add for this request; add itself may change before the reply comes back.
        final int page = add;
        // Sends the user id, the current page in add and the token. onSuccess uses the page that
        // was requested, captured when the request was made.
        httpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "inquiryProviderFansListRequest_onSuccess: " + s);
                try {
                    ToumingfensiBean bean = new Gson().fromJson(s, ToumingfensiBean.class);
                    if (bean.getRespCode() == 0 && bean.getData() != null) {
                        // Drops a later-page reply once add has moved below it. Example: page 3 is
                        // requested, then a pull down sets add to 1; the page 3 reply sees 1 < 3
                        // and is ignored.
                        if (page > 1 && add < page) {
                            return;
                        }
                        if (page == 1) {
                            list.clear();
                            // An empty data array or a null inner list leaves the list empty.
                            if (!bean.getData().isEmpty() && bean.getData().get(0).getList() != null) {
                                list.addAll(bean.getData().get(0).getList());
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // Later pages are appended after the existing items.
                            list.addAll(bean.getData().get(0).getList());
                            adapter.notifyDataSetChanged();
                            // Fewer than 20 items is taken as the last page. A final page of
                            // exactly 20 shows no toast; the next pull-up then returns fewer and
                            // shows it.
                            if (bean.getData().get(0).getList().size() < 20) {
                                ToastUtil.showToast("没有更多了", Toast.LENGTH_LONG);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("chy", "TouMingFansActivity_inquiryProviderFansListRequest_onSuccess: " + e);
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                // Rolls back a failed later page so the next pull-up asks for it again. Example:
                // add is 3 and page 3 fails, so add becomes 2. If a refresh has already reset add,
                // it is left alone.
                if (page > 1 && add == page) {
                    add = page - 1;
                }
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, url, OilApi.inquiryProviderFansListNew(CommonUtil.getUserId(), add, CommonUtil.getUserToken()));
    }

}
