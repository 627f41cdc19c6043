/*
 * Shows a purchase confirmation for one product, built from the launching intent's extras, and
 * submits it as an order. initData picks the mode from the tonnage: below 50 tons the user needs a
 * shipping address and may choose invoice details, while 50 tons or more becomes a reserve order
 * with those rows hidden. Several asynchronous POST requests load the default representative, the
 * full representative list, the transfer amount, shipping addresses and invoice records. Their
 * callbacks fill fields that the pickers and the click handler read later. Submitting finishes the
 * activity with result 10086 and an isOk extra of 1 for an order or 2 for a reserve order.
 */
package net.t1234.tbo2.oilcity.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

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
import net.t1234.tbo2.bean.GunCunBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.ReserveOrderCreateBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.event.getCurrentAddress;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.bean.KeHuDaiBiaoBean;
import net.t1234.tbo2.oilcity.bean.ShippingAddressBean;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.util.Utils;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品采购清单Activity
 */
public class GoodsBuyConfirmActivity extends BaseActivity {

    /**
     * ButterKnife.bind(this) in onCreate assigns every BindView field in this class; until then
     * these view fields are null.
     */
    @BindView(R.id.ib_goodsbuyconfirm_back)
    ImageButton ibGoodsbuyconfirmBack;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.ll_goodsbuyconfirm_chooseaddress)
    LinearLayout llGoodsbuyconfirmChooseaddress;
    @BindView(R.id.lv_goodsbuyconfirm)
    ListView lvGoodsbuyconfirm;
    @BindView(R.id.bt_goodsbuyconfirm)
    TextView btGoodsbuyconfirm;
    @BindView(R.id.ll_daibiao)
    LinearLayout llDaibiao;
    @BindView(R.id.ll_goodsbuyconfirm_3)
    LinearLayout llGoodsbuyconfirm3;
    /**
     * Index into shippingAddressBeanList of the picked address. It starts at 0, so the order
     * requests send the first loaded address when the user never opens the picker.
     */
    private int currentPosition;


    /**
     * Last parsed order-create response. It is a field so that the catch block can still read its
     * response code when a later step inside the try throws.
     */
    private ResultBean<RegistResultBean> result;
    /**
     * Last parsed address-list response. It stays null until inquiryShippingAddressRequest parses
     * one, and the address row click handler reads its data.
     */
    private ResultBean<ShippingAddressBean> Result1;
    /**
     * Last parsed invoice-list response, written by inquiryUserInvoiceListRequest and read by the
     * invoice row click handler.
     */
    private ResultBean<FapiaoxinxiBean> Result2;
    /**
     * Looked up with findViewById in onCreate; the order-create callbacks attach an item listener
     * to it.
     */
    private ListView listView1;
    /**
     * Address text of the last picked address; the pickers and getCurrentAddress events both
     * overwrite it.
     */
    private String currentAddress;
    @BindView(R.id.tv_goodsbuyconfirm_address)
    TextView tvGoodsbuyconfirmAddress;
    @BindView(R.id.tv_goodsbuyconfirm_name)
    TextView tvGoodsbuyconfirmName;
    @BindView(R.id.tv_goodsbuyconfirm_number)
    TextView tvGoodsbuyconfirmNumber;
    @BindView(R.id.tv_goodsbuyconfirm_oiltype)
    TextView tvGoodsbuyconfirmOiltype;
    @BindView(R.id.tv_goodsbuyconfirm_oilstandard)
    TextView tvGoodsbuyconfirmOilstandard;
    @BindView(R.id.tv_goodsbuyconfirm_oilnumber)
    TextView tvGoodsbuyconfirmOilnumber;
    @BindView(R.id.tv_goodsbuyconfirm_zhiliangdec)
    TextView tvGoodsbuyconfirmZhiliangdec;
    @BindView(R.id.tv_goodsbuyconfirm_location)
    TextView tvGoodsbuyconfirmLocation;
    @BindView(R.id.tv_goodsbuyconfirm_buynumber)
    TextView tvGoodsbuyconfirmBuynumber;
    @BindView(R.id.tv_jingdanjia)
    TextView tvJingdanjia;
    @BindView(R.id.tv_goodsbuyconfirm_payprice)
    TextView tvGoodsbuyconfirmPayprice;
    @BindView(R.id.tv_goodsbuyconfirm_fapiao)
    TextView tvGoodsbuyconfirmFapiao;
    @BindView(R.id.tv_goodsbuyconfirm_invoice)
    TextView tvGoodsbuyconfirmInvoice;
    @BindView(R.id.ll_goodsbuyconfirm_fapiao)
    LinearLayout llGoodsbuyconfirmFapiao;
    private ArrayAdapter adapter1;
    private FapiaoxinxiAdapter adapter2;
    /**
     * Address records, index-aligned with addressList, which holds the picker's display strings;
     * the index chosen in the picker is used directly on this list.
     */
    private List<ShippingAddressBean> shippingAddressBeanList;
    /**
     * Invoice records. Entries with a null company are left out of fapiaoxinxiName, so the two
     * lists can differ in index.
     */
    private List<FapiaoxinxiBean> fapiaoxinxiBeanList;
    private int goodId;
    private String providerName;
    private String zongPrice;
    /**
     * Quantity in tons. The value 50 splits the flow: below it is a regular order with address and
     * invoice, and from 50 up it is a reserve order.
     */
    private double buyNumber;
    private String code;
    private String quality;
    private String model;
    private String spec;
    private String name;
    /**
     * 0 requests an invoice and 1 requests none; initData rewrites an incoming 2 to 0.
     */
    private int invoiceStatus;
    /**
     * Per-fan discount; initData multiplies it by fans and subtracts the result from price to get
     * the net price per ton.
     */
    private int fansDiscount;
    private int fans;
    private float price;
    private String cityName;
    private int providerId;
    @BindView(R.id.tv_goodsbuyconfirm_daibiao)
    TextView tvDaibiao;
    /**
     * Company names shown by showPicker2, rebuilt on each invoice response.
     */
    private List<String> fapiaoxinxiName;
    /**
     * Id of the invoice record chosen in showPicker2; it stays 0 until the user picks one.
     */
    private int invoiceId;
    /**
     * Picker built by initCustomOptionPicker on each address response; showPicker builds its own
     * local picker instead of using this one.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * City name joined to address for each address record, rebuilt on every successful address
     * response.
     */
    private List<String> addressList;
    private View emptyview;
    /**
     * Starts at 1; the address callback adds 10 when ten or more records arrive and resets it to 1
     * otherwise.
     */
    private int fromIndex = 1;
    /**
     * Representative id sent with every order and reserve request; 0 until quiryExists or
     * showPicker3 sets it.
     */
    private int salesmanId = 0;
    /**
     * Parallel to porsons: ids.get(i) is the id of the representative whose label is
     * porsons.get(i); quiryAllPreson appends to both together.
     */
    private ArrayList<Integer> ids;
    private ArrayList<String> porsons;

    /*
    *获取代表，查询是否存在
     */
    private void quiryExists() {
        // POSTs the user id, token and providerId. On success the first returned representative
        // becomes the preselected one, so an order can go out without opening the representative
        // picker.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    DaiBiaoExistsBean daiBiaoExistsBean = new Gson().fromJson(s, DaiBiaoExistsBean.class);
                    // A null data list keeps the prompt text and leaves salesmanId at 0.
                    if (daiBiaoExistsBean.getData() == null) {
                        tvDaibiao.setText("请选择");
                    } else {
                        // Only the first record counts; its name and mobile fill the label and its
                        // id becomes salesmanId. Any exception here, such as an empty data list,
                        // is caught and ignored.
                        tvDaibiao.setText(daiBiaoExistsBean.getData().get(0).getName() + "  " + daiBiaoExistsBean.getData().get(0).getMobile());
                        salesmanId = daiBiaoExistsBean.getData().get(0).getId();
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures are only logged; the label and salesmanId keep their current values.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }
        }, "https://oilshop.example/api/salesman/exists.json", OilApi.postquiryexists(getUserId_2(), getUserToken(), providerId, getUserId_2()));
    }

    /*
     *查客户所有代表
     */
    private void quiryAllPreson() {
        // Appends every representative of providerId to ids and porsons, which showPicker3 then
        // offers. Neither list is cleared first, so each call adds to what is already there.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Logs the raw response body before parsing.
                Log.e("GoodsBuyConfirm", "quiryAllPreson_onSuccess: " + s);
                try {
                    KeHuDaiBiaoBean allPreson = new Gson().fromJson(s, KeHuDaiBiaoBean.class);
                    // Only a description of exactly Success is accepted. Any other response leaves
                    // the lists unchanged, so showPicker3 may show an empty picker, and its size
                    // guard then ignores the choice.
                    if (allPreson.getRespDescription().equals("Success")) {
                        List<KeHuDaiBiaoBean.DataBean> data = allPreson.getData();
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
        }, "https://oilshop.example/api//salesman/" + providerId + ".json", OilApi.postquiryAllPreson(getUserId_2(), getUserToken()));
    }

    /*
   *查转存金额
     */
    private void quiryGunCun() {
        // Fetches the transfer amount for providerId and, for a reserve order, lowers the
        // displayed total by it.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("GoodsBuyConfirm", "quiryGunCun_onSuccess: " + s);
                try {
                    GunCunBean gunCunBean = new Gson().fromJson(s, GunCunBean.class);
                    // A non-zero response code is shown as a long toast, and the total stays as
                    // initData computed it.
                    if (gunCunBean.getRespCode() != 0){
                        ToastUtil.showToast(gunCunBean.getRespDescription(), Toast.LENGTH_LONG);
                        return;
                    }
                    // The title test restricts the deduction to 50 tons or more, because only that
                    // branch of initData sets this title. The deduction therefore depends on
                    // initData having set the title before this callback runs.
                    if (gunCunBean.getData() != null && tvLogin.getText().toString().equals("锁价采购清单")) {
                        // Worked example: price 7000, fansDiscount 2, fans 50 and buyNumber 60
                        // give (7000 − 100) × 60 = 414000, and a transfer amount of 14000 leaves
                        // 400000. Only the first data record's amount is subtracted.
                        tvGoodsbuyconfirmPayprice.setText(BalanceFormatUtils.toStandardBalanceOneZero((price - fansDiscount * fans) * buyNumber - gunCunBean.getData().get(0).getTransferAmount()));
                    }
                } catch (Exception e) {
                    Log.e("GoodsBuyConfirm", "quiryGunCun_error: " +e);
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
        }, "https://oilshop.example/api/reserve/order/transferAmount.json", OilApi.postquiryAllPreson(getUserId_2(), getUserToken(), providerId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Issues the loading requests and reads the intent; the network results arrive later in
        // the callbacks.
        super.onCreate(savedInstanceState);
        listView1 = (ListView) findViewById(R.id.lv_goodsbuyconfirm);
        quiryExists();
        // initData sets providerId from the intent, and the requests that follow it here send that
        // value.
        initData();
        inquiryShippingAddressRequest();//收货地址
        quiryAllPreson();
        // Creates the lists that the representative callback appends to.
        ids = new ArrayList<>();
        porsons = new ArrayList<>();
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Copies the product, provider and pricing extras into fields, chooses the order mode from
        // buyNumber, and fills every label.
        Intent intent = getIntent();
        goodId = intent.getIntExtra("id", 0);
        providerName = intent.getStringExtra("providerName");
        providerId = intent.getIntExtra("providerId", 0);
        // providerId is already read at this point, and the transfer request sends it.
        quiryGunCun();
        code = intent.getStringExtra("code");
        name = intent.getStringExtra("name");
        spec = intent.getStringExtra("spec");
        model = intent.getStringExtra("model");
        quality = intent.getStringExtra("quality");
        cityName = intent.getStringExtra("cityName");
        // A missing quantity defaults to 0, which falls into the below-50 branch.
        buyNumber = intent.getDoubleExtra("buyNumber", 0);
        invoiceStatus = intent.getIntExtra("invoiceStatus", 0);
        fansDiscount = intent.getIntExtra("fansDiscount", 0);
        fans = intent.getIntExtra("fans", 0);
        price = intent.getFloatExtra("price", 0);
        zongPrice = intent.getStringExtra("zongPrice");
        // A missing extra means 1, shown as cash settlement; any other value shows the instalment
        // label.
        int settlementType = intent.getIntExtra("settlementType", 1);

        // Regular order: the address row is shown, and the invoice row depends on invoiceStatus.
        if (buyNumber < 50) {
            tvLogin.setText("趸交采购清单");
            llGoodsbuyconfirmChooseaddress.setVisibility(View.VISIBLE);
            // Status 0 shows the invoice row and loads the invoice records that showPicker2 needs.
            if (invoiceStatus == 0) {
                llGoodsbuyconfirmFapiao.setVisibility(View.VISIBLE);
                tvGoodsbuyconfirmInvoice.setText("开票");
                inquiryUserInvoiceListRequest();

            } else if (invoiceStatus == 2) {
                // Status 2 is treated as 0. The field is rewritten so that the submit handler
                // picks creatOrderFormRequest2 and the request carries 0.
                llGoodsbuyconfirmFapiao.setVisibility(View.VISIBLE);
                invoiceStatus = 0;
                tvGoodsbuyconfirmInvoice.setText("开票");
                inquiryUserInvoiceListRequest();
            } else if (invoiceStatus == 1) {
                // Status 1 hides the invoice row and loads no invoice list, so invoiceId stays 0.
                llGoodsbuyconfirmFapiao.setVisibility(View.GONE);
                tvGoodsbuyconfirmInvoice.setText("不开票");

            }

        } else {
            // Reserve order: the address and invoice rows are hidden because
            // creatReserveFormRequest sends neither an address nor an invoice id.
            tvLogin.setText("锁价采购清单");
            llGoodsbuyconfirmChooseaddress.setVisibility(View.GONE);
            llGoodsbuyconfirmFapiao.setVisibility(View.GONE);
        }
        TextView tvLab2 = (TextView) findViewById(R.id.tv_goodsbuyconfirm_2);
        tvLab2.setText(settlementType == 1 ? "结算方式：现款现货" : "结算方式：分期付款");

        tvGoodsbuyconfirmName.setText(providerName);

        tvGoodsbuyconfirmNumber.setText(code);
        tvGoodsbuyconfirmOiltype.setText(name);
        tvGoodsbuyconfirmOilstandard.setText(spec);
        tvGoodsbuyconfirmOilnumber.setText(model);
        tvGoodsbuyconfirmZhiliangdec.setText(quality);
        tvGoodsbuyconfirmLocation.setText(cityName);
        tvGoodsbuyconfirmBuynumber.setText(Utils.formatMoney(buyNumber) + "吨");
        // Net price per ton is price − fansDiscount × fans, with the int product promoted to
        // float; for example 7000 − 2 × 50 = 6900.
        tvJingdanjia.setText(BalanceFormatUtils.toStandardBalance(price - fansDiscount * fans));
        // Total before any transfer deduction, for example 6900 × 60 = 414000; quiryGunCun may
        // later replace this text.
        tvGoodsbuyconfirmPayprice.setText(BalanceFormatUtils.toStandardBalanceOneZero((price - fansDiscount * fans) * buyNumber));

    }

    /**
     * One handler for the representative row, back button, address row, invoice row and submit
     * button, dispatched by view id.
     */
    @OnClick({R.id.ll_daibiao, R.id.ib_goodsbuyconfirm_back, R.id.ll_goodsbuyconfirm_chooseaddress,  R.id.bt_goodsbuyconfirm,R.id.ll_goodsbuyconfirm_fapiao})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_daibiao:
                // Opens the representative picker over the porsons list loaded by quiryAllPreson.
                showPicker3();
                break;
            case R.id.ib_goodsbuyconfirm_back:
                finish();
                break;

            case R.id.ll_goodsbuyconfirm_chooseaddress:

                // With no address data loaded, a dialog offers the address screen; otherwise the
                // picker lists the loaded addresses.
                if (Result1.getData() == null || shippingAddressBeanList == null) {
                    showPickUpTips1();


                } else {
                    showPicker();
                }

                break;

            case R.id.ll_goodsbuyconfirm_fapiao:

                // With no invoice data loaded, a dialog offers the invoice screen; otherwise the
                // picker lists the company names.
                if (Result2.getData() == null || fapiaoxinxiBeanList == null) {
                  showPickUpTips();
                } else {
                    showPicker2();
                }
                break;

            case R.id.bt_goodsbuyconfirm:


                // Uses the same 50-ton threshold as initData, so the request matches the mode the
                // screen shows.
                if (buyNumber < 50) {
                    // invoiceStatus 0 goes to creatOrderFormRequest2 and any other value to
                    // creatOrderFormRequest; both build the same request from the same fields.
                    if (invoiceStatus == 0) {
                        Log.e("GoodsBuyConfirm", "onViewClicked2: " + salesmanId);
                        creatOrderFormRequest2();
                    } else {
                        Log.e("GoodsBuyConfirm", "onViewClicked: " + salesmanId);
                        creatOrderFormRequest();
                    }

                } else {
                    creatReserveFormRequest();
                }

                break;
        }

    }


    /**
     * Dialog for the case of no invoice data. Confirming opens FapiaoxinxiActivity with request
     * code 14, so that onActivityResult reloads the invoice list on return.
     */
    private void showPickUpTips() {

        final AlertDialog alertDialog = new AlertDialog.Builder(GoodsBuyConfirmActivity.this).create();
        // The dialog is shown before its window content is set, so that the dialog_pickup layout
        // replaces the content the dialog installs when shown.
        alertDialog.show();

        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView title = (TextView) window.findViewById(R.id.tv_dialog_title);
        TextView message = (TextView) window.findViewById(R.id.tv_dialog_message);
        Button cancel = (Button) window.findViewById(R.id.dialog_cancel);
        Button sure = (Button) window.findViewById(R.id.dialog_sure);
        // Leaves the title empty; only the message text explains the prompt.
        title.setText("");

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplication(),FapiaoxinxiActivity.class);
                startActivityForResult(intent, 14);
               alertDialog.dismiss();
            }
        });
        //设置显示内容
        message.setText("　　您还没有设置发票信息，请到【我的—发票信息】填写发票信息！");
    }

    /**
     * Dialog for the case of no address data. Confirming opens ShouhuoDizhiActivity with request
     * code 19, so that onActivityResult reloads the address list on return.
     */
    private void showPickUpTips1() {

        final AlertDialog alertDialog = new AlertDialog.Builder(GoodsBuyConfirmActivity.this).create();
        // Shown before setContentView for the same reason as in showPickUpTips.
        alertDialog.show();

        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView title = (TextView) window.findViewById(R.id.tv_dialog_title);
        TextView message = (TextView) window.findViewById(R.id.tv_dialog_message);
        Button cancel = (Button) window.findViewById(R.id.dialog_cancel);
        Button sure = (Button) window.findViewById(R.id.dialog_sure);
        title.setText("");

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplication(),ShouhuoDizhiActivity.class);
                startActivityForResult(intent, 19);
                alertDialog.dismiss();
            }
        });
        //设置显示内容
        message.setText("　　您还没有设置收货地址，请到【我的—收货地址】填写收货地址！");
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==19){
            inquiryShippingAddressRequest();
        }else if (requestCode==14){
            inquiryUserInvoiceListRequest();
        }
    }


    /**
     * Sends a regular order with goods, invoice, address, representative and quantity. Building
     * the arguments reads shippingAddressBeanList at currentPosition, so the address list must be
     * loaded first. The quantity is sent as String.valueOf(buyNumber) with a trailing .0 removed:
     * 50.0 becomes 50, while 12.5 is sent unchanged.
     */
    private void creatOrderFormRequest2() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type);
                    // The order succeeded only if isSuccess is true and the first data record has
                    // a true returnStatus; that path toasts, sets result 10086 with isOk 1 and
                    // finishes.
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            boolean returnStatus = result.getData().get(0).isReturnStatus();
                            if (returnStatus) {
                                ToastUtil.showToast("商品采购成功");
                                Intent intent = new Intent();
                                intent.putExtra("isOk",1);
                                setResult(10086, intent);
                                finish();

                            } else {
                                ToastUtil.showToast("商品采购失败");
                            }
                        }


                        // Attaches a listener to listView1 that only logs item clicks.
                        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                Log.e("我在onItemClick", "进来了");
                            }


                        });


                    } else {
                        // Response codes: 1004 and 1005 clear the stored user preferences and open
                        // MainActivity, 0 shows nothing, and 1 or any other code toasts the server
                        // description.
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(GoodsBuyConfirmActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);

                        } else if (respCode == 0) {


                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                    }
                } catch (Exception e) {
                    // If the result field is set, an exception gets the same code handling as a
                    // failed response; if it is still null, a network-error toast is shown.
                    if(result!=null){
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(GoodsBuyConfirmActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);

                        } else if (respCode == 0) {


                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                        e.printStackTrace();
                    }else{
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
        }, "https://oilshop.example/api/order/create.json", OilApi.createOrderForm(getUserId_2(), goodId, invoiceStatus, invoiceId,
                String.valueOf(buyNumber).replaceAll("\\.0$", ""), shippingAddressBeanList.get(currentPosition).getId(), shippingAddressBeanList.get(currentPosition).getType(), getUserToken(), salesmanId));
    }

    /**
     * Same request arguments, success path and code handling as creatOrderFormRequest2; the submit
     * handler calls it when invoiceStatus is not 0.
     */
    private void creatOrderFormRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type);
                    // Success is again isSuccess plus a true returnStatus on the first record, and
                    // it finishes with isOk 1.
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            boolean returnStatus = result.getData().get(0).isReturnStatus();
                            if (returnStatus) {
                                ToastUtil.showToast("商品采购成功");
                                Intent intent = new Intent();
                                intent.putExtra("isOk",1);
                                setResult(10086, intent);
                                finish();

                            } else {
                                ToastUtil.showToast("商品采购失败");
                            }
                        }


                        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                Log.e("我在onItemClick", "进来了");
                            }


                        });


                    } else {
                        // Codes are handled as in creatOrderFormRequest2: 1004 and 1005 log out
                        // and return to MainActivity.
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(GoodsBuyConfirmActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);

                        } else if (respCode == 0) {


                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                    }
                } catch (Exception e) {
                    // A parsed result gets the code handling; a null one gets the network-error
                    // toast.
                    if(result!=null){
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(GoodsBuyConfirmActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);

                        } else if (respCode == 0) {


                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                        e.printStackTrace();
                    }else{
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
        }, "https://oilshop.example/api/order/create.json", OilApi.createOrderForm(getUserId_2(), goodId, invoiceStatus, invoiceId,
                String.valueOf(buyNumber).replaceAll("\\.0$", ""), shippingAddressBeanList.get(currentPosition).getId(), shippingAddressBeanList.get(currentPosition).getType(), getUserToken(), salesmanId));
    }

    /**
     * Sends a reserve order with goods, invoiceStatus, the trimmed quantity, token and salesmanId,
     * and no address or invoice id. Success finishes with result 10086 and isOk 2 instead of 1.
     */
    private void creatReserveFormRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("GoodsBuyConfirm", "creatReserveFormRequest_onSuccess: " + s);
                ReserveOrderCreateBean bean = new Gson().fromJson(s, ReserveOrderCreateBean.class);
                // Success needs code 0, non-null data and a true returnStatus on the first record.
                // A non-zero code, null data or a false status all show the same failure toast,
                // with no logout handling for 1004 or 1005.
                if (bean.getRespCode() == 0) {
                    if (bean.getData() != null) {
                        boolean returnStatus = bean.getData().get(0).isReturnStatus();
                        if (returnStatus) {
                            ToastUtil.showToast("商品采购成功", Toast.LENGTH_LONG);
                            Intent intent = new Intent();
                            intent.putExtra("isOk",2);
                            setResult(10086, intent);
                            finish();
                        } else {
                            ToastUtil.showToast("商品采购失败", Toast.LENGTH_LONG);
                        }
                    } else {
                        ToastUtil.showToast("商品采购失败", Toast.LENGTH_LONG);
                    }
                } else {
                    ToastUtil.showToast("商品采购失败", Toast.LENGTH_LONG);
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
        }, "https://oilshop.example/api/reserve/create.json", OilApi.createReserveOrderForm(getUserId_2(), goodId, invoiceStatus, String.valueOf(buyNumber).replaceAll("\\.0$", ""), getUserToken(), salesmanId));
    }

    /**
     * Loads the user's invoice records, passing 0 and 999999 as the extra list arguments, and
     * rebuilds the company-name list that showPicker2 displays.
     */
    private void inquiryUserInvoiceListRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("GoodsBuyConfirm", "inquiryUserInvoiceListRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<FapiaoxinxiBean>>() {
                    }.getType();
                    Result2 = gson.fromJson(s, type);
                    if (Result2.isSuccess()) {

                        if (Result2.getData() != null) {
                            // An existing list is refilled in place; on the first load the
                            // response's own list is adopted.
                            if (fapiaoxinxiBeanList != null) {
                                fapiaoxinxiBeanList.clear();
                                fapiaoxinxiBeanList.addAll(Result2.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                fapiaoxinxiBeanList = Result2.getData();
                            }

                            Log.e("size", String.valueOf(fapiaoxinxiBeanList.size()));
                            // Names are rebuilt from scratch. Records with a null company are
                            // skipped, which is why showPicker2 maps the chosen index back by
                            // counting.
                            fapiaoxinxiName = new ArrayList<>();
                            for (int i = 0; i < fapiaoxinxiBeanList.size(); i++) {
                                if(fapiaoxinxiBeanList.get(i).getCompany()!=null)
                                fapiaoxinxiName.add(fapiaoxinxiBeanList.get(i).getCompany());
                            }

                        }


                    } else {
                        // Failed invoice responses use the shared code handling: 1004 and 1005 log
                        // out, 0 stays silent, and other codes toast.
                        int respCode = Result2.getRespCode();
                        String respDescription = Result2.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(GoodsBuyConfirmActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);

                        } else if (respCode == 0) {


                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                    }
                } catch (Exception e) {
                    // Exceptions are reported through Result2's code when it is set, otherwise as
                    // a network error.
                    if(Result2!=null){
                        int respCode = Result2.getRespCode();
                        String respDescription = Result2.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(GoodsBuyConfirmActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);

                        } else if (respCode == 0) {


                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                        e.printStackTrace();
                    }else{
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures are only logged; the invoice list keeps its previous contents.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }
        }, "https://oilshop.example/api/user/invoice/list.json", OilApi.inquiryUserInvoiceList(getUserId_2(), 0, 999999, getUserToken()));
    }


    /**
     * Builds a new picker over addressList. Selecting an entry stores its index for the order
     * requests, records the raw address and shows the combined city and address text.
     */
    private void showPicker() {
        OptionsPickerView pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String opt1tx = addressList.get(options1);
                currentPosition = options1;
                currentAddress = shippingAddressBeanList.get(options1).getAddress();
                tvGoodsbuyconfirmAddress.setText(opt1tx);
            }
        }).build();
        pvCustomOptions.setPicker(addressList);
        pvCustomOptions.show();
    }


    /**
     * Builds a picker over the company names and maps the chosen name back to an invoice record
     * id.
     */
    private void showPicker2() {
        OptionsPickerView pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String opt1tx = fapiaoxinxiName.get(options1);
                int n = -1;
                for (FapiaoxinxiBean bean : fapiaoxinxiBeanList) {
                    // n counts only records with a company, so it follows the filtered name list.
                    // For records A, (null company), C the names are A and C; choosing index 1
                    // skips the null record and takes C's id.
                    if (bean.getCompany() != null && ++n == options1) {
                        invoiceId = bean.getId();
                        break;
                    }
                }
                // The label shows the chosen company name; invoiceId keeps its old value if no
                // record matched.
                tvGoodsbuyconfirmFapiao.setText(opt1tx);
            }
        }).build();
        pvCustomOptions.setPicker(fapiaoxinxiName);
        pvCustomOptions.show();
    }

    /**
     * Builds a picker over the representative labels; the choice sets both the label and
     * salesmanId.
     */
    private void showPicker3() {
        OptionsPickerView pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The size check ignores a selection when no representatives loaded. Because ids
                // and porsons share indices, the label and the id belong to the same person.
                if(porsons.size()!=0){
                    String s = porsons.get(options1);
                    tvDaibiao.setText(s);
                    salesmanId = ids.get(options1);
                }
            }
        }).build();
        pvCustomOptions.setPicker(porsons);
        pvCustomOptions.show();
    }

    /**
     * Rebuilds the field picker over the current addressList, using the activity layout as its
     * custom layout. Selecting an address here also sends creatOrderFormRequest immediately; this
     * method does not show the picker itself.
     */
    private void initCustomOptionPicker() {
        pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String opt1tx = addressList.get(options1);
                currentPosition = options1;
                currentAddress = shippingAddressBeanList.get(options1).getAddress();
                tvGoodsbuyconfirmAddress.setText(opt1tx);
                creatOrderFormRequest();
            }
        }).setLayoutRes(R.layout.activity_oilcity_goodsbuyconfirm, new CustomListener() {

            @Override
            public void customLayout(View v) {

            }
        }).build();


        // The picker takes the current addressList, so it must be rebuilt whenever that list is
        // replaced.
        pvCustomOptions.setPicker(addressList);

        // Logs how many address strings the picker received.
        Log.e("addressList", String.valueOf(addressList.size()));

    }

    /**
     * Loads the user's shipping addresses into shippingAddressBeanList and builds the matching
     * display strings and the field picker.
     */
    private void inquiryShippingAddressRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("GoodsBuyConfirm", "inquiryShippingAddressRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<ShippingAddressBean>>() {
                    }.getType();
                    Result1 = gson.fromJson(s, type);
                    if (Result1.isSuccess()) {
                        if (Result1.getData() != null) {
                            // The response list replaces the previous one, so a reload after
                            // returning from the address screen starts from the server's list.
                            shippingAddressBeanList = Result1.getData();
                            addressList = new ArrayList<>();

                            for (int i = 0; i < shippingAddressBeanList.size(); i++) {
                                ShippingAddressBean shippingAddressBean = shippingAddressBeanList.get(i);
                                String cityName = shippingAddressBean.getCityName();
                                String address = shippingAddressBean.getAddress();
                                // City name and address are joined without a separator to form the
                                // picker entry.
                                String sb = cityName + address;

                                addressList.add(sb);
                            }
                            // Rebuilt here so the field picker holds the addressList built just
                            // above.
                            initCustomOptionPicker();
                            // Appends the response records once more and notifies adapter1, only
                            // when fromIndex has already been raised above 1 by an earlier
                            // response.
                            if (fromIndex > 1) {
                                shippingAddressBeanList.addAll(Result1.getData());
                                adapter1.notifyDataSetChanged();
                            }
                            // Fewer than ten records reset fromIndex to 1; ten or more advance it
                            // by 10.
                            if (shippingAddressBeanList.size() < 10) {
                                fromIndex = 1;
                            } else {
                                fromIndex += 10;
                            }


                        }


                    } else {
                        // Failed address responses use the shared code handling: 1004 and 1005
                        // clear preferences and open MainActivity.
                        int respCode = Result1.getRespCode();
                        String respDescription = Result1.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(GoodsBuyConfirmActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);

                        } else if (respCode == 0) {


                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                    }
                } catch (Exception e) {
                    // Exceptions are reported through Result1's code when it is set, otherwise as
                    // a network error.
                    if(Result1!=null){
                        int respCode = Result1.getRespCode();
                        String respDescription = Result1.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(GoodsBuyConfirmActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);

                        } else if (respCode == 0) {


                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                        e.printStackTrace();
                    }else{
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
        }, "https://oilshop.example/api/user/address/list.json", OilApi.inquiryShippingAddressList(getUserId_2(), getUserToken()));
    }

    /**
     * 获取用户数据
     */
    private String getUserToken() {
        // Reads the token from the user preferences, which the 1004/1005 handling clears; when it
        // is absent the request carries the literal text null.
        SharedPreferences user = this.getSharedPreferences("user", Context.MODE_PRIVATE);

        return user.getString("user_token", "null");
    }

    /**
     * User id from the same preferences, 0 when absent; every request in this class sends it.
     */
    private int getUserId_2() {
        SharedPreferences user = this.getSharedPreferences("user", Context.MODE_PRIVATE);

        return user.getInt("user_id", 0);
    }

    /**
     * Runs on the main thread through EventBus and replaces currentAddress with the event's
     * address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(getCurrentAddress event) {
        currentAddress = event.getCurrentAddress();


    }

    @Override
    public void onStart() {
        super.onStart();//注册EventBus
        // EventBus throws if a subscriber is registered twice, so the check keeps repeated onStart
        // calls from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();//注销EventBus
        // Pairs with the registration in onStart, so address events arrive only between onStart
        // and onStop.
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected int getContentView() {
        // Layout resource for this screen, supplied through the overridden base-class method.
        return R.layout.activity_oilcity_goodsbuyconfirm;
    }
}
