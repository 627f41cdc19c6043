/*
 * Runs a form screen for adding a lifestyle listing: a shop name, category and subcategory, a
 * three-level area/province/city location, an address, a minimum spend, an optional sub-password
 * and up to six uploaded pictures. The layout is bound in onCreate, then getData fills defaults,
 * the fixed category lists and the cached location lists and maps. Picture slots first record
 * their index in picNumber, then open an image chooser; onActivityResult compresses the chosen
 * file and uploadFiles stores the returned server path in the matching pic field. The save button
 * validates the required fields and postLifeAddRequest sends everything, including those paths and
 * the chosen codes, in one request.
 */
package net.t1234.tbo2.activity;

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
import com.lzy.okgo.model.HttpParams;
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
import net.t1234.tbo2.util.CommonUtils;
import net.t1234.tbo2.util.SpUtil;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.ListViewAdaptWidth;
import net.t1234.tbo2.widget.adapter.spinnerPopAdapter;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Screen for adding one listing; the shared view fields and the category, location and picture
 * state below are filled by pickers and uploads and read together when the form is saved.
 */
public class LifeAddActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.et_stationName)
    EditText etStationName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_subtype)
    TextView tvSubtype;
    @BindView(R.id.et_subPassword)
    EditText etSubPassword;
    @BindView(R.id.et_min)
    EditText etMin;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ll_subtype)
    LinearLayout llSubtype;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_pic1)
    LinearLayout llPic1;
    @BindView(R.id.tv_pic1)
    TextView tvPic1;
    @BindView(R.id.ll_pic2)
    LinearLayout llPic2;
    @BindView(R.id.tv_pic2)
    TextView tvPic2;
    @BindView(R.id.ll_pic3)
    LinearLayout llPic3;
    @BindView(R.id.tv_pic3)
    TextView tvPic3;
    @BindView(R.id.ll_pic4)
    LinearLayout llPic4;
    @BindView(R.id.tv_pic4)
    TextView tvPic4;
    @BindView(R.id.ll_pic5)
    LinearLayout llPic5;
    @BindView(R.id.tv_pic5)
    TextView tvPic5;
    @BindView(R.id.ll_pic6)
    LinearLayout llPic6;
    @BindView(R.id.tv_pic6)
    TextView tvPic6;
    @BindView(R.id.ll_xiaoluohao_search)
    LinearLayout llXiaoluohaoSearch;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    /**
     * Top-level category labels; the position of each label must match the position of its subtype
     * list in the subLists array built in initSpinnerPop.
     */
    private List<String> typeList;
    private static final int PICK_IMAGE_REQUEST1 = 1;
    /**
     * Slot (1 to 6) chosen by the last picture click; it is read in onActivityResult to decide
     * which pic field the upload result fills.
     */
    private int picNumber ;
    private String path;
    /**
     * pic1 to pic6 hold server paths returned by uploads and stay empty strings until a slot's
     * upload succeeds, so empty strings are sent for slots never filled.
     */
    private String typeName,pic1="",pic2="",pic3="",pic4="",pic5="",pic6="",subPassword="";
    private List<String> subTypeList1,subTypeList2,subTypeList3,subTypeList4,subTypeList5,subTypeList6,subTypeList7;
private PopupWindow pw;
    private View myView;
    /**
     * Codes sent with the save request; typeCode and subTypeCode start at 1 to match the defaults
     * set in getData, and areaId comes only from the location picker.
     */
    private int areaId,typeCode,subTypeCode;
    private List<Serializable> options1Items;
    private List<Serializable> options2Items;
    private List<Serializable> options3Items;
    /**
     * Raw maps from the preference cache; provinceMap and cityMap are searched by value to turn
     * the displayed names back into ids when saving.
     */
    private Map areaMap,provinceMap,cityMap;
    private File oldFile,newFile;
    private ResultBean result;
    /**
     * Parsed upload response, kept apart from result, which holds the parsed save response.
     */
    private ResultBean<UpLoadPicBean> Result;

    @Override
    protected int getContentView() {
        return R.layout.activity_lifeadd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before getData, because getData writes to the bound views.
        ButterKnife.bind(this);
        // The pop-up content view is inflated once here and reused by every later call to
        // initSpinnerPop.
        myView = getLayoutInflater().inflate(R.layout.spinner_pop, null);

        getData();
    }

    /**
     * Resets the form to its defaults and builds the data the pickers read; nothing here touches
     * the network.
     */
    private void getData() {
        // The default category is the first label in typeList and the default subtype is the first
        // entry of subTypeList1, matching typeCode 1 and subTypeCode 1.
        tvType.setText("餐饮");
        typeName="餐饮";
        typeCode=1;
        tvSubtype.setText("小吃");
        subTypeCode=1;

        tvAddress.setText("");
        etStationName.setText("");
        tvArea.setText("");
        tvProvince.setText("");
        tvCity.setText("");


        // Seven categories, in the same order as subTypeList1 to subTypeList7 below; adding or
        // reordering one requires the same change in both places.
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
        subTypeList2 = new ArrayList<>();
        subTypeList2.add("家庭旅馆");
        subTypeList2.add("青年旅社");
        subTypeList2.add("公寓酒店");
        subTypeList2.add("快捷酒店");
        subTypeList2.add("主题酒店");
        subTypeList2.add("商务酒店");
        subTypeList3 = new ArrayList<>();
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
        subTypeList4 = new ArrayList<>();
        subTypeList4.add("名胜古迹");
        subTypeList4.add("文物展馆");
        subTypeList4.add("主题公园");
        subTypeList4.add("摩登建筑");
        subTypeList4.add("水景游船");
        subTypeList5 = new ArrayList<>();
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
        subTypeList6 = new ArrayList<>();
        subTypeList6.add("洗车坊");
        subTypeList6.add("修车厂");
        subTypeList6.add("停车场");
        subTypeList7 = new ArrayList<>();
        subTypeList7.add("便利店");
        subTypeList7.add("生鲜店");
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


        // The location picker and the id lookups at save time depend on these preference entries;
        // options2Items and options3Items are nested lists indexed by the area position.
        options1Items = SpUtil.getList(this, "areaList");
        options2Items = SpUtil.getList(this, "provinceList");
        options3Items = SpUtil.getList(this, "cityList");
        areaMap = (Map) SpUtil.getMap(this, "areaMap");
        provinceMap = (Map) SpUtil.getMap(this, "provinceMap");
        cityMap= (Map) SpUtil.getMap(this, "cityMap");

    }

    @OnClick(R.id.ib_back)
    public void onIbBackClicked() {
        finish();
    }

    /**
     * Each click builds and shows a new PopupWindow over the same reused content view.
     */
    @OnClick(R.id.ll_type)
    public void onLlTypeClicked() {

        initSpinnerPop(myView);
    }

    @OnClick(R.id.ll_subtype)
    public void onLlSubtypeClicked() {

        // Picks the subtype list matching the current category label; an unmatched label leaves
        // list null and no picker opens.
        List<String> list=null;
        switch (typeName){
            case "餐饮":list=subTypeList1;
                break;
            case "住宿":list=subTypeList2;
                break;
            case "娱乐":list=subTypeList3;
                break;
            case "景点":list=subTypeList4;
                break;
            case "度假":list=subTypeList5;
                break;
            case "车后":list=subTypeList6;
                break;
            case "店铺":list=subTypeList7;
                break;
        }
        if (list!=null) {
            showPicker2(list);
        }


    }

    @OnClick(R.id.ll_location)
    public void onLlLocationClicked() {
        showPicker();
    }

    @OnClick(R.id.ll_address)
    public void onLlAddressClicked() {
        // Passes the current address to the editor; its reply is handled in onActivityResult by
        // checking result code 609, not the request code.
        startActivityForResult(new Intent(SampleApplicationLike.instance.getApplication(), LifeEditAddressActivity.class).putExtra("address", tvAddress.getText().toString().trim()),609);

    }

    @OnClick(R.id.ll_pic1)
    public void onLlPic1Clicked() {
        // Each picture handler only records its slot in picNumber before opening the chooser, so
        // the slot a result fills is the one clicked last.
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

    @OnClick(R.id.bt_save)
    public void onBtSaveClicked() {
        // Checks run in order name, city, address, minimum spend; the first empty one shows its
        // toast and stops. The city text is only set by the location picker, so that check also
        // requires a location to have been picked.
        if (!TextUtils.isEmpty(etStationName.getText().toString().trim())){
            if (!TextUtils.isEmpty(tvCity.getText().toString().trim())){
                if (!TextUtils.isEmpty(tvAddress.getText().toString().trim())){
                    if (!TextUtils.isEmpty(etMin.getText().toString().trim())){
                        postLifeAddRequest();
                    }else ToastUtil.showToast("请填写最低消费");
                }else ToastUtil.showToast("请填写所在地址");
            }else ToastUtil.showToast("请选择所在位置");
        }else ToastUtil.showToast("请输入店名");

    }



    /**
     * Opens a content chooser limited to images; the chosen item comes back to onActivityResult
     * with request code PICK_IMAGE_REQUEST1.
     */
    public void takePhoto() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // 设置文件类型
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE_REQUEST1);
    }

    /**
     * Gathers the form values and sends the save request through OilApi; on a successful reply it
     * returns result code 610 to the caller and closes.
     */
    private void postLifeAddRequest() {
        String stationName=etStationName.getText().toString().trim();
        subPassword=etSubPassword.getText().toString().trim();
        String address=tvAddress.getText().toString().trim();
        String province1=tvProvince.getText().toString().trim();
        String city1=tvCity.getText().toString().trim();
        // Ids are recovered by searching the maps for the displayed names, so the province and
        // city shown must be present as values in those maps.
        String provinceId=CommonUtils.getKeyByValue(provinceMap,province1);
        String cityId=CommonUtils.getKeyByValue(cityMap,city1);

        String url="https://api.example/api/life/add.json";
        // Integer.parseInt requires the keys found for the province and city to be numeric
        // strings.
        HttpParams params= OilApi.LifeAdd(
                getUserId_2(),getUserToken(),
            stationName,
            subPassword,
            pic1,
            pic2,
            pic3,
            pic4,
            pic5,
            pic6,
            typeCode,
            subTypeCode,
            areaId,
            Integer.parseInt(provinceId),
            Integer.parseInt(cityId),
            address,
            etMin.getText().toString(),
            "");

        // The reply is parsed as a ResultBean of RegistResultBean; the listing counts as added
        // only when the call succeeds, data is present and the first item's return status is true.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("LifeAddActivity", "onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    Type objectType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, objectType);
                    if (result.isSuccess()){
                        if (result.getData()!=null){
                            // Only the first element of the data list is read.
                            RegistResultBean registResultBean = (RegistResultBean) result.getData().get(0);
                            if (registResultBean.isReturnStatus()){
                                ToastUtil.showToast("添加成功");
                                setResult(610);
                                finish();
                            }else {
                                ToastUtil.showToast("添加失败");
                            }
                        }

                    }else {
                        // Error codes: 1004 or 1005 clear the whole "user" preference file and
                        // open MainActivity, 1 shows the server's description, any other nonzero
                        // code shows a generic failure, and 0 shows nothing.
                        int code = result.getRespCode();
                        String description = result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences mysp = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor edit1 = mysp.edit();
                            edit1.clear();
                            edit1.commit();
                            Intent nextIntent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(nextIntent);
                        }else if(code==1){
                            ToastUtil.showToast(description);
                        }else if(code!=0) ToastUtil.showToast("保存失败");
                    }
                } catch (Exception e) {
                    // If parsing filled result before the exception, the same code handling as
                    // above runs; if result is null, a network error toast is shown.
                    if (result!=null) {
                        int code = result.getRespCode();
                        String description = result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences mysp = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor edit1 = mysp.edit();
                            edit1.clear();
                            edit1.commit();
                            Intent nextIntent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(nextIntent);
                        }else if(code==1){
                            ToastUtil.showToast(description);
                        }else if(code!=0) ToastUtil.showToast("保存失败");
                        e.printStackTrace();
                    }else ToastUtil.showToast("网络错误,请检查网络连接");

                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures are only logged; nothing is shown to the user here.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, url, params);

    }

    /**
     * Shows the category list as a drop-down below tvType, shifted 150 pixels left, and on
     * selection updates the category and resets the subtype to that category's first entry.
     */
    private void initSpinnerPop(View myView) {
        ListViewAdaptWidth listView = (ListViewAdaptWidth) myView.findViewById(R.id.lv_pop);
        spinnerPopAdapter adapter2 = new spinnerPopAdapter(LifeAddActivity.this, typeList);
        listView.setAdapter(adapter2);
        pw = new PopupWindow(myView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Measuring with zero specs lets the content size itself before the window is shown with
        // wrap-content dimensions.
        pw.getContentView().measure(0, 0);
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);
        pw.showAsDropDown(tvType, -150, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeName = typeList.get(position);
                tvType.setText(typeName);
                typeCode = CommonUtils.getTypeCode(typeName);
                // Position indexes both typeList and this list; for example, choosing position 2
                // (the third label) takes the first entry of subTypeList3 as the new subtype.
                List<List<String>> subLists = Arrays.asList(subTypeList1, subTypeList2, subTypeList3, subTypeList4, subTypeList5, subTypeList6, subTypeList7);
                String subTypeName = subLists.get(position).get(0);
                // The subtype code is looked up from the category and subtype names together, so
                // it is recomputed whenever the category changes.
                subTypeCode = CommonUtils.getSubTypeCode(typeName, subTypeName);
                tvSubtype.setText(subTypeName);
                pw.dismiss();
            }
        });
    }

    /**
     * Opens a three-level picker over the cached area, province and city lists and writes the
     * chosen names and area id into the form.
     */
    private void showPicker() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                AreaListBean.DataBean dataBean = (AreaListBean.DataBean) options1Items.get(options1);
                // Indexes are nested: options1 selects the area, option2 the province inside it,
                // options3 the city inside that province; for example 0, 2, 1 takes
                // options2Items[0][2] and options3Items[0][2][1].
                String provinceName = (String) ((List) options2Items.get(options1)).get(option2);
                String cityName = (String) ((List) ((List) options3Items.get(options1)).get(option2)).get(options3);
                tvCity.setText(cityName);
                tvProvince.setText(provinceName);
                tvArea.setText(dataBean.getAreaName());

                // Only the area id is kept directly; province and city ids are found again from
                // the displayed names when saving.
                areaId = dataBean.getAreaId();
            }
        }).build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }
    /**
     * Single-column picker over the given subtype list; the chosen position indexes list1 and the
     * code is recomputed from the current category name.
     */
    private void showPicker2(final List<String> list1) {

        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String subTypeName = list1.get(options1);
                subTypeCode = CommonUtils.getSubTypeCode(typeName,subTypeName);
                tvSubtype.setText(subTypeName);
            }
        }).build();

        pvOptions.setPicker(list1);
        pvOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The address editor's reply is recognized by result code 609; a missing address extra
        // clears the field.
        if (resultCode==609){
            if (data.getStringExtra("address")!=null){

                tvAddress.setText(data.getStringExtra("address"));
            }else {
                tvAddress.setText("");
            }
        }
        // Image results are handled only when the chooser returned RESULT_OK with a non-null
        // intent.
        if (requestCode == PICK_IMAGE_REQUEST1) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    ToastUtil.showToast("Failed to open picture!");
                    return;
                }
                try {
                    // Turns the returned content Uri into a File stored in oldFile, which compress
                    // reads next.
                    oldFile = FileUtil.getTempFile(this, data.getData());

                    // picNumber is passed by value here, so the upload callback fills the slot
                    // chosen before the chooser opened even if it finishes later.
                    compress(picNumber);
                } catch (Exception e) {
                    // Any exception while reading or compressing the image, or while starting the
                    // upload, ends up in this toast.
                    ToastUtil.showToast("读取图片数据失败");
                    e.printStackTrace();
                }
            }
        }
    }
    //将图片压缩并上传
    public void compress(final int picIndex) {
        // Compresses oldFile into newFile with the library's default settings; both files live in
        // fields shared with onActivityResult.
        newFile = CompressHelper.getDefault(getApplicationContext())
                .compressToFile(oldFile);

        //图片上传
        uploadFiles("https://api.example/api/sys/pic/upload.json", newFile,picIndex);


    }

    private String getUserToken() {
        SharedPreferences mysp = this.getSharedPreferences("user", MODE_PRIVATE);
        // Missing values fall back to the literal string "null" for the token and to 0 for the
        // user id, and those defaults are sent as they are.
        return mysp.getString("user_token", "null");
    }
    private int getUserId_2() {
        SharedPreferences mysp = this.getSharedPreferences("user", MODE_PRIVATE);
        return mysp.getInt("user_id",0);
    }
    /**
     * Posts the file as a multipart form with userId, token, type "1" and a "pic" part, then shows
     * the raw response body or a failure toast on the UI thread.
     */
    private void upImage(File file) {
        OkHttpClient client = new OkHttpClient();
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                //添加参数
                .addFormDataPart("userId",String.valueOf(getUserId_2()) )
                .addFormDataPart("token", String.valueOf(getUserToken()))
                .addFormDataPart("type", "1")
                //获取图片，创建请求体

                .addFormDataPart("pic", "test.jpg", RequestBody.create(MediaType.parse("image/png"), file))

                .build();
        //创建请求，并传入请求地址和请求体
        Request request = new Request.Builder().url(net.t1234.tbo2.util.ServerUrl.of("https://api.example/api/sys/pic/upload.json")).post(requestBody).build();
        Log.e("request", request.headers().toString());
        //发起请求
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp callbacks run off the main thread, so toasts are posted through
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast( "失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            // The body is read inside the UI runnable, after the response callback
                            // has returned.
                            ToastUtil.showToast( response.body().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });


            }
        });
    }

    /**
     * Uploads one picture with userId, token and type 1 in the query string and the file as the
     * "pic" parameter; the request is tagged with this activity.
     */
    private void uploadFiles(String url, File files, final int picNumber) {

        PostRequest stringPostRequest = OkGo.post(url + "?userId=" + getUserId_2() + "&token=" + getUserToken() + "&type=" + 1)
                .tag(this)
                .params("pic", files);

        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                try {
                    Gson gson = new Gson();
                    Type objectType = new TypeToken<ResultBean<UpLoadPicBean>>() {
                    }.getType();
                    // The parsed response goes into the Result field, which the catch block below
                    // reads.
                    Result = gson.fromJson(s, objectType);
                    if (Result.isSuccess()){
                        if (Result.getData()!=null){
                            UpLoadPicBean upLoadPicBean = Result.getData().get(0);
                            // A path counts as uploaded only when it is neither null nor empty;
                            // otherwise the upload failure toast is shown and no slot changes.
                            if (upLoadPicBean.getPath() != null) {
                                if (!upLoadPicBean.getPath().equals("")){
                                    // The picNumber parameter hides the field of the same name, so
                                    // the slot captured when the upload started is the one
                                    // updated; values outside 1 to 6 update no slot but still
                                    // toast success.
                                    if (picNumber==1){
                                        pic1=upLoadPicBean.getPath();
                                        tvPic1.setText("已上传");
                                    }else if (picNumber==2){
                                        pic2=upLoadPicBean.getPath();
                                        tvPic2.setText("已上传");
                                    }else if (picNumber==3){
                                        pic3=upLoadPicBean.getPath();
                                        tvPic3.setText("已上传");
                                    }else if (picNumber==4){
                                        pic4=upLoadPicBean.getPath();
                                        tvPic4.setText("已上传");
                                    }else if (picNumber==5){
                                        pic5=upLoadPicBean.getPath();
                                        tvPic5.setText("已上传");
                                    }else if (picNumber==6){
                                        pic6=upLoadPicBean.getPath();
                                        tvPic6.setText("已上传");
                                    }
                                    ToastUtil.showToast("上传成功");
                                }else ToastUtil.showToast("上传失败");
                            }else ToastUtil.showToast("上传失败");
                        }
                    }else {
                        // Same error-code handling as the save request: 1004 or 1005 clear the
                        // stored user data and open MainActivity, 1 shows the description, other
                        // nonzero codes show a generic failure.
                        int code = Result.getRespCode();
                        String description = Result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences mysp = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor edit1 = mysp.edit();
                            edit1.clear();
                            edit1.commit();
                            Intent nextIntent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(nextIntent);
                        }else if(code==1){
                            ToastUtil.showToast(description);
                        }else if(code!=0) ToastUtil.showToast("保存失败");
                    }
                } catch (Exception e) {
                    // When Result was already filled before the exception, its code is handled as
                    // above; otherwise a network error toast is shown.
                    if (Result!=null) {
                        int code = Result.getRespCode();
                        String description = Result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences mysp = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor edit1 = mysp.edit();
                            edit1.clear();
                            edit1.commit();
                            Intent nextIntent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(nextIntent);
                        }else if(code==1){
                            ToastUtil.showToast(description);
                        }else if(code!=0) ToastUtil.showToast("保存失败");
                        e.printStackTrace();
                    }else ToastUtil.showToast("网络错误,请检查网络连接");

                }




            }

            // Upload progress is received but not shown.
            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }


}
