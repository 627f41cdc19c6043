/*
 * Screen that lists the logistics offers for one order and submits the one the user picks. The
 * order number comes from the launching intent, and the list adapter's item callback stores the
 * chosen logistics id. inquiryVehicleListRequest fetches the list on start and again after each
 * pull-down or pull-up gesture. The confirm button sends the order number and stored id through
 * postOrderTenderSelectRequest, which on success posts a getResultOfDingbiao event and closes the
 * screen. Both requests read user id and token from the "user" shared preferences, and on response
 * code 1004 or 1005 they clear those preferences and open MainActivity.
 */
package net.t1234.tbo2.oilcity.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.BaseActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.event.getResultOfDingbiao;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.bean.VehicleListBean;
import net.t1234.tbo2.oilcity.recycleradapter.GasStationNewAdapter;
import net.t1234.tbo2.oilcity.recycleradapter.GasStationVehicleListAdapter;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 点标物流选择
 */
public class GasStationOrderTenderSelectNewActivity extends BaseActivity {
    @BindView(R.id.ptr_frame_youcheng_tenderselect)
    PtrFrameLayout ptrFrameYouchengTenderselect;
    @BindView(R.id.ib_dingbiao_back)
    ImageButton ibDingbiaoBack;
    @BindView(R.id.tv_gasstation_ordertendersselect_sure)
    TextView tvGasstationOrdertendersselectSure;
    @BindView(R.id.rv_gasstation_ordertendersselect)
    RecyclerView rvGasstationOrdertendersselect;
    /**
     * Backing list shared with newAdapter; the list callback changes it in place and then notifies
     * the adapter, so it must stay the same instance.
     */
    private List<VehicleListBean> vehicleListBeanList = new ArrayList<>();
    private GasStationNewAdapter newAdapter;
    private GasStationVehicleListAdapter adapter;
    /**
     * Paging cursor. It is set to 1 at start and on pull-down; after each non-null list response
     * it returns to 1 if the list holds fewer than 10 items, otherwise it grows by 10.
     */
    private int fromIndex;
    /**
     * Same layout as the bound field, looked up in initView; the pull handlers and the empty-data
     * branch use this reference.
     */
    private PtrFrameLayout ptrFrameLayout;
    private String orderNo;
    /**
     * Last parsed list response, kept as a field so the catch block can still read its code and
     * description.
     */
    private ResultBean<VehicleListBean> Result;
    /**
     * 物流id
     */
    private int logisticsId;
    /**
     * Last parsed submit response, read by the catch block of the submit callback.
     */
    private ResultBean<RegistResultBean> result;


    @Override
    protected int getContentView() {
        return R.layout.activity_gasstation_ordertenderselect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: getData reads orderNo before the first request uses it, and initView must
        // assign ptrFrameLayout before initRefresh configures it.
        super.onCreate(savedInstanceState);
        fromIndex = 1;
        getData();
        initView();
        inquiryVehicleListRequest();
        initRefresh();
        ButterKnife.bind(this);

    }

    /**
     * Reads the order number and attaches newAdapter, built over the shared list, to the recycler
     * view along with the selection callback.
     */
    private void getData() {
        orderNo = getIntent().getStringExtra("orderNo");
        rvGasstationOrdertendersselect.setLayoutManager(new LinearLayoutManager(this));
        newAdapter = new GasStationNewAdapter(this, vehicleListBeanList);
        newAdapter.setmItemOnClickListener(new GasStationNewAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(int LogisticsId) {
                // Each tap overwrites the id, so the last tapped item is the one submitted.
                logisticsId = LogisticsId;
                Log.e("chy", "itemOnClickListener: " + logisticsId);

            }
        });
        rvGasstationOrdertendersselect.setAdapter(newAdapter);
    }

    private void initView() {
        ptrFrameLayout = findViewById(R.id.ptr_frame_youcheng_tenderselect);


    }

    /**
     * Header and footer are each set as a view and registered as a UI handler, so both draw pull
     * progress.
     */
    private void initRefresh() {
        final PtrClassicDefaultHeader goodsHeader = new PtrClassicDefaultHeader(this);
        goodsHeader.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(goodsHeader);
        ptrFrameLayout.addPtrUIHandler(goodsHeader);

        final PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);
        // The library helpers allow pull-down only when the content is scrolled to the top, and
        // pull-up only when it is at the bottom.
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // After 1500 ms the request is started and refreshComplete is called at once, so
                // the indicator closes without waiting for the response.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inquiryVehicleListRequest();
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to 1 makes the next response replace the list instead of appending to
                // it.
                fromIndex = 1;
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inquiryVehicleListRequest();
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }
        });
    }


    /**
     * 查询物流列表
     */
    private void inquiryVehicleListRequest() {
        MyHttpUtilsInterface myHttpUtilsInterface = new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "inquiryVehicleListRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<VehicleListBean>>() {
                    }.getType();

                    // Clearing first means a failed parse leaves Result null, so the catch block
                    // shows the network message instead of acting on an older response.
                    Result = null;
                    // Malformed JSON throws here; an empty body yields null, and the isSuccess
                    // call then throws, which also reaches the catch block with Result null.
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            // Cursor 1 replaces the list and a larger cursor appends. Example: a
                            // first page of 10 gives size 10 and cursor 11; a next page of 4 gives
                            // size 14 and cursor 21.
                            if (fromIndex == 1) {
                                vehicleListBeanList.clear();
                                vehicleListBeanList.addAll(Result.getData());
                                newAdapter.notifyDataSetChanged();
                            }
                            if (fromIndex > 1) {
                                vehicleListBeanList.addAll(Result.getData());
                                newAdapter.notifyDataSetChanged();
                            }
                            // Compares the total list size, not the page size. A first load of 7
                            // items keeps the cursor at 1, so the next pull-up replaces the list.
                            if (vehicleListBeanList.size() < 10) {
                                fromIndex = 1;
                            } else {
                                fromIndex += 10;
                            }

                        } else {
                            // With no data, the whole pull container is hidden, list included.
                            ptrFrameLayout.setVisibility(View.GONE);
                        }
                    } else {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        // Codes 1004 and 1005 wipe every saved user value, token and id included,
                        // and open MainActivity without finishing this screen.
                        if (respCode == 1004 || respCode == 1005){
                            SharedPreferences preferences = getSharedPreferences("user",MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(GasStationOrderTenderSelectNewActivity.this, MainActivity.class);
                            startActivity(intent);

                        }else if (respCode == 1){
                            ToastUtil.showToast(respDescription);

                        }else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast(respDescription);
                        }

                    }
                } catch (Exception e) {
                    // Reached when parsing or handling throws. If a response was parsed, its code
                    // is handled as above; otherwise a generic network message is shown.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005){
                            SharedPreferences preferences = getSharedPreferences("user",MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(GasStationOrderTenderSelectNewActivity.this, MainActivity.class);
                            startActivity(intent);

                        }else if (respCode == 1){
                            ToastUtil.showToast(respDescription);

                        }else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                // Transport failures show the same generic message as a null parse.
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        };

        // Parameters come from OilApi.inquiryTenderPriceList using the saved user id, the order
        // number and the token.
        new OilApi.MyHttpUtils(this).ipUtils(myHttpUtilsInterface, "https://shop.example/api/order/tender/price/list.json", OilApi.inquiryTenderPriceList(getUserId_2(), orderNo,getUserToken()));
    }

    /**
     * 返回或提交物流选择
     */
    @OnClick({R.id.ib_dingbiao_back, R.id.tv_gasstation_ordertendersselect_sure,})
    public void onViewClicked(View view) {
        // Back closes the screen; confirm submits the chosen logistics offer.
        switch (view.getId()) {
            case R.id.ib_dingbiao_back:
                finish();
                break;
            case R.id.tv_gasstation_ordertendersselect_sure:
                // 0 is the field's default and means no item has been tapped, so submission is
                // refused with a prompt.
                if (logisticsId == 0) {
                    ToastUtil.showToast("请选择车辆");
                    break;
                }
                postOrderTenderSelectRequest();
                break;
        }
    }

    /**
     * 请求提交物流选择
     */
    private void postOrderTenderSelectRequest() {
        // Callbacks for the submit request; they mirror the list callbacks but act on the submit
        // result.
        MyHttpUtilsInterface myHttpUtilsInterface = new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();

                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // Only the first data element's returnStatus decides the outcome. True
                            // posts the event with 1, shows success and closes; false shows
                            // failure and keeps the screen open.
                            if (result.getData().get(0).isReturnStatus()) {
                                EventBus.getDefault().post(new getResultOfDingbiao(1));
                                ToastUtil.showToast("定标成功");
                                finish();
                            } else {
                                ToastUtil.showToast("定标失败");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        // Same session handling as the list request: clear the "user" preferences
                        // and open MainActivity.
                        if (respCode == 1004 || respCode == 1005){
                            SharedPreferences preferences = getSharedPreferences("user",MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(GasStationOrderTenderSelectNewActivity.this, MainActivity.class);
                            startActivity(intent);

                        }else if (respCode == 1){
                            ToastUtil.showToast(respDescription);

                        }else if (respCode == 0) {

                        } else {
                            // Unlike the list request, unlisted codes show a fixed save-failed
                            // text rather than the server description.
                            ToastUtil.showToast("保存失败");
                        }


                    }
                } catch (Exception e) {
                    // Parse or handling errors reuse the code handling if a response object
                    // exists; otherwise the generic network message is shown.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005){
                            SharedPreferences preferences = getSharedPreferences("user",MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(GasStationOrderTenderSelectNewActivity.this, MainActivity.class);
                            startActivity(intent);

                        }else if (respCode == 1){
                            ToastUtil.showToast(respDescription);

                        }else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("保存失败");

                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures here are only logged, with no message to the user.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        };

        // Parameters come from OilApi.postOrderTenderSelect using the user id, order number,
        // selected logistics id and token.
        new OilApi.MyHttpUtils(this).ipUtils(myHttpUtilsInterface, "https://shop.example/api/order/tender/select.json", OilApi.postOrderTenderSelect(getUserId_2(), orderNo, logisticsId,getUserToken()));

    }


    /**
     * 保存的token
     */
    private String getUserToken(){
        // Returns the literal text "null" when no token is stored.
        SharedPreferences preferences = getSharedPreferences("user",MODE_PRIVATE);
        String userToken = preferences.getString("user_token","null");
        return userToken;
    }
    private int getUserId_2(){
        SharedPreferences preferences = getSharedPreferences("user",MODE_PRIVATE);
        // Returns 0 when no user id is stored.
        int userId = preferences.getInt("user_id",0);
        return userId;
    }
}
