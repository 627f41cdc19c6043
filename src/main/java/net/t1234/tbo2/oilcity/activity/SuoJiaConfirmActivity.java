/*
 * Confirms the purchase of one product whose details arrive as Intent extras. The user sets a
 * quantity capped at buyNumber, chooses a shipping address, an invoice and a salesman, and then
 * submits the order. onCreate starts network lookups whose replies fill shared fields:
 * shippingAddressBeanList with its display strings in addressList, fapiaoxinxiBeanList with
 * fapiaoxinxiName, and the parallel ids and porsons lists. Each picker writes its choice into
 * fields such as currentPosition, addressId, addressType, invoiceId and salesmanId, and the submit
 * requests read those fields. On submit, invoiceStatus 0 goes through goodsOrder and any other
 * value through creatOrderFormRequest; a successful order sets result 10087 with extra isOk = 1
 * and finishes.
 */
package net.t1234.tbo2.oilcity.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import net.t1234.tbo2.activity.BaseActivity;
import net.t1234.tbo2.activity.FapiaoxinxiActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.ShouhuoDizhiActivity;
import net.t1234.tbo2.adpter.recycleradapter.FapiaoxinxiAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.DaiBiaoExistsBean;
import net.t1234.tbo2.bean.FapiaoxinxiBean;
import net.t1234.tbo2.bean.GetReverseOrderBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.event.getCurrentAddress;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.bean.KeHuDaiBiaoBean;
import net.t1234.tbo2.oilcity.bean.ShippingAddressBean;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.KeyBoardShowListener;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SuoJiaConfirmActivity extends BaseActivity {
    private String cityName;//商品的城市名字
    private String providerName, code, name, spec, model, quality, zongPrice;//供货商加商品的相关属性
    private int providerId, goodId;
    private int invoiceStatus;//invoiceStatus=0表示开发票；invoiceStatus=1表示不开发票；
    /**
     * price is the unit price before the fan deduction. Every net price and total shown on this
     * screen uses price - fansDiscount * fans instead.
     */
    private double price, dikou;
    /**
     * Their product is subtracted from price wherever a net unit price or a total is computed.
     * With price 100, fansDiscount 2 and fans 5, the net unit price is 100 - 2 * 5 = 90.
     */
    private int fansDiscount, fans;
    /**
     * Upper bound for the quantity field, kept by the check in initData, the text watcher and the
     * plus button. It is also the quantity in the undiscounted pay price label and the quantity
     * sent by creatOrderFormRequest2.
     */
    private double buyNumber;


    /**
     * Written by both address pickers and by onEvent.
     */
    private String currentAddress;//当前的地址名称
    @BindView(R.id.ib_goodsbuyconfirm_back)
    ImageButton ibGoodsbuyconfirmBack;
    @BindView(R.id.tv_goodsbuyconfirm_name)
    TextView tvGoodsbuyconfirmName;
    @BindView(R.id.tv_goodsbuyconfirm_number)
    TextView tvGoodsbuyconfirmNumber;
    @BindView(R.id.tv_goodsbuyconfirm_location)
    TextView tvGoodsbuyconfirmLocation;
    @BindView(R.id.tv_goodsbuyconfirm_oiltype)
    TextView tvGoodsbuyconfirmOiltype;
    @BindView(R.id.tv_goodsbuyconfirm_oilstandard)
    TextView tvGoodsbuyconfirmOilstandard;
    @BindView(R.id.tv_goodsbuyconfirm_oilnumber)
    TextView tvGoodsbuyconfirmOilnumber;
    @BindView(R.id.tv_jingdanjia)
    TextView tvJingdanjia;

    @BindView(R.id.ll_goodsbuyconfirm_chooseaddress)
    LinearLayout llGoodsbuyconfirmChooseaddress;
    @BindView(R.id.tv_goodsbuyconfirm_address)
    TextView tvGoodsbuyconfirmAddress;

    @BindView(R.id.ll_goodsbuyconfirm_fapiao)
    LinearLayout llGoodsbuyconfirmFapiao;
    @BindView(R.id.tv_goodsbuyconfirm_invoice)
    TextView tvGoodsbuyconfirmInvoice;
    @BindView(R.id.tv_goodsbuyconfirm_fapiao)
    TextView tvGoodsbuyconfirmFapiao;

    @BindView(R.id.lv_goodsbuyconfirm)
    ListView lvGoodsbuyconfirm;
    /**
     * The same view as lvGoodsbuyconfirm, looked up by hand in onCreate; the order callbacks
     * attach an item click listener to it.
     */
    private ListView listView1;
    private View emptyview;
    private ResultBean<ShippingAddressBean> Result1;//地址请求返回的json解析成bean以后分装到Result中
    private List<ShippingAddressBean> shippingAddressBeanList;//这个list中包含我们需要的所有数据，并解析成数组
    private ArrayAdapter adapter1;
    /**
     * Display strings for the address picker: city name joined to street address, one per address
     * and in the same order as shippingAddressBeanList, so one picked index selects both.
     */
    private List<String> addressList;
    /**
     * Invoice rows. After the first load the list is cleared and refilled in place, so the list
     * object stays the same.
     */
    private List<FapiaoxinxiBean> fapiaoxinxiBeanList;
    private ResultBean<FapiaoxinxiBean> Result2;//发票请求返回的json解析成bean以后分装到Result中
    private FapiaoxinxiAdapter adapter2;

    @BindView(R.id.tv_goodsbuyconfirm_payprice)
    TextView tvGoodsbuyconfirmPayprice;
    @BindView(R.id.bt_goodsbuyconfirm)
    TextView btGoodsbuyconfirm;
    @BindView(R.id.iv_jia)
    ImageView ivJia;
    @BindView(R.id.iv_jian)
    ImageView ivJian;
    /**
     * Index into shippingAddressBeanList of the chosen address. It starts at 0 and is set by
     * showPicker and by the custom picker; creatOrderFormRequest sends the id and type found at
     * this index.
     */
    private int currentPosition;
    /**
     * Company names of the invoice rows that have one, in row order. Its indices differ from
     * fapiaoxinxiBeanList whenever a row has no company.
     */
    private List<String> fapiaoxinxiName;
    private OptionsPickerView pvCustomOptions;
    /**
     * Last parsed order-create response, shared by both creatOrderFormRequest methods; their catch
     * blocks read it.
     */
    private ResultBean<RegistResultBean> result;
    /**
     * addressId and addressType are set only by showPicker and are sent only by goodsOrder.
     * invoiceId is set by showPicker2, is sent by every order request and stays 0 until an invoice
     * is picked.
     */
    private int addressId, addressType, invoiceId;
    @BindView(R.id.ll_daibiao)
    LinearLayout llDaibiao;
    @BindView(R.id.tv_goodsbuyconfirm_daibiao)
    TextView tvDaibiao;
    /**
     * ids and porsons are filled in the same loop in quiryAllPreson, so position i in both refers
     * to the same salesman; showPicker3 relies on this pairing.
     */
    private ArrayList<Integer> ids;
    private ArrayList<String> porsons;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView1 = (ListView) findViewById(R.id.lv_goodsbuyconfirm);
        // These calls only start the lookups. Their replies arrive later through callbacks and
        // fill the fields that the pickers and the submit button use.
        quiryExists();
        initData();
        inquiryShippingAddressRequest();
        quiryAllPreson();
        ids = new ArrayList<>();
        porsons = new ArrayList<>();
        ButterKnife.bind(this);
    }

    @BindView(R.id.tv_getgoodsnumber)
    EditText tvGetgoodsnumber;
    @BindView(R.id.tv_getgoodsmoney)
    TextView tvGetgoodsmoney;

    @Override
    protected void initData() {

        Intent intent = getIntent();

        // Missing int extras default to 0, so an absent id, providerId, fansDiscount or fans is
        // used and sent as 0. A missing invoiceStatus also means 0, which is the invoicing path.
        goodId = intent.getIntExtra("id", 0);
        providerName = intent.getStringExtra("providerName");
        providerId = intent.getIntExtra("providerId", 0);
        code = intent.getStringExtra("code");
        name = intent.getStringExtra("name");
        spec = intent.getStringExtra("spec");
        model = intent.getStringExtra("model");
        quality = intent.getStringExtra("quality");
        cityName = intent.getStringExtra("cityName");
        buyNumber = intent.getDoubleExtra("buyNumber", 0);
        invoiceStatus = intent.getIntExtra("invoiceStatus", 0);
        fansDiscount = intent.getIntExtra("fansDiscount", 0);
        fans = intent.getIntExtra("fans", 0);
        price = intent.getDoubleExtra("price", 0);
        dikou = intent.getDoubleExtra("dikou", 0);
        zongPrice = intent.getStringExtra("zongPrice");
        // Defaults to 1 when the extra is absent, which shows the cash settlement label; any other
        // value shows the instalment label.
        int settlementType = intent.getIntExtra("settlementType", 1);
        TextView tv_goodsbuyconfirm_2 = (TextView) findViewById(R.id.tv_goodsbuyconfirm_2);
        tv_goodsbuyconfirm_2.setText(settlementType == 1 ? "结算方式：现款现货" : "结算方式：分期付款");
        // The field's starting text comes from the layout, must parse as a number, and is clamped
        // to buyNumber here. The watcher is not attached yet, so the total for this starting value
        // is set at the end of initData.
        if (Double.parseDouble(tvGetgoodsnumber.getText().toString()) > buyNumber) {
            tvGetgoodsnumber.setText(BalanceFormatUtils.toStandardBalanceOneZero(buyNumber));
        }

        // Keeps the quantity within range and keeps the total in tvGetgoodsmoney in step with
        // every edit, including edits made by setText elsewhere in this class.
        tvGetgoodsnumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();

                // An emptied field is rewritten as 0.0. That setText re-enters the watcher with
                // 0.0, and this pass then continues with the same value, so the total shown
                // becomes 0.
                if (text.equals("") || text.isEmpty()) {
                    text = "0.0";
                    tvGetgoodsnumber.setText("0.0");
                }
                // Typed values above buyNumber are reset to buyNumber. That setText also re-enters
                // the watcher, so the total below is worked out from the clamped text. A lone point
                // or minus sign is not a number yet, so it waits for the next key.
                double typed;
                try {
                    typed = Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    return;
                }
                if (typed > buyNumber) {
                    tvGetgoodsnumber.setText(BalanceFormatUtils.toStandardBalanceOneZero(buyNumber));
                }

                // Total = quantity × net unit price. For example, a quantity of 3.5 with price
                // 100, fansDiscount 2 and fans 5 gives 3.5 × 90 = 315.
                tvGetgoodsmoney.setText(BalanceFormatUtils.toStandardBalanceOneZero(Double.parseDouble(tvGetgoodsnumber.getText().toString()) * (price - fansDiscount * fans)));
            }
        });
        // Reacts to the soft keyboard opening or closing; only a close changes the field.
        new KeyBoardShowListener(this).setKeyboardListener(new KeyBoardShowListener.OnKeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                //visible 键盘显示状态 软键盘
                if (visible == true) {
                    Log.e("chy", "onVisibilityChanged: 11");
                } else {
                    Log.e("chy", "onVisibilityChanged: 22");
                    // When the soft keyboard closes, the typed number is rewritten in the standard
                    // one-decimal form. A lone point or minus sign is left as typed.
                    try {
                        tvGetgoodsnumber.setText(BalanceFormatUtils.toStandardBalanceOneZero(Double.parseDouble(tvGetgoodsnumber.getText().toString())));
                    } catch (NumberFormatException e) {
                    }

                }

            }
        }, this);
        tvGoodsbuyconfirmName.setText(providerName);
        tvGoodsbuyconfirmNumber.setText(code);
        tvGoodsbuyconfirmOiltype.setText(name);
        tvGoodsbuyconfirmOilstandard.setText(spec);
        tvGoodsbuyconfirmOilnumber.setText(model);
        tvGoodsbuyconfirmLocation.setText(cityName);

        // Shows the net unit price, which is the same factor used in every total on this screen.
        tvJingdanjia.setText(BalanceFormatUtils.toStandardBalance(price - fansDiscount * fans));
        // invoiceStatus 0 and 2 both show the invoice row and load the invoice list. The value 2
        // is stored as 0, so from here on it behaves exactly like 0, including on the submit path.
        // The value 1 hides the row, and any other value leaves the row as laid out and loads no
        // invoices.
        if (invoiceStatus == 0) {
            llGoodsbuyconfirmFapiao.setVisibility(View.VISIBLE);
            tvGoodsbuyconfirmInvoice.setText("开票");
            inquiryUserInvoiceListRequest();
        } else if (invoiceStatus == 2) {
            llGoodsbuyconfirmFapiao.setVisibility(View.VISIBLE);
            invoiceStatus = 0;
            tvGoodsbuyconfirmInvoice.setText("开票");
            inquiryUserInvoiceListRequest();
        } else if (invoiceStatus == 1) {
            llGoodsbuyconfirmFapiao.setVisibility(View.GONE);
            tvGoodsbuyconfirmInvoice.setText("不开票");
        }
        Log.e("chy", "initData: "+buyNumber+">>>"+price);
        // Amount for the whole buyNumber at the undiscounted price, built by string concatenation,
        // so it prints in Java's double form. For example, 10 × 100 prints 1000.0.
        tvGoodsbuyconfirmPayprice.setText(buyNumber * price + "");
        // Initial total for the possibly clamped starting quantity, because the watcher only runs
        // on later edits.
        tvGetgoodsmoney.setText(BalanceFormatUtils.toStandardBalanceOneZero(Double.parseDouble(tvGetgoodsnumber.getText().toString()) * (price - fansDiscount * fans)));
    }

    /**
     * Sent with the order-create request. It stays 0 until showPicker3 stores the picked
     * salesman's id here.
     */
    private int salesmanId = 0;

    /**
     * Asks the server whether a salesman is already linked, and shows the first one returned in
     * tvDaibiao. It does not set salesmanId, so the order still carries 0 unless a salesman is
     * picked through showPicker3.
     */
    private void quiryExists() {
        new OilApi.MyHttpUtils(SuoJiaConfirmActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {

                    Gson gson = new Gson();
                    final DaiBiaoExistsBean daiBiaoExistsBean = gson.fromJson(s, DaiBiaoExistsBean.class);
                    // A null data list clears the label. An empty list makes get(0) throw, the
                    // catch below swallows the exception, and the label keeps its text.
                    if (daiBiaoExistsBean.getData() == null) {
                        tvDaibiao.setText("");
                    } else {
                        tvDaibiao.setText(daiBiaoExistsBean.getData().get(0).getName() + "  " + daiBiaoExistsBean.getData().get(0).getMobile());

                    }
                } catch (Exception e) {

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
            public void onStart(BaseRequest baseRequest) {

            }
        }, "https://oil.example/api/salesman/exists.json", OilApi.postquiryexists(getUserId_2(), getUserToken(), providerId, getUserId_2()));
    }

    /**
     * Loads the provider's salesmen into ids and porsons for showPicker3; the request path is
     * built from providerId. Only a reply whose description is exactly Success is used. Any other
     * reply, or a parse failure, leaves both lists unchanged, and the lists are only appended to,
     * never cleared.
     */
    private void quiryAllPreson() {
        new OilApi.MyHttpUtils(SuoJiaConfirmActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    KeHuDaiBiaoBean kehuDaiBiaoBean = gson.fromJson(s, KeHuDaiBiaoBean.class);
                    if (kehuDaiBiaoBean.getRespDescription().equals("Success")) {
                        List<KeHuDaiBiaoBean.DataBean> data = kehuDaiBiaoBean.getData();
                        for (int i = 0; i < data.size(); i++) {
                            ids.add(data.get(i).getId());
                            porsons.add(data.get(i).getName() + "  " + data.get(i).getMobile());

                        }
                    }
                } catch (Exception e) {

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
            public void onStart(BaseRequest baseRequest) {

            }
        }, "https://oil.example/api//salesman/" + providerId + ".json", OilApi.postquiryAllPreson(getUserId_2(), getUserToken()));
    }

    /*
     * *请求收货地址
     * $url = API_URL . '/user/address/list.json'
     * */
    private void inquiryShippingAddressRequest() {
        // Loads the user's shipping addresses. It is called from onCreate and again when the
        // address screen opened from showPickUpTips1 returns.
        new OilApi.MyHttpUtils(SuoJiaConfirmActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "inquiryShippingAddressRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<ShippingAddressBean>>() {
                    }.getType();
                    // Result1 is a field, so if this parse throws, Result1 still holds the
                    // previous response and the catch block below reports that older response's
                    // code.
                    Result1 = gson.fromJson(s, jsonType);
                    if (Result1.isSuccess()) {
                        if (Result1.getData() != null) {
                            // The list is replaced by the new reply's list, so an index chosen
                            // earlier in a picker now points into the new list.
                            shippingAddressBeanList = Result1.getData();
                            // addressList is rebuilt from scratch on each load.
                            addressList = new ArrayList<>();
                            for (int i = 0; i < shippingAddressBeanList.size(); i++) {
                                ShippingAddressBean shippingAddressBean = shippingAddressBeanList.get(i);
                                String cityName = shippingAddressBean.getCityName();
                                String address = shippingAddressBean.getAddress();
                                String adr = String.valueOf(cityName + address);
                                addressList.add(adr);
                            }
                            // The custom picker is rebuilt on every load so that it always shows
                            // the current addressList.
                            initCustomOptionPicker();
                            if (fromIndex > 1) {
                                shippingAddressBeanList.addAll(Result1.getData());
                                adapter1.notifyDataSetChanged();
                            }


                            if (shippingAddressBeanList.size() < 10) {
                                fromIndex = 1;
                            } else {
                                fromIndex += 10;
                            }
                        }
                    } else {

                        // Codes 1004 and 1005 clear the saved user preferences and open
                        // MainActivity. Code 0 shows nothing, and code 1 and every other code
                        // toast the server's description.
                        int respCode = Result1.getRespCode();
                        String respDescription = Result1.getRespDescription();
                        switch (respCode) {
                            case 1005:
                            case 1004:
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SuoJiaConfirmActivity.this, MainActivity.class);
                            startActivity(intent);
                            break;
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            case 0:
                                break;
                            default:
                                ToastUtil.showToast(respDescription);
                                break;

                        }
                    }
                } catch (Exception e) {
                    // Reached when parsing or building the list throws. If a response object
                    // exists, the same code handling as above runs; otherwise a network error
                    // toast is shown.
                    if (Result1 != null) {
                        int respCode = Result1.getRespCode();
                        String respDescription = Result1.getRespDescription();
                        switch (respCode) {
                            case 1004:
                            case 1005:
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SuoJiaConfirmActivity.this, MainActivity.class);
                            startActivity(intent);
                            break;
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            case 0:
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

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }
        }, "https://oil.example/api/user/address/list.json", OilApi.inquiryShippingAddressList(getUserId_2(), getUserToken()));

    }


    @OnClick({R.id.ll_goodsbuyconfirm_fapiao, R.id.ib_goodsbuyconfirm_back, R.id.bt_goodsbuyconfirm, R.id.ll_goodsbuyconfirm_chooseaddress, R.id.iv_jia, R.id.iv_jian, R.id.ll_daibiao})
    public void onViewClicked(View view) {
        // One handler serves all seven clickable views. Each case reads state left behind by the
        // loaders and the pickers.
        switch (view.getId()) {
            case R.id.ll_goodsbuyconfirm_chooseaddress:
                // Until an address list has loaded, this click offers to open the address screen
                // instead of showing the picker.
                if ((Result1 == null) || (Result1.getData() == null) || (shippingAddressBeanList == null)) {

                    showPickUpTips1();
                } else {
                    showPicker();
                }

                break;
            case R.id.iv_jian:
                // Minus steps down by 0.5 only while the quantity is above 5. For example, 5.5
                // becomes 5.0, and then 5.0 does not change. A typed value below 5 is not raised.
                if (Double.parseDouble(tvGetgoodsnumber.getText().toString()) > 5) {
                    tvGetgoodsnumber.setText(BalanceFormatUtils.toStandardBalanceOneZero(Double.parseDouble(tvGetgoodsnumber.getText().toString()) - 0.5));
                    tvGetgoodsmoney.setText(BalanceFormatUtils.toStandardBalanceOneZero(Double.parseDouble(tvGetgoodsnumber.getText().toString()) * (price - fansDiscount * fans)));
                }
                break;
            case R.id.iv_jia:
                // Plus steps up by 0.5 only while the quantity is below buyNumber, so it can
                // overshoot. For example, 9.8 with buyNumber 10 becomes 10.3; the text watcher
                // then resets it to 10 before the next line computes the total.
                if (Double.parseDouble(tvGetgoodsnumber.getText().toString()) < buyNumber) {
                    tvGetgoodsnumber.setText(BalanceFormatUtils.toStandardBalanceOneZero(Double.parseDouble(tvGetgoodsnumber.getText().toString()) + 0.5));
                    tvGetgoodsmoney.setText(BalanceFormatUtils.toStandardBalanceOneZero(Double.parseDouble(tvGetgoodsnumber.getText().toString()) * (price - fansDiscount * fans)));
                }
                break;
            case R.id.ll_daibiao:
                showPicker3();
                break;
            case R.id.ll_goodsbuyconfirm_fapiao:
                // Until an invoice list has loaded, this click offers to open the invoice screen
                // instead of showing the picker.
                if ((Result2 == null) || (Result2.getData() == null) || (fapiaoxinxiBeanList == null)) {
                    showPickUpTips();
                } else {
                    showPicker2();
                }
                break;
            case R.id.bt_goodsbuyconfirm:
                // Submit requires that the address and invoice labels no longer read the
                // placeholder text, compared as an exact string. Then invoiceStatus 0, which
                // includes a 2 mapped in initData, takes goodsOrder, and any other value takes
                // creatOrderFormRequest.
                if (tvGoodsbuyconfirmAddress.getText().toString().equals("请选择")) {
                    ToastUtil.showToast("请选择收货地址");
                } else if (tvGoodsbuyconfirmFapiao.getText().toString().equals("请选择")) {
                    ToastUtil.showToast("请选择发票");
                } else if (invoiceStatus == 0) {
                    goodsOrder();
                } else {
                    creatOrderFormRequest();
                }

                break;
            case R.id.ib_goodsbuyconfirm_back:
                finish();
                break;
        }
    }

    /**
     * Prompts that no invoice details exist. Confirming opens FapiaoxinxiActivity with request
     * code 14, and onActivityResult reloads the invoices when that screen returns; cancelling only
     * closes the dialog.
     */
    private void showPickUpTips() {

        final AlertDialog alertDialog = new AlertDialog.Builder(SuoJiaConfirmActivity.this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_title.setText("");
        TextView tv_content = (TextView) window.findViewById(R.id.tv_dialog_message);


        Button cancle = (Button) window.findViewById(R.id.dialog_cancel);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        Button sure = (Button) window.findViewById(R.id.dialog_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplication(), FapiaoxinxiActivity.class);
                startActivityForResult(intent, 14);

                alertDialog.dismiss();
            }
        });


        tv_content.setText("　　您还没有设置发票信息，请到【我的—发票信息】填写发票信息！");
    } /*这个是发票信息为空以后弹出的提示框*/

    /**
     * Prompts that no shipping address exists. Confirming opens ShouhuoDizhiActivity with request
     * code 19, and onActivityResult reloads the addresses when that screen returns; cancelling
     * only closes the dialog.
     */
    private void showPickUpTips1() {

        final AlertDialog alertDialog = new AlertDialog.Builder(SuoJiaConfirmActivity.this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_title.setText("");
        TextView tv_content = (TextView) window.findViewById(R.id.tv_dialog_message);


        Button cancle = (Button) window.findViewById(R.id.dialog_cancel);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        Button sure = (Button) window.findViewById(R.id.dialog_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplication(), ShouhuoDizhiActivity.class);
                startActivityForResult(intent, 19);

                alertDialog.dismiss();
            }
        });


        tv_content.setText("　　您还没有设置收货地址，请到【我的—收货地址】填写收货地址！");
    } /*这个是收货地址为空以后弹出的提示框*/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are ignored, so leaving either screen in any way triggers a reload
        // of its list.
        if (requestCode == 19) {
            inquiryShippingAddressRequest();

        } else {
            if (requestCode == 14) {
                inquiryUserInvoiceListRequest();
            }
        }
    }

    /**
     * Same request and handling as creatOrderFormRequest, except that success returns result code
     * 10086 instead of 10087, and the quantity is sent as buyNumber with ".0" removed, for example 5.0
     * becomes "5".
     */
    private void creatOrderFormRequest2() {
        new OilApi.MyHttpUtils(SuoJiaConfirmActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, jsonType);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            boolean returnStatus = result.getData().get(0).isReturnStatus();
                            if (returnStatus == true) {
                                ToastUtil.showToast("商品采购成功");
                                Intent intent = new Intent();
                                intent.putExtra("isOk", 1);
                                setResult(10086, intent);
                                finish();
                            } else {
                                ToastUtil.showToast("商品采购失败");
                            }
                        }
                        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Log.e("我在onItemClick", "进来了");

                            }
                        });

                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        switch (respCode) {
                            case 1005:
                            case 1004:
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SuoJiaConfirmActivity.this, MainActivity.class);
                            startActivity(intent);
                                break;
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            case 0:
                                break;
                            default:
                                ToastUtil.showToast(respDescription);
                                break;
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        switch (respCode) {
                            case 1004:
                            case 1005:
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SuoJiaConfirmActivity.this, MainActivity.class);
                            startActivity(intent);
                            break;
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            case 0:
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

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }
        }, "https://oil.example/api/order/create.json", OilApi.createOrderForm(getUserId_2(), goodId, invoiceStatus, invoiceId, (String.valueOf(buyNumber).replaceAll("\\.0$", "")), shippingAddressBeanList.get(currentPosition).getId(), shippingAddressBeanList.get(currentPosition).getType(), getUserToken(), salesmanId));

    }

    /**
     * Creates the order from the field's quantity, the address at currentPosition, invoiceId and
     * salesmanId. To get the quantity, commas are removed, the text is parsed and printed back,
     * and a trailing .0 is stripped, so 3.0 is sent as 3 and 3.5 as 3.5. Success requires
     * isSuccess and a true returnStatus on the first data item, then sets result 10087 with isOk =
     * 1 and finishes. A false returnStatus only toasts a failure, and the screen stays open.
     */
    private void creatOrderFormRequest() {
        new OilApi.MyHttpUtils(SuoJiaConfirmActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, jsonType);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            boolean returnStatus = result.getData().get(0).isReturnStatus();
                            if (returnStatus == true) {
                                ToastUtil.showToast("商品采购成功");
                                Intent intent = new Intent();
                                intent.putExtra("isOk", 1);
                                setResult(10087, intent);
                                finish();
                            } else {
                                ToastUtil.showToast("商品采购失败");
                            }
                        }
                        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Log.e("我在onItemClick", "进来了");

                            }
                        });

                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        switch (respCode) {
                            case 1005:
                            case 1004:
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SuoJiaConfirmActivity.this, MainActivity.class);
                            startActivity(intent);
                                break;
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            case 0:
                                break;
                            default:
                                ToastUtil.showToast(respDescription);
                                break;
                        }
                    }
                } catch (Exception e) {
                    // The same fallback as in the address loader: the shared result field is read,
                    // and it may still hold an earlier response if this parse failed.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        switch (respCode) {
                            case 1004:
                            case 1005:
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SuoJiaConfirmActivity.this, MainActivity.class);
                            startActivity(intent);
                            break;
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            case 0:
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

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }
        }, "https://oil.example/api/order/create.json", OilApi.createOrderForm(getUserId_2(), goodId, invoiceStatus, invoiceId, (String.valueOf(Double.parseDouble(tvGetgoodsnumber.getText().toString().replace(",", ""))).replaceAll("\\.0$", "")), shippingAddressBeanList.get(currentPosition).getId(), shippingAddressBeanList.get(currentPosition).getType(), getUserToken(), salesmanId));
    }


    private int fromIndex = 1;

    /*
     * *请求发票信息
     * $url = API_URL . '/user/invoice/list.json'
     * */
    private void inquiryUserInvoiceListRequest() {
        // Loads the invoice records. It is called from initData when invoicing is on and again
        // after the invoice screen returns.
        new OilApi.MyHttpUtils(SuoJiaConfirmActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<FapiaoxinxiBean>>() {
                    }.getType();
                    Result2 = gson.fromJson(s, jsonType);
                    if (Result2.isSuccess()) {
                        if (Result2.getData() != null) {
                            // After the first load the same list object is cleared and refilled,
                            // so anything holding a reference to it sees the new rows.
                            if (fapiaoxinxiBeanList != null) {
                                fapiaoxinxiBeanList.clear();
                                fapiaoxinxiBeanList.addAll(Result2.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                fapiaoxinxiBeanList = Result2.getData();
                            }
                            Log.e("size", String.valueOf(fapiaoxinxiBeanList.size()));
                            // The name list is rebuilt on every load, and each entry must line up
                            // with the counting done in showPicker2.
                            fapiaoxinxiName = new ArrayList<>();
                            for (int i = 0; i < fapiaoxinxiBeanList.size(); i++) {
                                FapiaoxinxiBean fapiaoxinxiBean = fapiaoxinxiBeanList.get(i);
                                // Rows with a null company are skipped, and so are they when the
                                // picked name is matched back to its row.
                                if (fapiaoxinxiBean.getCompany() != null) {
                                    fapiaoxinxiName.add(fapiaoxinxiBean.getCompany());
                                }
                            }
                        }
                    } else {
                        int respCode = Result2.getRespCode();
                        String respDescription = Result2.getRespDescription();
                        switch (respCode) {
                            case 1005:
                            case 1004:
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SuoJiaConfirmActivity.this, MainActivity.class);
                            startActivity(intent);
                            break;
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            case 0:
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
                            case 1004:
                            case 1005:
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SuoJiaConfirmActivity.this, MainActivity.class);
                            startActivity(intent);
                            break;
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            case 0:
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

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }
        }, "https://oil.example/api/user/invoice/list.json", OilApi.inquiryUserInvoiceList(getUserId_2(), 0, 999999, getUserToken()));


    }
    /**
     * Address picker over addressList. The chosen index sets currentPosition for
     * creatOrderFormRequest and sets addressId and addressType for goodsOrder; the label shows the
     * combined city and address text.
     */
    private void showPicker() {
        OptionsPickerView pickerView = new OptionsPickerView.Builder(SuoJiaConfirmActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String s = SuoJiaConfirmActivity.this.addressList.get(options1);
                currentPosition = options1;
                currentAddress = SuoJiaConfirmActivity.this.shippingAddressBeanList.get(options1).getAddress();
                addressId = SuoJiaConfirmActivity.this.shippingAddressBeanList.get(options1).getId();
                addressType = SuoJiaConfirmActivity.this.shippingAddressBeanList.get(options1).getType();
                tvGoodsbuyconfirmAddress.setText(s);
            }


        }).build();

        pickerView.setPicker(addressList);
        pickerView.show();

    }
/**
 * The picked position indexes porsons; the salesman's id at that position in ids is stored in
 * salesmanId.
 */
private void showPicker3() {
        // Lists the salesmen as name plus mobile strings. With an empty porsons list there is
        // nothing to pick, and salesmanId stays as it was.
        OptionsPickerView pickerView = new OptionsPickerView.Builder(SuoJiaConfirmActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String s = SuoJiaConfirmActivity.this.porsons.get(options1);
                SuoJiaConfirmActivity.this.tvDaibiao.setText(s);
                salesmanId = ids.get(options1);
            }


        }).build();

        pickerView.setPicker(porsons);
        pickerView.show();

    }
    /**
     * The picked index counts only rows with a company, as the filter in
     * inquiryUserInvoiceListRequest does.
     */
    private void showPicker2() {
        OptionsPickerView pickerView2 = new OptionsPickerView.Builder(SuoJiaConfirmActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String s = SuoJiaConfirmActivity.this.fapiaoxinxiName.get(options1);
                int n = -1;
                for (FapiaoxinxiBean bean : fapiaoxinxiBeanList) {
                    // n counts only rows that have a company, so it matches the picker's index.
                    // For example, rows A, one without a company, and B give the names [A, B];
                    // picking 1 skips the middle row and takes B's id. If no row matches,
                    // invoiceId keeps its previous value.
                    if (bean.getCompany() != null && ++n == options1) {
                        invoiceId = bean.getId();
                        break;
                    }
                }
                tvGoodsbuyconfirmFapiao.setText(s);
            }


        }).build();

        pickerView2.setPicker(fapiaoxinxiName);
        pickerView2.show();

    }

    /**
     * Builds a second address picker on the confirmation layout. Choosing in it sets
     * currentPosition and currentAddress and submits creatOrderFormRequest right away, but it
     * leaves addressId and addressType unchanged.
     */
    private void initCustomOptionPicker() {
        //条件选择器
        pvCustomOptions = new OptionsPickerView.Builder(SuoJiaConfirmActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String s = SuoJiaConfirmActivity.this.addressList.get(options1);
                currentPosition = options1;
                currentAddress = shippingAddressBeanList.get(options1).getAddress();
                tvGoodsbuyconfirmAddress.setText(s);
                creatOrderFormRequest();
            }
        }).setLayoutRes(R.layout.activity_oilcity_goodsbuyconfirm, new CustomListener() {
            @Override
            public void customLayout(View v) {

            }
        })
                .build();
        pvCustomOptions.setPicker(addressList);

        Log.e("addressList", String.valueOf(addressList.size()));

    }


    private String getUserToken() {
        // Returns the string "null" when no token is stored. The returned value is passed
        // unchanged into every request this class makes.
        SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
        String token = preferences.getString("user_token", "null");
        return token;
    }

    /**
     * 获取用户id
     */
    private int getUserId_2() {
        // Returns 0 when no user id is stored.
        SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
        int userId = preferences.getInt("user_id", 0);
        return userId;
    }

    /**
     * Runs on the main thread and replaces only currentAddress; the address label and the ids sent
     * with orders stay as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(getCurrentAddress event) {
        currentAddress = event.getCurrentAddress();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only while the activity is started. The check skips a second register
        // call when this object is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // After this, events posted while the screen is stopped are not delivered to onEvent.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 提交订单
     */
    private void goodsOrder() {
        // Submits a reserve order with the field's quantity as a double, invoiceId, and the
        // addressId and addressType from showPicker. Nothing in this callback catches a parse
        // failure or an empty data list.
        Log.e("chy", "goodsOrder: " + addressType);
        new OilApi.MyHttpUtils(SuoJiaConfirmActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "goodsOrder_onSuccess: " + s);
                GetReverseOrderBean getReverseOrderBean = new Gson().fromJson(s, GetReverseOrderBean.class);
                // Success requires respCode 0 and a true returnStatus on the first data item; it
                // then sets result 10087 with isOk = 1 and finishes. Otherwise the server's
                // description is toasted.
                if (getReverseOrderBean.getRespCode() == 0) {
                    if (getReverseOrderBean.getData().get(0).isReturnStatus()) {
                        ToastUtil.showToast("提交成功");

                        Intent intent = new Intent();
                        intent.putExtra("isOk", 1);
                        setResult(10087, intent);

                        SuoJiaConfirmActivity.this.finish();
                    } else {
                        ToastUtil.showToast(getReverseOrderBean.getRespDescription());
                    }
                } else {
                    ToastUtil.showToast(getReverseOrderBean.getRespDescription());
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
            public void onStart(BaseRequest baseRequest) {

            }
        }, "https://oil.example/api/reserve/order/create.json", OilApi.reverseGoodsOrder(getUserId_2(), getUserToken(), goodId, Double.parseDouble(tvGetgoodsnumber.getText().toString()), invoiceId, addressId, addressType));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, hides the soft keyboard when focus is in an EditText and the touch
        // falls outside that field. It then dispatches normally, so the touched view still
        // receives the event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first and fall back to onTouchEvent, the same order the
        // base Activity uses.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only for an EditText when the touch lies strictly outside its rectangle in
        // the window. For example, a field at (20, 100) sized 200 × 50 spans x from 20 to 220 and
        // y from 100 to 150. A touch at (120, 130) keeps the keyboard, one at (120, 160) hides it,
        // and one exactly on an edge such as x = 20 also hides it.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    protected int getContentView() {
        // Layout resource supplied to BaseActivity for this screen.
        return R.layout.activity_oilcity_suojiaconfirm;
    }

}
