/*
 * Shows a swipe-to-refresh list of entries fetched from the server for the user whose id and token
 * are stored in the "user" shared preferences. The adapter calls back into this activity to delete
 * an entry or to open it in one of two other activities. requestData runs on every onStart and on
 * each swipe. It parses the response, rebuilds the adapter and switches between the list and the
 * noData view. delGuu sends a removal request and, on a positive status, calls requestData again
 * so the list shows the change. The result and result2 fields hold the latest parsed responses,
 * which the catch blocks use to report server codes.
 */
package net.t1234.tbo2.aajhf.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.adapter.GuangGaoTouFangAdapter;
import net.t1234.tbo2.aajhf.base.InitParam;
import net.t1234.tbo2.aajhf.bean.BoolenBean;
import net.t1234.tbo2.aajhf.bean.GuangGaoListBean;
import net.t1234.tbo2.aajhf.tunyou.XxActivity;
import net.t1234.tbo2.aajhf.util.HttpRequestAb;
import net.t1234.tbo2.aajhf.util.HttpUtils;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.util.ToastUtil;

import zxing.android.CaptureActivity;

public class GuangGaoFaBuListActivity extends XxActivity implements GuangGaoTouFangAdapter.delGuu {

    /**
     * Last parsed list response. It is a field so the catch block can still report its code when a
     * step after parsing throws.
     */
    private ResultBean<GuangGaoListBean> result;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.gback)
    Button gback;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private GuangGaoTouFangAdapter adapter;
    /**
     * Last parsed removal response, used the same way by delGuu's catch block.
     */
    private ResultBean<BoolenBean> result2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        refreshLayout.setColorSchemeResources(R.color.color_text_selected, android.R.color
                .holo_red_light, android
                .R.color.holo_orange_light, android.R.color.holo_blue_light);
        // A swipe reruns the same request that onStart makes. The indicator is switched off in
        // both success and error.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_guanggao_fabulist;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading here rather than in onCreate makes the list reload each time the activity
        // becomes visible again, e.g. after returning from a screen opened by BgClick.
        requestData();
    }

    private void requestData() {
        HttpUtils.request(this, "https://api.service.example/api/ad/list.json", new HttpRequestAb() {
            @Override
            public void success(String json, HttpUtils.HttpRequestCallBack back) {

                // Stopped before parsing, so the spinner ends even if the code below throws.
                refreshLayout.setRefreshing(false);

                try {
                    Gson gson = new Gson();
                    Type beanType = new TypeToken<ResultBean<GuangGaoListBean>>() {
                    }.getType();
                    result = gson.fromJson(json, beanType);

                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // A new adapter is built on every response. The activity is passed
                            // both as context and as the delGuu callback whose delGuu and BgClick
                            // methods this class overrides.
                            adapter = new GuangGaoTouFangAdapter(result.getData(), GuangGaoFaBuListActivity.this, GuangGaoFaBuListActivity.this);
                            lv.setAdapter(adapter);
                            // Null data and an empty list end the same way: noData is shown and
                            // the list is hidden. With 3 items the list is shown and noData
                            // hidden.
                            if (result.getData().size() == 0) {
                                findViewById(R.id.noData).setVisibility(View.VISIBLE);
                                lv.setVisibility(View.GONE);
                            } else {
                                findViewById(R.id.noData).setVisibility(View.GONE);
                                lv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            findViewById(R.id.noData).setVisibility(View.VISIBLE);
                            lv.setVisibility(View.GONE);
                        }
                    } else {
                        // The server reported failure, so its code and description go to the
                        // helper's handler with no exception.
                        back.inCatch(result.getRespCode(), result.getRespDescription(), GuangGaoFaBuListActivity.this, null);
                    }
                } catch (Exception e) {
                    // If parsing failed before result was ever assigned, result is null, and the
                    // overridden error runs, which also stops the spinner.
                    if (result != null) {
                        back.inCatch(result.getRespCode(), result.getRespDescription(), GuangGaoFaBuListActivity.this, e);
                    } else {
                        error(e);
                    }
                }
            }

            @Override
            public void error(Exception e) {
                super.error(e);
                refreshLayout.setRefreshing(false);
            }
        }, OilApi.initAddList(getUserId_2(), getUserToken()));
    }

    @OnClick({R.id.gback, R.id.ib_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gback:
                Intent intent = new Intent(GuangGaoFaBuListActivity.this, CaptureActivity.class);
                // Static value set before startActivity, so it is already in place when
                // CaptureActivity starts.
                InitParam.capTrueType = 2;
                startActivity(intent);
                break;
            case R.id.ib_back:
                finish();
                break;
        }
    }

    private int getUserId_2() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing id falls back to 0.
        return sp.getInt("user_id", 0);
    }

    private String getUserToken() {
        // A missing token falls back to the four-letter string "null", not a Java null.
        return getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_token", "null");
    }

    @Override
    public void delGuu(int adId) {
        HttpUtils.request(this, "https://api.service.example/api/ad/remove.json", new HttpRequestAb() {
            @Override
            public void success(String json, HttpUtils.HttpRequestCallBack back) {
                try {
                    Gson gson = new Gson();
                    Type beanType = new TypeToken<ResultBean<BoolenBean>>() {
                    }.getType();
                    result2 = gson.fromJson(json, beanType);

                    if (result2.isSuccess()) {
                        if (result2.getData() != null) {
                            BoolenBean boolenBean = result2.getData().get(0);
                            boolean returnStatus = boolenBean.isReturnStatus();
                            if (returnStatus) {
                                requestData();
                                ToastUtil.showToast("删除成功!");
                            } else {
                                ToastUtil.showToast("删除失败!");
                            }
                        }
                    } else {
                        // Server-reported failure is handled the same way as in requestData.
                        back.inCatch(result2.getRespCode(), result2.getRespDescription(), GuangGaoFaBuListActivity.this, null);
                    }
                } catch (Exception e) {
                    if (result2 != null) {
                        back.inCatch(result2.getRespCode(), result2.getRespDescription(), GuangGaoFaBuListActivity.this, e);
                    } else {
                        // This callback has no error override, so the inherited HttpRequestAb
                        // handling applies.
                        error(e);
                    }
                }
            }
        }, OilApi.initAdRemove(getUserId_2(), getUserToken(), adId));
    }

    @Override
    public void BgClick(int status, int adId) {
        Intent intent;
        // Status 2 opens TouFangGuangGaoActivity. Status 0 and every other value open
        // TouFangGuangGao2Activity, so status 1 also goes there. In all cases the id travels as
        // the "adId" extra.
        if(status ==0){
             intent = new Intent(GuangGaoFaBuListActivity.this, TouFangGuangGao2Activity.class);
        }else if(status ==2){
            intent = new Intent(GuangGaoFaBuListActivity.this, TouFangGuangGaoActivity.class);
        }else {
            intent = new Intent(GuangGaoFaBuListActivity.this, TouFangGuangGao2Activity.class);
        }
        intent.putExtra("adId",adId);
        startActivity(intent);
    }
}
