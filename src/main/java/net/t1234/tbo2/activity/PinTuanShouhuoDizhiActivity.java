/*
 * Shows the signed-in user's delivery addresses in a list and lets the user edit, delete, add and
 * locate them. The list is fetched from the server in initData and again in onResume, and each
 * successful fetch rebuilds the layout manager and adapter over shippingAddressBeanList. The
 * delete and coordinate requests read the fields addressId and id, so click handlers and the
 * dialog must set those before the request is built. Adding an address returns through
 * onActivityResult with request code 626 and opens a dialog that starts the map screen with
 * request code 643, whose coordinates then drive postSetAddress. Every request takes the user id
 * and token from the "user" shared preferences.
 */
package net.t1234.tbo2.activity;

import android.app.AlertDialog;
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
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.UserInfo.activity.EditAddressActivity;
import net.t1234.tbo2.adpter.recycleradapter.PinTuanShouhuoDizhiAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.IsBankSaveSuccessBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.bean.ShippingAddressBean;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class PinTuanShouhuoDizhiActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shouhuodizhi_ib_back)
    ImageButton shouhuodizhiIbBack;
    @BindView(R.id.shouhuodizhi_ib_addnewaddress)
    Button shouhuodizhiIbAddnewaddress;
    /**
     * Last parsed list response, kept as a field so the catch block can still read its code; if a
     * later parse throws, the previous response's code is what gets handled.
     */
    private ResultBean<ShippingAddressBean> addressListResult;
    /**
     * List behind the adapter: the first fetch with data adopts the parsed list, and later fetches
     * clear and refill that same object.
     */
    private List<ShippingAddressBean> shippingAddressBeanList;
    /**
     * Last parsed delete response, read again by the catch block in postDeleteUserAddress.
     */
    private ResultBean deleteResult;
    private PinTuanShouhuoDizhiAdapter adapter;
    /**
     * Map coordinates rounded to six decimals in onActivityResult; postSetAddress reads these
     * fields when it builds its request parameters.
     */
    private double myLat, myLon;
    /**
     * Address whose coordinates postSetAddress sends. It is set by an edit or address tap or by
     * the dialog after an add.
     */
    private int id;
    /**
     * Id of the address chosen for deletion; postDeleteUserAddress reads it, so it must be
     * assigned before that call.
     */
    private int addressId;
    /**
     * Placeholder the adapter shows when a successful response carries no address data.
     */
    private View emptyview;
    @BindView(R.id.rv_shouhuodizhi)
    RecyclerView rvShouhuodizhi;

    @Override
    protected int getContentView() {
        return R.layout.activity_shouhuodizhi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Inflated against the list's parent so its layout params fit, but not attached, because
        // setEmptyView attaches it later.
        emptyview = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rvShouhuodizhi.getParent(), false);
    }

    @Override
    protected void initData() {
        inquiryUserAddressListRequest();
    }

    /**
     * Fetches the address list, parses it as ResultBean<ShippingAddressBean> and rebuilds the list
     * view; the final notifyDataSetChanged is posted with runOnUiThread.
     */
    private void inquiryUserAddressListRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<ShippingAddressBean>>() {
                    }.getType();
                    // A parse failure throws into the catch below; a null result from Gson fails
                    // on isSuccess and lands there as well.
                    addressListResult = gson.fromJson(s, type);
                    if (addressListResult.isSuccess()) {//成功
                        if (addressListResult.getData() != null) {
                            // Refilling in place keeps the list object stable across fetches; only
                            // the very first fetch with data assigns the parsed list.
                            if (shippingAddressBeanList != null) {
                                shippingAddressBeanList.clear();
                                shippingAddressBeanList.addAll(addressListResult.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                shippingAddressBeanList = addressListResult.getData();

                            }
                            Log.e("size", String.valueOf(shippingAddressBeanList.size()));
                            // Layout manager, adapter and click listener are created anew on every
                            // successful fetch, so nothing from a previous adapter carries over.
                            rvShouhuodizhi.setLayoutManager(new LinearLayoutManager(PinTuanShouhuoDizhiActivity.this));
                            adapter = new PinTuanShouhuoDizhiAdapter(R.layout.item_shouhuodizhi, shippingAddressBeanList);
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // All child clicks in a row arrive through this one callback,
                                    // so the clicked view is compared with each registered child
                                    // of that row to pick the action.
                                    if (adapter.getViewByPosition(rvShouhuodizhi, position, R.id.ll_shouhuodizhi_editaddress).equals(view)) {
                                        // id is stored so a later coordinate update targets this
                                        // address; the edit screen gets the address fields as
                                        // extras, with isUpdateAddress set to 1.
                                        id = shippingAddressBeanList.get(position).getId();
                                        Intent intent = new Intent(PinTuanShouhuoDizhiActivity.this, EditAddressActivity.class);
                                        intent.putExtra("isUpdateAddress", 1);
                                        intent.putExtra("addressId", shippingAddressBeanList.get(position).getId());
                                        intent.putExtra("provinceName", shippingAddressBeanList.get(position).getProvinceName());
                                        intent.putExtra("cityName", shippingAddressBeanList.get(position).getCityName());
                                        intent.putExtra("address", shippingAddressBeanList.get(position).getAddress());
                                        startActivity(intent);
                                    } else if (adapter.getViewByPosition(rvShouhuodizhi, position, R.id.ll_shouhuodizhi_delete).equals(view)) {
                                        // addressId has to be assigned before
                                        // postDeleteUserAddress runs, since that method reads it
                                        // while building its parameters.
                                        addressId = shippingAddressBeanList.get(position).getId();
                                        postDeleteUserAddress();
                                    } else if (adapter.getViewByPosition(rvShouhuodizhi, position, R.id.ll_shouhuodizhi_address).equals(view)) {
                                        // id marks the address whose coordinates will be sent once
                                        // the map screen returns.
                                        id = shippingAddressBeanList.get(position).getId();
                                        //每次选择配送地址，都重新定位当前位置
                                        startActivityForResult(new Intent(SampleApplicationLike.instance.getApplication(), BaiduMapActivity.class), 643);
                                    } else if (adapter.getViewByPosition(rvShouhuodizhi, position, R.id.ll_item).equals(view)) {
                                        Intent intent = new Intent();
                                    }
                                }
                            });
                            rvShouhuodizhi.setAdapter(adapter);
                            rvShouhuodizhi.setAdapter(adapter);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            //没有地址时显示空视图
                            if (shippingAddressBeanList != null) {
                                shippingAddressBeanList.clear();
                            }
                            rvShouhuodizhi.setLayoutManager(new LinearLayoutManager(PinTuanShouhuoDizhiActivity.this));
                            if (adapter == null) {
                                adapter = new PinTuanShouhuoDizhiAdapter(R.layout.item_shouhuodizhi, shippingAddressBeanList);
                            }
                            rvShouhuodizhi.setAdapter(adapter);
                            // Unlike the branch with data, this one keeps an existing adapter and
                            // only reattaches it with the empty view.
                            adapter.setEmptyView(emptyview);
                        }
                    } else {
                        // Codes 1004 and 1005 wipe the stored user preferences and open
                        // MainActivity; code 1 shows the server's description, 0 shows nothing,
                        // and any other code shows a generic failure toast.
                        int code = addressListResult.getRespCode();
                        String desc = addressListResult.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            //重新登录
                            SharedPreferences.Editor preferences = getSharedPreferences("user", MODE_PRIVATE).edit();
                            preferences.clear();
                            // commit writes synchronously, so the preferences are already cleared
                            // when MainActivity starts.
                            preferences.commit();
                            Intent intent = new Intent(PinTuanShouhuoDizhiActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (code == 1) {
                                ToastUtil.showToast(desc);
                            } else if (code == 0) {

                            } else {
                                ToastUtil.showToast("查询数据失败");
                            }
                        }
                    }
                } catch (Exception e) {
                    // A null addressListResult here means no response was ever parsed, for example
                    // when Gson returned null for an empty body, and is reported as a network
                    // error.
                    if (addressListResult != null) {
                        int code = addressListResult.getRespCode();
                        String desc = addressListResult.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            //重新登录
                            SharedPreferences.Editor preferences = getSharedPreferences("user", MODE_PRIVATE).edit();
                            preferences.clear();
                            preferences.commit();
                            Intent intent = new Intent(PinTuanShouhuoDizhiActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (code == 1) {
                                ToastUtil.showToast(desc);
                            } else if (code == 0) {

                            } else {
                                ToastUtil.showToast("查询数据失败");
                            }
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged; the list keeps whatever it showed before.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://backend.example/api/user/address/list.json", OilApi.inquiryUserOrderList(getUserId_2(), getUserToken()));
    }

    //删除收获地址
    private void postDeleteUserAddress() {
        // Sends a remove request for addressId; when the first RegistResultBean in the reply
        // reports returnStatus true, the list is fetched again and a success toast is shown.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {

                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    deleteResult = gson.fromJson(s, type);
                    if (deleteResult.isSuccess()) {//成功
                        if (deleteResult.getData() != null) {
                            // Only the first data element is read; an empty data list throws, and
                            // the catch then handles deleteResult's response code.
                            if (((RegistResultBean) deleteResult.getData().get(0)).isReturnStatus()) {
                                // The refetch rebuilds the adapter, so the deleted row disappears
                                // once that response arrives.
                                inquiryUserAddressListRequest();
                                ToastUtil.showToast("删除成功");
                            } else {
                                ToastUtil.showToast("删除失败");
                            }
                        }
                    } else {
                        int code = deleteResult.getRespCode();
                        String desc = deleteResult.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            //重新登录
                            SharedPreferences.Editor preferences = getSharedPreferences("user", MODE_PRIVATE).edit();
                            preferences.clear();
                            preferences.commit();
                            Intent intent = new Intent(PinTuanShouhuoDizhiActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (code == 1) {
                                ToastUtil.showToast(desc);
                            } else if (code == 0) {

                            } else {
                                ToastUtil.showToast("保存失败");
                            }
                        }
                    }
                } catch (Exception e) {
                    // The catch handles the codes exactly as the failure branch above does, but
                    // prints the stack trace too; a null deleteResult is reported as a network
                    // error.
                    if (deleteResult != null) {
                        int code = deleteResult.getRespCode();
                        String desc = deleteResult.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            //重新登录
                            SharedPreferences.Editor preferences = getSharedPreferences("user", MODE_PRIVATE).edit();
                            preferences.clear();
                            preferences.commit();
                            Intent intent = new Intent(PinTuanShouhuoDizhiActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (code == 1) {
                                ToastUtil.showToast(desc);
                            } else if (code == 0) {

                            } else {
                                ToastUtil.showToast("保存失败");
                            }
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }


            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Delete transport failures are only logged, and the list is not refreshed.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://backend.example/api/user/address/remove.json", OilApi.postUserDeleteAddress(getUserId_2(), addressId, getUserToken()));
    }


    /**
     * Returns the stored token, or the literal string "null" when none is saved.
     */
    private String getUserToken() {
        return getSharedPreferences("user", MODE_PRIVATE).getString("user_token", "null");
    }

    /**
     * Returns the stored user id, or 0 when none is saved.
     */
    private int getUserId_2() {
        return getSharedPreferences("user", MODE_PRIVATE).getInt("user_id", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The edit screen is started without a result, so this refetch on return is what shows
        // edited addresses.
        inquiryUserAddressListRequest();
    }

    /**
     * Tells the user a newly added address still lacks coordinates; confirming stores newId in id
     * and opens the map screen with request code 643.
     */
    private void showReceiveTips(final int newId) {

        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setCanceledOnTouchOutside(false);
        // The custom layout is installed after show(), once the dialog has built its window, so it
        // replaces the default content.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView title = (TextView) window.findViewById(R.id.tv_dialog_title);
        title.setVisibility(View.VISIBLE);
        title.setText(" 设置定位");
        TextView message = (TextView) window.findViewById(R.id.tv_dialog_message);
        Button cancle = (Button) window.findViewById(R.id.dialog_cancel);
        // Cancel is hidden and outside touches do not dismiss the dialog, so the confirm button is
        // the on-screen way to close it.
        cancle.setVisibility(View.GONE);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        Button sure = (Button) window.findViewById(R.id.dialog_sure);
        sure.setText("定位设置");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // id is set only on confirm, so the coordinate request that follows targets the
                // newly added address.
                id = newId;
                intent = new Intent(SampleApplicationLike.instance.getApplication(), BaiduMapActivity.class);
                startActivityForResult(intent, 643);
                alertDialog.dismiss();
            }
        });
        message.setText("　　仓库地址已添加成功，但车辆导航所用的地理坐标仍未设置，请务必马上设置。");
    }

    /**
     * Back closes the screen; add opens EditAddressActivity with addNewAddress set to 1 and
     * request code 626, so the new address id comes back through onActivityResult.
     */
    @OnClick({R.id.shouhuodizhi_ib_back, R.id.shouhuodizhi_ib_addnewaddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shouhuodizhi_ib_back:
                finish();
                break;
            case R.id.shouhuodizhi_ib_addnewaddress:
                Intent intent = new Intent(this, EditAddressActivity.class);
                intent.putExtra("addNewAddress", 1);
                startActivityForResult(intent, 626);
                break;
        }
    }

    /**
     * Routes two returns: a result code of 643 carries map coordinates to send, and request code
     * 626 carries the id of an added address.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 643) {//地图页面返回的坐标
            if (data != null) {
                // Rounds to six decimals, e.g. 31.2304169 × 1E6 = 31230416.9, rounded to 31230417,
                // divided back gives 31.230417; a missing extra yields -1.
                myLat = Math.round(data.getDoubleExtra("myLay", -1) * 1E6) / 1E6;
                myLon = Math.round(data.getDoubleExtra("myLon", -1) * 1E6) / 1E6;
                Log.e("lat", myLat + "     " + myLon + "     " + id);
                // The strings are passed along, but the request itself is built from the myLon and
                // myLat fields and the current id.
                postSetAddress(myLon + "", myLat + "");
            }
        } else if (requestCode == 626) {
            if (data != null) {
                try {
                    // newId falls back to 0 when the result has no such extra, and the dialog is
                    // shown anyway.
                    int newId = data.getIntExtra("newId", 0);
                    showReceiveTips(newId);
                } catch (Exception e) {
                    Log.e("chy", "ShouhuoDizhiActivity_error: " + e);
                }

            }
        }
    }

    /**
     * Sends the current myLon, myLat and id with a constant 1, then shows a success toast only
     * when the first data entry reports returnStatus true.
     */
    private void postSetAddress(String lon, String lat) {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Parsing runs in the callback thread, and only the toast work is handed to
                // runOnUiThread.
                final IsBankSaveSuccessBean bean = new Gson().fromJson(s, IsBankSaveSuccessBean.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Null bean, null data and empty data all fall through to the failure
                        // toast instead of throwing.
                        if (bean != null && bean.getData() != null && !bean.getData().isEmpty() && bean.getData().get(0).isReturnStatus()) {
                            ToastUtil.showToast("修改成功", Toast.LENGTH_LONG);
                        } else {
                            ToastUtil.showToast("修改失败", Toast.LENGTH_LONG);
                        }
                    }
                });

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures of the coordinate request are only logged, so the user sees no toast.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://backend.example/api/station/location.json", OilApi.postLifeLocation(getUserId_2(), getUserToken(), id, 1, String.valueOf(myLon), String.valueOf(myLat)));

    }
}
