/*
 * This Android screen lets a user edit an address and save it. It works in one of three modes,
 * chosen from intent extras: add a new address, update an existing one, or edit the user's own
 * profile address. initData loads the picker lists and the code-to-name maps through SpUtil. It
 * then fills the labels from blanks, from the caller's extras, or from codes stored in the "user"
 * preferences. The picker puts display names into the labels. On save, getKeyByValue turns those
 * names back into codes for the request. Each request parses a ResultBean and reports success to
 * the caller through setResult. When respCode is 1004 or 1005, the code clears the "user"
 * preferences and starts MainActivity.
 */
package net.t1234.tbo2.UserInfo.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import net.t1234.tbo2.activity.BaseActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AreaListBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.SpUtil;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class EditAddressActivity extends BaseActivity {

    /**
     * ButterKnife binds these views. The province and city TextViews hold display names, not
     * codes, and the EditText holds the free-text detail address.
     */
    @BindView(R.id.editaddress_ib_back)
    ImageButton editaddressIbBack;
    @BindView(R.id.tv_editaddress_sure)
    TextView tvEditaddressSure;
    @BindView(R.id.ll_editaddress_shengshi)
    LinearLayout llEditaddressShengshi;
    @BindView(R.id.tv_editaddress_shengshi)
    TextView tvEditaddressShengshi;
    @BindView(R.id.ll_editaddress_chengshi)
    LinearLayout llEditaddressChengshi;
    @BindView(R.id.tv_editaddress_chengshi)
    TextView tvEditaddressChengshi;
    @BindView(R.id.ll_editaddress_xianqu)
    LinearLayout llEditaddressXianqu;
    @BindView(R.id.tv_editaddress_xianqu)
    TextView tvEditaddressXianqu;
    @BindView(R.id.tv_editaddress_xiangxiaddress)
    EditText tvEditaddressXiangxiaddress;
    /**
     * These are the three picker levels. The casts in showPicker require that level 1 holds
     * AreaListBean.DataBean items, level 2 holds one list of province names per area, and level 3
     * holds, per area, a list of city-name lists per province.
     */
    private List<Serializable> options1Items;
    private List<Serializable> options2Items;
    private List<Serializable> options3Items;
    /**
     * These are raw maps from code keys to display names. getprovinceCode and getcityCode read
     * them forward, and getKeyByValue reads them backward to recover a code from a label.
     */
    private Map areaMap;
    private Map provinceMap;
    private Map cityMap;
    /**
     * This is the last response parsed by any request. Gson leaves it null for an empty body, and
     * the catch blocks use that null check to choose between the network-error toast and respCode
     * handling.
     */
    ResultBean result;
    private String areaName;
    /**
     * showPicker sets this from the chosen level-1 item. It stays 0 when no pick was made, and the
     * add and update requests send it as is.
     */
    private int areaId;
    /**
     * These are mode flags read from the launching intent, each defaulting to 0. When both are 1,
     * add mode wins in initData and in onViewClicked.
     */
    private int isAddNew;
    /**
     * This is read from the intent only in update mode, and it tells the update request which
     * record to change.
     */
    private int addressId;
    private int isUpdateAddress;

    @Override
    protected int getContentView() {
        return R.layout.activity_editaddress;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // These keys must match the ones used when the lists and maps were saved. Every request
        // later depends on provinceMap and cityMap to turn labels back into codes.
        options1Items = SpUtil.getList(this, "areaList");
        options2Items = SpUtil.getList(this, "provinceList");
        options3Items = SpUtil.getList(this, "cityList");
        areaMap = SpUtil.getMap(this, "areaMap");
        provinceMap = SpUtil.getMap(this, "provinceMap");
        cityMap = SpUtil.getMap(this, "cityMap");
        Intent intent = getIntent();
        isAddNew = intent.getIntExtra("addNewAddress", 0);
        isUpdateAddress = intent.getIntExtra("isUpdateAddress", 0);

        // Add mode starts with blank labels. The sure button's empty-province check then blocks
        // sending until the picker has been used.
        if (isAddNew == 1) {
            tvEditaddressShengshi.setText("");
            tvEditaddressChengshi.setText("");
            tvEditaddressXiangxiaddress.setText("");
        } else if (isUpdateAddress == 1) {
            addressId = intent.getIntExtra("addressId", 0);
            tvEditaddressShengshi.setText(intent.getStringExtra("provinceName"));
            tvEditaddressChengshi.setText(intent.getStringExtra("cityName"));
            tvEditaddressXiangxiaddress.setText(intent.getStringExtra("address"));
        } else {
            tvEditaddressShengshi.setText(getprovinceCode());
            tvEditaddressChengshi.setText(getcityCode());
            tvEditaddressXiangxiaddress.setText(getUserInfo("address"));
        }
    }

    /**
     * This looks up the saved user_provinceCode in provinceMap and returns the display name, or
     * null when the map has no entry for that code.
     */
    private String getprovinceCode() {
        String provincecode = getUserInfo("provinceCode");
        String provinceName = (String) provinceMap.get(provincecode);
        return provinceName;
    }

    /**
     * This looks up the saved user_cityCode in cityMap and returns the city display name, or null
     * when there is no such key.
     */
    private String getcityCode() {
        String citycode = getUserInfo("cityCode");
        String cityName = (String) cityMap.get(citycode);
        return cityName;
    }

    /**
     * Profile-mode save. It converts both labels back to codes and sends them with the detail
     * address, user id, token and user type to the modify endpoint. It copies the values into
     * preferences only after the server confirms.
     */
    private void editUserAddressRequest() {
        String shengcode = tvEditaddressShengshi.getText().toString().trim();
        String chengcode = tvEditaddressChengshi.getText().toString().trim();
        String addressinfo = tvEditaddressXiangxiaddress.getText().toString().trim();
        // getKeyByValue returns "" for a label with no matching value, and that empty code is sent
        // as a string without further checks.
        String shengshicode = getKeyByValue(provinceMap, shengcode);
        String chengshicode = getKeyByValue(cityMap, chengcode);
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("EditAddress", "editUserAddressRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type);
                    // This throws when data is null or empty. The catch below then handles it
                    // using the result that was just parsed.
                    RegistResultBean registResultBean = (RegistResultBean) result.getData().get(0);
                    Log.e("请求的结果", String.valueOf(result.isSuccess()));
                    if (result.isSuccess()) {
                        if (registResultBean.isReturnStatus()) {
                            // These writes store codes, not names. That lets getprovinceCode and
                            // getcityCode show the new values the next time the screen opens in
                            // profile mode.
                            storagecityCode(chengshicode);
                            storageprovinceCode(shengshicode);
                            storageAddress(addressinfo);
                            // Result code 708 tells the caller that a profile edit succeeded; no
                            // data intent is attached.
                            setResult(708);
                            ToastUtil.showToast("修改成功");
                        } else {
                            ToastUtil.showToast("修改失败");
                        }
                    } else {

                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        // For respCode 1004 or 1005 the whole "user" preferences file is cleared
                        // with a synchronous commit and MainActivity is started. Even so, this
                        // screen still reaches finish below.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(EditAddressActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(EditAddressActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast("系统异常");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
                // This runs after every outcome of this callback, including failures and the
                // 1004/1005 redirect. The add and update paths finish only on confirmed success.
                finish();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://oil.example/api/user/info/modify.json", OilApi.editUserAddress(getUserId_2(), shengshicode, chengshicode, addressinfo, getUserInfo("token"), getUserType()));
    }

    /**
     * Add-mode save. It sends the picker's areaId, the province and city codes as ints, the detail
     * address and the token to the add endpoint. A non-zero returned id counts as a created
     * record.
     */
    private void postAddUserAddress() {
        String shengcode = tvEditaddressShengshi.getText().toString().trim();
        String chengcode = tvEditaddressChengshi.getText().toString().trim();
        String addressinfo = tvEditaddressXiangxiaddress.getText().toString().trim();
        String shengshicode = getKeyByValue(provinceMap, shengcode);
        String chengshicode = getKeyByValue(cityMap, chengcode);
        String areaIds = getKeyByValue(areaMap, areaName);
        Log.e("areaCode", areaIds);
        // Integer.parseInt runs while the request arguments are built, before ipUtils is called.
        // An empty code from an unmatched label therefore throws NumberFormatException out of this
        // method and nothing is sent.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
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
                        // When a successful result has a null data list, no toast is shown and the
                        // screen stays open.
                        if (result.getData() != null) {
                            RegistResultBean registResultBean = (RegistResultBean) result.getData().get(0);
                            // A returned id of 0 is treated as no record created, so the screen
                            // stays open for another try.
                            if (registResultBean.getId() != 0) {
                                ToastUtil.showToast("添加成功");
                                // Add mode returns result code 626 with the new record id in
                                // "newId". The other branch returns 761 with the province and city
                                // names.
                                if (isAddNew == 1) {
                                    Intent intent = new Intent();
                                    Log.e("EditAddress", "postAddUserAddress_onSuccess: " + registResultBean.getId());
                                    intent.putExtra("newId", registResultBean.getId());
                                    setResult(626, intent);
                                } else {
                                    Intent intent = new Intent().putExtra("province", shengcode).putExtra("city", chengcode);
                                    setResult(761, intent);
                                }

                                finish();
                            } else {
                                ToastUtil.showToast("添加失败");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        // This uses the same 1004/1005 handling as the profile request, but here
                        // the screen is not finished afterwards.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(EditAddressActivity.this, MainActivity.class);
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
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(EditAddressActivity.this, MainActivity.class);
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

            // Transport errors are only logged; no toast is shown and the screen stays open.
            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://oil.example/api/user/address/add.json", OilApi.postUserAddAddress(getUserId_2(), areaId, Integer.parseInt(shengshicode), Integer.parseInt(chengshicode), addressinfo, getUserInfo("token")));
    }

    /**
     * Update-mode save. It works like add but also sends addressId, passes the codes as strings,
     * and judges success by returnStatus rather than a returned id.
     */
    private void postUpdateUserAddress() {
        String shengcode = tvEditaddressShengshi.getText().toString().trim();
        String chengcode = tvEditaddressChengshi.getText().toString().trim();
        String addressinfo = tvEditaddressXiangxiaddress.getText().toString().trim();

        String shengshicode = getKeyByValue(provinceMap, shengcode);
        String chengshicode = getKeyByValue(cityMap, chengcode);
        String areaIds = getKeyByValue(areaMap, areaName);
        Log.e("areaCode", areaIds);
        // Unlike the add request, these codes are passed unparsed, so an empty code is sent as ""
        // instead of throwing.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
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
                            RegistResultBean registResultBean = (RegistResultBean) result.getData().get(0);
                            if (registResultBean.isReturnStatus()) {
                                ToastUtil.showToast("修改成功");
                                // The caller receives result code 761 with the chosen province and
                                // city names, not their codes.
                                Intent intent = new Intent().putExtra("province", shengcode).putExtra("city", chengcode);
                                setResult(761, intent);
                                finish();
                            } else {
                                ToastUtil.showToast("修改失败");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(EditAddressActivity.this, MainActivity.class);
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
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(EditAddressActivity.this, MainActivity.class);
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
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://oil.example/api/user/address/update.json", OilApi.postUserUpdateAddress(getUserId_2(), addressId, areaId, shengshicode, chengshicode, addressinfo, getUserInfo("token")));
    }

    /**
     * 从 user 存储中读取 "user_" + target 的值，没有时返回 "null"
     */
    public String getUserInfo(String target) {
        String user = "user";
        SharedPreferences sp = getSharedPreferences(user, MODE_PRIVATE);
        // The default is the four-letter string "null", not a null reference. That string is what
        // gets sent as the token, or looked up in a map, when the key is absent.
        String address = sp.getString("user_" + target, "null");
        return address;
    }

    /**
     * 返回userId
     */
    private int getUserId_2() {
        String user = "user";
        SharedPreferences sp = getSharedPreferences(user, MODE_PRIVATE);
        // This is 0 when no id has been stored, and that 0 is then sent with every request.
        int id = sp.getInt("user_id", 0);
        return id;
    }

    private void storageUserName(String username) {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("user_name", username);
        edit.commit();
    }

    /**
     * This parses the stored user_type string. When the key is absent the default "" makes
     * Integer.valueOf throw NumberFormatException while editUserAddressRequest builds its
     * arguments.
     */
    public int getUserType() {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        String usertype = sp.getString("user_type", "");
        int userTypeLabel = Integer.valueOf(usertype).intValue();
        return userTypeLabel;
    }

    @OnClick({R.id.editaddress_ib_back, R.id.tv_editaddress_sure, R.id.ll_editaddress_shengshi, R.id.ll_editaddress_chengshi, R.id.ll_editaddress_xianqu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editaddress_ib_back:
                finish();
                break;
            case R.id.tv_editaddress_sure:

                // Only the province label is checked here, so an empty city label still passes and
                // is looked up as "".
                if (tvEditaddressShengshi.getText().toString().isEmpty() || tvEditaddressShengshi.getText().toString() == null) {
                    ToastUtil.showToast("请选择所在区域");
                } else {
                    // Mode precedence is the same as in initData: add, then update, then profile
                    // edit.
                    if (isAddNew == 1) {
                        postAddUserAddress();
                    } else if (isUpdateAddress == 1) {
                        postUpdateUserAddress();
                    } else {
                        editUserAddressRequest();
                    }
                }
                break;
            // The province and city rows open the same combined picker, so one selection always
            // sets both labels together.
            case R.id.ll_editaddress_shengshi:
                showPicker();
                break;
            case R.id.ll_editaddress_chengshi:
                showPicker();
                break;
            default:
                break;
        }
    }

    /**
     * This builds a fresh three-level picker on each tap from the lists loaded in initData. A
     * selection writes both labels and areaId at once.
     */
    private void showPicker() {

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The indices follow the nesting of the lists. For example, picks (0, 2, 1) read
                // the area at [0], the province name at options2Items[0][2] and the city name at
                // options3Items[0][2][1].
                AreaListBean.DataBean options1Bean = (AreaListBean.DataBean) options1Items.get(options1);
                String options2Bean = (String) ((List) options2Items.get(options1)).get(options2);
                String options3Bean = (String) ((List) ((List) options3Items.get(options1)).get(options2)).get(options3);
                // The labels receive names, not codes, so saving later depends on these names
                // appearing as values in cityMap and provinceMap.
                tvEditaddressChengshi.setText(options3Bean);
                tvEditaddressShengshi.setText(options2Bean);
                areaId = options1Bean.getAreaId();
            }
        })

                .build();

        // The outer sizes of the three lists must line up, or the index lookups in the listener
        // throw IndexOutOfBoundsException.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * 根据Map的值得到key
     */
    public static String getKeyByValue(Map map, Object value) {
        String key = "";
        // This scans every entry without stopping early, so with duplicate values the last entry
        // iterated wins. No match, or a null value argument, leaves the result as "". A non-String
        // key makes the cast throw ClassCastException.
        for (Object o : map.entrySet()) {
            Object entryValue = ((Map.Entry) o).getValue();
            if (entryValue != null && entryValue.equals(value)) {
                key = (String) ((Map.Entry) o).getKey();
            }
        }
        return key;
    }

    /**
     * This stores the province code rather than the name so that getprovinceCode can map it back
     * to a name. commit writes synchronously before returning.
     */
    private void storageprovinceCode(String provinceCode) {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("user_provinceCode", provinceCode);
        edit.commit();
    }

    /**
     * This stores the city code that getcityCode later resolves through cityMap; it is written
     * only after a confirmed profile edit.
     */
    private void storagecityCode(String cityCode) {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("user_cityCode", cityCode);
        edit.commit();
    }

    /**
     * This stores the trimmed detail address, which profile mode reads back into the EditText
     * through getUserInfo("address").
     */
    private void storageAddress(String address) {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("user_address", address);
        edit.commit();
    }
}
