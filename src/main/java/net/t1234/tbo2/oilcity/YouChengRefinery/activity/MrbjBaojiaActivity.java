/*
 * Shows a form where a provider edits the quote for one product: a price with invoice, a price
 * without invoice and a fans discount, plus a net price that updates as the user types. onCreate
 * binds the views and then calls getData, which fills the fields and edits from Intent extras and
 * shows the rows that fit invoiceStatus. It then sets the per-ton label from the product name and
 * computes the first net price before it attaches the text listeners. The confirm button picks one
 * of three request methods by invoiceStatus. Each one checks its inputs, posts to the same price
 * endpoint with the user id and token read from the "user" SharedPreferences, and handles the
 * response the same way.
 */
package net.t1234.tbo2.oilcity.YouChengRefinery.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.BaseActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.event.getResult;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.ListViewAdaptWidth;
import net.t1234.tbo2.widget.adapter.spinnerPopAdapter;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements TextWatcher on itself so that one watcher can serve both the with-invoice price edit
 * and the discount edit; only onTextChanged acts.
 */
public class MrbjBaojiaActivity extends BaseActivity implements TextWatcher {


    @BindView(R.id.ib_mrbj_baojia_back)
    ImageButton ibMrbjBaojiaBack;
    @BindView(R.id.et_mrbj_baojia_hanshui)
    EditText etMrbjBaojiaHanshui;
    @BindView(R.id.et_mrbj_baojia_buhanshui)
    EditText etMrbjBaojiaBuhanshui;
    @BindView(R.id.tv_mrbj_baojia_peisong)
    TextView tvMrbjBaojiaPeisong;
    @BindView(R.id.ll_invoiceStatus_choose)
    LinearLayout llInvoiceStatusChoose;
    @BindView(R.id.tv_mrbj_baojia_sure)
    TextView tvMrbjBaojiaSure;
    /**
     * The popup built in initSpinnerPop; its item listener dismisses it after a pick.
     */
    private PopupWindow pw;
    @BindView(R.id.tv_mrbj_baojia_invoiceStatus)
    TextView tvMrbjBaojiaInvoiceStatus;
    @BindView(R.id.et_mrbj_baojia_youhuie)
    EditText etMrbjBaojiaYouhuie;
    /**
     * Set to the index of the last picked popup item.
     */
    int clickPsition = -1;
    @BindView(R.id.ll_noinvoiceStatus)
    LinearLayout llNoinvoiceStatus;
    @BindView(R.id.tv_noinvoiceStatus_fengexian)
    TextView tvNoinvoiceStatusFengexian;
    @BindView(R.id.ll_invoiceStatus)
    LinearLayout llInvoiceStatus;
    @BindView(R.id.tv_invoiceStatus_fengexian)
    TextView tvInvoiceStatusFengexian;


    private View myView;
    /**
     * Labels for the invoice popup; their indexes 0, 1 and 2 match the invoiceStatus codes that
     * onViewClicked dispatches on.
     */
    private ArrayList<String> list;
    private ArrayList<String> data_list;
    private ArrayAdapter<String> arr_adapter;
    private Spinner spinner;
    /**
     * Holds the last parsed response, shared by all three request callbacks and read again in
     * their catch blocks.
     */
    private ResultBean result;
    /**
     * Invoice mode: 0 means invoiced, 1 means no invoice, and any other value shows both rows; 2
     * is the only such value the confirm button acts on. Set from the Intent and again by a popup
     * pick.
     */
    private int invoiceStatus;
    private int goodId;
    private int distributionStatus;
    /**
     * These three strings start as the Intent values in getData and are overwritten from the edits
     * when the user confirms.
     */
    private String price;
    private String priceNoInvoice;
    private String fansDiscount;
    private String name;


    @Override
    protected int getContentView() {
        return R.layout.activity_oilcity_refinery_mrbj_baojia;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Butter Knife must bind before getData runs, because getData writes straight into the
        // bound edits and rows.
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        getData();


        // The inflated popup layout and its labels are kept in fields so initSpinnerPop can use
        // them later.
        myView = getLayoutInflater().inflate(R.layout.spinner_pop, null);
        list = getList();

        TextView tvKoudian = findViewById(R.id.tv_koudian);

        // The "name" extra must be present, because equals is called on it. A name other than
        // these three leaves tv_koudian with its layout text.
        if (name.equals("汽油")) {

            tvKoudian.setText("10元/吨");

        } else if (name.equals("柴油")) {

            tvKoudian.setText("5元/吨");

        } else if (name.equals("燃料油")) {
            tvKoudian.setText("15元/吨");
        }

        // Needed here because getData filled the edits before any listener was attached, so those
        // setText calls did not trigger setMoney.
        setMoney();

        etMrbjBaojiaHanshui.addTextChangedListener(this);
        etMrbjBaojiaYouhuie.addTextChangedListener(this);

    }

    /**
     * Copies the launch extras into fields and widgets and sets which price rows are visible.
     * Missing int and float extras default to 0.
     */
    private void getData() {
        Intent intent = getIntent();
        invoiceStatus = intent.getIntExtra("invoiceStatus", 0);
        goodId = intent.getIntExtra("currentId", 0);
        distributionStatus = intent.getIntExtra("distributionStatus", 0);

        // The float is turned into text and a trailing ".0" is removed. For example, 5200.0f gives
        // "5200.0" and then "5200", while 5200.5f stays "5200.5".
        price = String.valueOf(intent.getFloatExtra("price", 0));
        price = price.replaceAll("\\.0$", "");

        priceNoInvoice = String.valueOf(intent.getFloatExtra("priceNoInvoice", 0));
        priceNoInvoice = priceNoInvoice.replaceAll("\\.0$", "");

        fansDiscount = String.valueOf(intent.getFloatExtra("fansDiscount", 0));
        fansDiscount = fansDiscount.replaceAll("\\.0$", "");

        name = intent.getStringExtra("name");
        // Only this price goes through BalanceFormatUtils. Every later read of this edit strips
        // commas (getString, or the loop in request0) before the value is parsed or sent.
        etMrbjBaojiaHanshui.setText(BalanceFormatUtils.toStandardBalance(price));
        etMrbjBaojiaBuhanshui.setText(priceNoInvoice);
        etMrbjBaojiaYouhuie.setText(fansDiscount);

        // A distributionStatus other than 0 or 1 leaves the label at its layout text.
        if (distributionStatus == 1) {
            tvMrbjBaojiaPeisong.setText("配送商品");
        }
        if (distributionStatus == 0) {
            tvMrbjBaojiaPeisong.setText("自提商品");
        }

        // Mode 0 shows only the invoiced row, mode 1 only the no-invoice row, and any other value
        // shows both rows and both dividers. The same rules are repeated in the popup item
        // listener.
        if (invoiceStatus == 0) {
            tvMrbjBaojiaInvoiceStatus.setText("开票");
            llNoinvoiceStatus.setVisibility(View.GONE);
            tvNoinvoiceStatusFengexian.setVisibility(View.GONE);
            tvInvoiceStatusFengexian.setVisibility(View.VISIBLE);
            llInvoiceStatus.setVisibility(View.VISIBLE);
        } else {
            if (invoiceStatus == 1) {
                llNoinvoiceStatus.setVisibility(View.VISIBLE);
                llInvoiceStatus.setVisibility(View.GONE);
                tvInvoiceStatusFengexian.setVisibility(View.GONE);
                tvNoinvoiceStatusFengexian.setVisibility(View.VISIBLE);
                tvMrbjBaojiaInvoiceStatus.setText("无票");
            } else {
                llNoinvoiceStatus.setVisibility(View.VISIBLE);
                llInvoiceStatus.setVisibility(View.VISIBLE);
                tvInvoiceStatusFengexian.setVisibility(View.VISIBLE);
                tvNoinvoiceStatusFengexian.setVisibility(View.VISIBLE);
                tvMrbjBaojiaInvoiceStatus.setText("双可");
            }

        }

        Log.e("配送", String.valueOf(distributionStatus));
    }


    /**
     * Handles the back, confirm and invoice-label clicks. Taps on ll_invoiceStatus_choose match no
     * case and do nothing here.
     */
    @OnClick({R.id.ib_mrbj_baojia_back, R.id.tv_mrbj_baojia_sure, R.id.tv_mrbj_baojia_invoiceStatus, R.id.ll_invoiceStatus_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_mrbj_baojia_back:
                finish();
                break;

            case R.id.tv_mrbj_baojia_invoiceStatus:
                break;
            case R.id.tv_mrbj_baojia_sure:

                // Dispatches on the current invoiceStatus. This can be the launch value or one
                // picked in the popup. A value other than 0, 1 or 2 sends nothing.
                switch (invoiceStatus) {

                    case 2:

                        postProviderGoodPriceRequest2();

                        break;

                    case 0:

                        postProviderGoodPriceRequest0();

                        break;

                    case 1:

                        postProviderGoodPriceRequest1();

                        break;


                }

                break;
        }
    }


    /**
     * Sends the no-invoice quote. It checks only the no-invoice price and the discount, and sends
     * the no-invoice price with a fixed 0 and the discount.
     */
    private void postProviderGoodPriceRequest1() {

        price = etMrbjBaojiaHanshui.getText().toString().trim();
        priceNoInvoice = etMrbjBaojiaBuhanshui.getText().toString().trim();
        fansDiscount = etMrbjBaojiaYouhuie.getText().toString().trim();
        // Rejects an empty value or the exact text "0". Text such as "0.0" or "00" passes this
        // check.
        if (priceNoInvoice.isEmpty() || priceNoInvoice.equals("0")) {
            ToastUtil.showToast("如无票，必须设置不含税价格");
            return;
        }

        if (fansDiscount.isEmpty() || fansDiscount.equals("0")) {
            ToastUtil.showToast("必须设置粉丝优惠额");
            return;
        }
        // All three request methods share the same callback logic. On a success flag with data,
        // the first element's returnStatus decides between "报价成功" and "报价失败", and both paths
        // finish the activity. Only a true returnStatus posts getResult(1) on EventBus, so other
        // screens can react.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // Parses into ResultBean<RegistResultBean>. If the body parses to null, the
                    // isSuccess call below throws and the catch block handles it.
                    result = gson.fromJson(s, jsonType);

                    if (result.isSuccess()) {

                        if (result.getData() != null) {
                            // An empty data list makes get(0) throw. The catch block then handles
                            // it using the codes of the response just parsed.
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {

                                ToastUtil.showToast("报价成功");
                                EventBus.getDefault().post(new getResult(1));
                                finish();

                            } else {

                                ToastUtil.showToast("报价失败");
                                finish();

                            }


                        }

                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        // Codes 1004 and 1005 wipe every key in the "user" preferences, including
                        // the token and user id read by the helpers below, and then open
                        // MainActivity. Code 1 shows the server's description, code 0 shows
                        // nothing, and any other code shows a generic save failure.
                        if (respCode == 1004 || respCode == 1005) {
                            // 先删除SharedPreferences 里的值
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent1 = new Intent(MrbjBaojiaActivity.this, MainActivity.class);
                            startActivity(intent1);

                        } else {
                            if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else if (respCode == 0) {
                            } else {
                                ToastUtil.showToast("保存失败");
                            }
                        }


                    }
                } catch (Exception e) {
                    // Repeats the response-code handling from the else branch above, for an
                    // exception thrown after parsing. A null result, for example when parsing
                    // itself threw on a first request, is reported as a network error.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            // 先删除SharedPreferences 里的值
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent1 = new Intent(MrbjBaojiaActivity.this, MainActivity.class);
                            startActivity(intent1);

                        } else {
                            if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else if (respCode == 0) {
                            } else {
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
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged, so the user gets no toast on this path.
                Log.e("请求失败:", e.toString());
            }
        }, "https://app.example/api/good/provider/price.json", OilApi.postProviderGoodPrice1(getUserId_2(),
                goodId,
                invoiceStatus,
                priceNoInvoice,
                0,
                fansDiscount,
                getUserToken()));

    }

    /**
     * Sends the invoiced quote. The price is sent with its commas removed, and the no-invoice edit
     * is read but not sent.
     */
    private void postProviderGoodPriceRequest0() {

        price = etMrbjBaojiaHanshui.getText().toString().trim();
        priceNoInvoice = etMrbjBaojiaBuhanshui.getText().toString().trim();
        String discount = etMrbjBaojiaYouhuie.getText().toString().trim();

        // Joins the pieces split on commas, so "5,200" becomes "5200". This does the same work as
        // getString.
        String[] parts = price.split(",");
        String vulue = "";
        for (int i = 0; i < parts.length; i++) {
            vulue = vulue + parts[i];
        }
        Log.e("chy", "postProviderGoodPriceRequest0: " + vulue);

        // This check runs on the raw trimmed text, so "0" is rejected but "0,0" is not.
        if (price.isEmpty() || price.equals("0")) {
            ToastUtil.showToast("如有票，必须设置含税价格");
            return;
        }

        // Uses a local discount string, so unlike the other two paths it leaves the fansDiscount
        // field unchanged.
        if (discount.isEmpty() || discount.equals("0")) {
            ToastUtil.showToast("必须设置粉丝优惠额");
            return;
        }
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // 打印出返回值
                Log.e("chy", "postProviderGoodPriceRequest0_onSuccess: " + s);
                try {

                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, jsonType);

                    if (result.isSuccess()) {

                        if (result.getData() != null) {
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {

                                ToastUtil.showToast("报价成功");
                                EventBus.getDefault().post(new getResult(1));
                                finish();

                            } else {

                                ToastUtil.showToast("报价失败");
                                finish();

                            }


                        }

                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            // 先删除SharedPreferences 里的值
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent1 = new Intent(MrbjBaojiaActivity.this, MainActivity.class);
                            startActivity(intent1);

                        } else {
                            if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else if (respCode == 0) {
                            } else {
                                ToastUtil.showToast("保存失败");
                            }
                        }


                    }
                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            // 先删除SharedPreferences 里的值
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent1 = new Intent(MrbjBaojiaActivity.this, MainActivity.class);
                            startActivity(intent1);

                        } else {
                            if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else if (respCode == 0) {
                            } else {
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
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }
        }, "https://app.example/api/good/provider/price.json", OilApi.postProviderGoodPrice0(getUserId_2(),
                goodId,
                invoiceStatus,
                vulue,
                0,
                discount,
                getUserToken()));

    }

    /**
     * Sends a quote that has both prices. Both prices and the discount must be set, and the
     * invoiced price has its commas removed through getString before it is sent.
     */
    private void postProviderGoodPriceRequest2() {

        price = etMrbjBaojiaHanshui.getText().toString().trim();
        priceNoInvoice = etMrbjBaojiaBuhanshui.getText().toString().trim();
        fansDiscount = etMrbjBaojiaYouhuie.getText().toString().trim();
        // The checks run in order and stop at the first failure, so only one toast appears even
        // when several fields are missing.
        if (price.isEmpty() || price.equals("0")) {
            ToastUtil.showToast("如双可，必须设置含税价格");
            return;
        }
        if (priceNoInvoice.isEmpty() || priceNoInvoice.equals("0")) {
            ToastUtil.showToast("如双可，必须设置不含税价格");
            return;
        }

        if (fansDiscount.isEmpty() || fansDiscount.equals("0")) {
            ToastUtil.showToast("必须设置粉丝优惠额");
            return;
        }
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                try {

                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, jsonType);

                    if (result.isSuccess()) {

                        if (result.getData() != null) {
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {

                                ToastUtil.showToast("报价成功");
                                EventBus.getDefault().post(new getResult(1));
                                finish();

                            } else {

                                ToastUtil.showToast("报价失败");
                                finish();

                            }


                        }

                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            // 先删除SharedPreferences 里的值
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent1 = new Intent(MrbjBaojiaActivity.this, MainActivity.class);
                            startActivity(intent1);

                        } else {
                            if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else if (respCode == 0) {
                            } else {
                                ToastUtil.showToast("保存失败");
                            }
                        }


                    }
                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            // 先删除SharedPreferences 里的值
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent1 = new Intent(MrbjBaojiaActivity.this, MainActivity.class);
                            startActivity(intent1);

                        } else {
                            if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else if (respCode == 0) {
                            } else {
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
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }
        }, "https://app.example/api/good/provider/price.json", OilApi.postProviderGoodPrice(getUserId_2(),
                goodId,
                invoiceStatus,
                getString(price),
                priceNoInvoice,
                0,
                fansDiscount,
                getUserToken()));

    }

    /**
     * Returns the literal string "null" when no token is stored, for example after a 1004 or 1005
     * response cleared the preferences.
     */
    private String getUserToken() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        String user_token = sharedPreferences.getString("user_token", "null");
        return user_token;

    }

    /**
     * Returns 0 when no user id is stored.
     */
    private int getUserId_2() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        int user_id = sharedPreferences.getInt("user_id", 0);
        return user_id;
    }


    /**
     * Builds a focusable popup list from the given layout and shows it below the invoice-choice
     * row. A pick sets invoiceStatus to the row index and applies the same row visibility as
     * getData.
     */
    private void initSpinnerPop(View myView) {

        ListViewAdaptWidth lv = (ListViewAdaptWidth) myView.findViewById(R.id.lv_pop);
        // 适配器
        spinnerPopAdapter myAdapter = new spinnerPopAdapter(this, list);
        // 设置数据
        lv.setAdapter(myAdapter);
        // 初始化
        pw = new PopupWindow(myView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 自适配
        pw.getContentView().measure(0, 0);
        // A background drawable is set so that touches outside the popup can dismiss it.
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);
        // 显示
        pw.showAsDropDown(llInvoiceStatusChoose);
        // 点击事件
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This label is overwritten below for every index. For example, position 0 ends up
                // showing "开票" rather than the list's "有票", which matches what getData shows.
                tvMrbjBaojiaInvoiceStatus.setText(list.get(position));
                if (clickPsition != position) {
                    clickPsition = position;


                }
                // The list index becomes the invoice mode directly, so the order in getList must
                // stay 有票, 无票, 双可.
                invoiceStatus = position;
                if (invoiceStatus == 0) {
                    tvMrbjBaojiaInvoiceStatus.setText("开票");
                    llNoinvoiceStatus.setVisibility(View.GONE);
                    tvNoinvoiceStatusFengexian.setVisibility(View.GONE);
                    tvInvoiceStatusFengexian.setVisibility(View.VISIBLE);
                    llInvoiceStatus.setVisibility(View.VISIBLE);
                } else {
                    if (invoiceStatus == 1) {
                        llNoinvoiceStatus.setVisibility(View.VISIBLE);
                        llInvoiceStatus.setVisibility(View.GONE);
                        tvInvoiceStatusFengexian.setVisibility(View.GONE);
                        tvNoinvoiceStatusFengexian.setVisibility(View.VISIBLE);
                        tvMrbjBaojiaInvoiceStatus.setText("无票");
                    } else {
                        llNoinvoiceStatus.setVisibility(View.VISIBLE);
                        llInvoiceStatus.setVisibility(View.VISIBLE);
                        tvInvoiceStatusFengexian.setVisibility(View.VISIBLE);
                        tvNoinvoiceStatusFengexian.setVisibility(View.VISIBLE);
                        tvMrbjBaojiaInvoiceStatus.setText("双可");
                    }

                }
                pw.dismiss();
            }
        });

    }


    /**
     * Returns a new list on each call. Its order defines the mapping from index to invoiceStatus.
     */
    private ArrayList<String> getList() {
        ArrayList<String> list = new ArrayList<>();
        list.add("有票");
        list.add("无票");
        list.add("双可");
        return list;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Called for every keystroke in either watched edit, so the net price always shows the
        // current inputs.
        setMoney();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * Shows the net price per ton as the with-invoice price minus the discount. Both values have
     * commas removed, and empty or unparseable text counts as 0. For example, "5,200" and "100"
     * give 5200 − 100 = 5100, which is then formatted with " 元/吨" appended.
     */
    public void setMoney() {

        TextView tvJingjia = (TextView) findViewById(R.id.tv_jingjia);

        String price = "";
        price += etMrbjBaojiaHanshui.getText().toString();
        double doubleprice = 0;
        // Empty or blank text skips parsing and keeps 0. Text that is not a number, such as "12a",
        // also falls back to 0 through the catch block.
        if (!price.trim().isEmpty()) {
            try {
                doubleprice = Double.parseDouble(
                        getString(
                                etMrbjBaojiaHanshui.getText().toString().trim()
                        )
                );
            } catch (NumberFormatException e) {
                doubleprice = 0;
            }
        }

        String discount = "";
        discount += etMrbjBaojiaYouhuie.getText().toString();
        double doublediscount = 0;
        if (!discount.trim().isEmpty()) {
            try {
                doublediscount = Double.parseDouble(
                        getString(
                                etMrbjBaojiaYouhuie.getText().toString().trim()
                        )
                );
            } catch (NumberFormatException e) {
                doublediscount = 0;
            }
        }
        // The result can be negative when the discount is larger than the price, and it is shown
        // as is.
        double money = doubleprice - doublediscount;

        tvJingjia.setText(BalanceFormatUtils.toStandardBalance(money) + " 元/吨");

    }

    // 去掉千位分隔符
    private String getString(String s) {
        String[] list = s.split(",");
        String s_str = "";
        for (String str : list) {
            s_str += str;
        }
        return s_str;
    }

}
