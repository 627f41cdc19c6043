/*
 * Lists the user's positions fetched from a server and lets the user toggle items into a selection
 * of ids. Tapping the confirm text sends that selection in one redeem request. onCreate starts the
 * list request before initData builds the adapter, the id list and the pull-to-refresh frame; the
 * request callbacks use the adapter and ids that initData sets up. A successful redeem clears the
 * selection, shows a dialog and reloads the list, while a failed one shows a different dialog.
 * User id and token are read from the "user" SharedPreferences file on each request.
 */
package net.t1234.tbo2.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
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

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;

import java.util.ArrayList;
import java.util.Iterator;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.TunYouSellAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.TunYouQuerySellListBean;
import net.t1234.tbo2.bean.TunYouSellBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class TunYouSellActivity extends AppCompatActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.rv_sell_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    /**
     * Single list shared with the adapter. It is refilled in place (clear, then addAll), so the
     * adapter keeps seeing the same object.
     */
    private ArrayList<TunYouQuerySellListBean.DataBean> datas;
    private TunYouSellAdapter adapter;
    /**
     * Selected item ids to redeem. An id appears at most once, because clicking an id that is
     * already selected removes it instead of adding it again.
     */
    private ArrayList<Integer> ids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tun_you_sell);
        ButterKnife.bind(this);
        datas = new ArrayList<>();
        // Issued before initData, so the response handler depends on the adapter that initData
        // creates.
        querySellList();
        initData();
    }

    private void initData() {
        ids = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(layoutManager);
        rvList.setEmptyView(emptyview);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new TunYouSellAdapter(this, datas);
        rvList.setAdapter(adapter);
        // Toggles the clicked id in the selection: a selected id is removed, any other id is
        // appended. Example: clicks on 5, 8, 5 leave [8].
        adapter.setmItemOnClickListener(new TunYouSellAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(int idr) {
                if (ids.contains(idr)) {
                    // Removes through the iterator so the list can be changed while it is walked;
                    // equals compares the boxed Integer by value.
                    Iterator<Integer> item = ids.iterator();
                    while (item.hasNext()) {
                        Integer i = item.next();
                        if (i.equals(idr)) {
                            item.remove();
                        }
                    }
                } else {
                    ids.add(idr);
                }
                Log.e("chy", "itemOnClickListener: " + ids.size());
            }
        });

        //刷新
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.disableWhenHorizontalMove(true);
        // PtrHandler2 supports both pull down to refresh and pull up to load more. Each check
        // delegates to the library's default test of whether the content is scrolled to that edge.
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // Load more fetches nothing; it only ends the animation after 1500 ms.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // querySellList only starts an asynchronous request, so refreshComplete
                        // ends the animation straight away, before the new list arrives.
                        querySellList();
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }
        });
    }

    private void querySellList() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "onSuccess: " + s);
                Gson gson = new Gson();
                TunYouQuerySellListBean bean = gson.fromJson(s, TunYouQuerySellListBean.class);
                // Only respCode 0 with non-null data replaces the list. Any other response leaves
                // both the list and the confirm text as they were.
                if (bean.getRespCode() == 0) {
                    if (bean.getData() != null) {
                        datas.clear();
                        datas.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                        // The confirm text is visible only while at least one item is listed.
                        if (datas.size() != 0) {
                            tvOk.setVisibility(View.VISIBLE);
                        } else {
                            tvOk.setVisibility(View.GONE);
                        }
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
        }, "https://oil.example/api/fin/position/", OilApi.checkUserInfo(getUserId_2(), getUserInfo("token")));
    }

    private void querySell() {
        // Builds repeated id parameters. Example: ids [3, 7] give "id=3&id=7". An empty selection
        // gives an empty string, so the request URL then ends in '?'.
        String idStr = "";
        for (int i = 0; i < ids.size(); i++) {
            if (i == 0) {
                idStr += "id=" + String.valueOf(ids.get(i));
            } else {
                idStr += "&id=" + String.valueOf(ids.get(i));
            }
        }
        Log.e("chy", "querySell: " + idStr);
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "onSuccess: " + s);
                Gson gson = new Gson();
                TunYouSellBean bean = gson.fromJson(s, TunYouSellBean.class);
                // On success the selection is cleared, a dialog is shown and the list is requested
                // again from the server.
                if (bean.getRespCode() == 0) {
                    ids.clear();
                    showReceiveTipsSuccess();
                    querySellList();
                } else {
                    showReceiveTipsFail();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oil.example/api/fin/redeem/?" + idStr, OilApi.checkUserInfo(getUserId_2(), getUserInfo("token")));
    }

    @OnClick({R.id.ib_back, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            // Sends the current selection, which may be empty.
            case R.id.tv_ok:
                querySell();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the dialog first and then replaces its window content with dialog_pickup, whose views
     * are looked up from that window. Both buttons only dismiss the dialog.
     */
    private void showReceiveTipsSuccess() {
        //得到对话框
        final AlertDialog alertDialog = new AlertDialog.Builder(TunYouSellActivity.this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        //设置布局
        window.setContentView(R.layout.dialog_pickup);
        //设置标题
        TextView tvTitle = window.findViewById(R.id.tv_dialog_title);
        tvTitle.setText("赎回成功");
        TextView tvPickUp = window.findViewById(R.id.tv_dialog_message);
        Button ivCancel = window.findViewById(R.id.dialog_cancel);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        //确定按钮
        Button ivSure = window.findViewById(R.id.dialog_sure);
        ivSure.setText("确定");
        ivSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        //插入提示信息
        tvPickUp.setText("　　本息将于下一个工作日汇付到您的预填账户");
    }

    /**
     * Uses the same layout as the success dialog with a different title, message and button
     * labels; both buttons still only dismiss it.
     */
    private void showReceiveTipsFail() {
        //得到对话框
        final AlertDialog alertDialog = new AlertDialog.Builder(TunYouSellActivity.this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        //设置布局
        window.setContentView(R.layout.dialog_pickup);
        //设置标题
        TextView tvTitle = window.findViewById(R.id.tv_dialog_title);
        tvTitle.setText("赎回失败");
        TextView tvPickUp = window.findViewById(R.id.tv_dialog_message);
        Button ivCancel = window.findViewById(R.id.dialog_cancel);
        ivCancel.setText("马上填写");
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        //确定按钮
        Button ivSure = window.findViewById(R.id.dialog_sure);
        ivSure.setText("兑惠元券");
        ivSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        //插入提示信息
        tvPickUp.setText("　　您尚未预留收款账户，请去补填。");
    }

    /**
     * 获取用户信息中的某一项
     */
    public String getUserInfo(String u) {
        // Reads the key "user_" + u, for example "user_token". A missing key returns the
        // four-letter string "null", not a null reference.
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getString("user_" + u, "null");
    }

    private int getUserId_2() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        // Returns 0 when no user id has been stored.
        return sp.getInt("user_id", 0);
    }
}
