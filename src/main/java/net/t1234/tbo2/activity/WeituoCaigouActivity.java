/*
 * Collects an entrusted purchase form (provider, goods, spec and model, tonnage, logistics mode,
 * invoice, prepayment, payer name, shipping address) and posts it to the order-entrust endpoint.
 * onCreate binds the views, inflates one shared popup layout and calls initData, which fires three
 * asynchronous lookups (goods types, shipping addresses, invoice list); their callbacks fill list
 * fields that the pickers and popups later read by index. Choosing a goods item stores its value,
 * which the model lookup needs before its popup can open. The confirm button validates the form in
 * a fixed order and then calls one of two submit methods, chosen by the type field (1 or 2). Every
 * callback parses a ResultBean with Gson, and respCode 1004 or 1005 clears the "user" preferences
 * and opens MainActivity.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.bigkoo.pickerview.listener.CustomListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.FapiaoxinxiBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.SysGoodDefBean;
import net.t1234.tbo2.bean.SysGoodTypeBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.bean.ShippingAddressBean;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.ListViewAdaptWidth;
import net.t1234.tbo2.widget.adapter.spinnerPopAdapter;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 委托采购
 */
public class WeituoCaigouActivity extends BaseActivity {

    /**
     * Back button; its click finishes the activity.
     */
    @BindView(R.id.weituocaigou_ib_back)
    ImageButton weituocaigouIbBack;
    /**
     * Row that opens the provider picker; the chosen name is shown in tvWeituocaigouProvider below
     * it.
     */
    @BindView(R.id.ll_weituocaigou_provider)
    LinearLayout llWeituocaigouProvider;
    @BindView(R.id.tv_weituocaigou_provider)
    TextView tvWeituocaigouProvider;
    /**
     * Row that opens the goods popup, which lists the names loaded by inquirySysGoodTypeRequest.
     */
    @BindView(R.id.ll_weituocaigou_good)
    LinearLayout llWeituocaigouGood;
    @BindView(R.id.tv_weituocaigou_good)
    TextView tvWeituocaigouGood;
    /**
     * Row that triggers the model lookup; the click is refused with a toast while the goods text
     * is empty.
     */
    @BindView(R.id.ll_weituocaigou_model)
    LinearLayout llWeituocaigouModel;
    @BindView(R.id.tv_weituocaigou_model)
    TextView tvWeituocaigouModel;
    @BindView(R.id.ll_weituocaigou_spec)
    LinearLayout llWeituocaigouSpec;
    @BindView(R.id.tv_weituocaigou_spec)
    TextView tvWeituocaigouSpec;
    /**
     * Tonnage entry; its trimmed text is sent as the heavy parameter.
     */
    @BindView(R.id.et_weituocaigou_quantity)
    EditText etWeituocaigouQuantity;
    /**
     * Row that opens the logistics popup; its two entries switch type between 1 and 2.
     */
    @BindView(R.id.ll_weituocaigou_type)
    LinearLayout llWeituocaigouType;
    @BindView(R.id.tv_weituocaigou_type)
    TextView tvWeituocaigouType;
    /**
     * Row that opens the invoice picker once an invoice list has loaded.
     */
    @BindView(R.id.ll_weituocaigou_kaipiaoinfo)
    LinearLayout llWeituocaigouKaipiaoinfo;
    @BindView(R.id.tv_weituocaigou_kaipiaoinfo)
    TextView tvWeituocaigouKaipiaoinfo;
    /**
     * Prepayment entry; its trimmed text is sent as pre_money.
     */
    @BindView(R.id.et_weituocaigou_amount)
    EditText etWeituocaigouAmount;
    /**
     * Payer account name entry; its trimmed text is sent as account_name.
     */
    @BindView(R.id.et_weituocaigou_accountName)
    EditText etWeituocaigouAccountName;
    @BindView(R.id.bt_weituocaigou_confirm)
    Button btWeituocaigouConfirm;

    /**
     * Last parsed address-list response; the click handler opens the address picker only when this
     * and its data are non-null.
     */
    private ResultBean<ShippingAddressBean> Result1;
    /**
     * Address beans from the last response, index-aligned with addressList, so a picker position
     * selects the matching province, city and street here.
     */
    private List<ShippingAddressBean> shippingAddressBeanList;
    /**
     * Notified in the address callback only when fromIndex is above 1.
     */
    private ArrayAdapter adapter1;
    /**
     * Paging counter for the address list, starting at 1; the address callback resets it to 1 for
     * fewer than 10 items and otherwise adds 10.
     */
    private int fromIndex = 1;

    /**
     * Last parsed invoice-list response; the invoice picker only opens when this and its data are
     * non-null.
     */
    private ResultBean<FapiaoxinxiBean> Result2;
    /**
     * Invoice beans from the last response; it may hold beans whose company is null, which
     * fapiaoxinxiName skips.
     */
    private List<FapiaoxinxiBean> fapiaoxinxiBeanList;
    /**
     * Company names of invoice beans with a non-null company only, so its positions can be fewer
     * than those of fapiaoxinxiBeanList; showPicker2 maps a position back.
     */
    private List<String> fapiaoxinxiName;
    /**
     * Most recently created popup; each initSpinnerPop method replaces it, and its item listener
     * dismisses it.
     */
    private PopupWindow pw;
    /**
     * Single popup layout inflated once in onCreate and passed to every popup method, each of
     * which sets a new adapter and item listener on its list.
     */
    private View myView;
    /**
     * Goods type names, index-aligned with oilValueList; both are rebuilt on each goods-type
     * response.
     */
    private List<String> oilNameList;
    /**
     * Goods type values at the same positions as oilNameList; the chosen one becomes the value
     * field used by the model lookup.
     */
    private ArrayList<String> oilValueList;
    @BindView(R.id.ll_weituocaigou_address)
    LinearLayout llWeituocaigouAddress;
    @BindView(R.id.tv_weituocaigou_address)
    TextView tvWeituocaigouAddress;
    @BindView(R.id.tv_weituocaigou_phone)
    TextView tvWeituocaigouPhone;
    /**
     * 获取商品类型
     */
    private ResultBean<SysGoodTypeBean> Result3;
    /**
     * Goods type beans; an existing list is cleared and refilled rather than replaced.
     */
    private List<SysGoodTypeBean> sysGoodTypeBeanList;

    /**
     * 根据类型查询商品型号
     */
    private ResultBean <SysGoodDefBean> Result4;
    /**
     * Model definitions from the last model lookup, index-aligned with oilSpecList1 and
     * oilSpecList2, so a popup position reads spec and model from here.
     */
    private List<SysGoodDefBean> sysGoodDefBeanList;
    private List<String> oilSpecList;
    /**
     * Definition ids at the same positions as sysGoodDefBeanList.
     */
    private List<Integer> oilSpecList2;
    /**
     * Popup labels built as spec, a space, then model for each definition.
     */
    private List<String> oilSpecList1;

    /**
     * 采购委托
     */
    private ResultBean result;
    /**
     * 类型
     */
    private List<String> typeList;
    /**
     * Fixed provider names in picker order; the default provider text set in initData is one of
     * these entries.
     */
    private List<String> providerNameList;
    /**
     * List shown by initSpinnerPop4, whose selection sets model alone.
     */
    private List<String> oilModelList;
    /**
     * 详细地址
     */
    private String address;
    /**
     * Province name of the chosen shipping address, sent only by postOrderEntrustRequest1.
     */
    private String province;
    /**
     * City name of the chosen shipping address, sent only by postOrderEntrustRequest1.
     */
    private String city;
    /**
     * Address picker with a custom layout, rebuilt by initCustomOptionPicker after each successful
     * address load.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Display strings made from each address bean's city name followed by its address, in the same
     * order as shippingAddressBeanList.
     */
    private List<String> addressList;
    /**
     * 发票信息的ID
     */
    private int invoiceId;
    /**
     * Set by the provider picker; submission reads the provider TextView text instead.
     */
    private String provider;
    /**
     * Name of the selected goods type, also written to the goods TextView.
     */
    private String good;
    /**
     * Value of the selected goods type; inquirySysGoodDefRequest sends it, so it stays null until
     * a goods item is picked.
     */
    private String value;
    /**
     * Spec of the selected model definition; sent with both submit requests and reset to null when
     * the goods changes.
     */
    private String spec;
    /**
     * Model of the selected definition; sent with both submit requests and reset to null when the
     * goods changes.
     */
    private String model;
    /**
     * Logistics mode: 1 shows the address row and submits with address data, 2 hides it and
     * submits without; initData and initSpinnerPop3 set it together with the type text.
     */
    private int type;

    /**
     * Layout resource handed to BaseActivity.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_weituocaigou;
    }

    /**
     * Binding must run before initData, because initData writes to bound views; the popup layout
     * is inflated with no parent so each PopupWindow can host it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        myView = getLayoutInflater().inflate(R.layout.spinner_pop, null);
        initData();
    }

    /**
     * The three requests return asynchronously, so the defaults below are set before any list
     * exists; a click that needs a list shows a toast until its data arrives.
     */
    @Override
    protected void initData() {
        inquirySysGoodTypeRequest();
        inquiryShippingAddressRequest();
        inquiryUserInvoiceListRequest();
        // Default provider, so the provider check on confirm passes without opening the picker.
        tvWeituocaigouProvider.setText("汇丰石化");
        // Default logistics text, kept in step with type = 1 and the visible address row below.
        tvWeituocaigouType.setText("委托");
        llWeituocaigouAddress.setVisibility(View.VISIBLE);
        type = 1;

        //物流要求
        typeList = new ArrayList<>();
        typeList.add("委托");
        typeList.add("自提");
        // Provider names shown by showPicker3; a selection is read back by the same index.
        providerNameList = new ArrayList<>();
        providerNameList.add("东明石化");
        providerNameList.add("京博石化");
        providerNameList.add("金诚石化");
        providerNameList.add("汇丰石化");
        providerNameList.add("利津炼化");
        providerNameList.add("垦利石化");
        providerNameList.add("广悦化工");
        providerNameList.add("尚能实业");
        providerNameList.add("齐润化工");
        providerNameList.add("齐成石化");
        providerNameList.add("天弘化学");
        providerNameList.add("海科瑞林");
        providerNameList.add("富海华联");
        providerNameList.add("亚通石化");
        providerNameList.add("鲁清石化");
        providerNameList.add("滨阳燃化");
        providerNameList.add("鑫岳燃化");
        providerNameList.add("清源石化");
        providerNameList.add("恒源石化");
        providerNameList.add("燕山石化");
    }

    /**
     * Single click entry for all bound rows and buttons, dispatched on the view id.
     */
    @OnClick({R.id.ll_weituocaigou_provider, R.id.ll_weituocaigou_good, R.id.ll_weituocaigou_model, R.id.ll_weituocaigou_type,
            R.id.ll_weituocaigou_kaipiaoinfo, R.id.bt_weituocaigou_confirm,R.id.weituocaigou_ib_back,R.id.ll_weituocaigou_address,
            R.id.tv_weituocaigou_phone, R.id.ll_weituocaigou_spec})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weituocaigou_ib_back:
                this.finish();
                break;
            case R.id.ll_weituocaigou_provider:
                showPicker3();
                break;
            case R.id.ll_weituocaigou_good:
                initSpinnerPop(myView);
                break;
            case R.id.ll_weituocaigou_model:
                // The model lookup sends the selected goods value, so the goods choice has to come
                // first.
                if (!TextUtils.isEmpty(tvWeituocaigouGood.getText().toString())) {
                    inquirySysGoodDefRequest();
                }else {
                    ToastUtil.showToast("请选择商品名称");
                }
                break;
            case R.id.ll_weituocaigou_type:
                initSpinnerPop3(myView);
                break;
            case R.id.ll_weituocaigou_kaipiaoinfo:
                // Guards against opening the invoice picker before inquiryUserInvoiceListRequest
                // has filled its lists.
                if (Result2 != null && Result2.getData() != null && fapiaoxinxiBeanList != null) {
                    showPicker2();
                }else {
                    ToastUtil.showToast("您还没有设置开票信息!");
                }
                break;
            case R.id.ll_weituocaigou_address:
                // Guards against opening the address picker before inquiryShippingAddressRequest
                // has filled its lists.
                if (Result1 != null && Result1.getData() != null && shippingAddressBeanList != null) {
                    showPicker();
                }else {
                    ToastUtil.showToast("您还没有设置收货地址!");
                }
                break;
            // Checks fields in order and stops at the first empty one with a toast; for example,
            // with the tonnage empty only "请填写采购吨数" appears, even if later fields are empty too.
            case R.id.bt_weituocaigou_confirm:
                if (TextUtils.isEmpty(tvWeituocaigouProvider.getText().toString())) {
                    ToastUtil.showToast("请选择目标厂家");
                } else if (TextUtils.isEmpty(tvWeituocaigouGood.getText().toString())) {
                    ToastUtil.showToast("请选择商品名称");
                } else if (TextUtils.isEmpty(tvWeituocaigouModel.getText().toString())) {
                    ToastUtil.showToast("请选择商品型号");
                } else if (TextUtils.isEmpty(etWeituocaigouQuantity.getText().toString())) {
                    ToastUtil.showToast("请填写采购吨数");
                } else if (TextUtils.isEmpty(tvWeituocaigouType.getText().toString())) {
                    ToastUtil.showToast("请选择物流要求");
                } else if (TextUtils.isEmpty(etWeituocaigouAmount.getText().toString())) {
                    ToastUtil.showToast("请填写预付货款");
                } else if (TextUtils.isEmpty(etWeituocaigouAccountName.getText().toString())) {
                    ToastUtil.showToast("请填写付款户名");
                } else if (type == 1) {
                    if (TextUtils.isEmpty(tvWeituocaigouAddress.getText().toString())) {
                        ToastUtil.showToast("请选择地址");
                    } else if(TextUtils.isEmpty(tvWeituocaigouKaipiaoinfo.getText().toString())){
                        ToastUtil.showToast("请选择开票信息");
                    } else {
                        postOrderEntrustRequest1();
                    }
                } else if (type == 2) {
                    if (TextUtils.isEmpty(tvWeituocaigouKaipiaoinfo.getText().toString())) {
                        ToastUtil.showToast("请选择开票信息");
                    } else {
                        postOrderEntrustRequest2();
                    }
                }
                break;
            case R.id.tv_weituocaigou_phone:
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "12345678901"));//跳转到拨号界面，同时传递电话号码
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;

        }
    }

    /**
     * 委托采购
     */
    private void postOrderEntrustRequest1() {
        String company = tvWeituocaigouProvider.getText().toString().trim();
        String type = tvWeituocaigouGood.getText().toString().trim();
        String heavy = etWeituocaigouQuantity.getText().toString().trim();
        String pre_money = etWeituocaigouAmount.getText().toString().trim();
        String account_name = etWeituocaigouAccountName.getText().toString().trim();
        // ipUtils takes the callback, the endpoint URL and the parameter map from
        // OilApi.postOrderEntrust, and reports through onSuccess or onError.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onStart(BaseRequest request) {

                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                            }.getType();
                            // Stored in the result field, so the catch block below can still read
                            // the response codes after a later step throws.
                            result = gson.fromJson(s, type);
                            if (result.isSuccess()) {
                                if (result.getData() != null) {
                                    // Only the first data element is read; its returnStatus
                                    // decides between the success toast plus finish and the
                                    // failure toast.
                                    boolean returnStatus = ((RegistResultBean) result.getData().get(0)).isReturnStatus();
                                    if (returnStatus) {
                                        ToastUtil.showToast("委托采购成功");
                                        WeituoCaigouActivity.this.finish();
                                    }else {
                                        ToastUtil.showToast("委托采购失败");
                                    }
                                }
                            } else {
                                int respCode = result.getRespCode();
                                String respDescription = result.getRespDescription();
                                // Codes 1 and 0 show the server's description; 1004 and 1005 clear
                                // the "user" preferences and start MainActivity without finishing
                                // this screen; any other code shows a generic save failure.
                                switch (respCode) {
                                    case 1:
                                        ToastUtil.showToast(respDescription);
                                        break;
                                    case 0:
                                        ToastUtil.showToast(respDescription);
                                        break;
                                    case 1004:
                                        SharedPreferences.Editor edit1 = getSharedPreferences("user", MODE_PRIVATE).edit();
                                        edit1.clear();
                                        edit1.commit();
                                        Intent intent1 = new Intent(WeituoCaigouActivity.this, MainActivity.class);
                                        startActivity(intent1);
                                        break;
                                    case 1005:
                                        SharedPreferences.Editor edit2 = getSharedPreferences("user", MODE_PRIVATE).edit();
                                        edit2.clear();
                                        edit2.commit();
                                        Intent intent2 = new Intent(WeituoCaigouActivity.this, MainActivity.class);
                                        startActivity(intent2);
                                        break;
                                    default:
                                        ToastUtil.showToast("保存失败");
                                        break;
                                }

                            }
                        } catch (Exception e) {
                            if (result != null) {
                                int respCode = result.getRespCode();
                                String respDescription = result.getRespDescription();
                                switch (respCode) {
                                    case 1:
                                        ToastUtil.showToast(respDescription);
                                        break;
                                    // Unlike the non-success branch above, code 0 here shows
                                    // nothing.
                                    case 0:
                                        break;
                                    case 1004:
                                        SharedPreferences.Editor edit1 = getSharedPreferences("user", MODE_PRIVATE).edit();
                                        edit1.clear();
                                        edit1.commit();
                                        Intent intent1 = new Intent(WeituoCaigouActivity.this, MainActivity.class);
                                        startActivity(intent1);
                                        break;
                                    case 1005:
                                        SharedPreferences.Editor edit2 = getSharedPreferences("user", MODE_PRIVATE).edit();
                                        edit2.clear();
                                        edit2.commit();
                                        Intent intent2 = new Intent(WeituoCaigouActivity.this, MainActivity.class);
                                        startActivity(intent2);
                                        break;
                                    default:
                                        ToastUtil.showToast("保存失败");
                                        break;
                                }
                                e.printStackTrace();

                            } else {
                                ToastUtil.showToast("网络错误,请检查网络连接");
                            }

                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Transport failures are logged and reported to the user with a toast.
                        Log.e("请求失败:", e.toString());
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                    // No work is needed after the request completes.
                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                }, "https://oil.example/api/order/entrust.json",
                OilApi.postOrderEntrust(getUserId_2(), company, type, spec, model, heavy,
                        pre_money, account_name, invoiceId, 1,province,city,address,getUserToken()));
    }
    /**
     * 委托采购，添加自提
     */
    private void postOrderEntrustRequest2() {
        String company = tvWeituocaigouProvider.getText().toString().trim();
        String type = tvWeituocaigouGood.getText().toString().trim();
        String heavy = etWeituocaigouQuantity.getText().toString().trim();
        String pre_money = etWeituocaigouAmount.getText().toString().trim();
        String account_name = etWeituocaigouAccountName.getText().toString().trim();
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onStart(BaseRequest request) {

                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                            }.getType();
                            // Kept in the shared result field, which postOrderEntrustRequest1 also
                            // writes, so the catch block reads whichever response was parsed last.
                            result = gson.fromJson(s, type);
                            if (result.isSuccess()) {
                                if (result.getData() != null) {
                                    // The first data element's returnStatus decides success; a
                                    // success finishes the activity.
                                    boolean returnStatus = ((RegistResultBean) result.getData().get(0)).isReturnStatus();
                                    if (returnStatus) {
                                        ToastUtil.showToast("委托采购成功");
                                        WeituoCaigouActivity.this.finish();
                                    }else {
                                        ToastUtil.showToast("委托采购失败");
                                    }
                                }
                            } else {
                                int respCode = result.getRespCode();
                                String respDescription = result.getRespDescription();
                                // Same code handling as the mode 1 submission: 1004 and 1005 clear
                                // the stored user and open MainActivity.
                                switch (respCode) {
                                    case 1:
                                        ToastUtil.showToast(respDescription);
                                        break;
                                    case 0:
                                        ToastUtil.showToast(respDescription);
                                        break;
                                    case 1004:
                                        SharedPreferences.Editor edit1 = getSharedPreferences("user", MODE_PRIVATE).edit();
                                        edit1.clear();
                                        edit1.commit();
                                        Intent intent1 = new Intent(WeituoCaigouActivity.this, MainActivity.class);
                                        startActivity(intent1);
                                        break;
                                    case 1005:
                                        SharedPreferences.Editor edit2 = getSharedPreferences("user", MODE_PRIVATE).edit();
                                        edit2.clear();
                                        edit2.commit();
                                        Intent intent2 = new Intent(WeituoCaigouActivity.this, MainActivity.class);
                                        startActivity(intent2);
                                        break;
                                    default:
                                        ToastUtil.showToast("保存失败");
                                        break;
                                }

                            }
                        } catch (Exception e) {
                            if (result != null) {
                                int respCode = result.getRespCode();
                                String respDescription = result.getRespDescription();
                                switch (respCode) {
                                    case 1:
                                        ToastUtil.showToast(respDescription);
                                        break;
                                    case 0:
                                        break;
                                    case 1004:
                                        SharedPreferences.Editor edit1 = getSharedPreferences("user", MODE_PRIVATE).edit();
                                        edit1.clear();
                                        edit1.commit();
                                        Intent intent1 = new Intent(WeituoCaigouActivity.this, MainActivity.class);
                                        startActivity(intent1);
                                        break;
                                    case 1005:
                                        SharedPreferences.Editor edit2 = getSharedPreferences("user", MODE_PRIVATE).edit();
                                        edit2.clear();
                                        edit2.commit();
                                        Intent intent2 = new Intent(WeituoCaigouActivity.this, MainActivity.class);
                                        startActivity(intent2);
                                        break;
                                    default:
                                        ToastUtil.showToast("保存失败");
                                        break;
                                }
                                e.printStackTrace();

                            } else {
                                ToastUtil.showToast("网络错误,请检查网络连接");
                            }

                        }
                    }

                    // Transport failures log the exception and show the network toast.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Log.e("请求失败:", e.toString());
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                }, "https://oil.example/api/order/entrust.json",
                OilApi.postOrderEntrust(getUserId_2(), company, type, spec, model, heavy,
                        pre_money, account_name, invoiceId, 2,getUserToken()));
    }

    /**
     * 查询收货地址
     */
    private void inquiryShippingAddressRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onStart(BaseRequest request) {

                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<ResultBean<ShippingAddressBean>>() {
                            }.getType();
                            // Kept in Result1 because the click handler checks it before opening
                            // the address picker.
                            Result1 = gson.fromJson(s, type);
                            if (Result1.isSuccess()) {
                                if (Result1.getData() != null) {
                                    // The bean list and addressList are built together so a picker
                                    // index selects the same address in both.
                                    shippingAddressBeanList = Result1.getData();
                                    addressList = new ArrayList<>();
                                    for (int i = 0; i < shippingAddressBeanList.size(); i++) {
                                        ShippingAddressBean company = shippingAddressBeanList.get(i);
                                        // Display text is the city name followed directly by the
                                        // street address, for example city "X" and address "Road
                                        // 5" become "XRoad 5".
                                        String address = company.getCityName() + company.getAddress();
                                        addressList.add(address);
                                    }
                                    // Runs after addressList is complete, because
                                    // initCustomOptionPicker passes it to setPicker and logs its
                                    // size.
                                    initCustomOptionPicker();
                                    if (fromIndex > 1) {
                                        shippingAddressBeanList.addAll(Result1.getData());
                                        adapter1.notifyDataSetChanged();
                                    }

                                    // A page under 10 items resets the counter to 1; with exactly
                                    // 10 items and fromIndex 1 the counter becomes 11, so the next
                                    // response takes the branch above.
                                    if (shippingAddressBeanList.size() < 10) {
                                        fromIndex = 1;
                                    }else{
                                        fromIndex = fromIndex + 10;
                                    }
                                }
                            } else {
                                int respCode = Result1.getRespCode();
                                String respDescription = Result1.getRespDescription();
                                // Code 0 is silent here, and the default case shows the server's
                                // description rather than a generic message.
                                switch (respCode) {
                                    case 1:
                                        ToastUtil.showToast(respDescription);
                                        break;
                                    case 0:
                                        break;
                                    case 1004:
                                        SharedPreferences.Editor edit1 = getSharedPreferences("user", MODE_PRIVATE).edit();
                                        edit1.clear();
                                        edit1.commit();
                                        Intent intent1 = new Intent(WeituoCaigouActivity.this, MainActivity.class);
                                        startActivity(intent1);
                                        break;
                                    case 1005:
                                        SharedPreferences.Editor edit2 = getSharedPreferences("user", MODE_PRIVATE).edit();
                                        edit2.clear();
                                        edit2.commit();
                                        Intent intent2 = new Intent(WeituoCaigouActivity.this, MainActivity.class);
                                        startActivity(intent2);
                                        break;
                                    default:
                                        ToastUtil.showToast(respDescription);
                                        break;
                                }

                            }
                        } catch (Exception e) {
                            if (Result1 != null) {
                                int respCode = Result1.getRespCode();
                                String respDescription = Result1.getRespDescription();
                                switch (respCode) {
                                    case 1:
                                        ToastUtil.showToast(respDescription);
                                        break;
                                    case 0:
                                        break;
                                    case 1004:
                                        SharedPreferences.Editor edit1 = getSharedPreferences("user", MODE_PRIVATE).edit();
                                        edit1.clear();
                                        edit1.commit();
                                        Intent intent1 = new Intent(WeituoCaigouActivity.this, MainActivity.class);
                                        startActivity(intent1);
                                        break;
                                    case 1005:
                                        SharedPreferences.Editor edit2 = getSharedPreferences("user", MODE_PRIVATE).edit();
                                        edit2.clear();
                                        edit2.commit();
                                        Intent intent2 = new Intent(WeituoCaigouActivity.this, MainActivity.class);
                                        startActivity(intent2);
                                        break;
                                    default:
                                        ToastUtil.showToast(respDescription);
                                        break;
                                }
                                e.printStackTrace();

                            } else {
                                ToastUtil.showToast("网络错误,请检查网络连接");
                            }

                        }
                    }

                    // Transport errors are only logged; no toast is shown for this background
                    // load.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Log.e("请求失败:", e.toString());
                    }

                    // No work is needed after the request completes.
                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                }, "https://oil.example/api/user/address/list.json",
                OilApi.inquiryShippingAddressList(getUserId_2(),getUserToken()));
    }

    /**
     * 查询发票信息列表
     */
    private void inquiryUserInvoiceListRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onStart(BaseRequest request) {

                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<ResultBean<FapiaoxinxiBean>>() {
                            }.getType();
                            // Kept in Result2 because the invoice click checks it before opening
                            // the picker.
                            Result2 = gson.fromJson(s, type);
                            if (Result2.isSuccess()) {
                                if (Result2.getData() != null) {
                                    // An existing list is cleared and refilled in place, so
                                    // earlier references to it see the new contents; on the first
                                    // load the response list is taken as is.
                                    if (fapiaoxinxiBeanList != null) {
                                        fapiaoxinxiBeanList.clear();
                                        fapiaoxinxiBeanList.addAll(Result2.getData());
                                        Log.e("newList", "newList");
                                    } else {
                                        Log.e("oldList", "newList");
                                        fapiaoxinxiBeanList = Result2.getData();
                                    }
                                    Log.e("size", String.valueOf(fapiaoxinxiBeanList.size()));
                                    // Rebuilt on each response; beans without a company are left
                                    // out, so the names list can be shorter than the bean list.
                                    fapiaoxinxiName = new ArrayList<>();
                                    for (int i = 0; i < fapiaoxinxiBeanList.size(); i++) {
                                        if (fapiaoxinxiBeanList.get(i).getCompany() != null) {
                                            fapiaoxinxiName.add(fapiaoxinxiBeanList.get(i).getCompany());
                                        }
                                    }
                                }
                            } else {
                                int respCode = Result2.getRespCode();
                                String respDescription = Result2.getRespDescription();
                                switch (respCode) {
                                    case 1:
                                        ToastUtil.showToast(respDescription);
                                        break;
                                    case 0:
                                        break;
                                    case 1004:
                                        SharedPreferences.Editor edit1 = getSharedPreferences("user", MODE_PRIVATE).edit();
                                        edit1.clear();
                                        edit1.commit();
                                        Intent intent1 = new Intent(WeituoCaigouActivity.this, MainActivity.class);
                                        startActivity(intent1);
                                        break;
                                    case 1005:
                                        SharedPreferences.Editor edit2 = getSharedPreferences("user", MODE_PRIVATE).edit();
                                        edit2.clear();
                                        edit2.commit();
                                        Intent intent2 = new Intent(WeituoCaigouActivity.this, MainActivity.class);
                                        startActivity(intent2);
                                        break;
                                    default:
                                        ToastUtil.showToast(respDescription);
                                        break;
                                }

                            }
                        } catch (Exception e) {
                            if (Result2 != null) {
                                int respCode = Result2.getRespCode();
                                String respDescription = Result2.getRespDescription();
                                switch (respCode) {
                                    case 1:
                                        ToastUtil.showToast(respDescription);
                                        break;
                                    case 0:
                                        break;
                                    case 1004:
                                        SharedPreferences.Editor edit1 = getSharedPreferences("user", MODE_PRIVATE).edit();
                                        edit1.clear();
                                        edit1.commit();
                                        Intent intent1 = new Intent(WeituoCaigouActivity.this, MainActivity.class);
                                        startActivity(intent1);
                                        break;
                                    case 1005:
                                        SharedPreferences.Editor edit2 = getSharedPreferences("user", MODE_PRIVATE).edit();
                                        edit2.clear();
                                        edit2.commit();
                                        Intent intent2 = new Intent(WeituoCaigouActivity.this, MainActivity.class);
                                        startActivity(intent2);
                                        break;
                                    default:
                                        ToastUtil.showToast(respDescription);
                                        break;
                                }
                                e.printStackTrace();

                            } else {
                                ToastUtil.showToast("网络错误,请检查网络连接");
                            }

                        }
                    }

                    // Transport errors are only logged.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Log.e("请求失败:", e.toString());
                    }

                    // No work is needed after the request completes.
                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                }, "https://oil.example/api/user/invoice/list.json",
                OilApi.inquiryUserInvoiceList(getUserId_2(),0,999999,getUserToken()));
    }

    /**
     * 获取商品类型
     */
    private void inquirySysGoodTypeRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onStart(BaseRequest request) {

                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<ResultBean<SysGoodTypeBean>>() {
                            }.getType();
                            // Kept in Result3 so the catch block can read its codes.
                            Result3 = gson.fromJson(s, type);
                            if (Result3.isSuccess()) {
                                if (Result3.getData() != null) {
                                    // An existing list is refilled in place, otherwise the
                                    // response list is used directly.
                                    if (sysGoodTypeBeanList != null) {
                                        sysGoodTypeBeanList.clear();
                                        sysGoodTypeBeanList.addAll(Result3.getData());
                                        Log.e("newList", "newList");
                                    } else {
                                        Log.e("oldList", "newList");
                                        sysGoodTypeBeanList = Result3.getData();
                                    }
                                    // Fresh lists on each response, filled in bean order so
                                    // position n in names matches position n in values.
                                    oilNameList = new ArrayList<>();
                                    oilValueList = new ArrayList<>();
                                    for (int i = 0; i < sysGoodTypeBeanList.size(); i++) {
                                        SysGoodTypeBean sysGoodTypeBean = sysGoodTypeBeanList.get(i);
                                        oilNameList.add(sysGoodTypeBean.getName());
                                    }
                                    for (int i = 0; i < sysGoodTypeBeanList.size(); i++) {
                                        oilValueList.add(sysGoodTypeBeanList.get(i).getValue());
                                    }
                                }
                            } else {
                                int respCode = Result3.getRespCode();
                                String respDescription = Result3.getRespDescription();
                                // Failures that are not 0, 1, 1004 or 1005 show a generic query
                                // failure.
                                switch (respCode) {
                                    case 1:
                                        ToastUtil.showToast(respDescription);
                                        break;
                                    case 0:
                                        break;
                                    case 1004:
                                        SharedPreferences.Editor edit1 = getSharedPreferences("user", MODE_PRIVATE).edit();
                                        edit1.clear();
                                        edit1.commit();
                                        Intent intent1 = new Intent(WeituoCaigouActivity.this, MainActivity.class);
                                        startActivity(intent1);
                                        break;
                                    case 1005:
                                        SharedPreferences.Editor edit2 = getSharedPreferences("user", MODE_PRIVATE).edit();
                                        edit2.clear();
                                        edit2.commit();
                                        Intent intent2 = new Intent(WeituoCaigouActivity.this, MainActivity.class);
                                        startActivity(intent2);
                                        break;
                                    default:
                                        ToastUtil.showToast("查询数据失败");
                                        break;
                                }

                            }
                        } catch (Exception e) {
                            if (Result3 != null) {
                                int respCode = Result3.getRespCode();
                                String respDescription = Result3.getRespDescription();
                                switch (respCode) {
                                    case 1:
                                        ToastUtil.showToast(respDescription);
                                        break;
                                    case 0:
                                        break;
                                    case 1004:
                                        SharedPreferences.Editor edit1 = getSharedPreferences("user", MODE_PRIVATE).edit();
                                        edit1.clear();
                                        edit1.commit();
                                        Intent intent1 = new Intent(WeituoCaigouActivity.this, MainActivity.class);
                                        startActivity(intent1);
                                        break;
                                    case 1005:
                                        SharedPreferences.Editor edit2 = getSharedPreferences("user", MODE_PRIVATE).edit();
                                        edit2.clear();
                                        edit2.commit();
                                        Intent intent2 = new Intent(WeituoCaigouActivity.this, MainActivity.class);
                                        startActivity(intent2);
                                        break;
                                    default:
                                        ToastUtil.showToast("查询数据失败");
                                        break;
                                }
                                e.printStackTrace();

                            } else {
                                ToastUtil.showToast("网络错误,请检查网络连接");
                            }

                        }
                    }

                    // Transport errors are only logged.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Log.e("请求失败:", e.toString());
                    }

                    // No work is needed after the request completes.
                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                }, "https://oil.example/api/sys/good/type.json",
                OilApi.inquirySysGoodTpe("good"));
    }

    /**
     * 根据类型查询商品型号
     */
    private void inquirySysGoodDefRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onStart(BaseRequest request) {

                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<ResultBean<SysGoodDefBean>>() {
                            }.getType();
                            // Kept in Result4 so the catch block can read its codes.
                            Result4 = gson.fromJson(s, type);
                            if (Result4.isSuccess()) {
                                if (Result4.getData() != null) {
                                    // An existing definition list is refilled in place, otherwise
                                    // the response list is used.
                                    if (sysGoodDefBeanList != null) {
                                        sysGoodDefBeanList.clear();
                                        sysGoodDefBeanList.addAll(Result4.getData());
                                        Log.e("newList", "newList");
                                    } else {
                                        Log.e("oldList", "newList");
                                        sysGoodDefBeanList = Result4.getData();
                                    }
                                    // Labels and ids are built in bean order; for spec "A" and
                                    // model "B" the label is "A B".
                                    oilSpecList1 = new ArrayList<>();
                                    oilSpecList2 = new ArrayList<>();
                                    for (int i = 0; i < sysGoodDefBeanList.size(); i++) {
                                        oilSpecList1.add(sysGoodDefBeanList.get(i).getSpec() + " " + sysGoodDefBeanList.get(i).getModel());
                                    }
                                    for (int i = 0; i < sysGoodDefBeanList.size(); i++) {
                                        oilSpecList2.add(sysGoodDefBeanList.get(i).getId());
                                    }
                                    // The popup is opened from the callback because its list only
                                    // exists once the response is parsed.
                                    initSpinnerPop2(myView);
                                }
                            } else {
                                int respCode = Result4.getRespCode();
                                String respDescription = Result4.getRespDescription();
                                // Code handling matches the goods-type lookup, including the
                                // generic query failure for other codes.
                                switch (respCode) {
                                    case 1:
                                        ToastUtil.showToast(respDescription);
                                        break;
                                    case 0:
                                        break;
                                    case 1004:
                                        SharedPreferences.Editor edit1 = getSharedPreferences("user", MODE_PRIVATE).edit();
                                        edit1.clear();
                                        edit1.commit();
                                        Intent intent1 = new Intent(WeituoCaigouActivity.this, MainActivity.class);
                                        startActivity(intent1);
                                        break;
                                    case 1005:
                                        SharedPreferences.Editor edit2 = getSharedPreferences("user", MODE_PRIVATE).edit();
                                        edit2.clear();
                                        edit2.commit();
                                        Intent intent2 = new Intent(WeituoCaigouActivity.this, MainActivity.class);
                                        startActivity(intent2);
                                        break;
                                    default:
                                        ToastUtil.showToast("查询数据失败");
                                        break;
                                }

                            }
                        } catch (Exception e) {
                            if (Result4 != null) {
                                int respCode = Result4.getRespCode();
                                String respDescription = Result4.getRespDescription();
                                switch (respCode) {
                                    case 1:
                                        ToastUtil.showToast(respDescription);
                                        break;
                                    case 0:
                                        break;
                                    case 1004:
                                        SharedPreferences.Editor edit1 = getSharedPreferences("user", MODE_PRIVATE).edit();
                                        edit1.clear();
                                        edit1.commit();
                                        Intent intent1 = new Intent(WeituoCaigouActivity.this, MainActivity.class);
                                        startActivity(intent1);
                                        break;
                                    case 1005:
                                        SharedPreferences.Editor edit2 = getSharedPreferences("user", MODE_PRIVATE).edit();
                                        edit2.clear();
                                        edit2.commit();
                                        Intent intent2 = new Intent(WeituoCaigouActivity.this, MainActivity.class);
                                        startActivity(intent2);
                                        break;
                                    default:
                                        ToastUtil.showToast("查询数据失败");
                                        break;
                                }
                                e.printStackTrace();

                            } else {
                                ToastUtil.showToast("网络错误,请检查网络连接");
                            }

                        }
                    }

                    // Transport errors are only logged; the model popup is not opened.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Log.e("请求失败:", e.toString());
                    }

                    // No work is needed after the request completes.
                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                }, "https://oil.example/api/sys/good/def.json",
                OilApi.inquirySysGoodDef("good", value));
    }

    /**
     * 油品Popup
     */
    private void initSpinnerPop(View myView) {
        ListViewAdaptWidth lv = (ListViewAdaptWidth) myView.findViewById(R.id.lv_pop);
        // Reads oilNameList as it is now; before the goods-type response arrives this list has not
        // been created yet.
        lv.setAdapter(new spinnerPopAdapter(this, oilNameList));
        // The last argument makes the popup focusable at creation; setFocusable below repeats
        // that.
        pw = new PopupWindow(myView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Measuring with 0 (unspecified) lets the wrap-content list report its natural size before
        // it is shown.
        pw.getContentView().measure(0, 0);
        // A background drawable is set on the popup before it is shown.
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);
        // Anchored under the goods TextView, shifted 150 pixels left.
        pw.showAsDropDown(tvWeituocaigouGood, -150, 0);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same position indexes both parallel lists, so the value always belongs to
                // the chosen name.
                good = oilNameList.get(position);
                value = oilValueList.get(position);
                tvWeituocaigouGood.setText(good);
                pw.dismiss();
                // Model text, spec and model are cleared here, so a model must be picked again
                // for the new goods.
                tvWeituocaigouModel.setText("");
                spec = null;
                model = null;
                inquirySysGoodTypeRequest();
            }
        });
    }

    /**
     * 型号Popup
     */
    private void initSpinnerPop2(View myView) {
        ListViewAdaptWidth lv = (ListViewAdaptWidth) myView.findViewById(R.id.lv_pop);
        lv.setAdapter(new spinnerPopAdapter(this, oilSpecList1));
        // A new popup object replaces pw, so the listener below dismisses this one.
        pw = new PopupWindow(myView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw.getContentView().measure(0, 0);
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);
        // Anchored under the model TextView with the same 150 pixel left shift as the other
        // popups.
        pw.showAsDropDown(tvWeituocaigouModel, -150, 0);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = oilSpecList1.get(position);
                tvWeituocaigouModel.setText(name);
                // Valid because oilSpecList1 was built from sysGoodDefBeanList in the same order.
                spec = sysGoodDefBeanList.get(position).getSpec();
                model = sysGoodDefBeanList.get(position).getModel();
                pw.dismiss();
            }
        });
    }

    /**
     * type Popup
     */
    private void initSpinnerPop3(View myView) {
        ListViewAdaptWidth lv = (ListViewAdaptWidth) myView.findViewById(R.id.lv_pop);
        lv.setAdapter(new spinnerPopAdapter(this, typeList));
        pw = new PopupWindow(myView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw.getContentView().measure(0, 0);
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);
        pw.showAsDropDown(tvWeituocaigouType, -150, 0);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is mode 1 with the address row shown, matching typeList order.
                if (position == 0) {
                    type = 1;
                    tvWeituocaigouType.setText("委托");
                    llWeituocaigouAddress.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    tvWeituocaigouType.setText("自提");
                    llWeituocaigouAddress.setVisibility(View.GONE);
                    type = 2;
                }
                pw.dismiss();

            }
        });
    }

    /**
     * model popupWindow
     */
    private void initSpinnerPop4(View myView) {
        ListViewAdaptWidth lv = (ListViewAdaptWidth) myView.findViewById(R.id.lv_pop);
        lv.setAdapter(new spinnerPopAdapter(this, oilModelList));
        pw = new PopupWindow(myView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw.getContentView().measure(0, 0);
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);
        pw.showAsDropDown(tvWeituocaigouModel, -150, 0);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only model changes here; the definition lists are not read.
                model = oilModelList.get(position);
                tvWeituocaigouModel.setText(model);
                pw.dismiss();
            }
        });
    }

    /**
     * 选择地址
     */
    private void showPicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        address = addressList.get(options1);
                        // Position options1 indexes shippingAddressBeanList because both lists
                        // were filled in the same loop.
                        province = shippingAddressBeanList.get(options1).getProvinceName();
                        city = shippingAddressBeanList.get(options1).getCityName();
                        // Overwrites the combined text read from addressList, so the field keeps
                        // only the bean's street address for submission.
                        address = shippingAddressBeanList.get(options1).getAddress();
                        tvWeituocaigouAddress.setText(address);
                    }
                })
                .build();

        // Only the first level is given, so options2 and options3 in the listener carry no data.
        pvOptions.setPicker(addressList);//一级选择器
        pvOptions.show();
    }

    /**
     * 选择发票信息
     */
    private void showPicker2() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String name = fapiaoxinxiName.get(options1);
                        // n counts only beans with a non-null company, mirroring how
                        // fapiaoxinxiName was built; with beans [A, B without company, C] and
                        // names [A, C], choosing position 1 skips B without incrementing and stops
                        // at C with n = 1. If no bean matches, invoiceId keeps its previous value.
                        int n = -1;
                        for (FapiaoxinxiBean bean : fapiaoxinxiBeanList) {
                            if (bean.getCompany() != null && ++n == options1) {
                                invoiceId = bean.getId();
                                break;
                            }
                        }
                        // The shown name comes from the filtered names list, which matches the
                        // bean found above.
                        tvWeituocaigouKaipiaoinfo.setText(name);
                    }
                })
                .build();

        pvOptions.setPicker(fapiaoxinxiName);//一级选择器
        pvOptions.show();
    }

    /**
     * 指定厂家
     */
    private void showPicker3() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                         String name = providerNameList.get(options1);
                        // Submission reads the TextView, which is set to the same name on the next
                        // line.
                        provider = name;
                        tvWeituocaigouProvider.setText(providerNameList.get(options1));
                    }
                })
                .build();

        // Positions here match providerNameList indexes used in the listener.
        pvOptions.setPicker(providerNameList);//一级选择器
        pvOptions.show();
    }

    /**
     * Builds, but does not show, a custom-layout address picker over addressList; its listener
     * shows the combined city and address text while storing province, city and street separately.
     * It must run after addressList is built.
     */
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String name = addressList.get(options1);
                tvWeituocaigouAddress.setText(name);
                // Index options1 maps into shippingAddressBeanList because both lists share order.
                province = shippingAddressBeanList.get(options1).getProvinceName();
                city = shippingAddressBeanList.get(options1).getCityName();
                address = shippingAddressBeanList.get(options1).getAddress();
                Log.e("address", address);
            }
        })
                .setLayoutRes(R.layout.activity_oilcity_goodsbuyconfirm, new CustomListener() {

                    @Override
                    public void customLayout(View v) {

                    }
                })
                .build();
        // setPicker reads addressList at build time, so a later address load rebuilds the whole
        // picker through this method.
        pvCustomOptions.setPicker(addressList);
        Log.e("addressList", String.valueOf(addressList.size()));
    }


    /**
     * Token from the "user" preferences; when it is missing the literal text "null" is returned,
     * not a null reference.
     */
    private String getUserToken() {
        SharedPreferences sp1 = getSharedPreferences("user", MODE_PRIVATE);
        return sp1.getString("user_token", "null");
    }

    /**
     * User id from the "user" preferences, 0 when none is stored; 1004 and 1005 responses clear
     * this file, so later calls return the defaults.
     */
    private int getUserId_2() {
        SharedPreferences sp1 = getSharedPreferences("user", MODE_PRIVATE);
        return sp1.getInt("user_id", 0);
    }

}
