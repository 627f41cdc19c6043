/*
 * Form screen for a shipping address, working in one of three modes chosen by Intent extras: add,
 * update an existing address, or add from the product page. When no mode is given, it prefills
 * from the saved user preferences instead. onCreate reads the extras and fills the fields, and
 * initData loads the area, province and city lists and lookup maps from SpUtil, which the picker
 * and the code lookups depend on. Confirm validates the fields, turns the chosen names back into
 * numeric codes and sends the matching presenter request. The success callbacks set a result code
 * and finish.
 */
package net.t1234.tbo2.Caiyi.view.percenal.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import net.t1234.tbo2.Caiyi.base.BaseActivity;
import net.t1234.tbo2.Caiyi.module.home.InsertCartBean;
import net.t1234.tbo2.Caiyi.module.percenal.AddAddressBean;
import net.t1234.tbo2.Caiyi.presenter.percenal.EditShippingAddressPrecenter;
import net.t1234.tbo2.Caiyi.presenter.percenal.contract.EditShippingAddressContract;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.activity.LoginActivity;
import net.t1234.tbo2.bean.AreaListBean;
import net.t1234.tbo2.util.SpUtil;
import net.t1234.tbo2.util.ToastUtil;

public class EditShippingAddressActivity extends BaseActivity<EditShippingAddressPrecenter> implements EditShippingAddressContract.View {

    @BindView(R.id.ib_editshippingaddress_back)
    ImageButton ibEditshippingaddressBack;
    @BindView(R.id.tv_shippingaddress_confirm)
    TextView tvShippingaddressConfirm;
    @BindView(R.id.et_receiver)
    EditText etReceiver;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_choosecity)
    LinearLayout llChoosecity;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_sheng)
    TextView tvSheng;
    @BindView(R.id.tv_shi)
    TextView tvShi;
    /**
     * Mode flags read from the extras isAdd, isUpdate and productShow. Each is -1 when its extra
     * is absent, and only the value 1 selects a mode.
     */
    private int isAdd;
    private int isUpdate;
    /**
     * addressId comes only from the update extras. areaId comes from them or from the last picker
     * selection, and both default to 0.
     */
    private int addressId;
    private int areaId;
    private Map areaMap;
    /**
     * Maps keyed by code with display names as values. getKeyByValue reverses them, and the
     * prefill path looks names up by code.
     */
    private Map provinceMap;
    private Map cityMap;
    /**
     * Picker data in three levels: area beans; then, per area, a list of province names; then, per
     * area and province, a list of city names.
     */
    private List<Serializable> options1Items;
    private List<Serializable> options2Items;
    private List<Serializable> options3Items;
    private int isProductShow;

    @Override
    protected int initContentView() {
        return R.layout.caiyi_activity_editshippingaddress;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new EditShippingAddressPrecenter();
    }

    @Override
    protected void initEventAndData() {
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Runs after the bind so the text views exist. The default branch also reads provinceMap
        // and cityMap, so initData must have run by this point.
        getData();
    }

    private void getData() {
        isAdd = getIntent().getIntExtra("isAdd", -1);
        isUpdate = getIntent().getIntExtra("isUpdate", -1);
        isProductShow = getIntent().getIntExtra("productShow", -1);
        Intent intent = getIntent();
        // Ordered checks, so if several flags are 1 the first one wins. Add and product-page modes
        // clear the region and address, update copies every field from the extras, and with no
        // flag set the region and address come from stored user info.
        if (isAdd == 1) {
            tvSheng.setText("");
            tvShi.setText("");
            etAddress.setText("");
        } else if (isUpdate == 1) {
            addressId = intent.getIntExtra("addressId", 0);
            areaId = intent.getIntExtra("areaId", 0);
            tvSheng.setText(intent.getStringExtra("province"));
            tvShi.setText(intent.getStringExtra("city"));
            etAddress.setText(intent.getStringExtra("address"));
            etReceiver.setText(intent.getStringExtra("receiver"));
            etPhone.setText(intent.getStringExtra("phone"));
        } else if (isProductShow == 1) {
            tvSheng.setText("");
            tvShi.setText("");
            etAddress.setText("");
        } else {
            // getprovinceCode and getcityCode return names, not codes: they map the stored codes
            // through provinceMap and cityMap.
            tvSheng.setText(getprovinceCode());
            tvShi.setText(getcityCode());
            etAddress.setText(getUserInfo("address"));
        }

    }

    protected void initData() {
        options1Items = SpUtil.getList(this, "areaList");
        options2Items = SpUtil.getList(this, "provinceList");
        options3Items = SpUtil.getList(this, "cityList");
        areaMap = SpUtil.getMap(this, "areaMap");
        provinceMap = SpUtil.getMap(this, "provinceMap");
        cityMap = SpUtil.getMap(this, "cityMap");
    }

    @OnClick(R.id.ib_editshippingaddress_back)
    public void onIbEditshippingaddressBackClicked() {
        finish();
    }

    @OnClick(R.id.tv_shippingaddress_confirm)
    public void onTvShippingaddressConfirmClicked() {
        // Stops at the first empty field with a toast, so at most one message shows per tap.
        if (tvSheng.getText().toString().isEmpty() || tvSheng.getText().toString() == null) {
            ToastUtil.showToast("请选择所在区域");
            return;
        }
        if (etReceiver.getText().toString().isEmpty() || etReceiver.getText().toString() == null) {
            ToastUtil.showToast("请填写收货人");
            return;
        }
        if (etPhone.getText().toString().isEmpty() || etPhone.getText().toString() == null) {
            ToastUtil.showToast("请填写收货电话");
            return;
        }
        if (etAddress.getText().toString().isEmpty() || etAddress.getText().toString() == null) {
            ToastUtil.showToast("请填写详细地址");
            return;
        }
        // Each mode sends the same trimmed fields. The codes come from reverse lookups, so the
        // names shown must match values in provinceMap and cityMap for Integer.parseInt to receive
        // digits. When no flag is 1, nothing is sent.
        if (isAdd == 1) {
            String province = tvSheng.getText().toString().trim();
            String city = tvShi.getText().toString().trim();
            String receiver = etReceiver.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();
            String address = etAddress.getText().toString().trim();
            String provinceCode = getKeyByValue(provinceMap, province);
            String cityCode = getKeyByValue(cityMap, city);
            mPresenter.getEditAddShippingAddressData("sales/address/add.json", areaId, Integer.parseInt(provinceCode), Integer.parseInt(cityCode), address, receiver, phone);
        } else if (isUpdate == 1) {
            String province = tvSheng.getText().toString().trim();
            String city = tvShi.getText().toString().trim();
            String receiver = etReceiver.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();
            String address = etAddress.getText().toString().trim();
            String provinceCode = getKeyByValue(provinceMap, province);
            String cityCode = getKeyByValue(cityMap, city);
            mPresenter.getEditUpdateShippingAddressData("sales/address/add.json", addressId, areaId, Integer.parseInt(provinceCode), Integer.parseInt(cityCode), address, receiver, phone);
        } else if (isProductShow == 1) {
            String province = tvSheng.getText().toString().trim();
            String city = tvShi.getText().toString().trim();
            String receiver = etReceiver.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();
            String address = etAddress.getText().toString().trim();
            String provinceCode = getKeyByValue(provinceMap, province);
            String cityCode = getKeyByValue(cityMap, city);
            mPresenter.getEditAdd2ShippingAddressData("sales/address/add.json", areaId, Integer.parseInt(provinceCode), Integer.parseInt(cityCode), address, receiver, phone);
        }
    }

    @OnClick(R.id.ll_choosecity)
    public void onViewClicked() {
        showPicker();
    }

    @Override
    public void getEditAddShippingAddressDataSuccess(List<InsertCartBean.DataBean> list) {
        // Only the first element's status is read. When it is false, the screen stays open without
        // a message.
        if (list.get(0).isReturnStatus()) {
            ToastUtil.showToast("添加成功");
            setResult(796);
            finish();
        }
    }

    @Override
    public void getEditAddShippingAddressDataError(String msg) {
        // An exact match on this message opens LoginActivity. Any other message is shown as a
        // toast, and the screen stays open.
        if (msg.equals("token失效")) {
            startActivity(new Intent(SampleApplicationLike.instance.getApplication(), LoginActivity.class));
        } else {
            ToastUtil.showToast(msg);
        }
    }

    @Override
    public void getEditAdd2ShippingAddressDataSuccess(List<AddAddressBean.DataBean> list) {
        // Returns the new address's id, province, city and address to the caller under result code
        // 798, all taken from the first element of the response.
        setResult(798, new Intent().putExtra("addressId", list.get(0).id).putExtra("province", list.get(0).province).putExtra("city", list.get(0).city).putExtra("address", list.get(0).address));
        finish();
    }

    @Override
    public void getEditAdd2ShippingAddressDataError(String msg) {
        if (msg.equals("token失效")) {
            startActivity(new Intent(SampleApplicationLike.instance.getApplication(), LoginActivity.class));
        } else {
            ToastUtil.showToast(msg);
        }
    }

    @Override
    public void getEditUpdateShippingAddressDataSuccess(List<InsertCartBean.DataBean> list) {
        if (list.get(0).isReturnStatus()) {
            ToastUtil.showToast("修改成功");
            setResult(796);
            finish();
        }
    }

    @Override
    public void getEditUpdateShippingAddressDataError(String msg) {
        if (msg.equals("token失效")) {
            startActivity(new Intent(SampleApplicationLike.instance.getApplication(), LoginActivity.class));
        } else {
            ToastUtil.showToast(msg);
        }
    }

    //弹出level3条件选择器
    private void showPicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Example: indices (0, 2, 1) give province options2Items[0][2], city
                // options3Items[0][2][1] and areaId from the bean at options1Items[0]. The casts
                // assume the nested list shapes loaded in initData.
                AreaListBean.DataBean jsonBean = (AreaListBean.DataBean) options1Items.get(options1);
                String province = (String) ((List) options2Items.get(options1)).get(option2);
                String city = (String) ((List) ((List) options3Items.get(options1)).get(option2)).get(options3);
                tvShi.setText(city);
                tvSheng.setText(province);
                areaId = jsonBean.getAreaId();
            }
        }).build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Scans every entry and keeps the last key whose value equals the given one, returning "" when
     * none match. For example, {"11":"A","12":"B"} with value "B" gives "12".
     */
    public static String getKeyByValue(Map map, Object value) {
        String key = "";
        for (Map.Entry<String, String> entry : ((Map<String, String>) map).entrySet()) {
            Object entryValue = entry.getValue();
            if (entryValue != null && entryValue.equals(value)) {
                key = entry.getKey();
            }
        }
        return key;
    }

    /**
     * Turns the stored province code into its name through provinceMap. When no code is stored,
     * the lookup key is the string "null".
     */
    private String getprovinceCode() {
        String key = getUserInfo("provinceCode");
        return (String) provinceMap.get(key);
    }

    private String getcityCode() {
        String key = getUserInfo("cityCode");
        return (String) cityMap.get(key);
    }

    /**
     * Reads the private "user" preferences under the prefix "user_". It returns the string "null",
     * not null, when the key is absent.
     */
    public String getUserInfo(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        String value = sharedPreferences.getString("user_" + key, "null");
        return value;
    }
}
