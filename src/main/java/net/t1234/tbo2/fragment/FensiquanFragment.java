/*
 * Runs a voucher purchase screen inside a Fragment. It reads the selected account ids from the
 * launching Intent and the login record from the "user" SharedPreferences, then shows or hides
 * form rows by user type and sub-account flag. A text watcher keeps a price preview under the
 * amount box up to date. The user picks a product radio, then a region in a multi-level picker,
 * then an outlet fetched from the server for that region; picking an outlet fetches its discount
 * rates, which the preview reads on the next keystroke. The confirm button checks the form and
 * then does one of three things: posts a ticket request, runs a sub-account through two
 * confirmation dialogs before posting, or hands off to FansVegeRechargeActivity. One request path
 * returns an order number that goes to a payment-create call, which opens GouquanSuccessActivity
 * or sends a WeChat Pay request; onResume checks the shared WXPayEntryActivity.massage flag
 * afterwards.
 */
package net.t1234.tbo2.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.aajhf.activity.GouquanSuccessActivity;
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.activity.FansVegeRechargeActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.GasStation;
import net.t1234.tbo2.bean.GoWeChatPayBean;
import net.t1234.tbo2.bean.LifeCityList;
import net.t1234.tbo2.bean.PayOrderBean;
import net.t1234.tbo2.bean.ProvinceBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.RegistResultNewBean;
import net.t1234.tbo2.bean.StationDiscountBean;
import net.t1234.tbo2.bean.VegeRechargeBean;
import net.t1234.tbo2.bean.VegeStation;
import net.t1234.tbo2.bean.WXContentBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.FileUtils;
import net.t1234.tbo2.util.SpUtil;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.wxapi.WXPayEntryActivity;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Keeps all form state in instance fields that the click handlers, network callbacks and pickers
 * read and overwrite in turn. The three discount rates are static so the static setPricePoint
 * watcher can read them.
 */
public class FensiquanFragment extends Fragment {
    Unbinder unbinder;
    /**
     * Three picker levels loaded by SpUtil from "areaList", "provinceList" and "cityList".
     * showPicker indexes the second list by the level-one position and the third by the level-one
     * and level-two positions, so all three must share the same nesting.
     */
    private List<Serializable> options1Items;
    private List<Serializable> options2Items;
    private List<Serializable> options3Items;
    private Map<Serializable, Serializable> cityMap;
    /**
     * City text from the last region pick. inquiryStationRequest and inquiryLifeCityListRequest
     * send it as their city filter.
     */
    private String cityName;
    private int type;
    /**
     * Number of accounts the purchase covers. It is the count of comma-separated entries in the
     * ids extra, or the "allIdCount" extra (default -1) when ids is absent. The preview multiplies
     * totals and subsidies by it, and the vegetable-voucher path rejects counts above 1000.
     */
    private int idCount;
    /**
     * Outlet id sent with ticket and discount requests. For sub-accounts it comes from the stored
     * "subAccountId"; otherwise it comes from whichever outlet picker ran last (gas station id,
     * life outlet id, or the vegetable outlet's business id).
     */
    private int stationId;
    /**
     * Comma-separated account ids from the launching Intent. A null value sends the confirm
     * handler into its first branch, which posts without an id list.
     */
    private String ids;
    /**
     * Last parsed reply of the three ticket requests, shared by their callbacks. Each success
     * callback sets it back to null first, so the catch block can tell a reply that failed to
     * parse from one that failed later.
     */
    private ResultBean result;
    private List<StationDiscountBean> stationDiscountBeanList;
    /**
     * Discount rates, used as percentages in (100 - d) / 100. They are static because
     * setPricePoint is static, and its watcher must see rates that arrive after it was attached.
     * The two discount requests overwrite them; the values survive across instances of this
     * fragment.
     */
    private static float qiyouDiscount;
    private static float chaiyouDiscount;
    private static float feiyouDiscount;
    private static float webDiscount;
    /**
     * Order reply kept by UserTicketAddZyypRequest. placeOrder and onResume read its first entry
     * to fill the extras of the success screen.
     */
    private PayOrderBean orderBean;
    /**
     * Display lists for the province-city-county picker, built once by loadCitys. provinceBeanList
     * is the parsed source and also marks that loading is done; its indices match the three string
     * lists.
     */
    List<String> provinceList;
    List<List<String>> cityList;
    List<ProvinceBean> provinceBeanList;
    List<List<List<String>>> counityList;
    /**
     * County code chosen in showPickerPCC. It is the filter for inquiryVegeRequest, so the region
     * must be picked through that picker before vegetable outlets can be listed.
     */
    private String counityCode;
    private int userId;
    private List<GasStation> gasStations;
    private List<LifeCityList> lifeCityListList;
    private String time;

    /**
     * Life category number sent by inquiryLifeCityListRequest. The category radio handlers set it
     * from 1 to 7; the vegetable-voucher handler also sets 7.
     */
    private int subType;
    /**
     * Created fresh each time the outlet row starts a query, and dismissed in that query's success
     * and error callbacks.
     */
    private ProgressDialog progressDialog; // 加载框
    /**
     * Parsed replies of the gas station, discount and life outlet queries. They are fields rather
     * than locals so the catch blocks can check whether parsing got that far.
     */
    private ResultBean<GasStation> Result1;
    private ResultBean<StationDiscountBean> Result2;
    private ResultBean<LifeCityList> Result3;
    /**
     * Product code sent with ticket requests; it also picks the wording of the second confirmation
     * dialog. The two fuel radios set 1 and 2; every category handler sets 3, and so does a type-5
     * sub-account at confirm time.
     */
    private int oilType;
    /**
     * PAY_TO_ACC Intent extra, passed through unchanged to FansVegeRechargeActivity.
     */
    private String pay_to_acc;
    /**
     * Picker labels built from the matching outlet lists. Label i refers to the outlet at index i
     * in gasStations, lifeCityListList or vegeStations, and the pickers rely on that pairing.
     */
    private ArrayList<Object> stationNames;
    private ArrayList<Object> lifeCityNames;
    private ArrayList<Object> vegeNames;
    @BindView(R.id.rb_recharge_qiyou)
    RadioButton rbRechargeQiyou;
    @BindView(R.id.rb_recharge_chaiyou)
    RadioButton rbRechargeChaiyou;
    @BindView(R.id.rb_recharge_tyyp)
    RadioButton rbRechargeTyyp;
    @BindView(R.id.rb_recharge_zyyp)
    RadioButton rbRechargeZyyp;
    @BindView(R.id.rb_recharge_canyin)
    RadioButton rbRechargeCanyin;
    @BindView(R.id.rb_recharge_yule)
    RadioButton rbRechargeYule;
    @BindView(R.id.rb_recharge_jingdian)
    RadioButton rbRechargeJingdian;
    @BindView(R.id.rb_recharge_dujia)
    RadioButton rbRechargeDujia;
    @BindView(R.id.rb_recharge_shangpu)
    RadioButton rbRechargeShangpu;
    @BindView(R.id.rb_recharge_zhusu)
    RadioButton rbRechargeZhusu;
    @BindView(R.id.rb_recharge_chehou)
    RadioButton rbRechargeChehou;
    @BindView(R.id.et_recharge_amount)
    EditText etRechargeAmount;
    @BindView(R.id.tv_recharge_zhehoushifue)
    TextView tvRechargeZhehoushifue;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.tv_hint3)
    TextView tvHint3;
    @BindView(R.id.tv_hinttitle)
    TextView tvHinttitle;
    @BindView(R.id.tv_hint4)
    TextView tvHint4;
    @BindView(R.id.tv_hint5)
    TextView tvHint5;
    @BindView(R.id.tv_hint6)
    TextView tvHint6;
    @BindView(R.id.tv_hint7)
    TextView tvHint7;
    @BindView(R.id.tv_hint8)
    TextView tvHint8;
    @BindView(R.id.tv_hint12)
    TextView tvHint12;
    @BindView(R.id.tv_hint16)
    TextView tvHint16;
    @BindView(R.id.tv_hint9)
    TextView tvHint9;
    @BindView(R.id.ll_btns)
    LinearLayout llBtns;
    @BindView(R.id.tv_recharge_amountshow)
    TextView tvRechargeAmountshow;
    @BindView(R.id.bt_recharge_cancle)
    Button btRechargeCancle;
    @BindView(R.id.ll_recharge_station)
    LinearLayout llRechargeStation;
    @BindView(R.id.tv_station_fengexian)
    TextView tvStationFengexian;
    @BindView(R.id.tv_recharge_diqutitle)
    TextView tvRechargeDiqutitle;
    @BindView(R.id.tv_recharge_province)
    TextView tvRechargeProvince;
    @BindView(R.id.tv_recharge_qu)
    TextView tvRechargeQu;
    @BindView(R.id.tv_recharge_shi)
    TextView tvRechargeShi;
    @BindView(R.id.ll_recharge_diqu)
    LinearLayout llRechargeDiqu;
    @BindView(R.id.tv_diqu_fengexian)
    TextView tvDiquFengexian;
    @BindView(R.id.tv_recharge_stationname)
    TextView tvRechargeStationname;
    @BindView(R.id.tv_recharge_stationtitle)
    TextView tvRechargeStationtitle;
    @BindView(R.id.tv_miane)
    TextView tvMiane;
    @BindView(R.id.et_recharge_amountType1)
    EditText etRechargeAmountType1;
    @BindView(R.id.ll_recharge_amounttype1)
    LinearLayout llRechargeAmounttype1;
    @BindView(R.id.ll_recharge_amounttype2)
    LinearLayout llRechargeAmounttype2;
    @BindView(R.id.ll_recharge_choosetype)
    LinearLayout llRechargeChoosetype;
    @BindView(R.id.ll_recharge_yplb)
    LinearLayout llRechargeYplb;
    @BindView(R.id.tv_recharge_yplb_fengexian)
    TextView tvRechargeYplbFengexian;
    @BindView(R.id.rb_recharge_caiquan)
    RadioButton rbRechargeCaiquan;
    @BindView(R.id.ll_choosetype2)
    LinearLayout llChoosetype2;
    @BindView(R.id.jizhanglayout)
    LinearLayout jizhanglayout;
    /**
     * Set from the chosen vegetable outlet. dotId is later passed to FansVegeRechargeActivity
     * together with stationId.
     */
    private int dotId;
    private String equCode;
    private List<VegeStation> vegeStations;
    private ResultBean<VegeStation> ResultVege;
    private VegeRechargeBean vegeRechargeBean;

    public FensiquanFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View views = inflater.inflate(R.layout.fragment_fensiquan, null);
        // Views must be bound before initData, because initData and getData touch most of them.
        unbinder = ButterKnife.bind(this, views);
        initData();
        // Starts the form with the vegetable-voucher radio checked. This also blanks the region
        // and outlet labels and sets subType 7 and oilType 3, overriding what initData chose.
        onRbRechargeCaiquanClicked();
        return views;
    }
    /**
     * Sets the first form state after getData. A sub-account takes its outlet id from the stored
     * "subAccountId" and fetches discounts for it at once: type 2 through the station endpoint,
     * type 5 through the life endpoint. Hint texts, the preview and the region and outlet rows are
     * then shown or hidden by user type. Several views set in getData are set again here, so the
     * later lines decide what is finally visible.
     */
    private void initData() {
        getData();
         if (getUserisSubAccount("subAccount")) {
            // Sub-accounts are bound to a single outlet, so no picker is needed to fill stationId.
            stationId = Integer.parseInt(getUserInfo("subAccountId"));
            if (getUserType() == 2) {
                inquiryDiscountRequest();
            }
            if (getUserType() == 5) {
                inquiryLifeDiscountRequest();
                llRechargeYplb.setVisibility(View.GONE);
            }
        } else {
            tvHint7.setVisibility(View.GONE);
        }
        // The form starts in dedicated-voucher layout; these lines repeat what the
        // rb_recharge_zyyp branch of onViewClicked sets.
        if (tvHint9.getVisibility() == View.VISIBLE) {
            tvHint9.setVisibility(View.GONE);
        }
        tvHinttitle.setVisibility(View.VISIBLE);
        tvHint3.setVisibility(View.VISIBLE);
        tvHint5.setVisibility(View.VISIBLE);
        tvHint16.setVisibility(View.GONE);
        tvHint12.setVisibility(View.VISIBLE);
        tvHint6.setVisibility(View.VISIBLE);
        tvHint8.setVisibility(View.VISIBLE);
        if (getUserisSubAccount("subAccount")==true){
            tvHint2.setVisibility(View.GONE);
        }else {
            tvHint2.setVisibility(View.VISIBLE);
        }
        tvHint.setVisibility(View.GONE);
        // Types 1 and 6 enter a per-account face value, so the label changes and the preview is
        // hidden. The check at the end of this method makes the preview label visible again for
        // these types.
        if (getUserType() == 1||getUserType()==6) {
            tvMiane.setText("每户购券面额");
            tvRechargeAmountshow.setVisibility(View.GONE);
            tvRechargeZhehoushifue.setVisibility(View.GONE);
        } else {
            tvRechargeAmountshow.setVisibility(View.VISIBLE);
            tvRechargeZhehoushifue.setVisibility(View.VISIBLE);
        }
        tvRechargeAmountshow.setText("");
        etRechargeAmount.setText("");
         type = 1;

        llRechargeDiqu.setVisibility(View.VISIBLE);
        llRechargeStation.setVisibility(View.VISIBLE);
        tvDiquFengexian.setVisibility(View.VISIBLE);
        tvStationFengexian.setVisibility(View.VISIBLE);
        if (getUserisSubAccount("subAccount")) {
            llRechargeYplb.setVisibility(View.VISIBLE);
        }else {
            llRechargeYplb.setVisibility(View.VISIBLE);
        }

        // Type-2 and type-5 sub-accounts skip the region and outlet steps, because stationId was
        // already fixed above.
        if (getUserType() ==  2 && getUserisSubAccount("subAccount")){
            llRechargeStation.setVisibility(View.GONE);
            llRechargeDiqu.setVisibility(View.GONE);
        }
        if (getUserType() ==  5 && getUserisSubAccount("subAccount")) {
            llRechargeDiqu.setVisibility(View.GONE);
            llRechargeStation.setVisibility(View.GONE);
            rbRechargeYule.setVisibility(View.VISIBLE);
            rbRechargeJingdian.setVisibility(View.VISIBLE);
            rbRechargeDujia.setVisibility(View.VISIBLE);
            rbRechargeChehou.setVisibility(View.VISIBLE);
            rbRechargeShangpu.setVisibility(View.VISIBLE);
            rbRechargeQiyou.setChecked(true);
        }
        // Types 1, 4 and 6 hide jizhanglayout. Their preview label is relabelled "recharge face
        // value" and made visible, whatever the earlier lines set.
        if (getUserType() == 1 || getUserType() == 4|| getUserType() == 6) {
            jizhanglayout.setVisibility(View.GONE);
            tvRechargeZhehoushifue.setText("充值面额");
            tvRechargeZhehoushifue.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reads the launch extras, loads the stored region lists, hides the product radios a
     * sub-account may not use, and attaches the price watcher. setPricePoint receives the current
     * user type, sub-account flag and idCount as values, so the watcher keeps the values from this
     * call even if they change later.
     */
    private void getData() {
        Intent infrom = getActivity().getIntent();
        ids = infrom.getStringExtra("ids");
        pay_to_acc = infrom.getStringExtra("PAY_TO_ACC");
        // Example: ids "11,12,13" splits into 3 entries, so idCount is 3. Without ids the count
        // comes from "allIdCount", or is -1 if that extra is also missing.
        if (ids == null) {
            idCount = infrom.getIntExtra("allIdCount", -1);
        } else {
            idCount = ids.split(",").length;
        }
        Log.e("length", idCount+"");

        options1Items = SpUtil.getList(getContext(), "areaList");
        options2Items = SpUtil.getList(getContext(), "provinceList");
        options3Items = SpUtil.getList(getContext(), "cityList");
        cityMap = SpUtil.getMap(getContext(), "cityMap");

        // Sub-accounts see only the two fuel radios, and the product-type row is hidden. Type-5
        // sub-accounts instead lose the fuel radios and keep only the dining and lodging radios.
        if (getUserisSubAccount("subAccount")) {
            if (getUserType()==5){
                tvHint.setVisibility(View.GONE);
            }
            tvHint7.setVisibility(View.VISIBLE);
            rbRechargeCanyin.setVisibility(View.GONE);
            rbRechargeZhusu.setVisibility(View.GONE);
            rbRechargeYule.setVisibility(View.GONE);
            rbRechargeJingdian.setVisibility(View.GONE);
            rbRechargeDujia.setVisibility(View.GONE);
            rbRechargeChehou.setVisibility(View.GONE);
            rbRechargeShangpu.setVisibility(View.GONE);
            llRechargeChoosetype.setVisibility(View.GONE);
            llRechargeYplb.setVisibility(View.VISIBLE);
           if (getUserType()==5){
               rbRechargeQiyou.setVisibility(View.GONE);
               rbRechargeChaiyou.setVisibility(View.GONE);
               rbRechargeCanyin.setVisibility(View.VISIBLE);
               rbRechargeZhusu.setVisibility(View.VISIBLE);
           }
        } else {
            tvHint7.setVisibility(View.GONE);
            llRechargeChoosetype.setVisibility(View.GONE);
        }
        getUserType();
        // Only types 2 and 5 show the label over the computed preview amount here; initData may
        // change this again.
        if (getUserType() == 2){
            tvRechargeZhehoushifue.setVisibility(View.VISIBLE);
        }else if (getUserType()==5){
            tvRechargeZhehoushifue.setVisibility(View.VISIBLE);
        }else {
            tvRechargeZhehoushifue.setVisibility(View.GONE);
        }


        // The radios are passed as views, not as states, so each keystroke reads which radio is
        // checked at that moment.
        setPricePoint(etRechargeAmount, tvRechargeAmountshow,rbRechargeQiyou,rbRechargeChaiyou,rbRechargeTyyp,rbRechargeZyyp,tvHint2, getUserType(), getUserisSubAccount("subAccount"), idCount, tvHint7);
    }

     /**
      * Attaches a TextWatcher that first cleans up the amount text, then recomputes the preview
      * tvShow and the hint tvHint2 on every change. It reads the discount rates from the static
      * fields on each call, so a late-arriving discount reply takes effect at the next edit. There
      * are three formulas. General vouchers show the amount as is. Type-2 and type-5 sub-accounts
      * see a face value, the amount divided by (100 - d) / 100 and rounded down. Other accounts
      * see a net price, the amount times (100 - d) / 100, plus totals scaled by idNum.
      */
     public static void setPricePoint(EditText editText, TextView tvShow,RadioButton rbqiyou,RadioButton rbchaiyou,RadioButton rbRechargeTyyp,RadioButton rbRechargeZyyp,TextView tvHint2, int usertype, boolean isSubAccount, int idNum, TextView tvHint7) {

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {//charSequence:变化后的数据

                //小数后不能超过两位
                if (charSequence.toString().contains(".")) {
                    // Keeps at most two decimals. In "12.345" the dot is at index 2, with 6 - 1 -
                    // 2 = 3 digits after it, so the text is cut to subSequence(0, 5) = "12.34".
                    // setText runs this listener again with the shorter text before this call goes
                    // on.
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString()
                                .subSequence(0,
                                        charSequence.toString().indexOf(".") + 3);
                        editText.setText(charSequence);
                        editText.setSelection(charSequence.length());
                    }
                }
                //只输入小数点时自动补0
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    // A lone "." becomes "0.", and the cursor is placed after it at index 2.
                    charSequence = "0" + charSequence.toString();
                    editText.setText(charSequence);
                    editText.setSelection(2);
                }
                //第一位为0后必须输入小数点
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    // A leading zero must be followed by a dot. "05" is cut back to "0" and the
                    // method returns, so no preview is computed for the rejected text; "0.5"
                    // passes.
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        editText.setText(charSequence.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }
                }
                // Reads the field rather than charSequence, so it sees whatever the corrections
                // above wrote back.
                if (!editText.getText().toString().isEmpty()) {
                    if (rbRechargeTyyp.isChecked()) {
                        // General vouchers (rbRechargeTyyp) apply no discount; the preview only
                        // reformats the entered amount.
                        tvShow.setText(BalanceFormatUtils.toStandardBalance(Float.parseFloat(editText.getText().toString())));
                    }else{
                        if (isSubAccount) {
                            if (usertype == 2) {
                                tvHint2.setVisibility(View.VISIBLE);
                                if (rbqiyou.isChecked()){
                                    double e = Float.parseFloat(editText.getText().toString());
                                    // Face value from the net price. With 50 entered and
                                    // qiyouDiscount 50: 50 / ((100 - 50) / 100.0) = 100, and floor
                                    // leaves 100. The hint quotes the same v. If neither fuel
                                    // radio is checked, nothing is updated.
                                    double v = Math.floor(e / ((100 - qiyouDiscount) / 100.0));
                                    tvShow.setText(BalanceFormatUtils.toStandardBalance(v));
                                    tvHint2.setText("　　客户所购粉丝券录入云栈，可替代磁条卡与芯片卡，数据安全，使用方便，低碳环保；提交成功后云栈将向每一帐户赠送" + v + "元粉丝券！");
                                }else if (rbchaiyou.isChecked()){
                                    double e = Float.parseFloat(editText.getText().toString());
                                    double v = Math.floor(e / ((100 - chaiyouDiscount) / 100.0));
                                    tvShow.setText(BalanceFormatUtils.toStandardBalance(v));
                                    tvHint2.setText("　　客户所购粉丝券录入云栈，可替代磁条卡与芯片卡，数据安全，使用方便，低碳环保；提交成功后云栈将向每一帐户赠送" + v + "元粉丝券！");
                                }

                            }
                            if (usertype == 5) {
                                tvHint2.setVisibility(View.VISIBLE);
                                double e = Float.parseFloat(editText.getText().toString());
                                // Type-5 sub-accounts always use feiyouDiscount, whichever radio
                                // is checked, and the hint quotes the face value v.
                                double v = Math.floor(e / ((100 - feiyouDiscount) / 100.0));
                                tvHint2.setText("　　客户所购粉丝券录入云栈，可替代磁条卡与芯片卡，数据安全，使用方便，低碳环保；提交成功后云栈将向每一帐户赠送" + v + "元粉丝券！");
                                tvShow.setText(BalanceFormatUtils.toStandardBalance(v));
                            }
                        } else {
                            tvHint2.setVisibility(View.VISIBLE);
                            if (rbqiyou.isChecked()) {
                                // Net price for other accounts, rounded. With 100 entered and
                                // qiyouDiscount 50 the preview shows round(100 × 0.5) = 50. The
                                // hint quotes 100 per account, a total of 100 × idNum (300 for 3
                                // accounts) and a subsidy of 100 × 0.5 × idNum = 150.
                                tvShow.setText(BalanceFormatUtils.toStandardBalance(Math.round(Float.parseFloat(editText.getText().toString()) * ((100 - qiyouDiscount) / 100.0))));
                                tvHint2.setText("　　 勾选帐号每户增加粉丝券" + BalanceFormatUtils.toStandardBalance(Float.parseFloat(editText.getText().toString())) + "元；您帐户总计应付" + BalanceFormatUtils.toStandardBalance(Float.parseFloat(editText.getText().toString()) * idNum) + "元，将获补贴" + BalanceFormatUtils.toStandardBalance(Float.parseFloat(editText.getText().toString()) * (qiyouDiscount / 100.0) * idNum) + "元。");
                            } else if (rbchaiyou.isChecked()) {
                                // Same layout as the petrol branch, but the net price is formatted
                                // without rounding first.
                                tvShow.setText(BalanceFormatUtils.toStandardBalance(Float.parseFloat(editText.getText().toString()) * ((100 - chaiyouDiscount) / 100.0)));
                                tvHint2.setText("　　 勾选帐号每户增加粉丝券" + BalanceFormatUtils.toStandardBalance(Float.parseFloat(editText.getText().toString())) + "元；您帐户总计应付" + BalanceFormatUtils.toStandardBalance(Float.parseFloat(editText.getText().toString()) * idNum) + "元，将获补贴" + BalanceFormatUtils.toStandardBalance(Float.parseFloat(editText.getText().toString()) * (chaiyouDiscount / 100.0) * idNum) + "元。");
                            } else {
                                Log.e("web",String.valueOf(feiyouDiscount-feiyouDiscount*(webDiscount/100)));
                                Log.e("web",String.valueOf(webDiscount));
                                // Any other checked product uses feiyouDiscount in the same
                                // layout; the two log lines only print the rates.
                                tvShow.setText(BalanceFormatUtils.toStandardBalance(Float.parseFloat(editText.getText().toString()) * ((100 - feiyouDiscount) / 100.0)));
                                tvHint2.setText("　　 勾选帐号每户增加粉丝券" + BalanceFormatUtils.toStandardBalance(Float.parseFloat(editText.getText().toString())) + "元；您帐户总计应付" + BalanceFormatUtils.toStandardBalance(Float.parseFloat(editText.getText().toString()) * idNum) + "元，将获补贴" + BalanceFormatUtils.toStandardBalance(Float.parseFloat(editText.getText().toString()) * (feiyouDiscount / 100.0) * idNum) + "元。");
                            }
                        }
                    }
                } else {
                    // An empty field clears the preview and hides both hints.
                    tvShow.setText("");
                    tvHint2.setVisibility(View.GONE);
                    tvHint7.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }
    /**
     * One handler for the two fuel radios, the two voucher-type radios, the region and outlet rows
     * and both buttons, dispatched on view id.
     */
    @OnClick({
            R.id.bt_recharge_cancle,
            R.id.bt_recharge_sure,
            R.id.ll_recharge_diqu,
            R.id.ll_recharge_station,
            R.id.rb_recharge_chaiyou,
            R.id.rb_recharge_qiyou,
            R.id.rb_recharge_tyyp,
            R.id.rb_recharge_zyyp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_recharge_qiyou:

                cleanRb();
                rbRechargeQiyou.setChecked(true);
                oilType = 1;
                if (!etRechargeAmount.getText().toString().trim().isEmpty()) {
                    // Recomputes the face value with the petrol rate. The division is done in
                    // float because qiyouDiscount is a float, and Math.round returns an int: 50
                    // entered at rate 50 gives 50 / 0.5 = 100.
                    tvRechargeAmountshow.setText(BalanceFormatUtils.toStandardBalance(Math.round(Float.parseFloat(etRechargeAmount.getText().toString()) / ((100 - qiyouDiscount) / 100))));
                }

                // lockVege then checks the vegetable-voucher radio again. That runs cleanRb and
                // sets oilType back to 3, so the petrol radio and oilType 1 do not stay set after
                // this click.
                lockVege();
                break;
            case R.id.rb_recharge_chaiyou:
                cleanRb();
                rbRechargeChaiyou.setChecked(true);
                // As in the petrol branch, lockVege undoes the diesel choice and oilType 2 right
                // after the preview is recomputed.
                oilType = 2;
                if (!etRechargeAmount.getText().toString().trim().isEmpty()) {
                    tvRechargeAmountshow.setText(BalanceFormatUtils.toStandardBalance(Math.round(Float.parseFloat(etRechargeAmount.getText().toString()) / ((100 - chaiyouDiscount) / 100))));
                }
                lockVege();
                break;
            // General voucher mode hides the discount hints, the preview, and the region, outlet
            // and product rows. It also clears the amount and sets type 0.
            case R.id.rb_recharge_tyyp:
                if (tvHint9.getVisibility() == View.VISIBLE) {
                    tvHint9.setVisibility(View.GONE);
                }
                tvHinttitle.setVisibility(View.GONE);
                tvHint3.setVisibility(View.GONE);
                tvHint16.setVisibility(View.GONE);
                tvHint4.setVisibility(View.GONE);
                tvHint5.setVisibility(View.GONE);
                tvHint6.setVisibility(View.GONE);
                tvHint8.setVisibility(View.GONE);
                tvHint2.setVisibility(View.GONE);
                tvHint.setVisibility(View.VISIBLE);
                tvRechargeZhehoushifue.setVisibility(View.GONE);
                tvRechargeAmountshow.setVisibility(View.GONE);
                tvRechargeAmountshow.setText("");
                etRechargeAmount.setText("");
                type = 0;

                tvDiquFengexian.setVisibility(View.GONE);
                tvStationFengexian.setVisibility(View.GONE);
                llRechargeDiqu.setVisibility(View.GONE);
                llRechargeStation.setVisibility(View.GONE);
                llRechargeYplb.setVisibility(View.GONE);
                break;
            // Dedicated voucher mode brings back the hints and the region and outlet rows and sets
            // type 1. Only user type 1 hides the preview here, while initData hides it for types 1
            // and 6.
            case R.id.rb_recharge_zyyp:
                if (tvHint9.getVisibility() == View.VISIBLE) {
                    tvHint9.setVisibility(View.GONE);
                }
                tvHinttitle.setVisibility(View.VISIBLE);
                tvHint3.setVisibility(View.VISIBLE);
                tvHint16.setVisibility(View.GONE);
                tvHint5.setVisibility(View.VISIBLE);
                tvHint6.setVisibility(View.VISIBLE);
                tvHint8.setVisibility(View.VISIBLE);
                if (getUserisSubAccount("subAccount")) {
                    tvHint2.setVisibility(View.GONE);
                } else {
                    tvHint2.setVisibility(View.VISIBLE);
                }
                tvHint.setVisibility(View.GONE);
                if (getUserType() == 1) {
                    tvMiane.setText("每户购券面额:");
                    tvRechargeAmountshow.setVisibility(View.GONE);
                    tvRechargeZhehoushifue.setVisibility(View.GONE);
                } else {
                    tvRechargeAmountshow.setVisibility(View.VISIBLE);
                    tvRechargeZhehoushifue.setVisibility(View.VISIBLE);
                }
                tvRechargeAmountshow.setText("");
                etRechargeAmount.setText("");
                type = 1;

                llRechargeDiqu.setVisibility(View.VISIBLE);
                llRechargeStation.setVisibility(View.VISIBLE);
                tvDiquFengexian.setVisibility(View.VISIBLE);
                tvStationFengexian.setVisibility(View.VISIBLE);
                if (getUserisSubAccount("subAccount")) {
                    llRechargeYplb.setVisibility(View.VISIBLE);
                }else {
                    llRechargeYplb.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.ll_recharge_diqu:
                // Hides the keyboard only when the window's soft input mode is unspecified, so it
                // does not cover the picker that opens next.
                if (getActivity().getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etRechargeAmount.getWindowToken(), 0);
                }
                // The vegetable voucher uses the county-level picker, because its outlet query
                // needs counityCode. Other products use the three stored lists.
                if (rbRechargeCaiquan.isChecked()){
                    showPickerPCC();
                }else {
                    showPicker();
                }
                break;

            case R.id.ll_recharge_station:
                // An outlet list needs a city, and tvRechargeShi holds the picked city, so the
                // region step must come first.
                if (tvRechargeShi.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请选择省份");
                    return;
                }

                if (rbRechargeCanyin.isChecked() || rbRechargeZhusu.isChecked() || rbRechargeYule.isChecked()||rbRechargeChaiyou.isChecked()||rbRechargeQiyou.isChecked()||rbRechargeJingdian.isChecked()|| rbRechargeDujia.isChecked() || rbRechargeChehou.isChecked() || rbRechargeShangpu.isChecked()||rbRechargeCaiquan.isChecked()) {
                    // The dialog is shown before the query starts; the callbacks of the query
                    // started below close it.
                    progressDialog = new ProgressDialog(getContext());
                    progressDialog.setMessage("正在加载，请稍后...");
                    progressDialog.show();
                    // Routing by product. Life categories query by city and subType, fuels query
                    // gas stations by city, and the vegetable voucher queries by county code.
                    if (rbRechargeCanyin.isChecked() || rbRechargeZhusu.isChecked() || rbRechargeYule.isChecked()|| rbRechargeJingdian.isChecked()|| rbRechargeDujia.isChecked() || rbRechargeChehou.isChecked() || rbRechargeShangpu.isChecked()) {
                        inquiryLifeCityListRequest();
                    } else if(rbRechargeChaiyou.isChecked()||rbRechargeQiyou.isChecked()){
                        inquiryStationRequest();
                    } else if (rbRechargeCaiquan.isChecked()){
                        inquiryVegeRequest();
                    }
                } else {
                    ToastUtil.showToast("请选择商品");
                    return;
                }
                break;

            case R.id.bt_recharge_cancle:
                getActivity().finish();
                break;
            case R.id.bt_recharge_sure:
            // No ids extra. Sub-accounts go through the two confirmation dialogs with isALl 0.
            // Other accounts post directly, after the voucher type, product, region and outlet
            // checks.
            if (ids==null){
                if (!etRechargeAmount.getText().toString().isEmpty() && etRechargeAmount != null) {
                    if (getUserisSubAccount("subAccount")) {
                        if (getUserType() ==  2 && (!rbRechargeQiyou.isChecked() && !rbRechargeChaiyou.isChecked())) {
                            ToastUtil.showToast("请选择粉丝券类型");
                            return;
                        }
                        // Type-5 sub-accounts always sell with oilType 3, whatever radio is
                        // checked.
                        if (getUserType() ==  5){
                            oilType = 3;
                        }
                        stationId = Integer.parseInt(getUserInfo("subAccountId"));
                        // Sub-account sales are capped at 20000. The ticket request is sent only
                        // if the user accepts both dialogs.
                        if (Float.parseFloat(etRechargeAmount.getText().toString().trim()) <= 20000) {
                            showSubAccountRechargeMakeSureTip1(Float.parseFloat(etRechargeAmount.getText().toString().trim()), 0);
                        } else {
                            ToastUtil.showToast("限额20000元,请重新输入");
                        }
                    } else {
                        if (!(rbRechargeTyyp.isChecked() || rbRechargeZyyp.isChecked())) {
                            ToastUtil.showToast("请选择粉丝券类型");
                            return;
                        }

                        if (rbRechargeTyyp.isChecked()) {
                            // General vouchers allow up to 500000. The request uses the stored
                            // user name and no id list.
                            if (Float.parseFloat(etRechargeAmount.getText().toString().trim()) <= 500000) {
                                userId = getUserId();
                                UserTicketAddAllTyypRequist();
                            } else {
                                ToastUtil.showToast("限额500000元,请重新输入");
                            }
                        } else if (rbRechargeZyyp.isChecked()) {
                            if (!(rbRechargeQiyou.isChecked() || rbRechargeChaiyou.isChecked() || rbRechargeCanyin.isChecked() || rbRechargeZhusu.isChecked() || rbRechargeYule.isChecked() || rbRechargeJingdian.isChecked() || rbRechargeDujia.isChecked() || rbRechargeChehou.isChecked() || rbRechargeShangpu.isChecked())) {
                                ToastUtil.showToast("请选择商品类型");
                                return;
                            }

                            if (tvRechargeShi.getText().toString().isEmpty()) {
                                ToastUtil.showToast("请选择省份");
                                return;
                            }

                            if (tvRechargeStationname.getText().toString().isEmpty()) {
                                ToastUtil.showToast("请选择加油站");
                                return;
                            }

                            // Commas are removed before parsing, so "1,000" is checked as 1000
                            // against the 20000 cap.
                            if (Float.parseFloat(etRechargeAmount.getText().toString().trim().replace(",","")) <= 20000) {
                                userId = getUserId();
                                // This request sends the preview text, not the typed amount, as
                                // the balance.
                                UserTicketAddAllZyypRequest();
                            } else {
                                ToastUtil.showToast("限额20000元,请重新输入");
                            }
                        }
                    }
                } else {
                    ToastUtil.showToast("请输入金额");
                }
            }
            else{
                // Ids present. Sub-accounts confirm through the dialogs with isALl 1, which leads
                // to UserTicketAddZyypRequest and then to payment creation.
                if (getUserisSubAccount("subAccount")) {
                    if (getUserType() ==  2 && (!rbRechargeQiyou.isChecked() && !rbRechargeChaiyou.isChecked())) {
                        ToastUtil.showToast("请选择油品类型");
                        return;
                    }
                    // Type-5 sub-accounts must have one of the seven life category radios checked.
                    if (getUserType() ==  5 && !(rbRechargeCanyin.isChecked() || rbRechargeZhusu.isChecked() || rbRechargeYule.isChecked()|| rbRechargeJingdian.isChecked()|| rbRechargeDujia.isChecked() || rbRechargeChehou.isChecked() || rbRechargeShangpu.isChecked()) ) {
                        ToastUtil.showToast("请选择商品");
                        return;
                    }

                    stationId = Integer.parseInt(getUserInfo("subAccountId"));
                    if (etRechargeAmount.getText().toString().trim().isEmpty()) {
                        ToastUtil.showToast("请输入金额");
                        return;
                    }
                    if (Float.parseFloat(etRechargeAmount.getText().toString().trim().replace(",", "")) <= 20000) {
                        showSubAccountRechargeMakeSureTip1(Float.parseFloat(etRechargeAmount.getText().toString().trim()), 1);
                    } else {
                        ToastUtil.showToast("限额20000元,请重新输入");
                    }
                } else {
                    if (!(rbRechargeTyyp.isChecked() || rbRechargeZyyp.isChecked())) {
                        ToastUtil.showToast("请选择粉丝券类型");
                        return;
                    }

                    // General vouchers with ids check the amount and the 500000 cap, then post for
                    // the listed accounts.
                    if (rbRechargeTyyp.isChecked()) {
                        if (etRechargeAmount.getText().toString().trim().isEmpty()) {
                            ToastUtil.showToast("请输入金额");
                            return;
                        }
                        if (Float.parseFloat(etRechargeAmount.getText().toString().trim()) <= 500000) {
                            userId = getUserId();
                            UserTicketAddTyypRequist();
                        } else {
                            ToastUtil.showToast("限额500000元,请重新输入");
                        }
                    } else if (rbRechargeZyyp.isChecked()) {
                        // Unlike the no-ids branch, the vegetable-voucher radio counts as a valid
                        // product here.
                        if (!(rbRechargeQiyou.isChecked() || rbRechargeChaiyou.isChecked() || rbRechargeCanyin.isChecked() || rbRechargeZhusu.isChecked() || rbRechargeYule.isChecked() || rbRechargeJingdian.isChecked() || rbRechargeDujia.isChecked() || rbRechargeChehou.isChecked() || rbRechargeShangpu.isChecked()||rbRechargeCaiquan.isChecked())) {
                            ToastUtil.showToast("请选商品类型");
                            return;
                        }
                        if (tvRechargeShi.getText().toString().isEmpty()) {
                            ToastUtil.showToast("请选择省份");
                            return;
                        }
                        if (tvRechargeStationname.getText().toString().isEmpty()) {
                            ToastUtil.showToast("请选择网点");
                            return;
                        }
                            userId = getUserId();

                            // Vegetable vouchers hand off to FansVegeRechargeActivity with the
                            // outlet's stationId and dotId, the ids and the PAY_TO_ACC value,
                            // unless idCount is above 1000. Any other dedicated product only shows
                            // a message.
                            if (rbRechargeCaiquan.isChecked()){
                                if (idCount>1000){
                                    ToastUtil.showToast("暂不支持多人充值菜券");
                                    return;
                                }else {
                                    FansVegeRechargeActivity.launch(getActivity(),stationId,dotId,ids,pay_to_acc);
                                }
                            }else
                            ToastUtil.showToast("功能维护中......");
                        }

                }

            }

        }
    }

    /**
     * Risk notice dialog with a title and message; both buttons only close it.
     */
    private void showTips() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("风险提示")
                .setMessage("购买某一商家的粉丝券在线充值是一种预付费行为，其风险在于商家能否持续经营，若非全面考察，请您谨慎操作，最高限额5000元。")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create()
                .show();
    }


    /**
     * Posts a ticket purchase for the ids from the Intent. It sends the trimmed typed amount as
     * the balance, plus the current oilType, stationId and sub-account flag as 1 or 0. Success
     * needs isSuccess and a true returnStatus on the first data entry; the activity then closes.
     * On failure, respCode 1004 or 1005 clears the stored login and opens MainActivity, 1 shows
     * the server text, 0 shows nothing, and any other code shows a generic failure.
     */
    private void UserTicketAddTyypRequist() {
        //请求参数
        String balance = etRechargeAmount.getText().toString().trim();
        int isSubAccount = getUserisSubAccount("subAccount") ? 1 : 0;

        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Reset first, so a reply that fails to parse leaves null and the catch block
                // reports a network error instead of the old reply's code.
                result = null;
                try {
                    Gson gson = new Gson();
                    Type type1 = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type1);

                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // Only the first data entry is checked; a null data list ends the
                            // callback with no message.
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()){
                                getActivity().finish();
                                ToastUtil.showToast("购券成功");
                            }else {
                                ToastUtil.showToast("购券失败");
                            }
                        }
                    }else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("购券失败");
                        }
                    }
                } catch (Exception e) {
                    // If parsing worked but later code threw (for example on an empty data list),
                    // the code is handled like a failed reply.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("购券失败");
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
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://app.service.example/api/user/ticket/add.json", OilApi.UserAddTicketNew(getUserId(),isSubAccount,ids,balance,oilType,stationId,getUserToken()));


    }
    /**
     * Posts a general-voucher purchase without an id list, built by OilApi.UserAddTicket from the
     * stored user name, the typed balance, the sub-account flag and a fixed subAccount of 0. The
     * reply is handled as in UserTicketAddTyypRequist.
     */
    private void UserTicketAddAllTyypRequist() {
        //请求参数
        String balance = etRechargeAmount.getText().toString().trim();
        int isSubAccount = getUserisSubAccount("subAccount") ? 1 : 0;
        int subAccount = 0;

        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }
            @Override
            public void onSuccess(String s, Call call, Response response) {
                result = null;
                try {
                    Gson gson = new Gson();
                    Type type1 = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type1);

                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()){
                                getActivity().finish();
                                ToastUtil.showToast("购券成功");
                            }else {
                                ToastUtil.showToast("购券失败");
                            }
                        }
                    }else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("购券失败");
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("购券失败");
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
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://app.service.example/api/user/ticket/add.json", OilApi.UserAddTicket(getUserId(),getUserInfo("name"),isSubAccount,balance,subAccount,getUserToken()));


    }

    /**
     * Creates an order for the listed ids with the typed amount, commas removed. If the reply has
     * data, the first order number goes to placeOrder. The parsed reply stays in orderBean for the
     * success screen; respCode is not checked here.
     */
    private void UserTicketAddZyypRequest() {
        //请求参数
        String balance = etRechargeAmount.getText().toString().trim().replace(",", "");
        int isSubAccount = getUserisSubAccount("subAccount") ? 1 : 0;

        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("recharge","onSuccess线下11: "+s);
                Gson gson = new Gson();
                // Overwrites the order that placeOrder and onResume will read, so a later call
                // replaces the earlier order's success data.
                orderBean = gson.fromJson(s, PayOrderBean.class);
                if(orderBean.getData()!=null){
                    placeOrder(orderBean.getData().get(0).getOrderNo());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://app.service.example/api/user/ticket/add.json", OilApi.UserAddTicket(getUserId(), isSubAccount, ids, balance, oilType, stationId, getUserToken()));

    }
    /**
     * Records an offline sale for a sub-account. The balance is the preview text with commas
     * removed, so "1,000.00" becomes "1000.00". A reply with respCode 0 counts as success only
     * when the first entry's cashAmount is 0; a respCode 0 with no data shows the server text
     * instead.
     */
    private void UserTicketAddAllZyypRequest() {
        //请求参数
        String balance = tvRechargeAmountshow.getText().toString().trim().replace(",", "");
        int isSubAccount = getUserisSubAccount("subAccount") ? 1 : 0;

        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("recharge","onSuccess线下: "+s);
                result = null;
                try {

                    Gson gson = new Gson();
                    Type type1 = new TypeToken<ResultBean<RegistResultNewBean>>(){}.getType();
                    result = gson.fromJson(s, type1);
                    // This request decides success by respCode 0 rather than isSuccess, and parses
                    // its data as RegistResultNewBean.
                    if (result.getRespCode() == 0) {
                        if (result.getData() != null) {
                            if (((RegistResultNewBean) result.getData().get(0)).getCashAmount() == 0) {
                                getActivity().finish();
                                ToastUtil.showToast("购券成功");
                            } else {
                                ToastUtil.showToast("购券失败");
                            }
                        }else {
                            ToastUtil.showToast(result.getRespDescription());

                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        // The server text is shown for every non-zero code before the branch
                        // below, which can show a second message for the same reply.
                        ToastUtil.showToast(result.getRespDescription());

                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("充值失败");
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("充值失败");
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
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://app.service.example/api/user/ticket/add.json", OilApi.UserAddTicketNew(getUserId(), isSubAccount, ids, balance, oilType, stationId, getUserToken()));

    }

    /**
     * Lists vegetable outlets for counityCode. A non-empty list fills vegeNames in the same order
     * as vegeStations and opens the outlet picker. An empty or missing list shows a "no outlet
     * found" message. Both callbacks close the progress dialog first.
     */
    private void inquiryVegeRequest(){
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());

        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }
            @Override
            public void onSuccess(String s, Call call, Response response) {
                progressDialog.dismiss();
                try {
                    Gson gson = new Gson();
                    Type type1 = new TypeToken<ResultBean<VegeStation>>() {
                    }.getType();
                    ResultVege = gson.fromJson(s, type1);

                    if (ResultVege.isSuccess()) {
                        // Requires at least one entry; the gas station and life queries only check
                        // for null.
                        if (ResultVege.getData() != null && ResultVege.getData().size()>0) {
                            vegeStations = ResultVege.getData();
                            vegeNames = new ArrayList<>();
                            for (int i = 0; i < vegeStations.size(); i++) {

                                String placeName = vegeStations.get(i).getPlaceName();
                                vegeNames.add(placeName);
                            }

                            // Hides the keyboard before the picker appears, under the same
                            // soft-input condition as the region row.
                            if (getActivity().getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(etRechargeAmount.getWindowToken(), 0);
                            }
                            showPickerVegeStation();
                        }else {
                            ToastUtil.showToast("查无网点");
                        }

                    } else {
                        int respCode = ResultVege.getRespCode();
                        String respDescription = ResultVege.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    if (ResultVege != null) {
                        int respCode = ResultVege.getRespCode();
                        String respDescription = ResultVege.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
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
                progressDialog.dismiss();

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://data.service.example/vege/equipment/place/list", OilApi.inquiryVegeStation(getUserId(),counityCode, getUserToken()));

    }

    /**
     * Fetches gas stations for cityName and opens showPicker2 with their names. Unlike the
     * vegetable query, an empty but non-null list still opens the picker.
     */
    private void inquiryStationRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());

        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }
            @Override
            public void onSuccess(String s, Call call, Response response) {
                progressDialog.dismiss();
                try {
                    Gson gson = new Gson();
                    Type type1 = new TypeToken<ResultBean<GasStation>>() {
                    }.getType();
                    Result1 = gson.fromJson(s, type1);
                    if (Result1.isSuccess()) {
                        if (Result1.getData() != null) {
                            gasStations = Result1.getData();
                            stationNames = new ArrayList<>();
                            // Builds stationNames in the same order as gasStations, so the picker
                            // index maps straight back to the station.
                            for (int i = 0; i < gasStations.size(); i++) {

                                String stationName = gasStations.get(i).getStationName();
                                gasStations.get(i).getSpecTicketDiscount();
                                gasStations.get(i).getSpecTicketDiscountDiesel();
                                stationNames.add(stationName);
                            }
                            if (getActivity().getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(etRechargeAmount.getWindowToken(), 0);
                            }
                            showPicker2();
                        }else {
                            ToastUtil.showToast("查无网点");

                        }

                    } else {
                        int respCode = Result1.getRespCode();
                        String respDescription = Result1.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    if (Result1 != null) {
                        int respCode = Result1.getRespCode();
                        String respDescription = Result1.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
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
                progressDialog.dismiss();

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://app.service.example/api/station/city/list.json", OilApi.inquiryStation(getUserId(), cityName,1,999999, getUserToken()));

    }
    /**
     * Fetches outlets for the current life category (subType) in cityName and builds lifeCityNames
     * in list order for showPicker3. A null list shows a "no outlet found" message.
     */
    private void inquiryLifeCityListRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());

        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }
            @Override
            public void onSuccess(String s, Call call, Response response) {
                progressDialog.dismiss();
                try {
                    Gson gson = new Gson();
                    Type type1 = new TypeToken<ResultBean<LifeCityList>>() {
                    }.getType();
                    Result3 = gson.fromJson(s, type1);
                    if (Result3.isSuccess()) {
                        if (Result3.getData() != null) {
                            lifeCityListList = Result3.getData();
                            lifeCityNames = new ArrayList<>();
                            for (int i = 0; i < lifeCityListList.size(); i++) {
                                String lifeCityName = lifeCityListList.get(i).getStationName();
                                lifeCityNames.add(lifeCityName);
                            }
                            if (getActivity().getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(etRechargeAmount.getWindowToken(), 0);
                            }
                            showPicker3();
                        }else {
                            ToastUtil.showToast("查无网点");

                        }

                    } else {
                        int respCode = Result3.getRespCode();
                        String respDescription = Result3.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    if (Result3 != null) {
                        int respCode = Result3.getRespCode();
                        String respDescription = Result3.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else {
                        e.printStackTrace();
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }






            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                progressDialog.dismiss();

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://app.service.example/api/life/city/list.json", OilApi.inquiryLifeCityList(getUserId(), cityName,subType, getUserToken()));

    }
    /**
     * Loads the rates of the outlet in stationId. The first entry's petrol, diesel and web rates
     * go into the static fields the preview reads. It runs from initData for type-2 sub-accounts
     * and after each gas station pick, and only the first data entry is used.
     */
    private void inquiryDiscountRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type1 = new TypeToken<ResultBean<StationDiscountBean>>() {
                    }.getType();
                   Result2 = gson.fromJson(s, type1);

                    if (Result2.isSuccess()) {
                        if (Result2.getData() != null) {
                            stationDiscountBeanList = Result2.getData();
                            // An empty data list throws here, and the catch block then handles the
                            // parsed reply's code.
                            qiyouDiscount = stationDiscountBeanList.get(0).getSpecTicketDiscount();
                            chaiyouDiscount = stationDiscountBeanList.get(0).getSpecTicketDiscountDiesel();
                            webDiscount = stationDiscountBeanList.get(0).getWebDiscount();
                            if (qiyouDiscount == 0 && chaiyouDiscount == 0) {
                                llBtns.setVisibility(View.VISIBLE);
                            } else {
                                llBtns.setVisibility(View.VISIBLE);
                            }

                        }

                    } else {
                        int respCode = Result2.getRespCode();
                        String respDescription = Result2.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    if (Result2 != null) {
                        int respCode = Result2.getRespCode();
                        String respDescription = Result2.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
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
        }, "https://app.service.example/api/station/discount/get.json", OilApi.inquiryStationDiscount(getUserId(), stationId, getUserToken()));

    }
    /**
     * Same flow for life outlets. The first entry's special rate goes to feiyouDiscount, which
     * type-5 sub-accounts and non-fuel products use in the preview; the petrol and diesel rates
     * are left as they were.
     */
    private void inquiryLifeDiscountRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type1 = new TypeToken<ResultBean<StationDiscountBean>>() {
                    }.getType();
                    Result2 = gson.fromJson(s, type1);

                    if (Result2.isSuccess()) {
                        if (Result2.getData() != null) {
                            stationDiscountBeanList = Result2.getData();
                            feiyouDiscount = stationDiscountBeanList.get(0).getSpecTicketDiscount();
                            webDiscount = stationDiscountBeanList.get(0).getWebDiscount();
                        }

                    } else {
                        int respCode = Result2.getRespCode();
                        String respDescription = Result2.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            // Builds the login intent on the application context from
                            // SampleApplicationLike rather than on the fragment's context.
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    if (Result2 != null) {
                        int respCode = Result2.getRespCode();
                        String respDescription = Result2.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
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
        }, "https://app.service.example/api/life/discount/get.json", OilApi.inquiryStationDiscount(getUserId(), stationId, getUserToken()));

    }

    /**
     * Three-level region picker over the stored lists. On selection the second and third levels
     * become the province and city labels, the county label is cleared and cityName is updated.
     * The outlet name is also blanked, so any earlier outlet must be picked again.
     */
    private void showPicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String op2;
                String op3;
                // Level two is the list at options1 in options2Items; level three is the list at
                // options1, then options2, in options3Items.
                op2 = (String) ((List) options2Items.get(options1)).get(options2);
                op3 = (String) ((List) ((List) options3Items.get(options1)).get(options2)).get(options3);
                tvRechargeShi.setText(op3);
                tvRechargeProvince.setText(op2);
                tvRechargeQu.setText("");
                cityName = op3;
                tvRechargeStationname.setText("");
                tvRechargeDiqutitle.setText("");
            }
        }).build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();

    }
    /**
     * County-level picker built from the bundled cities.json. loadCitys runs first and reuses its
     * lists after the first call.
     */
    private void showPickerPCC() {
        loadCitys();
        OptionsPickerView pvOptions=new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String p = provinceList.get(options1);
                String c = cityList.get(options1).get(options2);
                String coun = counityList.get(options1).get(options2).get(options3);
                tvRechargeShi.setText(c);
                tvRechargeProvince.setText(p);
                tvRechargeQu.setText(coun);
                cityName = c;
                tvRechargeStationname.setText("");
                tvRechargeDiqutitle.setText("");
                // Looks up the same three indices in provinceBeanList to get the county's code,
                // which the string lists do not carry.
                counityCode = provinceBeanList.get(options1).getCities().get(options2).getCounties().get(options3).getValue();


            }
        }).build();
        pvOptions.setPicker(provinceList, cityList, counityList);
        pvOptions.show();
    }
    /**
     * Gas station picker. The chosen index maps to gasStations for stationId, the amount is
     * cleared, and that station's discount is fetched.
     */
    private void showPicker2() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String stationname = (String) stationNames.get(options1);
                stationId = gasStations.get(options1).getStationId();
                tvRechargeStationname.setText(stationname);
                tvRechargeStationtitle.setText("");
                // Clearing the amount empties the preview, so it is not left showing the previous
                // outlet's rate.
                etRechargeAmount.setText("");
                inquiryDiscountRequest();
            }
        }).setContentTextSize(14).build();

        pvOptions.setPicker(stationNames);
        pvOptions.show();

    }
    /**
     * Life outlet picker. It works like showPicker2 but fetches the life discount, which sets
     * feiyouDiscount.
     */
    private void showPicker3() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String stationname = (String) lifeCityNames.get(options1);
                stationId = lifeCityListList.get(options1).getStationId();
                tvRechargeStationname.setText(stationname);
                tvRechargeStationtitle.setText("");
                etRechargeAmount.setText("");
                inquiryLifeDiscountRequest();
            }
        }).setContentTextSize(14).build();

        pvOptions.setPicker(lifeCityNames);
        pvOptions.show();

    }
    /**
     * Vegetable outlet picker. It stores the outlet's business id as stationId, plus equCode and
     * dotId; no discount query follows.
     */
    private void showPickerVegeStation(){
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String vegeStationName = (String) vegeNames.get(options1);
                tvRechargeStationname.setText(vegeStationName);
                tvRechargeStationtitle.setText("");
                etRechargeAmount.setText("");
                stationId = vegeStations.get(options1).getBusinessId();
                equCode = vegeStations.get(options1).getEquCode();
                dotId = vegeStations.get(options1).getDotId();
            }
        }).setContentTextSize(14).build();

        pvOptions.setPicker(vegeNames);
        pvOptions.show();
    }

    /**
     * First of two confirmation dialogs for sub-account sales. It states that only the face value
     * is recorded and the net amount is collected offline. Its confirm button opens the second
     * dialog with the same amount and isALl; cancel ends the flow. The amount is only passed on,
     * not shown.
     */
    private void showSubAccountRechargeMakeSureTip1(double amount, int isALl) {
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView dialog_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        dialog_title.setText("知情提示");
        final TextView dialog_message = (TextView) window.findViewById(R.id.tv_dialog_message);
        Button dialog_cancel = (Button) window.findViewById(R.id.dialog_cancel);
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button dialog_sure = (Button) window.findViewById(R.id.dialog_sure);
        dialog_sure.setText("知道");
        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second dialog is built before this one closes; both use the same
                // dialog_pickup layout.
                showSubAccountRechargeMakeSureTip2(amount, isALl);
                dialog.dismiss();
            }
        });
        dialog_message.setText("　　线下充值仅记录客户充值面额，折后实收额应于线下另行收取，您知道吗？");


    }


    /**
     * Second dialog, asking the seller to confirm the net amount was received. Its message quotes
     * the preview text and the typed amount, worded by oilType: 1, 2, or any other value. Confirm
     * with isALl 0 sends UserTicketAddAllZyypRequest, but only for user types 2 and 5; isALl 1
     * sends UserTicketAddZyypRequest.
     */
    private void showSubAccountRechargeMakeSureTip2(double amount, int isALl) {
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView dialog_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        dialog_title.setText("资金核实");
        dialog_title.setTextColor(getResources().getColor(R.color.spinnerpop));
        final TextView dialog_message = (TextView) window.findViewById(R.id.tv_dialog_message);
        Button dialog_cancel = (Button) window.findViewById(R.id.dialog_cancel);
        dialog_cancel.setTextColor(getResources().getColor(R.color.spinnerpop));
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button dialog_sure = (Button) window.findViewById(R.id.dialog_sure);
        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // For isALl 0 with any user type other than 2 or 5, confirming only closes the
                // dialog.
                if (isALl == 0) {
                    if (getUserType() == 2 || getUserType() == 5) {
                        UserTicketAddAllZyypRequest();
                    }
                }else {
                    UserTicketAddZyypRequest();
                }


            }
        });

        dialog_message.setTextColor(getResources().getColor(R.color.spinnerpop));
        // The wording is chosen when the dialog opens, so it reflects oilType at that moment.
        if (oilType == 1) {
            dialog_message.setText("　　预售汽油专票面值" + tvRechargeAmountshow.getText().toString() + "，线下应收客户净款" + etRechargeAmount.getText().toString() + "元！您确定已收讫吗？");
        } else if (oilType == 2) {
            dialog_message.setText("　　预售柴油专票面值" + tvRechargeAmountshow.getText().toString() + "，线下应收客户净款" + etRechargeAmount.getText().toString() + "元！您确定已收讫吗？");
        } else {
            dialog_message.setText("　　预售粉丝券面值" + tvRechargeAmountshow.getText().toString() + "，线下应收客户净款" + etRechargeAmount.getText().toString() + "元！您确定已收讫吗？");

        }


    }

    /**
     * Creates a payment for orderNo through the payment-create endpoint.
     * WXPayEntryActivity.massage is set to 2 before the call; onResume opens the success screen
     * only when it later reads 20. If the reply's first content is the text "true", no payment is
     * needed and the success screen opens at once. Otherwise the content is JSON for a WeChat Pay
     * request, which is copied into a PayReq and sent.
     */
    private void placeOrder(String orderNo) {
        Log.e("recharge", "placeOrder: "+getUserId()+"  "+orderNo);
        WXPayEntryActivity.massage=2;
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());

        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {


            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("recharge","placeOrder_onSuccess: "+s);

                Gson gson = new Gson();
                GoWeChatPayBean weChatPayBean=gson.fromJson(s,GoWeChatPayBean.class);
                // With no data, the server's description is shown and the flow stops.
                if (weChatPayBean.getData()==null){
                    ToastUtil.showToast(weChatPayBean.getRespDescription());
                }else {
                    // The success extras come from orderBean, so it must still hold the order this
                    // payment was made for.
                    if (weChatPayBean.getData().get(0).getContent().equals("true")) {
                        //无需微信支付，直接进入购券成功页
                        Intent intent = new Intent(getContext(), GouquanSuccessActivity.class);
                        intent.putExtra("orderNo", orderBean.getData().get(0).getOrderNo());
                        intent.putExtra("cashAmount", orderBean.getData().get(0).getCashAmount());
                        intent.putExtra("ticketAmount", orderBean.getData().get(0).getTicketAmount());
                        getContext().startActivity(intent);
                    } else {
                        //调取微信支付
                        String content = weChatPayBean.getData().get(0).getContent();
                        // The content string is a second JSON document, parsed on its own into
                        // WXContentBean.
                        WXContentBean contentBean=gson.fromJson(content,WXContentBean.class);

                        // IWXAPI 是第三方app和微信通信的openapi接口
                        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "WECHAT_APP_ID");
                        api.registerApp("WECHAT_APP_ID");

                        // Each PayReq field is copied one-to-one from the parsed content;
                        // packageValue comes from getPackageX.
                        PayReq req = new PayReq();
                        req.appId = contentBean.getAppId();
                        req.partnerId = contentBean.getPartnerId();
                        req.prepayId = contentBean.getPrepayId();
                        req.packageValue = contentBean.getPackageX();
                        req.nonceStr = contentBean.getNonceStr();
                        req.timeStamp = contentBean.getTimeStamp();
                        req.sign = contentBean.getPaySign();
                        api.sendReq(req);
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
        }, "https://app.service.example/api/payment/create.json", OilApi.paymentCreat(getUserId(), orderNo, 1, getUserToken()));
    }

    /**
     * 根据SharedPreferences获取user表中的用户类型
     *
     * @return 用户类型
     */
    public int getUserType() {
        // The type is stored as text and parsed on every call; a missing entry gives 0.
        int usertype = Integer.valueOf(getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_type", "0"));
        return usertype;
    }

    /**
     * 根据SharedPreferences获取user表中的用户token（即用户登录唯一标识）
     *
     * @return 用户token
     */
    private String getUserToken() {
        // A missing token comes back as the literal text "null", which the requests then send as
        // is.
        String userToken = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_token", "null");
        return userToken;
    }

    /**
     * 根据SharedPreferences获取user表中的用户id
     *
     * @return 用户id
     */
    private int getUserId() {
        // A missing id gives 0.
        Integer userid = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getInt("user_id", 0);
        return userid;
    }

    /**
     * 通过key获取user表中"user_"+key对应的字符串值
     */
    public String getUserInfo(String key) {
        // Keys are prefixed, so getUserInfo("subAccountId") reads "user_subAccountId". A missing
        // entry returns the text "null".
        return getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_" + key, "null");
    }
    /**
     * 通过key获取user表中"user_"+key对应的布尔值
     */
    public Boolean getUserisSubAccount(String key) {
        // A missing entry counts as not a sub-account. The boxed result is unboxed wherever it is
        // used in a condition.
        return getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getBoolean("user_" + key, false);
    }

    /**
     * 禁用单选
     */
    public void disableRadioGroup(RadioGroup group) {
        // Only direct children are disabled; radios nested deeper in the group are not touched.
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setEnabled(false);
        }
    }

    /**
     * 启用单选
     */
    public void enableRadioGroup(RadioGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setEnabled(true);
        }
    }

    /**
     * Category handlers share one shape. Each clears all product radios and the region and outlet
     * labels, checks its own radio, and sets oilType 3 and its own subType (1 here). Type-5
     * sub-accounts keep the region and outlet rows hidden, because their outlet is fixed.
     */
    @OnClick(R.id.rb_recharge_canyin)
    public void onRbRechargeCanyinClicked() {
        cleanRb();
        rbRechargeCanyin.setChecked(true);

        subType = 1;
        oilType = 3;

        if (getUserType()==5){
            if (getUserisSubAccount("subAccount")){
                llRechargeDiqu.setVisibility(View.GONE);
                llRechargeStation.setVisibility(View.GONE);
            }else {
                llRechargeDiqu.setVisibility(View.VISIBLE);
                llRechargeStation.setVisibility(View.VISIBLE);
            }
        }else {
            llRechargeDiqu.setVisibility(View.VISIBLE);
            llRechargeStation.setVisibility(View.VISIBLE);
        }
        // lockVege then checks the vegetable-voucher radio, which runs cleanRb again and leaves
        // subType at 7 and oilType at 3.
        lockVege();
    }

    /**
     * Same as the handler above, with subType 2.
     */
    @OnClick(R.id.rb_recharge_zhusu)
    public void onRbRechargeZhusuClicked() {
        cleanRb();
        rbRechargeZhusu.setChecked(true);
        subType = 2;
        oilType = 3;
        if (getUserType() == 5) {
            if (getUserisSubAccount("subAccount")) {
                llRechargeDiqu.setVisibility(View.GONE);
                llRechargeStation.setVisibility(View.GONE);
            } else {
                llRechargeDiqu.setVisibility(View.VISIBLE);
                llRechargeStation.setVisibility(View.VISIBLE);
            }
        } else {
            llRechargeDiqu.setVisibility(View.VISIBLE);
            llRechargeStation.setVisibility(View.VISIBLE);
        }
        lockVege();
    }

    /**
     * Same pattern, with subType 3.
     */
    @OnClick(R.id.rb_recharge_yule)
    public void onRbRechargeYuleClicked() {
        cleanRb();
        rbRechargeYule.setChecked(true);
        subType = 3;
        oilType = 3;
        if (getUserType() == 5) {
            if (getUserisSubAccount("subAccount")) {
                llRechargeDiqu.setVisibility(View.GONE);
                llRechargeStation.setVisibility(View.GONE);
            } else {
                llRechargeDiqu.setVisibility(View.VISIBLE);
                llRechargeStation.setVisibility(View.VISIBLE);
            }
        } else {
            llRechargeDiqu.setVisibility(View.VISIBLE);
            llRechargeStation.setVisibility(View.VISIBLE);
        }
        lockVege();
    }

    /**
     * Same pattern, with subType 4.
     */
    @OnClick(R.id.rb_recharge_jingdian)
    public void onRbRechargeJingdianClicked() {
        cleanRb();
        rbRechargeJingdian.setChecked(true);
        subType = 4;
        oilType = 3;
        if (getUserType() == 5) {
            if (getUserisSubAccount("subAccount") ) {
                llRechargeDiqu.setVisibility(View.GONE);
                llRechargeStation.setVisibility(View.GONE);
            }else {
                llRechargeDiqu.setVisibility(View.VISIBLE);
                llRechargeStation.setVisibility(View.VISIBLE);
            }
        }else {
            llRechargeDiqu.setVisibility(View.VISIBLE);
            llRechargeStation.setVisibility(View.VISIBLE);
        }
        lockVege();
    }

    /**
     * Same pattern, with subType 5.
     */
    @OnClick(R.id.rb_recharge_dujia)
    public void onRbRechargeDujiaClicked() {
        cleanRb();
        rbRechargeDujia.setChecked(true);
        subType = 5;
        oilType = 3;
        if (getUserType() == 5) {
            if (getUserisSubAccount("subAccount")) {
                llRechargeDiqu.setVisibility(View.GONE);
                llRechargeStation.setVisibility(View.GONE);
            } else {
                llRechargeDiqu.setVisibility(View.VISIBLE);
                llRechargeStation.setVisibility(View.VISIBLE);
            }
        } else {
            llRechargeDiqu.setVisibility(View.VISIBLE);
            llRechargeStation.setVisibility(View.VISIBLE);
        }
        lockVege();
    }

    /**
     * Same pattern, with subType 6.
     */
    @OnClick(R.id.rb_recharge_chehou)
    public void onRbRechargeChehouClicked() {
        cleanRb();
        rbRechargeChehou.setChecked(true);
        subType = 6;
        oilType = 3;
        if (getUserType() == 5) {
            if (getUserisSubAccount("subAccount")) {
                llRechargeDiqu.setVisibility(View.GONE);
                llRechargeStation.setVisibility(View.GONE);
            } else {
                llRechargeDiqu.setVisibility(View.VISIBLE);
                llRechargeStation.setVisibility(View.VISIBLE);
            }
        } else {
            llRechargeDiqu.setVisibility(View.VISIBLE);
            llRechargeStation.setVisibility(View.VISIBLE);
        }
        lockVege();
    }

    /**
     * Same pattern, with subType 7.
     */
    @OnClick(R.id.rb_recharge_shangpu)
    public void onRbRechargeShangpuClicked() {
        cleanRb();
        rbRechargeShangpu.setChecked(true);
        subType = 7;
        oilType = 3;
        if (getUserType() == 5) {
            if (getUserisSubAccount("subAccount")) {
                llRechargeDiqu.setVisibility(View.GONE);
                llRechargeStation.setVisibility(View.GONE);
            } else {
                llRechargeDiqu.setVisibility(View.VISIBLE);
                llRechargeStation.setVisibility(View.VISIBLE);
            }
        } else {
            llRechargeDiqu.setVisibility(View.VISIBLE);
            llRechargeStation.setVisibility(View.VISIBLE);
        }
        lockVege();
    }

    /**
     * Vegetable-voucher handler, also run from onCreateView. It sets subType 7 like the handler
     * above. Its own lockVege call does nothing, because its radio is already checked at that
     * point.
     */
    @OnClick(R.id.rb_recharge_caiquan)
    public void onRbRechargeCaiquanClicked() {
        cleanRb();
        rbRechargeCaiquan.setChecked(true);
        subType = 7;
        oilType = 3;
        if (getUserType() == 5) {
            if (getUserisSubAccount("subAccount")) {
                llRechargeDiqu.setVisibility(View.GONE);
                llRechargeStation.setVisibility(View.GONE);
            } else {
                llRechargeDiqu.setVisibility(View.VISIBLE);
                llRechargeStation.setVisibility(View.VISIBLE);
            }
        } else {
            llRechargeDiqu.setVisibility(View.VISIBLE);
            llRechargeStation.setVisibility(View.VISIBLE);
        }
        lockVege();
    }
    // 菜券以外的选项被选中时，强制切回菜券
    private void lockVege(){
        // The recursion stops after one step, because onRbRechargeCaiquanClicked checks the
        // vegetable-voucher radio before it calls back here.
        if (!rbRechargeCaiquan.isChecked())onRbRechargeCaiquanClicked();
    }
    /**
     * Unchecks all ten product radios, but not the two voucher-type radios. It blanks the outlet
     * name and the three region labels and resets the outlet step title, so the confirm checks
     * fail until the region and outlet are picked again. cityName, counityCode and stationId keep
     * their old values.
     */
    private void cleanRb() {
        rbRechargeQiyou.setChecked(false);
        rbRechargeChaiyou.setChecked(false);
        rbRechargeCanyin.setChecked(false);
        rbRechargeZhusu.setChecked(false);
        rbRechargeYule.setChecked(false);
        rbRechargeJingdian.setChecked(false);

        rbRechargeDujia.setChecked(false);
        rbRechargeChehou.setChecked(false);
        rbRechargeShangpu.setChecked(false);
        rbRechargeCaiquan.setChecked(false);
        tvRechargeStationname.setText("");
        tvRechargeStationtitle.setText("第三步 请选择网点");
        tvRechargeShi.setText("");
        tvRechargeProvince.setText("");
        tvRechargeQu.setText("");
    }
    @Override
    public void onDestroyView() {
        // Unbinds the views bound in onCreateView.
        super.onDestroyView();
        unbinder.unbind();
    }
    /**
     * Parses cities.json once, with a non-null provinceBeanList meaning it is already done. It
     * builds three parallel lists: province names, city names per province, and county names per
     * city per province. For example, counityList.get(p).get(c) lists the counties of city c in
     * province p, at the same indices as provinceBeanList.
     */
    private void loadCitys() {
        if (provinceBeanList != null)return;
        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        counityList = new ArrayList<>();
        String json = FileUtils.getJson(getContext(), "cities.json");
        provinceBeanList = JsonUtils.array(json, ProvinceBean.class);
        for (ProvinceBean provinceBean : provinceBeanList) {
            List<String> clist = new ArrayList<>();
            List<List<String>> counitielist = new ArrayList<>();
            List<ProvinceBean.Cities> cities = provinceBean.getCities();
            for (ProvinceBean.Cities citie : cities) {
                List<String> counslist = new ArrayList<>();
                List<ProvinceBean.Cities.Counties> counties = citie.getCounties();
                for (ProvinceBean.Cities.Counties county : counties) {
                    // County names are collected before the city is added, so each counslist lines
                    // up with its city in clist.
                    counslist.add(county.getName());
                }
                clist.add(citie.getName());
                counitielist.add(counslist);
            }
            provinceList.add(provinceBean.getName());
            cityList.add(clist);
            counityList.add(counitielist);

        }
    }
    /**
     * On every resume, if WXPayEntryActivity.massage reads 20, this opens the success screen with
     * the first order in orderBean. orderBean is set only by UserTicketAddZyypRequest, so that
     * request must have completed first.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (WXPayEntryActivity.massage == 20) {
            Intent intent = new Intent(getContext(), GouquanSuccessActivity.class);
            intent.putExtra("orderNo", orderBean.getData().get(0).getOrderNo());
            intent.putExtra("cashAmount", orderBean.getData().get(0).getCashAmount());
            intent.putExtra("ticketAmount", orderBean.getData().get(0).getTicketAmount());
            getContext().startActivity(intent);
        }
    }

}
