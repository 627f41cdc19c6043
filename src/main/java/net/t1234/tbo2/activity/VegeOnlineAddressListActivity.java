/*
 * Shows the logged-in user's delivery addresses for the vegetable service in a RecyclerView and
 * reloads them from the server on initData and again on every onResume. Tapping a row returns its
 * id to the caller through setResult under CHOOSE_ADDRESS_ID, and tapping the row's edit area
 * opens VegeOnlineAddressActivity with that row serialized to JSON. The add button starts
 * VegeOnlineAddressActivity with request code 626. A returned newId opens a dialog that leads to
 * the map screen, and when a result with code 643 comes back the picked coordinates are posted
 * together with the shared id field. Every request takes the user id and token from the "user"
 * SharedPreferences, and response codes 1004 and 1005 clear that store and open MainActivity.
 */
package net.t1234.tbo2.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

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
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.adpter.recycleradapter.VegeOnlineAddressAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.IsBankSaveSuccessBean;
import net.t1234.tbo2.bean.VegeOnlineAddressBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class VegeOnlineAddressListActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_shouhuodizhi)
    RecyclerView rvShouhuodizhi;
    @BindView(R.id.shouhuodizhi_ib_back)
    ImageButton shouhuodizhiIbBack;
    @BindView(R.id.shouhuodizhi_ib_addnewaddress)
    Button shouhuodizhiIbAddnewaddress;
    private VegeOnlineAddressAdapter adapter;
    /**
     * Once assigned, this list instance is kept across reloads: later loads clear and refill it,
     * so an adapter that already holds it sees the new rows.
     */
    private List<VegeOnlineAddressBean> shippingAddressBeanList;
    /**
     * Inflated once in onCreate and handed to the adapter when a load returns no data.
     */
    private View emptyview;

    /**
     * Intent extra key under which the chosen address id goes back to the calling screen.
     */
    public final static String CHOOSE_ADDRESS_ID = "CHOOSE_ADDRESS_ID";

    /**
     * Address id shared by the row click handlers, the location dialog and postSetAddress, which
     * reads it when building its request, so the dialog's confirm button must set it before the
     * map result arrives.
     */
    private int id;
    public static final int REQUEST_CODE_CHOOSE_ADDRESS = 1009;
    /**
     * Last parsed list response; the catch block in the list request also reads it.
     */
    private ResultBean<VegeOnlineAddressBean> addressResult;
    private int addressId;
    private ResultBean result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The RecyclerView's parent is passed only so the layout params resolve; attachToRoot is
        // false, so the adapter decides where the view is shown.
        emptyview = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rvShouhuodizhi.getParent(), false);
    }

    @Override
    protected void initData() {
        inquiryVegeOnlineListRequest();
    }

    /*
     * 智能蔬菜，获取收货地址列表
     * */
    private void inquiryVegeOnlineListRequest() {
        // The response arrives in onSuccess as a raw JSON string, which is parsed into
        // ResultBean<VegeOnlineAddressBean> and then drives either the list, the empty view or the
        // response-code handling.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<VegeOnlineAddressBean>>() {
                    }.getType();
                    // addressResult is cleared first, so if parsing throws it is null. The catch
                    // block relies on that to choose between server-code handling and the
                    // network-error toast.
                    addressResult = null;
                    addressResult = gson.fromJson(result, type);
                    // A successful result with data rebuilds the list, and one with null data
                    // shows the empty view instead.
                    if (addressResult.isSuccess()) {
                        if (addressResult.getData() != null) {
                            // The first load adopts the server's list object, and later loads copy
                            // into the existing list so that references to it stay valid.
                            if (shippingAddressBeanList != null) {
                                shippingAddressBeanList.clear();
                                shippingAddressBeanList.addAll(addressResult.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                shippingAddressBeanList = addressResult.getData();

                            }

                            Log.e("size", String.valueOf(shippingAddressBeanList.size()));
                            // Each successful load with data sets a fresh layout manager and a
                            // fresh adapter, and binds the click listener to that new adapter.
                            rvShouhuodizhi.setLayoutManager(new LinearLayoutManager(VegeOnlineAddressListActivity.this));
                            adapter = new VegeOnlineAddressAdapter(R.layout.item_vege_online_address_list, shippingAddressBeanList);
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Which child was tapped is found by comparing the clicked
                                    // view with the edit-area view at that position; the edit area
                                    // opens the editor and does not close this screen.
                                    if (adapter.getViewByPosition(rvShouhuodizhi, position, R.id.ll_shouhuodizhi_editaddress).equals(view)) {
                                        id = shippingAddressBeanList.get(position).getId();
                                        Intent intent = new Intent(VegeOnlineAddressListActivity.this, VegeOnlineAddressActivity.class);
                                        intent.putExtra("DATA_ADDRESS", JsonUtils.toJson(shippingAddressBeanList.get(position)));
                                        startActivity(intent);
                                    } else if (adapter.getViewByPosition(rvShouhuodizhi, position, R.id.ll_item).equals(view)) {
                                        id = shippingAddressBeanList.get(position).getId();
                                        Intent intent = new Intent();
                                        intent.putExtra(CHOOSE_ADDRESS_ID, id);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                }
                            });
                            rvShouhuodizhi.setAdapter(adapter);
                            rvShouhuodizhi.setAdapter(adapter);
                            // The refresh is posted with runOnUiThread, so it runs on the main
                            // thread whichever thread delivered the callback.
                            VegeOnlineAddressListActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            // With no data, the shared list is cleared, an existing adapter is
                            // reused and the empty view is shown.
                            if (shippingAddressBeanList != null)
                                shippingAddressBeanList.clear();
                            rvShouhuodizhi.setLayoutManager(new LinearLayoutManager(VegeOnlineAddressListActivity.this));
                            if (adapter == null)
                                adapter = new VegeOnlineAddressAdapter(R.layout.item_vege_online_address_list, shippingAddressBeanList);
                            rvShouhuodizhi.setAdapter(adapter);
                            adapter.setEmptyView(emptyview);
                        }
                    } else {
                        // Codes 1004 and 1005 wipe the stored login and open MainActivity, code 1
                        // shows the server's description, 0 shows nothing, and any other code
                        // shows a generic failure toast.
                        int code = addressResult.getRespCode();
                        String Reason = addressResult.getRespDescription();
                        switch (code) {
                            case 1004:
                            case 1005:
                                SharedPreferences sharedPreferences1 = getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor1 = sharedPreferences1.edit();
                                editor1.clear();
                                editor1.commit();
                                Intent intent = new Intent(VegeOnlineAddressListActivity.this, MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                ToastUtil.showToast(Reason);
                                break;
                            case 0:
                                break;
                            default:
                                ToastUtil.showToast("查询数据失败");
                                break;
                        }
                    }
                } catch (Exception e) {
                    // A response that parsed but then threw later, for example while binding the
                    // list, gets the same code mapping as the non-success branch; only a parse
                    // failure leads to the network-error toast.
                    if (addressResult != null) {
                        int code = addressResult.getRespCode();
                        String Reason = addressResult.getRespDescription();
                        switch (code) {
                            case 1004:
                            case 1005:
                                SharedPreferences sharedPreferences1 = getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor1 = sharedPreferences1.edit();
                                editor1.clear();
                                editor1.commit();
                                Intent intent = new Intent(VegeOnlineAddressListActivity.this, MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                ToastUtil.showToast(Reason);
                                break;
                            case 0:
                                break;
                            default:
                                ToastUtil.showToast("查询数据失败");
                                break;
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onAfter(String result, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged, and the list keeps whatever it showed
                // before.
                Log.e("请求失败:", e.toString());
            }
        }, "https://api.vendor.example/vege/agent/address/list", OilApi.inquiryVegeOnlineAddressList(getLoginUserId(), getUserToken()));
    }


    /**
     * Returns the literal text "null" when no token is stored, and that text is then sent as the
     * token.
     */
    private String getUserToken() {

        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getString("user_token", "null");
    }

    /**
     * Returns 0 when no user id is stored.
     */
    private int getLoginUserId() {

        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("user_id", 0);
    }

    /**
     * Reloading here means that changes made on screens started from this one, such as the address
     * editor, appear on return; on first start this follows the initData load, so two requests may
     * run.
     */
    @Override
    protected void onResume() {
        super.onResume();
        inquiryVegeOnlineListRequest();
    }

    /*
     * 弹出定位说明
     * */
    private void showReceiveTips(final int newId) {
        // Touches outside the dialog do not close it, and the cancel button is hidden below, so
        // the confirm button is the visible way out.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setCanceledOnTouchOutside(false);

        // The dialog is shown before its window content is replaced with dialog_pickup, and the
        // views are looked up only after that, because findViewById reads the new content.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);

        TextView tvDialogTitle = window.findViewById(R.id.tv_dialog_title);
        tvDialogTitle.setVisibility(View.VISIBLE);
        tvDialogTitle.setText(" 设置定位");
        TextView tvDialogMessage = window.findViewById(R.id.tv_dialog_message);
        Button butCancel = window.findViewById(R.id.dialog_cancel);
        butCancel.setVisibility(View.GONE);
        butCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        Button butSure = window.findViewById(R.id.dialog_sure);
        butSure.setText("定位设置");
        butSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The new address id is stored in the shared id field before the map opens, so the
                // coordinates posted later belong to this address.
                id = newId;
                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), BaiduMapActivity.class);
                startActivityForResult(intent, 643);
                alertDialog.dismiss();
            }
        });
        tvDialogMessage.setText("　　仓库地址已添加成功，但车辆导航所用的地理坐标仍未设置，请务必马上设置。");
    }

    /**
     * ButterKnife routes clicks on both the back button and the add button here, and the view id
     * selects the action.
     */
    @OnClick({R.id.shouhuodizhi_ib_back, R.id.shouhuodizhi_ib_addnewaddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shouhuodizhi_ib_back:
                finish();
                break;
            case R.id.shouhuodizhi_ib_addnewaddress:
                Intent intent = new Intent(VegeOnlineAddressListActivity.this, VegeOnlineAddressActivity.class);
                intent.putExtra("addNewAddress", 1);
                // Request code 626 marks the add flow, and onActivityResult reads the returned
                // newId for it.
                startActivityForResult(intent, 626);
                break;
        }
    }

    //地图点击回掉方法.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 643 carries map coordinates in the "myLay" and "myLon" extras,
        // defaulting to -1. Each is rounded to six decimals, for example 31.2304567 × 1e6 =
        // 31230456.7, which rounds to 31230457 and gives 31.230457.
        if (resultCode == 643) {
            if (data != null) {
                myLat = Math.round(data.getDoubleExtra("myLay", -1) * 1e6) / 1e6;
                myLon = Math.round(data.getDoubleExtra("myLon", -1) * 1e6) / 1e6;
                Log.e("lat", myLat + "     " + myLon + "     " + id);
                postSetAddress(myLon + "", myLat + "");
            }
        } else if (requestCode == 626) {
            if (data != null) {
                try {
                    int newId = data.getIntExtra("newId", 0);
                    showReceiveTips(newId);
                } catch (Exception e) {
                    Log.e("tbo2", "ShouhuoDizhiActivity_error: " + e);
                }
            }

        }
    }

    /**
     * Last coordinates picked on the map, which postSetAddress sends in its request.
     */
    private double myLat;
    private double myLon;


    /*
     * 设置收货地址
     * */
    private void postSetAddress(String lon, String lat) {

        // The request body is built from the myLon and myLat fields and the shared id field, with
        // 1 as a fixed argument.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                Gson gson = new Gson();
                // Parsing runs on the callback's thread, and only the toast decision is posted to
                // the UI thread.
                final IsBankSaveSuccessBean bean = gson.fromJson(result, IsBankSaveSuccessBean.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Success is taken from the first element of the response's data list
                        // alone.
                        if (bean.getData().get(0).isReturnStatus()) {
                            ToastUtil.showToast("修改成功");
                        } else {
                            ToastUtil.showToast("修改失败");
                        }
                    }
                });

            }

            @Override
            public void onAfter(String result, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }
        }, "https://oil.vendor.example/api/station/location.json", OilApi.postLifeLocation(getLoginUserId(), getUserToken(), id, 1, String.valueOf(myLon), String.valueOf(myLat)));

    }

    /**
     * BaseActivity inflates this layout, and ButterKnife.bind in onCreate then resolves the
     * annotated views from it.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_vege_online_address_list;
    }


}
