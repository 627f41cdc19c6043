/*
 * Runs a form screen that gathers the fields of a new group-buy offer and posts them in one
 * request. Pickers, uploads and text fields each write into the shared FaTuanParam held in param.
 * initData creates param, starts the type and unit requests, builds the date picker and loads the
 * cached region lists. Picking a client city allows the quxian picker, and picking a quxian allows
 * the shequ picker; each new higher-level choice clears the lower ones. The submit click checks
 * the fields in a fixed order and then calls inquiryAddRequest, which copies the remaining text
 * fields into param and sends them.
 */
package net.t1234.tbo2.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.request.BaseRequest;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.LoginActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.AreaListBean;
import net.t1234.tbo2.bean.FaTuanParam;
import net.t1234.tbo2.bean.PinTuanFabuBean;
import net.t1234.tbo2.bean.PinTuanUpVideoBean;
import net.t1234.tbo2.bean.ProvinceListBean;
import net.t1234.tbo2.bean.SelectWebsiteListBean;
import net.t1234.tbo2.bean.VegetableTypeBean;
import net.t1234.tbo2.interf.GetDataListener;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.SpUtil;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.ConfirmPopupView;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Fragment whose views are bound by ButterKnife in onCreateView and whose state is filled through
 * initData, click handlers and network callbacks.
 */
public class DixiangPintuanFragment extends BaseFragment {

    private static final String TAG = "DixiangPintuanFragment";
    @BindView(R.id.tv_tuan_price_unit)
    TextView tv_tuan_price_unit;
    @BindView(R.id.et_full_name)
    EditText et_full_name;
    @BindView(R.id.tv_leibie)
    TextView tv_leibie;
    @BindView(R.id.et_tuan_price)
    EditText et_tuan_price;
    @BindView(R.id.et_guige)
    EditText et_guige;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.et_target_number)
    EditText et_target_number;
    @BindView(R.id.et_fatuan_number)
    EditText et_fatuan_number;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.et_introduce)
    EditText et_introduce;
    @BindView(R.id.et_promise)
    EditText et_promise;
    @BindView(R.id.tv_yongjin)
    TextView tv_yongjin;
    @BindView(R.id.tv_yongjin_unit)
    TextView tv_yongjin_unit;
    @BindView(R.id.tv_picture)
    TextView tv_picture;
    @BindView(R.id.tv_video)
    TextView tv_video;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_target_client)
    TextView tv_target_client;
    @BindView(R.id.tv_client_quxian)
    TextView tv_client_quxian;
    @BindView(R.id.tv_client_shequ)
    TextView tv_client_shequ;
    @BindView(R.id.rg_target)
    RadioGroup rg_target;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.ll_client_area)
    LinearLayout ll_client_area;
    @BindView(R.id.ll_client_quxian)
    LinearLayout ll_client_quxian;
    @BindView(R.id.ll_leibie)
    LinearLayout ll_leibie;
    @BindView(R.id.ll_unit)
    LinearLayout ll_unit;
    @BindView(R.id.ll_date)
    LinearLayout ll_date;
    @BindView(R.id.ll_picture)
    LinearLayout ll_picture;
    @BindView(R.id.ll_video)
    LinearLayout ll_video;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.ll_target_client)
    LinearLayout ll_target_client;
    @BindView(R.id.ll_client_shequ)
    LinearLayout ll_client_shequ;

    /**
     * Set from getActivity() in initData and passed to every picker builder, request helper and
     * Intent, so those calls assume initData has already run.
     */
    Context context;

    /**
     * Held from ButterKnife.bind so onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    /**
     * Built once in initData; the date click only shows it and never rebuilds it.
     */
    private TimePickerView pvTime;
    /**
     * Single request object that collects codes from pickers, upload paths from callbacks and text
     * read at submit; it is created in initData, so picker callbacks need initData to have run
     * first.
     */
    private FaTuanParam param;
    private OptionsPickerView typeOptions;
    private OptionsPickerView unitOptions;
    /**
     * Shared by both address modes of showProvincePicker, which builds a new picker on each call
     * and stores it here.
     */
    private OptionsPickerView addressOptions;
    private OptionsPickerView targetClientOptions;
    private OptionsPickerView clientQuxianOptions;
    private OptionsPickerView clientShequOptions;

    /**
     * Filled only by a successful type request; it stays null until then, and showTypePicker shows
     * a toast instead of a picker.
     */
    private List<VegetableTypeBean.DataBean> types;
    /**
     * Filled by the unit request and read by showUnitPicker; picker positions index straight into
     * this list.
     */
    private List<VegetableTypeBean.DataBean> shopUnits;
    private List<VegetableTypeBean.DataBean> units;
    /**
     * Emptied whenever a client city or shipping address is picked, so gotoQuxian sees it empty
     * and fetches it again for the new city.
     */
    private List<ProvinceListBean.DataBean> quxianList;
    /**
     * Emptied on each new city or quxian choice, so gotoShequ fetches it again for the current
     * quxian.
     */
    private List<SelectWebsiteListBean.DataBean> shequList;

    /**
     * Three parallel nested lists from SpUtil: areaItems[i], provinceItems[i][j] and
     * cityItems[i][j][k] line up with the picker's three column positions.
     */
    private List<Serializable> areaItems;
    private List<Serializable> provinceItems;
    private List<Serializable> cityItems;
    /**
     * Both maps are read only by getKeyByValue, which turns a picked name back into its key before
     * it is stored in param.
     */
    private Map provinceMap;
    private Map cityMap;

    /**
     * Rate multiplied by the price to fill tv_yongjin: a price of 20 gives 20 × 0.05 = 1.0 before
     * BalanceFormatUtils formats it.
     */
    private final double YONGJIN = 0.05;
    /**
     * Request codes passed to PictureSelector.forResult and matched in onActivityResult to send
     * the pick to the image or the video upload.
     */
    public static final int CODE_SELECT_IMG = 11;
    public static final int CODE_SELECT_VIDEO = 12;
    /**
     * Busy flags, 0 for idle and 1 for busy. The click handler sets a flag to 1 before opening the
     * gallery, and it goes back to 0 on an empty pick, an upload success or an upload error, so a
     * second pick cannot start while one is in progress.
     */
    private int videoLoading = 0;
    private int imgLoading = 0;


    /**
     * Attaches an empty Bundle; the fragment reads no arguments from it.
     */
    public static DixiangPintuanFragment newInstance() {
        DixiangPintuanFragment fragment = new DixiangPintuanFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fa_qi_pin_tuan;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the layout; binding must come after that, or every @BindView
        // field would stay null.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here means the bound views are valid only between this call and onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards against a view being destroyed without a successful bind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void initData() {
        // Stops before param exists when the fragment is not attached, so no picker or submit may
        // run in that state.
        if (getActivity() == null) {
            return;
        }
        // Order matters: param must exist before any picker callback writes to it. The two
        // requests are asynchronous, so types and shopUnits may still be null when the user first
        // opens a picker. After the cached region data loads, tv_yongjin is reset to a zero
        // amount.
        context = getActivity();
        param = new FaTuanParam();
        // Both requests send the user id and token from CommonUtil; a login-expired response code
        // leads to LoginActivity.
        inquiryTypeRequest();
        inquiryUnitRequest();
        initTimePicker();
        // Region lists and maps come from local storage under these keys, not from the network;
        // the address pickers index into them directly.
        areaItems        = SpUtil.getList(context, "areaList");
        provinceItems    = SpUtil.getList(context, "provinceList");
        cityItems        = SpUtil.getList(context, "cityList");
        provinceMap      = SpUtil.getMap(context, "provinceMap");
        cityMap          = SpUtil.getMap(context, "cityMap");

        //设置佣金
        tv_yongjin.setText(BalanceFormatUtils.toStandardBalanceOneZero(0.00));
        //设置拼团对象范围
        setTuanTarget();
        //设置佣金
        setYongJin();
    }

    /**
     * rb_2 is checked by default with the client area row shown; choosing rb_1 hides it, and
     * submit then clears the client quxian and shequ codes.
     */
    private void setTuanTarget() {
        // check() runs before the listener is attached, so the visibility for the default choice
        // is set by the next line and not by the listener.
        rg_target.check(R.id.rb_2);
        ll_client_area.setVisibility(View.VISIBLE);
        rg_target.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_1){
                    ll_client_area.setVisibility(View.GONE);
                }else {
                    ll_client_area.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Attaches a watcher that cleans the typed price in onTextChanged and recomputes tv_yongjin in
     * afterTextChanged. Each setText inside the watcher fires it again; the loop ends because the
     * rewritten text already meets every rule.
     */
    private void setYongJin() {
        et_tuan_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two digits after the point: "12.345" has 3 digits after the point,
                // so it is cut at indexOf(".") + 3 to "12.34".
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        // Only the local s is replaced, so the checks below test the shortened
                        // text.
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        et_tuan_price.setText(s);
                        et_tuan_price.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0.", with the cursor placed after the point at index 2.
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    et_tuan_price.setText(s);
                    et_tuan_price.setSelection(2);
                }

                // Blocks leading zeros: "05" is cut back to "0", while "0.5" passes because its
                // second character is the point.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        et_tuan_price.setText(s.subSequence(0, 1));
                        et_tuan_price.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field counts as 0, so clearing the price shows a zero amount instead of
                // throwing on parse. "0." also parses as 0.0.
                String tuanPrice = s.toString().trim().isEmpty()? "0":s.toString().trim();
                // Example: "12.5" gives 12.5 × 0.05 = 0.625, which BalanceFormatUtils formats for
                // display.
                double tuanPriceD = Double.parseDouble(tuanPrice);
                tv_yongjin.setText(BalanceFormatUtils.toStandardBalanceOneZero(tuanPriceD * YONGJIN));
            }
        });
    }

    /**
     * One handler for the submit button and every picker row, chosen by view id.
     */
    @OnClick({R.id.bt_submit, R.id.ll_leibie, R.id.ll_unit, R.id.ll_date, R.id.ll_picture,R.id.ll_video,
    R.id.ll_address,R.id.ll_target_client,R.id.ll_client_quxian,R.id.ll_client_shequ})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_submit://发起拼团
                // Checks run in this order and stop at the first empty field with its own toast,
                // so only one missing field is reported per tap.
                if (tv_leibie.getText().toString().isEmpty()){
                    ToastUtil.showToast("请先选择类别");
                    return;
                }
                if (et_full_name.getText().toString().isEmpty()){
                    ToastUtil.showToast("请先填写商品全称");
                    return;
                }
                if (tv_unit.getText().toString().isEmpty()){
                    ToastUtil.showToast("请先选择计价单位");
                    return;
                }
                if (et_tuan_price.getText().toString().isEmpty()){
                    ToastUtil.showToast("请先填写拼团价");
                    return;
                }
                if (et_guige.getText().toString().isEmpty()){
                    ToastUtil.showToast("请先填写规格");
                    return;
                }
                if (et_target_number.getText().toString().isEmpty()){
                    ToastUtil.showToast("请先填写目标数量");
                    return;
                }
                if (et_fatuan_number.getText().toString().isEmpty()){
                    ToastUtil.showToast("请先填写发团数量");
                    return;
                }
                if (tv_date.getText().toString().isEmpty()){
                    ToastUtil.showToast("请先选择截止日期");
                    return;
                }
                if (tv_address.getText().toString().isEmpty()){
                    ToastUtil.showToast("请先选择发货地址");
                    return;
                }
                if (tv_target_client.getText().toString().isEmpty()){
                    ToastUtil.showToast("请先选择目标客户");
                    return;
                }
                if (et_introduce.getText().toString().isEmpty()){
                    ToastUtil.showToast("请先填写商品简介");
                    return;
                }
                if (et_promise.getText().toString().isEmpty()){
                    ToastUtil.showToast("请先填写质量承诺");
                    return;
                }
                // The client quxian and shequ are required only for rb_2; with rb_1 their codes
                // are blanked so earlier picks are not sent.
                if (rg_target.getCheckedRadioButtonId() == R.id.rb_2){
                    if (tv_client_quxian.getText().toString().isEmpty()){
                        ToastUtil.showToast("请先选择客户所在区县");
                        return;
                    }
                    if (tv_client_shequ.getText().toString().isEmpty()){
                        ToastUtil.showToast("请先选择客户所在社区");
                        return;
                    }
                }else {
                    param.clientQuxian = "";
                    param.clientShequ = "";
                }
                // The target and fatuan numbers were only checked for emptiness; inquiryAddRequest
                // parses them and may still stop.
                inquiryAddRequest();
                break;
            case R.id.ll_leibie://勾选类别
                // Each picker row returns early while its picker is already open, so a double tap
                // cannot stack a second picker.
                if (typeOptions != null && typeOptions.isShowing()) {
                    return;
                }
                showTypePicker();
                break;
            case R.id.ll_unit://勾选计价单位
                if (unitOptions != null && unitOptions.isShowing()) {
                    return;
                }
                showUnitPicker();
                break;
            case R.id.ll_date://勾选截止日期
                // pvTime is built only in initData, so the null check covers a click before
                // initData has run.
                if (pvTime != null && !pvTime.isShowing()) {
                    pvTime.show();
                }
                break;
            case R.id.ll_picture://点击上传图片
                // The flag is set before the gallery opens; onActivityResult or the upload
                // callbacks clear it, and meanwhile further taps only show the busy toast.
                if (imgLoading == 0) {
                    imgLoading = 1;
                    openGallery(false);
                }else {
                    ToastUtil.showToast("图片上传中", Toast.LENGTH_LONG);
                }
                break;
            case R.id.ll_video://点击上传视频
                if (videoLoading == 0) {
                    videoLoading = 1;
                    openGallery(true);
                }else {
                    ToastUtil.showToast("视频上传中", Toast.LENGTH_LONG);
                }
                break;
            case R.id.ll_address://点击发货地址
                if (addressOptions != null && addressOptions.isShowing()) {
                    return;
                }
                showProvincePicker(1);
                break;
            case R.id.ll_target_client:
                // Checks addressOptions because showProvincePicker reuses that one field for both
                // the shipping and the target client picker.
                if (addressOptions != null && addressOptions.isShowing()) {
                    return;
                }
                showProvincePicker(2);
                break;
            case R.id.ll_client_quxian:
                if (clientQuxianOptions != null && clientQuxianOptions.isShowing()) {
                    return;
                }
                gotoQuxian();
                break;
            case R.id.ll_client_shequ:
                if (clientShequOptions != null && clientShequOptions.isShowing()) {
                    return;
                }
                gotoShequ();
                break;

        }
    }

    /**
     * Needs a target client city first; with one chosen it reuses a loaded quxian list or fetches
     * one for param.clientCity.
     */
    private void gotoQuxian() {
        if (TextUtils.isEmpty(tv_target_client.getText().toString())) {
            ToastUtil.showToast("请先选择客户所在城市", Toast.LENGTH_LONG);
        } else {
            // A list that is empty after a new city choice or after a failed request triggers a
            // new fetch instead of an empty picker.
            if (quxianList != null && !quxianList.isEmpty()) {
                showQuxianPicker();
            } else {
                queryQuxianList(param.clientCity);
            }
        }
    }

    /**
     * Needs a quxian first; it reuses a loaded shequ list or fetches one for param.clientQuxian.
     */
    private void gotoShequ() {
        if (TextUtils.isEmpty(tv_client_quxian.getText().toString())) {
            ToastUtil.showToast("请先选择客户所在区县", Toast.LENGTH_LONG);
        } else {
            if (shequList != null && !shequList.isEmpty()) {
                showShequPicker();
            } else {
                queryShequList(param.clientQuxian);
            }
        }
    }
    /**
     * Builds a three-column area, province and city picker. id 1 fills the shipping address fields
     * and id 2 fills the target client fields. A new picker is built on each call.
     */
    private void showProvincePicker(int id) {
        //选项选择器
        addressOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (quxianList != null){
                    // Any pick, shipping address included, clears both cached lower-level lists so
                    // the next quxian or shequ tap fetches fresh data.
                    quxianList.clear();
                }
                if (shequList != null){
                    shequList.clear();
                }
                // Positions (0, 1, 2) read area 0, province 1 of areaItems[0]'s list, and city 2
                // of that province's list; the nested lists must share this shape.
                AreaListBean.DataBean areaBean = (AreaListBean.DataBean) areaItems.get(options1);
                String provinceName = (String) ((List) provinceItems.get(options1)).get(options2);
                String cityName = (String) ((List) ((List) cityItems.get(options1)).get(options2)).get(options3);
                if (id == 1) {
                    param.faArea = areaBean.getAreaId()+"";
                    // The names are mapped back to keys through the stored maps; a name with no
                    // match yields "", which is then stored as the code.
                    param.faProvince = getKeyByValue(provinceMap,provinceName);
                    param.faCity = getKeyByValue(cityMap,cityName);
                    tv_address.setText(areaBean.getAreaName() + "  " + provinceName + "  " + cityName);
                }else if (id == 2){
                    param.clientArea = areaBean.getAreaId()+"";
                    param.clientProvince = getKeyByValue(provinceMap,provinceName);
                    param.clientCity = getKeyByValue(cityMap,cityName);
                    tv_target_client.setText(areaBean.getAreaName() + "  " + provinceName + "  " + cityName);
                    // A new client city invalidates the quxian and shequ picks, so both codes and
                    // labels are cleared and must be chosen again.
                    param.clientQuxian = "";
                    param.clientShequ = "";
                    tv_client_quxian.setText("");
                    tv_client_shequ.setText("");
                }
            }
        }).build();
        // The three lists are handed over as read from SpUtil; a null list here would fail when
        // the picker is set.
        addressOptions.setPicker(areaItems, provinceItems, cityItems);
        addressOptions.show();
    }

    private void showTypePicker() {
        //选项选择器
        typeOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                param.type = types.get(options1).getVal();
                // types.get(options1) matches the picker row because stringItems is built from
                // types in the same order.
                tv_leibie.setText(types.get(options1).getName());
            }
        }).build();
        // When types is still null or empty the picker is built but not shown, and a toast reports
        // that no list came back.
        List<String> stringItems = new ArrayList<>();
        if (types != null && !types.isEmpty()) {
            for (int i = 0; i < types.size(); i++) {
                String item = types.get(i).getName();
                stringItems.add(item);
            }
            typeOptions.setPicker(stringItems);
            typeOptions.show();
        } else {
            ToastUtil.showToast("未获取到类别列表");
        }
    }

    /**
     * Same pattern as showTypePicker over shopUnits, and the chosen unit name is also shown as a
     * suffix beside the price and yongjin fields.
     */
    private void showUnitPicker() {
        //选项选择器
        unitOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The code goes into param.unit while the name is shown; the picker row index
                // addresses shopUnits directly.
                param.unit = shopUnits.get(options1).getVal();

                String item = shopUnits.get(options1).getName();
                tv_unit.setText(item);
                // Example: a unit named "斤" gives the label "元/斤".
                tv_tuan_price_unit.setText("元/" + item);
                tv_yongjin_unit.setText("元/" + item);
            }
        }).build();

        // With no units loaded nothing is shown except the toast.
        if (shopUnits != null && !shopUnits.isEmpty()) {
            List<String> stringItems = new ArrayList<>();
            for (int i = 0; i < shopUnits.size(); i++) {
                String item = shopUnits.get(i).getName();
                stringItems.add(item);
            }

            unitOptions.setPicker(stringItems);
            unitOptions.show();
        } else {
            ToastUtil.showToast("未获取到单位列表");
        }
    }

    /**
     * Fetches the quxian list for a city code and opens the picker once the data arrives.
     */
    private void queryQuxianList(String cityCode) {
        // A new empty list is set before the request, so until a reply lands gotoQuxian sees it
        // empty.
        quxianList = new ArrayList<>();
        MyHttpUtilsInterface listener = new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String value, Call call, Response response) {
                Gson gson = new Gson();
                ProvinceListBean res = gson.fromJson(value, ProvinceListBean.class);
                // Only respCode 0 fills the list and opens the picker; any other code, or a
                // request error that is only logged, leaves the list empty so the next tap
                // requests again.
                if (res.getRespCode() == 0) {
                    List<ProvinceListBean.DataBean> dataBeanList = res.getData();
                    // Clearing before addAll keeps the list at exactly one reply's contents.
                    quxianList.clear();
                    quxianList.addAll(dataBeanList);
                    showQuxianPicker();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String body, Exception e) {
            }
        };

        // Only the city code is sent; unlike the other requests, no user id or token is included.
        new OilApi.MyHttpUtils(context).ipUtils(listener, "https://api.groupbuy.example/vege//borough/findList", OilApi.queryBoroughList(cityCode));
    }


    /**
     * Same flow as queryQuxianList, but for shequ entries of a quxian code, sending the user id
     * and token as well.
     */
    private void queryShequList(String quxianCode) {
        // Reset to an empty list at once, so gotoShequ keeps fetching until a reply fills it.
        shequList = new ArrayList<>();
        MyHttpUtilsInterface listener = new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String value, Call call, Response response) {
                Log.e("chy", "queryProvinceList_onSuccess: " + value);
                Gson gson = new Gson();
                SelectWebsiteListBean res = gson.fromJson(value, SelectWebsiteListBean.class);
                // Only respCode 0 fills the list and opens the picker; other codes do nothing
                // visible.
                if (res.getRespCode() == 0) {
                    List<SelectWebsiteListBean.DataBean> dataBeanList = res.getData();

                    shequList.clear();
                    shequList.addAll(dataBeanList);
                    showShequPicker();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String body, Exception e) {
            }
        };

        new OilApi.MyHttpUtils(context).ipUtils(listener, "https://api.groupbuy.example/vege//community/findList", OilApi.queryCommunityList(CommonUtil.getUserId(),CommonUtil.getUserToken(), quxianCode));
    }

    /**
     * Builds a picker over quxian names; an empty or null list shows nothing and gives no toast.
     */
    private void showQuxianPicker(){
        clientQuxianOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A new quxian choice drops the cached shequ list and the shequ pick, since they
                // belong to the old quxian.
                if (shequList != null){
                    shequList.clear();
                }
                // The code is stored and the name is shown; row indexes address quxianList in the
                // same order used to build the names.
                param.clientQuxian = quxianList.get(options1).getCode();
                tv_client_quxian.setText(quxianList.get(options1).getName());
                param.clientShequ = "";
                tv_client_shequ.setText("");
            }
        }).build();
        if (quxianList != null && !quxianList.isEmpty()) {
            List<String> stringItems = new ArrayList<>();
            for (int i = 0; i < quxianList.size(); i++) {
                String item = quxianList.get(i).getName();
                stringItems.add(item);
            }
            clientQuxianOptions.setPicker(stringItems);
            clientQuxianOptions.show();
        }
    }
    /**
     * Builds a picker over shequ place names; it stores the entry's dotId as the client shequ
     * code.
     */
    private void showShequPicker(){
        clientShequOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // getDotId is the value sent as clientShequ, while getPlaceName is only shown.
                param.clientShequ = shequList.get(options1).getDotId();
                tv_client_shequ.setText(shequList.get(options1).getPlaceName());
            }
        }).build();
        // With an empty list the picker is built but never shown.
        if (shequList != null && !shequList.isEmpty()) {
            List<String> stringItems = new ArrayList<>();
            for (int i = 0; i < shequList.size(); i++) {
                String item = shequList.get(i).getPlaceName();
                stringItems.add(item);
            }
            clientShequOptions.setPicker(stringItems);
            clientShequOptions.show();
        }
    }

    /**
     * Loads the category list once from initData; the value 3 is passed as given to
     * postVegetableBuyType.
     */
    private void inquiryTypeRequest() {
        MyHttpUtilsInterface listener = new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String value, Call call, Response response) {
                Log.e("chy", "inquiryTypeRequest_onSuccess: " + value);
                try {
                    Gson gson = new Gson();
                    VegetableTypeBean res = gson.fromJson(value, VegetableTypeBean.class);
                    // Only a successful reply with data replaces types; a null data field leaves
                    // any earlier list in place.
                    if (res.getRespCode() == 0) {
                        if (res.getData() != null) {
                            types = res.getData();
                        }
                    } else if (res.getRespCode() == 1003 || res.getRespCode() == 1004 ||
                            res.getRespCode() == 1005 || res.getRespCode() == 1000) {
                        // Codes 1003, 1004, 1005 and 1000 are all handled as an expired login: a
                        // toast, then LoginActivity starts on top of this screen.
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent Login = new Intent(context, LoginActivity.class);
                        startActivity(Login);
                    } else {
                        // Any other non-zero code shows the server's description; parse failures
                        // are caught and only logged.
                        ToastUtil.showToast(res.getRespDescription());
                    }

                } catch (Exception e) {
                    Log.e("chy", "inquiryTypeRequest_onSuccess_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String body, Exception e) {
            }
        };
        // Posts the user id, the token and the value 3 to the type list endpoint.
        new OilApi.MyHttpUtils(context).ipUtils(listener, "https://api.groupbuy.example/vege/type/findlist", OilApi.postVegetableBuyType(CommonUtil.getUserId(), CommonUtil.getUserToken(), 3));
    }

    /**
     * Loads the pricing units from the dictionary endpoint under the key "unit1_type"; the reply
     * is handled the same way as the type reply.
     */
    private void inquiryUnitRequest() {
        MyHttpUtilsInterface listener = new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String value, Call call, Response response) {
                Log.e("chy", "inquiryUnit1Request_onSuccess: " + value);
                try {
                    Gson gson = new Gson();
                    VegetableTypeBean res = gson.fromJson(value, VegetableTypeBean.class);
                    if (res.getRespCode() == 0) {
                        if (res.getData() != null) {
                            // Only respCode 0 with non-null data replaces shopUnits.
                            shopUnits = res.getData();
                        }
                    } else if (res.getRespCode() == 1003 || res.getRespCode() == 1004 ||
                            res.getRespCode() == 1005 || res.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent Login = new Intent(context, LoginActivity.class);
                        startActivity(Login);
                    } else {
                        ToastUtil.showToast(res.getRespDescription());
                    }

                } catch (Exception e) {
                    Log.e("chy", "inquiryUnit1Request_onSuccess_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String body, Exception e) {
            }
        };
        // The argument order here is user id, dict key, token, unlike the type request.
        new OilApi.MyHttpUtils(context).ipUtils(listener, "https://api.groupbuy.example/vege/dict/findlist", OilApi.postVegetableType(CommonUtil.getUserId(), "unit1_type", CommonUtil.getUserToken()));
    }

    /**
     * Uploads one local video file and stores the path returned by the server in param.video.
     */
    private void upLoadVideoRequest(String filePath) {
        MyHttpUtilsInterface listener = new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String value, Call call, Response response) {
                // The busy flag is cleared before parsing, so any reply, even a failed one,
                // re-enables the video row.
                videoLoading = 0;
                try {
                    Gson gson = new Gson();
                    PinTuanUpVideoBean res = gson.fromJson(value, PinTuanUpVideoBean.class);
                    if (res.getRespCode() == 0) {
                        if (res.getData() != null) {
                            // The server path, not the local file path, is what submit sends.
                            param.video = res.getData().getPath();
                            tv_video.setText("已上传");
                            ToastUtil.showToast("上传成功");
                        } else {
                            // respCode 0 with no data shows "上传失败" on the row and leaves
                            // param.video unchanged.
                            tv_video.setText("上传失败");
                        }
                    } else if (res.getRespCode() == 1003 || res.getRespCode() == 1004 ||
                            res.getRespCode() == 1005 || res.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent Login = new Intent(context, LoginActivity.class);
                        startActivity(Login);
                    } else {
                        ToastUtil.showToast(res.getRespDescription());
                    }

                } catch (Exception e) {
                    Log.e("chy", "upLoadVideoRequest_onSuccess_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                videoLoading = 0;
            }

            @Override
            public void onAfter(String body, Exception e) {
            }
        };

        // The file is wrapped from the picked path and sent with the user id and token.
        new OilApi.MyHttpUtils(context).ipUtils(listener, "https://api.groupbuy.example/assemble/upload/video", OilApi.postUpVideo(CommonUtil.getUserId(), new File(filePath), CommonUtil.getUserToken()));
    }

    /**
     * Image twin of upLoadVideoRequest: same reply bean and code handling, with the path stored in
     * param.picture.
     */
    private void upLoadImgRequest(String filePath) {
        MyHttpUtilsInterface listener = new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String value, Call call, Response response) {
                // Clearing the flag first means the image row works again whatever the reply
                // holds.
                imgLoading = 0;
                try {
                    Gson gson = new Gson();
                    PinTuanUpVideoBean res = gson.fromJson(value, PinTuanUpVideoBean.class);
                    if (res.getRespCode() == 0) {
                        if (res.getData() != null) {
                            // Only a reply with respCode 0 and data sets param.picture; otherwise
                            // any earlier upload path stays.
                            param.picture = res.getData().getPath();
                            tv_picture.setText("已上传");
                            ToastUtil.showToast("上传成功");
                        } else {
                            tv_picture.setText("上传失败");
                        }
                    } else if (res.getRespCode() == 1003 || res.getRespCode() == 1004 ||
                            res.getRespCode() == 1005 || res.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent Login = new Intent(context, LoginActivity.class);
                        startActivity(Login);
                    } else {
                        ToastUtil.showToast(res.getRespDescription());
                    }

                } catch (Exception e) {
                    Log.e("chy", "upLoadVideoRequest_onSuccess_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                imgLoading = 0;
            }

            @Override
            public void onAfter(String body, Exception e) {
            }
        };

        // Posts the image file with the user id and token to the image upload endpoint.
        new OilApi.MyHttpUtils(context).ipUtils(listener, "https://api.groupbuy.example/assemble/upload/img", OilApi.postUpImg(CommonUtil.getUserId(), new File(filePath), CommonUtil.getUserToken()));
    }

    /**
     * Final step of submit: copies the text fields into param, parses the two counts, and posts
     * the whole param with the user id and token.
     */
    private void inquiryAddRequest() {
        //封装剩下的参数
        param.fullName = et_full_name.getText().toString();
        // The price is sent as the typed text, already limited to two decimals by the watcher.
        param.tuanPrice = et_tuan_price.getText().toString();
        param.guige = et_guige.getText().toString();
        // Both counts are parsed as int. Text that is not a whole number in int range throws
        // NumberFormatException, which shows a toast, and then no request is made.
        try {
            param.targetNumber = Integer.parseInt(et_target_number.getText().toString());
            param.faTuanNumber = Integer.parseInt(et_fatuan_number.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtil.showToast("请填写正确的数量");
            return;
        }
        // Picker codes, the date and upload paths were written into param earlier; only the
        // free-text fields are read here.
        param.introduce = et_introduce.getText().toString();
        param.promise = et_promise.getText().toString();
        // Success means respCode 0, non-null data and isResult() true; any other mix with code 0
        // shows nothing.
        MyHttpUtilsInterface listener = new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String value, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    PinTuanFabuBean res = gson.fromJson(value, PinTuanFabuBean.class);
                    if (res.getRespCode() == 0) {
                        PinTuanFabuBean.Data data = res.getData();
                        if (data != null){
                            // A false result gives no message, so the user stays on the form with
                            // the fields still filled.
                            if (data.isResult()){
                                // The popup cannot be dismissed by touching outside, so the user
                                // must confirm, and confirming closes the activity.
                                new XPopup.Builder(context)
                                        .dismissOnTouchOutside(false)
                                        .asCustom(new ConfirmPopupView(context, "恭喜您，拼团发起成功", new GetDataListener() {
                                            @Override
                                            public void data(String data) {
                                                // The fragment may be detached by the time the popup
                                                // is confirmed, so finish() is guarded.
                                                if (getActivity() != null) {
                                                    getActivity().finish();
                                                }
                                            }
                                        }))
                                        .show();
                            }
                        }
                    } else if (res.getRespCode() == 1003 || res.getRespCode() == 1004 ||
                            res.getRespCode() == 1005 || res.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent Login = new Intent(context, LoginActivity.class);
                        startActivity(Login);
                    } else {
                        ToastUtil.showToast(res.getRespDescription());
                    }

                } catch (Exception e) {
                    Log.e("chy", "inquiryAddRequest_onSuccess_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String body, Exception e) {
            }
        };
        //拼团发起接口
        new OilApi.MyHttpUtils(context).ipUtils(listener, "https://api.groupbuy.example/assemble/add", OilApi.postAddPinTuan(CommonUtil.getUserId(), CommonUtil.getUserToken(), param));
    }

    /**
     * 选择时间
     */
    private void initTimePicker() {
        //获取当前年月日
        Date availableDate = new Date(System.currentTimeMillis());
        // The formats end with a space that Double.parseDouble trims, so each part parses to a
        // whole number.
        int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(availableDate));
        // "MM" yields 1 to 12, which is why month - 1 is used below for Calendar's zero-based
        // months.
        int month = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(availableDate));
        int day = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(availableDate));
        //初始状态日期
        Calendar selectedDate = Calendar.getInstance();

        //可用时间范围
        Calendar startDate = Calendar.getInstance();
        // The earliest selectable day is today; past dates cannot be chosen as the deadline.
        startDate.set(year, month - 1, day);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        // The last selectable day is the same month and day ten years on.
        endDate.set(year + 10, month - 1, day);

        // Only year, month and day columns are shown; the picked date is stored as text, not as a
        // Date.
        pvTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                //选择的时间
                String time = getTime(date);
                // The formatted text goes into param.date and the label, and the submit check
                // reads that label.
                param.date = time;
                tv_date.setText(time);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK)
                .setTextColorOut(Color.GRAY)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.parseColor("#f6f6f6"))
                .setSubmitColor(Color.parseColor("#0083FF"))
                .setCancelColor(Color.parseColor("#0083FF"))
                .setSubmitText("完成")
                .setSubCalSize(14)
                .setContentSize(20)
                .setDate(selectedDate)// 默认选中当前时间
                .setLineSpacingMultiplier(1.2f)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDecorView(null)
                .build();
    }

    /**
     * Formats as year-month-day with the default locale, for example four-digit year, two-digit
     * month, two-digit day joined by hyphens.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 打开图库
     */
    private void openGallery(boolean isVideo) {
        // Both modes allow exactly one item, with min and max both set to 1, no camera and no
        // compression; the result returns to onActivityResult under the matching request code.
        if (isVideo){
            PictureSelector.create(DixiangPintuanFragment.this)
                    .openGallery(PictureMimeType.ofVideo())
                    .imageSpanCount(3)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(false)
                    .previewVideo(true)
                    .isCamera(false)
                    .compress(false)
                    .forResult(CODE_SELECT_VIDEO);
        }else {
            // Image mode differs only in the media type, image preview being on, and
            // CODE_SELECT_IMG.
            PictureSelector.create(DixiangPintuanFragment.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageSpanCount(3)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .previewVideo(false)
                    .isCamera(false)
                    .compress(false)
                    .forResult(CODE_SELECT_IMG);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sends a gallery result to the image or video upload; other request codes are ignored
        // here after the superclass call.
        if (requestCode == CODE_SELECT_IMG) {
            // A cancelled pick yields a null or empty list, which clears the busy flag so the row
            // can be tapped again.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.size() == 0) {
                imgLoading = 0;
                return;
            }
            // The gallery allows one item, so this loop normally starts a single upload.
            for (int i = 0; i < selectList.size(); i++) {
                upLoadImgRequest(selectList.get(i).getPath() + "");

            }

        } else if (requestCode == CODE_SELECT_VIDEO) {
            // Same handling as the image branch, but for the video flag and upload.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.size() == 0) {
                videoLoading = 0;
                return;
            }
            for (int i = 0; i < selectList.size(); i++) {
                    upLoadVideoRequest(selectList.get(i).getPath() + "");

            }
        }
    }
    /**
     * 获取value对应的key，如果没有相同的value返回空字符
     *
     * @param map
     * @param value
     * @return
     */
    private String getKeyByValue(Map map, String value) {
        // Reverse lookup on a raw map whose values must be Strings; starts at "" so no match
        // returns an empty string.
        String key = "";
        // The loop checks every entry without stopping, so if several keys share the value, the
        // last one in iteration order is returned.
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String entryValue = (String) entry.getValue();
            // Entries with null values are skipped instead of compared.
            if (entryValue != null && entryValue.equals(value)) { //map中存在该value
                key = (String) entry.getKey(); //取出该value对应的key
            }
        }
        // Callers store this straight into param, so an unmatched name is sent as an empty code.
        return key;
    }
}
