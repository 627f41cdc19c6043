/*
 * Shows a distributor's quote form for one vegetable item: it loads the item's details and any
 * earlier quote from the server, lets the user enter cost, margin and delivery fee, and keeps the
 * totals current as they type. initData reads the intent extras, starts the detail request and
 * attaches watchers that call changePrice on every edit. The detail response sets weight and rate,
 * which changePrice needs, and then starts a producer-list request that preselects the producer
 * matching the item's source id. The user can also pick a producer on a separate screen that
 * returns a result. Submitting is refused until both the detail data and a producer are present.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.ShengChanShangAddressBean;
import net.t1234.tbo2.bean.VegetableOfferInfoBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.BalanceTextWatcher;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class DistributorOfferActivity extends AppCompatActivity {
    /**
     * Extra key under which the caller passes the city area code; initData reads it and forwards
     * it to the detail request.
     */
    public static final String INTENT_KEY_CITY_CODE = "intent_key_city_code";

    @BindView(R.id.iv_offer_image)
    ImageView ivImage;
    @BindView(R.id.tv_offer_name)
    TextView tvName;
    @BindView(R.id.tv_offer_standard)
    TextView tvStandard;
    @BindView(R.id.tv_offer_number)
    TextView tvNumber;
    @BindView(R.id.tv_offer_address)
    TextView tvAddress;
    @BindView(R.id.tv_offer_money)
    TextView tvMoney;
    @BindView(R.id.tv_offer_freight)
    TextView tvFreight;
    @BindView(R.id.et_offer_shop)
    EditText etShop;
    @BindView(R.id.et_offer_make)
    EditText etMake;
    @BindView(R.id.et_offer_all)
    EditText etAll;
    @BindView(R.id.tv_offer_ok)
    TextView tvOk;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_mll_dw)
    TextView tv_mll_dw;
    @BindView(R.id.tv_cgj_dw)
    TextView tv_cgj_dw;
    @BindView(R.id.tv_daj_dw)
    TextView tv_daj_dw;
    @BindView(R.id.tv_offer_netpoint)
    TextView tv_offer_netpoint;
    @BindView(R.id.tv_all_goods_money)
    TextView tv_all_goods_money;
    @BindView(R.id.tv_all_goods_rate)
    TextView tv_all_goods_rate;
    @BindView(R.id.tv_add_amount)
    TextView tv_add_amount;
    @BindView(R.id.tv_add_rate)
    TextView tv_add_rate;
    @BindView(R.id.tv_sc_name)
    TextView tv_sc_name;
    @BindView(R.id.ll_scjd)
    LinearLayout ll_scjd;

    /**
     * Latest detail response; it stays null until the first detail request parses, and upload
     * refuses to send while it or its data is null.
     */
    private VegetableOfferInfoBean infoBean;

    /**
     * Chosen producer, set either by the list request matching the source id or by the picker
     * result; it must be set before submitting, and its id is sent with the quote.
     */
    ShengChanShangAddressBean addressBean;

    /**
     * Read from the intent in initData and sent with both the detail request and the upload;
     * getStringExtra returns null when the extra is absent, so this empty default is then replaced
     * by null.
     */
    private String boroughCode = "";

    //总重量
    private double weight = 0;
    //加收比例（百分数）
    private double rate = 0;
    /**
     * Quote id from the intent, 0 if the extra is absent; it is passed as sourceId when
     * submitting.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributor_offer);
        // Binding must come before initData, because initData attaches watchers to the bound
        // EditTexts.
        ButterKnife.bind(this);
        initData();
        BalanceTextWatcher.bind(etMake);
        BalanceTextWatcher.bind(etShop);
        BalanceTextWatcher.bind(etAll);
    }

    private void initData() {

        id = getIntent().getIntExtra("id", 0);

        String code = getIntent().getStringExtra("code");//编码
        String cityCode = getIntent().getStringExtra(INTENT_KEY_CITY_CODE);//城市区域编码

        boroughCode = getIntent().getStringExtra("boroughCode");

        // The request runs asynchronously, so the watchers below are attached before its response
        // arrives and filling the fields from the response recomputes the totals.
        queryVegetableOfferInfo(code, cityCode,boroughCode);

        // All three watchers do the same thing: any change to cost, margin or delivery fee
        // recalculates through changePrice.
        etShop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changePrice();
            }
        });
        etMake.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changePrice();
            }
        });
        etAll.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changePrice();
            }
        });
    }


    /**
     * m1 is cost per unit, m2 margin per unit, and m3 the delivery fee spread over the weight;
     * their sum is grossed up so that the platform's share is rate percent of the final price.
     * Example: m1=2, m2=1, m3=100, weight=50, rate=10 gives 2+1+2=5, 5/0.9≈5.56 per unit,
     * ×50≈277.78 in total, of which ≈27.78 is the platform add-on.
     */
    private void changePrice(){
        double m1 = deleteOther(etShop.getText().toString());
        double m2 = deleteOther(etMake.getText().toString());
        double m3 = deleteOther(etAll.getText().toString());


        double rate1 = rate / 100;
        // When weight is 0 the fee term is dropped, so there is no division by zero.
        double total = (m1+m2+(weight == 0 ? 0 : m3/weight))/(1-rate1);
        double totalWeight = weight * total;

        // Cost and margin are per-unit values multiplied by weight, so these labels show totals
        // for the whole quantity, without delivery fee or platform rate.
        tv_all_goods_money.setText("成本：" + BalanceFormatUtils.toStandardBalance(weight * m1) + "元");
        tv_all_goods_rate.setText("毛利：" + BalanceFormatUtils.toStandardBalance(weight * m2) + "元");

        tv_add_amount.setText("含平台加收额：" + BalanceFormatUtils.toStandardBalance(totalWeight*rate1) + "元");
        tv_add_rate.setText("平台统一加收：" + BalanceFormatUtils.toStandardBalance(rate) + "%");

        // tvMoney gets the overall amount and tvFreight the per-unit price, whatever their names
        // suggest.
        tvMoney.setText(BalanceFormatUtils.toStandardBalanceOneZero(totalWeight));
        tvFreight.setText(BalanceFormatUtils.toStandardBalanceOneZero(total));

    }

    /**
     * Turns formatted text into a number by removing every comma, so "1,234.50" parses as 1234.5.
     * Null or empty text and anything still unparseable give 0, so blank fields count as zero in
     * all totals and in the upload.
     */
    private double deleteOther(String price){
        if(TextUtils.isEmpty(price)){
            return 0;
        }
        String array[] = price.split(",");
        String newStr = "";
        for(int i=0;i<array.length;i++){
            newStr += array[i];
        }
        try {
            return Double.parseDouble(newStr);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Handles submit, back and producer selection.
     */
    @OnClick({R.id.tv_offer_ok, R.id.ib_back,R.id.ll_scjd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_offer_ok:
                upLoadVegetableOfferInfo(id);
                break;
            case R.id.ib_back:
                finish();
                break;
            case R.id.ll_scjd:
                //选择生产基地
                Intent sc2=new Intent(DistributorOfferActivity.this, ShengChanShangList.class);
                sc2.putExtra("NEED_RESULT", true);
                startActivityForResult(sc2, 1009);
                break;
        }
    }

    /**
     * 商品详情
     *
     * @param sourceCode 菜名code
     * @param cityCode   城市区域编码
     */
    private void queryVegetableOfferInfo(final String sourceCode, String cityCode,String borough) {

        // Callbacks arrive asynchronously; onSuccess parses the JSON into the infoBean field, and
        // respCode 0 is treated as success.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("DistributorOffer", "queryVegetableOfferInfo_onSuccess: " + s);

                infoBean = new Gson().fromJson(s, VegetableOfferInfoBean.class);
                if (infoBean.getRespCode() == 0) {

                    String unit = infoBean.getData().getUnit();//单位 例如:斤,或者件
                    int specifications = infoBean.getData().getSpecifications();//规格(克)

                    String photo = infoBean.getData().getPrefix() + infoBean.getData().getPhoto();
                    Glide.with(getBaseContext()).load(photo).into(ivImage);

                    tvName.setText("[" + infoBean.getData().getCode() + "]" + infoBean.getData().getName());
                    tvStandard.setText("质量标准：" + infoBean.getData().getQuality());

                    //重量
                    weight = infoBean.getData().getNumber();

                    //加收比例
                    rate = infoBean.getData().getRate()*100;

                    tv_offer_netpoint.setText("网点数量：" + infoBean.getData().getShopNumber() + "家");
                    // A unit containing 斤 shows the quantity as a formatted decimal; any other
                    // unit shows an integer count plus the unit and gram spec, e.g. "件(件/500克)".
                    if (unit.contains("斤")){
                        tvNumber.setText("总数量：" + BalanceFormatUtils.toStandardBalance(infoBean.getData().getNumber()) + unit);
                    }else {
                        tvNumber.setText("总数量：" + CommonUtil.getIntByString(infoBean.getData().getNumber() + "") + unit + "(" + unit + "/" + specifications + "克)");
                    }
                    tv_mll_dw.setText("元/"+unit);
                    tv_cgj_dw.setText("元/"+unit);
                    tv_daj_dw.setText("元/"+unit);
                    tvAddress.setText("配送地："+infoBean.getData().getProvinceName()+infoBean.getData().getCityName());

                    //原有数据
                    if(infoBean.getData().getPrice() != 0){
                        etShop.setText(BalanceFormatUtils.toStandardBalanceOneZero(infoBean.getData().getPrice()));
                    } else {
                        etShop.setText("");
                    }

                    if(infoBean.getData().getMaori() != 0){
                        etMake.setText(BalanceFormatUtils.toStandardBalanceOneZero(infoBean.getData().getMaori()));
                    } else {
                        etMake.setText("");
                    }

                    if(infoBean.getData().getDeliveryFee() != 0){
                        etAll.setText(BalanceFormatUtils.toStandardBalanceOneZero(infoBean.getData().getDeliveryFee()));
                    } else {
                        etAll.setText("");
                    }

                    // This sum has no platform rate: (cost + margin) × weight + delivery fee, and
                    // tvFreight then gets it divided by weight.
                    double total1 = (deleteOther(etShop.getText().toString()) + deleteOther(etMake.getText().toString())) * weight
                            + deleteOther(etAll.getText().toString());

                    tvMoney.setText(BalanceFormatUtils.toStandardBalanceOneZero(total1));

                    double total2 = deleteOther(tvMoney.getText().toString().trim());

                    tvFreight.setText(BalanceFormatUtils.toStandardBalanceOneZero(total2 / weight));

                    // changePrice then rewrites tvMoney and tvFreight with rate-adjusted values
                    // from the same fields.
                    changePrice();

                    // The producer lookup uses the item's source id so that the matching producer
                    // is preselected.
                    inquiryVegeOnlineListRequest(infoBean.getData().getSourceId());
                } else {
                    // On a non-zero code the labels are reset to their bare captions, while weight
                    // and rate keep their previous values.
                    ToastUtil.showToast("服务器忙", Toast.LENGTH_LONG);
                    tvName.setText("");
                    tvStandard.setText("质量标准：");
                    tvNumber.setText("总数量：     网点数量：");
                    tvAddress.setText("配送地：");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest baseRequest) {
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://api.vegemarket.example/vege/quote/getone", OilApi.postVegetableOfferInfo(CommonUtil.getUserId(), CommonUtil.getUserToken(), sourceCode, cityCode,borough));
    }

    /**
     * 上传发布
     *
     * @param sourceId 报价编号
     */
    private void upLoadVegetableOfferInfo(final int sourceId) {
        // Both checks run before any network call, so a missing detail or producer only shows a
        // toast.
        final VegetableOfferInfoBean.DataBean data = infoBean == null ? null : infoBean.getData();
        if (data == null) {
            ToastUtil.showToast("发生了错误");
            return;
        }
        if(addressBean == null){
            ToastUtil.showToast("请选择生产商");
            return;
        }

        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("DistributorOffer", "upLoadVegetableOfferInfo_onSuccess: " + s);
                // This local shadows the field, so the loaded detail in the field is left as it
                // was.
                VegetableOfferInfoBean infoBean = new Gson().fromJson(s, VegetableOfferInfoBean.class);
                if (infoBean.getRespCode() == 0) {
                    ToastUtil.showToast(infoBean.getRespDescription(), Toast.LENGTH_LONG);
                    // On success the success screen opens with title 1 and this screen finishes.
                    Intent intentBuySuccess = new Intent(getBaseContext(), VegetablesBuySuccessActivity.class);
                    intentBuySuccess.putExtra("title", 1);
                    startActivity(intentBuySuccess);
                    finish();
                } else {
                    ToastUtil.showToast(infoBean.getRespDescription(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest baseRequest) {
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://api.vegemarket.example/vege/quote/addquote", OilApi.postVegetableOffer(CommonUtil.getUserId(), CommonUtil.getUserToken(), sourceId, data.getCode(), data.getCityCode(), deleteOther(etShop.getText().toString()), deleteOther(etMake.getText().toString()), deleteOther(etAll.getText().toString()),
                weight, addressBean.getId(),boroughCode));
    }

    /**
     * 获取生产商列表
     */
    private void inquiryVegeOnlineListRequest(int id) {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Parse errors and unexpected shapes are swallowed, so a failure just leaves the
                // producer unselected.
                try {
                    Gson gson = new Gson();
                    ResultBean bean = gson.fromJson(s, new TypeToken<ResultBean<ShengChanShangAddressBean>>() {
                    }.getType());
                    if (bean.isSuccess() && bean.getData() != null) {
                        List<ShengChanShangAddressBean> list = (List<ShengChanShangAddressBean>) bean.getData();

                        // Every entry with a matching id overwrites addressBean, so the last match
                        // wins; with no match, addressBean keeps its previous value.
                        for(int i =0;i<list.size();i++){
                            if(list.get(i).getId() == id){
                                addressBean = list.get(i);
                                tv_sc_name.setText(addressBean.getName() + "    " + addressBean.getIdName());
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.vegemarket.example/vege/source/list", OilApi.inquiryShengChanAddressList(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }


    /**
     * Only DOWN events can hide the keyboard; after hiding, the event is still dispatched normally
     * so the tap reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //如果是DOWN事件,获取当前获得焦点的View,判断需不需要收起键盘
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

        //其它事件交给window处理
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }

        return onTouchEvent(ev);
    }

    /**
     * Only a focused EditText can trigger hiding; the touch position is compared against the
     * field's bounds from getLocationInWindow. The comparisons are strict, so for a field at left
     * 40 with width 200 a touch at x=240 counts as outside and hides the keyboard.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            int left, top, bottom, right;

            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);

            left = leftTop[0];
            top = leftTop[1];
            bottom = top + v.getHeight();
            right = left + v.getWidth();

            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);

        }

        return false;
    }

    /**
     * Handles the producer picker result, which replaces any preselected producer; only RESULT_OK
     * is handled, so a cancel leaves addressBean unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1009) {
            if (resultCode == RESULT_OK) {
                // The chosen producer arrives as a JSON string under CHOOSE_ADDRESS and is turned
                // back into an object through JsonUtils.
                String rString = data.getStringExtra("CHOOSE_ADDRESS");
                addressBean = (ShengChanShangAddressBean) JsonUtils.getObjByGson(rString, ShengChanShangAddressBean.class);
                tv_sc_name.setText(addressBean.getName() + "    " + addressBean.getIdName());
            }
        }
    }
}
