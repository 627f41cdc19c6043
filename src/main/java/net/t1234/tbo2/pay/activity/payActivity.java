/*
 * Runs the station payment screen. On creation it reads stationId and userType from the launching
 * intent, then asks the server for the station's details, its oil products and the user's coupon
 * balance, and fills shared fields such as stationInfoBean, rebate, oilInfoBeans2 and
 * couponBalance as each response arrives. In oil mode the user picks a product, which sets
 * mCurrentOilId and mCurrentOilPrice, then types either litres or a money total; two text watchers
 * keep the pair in step and record in num and type which one was typed. bt_pay sends these through
 * payRequest, which either opens the success screen or passes the order number to placeOrder for a
 * WeChat Pay request, while the switch buttons set paytype for a goods mode that bt_pay2 posts
 * through one of the two postPayOfLifeRequest methods. Every success screen reads stationInfoBean,
 * so the station info response has to arrive before any payment completes.
 */
package net.t1234.tbo2.pay.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.aajhf.base.InitParam;
import net.t1234.tbo2.account.bean.BalanceBean;
import net.t1234.tbo2.activity.JibenXinxiActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.StationDetails;
import net.t1234.tbo2.adpter.ChooseOilTypeListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.GoWeChatPayBean;
import net.t1234.tbo2.bean.LifePayBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.StationInfoBean;
import net.t1234.tbo2.bean.StationSaleBean;
import net.t1234.tbo2.bean.WXContentBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.event.getOilTypeEvent;
import net.t1234.tbo2.gasstation.bean.OilInfoBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.YouChengRefinery.activity.RefineryDetailActivity;
import net.t1234.tbo2.pay.activity.bean.PayBean;
import net.t1234.tbo2.pay.activity.bean.PayNewBean;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ImageUtil;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.ChoiceView;
import net.t1234.tbo2.view.PayWindow;
import net.t1234.tbo2.widget.ChooseOilTypePopWin;
import net.t1234.tbo2.wxapi.WXPayEntryActivity;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts both the oil purchase form and the goods purchase form. It also listens to layout changes
 * of llPay, so it can tell when the soft keyboard pushes the content up and then scroll the form
 * and give focus back to the field the user was typing in.
 */
public class payActivity extends Activity implements View.OnLayoutChangeListener {
    @BindView(R.id.shouzhimingxi_ib_back)
    ImageButton shouzhimingxiIbBack;
    @BindView(R.id.ib_pay_customer_back)
    ImageButton ibPayCustomerBack;
    @BindView(R.id.tv_pay_customer_name)
    TextView tvPayCustomerName;
    @BindView(R.id.iv_pay_customer_jiayouzhan)
    ImageView ivPayCustomerJiayouzhan;
    @BindView(R.id.tv_pay_customer_oilcount)
    EditText tvPayCustomerOilcount;
    @BindView(R.id.tv_pay_customer_zongprice)
    TextView tvPayCustomerZongprice;
    /**
     * The same view as tvPayCustomerOilcount, fetched again with findViewById in onCreate. The
     * litres watcher, the touch listener, the pay button check and every read of the litres text
     * go through this reference.
     */
    private EditText etcount;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_pay_customer_amount)
    EditText tvPayCustomerAmount;
    @BindView(R.id.ll_pay_customer_choosecount)
    LinearLayout llPayCustomerChoosecount;
    @BindView(R.id.ll_pay_customer_typepaymoney)
    LinearLayout llPayCustomerTypepaymoney;
    @BindView(R.id.ll_pay_customer_typepaymoney2)
    LinearLayout llPayCustomerTypepaymoney2;
    @BindView(R.id.tv_pay_customer_amount2)
    TextView tvPayCustomerAmount2;
    @BindView(R.id.ll_pay_customer_typepaymoney3)
    LinearLayout llPayCustomerTypepaymoney3;
    @BindView(R.id.tv_actualpay)
    TextView tvActualpay;
    @BindView(R.id.ll_actualpay)
    LinearLayout llActualpay;
    @BindView(R.id.bt_pay2)
    Button btPay2;
    @BindView(R.id.iv_pay_fan)
    ImageView ivPayFan;
    @BindView(R.id.tv_rebate)
    TextView tvRebate;
    @BindView(R.id.tv_vipprice)
    TextView tvVipprice;
    @BindView(R.id.iv_pay_customer_jiaqi)
    ImageView ivPayCustomerJiaqi;
    /**
     * An ImageView: inquiryStationInfoRequest sets it to the cross image when the station's
     * charging flag is 0 and to the tick image otherwise.
     */
    @BindView(R.id.tv_pay_customer_chongdian)
    ImageView tvPayCustomerChongdian;
    @BindView(R.id.tv_pay_customer_location)
    TextView tvPayCustomerLocation;
    @BindView(R.id.tv_pay_source)
    TextView tvPaySource;
    @BindView(R.id.ll_pay_source)
    LinearLayout llPaySource;
    @BindView(R.id.ll_stationdetail)
    LinearLayout llStationdetail;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.sv_pay)
    ScrollView svPay;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.tv_gouwuquan)
    TextView tvGouwuquan;
    @BindView(R.id.ll_gouwuquan)
    LinearLayout llGouwuquan;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.fl_switch)
    FrameLayout flSwitch;
    @BindView(R.id.bt_switch1)
    Button btSwitch1;
    @BindView(R.id.bt_switch2)
    Button btSwitch2;
    @BindView(R.id.bt_switch3)
    Button btSwitch3;
    @BindView(R.id.ll_switch1)
    LinearLayout llSwitch1;
    @BindView(R.id.ll_switch2)
    LinearLayout llSwitch2;

    /**
     * Shows the first panel and hides the second. paytype is left unchanged, so it keeps whatever
     * mode the second or third button last set.
     */
    @OnClick(R.id.bt_switch1)
    public void onBtSwitch1Clicked() {
        ivSwitch.setImageResource(R.drawable.switch1);
        llSwitch1.setVisibility(View.VISIBLE);
        llSwitch2.setVisibility(View.GONE);
    }

    /**
     * Enters mode 2, which the bt_pay2 handler routes to postPayOfLifeRequest2. The cash row is
     * shown and reset to 0.00; the cusTomerAmount watcher refills it as soon as an amount ending
     * in a digit is typed. The coupon rows become visible, and the coupon amount they show is what
     * postPayOfLifeRequest2 sends as its coupon part.
     */
    @OnClick(R.id.bt_switch2)
    public void onBtSwitch2Clicked() {
        paytype = 2;
        llActualpay.setVisibility(View.VISIBLE);
        tvActualpay.setVisibility(View.VISIBLE);
        tvActualpay.setText("0.00");
        ivSwitch.setImageResource(R.drawable.switch2);
        llSwitch1.setVisibility(View.GONE);
        llSwitch2.setVisibility(View.VISIBLE);
        llPayCustomerTypepaymoney3.setVisibility(View.VISIBLE);
        llGouwuquan.setVisibility(View.VISIBLE);
        tvContent.setText("请填写采购商品总额:");
    }

    /**
     * Enters mode 3, handled by postPayOfLifeRequest1, which sends only the entered amount, so the
     * cash and coupon rows are hidden. Both amount fields are cleared; clearing
     * tvPayCustomerAmount fires its watcher, whose empty branch blanks the coupon field again and
     * resets the hidden cash row to 0.00.
     */
    @OnClick(R.id.bt_switch3)
    public void onBtSwitch3Clicked() {
        paytype = 3;
        llActualpay.setVisibility(View.GONE);
        tvActualpay.setVisibility(View.GONE);
        ivSwitch.setImageResource(R.drawable.switch3);
        llSwitch1.setVisibility(View.GONE);
        llSwitch2.setVisibility(View.VISIBLE);
        llPayCustomerTypepaymoney3.setVisibility(View.GONE);
        tvPayCustomerAmount2.setText("");
        tvPayCustomerAmount.setText("");
        llGouwuquan.setVisibility(View.GONE);
        tvContent.setText("请输入消费金额:");
    }

    /**
     * screenHeight comes from the default display in onCreate, and keyHeight is a third of it;
     * onLayoutChange compares how far llPay's bottom edge moved against keyHeight to decide that
     * the keyboard opened.
     */
    private int screenHeight = 0;//屏幕高度
    private int keyHeight = 0; //软件盘弹起后所占高度
    /**
     * Used only to post the scroll and refocus work from onLayoutChange, so that work runs after
     * the current layout pass has finished.
     */
    private Handler handler;
    private ChooseOilTypePopWin mCurrentPop;
    /**
     * oilInfoBeans holds every product the server returned; oilInfoBeans2 holds only those with
     * status 1 and is the list the ListView shows, so list positions index oilInfoBeans2.
     */
    private List<OilInfoBean> oilInfoBeans;
    private List<OilInfoBean> oilInfoBeans2;
    private ResultBean<OilInfoBean> oilInfoResult;
    private ResultBean result;
    private ChooseOilTypeListAdapter chooseOilTypeListAdapter;
    private String mCurrentOilPrice;
    /**
     * -1 means no product is chosen yet. The list click handler and toSelect replace it with the
     * product id, bt_pay refuses to pay while it is -1, and getOilInfoRequest shows the input rows
     * on load only when an id of 0 or more is already set.
     */
    private int mCurrentOilId = -1;
    private int saleStatus = -1;//-1还未请求
    private String mEvent;
    private String oilType;
    private String goodsName;
    /**
     * payRequest runs from the user-info check only when this is 1; onResume sets it to 0.
     */
    private int isPay;
    private AlertDialog alertDialog;
    private ResultBean<BalanceBean> balanceResult;
    private List<BalanceBean> balanceBeans;
    private ResultBean<StationInfoBean> stationInfoResult;
    /**
     * Filled by the station info response and read by every success screen for the station name;
     * it stays null until that response has been handled.
     */
    private StationInfoBean stationInfoBean;
    private ResultBean<StationSaleBean> stationSaleResult;
    /**
     * num and type describe what the user typed last, for payRequest: type 1 means num is the
     * litres value and type 2 means num is the money total. Only the two text watchers and nothing
     * else set them, and only after parsing text that does not end in a dot.
     */
    private float num;
    private int type;
    private ListView listView1;
    private ArrayAdapter adapter;
    private ResultBean<PayBean> payResult;
    private PayBean payBean;
    private List<PayBean> payBeans;
    /**
     * Set by payRequest from the oil pay response; placeOrder and onResume read its first element
     * again later to fill the success screen, so it must still hold that order when they run.
     */
    private PayNewBean payNewBean;
    /**
     * Purchase mode set by the second and third switch buttons: 2 or 3. It starts at 0, and in
     * that state bt_pay2 does nothing once its empty-amount check passes.
     */
    private int paytype;
    private int stationId;
    private int userType;
    private double ticketBalance;
    /**
     * First balance returned by checkYoupiaoRequest, 0 until that response arrives. The amount
     * watcher uses it as the upper limit of the coupon part.
     */
    private double couponBalance;
    private PayWindow payWindow;
    /**
     * Station rebate from the station info response, used as a percentage in the rebate estimate:
     * rebate / 100 × total × 0.7.
     */
    private int rebate;
    /**
     * Part of the station's oil source before the first colon. It stays null when the source text
     * has no colon, and the ll_pay_source click then passes a null providerId.
     */
    private String sourceId;
    private WindowManager.LayoutParams params;
    /**
     * 1 when the litres field was touched last, 2 for the total field, 0 before either. It is
     * written and read on the object held in ac, not on this activity.
     */
    private int courrentFocus;
    /**
     * A separate payActivity object created in onCreate; it is used only through setCourrentFocus
     * in the touch listeners and getCourrentFocus in onLayoutChange, so both sides see the same
     * stored value.
     */
    private payActivity ac;


    public int getCourrentFocus() {
        return courrentFocus;
    }

    public void setCourrentFocus(int courrentFocus) {
        this.courrentFocus = courrentFocus;
    }

    /**
     * Binds the views, reads the intent, starts the three loading requests and then wires the
     * watchers. The watchers are attached while the requests are still pending, so the user can
     * type before the product list or balance arrives; the watchers skip their conversions while
     * mCurrentOilPrice is still null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_customer);
        ButterKnife.bind(this);

        payWindow = new PayWindow(this);
        tvRebate.setVisibility(View.GONE);
        WindowManager manager = this.getWindowManager();
        screenHeight = manager.getDefaultDisplay().getHeight();
        // Worked threshold: on a 1920-pixel display keyHeight is 640, so only a rise of more than
        // 640 pixels in llPay's bottom counts as the keyboard opening.
        keyHeight = screenHeight / 3;
        etcount = (EditText) findViewById(R.id.tv_pay_customer_oilcount);
        listView1 = (ListView) findViewById(R.id.lv_pay);
        // getExtras returns null when the intent carries no extras, so the caller always has to
        // pass them. getInt falls back to 0 for a missing key, and stationId 0 is then sent to
        // every station request.
        Bundle bundle = getIntent().getExtras();
        stationId = bundle.getInt("stationId");
        userType = bundle.getInt("userType");

        // The three requests run independently and their callbacks arrive in whatever order the
        // responses come back; stationInfoBean and oilInfoBeans2 stay null, and couponBalance 0,
        // until their own responses are handled.
        inquiryStationInfoRequest();
        getOilInfoRequest();
        checkYoupiaoRequest();

        // Must exist before initSetting attaches the touch listeners, because those listeners
        // write into it.
        ac = new payActivity();
        initSetting();

        handler = new Handler();


        // Litres watcher: turns litres into a total with mCurrentOilPrice. Before the edit lands
        // it detaches ZongpriceTw from the total field, so writing the total here does not run the
        // reverse conversion and rewrite the litres field under the user's cursor;
        // afterTextChanged attaches ZongpriceTw again once the total is written.
        etcount.addTextChangedListener(CountTw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvPayCustomerZongprice.removeTextChangedListener(ZongpriceTw);

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = String.valueOf(etcount.getText());

                // "\d+$" makes m.find() true only when the text ends in a digit. Together with the
                // trailing-dot test below, a value such as "7." waits until the user has typed
                // "7.5".
                Pattern p = Pattern.compile("\\d+$");//输入小数点后一位可以通过
                Matcher m = p.matcher(content);

                // The negated test takes the first branch for empty text or text ending in a dot.
                // Only empty text clears the total; with a pending dot the total keeps its
                // previous value.
                if (!(etcount.getText() != null && etcount.getText().length() > 0 && !content.endsWith("."))) {
                    if (etcount.getText().toString().isEmpty()) {
                        tvPayCustomerZongprice.setText("");
                    }
                } else {
                    if (content == null) {
                        return;
                    }
                    // No total is computed until a product has been chosen, because
                    // mCurrentOilPrice stays null until toSelect or a list click sets it.
                    if ((content == null) || (content.equals("")) || (mCurrentOilPrice == null) || (mCurrentOilPrice.equals(""))) {

                    } else if (m.find()) {
                        // Worked example: price 7.23 and 3.3 litres give 23.859; times 100 is
                        // 2385.9, Math.round makes 2386, and dividing the float by 100 shows
                        // 23.86. The value passes through a String and a Float first, so the
                        // rounding is done in float precision.
                        double totalPrice = Double.parseDouble(mCurrentOilPrice) * Double.parseDouble(content);
                        String totalPriceText = String.valueOf(totalPrice);//合计价格：数字类型根据位数保存前几位，然后转化成字符串
                        float roundedTotalPrice = (float) Math.round(Float.valueOf(totalPriceText) * 100) / 100;
                        tvPayCustomerZongprice.setText(String.valueOf(roundedTotalPrice));
                        // Records the litres as the amount to send; type 1 tells payRequest that
                        // num is litres.
                        num = Float.parseFloat(content);
                        type = 1;
                    }
                }

                // Re-attached after the total has been written. The rebate line below is then
                // recomputed from the total field even when the total did not change, for example
                // while a dot is pending in the litres field.
                tvPayCustomerZongprice.addTextChangedListener(ZongpriceTw);
                String content1 = String.valueOf(tvPayCustomerZongprice.getText());

                if (!(tvPayCustomerZongprice.getText() != null && tvPayCustomerZongprice.getText().length() > 0 && !content1.endsWith("."))) {
                    tvRebate.setText("");
                } else {
                    if (content1 == null) {
                        return;
                    }
                    if ((content1 == null) || (content1.equals(""))) {
                        tvRebate.setText("");

                    } else {

                        // Rebate estimate: the station rebate as a percentage of the total, times
                        // 0.7. With rebate 5 and a total of 300 this gives 0.05 × 300 × 0.7 =
                        // 10.5, which BalanceFormatUtils.toStandardBalance formats for the text.
                        double rebateAmount = (((Double.parseDouble(String.valueOf(rebate))) / 100) * (Double.parseDouble(content1))) * 0.7;

                        tvRebate.setText("&#160;&#160;未持本店粉丝券消费，返利约为" + BalanceFormatUtils.toStandardBalance(rebateAmount) + "元，以明日零晨到帐为准；持有本店粉丝券者，因充值时已打折，不再重复优惠。");
                    }
                }

            }

        });

        // Total watcher, the mirror of the litres watcher: divides the total by mCurrentOilPrice
        // to fill the litres field. It detaches CountTw while it writes and re-attaches it
        // afterwards, so the two watchers never run each other.
        tvPayCustomerZongprice.addTextChangedListener(ZongpriceTw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etcount.removeTextChangedListener(CountTw);

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("afer", "1111");
                //加油升数：数字类型根据位数保存前几位，然后转化成字符串
                if (tvPayCustomerZongprice.getText().toString().isEmpty()) {

                    // Clearing the total clears the litres too; CountTw is detached at this point,
                    // so this write does not reach back to the total field.
                    etcount.setText("");
                } else if ((mCurrentOilPrice == null) || (mCurrentOilPrice.equals(".")) || (mCurrentOilPrice.endsWith(".")) || (mCurrentOilPrice.isEmpty()) || tvPayCustomerZongprice.getText().toString().endsWith(".")) {
                } else {
                    // Worked example: a total of 100 at price 7.5 gives 13.3333 litres; times 100
                    // is 1333.33, rounded to 1333 and shown as 13.33. Only a trailing dot is
                    // screened out here, so text that Float.parseFloat cannot read throws.
                    float litres = Float.parseFloat(tvPayCustomerZongprice.getText().toString()) / Float.parseFloat(mCurrentOilPrice);
                    float roundedLitres = (float) Math.round(Float.valueOf(litres) * 100) / 100;
                    etcount.setText(String.valueOf(roundedLitres));
                    // The money total becomes num with type 2, so payRequest sends a money amount
                    // rather than litres when the total field was typed last.
                    num = Float.parseFloat(tvPayCustomerZongprice.getText().toString());
                    type = 2;
                }
                etcount.addTextChangedListener(CountTw);
                String content1 = String.valueOf(tvPayCustomerZongprice.getText());

                // Same rebate estimate as the litres watcher, but it also needs the total to end
                // in a digit: empty text clears the rebate line and a trailing dot leaves it as it
                // was.
                Pattern p1 = Pattern.compile("\\d+$");//输入小数点后一位可以通过
                Matcher m1 = p1.matcher(content1);

                if (!(tvPayCustomerZongprice.getText() != null && tvPayCustomerZongprice.getText().length() > 0 && !content1.endsWith("."))) {
                    if (tvPayCustomerZongprice.getText().toString().isEmpty()) {

                        tvRebate.setText("");
                    }
                } else {
                    if (content1 == null) {
                        return;
                    } else if ((content1 == null) || (content1.equals(""))) {

                    } else if (m1.find()) {


                        double rebateAmount = (((Double.parseDouble(String.valueOf(rebate))) / 100) * (Double.parseDouble(content1))) * 0.7;

                        tvRebate.setText("&#160;&#160;未持本店粉丝券消费，返利约为" + BalanceFormatUtils.toStandardBalance(rebateAmount) + "元，以明日零晨到帐为准；持有本店粉丝券者，因充值时已打折，不再重复优惠。");
                    }
                }

            }

        });

        // Amount watcher for the goods modes: splits the amount into a coupon part, which is at
        // most half the amount and never more than couponBalance, and a cash part shown in
        // tvActualpay.
        tvPayCustomerAmount.addTextChangedListener(cusTomerAmount = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = String.valueOf(tvPayCustomerAmount.getText());

                Pattern p = Pattern.compile("\\d+$");//输入小数点后一位可以通过
                Matcher m = p.matcher(content);

                if (!(tvPayCustomerAmount.getText() != null && tvPayCustomerAmount.getText().length() > 0 && !content.endsWith("."))) {
                    if (tvPayCustomerAmount.getText().toString().isEmpty()) {
                        tvPayCustomerAmount2.setText("");
                        // An empty amount blanks the coupon field and shows 0.00 cash; text ending
                        // in a dot leaves both fields as they were.
                        tvActualpay.setText("0.00");
                    }
                } else {
                    if (content == null) {
                        return;
                    }
                    if ((content == null) || (content.equals(""))) {
                    } else if (m.find()) {
                        // Worked examples with an amount of 100: a couponBalance of 80 covers the
                        // half, so the coupon part is 50 and the cash part 50; with a
                        // couponBalance of 20 the coupon part is 20 and the cash part 80.
                        if (couponBalance >= 0.5 * Double.parseDouble(tvPayCustomerAmount.getText().toString())) {
                            tvPayCustomerAmount2.setText(BalanceFormatUtils.toStandardBalance(0.5 * Double.parseDouble(tvPayCustomerAmount.getText().toString())));
                            tvActualpay.setText(BalanceFormatUtils.toStandardBalance(Double.parseDouble(tvPayCustomerAmount.getText().toString()) - 0.5 * Double.parseDouble(tvPayCustomerAmount.getText().toString())));
                        } else {
                            tvPayCustomerAmount2.setText(BalanceFormatUtils.toStandardBalance(couponBalance));
                            tvActualpay.setText(BalanceFormatUtils.toStandardBalance(Double.parseDouble(tvPayCustomerAmount.getText().toString()) - couponBalance));
                        }
                    }
                }

            }
        });

    }

    /**
     * Records which of the two input fields the user lifted a finger on, so onLayoutChange can
     * give that field focus again after scrolling. Each listener returns false, so the EditText
     * still handles the touch itself, taking focus, opening the keyboard and placing the cursor.
     */
    private void initSetting() {
        etcount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                } else if (action == MotionEvent.ACTION_UP) {
                    ac.setCourrentFocus(1);
                }

                return false;
            }
        });
        tvPayCustomerZongprice.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_DOWN) {
                    } else if (action == MotionEvent.ACTION_UP) {
                        ac.setCourrentFocus(2);
                    }

                    return false;
                }
            }

        });

    }

    /**
     * The watchers are kept in fields because removeTextChangedListener needs the same instance
     * that was added; the litres and total watchers detach and re-attach each other through these
     * references.
     */
    private TextWatcher gouwuquanTw;
    private TextWatcher cusTomerAmount;
    private TextWatcher ZongpriceTw;
    private TextWatcher CountTw;

    /**
     * 查询油票余额
     */
    private void checkYoupiaoRequest() {
        // Sends the user id and token to the account endpoint and keeps the first returned balance
        // in couponBalance. Any exception while parsing or reading the first element lands in the
        // catch, which decides from balanceResult; since that is a field, a later failure after an
        // earlier successful parse reads the older result's code. onError is empty, so a failed
        // call changes nothing.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<BalanceBean>>() {
                    }.getType();
                    balanceResult = gson.fromJson(s, jsonType);
                    balanceBeans = balanceResult.getData();
                    couponBalance = balanceBeans.get(0).getBalance();
                    Log.e("查询余额成功", s);

                } catch (Exception e) {
                    if (balanceResult != null) {
                        int respCode = balanceResult.getRespCode();
                        String respDescription = balanceResult.getRespDescription();
                        // Codes 1004 and 1005 clear the whole "user" preferences file and open
                        // MainActivity; any other code only shows the server's description. Most
                        // request handlers below repeat this 1004/1005 handling.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                        e.printStackTrace();
                    } else {
                        // balanceResult is still null only when no response has ever parsed, which
                        // is reported as a network problem.
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }


        }, "https://api.service.example/finance/account", OilApi.checkBalance(getUserId_2(), getUserInfo("token")));

    }

    /**
     * Posts the same oil pay request as payRequest and, on success, opens PaySuccessActivity with
     * types "3" and the consumption details of the first PayBean. The station name comes from
     * stationInfoBean and the product text from oilType; this path does not go through placeOrder.
     */
    private void payRequest2() {
        etcount.getText().toString().trim();
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<PayBean>>() {
                    }.getType();
                    payResult = gson.fromJson(s, jsonType);
                    payBeans = payResult.getData();
                    // A missing data list or an empty one makes this line throw, which sends
                    // control to the catch and its response-code handling.
                    payBean = payBeans.get(0);

                    String payTime = payBean.getConsumeTime();
                    String youpiao = String.valueOf(payBean.getConsumeTicket());
                    String currentbal = String.valueOf(payBean.getConsumeBalance());
                    String myRebate = payBean.getRebateTicket();
                    String orderId = payBean.getConsumeNo();
                    String zhuanxiang = String.valueOf(payBean.getConsumeSpecialTicket());
                    Intent intent = new Intent(payActivity.this, PaySuccessActivity.class);
                    // The price extra is the unit price string mCurrentOilPrice, not the total.
                    intent.putExtra("price", mCurrentOilPrice);
                    intent.putExtra("stationName", stationInfoBean.getStationName());
                    intent.putExtra("shangpin", oilType);
                    intent.putExtra("time", payTime);
                    intent.putExtra("consumeTicket", youpiao);
                    intent.putExtra("yuePay", currentbal);
                    intent.putExtra("types", "3");
                    intent.putExtra("consumeNo", orderId);
                    intent.putExtra("consumeSpecialTicket", zhuanxiang);
                    intent.putExtra("rebateTicket", myRebate);
                    startActivity(intent);
                } catch (Exception e) {
                    if (payResult != null) {
                        int respCode = payResult.getRespCode();
                        String respDescription = payResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(payActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast(respDescription);
                        }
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
        }, "https://oil.service.example/api/station/oil/pay.json", OilApi.getPayPrice(getUserId_2(), mCurrentOilId, type, num, getUserInfo("token")));

    }

    /**
     * 在线支付请求下单
     */
    private void payRequest() {
        String countText = etcount.getText().toString().trim();
        // Sends the user id, mCurrentOilId, type, num and token to the oil pay endpoint; type and
        // num come from whichever watcher ran last. The response decides the next step: an order
        // with no cash and no balance to pay goes straight to PaySuccessNewActivity, anything else
        // goes to placeOrder with its consumption number. The whole response is kept in payNewBean
        // for placeOrder and onResume.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "payRequest_onSuccess: " + s);
                payNewBean = new Gson().fromJson(s, PayNewBean.class);
                // A null data list is shown as a refusal with the server's description; otherwise
                // only the first element of the list is used.
                if (payNewBean.getData() == null) {
                    ToastUtil.showToast(payNewBean.getRespDescription());
                } else {
                    // Both consumeCash and consumeBalance at 0 is the only case that skips
                    // placeOrder; a non-zero value in either one creates a payment.
                    if (payNewBean.getData().get(0).getConsumeCash() == 0 && payNewBean.getData().get(0).getConsumeBalance() == 0) {
                        Intent intent = new Intent(getBaseContext(), PaySuccessNewActivity.class);
                        intent.putExtra("consumeNo", payNewBean.getData().get(0).getConsumeNo());
                        intent.putExtra("time", payNewBean.getData().get(0).getConsumeTime());
                        intent.putExtra("consumeCash", payNewBean.getData().get(0).getConsumeCash());
                        intent.putExtra("merchantName", stationInfoBean.getStationName());
                        intent.putExtra("goodsName", goodsName);
                        intent.putExtra("rebate", payNewBean.getData().get(0).getRebateTicket());
                        intent.putExtra("consumeTicket", payNewBean.getData().get(0).getConsumeTicket());
                        intent.putExtra("consumeBalance", payNewBean.getData().get(0).getConsumeBalance());
                        // The price extra is parsed from the total field, so that field has to
                        // hold a number when the response arrives; the pay button only checks the
                        // litres field.
                        double price = Double.parseDouble(tvPayCustomerZongprice.getText().toString());
                        intent.putExtra("price", price);
                        startActivity(intent);
                    } else {
                        placeOrder(payNewBean.getData().get(0).getConsumeNo());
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
        }, "https://oil.service.example/api/station/oil/pay.json", OilApi.getPayPrice(getUserId_2(), mCurrentOilId, type, num, getUserInfo("token")));

    }

    /**
     * Asks the payment endpoint to create a payment for consumeNo, passing 1 and the stored token.
     * The static WXPayEntryActivity.massage is set to 3 before the call; onResume reacts only when
     * it later reads 30. The first element's content is either the text "true", which opens the
     * success screen from the payNewBean kept by payRequest, or a nested JSON object describing
     * the WeChat Pay order.
     */
    private void placeOrder(String consumeNo) {
        Log.e("chy", "placeOrder: " + getUserId_2() + "  " + consumeNo);
        WXPayEntryActivity.massage = 3;
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "placeOrder_onSuccess: " + s);
                GoWeChatPayBean goWeChatPayBean = new Gson().fromJson(s, GoWeChatPayBean.class);
                if (goWeChatPayBean.getData() == null) {
                    ToastUtil.showToast(goWeChatPayBean.getRespDescription());
                } else {
                    if (goWeChatPayBean.getData().get(0).getContent().equals("true")) {
                        Intent intent = new Intent(getBaseContext(), PaySuccessNewActivity.class);
                        intent.putExtra("consumeNo", payNewBean.getData().get(0).getConsumeNo());
                        intent.putExtra("time", payNewBean.getData().get(0).getConsumeTime());
                        intent.putExtra("consumeCash", payNewBean.getData().get(0).getConsumeCash());
                        intent.putExtra("merchantName", stationInfoBean.getStationName());
                        intent.putExtra("goodsName", goodsName);
                        intent.putExtra("rebate", payNewBean.getData().get(0).getRebateTicket());
                        intent.putExtra("consumeTicket", payNewBean.getData().get(0).getConsumeTicket());
                        intent.putExtra("consumeBalance", payNewBean.getData().get(0).getConsumeBalance());
                        double price = Double.parseDouble(tvPayCustomerZongprice.getText().toString());
                        intent.putExtra("price", price);
                        startActivity(intent);
                    } else {
                        String content = goWeChatPayBean.getData().get(0).getContent();
                        // The content string is a second JSON document inside the response. Its
                        // seven values are copied one to one into a PayReq, packageX going to
                        // packageValue and paySign to sign, and sendReq hands the request to the
                        // WeChat app; the outcome does not come back to this method.
                        WXContentBean wxContentBean = new Gson().fromJson(content, WXContentBean.class);
                        // The WeChat SDK needs the API object created and the app id registered
                        // before sendReq can be used.
                        IWXAPI api = WXAPIFactory.createWXAPI(getBaseContext(), "YOUR_WECHAT_APP_ID");
                        api.registerApp("YOUR_WECHAT_APP_ID");
                        PayReq req = new PayReq();
                        req.appId = wxContentBean.getAppId();
                        req.partnerId = wxContentBean.getPartnerId();
                        req.prepayId = wxContentBean.getPrepayId();
                        req.packageValue = wxContentBean.getPackageX();
                        req.nonceStr = wxContentBean.getNonceStr();
                        req.timeStamp = wxContentBean.getTimeStamp();
                        req.sign = wxContentBean.getPaySign();
                        api.sendReq(req);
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
        }, "https://oil.service.example/api/payment/create.json", OilApi.paymentCreat(getUserId_2(), consumeNo, 1, getUserToken()));
    }

    /**
     * Reads "user_token" with the default "null", which is exactly the key and default that
     * getUserInfo("token") reads, so placeOrder sends the same token as the other requests.
     */
    private String getUserToken() {
        return getSharedPreferences("user", MODE_PRIVATE).getString("user_token", "null");
    }

    /**
     * Shared click handler for back, oil source, station detail and the oil pay button; only
     * bt_pay validates anything before acting.
     */
    @OnClick({R.id.ib_pay_customer_back, R.id.ll_pay_source, R.id.ll_stationdetail, R.id.bt_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_pay:
                // String.valueOf of an int is never null or empty, so this test comes down to
                // mCurrentOilId still being -1, meaning no product was chosen.
                if ((String.valueOf(mCurrentOilId)) == null || (String.valueOf(mCurrentOilId).isEmpty()) || (String.valueOf(mCurrentOilId).equals("-1"))) {
                    Log.e("id", String.valueOf(mCurrentOilId));
                    ToastUtil.showToast("请选择油品");
                } else if (String.valueOf(etcount.getText().toString().trim()).isEmpty()) {
                    // Only the litres field is checked here; the litres watcher fills the total
                    // from it.
                    ToastUtil.showToast("请输入购买升数");
                } else if (mCurrentOilPrice.isEmpty()) {
                    // mCurrentOilPrice is set together with mCurrentOilId, so once an id is chosen
                    // it is non-null and this call cannot throw.
                    ToastUtil.showToast("请输入购买价格");
                } else {
                    payRequest();
                }

                break;
            case R.id.ib_pay_customer_back:
                finish();
                break;
            case R.id.ll_pay_source:
                Intent intent = new Intent(payActivity.this, RefineryDetailActivity.class);
                // sourceId is set only when the station's oil source text contains a colon;
                // otherwise this extra is null.
                intent.putExtra("providerId", sourceId);
                startActivity(intent);
                break;
            case R.id.ll_stationdetail:
                startActivity(new Intent(payActivity.this, StationDetails.class).putExtra("stationId", stationId));
                break;
        }
    }

    /**
     * bt_pay2 handler: requires a non-blank amount, then dispatches on paytype: 2 sends both the
     * coupon and the full amount, 3 sends the amount alone, and any other value, such as the
     * initial 0, does nothing.
     */
    @OnClick(R.id.bt_pay2)
    public void onViewClicked() {
        if (TextUtils.isEmpty(tvPayCustomerAmount.getText().toString().trim())) {
            ToastUtil.showToast("请输入消费金额");
        } else {
            if (paytype == 2) {
                postPayOfLifeRequest2();
            } else if (paytype == 3) {
                postPayOfLifeRequest1();
            }
        }
    }

    /**
     * Mode 3 payment: posts the user id, stationId, paytype and the entered amount to the goods
     * pay endpoint. The amount is parsed while the request parameters are built, so a parse
     * failure happens before anything is sent. On success it opens PaySuccessActivity with types
     * "2" and finishes this screen; otherwise 1004/1005 log out, 1 shows the server text, another
     * non-zero code shows a fixed failure toast and 0 shows nothing.
     */
    private void postPayOfLifeRequest1() {
        // The HTTP helper gets the application context here, while the oil requests pass this
        // activity.
        new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication()).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<LifePayBean>>() {
                    }.getType();
                    result = gson.fromJson(s, jsonType);
                    if (result.isSuccess()) {

                        LifePayBean lifePayBean = (LifePayBean) result.getData().get(0);

                        String payTime = lifePayBean.getConsumeTime();
                        String youpiao = String.valueOf(lifePayBean.getConsumeTicket());
                        String currentbal = String.valueOf(lifePayBean.getConsumeBalance());
                        String myRebate = String.valueOf(lifePayBean.getRebateTicket());
                        String orderId = lifePayBean.getConsumeNo();
                        String zhuanxiang = String.valueOf(lifePayBean.getConsumeSpecialTicket());
                        Intent intent = new Intent(payActivity.this, PaySuccessActivity.class);
                        // price and shangpin come from the oil fields, which are null when no oil
                        // product was picked before paying in this mode.
                        intent.putExtra("price", mCurrentOilPrice);
                        intent.putExtra("stationName", stationInfoBean.getStationName());
                        intent.putExtra("shangpin", oilType);
                        intent.putExtra("time", payTime);
                        intent.putExtra("consumeTicket", youpiao);
                        intent.putExtra("yuePay", currentbal);
                        intent.putExtra("types", "2");
                        intent.putExtra("consumeNo", orderId);
                        intent.putExtra("consumeSpecialTicket", zhuanxiang);
                        intent.putExtra("rebateTicket", myRebate);
                        startActivity(intent);
                        finish();
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("保存失败");
                        }
                    }

                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("保存失败");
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


        }, "https://oil.service.example/api/life/good/pay.json", OilApi.LifeGoodPay(getUserId_2(), stationId, paytype, Float.parseFloat(tvPayCustomerAmount.getText().toString().trim()), getUserInfo("token")));

    }

    /**
     * Mode 2 payment: like mode 3, but also sends the coupon part taken from tvPayCustomerAmount2
     * and adds it to the success screen as jinyuan, with types "1". Commas are stripped from the
     * coupon text because Float.parseFloat does not accept them; an empty coupon field makes that
     * parse throw before the request is sent.
     */
    private void postPayOfLifeRequest2() {
        new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication()).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<LifePayBean>>() {
                    }.getType();
                    result = gson.fromJson(s, jsonType);
                    if (result.isSuccess()) {

                        LifePayBean lifePayBean = (LifePayBean) result.getData().get(0);

                        String payTime = lifePayBean.getConsumeTime();
                        String youpiao = String.valueOf(lifePayBean.getConsumeTicket());
                        String currentbal = String.valueOf(lifePayBean.getConsumeBalance());
                        String myRebate = String.valueOf(lifePayBean.getRebateTicket());
                        String orderId = lifePayBean.getConsumeNo();
                        String zhuanxiang = String.valueOf(lifePayBean.getConsumeSpecialTicket());
                        Intent intent = new Intent(payActivity.this, PaySuccessActivity.class);
                        intent.putExtra("jinyuan", tvPayCustomerAmount2.getText().toString());
                        intent.putExtra("price", mCurrentOilPrice);
                        intent.putExtra("stationName", stationInfoBean.getStationName());
                        intent.putExtra("shangpin", oilType);
                        intent.putExtra("time", payTime);
                        intent.putExtra("consumeTicket", youpiao);
                        intent.putExtra("yuePay", currentbal);
                        intent.putExtra("types", "1");
                        intent.putExtra("consumeNo", orderId);
                        intent.putExtra("consumeSpecialTicket", zhuanxiang);
                        intent.putExtra("rebateTicket", myRebate);
                        startActivity(intent);
                        finish();
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("保存失败");
                        }
                    }

                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("保存失败");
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


        }, "https://oil.service.example/api/life/good/pay.json", OilApi.LifeGoodPay(getUserId_2(), stationId, paytype, Float.parseFloat(tvPayCustomerAmount2.getText().toString().trim().replace(",", "")), Float.parseFloat(tvPayCustomerAmount.getText().toString().trim()), getUserInfo("token")));

    }

    /**
     * Asks for the station's sale status: 1 shows the VIP price label, any other value hides it,
     * and the value is kept in saleStatus. A successful reply with a null data list changes
     * nothing; other non-zero codes show a fixed query failure toast.
     */
    private void inquiryStationSaleRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<StationSaleBean>>() {
                    }.getType();
                    stationSaleResult = gson.fromJson(s, jsonType);
                    if (stationSaleResult.isSuccess()) {
                        if (stationSaleResult.getData() != null) {
                            StationSaleBean storebean = stationSaleResult.getData().get(0);
                            if (storebean.getSaleStatus() == 1) {
                                tvVipprice.setVisibility(View.VISIBLE);
                            } else {
                                tvVipprice.setVisibility(View.GONE);
                            }

                            saleStatus = storebean.getSaleStatus();
                        }
                    } else {
                        int respCode = stationSaleResult.getRespCode();
                        String respDescription = stationSaleResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(payActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }

                } catch (Exception e) {
                    if (stationSaleResult != null) {
                        int respCode = stationSaleResult.getRespCode();
                        String respDescription = stationSaleResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(payActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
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
                // Only logged; the user sees no message when this request fails.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }


        }, "https://oil.service.example/api/station/sale.json", OilApi.userStationSale(getUserId_2(), stationId, getUserInfo("token")));

    }

    /**
     * Selects the product at position in oilInfoBeans2, doing exactly what the list's item click
     * does. Both input fields are cleared before the new price is stored, so the watchers run on
     * empty text and only blank each other, and no total computed at the old price is left behind.
     */
    public void toSelect(int position) {
        llPayCustomerChoosecount.setVisibility(View.VISIBLE);
        llPayCustomerTypepaymoney.setVisibility(View.VISIBLE);
        btPay.setVisibility(View.VISIBLE);
        etcount.setText("");
        tvPayCustomerZongprice.setText("");
        OilInfoBean bean = oilInfoBeans2.get(position);
        mCurrentOilId = bean.getId();
        // goodsName joins spec and model with no separator, while oilType joins type, spec and
        // model with single spaces; the two feed different success screens.
        goodsName = bean.getSpec() + bean.getModel();
        oilType = bean.getType() + " " + bean.getSpec() + " " + bean.getModel();
        mCurrentOilPrice = String.valueOf(oilInfoBeans2.get(position).getPrice());
    }

    /**
     * 查询油品信息
     */
    private void getOilInfoRequest() {
        // Loads the station's products, keeps those with status 1 in oilInfoBeans2 in their
        // original order and binds the list to that filtered copy, leaving the full list in
        // oilInfoBeans. An empty product list hides the pay button and both input rows and leaves
        // oilInfoBeans2 null, which getCount reports as 0. A null data list throws at isEmpty and
        // ends in the catch.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<OilInfoBean>>() {
                    }.getType();
                    oilInfoResult = gson.fromJson(s, jsonType);
                    oilInfoBeans = oilInfoResult.getData();
                    if (!oilInfoBeans.isEmpty()) {
                        oilInfoBeans2 = new ArrayList<>();
                        for (int i = 0; i < oilInfoBeans.size(); i++) {
                            if (oilInfoBeans.get(i).getStatus() == 1) {
                                oilInfoBeans2.add(oilInfoBeans.get(i));

                            }
                        }
                        // This branch shows the pay button even when no product has status 1; the
                        // list is then simply empty.
                        btPay.setVisibility(View.VISIBLE);
                        // Shows the input rows on load only when a product was already chosen
                        // before this response arrived.
                        if (mCurrentOilId >= 0) {
                            llPayCustomerChoosecount.setVisibility(View.VISIBLE);
                            llPayCustomerTypepaymoney.setVisibility(View.VISIBLE);
                        }
                    } else {
                        btPay.setVisibility(View.GONE);
                        llPayCustomerChoosecount.setVisibility(View.GONE);
                        llPayCustomerTypepaymoney.setVisibility(View.GONE);
                    }
                    listView1.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    // An ArrayAdapter with no backing items; getView and getCount are overridden
                    // so every row is drawn straight from oilInfoBeans2.
                    adapter = new ArrayAdapter<String>(payActivity.this, R.layout.item_pay_chooseoil) {
                        @NonNull
                        @Override
                        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                            OilInfoBean bean = oilInfoBeans2.get(position);
                            // Reuses convertView when given; the cast holds because this adapter
                            // only ever creates ChoiceView rows.
                            ChoiceView view = convertView == null ? new ChoiceView(payActivity.this) : (ChoiceView) convertView;
                            final double price = bean.getPrice();
                            final float rebate = Float.parseFloat(String.valueOf(bean.getRebate()));
                            double webPrice = bean.getPrice();
                            float webRebate = Float.parseFloat(String.valueOf(bean.getRebate()));
                            webRebate = (float) (webRebate * InitParam.webRebate);
                            // The row label is "A100" followed by the 1-based position, so the
                            // first row reads A1001 and the tenth A10010. The rebate column is the
                            // product rebate scaled by InitParam.selRebate as a percentage: a
                            // rebate of 2 with selRebate 50 gives 1.0 before formatting.
                            view.setText("A100" + (position+1), bean.getType(), bean.getSpec() + bean.getModel(), BalanceFormatUtils.toStandardBalance(bean.getPrice()), BalanceFormatUtils.toDotNormalBalance(bean.getRebate() * (InitParam.selRebate / 100.0)));
                            return view;
                        }

                        @Override
                        public int getCount() {
                            return oilInfoBeans2 == null ? 0 : oilInfoBeans2.size();
                        }
                    };
                    listView1.setAdapter(adapter);

                    // Same steps as toSelect, run for the tapped position in oilInfoBeans2.
                    listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                            Log.e("我在onItemClick", "进来了");
                            llPayCustomerChoosecount.setVisibility(View.VISIBLE);
                            llPayCustomerTypepaymoney.setVisibility(View.VISIBLE);
                            btPay.setVisibility(View.VISIBLE);
                            etcount.setText("");
                            tvPayCustomerZongprice.setText("");
                            OilInfoBean bean = oilInfoBeans2.get(position);
                            mCurrentOilId = bean.getId();
                            goodsName = bean.getSpec() + bean.getModel();
                            oilType = bean.getType() + " " + bean.getSpec() + " " + bean.getModel();
                            mCurrentOilPrice = String.valueOf(oilInfoBeans2.get(position).getPrice());
                        }
                    });

                } catch (Exception e) {
                    // The catch also handles a throw from building the adapter or list, not only
                    // from parsing.
                    if (oilInfoResult != null) {
                        int respCode = oilInfoResult.getRespCode();
                        String respDescription = oilInfoResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(payActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast(respDescription);
                        }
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


        }, "https://oil.service.example/api/station/oil/full.json", OilApi.getOilInfo(getUserId_2(), stationId, getUserInfo("token")));

    }

    /**
     * 查询加油站基本信息
     */
    private void inquiryStationInfoRequest() {
        // Loads the station and fills the header: picture, name, address, the rebate icon, tick or
        // cross images for the charging and gas flags, and the oil source. It also sets
        // stationInfoBean and rebate, which the success screens and the rebate estimate read.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<StationInfoBean>>() {
                    }.getType();
                    stationInfoResult = gson.fromJson(s, jsonType);
                    if (stationInfoResult.isSuccess()) {
                        if (stationInfoResult.getData() != null) {
                            stationInfoBean = stationInfoResult.getData().get(0);
                            ImageUtil.loadImage(stationInfoBean.getStationPic(), ivPayCustomerJiayouzhan);
                            tvPayCustomerName.setText(stationInfoBean.getStationName());
                            rebate = stationInfoBean.getRebate();
                            // A non-zero rebate shows one icon and a zero rebate the other.
                            if (stationInfoBean.getRebate() != 0) {
                                ivPayFan.setImageDrawable(getResources().getDrawable(R.drawable.bu));
                            } else {
                                ivPayFan.setImageDrawable(getResources().getDrawable(R.drawable.fan1));
                            }
                            if (stationInfoBean.getCharging() == 0) {
                                tvPayCustomerChongdian.setImageResource(R.drawable.chahao);
                            } else {
                                tvPayCustomerChongdian.setImageResource(R.drawable.duihao);
                            }
                            if (stationInfoBean.getGas() == 0) {
                                ivPayCustomerJiaqi.setImageResource(R.drawable.chahao);
                            } else {
                                ivPayCustomerJiaqi.setImageResource(R.drawable.duihao);
                            }
                            tvPayCustomerLocation.setText(stationInfoBean.getAddress());
                            String oilSource = stationInfoBean.getOilSource();
                            // An oil source without a colon is shown as plain text and leaves
                            // sourceId unset. A null source throws at contains and ends in the
                            // catch.
                            if (!oilSource.contains(":")) {
                                Log.e(":", "1");

                                tvPaySource.setText(oilSource);

                            } else {
                                Log.e(":", "2");
                                // The limit -1 keeps empty parts, so "7:" yields ["7", ""];
                                // "7:Refinery" puts 7 in sourceId and Refinery on screen. With
                                // more colons only the first two parts are used.
                                String[] source = oilSource.split(":", -1);
                                sourceId = source[0];
                                tvPaySource.setText(source[1]);
                                // Tapping the source text opens the same detail screen as
                                // ll_pay_source, with the id captured from this split, started
                                // from the application context.
                                tvPaySource.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), RefineryDetailActivity.class);
                                        intent.putExtra("providerId", source[0]);
                                        SampleApplicationLike.instance.getApplication().startActivity(intent);
                                    }
                                });
                            }


                        }
                    } else {
                        int respCode = stationInfoResult.getRespCode();
                        String respDescription = stationInfoResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(payActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }

                } catch (Exception e) {
                    if (stationInfoResult != null) {
                        int respCode = stationInfoResult.getRespCode();
                        String respDescription = stationInfoResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(payActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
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


        }, "https://oil.service.example/api/station/info.json", OilApi.inquiryStationInfo(getUserId_2(), stationId, getUserInfo("token")));

    }


    /**
     * 判断用户基本信息是否完整
     */
    private void checkUserInfoComplete() {
        // Called from every onResume; asks whether the user's basic information is complete. When
        // it is, an open prompt is dismissed and payRequest runs only when isPay is 1; when it is
        // not, showUserIncompleteTips shows the prompt. A successful reply with a null data list
        // does nothing.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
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
                        if (result.getData() != null) {
                            // The cast is needed because result is a raw ResultBean field shared
                            // with the two goods pay requests.
                            RegistResultBean registResultBean = (RegistResultBean) result.getData().get(0);
                            if (registResultBean.isReturnStatus()) {
                                if (alertDialog != null) {
                                    alertDialog.dismiss();
                                }
                                if (isPay == 1) {
                                    payRequest();
                                }
                            } else {
                                showUserIncompleteTips();
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(payActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast(respDescription);
                        }
                    }

                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(payActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询失败");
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


        }, "https://oil.service.example/api/user/info/check.json", OilApi.checkUserInfo(getUserId_2(), getUserInfo("token")));

    }

    /**
     * Builds the prompt once and reuses the same dialog on later calls. Type 1 users get a dialog
     * that back and outside taps cannot close, with a button to the basic information screen;
     * other types get an ignore button. The cancel button always dismisses.
     */
    private void showUserIncompleteTips() {


        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this).create();
        }
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // The layout is installed after show() because AlertDialog builds its own content when
        // first shown, which would replace a layout set earlier.
        window.setContentView(R.layout.dialog_pickup);
        TextView title = (TextView) window.findViewById(R.id.tv_dialog_title);
        title.setText("提示");
        TextView message = (TextView) window.findViewById(R.id.tv_dialog_message);
        Button dialog_cancel = (Button) window.findViewById(R.id.dialog_cancel);
        dialog_cancel.setText("不开票忽略");
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });
        Button dialog_sure = (Button) window.findViewById(R.id.dialog_sure);
        // getUserType reads the preferences again on each call, so the type checks below all use
        // the currently stored value.
        if (getUserType() == 1) {
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            dialog_sure.setText("马上去填写");
            dialog_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(payActivity.this, JibenXinxiActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            dialog_sure.setText("忽略");
            dialog_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
        }


        // Message by user type: 3 and 4 get long texts about completing the account on a computer,
        // 2 gets the in-app path, and 1 gets a name reminder when the stored name is empty or the
        // text "null", otherwise a short encouragement. Any other type keeps the layout's default
        // message.
        if (getUserType() == 3) {
            message.setText("　　请完善您的帐户信息，使用电脑访问官网，填写公司名址、上传证件图片、绑定收款帐户、填报发货仓库、发布商品价格！");
        }
        else
            if (getUserType() == 4) {
                message.setText("　　请完善您的帐户信息，使用电脑访问官网，填写公司名址、绑定收款帐户、录入车队信息，并联系客服申请安装云导航！");
            }
            else
                if (getUserType() == 2) {
                message.setText("　　请点击【我的-基本信息】填写帐户信息，便不再打扰您！");
            }
            else if (getUserType() == 1) {
                if (TextUtils.isEmpty(getUserInfo("name")) || "null".equals(getUserInfo("name"))) {
                    message.setText("　　请完善您的帐户信息，点击[我的—基本信息]，填写姓名！");
                }
                else {
                    message.setText("　　完善个人信息，提高加油效率！");
                }
            }
    }

    /**
     * 弹出选择油品框
     *
     * @param currentPop
     * @param chooseOilTypeListAdapter2
     */

    private void showPopFormBottom(ChooseOilTypePopWin currentPop, ChooseOilTypeListAdapter chooseOilTypeListAdapter2) {
        // The parameter is a local copy, so a popup created here reaches the caller only through
        // mCurrentPop.
        if (currentPop == null) {
            currentPop = new ChooseOilTypePopWin(this, chooseOilTypeListAdapter2);
            //设置弹出窗体的背景
            currentPop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
        // Centred over ll_pay, not attached to the bottom of the screen.
        currentPop.showAtLocation((View) this.findViewById(R.id.ll_pay), Gravity.CENTER, 0, 0);
        params = this.getWindow().getAttributes();
        //当弹出Popupwindow时，背景变半透明
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        //设置Popupwindow关闭监听，当Popupwindow关闭，背景恢复1f
        currentPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The attributes are read again on dismiss, so the alpha reset applies to the
                // window's current attributes.
                params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        mCurrentPop = currentPop;
    }

    /**
     * Reads "user_" + key from the "user" preferences with the text "null" as default, so a
     * missing value comes back as "null" rather than null; callers compare against that text.
     */
    public String getUserInfo(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        return sharedPreferences.getString("user_" + key, "null");
    }

    /**
     * Returns 0 when no user id is stored, and that 0 is sent with every request.
     */
    private int getUserId_2() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        return sharedPreferences.getInt("user_id", 0);
    }

    /**
     * 获得用户类型
     */
    public int getUserType() {
        // The type is stored as text; a missing value gives 0, which matches none of the dialog's
        // type branches, and text that is not a number makes Integer.valueOf throw.
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        return Integer.valueOf(sharedPreferences.getString("user_type", "0"));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so onMessageEvent is delivered
        // only while the activity is started; EventBus rejects a second register of the same
        // object.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Receives a product position as text and reprices the form. The position indexes the full
     * list oilInfoBeans, not the filtered oilInfoBeans2 shown in the list view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(getOilTypeEvent event) {
        int position = Integer.parseInt(event.getOilTypeEvent());
        mCurrentOilPrice = String.valueOf(oilInfoBeans.get(position).getPrice());

        //加油升数：数字类型根据位数保存前几位，然后转化成字符串
        if (!etcount.getText().toString().isEmpty()) {
            // Total first from the litres, then litres back from the new total. Example: 10 litres
            // at a new price of 8 give a total of 80.0, and 80.0 / 8 writes 10.0 back. Both
            // setText calls also run the attached watchers, which update num and type.
            double totalPrice = Double.parseDouble(mCurrentOilPrice) * Double.parseDouble(etcount.getText().toString());
            String totalPriceText = String.valueOf(totalPrice);//合计价格：数字类型根据位数保存前几位，然后转化成字符串
            float roundedTotalPrice = (float) Math.round(Float.valueOf(totalPriceText) * 100) / 100;
            tvPayCustomerZongprice.setText(String.valueOf(roundedTotalPrice));
        }
        if (!tvPayCustomerZongprice.getText().toString().isEmpty()) {
            float litres = Float.parseFloat(tvPayCustomerZongprice.getText().toString()) / Float.parseFloat(mCurrentOilPrice);
            float roundedLitres = (float) Math.round(Float.valueOf(litres) * 100) / 100;
            etcount.setText(String.valueOf(roundedLitres));
        }

    }

    /**
     * Confirmation before payRequest: a user whose "vip" value is "1" sees the total to pay,
     * anyone else an upgrade reminder. Only the positive button calls payRequest; the negative one
     * just closes the dialog.
     */
    private void showTips() {
        String title;
        if (getUserInfo("vip").equals("1"))
            title = "确认支付" + tvPayCustomerZongprice.getText().toString() + "元券!";
        else
            title = "普通会员补贴较少，您确定暂不升级就消费吗？";

        new AlertDialog.Builder(payActivity.this).setTitle("提醒")//设置对话框标题
                .setMessage(title)//消息提示
                .setPositiveButton("确定", new DialogInterface.OnClickListener() { //确定按钮的响应事件
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        payRequest();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() { //取消按钮响应事件
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        }).create().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkUserInfoComplete();
        if (WXPayEntryActivity.massage == 30) {
            Intent intent = new Intent(this, PaySuccessNewActivity.class);
            intent.putExtra("consumeNo", payNewBean.getData().get(0).getConsumeNo());
            intent.putExtra("time", payNewBean.getData().get(0).getConsumeTime());
            intent.putExtra("consumeCash", payNewBean.getData().get(0).getConsumeCash());
            intent.putExtra("merchantName", stationInfoBean.getStationName());
            intent.putExtra("goodsName", goodsName);
            intent.putExtra("rebate", payNewBean.getData().get(0).getRebateTicket());
            intent.putExtra("consumeTicket", payNewBean.getData().get(0).getConsumeTicket());
            intent.putExtra("consumeBalance", payNewBean.getData().get(0).getConsumeBalance());
            double price = Double.parseDouble(tvPayCustomerZongprice.getText().toString());
            intent.putExtra("price", price);
            startActivity(intent);
        }
        // Registers this activity as the layout listener of llPay on each resume.
        llPay.addOnLayoutChangeListener(this);
        // Clears the form only when something is in it, so the watchers do not run on an already
        // empty form; clearing one field also clears the other through them.
        if (!etcount.getText().toString().isEmpty() || !tvPayCustomerZongprice.getText().toString().isEmpty()) {
            etcount.setText("");
            tvPayCustomerZongprice.setText("");
        }
        isPay = 0;
    }


    /**
     * Treats a rise of llPay's bottom edge by more than keyHeight as the keyboard opening; zero
     * old or new bottoms, as on a first layout, are ignored. With keyHeight 640, a bottom moving
     * from 1800 to 1000 is a rise of 800 and counts, while 1800 to 1500 does not. The opposite
     * move is tested but does nothing.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right,
                               int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
//old是改变前的左上右下坐标点值，没有old的是改变后的左上右下坐标点值

  /*现在认为只要控件将Activity向上推的高度超过了1/3屏幕高，就认为软键盘弹起*/

        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {

            // Posted so the scroll runs after this layout pass, when the ScrollView already has
            // its new size. fullScroll also moves focus to the bottom-most focusable view, so the
            // field recorded in ac is asked for focus again afterwards; with 0 nothing is
            // refocused.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    svPay.fullScroll(ScrollView.FOCUS_DOWN);
                    if(ac.getCourrentFocus()==1){
                        etcount.requestFocus();
                    }else if(ac.getCourrentFocus()==2){
                        tvPayCustomerZongprice.requestFocus();
                    }
                    Log.e("1",String.valueOf(ac.getCourrentFocus()));

                }
            });
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
        }
    }

}
