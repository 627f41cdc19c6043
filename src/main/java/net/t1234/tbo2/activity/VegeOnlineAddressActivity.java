/*
 * Screen for editing or deleting one delivery address of the signed-in user, or for entering a new
 * one. initData fills the form from an address passed as JSON in the launching intent, unless the
 * intent flag marks a new address, and keeps its id and region codes. The province–city–district
 * picker and the community picker then overwrite those codes as the user chooses. The community
 * list is fetched from the server for the current district code, and its picker opens only after a
 * reply arrives, so a district must be chosen first. Saving and deleting post the held codes and
 * id; reply code 0 closes the screen, while codes 1004 or 1005 wipe the "user" preferences and
 * open MainActivity.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.request.BaseRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.CommunityBean;
import net.t1234.tbo2.bean.ProvinceBean;
import net.t1234.tbo2.bean.ProvinceListBean;
import net.t1234.tbo2.bean.SuccessBean;
import net.t1234.tbo2.bean.VegeOnlineAddressBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.interf.SureListener;
import net.t1234.tbo2.util.FileUtils;
import net.t1234.tbo2.util.SpUtil;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.util.Utils;
import net.t1234.tbo2.widget.SurePopupView;

import okhttp3.Call;
import okhttp3.Response;

public class VegeOnlineAddressActivity extends BaseActivity {

    /**
     * Intent extra key under which the caller passes the existing address as a JSON string;
     * initData reads it whenever the addNewAddress extra is not 1.
     */
    public static final String DATA_ADDRESS = "DATA_ADDRESS";
    private List<Serializable> options2Items;
    private List<Serializable> options1Items;
    private List<Serializable> options3Items;
    private Map<Serializable, Serializable> areaMap;
    private Map<Serializable, Serializable> provinceMap;
    private Map<Serializable, Serializable> cityMap;
    private VegeOnlineAddressBean addressBean;
    private String sheng;
    private String shi;
    /**
     * Server id of the address being edited; it stays -1 for a new address and is sent as-is in
     * both the save and the delete request.
     */
    private int addressId = -1;

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_qvyu)
    TextView tvQvyu;
    @BindView(R.id.tv_community)
    TextView tv_community;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.ll_qvyu)
    LinearLayout llQvyu;
    @BindView(R.id.ll_community)
    LinearLayout ll_community;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.sw_is_default)
    Switch sw_is_default;

    private ArrayList<ProvinceListBean.DataBean> boroughs;
    /**
     * District code; null until an existing address supplies one or the region picker sets it, and
     * the community button refuses to query while it is null.
     */
    private String quCode;
    private ArrayList<CommunityBean.DataBean> communitys;
    /**
     * Community code sent on save; it is reset to null whenever a new district is picked, so a
     * community from another district is not kept.
     */
    private String placeCode;
    private String cityCode;
    private String provinceCode;

    @Override
    protected int getContentView() {
        return R.layout.activity_vege_online_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Cached lists and maps read from shared preferences under fixed keys; the pickers below
        // build their data from cities.json and communitys instead.
        options1Items = SpUtil.getList(this, "areaList");
        options2Items = SpUtil.getList(this, "provinceList");
        options3Items = SpUtil.getList(this, "cityList");
        areaMap = SpUtil.getMap(this, "areaMap");
        provinceMap = SpUtil.getMap(this, "provinceMap");
        cityMap = SpUtil.getMap(this, "cityMap");

        // 1 marks a new address; any other value, including the default 0 when the extra is
        // missing, takes the edit path and expects DATA_ADDRESS to hold JSON.
        int isnew = getIntent().getIntExtra("addNewAddress", 0);
        tvTitle.setText("收货地址详情");

        if (isnew == 1) {
            tv_del.setVisibility(View.GONE);
        } else {
            tv_del.setVisibility(View.VISIBLE);
            //老地址
            addressBean = JsonUtils.getObjByGson(getIntent().getStringExtra(DATA_ADDRESS), VegeOnlineAddressBean.class);
            addressId = addressBean.getId();
            // Server flag where 1 means default address; any other value leaves the switch off.
            if (addressBean.getSelected() == 1) {
                sw_is_default.setChecked(true);
            } else sw_is_default.setChecked(false);

            String name = addressBean.getName();
            etName.setText(name);
            String phone = addressBean.getPhone();
            etPhone.setText(phone);
            // Only names are shown; the matching codes are copied below, so a save without
            // touching the picker resends the stored region.
            String address = addressBean.getProvinceName() + " " + addressBean.getCityName() + " " + addressBean.getDistrictName();
            tvAddress.setText(address);
            String detail = addressBean.getAddress();
            etDetail.setText(detail);
            String community = addressBean.getPlaceName();
            // A null place name is shown as empty text, which makes changeAddress reject the save
            // until a community is picked.
            if (community == null) {
                tv_community.setText("");
            } else {
                tv_community.setText(community);
            }
            provinceCode = addressBean.getProvinceCode();
            cityCode = addressBean.getCityCode();
            quCode = addressBean.getDistrictCode();

            placeCode = addressBean.getPlaceCode();
        }
        // Created after the branch so both lists exist before any network reply or picker uses
        // them.
        boroughs = new ArrayList<>();
        communitys = new ArrayList<>();

    }

    /**
     * One handler for all bound clickable views, dispatched by view id; the ll_qvyu case does
     * nothing.
     */
    @OnClick({R.id.ll_back, R.id.bt_ok, R.id.ll_qvyu, R.id.ll_address, R.id.ll_community, R.id.tv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.bt_ok:
                changeAddress();
                break;
            case R.id.ll_qvyu:
                break;
            case R.id.ll_community:
                // The community query is scoped to a district, so without quCode there is nothing
                // to ask for.
                if (quCode == null) {
                    ToastUtil.showToast("请先选择区域");
                    return;
                }
                queryCommunityList(quCode);
                break;
            case R.id.ll_address:
                showPickerPCC();
                break;
            case R.id.tv_del:
                new XPopup.Builder(this).asCustom(new SurePopupView(this, "您确定要删除吗?", new SureListener() {
                    @Override
                    public void isOK() {
                        postDeleteAddress();
                    }
                })).show();
                break;
        }
    }

    /**
     * Posts user id, token and district code; on reply code 0 it replaces communitys with the
     * returned data and opens the community picker. Other codes and request failures are only
     * logged, so the picker stays closed.
     */
    private void queryCommunityList(String quCode) {
        new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String jsonResult, Call call, Response response) {

                Log.e("chy", "queryProvinceList_onSuccess: " + jsonResult);

                CommunityBean communityBean = new Gson().fromJson(jsonResult, CommunityBean.class);
                if (communityBean.getRespCode() == 0) {
                    List<CommunityBean.DataBean> data = communityBean.getData();
                    // Clearing before addAll keeps the list to this district's results when the
                    // picker is opened again.
                    communitys.clear();
                    communitys.addAll(data);
                    showCommunityPicker(tv_community);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.shop.example/vege//community/findList", OilApi.queryCommunityList(CommonUtil.getUserId(), CommonUtil.getUserToken(), quCode));
    }

    /**
     * 删除地址
     */
    private void postDeleteAddress() {
        // Sends user id, addressId and token; it runs only after the user confirms in the popup
        // opened from tv_del.
        new OilApi.MyHttpUtils(VegeOnlineAddressActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String jsonResult, Call call, Response response) {

                try {

                    SuccessBean successBean = new Gson().fromJson(jsonResult, SuccessBean.class);
                    // Code 0 is success: a toast, then this screen closes.
                    if (successBean.getRespCode() == 0) {

                        ToastUtil.showToast("删除成功", Toast.LENGTH_LONG);

                        finish();
                    } else if (successBean.getRespCode() == 1004 || successBean.getRespCode() == 1005) {

                        // For codes 1004 or 1005 the stored "user" preferences are wiped with a
                        // synchronous commit and MainActivity is started; this screen is not
                        // finished here.
                        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.clear();
                        editor.commit();

                        Intent i = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                        startActivity(i);

                    } else {
                        ToastUtil.showToast(successBean.getRespDescription(), Toast.LENGTH_LONG);
                    }
                } catch (Exception e) {

                    // Parse errors are only logged; the user sees no message.
                    Log.e("chy", "changeAddress_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.shop.example/vege/agent/address/delete", OilApi.vegeOnlineDeleteAddress(CommonUtil.getUserId(), addressId, CommonUtil.getUserToken()));
    }


    /**
     * Checks the phone with CommonUtil.isMobile and requires a non-empty community label, then
     * posts every form field with the held codes and addressId; the reply is handled the same way
     * as in postDeleteAddress.
     */
    private void changeAddress() {

        String community = tv_community.getText().toString().trim();

        String phone = etPhone.getText().toString().trim();

        // The switch maps to the server's 1/0 default flag, the same encoding read in initData.
        int selected = sw_is_default.isChecked() ? 1 : 0;

        if (!CommonUtil.isMobile(phone)) {
            ToastUtil.showToast("请输入有效手机号");
            return;
        }
        // The check reads the shown label rather than placeCode; both pickers set or clear label
        // and code together.
        if (TextUtils.isEmpty(community)) {
            ToastUtil.showToast("请选择小区");
            return;
        }
        new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String jsonResult, Call call, Response response) {

                Log.e("chy", "changeAddress_onSuccess: " + jsonResult);
                try {

                    SuccessBean successBean = new Gson().fromJson(jsonResult, SuccessBean.class);
                    if (successBean.getRespCode() == 0) {

                        ToastUtil.showToast("修改成功", Toast.LENGTH_LONG);
                        finish();
                    } else if (successBean.getRespCode() == 1004 || successBean.getRespCode() == 1005) {

                        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.clear();
                        editor.commit();

                        Intent i = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                        startActivity(i);

                    } else {
                        ToastUtil.showToast(successBean.getRespDescription(), Toast.LENGTH_LONG);
                    }
                } catch (Exception e) {

                    Log.e("chy", "changeAddress_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.shop.example/vege/agent/address/save", OilApi.vegeOnlinechangeAddress(Utils.getUserId(this), Utils.getUserToken(this), addressId, provinceCode, cityCode, quCode, placeCode, etDetail.getText().toString(), etName.getText().toString(), phone, selected));
    }

    /**
     * Builds a single-column picker of place names in communitys order, so the selected index maps
     * straight back to the same entry for its code.
     */
    private void showCommunityPicker(TextView tv_community) {

        OptionsPickerView build = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Guards against an index past the end of communitys, such as a pick from an empty
                // list.
                if (options1 >= communitys.size()) {
                    return;
                }
                tv_community.setText(communitys.get(options1).getPlaceName());
                placeCode = communitys.get(options1).getPlaceCode();
            }
        }).build();
        ArrayList<String> list = new ArrayList<>();
        list.clear();
        for (int i = 0; i < communitys.size(); i++) {
            list.add(communitys.get(i).getPlaceName());
        }
        build.setPicker(list);
        build.show();
    }

    /**
     * Parallel picker data filled once by loadCitys: provinceList[i], cityList[i][j] and
     * counityList[i][j][k] hold names at the same indices as provinceBeanList and its nested
     * cities and counties, which supply the codes.
     */
    List<String> provinceList;
    List<List<String>> cityList;
    List<List<List<String>>> counityList;
    List<ProvinceBean> provinceBeanList;

    /**
     * 展示 省 市 县 弹出选择框
     */
    private void showPickerPCC() {
        loadCitys();
        OptionsPickerView build = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The three indices read names from the string lists and codes from
                // provinceBeanList, which works because loadCitys builds both in the same order.
                // Example: indices 2, 0, 3 read the fourth county of the first city of the third
                // province from both.
                String province = provinceList.get(options1);
                String city = cityList.get(options1).get(option2);
                String counity = counityList.get(options1).get(option2).get(options3);
                provinceCode = provinceBeanList.get(options1).getValue();
                cityCode = provinceBeanList.get(options1).getCities().get(option2).getValue();
                quCode = provinceBeanList.get(options1).getCities().get(option2).getCounties().get(options3).getValue();
                tvAddress.setText(province + " " + city + " " + counity);
                // A new district makes any chosen community invalid, so both its label and its
                // code are reset.
                tv_community.setText("");
                placeCode = null;
            }
        }).build();

        build.setPicker(provinceList, cityList, counityList);
        build.show();
    }

    /**
     * 初始化省市区
     */
    private void loadCitys() {
        // provinceBeanList serves as the loaded flag: after the first call the lists are reused
        // and cities.json is not parsed again.
        if (provinceBeanList != null) return;

        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        counityList = new ArrayList<>();

        String json = FileUtils.getJson(this, "cities.json");
        provinceBeanList = JsonUtils.array(json, ProvinceBean.class);

        for (ProvinceBean provinceBean : provinceBeanList) {
            List<String> cities = new ArrayList<>();
            List<List<String>> counities = new ArrayList<>();

            // Each city adds one name and one county list, so cities and counities grow in step
            // and share indices.
            for (ProvinceBean.Cities city : provinceBean.getCities()) {
                List<String> counity = new ArrayList<>();
                for (ProvinceBean.Cities.Counties c : city.getCounties()) {
                    counity.add(c.getName());
                }
                cities.add(city.getName());
                counities.add(counity);
            }
            provinceList.add(provinceBean.getName());
            cityList.add(cities);
            counityList.add(counities);
        }
    }


    /**
     * Scans every entry; when several keys hold the value, the last one met in iteration order
     * wins, and "" is returned when none match or the value is null. A matching entry whose key is
     * not a String throws ClassCastException.
     */
    public static String getKeyByValue(Map map, Object value) {
        String key = "";
        for (Object entryObj : map.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            Object entryValue = entry.getValue();
            if (entryValue != null && entryValue.equals(value)) {
                key = (String) entry.getKey();
            }
        }
        return key;
    }


}
