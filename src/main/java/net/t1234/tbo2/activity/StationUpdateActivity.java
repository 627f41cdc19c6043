/*
 * Edits an existing station record: getData fills the form from the launching intent and from
 * area, province and city lookup data cached through SpUtil, and the user then changes the fields
 * through a shared popup list, a three-level location picker, an address editor screen and the
 * system image picker. Two pictures go through pick, compress and upload, and the returned server
 * paths replace pic1 or pic2. The fields brand, gas, charging, areaId, pic1 and pic2 are shared
 * state: the popups, the picker and the upload callback write them, and the save request reads
 * them. Saving checks three displayed fields and posts everything through OilApi.MyHttpUtils.
 * ButterKnife must bind the views before getData runs, because getData writes into them.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import okhttp3.Response;

public class StationUpdateActivity extends BaseActivity {

    /**
     * Last parsed save response. It is set to null before each parse so the catch block can tell
     * whether parsing produced anything to read a response code from.
     */
    private ResultBean result;

    private String subAccount;
    private String subPassword;
    private String address;

    /**
     * Record id from the intent extra, -1 when absent, sent unchanged in the update request.
     */
    private int id;
    /**
     * The intent's province and city codes only pick the labels shown at start; the codes posted
     * on save are looked up again from the labels then on screen.
     */
    private int provinceCode;
    private int cityCode;
    private int areaId;
    /**
     * Server paths of the two pictures, taken from the intent and replaced by the path returned
     * after a successful upload.
     */
    private String pic1;
    private String pic2;
    /**
     * Both flags hold only 0 or 1, matching positions 0 and 1 of gasList and chargingList.
     */
    private int gas;
    private int charging;
    /**
     * One-based position in brandList (first entry is 1), or -1 when the intent carried no brand.
     */
    private int brand;
    private List<String> gasList;
    private List<String> chargingList;
    private List<String> brandList2;
    private File newFile;
    private File oldFile;
    /**
     * Last parsed picture-upload response, kept apart from result and read again in the upload
     * callback's catch block.
     */
    private ResultBean<UpLoadPicBean> Result;
    /**
     * Request code for the image picker, matched in onActivityResult.
     */
    private static final int PICK_IMAGE_REQUEST = 1;
    /**
     * Picture slot, 1 or 2, chosen before the picker opens; uploadFiles gets it as a parameter.
     */
    private int picNumber;
    private String typeName;
    private int typeCode;
    private List<String> brandList;
    /**
     * One inflated popup layout reused by every dropdown; each popup sets its own adapter and
     * click listener on its list before showing it.
     */
    private View myView;
    /**
     * Most recently created popup; the item listeners dismiss whichever popup this field holds.
     */
    private PopupWindow pw;
    private int subTypeCode;
    /**
     * Lookup maps from a code written as a decimal string to its display name, e.g. key "12" for
     * code 12.
     */
    private Map areaMap, provinceMap, cityMap;
    /**
     * Parallel picker data: options1Items holds area beans, options2Items holds one list of
     * province names per area, and options3Items holds, per area, one list of city names per
     * province.
     */
    private List<Serializable> options3Items;
    private List<Serializable> options1Items;
    private List<Serializable> options2Items;
    private String path;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_subAccount)
    TextView tvSubAccount;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_charging)
    TextView tvCharging;
    @BindView(R.id.tv_gas)
    TextView tvGas;
    @BindView(R.id.tv_stationName)
    TextView tvStationName;
    @BindView(R.id.et_subPassword)
    EditText etSubPassword;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_brand)
    LinearLayout llBrand;
    @BindView(R.id.ll_gas)
    LinearLayout llGas;
    @BindView(R.id.ll_charging)
    LinearLayout llCharging;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.ll_stationName)
    LinearLayout llStationName;
    @BindView(R.id.ll_xiaoluohao_search)
    LinearLayout llXiaoluohaoSearch;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    @BindView(R.id.ll_pic1)
    LinearLayout llPic1;
    @BindView(R.id.ll_pic2)
    LinearLayout llPic2;
    @BindView(R.id.tv_pic1)
    TextView tvPic1;
    @BindView(R.id.tv_pic2)
    TextView tvPic2;


    @Override
    protected int getContentView() {
        return R.layout.activity_stationadd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before getData sets their text. myView is inflated with no parent so
        // it can later serve as a PopupWindow's content.
        ButterKnife.bind(this);
        myView = getLayoutInflater().inflate(R.layout.spinner_pop, null);
        getData();
    }

    private void getData() {
        // Loads the picker lists and the code-to-name maps stored through SpUtil under these keys.
        options1Items = SpUtil.getList(this, "areaList");
        options2Items = SpUtil.getList(this, "provinceList");
        options3Items = SpUtil.getList(this, "cityList");
        areaMap = SpUtil.getMap(this, "areaMap");
        provinceMap = SpUtil.getMap(this, "provinceMap");
        cityMap = SpUtil.getMap(this, "cityMap");
        Intent intent = getIntent();
        // id and brand default to -1 and the three location codes to 0 when the extra is missing.
        id = intent.getIntExtra("id", -1);
        brand = intent.getIntExtra("brand", -1);
        areaId = intent.getIntExtra("areaId", 0);
        provinceCode = intent.getIntExtra("provinceCode", 0);
        cityCode = intent.getIntExtra("cityCode", 0);
        subAccount = intent.getStringExtra("subAccount");
        tvSubAccount.setText(subAccount);
        tvStationName.setText(intent.getStringExtra("stationName"));
        etSubPassword.setText(intent.getStringExtra("subPassword"));
        pic1 = intent.getStringExtra("pic1");
        // A non-empty path marks the slot as already uploaded; an empty path keeps the layout's
        // default text.
        if (!pic1.equals("")) {
            tvPic1.setText("已上传");
        }
        pic2 = intent.getStringExtra("pic2");
        if (!pic2.equals("")) {
            tvPic2.setText("已上传");
        }
        // Any value other than 0 counts as present, so a missing extra (default -1) gives gas = 1
        // and the second label; charging below works the same way.
        if (intent.getIntExtra("gas", -1) == 0) {
            tvGas.setText("无");
            gas = 0;
        } else {
            gas = 1;
            tvGas.setText("有");
        }
        if (intent.getIntExtra("charging", -1) == 0) {
            tvCharging.setText("无");
            charging = 0;
        } else {
            charging = 1;
            tvCharging.setText("有");
        }

        // Labels come from map lookups, e.g. areaId 7 becomes key "7" and shows areaMap.get("7");
        // a code with no entry yields null.
        tvArea.setText(getareaCode());
        tvProvince.setText(getprovinceCode());
        tvCity.setText(getcityCode());

        // Logs the raw province extra, using -1 when it is absent.
        Log.e("provinceCode", String.valueOf(intent.getIntExtra("provinceCode", -1)));

        address = intent.getStringExtra("address");
        tvAddress.setText(address);

        // Entry order fixes the brand codes: the entry at position p is stored as brand p + 1, so
        // the twenty entries map to codes 1 to 20.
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

        // Feeds initSpinnerPop4, which maps position p to brand p + 2.
        brandList2 = new ArrayList<>();
        brandList2.add("中石油");
        brandList2.add("中石化");
        brandList2.add("其他");

        // Position 0 means absent and position 1 present; initSpinnerPop2 and initSpinnerPop3 rely
        // on this order.
        gasList = new ArrayList<>();
        gasList.add("无");
        gasList.add("有");

        chargingList = new ArrayList<>();
        chargingList.add("无");
        chargingList.add("有");


        // A stored brand of 3 reads index 2, the third entry; -1 shows the fallback label instead.
        if (brand != -1) {
            tvBrand.setText(brandList.get(brand - 1));
        } else {
            tvBrand.setText("其他");
        }
    }

    @OnClick(R.id.ib_back)
    public void onIbBackClicked() {
        finish();
    }

    @OnClick(R.id.ll_location)
    public void onLlLocationClicked() {
        showPicker();
    }

    @OnClick(R.id.ll_address)
    public void onLlAddressClicked() {
        // Passes the current address to the editor under request code 609; onActivityResult picks
        // up the reply by its result code 609.
        startActivityForResult(new Intent(SampleApplicationLike.instance.getApplication(), LifeEditAddressActivity.class)
                .putExtra("address", tvAddress.getText().toString().trim()), 609);
    }

    @OnClick(R.id.ll_pic1)
    public void onLlPic1Clicked() {
        // The slot is set before the picker opens because the choice only comes back later,
        // through onActivityResult and compress.
        picNumber = 1;
        takePhoto();
    }

    @OnClick(R.id.ll_pic2)
    public void onLlPic2Clicked() {
        picNumber = 2;
        takePhoto();
    }

    @OnClick(R.id.ll_stationName)
    public void onLlStationNameClicked() {
    }

    @OnClick(R.id.ll_brand)
    public void onLlTypeClicked() {
    }

    /**
     * Opens the brand dropdown under tvBrand.
     */
    @OnClick(R.id.ll_brand)
    public void onLlBrandClicked() {
        initSpinnerPop(myView);
    }

    /**
     * Opens the gas dropdown; the charging handler below does the same for charging.
     */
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
        // Checks name, city and address in that order, and the first empty one shows its own toast
        // and stops. Password, brand and pictures are not checked here.
        if ((!TextUtils.isEmpty(tvStationName.getText().toString().trim()))) {
            if ((!TextUtils.isEmpty(tvCity.getText().toString().trim()))) {
                if ((!TextUtils.isEmpty(tvAddress.getText().toString().trim()))) {
                    postLifeAddRequest();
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
     * Returns the display name for the current code, not the code, or null when the map has no
     * such key; the two methods below do the same for province and city.
     */
    private String getareaCode() {
        String key = String.valueOf(areaId);
        return (String) areaMap.get(key);
    }

    private String getprovinceCode() {
        String key = String.valueOf(provinceCode);
        return (String) provinceMap.get(key);
    }

    private String getcityCode() {
        String key = String.valueOf(cityCode);
        return (String) cityMap.get(key);
    }

    public void takePhoto() {
        // Lets any content provider return one image; the reply comes back to onActivityResult
        // with PICK_IMAGE_REQUEST.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);         //打开本地文件
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    private void postLifeAddRequest() {
        String stationName = tvStationName.getText().toString().trim();
        // Values are read from the views at send time, so edits made after the screen opened are
        // included.
        subPassword = etSubPassword.getText().toString().trim();
        address = tvAddress.getText().toString().trim();
        String provinceName = tvProvince.getText().toString().trim();
        String cityName = tvCity.getText().toString().trim();
        // Reverse lookups turn the shown names back into codes; the request below parses them with
        // Integer.parseInt, which throws NumberFormatException before sending if a key is null or
        // not numeric.
        String provinceCode = CommonUtils.getKeyByValue(provinceMap, provinceName);
        String cityCode = CommonUtils.getKeyByValue(cityMap, cityName);

        // StationUpdate builds the body from the user id and token, id, brand, name, both picture
        // paths, gas, charging, password, areaId, the parsed province and city codes and the
        // address.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
                                @Override
                                public void onSuccess(String response, Call call, Response response2) {
                                    try {
                                        Gson gson = new Gson();
                                        Type jsonType = new TypeToken<ResultBean<RegistResultBean>>() {
                                        }.getType();
                                        // Cleared so that a parse failure leaves null here and the
                                        // catch block shows the network error toast.
                                        result = null;
                                        result = gson.fromJson(response, jsonType); // 解析;
                                        // On success, the first data element's returnStatus
                                        // decides the outcome: true shows a toast, returns result
                                        // code 610 to the launching activity and closes this
                                        // screen. A null data list shows nothing.
                                        if (result.isSuccess()) {
                                            if (result.getData() != null) {
                                                RegistResultBean data = (RegistResultBean) result.getData().get(0);
                                                boolean returnStatus = data.isReturnStatus();
                                                if (returnStatus) {
                                                    ToastUtil.showToast("修改成功");
                                                    setResult(610);
                                                    finish();
                                                } else {
                                                    ToastUtil.showToast("修改失败");
                                                }
                                            }
                                        } else {
                                            int code = result.getRespCode();
                                            String des = result.getRespDescription();
                                            // Codes 1004 and 1005 wipe the whole "user"
                                            // preferences file (commit writes synchronously) and
                                            // start MainActivity, while this activity stays on the
                                            // back stack.
                                            if (code == 1004 || code == 1005) {
                                                SharedPreferences.Editor edit = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                                edit.clear();
                                                edit.commit();
                                                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                                startActivity(intent);
                                            } else {
                                                // Code 1 shows the server's description, code 0
                                                // shows nothing, and any other code shows the
                                                // generic save-failed toast.
                                                if (code == 1) {
                                                    ToastUtil.showToast(des);
                                                } else if (code != 0) {
                                                    ToastUtil.showToast("保存失败");
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Reaching here with a parsed result means the handling
                                        // above threw, and the same code handling is repeated;
                                        // with result still null the failure came from parsing or
                                        // earlier, and a network error toast is shown.
                                        if (result != null) {
                                            int code = result.getRespCode();
                                            String des = result.getRespDescription();
                                            if (code == 1004 || code == 1005) {
                                                SharedPreferences.Editor edit = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                                edit.clear();
                                                edit.commit();
                                                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                                startActivity(intent);
                                            } else {
                                                if (code == 1) {
                                                    ToastUtil.showToast(des);
                                                } else if (code != 0) {
                                                    ToastUtil.showToast("保存失败");
                                                }
                                            }
                                            e.printStackTrace();
                                        } else {
                                            ToastUtil.showToast("网络错误,请检查网络连接");
                                        }
                                    }
                                }

                                @Override
                                public void onAfter(String call, Exception response) {

                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    // Transport failure: logs and toasts, and leaves the form as
                                    // it was so the user can save again.
                                    Log.e("请求失败:", e.toString());
                                    ToastUtil.showToast("网络错误,请检查网络连接");
                                }

                                @Override
                                public void onStart(BaseRequest request) {

                                }
                            }, "https://backend.example/api/station/update.json",
                OilApi.StationUpdate(getUserId_2(), getUserToken(), id, brand, stationName, pic1, pic2, gas, charging, subPassword, areaId, Integer.parseInt(provinceCode), Integer.parseInt(cityCode), address)
        );
    }

    private void initSpinnerPop(View view) {
        // Rebinds the shared list to brandList each time, replacing any adapter a previous
        // dropdown set.
        ListViewAdaptWidth listView = (ListViewAdaptWidth) view.findViewById(R.id.lv_pop);
        listView.setAdapter(new spinnerPopAdapter(this, brandList));

        // WRAP_CONTENT lets the popup size itself to the list; measure(0, 0) measures the content
        // with unspecified size specs.
        pw = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        pw.getContentView().measure(0, 0);

        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);

        // Drops the popup below tvBrand, shifted 150 pixels to the left.
        pw.showAsDropDown(tvBrand, -150, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeName = brandList.get(position);
                // Tapping the third row stores brand 3, the same one-based code getData reads
                // back.
                brand = position + 1;

                tvBrand.setText(typeName);
                pw.dismiss();
            }
        });
    }

    private void initSpinnerPop4(View view) {
        ListViewAdaptWidth listView = (ListViewAdaptWidth) view.findViewById(R.id.lv_pop);
        listView.setAdapter(new spinnerPopAdapter(this, brandList2));

        pw = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        pw.getContentView().measure(0, 0);
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);

        pw.showAsDropDown(tvBrand, -150, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeName = brandList2.get(position);
                // Offset by two: the first row stores 2 and the third row stores 4.
                brand = position + 2;

                tvBrand.setText(typeName);
                pw.dismiss();
            }
        });
    }

    private void initSpinnerPop2(View view) {
        ListViewAdaptWidth listView = (ListViewAdaptWidth) view.findViewById(R.id.lv_pop);
        listView.setAdapter(new spinnerPopAdapter(this, gasList));

        pw = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        pw.getContentView().measure(0, 0);
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);

        pw.showAsDropDown(tvGas, -150, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 gives 0 and any other position gives 1, following gasList order.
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

    private void initSpinnerPop3(View view) {
        ListViewAdaptWidth listView = (ListViewAdaptWidth) view.findViewById(R.id.lv_pop);
        listView.setAdapter(new spinnerPopAdapter(this, chargingList));

        pw = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        pw.getContentView().measure(0, 0);
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);

        pw.showAsDropDown(tvCharging, -150, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same mapping as the gas popup, following chargingList order.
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

    private void showPicker() {
        OptionsPickerView build = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                AreaListBean.DataBean dataBean = (AreaListBean.DataBean) options1Items.get(options1);
                // Indexes the nested lists with the chosen positions: province =
                // options2Items[options1][option2], city =
                // options3Items[options1][option2][options3].
                String proName = (String) ((List) options2Items.get(options1)).get(option2);
                String cityName = (String) ((List) ((List) options3Items.get(options1)).get(option2)).get(options3);
                tvCity.setText(cityName);
                tvProvince.setText(proName);
                tvArea.setText(dataBean.getAreaName());
                // Only areaId is stored as a code; the province and city codes are looked up from
                // these labels when saving.
                areaId = dataBean.getAreaId();
            }
        }).build();
        // The three lists must be parallel by index for the nested lookups above to find matching
        // entries.
        build.setPicker(options1Items, options2Items, options3Items);
        build.show();
    }

    /**
     * 编辑地址及从相册选取照片的回调函数
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches the address editor by result code 609 alone, whatever the request code; a reply
        // without an address extra clears the field.
        if (resultCode == 609) {
            if (data.getStringExtra("address") != null) {
                tvAddress.setText(data.getStringExtra("address"));
            } else {
                tvAddress.setText("");
            }
        }

        // The picked content is copied to a temporary file, then compress shrinks it and starts
        // the upload; a read failure shows a toast and uploads nothing.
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

    public void compress() {
        // Writes a compressed copy of oldFile and uploads that copy to the slot recorded in
        // picNumber.
        newFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(oldFile);
        uploadFiles("https://backend.example/api/sys/pic/upload.json", newFile, picNumber);

    }

    private void uploadFiles(String url, File newFile, int picNumber) {
        // User id, token and type=1 go in the query string and the file is sent as the "pic"
        // parameter; the request is tagged with this activity.
        PostRequest request = OkGo.post(url + "?userId=" + getUserId_2() + "&token=" + getUserToken() + "&type=1");
        request.tag(this)
                .params("pic", newFile)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response2) {
                        try {
                            Gson gson = new Gson();
                            Type jsonType = new TypeToken<ResultBean<UpLoadPicBean>>() {
                            }.getType();

                            Result = gson.fromJson(response, jsonType); // 解析;
                            // A non-empty returned path goes into pic1 or pic2 according to the
                            // picNumber captured for this call, so a later tap on the other slot
                            // does not redirect this result. A null or empty path shows the
                            // upload-failed toast.
                            if (Result.isSuccess()) {
                                if (Result.getData() != null) {
                                    UpLoadPicBean data = Result.getData().get(0);
                                    if (data.getPath() != null) {
                                        if (!(data.getPath().equals(""))) {
                                            if (picNumber == 1) {
                                                pic1 = data.getPath();
                                                tvPic1.setText("已上传");
                                            } else if (picNumber == 2) {
                                                pic2 = data.getPath();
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
                                // Failure codes are handled as on save: 1004 and 1005 clear the
                                // "user" preferences and open MainActivity, 1 shows the
                                // description, and other non-zero codes show a generic toast.
                                int code = Result.getRespCode();
                                String des = Result.getRespDescription();
                                if (code == 1004 || code == 1005) {
                                    SharedPreferences.Editor edit = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                    edit.clear();
                                    edit.commit();
                                    Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                    startActivity(intent);
                                } else {
                                    if (code == 1) {
                                        ToastUtil.showToast(des);
                                    } else if (code != 0) {
                                        ToastUtil.showToast("保存失败");
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A non-null Result means handling threw after a parse succeeded, and
                            // its code is handled again; otherwise a network error toast is shown.
                            if (Result != null) {
                                int code = Result.getRespCode();
                                String des = Result.getRespDescription();
                                if (code == 1004 || code == 1005) {
                                    SharedPreferences.Editor edit = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                    edit.clear();
                                    edit.commit();
                                    Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                    startActivity(intent);
                                } else {
                                    if (code == 1) {
                                        ToastUtil.showToast(des);
                                    } else if (code != 0) {
                                        ToastUtil.showToast("保存失败");
                                    }
                                }
                                e.printStackTrace();
                            } else {
                                ToastUtil.showToast("网络错误,请检查网络连接");
                            }
                        }

                    }

                    // Upload progress is not shown.
                    @Override
                    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                    }
                });
    }

    /**
     * 用户token
     */
    private String getUserToken() {
        // Returns the string "null" when no token is stored, and that text would then be sent as
        // the token.
        SharedPreferences user = this.getSharedPreferences("user", Context.MODE_PRIVATE);
        return user.getString("user_token", "null");
    }

    /**
     * 用户id
     */
    private int getUserId_2() {
        // Returns 0 when no user id is stored.
        SharedPreferences user = this.getSharedPreferences("user", Context.MODE_PRIVATE);
        return user.getInt("user_id", 0);
    }

    /**
     * 获取用户信息
     */
    public String getUserInfo(String value) {
        // Reads key "user_" + value, e.g. value "name" reads "user_name", and falls back to the
        // string "null".
        SharedPreferences user = this.getSharedPreferences("user", Context.MODE_PRIVATE);
        return user.getString("user_" + value, "null");
    }

    /**
     * 判断用户有无入驻
     */
    public Boolean getUserisJoin(String value) {
        // Reads the boolean stored at "user_" + value, false when it is missing.
        SharedPreferences user = this.getSharedPreferences("user", Context.MODE_PRIVATE);
        return user.getBoolean("user_" + value, false);
    }


}
