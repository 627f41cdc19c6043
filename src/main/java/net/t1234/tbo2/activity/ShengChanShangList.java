/*
 * Shows the signed-in user's list of addresses fetched from the server. The user can open an
 * address for editing, pick one to hand back to the calling screen, or add a new one and then set
 * its map coordinates. inquiryVegeOnlineListRequest reads the user id and token from the "user"
 * preferences, parses the JSON reply into shippingAddressBeanList and rebuilds the RecyclerView
 * adapter; it runs from initData and again on every onResume. The id field is shared state: a
 * click or the location dialog stores an address id there, and postSetAddress later sends that id
 * with the coordinates returned by the map screen.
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
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.adpter.recycleradapter.ShengchanShangAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.IsBankSaveSuccessBean;
import net.t1234.tbo2.bean.ShengChanShangAddressBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class ShengChanShangList extends BaseActivity {

    /**
     * Result extra key that holds the chosen address as JSON; it is set only when an item is
     * picked while needResult is true.
     */
    public static final String CHOOSE_ADDRESS = "CHOOSE_ADDRESS";
    /**
     * Boolean extra the caller sets to make a tap on a row return that address; it is read once in
     * onCreate and defaults to false.
     */
    public static final String NEED_RESULT = "NEED_RESULT";
    public static final int REQUEST_CODE_CHOOSE_ADDRESS = 1009;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_shouhuodizhi)
    RecyclerView rvShouhuodizhi;
    @BindView(R.id.shouhuodizhi_ib_back)
    ImageButton shouhuodizhiIbBack;
    @BindView(R.id.shouhuodizhi_ib_addnewaddress)
    Button shouhuodizhiIbAddnewaddress;
    private ResultBean result;
    /**
     * Id of the address last acted on. postSetAddress sends it, so a row click or the location
     * button must set it before the coordinates come back.
     */
    private int id;
    /**
     * Backing list for the adapter. It stays null until the first successful reply, after which
     * the same list object is cleared and refilled.
     */
    private List<ShengChanShangAddressBean> shippingAddressBeanList;
    private ShengchanShangAdapter adapter;
    /**
     * Last parsed list reply. It is reset to null before each parse so the catch block can tell a
     * failed parse from an error that happens later.
     */
    private ResultBean<ShengChanShangAddressBean> Result;

    /**
     * Placeholder the adapter shows when a successful reply carries no data.
     */
    private View emptyview;
    private boolean needResult = false;
    private double myLon;
    private double myLat;
    private int addressId;

    @Override
    protected int getContentView() {
        return R.layout.activity_shengchanshang_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // ButterKnife.bind must have run first, because the empty view takes its layout params
        // from the RecyclerView's parent; false keeps it from being attached there.
        emptyview = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rvShouhuodizhi.getParent(), false);
        needResult = getIntent().getBooleanExtra(NEED_RESULT, false);
    }

    @Override
    protected void initData() {
        inquiryVegeOnlineListRequest();
    }

    /**
     * Posts the user id and token to the list endpoint and handles the reply in the callbacks
     * below. Because it also runs from onResume, returning from the edit or add screen reloads the
     * list.
     */
    private void inquiryVegeOnlineListRequest() {

        new OilApi.MyHttpUtils(this)
                .ipUtils(new MyHttpUtilsInterface() {


                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            Gson gson = new Gson();

                            // The anonymous TypeToken subclass keeps the generic argument, so Gson
                            // builds ResultBean data as ShengChanShangAddressBean items rather
                            // than untyped maps.
                            Type type = new TypeToken<ResultBean<ShengChanShangAddressBean>>() {
                            }.getType();
                            Result = null;
                            Result = gson.fromJson(s, type);
                            if (Result.isSuccess()) {
                                if(Result.getData()!=null){

                                // On a reload the existing list is refilled in place; on the first
                                // reply the list from Result is taken as it is. For example, a
                                // reply of 3 items after one of 5 leaves size 3.
                                if (shippingAddressBeanList != null) {
                                    shippingAddressBeanList.clear();
                                    shippingAddressBeanList.addAll(Result.getData());
                                    Log.e("newList", "newList");
                                } else {
                                    Log.e("oldList", "newList");
                                    shippingAddressBeanList = Result.getData();
                                }

                                Log.e("size", String.valueOf(shippingAddressBeanList.size()));
                                // The layout manager and adapter are rebuilt on every successful
                                // reply, so the click listener below always reads the current
                                // list.
                                rvShouhuodizhi.setLayoutManager(new LinearLayoutManager(ShengChanShangList.this));
                                adapter = new ShengchanShangAdapter(R.layout.item_shengchangshang_list, shippingAddressBeanList);
                                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        // getViewByPosition finds the child with the given id
                                        // inside the row at position. Comparing that child with
                                        // the clicked view decides which part of the row was
                                        // tapped.
                                        if (adapter.getViewByPosition(rvShouhuodizhi, position, R.id.ll_shouhuodizhi_editaddress).equals(view)) {
                                            // Edit area: the row goes to the editor as JSON under
                                            // DATA_ADDRESS, and onResume reloads the list when the
                                            // editor closes.
                                            id = shippingAddressBeanList.get(position).getId();
                                            Intent intent = new Intent(ShengChanShangList.this, ShengChanShangAddressActivity.class);
                                            intent.putExtra("DATA_ADDRESS", JsonUtils.toJson(shippingAddressBeanList.get(position)));
                                            startActivity(intent);
                                        } else if (adapter.getViewByPosition(rvShouhuodizhi, position, R.id.ll_item).equals(view)) {
                                            // Row body: the tap is ignored unless the caller asked
                                            // for a result.
                                            if (!needResult) {
                                                return;
                                            }
                                            id = shippingAddressBeanList.get(position).getId();
                                            Intent intent = new Intent();
                                            intent.putExtra(CHOOSE_ADDRESS, JsonUtils.toJson(shippingAddressBeanList.get(position)));
                                            // Hands the chosen address back as JSON under
                                            // CHOOSE_ADDRESS and closes this screen.
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }
                                    }
                                });
                                rvShouhuodizhi.setAdapter(adapter);
                                rvShouhuodizhi.setAdapter(adapter);
                                // Posting the refresh through runOnUiThread works whether or not
                                // the callback is already on the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                    }
                                });


                            } else {
                                rvShouhuodizhi.setLayoutManager(new LinearLayoutManager(ShengChanShangList.this));
                                if (adapter == null) {
                                    adapter = new ShengchanShangAdapter(R.layout.item_shengchangshang_list, shippingAddressBeanList);
                                }
                                if (shippingAddressBeanList != null) {
                                    shippingAddressBeanList.clear();
                                }
                                rvShouhuodizhi.setAdapter(adapter);
                                adapter.setEmptyView(emptyview);
                            }

                        } else {
                                // Unsuccessful reply: codes 1004 and 1005 wipe the stored user
                                // preferences and open MainActivity, 1 shows the server's
                                // description, 0 shows nothing, and any other code shows a generic
                                // failure toast.
                                int code = Result.getRespCode();
                                String message = Result.getRespDescription();
                                switch (code) {
                                    case 1005:
                                    case 1004:
                                        SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                                        editor.clear();
                                        editor.commit();
                                        Intent gotoLoginActivityIntent = new Intent(ShengChanShangList.this, MainActivity.class);
                                        startActivity(gotoLoginActivityIntent);
                                        break;
                                    case 1:
                                        ToastUtil.showToast(message);
                                        break;
                                    case 0:

                                        break;
                                    default:
                                        ToastUtil.showToast("查询数据失败");
                                        break;
                                }
                            }

                        } catch (Exception e) {
                            // Result is non-null only if parsing finished, so an exception thrown
                            // after parsing is handled with the same code switch as above. A null
                            // Result means the body could not be parsed, and a network-error toast
                            // is shown.
                            if (Result != null) {
                                int code = Result.getRespCode();
                                String message = Result.getRespDescription();
                                switch (code) {
                                    case 1005:
                                    case 1004:
                                        SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                                        editor.clear();
                                        editor.commit();
                                        Intent gotoLoginActivityIntent = new Intent(ShengChanShangList.this, MainActivity.class);
                                        startActivity(gotoLoginActivityIntent);
                                        break;
                                    case 1:
                                        ToastUtil.showToast(message);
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
                    public void onError(Call call, Response response, Exception e) {
                        // Request failures are only logged, so the list keeps whatever it last
                        // showed.
                        Log.e("请求失败:", e.toString());
                    }

                    @Override
                    public void onStart(BaseRequest mRequest) {

                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                }, "https://api.service.example/vege/source/list", OilApi.inquiryShengChanAddressList(getUserId_2(), getUserToken()));

    }

    /**
     * Returns the literal text "null" when no token is stored.
     */
    private String getUserToken() {
        return getSharedPreferences("user",
                MODE_PRIVATE).getString("user_token", "null");
    }

    /**
     * Returns 0 when no user id is stored, and that 0 is sent with the request unchanged.
     */
    private int getUserId_2() {
        return getSharedPreferences("user", MODE_PRIVATE).getInt("user_id", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        inquiryVegeOnlineListRequest();
    }

    /**
     * Asks the user to set the map location for a newly added address.
     */
    private void showReceiveTips(final int newId) {
        // The dialog must be shown before getWindow().setContentView so that the custom layout
        // takes effect. Touching outside does not close it.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView dialog_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        dialog_title.setVisibility(View.VISIBLE);
        dialog_title.setText(" 设置定位");
        TextView dialog_tips = (TextView) window.findViewById(R.id.tv_dialog_message);

        Button btnCancel = window.findViewById(R.id.dialog_cancel);
        // The cancel button is hidden, so the location button is the one visible action.
        btnCancel.setVisibility(View.GONE);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button btnLoction = window.findViewById(R.id.dialog_sure);
        btnLoction.setText("定位设置");
        btnLoction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the new address id before the map opens, so postSetAddress sends the
                // coordinates for this address.
                id = newId;
                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), BaiduMapActivity.class);
                // onActivityResult picks up the map's reply when the resultCode is 643.
                startActivityForResult(intent, 643);
                dialog.dismiss();
            }
        });
        dialog_tips.setText("　　仓库地址已添加成功，但车辆导航所用的地理坐标仍未设置，请务必马上设置。");
    }

    @OnClick({R.id.shouhuodizhi_ib_back, R.id.shouhuodizhi_ib_addnewaddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shouhuodizhi_ib_addnewaddress:
                Intent intent = new Intent(this, ShengChanShangAddressActivity.class);
                // The add screen starts with request code 626; when it returns data, its newId
                // extra opens the location dialog.
                intent.putExtra("addNewAddress", 1);
                startActivityForResult(intent, 626);
                break;
            case R.id.shouhuodizhi_ib_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Map reply: coordinates are rounded to six decimals. For example, 31.2345678 times
        // 1000000 rounds to 31234568, which divides back to 31.234568. The cast to double keeps
        // the division from being integer, and a missing extra gives -1.0.
        if (resultCode == 643) {
            if (data != null) {
                // Latitude is read from the extra named myLay.
                myLat = (double) Math.round(data.getDoubleExtra("myLay", -1) * 1000000) / 1000000;
                myLon = (double) Math.round(data.getDoubleExtra("myLon", -1) * 1000000) / 1000000;
                Log.e("lat", myLat + "     " + myLon + "     " + id);
                postSetAddress(myLon + "", myLat + "");
            }
        } else if (requestCode == 626) {
            if (data != null) {
                try {
                    showReceiveTips(data.getIntExtra("newId", 0));
                } catch (Exception e) {
                    Log.e("chy", "ShouhuoDizhiActivity_error: " + e);
                }

            }
        }
    }

    /**
     * Inside this method myLon and myLat are the String parameters, which hide the fields of the
     * same names. The address id comes from the id field.
     */
    private void postSetAddress(String myLon, String myLat) {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest baseRequest) {
            }

            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response2) {
                Gson gson = new Gson();
                // Gson returns null for an empty body, so the check below also covers a null bean,
                // null data and empty data. Only the first item's returnStatus decides which toast
                // appears.
                final IsBankSaveSuccessBean bean = gson.fromJson(response, IsBankSaveSuccessBean.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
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
            public void onError(Call call, okhttp3.Response response, Exception e) {
                // Failures are only logged, and no toast is shown.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://oil.service.example/api/station/location.json", OilApi.postLifeLocation(getUserId_2(), getUserToken(), id, 1, String.valueOf(myLon), String.valueOf(myLat)));

    }
}
