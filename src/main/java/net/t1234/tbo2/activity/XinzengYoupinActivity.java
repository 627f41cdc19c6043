/*
 * Lets a fuel station account add a fuel product or change an existing product's listed price,
 * per-litre discount and sale status, and shows the resulting net price as the user types.
 * onCreate reads the account from the "user" shared preferences, picks which rows to show, fills
 * the form from the launching intent in edit mode, attaches the price and discount watchers, and
 * starts the product-type query. Choosing a name runs the type query again. Tapping the spec row
 * runs the spec query, and its response opens the spec popup. Save checks the form and then posts
 * an add or an update request. Fields carry the chosen type value, spec id, discount rate and
 * status between these steps.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.LifeDiscountBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.StationDiscountBean;
import net.t1234.tbo2.bean.SysGoodDefBean;
import net.t1234.tbo2.bean.SysGoodTypeBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.util.Utils;
import net.t1234.tbo2.widget.ListViewAdaptWidth;
import net.t1234.tbo2.widget.adapter.spinnerPopAdapter;

import okhttp3.Call;
import okhttp3.Response;

public class XinzengYoupinActivity extends BaseActivity{
    @BindView(R.id.xinzengyoupin_ib_back)
    ImageButton xinzengyoupinIbBack;
    @BindView(R.id.tv_xinzengyoupin_title)
    TextView tvXinzengyoupinTitle;
    @BindView(R.id.tv_xinzengyoupin_name)
    TextView tvXinzengyoupinName;
    @BindView(R.id.iv_xinzengyoupin_namejiantouright)
    ImageView ivXinzengyoupinNamejiantouright;
    @BindView(R.id.ll_xinzengyoupin_name)
    LinearLayout llXinzengyoupinName;
    @BindView(R.id.tv_xinzengyoupin_spec)
    TextView tvXinzengyoupinSpec;
    @BindView(R.id.iv_xinzengyoupin_specjiantouright)
    ImageView ivXinzengyoupinSpecjiantouright;
    @BindView(R.id.ll_xinzengyoupin_spec)
    LinearLayout llXinzengyoupinSpec;
    /**
     * Listed price input; its watcher keeps at most two decimals and recomputes the net price
     * shown in tvXinzengyoupinShishoujingjia.
     */
    @BindView(R.id.et_xinzengyoupin_price)
    EditText etXinzengyoupinPrice;
    @BindView(R.id.tv_xinzengyoupin_shishoujingjia)
    TextView tvXinzengyoupinShishoujingjia;
    /**
     * Shows the sale status as text; Save maps this text back to the numeric status code sent with
     * an update.
     */
    @BindView(R.id.tv_xinzengyoupin_status)
    TextView tvXinzengyoupinStatus;
    @BindView(R.id.tv_xinzengyoupin_dec_title)
    TextView tvXinzengyoupinDecTitle;
    @BindView(R.id.bt_xinzengyoupin_save)
    Button btXinzengyoupinSave;
    @BindView(R.id.ll_xinzengyoupin_goodsname)
    LinearLayout llXinzengyoupinGoodsname;
    @BindView(R.id.ll_xinzengyoupin_goodsspec)
    LinearLayout llXinzengyoupinGoodsspec;
    @BindView(R.id.ll_xinzengyoupin_status)
    LinearLayout llXinzengyoupinStatus;
    /**
     * Made non-clickable in edit mode when the intent's "saleRebate" extra is 1.
     */
    @BindView(R.id.ll_xinzengyoupin_rebate)
    LinearLayout llXinzengyoupinRebate;
    @BindView(R.id.tv_xinzengyoupin_rebate)
    TextView tvXinzengyoupinRebate;
    /**
     * Per-litre discount input; Save accepts only values from 0.10 to 2.00 inclusive, and an empty
     * field counts as 0 and is rejected.
     */
    @BindView(R.id.et_xinzengyoupin_rebate)
    EditText etXinzengyoupinRebate;
    /**
     * Shown or hidden in onCreate depending on the user type and, for user type 1, the business
     * type.
     */
    @BindView(R.id.ll_rebate)
    LinearLayout llRebate;

    /**
     * Passed to setResult after a successful add or update, so the launching screen can tell that
     * a save happened.
     */
    private static final int RESULT_SAVEXZYPSUCCESS = 722;

    /**
     * Display names of product types, index-aligned with oilValueList; stays null until the first
     * type query succeeds, and the name popup does nothing while it is null.
     */
    private List<String> oilNameList;//油品类型
    /**
     * Fixed choices offered by initSpinnerPop3 and showPicker3, filled in initData.
     */
    private List<String> oilRebateList;//优惠比例
    /**
     * Status labels in the order of their codes: index 0 is code 1, index 1 is code 2, index 2 is
     * code 3.
     */
    private List<String> oilStatusList;//状态
    /**
     * Created from the first type response and afterwards cleared and refilled in place by later
     * responses.
     */
    private List<SysGoodTypeBean> sysGoodTypeBeanList;
    private List<SysGoodDefBean> sysGoodDefBeanList;
    private List<StationDiscountBean> stationDiscountBeanList;
    /**
     * Request value for each type at the same index as oilNameList; the chosen entry is copied
     * into value and sent with the spec query.
     */
    private ArrayList<String> oilValueList;//发送请求专用value

    /**
     * Labels built as "spec model", one per spec returned by the spec query.
     */
    private List<String> oilSpecList1;//油品规格
    /**
     * Spec ids at the same index as oilSpecList1; the chosen entry becomes defId.
     */
    private List<Integer> oilSpecList2;//油品规格

    /**
     * Last parsed responses are kept in fields so the catch blocks can still read the response
     * code when a later step throws.
     */
    private ResultBean<SysGoodTypeBean> goodTypeResult;
    private ResultBean<SysGoodDefBean> goodDefResult;
    private ResultBean result;

    /**
     * Read from "user_subAccountId" in onCreate and sent as the station id with the discount
     * query.
     */
    private int stationId;
    //更新油品需要的参数
    private String oilId;
    /**
     * 1 on sale, 2 sold out, 3 stopped; taken from the intent in edit mode and overwritten from
     * the status label when Save is pressed.
     */
    private int status;
    /**
     * Percentage used by the watchers as price - discount * (100 - rebate) / 100; starts from the
     * intent's "rebate" in edit mode and is replaced by consumeDiscount for user type 5.
     */
    private double rebate;

    private ArrayList<String> list;
    /**
     * One inflated popup layout, reused by every popup method, each of which replaces its adapter
     * and item listener before showing it.
     */
    private View myView;
    /**
     * Most recently created popup; the item listeners dismiss it after a selection.
     */
    private PopupWindow pw;
    /**
     * Set only when a product name is chosen; sent with the spec query.
     */
    private String value;//发送请求的
    /**
     * Chosen spec id; reset to 0 when a different name is picked, and taken from the intent in
     * edit mode.
     */
    private int defId;//发送请求的

    private List<LifeDiscountBean> lifeDiscountBeanList;
    private ResultBean<LifeDiscountBean> discountResult;
    /**
     * First entry returned by the discount query; stays 0 until that response arrives.
     */
    private double consumeDiscount;


    @Override
    protected int getContentView() {
        return R.layout.activity_xinzengyoupin;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything below, because getData and initSetting read and write the bound
        // views.
        ButterKnife.bind(this);

        // parseInt needs subAccountId to be stored as integer text; when the key is absent
        // getUserInfo returns the text "null" and parsing throws.
        stationId = Integer.parseInt(getUserInfo("subAccountId"));

        // For user type 1 the business type decides: 2 shows the discount row like user type 2, 5
        // fetches the consumption discount like user type 5, and other business types keep the
        // layout's own visibility.
        if (getUserType()==1){
            if (Utils.getBusinessType(XinzengYoupinActivity.this)==2){
                llRebate.setVisibility(View.VISIBLE);
            }else if (Utils.getBusinessType(XinzengYoupinActivity.this) == 5){
                inquiryLifeDiscountRequest();
            }
        }else if (getUserType() == 5){
            inquiryLifeDiscountRequest();
        } else if (getUserType()==2){
            llRebate.setVisibility(View.VISIBLE);
        }else {
            // Any other user type, including the default 0 from getUserType, hides the discount
            // row.
            llRebate.setVisibility(View.GONE);
        }
        // getData runs before initSetting adds the watchers, so the text it writes in edit mode
        // does not trigger them; for that case the net price is set directly inside getData.
        getData();
        initSetting();
        // Starts the type query and inflates the shared popup view; both must exist before the
        // name or spec rows are tapped.
        initData();



    }

    /**
     * Chooses the mode from intent extras: "add" equal to 1 gives add mode, otherwise "update"
     * equal to 2 gives edit mode with the fields filled and locked. With neither extra the form is
     * left as the layout and onCreate set it.
     */
    private void getData() {
        if (getIntent().getIntExtra("add",0)==1) {
            // The goods-name row is hidden for user type 5 and shown for user type 2; other types
            // keep the layout's setting.
            if (getUserType()==5){
                llXinzengyoupinGoodsname.setVisibility(View.GONE);
            }
            if (getUserType()==2){
                llXinzengyoupinGoodsname.setVisibility(View.VISIBLE);
            }
            // A new product has no status yet, so the status row is hidden and status stays 0
            // until an update sets it.
            llXinzengyoupinStatus.setVisibility(View.GONE);
            ivXinzengyoupinNamejiantouright.setVisibility(View.VISIBLE);
            ivXinzengyoupinSpecjiantouright.setVisibility(View.VISIBLE);
            tvXinzengyoupinTitle.setText("新增油品");
        } else if (getIntent().getIntExtra("update",0) == 2) {

            // A "saleRebate" of 1 locks the discount row; any other value, including a missing
            // extra, leaves it clickable.
            if (getIntent().getIntExtra("saleRebate",0)==1) {
                llXinzengyoupinRebate.setClickable(false);
            }else {
                llXinzengyoupinRebate.setClickable(true);
            }

            status = getIntent().getIntExtra("status",0);
            // Only codes 1 to 3 set a label; any other value leaves the status text as the layout
            // gives it.
            if (status == 1) {
                tvXinzengyoupinStatus.setText("在售");
            } else if (status == 2) {
                tvXinzengyoupinStatus.setText("售罄");
            } else if (status == 3) {
                tvXinzengyoupinStatus.setText("停售");
            }

            // Edit mode hides the arrows and, below, makes the name and spec rows non-clickable,
            // so only price, discount and status can be changed.
            llXinzengyoupinStatus.setVisibility(View.VISIBLE);
            ivXinzengyoupinNamejiantouright.setVisibility(View.GONE);
            ivXinzengyoupinSpecjiantouright.setVisibility(View.GONE);
            tvXinzengyoupinTitle.setText("修改价格");
            Intent intent = getIntent();
            tvXinzengyoupinName.setText(intent.getStringExtra("type"));
            llXinzengyoupinName.setClickable(false);

            if (getUserType()==5){
                llXinzengyoupinGoodsname.setVisibility(View.GONE);
            }
            if (getUserType()==2){
                llXinzengyoupinGoodsname.setVisibility(View.VISIBLE);
            }

            // Shown as "spec model", the same format as the entries in oilSpecList1.
            tvXinzengyoupinSpec.setText(intent.getStringExtra("spec") + " " + intent.getStringExtra("model"));
            llXinzengyoupinSpec.setClickable(false);
            etXinzengyoupinPrice.setText(BalanceFormatUtils.toStandardBalance(intent.getDoubleExtra("price",0)));
            etXinzengyoupinRebate.setText(BalanceFormatUtils.toStandardBalanceOneZero(intent.getDoubleExtra("rebate",0)));
            // A missing "oilId" extra gives the text "0", which the update request then sends as
            // id 0.
            oilId = String.valueOf(intent.getIntExtra("oilId", 0));
            rebate = intent.getDoubleExtra("rebate",0);
            defId = intent.getIntExtra("defId",0);

            // For user type 5 the intent's rebate is replaced by consumeDiscount, whatever value
            // that field holds at this point.
            if (getUserType() == 5){//优惠比例取消费折扣
                rebate = consumeDiscount;
            }
            // Here the net price is price minus rebate: a price of 7.50 and a rebate of 0.30 show
            // 7.20.
            tvXinzengyoupinShishoujingjia.setText(BalanceFormatUtils.toStandardBalance(intent.getDoubleExtra("price",0)-rebate));
        }
    }

    /**
     * Attaches one watcher to the price field and one to the discount field; both normalise the
     * typed text first and then recompute the net price.
     */
    private void initSetting() {
        //挂牌价
        etXinzengyoupinPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Keeps at most two decimals: "7.456" becomes "7.45" and the cursor moves to the
                // end. setText inside onTextChanged runs this watcher again with the shortened
                // text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        etXinzengyoupinPrice.setText(s);
                        etXinzengyoupinPrice.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor placed after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etXinzengyoupinPrice.setText(s);
                    etXinzengyoupinPrice.setSelection(2);
                }

                // A leading zero not followed by a dot is cut back to "0", so "05" becomes "0";
                // the return ends this pass because setText has already run the watcher again with
                // the new text.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etXinzengyoupinPrice.setText(s.subSequence(0, 1));
                        etXinzengyoupinPrice.setSelection(1);
                        return;
                    }
                }

                // Emptying the price clears the net price instead of parsing an empty string.
                if (TextUtils.isEmpty(s.toString())) {
                    tvXinzengyoupinShishoujingjia.setText("");
                }else {

                    // For user type 5 the rate is consumeDiscount truncated to a whole number, so
                    // 2.8 is used as 2.
                    if (getUserType() == 5){//优惠比例取消费折扣
                        rebate = (int)consumeDiscount;
                    }

                    Log.e("rebate",String.valueOf((100-rebate)/100));
                    Log.e("rebate",String.valueOf(100-rebate));
                    // Net price is the listed price minus the entered per-litre discount scaled by
                    // (100 - rebate) / 100, the same as in the discount field's watcher.
                    String perLitre = etXinzengyoupinRebate.getText().toString();
                    // An empty discount counts as 0. Example: price 7.50 and discount 0.50 give
                    // 7.00 with rebate 0, and 7.10 with rebate 20, since 0.50 * 80 / 100 = 0.40.
                    double discount = TextUtils.isEmpty(perLitre) ? 0 : Double.parseDouble(perLitre);
                    tvXinzengyoupinShishoujingjia.setText(BalanceFormatUtils.toStandardBalance(Double.parseDouble(s.toString())-discount*((100-rebate)/100)));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        //优惠比例
        etXinzengyoupinRebate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Same normalisation as the price watcher: two decimals at most, "." becomes "0.",
                // and "05" becomes "0".
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        etXinzengyoupinRebate.setText(s);
                        etXinzengyoupinRebate.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etXinzengyoupinRebate.setText(s);
                    etXinzengyoupinRebate.setSelection(2);
                }

                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etXinzengyoupinRebate.setText(s.subSequence(0, 1));
                        etXinzengyoupinRebate.setSelection(1);
                        return;
                    }
                }

                // Recomputes only when both fields hold text, so clearing the discount leaves the
                // previous net price on screen, while the price watcher treats an empty discount
                // as 0.
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(etXinzengyoupinPrice.getText().toString())) {


                    if (getUserType() == 5){//优惠比例取消费折扣
                        rebate = (int)consumeDiscount;
                    }

                    Log.e("rebate",String.valueOf((100-rebate)/100));
                    Log.e("rebate",String.valueOf(100-rebate));

                    // Example: price 8.00, discount 1.00 and rebate 10 give 8.00 - 1.00 * 90 / 100
                    // = 7.10.
                    tvXinzengyoupinShishoujingjia.setText(BalanceFormatUtils.toStandardBalance(Double.parseDouble(etXinzengyoupinPrice.getText().toString())-Double.parseDouble(s.toString())*((100-rebate)/100)));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

    @Override
    protected void initData() {

        // The response arrives later, so oilNameList stays null until it succeeds and the name
        // popup has nothing to show before then.
        inquirySysGoodTypeRequest();


        //优惠比例
        oilRebateList = new ArrayList<>();
        oilRebateList.add("0.05");
        oilRebateList.add("0.10");
        oilRebateList.add("0.15");
        oilRebateList.add("0.20");
        oilRebateList.add("0.30");
        oilRebateList.add("0.40");
        oilRebateList.add("0.50");
        oilRebateList.add("0.60");
        oilRebateList.add("0.70");
        oilRebateList.add("0.80");
        oilRebateList.add("0.90");
        oilRebateList.add("1.00");
        oilRebateList.add("1.10");
        oilRebateList.add("1.20");
        oilRebateList.add("1.30");
        oilRebateList.add("1.40");
        oilRebateList.add("1.50");


        //状态
        oilStatusList = new ArrayList<>();
        oilStatusList.add("在售");
        oilStatusList.add("售罄");
        oilStatusList.add("停售");


        // Inflated once with no parent; all four popup methods reuse this same view.
        myView = getLayoutInflater().inflate(R.layout.spinner_pop, null);

    }

    /**
     * Builds and shows the name popup only when the type list has loaded; before that the tap has
     * no visible effect. The popup is anchored below the name text, shifted 150 pixels left.
     */
    private void initSpinnerPop(View view) {
        ListViewAdaptWidth lv = (ListViewAdaptWidth) view.findViewById(R.id.lv_pop);

        if (oilNameList != null){

            lv.setAdapter(new spinnerPopAdapter(this, oilNameList));


        pw = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        // Measuring with unspecified specs lets the wrap-content popup size itself from its list
        // before it is shown.
        pw.getContentView().measure(0, 0);
        // Giving the popup a background drawable lets a touch outside it dismiss it.
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);
        pw.showAsDropDown(tvXinzengyoupinName, -150, 0);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The same position indexes both parallel lists, so the shown name and its request
                // value always match.
                String s = oilNameList.get(position);
                value = oilValueList.get(position);
                // Picking a different name clears the spec and sets defId to 0, since spec ids
                // belong to the previous type; picking the same name keeps them.
                if (!s.equals(tvXinzengyoupinName.getText().toString())) {
                    tvXinzengyoupinSpec.setText("");
                    defId = 0;
                }
                tvXinzengyoupinName.setText(s);
                pw.dismiss();
                // Re-runs the type query after dismissing the popup; its response rebuilds
                // oilNameList and oilValueList as new lists.
                inquirySysGoodTypeRequest();

            }
        });
        }

    }
    /**
     * Opened only from the spec query's response, after oilSpecList1 and oilSpecList2 have been
     * rebuilt for the chosen type.
     */
    private void initSpinnerPop2(View view) {
        ListViewAdaptWidth lv = (ListViewAdaptWidth) view.findViewById(R.id.lv_pop);
        lv.setAdapter(new spinnerPopAdapter(this, oilSpecList1));


        pw = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        pw.getContentView().measure(0, 0);
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);
        pw.showAsDropDown(tvXinzengyoupinSpec, -150, 0);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String s = oilSpecList1.get(position);
                tvXinzengyoupinSpec.setText(s);
                // The same index into oilSpecList2 gives the id that the add and update requests
                // send as defId.
                defId = oilSpecList2.get(position);
                pw.dismiss();

            }
        });

    }

    /**
     * Shows the fixed discount choices; a pick writes the choice without any "%" into the rebate
     * label and, when a price is present, sets the net price to price * (100 - n) / 100.0, where n
     * is the choice parsed as an int.
     */
    private void initSpinnerPop3(View view) {
        ListViewAdaptWidth lv = (ListViewAdaptWidth) view.findViewById(R.id.lv_pop);
        lv.setAdapter(new spinnerPopAdapter(this, oilRebateList));

        pw = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        pw.getContentView().measure(0, 0);
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);
        pw.showAsDropDown(tvXinzengyoupinRebate, -150, 0);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String s = oilRebateList.get(position);
                tvXinzengyoupinRebate.setText(s.replace("%",""));
                if (!TextUtils.isEmpty(etXinzengyoupinPrice.getText().toString())){
                tvXinzengyoupinShishoujingjia.setText(BalanceFormatUtils.toStandardBalance(Double.parseDouble(etXinzengyoupinPrice.getText().toString())*((100-Integer.parseInt(s.replace("%","")))/100.0)));
                }
                pw.dismiss();

            }
        });

    }

    /**
     * Only the label changes here; Save turns the label into the numeric status code.
     */
    private void initSpinnerPop4(View view) {
        ListViewAdaptWidth lv = (ListViewAdaptWidth) view.findViewById(R.id.lv_pop);
        lv.setAdapter(new spinnerPopAdapter(this, oilStatusList));

        pw = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        pw.getContentView().measure(0, 0);
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);
        pw.showAsDropDown(tvXinzengyoupinStatus, -150, 0);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String s = oilStatusList.get(position);
                tvXinzengyoupinStatus.setText(s);
                pw.dismiss();

            }
        });

    }


    /**
     * The price field is listed but its case does nothing, so tapping it only gives the field
     * focus as usual.
     */
    @OnClick({R.id.xinzengyoupin_ib_back, R.id.ll_xinzengyoupin_name, R.id.et_xinzengyoupin_price, R.id.ll_xinzengyoupin_spec,
            R.id.ll_xinzengyoupin_status, R.id.bt_xinzengyoupin_save, R.id.ll_xinzengyoupin_rebate, R.id.tv_xinzengyoupin_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xinzengyoupin_ib_back:
                finish();
                break;
            case R.id.ll_xinzengyoupin_name:
                // Shows the cached name list; it does not query again.
                initSpinnerPop(myView);
                break;
            case R.id.ll_xinzengyoupin_spec:
                // A spec can only be listed for a chosen name; the popup opens from the spec
                // query's response, not here.
                if (!TextUtils.isEmpty(tvXinzengyoupinName.getText().toString())){
                    inquirySysGoodDefRequest();
                }else {
                    ToastUtil.showToast("请选择商品名称");

                }
                break;
            case R.id.ll_xinzengyoupin_status:
                initSpinnerPop4(myView);
                break;
            case R.id.et_xinzengyoupin_price:
                break;
            case R.id.bt_xinzengyoupin_save: //保存
                // A label that matches none of the three leaves status at its earlier value, which
                // is 0 in add mode.
                if (tvXinzengyoupinStatus.getText().toString().equals("在售")){
                    status = 1;
                }else if (tvXinzengyoupinStatus.getText().toString().equals("售罄")){
                    status = 2;
                }else if (tvXinzengyoupinStatus.getText().toString().equals("停售")){
                    status = 3;
                }
                // With no name, user type 2 is stopped; other user types go on without a name but
                // still need a spec and a price, then add or update according to the "add" extra.
                if (TextUtils.isEmpty(tvXinzengyoupinName.getText().toString())){
                    if (getUserType()==2){
                        ToastUtil.showToast("请选择商品名称");
                    }else {

                        if (!TextUtils.isEmpty(tvXinzengyoupinSpec.getText().toString())){
                            if (!TextUtils.isEmpty(etXinzengyoupinPrice.getText().toString())){
                                if (getIntent().getIntExtra("add", 0) == 1) {
                                    // Empty counts as 0 and is rejected, and the allowed range is
                                    // 0.10 to 2.00 inclusive: 0.09 fails, 2.00 passes, 2.01 fails.
                                    // Passing this check also means the discount text parses when
                                    // the request is built.
                                    double xzyprebate = 0;
                                    if (etXinzengyoupinRebate.getText().toString().equals("")){
                                        xzyprebate = 0;
                                    }else {
                                        xzyprebate = Double.parseDouble(etXinzengyoupinRebate.getText().toString());
                                    }
                                    if (xzyprebate < 0.10){
                                        ToastUtil.showToast("每升优惠额不能小于1毛", Toast.LENGTH_LONG);
                                    }else if (xzyprebate > 2.00){
                                        ToastUtil.showToast("每升优惠额不能大于2元", Toast.LENGTH_LONG);
                                    }else {
                                        postStationAddOil();
                                    }
                                }else {
                                    // Edit path: same bounds on the discount, then the update
                                    // request is posted.
                                    double xzyprebate = 0;
                                    if (etXinzengyoupinRebate.getText().toString().equals("")){
                                        xzyprebate = 0;
                                    }else {
                                        xzyprebate = Double.parseDouble(etXinzengyoupinRebate.getText().toString());
                                    }
                                    if (xzyprebate < 0.10){
                                        ToastUtil.showToast("每升优惠额不能小于1毛", Toast.LENGTH_LONG);
                                    }else if (xzyprebate > 2.00){
                                        ToastUtil.showToast("每升优惠额不能大于2元", Toast.LENGTH_LONG);
                                    }else {
                                        postStationUpdateOil();
                                    }
                                }
                            }else {
                                ToastUtil.showToast("请填写挂牌价");
                            }
                        }else {
                            ToastUtil.showToast("请选择规格型号");

                        }

                    }

                }else {
                    // With a name chosen, a spec and a price are still required before the
                    // discount check.
                    if (!TextUtils.isEmpty(tvXinzengyoupinSpec.getText().toString())){
                        if (!TextUtils.isEmpty(etXinzengyoupinPrice.getText().toString())){
                            if (getIntent().getIntExtra("add", 0) == 1) {
                                double xzyprebate = 0;
                                if (etXinzengyoupinRebate.getText().toString().equals("")){
                                    xzyprebate = 0;
                                }else {
                                    xzyprebate = Double.parseDouble(etXinzengyoupinRebate.getText().toString());
                                }
                                if (xzyprebate < 0.10){
                                    ToastUtil.showToast("每升优惠额不能小于1毛", Toast.LENGTH_LONG);
                                }else if (xzyprebate > 2.00){
                                    ToastUtil.showToast("每升优惠额不能大于2元", Toast.LENGTH_LONG);
                                }else {
                                    postStationAddOil();
                                }
                            }else {
                                double xzyprebate = 0;
                                if (etXinzengyoupinRebate.getText().toString().equals("")){
                                    xzyprebate = 0;
                                }else {
                                    xzyprebate = Double.parseDouble(etXinzengyoupinRebate.getText().toString());
                                }
                                if (xzyprebate < 0.10){
                                    ToastUtil.showToast("每升优惠额不能小于1毛", Toast.LENGTH_LONG);
                                }else if (xzyprebate > 2.00){
                                    ToastUtil.showToast("每升优惠额不能大于2元", Toast.LENGTH_LONG);
                                }else {
                                    postStationUpdateOil();
                                }
                            }
                        }else {
                            ToastUtil.showToast("请填写挂牌价");
                        }
                    }else {
                        ToastUtil.showToast("请选择规格型号");

                    }

                }
                break;
        }
    }

    /**
     * Request fields are read at call time: user id and subAccountId from preferences, defId, the
     * parsed price and discount, and the token. A save counts as successful only when the response
     * succeeds, has data, and its first item's return status is true; then the result code is set
     * and the screen closes.
     */
    private void postStationAddOil() {//新增油品
        OilApi.MyHttpUtils utils = new OilApi.MyHttpUtils(this);
        utils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {


            }

            @Override
            public void onSuccess(String body, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>(){}.getType();
                    // Stored in the result field, which the catch block reads when a later step
                    // throws.
                    result = gson.fromJson(body, type);
                    if (result.isSuccess()){
                        if (result.getData() != null){
                            // Only the first element of the data list is checked.
                            if (((RegistResultBean)result.getData().get(0)).isReturnStatus()){

                                ToastUtil.showToast("保存成功");
                                setResult(RESULT_SAVEXZYPSUCCESS);
                                finish();


                            }else {
                                ToastUtil.showToast("保存失败");
                            }
                        }
                    }else {
                        // Response codes: 0 shows nothing, 1 shows the server's description, 1004
                        // and 1005 clear the "user" preferences and open MainActivity without
                        // finishing this screen, and any other code shows a generic save failure.
                        int code = result.getRespCode();
                        String message = result.getRespDescription();
                        switch (code){
                            case 0:
                                break;
                            case 1:
                                ToastUtil.showToast(message);
                                break;

                            case 1004:
                                // commit writes the cleared preferences synchronously, so
                                // MainActivity starts with no stored user.
                                SharedPreferences.Editor editor = getSharedPreferences("user",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(XinzengYoupinActivity.this,MainActivity.class);
                                startActivity(intent);

                                break;
                            case 1005:
                                SharedPreferences.Editor editor1 = getSharedPreferences("user",MODE_PRIVATE).edit();
                                editor1.clear();
                                editor1.commit();
                                Intent intent1 = new Intent(XinzengYoupinActivity.this,MainActivity.class);
                                startActivity(intent1);

                                break;
                            default:
                                ToastUtil.showToast("保存失败");
                                break;
                        }

                    }


                }catch (Exception e){
                    // Reached when parsing or reading the data throws, for example on an empty
                    // data list; if a response was parsed the same code handling runs, otherwise a
                    // network error is shown.
                    if (result != null){
                        int code = result.getRespCode();
                        String message = result.getRespDescription();
                        switch (code){
                            case 0:
                                break;
                            case 1:
                                ToastUtil.showToast(message);
                                break;

                            case 1004:
                                SharedPreferences.Editor editor = getSharedPreferences("user",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(XinzengYoupinActivity.this,MainActivity.class);
                                startActivity(intent);

                                break;
                            case 1005:
                                SharedPreferences.Editor editor1 = getSharedPreferences("user",MODE_PRIVATE).edit();
                                editor1.clear();
                                editor1.commit();
                                Intent intent1 = new Intent(XinzengYoupinActivity.this,MainActivity.class);
                                startActivity(intent1);

                                break;
                            default:
                                ToastUtil.showToast("保存失败");
                                break;
                        }
                        e.printStackTrace();
                    }else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            // Transport failure: the error is logged and a network error toast is shown; the
            // screen stays open.
            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
                ToastUtil.showToast("网络错误,请检查网络连接");

            }

            @Override
            public void onAfter(String body, Exception e) {

            }
        },"https://fuelstation.example/api/station/oil/add.json", OilApi.postStationAddOil(getUserId_2(),Integer.parseInt(getUserInfo("subAccountId")),defId,Double.parseDouble(etXinzengyoupinPrice.getText().toString()),Double.parseDouble(etXinzengyoupinRebate.getText().toString()),getUserToken()));

    }

    /**
     * Same flow as postStationAddOil, but it also sends the oilId from the edit-mode intent and
     * the status chosen at Save.
     */
    private void postStationUpdateOil() {//修改油品
        OilApi.MyHttpUtils utils = new OilApi.MyHttpUtils(this);
        utils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {


            }

            @Override
            public void onSuccess(String body, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>(){}.getType();
                    result = gson.fromJson(body, type);
                    // Success needs the same three conditions as the add request before the result
                    // code is set and the screen closes.
                    if (result.isSuccess()){
                        if (result.getData() != null){
                            if (((RegistResultBean)result.getData().get(0)).isReturnStatus()){

                                ToastUtil.showToast("保存成功");
                                setResult(RESULT_SAVEXZYPSUCCESS);
                                finish();


                            }else {
                                ToastUtil.showToast("保存失败");
                            }
                        }
                    }else {
                        // Codes are handled the same way as in the add request: 1 shows the
                        // server's text, 1004 and 1005 clear the stored user and open
                        // MainActivity.
                        int code = result.getRespCode();
                        String message = result.getRespDescription();
                        switch (code){
                            case 0:
                                break;
                            case 1:
                                ToastUtil.showToast(message);
                                break;

                            case 1004:
                                SharedPreferences.Editor editor = getSharedPreferences("user",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(XinzengYoupinActivity.this,MainActivity.class);
                                startActivity(intent);

                                break;
                            case 1005:
                                SharedPreferences.Editor editor1 = getSharedPreferences("user",MODE_PRIVATE).edit();
                                editor1.clear();
                                editor1.commit();
                                Intent intent1 = new Intent(XinzengYoupinActivity.this,MainActivity.class);
                                startActivity(intent1);

                                break;
                            default:
                                ToastUtil.showToast("保存失败");
                                break;
                        }

                    }


                }catch (Exception e){
                    // Reached when parsing or reading the data throws; with no parsed response
                    // only the network message is shown.
                    if (result != null){
                        int code = result.getRespCode();
                        String message = result.getRespDescription();
                        switch (code){
                            case 0:
                                break;
                            case 1:
                                ToastUtil.showToast(message);
                                break;

                            case 1004:
                                SharedPreferences.Editor editor = getSharedPreferences("user",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(XinzengYoupinActivity.this,MainActivity.class);
                                startActivity(intent);

                                break;
                            case 1005:
                                SharedPreferences.Editor editor1 = getSharedPreferences("user",MODE_PRIVATE).edit();
                                editor1.clear();
                                editor1.commit();
                                Intent intent1 = new Intent(XinzengYoupinActivity.this,MainActivity.class);
                                startActivity(intent1);

                                break;
                            default:
                                ToastUtil.showToast("保存失败");
                                break;
                        }
                        e.printStackTrace();

                    }else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            // Transport failure: logged and reported with a network error toast.
            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
                ToastUtil.showToast("网络错误,请检查网络连接");

            }

            @Override
            public void onAfter(String body, Exception e) {

            }
        },"https://fuelstation.example/api/station/oil/update.json", OilApi.postStationUpdateOil(getUserId_2(),Integer.parseInt(oilId),Integer.parseInt(getUserInfo("subAccountId")),defId,Double.parseDouble(etXinzengyoupinPrice.getText().toString()),Double.parseDouble(etXinzengyoupinRebate.getText().toString()),status,getUserToken()));

    }

    /**
     * Queries product types for the "station_oil" category; success rebuilds the name and value
     * lists at matching indices. Errors on this query are only logged, so the lists keep their
     * earlier contents.
     */
    private void inquirySysGoodTypeRequest() {//查询商品类型
        OilApi.MyHttpUtils utils = new OilApi.MyHttpUtils(this);
        utils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest baseRequest) {


            }

            @Override
            public void onSuccess(String body, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<SysGoodTypeBean>>(){}.getType();
                    goodTypeResult = gson.fromJson(body, type);

                    if (goodTypeResult.isSuccess()){
                        if (goodTypeResult.getData() != null){
                            // The first response's list becomes sysGoodTypeBeanList itself; later
                            // responses clear it and copy the new data in.
                            if (sysGoodTypeBeanList != null){
                                sysGoodTypeBeanList.clear();
                                sysGoodTypeBeanList.addAll(goodTypeResult.getData());
                                Log.e("newList","newList");
                            }else {
                                Log.e("oldList","newList");
                                sysGoodTypeBeanList = goodTypeResult.getData();
                            }

                            //油品类型
                            oilNameList = new ArrayList<>();
                            oilValueList = new ArrayList<>();

                            for (int i = 0; i < sysGoodTypeBeanList.size(); i++) {
                                  oilNameList.add( sysGoodTypeBeanList.get(i).getName());
                            }

                            for (int i = 0; i < sysGoodTypeBeanList.size(); i++) {
                                oilValueList.add( sysGoodTypeBeanList.get(i).getValue());
                            }




                        }
                    }else {
                        // Same code handling as the save requests, with a query-failure message as
                        // the default.
                        int code = goodTypeResult.getRespCode();
                        String message = goodTypeResult.getRespDescription();
                        switch (code){
                            case 0:
                                break;
                            case 1:
                                ToastUtil.showToast(message);
                                break;

                            case 1004:
                                SharedPreferences.Editor editor = getSharedPreferences("user",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(XinzengYoupinActivity.this,MainActivity.class);
                                startActivity(intent);

                                break;
                            case 1005:
                                SharedPreferences.Editor editor1 = getSharedPreferences("user",MODE_PRIVATE).edit();
                                editor1.clear();
                                editor1.commit();
                                Intent intent1 = new Intent(XinzengYoupinActivity.this,MainActivity.class);
                                startActivity(intent1);

                                break;
                            default:
                                ToastUtil.showToast("查询数据失败");
                                break;
                        }

                    }


                }catch (Exception e){
                    // With no parsed response only a network message is shown; otherwise the codes
                    // are handled as above.
                    if (goodTypeResult != null){
                        int code = goodTypeResult.getRespCode();
                        String message = goodTypeResult.getRespDescription();
                        switch (code){
                            case 0:
                                break;
                            case 1:
                                ToastUtil.showToast(message);
                                break;

                            case 1004:
                                SharedPreferences.Editor editor = getSharedPreferences("user",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(XinzengYoupinActivity.this,MainActivity.class);
                                startActivity(intent);

                                break;
                            case 1005:
                                SharedPreferences.Editor editor1 = getSharedPreferences("user",MODE_PRIVATE).edit();
                                editor1.clear();
                                editor1.commit();
                                Intent intent1 = new Intent(XinzengYoupinActivity.this,MainActivity.class);
                                startActivity(intent1);

                                break;
                            default:
                                ToastUtil.showToast("查询数据失败");
                                break;
                        }
                        e.printStackTrace();

                    }else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }

            }

            // Only logged; no message is shown and the lists stay as they were.
            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());

            }

            @Override
            public void onAfter(String body, Exception e) {

            }
        },"https://fuelstation.example/api/sys/good/type.json", OilApi.inquirySysGoodTpe("station_oil"));

    }

    /**
     * Queries the specs for the chosen type value; success rebuilds both spec lists, hides the
     * keyboard and opens the spec popup.
     */
    private void inquirySysGoodDefRequest() {//查询商品规格型号
        OilApi.MyHttpUtils utils = new OilApi.MyHttpUtils(this);
        utils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest baseRequest) {


            }

            @Override
            public void onSuccess(String body, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<SysGoodDefBean>>(){}.getType();
                    goodDefResult = gson.fromJson(body, type);

                    if (goodDefResult.isSuccess()){
                        if (goodDefResult.getData() != null){
                            // Same reuse as the type list: created by the first response, then
                            // cleared and refilled in place.
                            if (sysGoodDefBeanList != null){
                                sysGoodDefBeanList.clear();
                                sysGoodDefBeanList.addAll(goodDefResult.getData());
                                Log.e("newList","newList");
                            }else {
                                Log.e("oldList","newList");
                                sysGoodDefBeanList = goodDefResult.getData();
                            }

                            //油品规格
                            oilSpecList1 = new ArrayList<>();
                            oilSpecList2 = new ArrayList<>();


                            // Labels use "spec model", the same format edit mode writes into the
                            // spec text.
                            for (int i = 0; i < sysGoodDefBeanList.size(); i++) {
                                oilSpecList1.add( sysGoodDefBeanList.get(i).getSpec() + " " + sysGoodDefBeanList.get(i).getModel());
                            }

                            for (int i = 0; i < sysGoodDefBeanList.size(); i++) {
                                oilSpecList2.add( (Integer) sysGoodDefBeanList.get(i).getId());
                            }


                            // The keyboard is hidden through the price field's window token only
                            // when the window's soft input mode is unspecified, so it does not
                            // cover the popup.
                            if ((getWindow().getAttributes().softInputMode) == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {//弹出规格列表前先收起软键盘
                                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputManager.hideSoftInputFromWindow(etXinzengyoupinPrice.getWindowToken(), 0);
                            }
                            // Opening the popup here instead of in the click handler means it
                            // appears only after the spec lists for the current type exist.
                            initSpinnerPop2(myView);

                        }
                    }else {
                        // A failed response uses the same code handling as the other queries, and
                        // no popup opens.
                        int code = goodDefResult.getRespCode();
                        String message = goodDefResult.getRespDescription();
                        switch (code){
                            case 0:
                                break;
                            case 1:
                                ToastUtil.showToast(message);
                                break;

                            case 1004:
                                SharedPreferences.Editor editor = getSharedPreferences("user",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(XinzengYoupinActivity.this,MainActivity.class);
                                startActivity(intent);

                                break;
                            case 1005:
                                SharedPreferences.Editor editor1 = getSharedPreferences("user",MODE_PRIVATE).edit();
                                editor1.clear();
                                editor1.commit();
                                Intent intent1 = new Intent(XinzengYoupinActivity.this,MainActivity.class);
                                startActivity(intent1);

                                break;
                            default:
                                ToastUtil.showToast("查询数据失败");
                                break;
                        }

                    }


                }catch (Exception e){
                    // Reached when parsing throws or the data is unusable; the codes are handled
                    // as above, or a network message is shown when nothing was parsed.
                    if (goodDefResult != null){
                        int code = goodDefResult.getRespCode();
                        String message = goodDefResult.getRespDescription();
                        switch (code){
                            case 0:
                                break;
                            case 1:
                                ToastUtil.showToast(message);
                                break;

                            case 1004:
                                SharedPreferences.Editor editor = getSharedPreferences("user",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(XinzengYoupinActivity.this,MainActivity.class);
                                startActivity(intent);

                                break;
                            case 1005:
                                SharedPreferences.Editor editor1 = getSharedPreferences("user",MODE_PRIVATE).edit();
                                editor1.clear();
                                editor1.commit();
                                Intent intent1 = new Intent(XinzengYoupinActivity.this,MainActivity.class);
                                startActivity(intent1);

                                break;
                            default:
                                ToastUtil.showToast("查询数据失败");
                                break;
                        }
                        e.printStackTrace();

                    }else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only logged, so on a transport failure the spec popup does not open and no
                // message is shown.
                Log.e("请求失败:",e.toString());

            }

            @Override
            public void onAfter(String body, Exception e) {

            }
        },"https://fuelstation.example/api/sys/good/def.json", OilApi.inquirySysGoodDef("station_oil",value));

    }

    /**
     * Fetches this station's consumption discount and stores the first entry's value in
     * consumeDiscount, which user type 5 uses as the watchers' rate. An empty data list throws at
     * get(0) and is handled by the catch block.
     */
    private void inquiryLifeDiscountRequest() {//请求消费折扣

        OilApi.MyHttpUtils utils = new OilApi.MyHttpUtils(this);
        utils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest baseRequest) {


            }

            @Override
            public void onSuccess(String body, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<LifeDiscountBean>>(){}.getType();
                    discountResult = gson.fromJson(body, type);

                    if (discountResult.isSuccess()){
                        if (discountResult.getData() != null){
                            lifeDiscountBeanList = discountResult.getData();
                            LifeDiscountBean lifeDiscountBean = lifeDiscountBeanList.get(0);
                            // Only the first entry is used; consumeDiscount stays 0 if the
                            // response never succeeds.
                            consumeDiscount = lifeDiscountBean.getConsumeDiscount();

                        }
                    }else {
                        int code = discountResult.getRespCode();
                        String message = discountResult.getRespDescription();
                        switch (code){
                            case 0:
                                break;
                            case 1:
                                ToastUtil.showToast(message);
                                break;

                            case 1004:
                                SharedPreferences.Editor editor = getSharedPreferences("user",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(XinzengYoupinActivity.this,MainActivity.class);
                                startActivity(intent);

                                break;
                            case 1005:
                                SharedPreferences.Editor editor1 = getSharedPreferences("user",MODE_PRIVATE).edit();
                                editor1.clear();
                                editor1.commit();
                                Intent intent1 = new Intent(XinzengYoupinActivity.this,MainActivity.class);
                                startActivity(intent1);

                                break;
                            default:
                                ToastUtil.showToast("查询数据失败");
                                break;
                        }

                    }


                }catch (Exception e){
                    // With a parsed response the codes are handled as in the success path;
                    // otherwise a network message is shown.
                    if (discountResult != null){
                        int code = discountResult.getRespCode();
                        String message = discountResult.getRespDescription();
                        switch (code){
                            case 0:
                                break;
                            case 1:
                                ToastUtil.showToast(message);
                                break;

                            case 1004:
                                SharedPreferences.Editor editor = getSharedPreferences("user",MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(XinzengYoupinActivity.this,MainActivity.class);
                                startActivity(intent);

                                break;
                            case 1005:
                                SharedPreferences.Editor editor1 = getSharedPreferences("user",MODE_PRIVATE).edit();
                                editor1.clear();
                                editor1.commit();
                                Intent intent1 = new Intent(XinzengYoupinActivity.this,MainActivity.class);
                                startActivity(intent1);

                                break;
                            default:
                                ToastUtil.showToast("查询数据失败");
                                break;
                        }
                        e.printStackTrace();

                    }else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only logged; consumeDiscount keeps its earlier value.
                Log.e("请求失败:",e.toString());

            }

            @Override
            public void onAfter(String body, Exception e) {

            }
        },"https://fuelstation.example/api/life/discount/get.json", OilApi.inquiryStationDiscount(getUserId_2(),stationId,getUserToken()));
    }




    /**
     * Wheel-picker form of the name choice: sets the name and value and re-runs the type query,
     * but unlike initSpinnerPop it does not clear the spec or defId. It needs oilNameList to be
     * loaded.
     */
    private void showPicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String s = oilNameList.get(options1);
                value = oilValueList.get(options1);
                tvXinzengyoupinName.setText(s);
                inquirySysGoodTypeRequest();

            }
        }).setContentTextSize(15).build();
        pvOptions.setPicker(oilNameList);//一级选择器
        pvOptions.show();
    }


    /**
     * Wheel-picker form of the spec choice; oilSpecList1 and oilSpecList2 must already be filled
     * by a spec query, and the same index picks the label and the id.
     */
    private void showPicker2() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String s = oilSpecList1.get(options1);
                tvXinzengyoupinSpec.setText(s);
                defId = oilSpecList2.get(options1);

            }
        }).setContentTextSize(15).build();
        pvOptions.setPicker(oilSpecList1);//一级选择器
        pvOptions.show();
    }
    /**
     * Wheel-picker form of the discount choice, with the same label update and net-price formula
     * as initSpinnerPop3.
     */
    private void showPicker3() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String s = oilRebateList.get(options1);
                tvXinzengyoupinRebate.setText(s.replace("%",""));
                if (!TextUtils.isEmpty(etXinzengyoupinPrice.getText().toString())){
                    tvXinzengyoupinShishoujingjia.setText(BalanceFormatUtils.toStandardBalance(Double.parseDouble(etXinzengyoupinPrice.getText().toString())*((100-Integer.parseInt(s.replace("%","")))/100.0)));
                }
            }
        }).setContentTextSize(15).build();
        pvOptions.setPicker(oilRebateList);//一级选择器
        pvOptions.show();
    }


    /**
     * Reads "user_" plus the given key from the "user" preferences; a missing key returns the
     * literal text "null", which callers that parse a number cannot handle.
     */
    public String getUserInfo(String format) {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);

        return sharedPreferences.getString("user_" + format, "null");
    }


    /**
     * A missing token returns the text "null", which is then sent as the token.
     */
    private String getUserToken() {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        return sp.getString("user_token", "null");
    }

    /**
     * Stored as an int under "user_id"; 0 when absent.
     */
    private int getUserId_2() {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        return sp.getInt("user_id", 0);
    }
    /**
     * Stored as text and parsed here; a missing key gives 0, which falls into onCreate's last
     * branch and hides the discount row.
     */
    public int getUserType() {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        return Integer.valueOf(sp.getString("user_type", "0"));
    }


}
