/*
 * Runs an Android form where a provider builds a new goods listing and posts it to the goods
 * service. The listing covers goods name, spec, quality, depot, delivery and invoice terms, price
 * and fan discount. On create it fetches rebate parameters, and only when they arrive does it
 * attach text watchers that recompute the displayed settlement price; initData then builds area
 * picker data from SpUtil and requests the provider profile, the goods types and the depot list.
 * Pickers and popups write their choices into shared fields (value, defId, depotId, quality),
 * which the spec query and the add-goods request read when they are built. Each network call
 * parses JSON into a ResultBean with Gson, uses the data on success, and maps codes 1004 and 1005
 * to clearing the user preferences and opening MainActivity, other codes to toasts or silence.
 * Confirm validates the form in a fixed order and submits only while the invoice code is 0 and the
 * provider's faction has loaded.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AreaListBean;
import net.t1234.tbo2.bean.FahuoDizhiListBean;
import net.t1234.tbo2.bean.QualityBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.SysGoodDefBean;
import net.t1234.tbo2.bean.SysGoodTypeBean;
import net.t1234.tbo2.bean.SysgoodRebateBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.YouChengRefinery.bean.ProviderInfoBean;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.SpUtil;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.ListViewAdaptWidth;
import net.t1234.tbo2.widget.adapter.spinnerPopAdapter;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 添加商品界面
 */

public class TianjiaShangpinActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills every field below from its layout id, so each of these
     * views is null until that call has run.
     */
    @BindView(R.id.tianjiashangpin_ib_back)
    ImageButton tianjiashangpinIbBack;
    @BindView(R.id.ll_tianjiashangpin_name)
    LinearLayout llTianjiashangpinName;
    /**
     * Goods name label; its text picks which rebate the watchers subtract, and it must be
     * non-empty before specs or quality can be chosen.
     */
    @BindView(R.id.tv_tianjiashangpin_name)
    TextView tvTianjiashangpinName;
    @BindView(R.id.ll_tianjiashangpin_depotId)
    LinearLayout llTianjiashangpinDepotId;
    /**
     * Shows the depot label picked in showPicker2, while the matching id goes into depotId.
     */
    @BindView(R.id.tv_tianjiashangpin_)
    TextView tvTianjiashangpin;
    @BindView(R.id.ll_tianjiashangpin_spec)
    LinearLayout llTianjiashangpinSpec;
    /**
     * Spec label written by the spec popup; confirm refuses to continue while it is empty.
     */
    @BindView(R.id.tv_tianjiashangpin_spec)
    TextView tvTianjiashangpinSpec;
    @BindView(R.id.ll_tianjiashangpin_quality)
    LinearLayout llTianjiashangpinQuality;
    /**
     * Quality label, filled from the quality screen's result; a blank label makes confirm send an
     * empty quality.
     */
    @BindView(R.id.tv_tianjiashangpin_quality)
    TextView tvTianjiashangpinQuality;
    @BindView(R.id.ll_tianjiashangpin_distributionStatus)
    LinearLayout llTianjiashangpinDistributionStatus;
    /**
     * Delivery-method label written by the distribution popup; confirm requires it to be
     * non-empty.
     */
    @BindView(R.id.tv_tianjiashangpin_distributionStatus)
    TextView tvTianjiashangpinDistributionStatus;
    @BindView(R.id.ll_tianjiashangpin_invoiceStatus)
    LinearLayout llTianjiashangpinInvoiceStatus;
    /**
     * Invoice policy label; initData sets it to 成品油专用增值税发票, so the invoice check on confirm passes
     * unless that text is changed.
     */
    @BindView(R.id.tv_tianjiashangpin_invoiceStatus)
    TextView tvTianjiashangpinInvoiceStatus;
    /**
     * Fan discount input: confirm needs a whole number from 5 to 100, and each edit also feeds the
     * settlement calculation.
     */
    @BindView(R.id.et_tianjiashangpin_fansDiscount)
    EditText etTianjiashangpinFansDiscount;
    @BindView(R.id.bt_tianjiashangpin_confirm)
    Button btTianjiashangpinConfirm;
    /**
     * Holds the province picked in showPicker for a non-national area; for B and C factions
     * confirm compares its text with 全国 to choose which add-goods request to send.
     */
    @BindView(R.id.tv_tianjiashangpin_province)
    TextView tvTianjiashangpinProvince;
    /**
     * Row that opens the area and province picker; inquiryProviderInfoRequest sets it to GONE once
     * the provider profile loads.
     */
    @BindView(R.id.ll_tianjiashangpin_target)
    LinearLayout llTianjiashangpinTarget;

    /**
     * Made visible only for B or C factions once the provider profile loads, hidden for any other
     * faction.
     */
    @BindView(R.id.tv_tianjiashanpin_targetxiahuaxian)
    TextView tvTianjiashanpinTargetxiahuaxian;
    /**
     * Receives the area name chosen in showPicker, including the appended 全国 entry.
     */
    @BindView(R.id.tv_tianjiashangpin_area)
    TextView tvTianjiashangpinArea;


    /**
     * Popup content inflated once in onCreate from spinner_pop; the name, spec and distribution
     * popups put their own list into its lv_pop and wrap it in a new PopupWindow on each call.
     */
    private View myView;
    /**
     * Most recently created popup; each item-click listener dismisses whatever window this field
     * holds at that moment.
     */
    private PopupWindow pw;
    /**
     * 0 matches the 开票 policy set in initData; confirm proceeds to submit only while it is 0, and
     * the value goes out as an add-goods parameter.
     */
    private int invoiceStatusCode = 0;
    private List<String> distributionStatusList;//自提
    /**
     * Set to 0 when 自提 is chosen in the distribution popup and to 1 for any other entry.
     */
    private int distributionStatusCode;
    /**
     * Quality text returned by TianjiaShangpinQuality; confirm resets it to an empty string when
     * the label is blank, and the add-goods request sends it.
     */
    private String quality;

    /**
     * Shared by all the add-goods requests; because the ResultBean is raw, its data items must be
     * cast to RegistResultBean before use.
     */
    private ResultBean result;//添加商品结果
    /**
     * Type value of the chosen goods name, taken from oilValueList at the clicked index; it
     * filters the spec query and is passed to the quality screen as oilValue.
     */
    private String value;
    private List<String> invoiceStatusList;//发票政策
    /**
     * Reused across responses: after the first load it is cleared and refilled in place rather
     * than replaced.
     */
    private List<SysGoodTypeBean> sysGoodTypeBeanList;//商品名称列表
    /**
     * Parallel to oilNameList: index i of both lists comes from the same SysGoodTypeBean, so a
     * popup position maps a name to its value.
     */
    private ArrayList<String> oilValueList;
    /**
     * Names shown by the goods name popup; rebuilt on each goods type response, so it stays null
     * until the first one succeeds.
     */
    private List<String> oilNameList;
    /**
     * Last goods type response, kept as a field so the catch block can still read its response
     * code after a later step throws.
     */
    private ResultBean<SysGoodTypeBean> sysGoodTypeResult;
    private ResultBean<SysGoodDefBean> sysGoodDefResult;//规格型号
    private List<SysGoodDefBean> sysGoodDefBeanList;//商品型号列表
    /**
     * Ids of the spec entries, index-aligned with the oilSpecList1 labels; the spec popup copies
     * the id at the clicked position into defId.
     */
    private List<Integer> oilSpecList2;
    private List<String> oilSpecList1;
    /**
     * Id of the chosen spec; null until the spec popup has been used.
     */
    private Integer defId;
    /**
     * Depot labels for showPicker2, index-aligned with cangkuIdList; while it is null or empty the
     * depot row opens the setup prompt instead of the picker.
     */
    private List<String> cangkuList;
    /**
     * Depot ids in the same order as cangkuList, so one picker position reads both the label and
     * the id.
     */
    private List<Integer> cangkuIdList;
    /**
     * Last depot list response, kept so the catch block can read its code.
     */
    private ResultBean<FahuoDizhiListBean> fahuoDizhiResult;
    private List<FahuoDizhiListBean> fahuoDizhiListBeanList;//发货仓库
    /**
     * Id of the chosen depot, set only by showPicker2 and read when the add-goods request is
     * built.
     */
    private Integer depotId;
    private ResultBean<ProviderInfoBean> providerInfoResult;//用户信息
    private ResultBean<QualityBean> qualityResult;
    /**
     * Null until the provider profile arrives; while it is null, confirm passes validation but
     * sends no request.
     */
    private String faction;//用户F字号
    @BindView(R.id.et_tianjiashangpin_jiesuandanjia)
    TextView etTianjiashangpinJiesuandanjia;//经销单价前端显示
    @BindView(R.id.et_tianjiashangpin_price)
    EditText etTianjiashangpinPrice;//经销价格
    @BindView(R.id.et_tianjiashangpin_priceNoInvoice)
    EditText etTianjiashangpinPriceNoInvoice;//无票经销价格
    @BindView(R.id.ll_tianjiashangpin_price)
    LinearLayout llTianjiashangpinPrice;
    @BindView(R.id.ll_tianjiashangpin_priceNoInvoice)
    LinearLayout llTianjiashangpinPriceNoInvoice;


    /**
     * Parsed rebate response, kept as a field so the catch block can reach its code after a later
     * step throws.
     */
    private ResultBean<SysgoodRebateBean> sysgoodRebateResult;
    /**
     * First record of the rebate response, the source of the three rebate values.
     */
    private SysgoodRebateBean sysgoodRebateBean;
    /**
     * These rebates stay 0.0 until the rebate request succeeds; the watchers that subtract them
     * are attached only after that.
     */
    private double gasolineRebate;//汽油返利
    private double dieselRebate;//柴油返利
    private double fuelRebate;//燃料油返利

    /**
     * showPicker stores 9 when 全国 is chosen, otherwise the chosen area's own id.
     */
    private int areaId;//全国还是省代
    /**
     * Province code to name map loaded from SpUtil under provinceMap; getKeyByValue searches it
     * for the code of a picked province name.
     */
    private Map provinceMap;
    private Map cityMap;
    /**
     * Second picker column: for each area in options1Items, its list of province names; entry i
     * must describe the area at index i of options1Items.
     */
    private List<ArrayList<String>> options2Items;
    /**
     * First picker column: the areas stored in SpUtil plus the 全国 entry that initData appends.
     */
    private List<AreaListBean.DataBean> options1Items;
    /**
     * Loaded from SpUtil under cityList but never given to the picker, which is built with two
     * columns.
     */
    private List<Serializable> options3Items;
    /**
     * Name of the area chosen last; compared with 全国 to decide how the pick is applied.
     */
    private String area;
    /**
     * Province code from the reverse lookup in provinceMap, or an empty string when no entry
     * matches the picked name.
     */
    private String targetProvinceCode;
    private List<String> pop5;
    private Integer fenqifukuanvalue = 1;


    @Override
    protected int getContentView() {
        return R.layout.activity_tianjiashangpin;
    }

    /**
     * ButterKnife.bind comes after super.onCreate, and the rebate request is started last; its
     * success callback attaches the price watchers, so the live settlement price stays off until
     * that response arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Inflated with a null parent and shared by several popups, so the same view object is
        // reused rather than inflated again for each one.
        myView = getLayoutInflater().inflate(R.layout.spinner_pop, null);
        getSysGoodRebateRequest();
    }

    /**
     * Attaches watchers to the price and fan discount inputs that recompute the settlement price.
     * Called only from the rebate success callback, after the rebate values are set. The
     * subtracted rebate depends on the goods name label: 汽油, 柴油 and 燃料油 select their own rebate,
     * while any other name subtracts 0.
     */
    private void initEvent() {
        etTianjiashangpinPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Default used when the goods name matches none of the three rebate names.
                double rebate = 0;
                // Both fields filled: settlement = price − rebate − fan discount. Example: price
                // 6000, rebate 50.0 and discount 20 give 5930.0, which toStandardBalance formats
                // for display.
                if (!(TextUtils.isEmpty(etTianjiashangpinPrice.getText())) && !(TextUtils.isEmpty(etTianjiashangpinFansDiscount.getText()))) {
                    // Integer.parseInt needs a whole number; text such as 12.5 throws
                    // NumberFormatException, and nothing in this watcher catches it.
                    int price = Integer.parseInt(etTianjiashangpinPrice.getText().toString().trim());
                    if (tvTianjiashangpinName.getText().toString().equals("汽油")) {
                        rebate = gasolineRebate;
                    } else if (tvTianjiashangpinName.getText().toString().equals("柴油")) {
                        rebate = dieselRebate;
                    } else if (tvTianjiashangpinName.getText().toString().equals("燃料油")) {
                        rebate = fuelRebate;
                    }
                    int fansDiscount = Integer.parseInt(etTianjiashangpinFansDiscount.getText().toString().trim());
                    etTianjiashangpinJiesuandanjia.setText(BalanceFormatUtils.toStandardBalance(price - rebate - fansDiscount));
                } else if (!(TextUtils.isEmpty(etTianjiashangpinPrice.getText())) && (TextUtils.isEmpty(etTianjiashangpinFansDiscount.getText()))) {
                    int price = Integer.parseInt(etTianjiashangpinPrice.getText().toString().trim());

                    if (tvTianjiashangpinName.getText().toString().equals("汽油")) {
                        rebate = gasolineRebate;
                    } else if (tvTianjiashangpinName.getText().toString().equals("柴油")) {
                        rebate = dieselRebate;
                    } else if (tvTianjiashangpinName.getText().toString().equals("燃料油")) {
                        rebate = fuelRebate;
                    }

                    etTianjiashangpinJiesuandanjia.setText(BalanceFormatUtils.toStandardBalance(price - rebate));

                } else {
                    etTianjiashangpinJiesuandanjia.setText("");
                }
            }
        });

        // Recomputes on discount edits and gives the same figures as the price watcher for the
        // same inputs, but when the price is empty it leaves the settlement text as it was instead
        // of clearing it.
        etTianjiashangpinFansDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                double rebate = 0;
                if (!(TextUtils.isEmpty(etTianjiashangpinFansDiscount.getText()))) {

                    // A discount change with no price entered does nothing, because there is no
                    // base to subtract from.
                    if (!(TextUtils.isEmpty(etTianjiashangpinPrice.getText()))) {

                        int price = Integer.parseInt(etTianjiashangpinPrice.getText().toString().trim());

                        if (tvTianjiashangpinName.getText().toString().equals("汽油")) {
                            rebate = gasolineRebate;
                        } else if (tvTianjiashangpinName.getText().toString().equals("柴油")) {
                            rebate = dieselRebate;
                        } else if (tvTianjiashangpinName.getText().toString().equals("燃料油")) {
                            rebate = fuelRebate;
                        }

                        int fansDiscount = Integer.parseInt(etTianjiashangpinFansDiscount.getText().toString().trim());
                        etTianjiashangpinJiesuandanjia.setText(BalanceFormatUtils.toStandardBalance(price - rebate - fansDiscount));
                    }
                } else {

                    // Discount cleared: the result falls back to price − rebate, as in the price
                    // watcher's second branch.
                    if (!(TextUtils.isEmpty(etTianjiashangpinPrice.getText()))) {

                        int price = Integer.parseInt(etTianjiashangpinPrice.getText().toString().trim());

                        if (tvTianjiashangpinName.getText().toString().equals("汽油")) {
                            rebate = gasolineRebate;
                        } else if (tvTianjiashangpinName.getText().toString().equals("柴油")) {
                            rebate = dieselRebate;
                        } else if (tvTianjiashangpinName.getText().toString().equals("燃料油")) {
                            rebate = fuelRebate;
                        }

                        etTianjiashangpinJiesuandanjia.setText(BalanceFormatUtils.toStandardBalance(price - rebate));
                    }
                }
            }
        });
    }


    /**
     * Sets the form defaults and builds the area picker data, then starts the three startup
     * requests. The invoice policy starts at code 0, which is the only code that lets confirm
     * submit.
     */
    @Override
    protected void initData() {
        // Fixed starting invoice policy; confirm's empty-label check for the invoice policy
        // therefore passes from the start.
        tvTianjiashangpinInvoiceStatus.setText("成品油专用增值税发票");

        //处理省和地市默认列表
        llTianjiashangpinPrice.setVisibility(View.VISIBLE);
        llTianjiashangpinPriceNoInvoice.setVisibility(View.GONE);
        invoiceStatusCode = 0;
        ArrayList<String> cityList = new ArrayList<>();//创建地市list

        // A single empty entry, so the appended national area has one blank province in the second
        // picker column.
        cityList.add("");
        // Stored areas come from SpUtil; a synthetic 全国 area with one blank province is appended
        // at the end.
        options1Items = SpUtil.getList(this, "areaList");
        AreaListBean.DataBean areaListBean = new AreaListBean.DataBean();
        areaListBean.setAreaName("全国");
        List<AreaListBean.DataBean.ProvinceListBean> provinceListBeanList = new ArrayList<>();
        AreaListBean.DataBean.ProvinceListBean provinceListBean = new AreaListBean.DataBean.ProvinceListBean();
        provinceListBean.setProvinceName("");
        provinceListBeanList.add(provinceListBean);
        areaListBean.setProvinceList(provinceListBeanList);
        // Appending here and appending cityList to options2Items below keeps both lists the same
        // length, provided the stored lists were aligned, so a first-column index picks the right
        // province list.
        options1Items.add(areaListBean);


        options2Items = SpUtil.getList(this, "provinceList");
        options2Items.add(cityList);

        options3Items = SpUtil.getList(this, "cityList");

        // Map of province codes to names, used later to turn a picked province name back into its
        // code.
        provinceMap = SpUtil.getMap(this, "provinceMap");


        // Only 自提 is offered, so any pick from the distribution popup sets code 0.
        distributionStatusList = new ArrayList<>();
        distributionStatusList.add("自提");//初始化自提list的值

        invoiceStatusList = new ArrayList<>();
        invoiceStatusList.add("开票");
        invoiceStatusList.add("无票");
        invoiceStatusList.add("双可");

        pop5 = new ArrayList<>();
        pop5.add("现款现货");
        pop5.add("分期付款");

        findViewById(R.id.et_jiesuanfangshi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The three requests run independently and none of these calls waits; their callbacks fill
        // faction, the goods name lists and the depot lists in whatever order the responses come
        // back.
        inquiryProviderInfoRequest();
        inquirySysGoodTypeRequest();
        inquiryProviderDepotListRequest();

    }

    /**
     * One ButterKnife click handler for all the bound rows and buttons; the clicked view's id
     * selects the action.
     */
    @OnClick({R.id.tianjiashangpin_ib_back, R.id.ll_tianjiashangpin_name, R.id.ll_tianjiashangpin_spec, R.id.ll_tianjiashangpin_quality,
            R.id.ll_tianjiashangpin_invoiceStatus, R.id.ll_tianjiashangpin_distributionStatus, R.id.bt_tianjiashangpin_confirm,R.id.ll_tianjiashangpin_depotId,R.id.ll_tianjiashangpin_target})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tianjiashangpin_ib_back:
                finish();
                break;
            case R.id.ll_tianjiashangpin_name:
                // The name popup shows whatever oilNameList holds at the moment of the click.
                initSpinnerPop(myView);
                break;
            case R.id.ll_tianjiashangpin_spec:
                // Specs are fetched on demand for the chosen type, so a goods name must be picked
                // first; the popup opens from the response callback, not here.
                if (!TextUtils.isEmpty(tvTianjiashangpinName.getText().toString())) {
                    inquirySysGoodDefRequest();
                } else {
                    ToastUtil.showToast("请选择商品名称");
                }
                break;
            case R.id.ll_tianjiashangpin_quality:
                if (!TextUtils.isEmpty(tvTianjiashangpinName.getText().toString())) {
                    // The quality screen receives the chosen type value as oilValue and is started
                    // with code 746; onActivityResult reads its answer.
                    Intent intent = new Intent(this, TianjiaShangpinQuality.class);
                    intent.putExtra("oilValue", value);
                    startActivityForResult(intent, 746);
                }else {
                    ToastUtil.showToast("请选择商品名称");
                }
                break;
            case R.id.ll_tianjiashangpin_invoiceStatus:
                break;
            case R.id.ll_tianjiashangpin_distributionStatus:
                initSpinnerPop3(myView);
                break;
            // Checks run top to bottom and stop at the first failure with a toast: name, spec,
            // delivery method, invoice policy, discount present, discount range, then invoice code
            // 0 with a price.
            case R.id.bt_tianjiashangpin_confirm:

                // A blank quality label means no quality was chosen, so an empty string is sent
                // instead of whatever the field held.
                if ((TextUtils.isEmpty(tvTianjiashangpinQuality.getText().toString()))) {
                    quality = "";
                }
                if ((TextUtils.isEmpty(tvTianjiashangpinName.getText().toString()))) {
                    ToastUtil.showToast("请选择商品名称");
                } else if ((TextUtils.isEmpty(tvTianjiashangpinSpec.getText().toString()))) {
                    ToastUtil.showToast("请选择商品型号");
                }  else if ((TextUtils.isEmpty(tvTianjiashangpinDistributionStatus.getText().toString()))) {
                    ToastUtil.showToast("请选择服务方式");
                } else if ((TextUtils.isEmpty(tvTianjiashangpinInvoiceStatus.getText().toString()))) {
                    ToastUtil.showToast("请选择发票政策");
                } else if ((TextUtils.isEmpty(etTianjiashangpinFansDiscount.getText().toString()))) {
                    ToastUtil.showToast("请输入粉丝优惠");
                }else if (Integer.parseInt(etTianjiashangpinFansDiscount.getText().toString())<5||Integer.parseInt(etTianjiashangpinFansDiscount.getText().toString())>100){
                    ToastUtil.showToast("粉丝优惠额必须大于5小于100");
                } else if (invoiceStatusCode == 0) {
                    if (TextUtils.isEmpty(etTianjiashangpinPrice.getText().toString())) {
                        ToastUtil.showToast("如发票政策为开票,必须输入含税价格");
                    } else {
                        // faction is null until the provider profile arrives, and a click before
                        // then sends nothing.
                        if(faction!=null){
                        // B and C factions branch on the province label: 全国 goes to
                        // postProviderAddGoodRequest, anything else to
                        // postProviderAddGoodRequest3; every other faction uses
                        // postProviderAddGoodRequest.
                        if ((faction.equals("B"))||(faction.equals("C"))){
                            if (tvTianjiashangpinProvince.getText().toString().equals("全国")) {
                                postProviderAddGoodRequest();
                            } else {
                                postProviderAddGoodRequest3();

                            }

                        }else{
                            postProviderAddGoodRequest();
                       }}

                    }
                }
                break;
            case R.id.ll_tianjiashangpin_depotId:
                // With no depot labels loaded, whether the request is still pending or returned
                // none, the setup prompt opens instead of an empty picker.
                if(cangkuList!=null&&cangkuList.size()!=0){
                    showPicker2();
                }else{
                    showReceiveTips();
                }
                break;
            case R.id.ll_tianjiashangpin_target:
                // Opens the two-level area and province picker.
                showPicker();
                break;

            default:
                break;
        }
    }

    /**
     * Dispatches on resultCode, so the quality screen's answer is read when it finishes with
     * result code 746; its quality extra fills both the field and the label.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (resultCode) {
            case 746:
                quality = data.getStringExtra("quality");
                tvTianjiashangpinQuality.setText(quality);
                break;
            default:
                break;
        }
    }

    //通过map的value来找key的方法
    public static String getKeyByValue(Map map, Object value) {
        // Reverse lookup over the whole map: null values are skipped, and because the loop never
        // breaks, the last matching key in iteration order wins. With nothing matched the result
        // is an empty string. Example: entries 11→P and 12→P with value P return whichever of 11
        // and 12 the map iterates last.
        String key = "";
        Set<Map.Entry<String, String>> entrySet = map.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            if (entry.getValue() != null) {
                if (entry.getValue().equals(value)) {
                    key = entry.getKey();
                }
            }

        }
        return key;
    }

    //区域/省级选取器
    private void showPicker() {

        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            // Picker callback for showPicker: options1 indexes options1Items and options2Items
            // together, options2 indexes that area's province list, and options3 goes unused
            // because the picker has two columns.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                AreaListBean.DataBean areaListBean = options1Items.get(options1);


                area = areaListBean.getAreaName();

                // Read before the area check, so the national entry yields its blank province
                // string here.
                String provinceSelectText1 = options2Items.get(options1).get(options2);

                // Choosing 全国 sets areaId to 9 and leaves both the province label and
                // targetProvinceCode unchanged.
                if (area.equals("全国")) {
                    tvTianjiashangpinArea.setText(area);

                    areaId = 9;
                } else {
                    tvTianjiashangpinArea.setText(area);
                    tvTianjiashangpinProvince.setText(provinceSelectText1);
                    String provinceText = provinceSelectText1;


                    // Turns the province name into its code by reverse lookup; a name with no
                    // match leaves an empty code.
                    targetProvinceCode = getKeyByValue(provinceMap, provinceText);

                    areaId = areaListBean.getAreaId();

                }

            }
        }).build();
        // Two-level picker: the chosen area decides which province list appears in the second
        // column.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();

    }

    /**
     * Depot picker: the picked position reads the label from cangkuList and the id from
     * cangkuIdList, which the depot request fills in the same order. onViewClicked calls it only
     * when cangkuList is non-empty.
     */
    private void showPicker2() {
        OptionsPickerView pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = cangkuList.get(options1);
                depotId = cangkuIdList.get(options1);
                tvTianjiashangpin.setText(tx);
            }
        }).setContentTextSize(14)
                .build();

        pvCustomOptions.setPicker(cangkuList);

        pvCustomOptions.show();
    }

    /**
     * Goods name popup anchored under the name label, shifted 150 px to the left, since
     * showAsDropDown offsets are in pixels. Picking a name sets the label and value, refetches the
     * goods types, and clears the price inputs so the settlement is worked out again with the new
     * product's rebate.
     */
    private void initSpinnerPop(View myView) {
        ListViewAdaptWidth spinnerPop = (ListViewAdaptWidth) myView.findViewById(R.id.lv_pop);
        spinnerPopAdapter spinnerPopAdapter = new spinnerPopAdapter(this, oilNameList);
        spinnerPop.setAdapter(spinnerPopAdapter);


        // A new PopupWindow wraps the shared myView on each call; the last argument makes the
        // window focusable.
        pw = new PopupWindow(myView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);


        pw.getContentView().measure(0, 0);//调用此方法来获取宽 高
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);
        pw.showAsDropDown(tvTianjiashangpinName, -150, 0);


        spinnerPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String popName = oilNameList.get(position);
                // The same index in oilValueList gives the type value used by the spec query and
                // the quality screen.
                value = oilValueList.get(position);


                // Writes a fixed figure for each name: 10 for 汽油, 5 for 柴油 and 15 for 燃料油, while
                // any other name leaves the text unchanged.
                TextView wangzhankoudian = (TextView) findViewById(R.id.wangzhankoudian);
                if (popName.equals("汽油")) {
                    wangzhankoudian.setText("10");
                } else if (popName.equals("柴油")) {
                    wangzhankoudian.setText("5");
                }else if (popName.equals("燃料油")) {
                    wangzhankoudian.setText("15");
                }

                // Set before the inputs are cleared below, so the watchers fired by those clears
                // already see the new name.
                tvTianjiashangpinName.setText(popName);
                pw.dismiss();
                // Refetches the goods types; the response rebuilds oilNameList and oilValueList.
                inquirySysGoodTypeRequest();
                // Once the watchers are attached, clearing the price on the next line fires the
                // price watcher, whose empty-price branch sets this text to an empty string.
                etTianjiashangpinJiesuandanjia.setText("0.00");
                etTianjiashangpinPrice.setText("");
                etTianjiashangpinFansDiscount.setText("");
            }
        });
    }

    /**
     * Spec popup, opened only from the spec query callback; the clicked position gives the label
     * from oilSpecList1 and the id from oilSpecList2, which is stored as defId.
     */
    private void initSpinnerPop2(View myView) {
        ListViewAdaptWidth spinnerPop = (ListViewAdaptWidth) myView.findViewById(R.id.lv_pop);
        spinnerPopAdapter spinnerPopAdapter = new spinnerPopAdapter(this, oilSpecList1);
        spinnerPop.setAdapter(spinnerPopAdapter);
        pw = new PopupWindow(myView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);


        pw.getContentView().measure(0, 0);//调用此方法来获取宽 高
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);
        pw.showAsDropDown(tvTianjiashangpinSpec, -150, 0);


        spinnerPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String popName = oilSpecList1.get(position);
                tvTianjiashangpinSpec.setText(popName);
                defId = oilSpecList2.get(position);


                pw.dismiss();

            }
        });
    }


    /**
     * Delivery-method popup over distributionStatusList; 自提 maps to code 0 and any other entry to
     * 1.
     */
    private void initSpinnerPop3(View myView) {
        ListViewAdaptWidth spinnerPop = (ListViewAdaptWidth) myView.findViewById(R.id.lv_pop);
        spinnerPopAdapter spinnerPopAdapter = new spinnerPopAdapter(this, distributionStatusList);
        spinnerPop.setAdapter(spinnerPopAdapter);
        pw = new PopupWindow(myView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);


        pw.getContentView().measure(0, 0);//调用此方法来获取宽 高
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);
        pw.showAsDropDown(tvTianjiashangpinDistributionStatus, -150, 0);


        spinnerPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String popName = distributionStatusList.get(position);
                tvTianjiashangpinDistributionStatus.setText(popName);

                if (popName.equals("自提")) {
                    distributionStatusCode = 0;
                } else {
                    distributionStatusCode = 1;
                }

                pw.dismiss();
            }
        });
    }

    private void initSpinnerPop5(View myView) {
        View spinnerPop4 = getLayoutInflater().inflate(R.layout.spinner_pop, null);
        ListViewAdaptWidth spinnerPop = (ListViewAdaptWidth) spinnerPop4.findViewById(R.id.lv_pop);

        spinnerPopAdapter spinnerPopAdapter = new spinnerPopAdapter(this, pop5);

        spinnerPop.setAdapter(spinnerPopAdapter);
        pw = new PopupWindow(spinnerPop4,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);


        pw.getContentView().measure(0, 0);//调用此方法来获取宽 高
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);
        pw.showAsDropDown(findViewById(R.id.et_jiesuanfangshi), -150, 0);


        spinnerPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String popName = pop5.get(position);
                if (popName.equals("分期付款")) {
                    //付款方式：1-现款现货(默认), 2-分期付款
                    fenqifukuanvalue = 2;
                } else {
                    fenqifukuanvalue = 1;
                }


                ((TextView)findViewById(R.id.et_jiesuanfangshi)).setText(popName);
                pw.dismiss();
            }
        });
    }
    private void initSpinnerPop4(View myView) {
        ListViewAdaptWidth spinnerPop = (ListViewAdaptWidth) myView.findViewById(R.id.lv_pop);
        spinnerPopAdapter spinnerPopAdapter = new spinnerPopAdapter(this, invoiceStatusList);
        spinnerPop.setAdapter(spinnerPopAdapter);
        pw = new PopupWindow(myView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);


        pw.getContentView().measure(0, 0);//调用此方法来获取宽 高
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);
        pw.showAsDropDown(tvTianjiashangpinInvoiceStatus, -150, 0);


        spinnerPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String popName = invoiceStatusList.get(position);
                tvTianjiashangpinInvoiceStatus.setText(popName);


                if (popName.equals("开票")) {

                    llTianjiashangpinPrice.setVisibility(View.VISIBLE);
                    llTianjiashangpinPriceNoInvoice.setVisibility(View.GONE);
                    invoiceStatusCode = 0;
                }

                pw.dismiss();

            }
        });
    }

    //获取汽柴油返利
    private void getSysGoodRebateRequest() {
        // Fetches the system rebate parameters. On success the first data item supplies the
        // gasoline, diesel and fuel oil rebates, and initEvent attaches the price watchers. An
        // empty data list throws at get(0) and falls into the catch, which handles the
        // already-parsed response by its code.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<SysgoodRebateBean>>() {
                    }.getType();
                    sysgoodRebateResult = gson.fromJson(s, jsonType);

                    if (sysgoodRebateResult.isSuccess()) {
                        // Only the first record is read, and any further records are ignored.
                        sysgoodRebateBean = sysgoodRebateResult.getData().get(0);
                        gasolineRebate = sysgoodRebateBean.getGasolineRebate();
                        dieselRebate = sysgoodRebateBean.getDieselRebate();
                        fuelRebate = sysgoodRebateBean.getFuelRebate();
                        initEvent();
                    } else {
                        int respCode = sysgoodRebateResult.getRespCode();
                        String respDescription = sysgoodRebateResult.getRespDescription();

                        // Codes 1004 and 1005 clear the whole user preferences file and start
                        // MainActivity; commit writes synchronously, so the stored values are gone
                        // before the new screen starts.
                        if ((respCode == 1004) || (respCode == 1005)) {
                            SharedPreferences.Editor sharedata = TianjiaShangpinActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            sharedata.clear();
                            sharedata.commit();
                            // The intent is built on the application context held by
                            // SampleApplicationLike.instance but started from this activity.
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else {
                            // Code 1 and every other code both show the server's description.
                            switch (respCode) {
                                case 1:
                                    ToastUtil.showToast(respDescription);
                                    break;
                                default:
                                    ToastUtil.showToast(respDescription);
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Parsing or a later step threw: a response that was parsed gets the same code
                    // handling as above, and with nothing parsed a network error toast is shown.
                    if (sysgoodRebateResult != null) {
                        int respCode = sysgoodRebateResult.getRespCode();
                        String respDescription = sysgoodRebateResult.getRespDescription();

                        if ((respCode == 1004) || (respCode == 1005)) {
                            SharedPreferences.Editor sharedata = TianjiaShangpinActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            sharedata.clear();
                            sharedata.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else {
                            switch (respCode) {
                                case 1:
                                    ToastUtil.showToast(respDescription);
                                    break;
                                default:
                                    ToastUtil.showToast(respDescription);
                                    break;
                            }
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged, with no toast, and the price watchers stay
                // detached.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "http://goods-service.example/api/sys/param.json", OilApi.inquirySysFaction());
    }

    //查询个人信息
    private void inquiryProviderInfoRequest() {
        // Loads the provider profile, sending the user id both as a number and as text along with
        // the token, and takes faction from the first record. That value shapes the form: B and C
        // show the target underline, other factions hide it, and the target row is hidden in both
        // cases. Only A shows the settlement-method layout. An isSuccess-false response changes
        // nothing here; codes are examined only in the catch.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<ProviderInfoBean>>() {
                    }.getType();
                    providerInfoResult = gson.fromJson(s, jsonType);

                    if (providerInfoResult.isSuccess()) {
                        // Empty data leaves faction null, which later makes confirm send nothing.
                        if (!(providerInfoResult.getData().isEmpty())) {
                            ProviderInfoBean providerInfoBean = providerInfoResult.getData().get(0);
                            faction = providerInfoBean.getFaction();
                            if ((faction.equals("B")) || (faction.equals("C"))) {
                                llTianjiashangpinTarget.setVisibility(View.GONE);
                                tvTianjiashanpinTargetxiahuaxian.setVisibility(View.VISIBLE);
                            } else {
                                llTianjiashangpinTarget.setVisibility(View.GONE);
                                tvTianjiashanpinTargetxiahuaxian.setVisibility(View.GONE);
                            }

                            // Only faction A shows the settlement-method block, and any other
                            // faction hides it.
                            if(faction.equals("A")){
                                findViewById(R.id.layout_jiesuanfangshi).setVisibility(View.VISIBLE);
                            }else {
                                findViewById(R.id.layout_jiesuanfangshi).setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception e) {
                    // In this handler code 0 is silent, and codes other than 0, 1, 1004 and 1005
                    // show a generic query-failed toast.
                    if (providerInfoResult != null) {
                        int respCode = providerInfoResult.getRespCode();
                        String respDescription = providerInfoResult.getRespDescription();

                        if ((respCode == 1004) || (respCode == 1005)) {
                            SharedPreferences.Editor sharedata = TianjiaShangpinActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            sharedata.clear();
                            sharedata.commit();
                            Intent intent = new Intent(TianjiaShangpinActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            switch (respCode) {
                                case 1:
                                    ToastUtil.showToast(respDescription);
                                    break;

                                case 0:
                                    break;

                                default:
                                    ToastUtil.showToast("查询数据失败");
                                    break;
                            }
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A transport failure is only logged; faction stays as it was, null on first load.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://goods-service.example/api/user/provider/info.json", OilApi.inquiryProviderInfo(getUserId_2(), String.valueOf(getUserId_2()), getUserToken()));

    }

    //添加商品
    private void postProviderAddGoodRequest() {
        // Posts the new goods entry. Arguments are read when this runs: user id, stored
        // provinceCode, faction, defId, quality, the literal 9, depotId, the literal 0,
        // invoiceStatusCode, the raw price and discount texts, the token and the literal 1. When
        // returnStatus is true the screen toasts and finishes; when it is false a failure toast
        // appears and the form stays open.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, jsonType);

                    // A successful envelope with null data shows nothing and leaves the screen
                    // open.
                    if (result.isSuccess()) {
                        if (!(result.getData() == null)) {
                            // Only the first item's returnStatus decides the outcome; an empty
                            // list throws here and goes to the catch, which then reads the success
                            // response's code.
                            RegistResultBean registResultBean = (RegistResultBean) result.getData().get(0);
                            if (registResultBean.isReturnStatus()) {
                                ToastUtil.showToast("添加商品成功");
                                finish();
                            } else {
                                ToastUtil.showToast("添加商品失败");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();

                        // 1004 and 1005 clear the session data and open MainActivity; code 1 shows
                        // the server text, 0 stays silent, and any other code shows 保存失败.
                        if ((respCode == 1004) || (respCode == 1005)) {
                            SharedPreferences.Editor sharedata = TianjiaShangpinActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            sharedata.clear();
                            sharedata.commit();
                            Intent intent = new Intent(TianjiaShangpinActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            switch (respCode) {
                                case 1:
                                    ToastUtil.showToast(respDescription);
                                    break;

                                case 0:
                                    break;

                                default:
                                    ToastUtil.showToast("保存失败");
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // With a parsed response the catch repeats the code handling above; with
                    // nothing parsed it reports a network error.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();

                        if ((respCode == 1004) || (respCode == 1005)) {
                            SharedPreferences.Editor sharedata = TianjiaShangpinActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            sharedata.clear();
                            sharedata.commit();
                            Intent intent = new Intent(TianjiaShangpinActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            switch (respCode) {
                                case 1:
                                    ToastUtil.showToast(respDescription);
                                    break;

                                case 0:
                                    break;

                                default:
                                    ToastUtil.showToast("保存失败");
                                    break;
                            }
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A transport failure is only logged, and the form stays open for another attempt.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://goods-service.example/api/good/provider/add.json", OilApi.postProviderAddGood(getUserId_2(), getUserInfo("provinceCode"), faction, defId, quality, 9, depotId, 0, invoiceStatusCode, etTianjiashangpinPrice.getText().toString(), etTianjiashangpinFansDiscount.getText().toString(), getUserToken(), 1));

    }

    //添加商品
    private void postProviderAddGoodRequest3() {
        // Used for B and C factions when the province label is not 全国; it builds its arguments
        // from the same fields and handles the reply exactly as postProviderAddGoodRequest does.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, jsonType);

                    if (result.isSuccess()) {
                        if (!(result.getData() == null)) {
                            RegistResultBean registResultBean = (RegistResultBean) result.getData().get(0);
                            if (registResultBean.isReturnStatus()) {
                                ToastUtil.showToast("添加商品成功");
                                finish();
                            } else {
                                ToastUtil.showToast("添加商品失败");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();

                        if ((respCode == 1004) || (respCode == 1005)) {
                            SharedPreferences.Editor sharedata = TianjiaShangpinActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            sharedata.clear();
                            sharedata.commit();
                            Intent intent = new Intent(TianjiaShangpinActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            switch (respCode) {
                                case 1:
                                    ToastUtil.showToast(respDescription);
                                    break;

                                case 0:
                                    break;

                                default:
                                    ToastUtil.showToast("保存失败");
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();

                        if ((respCode == 1004) || (respCode == 1005)) {
                            SharedPreferences.Editor sharedata = TianjiaShangpinActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            sharedata.clear();
                            sharedata.commit();
                            Intent intent = new Intent(TianjiaShangpinActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            switch (respCode) {
                                case 1:
                                    ToastUtil.showToast(respDescription);
                                    break;

                                case 0:
                                    break;

                                default:
                                    ToastUtil.showToast("保存失败");
                                    break;
                            }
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
        }, "https://goods-service.example/api/good/provider/add.json", OilApi.postProviderAddGood(getUserId_2(), getUserInfo("provinceCode"), faction, defId, quality, 9, depotId, 0, invoiceStatusCode, etTianjiashangpinPrice.getText().toString(), etTianjiashangpinFansDiscount.getText().toString(), getUserToken(), 1));

    }

    //添加商品
    private void postProviderAddGoodRequest1() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, jsonType);

                    if (result.isSuccess()) {
                        if (!(result.getData() == null)) {
                            RegistResultBean registResultBean = (RegistResultBean) result.getData().get(0);
                            if (registResultBean.isReturnStatus()) {
                                ToastUtil.showToast("添加商品成功");
                                finish();
                            } else {
                                ToastUtil.showToast("添加商品失败");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();

                        if ((respCode == 1004) || (respCode == 1005)) {
                            SharedPreferences.Editor sharedata = TianjiaShangpinActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            sharedata.clear();
                            sharedata.commit();
                            Intent intent = new Intent(TianjiaShangpinActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            switch (respCode) {
                                case 1:
                                    ToastUtil.showToast(respDescription);
                                    break;

                                case 0:
                                    break;

                                default:
                                    ToastUtil.showToast("保存失败");
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();

                        if ((respCode == 1004) || (respCode == 1005)) {
                            SharedPreferences.Editor sharedata = TianjiaShangpinActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            sharedata.clear();
                            sharedata.commit();
                            Intent intent = new Intent(TianjiaShangpinActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            switch (respCode) {
                                case 1:
                                    ToastUtil.showToast(respDescription);
                                    break;

                                case 0:
                                    break;

                                default:
                                    ToastUtil.showToast("保存失败");
                                    break;
                            }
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
        }, "https://goods-service.example/api/good/provider/add.json", OilApi.postProviderAddGood(getUserId_2(), getUserInfo("provinceCode"), faction, defId, quality, 9, depotId, 0, invoiceStatusCode, etTianjiashangpinPrice.getText().toString(), etTianjiashangpinFansDiscount.getText().toString(), getUserToken(), 1));

    }

    //添加商品
    private void postProviderAddGoodRequest4() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, jsonType);

                    if (result.isSuccess()) {
                        if (!(result.getData() == null)) {
                            RegistResultBean registResultBean = (RegistResultBean) result.getData().get(0);
                            if (registResultBean.isReturnStatus()) {
                                ToastUtil.showToast("添加商品成功");
                                finish();
                            } else {
                                ToastUtil.showToast("添加商品失败");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();

                        if ((respCode == 1004) || (respCode == 1005)) {
                            SharedPreferences.Editor sharedata = TianjiaShangpinActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            sharedata.clear();
                            sharedata.commit();
                            Intent intent = new Intent(TianjiaShangpinActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            switch (respCode) {
                                case 1:
                                    ToastUtil.showToast(respDescription);
                                    break;

                                case 0:
                                    break;

                                default:
                                    ToastUtil.showToast("保存失败");
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();

                        if ((respCode == 1004) || (respCode == 1005)) {
                            SharedPreferences.Editor sharedata = TianjiaShangpinActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            sharedata.clear();
                            sharedata.commit();
                            Intent intent = new Intent(TianjiaShangpinActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            switch (respCode) {
                                case 1:
                                    ToastUtil.showToast(respDescription);
                                    break;

                                case 0:
                                    break;

                                default:
                                    ToastUtil.showToast("保存失败");
                                    break;
                            }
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
        }, "https://goods-service.example/api/good/provider/add.json", OilApi.postProviderAddGood(getUserId_2(), getUserInfo("provinceCode"), faction, defId, quality, 9, depotId, 0, invoiceStatusCode, etTianjiashangpinPrice.getText().toString(), etTianjiashangpinFansDiscount.getText().toString(), getUserToken(), 1));

    }

    //添加商品
    private void postProviderAddGoodRequest2() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, jsonType);

                    if (result.isSuccess()) {
                        if (!(result.getData() == null)) {
                            RegistResultBean registResultBean = (RegistResultBean) result.getData().get(0);
                            if (registResultBean.isReturnStatus()) {
                                ToastUtil.showToast("添加商品成功");
                                finish();
                            } else {
                                ToastUtil.showToast("添加商品失败");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();

                        if ((respCode == 1004) || (respCode == 1005)) {
                            SharedPreferences.Editor sharedata = TianjiaShangpinActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            sharedata.clear();
                            sharedata.commit();
                            Intent intent = new Intent(TianjiaShangpinActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            switch (respCode) {
                                case 1:
                                    ToastUtil.showToast(respDescription);
                                    break;

                                case 0:
                                    break;

                                default:
                                    ToastUtil.showToast("保存失败");
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();

                        if ((respCode == 1004) || (respCode == 1005)) {
                            SharedPreferences.Editor sharedata = TianjiaShangpinActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            sharedata.clear();
                            sharedata.commit();
                            Intent intent = new Intent(TianjiaShangpinActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            switch (respCode) {
                                case 1:
                                    ToastUtil.showToast(respDescription);
                                    break;

                                case 0:
                                    break;

                                default:
                                    ToastUtil.showToast("保存失败");
                                    break;
                            }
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
        }, "https://goods-service.example/api/good/provider/add.json", OilApi.postProviderAddGood(getUserId_2(), getUserInfo("provinceCode"), faction, defId, quality, 9, depotId, 0, invoiceStatusCode, etTianjiashangpinPrice.getText().toString(), etTianjiashangpinFansDiscount.getText().toString(), getUserToken(), 1));

    }

    private void postProviderAddGoodRequest5() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, jsonType);

                    if (result.isSuccess()) {
                        if (!(result.getData() == null)) {
                            RegistResultBean registResultBean = (RegistResultBean) result.getData().get(0);
                            if (registResultBean.isReturnStatus()) {
                                ToastUtil.showToast("添加商品成功");
                                finish();
                            } else {
                                ToastUtil.showToast("添加商品失败");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();

                        if ((respCode == 1004) || (respCode == 1005)) {
                            SharedPreferences.Editor sharedata = TianjiaShangpinActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            sharedata.clear();
                            sharedata.commit();
                            Intent intent = new Intent(TianjiaShangpinActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            switch (respCode) {
                                case 1:
                                    ToastUtil.showToast(respDescription);
                                    break;

                                case 0:
                                    break;

                                default:
                                    ToastUtil.showToast("保存失败");
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();

                        if ((respCode == 1004) || (respCode == 1005)) {
                            SharedPreferences.Editor sharedata = TianjiaShangpinActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            sharedata.clear();
                            sharedata.commit();
                            Intent intent = new Intent(TianjiaShangpinActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            switch (respCode) {
                                case 1:
                                    ToastUtil.showToast(respDescription);
                                    break;

                                case 0:
                                    break;

                                default:
                                    ToastUtil.showToast("保存失败");
                                    break;
                            }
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
        }, "https://goods-service.example/api/good/provider/add.json", OilApi.postProviderAddGood(getUserId_2(), getUserInfo("provinceCode"), faction, defId, quality, 9, depotId, 0, invoiceStatusCode, etTianjiashangpinPrice.getText().toString(), etTianjiashangpinFansDiscount.getText().toString(), getUserToken(), 1));

    }

    //查询商品质量
    private void inquiryQualityRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<QualityBean>>() {
                    }.getType();
                    sysGoodTypeResult = gson.fromJson(s, jsonType);

                    if (sysGoodTypeResult.isSuccess()) {
                        if (!(sysGoodTypeResult.getData() == null)) {
                            if (sysGoodTypeBeanList != null) {
                                sysGoodTypeBeanList.clear();
                                sysGoodTypeBeanList.addAll(sysGoodTypeResult.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                sysGoodTypeBeanList = sysGoodTypeResult.getData();
                            }

                            oilNameList = new ArrayList<>();
                            oilValueList = new ArrayList<>();
                            for (int i = 0; i < sysGoodTypeBeanList.size(); i++) {
                                String newsName = sysGoodTypeBeanList.get(i).getName();
                                oilNameList.add(newsName);
                            }
                            for (int i = 0; i < sysGoodTypeBeanList.size(); i++) {
                                String newsName = sysGoodTypeBeanList.get(i).getValue();
                                oilValueList.add(newsName);
                            }
                        }
                    } else {
                        int respCode = sysGoodTypeResult.getRespCode();
                        String respDescription = sysGoodTypeResult.getRespDescription();

                        if ((respCode == 1004) || (respCode == 1005)) {
                            SharedPreferences.Editor sharedata = TianjiaShangpinActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            sharedata.clear();
                            sharedata.commit();
                            Intent intent = new Intent(TianjiaShangpinActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            switch (respCode) {
                                case 1:
                                    ToastUtil.showToast(respDescription);
                                    break;

                                case 0:
                                    break;

                                default:
                                    ToastUtil.showToast("查询数据失败");
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    if (sysGoodTypeResult != null) {
                        int respCode = sysGoodTypeResult.getRespCode();
                        String respDescription = sysGoodTypeResult.getRespDescription();

                        if ((respCode == 1004) || (respCode == 1005)) {
                            SharedPreferences.Editor sharedata = TianjiaShangpinActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            sharedata.clear();
                            sharedata.commit();
                            Intent intent = new Intent(TianjiaShangpinActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            switch (respCode) {
                                case 1:
                                    ToastUtil.showToast(respDescription);
                                    break;

                                case 0:
                                    break;

                                default:
                                    ToastUtil.showToast("查询数据失败");
                                    break;
                            }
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
        }, "http://goods-service.example/api/quality.json", OilApi.inquiryQuality());
    }

    //查询商品类型
    private void inquirySysGoodTypeRequest() {
        // Loads the goods types under the type key good and rebuilds the name and value lists used
        // by the name popup. Called from initData and again after each name selection; until the
        // first success both lists are null.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<SysGoodTypeBean>>() {
                    }.getType();
                    sysGoodTypeResult = gson.fromJson(s, jsonType);

                    if (sysGoodTypeResult.isSuccess()) {
                        if (!(sysGoodTypeResult.getData() == null)) {
                            // After the first load the existing list is refilled in place, keeping
                            // the same object; on first load the response's own list is adopted.
                            if (sysGoodTypeBeanList != null) {
                                sysGoodTypeBeanList.clear();
                                sysGoodTypeBeanList.addAll(sysGoodTypeResult.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                sysGoodTypeBeanList = sysGoodTypeResult.getData();
                            }

                            // Fresh lists for each response; both loops walk sysGoodTypeBeanList
                            // in the same order, so index i of the names matches index i of the
                            // values.
                            oilNameList = new ArrayList<>();
                            oilValueList = new ArrayList<>();
                            for (int i = 0; i < sysGoodTypeBeanList.size(); i++) {
                                String newsName = sysGoodTypeBeanList.get(i).getName();
                                oilNameList.add(newsName);
                            }
                            for (int i = 0; i < sysGoodTypeBeanList.size(); i++) {
                                String newsName = sysGoodTypeBeanList.get(i).getValue();
                                oilValueList.add(newsName);
                            }
                        }
                    } else {
                        // 1004 and 1005 clear the session data; code 1 shows the server text, 0 is
                        // silent, and any other code shows 查询数据失败.
                        int respCode = sysGoodTypeResult.getRespCode();
                        String respDescription = sysGoodTypeResult.getRespDescription();

                        if ((respCode == 1004) || (respCode == 1005)) {
                            SharedPreferences.Editor sharedata = TianjiaShangpinActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            sharedata.clear();
                            sharedata.commit();
                            Intent intent = new Intent(TianjiaShangpinActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            switch (respCode) {
                                case 1:
                                    ToastUtil.showToast(respDescription);
                                    break;

                                case 0:
                                    break;

                                default:
                                    ToastUtil.showToast("查询数据失败");
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // With a parsed response the catch repeats that code handling; with nothing
                    // parsed it reports a network error.
                    if (sysGoodTypeResult != null) {
                        int respCode = sysGoodTypeResult.getRespCode();
                        String respDescription = sysGoodTypeResult.getRespDescription();

                        if ((respCode == 1004) || (respCode == 1005)) {
                            SharedPreferences.Editor sharedata = TianjiaShangpinActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            sharedata.clear();
                            sharedata.commit();
                            Intent intent = new Intent(TianjiaShangpinActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            switch (respCode) {
                                case 1:
                                    ToastUtil.showToast(respDescription);
                                    break;

                                case 0:
                                    break;

                                default:
                                    ToastUtil.showToast("查询数据失败");
                                    break;
                            }
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A transport failure is only logged, leaving the previous name lists in place.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "http://goods-service.example/api/sys/good/type.json", OilApi.inquirySysGoodTpe("good"));
    }

    //查询商品定义
    private void inquirySysGoodDefRequest() {
        // Fetches the spec definitions for the selected type value and, on success, opens the spec
        // popup with them. Because the popup opens only from this callback, a failed or
        // empty-envelope response leaves the spec label unchanged.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<SysGoodDefBean>>() {
                    }.getType();
                    sysGoodDefResult = gson.fromJson(s, jsonType);

                    if (sysGoodDefResult.isSuccess()) {
                        if (!(sysGoodDefResult.getData() == null)) {
                            // Like the goods type list, this list is refilled in place after the
                            // first load and adopted directly on the first one.
                            if (sysGoodDefBeanList != null) {
                                sysGoodDefBeanList.clear();
                                sysGoodDefBeanList.addAll(sysGoodDefResult.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                sysGoodDefBeanList = sysGoodDefResult.getData();
                            }

                            oilSpecList1 = new ArrayList<>();
                            oilSpecList2 = new ArrayList<>();
                            for (int i = 0; i < sysGoodDefBeanList.size(); i++) {
                                // The label joins spec and model with one space: spec A and model
                                // B give "A B", and a null part prints as the text null.
                                String newsName = sysGoodDefBeanList.get(i).getSpec() + " " + sysGoodDefBeanList.get(i).getModel();
                                oilSpecList1.add(newsName);
                            }
                            for (int i = 0; i < sysGoodDefBeanList.size(); i++) {
                                Integer newsName = sysGoodDefBeanList.get(i).getId();
                                oilSpecList2.add(newsName);
                            }
                            // Opened here rather than in the click handler, so the popup lists
                            // exactly the specs just loaded for the current type.
                            initSpinnerPop2(myView);
                        }
                    } else {
                        int respCode = sysGoodDefResult.getRespCode();
                        String respDescription = sysGoodDefResult.getRespDescription();

                        if ((respCode == 1004) || (respCode == 1005)) {
                            SharedPreferences.Editor sharedata = TianjiaShangpinActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            sharedata.clear();
                            sharedata.commit();
                            Intent intent = new Intent(TianjiaShangpinActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            switch (respCode) {
                                case 1:
                                    ToastUtil.showToast(respDescription);
                                    break;

                                case 0:
                                    break;

                                default:
                                    ToastUtil.showToast("查询数据失败");
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    if (sysGoodDefResult != null) {
                        int respCode = sysGoodDefResult.getRespCode();
                        String respDescription = sysGoodDefResult.getRespDescription();

                        if ((respCode == 1004) || (respCode == 1005)) {
                            SharedPreferences.Editor sharedata = TianjiaShangpinActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            sharedata.clear();
                            sharedata.commit();
                            Intent intent = new Intent(TianjiaShangpinActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            switch (respCode) {
                                case 1:
                                    ToastUtil.showToast(respDescription);
                                    break;

                                case 0:
                                    break;

                                default:
                                    ToastUtil.showToast("查询数据失败");
                                    break;
                            }
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A transport failure is only logged, and no spec popup appears.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "http://goods-service.example/api/sys/good/def.json", OilApi.inquirySysGoodDef("good", value));
    }

    //查询仓库信息
    private void inquiryProviderDepotListRequest() {
        // Loads this provider's depots, sending the user id twice along with the token, and builds
        // the cangkuList labels and cangkuIdList ids in matching order for showPicker2.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<FahuoDizhiListBean>>() {
                    }.getType();
                    fahuoDizhiResult = gson.fromJson(s, jsonType);

                    if (fahuoDizhiResult.isSuccess()) {
                        if (!(fahuoDizhiResult.getData() == null)) {
                            if (fahuoDizhiListBeanList != null) {
                                fahuoDizhiListBeanList.clear();
                                fahuoDizhiListBeanList.addAll(fahuoDizhiResult.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                fahuoDizhiListBeanList = fahuoDizhiResult.getData();
                            }

                            // Rebuilt on each success; an empty list in a successful envelope
                            // gives empty lists, which the depot row treats the same as no data.
                            cangkuList = new ArrayList<>();
                            cangkuIdList = new ArrayList<>();

                            for (int i = 0; i < fahuoDizhiListBeanList.size(); i++) {
                                // The label runs province and city together, then a space, then
                                // the address: province P, city C and address X give "PC X".
                                String newsName = fahuoDizhiListBeanList.get(i).getProvinceName()+fahuoDizhiListBeanList.get(i).getCityName() + " " + fahuoDizhiListBeanList.get(i).getAddress();
                                cangkuList.add(newsName);
                            }
                            for (int i = 0; i < fahuoDizhiListBeanList.size(); i++) {
                                Integer newsName = fahuoDizhiListBeanList.get(i).getId();
                                cangkuIdList.add(newsName);
                            }
                        }
                    } else {
                        int respCode = fahuoDizhiResult.getRespCode();
                        String respDescription = fahuoDizhiResult.getRespDescription();

                        if ((respCode == 1004) || (respCode == 1005)) {
                            SharedPreferences.Editor sharedata = TianjiaShangpinActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            sharedata.clear();
                            sharedata.commit();
                            Intent intent = new Intent(TianjiaShangpinActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            switch (respCode) {
                                case 1:
                                    ToastUtil.showToast(respDescription);
                                    break;

                                case 0:
                                    break;

                                default:
                                    ToastUtil.showToast("查询数据失败");
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    if (fahuoDizhiResult != null) {
                        int respCode = fahuoDizhiResult.getRespCode();
                        String respDescription = fahuoDizhiResult.getRespDescription();

                        if ((respCode == 1004) || (respCode == 1005)) {
                            SharedPreferences.Editor sharedata = TianjiaShangpinActivity.this.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            sharedata.clear();
                            sharedata.commit();
                            Intent intent = new Intent(TianjiaShangpinActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            switch (respCode) {
                                case 1:
                                    ToastUtil.showToast(respDescription);
                                    break;

                                case 0:
                                    break;

                                default:
                                    ToastUtil.showToast("查询数据失败");
                                    break;
                            }
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A transport failure is only logged, so the depot lists stay null and the depot
                // row keeps opening the setup prompt.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://goods-service.example/api/provider/depot/list.json", OilApi.inquiryProviderDepotList(getUserId_2(), getUserId_2(), getUserToken()));
    }

    /**
     * Prompt shown when no depot labels are loaded. AlertDialog installs its own layout when first
     * shown, so the window content is replaced with dialog_pickup only after show(), and the
     * custom views are then looked up in that window.
     */
    private void showReceiveTips() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_dialog_title);
        // The layout's title view is hidden, leaving only the message and the two buttons.
        tvTitle.setVisibility(View.GONE);
        final TextView tvMessage = (TextView) window.findViewById(R.id.tv_dialog_message);
        Button cancelButton = (Button) window.findViewById(R.id.dialog_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Button sureButton = (Button) window.findViewById(R.id.dialog_sure);
        // The confirm button is relabelled; it opens FahuoDizhiActivity and then dismisses the
        // prompt.
        sureButton.setText("马上设置");
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TianjiaShangpinActivity.this, FahuoDizhiActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        // The message opens with two full-width spaces as an indent and asks whether to set the
        // depot location now.
        String message = "　　添加商品之前应先填写仓库地址并定位，是否马上设置仓库位置？";
        tvMessage.setText(message);
    }

    /**
     * Reads user_token from the user preferences; when the key is absent the result is the
     * four-letter text "null", not a null reference.
     */
    private String getUserToken() {
        SharedPreferences sharpre = getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharpre.getString("user_token", "null");

    }

    /**
     * Reads user_id from the same preferences file; 0 when the key is absent.
     */
    private int getUserId_2() {
        SharedPreferences sharpre = getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharpre.getInt("user_id", 0);

    }

    /**
     * Prefixes the key with user_: getUserInfo("provinceCode") reads user_provinceCode, and an
     * absent key returns the text "null".
     */
    public String getUserInfo(String value) {
        SharedPreferences sharpre = getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharpre.getString("user_" + value, "null");
    }


}
