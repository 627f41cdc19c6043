/*
 * Shows a form for creating or editing one producer source record, then saves it to a remote
 * service or deletes it. In edit mode, initData decodes the record from a JSON intent extra and
 * fills the form. In both modes it fires five dictionary requests, one per category. Each category
 * keeps three things: a list of entries that its response fills, an int code, and a selected
 * DataBean that a wheel picker sets by index. changeAddress reads those selected beans, validates
 * the form, and posts it. postDeleteAddress runs only after a confirmation popup. Both finish the
 * screen on respCode 0.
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
import net.t1234.tbo2.bean.ShengChanShangAddressBean;
import net.t1234.tbo2.bean.SuccessBean;
import net.t1234.tbo2.bean.VegetableTypeBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.interf.SureListener;
import net.t1234.tbo2.util.SpUtil;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.util.Utils;
import net.t1234.tbo2.widget.SurePopupView;

import okhttp3.Call;
import okhttp3.Response;

/**
 * State is tracked per category. The int code comes from the stored record, and the DataBean is
 * matched or picked later. Saving reads only the DataBean, so a category counts as chosen once its
 * bean is non-null.
 */
public class ShengChanShangAddressActivity extends BaseActivity {


    /**
     * Intent extra key for the JSON form of the ShengChanShangAddressBean being edited. It is read
     * only when addNewAddress is not 1.
     */
    public static final String DATA_ADDRESS = "DATA_ADDRESS";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.et_product_address)
    EditText et_product_address;
    @BindView(R.id.et_product_goods)
    EditText et_product_goods;
    @BindView(R.id.et_id_num)
    EditText et_id_num;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_yzym)
    TextView tv_yzym;
    @BindView(R.id.tv_scms)
    TextView tv_scms;
    @BindView(R.id.tv_qjgl)
    TextView tv_qjgl;
    @BindView(R.id.tv_szhj)
    TextView tv_szhj;

    @BindView(R.id.ll_back)
    LinearLayout llBack;

    /**
     * District code that must be non-null before the community list can be requested from
     * onViewClicked.
     */
    private String quCode;
    private String cityCode;
    private String provinceCode;
    /**
     * Code of the community chosen in showCommunityPicker.
     */
    private String placeCode;
    private ShengChanShangAddressBean addressBean;
    /**
     * The four category codes come from the stored record in edit mode. They stay 0 otherwise:
     * yzymType explicitly, the others by Java's int default. Each is compared against dictionary
     * values when that dictionary arrives.
     */
    private int szhjType;
    private int qjglType;
    private int yzymType = 0;
    private int scmsType;
    /**
     * Stays -1 in add mode. In edit mode it holds the record id, which both the save and delete
     * requests send.
     */
    private int addressId = -1;
    /**
     * Starts at -1 and changes only when the id-type picker selects an entry. The stored record
     * does not set it.
     */
    private int idType = -1;
    /**
     * Each current* bean is null until the user picks an entry or a dictionary response matches
     * one. changeAddress sends getVal() of each bean, or -1 while it is null.
     */
    private VegetableTypeBean.DataBean currentIdType = null;
    private VegetableTypeBean.DataBean currentYzymType = null;
    private VegetableTypeBean.DataBean currentScmsType = null;
    private VegetableTypeBean.DataBean currentQjglType = null;
    private VegetableTypeBean.DataBean currentSzhjType = null;

    /**
     * communitys is replaced in place by queryCommunityList and read by index in
     * showCommunityPicker.
     */
    private ArrayList<ProvinceListBean.DataBean> boroughs;
    private ArrayList<CommunityBean.DataBean> communitys;
    List<String> provinceList;
    List<List<String>> cityList;
    List<ProvinceBean> provinceBeanList;
    List<List<List<String>>> counityList;
    /**
     * Each list is filled by its inquiry*Request and shown by its picker. The picker maps the
     * chosen index straight back into the same list.
     */
    List<VegetableTypeBean.DataBean> idtypeList = new ArrayList<>();
    List<VegetableTypeBean.DataBean> yzymtypeList = new ArrayList<>();
    List<VegetableTypeBean.DataBean> scmstypeList = new ArrayList<>();
    List<VegetableTypeBean.DataBean> qjglypeList = new ArrayList<>();
    List<VegetableTypeBean.DataBean> szhjtypeList = new ArrayList<>();
    private String sheng;
    private String shi;
    /**
     * Loaded from SpUtil in initData under the keys "areaList", "provinceList", "cityList" and the
     * matching map keys.
     */
    private List<Serializable> options1Items;
    private List<Serializable> options2Items;
    private List<Serializable> options3Items;
    private Map<Serializable, Serializable> areaMap;
    private Map<Serializable, Serializable> provinceMap;
    private Map<Serializable, Serializable> cityMap;

    @Override
    protected int getContentView() {
        return R.layout.activity_shangchanshang_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Cached area lists and maps are read from SpUtil by key, three lists and three maps.
        options1Items = SpUtil.getList(this, "areaList");
        options2Items = SpUtil.getList(this, "provinceList");
        options3Items = SpUtil.getList(this, "cityList");
        areaMap = SpUtil.getMap(this, "areaMap");
        provinceMap = SpUtil.getMap(this, "provinceMap");
        cityMap = SpUtil.getMap(this, "cityMap");

        // An extra of 1 means add mode. A missing extra defaults to 0 and takes the edit path,
        // which reads DATA_ADDRESS.
        int intExtra = getIntent().getIntExtra("addNewAddress", 0);
        tvTitle.setText("生产基地编辑");

        if (intExtra == 1) {
            // The delete button is hidden in add mode because there is no record id to delete.
            tv_del.setVisibility(View.GONE);

        } else {
            tv_del.setVisibility(View.VISIBLE);
            // The JSON extra is decoded with JsonUtils and cast. Every field below is copied into
            // the form, and addressId is kept for the save and delete calls.
            String stringExtra = getIntent().getStringExtra(DATA_ADDRESS);
            Object objByGson = JsonUtils.getObjByGson(stringExtra, ShengChanShangAddressBean.class);
            addressBean = (ShengChanShangAddressBean) objByGson;
            addressId = addressBean.getId();
            String name = addressBean.getName();
            etName.setText(name);
            String phone = addressBean.getPhone();
            etPhone.setText(phone);
            String address = addressBean.getAddress();
            et_product_address.setText(address);
            et_product_goods.setText(addressBean.getGoodName());
            et_id_num.setText(addressBean.getIdNumber());
            tv_type.setText(addressBean.getIdName());
            // Only int codes and label text are available at this point, because the dictionary
            // lists have not loaded yet. The inquiry callbacks use these codes and labels to find
            // the matching DataBean afterwards.
            yzymType = addressBean.getBreedingType();
            scmsType = addressBean.getProductionMode();
            qjglType = addressBean.getPeriodManage();
            szhjType = addressBean.getGrowthEnvironment();
            tv_yzym.setText(addressBean.getBreedingTypeName());
            tv_scms.setText(addressBean.getProductionModeName());
            tv_qjgl.setText(addressBean.getPeriodManageName());
            tv_szhj.setText(addressBean.getGrowthEnvironmentName());
        }

        // The five requests start together and their responses can arrive in any order. Each one
        // writes only its own list and its own current* field.
        boroughs = new ArrayList<>();
        communitys = new ArrayList<>();
        inquiryIdTypeRequest();
        inquiryYzymTypeRequest();
        inquiryScmsTypeRequest();
        inquiryQjglTypeRequest();
        inquirySchjTypeRequest();
    }

    @OnClick({R.id.ll_back, R.id.ll_type, R.id.bt_ok, R.id.ll_yzym, R.id.ll_scms, R.id.ll_qjgl, R.id.ll_szhj, R.id.tv_del, R.id.ll_community})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_community:
                // The community request needs a district code. Without one the user only gets a
                // toast.
                if (quCode == null) {
                    ToastUtil.showToast("请先选择区域");
                } else {
                    queryCommunityList(quCode);
                }
                break;
            case R.id.ll_type:
                showPickerIdType(tv_type);
                break;
            case R.id.bt_ok:
                //保存
                changeAddress();
                break;
            case R.id.ll_yzym:
                showPickerYzymType(tv_yzym);
                break;
            case R.id.ll_scms:
                showPickerScmsType(tv_scms);
                break;
            case R.id.ll_qjgl:
                showPickerQjglType(tv_qjgl);
                break;
            case R.id.ll_szhj:
                showPickerSzhjType(tv_szhj);
                break;
            case R.id.tv_del:
                // Deletion goes through a SurePopupView. postDeleteAddress runs only from isOK, so
                // dismissing the popup sends nothing.
                new XPopup.Builder(this)
                        .asCustom(new SurePopupView(this, "您确定要删除吗?", new SureListener() {
                            @Override
                            public void isOK() {
                                postDeleteAddress();
                            }
                        }))
                        .show();
                break;
        }
    }

    /**
     * Posts the user id, token and district code. On respCode 0, communitys is cleared and then
     * refilled, so a repeated query replaces the old entries instead of appending. Other response
     * codes are only logged, not shown.
     */
    private void queryCommunityList(String districtCode) {
        new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("vege", "queryProvinceList_onSuccess: " + s);
                Gson gson = new Gson();
                CommunityBean response1 = gson.fromJson(s, CommunityBean.class);
                // Only respCode 0 changes communitys. Any other code leaves the previous contents
                // as they were.
                if (response1.getRespCode() == 0) {
                    List<CommunityBean.DataBean> data = response1.getData();
                    communitys.clear();
                    communitys.addAll(data);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://api.produce.example/vege//community/findList", OilApi.queryCommunityList(CommonUtil.getUserId(), CommonUtil.getUserToken(), districtCode));
    }


    /**
     * Posts the user id, addressId and token to the delete endpoint. Results are handled like
     * saving: 0 finishes the screen, 1004 or 1005 clears the session, and anything else shows the
     * server's description.
     */
    private void postDeleteAddress() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    SuccessBean successBean = gson.fromJson(s, SuccessBean.class);
                    // On respCode 0 the activity finishes and returns to the previous screen.
                    if (successBean.getRespCode() == 0) {
                        ToastUtil.showToast("删除成功", Toast.LENGTH_LONG);
                        finish();
                    } else if (successBean.getRespCode() == 1004 || successBean.getRespCode() == 1005) {
                        // For 1004 or 1005 the "user" preferences are wiped with commit. commit is
                        // synchronous, so the data is gone before MainActivity starts. This
                        // activity is not finished here.
                        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.clear();
                        editor.commit();
                        Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(successBean.getRespDescription(), Toast.LENGTH_LONG);
                    }
                } catch (Exception e) {
                    // Parse failures or a null body only reach the log, so the user sees no
                    // message.
                    Log.e("vege", "changeAddress_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://api.produce.example/vege/source/delSource", OilApi.vegeOnlineDeleteSourceAddress(CommonUtil.getUserId(), addressId, CommonUtil.getUserToken()));
    }

    /**
     * Collects the trimmed text fields and the selected category values, then checks the name, id
     * type and phone in that order. Only the first failing check shows a toast. The request goes
     * to the insert endpoint in both modes, carrying addressId (-1 when adding). The four optional
     * categories are sent as -1 when nothing was matched or picked.
     */
    private void changeAddress() {

        String phone = etPhone.getText().toString().trim();
        String name = etName.getText().toString().trim();
        // Example: if the breeding-type dictionary has not loaded and the user never opened that
        // picker, currentYzymType is null and productBreeding_type is sent as -1.
        int productTypeCode = (currentIdType != null) ? currentIdType.getVal() : -1;
        int productBreeding_type = (currentYzymType != null) ? currentYzymType.getVal() : -1;
        int productProduction_mode = (currentScmsType != null) ? currentScmsType.getVal() : -1;
        int productPeriod_manage = (currentQjglType != null) ? currentQjglType.getVal() : -1;
        int productGrowth_environment = (currentSzhjType != null) ? currentSzhjType.getVal() : -1;
        String productNum = et_id_num.getText().toString().trim();
        String productSource = et_product_address.getText().toString().trim();
        String productName = et_product_goods.getText().toString().trim();

        // The id type is required even though the other four categories are optional. An empty
        // name is rejected before the phone is checked.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("户名不可为空");
        } else if (currentIdType == null) {
            ToastUtil.showToast("请选择证件类型");
        } else if(!CommonUtil.isMobile(phone)) {
                ToastUtil.showToast("请输入有效手机号");
        } else {
            // User id and token come from Utils here, while the other requests use CommonUtil.
            // Results are handled like deletion: 0 shows a toast and finishes, 1004 or 1005 clears
            // the "user" preferences and opens MainActivity, and other codes show the server
            // description.
            new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication()).ipUtils(new MyHttpUtilsInterface() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    Log.e("vege", "changeAddress_onSuccess: " + s);
                    try {
                        Gson gson = new Gson();
                        SuccessBean successBean = gson.fromJson(s, SuccessBean.class);
                        if (successBean.getRespCode() == 0) {
                            ToastUtil.showToast("修改成功", Toast.LENGTH_LONG);
                            finish();
                        } else if (successBean.getRespCode() == 1004 || successBean.getRespCode() == 1005) {
                            SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtil.showToast(successBean.getRespDescription(), Toast.LENGTH_LONG);
                        }
                    } catch (Exception e) {
                        Log.e("vege", "changeAddress_error: " + e);
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    Log.e("请求失败:", e.toString());
                }

                @Override
                public void onAfter(String s, Exception e) {

                }

                @Override
                public void onStart(BaseRequest request) {

                }
            }, "https://api.produce.example/vege/source/insert", OilApi.vegeSourceInsertAddress(Utils.getUserId(this), Utils.getUserToken(this), addressId, name, productNum,productTypeCode, phone, productSource, productBreeding_type, productProduction_mode, productPeriod_manage, productGrowth_environment, productName));
        }
    }

    /**
     * Builds a single-column picker from the community names, in list order. The selected index
     * writes both the label and placeCode.
     */
    private void showCommunityPicker(TextView tv) {
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1 >= communitys.size()) {
                    // If the index is not inside communitys, for example because the list shrank
                    // after the labels were built, the selection is ignored.
                    return;
                }
                tv.setText(communitys.get(options1).getPlaceName());
                placeCode = communitys.get(options1).getPlaceCode();
            }
        }).build();
        List<String> list = new ArrayList<>();
        list.clear();
        for (int i = 0; i < communitys.size(); i++) {
            list.add(communitys.get(i).getPlaceName());
        }
        pickerView.setPicker(list);
        pickerView.show();
    }

    /**
     * Shows the id-type names in idtypeList order. The chosen index updates the label, idType and
     * currentIdType from the same entry. If the dictionary has not loaded yet, the picker opens
     * with no rows.
     */
    private void showPickerIdType(TextView tv) {
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv.setText(idtypeList.get(options1).getName());
                // idType matters again only if the id-type dictionary responds after this point,
                // because the response uses idType to match an entry.
                idType = idtypeList.get(options1).getVal();
                currentIdType = idtypeList.get(options1);
            }
        }).build();
        // Labels are added in list order, so the picker position equals the index into idtypeList
        // used by the listener.
        List<String> list = new ArrayList<>();
        list.clear();
        for (int i = 0; i < idtypeList.size(); i++) {
            list.add(idtypeList.get(i).getName());
        }
        pickerView.setPicker(list);
        pickerView.show();
    }

    /**
     * Requests the "id_type" dictionary with the user id and token. Entries go into idtypeList,
     * and the entry matching the current form state becomes currentIdType.
     */
    private void inquiryIdTypeRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("vege", "inquiryTypeRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    VegetableTypeBean vegetableTypeBean = gson.fromJson(s, VegetableTypeBean.class);
                    if (vegetableTypeBean.getRespCode() == 0) {
                        if (vegetableTypeBean.getData() != null) {
                            // addAll appends without clearing, so each successful response adds to
                            // whatever the list already holds.
                            idtypeList.addAll(vegetableTypeBean.getData());
                            // Every entry is checked against the label text and against idType,
                            // and the last match wins. Example: in edit mode, if tv_type shows a
                            // stored name that equals entry 2's name, currentIdType becomes entry
                            // 2, so saving works without reopening the picker.
                            for (VegetableTypeBean.DataBean dataBean : idtypeList) {
                                String name = tv_type.getText().toString();
                                if (dataBean.getName().equals(name) || idType == dataBean.getVal()) {
                                    currentIdType = dataBean;
                                }
                            }
                        }
                    } else if (vegetableTypeBean.getRespCode() == 1003 || vegetableTypeBean.getRespCode() == 1004 || vegetableTypeBean.getRespCode() == 1005 || vegetableTypeBean.getRespCode() == 1000) {
                        // Codes 1000, 1003, 1004 and 1005 send the user to LoginActivity. Unlike
                        // the save and delete paths, no preferences are cleared here.
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(vegetableTypeBean.getRespDescription());
                    }
                } catch (Exception e) {
                    // A malformed body, or an entry whose name is null, ends up here and is only
                    // logged.
                    Log.e("vege", "inquiryTypeRequest_onSuccess_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://api.produce.example/vege/dict/findlist", OilApi.postVegetableType(CommonUtil.getUserId(), "id_type", CommonUtil.getUserToken()));
    }


    /**
     * Works the same as the id-type picker, but over yzymtypeList. It updates tv_yzym, yzymType
     * and currentYzymType.
     */
    private void showPickerYzymType(TextView tv) {
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv.setText(yzymtypeList.get(options1).getName());
                yzymType = yzymtypeList.get(options1).getVal();
                currentYzymType = yzymtypeList.get(options1);
            }
        }).build();
        List<String> list = new ArrayList<>();
        list.clear();
        for (int i = 0; i < yzymtypeList.size(); i++) {
            list.add(yzymtypeList.get(i).getName());
        }
        pickerView.setPicker(list);
        pickerView.show();
    }

    /**
     * Requests the "breeding_type" dictionary into yzymtypeList. It preselects currentYzymType the
     * same way the id-type request does.
     */
    private void inquiryYzymTypeRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("vege", "inquiryTypeRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    VegetableTypeBean vegetableTypeBean = gson.fromJson(s, VegetableTypeBean.class);
                    if (vegetableTypeBean.getRespCode() == 0) {
                        if (vegetableTypeBean.getData() != null) {
                            yzymtypeList.addAll(vegetableTypeBean.getData());
                            for (VegetableTypeBean.DataBean dataBean : yzymtypeList) {
                                String name = tv_yzym.getText().toString();
                                // yzymType is 0 in add mode. Example: if the dictionary holds an
                                // entry whose val is 0, that entry becomes currentYzymType and is
                                // sent on save, even though tv_yzym shows no label.
                                if (dataBean.getName().equals(name) || yzymType == dataBean.getVal()) {
                                    currentYzymType = dataBean;
                                }
                            }
                        }
                    } else if (vegetableTypeBean.getRespCode() == 1003 || vegetableTypeBean.getRespCode() == 1004 || vegetableTypeBean.getRespCode() == 1005 || vegetableTypeBean.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(vegetableTypeBean.getRespDescription());
                    }
                } catch (Exception e) {
                    Log.e("vege", "inquiryTypeRequest_onSuccess_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://api.produce.example/vege/dict/findlist", OilApi.postVegetableType(CommonUtil.getUserId(), "breeding_type", CommonUtil.getUserToken()));
    }

    /**
     * Works the same as the id-type picker, but over scmstypeList. It updates tv_scms, scmsType
     * and currentScmsType.
     */
    private void showPickerScmsType(TextView tv) {
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv.setText(scmstypeList.get(options1).getName());
                scmsType = scmstypeList.get(options1).getVal();
                currentScmsType = scmstypeList.get(options1);
            }
        }).build();
        List<String> list = new ArrayList<>();
        list.clear();
        for (int i = 0; i < scmstypeList.size(); i++) {
            list.add(scmstypeList.get(i).getName());
        }
        pickerView.setPicker(list);
        pickerView.show();
    }

    /**
     * Requests the "production_mode" dictionary into scmstypeList.
     */
    private void inquiryScmsTypeRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("vege", "inquiryTypeRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    VegetableTypeBean vegetableTypeBean = gson.fromJson(s, VegetableTypeBean.class);
                    if (vegetableTypeBean.getRespCode() == 0) {
                        if (vegetableTypeBean.getData() != null) {
                            scmstypeList.addAll(vegetableTypeBean.getData());
                            for (VegetableTypeBean.DataBean dataBean : scmstypeList) {
                                String name = tv_scms.getText().toString();
                                // The match uses the label text or scmsType, and the last match
                                // wins. scmsType is 0 unless an edited record supplied a value.
                                if (dataBean.getName().equals(name) || scmsType == dataBean.getVal()) {
                                    currentScmsType = dataBean;
                                }
                            }
                        }
                    } else if (vegetableTypeBean.getRespCode() == 1003 || vegetableTypeBean.getRespCode() == 1004 || vegetableTypeBean.getRespCode() == 1005 || vegetableTypeBean.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(vegetableTypeBean.getRespDescription());
                    }
                } catch (Exception e) {
                    Log.e("vege", "inquiryTypeRequest_onSuccess_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://api.produce.example/vege/dict/findlist", OilApi.postVegetableType(CommonUtil.getUserId(), "production_mode", CommonUtil.getUserToken()));
    }

    /**
     * Works the same as the id-type picker, but over qjglypeList. It updates tv_qjgl, qjglType and
     * currentQjglType.
     */
    private void showPickerQjglType(TextView tv) {
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv.setText(qjglypeList.get(options1).getName());
                qjglType = qjglypeList.get(options1).getVal();
                currentQjglType = qjglypeList.get(options1);
            }
        }).build();
        List<String> list = new ArrayList<>();
        list.clear();
        for (int i = 0; i < qjglypeList.size(); i++) {
            list.add(qjglypeList.get(i).getName());
        }
        pickerView.setPicker(list);
        pickerView.show();
    }

    /**
     * Requests the "period_manage" dictionary into qjglypeList.
     */
    private void inquiryQjglTypeRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("vege", "inquiryTypeRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    VegetableTypeBean vegetableTypeBean = gson.fromJson(s, VegetableTypeBean.class);
                    if (vegetableTypeBean.getRespCode() == 0) {
                        if (vegetableTypeBean.getData() != null) {
                            qjglypeList.addAll(vegetableTypeBean.getData());
                            for (VegetableTypeBean.DataBean dataBean : qjglypeList) {
                                String name = tv_qjgl.getText().toString();
                                // The same last-match rule applies, using tv_qjgl text or
                                // qjglType. Without a stored record, qjglType is 0.
                                if (dataBean.getName().equals(name) || qjglType == dataBean.getVal()) {
                                    currentQjglType = dataBean;
                                }
                            }
                        }
                    } else if (vegetableTypeBean.getRespCode() == 1003 || vegetableTypeBean.getRespCode() == 1004 || vegetableTypeBean.getRespCode() == 1005 || vegetableTypeBean.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(vegetableTypeBean.getRespDescription());
                    }
                } catch (Exception e) {
                    Log.e("vege", "inquiryTypeRequest_onSuccess_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://api.produce.example/vege/dict/findlist", OilApi.postVegetableType(CommonUtil.getUserId(), "period_manage", CommonUtil.getUserToken()));
    }

    /**
     * Works the same as the id-type picker, but over szhjtypeList. It updates tv_szhj, szhjType
     * and currentSzhjType.
     */
    private void showPickerSzhjType(TextView tv) {
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv.setText(szhjtypeList.get(options1).getName());
                szhjType = szhjtypeList.get(options1).getVal();
                currentSzhjType = szhjtypeList.get(options1);
            }
        }).build();
        List<String> list = new ArrayList<>();
        list.clear();
        for (int i = 0; i < szhjtypeList.size(); i++) {
            list.add(szhjtypeList.get(i).getName());
        }
        pickerView.setPicker(list);
        pickerView.show();
    }

    /**
     * Requests the "growth_environment" dictionary into szhjtypeList. It selects currentSzhjType
     * from the label or szhjType once the list arrives.
     */
    private void inquirySchjTypeRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("vege", "inquiryTypeRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    VegetableTypeBean vegetableTypeBean = gson.fromJson(s, VegetableTypeBean.class);
                    if (vegetableTypeBean.getRespCode() == 0) {
                        if (vegetableTypeBean.getData() != null) {
                            szhjtypeList.addAll(vegetableTypeBean.getData());
                            for (VegetableTypeBean.DataBean dataBean : szhjtypeList) {
                                String name = tv_szhj.getText().toString();
                                // The match uses the label text or szhjType, and the last match in
                                // list order wins. szhjType defaults to 0 when no record supplied
                                // it.
                                if (dataBean.getName().equals(name) || szhjType == dataBean.getVal()) {
                                    currentSzhjType = dataBean;
                                }
                            }
                        }
                    } else if (vegetableTypeBean.getRespCode() == 1003 || vegetableTypeBean.getRespCode() == 1004 || vegetableTypeBean.getRespCode() == 1005 || vegetableTypeBean.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(vegetableTypeBean.getRespDescription());
                    }
                } catch (Exception e) {
                    Log.e("vege", "inquiryTypeRequest_onSuccess_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://api.produce.example/vege/dict/findlist", OilApi.postVegetableType(CommonUtil.getUserId(), "growth_environment", CommonUtil.getUserToken()));
    }
}
