/*
 * Lets the user edit the gross-margin pricing of one goods item passed in as JSON, and hands the
 * updated item back to the caller once the server accepts it. initData parses the item and fills
 * the inputs, and only then attaches PriceWather listeners. After that, an edit to the minimum
 * purchase price, the margin rate or the retail price goes through change(), which recomputes one
 * of the other two and refreshes the simulated-price labels through changeMn. The numeric fields
 * and their cached display strings are shared by change(), changeMn and the save callback. Saving
 * posts the code, rate, purchase price and promotion values, and on success returns the item and
 * its list index as the activity result.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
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

public class SetPriceMaoLiActivity extends BaseActivity {
    private static final String TAG = "SetPriceMaoLiActivity";

    public static final int REQUEST_CODE_PRICE_DATA = 1005;
    /**
     * These extra keys are used both to read the incoming item and index and to write them back
     * into the result intent, so the caller reads the reply under the same keys.
     */
    public static final String PRICE_INDEX = "PRICE_INDEX";
    public static final String PRICE_DATA = "PRICE_DATA";
    /**
     * A true boolean extra under this key switches the screen to margin-only mode: it retitles the
     * screen, hides the retail, purchase and promotion rows and shows the formula hints.
     */
    public static final String FROM_MAOLI = "FROM_MAOLI";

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
    @BindView(R.id.tv_price_mc)
    TextView tv_price_mc;
    @BindView(R.id.tv_haoyouliebiao_title)
    TextView tv_haoyouliebiao_title;
    @BindView(R.id.tv_weight_unit_txt)
    TextView tv_weight_unit_txt;
    @BindView(R.id.tv_wxts)
    TextView tv_wxts;
    @BindView(R.id.tv_price_dm)
    TextView tv_price_dm;

    @BindView(R.id.tv_mnjj)
    TextView tv_mnjj;
    @BindView(R.id.tv_mnmll)
    TextView tv_mnmll;
    @BindView(R.id.tv_mnlsj)
    TextView tv_mnlsj;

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

    @BindView(R.id.iv_image)
    ImageView ivImage;

    /**
     * The item being edited. It is changed in place only after a successful save and is then
     * serialized into the result.
     */
    private VegetableMaoliListBean.DataBean.ListBean priceSetDataBean;

    /**
     * Read from PRICE_INDEX with a default of 0 and sent back unchanged, so the caller can tell
     * which entry was edited.
     */
    private int setIndex = 0;
    /**
     * Stored as a percentage: 25 means 25%, because every formula divides it by 100.
     */
    private double rate;            //   当前的毛利率
    private double minPrice;     //最小的进价
    private double mnPrice;       //模拟的进价
    private double showPrice;     //当前的零售价
    /**
     * These are the last strings change() accepted for each field. Comparing them with the live
     * field text is how change() tells which field the user edited.
     */
    private String currentRate = "";
    private String currentMinPrice = "";
    private String currentShowPrice = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_price_set_maoli;
    }

    @Override
    protected void initData() {
        BalanceTextWatcher.bind(et_price);
        BalanceTextWatcher.bind(et_percent);
        BalanceTextWatcher.bind(et_sp_limit);
        BalanceTextWatcher.bind(et_sp_price);
        BalanceTextWatcher.bind(et_min_price);

        String dataStr = this.getIntent().getStringExtra(PRICE_DATA);//activity的扩展部分
        setIndex = this.getIntent().getIntExtra(PRICE_INDEX, 0);
        // Every line below dereferences priceSetDataBean, so the PRICE_DATA extra must parse to an
        // item.
        priceSetDataBean = JsonUtils.getObjByGson(dataStr, VegetableMaoliListBean.DataBean.ListBean.class);

        rate = priceSetDataBean.getRate();
        minPrice = priceSetDataBean.getMinPrice();
        mnPrice = priceSetDataBean.getSupposPrice();
        showPrice = priceSetDataBean.getShowPrice();

        currentRate = BalanceFormatUtils.toStandardBalance(rate);
        currentMinPrice = BalanceFormatUtils.toStandardBalance(minPrice);
        currentShowPrice = BalanceFormatUtils.toStandardBalance(showPrice);

        // The fields are filled before the PriceWather listeners are attached below, so this
        // initial text does not run change().
        et_min_price.setText(currentMinPrice);
        et_percent.setText(currentRate);
        et_price.setText(currentShowPrice);

        et_min_price.addTextChangedListener(new PriceWather());
        et_percent.addTextChangedListener(new PriceWather());
        et_price.addTextChangedListener(new PriceWather());

        // Only a value of 1 counts as an active promotion. Any other value shows the "no" option
        // and empties both promotion fields.
        if (priceSetDataBean.getSpecial() == 1) {//   有促销价
            rb_sp_yes.setChecked(true);
            ll_cxdj.setVisibility(View.VISIBLE);
            ll_tjxl.setVisibility(View.VISIBLE);

            et_sp_price.setText(BalanceFormatUtils.toStandardBalance(priceSetDataBean.getSpecialPrice()));
            et_sp_limit.setText(BalanceFormatUtils.toStandardBalance(priceSetDataBean.getSpecialNumber()));
        } else { //无促销价
            rb_sp_no.setChecked(true);
            ll_cxdj.setVisibility(View.GONE);
            ll_tjxl.setVisibility(View.GONE);

            et_sp_price.setText("");
            et_sp_limit.setText("");
        }

        if (getIntent().getBooleanExtra(FROM_MAOLI, false)) {
            tv_haoyouliebiao_title.setText("自选商品毛利率设置");//重设标题
            ll_sftj.setVisibility(View.GONE);//   是否推荐
            ll_lsj.setVisibility(View.GONE);//     零售价
            ll_cgj.setVisibility(View.GONE);//     采购价
            ll_czjj.setVisibility(View.GONE);//    重置进价
            ll_cxdj.setVisibility(View.GONE);//    促销单价
            ll_tjxl.setVisibility(View.GONE);//    推荐限量
            tv_wxts.setText("温馨提示：\n" +
                    "（1）毛利率=（零售价-采购价）/零售价；\n" +
                    "（2）零售价=采购价/(1-毛利率)。\n" +
                    "（3）预设毛利率是实现自动报价、自动销售的前提条件。\n" +
                    "（4）理货员在人工验货、上架时，无权调价，经营户（老板）预设毛利率，能确保柜机及时报价、销售。");
        } else {
            // Outside margin-only mode, only this one row is hidden.
            ll_czjj.setVisibility(View.GONE);//    重置进价
        }

        et_weight_unit.setText("" + priceSetDataBean.getSpecifications());//单位重量
        tv_price_dm.setText("[" + priceSetDataBean.getCode() + "]");
        tv_price_mc.setText(priceSetDataBean.getName());
        // The image address is the item's prefix joined directly to its photo value.
        Glide.with(this).load(priceSetDataBean.getPrefix() + priceSetDataBean.getPhoto()).into(ivImage);

        // The unit string is appended to the labels. For example, unit "kg" gives "元/kg" on the
        // price labels and "克/kg" on the weight label.
        initDataByUnitBean(priceSetDataBean.getUnit());

        // This only toggles which rows are visible. The values actually sent are chosen at save
        // time from rb_sp_yes.isChecked().
        rg_is_sp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_sp_no:
                        rb_sp_no.setChecked(true);
                        ll_cxdj.setVisibility(View.GONE);//促销单价
                        ll_tjxl.setVisibility(View.GONE);//推荐限量
                        break;
                    case R.id.rb_sp_yes:
                        rb_sp_yes.setChecked(true);
                        ll_cxdj.setVisibility(View.VISIBLE);//促销单价
                        ll_tjxl.setVisibility(View.VISIBLE);//推荐限量
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the simulated-price labels from the current rate whenever the screen comes
        // back to the foreground.
        changeMn();
    }

    private void initDataByUnitBean(String unitBean) {
        tv_min_price_txt.setText("元/" + unitBean);
        tv_price_txt.setText("元/" + unitBean);
        tv_special_txt.setText("元/" + unitBean);
        tv_limit_txt.setText(unitBean);
        tv_weight_unit_txt.setText("克/" + unitBean);
    }

    @OnClick({R.id.youpinjiamu_ib_back, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.youpinjiamu_ib_back:
                finish();
                break;
            case R.id.bt_save:
                String minPriceStr = et_min_price.getText().toString().trim();//最小进价
                String priceStr = et_price.getText().toString().trim();//售价
                String spPriceStr = et_sp_price.getText().toString().trim();//促销价
                String spLimitStr = et_sp_limit.getText().toString().trim();//限量
                // The rate comes straight from its field. The retail price is parsed here but not
                // sent to the server.
                double rate = Utils.getDouble(et_percent.getText().toString().trim());//毛利率
                double minPrice = Utils.getDouble(minPriceStr);//最小进价
                double price = Utils.getDouble(priceStr);//售价
                double spPrice = Utils.getDouble(spPriceStr);//促销价
                double spLimit = Utils.getDouble(spLimitStr);//限量
                // With the promotion unchecked, zeros are sent no matter what the promotion fields
                // still contain.
                if (rb_sp_yes.isChecked()) {//有促销
                    setRateRequest(priceSetDataBean.getCode(), rate, minPrice, spPrice, spLimit);
                } else {//无促销
                    setRateRequest(priceSetDataBean.getCode(), rate, minPrice, 0, 0);
                }
                break;
        }
    }

    private void setRateRequest(final String code, final double rate, final double minPrice, final double spPrice, final double spLimit) {
        // The server receives a one-element JSON array holding this item's code, rate, minimum
        // price and promotion price and count.
        JSONArray jsonArray = new JSONArray();
        JSONObject object = new JSONObject();
        object.put("code", code);
        object.put("rate", rate);
        object.put("minPrice", minPrice);
        object.put("specialPrice", spPrice);
        object.put("specialNumber", spLimit);
        jsonArray.add(object);

        String infoArray = jsonArray.toJSONString();
        String url = "https://api.shop.example/vege/price/save";
        // Posts the array together with the user id and token. The replies arrive through the
        // callbacks below.
        OilApi.MyHttpUtils http = new OilApi.MyHttpUtils(this);
        http.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response res) {
                //设置成功后信息
                TLog.e(TAG, "setRateRequest_onSuccess:     " + response);
                try {
                    SuccessBean bean = new Gson().fromJson(response, SuccessBean.class);
                    // A respCode of 0 means the save succeeded. Any other code shows the server's
                    // description and keeps the screen open.
                    if (bean.getRespCode() == 0) {//   设置成功
                        ToastUtil.showToast("设置成功");

                        Intent intent = new Intent();
                        // The promotion flag is 1 only when both values are non-zero. For example,
                        // spPrice 5 with spLimit 0 gives 0. The no-promotion path always sends 0,
                        // 0, so it gives 0 as well.
                        int special = spPrice == 0 || spLimit == 0 ? 0 : 1;
                        priceSetDataBean.setRate(rate);
                        // The retail price is taken from the cached currentShowPrice, the last
                        // value change() accepted, rather than re-read from its field.
                        priceSetDataBean.setShowPrice(Utils.getDouble(currentShowPrice));
                        priceSetDataBean.setMinPrice(minPrice);
                        priceSetDataBean.setSpecialPrice(spPrice);
                        priceSetDataBean.setSpecialNumber(spLimit);
                        priceSetDataBean.setSpecial(special);

                        intent.putExtra(PRICE_DATA, JsonUtils.toJson(priceSetDataBean));
                        intent.putExtra(PRICE_INDEX, setIndex);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        ToastUtil.showToast(bean.getRespDescription());
                    }
                } catch (Exception e) {
                    // A reply that fails to parse is only logged, and the screen stays open.
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A network failure is only logged. The user gets no toast and the screen stays
                // open.
                TLog.e(TAG, "请求失败: " + e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onStart(BaseRequest baseRequest) {
            }
        }, url, OilApi.postVegePriceSave(CommonUtil.getUserId(), CommonUtil.getUserToken(),infoArray));
    }

    /**
     * One instance is attached to each of the three price inputs. Every change reads all three
     * fields, so change() can compare them against the cached strings.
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
            String minPriceStr = et_min_price.getText().toString().trim();
            String percentStr = et_percent.getText().toString().trim();
            String priceStr = et_price.getText().toString().trim();
            change(minPriceStr, percentStr, priceStr);
        }
    }

    //      任意一个进行改变的 其他都进行对应改变--------------------------------------------------------
    private void change(String minPriceStrNew, String percentStrNew, String priceStrNew) {
        if (!currentMinPrice.equals(minPriceStrNew)) {//  进价改变
            minPrice = Utils.getDouble(minPriceStrNew);

            showPrice = minPrice / (1 - rate / 100);
            currentShowPrice =BalanceFormatUtils.toDot1(showPrice) + "0";

            // The caches are updated before setText. setText fires the watcher again, and the
            // nested call then finds every field matching its cache and only reruns changeMn.
            currentMinPrice = minPriceStrNew;
            et_price.setText(currentShowPrice);
        } else if (!this.currentRate.equals(percentStrNew)) { //毛利率改变
            rate = Utils.getDouble(percentStrNew);
            // Capping the rate at 90 keeps 1 - rate / 100 at 0.1 or more, so the computed retail
            // price stays at most ten times the purchase price.
            if (rate > 90) {
                rate = 90;
                currentRate = BalanceFormatUtils.toStandardBalance(rate);
                et_percent.setText(currentRate);
            }
            showPrice = minPrice / (1 - rate / 100);

            currentRate = percentStrNew;
            currentShowPrice = BalanceFormatUtils.toDot1(showPrice) + "0";
            et_price.setText(currentShowPrice);
        } else if (!currentShowPrice.equals(priceStrNew)) {//售价改变
            showPrice = Utils.getDouble(priceStrNew);
            // This is the inverse formula. For example, purchase price 6 and retail price 8 give
            // (1 - 0.75) * 100 = 25.
            rate = (1 - minPrice / showPrice) * 100;
            currentRate = BalanceFormatUtils.toStandardBalance(rate);

            currentShowPrice = priceStrNew;
            et_percent.setText(currentRate);
        }

        // This runs after every call, including when no branch matched.
        changeMn();
    }

    private void changeMn() {
        // Applies the current rate to the fixed simulated purchase price read from the item's
        // supposPrice. For example, mnPrice 3 at rate 25 shows 3 / 0.75 = 4 as its retail price.
        tv_mnjj.setText("(模拟)进价：" + BalanceFormatUtils.toStandardBalance(mnPrice));
        tv_mnmll.setText("毛利率：" + currentRate + "%");
        String mnlsj = (BalanceFormatUtils.toDot1(mnPrice / (1 - rate / 100)) + "0");
        tv_mnlsj.setText(mnlsj);
    }
}
