/*
 * Edits an existing life-service shop listing. getData fills the form from the launching Intent
 * and from region maps and lists cached through SpUtil, and the popup and pickers change the
 * category, subcategory and region. Each of six picture slots is picked, compressed and uploaded
 * on its own, and the returned path is stored in that slot's field. The save button checks the
 * required fields and posts everything in one request. Shared state ties the steps together: type,
 * subType and typeName must stay consistent, and picNumber must be set before takePhoto so the
 * upload result lands in the right slot.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.nanchen.compresshelper.CompressHelper;
import com.nanchen.compresshelper.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AreaListBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.UpLoadPicBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.CommonUtils;
import net.t1234.tbo2.util.SpUtil;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.ListViewAdaptWidth;
import net.t1234.tbo2.widget.adapter.spinnerPopAdapter;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Views are bound by ButterKnife in onCreate. The remaining fields hold the listing's current
 * values, which are read from the Intent, changed by the pickers and uploads, and sent back on
 * save.
 */
public class LifeUpdateActivity extends BaseActivity {

    @BindView(R.id.aboutus_ib_back)
    ImageButton aboutusIbBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_stationName)
    EditText etStationName;
    @BindView(R.id.et_subPassword)
    EditText etSubPassword;
    @BindView(R.id.tv_subAccount)
    TextView tvSubAccount;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_subType)
    TextView tvSubType;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_min)
    EditText etMin;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.et_contactPhone)
    EditText etContactPhone;
    @BindView(R.id.et_profile)
    EditText etProfile;
    @BindView(R.id.tv_pic1)
    TextView tvPic1;
    @BindView(R.id.tv_pic2)
    TextView tvPic2;
    @BindView(R.id.tv_pic3)
    TextView tvPic3;
    @BindView(R.id.tv_pic4)
    TextView tvPic4;
    @BindView(R.id.tv_pic5)
    TextView tvPic5;
    @BindView(R.id.tv_pic6)
    TextView tvPic6;
    @BindView(R.id.bt_saveupdate)
    Button btSaveupdate;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    /**
     * pw is rebuilt on every type click, but always around myView, the one popup view inflated in
     * onCreate.
     */
    private PopupWindow pw;
    private View myView;
    /**
     * typeList and subTypeList1..7 line up by position: typeList entry i owns subTypeList(i+1),
     * and initSpinnerPop relies on this when it indexes them with the same i.
     */
    private List<String> typeList;
    private List<String> subTypeList1;
    private List<String> subTypeList2;
    private List<String> subTypeList3;
    private List<String> subTypeList4;
    private List<String> subTypeList5;
    private List<String> subTypeList6;
    private List<String> subTypeList7;
    /**
     * Request code for the image chooser; onActivityResult only treats a result as a picture when
     * this code comes back with RESULT_OK.
     */
    private static final int PICK_IMAGE_REQUEST1 = 1;
    /**
     * typeName is the display name that selects the subcategory list, while type and subType are
     * the numeric codes that are sent; both codes are -1 when the Intent lacks them.
     */
    private String typeName;
    private int type;
    private int subType;
    /**
     * Maps read from SpUtil, keyed by the numeric id written as a string and holding the display
     * name for that id.
     */
    private Map areaMap;
    private Map cityMap;
    private Map provinceMap;
    /**
     * Server paths of the six pictures, where an empty string means nothing is uploaded. getData
     * replaces them with Intent values, and a successful upload replaces one of them.
     */
    private String pic1 = "",pic2 = "",pic3 = "",pic4 = "",pic5 = "",pic6 = "";
    /**
     * Last parsed save response, held in a field so the catch block can still read its code after
     * a later step throws.
     */
    private ResultBean result;
    /**
     * Data for the three-level region picker. options1Items holds one AreaListBean.DataBean per
     * area, options2Items holds a list of province names per area, and options3Items holds, per
     * area, a list of city-name lists per province, so the three indices of a selection address
     * all three lists together.
     */
    private List<Serializable> options1Items;
    private List<Serializable> options2Items;
    private List<Serializable> options3Items;
    /**
     * Listing values from the Intent; postLifeUpdateRequest overwrites the text ones from the form
     * before sending.
     */
    private int areaId;
     private int provinceCode;
     private int cityCode;
     private String address;
     private String stationName;
     private String subAccount;
     private String subPassword;
     private String contact;
     private String contactPhone;
     private String profile;
     private int delStatus;
     private int id;
    @Override
    protected int getContentView() {
        return R.layout.activity_lifeupdate;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before getData, which writes into the bound views.
        ButterKnife.bind(this);
        //取省 市 区地址集合
        options1Items = SpUtil.getList(this,"areaList");
        options2Items = SpUtil.getList(this,"provinceList");
        options3Items = SpUtil.getList(this,"cityList");
        getData();
        // The popup content view is inflated once here and reused by every initSpinnerPop call.
        myView = this.getLayoutInflater().inflate(R.layout.spinner_pop, null);
        llType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initSpinnerPop(myView);
            }
        });
        // Chooses the subcategory list by the current category name. If typeName matches none of
        // the seven names, list stays null and no picker appears.
        llSubtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> list = null;
                switch (typeName) {
                    case "餐饮":
                        list = subTypeList1;
                        break;
                    case "住宿":
                        list = subTypeList2;
                        break;
                    case "娱乐":
                        list = subTypeList3;
                        break;
                    case "景点":
                        list = subTypeList4;
                        break;
                    case "度假":
                        list = subTypeList5;
                        break;
                    case "车后":
                        list = subTypeList6;
                        break;
                    case "店铺":
                        list = subTypeList7;
                        break;
                }
                if (list != null) {
                    showPicker2(list);
                }
            }
        });

    }

    /**
     * Single-level picker over the given list. The selected position indexes that same list, so
     * picking position 2 shows its third entry, and subType becomes CommonUtils.getSubTypeCode for
     * the current typeName and that text.
     */
    private void showPicker2(final List<String> list) {
        //条件选择器
        OptionsPickerView pvOptions= new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3,  View v) {
                //返回的分别是三个级别的选中位置
                String tx = list.get(options1);
                subType = CommonUtils.getSubTypeCode(typeName,tx);
                tvSubType.setText(tx);
            }
        }).build();
        pvOptions.setPicker(list);//一级选择器
        pvOptions.show();

    }


    /**
     * Shows the category list as a drop-down under tvType, shifted 150 px to the left. A focusable
     * PopupWindow with a background drawable is dismissed by touches outside it.
     */
    private void initSpinnerPop(View view) {
        ListViewAdaptWidth lv_pop = (ListViewAdaptWidth) view.findViewById(R.id.lv_pop);
        lv_pop.setAdapter(new spinnerPopAdapter(this, typeList));
        pw = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Measures the content with unspecified size limits so the wrap-content popup has a size
        // before it is shown.
        pw.getContentView().measure(0,0);
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);
        pw.showAsDropDown(tvType,-150,0);
        lv_pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes both typeList and the subcategory lists. For example, i = 1
                // picks the second category and subTypeList2.
                typeName = typeList.get(i);
                tvType.setText(typeName);
                int newType = CommonUtils.getTypeCode(typeName);
                // Only when the category code actually changes is the subcategory reset to the
                // first entry of the new list, so subType always belongs to type. Picking the same
                // category again keeps the current subcategory.
                if (newType != type) {
                    List<String> subList = Arrays.asList(subTypeList1, subTypeList2, subTypeList3, subTypeList4, subTypeList5, subTypeList6, subTypeList7).get(i);
                    subType = CommonUtils.getSubTypeCode(typeName, subList.get(0));
                    tvSubType.setText(subList.get(0));
                }
                // type is updated only after the comparison above, so that comparison sees the old
                // code.
                type = newType;
                pw.dismiss();
            }
        });
    }

    /**
     * Reads every listing value from the Intent, builds the fixed category tables and fills the
     * form. The tables and the region maps are filled before the lookups and the typeName
     * derivation that need them.
     */
    private void getData() {
        Intent intent = getIntent();
        // id defaults to -1 when absent; it is sent unchanged as the listing to update.
        id = intent.getIntExtra("id",-1);
        stationName = intent.getStringExtra("stationName");
        subAccount = intent.getStringExtra("subAccount");
        subPassword = intent.getStringExtra("subPassword");
        etSubPassword.setText(subPassword);
        // A non-empty path from the Intent marks the slot as already uploaded; otherwise the label
        // stays as laid out.
        pic1 = intent.getStringExtra("pic1");
        if(!pic1.equals("")){
            tvPic1.setText("已上传");
        }
        pic2 = intent.getStringExtra("pic2");
        if(!pic2.equals("")){
            tvPic2.setText("已上传");
        }
        pic3 = intent.getStringExtra("pic3");
        if(!pic3.equals("")){
            tvPic3.setText("已上传");
        }
        pic4 = intent.getStringExtra("pic4");
        if(!pic4.equals("")){
            tvPic4.setText("已上传");
        }
        pic5 = intent.getStringExtra("pic5");
        if(!pic5.equals("")){
            tvPic5.setText("已上传");
        }
        pic6 = intent.getStringExtra("pic6");
        if(!pic6.equals("")){
            tvPic6.setText("已上传");
        }

        // The order of this list must match the order of subTypeList1..7 because of the index
        // pairing in initSpinnerPop.
        typeList = new ArrayList<>();
        typeList.add("餐饮");
        typeList.add("住宿");
        typeList.add("娱乐");
        typeList.add("景点");
        typeList.add("度假");
        typeList.add("车后");
        typeList.add("店铺");
        subTypeList1 = new ArrayList<>();
        subTypeList1.add("小吃");
        subTypeList1.add("烧烤");
        subTypeList1.add("火锅");
        subTypeList1.add("海鲜");
        subTypeList1.add("自助");
        subTypeList1.add("小炒");
        subTypeList1.add("商宴");
        subTypeList1.add("清真");
        subTypeList1.add("农家乐");
        subTypeList1.add("西餐");
        subTypeList1.add("咖啡");
        subTypeList1.add("茶楼");
        subTypeList2=new ArrayList<>();
        subTypeList2.add("家庭旅馆");
        subTypeList2.add("青年旅社");
        subTypeList2.add("公寓酒店");
        subTypeList2.add("快捷酒店");
        subTypeList2.add("主题酒店");
        subTypeList2.add("商务酒店");
        subTypeList3=new ArrayList<>();
        subTypeList3.add("理发");
        subTypeList3.add("美容");
        subTypeList3.add("健身");
        subTypeList3.add("足疗");
        subTypeList3.add("洗浴");
        subTypeList3.add("K歌");
        subTypeList3.add("棋牌");
        subTypeList3.add("泳池");
        subTypeList3.add("球馆");
        subTypeList3.add("蹦极");
        subTypeList3.add("滑雪");
        subTypeList3.add("狩猎");
        subTypeList3.add("高尔夫");
        subTypeList3.add("电影院");
        subTypeList3.add("歌剧院");
        subTypeList3.add("游艺馆");
        subTypeList4=new ArrayList<>();
        subTypeList4.add("名胜古迹");
        subTypeList4.add("文物展馆");
        subTypeList4.add("主题公园");
        subTypeList4.add("摩登建筑");
        subTypeList4.add("水景游船");
        subTypeList5=new ArrayList<>();
        subTypeList5.add("长白山");
        subTypeList5.add("五指山");
        subTypeList5.add("武夷山");
        subTypeList5.add("峨嵋山");
        subTypeList5.add("仙女山");
        subTypeList5.add("九寨沟");
        subTypeList5.add("六盘水");
        subTypeList5.add("巩乃斯");
        subTypeList5.add("丽江");
        subTypeList5.add("腾冲");
        subTypeList5.add("香格里拉");
        subTypeList5.add("蜀南竹海");
        subTypeList5.add("黄山");
        subTypeList5.add("崂山");
        subTypeList6=new ArrayList<>();
        subTypeList6.add("洗车坊");
        subTypeList6.add("修车厂");
        subTypeList6.add("停车场");
        subTypeList7=new ArrayList<>();
        subTypeList7.add("便利店");
        subTypeList7.add("水果店");
        subTypeList7.add("打字店");
        subTypeList7.add("五金店");
        subTypeList7.add("西饼屋");
        subTypeList7.add("药房");
        subTypeList7.add("书店");
        subTypeList7.add("通讯");
        subTypeList7.add("文玩店");
        subTypeList7.add("服饰店");
        subTypeList7.add("专卖店");
        subTypeList7.add("婚纱楼");
        subTypeList7.add("照相馆");
        subTypeList7.add("宠物店");
        subTypeList7.add("鲜花店");
        subTypeList7.add("干洗店");
        subTypeList7.add("渔具");
        subTypeList7.add("户外");
        subTypeList7.add("佛具店");
        subTypeList7.add("大市场");
        // Codes default to -1, and region ids default to 0, when the Intent does not carry them.
        type = intent.getIntExtra("type",-1);
        subType = intent.getIntExtra("subType",-1);
        areaId = intent.getIntExtra("areaId",0);
        provinceCode = intent.getIntExtra("provinceCode",0);
        cityCode = intent.getIntExtra("cityCode",0);
        address = intent.getStringExtra("address");
        contact = intent.getStringExtra("contact");
        contactPhone = intent.getStringExtra("contactPhone");
        profile = intent.getStringExtra("profile");
        delStatus = intent.getIntExtra("delStatus",-1);
        // The average amount defaults to -1 and is shown in the minimum-spend field through
        // BalanceFormatUtils.
        double ave = intent.getDoubleExtra("ave",-1);
        etMin.setText(BalanceFormatUtils.toStandardBalanceOneZero(ave));
        areaMap = SpUtil.getMap(this,"areaMap");
        provinceMap = SpUtil.getMap(this,"provinceMap");
        cityMap = SpUtil.getMap(this,"cityMap");
        Log.d("TAG", "getData: ------>" + areaId + ":"+provinceCode +":"+cityCode);
        // Region names are looked up by id, so the three maps loaded just above must already be
        // set.
        tvArea.setText(getareaCode());
        tvProvince.setText(getprovinceCode());
        tvCity.setText(getcityCode());
        etStationName.setText(stationName);
        tvSubAccount.setText(subAccount);
        tvType.setText(CommonUtils.getType(type));
        tvSubType.setText(CommonUtils.getSubType(type,subType));
        // typeName is derived from the code so that the subcategory click can choose the matching
        // list.
        typeName = CommonUtils.getType(type);
        tvAddress.setText(address);
        etContact.setText(contact);
        etContactPhone.setText(contactPhone);
        etProfile.setText(profile);
        // Only 0 and 1 set a status text; any other value leaves tvStatus as laid out.
        if(delStatus == 0){
            tvStatus.setText("营业");
        }else if(delStatus == 1){
            tvStatus.setText("停业");
        }

    }

    /**
     * Opens any app that can return image content. The result comes back through onActivityResult
     * with PICK_IMAGE_REQUEST1, and callers set picNumber first to choose the slot.
     */
    public void takePhoto() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE_REQUEST1);
    }
    /**
     * Returns the display name stored under String.valueOf(areaId), so areaId 12 looks up key
     * "12". It returns null when the map has no such key.
     */
    private String getareaCode() {
        String keyId = String.valueOf(areaId);
        return (String) areaMap.get(keyId);
    }
    private String getprovinceCode() {
        String keyId = String.valueOf(provinceCode);
        return (String) provinceMap.get(keyId);
    }
    private String getcityCode() {
        String keyId = String.valueOf(cityCode);
        return (String) cityMap.get(keyId);
    }
    /**
     * Three-level region picker; options1, options2 and options3 index the area, the province
     * within that area, and the city within that province.
     */
    private void showPicker() {
        //条件选择器
        OptionsPickerView pvOptions= new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3,  View v) {
                //返回的分别是三个级别的选中位置
                AreaListBean.DataBean areaListdata = (AreaListBean.DataBean)options1Items.get(options1);
                // These locals shadow the code fields and hold names, not codes. The fields stay
                // unchanged, and postLifeUpdateRequest later recovers codes from the displayed
                // names.
                String provinceCode = (String) ((List) options2Items.get(options1)).get(options2);
                String cityCode = (String) ((List) ((List) options3Items.get(options1)).get(options2)).get(options3);
                tvCity.setText(cityCode);
                tvProvince.setText(provinceCode);
                Log.d("TAG", "onOptionsSelect: 省+市"+areaId +provinceCode+":"+cityCode);
                // areaId is taken from the selected area bean and then shown as its name through
                // getareaCode.
                areaId = areaListdata.getAreaId();
                tvArea.setText(getareaCode());
            }
        }).build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }
    @OnClick(R.id.aboutus_ib_back)
    public void onAboutusIbBackClicked() {
        this.finish();
    }
    @OnClick(R.id.ll_location)
    public void onLlLocationClicked() {
        showPicker();
    }

    @OnClick(R.id.ll_address)
    public void onLlAddressClicked() {
        // Opens the address editor with the current address under request code 609. The edited
        // address comes back in onActivityResult, which matches it by result code 609.
        Intent intent = new Intent(SampleApplicationLike.instance.getApplication(),LifeEditAddressActivity.class);
        intent.putExtra("address",tvAddress.getText().toString().trim());
        startActivityForResult(intent,609);

    }

    /**
     * Checks station name, city text, address and minimum spend in that order. The first empty one
     * shows its own toast, and nothing is posted.
     */
    @OnClick(R.id.bt_saveupdate)
    public void onViewClicked() {
        if (!TextUtils.isEmpty(etStationName.getText().toString().trim())) {
            if (!TextUtils.isEmpty(tvCity.getText().toString().trim())) {
                if (!TextUtils.isEmpty(tvAddress.getText().toString().trim())) {
                    if (!TextUtils.isEmpty(etMin.getText().toString().trim())) {
                        postLifeUpdateRequest();
                    } else {
                        ToastUtil.showToast("请填写最低消费");
                    }
                } else {
                    ToastUtil.showToast("请填写所在地址");
                }
            } else {
                ToastUtil.showToast("请选择所在位置");
            }
        } else {
            ToastUtil.showToast("请输入店名");
        }
    }

    /**
     * Copies the form into the fields and posts the update. Province and city codes are found by
     * reverse lookup of the displayed names in provinceMap and cityMap, then parsed as integers.
     */
    private void postLifeUpdateRequest() {
        // This local shadows the stationName field, so the typed name is sent while the field
        // keeps its Intent value.
        String stationName = etStationName.getText().toString().trim();
        subPassword = etSubPassword.getText().toString().trim();
        contactPhone = etContactPhone.getText().toString().trim();
        contact = etContact.getText().toString().trim();
        address = tvAddress.getText().toString().trim();
        profile = etProfile.getText().toString().trim();
        String provincename = tvProvince.getText().toString().trim();
        String cityname = tvCity.getText().toString().trim();
        Log.d("TAG", "postLifeUpdateRequest: ------------->"+ provincename +cityname);
        tvArea.getText().toString().trim();
        String provinceKey = CommonUtils.getKeyByValue(provinceMap,provincename);
        String cityCodeKey = CommonUtils.getKeyByValue(cityMap,cityname);
        Log.d("TAG", "postLifeUpdateRequest: ------------->id" + areaId +provinceKey+":"+cityCodeKey);
        // OilApi.LifeUpdate builds the parameters from the current field values, including the six
        // picture paths and the type, subType and areaId codes.
        new OilApi.MyHttpUtils(LifeUpdateActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>(){}.getType();

                    // Stored in the field before any check, so the catch below can use the
                    // response code if a later step throws.
                    result = gson.fromJson(s,type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            RegistResultBean registResultBean = (RegistResultBean) result.getData().get(0);
                            if (registResultBean.isReturnStatus()) {
                                // The result code is set before finish so the calling screen
                                // receives 610.
                                setResult(610);
                                finish();
                                ToastUtil.showToast("修改成功");
                            } else {
                                ToastUtil.showToast("修改失败");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        // For codes 1004 and 1005 every entry in the "user" preferences is cleared
                        // and MainActivity is started. Code 1 shows the server's description, 0
                        // shows nothing, and any other code shows a generic save-failure toast.
                        if (respCode == 1004 || respCode == 1005) {
                            //清除用户信息
                            SharedPreferences sp = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            //不提示

                        } else {
                            //其他原因
                            ToastUtil.showToast("保存失败");
                        }

                    }
                }catch (Exception e){
                    // The same code handling as above runs when a step after parsing threw. If
                    // result is still null, as on a first save whose parsing failed, a
                    // network-error toast is shown instead.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //清除用户信息
                            SharedPreferences sp = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            //不提示

                        } else {
                            //其他原因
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
                // Transport failures log the exception and show the network-error toast.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络错误,请检查网络连接");
            }
        }, "https://shop.example/api/life/update.json",OilApi.LifeUpdate(getUserId_2(),getUserToken(),id,stationName,subPassword,pic1,pic2,pic3,pic4,pic5,pic6,type,subType,areaId,Integer.parseInt(provinceKey),Integer.parseInt(cityCodeKey),address,contact,contactPhone,profile));
    }

    /**
     * Reads "user_" plus the given name from the "user" preferences, returning the literal text
     * "null" when it is missing.
     */
    public String getUserInfo(String userName) {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getString("user_" + userName, "null");
    }
    /**
     * Token used by both the save request and the upload query; it falls back to the text "null".
     */
    private String getUserToken() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getString("user_token", "null");
    }
    /**
     * User id for both requests; it falls back to 0 when no user is stored.
     */
    private int getUserId_2() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getInt("user_id", 0);
    }
    /**
     * Slot 1 to 6 for the pending picture pick. The onLlPicNClicked handlers set it, and
     * onActivityResult reads it back.
     */
    private int picNumber;
    /**
     * oldFile is the temporary copy of the picked image, and newFile is the compressed result that
     * gets uploaded.
     */
    private File newFile;
    private File oldFile;
    /**
     * Upload endpoint passed to uploadFiles by compress.
     */
    private static final String pathUploadFiles = "https://shop.example/api/sys/pic/upload.json";
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.ll_pic1)
    LinearLayout llPic1;
    @BindView(R.id.ll_pic2)
    LinearLayout llPic2;
    @BindView(R.id.ll_pic3)
    LinearLayout llPic3;
    @BindView(R.id.ll_pic4)
    LinearLayout llPic4;
    @BindView(R.id.ll_pic5)
    LinearLayout llPic5;
    @BindView(R.id.ll_pic6)
    LinearLayout llPic6;
    @BindView(R.id.ll_subtype)
    LinearLayout llSubtype;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //详细地址
        if (resultCode == 609) {
            if (data.getStringExtra("address") != null) {
                tvAddress.setText(data.getStringExtra("address"));
            } else {
                tvAddress.setText("");
            }
        }
        //上传图片
       if ((requestCode == PICK_IMAGE_REQUEST1) && (resultCode == RESULT_OK)) {
            // Let's read picked image data - its URI
            if (data == null) {
                ToastUtil.showToast("Failed to open picture!");
                return;
            }
            try {
                //获得图片的uri
                oldFile = FileUtil.getTempFile(this,data.getData());
                compress(picNumber);
            } catch (IOException e) {
                ToastUtil.showToast("Failed to read picture data!");
                e.printStackTrace();
            }
        }
    }
    /**
     * Last parsed upload response, kept in a field so the catch block can inspect its code.
     */
    private ResultBean<UpLoadPicBean> Result;

    /**
     * compressToFile returns the compressed File before the upload starts. The picNumber parameter
     * is captured by the upload callback, so the slot is fixed when the upload begins.
     */
    public void compress(final int picNumber) {

        newFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(oldFile);
        uploadFiles(pathUploadFiles,newFile,picNumber);
    }
    private void uploadFiles(String url, File file, final int picNumber) {
        // userId, token and type=1 go in the query string and the file goes in the multipart part
        // "pic". The request is tagged with this activity.
        PostRequest request = OkGo.post(url + "?userId=" + getUserId_2() +"&token=" + getUserToken() + "&type=1")
                .tag(this)
                .params("pic", file);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Parses the body as ResultBean<UpLoadPicBean> and takes the path from the first
                // data item. A non-empty path is written into the slot named by picNumber, and
                // that slot is marked as uploaded.
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<UpLoadPicBean>>(){}.getType();

                     Result= gson.fromJson(s,type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            UpLoadPicBean registResultBean = (UpLoadPicBean) ((ResultBean) Result).getData().get(0);
                            if (registResultBean.getPath() != null) {
                                if (!registResultBean.getPath().equals("")) {
                                    // A picNumber outside 1 to 6 matches no branch, so nothing is
                                    // stored, though the success toast still shows.
                                    if (picNumber == 1) {
                                        pic1 = registResultBean.getPath();
                                        tvPic1.setText("已上传");
                                    } else if (picNumber == 2) {
                                        pic2 = registResultBean.getPath();
                                        tvPic2.setText("已上传");
                                    } else if (picNumber == 3) {
                                        pic3 = registResultBean.getPath();
                                        tvPic3.setText("已上传");
                                    } else if (picNumber == 4) {
                                        pic4 = registResultBean.getPath();
                                        tvPic4.setText("已上传");
                                    } else if (picNumber == 5) {
                                        pic5 = registResultBean.getPath();
                                        tvPic5.setText("已上传");
                                    } else if (picNumber == 6) {
                                        pic6 = registResultBean.getPath();
                                        tvPic6.setText("已上传");
                                    }
                                    ToastUtil.showToast("上传成功");
                                } else {
                                    ToastUtil.showToast("上传失败");
                                }
                            }else {
                                ToastUtil.showToast("上传失败");
                            }
                        }
                    } else {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        // Failure codes get the same handling as in the save callback: 1004 and
                        // 1005 clear the user preferences and open MainActivity, 1 shows the
                        // description, and 0 stays silent.
                        if (respCode == 1004 || respCode == 1005) {
                            //清除用户信息
                            SharedPreferences sp = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            //不提示

                        } else {
                            //其他原因
                            ToastUtil.showToast("保存失败");
                        }

                    }
                }catch (Exception e){
                    // After a throw, Result decides between the code handling and the
                    // network-error toast, as in the save callback.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //清除用户信息
                            SharedPreferences sp = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            //不提示

                        } else {
                            //其他原因
                            ToastUtil.showToast("保存失败");
                        }

                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                }
            }
            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });

    }

    /**
     * Each picture row sets its slot before opening the chooser, because the chooser result
     * carries only request code 1 and the slot is read back from picNumber.
     */
    @OnClick(R.id.ll_pic1)
    public void onLlPic1Clicked() {
        picNumber = 1;
        takePhoto();
    }

    @OnClick(R.id.ll_pic2)
    public void onLlPic2Clicked() {
        picNumber = 2;
        takePhoto();
    }

    @OnClick(R.id.ll_pic3)
    public void onLlPic3Clicked() {
        picNumber = 3;
        takePhoto();
    }

    @OnClick(R.id.ll_pic4)
    public void onLlPic4Clicked() {
        picNumber = 4;
        takePhoto();
    }

    @OnClick(R.id.ll_pic5)
    public void onLlPic5Clicked() {
        picNumber = 5;
        takePhoto();
    }

    @OnClick(R.id.ll_pic6)
    public void onLlPic6Clicked() {
        picNumber = 6;
        takePhoto();
    }

    @OnClick(R.id.ll_status)
    public void onLlStatusClicked() {

    }
}
