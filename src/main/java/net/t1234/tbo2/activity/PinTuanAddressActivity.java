/*
 * Lets the user edit a delivery address made of a contact name, a phone number, a province and
 * city pair, a region, a community and detail text, then saves it to the server. Fields are
 * pre-filled from intent extras, and the region list for the incoming city code is fetched
 * straight away. Picking a new city from the cached three-level picker resets the region and
 * community and fetches regions again. Picking a region stores its code in qv and clears the
 * community. Tapping the community row fetches that region's communities and opens a picker.
 * Saving checks the phone and community, turns the chosen names back into codes and posts
 * everything.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AreaListBean;
import net.t1234.tbo2.bean.CommunityBean;
import net.t1234.tbo2.bean.PinChangeAddressBean;
import net.t1234.tbo2.bean.ProvinceListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.SpUtil;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.util.Utils;

import okhttp3.Call;
import okhttp3.Response;

public class PinTuanAddressActivity extends AppCompatActivity {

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
    /**
     * Three cached picker levels loaded through SpUtil; the casts in showPicker show that entry i
     * of options2Items is the list of names under entry i of options1Items, and entry i of
     * options3Items holds one name list per such name.
     */
    private List<Serializable> options1Items;
    private List<Serializable> options2Items;
    private List<Serializable> options3Items;
    private Map<Serializable, Serializable> areaMap;
    /**
     * provinceMap and cityMap are searched by value through getKeyByValue, so a chosen name comes
     * back as its key; that key is what gets sent to the server.
     */
    private Map<Serializable, Serializable> provinceMap;
    private Map<Serializable, Serializable> cityMap;
    /**
     * sheng and shi start from intent extras and are replaced by showPicker; tvAddress shows shi
     * first, then sheng.
     */
    private String sheng;
    /**
     * The code that regions are fetched for: first from the intent, later from a cityMap lookup of
     * shi, which is the empty string when the name is not found.
     */
    private String cityCode;
    /**
     * Filled only by a successful region response and read by showBoroughPicker; an empty list
     * makes the region picker show no rows.
     */
    private ArrayList<ProvinceListBean.DataBean> boroughs;
    /**
     * Code of the chosen region; null until it is matched from the pre-filled name or picked, and
     * the community row refuses to fetch while it is null.
     */
    private String qv;
    private ArrayList<CommunityBean.DataBean> communitys;
    /**
     * Set only by showPicker, so it stays 0 and is sent as "0" when the user saves without opening
     * the address picker.
     */
    private int areaId1;
    private String shi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_tuan_address);
        ButterKnife.bind(this);
        initData();

    }

    private void initData() {

        // Read the cached lists and maps before any picker can open, because showPicker hands
        // these lists straight to the picker view.
        options1Items = SpUtil.getList(this, "areaList");
        options2Items = SpUtil.getList(this, "provinceList");
        options3Items = SpUtil.getList(this, "cityList");
        areaMap = SpUtil.getMap(this, "areaMap");
        provinceMap = SpUtil.getMap(this, "provinceMap");
        cityMap = SpUtil.getMap(this, "cityMap");

        tvTitle.setText("编辑地址");

        String name = getIntent().getStringExtra("name");
        etName.setText(name);
        String phone = getIntent().getStringExtra("phone");
        etPhone.setText(phone);
        String dizhi = getIntent().getStringExtra("dizhi");
        tvAddress.setText(dizhi);
        String address = getIntent().getStringExtra("address");
        etDetail.setText(address);

        String community = getIntent().getStringExtra("community");
        if (community == null) {
            tv_community.setText("");
        } else {
            tv_community.setText(community);
        }


        String boroughName = getIntent().getStringExtra("boroughName");
        tvQvyu.setText(boroughName);

        cityCode = getIntent().getStringExtra("cityCode");
        boroughs = new ArrayList<>();
        communitys = new ArrayList<>();

        // tvQvyu is filled just above, so the pre-filled region name is already there when the
        // first response is matched against it.
        queryBoroughList(cityCode);

        sheng = getIntent().getStringExtra("sheng");
        shi = getIntent().getStringExtra("shi");
    }

    @OnClick({R.id.ll_community, R.id.bt_ok, R.id.ll_address, R.id.ll_back, R.id.ll_qvyu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // ll_address has no bound field; it is wired only for clicks.
            case R.id.ll_address:
                showPicker();
                break;
            case R.id.bt_ok:
                changeAddress();

                break;
            case R.id.ll_qvyu:

                showBoroughPicker(tvQvyu);
                break;
            case R.id.ll_community:
                // Communities are fetched per region code, so this needs a region first, whether
                // matched on load or picked.
                if (qv == null) {
                    ToastUtil.showToast("请先选择区域");
                    return;
                }
                queryCommunityList(qv);
                break;
        }
    }

    /**
     * Posts the region code with the user id and token; only respCode 0 replaces communitys and
     * opens the picker, while other codes and parse failures are only logged, so no picker appears
     * then.
     */
    private void queryCommunityList(String qv) {//从服务器查询小区列表
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("addr", "queryProvinceList_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    CommunityBean communityBean = gson.fromJson(s, CommunityBean.class);
                    if (communityBean.getRespCode() == 0) {
                        List<CommunityBean.DataBean> data = communityBean.getData();

                        communitys.clear();
                        communitys.addAll(data);

                        showCommunityPicker(tv_community);
                    }
                } catch (Exception e) {
                    Log.e("addr", "queryCommunityList_error: " + e);
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://api.shop.example/vege//community/findList", OilApi.queryCommunityList(CommonUtil.getUserId(), CommonUtil.getUserToken(), qv));
    }


    /**
     * True only until the first successful region response, which is the one that matches the
     * pre-filled region name to a code; later responses, after a city change, leave qv alone.
     */
    boolean initqv = true;

    private void queryBoroughList(String cityCode) {//查询从服务器获取区域
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication());

        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("addr", "queryProvinceList_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    ProvinceListBean list = gson.fromJson(s, ProvinceListBean.class);
                    // A nonzero respCode leaves boroughs as it was, which after a city change is
                    // the empty list.
                    if (list.getRespCode() == 0) {
                        List<ProvinceListBean.DataBean> data = list.getData();

                        if (initqv) {
                            initqv = false;
                            // Example: if the pre-filled text is a name in data, the break keeps
                            // the first exact match and qv gets its code; with no match, qv keeps
                            // its earlier value, which is null on first load.
                            String oldstr = tvQvyu.getText().toString().trim();
                            for (ProvinceListBean.DataBean qv : data) {
                                if (qv.getName().equals(oldstr)) {
                                    PinTuanAddressActivity.this.qv = qv.getCode();
                                    break;
                                }
                            }
                        }

                        // The list is replaced as a whole so that regions of an earlier city never
                        // stay in the picker.
                        boroughs.clear();
                        boroughs.addAll(data);

                    }
                } catch (Exception e) {
                    Log.e("addr", "queryProvinceList_error: " + e);

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "http://api.shop.example/vege//borough/findList", OilApi.queryBoroughList(cityCode));
    }

    /**
     * Validates the form and posts it; the server answer decides whether the screen closes, the
     * stored login is cleared, or a message is shown.
     */
    private void changeAddress() {
        // getKeyByValue gives "" for a name missing from the map, so an unresolved province or
        // city goes out as an empty code.
        String cityCode1 = getKeyByValue(cityMap, shi);
        String codeKey1 = getKeyByValue(provinceMap, sheng);
        // phone holds the chosen community text; it is sent as the community argument and must not
        // be empty.
        String phone = tv_community.getText().toString().trim();
        String phone1 = etPhone.getText().toString().trim();
        // The phone is checked before the community; each failed check shows a toast and returns
        // before any request is made.
        if (!CommonUtil.isMobile(phone1)) {
            ToastUtil.showToast("请输入有效手机号");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请选择小区");
            return;
        }

        // Arguments in order: user id, token, phone, region code qv, community text, detail, name,
        // areaId1 as a string, province code, city code.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("addr", "changeAddress_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    PinChangeAddressBean changeAddressBean = gson.fromJson(s, PinChangeAddressBean.class);
                    // 0 shows the server message and closes the screen; 1004 or 1005 clears the
                    // "user" preferences and opens MainActivity; any other code only shows the
                    // server message.
                    if (changeAddressBean.getRespCode() == 0) {
                        ToastUtil.showToast(changeAddressBean.getRespDescription(), Toast.LENGTH_LONG);
                        finish();
                    } else if (changeAddressBean.getRespCode() == 1004 || changeAddressBean.getRespCode() == 1005) {
                        //表示用户登录过期，重新登录
                        SharedPreferences info = getSharedPreferences("user", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = info.edit();
                        // commit writes synchronously, so the cleared login is stored before
                        // MainActivity starts.
                        editor.clear();
                        editor.commit();
                        Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(changeAddressBean.getRespDescription(), Toast.LENGTH_LONG);
                    }
                } catch (Exception e) {
                    // A body that cannot be parsed is reported to the user the same way as a
                    // network error.
                    Log.e("addr", "changeAddress_error: " + e);
                    ToastUtil.showToast("保存失败");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("保存失败");
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://api.shop.example/vege/user/update/address", OilApi.changeAddress(Utils.getUserId(this) + "", Utils.getUserToken(this), phone1, qv, phone, etDetail.getText().toString(), etName.getText().toString(), "" + areaId1, codeKey1, cityCode1));
    }

    /**
     * The picker rows are built in the same order as communitys, so the selected index maps
     * straight back to a list item; a selection only sets the text, which changeAddress reads
     * later.
     */
    private void showCommunityPicker(final TextView tv) {


        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {


                // Guards against an index beyond the list, for example when the list is empty.
                if (options1 >= communitys.size()) {
                    return;
                }
                tv.setText(communitys.get(options1).getPlaceName());


            }
        }).build();


        // A local list that shadows the field of the same name; the cached field keeps its
        // contents.
        List<String> options2Items = new ArrayList<>();
        options2Items.clear();
        for (int i = 0; i < communitys.size(); i++) {
            options2Items.add(communitys.get(i).getPlaceName());
        }


        pvOptions.setPicker(options2Items);
        pvOptions.show();
    }

    /**
     * Like the community picker, but a selection also updates qv, so region code and displayed
     * name change together.
     */
    private void showBoroughPicker(final TextView tv) {


        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                if (options1 >= boroughs.size()) {
                    return;
                }
                qv = boroughs.get(options1).getCode();
                tv.setText(boroughs.get(options1).getName());

                // The community belongs to the previous region, so it is cleared and must be
                // picked again.
                tv_community.setText("");
            }
        }).build();


        List<String> options2Items = new ArrayList<>();
        options2Items.clear();
        for (int i = 0; i < boroughs.size(); i++) {
            options2Items.add(boroughs.get(i).getName());
        }


        pvOptions.setPicker(options2Items);
        pvOptions.show();
    }

    /**
     * Three-level picker over the cached lists; a selection changes the city, so everything below
     * it is reset and regions are requested again.
     */
    private void showPicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                AreaListBean.DataBean areaInfo = (AreaListBean.DataBean) options1Items.get(options1);
                // Example: selecting 2, 1, 0 gives sheng = options2Items[2][1] and shi =
                // options3Items[2][1][0], and areaId1 comes from options1Items[2].
                List<String> sh = (List<String>) options2Items.get(options1);

                sheng = sh.get(option2);
                List<String> city = (List<String>) ((List) options3Items.get(options1)).get(option2);
                shi = city.get(options3);

                areaId1 = areaInfo.getAreaId();

                tvAddress.setText(shi + " " + sheng);
                // qv is cleared and boroughs emptied at once, so neither the community row nor the
                // region picker uses stale data while the new request is pending.
                qv = null;
                boroughs.clear();
                tvQvyu.setText("");
                tv_community.setText("");
                // A city name missing from cityMap gives "", and the region request is still sent
                // with that empty code.
                cityCode = getKeyByValue(cityMap, shi);
                queryBoroughList(cityCode);
            }
        }).build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }


    /**
     * Scans every entry and returns the key of the last entry whose value equals the given one, or
     * "" when none match; a null value never matches, and the raw map is read as String keys and
     * values.
     */
    public static String getKeyByValue(Map map, Object value) {
        String key = "";
        Set<Map.Entry<String, String>> entrys = map.entrySet();
        Object obj;
        for (Map.Entry<String, String> entry : entrys) {
            obj = entry.getValue();
            if (obj != null && obj.equals(value)) {
                key = entry.getKey();
            }
        }
        return key;
    }
}
