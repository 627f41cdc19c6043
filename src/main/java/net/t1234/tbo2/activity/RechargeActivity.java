/*
 * Builds and submits a voucher purchase for a typed amount. It reads the user type and the
 * sub-account flag from the "user" SharedPreferences, shows or hides widgets to match, and on
 * confirm posts one of four ticket-add requests, chosen by the voucher mode and by whether the
 * launching Intent carried an "ids" list. A TextWatcher attached in getData recomputes the face
 * value and hint text on every edit, using discount percentages held in static fields that the two
 * discount queries fill once a station is known. The region and station pickers set cityName and
 * stationId, which the later queries and requests read.
 */
package net.t1234.tbo2.activity;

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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.GasStation;
import net.t1234.tbo2.bean.LifeCityList;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.StationDiscountBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.SpUtil;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class RechargeActivity extends BaseActivity {

    @BindView(R.id.bt_recharge_sure)
    Button btRechargeSure;
    @BindView(R.id.bt_recharge_cancle)
    Button btRechargeCancle;
    @BindView(R.id.rb_recharge_tyyp)
    RadioButton rbRechargeTyyp;
    @BindView(R.id.rb_recharge_zyyp)
    RadioButton rbRechargeZyyp;
    @BindView(R.id.rb_recharge_qiyou)
    RadioButton rbRechargeQiyou;
    @BindView(R.id.rb_recharge_chaiyou)
    RadioButton rbRechargeChaiyou;
    @BindView(R.id.et_recharge_amount)
    EditText etRechargeAmount;
    @BindView(R.id.tv_recharge_stationtitle)
    TextView tvRechargeStationtitle;
    @BindView(R.id.tv_recharge_stationname)
    TextView tvRechargeStationname;
    @BindView(R.id.tv_recharge_amountshow)
    TextView tvRechargeAmountshow;
    @BindView(R.id.tv_recharge_subtitle)
    TextView tvRechargeSubtitle;
    @BindView(R.id.tv_recharge_province)
    TextView tvRechargeProvince;
    @BindView(R.id.tv_recharge_diqutitle)
    TextView tvRechargeDiqutitle;
    @BindView(R.id.tv_recharge_zhehoushifue)
    TextView tvRechargeZhehoushifue;
    @BindView(R.id.tv_recharge_yplb_fengexian)
    TextView tvRechargeYplbFengexian;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_hinttitle)
    TextView tvHinttitle;
    @BindView(R.id.tv_hint3)
    TextView tvHint3;
    @BindView(R.id.tv_hint16)
    TextView tvHint16;
    @BindView(R.id.tv_hint4)
    TextView tvHint4;
    @BindView(R.id.tv_hint5)
    TextView tvHint5;
    @BindView(R.id.tv_hint6)
    TextView tvHint6;
    @BindView(R.id.tv_hint9)
    TextView tvHint9;
    @BindView(R.id.tv_hint8)
    TextView tvHint8;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.tv_miane)
    TextView tvMiane;
    @BindView(R.id.tv_hint7)
    TextView tvHint7;
    @BindView(R.id.tv_recharge_shi)
    TextView tvRechargeShi;
    @BindView(R.id.tv_diqu_fengexian)
    TextView tvDiquFengexian;
    @BindView(R.id.tv_station_fengexian)
    TextView tvStationFengexian;
    @BindView(R.id.ll_recharge_diqu)
    LinearLayout llRechargeDiqu;
    @BindView(R.id.ll_recharge_station)
    LinearLayout llRechargeStation;
    @BindView(R.id.ll_recharge_choosetype)
    LinearLayout llRechargeChoosetype;
    @BindView(R.id.ll_recharge_yplb)
    LinearLayout llRechargeYplb;
    @BindView(R.id.rb_recharge_canyin)
    RadioButton rbRechargeCanyin;
    @BindView(R.id.rb_recharge_zhusu)
    RadioButton rbRechargeZhusu;
    @BindView(R.id.rb_recharge_yule)
    RadioButton rbRechargeYule;
    @BindView(R.id.rb_recharge_jingdian)
    RadioButton rbRechargeJingdian;
    @BindView(R.id.rb_recharge_dujia)
    RadioButton rbRechargeDujia;
    @BindView(R.id.rb_recharge_chehou)
    RadioButton rbRechargeChehou;
    @BindView(R.id.rb_recharge_shangpu)
    RadioButton rbRechargeShangpu;
    @BindView(R.id.ll_choosetype2)
    LinearLayout llChoosetype2;
    @BindView(R.id.ll_recharge_amounttype1)
    LinearLayout llRechargeAmounttype1;
    @BindView(R.id.ll_recharge_amounttype2)
    LinearLayout llRechargeAmounttype2;
    @BindView(R.id.et_recharge_amountType1)
    EditText etRechargeAmountType1;
    /**
     * Holds the parsed reply of whichever ticket-add request answered last. All four add requests
     * write to this one field, and their catch blocks read it back to decide between a code-based
     * message and a network-error toast.
     */
    private ResultBean result;
    /**
     * Set to 1 by onCreate and by the rb_recharge_zyyp handler, and to 0 by the rb_recharge_tyyp
     * handler. The add requests pass their own literal 0 or 1 to OilApi rather than reading this
     * field.
     */
    private int type;


    /**
     * Station names from the last station query, built in the same order as gasStations. That
     * shared order lets showPicker2 use one picker index to take the label from this list and the
     * id from gasStations.
     */
    private ArrayList<Object> stationNames;
    /**
     * Three picker levels loaded from SpUtil in getData. showPicker treats options2Items as one
     * list of provinces per first-level entry and options3Items as a list of city lists per
     * province, so the three lists must stay aligned index for index.
     */
    private List<Serializable> options1Items;//区域
    private List<Serializable> options2Items;//省
    private List<Serializable> options3Items;//市
    private ResultBean<LifeCityList> lifeCityResult;
    private ArrayList<Object> lifeCityNames;
    /**
     * Comma-separated id list taken from the launching Intent in getData. When it is null, the
     * confirm button uses the "All" request variants; otherwise it uses the per-id variants, which
     * send this string.
     */
    private String ids = "";
    /**
     * Number of accounts the purchase covers. setPricePoint captures it once and multiplies by it
     * to get the total payable and the subsidy shown in the hint.
     */
    private int idCount;
    /**
     * A new dialog is created on each click of the station row. Both list queries dismiss it as
     * soon as they get a reply or an error, so one must exist before either query is started.
     */
    private ProgressDialog progressDialog;
    /**
     * Set to 1 through 7 by the seven life-category buttons and sent with the life city list
     * query. It stays 0 until one of those buttons is clicked.
     */
    private int subType;
    /**
     * Written only by the showPicker callback and sent by both list queries. It is null until a
     * region has been picked, which is why the station row refuses to open before tvRechargeShi
     * has text.
     */
    private String cityName;
    private List<GasStation> gasStations;
    private List<LifeCityList> lifeCityListList;
    private ResultBean<GasStation> gasStationResult;
    private ResultBean<StationDiscountBean> discountResult;
    private List<StationDiscountBean> stationDiscountBeanList;
    /**
     * For sub-accounts this comes from the stored subAccountId; for other users it comes from the
     * station or outlet chosen in showPicker2 or showPicker3. Both discount queries and both Zyyp
     * add requests send it.
     */
    private int stationId;
    /**
     * Set to 1 by the qiyou button and 2 by the chaiyou button. Every other category button, and
     * the type-5 sub-account confirm path, set it to 3. It picks the wording of the second
     * confirmation dialog and is sent with the Zyyp requests.
     */
    private int oilType;
    private int userId;
    /**
     * Discount percentages are static so the static setPricePoint watcher can read them without an
     * instance. They start at 0, are written only by the two discount queries, and keep their last
     * values across instances of this activity. With 0, the displayed face value equals the typed
     * amount.
     */
    private static float qiyouDiscount;
    private static float chaiyouDiscount;
    private static float feiyouDiscount;
    private static float webDiscount;

    @Override
    protected int getContentView() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // getData must run after the bind because it writes to bound views and attaches the amount
        // watcher. The setText("") call further down relies on that watcher already being
        // attached.
        getData();
        // A sub-account works for one fixed station, so stationId comes straight from the stored
        // "user_subAccountId". If that key is missing, getUserInfo returns the text "null" and
        // parseInt throws. Type 2 then loads the fuel discounts, and type 5 loads the other
        // discount and hides the product-type row.
        if (getUserisSubAccount("subAccount")) {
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

        // From here to the assignment of type, onCreate applies the same widget state as the
        // rb_recharge_zyyp branch of onViewClicked. The screen therefore opens in that mode, with
        // type set to 1 and the region and station rows shown.
        if (tvHint9.getVisibility() == View.VISIBLE) {
            tvHint9.setVisibility(View.GONE);
        }
        tvHinttitle.setVisibility(View.VISIBLE);
        tvHint3.setVisibility(View.VISIBLE);
        tvHint5.setVisibility(View.VISIBLE);
        tvHint16.setVisibility(View.VISIBLE);
        findViewById(R.id.tv_hint12).setVisibility(View.VISIBLE);
        tvHint6.setVisibility(View.VISIBLE);
        tvHint8.setVisibility(View.VISIBLE);
        if (getUserisSubAccount("subAccount")) {
            tvHint2.setVisibility(View.GONE);
        } else {
            tvHint2.setVisibility(View.VISIBLE);
        }
        tvHint.setVisibility(View.GONE);
        if (getUserType() == 1) {
            tvMiane.setText("每户购券面额");
            tvRechargeAmountshow.setVisibility(View.GONE);
            tvRechargeZhehoushifue.setVisibility(View.GONE);
        } else {
            tvRechargeAmountshow.setVisibility(View.VISIBLE);
            tvRechargeZhehoushifue.setVisibility(View.VISIBLE);
        }
        tvRechargeAmountshow.setText("");
        // The watcher is already attached, so clearing the field runs its empty-text branch. That
        // branch blanks tvRechargeAmountshow and hides tvHint2 and tvHint7, overriding the
        // visibility set for tvHint2 just above.
        etRechargeAmount.setText("");
        type = 1;
        llRechargeDiqu.setVisibility(View.VISIBLE);
        llRechargeStation.setVisibility(View.VISIBLE);
        tvDiquFengexian.setVisibility(View.VISIBLE);
        tvStationFengexian.setVisibility(View.VISIBLE);
        if (getUserisSubAccount("subAccount")) {
            llRechargeYplb.setVisibility(View.VISIBLE);
        } else {
            llRechargeYplb.setVisibility(View.VISIBLE);

        }

        // A type-2 sub-account already has its stationId, so the region and station pickers are
        // hidden. That keeps the confirm path from demanding a region or station.
        if (getUserType() == 2 && getUserisSubAccount("subAccount")) {
            llRechargeStation.setVisibility(View.GONE);
            llRechargeDiqu.setVisibility(View.GONE);
        }
        // A type-5 sub-account also has a fixed station, so both picker rows are hidden. The five
        // extra life categories and their row are made visible again after getData hid them.
        if (getUserType() == 5 && getUserisSubAccount("subAccount")) {
            findViewById(R.id.ll_recharge_diqu).setVisibility(View.GONE);
            findViewById(R.id.ll_recharge_station).setVisibility(View.GONE);
            rbRechargeYule.setVisibility(View.VISIBLE);
            rbRechargeJingdian.setVisibility(View.VISIBLE);
            rbRechargeDujia.setVisibility(View.VISIBLE);
            rbRechargeChehou.setVisibility(View.VISIBLE);
            rbRechargeShangpu.setVisibility(View.VISIBLE);
            llChoosetype2.setVisibility(View.VISIBLE);
            rbRechargeQiyou.setChecked(true);
        }
        // For types 1 and 4, jizhanglayout is hidden and the caption is changed to show the plain
        // face value instead of the discounted one.
        if (getUserType() == 1 || getUserType() == 4) {
            findViewById(R.id.jizhanglayout).setVisibility(View.GONE);
            tvRechargeZhehoushifue.setText("充值面额");
            tvRechargeZhehoushifue.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reads the Intent extras and the stored picker lists, sets the titles and category rows for
     * the account kind, and finally attaches the amount watcher. It is called once, from onCreate.
     */
    private void getData() {
        Intent intent = getIntent();
        ids = intent.getStringExtra("ids");

        // With no "ids" extra the count comes from "allIdCount", or is -1 if that is also absent.
        // Otherwise it is the number of comma-separated parts: "3,7,9" gives 3. split drops
        // trailing empty strings, so "3,7," gives 2, while an empty string gives 1.
        if (ids == null) {
            idCount = intent.getIntExtra("allIdCount", -1);
        } else {
            idCount = ids.split(",").length;
        }
        Log.e("length", "" + idCount);


        // The three picker levels are read from lists stored earlier under these keys. showPicker
        // later indexes options2Items and options3Items by the first-level position, so the three
        // lists must describe the same hierarchy.
        options1Items = SpUtil.getList(this, "areaList");


        options2Items = SpUtil.getList(this, "provinceList");


        options3Items = SpUtil.getList(this, "cityList");


        // Sub-accounts get the selling title and lose the mode chooser and the five extra life
        // categories. Type 5 then swaps the two fuel buttons for dining and lodging, so only
        // non-fuel categories can be chosen.
        if (getUserisSubAccount("subAccount")) {
            tvRechargeSubtitle.setText("售粉丝券");
            if (getUserType() == 5) {
                tvHint.setVisibility(View.GONE);
            }
            tvHint7.setVisibility(View.VISIBLE);
            llChoosetype2.setVisibility(View.GONE);
            rbRechargeCanyin.setVisibility(View.GONE);
            rbRechargeZhusu.setVisibility(View.GONE);
            rbRechargeYule.setVisibility(View.GONE);
            rbRechargeJingdian.setVisibility(View.GONE);
            rbRechargeDujia.setVisibility(View.GONE);
            rbRechargeChehou.setVisibility(View.GONE);
            rbRechargeShangpu.setVisibility(View.GONE);
            llRechargeChoosetype.setVisibility(View.GONE);
            llRechargeYplb.setVisibility(View.VISIBLE);
            if (getUserType() == 5) {
                findViewById(R.id.rb_recharge_qiyou).setVisibility(View.GONE);
                findViewById(R.id.rb_recharge_chaiyou).setVisibility(View.GONE);
                findViewById(R.id.rb_recharge_canyin).setVisibility(View.VISIBLE);
                findViewById(R.id.rb_recharge_zhusu).setVisibility(View.VISIBLE);

            }
        } else {
            tvRechargeSubtitle.setText("购粉丝券");
            tvHint7.setVisibility(View.GONE);
            llChoosetype2.setVisibility(View.VISIBLE);
            llRechargeChoosetype.setVisibility(View.GONE);
        }

        // Type 1 always gets the buying title, even when the sub-account flag is set, because this
        // assignment runs after the branch above.
        if (getUserType() == 1) {
            tvRechargeSubtitle.setText("购粉丝券");
        }
        // Only types 2 and 5 show the caption beside the discounted face value; every other type
        // hides it.
        if (getUserType() == 2) {
            tvRechargeSubtitle.setVisibility(View.VISIBLE);
            tvRechargeZhehoushifue.setVisibility(View.VISIBLE);
        } else if (getUserType() == 5) {
            tvRechargeSubtitle.setVisibility(View.VISIBLE);
            tvRechargeZhehoushifue.setVisibility(View.VISIBLE);
        } else {
            tvRechargeSubtitle.setVisibility(View.VISIBLE);
            tvRechargeZhehoushifue.setVisibility(View.GONE);
        }
        // The user type, sub-account flag and idCount are passed by value here. The watcher
        // therefore keeps the values read at this moment and does not see later changes to them.
        setPricePoint(etRechargeAmount, tvRechargeAmountshow, rbRechargeQiyou, rbRechargeChaiyou, rbRechargeTyyp, rbRechargeZyyp, tvHint2, getUserType(), getUserisSubAccount("subAccount"), idCount, tvHint7);
    }

    @OnClick({R.id.rb_recharge_qiyou, R.id.rb_recharge_chaiyou, R.id.ll_recharge_diqu, R.id.ll_recharge_station, R.id.bt_recharge_cancle, R.id.bt_recharge_sure, R.id.rb_recharge_tyyp, R.id.rb_recharge_zyyp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_recharge_cancle:
                finish();
                break;
            // Checks run in a fixed order and stop at the first failure with a toast: amount
            // present, voucher mode chosen, then for the special mode a category, a region and a
            // station, and finally the amount cap. A null ids selects the "All" requests;
            // otherwise the per-id requests are used.
            case R.id.bt_recharge_sure:
                if (ids == null) {
                    if (!etRechargeAmount.getText().toString().isEmpty() && etRechargeAmount != null) {
                        // The sub-account path caps the amount at 5000 and does not post at once.
                        // It opens the two-step confirmation dialog with isAll 0, which later
                        // calls UserTicketAddAllZyypRequest for types 2 and 5.
                        if (getUserisSubAccount("subAccount")) {
                            if ((getUserType() == 2) && (!rbRechargeQiyou.isChecked()) && (!rbRechargeChaiyou.isChecked())) {
                                ToastUtil.showToast("请选择粉丝券类型");

                            } else {
                                // Type 5 has no fuel buttons in sub-account mode, so oilType is
                                // forced to 3. That makes the second confirmation dialog use the
                                // general wording.
                                if (getUserType() == 5) {
                                    oilType = 3;
                                }
                                stationId = Integer.parseInt(getUserInfo("subAccountId"));
                                if (Float.parseFloat(etRechargeAmount.getText().toString().trim()) <= 5000) {
                                    showSubAccountRechargeMakeSureTip1(Float.parseFloat(etRechargeAmount.getText().toString().trim()), 0);
                                } else {
                                    ToastUtil.showToast("限额5000元,请重新输入");
                                }
                            }
                        } else {
                            // The general mode (tyyp) allows up to 500000 and posts at once, with
                            // no confirmation dialog.
                            if (!rbRechargeTyyp.isChecked() && !rbRechargeZyyp.isChecked()) {
                                ToastUtil.showToast("请选择粉丝券类型");
                            } else if (rbRechargeTyyp.isChecked()) {
                                if (Float.parseFloat(etRechargeAmount.getText().toString().trim()) <= 500000) {
                                    userId = getUserId_2();
                                    UserTicketAddAllTyypRequist();
                                } else {
                                    ToastUtil.showToast("限额500000元,请重新输入");
                                }
                            } else if (rbRechargeZyyp.isChecked()) {
                                // All nine category flags must be false for this toast. Any single
                                // checked button, fuel or life, lets the check continue to the
                                // region and station checks.
                                if (!rbRechargeQiyou.isChecked() && !rbRechargeChaiyou.isChecked() && !rbRechargeCanyin.isChecked() && !rbRechargeZhusu.isChecked() && !rbRechargeYule.isChecked() && !rbRechargeJingdian.isChecked() && !rbRechargeDujia.isChecked() && !rbRechargeChehou.isChecked() && !rbRechargeShangpu.isChecked()) {
                                    ToastUtil.showToast("请选择商品类型");
                                } else if (tvRechargeShi.getText().toString().isEmpty())
                                    ToastUtil.showToast("请选择地区");
                                else if (tvRechargeStationname.getText().toString().isEmpty())
                                    ToastUtil.showToast("请选择加油站");
                                else if (Float.parseFloat(etRechargeAmount.getText().toString().trim().replace(",", "")) <= 5000) {
                                    userId = getUserId_2();
                                    UserTicketAddAllZyypRequest();
                                } else {
                                    ToastUtil.showToast("限额5000元,请重新输入");
                                }
                            }
                        }
                    } else {
                        ToastUtil.showToast("请输入金额");
                    }
                } else {
                    // Same checks as the branch above, but for the per-id requests. A type-5
                    // sub-account must also pick one of the seven life categories, and the dialog
                    // is opened with isAll 1.
                    if (!etRechargeAmount.getText().toString().isEmpty() && etRechargeAmount != null) {
                        if (getUserisSubAccount("subAccount")) {
                            if ((getUserType() == 2) && (!rbRechargeQiyou.isChecked()) && (!rbRechargeChaiyou.isChecked())) {
                                ToastUtil.showToast("请选择油品类型");
                            } else if ((getUserType() == 5) && (!rbRechargeCanyin.isChecked()) && (!rbRechargeZhusu.isChecked()) && (!rbRechargeYule.isChecked()) && (!rbRechargeJingdian.isChecked()) && (!rbRechargeDujia.isChecked()) && (!rbRechargeChehou.isChecked()) && (!rbRechargeShangpu.isChecked())) {
                                ToastUtil.showToast("请选择商品");
                            } else {
                                stationId = Integer.parseInt(getUserInfo("subAccountId"));
                                if (Float.parseFloat(etRechargeAmount.getText().toString().trim().replace(",", "")) <= 5000) {

                                    showSubAccountRechargeMakeSureTip1(Float.parseFloat(etRechargeAmount.getText().toString().trim()), 1);
                                } else {
                                    ToastUtil.showToast("限额5000元,请重新输入");
                                }
                            }
                        } else {
                            if (!rbRechargeTyyp.isChecked() && !rbRechargeZyyp.isChecked()) {
                                ToastUtil.showToast("请选择粉丝券类型");
                            } else if (rbRechargeTyyp.isChecked()) {
                                if (Float.parseFloat(etRechargeAmount.getText().toString().trim()) <= 500000) {
                                    userId = getUserId_2();
                                    UserTicketAddTyypRequist();
                                } else {
                                    ToastUtil.showToast("限额500000元,请重新输入");
                                }
                            } else if (rbRechargeZyyp.isChecked()) {
                                if (!rbRechargeQiyou.isChecked() && !rbRechargeChaiyou.isChecked() && !rbRechargeCanyin.isChecked() && !rbRechargeZhusu.isChecked() && !rbRechargeYule.isChecked() && !rbRechargeJingdian.isChecked() && !rbRechargeDujia.isChecked() && !rbRechargeChehou.isChecked() && !rbRechargeShangpu.isChecked()) {
                                    ToastUtil.showToast("请选择油品类型");
                                } else if (tvRechargeShi.getText().toString().isEmpty()) {
                                    ToastUtil.showToast("请选择地区");
                                } else if (tvRechargeStationname.getText().toString().isEmpty()) {
                                    ToastUtil.showToast("请选择加油站");
                                } else if (Float.parseFloat(etRechargeAmount.getText().toString().trim().replace(",", "")) <= 5000) {
                                    userId = getUserId_2();
                                    UserTicketAddZyypRequest();
                                } else {
                                    ToastUtil.showToast("限额5000元,请重新输入");
                                }
                            }
                        }

                    } else {
                        ToastUtil.showToast("请输入金额");
                    }
                }

                break;

            // The keyboard is hidden only when the window's soft-input mode is unspecified. This
            // keeps it from covering the wheel picker.
            case R.id.ll_recharge_diqu:
                // 隐藏输入框
                if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams
                        .SOFT_INPUT_STATE_UNSPECIFIED) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etRechargeAmount.getWindowToken(), 0);
                }
                //省市区选择器
                showPicker();
                break;
            // A region must be chosen first because both list queries send cityName. A category is
            // also required because it decides which list is fetched.
            case R.id.ll_recharge_station:
                if (tvRechargeShi.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请选择地区");
                } else if (!rbRechargeCanyin.isChecked() && !rbRechargeZhusu.isChecked()
                        && !rbRechargeYule.isChecked() && !rbRechargeChaiyou.isChecked()
                        && !rbRechargeQiyou.isChecked()
                        && !rbRechargeJingdian.isChecked() && !rbRechargeDujia.isChecked()
                        && !rbRechargeChehou.isChecked() && !rbRechargeShangpu.isChecked()) {
                    ToastUtil.showToast("请选择商品");
                } else {
                    // The dialog is created and shown before the request starts, because both list
                    // queries call dismiss on it from their callbacks.
                    progressDialog = new ProgressDialog(this);
                    progressDialog.setMessage("正在加载，请稍后...");
                    progressDialog.show();
                    // Any life category routes to the life city list, which is filtered by
                    // subType. Otherwise a fuel button is checked and the gas station list is
                    // fetched.
                    if (rbRechargeCanyin.isChecked() || rbRechargeZhusu.isChecked()
                            || rbRechargeYule.isChecked() || rbRechargeJingdian.isChecked()
                            || rbRechargeDujia.isChecked()
                            || rbRechargeChehou.isChecked() || rbRechargeShangpu.isChecked()) {
                        inquiryLifeCityListRequest();
                    } else if (rbRechargeChaiyou.isChecked() || rbRechargeQiyou.isChecked()) {
                        inquiryStationRequest();
                    }
                }

                break;

            // The buttons are not grouped for exclusivity, so this handler checks chaiyou and
            // clears the five later life categories itself. The display is recomputed here because
            // the watcher runs only on text edits. With chaiyouDiscount 10, a sub-account's 90
            // becomes 90/0.9 = 100, and a buyer's 100 becomes 100×0.9 = 90, rounded to the nearest
            // whole number.
            case R.id.rb_recharge_chaiyou:
                rbRechargeChaiyou.setChecked(true);
                if (rbRechargeYule.isChecked() || rbRechargeJingdian.isChecked() || rbRechargeDujia.isChecked() || rbRechargeChehou.isChecked() || rbRechargeShangpu.isChecked()) {
                    rbRechargeYule.setChecked(false);
                    rbRechargeJingdian.setChecked(false);
                    rbRechargeDujia.setChecked(false);
                    rbRechargeChehou.setChecked(false);
                    rbRechargeShangpu.setChecked(false);
                }
                oilType = 2;
                if (!etRechargeAmount.getText().toString().trim().isEmpty()) {
                    tvRechargeAmountshow.setText(BalanceFormatUtils.toStandardBalance(Math.round(getUserisSubAccount("subAccount") ? Float.parseFloat(etRechargeAmount.getText().toString()) / ((100 - chaiyouDiscount) / 100) : Float.parseFloat(etRechargeAmount.getText().toString()) * ((100 - chaiyouDiscount) / 100))));
                }
                break;

            // Same steps as the chaiyou case, using qiyouDiscount and oilType 1. For example, with
            // a discount of 5, a buyer's 200 is shown as round(200×0.95) = 190.
            case R.id.rb_recharge_qiyou:
                rbRechargeQiyou.setChecked(true);
                if (rbRechargeYule.isChecked() || rbRechargeJingdian.isChecked() || rbRechargeDujia.isChecked() || rbRechargeChehou.isChecked() || rbRechargeShangpu.isChecked()) {
                    rbRechargeYule.setChecked(false);
                    rbRechargeJingdian.setChecked(false);
                    rbRechargeDujia.setChecked(false);
                    rbRechargeChehou.setChecked(false);
                    rbRechargeShangpu.setChecked(false);
                }
                oilType = 1;
                if (!etRechargeAmount.getText().toString().trim().isEmpty()) {
                    tvRechargeAmountshow.setText(BalanceFormatUtils.toStandardBalance(Math.round(getUserisSubAccount("subAccount") ? Float.parseFloat(etRechargeAmount.getText().toString()) / ((100 - qiyouDiscount) / 100) : Float.parseFloat(etRechargeAmount.getText().toString()) * ((100 - qiyouDiscount) / 100))));
                }
                break;

            // Switches to the general mode: the discount hints and captions are hidden, the amount
            // is cleared, type becomes 0, and the region, station and product rows are hidden. The
            // confirm path then skips the category, region and station checks.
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

            // Returns to the special mode with the same widget state that onCreate sets up,
            // including type 1 and visible region and station rows. tvHint2 is hidden for
            // sub-accounts.
            case R.id.rb_recharge_zyyp:
                if (tvHint9.getVisibility() == View.VISIBLE) {
                    tvHint9.setVisibility(View.GONE);
                }
                tvHinttitle.setVisibility(View.VISIBLE);
                tvHint3.setVisibility(View.VISIBLE);
                tvHint16.setVisibility(View.VISIBLE);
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

                } else {
                    llRechargeYplb.setVisibility(View.VISIBLE);

                }
                break;
        }
    }

    private void showTips() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("风险提示").setMessage("购买某一商家的粉丝券在线充值是一种预付费行为，其风险在于商家能否持续经营，若非全面考察，请您谨慎操作，最高限充5000元。").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        }).create().show();
    }

    /**
     * Posts a general-mode ticket for the accounts listed in ids. It sends the trimmed amount as
     * typed, with commas kept, plus the literal 0 and the stored token.
     */
    private void UserTicketAddTyypRequist() {
        String amount = etRechargeAmount.getText().toString().trim();
        boolean isSubAccount;

        if (getUserisSubAccount("subAccount")) {
            isSubAccount = true;
        } else {
            isSubAccount = false;
        }

        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String responseBody, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(responseBody, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                finish();
                                ToastUtil.showToast("购券成功");
                            } else {
                                ToastUtil.showToast("购券失败");
                            }
                        }
                    } else {
                        // Failure codes follow one policy used by every request here. Codes 1004
                        // or 1005 clear all stored "user" preferences, committed synchronously,
                        // and open MainActivity. Code 1 shows the server's description, code 0
                        // shows nothing, and any other code shows a generic failure toast.
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(RechargeActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("购券失败");

                        }
                    }
                } catch (
                        Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(RechargeActivity.this, MainActivity.class);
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
            public void onAfter(String responseBody, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }

            // Transport errors are only logged. No toast appears, and the screen stays open for
            // another try.
            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }
        }, "https://api.example/api/user/ticket/add.json", OilApi.UserAddTicket(getUserId_2(), getUserInfo("name"), isSubAccount ? 1 : 0, ids, amount, 0, getUserToken()));
    }

    /**
     * Same as UserTicketAddTyypRequist, except that no ids are sent. This variant is used when the
     * Intent had no "ids" extra.
     */
    private void UserTicketAddAllTyypRequist() {
        String amount = etRechargeAmount.getText().toString().trim();
        boolean isSubAccount;

        if (getUserisSubAccount("subAccount")) {
            isSubAccount = true;
        } else {
            isSubAccount = false;
        }

        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String responseBody, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(responseBody, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                finish();
                                ToastUtil.showToast("购券成功");
                            } else {
                                ToastUtil.showToast("购券失败");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(RechargeActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("购券失败");

                        }
                    }
                } catch (
                        Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(RechargeActivity.this, MainActivity.class);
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
            public void onAfter(String responseBody, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }
        }, "https://api.example/api/user/ticket/add.json", OilApi.UserAddTicket(getUserId_2(), getUserInfo("name"), isSubAccount ? 1 : 0, amount, 0, getUserToken()));
    }

    /**
     * Posts a special-mode ticket for the listed ids. The amount comes from the edit text with
     * commas stripped, and oilType and stationId are sent with the literal 1.
     */
    private void UserTicketAddZyypRequest() {
        String amount = etRechargeAmount.getText().toString().trim().replace(",", "");
        boolean isSubAccount;

        if (getUserisSubAccount("subAccount")) {
            isSubAccount = true;
        } else {
            isSubAccount = false;
        }

        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String responseBody, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(responseBody, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                finish();
                                ToastUtil.showToast("购券成功");
                            } else {
                                ToastUtil.showToast("购券失败");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(RechargeActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("充值失败");

                        }
                    }
                } catch (
                        Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(RechargeActivity.this, MainActivity.class);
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
            public void onAfter(String responseBody, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }
        }, "https://api.example/api/user/ticket/add.json", OilApi.UserAddTicket(getUserId_2(), getUserInfo("name"), isSubAccount ? 1 : 0, ids, amount, 1, oilType, stationId, getUserToken()));
    }

    /**
     * The amount is taken from tvRechargeAmountshow, which holds the value the watcher computed,
     * not the typed one. For a sub-account with a 10 percent discount, a typed 90 is sent as 100.
     * Commas are stripped before sending.
     */
    private void UserTicketAddAllZyypRequest() {
        String amount = tvRechargeAmountshow.getText().toString().trim().replace(",", "");
        boolean isSubAccount;

        if (getUserisSubAccount("subAccount")) {
            isSubAccount = true;
        } else {
            isSubAccount = false;
        }

        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String responseBody, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(responseBody, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                finish();
                                ToastUtil.showToast("购券成功");
                            } else {
                                ToastUtil.showToast("购券失败");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(RechargeActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("充值失败");

                        }
                    }
                } catch (
                        Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(RechargeActivity.this, MainActivity.class);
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
            public void onAfter(String responseBody, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }
        }, "https://api.example/api/user/ticket/add.json", OilApi.UserAddTicket(getUserId_2(), getUserInfo("name"), isSubAccount ? 1 : 0, amount, 1, oilType, stationId, getUserToken()));
    }

    /**
     * Fetches the gas stations of cityName and, on success, fills gasStations and stationNames in
     * the same order before opening showPicker2. A null data list shows a "no outlets" toast. An
     * empty but non-null list still opens the picker, with nothing to choose.
     */
    private void inquiryStationRequest() {

        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String responseBody, Call call, Response response) {
                // The progress dialog is dismissed before parsing, so it closes even when parsing
                // then throws.
                progressDialog.dismiss();

                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<GasStation>>() {
                    }.getType();
                    gasStationResult = gson.fromJson(responseBody, type);
                    if (gasStationResult.isSuccess()) {
                        if (gasStationResult.getData() != null) {
                            gasStations = gasStationResult.getData();
                            stationNames = new ArrayList<>();
                            for (int i = 0; i < gasStations.size(); i++) {
                                String stationName = gasStations.get(i).getStationName();
                                float specTicketDiscount = gasStations.get(i).getSpecTicketDiscount();
                                float specTicketDiscountDiesel = gasStations.get(i).getSpecTicketDiscountDiesel();

                                stationNames.add(stationName);
                            }
                            if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams
                                    .SOFT_INPUT_STATE_UNSPECIFIED) {
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(etRechargeAmount.getWindowToken(), 0);
                            }
                            showPicker2();
                        } else {
                            ToastUtil.showToast("查无网点");
                        }
                    } else {
                        int respCode = gasStationResult.getRespCode();
                        String respDescription = gasStationResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(RechargeActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");

                        }
                    }
                } catch (
                        Exception e) {
                    if (gasStationResult != null) {
                        int respCode = gasStationResult.getRespCode();
                        String respDescription = gasStationResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(RechargeActivity.this, MainActivity.class);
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
            public void onAfter(String responseBody, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }

            // Unlike the ticket requests, a transport error here also closes the progress dialog
            // and shows a network-error toast. Without the dismiss, the loading dialog would stay
            // open.
            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                progressDialog.dismiss();
                ToastUtil.showToast("网络错误,请检查网络连接");
            }
        }, "https://api.example/api/station/city/list.json", OilApi.inquiryStation(getUserId_2(), cityName, 1, 999999, getUserToken()));
    }

    /**
     * Works like inquiryStationRequest but for life outlets. It filters by cityName and subType,
     * fills lifeCityListList and lifeCityNames in matching order, and then opens showPicker3.
     */
    private void inquiryLifeCityListRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String responseBody, Call call, Response response) {
                progressDialog.dismiss();
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<LifeCityList>>() {
                    }.getType();
                    lifeCityResult = gson.fromJson(responseBody, type);
                    if (lifeCityResult.isSuccess()) {
                        if (lifeCityResult.getData() != null) {
                            lifeCityListList = lifeCityResult.getData();
                            lifeCityNames = new ArrayList<>();
                            for (int i = 0; i < lifeCityListList.size(); i++) {
                                String stationName = lifeCityListList.get(i).getStationName();
                                lifeCityNames.add(stationName);
                            }
                            if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams
                                    .SOFT_INPUT_STATE_UNSPECIFIED) {
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(etRechargeAmount.getWindowToken(), 0);
                            }
                            showPicker3();
                        } else {
                            ToastUtil.showToast("查无网点");
                        }
                    } else {
                        int respCode = lifeCityResult.getRespCode();
                        String respDescription = lifeCityResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(RechargeActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");

                        }
                    }
                } catch (
                        Exception e) {
                    if (lifeCityResult != null) {
                        int respCode = lifeCityResult.getRespCode();
                        String respDescription = lifeCityResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(RechargeActivity.this, MainActivity.class);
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
            public void onAfter(String responseBody, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                progressDialog.dismiss();
                ToastUtil.showToast("网络错误,请检查网络连接");
            }
        }, "https://api.example/api/life/city/list.json", OilApi.inquiryLifeCityList(getUserId_2(), cityName, subType, getUserToken()));
    }

    /**
     * Attaches a watcher that keeps the amount field to at most two decimals and no leading zeros,
     * then rewrites the face-value text and hint on every edit. Sub-accounts turn a net amount
     * into a face value by dividing by (1 − d/100). Buyers do the reverse by multiplying, and also
     * see totals scaled by idCount.
     */
    public static void setPricePoint(final EditText editText, final TextView textView, final RadioButton rbqiyou, final RadioButton rbchaiyou, RadioButton rbRechargeTyyp, RadioButton rbRechargeZyyp, TextView hint2, int userType, boolean isSubAccount, int idCount, final TextView tvHint7) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // More than two digits after the point are cut: for "12.345" the text is kept up
                // to indexOf('.') + 3, giving "12.34". setText runs this watcher again with the
                // shorter text, which then passes this check.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0.", and the cursor is placed after it at index 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }


                // A leading zero may only be followed by a point. "05" is cut back to "0" and the
                // method returns early, so the display update below is skipped for that edit.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }
                }

                // The field is read again rather than s, so the code sees the text after any
                // rewrite above. Empty text takes the clearing branch at the end.
                if (!editText.getText().toString().isEmpty()) {
                    // In the general mode no discount applies, so the display simply repeats the
                    // typed amount.
                    if (rbRechargeTyyp.isChecked()) {
                        textView.setText(BalanceFormatUtils.toStandardBalance(Float.parseFloat(editText.getText().toString())));
                    } else {
                        if (isSubAccount) {
                            if (userType == 2) {
                                hint2.setVisibility(View.VISIBLE);
                                if (rbqiyou.isChecked()) {
                                    // For a sub-account, the typed amount is what the customer
                                    // pays, and the face value is that amount divided by (1 −
                                    // d/100), rounded down. With qiyouDiscount 10, 45 becomes
                                    // floor(45/0.9) = 50. The hint shows the same number as a
                                    // double, for example "50.0".
                                    double rec = Math.floor(Float.parseFloat(editText.getText().toString()) / ((100 - qiyouDiscount) / 100));
                                    textView.setText(BalanceFormatUtils.toStandardBalance(rec));
                                    hint2.setText("　　客户所购粉丝券录入采驿，可替代磁条卡与芯片卡，数据安全，使用方便，低碳环保；提交成功后采驿将向每一帐户赠送" + rec + "元金元券！");
                                } else if (rbchaiyou.isChecked()) {
                                    double rec = Math.floor(Float.parseFloat(editText.getText().toString()) / ((100 - chaiyouDiscount) / 100));
                                    textView.setText(BalanceFormatUtils.toStandardBalance(rec));
                                    hint2.setText("　　客户所购粉丝券录入采驿，可替代磁条卡与芯片卡，数据安全，使用方便，低碳环保；提交成功后采驿将向每一帐户赠送" + rec + "元金元券！");
                                }
                            }
                            // Type 5 uses feiyouDiscount whatever button is checked. With
                            // feiyouDiscount 20, a typed 40 becomes floor(40/0.8) = 50.
                            if (userType == 5) {
                                hint2.setVisibility(View.VISIBLE);
                                double rec = Math.floor(Float.parseFloat(editText.getText().toString()) / ((100 - feiyouDiscount) / 100));
                                hint2.setText("　　客户所购粉丝券录入采驿，可替代磁条卡与芯片卡，数据安全，使用方便，低碳环保；提交成功后采驿将向每一帐户赠送" + rec + "元金元券！");
                                textView.setText(BalanceFormatUtils.toStandardBalance(rec));

                            }
                        } else {
                            // For buyers, the display is the typed amount times (1 − d/100),
                            // rounded to the nearest whole number. The hint shows the amount per
                            // account, the total (amount × idCount) and the subsidy (amount ×
                            // d/100 × idCount). With 100, a discount of 10 and 3 accounts, that
                            // gives a display of 90, a total of 300 and a subsidy of 30.
                            hint2.setVisibility(View.VISIBLE);
                            if (rbqiyou.isChecked()) {
                                textView.setText(BalanceFormatUtils.toStandardBalance(Math.round(Float.parseFloat(editText.getText().toString()) * ((100 - qiyouDiscount) / 100))));
                                hint2.setText("　　 勾选帐号每户增加粉丝券" + BalanceFormatUtils.toStandardBalance(Float.parseFloat(editText.getText().toString())) + "元；您帐户总计应付" + BalanceFormatUtils.toStandardBalance(Math.round(Float.parseFloat(editText.getText().toString()) * idCount)) + "元，将获补贴" + BalanceFormatUtils.toStandardBalance(Math.round(Float.parseFloat(editText.getText().toString()) * (qiyouDiscount / 100) * idCount)) + "元。");
                            } else if (rbchaiyou.isChecked()) {
                                textView.setText(BalanceFormatUtils.toStandardBalance(Math.round(Float.parseFloat(editText.getText().toString()) * ((100 - chaiyouDiscount) / 100))));
                                hint2.setText("　　 勾选帐号每户增加粉丝券" + BalanceFormatUtils.toStandardBalance(Float.parseFloat(editText.getText().toString())) + "元；您帐户总计应付" + BalanceFormatUtils.toStandardBalance(Math.round(Float.parseFloat(editText.getText().toString()) * idCount)) + "元，将获补贴" + BalanceFormatUtils.toStandardBalance(Math.round(Float.parseFloat(editText.getText().toString()) * (chaiyouDiscount / 100) * idCount)) + "元。");
                            } else {
                                // When neither fuel button is checked, the buyer path falls back
                                // to feiyouDiscount and otherwise uses the same formulas.
                                Log.e("web", String.valueOf(feiyouDiscount - (feiyouDiscount * (webDiscount / 100))));
                                Log.e("web", String.valueOf(webDiscount));
                                textView.setText(BalanceFormatUtils.toStandardBalance(Math.round(Float.parseFloat(editText.getText().toString()) * ((100 - feiyouDiscount) / 100))));
                                hint2.setText("　　 勾选帐号每户增加粉丝券" + BalanceFormatUtils.toStandardBalance(Float.parseFloat(editText.getText().toString())) + "元；您帐户总计应付" + BalanceFormatUtils.toStandardBalance(Math.round(Float.parseFloat(editText.getText().toString()) * idCount)) + "元，将获补贴" + BalanceFormatUtils.toStandardBalance(Math.round(Float.parseFloat(editText.getText().toString()) * (feiyouDiscount / 100) * idCount)) + "元。");
                            }
                        }
                    }
                } else {
                    // Empty input clears the face value and hides both hint views. The confirm
                    // path then stops at its "enter an amount" toast.
                    textView.setText("");
                    hint2.setVisibility(View.GONE);
                    tvHint7.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * Reads the type stored as text under "user_type", with "0" when missing. Text that is not a
     * number throws NumberFormatException. Each call reads the preferences again, so the many
     * calls in onCreate all see the same stored value.
     */
    public int getUserType() {
        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
        String user_type = user.getString("user_type", "0");
        return Integer.valueOf(user_type);
    }

    /**
     * A missing token is returned as the four-letter text "null" rather than a Java null, so
     * requests still build and send it.
     */
    private String getUserToken() {
        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
        return user.getString("user_token", "null");
    }

    /**
     * A missing id reads as 0, and every request builder receives that value.
     */
    private int getUserId_2() {
        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
        return user.getInt("user_id", 0);
    }


    /**
     * Checks dining, clears the five later life categories, and sets subType 1 with oilType 3 for
     * the life list query. The region and station rows stay hidden only for type-5 sub-accounts,
     * which already have a stationId.
     */
    @OnClick(R.id.rb_recharge_canyin)
    public void onRbRechargeCanyinClicked() {

        if (rbRechargeYule.isChecked() || rbRechargeJingdian.isChecked() || rbRechargeDujia.isChecked() || rbRechargeChehou.isChecked() || rbRechargeShangpu.isChecked()) {
            rbRechargeYule.setChecked(false);
            rbRechargeJingdian.setChecked(false);
            rbRechargeDujia.setChecked(false);
            rbRechargeChehou.setChecked(false);
            rbRechargeShangpu.setChecked(false);
        }
        rbRechargeCanyin.setChecked(true);

        subType = 1;
        oilType = 3;
        if (getUserType() == 5) {
            if (getUserisSubAccount("subAccount")) {
                findViewById(R.id.ll_recharge_diqu).setVisibility(View.GONE);
                findViewById(R.id.ll_recharge_station).setVisibility(View.GONE);
            } else {
                llRechargeDiqu.setVisibility(View.VISIBLE);
                llRechargeStation.setVisibility(View.VISIBLE);
            }
        } else {
            llRechargeDiqu.setVisibility(View.VISIBLE);
            llRechargeStation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as the dining handler, but with subType 2. It checks its own button before clearing the
     * others, which makes no difference since the cleared set does not include it.
     */
    @OnClick(R.id.rb_recharge_zhusu)
    public void onRbRechargeZhusuClicked() {
        rbRechargeZhusu.setChecked(true);
        if (rbRechargeYule.isChecked() || rbRechargeJingdian.isChecked() || rbRechargeDujia.isChecked() || rbRechargeChehou.isChecked() || rbRechargeShangpu.isChecked()) {
            rbRechargeYule.setChecked(false);
            rbRechargeJingdian.setChecked(false);
            rbRechargeDujia.setChecked(false);
            rbRechargeChehou.setChecked(false);
            rbRechargeShangpu.setChecked(false);
        }
        subType = 2;
        oilType = 3;
        if (getUserType() == 5) {
            if (getUserisSubAccount("subAccount")) {
                findViewById(R.id.ll_recharge_diqu).setVisibility(View.GONE);
                findViewById(R.id.ll_recharge_station).setVisibility(View.GONE);
            } else {
                llRechargeDiqu.setVisibility(View.VISIBLE);
                llRechargeStation.setVisibility(View.VISIBLE);
            }
        } else {
            llRechargeDiqu.setVisibility(View.VISIBLE);
            llRechargeStation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The first of five handlers that clear the fuel, dining and lodging buttons rather than the
     * later categories. It sets subType 3 and oilType 3 and applies the same row visibility rule
     * for type-5 sub-accounts.
     */
    @OnClick(R.id.rb_recharge_yule)
    public void onRbRechargeYuleClicked() {
        rbRechargeYule.setChecked(true);
        if (rbRechargeQiyou.isChecked() || rbRechargeChaiyou.isChecked() || rbRechargeCanyin.isChecked() || rbRechargeZhusu.isChecked()) {
            rbRechargeQiyou.setChecked(false);
            rbRechargeChaiyou.setChecked(false);
            rbRechargeCanyin.setChecked(false);
            rbRechargeZhusu.setChecked(false);
        }
        subType = 3;
        oilType = 3;
        if (getUserType() == 5) {
            if (getUserisSubAccount("subAccount")) {
                findViewById(R.id.ll_recharge_diqu).setVisibility(View.GONE);
                findViewById(R.id.ll_recharge_station).setVisibility(View.GONE);
            } else {
                llRechargeDiqu.setVisibility(View.VISIBLE);
                llRechargeStation.setVisibility(View.VISIBLE);
            }
        } else {
            llRechargeDiqu.setVisibility(View.VISIBLE);
            llRechargeStation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same steps as the handler above, with subType 4.
     */
    @OnClick(R.id.rb_recharge_jingdian)
    public void onRbRechargeJingdianClicked() {
        rbRechargeJingdian.setChecked(true);
        if (rbRechargeQiyou.isChecked() || rbRechargeChaiyou.isChecked() || rbRechargeCanyin.isChecked() || rbRechargeZhusu.isChecked()) {
            rbRechargeQiyou.setChecked(false);
            rbRechargeChaiyou.setChecked(false);
            rbRechargeCanyin.setChecked(false);
            rbRechargeZhusu.setChecked(false);
        }
        subType = 4;
        oilType = 3;
        if (getUserType() == 5) {
            if (getUserisSubAccount("subAccount")) {
                findViewById(R.id.ll_recharge_diqu).setVisibility(View.GONE);
                findViewById(R.id.ll_recharge_station).setVisibility(View.GONE);
            } else {
                llRechargeDiqu.setVisibility(View.VISIBLE);
                llRechargeStation.setVisibility(View.VISIBLE);
            }
        } else {
            llRechargeDiqu.setVisibility(View.VISIBLE);
            llRechargeStation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same steps, with subType 5.
     */
    @OnClick(R.id.rb_recharge_dujia)
    public void onRbRechargeDujiaClicked() {
        rbRechargeDujia.setChecked(true);
        if (rbRechargeQiyou.isChecked() || rbRechargeChaiyou.isChecked() || rbRechargeCanyin.isChecked() || rbRechargeZhusu.isChecked()) {
            rbRechargeQiyou.setChecked(false);
            rbRechargeChaiyou.setChecked(false);
            rbRechargeCanyin.setChecked(false);
            rbRechargeZhusu.setChecked(false);
        }
        subType = 5;
        oilType = 3;
        if (getUserType() == 5) {
            if (getUserisSubAccount("subAccount")) {
                findViewById(R.id.ll_recharge_diqu).setVisibility(View.GONE);
                findViewById(R.id.ll_recharge_station).setVisibility(View.GONE);
            } else {
                llRechargeDiqu.setVisibility(View.VISIBLE);
                llRechargeStation.setVisibility(View.VISIBLE);
            }
        } else {
            llRechargeDiqu.setVisibility(View.VISIBLE);
            llRechargeStation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same steps, with subType 6.
     */
    @OnClick(R.id.rb_recharge_chehou)
    public void onRbRechargeChehouClicked() {
        rbRechargeChehou.setChecked(true);
        if (rbRechargeQiyou.isChecked() || rbRechargeChaiyou.isChecked() || rbRechargeCanyin.isChecked() || rbRechargeZhusu.isChecked()) {
            rbRechargeQiyou.setChecked(false);
            rbRechargeChaiyou.setChecked(false);
            rbRechargeCanyin.setChecked(false);
            rbRechargeZhusu.setChecked(false);
        }
        subType = 6;
        oilType = 3;
        if (getUserType() == 5) {
            if (getUserisSubAccount("subAccount")) {
                findViewById(R.id.ll_recharge_diqu).setVisibility(View.GONE);
                findViewById(R.id.ll_recharge_station).setVisibility(View.GONE);
            } else {
                llRechargeDiqu.setVisibility(View.VISIBLE);
                llRechargeStation.setVisibility(View.VISIBLE);
            }
        } else {
            llRechargeDiqu.setVisibility(View.VISIBLE);
            llRechargeStation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same steps, with subType 7, the last value sent to the life city list query.
     */
    @OnClick(R.id.rb_recharge_shangpu)
    public void onRbRechargeShangpuClicked() {
        rbRechargeShangpu.setChecked(true);
        if (rbRechargeQiyou.isChecked() || rbRechargeChaiyou.isChecked() || rbRechargeCanyin.isChecked() || rbRechargeZhusu.isChecked()) {
            rbRechargeQiyou.setChecked(false);
            rbRechargeChaiyou.setChecked(false);
            rbRechargeCanyin.setChecked(false);
            rbRechargeZhusu.setChecked(false);
        }
        subType = 7;
        oilType = 3;
        if (getUserType() == 5) {
            if (getUserisSubAccount("subAccount")) {
                findViewById(R.id.ll_recharge_diqu).setVisibility(View.GONE);
                findViewById(R.id.ll_recharge_station).setVisibility(View.GONE);
            } else {
                llRechargeDiqu.setVisibility(View.VISIBLE);
                llRechargeStation.setVisibility(View.VISIBLE);
            }
        } else {
            llRechargeDiqu.setVisibility(View.VISIBLE);
            llRechargeStation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the text stored under "user_" + useName, so getUserInfo("name") reads "user_name". A
     * missing key returns the text "null".
     */
    public String getUserInfo(String useName) {

        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);

        String name = user.getString("user_" + useName, "null");

        return name;
    }

    /**
     * Reads the boolean stored under "user_" + useName, with false when missing. The boxed result
     * is unboxed wherever it is used in an if.
     */
    public Boolean getUserisSubAccount(String useName) {

        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);

        Boolean name = user.getBoolean("user_" + useName, false);

        return name;
    }

    /**
     * Shows the three-level region wheel. On selection it stores the city in both tvRechargeShi
     * and the cityName field. It then clears the station name, so the confirm path asks for a
     * station again before posting.
     */
    private void showPicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String provName = (String) ((List) options2Items.get(options1)).get(option2);
                // The picker returns a position per level. The city is found by indexing
                // options3Items with the first, then the second, then the third position, and the
                // province by indexing options2Items with the first two.
                String cityName = (String) ((List) ((List) options3Items.get(options1)).get(option2)).get(options3);
                tvRechargeShi.setText(cityName);
                tvRechargeProvince.setText(provName);
                RechargeActivity.this.cityName = cityName;
                tvRechargeStationname.setText("");
                tvRechargeDiqutitle.setText("");
            }
        }).build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Shows the station names in a single-level wheel. The chosen index is used for both
     * stationNames and gasStations, which were built in the same loop.
     */
    private void showPicker2() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String stationName = (String) stationNames.get(options1);
                stationId = gasStations.get(options1).getStationId();
                tvRechargeStationname.setText(stationName);
                tvRechargeStationtitle.setText("");
                // Clearing the amount runs the watcher's empty branch, so no face value computed
                // with the previous station's discounts stays on screen. The discounts are then
                // fetched again for the new stationId, and the reply arrives asynchronously.
                etRechargeAmount.setText("");
                inquiryDiscountRequest();
            }
        }).setContentTextSize(14).build();

        pvOptions.setPicker(stationNames);
        pvOptions.show();
    }

    /**
     * Same as showPicker2, but for life outlets. It takes the id from lifeCityListList and
     * refreshes feiyouDiscount through inquiryLifeDiscountRequest.
     */
    private void showPicker3() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String lifeCityName = (String) lifeCityNames.get(options1);
                stationId = lifeCityListList.get(options1).getStationId();
                tvRechargeStationname.setText(lifeCityName);
                tvRechargeStationtitle.setText("");
                etRechargeAmount.setText("");
                inquiryLifeDiscountRequest();
            }
        }).setContentTextSize(14).build();

        pvOptions.setPicker(lifeCityNames);
        pvOptions.show();
    }

    /**
     * Loads the discounts for stationId and writes qiyouDiscount, chaiyouDiscount and webDiscount
     * from the first data element. Any failure leaves the previous static values in place, and
     * transport errors are only logged.
     */
    private void inquiryDiscountRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String responseBody, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<StationDiscountBean>>() {
                    }.getType();
                    discountResult = gson.fromJson(responseBody, type);
                    if (discountResult.isSuccess()) {
                        if (discountResult.getData() != null) {
                            stationDiscountBeanList = discountResult.getData();
                            StationDiscountBean stationDiscountBean = stationDiscountBeanList.get(0);
                            qiyouDiscount = stationDiscountBean.getSpecTicketDiscount();
                            chaiyouDiscount = stationDiscountBean.getSpecTicketDiscountDiesel();
                            webDiscount = stationDiscountBean.getWebDiscount();
                        }
                    } else {
                        int respCode = discountResult.getRespCode();
                        String respDescription = discountResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(RechargeActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");

                        }
                    }
                } catch (
                        Exception e) {
                    if (discountResult != null) {
                        int respCode = discountResult.getRespCode();
                        String respDescription = discountResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(RechargeActivity.this, MainActivity.class);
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
            public void onAfter(String responseBody, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }
        }, "https://api.example/api/station/discount/get.json", OilApi.inquiryStationDiscount(getUserId_2(), stationId, getUserToken()));
    }

    /**
     * Loads the life-outlet discount through the same OilApi builder but a different endpoint, and
     * stores only feiyouDiscount and webDiscount. On codes 1004 or 1005 the Intent is built with
     * the application context but started from this activity.
     */
    private void inquiryLifeDiscountRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String responseBody, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<StationDiscountBean>>() {
                    }.getType();
                    discountResult = gson.fromJson(responseBody, type);
                    if (discountResult.isSuccess()) {
                        if (discountResult.getData() != null) {
                            stationDiscountBeanList = discountResult.getData();
                            StationDiscountBean stationDiscountBean = stationDiscountBeanList.get(0);
                            feiyouDiscount = stationDiscountBean.getSpecTicketDiscount();
                            webDiscount = stationDiscountBean.getWebDiscount();
                        }
                    } else {
                        int respCode = discountResult.getRespCode();
                        String respDescription = discountResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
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
                    }
                } catch (
                        Exception e) {
                    if (discountResult != null) {
                        int respCode = discountResult.getRespCode();
                        String respDescription = discountResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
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
            public void onAfter(String responseBody, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }
        }, "https://api.example/api/life/discount/get.json", OilApi.inquiryStationDiscount(getUserId_2(), stationId, getUserToken()));
    }

    /**
     * The first of two chained confirmation dialogs. show() runs before setContentView so the
     * dialog has already been created when its window content is replaced by dialog_pickup. Cancel
     * ends the whole flow, while the sure button opens the second dialog with the same amount and
     * isAll, then closes this one.
     */
    private void showSubAccountRechargeMakeSureTip1(double textamount, int isAll) {
        ///弹出提示
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView title = window.findViewById(R.id.tv_dialog_title);
        title.setText("知情提示");
        //设置正文
        TextView message = window.findViewById(R.id.tv_dialog_message);
        //取消按钮
        Button cancel = window.findViewById(R.id.dialog_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        //确定按钮
        Button sure = window.findViewById(R.id.dialog_sure);
        sure.setText("知道");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSubAccountRechargeMakeSureTip2(textamount, isAll);
                alertDialog.dismiss();
            }
        });
        message.setText("　　线下充值仅记录客户充值面额，折后实收额应于线下另行收取，您知道吗？");


    }

    /**
     * The second confirmation step is the one that actually posts. With isAll 0, only types 2 and
     * 5 send UserTicketAddAllZyypRequest; any other type just closes the dialog. With any other
     * isAll, UserTicketAddZyypRequest is sent.
     */
    private void showSubAccountRechargeMakeSureTip2(double amount, final int isAll) {
        ///弹出提示
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView title = window.findViewById(R.id.tv_dialog_title);
        title.setText("资金核实");
        title.setTextColor(getResources().getColor(R.color.spinnerpop));
        //设置正文
        TextView message = window.findViewById(R.id.tv_dialog_message);
        //取消按钮
        Button cancel = window.findViewById(R.id.dialog_cancel);
        cancel.setTextColor(getResources().getColor(R.color.spinnerpop));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        //确定按钮
        Button sure = window.findViewById(R.id.dialog_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                if (isAll == 0) {
                    if (getUserType() == 2 || getUserType() == 5) {
                        UserTicketAddAllZyypRequest();
                    }
                } else {
                    UserTicketAddZyypRequest();
                }
            }
        });
        message.setTextColor(getResources().getColor(R.color.spinnerpop));
        // The wording is chosen by oilType: 1 and 2 name the two fuel kinds, and anything else
        // uses the general voucher wording. Each message shows the computed face value from
        // tvRechargeAmountshow and the net amount from the edit text.
        if (oilType == 1) {
            message.setText("　　预售汽油专票面值" + tvRechargeAmountshow.getText().toString() + "，" + "线下应收客户净款" + etRechargeAmount.getText().toString() + "元！" + "您确定已收讫吗？");
        } else if (oilType == 2) {
            message.setText("　　预售柴油专票面值" + tvRechargeAmountshow.getText().toString() + "，" + "线下应收客户净款" + etRechargeAmount.getText().toString() + "元！" + "您确定已收讫吗？");
        } else {
            message.setText("　　预售粉丝券面值" + tvRechargeAmountshow.getText().toString() + "，" + "线下应收客户净款" + etRechargeAmount.getText().toString() + "元！" + "您确定已收讫吗？");
        }
    }

}
