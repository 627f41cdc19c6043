/*
 * Shows the user's fleet vehicles in a RecyclerView and lets them add, edit or delete vehicles.
 * onCreate inflates a shared empty view and requests the vehicle list. The success callback parses
 * it with Gson, refills logisticsTenderVehicleBeanList and installs a new CheduiGuanliListAdapter,
 * whose child-click handler either deletes a vehicle or opens LogisticsAddNewCarActivity with that
 * vehicle's details. The add, edit and add-driver screens all start with request code 724. A
 * return with result code 724 reloads the list, as does a successful delete. Every request sends
 * the user id and token read from the "user" SharedPreferences.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.CheduiGuanliListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.DelCarNewBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.oilcitylogistics.bean.LogisticsTenderVehicleBean;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class CheduiGuanliActivity extends BaseActivity {
    @BindView(R.id.cheduiguanli_ib_back)
    ImageButton cheduiguanliIbBack;
    @BindView(R.id.tv_cheduiguanli_addnewcar)
    TextView tvCheduiguanliAddnewcar;
    private CheduiGuanliListAdapter adapter;
    /**
     * Holds the rows the adapter shows. After the first load it is the list object Gson built, and
     * later loads clear and refill that same object. It is set to null when the server returns no
     * data.
     */
    private List<LogisticsTenderVehicleBean> logisticsTenderVehicleBeanList;
    /**
     * Parsed response of the latest list request. The catch block in the list callback reads it to
     * tell a parse failure (null) from a later failure.
     */
    private ResultBean<LogisticsTenderVehicleBean> Result;
    /**
     * Parsed response of postUserRemoveVehicleRequest. It is a raw ResultBean, which is why the
     * first data item is cast to RegistResultBean.
     */
    private ResultBean result;
    /**
     * Inflated once in onCreate and reused as the adapter's empty view whenever the list was
     * already null when a load returned no data.
     */
    private View emptyview;

    @BindView(R.id.rv_cheduiguanli)
    RecyclerView rvCheduiguanli;

    /**
     * All three bound views route here; the clicked view's id picks the action.
     */
    @OnClick({R.id.cheduiguanli_ib_back, R.id.tv_cheduiguanli_addnewcar, R.id.tv_cheduiguanli_addnewdriver})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cheduiguanli_ib_back:
                finish();
                break;
            case R.id.tv_cheduiguanli_addnewcar:
                Intent intent = new Intent(this, LogisticsAddNewCarActivity.class);
                // Request code 724 is the same for add, add-driver and edit. onActivityResult does
                // not check it, so any of these screens reloads the list by returning result code
                // 724.
                startActivityForResult(intent, 724);
                break;
            case R.id.tv_cheduiguanli_addnewdriver:
                startActivityForResult(new Intent(this, DriverManagementActivity.class), 724);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is compared, against 724, so returns with any other result code,
        // including a cancelled screen, leave the list as it is.
        if (resultCode == 724) {
            inquiryOrderTenderVehicleListRequest();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Inflated against the RecyclerView's parent so it gets that parent's layout params, with
        // attachToRoot false so it is not added there. The adapter attaches it later as its empty
        // view.
        emptyview = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rvCheduiguanli.getParent(), false);

        // The list request is asynchronous, so the RecyclerView has no adapter until its callback
        // runs.
        inquiryOrderTenderVehicleListRequest();
        initData();
    }


    /**
     * 车队管理 -- 车辆管理列表
     */
    private void inquiryOrderTenderVehicleListRequest() {
        // Each call builds a fresh layout manager and adapter on success rather than updating the
        // existing adapter. Failures are dispatched on respCode, and a null parse result is
        // reported as a network error.
        new OilApi.MyHttpUtils(this)
                .ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<ResultBean<LogisticsTenderVehicleBean>>() {
                            }.getType();
                            // Kept in a field so the catch block can read it. If fromJson throws,
                            // the field stays null.
                            Result = null;
                            Result = gson.fromJson(body, type);
                            // isSuccess decides the branch. The response code is only inspected on
                            // the failure path below.
                            if (Result.isSuccess()) {
                                if (Result.getData() != null) {
                                    // On a reload, clear then addAll keeps the list object the
                                    // previous adapter was built on. The new adapter below is
                                    // given that same object.
                                    if (logisticsTenderVehicleBeanList != null) {
                                        logisticsTenderVehicleBeanList.clear();

                                        logisticsTenderVehicleBeanList.addAll(Result.getData());
                                    } else {
                                        logisticsTenderVehicleBeanList = Result.getData();
                                    }

                                    rvCheduiguanli.setLayoutManager(new LinearLayoutManager(CheduiGuanliActivity.this));
                                    // The adapter is rebuilt on every successful load. The click
                                    // listener below is attached to it before it is set on the
                                    // RecyclerView.
                                    adapter = new CheduiGuanliListAdapter(R.layout.item_cheduiguanli_list, logisticsTenderVehicleBeanList);
                                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                        @Override
                                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                            Log.e("click", "111");
                                            // Both child views are looked up at the clicked
                                            // position and compared with the view that fired, so
                                            // one listener serves the delete icon and the whole
                                            // row.
                                            ImageView iv = (ImageView) adapter.getViewByPosition(rvCheduiguanli, position, R.id.iv_cheduiguanli_delete);
                                            LinearLayout ll = (LinearLayout) adapter.getViewByPosition(rvCheduiguanli, position, R.id.ll_item);
                                            // The id is read from the backing list at the same
                                            // position, so the list must still match what the
                                            // adapter shows when the click arrives.
                                            int id = logisticsTenderVehicleBeanList.get(position).getId();
                                            if (view.equals(iv)) {
                                                Log.e("delete", "111");
                                                // Deletes through the path-based endpoint; the list
                                                // reloads only if the server confirms the delete.
                                                postUserDelVehicleRequest(id);
                                            }
                                            if (view.equals(ll)) {
                                                Log.e("chy", "item");
                                                // Opens the add screen pre-filled with this
                                                // vehicle's name, plate, phone, id and condition,
                                                // and uses the same request code 724 as a new
                                                // vehicle.
                                                Intent intent = new Intent(getBaseContext(), LogisticsAddNewCarActivity.class);
                                                intent.putExtra("name",logisticsTenderVehicleBeanList.get(position).getName());
                                                intent.putExtra("chepai",logisticsTenderVehicleBeanList.get(position).getLicence());
                                                intent.putExtra("phone",logisticsTenderVehicleBeanList.get(position).getMobile());
                                                intent.putExtra("id",logisticsTenderVehicleBeanList.get(position).getId());
                                                intent.putExtra("info",logisticsTenderVehicleBeanList.get(position).getCondition());
                                                startActivityForResult(intent, 724);
                                            }
                                        }
                                    });
                                    rvCheduiguanli.setAdapter(adapter);
                                    // Posts the refresh through runOnUiThread to the main thread,
                                    // after the adapter has been set.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            adapter.notifyDataSetChanged();
                                        }
                                    });
                                } else {
                                    // Null data after a list was shown drops it and installs an
                                    // adapter over a null list, with a fresh empty view.
                                    if (logisticsTenderVehicleBeanList != null) {
                                        logisticsTenderVehicleBeanList = null;
                                        rvCheduiguanli.setLayoutManager(new LinearLayoutManager(CheduiGuanliActivity.this));
                                        adapter = new CheduiGuanliListAdapter(R.layout.item_cheduiguanli_list, logisticsTenderVehicleBeanList);
                                        rvCheduiguanli.setAdapter(adapter);
                                        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rvCheduiguanli.getParent(), false));
                                    } else {
                                        rvCheduiguanli.setLayoutManager(new LinearLayoutManager(CheduiGuanliActivity.this));
                                        if (adapter == null)
                                            adapter = new CheduiGuanliListAdapter(R.layout.item_cheduiguanli_list, logisticsTenderVehicleBeanList);
                                        rvCheduiguanli.setAdapter(adapter);
                                        adapter.setEmptyView(emptyview);
                                    }
                                }
                            } else {
                                // Failure path. 1004 or 1005 clears the whole "user" preferences
                                // file with a synchronous commit and starts MainActivity without
                                // finishing this screen. 1 and any other non-zero code show the
                                // server's respDescription. 0 shows nothing.
                                int respCode = Result.getRespCode();
                                String respDescription = Result.getRespDescription();
                                if (respCode == 1004 || respCode == 1005) {
                                    SharedPreferences pre = getSharedPreferences("user", MODE_PRIVATE);
                                    SharedPreferences.Editor et = pre.edit();
                                    et.clear();
                                    et.commit();
                                    Intent intent = new Intent(CheduiGuanliActivity.this, MainActivity.class);
                                    startActivity(intent);
                                } else if (respCode == 1) {
                                    ToastUtil.showToast(respDescription);

                                } else if (respCode == 0) {
                                    // no message for respCode 0
                                } else {
                                    ToastUtil.showToast(respDescription);
                                }
                            }
                        } catch (Exception e) {
                            // A non-null Result means parsing worked and the exception came later,
                            // for example while building the list. The same respCode dispatch is
                            // then replayed, even for a response whose isSuccess was true. For
                            // example, a body that Gson cannot parse leaves Result null and shows
                            // the network-error toast instead.
                            if (Result != null) {
                                int respCode = Result.getRespCode();
                                String respDescription = Result.getRespDescription();
                                if (respCode == 1004 || respCode == 1005) {
                                    SharedPreferences pre = getSharedPreferences("user", MODE_PRIVATE);
                                    SharedPreferences.Editor et = pre.edit();
                                    et.clear();
                                    et.commit();
                                    Intent intent = new Intent(CheduiGuanliActivity.this, MainActivity.class);
                                    startActivity(intent);
                                } else if (respCode == 1) {
                                    ToastUtil.showToast(respDescription);

                                } else if (respCode == 0) {
                                    // no message for respCode 0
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
                        // Transport errors are only logged; the user sees no message and the list
                        // keeps its current state.
                        Log.e("请求失败:", e.toString());
                    }

                    @Override
                    public void onStart(BaseRequest request) {

                    }

                    @Override
                    public void onAfter(String body, Exception e) {

                    }
                }, "https://api.example/api/order/tender/vehicle/list.json", OilApi.inquiryTenderVehicleList(getUserId_2(), getUserToken()));
    }


    /**
     * 车辆管理 -- 删除车辆
     */
    private void postUserRemoveVehicleRequest(int vehicleId) {
        new OilApi.MyHttpUtils(this)
                .ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                            }.getType();
                            // Unlike Result in the list request, result is not reset before
                            // parsing. If fromJson throws, the catch dispatches on whatever an
                            // earlier call stored, or on null the first time.
                            result = gson.fromJson(body, type);
                            if (result.isSuccess()) {
                                if (result.getData() != null) {
                                    // Only the first data item is read. An empty data list throws
                                    // IndexOutOfBoundsException, which lands in the catch and is
                                    // dispatched on the parsed respCode.
                                    RegistResultBean bean = (RegistResultBean) result.getData().get(0);
                                    if (bean.isReturnStatus()) {
                                        // The reload is asynchronous, so the success toast shows
                                        // before the refreshed list arrives.
                                        inquiryOrderTenderVehicleListRequest();
                                        ToastUtil.showToast("删除成功");
                                    } else {
                                        ToastUtil.showToast("删除失败");
                                    }
                                }
                            } else {
                                int respCode = result.getRespCode();
                                String respDescription = result.getRespDescription();
                                if (respCode == 1004 || respCode == 1005) {
                                    SharedPreferences pre = getSharedPreferences("user", MODE_PRIVATE);
                                    SharedPreferences.Editor et = pre.edit();
                                    et.clear();
                                    et.commit();
                                    Intent intent = new Intent(CheduiGuanliActivity.this, MainActivity.class);
                                    startActivity(intent);
                                } else if (respCode == 1) {
                                    ToastUtil.showToast(respDescription);

                                } else if (respCode == 0) {
                                    // no message for respCode 0
                                } else {
                                    // Unlike the list request, unknown codes here show a fixed
                                    // toast rather than the server's respDescription.
                                    ToastUtil.showToast("保存失败");
                                }
                            }
                        } catch (Exception e) {
                            if (result != null) {
                                int respCode = result.getRespCode();
                                String respDescription = result.getRespDescription();
                                if (respCode == 1004 || respCode == 1005) {
                                    SharedPreferences pre = getSharedPreferences("user", MODE_PRIVATE);
                                    SharedPreferences.Editor et = pre.edit();
                                    et.clear();
                                    et.commit();
                                    Intent intent = new Intent(CheduiGuanliActivity.this, MainActivity.class);
                                    startActivity(intent);
                                } else if (respCode == 1) {
                                    ToastUtil.showToast(respDescription);

                                } else if (respCode == 0) {
                                    // no message for respCode 0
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
                        Log.e("请求失败:", e.toString());
                    }

                    @Override
                    public void onStart(BaseRequest request) {

                    }

                    @Override
                    public void onAfter(String body, Exception e) {

                    }
                }, "https://api.example/api/user/vehicle/remove.json", OilApi.postUserDeleteVehicle(getUserId_2(), vehicleId, getUserToken()));
    }

    /**
     * Sends the vehicle id in the URL path and only the user id and token as parameters. The list
     * is reloaded and a long toast shown only when respCode is 0 and the first data item reports
     * returnStatus true.
     */
    private void postUserDelVehicleRequest(int vehicleId) {
        new OilApi.MyHttpUtils(this)
                .ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        Log.e("chy", "postUserDelVehicleRequest_onSuccess: " + body);
                        // fromJson runs inside the try, so parsing and the checks below are
                        // covered by the catch.
                        try {
                            DelCarNewBean bean = new Gson().fromJson(body, DelCarNewBean.class);
                            // Any other respCode, a null data list or a false returnStatus ends
                            // silently, with no toast and no reload.
                            if (bean.getRespCode() == 0) {
                                if (bean.getData() != null) {
                                    DelCarNewBean.DataBean dataBean = bean.getData().get(0);
                                    if (dataBean.isReturnStatus()) {
                                        ToastUtil.showToast("删除成功", Toast.LENGTH_LONG);
                                        inquiryOrderTenderVehicleListRequest();
                                    }
                                }
                            }
                        }catch (Exception e){
                            // Parse errors, an empty data list and other failures here are only
                            // logged.
                            Log.e("chy", "Exception: "+e);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Log.e("请求失败:", e.toString());
                    }

                    @Override
                    public void onStart(BaseRequest request) {

                    }

                    @Override
                    public void onAfter(String body, Exception e) {

                    }
                }, "https://api.example/api/vehicle/del/" + vehicleId, OilApi.userVip(getUserId_2(), getUserToken()));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_cheduiguanli;
    }

    private String getUserToken() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing token yields the four-character string "null", not a null reference, and that
        // string is sent as the token.
        String user_token = sharedPreferences.getString("user_token", "null");
        return user_token;
    }

    /**
     * 获取用户id
     */
    private int getUserId_2() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing user id yields 0, which is sent to the server as is.
        int user_id = sharedPreferences.getInt("user_id", 0);
        return user_id;
    }
}
