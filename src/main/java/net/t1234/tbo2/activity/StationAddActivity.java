/*
 * Collects the details of a new station (name, brand, gas and charging flags, an
 * area/province/city location, an address and two uploaded pictures) and submits them in one
 * request. Popups and pickers store each choice in a field such as brand, gas, charging, areaId,
 * pic1 or pic2, and postLifeAddRequest reads all of these when the user saves. Each picture is
 * picked from the gallery, compressed and uploaded, and the server path that comes back goes into
 * pic1 or pic2 depending on picNumber. onCreate starts the employee-list request and loads the
 * picker lists and maps from SpUtil before any click handler can use them. Any save or upload
 * reply with code 1004 or 1005 wipes the "user" preferences and opens MainActivity.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.List;
import java.util.Map;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AreaListBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.UpLoadPicBean;
import net.t1234.tbo2.bean.WorkerListBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.CommonUtils;
import net.t1234.tbo2.util.SpUtil;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.ListViewAdaptWidth;
import net.t1234.tbo2.widget.adapter.spinnerPopAdapter;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class StationAddActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_stationName)
    TextView tvStationName;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_area)
    TextView tvArea;

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_gas)
    TextView tvGas;
    @BindView(R.id.tv_charging)
    TextView tvCharging;
    @BindView(R.id.tv_brand)
    TextView tvBrand;


    @BindView(R.id.et_subPassword)
    EditText etSubPassword;
    @BindView(R.id.tv_pic1)
    TextView tvPic1;
    @BindView(R.id.tv_pic2)
    TextView tvPic2;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.ll_stationName)
    LinearLayout llStationName;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    @BindView(R.id.ll_gas)
    LinearLayout llGas;
    @BindView(R.id.ll_charging)
    LinearLayout llCharging;
    @BindView(R.id.ll_brand)
    LinearLayout llBrand;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_pic1)
    LinearLayout llPic1;
    @BindView(R.id.ll_pic2)
    LinearLayout llPic2;
    @BindView(R.id.ll_worker)
    LinearLayout llWorker;
    @BindView(R.id.ll_xiaoluohao_search)
    LinearLayout llXiaoluohaoSearch;
    /**
     * Last parsed save response. It is a field, not a local, so the catch block in
     * postLifeAddRequest can still read whatever was parsed last when an exception interrupts the
     * success path.
     */
    private ResultBean result;
    private View myView;
    private PopupWindow pw;
    private int typeCode;
    /**
     * Name of the brand chosen most recently in either brand popup; it is written on each
     * selection and shown in tvBrand.
     */
    private String typeName;
    private int subTypeCode;
    /**
     * Overwritten from etSubPassword each time a save request is built, so the empty initial value
     * is only used before the first save.
     */
    private String subPassword = "";
    /**
     * Last parsed picture-upload response, kept apart from result so that uploads and saves do not
     * overwrite each other's state.
     */
    private ResultBean<UpLoadPicBean> Result;
    /**
     * Server path of the first picture. An empty string means not uploaded yet, and
     * onBtSaveClicked refuses to save while pic1 or pic2 is empty.
     */
    private String pic1 = "";
    private String pic2 = "";
    /**
     * Gas flag sent with the station: 0 for none, 1 for present, matching the index chosen in
     * gasList.
     */
    private int gas;
    private int charging;
    private List<String> gasList;
    /**
     * Shorter brand list offered to users whose join flag is false; its entries are turned into
     * codes by name through getTheCode, not by position.
     */
    private List<String> brandList2;
    private List<String> brandList;
    /**
     * Numeric brand code sent to the server. The full list produces position + 1; the short list
     * produces getTheCode(name).
     */
    private int brand;
    private List<String> chargingList;
    /**
     * Picture slot (1 or 2) that the next gallery pick will fill. It is set before takePhoto and
     * passed into uploadFiles, so the async result lands in the matching slot.
     */
    private int picNumber;
    private String path;
    /**
     * Three index-aligned picker levels. Level 1 holds area beans, level 2 holds a list of
     * province names per area, and level 3 holds, per area and per province, a list of city names.
     * showPicker casts each level to these shapes.
     */
    private java.util.List<Serializable> options1Items;
    private List<Serializable> options2Items;
    private List<Serializable> options3Items;
    /**
     * Maps loaded from SpUtil. CommonUtils.getKeyByValue searches provinceMap and cityMap for the
     * key whose value equals a displayed name.
     */
    private Map areaMap;
    private Map provinceMap;
    private Map cityMap;
    /**
     * Area id taken from the bean chosen in showPicker; it stays 0 until a location is picked.
     */
    private int areaId;
    /**
     * Filled asynchronously by queryWorkerList, so it is empty until that response arrives and
     * showPicker2 then offers no names.
     */
    private ArrayList<WorkerListBean.DataBean> workers;
    @BindView(R.id.tv_worker)
    TextView tvWorker;
    @BindView(R.id.tv_subAccount)
    TextView tvSubAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before getData, which writes to title, tvBrand, tvGas and
        // tvCharging.
        ButterKnife.bind(this);
        // One inflated popup layout is shared by all four spinner popups; each popup sets a new
        // adapter and click listener on it.
        myView = getLayoutInflater().inflate(R.layout.spinner_pop, null);
        workers = new ArrayList<>();
        // The worker request runs asynchronously and only appends to workers when it returns.
        queryWorkerList();
        getData();


    }

    /**
     * 解析数据后显示界面
     */
    private void getData() {

        title.setText("新增网点");

        // The stored join flag picks the default brand: code 1, the first entry of brandList, when
        // true, and code 2 otherwise. These defaults use the same numbering as getTheCode.
        if (getUserisJoin("join")) {
            tvBrand.setText("中岩石化");
            brand = 1;
        } else {
            tvBrand.setText("中国石油");
            brand = 2;
        }
        // Gas and charging start as code 0, which is index 0 of gasList and chargingList.
        tvGas.setText("无");
        gas = 0;
        tvCharging.setText("无");
        charging = 0;
        // Entry order matters: initSpinnerPop sends position + 1 as the brand code, so inserting
        // or reordering entries changes the codes sent to the server.
        brandList = new ArrayList<>();
        brandList.add("中岩石化");
        brandList.add("中国石油");
        brandList.add("中国石化");
        brandList.add("中国化工");
        brandList.add("泰富动力");
        brandList.add("荷兰壳牌");
        brandList.add("英国BP");
        brandList.add("法道达尔");
        brandList.add("延长石油");
        brandList.add("振华石油");
        brandList.add("中国能源");
        brandList.add("中国油联");
        brandList.add("京博石化");
        brandList.add("山东石化");
        brandList.add("东明石化");
        brandList.add("富海能源");
        brandList.add("大桥石化");
        brandList.add("中福石油");
        brandList.add("金盾石油");
        brandList.add("其他品牌");

        brandList2 = new ArrayList<>();
        brandList2.add("中国石油");
        brandList2.add("中国石化");
        brandList2.add("其他品牌");

        gasList = new ArrayList<>();
        gasList.add("无");
        gasList.add("有");
        chargingList = new ArrayList<>();
        chargingList.add("无");
        chargingList.add("有");

        // These lists and maps must already have been stored under these keys, index-aligned with
        // each other, or showPicker and the id lookups at save time cannot work.
        options1Items = SpUtil.getList(this, "areaList");
        options2Items = SpUtil.getList(this, "provinceList");
        options3Items = SpUtil.getList(this, "cityList");
        areaMap = SpUtil.getMap(this, "areaMap");
        provinceMap = SpUtil.getMap(this, "provinceMap");
        cityMap = SpUtil.getMap(this, "cityMap");
    }


    @OnClick(R.id.ib_back)
    public void onIbBackClicked() {
        finish();
    }

    @OnClick(R.id.ll_brand)
    public void onLlTypeClicked() {
        // Users whose join flag is true choose from the full brand list; all others get the
        // three-entry list.
        if (getUserisJoin("join")) {
            initSpinnerPop(myView);
        } else {
            initSpinnerPop4(myView);
        }
    }

    @OnClick(R.id.ll_location)
    public void onLlLocationClicked() {
        showPicker();
    }

    @OnClick(R.id.ll_address)
    public void onLlAddressClicked() {
        // Opens the address editor prefilled with the current address. Its reply is recognised in
        // onActivityResult by result code 609.
        startActivityForResult(new Intent(SampleApplicationLike.instance
                .getApplication(), LifeEditAddressActivity.class).putExtra("address",
                tvAddress.getText().toString().trim()), 609);
    }

    @OnClick(R.id.ll_pic1)
    public void onLlPic1Clicked() {
        // picNumber must be set before the gallery opens, because the upload that follows reads it
        // to decide which slot to fill.
        picNumber = 1;
        takePhoto();
    }

    @OnClick(R.id.ll_pic2)
    public void onLlPic2Clicked() {
        picNumber = 2;
        takePhoto();
    }

    @OnClick(R.id.ll_gas)
    public void onLlGasClicked() {
        initSpinnerPop2(myView);
    }

    @OnClick(R.id.ll_charging)
    public void onLlChargingClicked() {
        initSpinnerPop3(myView);
    }

    @OnClick(R.id.bt_save)
    public void onBtSaveClicked() {
        // Checks run in this order: name, city, address, first picture, second picture. The first
        // failure shows its toast and nothing is sent. tvCity is only filled by the location
        // picker, so this check also requires that a location was picked.
        if (!TextUtils.isEmpty(tvStationName.getText().toString().trim())) {

            if (!TextUtils.isEmpty(tvCity.getText().toString().trim())) {
                if (!TextUtils.isEmpty(tvAddress.getText().toString().trim())) {

                    if (pic1.equals("")) {
                        ToastUtil.showToast("请上传图片");
                    } else if (pic2.equals("")) {
                        ToastUtil.showToast("请上传图片");
                    } else {
                        postLifeAddRequest();
                    }

                } else {
                    ToastUtil.showToast("请填写所在地址");
                }

            } else {
                ToastUtil.showToast("请选择所在位置");
            }

        } else {
            ToastUtil.showToast("请填写内部名称");
        }
    }

    /**
     * Pick a picture from the album.
     */
    public void takePhoto() {
        Intent albumIntent = new Intent(Intent.ACTION_GET_CONTENT);
        albumIntent.setType("image/*");
        startActivityForResult(albumIntent, PICK_IMAGE_REQUEST);
    }

    private void postLifeAddRequest() {
        String stationName = tvStationName.getText().toString().trim();
        // The sub-password is optional here; an empty field is sent as an empty string.
        subPassword = etSubPassword.getText().toString().trim();
        // The address text is passed in the linkManPhone argument position of OilApi.StationAdd.
        String linkManPhone = tvAddress.getText().toString().trim();

        String provinceName = tvProvince.getText().toString().trim();
        String cityName = tvCity.getText().toString().trim();


        // Ids are found by reverse lookup of the displayed names and then converted with
        // Integer.parseInt. Both names must therefore be values in provinceMap and cityMap,
        // holding numeric keys, for the request to be built.
        String provinceId = CommonUtils.getKeyByValue(provinceMap, provinceName);
        String cityId = CommonUtils.getKeyByValue(cityMap, cityName);
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, jsonType);
                    // Only the returnStatus of the first data item decides the outcome. Result
                    // code 610 tells the calling screen that a station was added before this one
                    // closes.
                    if (result.isSuccess()) {
//                        获得业务数据
                        if (result.getData() != null) {
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                ToastUtil.showToast("添加成功");
                                setResult(610);
                                finish();
                            } else {
                                ToastUtil.showToast("添加失败");
                            }
                            //获得业务数据操作完毕

                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        // Server code table: 1004 or 1005 clears the saved user and opens
                        // MainActivity, 1 shows the server's description, 0 shows nothing, and any
                        // other code shows a generic save failure.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("保存失败");
                        }


                    }
                } catch (Exception e) {

                    // If parsing or reading the reply throws, the same code table is applied to
                    // whatever result holds. If nothing has ever been parsed, a network error
                    // toast is shown instead.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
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
                // Transport failures are logged and reported as a network error; none of the form
                // state changes.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://oil.service.example/api/station/add.json", OilApi.StationAdd(getUserId_2(), getUserToken(), brand,
                stationName, pic1, pic2, gas, charging, subPassword, areaId, Integer.parseInt(provinceId),
                Integer.parseInt(cityId), linkManPhone));
    }

    /**
     * 自定义的Spinner弹出窗口
     */
    private void initSpinnerPop(View view) {
        // A new PopupWindow is created on each click around the shared view. measure(0, 0)
        // measures its content with unspecified size limits before it is shown.
        ListViewAdaptWidth lv = (ListViewAdaptWidth) view.findViewById(R.id.lv_pop);
        lv.setAdapter(new spinnerPopAdapter(StationAddActivity.this, brandList));
        pw = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw.getContentView().measure(0, 0);
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        //设置弹出窗体可获取焦点
        pw.setFocusable(true);
        // Drops down under tvBrand, shifted 150 px to the left.
        pw.showAsDropDown(tvBrand, -150, 0);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                typeName = brandList.get(position);
                // The code is position + 1; for example, the third entry at position 2 gives brand
                // 3.
                brand = position + 1;
                Log.e("StationAddActivity", "onItemClick: " + brand);
                tvBrand.setText(typeName);
                pw.dismiss();
            }
        });

    }

    private void initSpinnerPop4(View view) {
        ListViewAdaptWidth lv = (ListViewAdaptWidth) view.findViewById(R.id.lv_pop);
        lv.setAdapter(new spinnerPopAdapter(StationAddActivity.this, brandList2));
        pw = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw.getContentView().measure(0, 0);
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        //设置弹出窗体可获取焦点
        pw.setFocusable(true);
        pw.showAsDropDown(tvBrand, -150, 0);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The short list's positions do not match the codes, so the code is looked up by
                // name; for example, the second entry (position 1) maps to 3, not 2.
                typeName = brandList2.get(position);
                brand = getTheCode(typeName);
                Log.e("StationAddActivity", "onItemClick4: " + brand);
                tvBrand.setText(typeName);
                pw.dismiss();
            }
        });

    }

    /**
     * Converts a brand name into its numeric code. Any name without a case, including null-free
     * unmatched text, falls to the default of 1; the last entry of both lists, "其他品牌", gives 20.
     */
    private int getTheCode(String typeName) {
        int i;
        switch (typeName) {

            case "中岩石化":
                i = 1;
                break;
            case "中国石油":
                i = 2;
                break;
            case "中国石化":
                i = 3;
                break;
            case "中国化工":
                i = 4;
                break;
            case "泰富动力":
                i = 5;
                break;
            case "荷兰壳牌":
                i = 6;
                break;
            case "英国BP":
                i = 7;
                break;
            case "法道达尔":
                i = 8;
                break;
            case "延长石油":
                i = 9;
                break;
            case "振华石油":
                i = 10;
                break;
            case "中国能源":
                i = 11;
                break;
            case "中国油联":
                i = 12;
                break;
            case "中安石化":
                i = 13;
                break;
            case "山东石化":
                i = 14;
                break;
            case "东明石化":
                i = 15;
                break;
            case "富海能源":
                i = 16;
                break;
            case "大桥石化":
                i = 17;
                break;
            case "中福石油":
                i = 18;
                break;
            case "金盾石油":
                i = 19;
                break;
            case "其他品牌":
                i = 20;
                break;
            default:
                i = 1;
                break;
        }

        return i;
    }

    private void initSpinnerPop2(View view) {

        ListViewAdaptWidth lv = (ListViewAdaptWidth) view.findViewById(R.id.lv_pop);
        lv.setAdapter(new spinnerPopAdapter(StationAddActivity.this, gasList));
        pw = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw.getContentView().measure(0, 0);
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        //设置弹出窗体可获取焦点
        pw.setFocusable(true);
        pw.showAsDropDown(tvGas, -150, 0);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Position 0 ("无") gives 0 and any other position gives 1, so the flag is always 0
                // or 1.
                if (position == 0) {
                    gas = 0;
                } else {
                    gas = 1;
                }

                tvGas.setText(gasList.get(position));
                pw.dismiss();
            }
        });

    }

    /**
     * Same popup pattern as initSpinnerPop2, but for the charging flag, anchored under tvCharging.
     */
    private void initSpinnerPop3(View view) {
        ListViewAdaptWidth lv = (ListViewAdaptWidth) view.findViewById(R.id.lv_pop);
        lv.setAdapter(new spinnerPopAdapter(StationAddActivity.this, chargingList));
        pw = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw.getContentView().measure(0, 0);
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        //设置弹出窗体可获取焦点
        pw.setFocusable(true);
        pw.showAsDropDown(tvCharging, -150, 0);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if (position == 0) {
                    charging = 0;
                } else {
                    charging = 1;
                }

                tvCharging.setText(chargingList.get(position));
                pw.dismiss();
            }
        });
    }

    /**
     * The three picker indexes walk the aligned lists: options1 picks the area bean, options2
     * picks within that area's province list, and options3 picks within that province's city list.
     * The city text set here is what onBtSaveClicked checks, and areaId is what the save request
     * sends.
     */
    private void showPicker() {

        //选项选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {

                        AreaListBean.DataBean area = (AreaListBean.DataBean) options1Items.get(options1);
                        String province = (String) ((List) options2Items.get(options1)).get(options2);
                        String city = (String) ((List) ((List) options3Items.get(options1)).get(options2)).get(options3);

                        tvCity.setText(city);
                        tvProvince.setText(province);
                        tvArea.setText(area.getAreaName());
                        areaId = area.getAreaId();

                    }
                })
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Single-level picker of employee names. The selection only sets tvWorker's text.
     */
    private void showPicker2() {

        //选项选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {

                        tvWorker.setText(workers.get(options1).getEmployeeName());

                    }
                })
                .build();

        // The names are added in the same order as workers, so the picked index options1 also
        // indexes workers.
        ArrayList<String> list = new ArrayList<>();

        for (int i = 0; i < workers.size(); i++) {
            list.add(workers.get(i).getEmployeeName());
        }

        pvOptions.setPicker(list);//一级选择器

        pvOptions.show();
    }

    private void queryWorkerList() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("StationAddActivity", "queryWorkerList_onSuccess: " + s);
                WorkerListBean workerListBean = new Gson().fromJson(s, WorkerListBean.class);
                // This endpoint treats respCode 0 as success; any other code shows the server's
                // description in a long toast.
                if (workerListBean.getRespCode() == 0) {
                    if (workerListBean.getData() != null) {
                        // Results are appended to the list rather than replacing it.
                        workers.addAll(workerListBean.getData());
                    }
                } else {
                    ToastUtil.showToast(workerListBean.getRespDescription(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failure is only logged; workers stays as it was, so the worker picker may stay
                // empty.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://oil.service.example/api/member/employee", OilApi.userVip(getUserId_2(), getUserToken()));
    }

    /**
     * 从相册选取图片
     */
    private static final int PICK_IMAGE_REQUEST = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The address editor's reply is recognised by result code 609, and its "address" extra
        // replaces the field, or clears it when absent.
        if (resultCode == 609) {
            if (data.getStringExtra("address") != null) {
                tvAddress.setText(data.getStringExtra("address"));
            } else {
                tvAddress.setText("");
            }

        }

        // The gallery Uri is copied to a temp file first. compress then reads that file through
        // oldFile, so the order of these two steps matters.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK) {
            if (data == null) {
                ToastUtil.showToast("Failed to open picture!");
                return;
            }
            try {
                oldFile = FileUtil.getTempFile(this, data.getData());
                compress();
            } catch (IOException e) {
                ToastUtil.showToast("Failed to read picture data!");
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the calling thread: it compresses oldFile into newFile, then uploads newFile into
     * the slot given by picNumber.
     */
    public void compress() {
        //        压缩并获得文件
        newFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(oldFile);

        //上传照片
        uploadFiles("https://oil.service.example/api/sys/pic/upload.json",
                newFile, picNumber);

    }

    /**
     * oldFile is the temp copy of the latest gallery pick and newFile is its compressed copy; both
     * are replaced on each pick.
     */
    private File oldFile;
    private File newFile;

    /**
     * Returns the literal string "null" when no token is stored, and that string is then sent as
     * the token.
     */
    private String getUserToken() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getString("user_token", "null");
    }

    /**
     * Returns 0 when no user id is stored.
     */
    private int getUserId_2() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("user_id", 0);
    }

    /**
     * 上传照片
     */
    private void upImage(File file) {
        // Builds a multipart form with userId, token, type "1" and the file as part "pic", named
        // test.jpg and typed image/png.
        OkHttpClient client = new OkHttpClient();
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("userId", String.valueOf(getUserId_2()))
                .addFormDataPart("token", String.valueOf(getUserToken()))
                .addFormDataPart("type", "1")
                .addFormDataPart("pic", "test.jpg", RequestBody
                        .create(MediaType.parse("image/png"), file)).build();

        Request request = new Request.Builder().url(net.t1234.tbo2.util.ServerUrl.of("https://oil.service.example/api/sys/pic/upload.json")).post(body).build();
        Log.e("request", request.headers().toString());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp delivers callbacks on a background thread, so toasts are posted to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast("失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Shows the raw response body as a toast; reading the body can throw
                            // IOException, which is only printed.
                            ToastUtil.showToast(response.body().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });


    }

    /**
     * OkGo posts the same fields as a form upload. tag(this) groups the request under this
     * activity so it can be cancelled by tag. picNumber is final so the callback fills the slot
     * chosen when the upload started, even if another pick happens meanwhile.
     */
    private void uploadFiles(String url, File file, final int picNumber) {
        PostRequest postRequest = OkGo.<String>post(url).tag(this)
                .params("userId", String.valueOf(getUserId_2()))
                .params("token", String.valueOf(getUserToken()))
                .params("type", "1")
                .params("pic", file);

        postRequest.execute(new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<UpLoadPicBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, jsonType);
                    if (Result.isSuccess()) {
//                        获得业务数据

                        if (Result.getData() != null) {
                            // Only the first data item counts. A non-empty path is stored in pic1
                            // or pic2 and that row is marked "已上传"; a null or empty path gives an
                            // upload failure toast and leaves the slot unchanged.
                            UpLoadPicBean upLoadPicBean = Result.getData().get(0);
                            if (upLoadPicBean.getPath() != null) {
                                if (!upLoadPicBean.getPath().equals("")) {
                                    if (picNumber == 1) {
                                        pic1 = upLoadPicBean.getPath();
                                        tvPic1.setText("已上传");
                                    } else if (picNumber == 2) {
                                        pic2 = upLoadPicBean.getPath();
                                        tvPic2.setText("已上传");
                                    }

                                    ToastUtil.showToast("上传成功");

                                } else {
                                    ToastUtil.showToast("上传失败");
                                }
                            } else {
                                ToastUtil.showToast("上传失败");
                            }
                        }
                    } else {
                        // Same server code table as in the save request.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = SampleApplicationLike.instance.getApplication
                                    ().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("保存失败");
                        }


                    }
                } catch (Exception e) {

                    // As in the save request: the last parsed upload response decides the message,
                    // or a network error toast is shown if none was ever parsed.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = SampleApplicationLike.instance.getApplication
                                    ().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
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
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
            }
        });
    }


    /**
     * Reads the boolean under "user_" + join, for example "user_join" for "join", and returns
     * false when it is absent.
     */
    public Boolean getUserisJoin(String join) {
        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("user_" + join, false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each ACTION_DOWN, the keyboard is hidden when an EditText has focus and the touch
        // lands outside it, and then normal dispatch continues.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, event)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * rectangle in window coordinates. The comparisons are strict, so a touch exactly on the
     * border counts as outside. For example, a field with left 40 and width 200 has right 240, and
     * x = 240 hides the keyboard.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] PointLeftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(PointLeftTop);
            int left = PointLeftTop[0];
            int top = PointLeftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            //判断触摸点是否在输入框的范围内
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // A null or non-EditText focus never hides the keyboard.
        return false;
    }

    @OnClick(R.id.ll_worker)
    public void onViewClicked() {
        showPicker2();

    }

    @Override
    protected int getContentView() {
        // Layout resource for this screen, returned to the base class.
        return R.layout.activity_stationadd;
    }

    @OnClick(R.id.ll_brand)
    public void onLlBrandClicked() {
    }

    @OnClick(R.id.ll_stationName)
    public void onLlStationNameClicked() {
    }

}
