/*
 * Lists the signed-in user's shipping addresses from the address-list endpoint. The list is
 * requested in initData and again on every onResume. Each row's children open EditAddressActivity
 * with the row's data, delete the address and reload the list, or open BaiduMapActivity to pick
 * coordinates. Adding an address goes through EditAddressActivity with request code 626. A
 * returned newId opens a dialog that leads to the map. A map result with result code 643 sends the
 * rounded coordinates for the address in id to the location endpoint. Every request reads the user
 * id and token from the "user" SharedPreferences, and the response codes 1004 and 1005 clear those
 * preferences and open MainActivity.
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
import net.t1234.tbo2.adpter.recycleradapter.ShouhuoDizhiAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.IsBankSaveSuccessBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.bean.ShippingAddressBean;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class ShouhuoDizhiActivity extends BaseActivity {

    /**
     * Latest parsed list response; the catch block in onSuccess reads it to choose which message
     * to show.
     */
    private ResultBean<ShippingAddressBean> Result;
    /**
     * Raw ResultBean for the delete response; its data elements are cast to RegistResultBean when
     * read.
     */
    private ResultBean result;
    /**
     * Once set, later successful loads clear and refill this same list instead of replacing it.
     */
    private List<ShippingAddressBean> shippingAddressBeanList;
    private ShouhuoDizhiAdapter adapter;

    /**
     * Inflated once in onCreate and attached to the adapter when a successful response carries no
     * data.
     */
    private View emptyview;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_shouhuodizhi)
    RecyclerView rvShouhuodizhi;
    @BindView(R.id.shouhuodizhi_ib_back)
    ImageButton shouhuodizhiIbBack;
    @BindView(R.id.shouhuodizhi_ib_addnewaddress)
    Button shouhuodizhiIbAddnewaddress;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the inflate below, because that line reads rvShouhuodizhi's parent.
        ButterKnife.bind(this);

        // Passing the parent with attachToRoot false gives the view layout params for that parent
        // without adding it to the tree.
        emptyview = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rvShouhuodizhi.getParent(), false);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shouhuodizhi;
    }

    @Override
    protected void initData() {
        // onResume issues the same request, so the list can be fetched more than once while the
        // screen opens.
        inquiryUserAddressListRequest();
    }

    //收油地址列表请求
    private void inquiryUserAddressListRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<ShippingAddressBean>>() {
                    }.getType();
                    // Cleared before parsing, so if fromJson throws, the catch block sees null and
                    // shows the network message instead of reusing codes from an earlier response.
                    Result = null;
                    Result = gson.fromJson(s, jsonType);
                    if (Result.isSuccess()) {

                        if (Result.getData() != null) {
                            List<ShippingAddressBean> newlist = Result.getData();
                            // On later loads the existing list is emptied and refilled with the
                            // new rows; on the first load the returned list itself is kept.
                            if (shippingAddressBeanList != null) {
                                shippingAddressBeanList.clear();
                                shippingAddressBeanList.addAll(newlist);
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                shippingAddressBeanList = Result.getData();
                            }
                            Log.e("size", String.valueOf(shippingAddressBeanList.size()));
                            // A layout manager and a new adapter are installed on every load that
                            // returns data.
                            rvShouhuodizhi.setLayoutManager(new LinearLayoutManager(ShouhuoDizhiActivity.this));

                            adapter = new ShouhuoDizhiAdapter(R.layout.item_shouhuodizhi, shippingAddressBeanList);

                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // getViewByPosition returns the child with the given id inside
                                    // the row at position; comparing it with the clicked view
                                    // tells which of the three children was tapped.
                                    if (adapter.getViewByPosition(rvShouhuodizhi, position, R.id.ll_shouhuodizhi_editaddress).equals(view)) {
                                        // The row's id is stored so that a later map result can
                                        // update this address.
                                        id = shippingAddressBeanList.get(position).getId();
                                        Intent intent = new Intent(ShouhuoDizhiActivity.this, EditAddressActivity.class);
                                        // The extras carry the row's id, province, city and
                                        // address to the edit screen.
                                        intent.putExtra("isUpdateAddress", 1);
                                        intent.putExtra("addressId", shippingAddressBeanList.get(position).getId());
                                        intent.putExtra("provinceName", shippingAddressBeanList.get(position).getProvinceName());
                                        intent.putExtra("cityName", shippingAddressBeanList.get(position).getCityName());
                                        intent.putExtra("address", shippingAddressBeanList.get(position).getAddress());
                                        startActivity(intent);
                                    } else if (adapter.getViewByPosition(rvShouhuodizhi, position, R.id.ll_shouhuodizhi_delete).equals(view)) {
                                        // postDeleteUserAddress reads addressId when it builds its
                                        // request parameters.
                                        addressId = shippingAddressBeanList.get(position).getId();
                                        postDeleteUserAddress();
                                    } else if (adapter.getViewByPosition(rvShouhuodizhi, position, R.id.ll_shouhuodizhi_address).equals(view)) {
                                        id = shippingAddressBeanList.get(position).getId();
                                        Intent intent2 = new Intent(SampleApplicationLike.instance.getApplication(), BaiduMapActivity.class);
                                        // Request code 643; onActivityResult acts on a result code
                                        // of 643 by calling postSetAddress for the stored id.
                                        startActivityForResult(intent2, 643);

                                    }

                                }
                            });
                            rvShouhuodizhi.setAdapter(adapter);
                            rvShouhuodizhi.setAdapter(adapter);

                            // Posted to the UI thread so the adapter refresh runs there whatever
                            // thread delivers this callback.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }//有值
                        else {
                            // With a success but no data, the previous list is cleared and the
                            // empty view is attached.
                            rvShouhuodizhi.setLayoutManager(new LinearLayoutManager(ShouhuoDizhiActivity.this));
                            // The list is null when no earlier load returned data; in that case
                            // there is nothing to clear.
                            if (shippingAddressBeanList != null) {
                                shippingAddressBeanList.clear();
                            }
                            // The adapter is reused if one exists; on a first load with no data it
                            // is built around a null list.
                            if (adapter == null) {
                                adapter = new ShouhuoDizhiAdapter(R.layout.item_shouhuodizhi, shippingAddressBeanList);
                            }
                            rvShouhuodizhi.setAdapter(adapter);
                            adapter.setEmptyView(emptyview);
                        }
                    } else {
                        // Code 1 shows the server's description, 0 shows nothing, and any other
                        // code except 1004 or 1005 shows a generic failure toast.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //token过期操作
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(ShouhuoDizhiActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }

                } catch (Exception e) {
                    // A non-null Result means the JSON parsed and the failure came later, so the
                    // response code is handled as above; otherwise the network message is shown.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //token过期操作
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(ShouhuoDizhiActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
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
                // Request failures are only logged; the user sees no message.
                Log.e("请求失败:", e.toString());
            }
        }, "https://oil.app.example/api/user/address/list.json", OilApi.inquiryUserOrderList(getUserId_2(), getUserToken()));
    }

    // 删除收货地址
    private void postDeleteUserAddress() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<RegistResultBean>>() {

                    }.getType();
                    // result is not cleared before parsing, so if fromJson throws, the catch block
                    // works on the previous delete response, if there was one.
                    result = gson.fromJson(s, jsonType);

                    if (result.isSuccess()) {
                        if (result.getData() != null) {

                            // Only the first data element is checked; an empty data list throws
                            // here and is handled by the catch block.
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                // On success the list is requested again, so the deleted row
                                // disappears once that response arrives.
                                inquiryUserAddressListRequest();
                                ToastUtil.showToast("删除成功");

                            } else {
                                ToastUtil.showToast("删除失败");

                            }

                        }//有值
                    } else {
                        // Uses the same code mapping as the list request, but with a different
                        // generic failure text.
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //token过期操作
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(ShouhuoDizhiActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("保存失败");
                        }
                    }

                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //token过期操作
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(ShouhuoDizhiActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("保存失败");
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
                Log.e("请求失败:", e.toString());
            }

        }, "https://oil.app.example/api/user/address/remove.json", OilApi.postUserDeleteAddress(getUserId_2(), addressId, getUserToken()));
    }

    /**
     * Returns the literal text "null" when no token has been saved.
     */
    private String getUserToken() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getString("user_token", "null");
    }

    /**
     * Returns 0 when no user id has been saved.
     */
    private int getUserId_2() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        int userid = sp.getInt("user_id", 0);

        return userid;
    }

    /**
     * Back closes the screen; the add button opens EditAddressActivity with addNewAddress set to 1
     * under request code 626.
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


    @Override
    protected void onResume() {
        super.onResume();
        // Because the list reloads on every resume, edits made in EditAddressActivity appear when
        // the user comes back.
        inquiryUserAddressListRequest();
    }

    /**
     * Coordinates rounded to six decimals by onActivityResult; postSetAddress sends them as
     * strings.
     */
    private double myLat;
    private double myLon;
    /**
     * Target address id for postSetAddress. It is written by the edit and address clicks and by
     * the add dialog's confirm button.
     */
    private int id;
    /**
     * Id of the address that postDeleteUserAddress removes; it is set by the row's delete click.
     */
    private int addressId;

    //添加地址成功后定位仓库地址
    private void showReceiveTips(final int newId) {

        // The dialog is shown before its window's content is set, so dialog_pickup replaces the
        // dialog's own layout.
        final AlertDialog builder = new AlertDialog.Builder(this).create();
        // With the cancel button hidden and outside touches ignored, the confirm button is the
        // dialog's on-screen way out.
        builder.setCanceledOnTouchOutside(false);
        builder.show();
        Window window = builder.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView dialogtitle = window.findViewById(R.id.tv_dialog_title);
        dialogtitle.setVisibility(View.VISIBLE);
        dialogtitle.setText(" 设置定位");
        TextView text = window.findViewById(R.id.tv_dialog_message);
        Button button = window.findViewById(R.id.dialog_cancel);
        button.setVisibility(View.GONE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        Button dialog_sure = window.findViewById(R.id.dialog_sure);
        dialog_sure.setText("定位设置");
        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the new address id into id, so the coordinates returned by the map are
                // saved for that address.
                id = newId;
                Intent intent2 = new Intent(SampleApplicationLike.instance.getApplication(), BaiduMapActivity.class);
                startActivityForResult(intent2, 643);
                builder.dismiss();
            }
        });
        text.setText("　　仓库地址已添加成功，但车辆导航所用的地理坐标仍未设置，请务必马上设置。");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The 643 branch tests the result code, not the request code; a 626 request is handled
        // only when the result code is not 643.
        if (resultCode == 643) {
            if (data != null) {
                // Example: 31.2345678 × 1000000 = 31234567.8, which Math.round makes 31234568, and
                // dividing by 1000000 gives 31.234568. A missing extra defaults to -1.0, which
                // stays -1.0.
                double myLat1 = data.getDoubleExtra("myLay", -1.0);
                double round = (double) (Math.round(myLat1 * 1000000));
                myLat = round / 1000000;
                double myLon1 = data.getDoubleExtra("myLon", -1.0);
                double round2 = (double) (Math.round(myLon1 * 1000000));
                myLon = round2 / 1000000;
                Log.e("lat", myLat + "     " + myLon + "     " + id);
                postSetAddress(myLon + "", myLat + "");
            }
        } else if (requestCode == 626) {
            if (data != null) {
                try {
                    // newId defaults to 0 when the extra is absent, and the dialog is still shown.
                    int newId = data.getIntExtra("newId", 0);
                    showReceiveTips(newId);
                } catch (Exception e) {
                    Log.e("dev", "ShouhuoDizhiActivity_error: " + e);
                }
            }

        }
    }

    private void postSetAddress(String lon, String lat) {
        // The request is built from the fields id, myLon and myLat, plus a constant 1.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Gson gson = new Gson();
                // parsed stays null if fromJson throws, and the toast below then reports a
                // failure.
                IsBankSaveSuccessBean parsed = null;
                try {
                    parsed = gson.fromJson(s, IsBankSaveSuccessBean.class);
                } catch (Exception e) {
                    Log.e("dev", "ShouhuoDizhiActivity_error: " + e);
                }
                final IsBankSaveSuccessBean bean = parsed;
                // The result is shown on the UI thread. A response that cannot be read or whose
                // data list is empty is shown as a failure.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Succeeds only when the first data element reports a true return status;
                        // a null bean, null data or an empty list all show the failure toast.
                        if (bean != null && bean.getData() != null && !bean.getData().isEmpty()
                                && bean.getData().get(0).isReturnStatus()) {
                            ToastUtil.showToast("修改成功", Toast.LENGTH_LONG);
                        } else {
                            ToastUtil.showToast("修改失败", Toast.LENGTH_LONG);
                        }

                    }
                });
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only logged; no toast is shown when the location request fails.
                Log.e("请求失败:", e.toString());
            }
        }, "https://oil.app.example/api/station/location.json", OilApi.postLifeLocation(getUserId_2(), getUserToken(), id, 1, String.valueOf(myLon), String.valueOf(myLat)));
    }

}
