/*
 * Lets a merchant sub-account add a goods item or change an existing item's price and sale status,
 * then posts the form and finishes with result code 722 once the server reports success. onCreate
 * reads the sub-account id from the "user" preferences, sets up the form from the "add" or
 * "update" intent extras, attaches a price watcher and starts a chain of requests: goods types,
 * then the account's life info, then the spec/model definitions for that type. Each step of that
 * chain is started from the previous step's success callback, because each needs values the
 * earlier one stored in fields. User type 5 also fetches discount percentages, which feed the two
 * net-price labels. All six requests share one response-code policy, in which 1004 or 1005 clears
 * the stored login and opens MainActivity.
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
import android.view.ViewGroup;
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
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.LifeDiscountBean;
import net.t1234.tbo2.bean.LifeInfoBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.StationDiscountBean;
import net.t1234.tbo2.bean.SysGoodDefBean;
import net.t1234.tbo2.bean.SysGoodTypeBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.ListViewAdaptWidth;
import net.t1234.tbo2.widget.adapter.spinnerPopAdapter;

import okhttp3.Call;
import okhttp3.Response;

public class XinzengShangpinActivity extends BaseActivity {


    /**
     * Unit label beside the price field; getData sets it to yuan.
     */
    @BindView(R.id.tv_xinzengyoupin_danwei)
    TextView tvXinzengyoupinDanwei;
    /**
     * Holds only the most recently opened popup; each initSpinnerPop* call replaces it, and its
     * item click dismisses whichever popup this field holds.
     */
    private PopupWindow pw;
    /**
     * Popup content is inflated once in initData and passed to the popup builders, so each popup
     * call sets its own list adapter and click listener on the same view.
     */
    private View myView;
    /**
     * Type names from the goods-type response, index-aligned with oilValueList, so position i in
     * both lists describes the same type.
     */
    private List<String> oilNameList;
    private List<String> oilRebateList;
    private List<String> oilStatusList;
    /**
     * Display text "spec model" for each definition, index-aligned with the ids in oilSpecList2,
     * so a tapped position maps straight to a defId.
     */
    private List<String> oilSpecList1;
    private List<Integer> oilSpecList2;
    private ArrayList<String> oilValueList;
    private ArrayList<String> list;
    /**
     * Parsed responses are kept in fields so that each request's catch block can still read the
     * response code after a later step throws.
     */
    private ResultBean<SysGoodTypeBean> Result1;
    private List<SysGoodTypeBean> sysGoodTypeBeanList;
    /**
     * Current goods type value. It is set from a picked type or from the life info response, and
     * it is sent together with subTypeValue in the definitions query.
     */
    private int value;
    private TextView MyButton;
    /**
     * Sub-account id parsed in onCreate and sent in the discount query.
     */
    private int stationId;
    private ResultBean<SysGoodDefBean> Result2;
    private List<SysGoodDefBean> sysGoodDefBeanList;
    /**
     * Id of the item being edited, copied as text from the "oilId" extra; only the update request
     * parses it back to an int.
     */
    private String oilId;
    private ResultBean<LifeInfoBean> Result;
    private LifeInfoBean lifeInfoBean;
    /**
     * Definition id sent on save: the "defId" extra in edit mode, or the id at the spec position
     * picked in the popup.
     */
    private int defId;
    /**
     * Sale status code 1, 2 or 3, matching positions 0 to 2 of oilStatusList. The save handler
     * derives it again from the status label before any update is posted.
     */
    private int status;
    private ResultBean result;
    /**
     * Result code handed back through setResult after a save succeeds, so the calling screen can
     * tell that something was saved.
     */
    private static final int RESULT_SAVEXZYPSUCCESS = 722;
    private int rebate;
    @BindView(R.id.xinzengyoupin_ib_back)
    ImageButton xinzengyoupinIbBack;
    @BindView(R.id.tv_xinzengyoupin_title)
    TextView tvXinzengyoupinTitle;
    @BindView(R.id.ll_xinzengyoupin_name)
    LinearLayout llXinzengyoupinName;
    @BindView(R.id.tv_xinzengyoupin_name)
    TextView tvXinzengyoupinName;
    @BindView(R.id.iv_xinzengyoupin_namejiantouright)
    ImageView ivXinzengyoupinNamejiantouright;
    @BindView(R.id.ll_xinzengyoupin_goodsname)
    LinearLayout llXinzengyoupinGoodsname;
    @BindView(R.id.tv_goodsname_title)
    TextView tvGoodsnameTitle;
    @BindView(R.id.ll_xinzengyoupin_spec)
    LinearLayout llXinzengyoupinSpec;
    @BindView(R.id.ll_xinzengyoupin_goodsspec)
    LinearLayout llXinzengyoupinGoodsspec;
    @BindView(R.id.tv_xinzengyoupin_spec)
    TextView tvXinzengyoupinSpec;
    @BindView(R.id.iv_xinzengyoupin_specjiantouright)
    ImageView ivXinzengyoupinSpecjiantouright;
    @BindView(R.id.ll_xinzengyoupin_status)
    LinearLayout llXinzengyoupinStatus;
    @BindView(R.id.tv_xinzengyoupin_status)
    TextView tvXinzengyoupinStatus;
    @BindView(R.id.et_xinzengyoupin_price)
    EditText etXinzengyoupinPrice;
    @BindView(R.id.ll_xinzengyoupin_rebate)
    LinearLayout llXinzengyoupinRebate;
    @BindView(R.id.tv_xinzengyoupin_rebate)
    TextView tvXinzengyoupinRebate;
    @BindView(R.id.tv_xinzengyoupin_shishoujingjia)
    TextView tvXinzengyoupinShishoujingjia;
    @BindView(R.id.bt_xinzengyoupin_save)
    Button btXinzengyoupinSave;
    @BindView(R.id.tv_xinzengyoupin_dec_title)
    TextView tvXinzengyoupinDecTitle;
    @BindView(R.id.ll_zhuanquanrebate)
    LinearLayout llZhuanquanrebate;
    @BindView(R.id.tv_zhuanquan_rebate)
    TextView tvZhuanquanRebate;
    @BindView(R.id.tv_zhuanquan_price)
    TextView tvZhuanquanPrice;
    private List<LifeDiscountBean> lifeDiscountBeanList;
    private ResultBean<LifeDiscountBean> Result3;
    private List<StationDiscountBean> stationDiscountBeanList;
    /**
     * Percentages from the discount response, where 5 means 5% off. Both stay 0.0 unless that
     * response arrives, in which case each net price equals the listed price.
     */
    private double specTicketDiscount;
    private double consumeDiscount;
    /**
     * Sub-type value from the life info response, sent together with value in the definitions
     * query.
     */
    private int subTypeValue;


    @Override
    protected int getContentView() {
        return R.layout.activity_xinzengshangpin;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // The sub-account id is stored as text under "user_subAccountId". If it is absent,
        // getUserInfo returns the text "null" and parseInt throws NumberFormatException, so a
        // stored id is a precondition for opening this screen.
        stationId=Integer.parseInt(getUserInfo("subAccountId"));

        // getData fills the form from the intent synchronously, while the requests that initData
        // starts complete later on callbacks. Values they set, such as the name label, therefore
        // replace what getData wrote.
        getData();
        initSetting();
        initData();
    }

    /**
     * Chooses between two modes by intent extras. When "add" is 1, the type rows are hidden and
     * status defaults to on sale. Otherwise, when "update" is 2, name, spec, price and rebate are
     * filled from extras and the name and spec rows are locked. With neither extra, only the title
     * texts and the discount request for user type 5 apply.
     */
    private void getData() {
        // Only user type 5 loads discount percentages; for every other type both discounts stay 0,
        // so the net prices equal the entered price.
        if (getUserType() == 5) {
            inquiryLifeDiscountRequest();
        }
        tvXinzengyoupinDecTitle.setText("请选择商品与服务:");
        tvXinzengyoupinDanwei.setText("元");
        if (getIntent().getIntExtra("add", 0) == 1) {
            llXinzengyoupinGoodsname.setVisibility(View.GONE);
            llXinzengyoupinName.setVisibility(View.GONE);
            tvXinzengyoupinName.setText(getIntent().getStringExtra("type"));
            tvGoodsnameTitle.setText("商品名称");
            tvGoodsnameTitle.setVisibility(View.GONE);
            ivXinzengyoupinNamejiantouright.setVisibility(View.GONE);
            llXinzengyoupinStatus.setVisibility(View.VISIBLE);
            ivXinzengyoupinSpecjiantouright.setVisibility(View.VISIBLE);
            tvXinzengyoupinTitle.setText("新增商品");
            status = 1;  //新增状态默认为在售
        } else if (getIntent().getIntExtra("update", 0) == 2) {
            // Maps the passed status code to its label. Any other code leaves the label as the
            // layout has it, and save then keeps status at the passed value.
            status = getIntent().getIntExtra("status", 0);
            if (status == 1) {
                tvXinzengyoupinStatus.setText("在售");
            } else if (status == 2) {
                tvXinzengyoupinStatus.setText("售罄");
            } else if (status == 3) {
                tvXinzengyoupinStatus.setText("停售");
            }
            llXinzengyoupinStatus.setVisibility(View.VISIBLE);
            ivXinzengyoupinNamejiantouright.setVisibility(View.GONE);
            ivXinzengyoupinSpecjiantouright.setVisibility(View.GONE);
            tvXinzengyoupinTitle.setText("修改价格");
            Intent intent = getIntent();
            tvXinzengyoupinName.setText(intent.getStringExtra("type"));
            llXinzengyoupinName.setClickable(false);
            llXinzengyoupinGoodsname.setVisibility(View.GONE);
            // The spec label is rebuilt as "spec model", the same form that oilSpecList1 uses.
            tvXinzengyoupinSpec.setText(intent.getStringExtra("spec") + " " + intent.getStringExtra("model"));
            llXinzengyoupinSpec.setClickable(false);
            // The price extra is read as a double and the rebate extra as an int; either one reads
            // as 0 when absent.
            etXinzengyoupinPrice.setText(BalanceFormatUtils.toStandardBalance(intent.getDoubleExtra("price", 0.00)));
            tvXinzengyoupinRebate.setText(BalanceFormatUtils.toStandardBalance(intent.getIntExtra("rebate", 0)));
            // oilId is kept as text and parsed again in postStationUpdateOil; a missing extra
            // becomes "0".
            oilId = String.valueOf(intent.getIntExtra("oilId", 0));
            rebate = intent.getIntExtra("rebate", 0);
            defId = intent.getIntExtra("defId", 0);

        }


    }

    /**
     * Attaches the price watcher. On each change it keeps the entry to at most two decimals,
     * normalises leading zeros and redraws both net-price labels.
     */
    private void initSetting() {

        etXinzengyoupinPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Truncation example: "12.345" has its dot at index 2 and 6-1-2=3 digits after it,
                // which is more than 2, so it becomes "12.34" with the caret at the end. setText
                // re-enters this watcher with the shortened text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        etXinzengyoupinPrice.setText(s);
                        etXinzengyoupinPrice.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0.", with the caret placed after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etXinzengyoupinPrice.setText(s);
                    etXinzengyoupinPrice.setSelection(2);
                }

                // A leading zero not followed by a dot is cut back to "0", so "05" becomes "0".
                // The return skips the label update, because the nested call triggered by setText
                // has already run it for "0".
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etXinzengyoupinPrice.setText(s.subSequence(0, 1));
                        etXinzengyoupinPrice.setSelection(1);
                        return;
                    }
                }
                // Empty input clears both net-price labels instead of parsing.
                if (TextUtils.isEmpty(s.toString())) {
                    tvXinzengyoupinShishoujingjia.setText("");
                    tvZhuanquanPrice.setText("");
                } else {
                    Log.e("rebate", String.valueOf(( 100-consumeDiscount)/100));
                    Log.e("rebate", String.valueOf(( 100-consumeDiscount)));
                    // Net price = price × (100 − discount) / 100. For example, 200 with
                    // consumeDiscount 5 gives 200 × 0.95 = 190; the special-ticket label uses
                    // specTicketDiscount the same way.
                    tvXinzengyoupinShishoujingjia.setText(BalanceFormatUtils.toStandardBalance(Double.parseDouble(s.toString())*( ( 100-consumeDiscount)/100)));
                    tvZhuanquanPrice.setText(BalanceFormatUtils.toStandardBalance(Double.parseDouble(s.toString())*( ( 100-specTicketDiscount)/100)));
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Fetches the account's discount percentages and shows them, together with net prices computed
     * from the "price" extra. The price watcher later recomputes from the same fields as the user
     * types.
     */
    private void inquiryLifeDiscountRequest() {
        OilApi.MyHttpUtils utils=new OilApi.MyHttpUtils(this);
        utils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response response2) {
                try {
                    Gson gson=new Gson();
                    Type jsonType=new TypeToken<ResultBean<LifeDiscountBean>>(){}.getType();
                    Result3=gson.fromJson(response, jsonType);
                    // Only the first discount entry is used. An empty list makes get(0) throw, and
                    // the catch below then handles it with Result3 already set.
                    if (Result3.isSuccess()) {
                        if (Result3.getData()!=null) {
                            lifeDiscountBeanList=Result3.getData();

                            LifeDiscountBean lifeDiscountBean=lifeDiscountBeanList.get(0);
                            consumeDiscount=lifeDiscountBean.getConsumeDiscount();
                            specTicketDiscount=lifeDiscountBean.getSpecTicketDiscount();
                            tvZhuanquanRebate.setText(BalanceFormatUtils.toStandardBalance(specTicketDiscount));
                            tvXinzengyoupinRebate.setText(BalanceFormatUtils.toStandardBalance(consumeDiscount));
                            // Initial net prices come from the "price" extra, which is 0 when
                            // absent, not from the field text. For example, 100 with
                            // consumeDiscount 8 shows 92.
                            tvXinzengyoupinShishoujingjia.setText(BalanceFormatUtils.toStandardBalance(getIntent().getDoubleExtra("price", 0.00)*(( 100-consumeDiscount)/100)));
                            tvZhuanquanPrice.setText(BalanceFormatUtils.toStandardBalance(getIntent().getDoubleExtra("price", 0.00)*(( 100-specTicketDiscount)/100)));

                        }

                    } else {
                        int code=Result3.getRespCode();
                        String msg=Result3.getRespDescription();
                        // Codes 1004 and 1005 clear the whole "user" preferences file with a
                        // synchronous commit before MainActivity starts, so that screen finds no
                        // stored user data. Code 1 shows the server's own description, code 0 is
                        // ignored silently, and any other code gets a generic query-failed toast.
                        if (code==1004||code==1005) {
                            SharedPreferences sp=getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor=sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent=new Intent(XinzengShangpinActivity.this, MainActivity.class);
                            startActivity(intent);

                        } else if (code==1) {
                            ToastUtil.showToast(msg);

                        } else if (code==0) {
                        } else {

                            ToastUtil.showToast("查询数据失败");
                        }

                    }


                } catch (Exception e) {
                    // Reached when parsing fails or a later step throws. A still-null Result3
                    // means nothing was parsed, and that case is reported as a network error.
                    if (Result3!=null) {

                        int code=Result3.getRespCode();
                        String msg=Result3.getRespDescription();
                        if (code==1004||code==1005) {
                            SharedPreferences sp=getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor=sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent=new Intent(XinzengShangpinActivity.this, MainActivity.class);
                            startActivity(intent);

                        } else if (code==1) {
                            ToastUtil.showToast(msg);

                        } else if (code==0) {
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
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.example/api/life/discount/get.json",
                OilApi.inquiryStationDiscount(getUserId_2(), stationId, getUserToken()));
    }

    /**
     * Starts the goods-type request chain and builds the fixed option lists. The rebate options
     * are percentage strings whose "%" is stripped when one is picked.
     */
    @Override
    protected void initData() {
        inquirySysGoodTypeRequest();
        oilRebateList = new ArrayList<>();
        oilRebateList.add("2%");
        oilRebateList.add("3%");
        oilRebateList.add("5%");
        oilRebateList.add("8%");
        oilRebateList.add("10%");
        oilRebateList.add("12%");
        oilRebateList.add("15%");
        oilRebateList.add("18%");
        oilRebateList.add("20%");

        // Status labels are stored in code order, so position + 1 equals the status code the save
        // handler assigns: on sale 1, sold out 2, stopped 3.
        oilStatusList = new ArrayList<>();
        oilStatusList.add("在售");
        oilStatusList.add("售罄");
        oilStatusList.add("停售");
        // Inflated without a parent; this one view is handed to each popup builder.
        myView = getLayoutInflater().inflate(R.layout.spinner_pop, null);

    }

    /**
     * Shows the goods-type list under the name label once types have loaded. Picking one stores
     * its value and restarts the chain from the type request, whose life info step then sets value
     * and the name label again from the server.
     */
    private void initSpinnerPop(View myView) {
        ListViewAdaptWidth listView = myView.findViewById(R.id.lv_pop);
        if (oilNameList != null) {
            listView.setAdapter(new spinnerPopAdapter(this, oilNameList));


            // Creates a new focusable popup sized to its content. Measuring computes the content
            // size first, and the popup is shown offset 150 px to the left of its anchor.
            pw = new PopupWindow(myView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            pw.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
            pw.setFocusable(true);
            pw.showAsDropDown(tvXinzengyoupinName, -150, 0);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String selectedText = oilNameList.get(position);
                    // oilValueList holds numbers as text, parsed here; a non-numeric value throws
                    // NumberFormatException.
                    value = Integer.parseInt(oilValueList.get(position));
                    tvXinzengyoupinName.setText(selectedText);
                    pw.dismiss();
                    inquirySysGoodTypeRequest();
                }
            });

        }

    }

    /**
     * Spec picker, whose caller has already checked that oilSpecList1 is non-empty. The tapped
     * position indexes both spec lists: position 2 shows oilSpecList1[2] and sets defId to
     * oilSpecList2[2], the id posted on save.
     */
    private void initSpinnerPop2(View myView) {
        ListViewAdaptWidth listView = myView.findViewById(R.id.lv_pop);
        listView.setAdapter(new spinnerPopAdapter(this, oilSpecList1));

        pw = new PopupWindow(myView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);
        pw.showAsDropDown(tvXinzengyoupinSpec, -150, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String selectedText = oilSpecList1.get(position);
                tvXinzengyoupinSpec.setText(selectedText);
                defId = oilSpecList2.get(position);
                pw.dismiss();
            }
        });
    }


    /**
     * Rebate picker. The label shows the number without "%" and, when a price is entered, the net
     * price is recomputed from that rebate instead of from consumeDiscount.
     */
    private void initSpinnerPop3(View myView) {
        ListViewAdaptWidth listView = myView.findViewById(R.id.lv_pop);
        listView.setAdapter(new spinnerPopAdapter(this, oilRebateList));

        pw = new PopupWindow(myView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);
        pw.showAsDropDown(tvXinzengyoupinRebate, -150, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String selectedText = oilRebateList.get(position);
                tvXinzengyoupinRebate.setText(selectedText.replace("%", ""));
                if (!TextUtils.isEmpty(etXinzengyoupinPrice.getText().toString())) {
                    // The cast to double keeps the fraction. For "8%", (100-8)/100 in int
                    // arithmetic would give 0, but as a double it gives 0.92, so a price of 50
                    // becomes 46.
                    tvXinzengyoupinShishoujingjia.setText(BalanceFormatUtils.toStandardBalance(Double.parseDouble(etXinzengyoupinPrice.getText().toString()) * (((double) (100 - Integer.parseInt(selectedText.replace("%", ""))) / 100))));
                }

                pw.dismiss();
            }
        });
    }

    /**
     * Status picker. It writes only the label; the status code is derived from that label when
     * saving.
     */
    private void initSpinnerPop4(View myView) {
        ListViewAdaptWidth listView = myView.findViewById(R.id.lv_pop);
        listView.setAdapter(new spinnerPopAdapter(this, oilStatusList));

        pw = new PopupWindow(myView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);
        pw.showAsDropDown(tvXinzengyoupinStatus, -150, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String selectedText = oilStatusList.get(position);
                tvXinzengyoupinStatus.setText(selectedText);
                pw.dismiss();
            }
        });
    }


    /**
     * Single handler for all bound ids. Ids without a case of their own, or with an empty case, do
     * nothing.
     */
    @OnClick({R.id.xinzengyoupin_ib_back, R.id.ll_xinzengyoupin_name, R.id.ll_xinzengyoupin_spec, R.id.ll_xinzengyoupin_rebate, R.id.ll_xinzengyoupin_status, R.id.bt_xinzengyoupin_save, R.id.et_xinzengyoupin_price, R.id.tv_xinzengyoupin_status})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.xinzengyoupin_ib_back:
                this.finish();
                break;
            case R.id.ll_xinzengyoupin_name:

                break;
            case R.id.ll_xinzengyoupin_spec:
                // The spec list exists only after the definitions request has succeeded; until
                // then a toast says that no goods type is available.
                if (oilSpecList1 != null && !oilSpecList1.isEmpty()) {
                    initSpinnerPop2(myView);

                } else {
                    ToastUtil.showToast("无可用商品类型");

                }
                break;
            case R.id.ll_xinzengyoupin_rebate:
                break;
            case R.id.ll_xinzengyoupin_status:
            initSpinnerPop4(myView);

                break;
            case R.id.et_xinzengyoupin_price:


                break;
            case R.id.bt_xinzengyoupin_save:
                // Status comes from the label. An unrecognised label leaves status as getData set
                // it: 1 in add mode, or the passed code in edit mode.
                if (tvXinzengyoupinStatus.getText().toString().equals("在售")) {
                    status = 1;
                } else if (tvXinzengyoupinStatus.getText().toString().equals("售罄")) {
                    status = 2;
                } else if (tvXinzengyoupinStatus.getText().toString().equals("停售")) {
                    status = 3;
                }

                // The name is mandatory only for user type 2; other types go on to the spec and
                // price checks even when the name is empty.
                if (TextUtils.isEmpty(tvXinzengyoupinName.getText().toString())) {
                    if (getUserType() == 2) {
                        ToastUtil.showToast("请选择商品名称");
                    } else {
                        if (!TextUtils.isEmpty(tvXinzengyoupinSpec.getText().toString())) {
                            if (!TextUtils.isEmpty(etXinzengyoupinPrice.getText().toString())) {
                                // When "add" is 1 a new good is posted; every other case posts an
                                // update, which needs oilId from the edit extras.
                                if (getIntent().getIntExtra("add", 0) == 1) {
                                    postLifeAddGood();

                                } else {
                                    postStationUpdateOil();
                                }
                            } else {
                                ToastUtil.showToast("请填写挂牌价");

                            }

                        } else {
                            ToastUtil.showToast("请选择规格型号");
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(tvXinzengyoupinSpec.getText().toString())) {
                        if (!TextUtils.isEmpty(etXinzengyoupinPrice.getText().toString())) {
                            if (getIntent().getIntExtra("add", 0) == 1) {
                                postLifeAddGood();

                            } else {
                                postStationUpdateOil();
                            }
                        } else {
                            ToastUtil.showToast("请填写挂牌价");

                        }

                    } else {
                        ToastUtil.showToast("请选择规格型号");
                    }
                }

                break;
            default:
        }
    }

    /**
     * Second step of the chain, called from the type request's success. It reads the account's
     * type and sub-type, labels the name row "TypeName-SubType" by matching value against the
     * loaded types, and then starts the definitions request, which depends on both values.
     */
    private void getLifeInfoRequest() {
        OilApi.MyHttpUtils httpUtils=new OilApi.MyHttpUtils(this);
        httpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response response2) {

                try {
                    Gson gson=new Gson();
                    Type jsonType=new TypeToken<ResultBean<LifeInfoBean>>() {
                    }.getType();
                    Result=gson.fromJson(response, jsonType);
                    if (Result.isSuccess()) {

                        // Only the first record is used; a null or empty data list throws into the
                        // catch below.
                        lifeInfoBean=Result.getData().get(0);
                        value=lifeInfoBean.getType();
                        subTypeValue=lifeInfoBean.getSubTypeValue();
                        // Each type whose value text equals value rewrites the label, so with
                        // duplicates the last match wins and with no match the label is left
                        // unchanged. For example, value 3 matches a type with value "3" and yields
                        // that type's name, "-" and the sub-type.
                        for (int i=0; i < sysGoodTypeBeanList.size(); i++) {
                            if (sysGoodTypeBeanList.get(i).getValue().equals(String.valueOf(value))) {
                                tvXinzengyoupinName.setText(sysGoodTypeBeanList.get(i).getName() + "-" + lifeInfoBean.getSubType());
                            }
                        }
                        // Once the account's type is known, the goods-name row is made
                        // unclickable.
                        llXinzengyoupinGoodsname.setClickable(false);
                        inquirySysGoodDefRequest();

                    } else {


                        int code=Result.getRespCode();
                        String msg=Result.getRespDescription();
                        // Unlike the other requests, every failure code other than 1004 and 1005
                        // shows the server's description, and that includes code 0.
                        if (code==1004||code==1005) {
                            SharedPreferences sp=getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor=sp.edit();
                            editor.clear();
                            editor.commit();
                            // The intent is built on the application context, but startActivity is
                            // still called on this activity.
                            Intent intent=new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);

                        } else if (code==1) {
                            ToastUtil.showToast(msg);

                        } else {

                            ToastUtil.showToast(msg);
                        }
                    }

                } catch (Exception e) {

                    if (Result!=null) {

                        int code=Result.getRespCode();
                        String msg=Result.getRespDescription();
                        if (code==1004||code==1005) {
                            SharedPreferences sp=getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor=sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent=new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);

                        } else if (code==1) {
                            ToastUtil.showToast(msg);

                        } else {

                            ToastUtil.showToast(msg);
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
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.example/api/life/info.json", OilApi.LifeInfo(getUserId_2(), Integer.parseInt(getUserInfo("subAccountId")), getUserToken()));
    }

    /**
     * Posts a new good with the chosen defId and the entered price. When the response succeeds and
     * its first item reports a true return status, it toasts, returns 722 to the caller and
     * finishes; a false status toasts a save failure.
     */
    private void postLifeAddGood() {
        OilApi.MyHttpUtils httpUtils=new OilApi.MyHttpUtils(this);
        httpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response response2) {
                try {
                    Gson gson=new Gson();
                    Type jsonType=new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result=gson.fromJson(response, jsonType);
                    if (result.isSuccess()) {
                        if (result.getData()!=null) {
                            // The result field is a raw ResultBean, so its data list yields plain
                            // objects and the first one must be cast.
                            RegistResultBean registResultBean=(RegistResultBean) result.getData().get(0);
                            if (registResultBean.isReturnStatus()) {
                                ToastUtil.showToast("保存成功");
                                // The result code is set before finish so that the caller receives
                                // it.
                                setResult(RESULT_SAVEXZYPSUCCESS);
                                XinzengShangpinActivity.this.finish();
                            } else {
                                ToastUtil.showToast("保存失败");
                            }

                        }
                    } else {
                        int code=result.getRespCode();
                        String msg=result.getRespDescription();
                        if (code==1004||code==1005) {
                            SharedPreferences sp=getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor=sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent=new Intent(XinzengShangpinActivity.this, MainActivity.class);
                            startActivity(intent);

                        } else if (code==1) {
                            ToastUtil.showToast(msg);

                        } else if (code==0) {
                        } else {

                            ToastUtil.showToast("保存失败");
                        }

                    }

                } catch (Exception e) {

                    if (result!=null) {

                        int code=result.getRespCode();
                        String msg=result.getRespDescription();
                        if (code==1004||code==1005) {
                            SharedPreferences sp=getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor=sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent=new Intent(XinzengShangpinActivity.this, MainActivity.class);
                            startActivity(intent);

                        } else if (code==1) {
                            ToastUtil.showToast(msg);

                        } else if (code==0) {
                        } else {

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
                // Unlike the query requests, a transport failure during a save also shows a toast.
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.example/api/life/good/add.json", OilApi.postLifeAddGoods(getUserId_2(), Integer.parseInt(getUserInfo("subAccountId")), defId, Double.parseDouble(etXinzengyoupinPrice.getText().toString()), getUserToken()));
    }

    /**
     * Posts the edit: item id, sub-account id, definition id, new price and status code. Success
     * and failure handling match postLifeAddGood.
     */
    private void postStationUpdateOil() {
        OilApi.MyHttpUtils httpUtils=new OilApi.MyHttpUtils(this);
        httpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response response2) {
                try {
                    Gson gson=new Gson();
                    Type jsonType=new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result=gson.fromJson(response, jsonType);
                    if (result.isSuccess()) {
                        if (result.getData()!=null) {
                            RegistResultBean registResultBean=(RegistResultBean) result.getData().get(0);
                            if (registResultBean.isReturnStatus()) {
                                ToastUtil.showToast("保存成功");
                                setResult(RESULT_SAVEXZYPSUCCESS);
                                XinzengShangpinActivity.this.finish();
                            } else {
                                ToastUtil.showToast("保存失败");
                            }

                        }
                    } else {
                        int code=result.getRespCode();
                        String msg=result.getRespDescription();
                        if (code==1004||code==1005) {
                            SharedPreferences sp=getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor=sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent=new Intent(XinzengShangpinActivity.this, MainActivity.class);
                            startActivity(intent);

                        } else if (code==1) {
                            ToastUtil.showToast(msg);

                        } else if (code==0) {
                        } else {

                            ToastUtil.showToast("保存失败");
                        }

                    }

                } catch (Exception e) {

                    if (result!=null) {

                        int code=result.getRespCode();
                        String msg=result.getRespDescription();
                        if (code==1004||code==1005) {
                            SharedPreferences sp=getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor=sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent=new Intent(XinzengShangpinActivity.this, MainActivity.class);
                            startActivity(intent);

                        } else if (code==1) {
                            ToastUtil.showToast(msg);

                        } else if (code==0) {
                        } else {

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
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.example/api/life/good/update.json", OilApi.LifeGoodUpdate(getUserId_2(), Integer.parseInt(oilId), Integer.parseInt(getUserInfo("subAccountId")), defId, Double.parseDouble(etXinzengyoupinPrice.getText().toString()), status, getUserToken()));
    }

    /**
     * First step of the chain, for the "life" category. It replaces the type list, rebuilds the
     * parallel name and value lists, and then calls getLifeInfoRequest.
     */
    private void inquirySysGoodTypeRequest() {
        OilApi.MyHttpUtils httpUtils=new OilApi.MyHttpUtils(this);
        httpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response response2) {

                try {
                    Gson gson=new Gson();
                    Type jsonType=new TypeToken<ResultBean<SysGoodTypeBean>>() {
                    }.getType();
                    Result1=gson.fromJson(response, jsonType);
                    if (Result1.isSuccess()) {
                        if (Result1.getData()!=null) {


                            List<SysGoodTypeBean> newList=Result1.getData();


                            // An existing list is refilled in place rather than replaced, so the
                            // same list object is kept across repeated requests.
                            if (sysGoodTypeBeanList!=null) {
                                sysGoodTypeBeanList.clear();
                                sysGoodTypeBeanList.addAll(newList);
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                sysGoodTypeBeanList=newList;
                            }


                            // Both lists are rebuilt from scratch each time and in the same order,
                            // which keeps index i pointing at the same type in each.
                            oilNameList=new ArrayList<>();
                            oilValueList=new ArrayList<>();
                            for (int i=0; i < sysGoodTypeBeanList.size(); i++) {
                                oilNameList.add(sysGoodTypeBeanList.get(i).getName());

                            }
                            for (int i=0; i < sysGoodTypeBeanList.size(); i++) {
                                oilValueList.add(sysGoodTypeBeanList.get(i).getValue());
                            }
                            // Life info needs sysGoodTypeBeanList to label the name row, so it is
                            // requested only after that list has been filled.
                            getLifeInfoRequest();
                        }

                    } else {
                        int code=Result1.getRespCode();
                        String msg=Result1.getRespDescription();
                        if (code==1004||code==1005) {
                            SharedPreferences sp=getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor=sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent=new Intent(XinzengShangpinActivity.this, MainActivity.class);
                            startActivity(intent);

                        } else if (code==1) {
                            ToastUtil.showToast(msg);

                        } else if (code==0) {
                        } else {

                            ToastUtil.showToast("查询数据失败");
                        }

                    }

                } catch (Exception e) {

                    if (Result1!=null) {

                        int code=Result1.getRespCode();
                        String msg=Result1.getRespDescription();
                        if (code==1004||code==1005) {
                            SharedPreferences sp=getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor=sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent=new Intent(XinzengShangpinActivity.this, MainActivity.class);
                            startActivity(intent);

                        } else if (code==1) {
                            ToastUtil.showToast(msg);

                        } else if (code==0) {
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
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.example/api/sys/good/type.json", OilApi.inquirySysGoodTpe("life"));

    }

    /**
     * Last step of the chain. It loads the spec/model definitions for the current value and
     * subTypeValue, builds the parallel label and id lists used by the spec popup, and may hide
     * the keyboard.
     */
    private void inquirySysGoodDefRequest() {
        OilApi.MyHttpUtils httpUtils=new OilApi.MyHttpUtils(this);
        httpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response response2) {

                try {
                    Gson gson=new Gson();
                    Type jsonType=new TypeToken<ResultBean<SysGoodDefBean>>() {
                    }.getType();
                    Result2=gson.fromJson(response, jsonType);
                    if (Result2.isSuccess()) {
                        if (Result2.getData()!=null) {

                            List<SysGoodDefBean> newList=Result2.getData();

                            if (sysGoodDefBeanList!=null) {
                                sysGoodDefBeanList.clear();
                                sysGoodDefBeanList.addAll(newList);
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                sysGoodDefBeanList=newList;
                            }

                            // Rebuilding both lists together keeps each label at the same index as
                            // its definition id.
                            oilSpecList1=new ArrayList<>();
                            oilSpecList2=new ArrayList<>();

                            for (int i=0; i < sysGoodDefBeanList.size(); i++) {

                                oilSpecList1.add(sysGoodDefBeanList.get(i).getSpec() + " " + sysGoodDefBeanList.get(i).getModel());
                            }
                            for (int i=0; i < sysGoodDefBeanList.size(); i++) {

                                oilSpecList2.add(sysGoodDefBeanList.get(i).getId());
                            }


                            // The keyboard is hidden only when the window's whole soft input mode
                            // equals SOFT_INPUT_STATE_UNSPECIFIED, which is 0. Any adjust flag set
                            // in that mode makes the comparison false.
                            if (XinzengShangpinActivity.this.getWindow().getAttributes().softInputMode
                                    == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                                InputMethodManager imm=(InputMethodManager) XinzengShangpinActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(etXinzengyoupinPrice.getWindowToken(), 0);
                            }
                        }
                    } else {
                        int code=Result2.getRespCode();
                        String msg=Result2.getRespDescription();
                        if (code==1004||code==1005) {
                            SharedPreferences sp=getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor=sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent=new Intent(XinzengShangpinActivity.this, MainActivity.class);
                            startActivity(intent);

                        } else if (code==1) {
                            ToastUtil.showToast(msg);

                        } else if (code==0) {
                        } else {

                            ToastUtil.showToast("查询数据失败");
                        }

                    }

                } catch (Exception e) {

                    if (Result2!=null) {

                        int code=Result2.getRespCode();
                        String msg=Result2.getRespDescription();
                        if (code==1004||code==1005) {
                            SharedPreferences sp=getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor=sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent=new Intent(XinzengShangpinActivity.this, MainActivity.class);
                            startActivity(intent);

                        } else if (code==1) {
                            ToastUtil.showToast(msg);

                        } else if (code==0) {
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
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.example/api/sys/good/def.json", OilApi.inquirySysGoodDef("life", String.valueOf(value), String.valueOf(subTypeValue)));
    }


    /**
     * OptionsPickerView alternative to the type popup. The picked index sets value and the name
     * label and then restarts the type request chain, so oilNameList and oilValueList must already
     * be loaded.
     */
    private void showPicker() {

        OptionsPickerView picker=new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String selectedText=oilNameList.get(options1);
                value=Integer.parseInt(oilValueList.get(options1));
                tvXinzengyoupinName.setText(selectedText);
                inquirySysGoodTypeRequest();
            }
        })
                .setContentTextSize(15)
                .build();
        picker.setPicker(oilNameList);
        picker.show();
    }

    /**
     * OptionsPickerView version of the spec popup; the picked index sets both the label and defId
     * from the parallel spec lists.
     */
    private void showPicker2() {

        OptionsPickerView picker=new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String selectedText=oilSpecList1.get(options1);
                tvXinzengyoupinSpec.setText(selectedText);
                defId=oilSpecList2.get(options1);
            }
        })
                .setContentTextSize(15)
                .build();
        picker.setPicker(oilSpecList1);
        picker.show();
    }

    /**
     * OptionsPickerView version of the rebate popup, using the same double-cast net-price formula;
     * for example, "10%" turns a price of 30 into 27.
     */
    private void showPicker3() {

        OptionsPickerView picker=new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String selectedText=oilRebateList.get(options1);
                tvXinzengyoupinRebate.setText(selectedText.replace("%", ""));
                if (!TextUtils.isEmpty(etXinzengyoupinPrice.getText().toString())) {
                    tvXinzengyoupinShishoujingjia.setText(BalanceFormatUtils.toStandardBalance(Double.parseDouble(etXinzengyoupinPrice.getText().toString()) * (((double) (100 - Integer.parseInt(selectedText.replace("%", ""))) / 100))));
                }

            }
        })
                .setContentTextSize(15)
                .build();
        picker.setPicker(oilRebateList);
        picker.show();
    }

    /**
     * Reads "user_" + key from the "user" preferences. A missing key returns the text "null", and
     * callers that pass it to parseInt then get NumberFormatException.
     */
    public String getUserInfo(String key) {
        SharedPreferences sp=getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getString("user_" + key, "null");
    }

    /**
     * 获取token
     */
    private String getUserToken() {
        // A missing token yields the text "null" rather than a null reference.
        SharedPreferences sp=getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getString("user_token", "null");
    }

    /**
     * 获取用户Id
     */
    private int getUserId_2() {
        // A missing id reads as 0.
        SharedPreferences sp=getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getInt("user_id", 0);
    }

    /**
     * Integer.valueOf throws NumberFormatException if the stored text is not a number, and the
     * result is unboxed to int. Type 2 makes the name mandatory on save, and type 5 loads
     * discounts in getData.
     */
    public int getUserType() {
        SharedPreferences sp=getSharedPreferences("user", Context.MODE_PRIVATE);
        // The type is stored as text; a missing value reads as 0.
        return Integer.valueOf((sp.getString("user_type", "0")));
    }


}
