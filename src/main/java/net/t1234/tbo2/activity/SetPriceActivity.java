/*
 * Lets a user edit one item's price fields (the value in et_min_price, a margin rate in percent
 * and a retail price) and an optional special offer, then saves them and returns the updated item
 * to the caller. initData parses the item from the PRICE_DATA extra, fills the form and attaches a
 * PriceWather to the three linked price fields. Each edit runs change(), which keeps retail =
 * minPrice / (1 - rate / 100) by recomputing whichever linked field the user did not edit, using
 * the numeric fields and their current* text mirrors as shared state. Saving validates the form
 * and calls setRateRequest. On a zero response code, that request writes the new values into the
 * item and returns it with its PRICE_INDEX as the activity result.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.SuccessBean;
import net.t1234.tbo2.bean.VegetableMaoliListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.BalanceTextWatcher;
import net.t1234.tbo2.util.TLog;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.util.Utils;

import okhttp3.Call;
import okhttp3.Response;

public class SetPriceActivity extends BaseActivity {

    @BindView(R.id.youpinjiamu_ib_back)
    ImageButton youpinjiamuIbBack;
    @BindView(R.id.tv_price_txt)
    TextView tv_price_txt;
    @BindView(R.id.tv_special_txt)
    TextView tv_special_txt;
    @BindView(R.id.tv_limit_txt)
    TextView tv_limit_txt;
    @BindView(R.id.tv_min_price_txt)
    TextView tv_min_price_txt;
    private static final String TAG = "SetPriceActivity";

    @BindView(R.id.tv_price_mc)
    TextView tv_price_mc;

    @BindView(R.id.tv_haoyouliebiao_title)
    TextView tv_haoyouliebiao_title;

    @BindView(R.id.tv_weight_unit_txt)
    TextView tv_weight_unit_txt;
    @BindView(R.id.tv_wxts)
    TextView tv_wxts;

    @BindView(R.id.et_min_price)
    EditText et_min_price;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.et_sp_price)
    EditText et_sp_price;
    @BindView(R.id.et_sp_limit)
    EditText et_sp_limit;
    @BindView(R.id.et_percent)
    EditText et_percent;
    @BindView(R.id.et_weight_unit)
    EditText et_weight_unit;
    @BindView(R.id.bt_save)
    Button bt_save;

    @BindView(R.id.ll_cxdj)
    LinearLayout ll_cxdj;
    @BindView(R.id.ll_tjxl)
    LinearLayout ll_tjxl;
    @BindView(R.id.ll_sftj)
    LinearLayout ll_sftj;
    @BindView(R.id.ll_lsj)
    LinearLayout ll_lsj;
    @BindView(R.id.ll_cgj)
    LinearLayout ll_cgj;
    @BindView(R.id.ll_czjj)
    LinearLayout ll_czjj;

    @BindView(R.id.rb_sp_yes)
    RadioButton rb_sp_yes;
    @BindView(R.id.rb_sp_no)
    RadioButton rb_sp_no;
    @BindView(R.id.rg_is_sp)
    RadioGroup rg_is_sp;

    /**
     * Numeric state that change() keeps consistent: rate is a percentage, and showPrice = minPrice
     * / (1 - rate / 100).
     */
    private double rate;
    private double minPrice;
    private double showPrice;

    /**
     * Text last accepted or written for each linked field. change() compares the live fields
     * against these to find the one the user edited. Each is updated before the matching setText,
     * so the nested watcher call finds no difference and does not loop.
     */
    private String currentRate = "";
    private String currentMinPrice = "";
    private String currentShowPrice = "";

    /**
     * Item being edited, parsed from the PRICE_DATA extra. After a successful save it is updated
     * in place and serialised back into the result.
     */
    private VegetableMaoliListBean.DataBean.ListBean priceSetDataBean;


    /**
     * Intent extra keys. PRICE_DATA and PRICE_INDEX are read in initData and written again into
     * the result intent.
     */
    public static final String PRICE_DATA = "PRICE_DATA";
    public static final String PRICE_INDEX = "PRICE_INDEX";
    public static final String FROM_MAOLI = "FROM_MAOLI";


    public static final int REQUEST_CODE_PRICE_DATA = 1005;
    /**
     * Position received with PRICE_INDEX, defaulting to 0, and handed back unchanged in the result
     * intent.
     */
    private int setIndex = 0;


    @Override
    protected int getContentView() {
        return R.layout.activity_price_set;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires the @OnClick handler before initData touches any
        // view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        BalanceTextWatcher.bind(et_price);
        BalanceTextWatcher.bind(et_percent);
        BalanceTextWatcher.bind(et_sp_limit);
        BalanceTextWatcher.bind(et_sp_price);
        BalanceTextWatcher.bind(et_min_price);

        String stringExtra = getIntent().getStringExtra(PRICE_DATA);
        setIndex = getIntent().getIntExtra(PRICE_INDEX, 0);

        // PRICE_DATA is expected to hold the item as JSON, and every following step reads from the
        // parsed bean.
        priceSetDataBean = JsonUtils.getObjByGson(stringExtra, VegetableMaoliListBean.DataBean.ListBean.class);

        rate = priceSetDataBean.getRate();
        minPrice = priceSetDataBean.getMinPrice();
        showPrice = priceSetDataBean.getShowPrice();

        // The mirrors start as the same formatted text put into the fields, so change() sees no
        // difference until the user types.
        currentRate = BalanceFormatUtils.toStandardBalance(rate);
        currentMinPrice = BalanceFormatUtils.toStandardBalance(minPrice);
        currentShowPrice = BalanceFormatUtils.toStandardBalance(showPrice);

        et_min_price.setText(currentMinPrice);
        et_percent.setText(currentRate);
        et_price.setText(currentShowPrice);

        // Watchers are attached only after the initial setText calls, so filling the form does not
        // run change(). One watcher per field, all running the same comparison.
        et_min_price.addTextChangedListener(new PriceWather());
        et_percent.addTextChangedListener(new PriceWather());
        et_price.addTextChangedListener(new PriceWather());

        // A special value of 1 shows and fills the promotion rows. Any other value hides them and
        // clears their text.
        if (priceSetDataBean.getSpecial() == 1) {
            rb_sp_yes.setChecked(true);
            ll_cxdj.setVisibility(View.VISIBLE);
            ll_tjxl.setVisibility(View.VISIBLE);

            et_sp_price.setText(BalanceFormatUtils.toStandardBalance(priceSetDataBean.getSpecialPrice()));
            et_sp_limit.setText(BalanceFormatUtils.toStandardBalance(priceSetDataBean.getSpecialNumber()));

        } else {
            rb_sp_no.setChecked(true);
            ll_cxdj.setVisibility(View.GONE);
            ll_tjxl.setVisibility(View.GONE);

            et_sp_price.setText("");
            et_sp_limit.setText("");
        }

        // This mode hides the promotion rows as well, overriding the branch above. The hint text
        // shown here states the same margin formula that change() applies.
        if (getIntent().getBooleanExtra(FROM_MAOLI, false)) {
            tv_haoyouliebiao_title.setText("自选商品毛利率设置");
            ll_sftj.setVisibility(View.GONE);
            ll_lsj.setVisibility(View.GONE);
            ll_cgj.setVisibility(View.GONE);
            ll_czjj.setVisibility(View.GONE);
            ll_cxdj.setVisibility(View.GONE);
            ll_tjxl.setVisibility(View.GONE);

            tv_wxts.setText("温馨提示：\n（1）毛利率=(零售价-采购价)/零售价；\n（2）零售价=采购价/(1-毛利率)。");
        } else {
            ll_czjj.setVisibility(View.GONE);
        }

        et_weight_unit.setText(priceSetDataBean.getSpecifications() + "");
        tv_price_mc.setText("[" + priceSetDataBean.getCode() + "]" + priceSetDataBean.getName());

        // Unit labels are set once from the item and do not change while editing.
        initDataByUnitBean(priceSetDataBean.getUnit());

        // Only visibility changes here. Hidden promotion fields keep their text, and the save
        // handler decides by reading rb_sp_yes.
        rg_is_sp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_sp_yes:
                        rb_sp_yes.setChecked(true);
                        ll_cxdj.setVisibility(View.VISIBLE);
                        ll_tjxl.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_sp_no:
                        rb_sp_no.setChecked(true);
                        ll_cxdj.setVisibility(View.GONE);
                        ll_tjxl.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Appends the item's unit to each price label, and uses the bare unit for the limit label.
     */
    private void initDataByUnitBean(String unit) {
        tv_min_price_txt.setText("元/" + unit);
        tv_price_txt.setText("元/" + unit);
        tv_special_txt.setText("元/" + unit);
        tv_limit_txt.setText(unit);
        tv_weight_unit_txt.setText("克/" + unit);
    }

    /**
     * Ignores which field fired and re-reads all three linked fields. change() then works out
     * which one differs from its mirror.
     */
    class PriceWather implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            String minPriceText = et_min_price.getText().toString().trim();
            String rateText = et_percent.getText().toString().trim();
            String showPriceText = et_price.getText().toString().trim();

            change(minPriceText, rateText, showPriceText);
        }
    }


    /**
     * Checks the fields in fixed order (base price, rate, retail) and handles only the first one
     * that differs per call, recomputing a dependent field from the cached numbers.
     */
    private void change(String minPriceText, String rateText, String showPriceText) {

        if (!currentMinPrice.equals(minPriceText)) {

            minPrice = Utils.getDouble(minPriceText);

            showPrice = minPrice / (1 - rate / 100);

            // 零售价
            currentShowPrice = BalanceFormatUtils.toDot1(showPrice) + "0";
            // Both mirrors are updated before setText, so the watcher run triggered by et_price
            // matches every mirror and does nothing.
            currentMinPrice = minPriceText;
            et_price.setText(currentShowPrice);

        } else if (!currentRate.equals(rateText)) {
            // Rates above 90 are capped so that 1 - rate / 100 stays at least 0.1. Example: typing
            // 95 shows 90, and a base of 8 then gives 8 / 0.1 = 80.
            rate = Utils.getDouble(rateText);
            // 去掉毛利率大于90的
            if (rate > 90) {
                rate = 90;
                currentRate = BalanceFormatUtils.toStandardBalance(rate);
                et_percent.setText(currentRate);
            }

            // Uses the cached minPrice, not the field text, since in this branch the base-price
            // field already equals its mirror.
            showPrice = minPrice / (1 - rate / 100);
            currentRate = rateText;
            currentShowPrice = BalanceFormatUtils.toDot1(showPrice) + "0";
            et_price.setText(currentShowPrice);

        } else if (!currentShowPrice.equals(showPriceText)) {
            // 变更毛利率
            showPrice = Utils.getDouble(showPriceText);
            // Inverse of the retail formula. Example: base 8 and retail 10 give (1 - 0.8) * 100 =
            // 20.
            rate = (1 - minPrice / showPrice) * 100;
            currentRate = BalanceFormatUtils.toStandardBalance(rate);

            currentShowPrice = showPriceText;
            et_percent.setText(currentRate);
        }
    }


    /**
     * The back button only finishes. Save validates the form, then sends the request, and the
     * activity finishes only once the server reports success.
     */
    @OnClick({R.id.youpinjiamu_ib_back, R.id.bt_save})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.youpinjiamu_ib_back:
                finish();
                break;
            case R.id.bt_save:

                String minPriceText = et_min_price.getText().toString().trim();
                String showPriceText = et_price.getText().toString().trim();
                String spPriceText = et_sp_price.getText().toString().trim();
                String spLimitText = et_sp_limit.getText().toString().trim();
                String rateText = et_percent.getText().toString().trim();

                // These locals shadow the fields and are parsed from the current text, so save
                // uses exactly what is on screen.
                double rate = Utils.getDouble(rateText);
                double minPrice = Utils.getDouble(minPriceText);
                double showPrice = Utils.getDouble(showPriceText);

                double spPrice = Utils.getDouble(spPriceText);
                double spNumber = Utils.getDouble(spLimitText);
                boolean isSpecial = rb_sp_yes.isChecked();

                // Checks run in order and stop at the first failure, each showing a toast. The
                // retail price must be positive in every case.
                if (showPrice <= 0) {
                    ToastUtil.showToast("请输入零售价");
                    return;
                }

                if (isSpecial) {
                    // When a special is chosen, both the special price and the limit must be
                    // non-empty and positive.
                    if (TextUtils.isEmpty(spPriceText) || Utils.getDouble(spPriceText) <= 0) {
                        ToastUtil.showToast("请输入促销特价");
                        return;
                    }
                    if (TextUtils.isEmpty(spLimitText) || Utils.getDouble(spLimitText) <= 0) {
                        ToastUtil.showToast("请输入特价限量");
                        return;
                    }
                }
                // This comparison runs whether or not a special is chosen, using whatever text the
                // special-price field holds.
                if (spPrice >= showPrice) {
                    ToastUtil.showToast("促销特价应小于零售价");
                    return;
                }

                if (isSpecial) {
                    // 设置促销特价
                    setRateRequest(priceSetDataBean.getCode(), rate, minPrice, spPrice, spNumber);
                } else {
                    // Without a special, zeros are sent for the special price and limit.
                    setRateRequest(priceSetDataBean.getCode(), rate, minPrice, 0, 0);
                }
                break;
        }
    }


    /**
     * Sends one item as a one-element JSON array with its code, rate, base price and special
     * values. The retail price is not sent.
     */
    private void setRateRequest(String code, double rate, double minPrice, double specialPrice, double specialNumber) {

        JSONArray array = new JSONArray();
        JSONObject json = new JSONObject();
        json.put("code", code);
        json.put("rate", rate);
        json.put("minPrice", minPrice);
        json.put("specialPrice", specialPrice);
        json.put("specialNumber", specialNumber);
        array.add(json);
        String jsonString = array.toJSONString();

        // The request carries the user's id and token from CommonUtil. Results arrive through the
        // MyHttpUtilsInterface callbacks.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                TLog.e(TAG, "请求失败: " + e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                TLog.e(TAG, "setRateRequest_onSuccess:     " + s);
                try {

                    Gson gson = new Gson();
                    SuccessBean successBean = gson.fromJson(s, SuccessBean.class);
                    // A response code of 0 means saved. Any other code shows the server's
                    // description, and the activity stays open.
                    if (successBean.getRespCode() == 0) {
                        ToastUtil.showToast("设置成功");

                        Intent intent = new Intent();
                        int special = 0;
                        // The item is marked special only when both the special price and the
                        // limit are non-zero.
                        if (specialPrice == 0 || specialNumber == 0) {
                            special = 0;
                        } else {
                            special = 1;
                        }

                        priceSetDataBean.setRate(rate);
                        // The retail price is not a parameter, so it is taken from
                        // currentShowPrice, the last retail text change() accepted or wrote.
                        priceSetDataBean.setShowPrice(Utils.getDouble(currentShowPrice));
                        priceSetDataBean.setMinPrice(minPrice);
                        priceSetDataBean.setSpecialPrice(specialPrice);
                        priceSetDataBean.setSpecialNumber(specialNumber);
                        priceSetDataBean.setSpecial(special);

                        intent.putExtra(PRICE_DATA, JsonUtils.toJson(priceSetDataBean));
                        intent.putExtra(PRICE_INDEX, setIndex);
                        // Returns the updated item JSON and its original index with RESULT_OK.
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        ToastUtil.showToast(successBean.getRespDescription());
                    }

                } catch (Exception e) {
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://api.vegeshop.example/vege/price/save", OilApi.postVegePriceSave(CommonUtil.getUserId(), CommonUtil.getUserToken(), jsonString));

    }




}
