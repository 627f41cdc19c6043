/*
 * Screen for adding a depot address or editing an existing one: a name, an area, province and city
 * picked from a three-level picker, and a detailed street address, all posted to a server.
 * initData loads the picker lists and id-to-name maps through SpUtil and reads intent extras to
 * choose add or update mode, pre-filling the fields when updating. The confirm click validates the
 * inputs and then calls postAddProviderAddress or postUpdateProviderAddress. Both turn the
 * displayed province and city names back into ids with getKeyByValue and send them with areaId,
 * the stored user id and token. On success the screen sets a result and finishes; response codes
 * 1004 and 1005 clear the "user" preferences and open MainActivity.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AreaListBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.SpUtil;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class RefineryAddNewAddress extends BaseActivity {
    /**
     * Holds the latest parsed response; each onSuccess sets it to null before parsing so the catch
     * block can tell whether parsing got as far as producing an object.
     */
    ResultBean result;
    @BindView(R.id.addnewaddress_ib_back)
    ImageButton addnewaddressIbBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_RefineryAddNewAddress_areaName)
    TextView tvRefineryAddNewAddressAreaName;
    @BindView(R.id.tv_RefineryAddNewAddress_address)
    EditText tvRefineryAddNewAddressAddress;
    @BindView(R.id.ll_refineryaddnewaddress_chooseaddress)
    LinearLayout llRefineryaddnewaddressChooseaddress;
    @BindView(R.id.tv_RefineryAddNewAddress_city)
    TextView tvRefineryAddNewAddressCity;
    @BindView(R.id.tv_RefineryAddNewAddress_province)
    TextView tvRefineryAddNewAddressProvince;
    @BindView(R.id.bt_refineryaddnewaddress_confirm)
    Button btRefineryaddnewaddressConfirm;
    @BindView(R.id.et_RefineryAddNewAddress_name)
    EditText etRefineryAddNewAddressName;
    /**
     * isAddNew and isUpdateAddress are 1 when the matching intent extra is 1, and 0 when it is
     * absent; they pick which request the confirm button sends.
     */
    private int isAddNew;
    private int isUpdateAddress;
    /**
     * Set from the picker's chosen area bean, or in update mode from the original area name; stays
     * 0 if neither happens.
     */
    private int areaId;
    /**
     * Picker data, index-aligned: options1Items holds area beans, options2Items holds one list of
     * province names per area, and options3Items holds, per area, one list of city names per
     * province.
     */
    private List<Serializable> options1Items;
    private List<Serializable> options2Items;
    private List<Serializable> options3Items;
    private String areaName;
    /**
     * The three maps go from id keys to names; getKeyByValue searches them in reverse to recover
     * an id from a displayed name.
     */
    private Map areaMap;
    private Map provinceMap;
    private Map cityMap;
    /**
     * Result codes handed to setResult: 737 after a successful add, 736 after a successful update.
     */
    private static final int RESULT_ADDPROVIDERADDRESS = 737;
    private static final int RESULT_UPDATEPROVIDERADDRESS = 736;
    /**
     * Id of the depot being edited, read from the "id" extra and sent only by the update request.
     */
    private int depotId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initData runs, because initData writes into the bound text
        // views.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_refineryaddnewaddress;
    }


    @OnClick({R.id.addnewaddress_ib_back, R.id.bt_refineryaddnewaddress_confirm, R.id.ll_refineryaddnewaddress_chooseaddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addnewaddress_ib_back:
                finish();
                break;
            case R.id.ll_refineryaddnewaddress_chooseaddress:
                // The keyboard is hidden first so it does not cover the picker that opens next.
                hideKeyboard(llRefineryaddnewaddressChooseaddress.getWindowToken());
                showPicker();
                break;
            case R.id.bt_refineryaddnewaddress_confirm:
                // Checks run in order: name, then city, then detailed address; the first empty one
                // shows a toast and stops. The province field is not checked on its own.
                if (TextUtils.isEmpty(etRefineryAddNewAddressName.getText().toString())) {
                    ToastUtil.showToast("请输入仓库名");
                    return;
                }
                if (TextUtils.isEmpty(tvRefineryAddNewAddressCity.getText().toString())) {
                    ToastUtil.showToast("请选择仓库位置");
                    return;
                }
                if (TextUtils.isEmpty(tvRefineryAddNewAddressAddress.getText().toString())) {
                    ToastUtil.showToast("请填写详细地址");
                    return;
                }
                // Update mode is tested first, so it wins if both flags are 1; if neither is 1, a
                // valid confirm sends nothing.
                if (isUpdateAddress == 1) {
                    //更新地址
                    postUpdateProviderAddress();
                    hideKeyboard(btRefineryaddnewaddressConfirm.getWindowToken());

                } else if (isAddNew == 1) {
                    //新增地址
                    postAddProviderAddress();
                    hideKeyboard(btRefineryaddnewaddressConfirm.getWindowToken());

                }
                break;
        }

    }

    // 隐藏键盘
    private void hideKeyboard(IBinder token) {
        // A view that is not attached to a window gives a null token, in which case there is
        // nothing to hide.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void initData() {

        // Lists and maps are loaded through SpUtil under these keys; the picker and the id lookups
        // below depend on them.
        options1Items = SpUtil.getList(this, "areaList");
        options2Items = SpUtil.getList(this, "provinceList");
        options3Items = SpUtil.getList(this, "cityList");
        areaMap = SpUtil.getMap(this, "areaMap");
        provinceMap = SpUtil.getMap(this, "provinceMap");
        cityMap = SpUtil.getMap(this, "cityMap");

        Intent intent = getIntent();
        //添加地址
        isAddNew = intent.getIntExtra("addNewAddress", 0);
        //更新地址
        isUpdateAddress = intent.getIntExtra("isUpdateAddress", 0);

        // Add mode clears province, city and address, but the name and area name views keep
        // whatever the layout holds.
        if (isAddNew == 1) {
            title.setText("添加地址");
            //每次都把之前填的地址清除
            tvRefineryAddNewAddressProvince.setText("");
            tvRefineryAddNewAddressCity.setText("");
            tvRefineryAddNewAddressAddress.setText("");
        } else if (isUpdateAddress == 1) {
            title.setText("修改地址");
            etRefineryAddNewAddressName.setText(intent.getStringExtra("name"));
            tvRefineryAddNewAddressProvince.setText(intent.getStringExtra("provinceName"));
            tvRefineryAddNewAddressAreaName.setText(intent.getStringExtra("areaName"));
            tvRefineryAddNewAddressCity.setText(intent.getStringExtra("cityName"));
            tvRefineryAddNewAddressAddress.setText(intent.getStringExtra("address"));
            depotId = intent.getIntExtra("id", 0);
            //原地址的areaId，重新选择位置时被覆盖
            String areaKey = getKeyByValue(areaMap, intent.getStringExtra("areaName"));
            if (!TextUtils.isEmpty(areaKey)) {
                areaId = Integer.parseInt(areaKey);
            }

        }
    }

    private void showPicker() {
        OptionsPickerView build = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 selects the area, options2 the province within it, and options3 the
                // city within that province. For example, choosing (0, 1, 2) reads
                // options2Items[0][1] and options3Items[0][1][2].
                AreaListBean.DataBean areaListBeanDataBean = (AreaListBean.DataBean) options1Items.get(options1);
                String provinceName = (String) ((List) options2Items.get(options1)).get(options2);
                String cityName = (String) ((List) ((List) options3Items.get(options1)).get(options2)).get(options3);

                tvRefineryAddNewAddressCity.setText(cityName);
                tvRefineryAddNewAddressProvince.setText(provinceName);
                //拿到areaId
                areaId = areaListBeanDataBean.getAreaId();

            }
        })

                .build();

        // The three lists must follow the nesting described on the fields, or the casts in
        // onOptionsSelect fail when an item is chosen.
        build.setPicker(options1Items, options2Items, options3Items);
        build.show();
    }

    private void postAddProviderAddress() {
        String name = etRefineryAddNewAddressName.getText().toString().trim();
        String province = tvRefineryAddNewAddressProvince.getText().toString().trim();
        String cityName = tvRefineryAddNewAddressCity.getText().toString().trim();
        // The areaName field is refreshed here but is not among the request parameters below.
        areaName = tvRefineryAddNewAddressAreaName.getText().toString().trim();
        String address = tvRefineryAddNewAddressAddress.getText().toString().trim();

        // The ids come from a reverse lookup of the trimmed display text, so each name must
        // exactly equal a map value; otherwise the lookup yields "".
        String provinceId = getKeyByValue(provinceMap, province);
        String cityId = getKeyByValue(cityMap, cityName);

        final OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(RefineryAddNewAddress.this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "postAddProviderAddress_onSuccess: " + s);
                // Cleared before parsing so the catch block can distinguish "nothing parsed" from
                // an exception raised while reading the parsed data.
                result = null;

                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type);

                    // Success needs respCode 0, a non-null data list and a nonzero id on its first
                    // item. A null data list with code 0 shows no toast and leaves the screen
                    // open.
                    if (result.getRespCode() == 0) {
                        if (result.getData() != null) {
                            if (((RegistResultBean) result.getData().get(0)).getId() != 0) {//还是成功的标志
                                ToastUtil.showToast("添加成功");
                                //回调新地址的id
                                Intent intent = new Intent();
                                intent.putExtra("newId", ((RegistResultBean) result.getData().get(0)).getId());
                                // The caller receives the new depot id under "newId" together with
                                // result code 737.
                                setResult(RESULT_ADDPROVIDERADDRESS, intent);
                                finish();
                            } else {
                                ToastUtil.showToast("添加失败");
                            }
                        }
                    } else {
                        int respCode1 = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        // 1004 and 1005 wipe every entry in the "user" preferences and start
                        // MainActivity; code 1 shows the server's description; any other nonzero
                        // code shows a generic failure toast.
                        if (respCode1 == 1004 || respCode1 == 1005) {
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor mEdit = sp.edit();
                            mEdit.clear();
                            mEdit.commit();
                            Intent intent = new Intent(RefineryAddNewAddress.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode1 == 1) {//提示错误信息
                            ToastUtil.showToast(respDescription);
                        } else if (respCode1 == 0) {//返回respcode为0但是没有data时
                        } else {
                            ToastUtil.showToast("保存失败");

                        }
                    }

                } catch (Exception e) {
                    // Reached when parsing or reading the data throws. A parsed result goes
                    // through the same code branches as above; when parsing produced nothing, a
                    // network-error toast is shown.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor mEdit = sp.edit();
                            mEdit.clear();
                            mEdit.commit();
                            Intent intent = new Intent(RefineryAddNewAddress.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {//提示错误信息
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {//返回respcode为0但是没有data时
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
                // Transport errors are only logged; the user sees no message and the screen stays
                // open.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {
            }

        }, "https://api.example/api/provider/depot/add.json",
                OilApi.postProviderAddDepot(getUserId_2(), name, areaId, Integer.parseInt(provinceId), Integer.parseInt(cityId), address, getUserInfo("token")));

    }

    /**
     * Same flow as postAddProviderAddress, but the request also sends depotId. Success is judged
     * by isSuccess and the first data item's returnStatus, and only result code 736 is returned,
     * with no extras.
     */
    private void postUpdateProviderAddress() {
        String name = etRefineryAddNewAddressName.getText().toString().trim();
        String province = tvRefineryAddNewAddressProvince.getText().toString().trim();
        String cityName = tvRefineryAddNewAddressCity.getText().toString().trim();
        areaName = tvRefineryAddNewAddressAreaName.getText().toString().trim();
        String address = tvRefineryAddNewAddressAddress.getText().toString().trim();

        String provinceId = getKeyByValue(provinceMap, province);
        String cityId = getKeyByValue(cityMap, cityName);

        final OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(RefineryAddNewAddress.this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Cleared for the same reason as in the add request: the catch block reads it to
                // choose between code handling and a network-error toast.
                result = null;

                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type);

                    // Uses the bean's isSuccess flag, whereas the add path compares respCode with
                    // 0.
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()==true) {//还是成功的标志
                                ToastUtil.showToast("更新地址成功");
                                // No intent is attached, so the caller only learns that an update
                                // succeeded, not what changed.
                                setResult(RESULT_UPDATEPROVIDERADDRESS);
                                finish();
                            } else {
                                ToastUtil.showToast("更新地址失败");
                            }
                        }
                    } else {
                        // The failure codes are handled exactly as in the add request: 1004 and
                        // 1005 log out, 1 shows the server text, and other codes show a generic
                        // toast.
                        int respCode1 = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode1 == 1004 || respCode1 == 1005) {
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor mEdit = sp.edit();
                            mEdit.clear();
                            mEdit.commit();
                            Intent intent = new Intent(RefineryAddNewAddress.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode1 == 1) {//提示错误信息
                            ToastUtil.showToast(respDescription);
                        } else if (respCode1 == 0) {//返回respcode为0但是没有data时
                        } else {
                            ToastUtil.showToast("保存失败");

                        }
                    }

                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor mEdit = sp.edit();
                            mEdit.clear();
                            mEdit.commit();
                            Intent intent = new Intent(RefineryAddNewAddress.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {//提示错误信息
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {//返回respcode为0但是没有data时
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
                // As in the add request, transport errors are only logged.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {
            }

        }, "https://api.example/api/provider/depot/update.json",
                OilApi.postProviderUpdateDepot(getUserId_2(), depotId, name, areaId, Integer.parseInt(provinceId), Integer.parseInt(cityId), address, getUserInfo("token")));

    }

    /**
     * 通过value获取key
     * 注意逆向格式化的时候，可能有的value值对应有多个key，
     * 或者有的value没有key对应，咋处理自己定夺吧
     *
     * @param map   map
     * @param value value
     * @return key
     */
    public static String getKeyByValue(Map map, Object value) {
        // Starts as "" so a value with no matching key returns "". The loop never breaks, so if
        // several keys hold the value, the last one in the map's iteration order wins.
        Object obj = "";
        for (Object key : map.keySet()) {
            Object value1 = map.get(key);
            // The null check skips entries with null values, so a null search value never matches.
            if (value1 != null && value1.equals(value)) {
                obj = key;
            }
        }
        // The found key is cast to String, so the maps passed in must have String keys.
        return (String) obj;
    }

    // 获取用户信息
    public String getUserInfo(String user) {
        SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
        // Looks up "user_" plus the given name; a missing entry returns the four-letter string
        // "null", not a null reference.
        return preferences.getString("user_" + user, "null");
    }


    private int getUserId_2() {
        SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
        // Returns 0 when no user id has been stored.
        return preferences.getInt("user_id", 0);
    }
}
