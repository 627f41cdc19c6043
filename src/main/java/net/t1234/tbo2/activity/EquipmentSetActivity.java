/*
 * Edits one equipment entry that arrives as JSON in the launching intent: initData fills the form
 * from it, pickers set the place type and a province/city/district triple, and a gallery pick
 * uploads a place photo before save posts the whole record. The parsed entry stays in
 * equipmentListBean and later supplies the id, dot id and serial that setEquipment sends or
 * broadcasts. A photo flows from intoPhoto through onActivityResult into loadImg, whose response
 * replaces the photo field that setEquipment sends, while the loading flag stops a new pick during
 * an upload. The region picker's lists are built lazily by loadCitys before each showPickerPCC
 * display.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.request.BaseRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.EquipmentListBean;
import net.t1234.tbo2.bean.InfoUploadVideoBean;
import net.t1234.tbo2.bean.ProvinceBean;
import net.t1234.tbo2.bean.VegeSetPriceDataBean;
import net.t1234.tbo2.event.DotUpdateEvent;
import net.t1234.tbo2.interf.GetDataListener;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.BalanceTextWatcher;
import net.t1234.tbo2.util.FileUtils;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.util.Utils;
import net.t1234.tbo2.widget.ConfirmPopupView;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class EquipmentSetActivity extends BaseActivity {

    @BindView(R.id.youpinjiamu_ib_back)
    ImageButton youpinjiamu_ib_back;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_place)
    TextView tv_place;
    @BindView(R.id.tv_place_photo)
    TextView tv_place_photo;
    @BindView(R.id.et_hjbh)
    EditText et_hjbh;
    @BindView(R.id.et_wdmc)
    EditText et_wdmc;
    @BindView(R.id.et_place_address)
    EditText et_place_address;
    @BindView(R.id.et_limit_left)
    EditText et_limit_left;
    @BindView(R.id.et_limit_right)
    EditText et_limit_right;
    @BindView(R.id.bt_save)
    Button bt_save;
    @BindView(R.id.ll_place)
    LinearLayout ll_place;
    @BindView(R.id.ll_type)
    LinearLayout ll_type;
    @BindView(R.id.ll_place_photo)
    LinearLayout ll_place_photo;

    /**
     * Intent extra key under which the caller passes the entry as a JSON string; initData uses the
     * parsed object without a null check, so the extra has to be present and parseable.
     */
    public static final String EQUOPMENT_DATA = "EQUOPMENT_DATA";
    private EquipmentListBean.Data equipmentListBean;

    //照片上传
    private int loading = 0;
    /**
     * Marks which pick is outstanding: -1 ignores any result, and 2 sends each chosen image to
     * loadImg. The photo row sets 2 before opening the gallery, and nothing resets it afterwards.
     */
    private int number = -1;
    /**
     * Server path of the place photo, first taken from the entry, replaced by a successful upload
     * or cleared when the upload answer has no data, and sent unchanged by setEquipment.
     */
    private String photo;


    /**
     * Save accepts only 1 or 2. showTypePicker derives it as picked index + 1, so index 0 gives 1
     * and index 1 gives 2.
     */
    private int placeType;
    /**
     * Parallel lists for the three-level picker: provinceList[i], cityList[i][j] and
     * counityList[i][j][k] follow the same nesting as provinceBeanList, so picker indexes map
     * straight back to region codes.
     */
    List<ProvinceBean> provinceBeanList;
    List<String> provinceList;
    List<List<String>> cityList;
    List<List<List<String>>> counityList;
    /**
     * Last chosen type index, used only to preselect the type picker; initData does not derive it
     * from placeType, so the picker first opens on index 0.
     */
    int indexTypes = 0;
    /**
     * Names are only for the label; save validates and sends the matching codes.
     */
    private String sheng;
    private String shi;
    private String qu;
    private String shengCode;
    private String shiCode;
    private String quCode;

    @Override
    protected int getContentView() {
        return R.layout.activity_equipment_set;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        BalanceTextWatcher.bind(et_limit_left);
        BalanceTextWatcher.bind(et_limit_right);

        equipmentListBean = JsonUtils.getObjByGson(getIntent().getStringExtra(EQUOPMENT_DATA),
                EquipmentListBean.Data.class);
        et_hjbh.setText(equipmentListBean.getCommName());
        et_wdmc.setText(equipmentListBean.getPlaceName());
        placeType = equipmentListBean.getPlaceType();
        // Any other stored type leaves the label blank, and save then refuses until a type is
        // picked.
        if (placeType == 1) {
            tv_type.setText("住宅小区");
        } else if (placeType == 2) {
            tv_type.setText("商务场所");
        } else {
            tv_type.setText("");
        }

        sheng = equipmentListBean.getPlaceProvince();
        shi = equipmentListBean.getPlaceCity();
        qu = equipmentListBean.getPlaceDistrict();
        shengCode = equipmentListBean.getPlaceProvinceCode();
        shiCode = equipmentListBean.getPlaceCityCode();
        quCode = equipmentListBean.getPlaceDistrictCode();
        // Only the province name is tested for the label; the codes are kept either way, and save
        // checks the codes, not this text.
        if (TextUtils.isEmpty(sheng)) {
            tv_place.setText("");
        } else {
            tv_place.setText(sheng + " " + shi + " " + qu);
        }

        et_place_address.setText(equipmentListBean.getPlaceAddress());
        // Reads the first two doors, index 0 for the left limit and index 1 for the right, so the
        // entry must carry at least two.
        et_limit_left.setText(BalanceFormatUtils.toStandardBalance(equipmentListBean.getDoors().get(0).getDoorLimit()));
        et_limit_right.setText(BalanceFormatUtils.toStandardBalance(equipmentListBean.getDoors().get(1).getDoorLimit()));

        photo = equipmentListBean.getPhoto();
        // An empty path leaves the label as the layout defines it.
        if (!TextUtils.isEmpty(photo)) {
            tv_place_photo.setText("已上传");
        }
    }

    @OnClick({R.id.youpinjiamu_ib_back, R.id.ll_type, R.id.ll_place, R.id.ll_place_photo, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.youpinjiamu_ib_back:
                finish();
                break;
            case R.id.ll_type:
                showTypePicker();
                break;
            case R.id.ll_place:
                showPickerPCC();
                break;
            case R.id.ll_place_photo:
                // Picking is blocked while an upload is pending; a single image (max 1, min 1) is
                // requested.
                if (loading == 0) {
                    number = 2;
                    intoPhoto(1, 1, false);
                } else {
                    ToastUtil.showToast("图片上传中", Toast.LENGTH_LONG);
                }
                break;
            case R.id.bt_save:
                String commName = et_hjbh.getText().toString().trim();
                String placeName = et_wdmc.getText().toString().trim();
                String placeProvince = shengCode;
                String placeCity = shiCode;
                String placeDistrict = quCode;
                String placeAddress = et_place_address.getText().toString().trim();
                double leftLimit = Utils.getDouble(et_limit_left.getText().toString().trim());
                double rightLimit = Utils.getDouble(et_limit_right.getText().toString().trim());
                // Checks run in order and the first failure shows its toast and returns, so only
                // one message appears per tap.
                if (TextUtils.isEmpty(commName)) {
                    ToastUtil.showToast("请输入设备代码");
                    return;
                }
                if (TextUtils.isEmpty(placeName)) {
                    ToastUtil.showToast("请输入网点名称");
                    return;
                }
                if (TextUtils.isEmpty(placeProvince) || TextUtils.isEmpty(placeCity) || TextUtils.isEmpty(placeDistrict)) {
                    ToastUtil.showToast("请选择摆放位置");
                    return;
                }
                if (placeType != 1 && placeType != 2) {
                    ToastUtil.showToast("请选择场地类型");
                    return;
                }
                if (TextUtils.isEmpty(placeAddress)) {
                    ToastUtil.showToast("请输入详细地址");
                    return;
                }
                // A zero limit on either door needs confirmation in a popup that ignores outside
                // taps; the request is sent only from the popup's data callback.
                if (leftLimit == 0 || rightLimit == 0) {
                    new XPopup.Builder(EquipmentSetActivity.this).dismissOnTouchOutside(false).asCustom(
                            new ConfirmPopupView(EquipmentSetActivity.this, "降低门槛将增加欠费，您确定清仓甩卖？", new GetDataListener() {
                                @Override
                                public void data(String data) {
                                    // The captured locals hold the values read at tap time, so
                                    // edits made while the popup is open are not sent.
                                    setEquipment(commName, placeName, placeProvince, placeCity,
                                            placeDistrict, placeAddress, leftLimit, rightLimit);
                                }
                            })).show();
                } else {
                    setEquipment(commName, placeName, placeProvince, placeCity,
                            placeDistrict, placeAddress, leftLimit, rightLimit);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                // Ignores a result when no pick was started from this screen.
                if (number == -1) {
                    break;
                }
                if (number == 1) {
                    for (int i = 0; i < images.size(); i++) {
                        loading = 3;
                        Log.e("chy", "onActivityResult: " + images.get(i).getPath());
                    }
                }
                // Each chosen image starts its own upload; with several, whichever successful
                // response arrives last decides photo.
                if (number == 2) {
                    for (int i = 0; i < images.size(); i++) {
                        loading = 3;
                        File file = new File("" + images.get(i).getPath());  //获取文件
                        loadImg(file);
                        Log.e("chy", "onActivityResult: " + images.get(i).getPath());
                    }
                }
                break;
        }
    }

    /**
     * Opens the gallery for videos or images in multiple-selection mode, bounded by max and
     * minSelectNum, without camera, compression or image preview; the choice returns to
     * onActivityResult under CHOOSE_REQUEST.
     */
    private void intoPhoto(int max, int minSelectNum, boolean isVideo) {
        int mimeType;
        PictureMimeType.ofVideo();
        if (isVideo) {
            mimeType = PictureMimeType.ofVideo();
        } else {
            mimeType = PictureMimeType.ofImage();
        }
        PictureSelector.create(EquipmentSetActivity.this)
                .openGallery(mimeType)
                .imageSpanCount(3)// 每行个数量
                .maxSelectNum(max)// 最大图片选择数量
                .minSelectNum(minSelectNum)// 最小选择数量
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .isCamera(false)// 是否显示拍照按钮
                .compress(false)// 是否压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Posts the form values, with region codes rather than names, plus photo, placeType, the
     * entry's id and dot id and the user id and token. On respCode 0 it broadcasts a
     * DotUpdateEvent carrying the entry's serial before closing the screen; any other code or a
     * request error only shows a failure toast.
     */
    private void setEquipment(String commName, String placeName, String placeProvince, String placeCity,
                              String placeDistrict, String placeAddress, double leftLimit, double rightLimit) {
        new OilApi.MyHttpUtils(EquipmentSetActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String str, Call call, Response response) {
                Log.e("chy", "abc_onSuccess: " + str);
                Gson gson = new Gson();
                VegeSetPriceDataBean vegeSetPriceDataBean = gson.fromJson(str, VegeSetPriceDataBean.class);
                if (vegeSetPriceDataBean.getRespCode() == 0) {
                    ToastUtil.showToast("设置成功");
                    EventBus.getDefault().post(new DotUpdateEvent(equipmentListBean.getEquSn()));
                    finish();
                } else {
                    ToastUtil.showToast("设置失败");
                }
            }

            @Override
            public void onAfter(String m, Exception error) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("设置失败");
            }
        }, "https://api.vendor.example/vege/equipment/update", OilApi.vegeSetEquipment(CommonUtil.getUserId(), CommonUtil.getUserToken(),
                equipmentListBean.getId(), commName, photo, placeType, placeName, placeProvince, placeCity,
                placeDistrict, placeAddress, leftLimit, rightLimit, equipmentListBean.getDotId()));
    }


    /**
     * Uploads one image file (type argument 1) with the user id and token. Success with respCode 0
     * and data stores the returned path; respCode 0 without data clears photo and marks the label
     * failed; any other code shows the server's description and keeps photo. Both the success and
     * error callbacks reset loading to 0.
     */
    private void loadImg(File file) {
        new OilApi.MyHttpUtils(EquipmentSetActivity.this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String str, Call call, Response response) {
                Log.e("chy", "loadImg_onSuccess: " + str);
                loading = 0;
                Gson gson = new Gson();
                InfoUploadVideoBean infoUploadVideoBean = gson.fromJson(str, InfoUploadVideoBean.class);
                if (infoUploadVideoBean.getRespCode() == 0) {
                    if (infoUploadVideoBean.getData() != null) {
                        photo = infoUploadVideoBean.getData().getPath();
                        tv_place_photo.setText("已上传");
                        ToastUtil.showToast("上传成功");
                    } else {
                        photo = "";
                        tv_place_photo.setText("上传失败");
                    }
                } else {
                    ToastUtil.showToast(infoUploadVideoBean.getRespDescription());
                }
            }

            @Override
            public void onAfter(String m, Exception error) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                loading = 0;
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("上传失败");
            }
        }, "https://api.vendor.example/vege//upload/img", OilApi.uploadImgVege(CommonUtil.getUserId(), CommonUtil.getUserToken(),
                file, 1));
    }


    /**
     * Builds the picker lists once from cities.json, read through FileUtils and parsed into
     * ProvinceBean objects, walking province, then city, then county.
     */
    private void loadCitys() {
        // provinceBeanList is assigned only after the three name lists are created, so later calls
        // reuse all of them.
        if (provinceBeanList != null) {
            return;
        }
        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        counityList = new ArrayList<>();
        provinceBeanList = JsonUtils.array(FileUtils.getJson(getApplicationContext(), "cities.json"),
                ProvinceBean.class);
        for (ProvinceBean provinceBean : provinceBeanList) {
            List<String> cityNames = new ArrayList<>();
            List<List<String>> countyNames = new ArrayList<>();
            for (ProvinceBean.Cities city : provinceBean.getCities()) {
                List<String> countys = new ArrayList<>();
                for (ProvinceBean.Cities.Counties county : city.getCounties()) {
                    countys.add(county.getName());
                }
                cityNames.add(city.getName());
                countyNames.add(countys);
            }
            provinceList.add(provinceBean.getName());
            cityList.add(cityNames);
            counityList.add(countyNames);
        }

    }

    private void showPickerPCC() {
        loadCitys();
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Names come from the parallel lists and codes from the bean tree at the
                        // same indexes, e.g. options (2, 0, 1) give the third province, its first
                        // city and that city's second county.
                        sheng = provinceList.get(options1);
                        shi = cityList.get(options1).get(options2);
                        qu = counityList.get(options1).get(options2).get(options3);
                        shengCode = provinceBeanList.get(options1).getValue();
                        shiCode = provinceBeanList.get(options1).getCities().get(options2).getValue();
                        quCode = provinceBeanList.get(options1).getCities().get(options2).
                                getCounties().get(options3).getValue();
                        tv_place.setText(sheng + " " + shi + " " + qu);
                    }
                }).build();
        pickerView.setPicker(provinceList, cityList, counityList);
        pickerView.show();
    }

    /**
     * Single-level picker over the two fixed labels, opened on the last chosen index.
     */
    private void showTypePicker() {
        String[] types = {"住宅小区", "商务场所"};
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        indexTypes = options1;
                        placeType = indexTypes + 1;
                        tv_type.setText(types[options1]);
                    }
                }).build();
        List<String> typeList = new ArrayList<>();
        if (types.length > 0) {
            for (String s : types) {
                typeList.add(s);
            }
        }
        pickerView.setPicker(typeList);
        pickerView.setSelectOptions(indexTypes);
        pickerView.show();
    }
}
