/*
 * Shows and edits the signed-in user's basic profile, tailoring which rows appear to the user type
 * and flags stored in the "user" SharedPreferences. onCreate starts a chain of requests:
 * queryFaction fills the faction list used by the picker, and its success callback then calls
 * getUserInfoRequest, which writes phone, name, mail, plate, invoice and address text from the
 * response. Tapping a row opens an edit screen with request code 708; when that screen returns
 * result code 708, onActivityResult loads the user info again. The credit row opens a picker whose
 * choice is kept in thisFaction and sent by editUserFactionRequest when the back button closes the
 * screen. Several request handlers share one session rule: response code 1004 or 1005 clears the
 * "user" preferences and opens MainActivity.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.UserInfo.activity.EditAddressActivity;
import net.t1234.tbo2.UserInfo.activity.EditChepaiActivity;
import net.t1234.tbo2.UserInfo.activity.EditCompenynameActivity;
import net.t1234.tbo2.UserInfo.activity.EditInvoiceCompanyActivity;
import net.t1234.tbo2.UserInfo.activity.EditInvoiceIdentifyNoActivity;
import net.t1234.tbo2.UserInfo.activity.EditMailActivity;
import net.t1234.tbo2.UserInfo.activity.EditMoblieActivity;
import net.t1234.tbo2.UserInfo.activity.EditNameActivity;
import net.t1234.tbo2.UserInfo.activity.EditProfileActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.FactionBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.SysFactionBean;
import net.t1234.tbo2.bean.UserInfoBean;
import net.t1234.tbo2.bean.UserMemberInfo;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.bean.base.ResultV2Bean;
import net.t1234.tbo2.bean.base.ResultV3Bean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.YouChengRefinery.bean.ProviderInfoBean;
import net.t1234.tbo2.util.SpUtil;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.ListViewAdaptWidth;
import net.t1234.tbo2.widget.adapter.spinnerPopAdapter;

import okhttp3.Call;
import okhttp3.Response;

public class JibenXinxiActivity extends BaseActivity {
    /**
     * Values sent as the member-save payload by postSaveMemberInfoRequest; companyName is filled
     * from the member-info response.
     */
    private String personalName;
    private String personalBankAccount;
    private String personalOpeningBank;
    private String companyName;
    private String companyBankAccount;
    private String companyOpeningBank;
    /**
     * Status taken from the member-info response; it is stored here and not read again in this
     * class.
     */
    private int status;
    private String factionName;
    /**
     * Display names resolved from the user's province and city codes; an empty string stands for a
     * code the cached map lacks, so the address text joins without a "null" piece.
     */
    private String provinceName = "";
    private String cityName = "";
    /**
     * Raw region codes from the user-info response, used as keys into provinceMap and cityMap.
     */
    private String provinceCode;
    private String cityCode;
    /**
     * Parallel lists built in the same loop, so index i in both refers to the same faction entry;
     * the dropdown shows names and saves the value at the tapped index.
     */
    private ArrayList<String> factionNameList;                                          //派系名称集合
    private ArrayList<String> factionValueList;                                         //派系值集合
    /**
     * Faction value chosen in the dropdown, or compared against in the member-info lookup; it is
     * sent as the first argument of the member-save request.
     */
    private String factionValue;                                                        //派系值

    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.jibenxinxi_ib_back)
    ImageButton jibenxinxiIbBack;
    @BindView(R.id.bt_jibenxinxi_baocun)
    Button btJibenxinxiBaocun;
    @BindView(R.id.tv_jibenxinxi_username)
    TextView tvJibenxinxiUsername;
    @BindView(R.id.ll_jibenxinxi_name)
    LinearLayout llJibenxinxiName;
    @BindView(R.id.tv_jibenxinxi_phone)
    TextView tvJibenxinxiPhone;
    @BindView(R.id.ll_jibenxinxi_phone)
    LinearLayout llJibenxinxiPhone;
    @BindView(R.id.tv_jibenxinxi_mail)
    TextView tvJibenxinxiMail;
    @BindView(R.id.ll_jibenxinxi_mail)
    LinearLayout llJibenxinxiMail;
    @BindView(R.id.tv_jibenxinxi_chepainumber)
    TextView tvJibenxinxiChepainumber;
    @BindView(R.id.ll_jibenxinxi_chepainumber)
    LinearLayout llJibenxinxiChepainumber;
    @BindView(R.id.tv_jibenxinxi_usertype)
    TextView tvJibenxinxiUsertype;
    @BindView(R.id.tv_jibenxinxi_vip)
    TextView tvJibenxinxiVip;
    @BindView(R.id.ll_jibenxinxi_vip)
    LinearLayout llJibenxinxiVip;
    @BindView(R.id.tv_jibenxinxi_compenyname)
    TextView tvJibenxinxiCompenyname;
    @BindView(R.id.ll_jibenxinxi_compenyname)
    LinearLayout llJibenxinxiCompenyname;
    @BindView(R.id.tv_jibenxinxi_compenyprofile)
    TextView tvJibenxinxiCompenyprofile;
    @BindView(R.id.ll_jibenxinxi_compenyprofile)
    LinearLayout llJibenxinxiCompenyprofile;
    @BindView(R.id.tv_jibenxinxi_xiaofeiaddress)
    TextView tvJibenxinxiXiaofeiaddress;
    @BindView(R.id.ll_jibenxinxi_address)
    LinearLayout llJibenxinxiAddress;
    @BindView(R.id.tv_jibenxinxi_join)
    TextView tvJibenxinxiJoin;
    @BindView(R.id.tv_jibenxinxi_faction)
    TextView tvJibenxinxiFaction;
    @BindView(R.id.ll_jibenxinxi_faction)
    LinearLayout llJibenxinxiFaction;
    @BindView(R.id.tv_jibenxinxi_credit)
    TextView tvJibenxinxiCredit;
    @BindView(R.id.ll_jibenxinxi_credit)
    LinearLayout llJibenxinxiCredit;
    @BindView(R.id.tv_jibenxinxi_usernametitle)
    TextView tvJibenxinxiUsernametitle;
    @BindView(R.id.tv_jibenxinxi_compenyaddress)
    TextView tvJibenxinxiCompenyaddress;
    @BindView(R.id.ll_jibenxinxi_bangongaddress)
    LinearLayout llJibenxinxiBangongaddress;
    @BindView(R.id.tv_jibenxinxi_usernamdec)
    TextView tvJibenxinxiUsernamdec;
    @BindView(R.id.tv_jibenxinxi_mailtitle)
    TextView tvJibenxinxiMailtitle;
    @BindView(R.id.tv_jibenxinxi_kpttxiahuaxian)
    TextView tvJibenxinxiKpttxiahuaxian;
    @BindView(R.id.tv_jibenxinxi_kptt)
    TextView tvJibenxinxiKptt;
    @BindView(R.id.ll_jibenxinxi_kptt)
    LinearLayout llJibenxinxiKptt;
    @BindView(R.id.tv_jibenxinxi_tyshxiahuaxian)
    TextView tvJibenxinxiTyshxiahuaxian;
    @BindView(R.id.tv_jibenxinxi_tysh)
    TextView tvJibenxinxiTysh;
    @BindView(R.id.ll_jibenxinxi_tysh)
    LinearLayout llJibenxinxiTysh;
    @BindView(R.id.ll_jibenxinxi_ppsy)
    LinearLayout llJibenxinxiPpsy;
    @BindView(R.id.ll_jibenxinxi_carcode)
    LinearLayout llCarCode;
    @BindView(R.id.tv_jibenxinxi_carcode)
    TextView tvCarCode;
    @BindView(R.id.tv_jibenxinxi_factionfengexian)
    TextView tvJibenxinxiFactionfengexian;
    @BindView(R.id.tv_credit_fengexian)
    TextView tvCreditFengexian;
    @BindView(R.id.tv_compenysummary_fengexian)
    TextView tvCompenysummaryFengexian;

    @BindView(R.id.tv_compenyname_fengexian)
    TextView tvCompenynameFengexian;

    @BindView(R.id.tv_rongyu)
    TextView tvRongyu;
    @BindView(R.id.tv_guilei)
    TextView tvGuilei;
    /**
     * Each Result field holds the most recently parsed response of one request type, and the catch
     * blocks read it again to choose between session reset, message toast or network toast.
     */
    private ResultV3Bean<UserInfoBean> Result;
    private UserInfoBean userInfoBean;
    /**
     * Raw ResultBean, so its data elements are cast to RegistResultBean where they are read.
     */
    private ResultBean result;    //用于保存设置结果数据的
    private ResultBean<SysFactionBean> Result2;      //用于保存网络返回结果数据的
    private ResultV3Bean<UserMemberInfo> Result4;
    private ResultBean<ProviderInfoBean> Result3;
    private SysFactionBean sysFactionBean;
    /**
     * Provider faction code; it stays the empty literal it starts with until
     * inquiryProviderInfoRequest assigns it, which gates the credit picker and the save-on-back
     * comparison.
     */
    private   String faction = "";
    /**
     * Code-to-name maps read from preferences by getData; onCreate loads them synchronously, and
     * they are read only inside the later user-info success callback.
     */
    private Map provinceMap;
    private Map cityMap;
    /**
     * Dropdown content layout, inflated once in onCreate and meant as the view passed to
     * initSpinnerPop.
     */
    private View myView;
    private PopupWindow pw;
    /**
     * Picker source list; queryFaction appends to it and showPicker both lists its names and
     * indexes it with the selected option.
     */
    private ArrayList<FactionBean.DataBean> factions;

    /**
     * Faction entries from the sys-faction response, from which the two parallel name and value
     * lists are built.
     */
    private List<SysFactionBean> sysFactionBeanList;

    @Override
    protected int getContentView() {
        return R.layout.activity_jibenxinxi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before any bound view is touched; editInfoRequest at the end of
        // onCreate writes to these views straight away.
        ButterKnife.bind(this);
        // Inflated with a null parent because it becomes the content of a PopupWindow, not part of
        // the activity layout.
        myView = getLayoutInflater().inflate(R.layout.spinner_pop, null);
        // Created before queryFaction so the success callback can append to it.
        factions = new ArrayList<>();
        // Starts the network chain: the faction list arrives first, and only its success callback
        // asks for the user info.
        queryFaction();
        // The region maps are loaded here; the user-info callback that reads them can only run
        // after onCreate returns.
        getData();
        // onResume calls editInfoRequest again, so the layout is set up twice on first display; it
        // reads only preferences and view state, so the repeat changes nothing.
        editInfoRequest();
    }

    private void getData() {
        // SpUtil.getMap reads the saved code-to-name maps under these keys; the address lookups
        // later call get on them directly.
        provinceMap = SpUtil.getMap(this, "provinceMap");
        cityMap = SpUtil.getMap(this, "cityMap");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the type-based layout each time the screen comes back to the front, for
        // example after an edit screen closes.
        editInfoRequest();
    }

    private void editInfoRequest() {
        // Every branch below keys off this stored type; a value outside 1 to 6 matches no branch
        // and leaves the layout as the XML defines it.
        int userType = getUserType();
        // Type 1: a consumer layout with the personal-address row shown and the company, faction,
        // credit, mail and plate-code rows hidden.
        if (userType == 1) {
            // The vip flag is stored as the string "1", not as a boolean; any other value,
            // including the "" default, selects the plain label.
            if (getUserInfo("vip").equals("1")) {                       //vip消费者
                tvJibenxinxiUsertype.setText("VIP消费者");
            } else {
                tvJibenxinxiUsertype.setText("消费者");
            }
            llJibenxinxiVip.setVisibility(View.GONE);
            tvJibenxinxiMailtitle.setText("电子邮箱(接收电子发票必填)");
            llJibenxinxiBangongaddress.setVisibility(View.GONE);
            llJibenxinxiPpsy.setVisibility(View.GONE);
            llJibenxinxiMail.setVisibility(View.GONE);
            llJibenxinxiFaction.setVisibility(View.GONE);
            tvJibenxinxiFactionfengexian.setVisibility(View.GONE);
            llJibenxinxiCredit.setVisibility(View.GONE);
            tvCreditFengexian.setVisibility(View.GONE);
            tvJibenxinxiUsernamdec.setVisibility(View.VISIBLE);
            tvJibenxinxiUsernametitle.setText("姓名");
            llJibenxinxiAddress.setVisibility(View.VISIBLE);
            llCarCode.setVisibility(View.GONE);

        }

        // Types 2 and 5 share this block; the inner test sets the type label and the rows that
        // differ between them.
        if (userType == 2 || userType == 5) {

            llJibenxinxiVip.setVisibility(View.GONE);
            tvJibenxinxiMailtitle.setText("电子邮箱(接收电子发票必填)");
            if (userType == 2) {
                // The join flag is a preference boolean defaulting to false, so a user with no
                // stored flag gets the non-VIP label.
                if (getUserisJoin("join")) {
                    tvJibenxinxiUsertype.setText("VIP零售商");
                } else {
                    tvJibenxinxiUsertype.setText("零售商");
                }
                // The row toggled by llJibenxinxiPpsy is shown only for type 2; every other branch
                // hides it.
                llJibenxinxiPpsy.setVisibility(View.VISIBLE);
                llCarCode.setVisibility(View.GONE);
                llJibenxinxiMail.setVisibility(View.GONE);
            } else {

                llJibenxinxiPpsy.setVisibility(View.GONE);
                llCarCode.setVisibility(View.GONE);
                tvJibenxinxiUsertype.setText("生活服务商");
            }
            // The same join flag also picks the affiliation text shown in the join row, for both
            // type 2 and type 5.
            if (getUserisJoin("join")) {
                tvJibenxinxiJoin.setText("示例能源");
            } else {
                tvJibenxinxiJoin.setText("其它");
            }

            llJibenxinxiFaction.setVisibility(View.GONE);
            tvJibenxinxiFactionfengexian.setVisibility(View.GONE);
            llJibenxinxiCredit.setVisibility(View.GONE);
            tvCreditFengexian.setVisibility(View.GONE);
            tvJibenxinxiUsernamdec.setVisibility(View.GONE);
            tvJibenxinxiUsernametitle.setText("公司简称");
            llJibenxinxiCompenyname.setVisibility(View.VISIBLE);
            // For types 2 and 5 the company-name divider is hidden and the summary divider shown;
            // types 3, 4 and 6 do the opposite.
            tvCompenynameFengexian.setVisibility(View.GONE);
            tvCompenysummaryFengexian.setVisibility(View.VISIBLE);
            llJibenxinxiBangongaddress.setVisibility(View.VISIBLE);
            // The profile text comes from the cached "user_profile" preference, not from the
            // network response.
            tvJibenxinxiCompenyprofile.setText(getUserInfo("profile"));
        }
        // Type 3: of the branches here, the only one that shows the credit row and its divider,
        // which tapping opens the faction picker.
        if (userType == 3) {

            // The sub-account flag decides which of the two headings, tvRongyu or tvGuilei, is
            // visible; they are never shown together here.
            if (getUserisSubAccount("subAccount")) {
                tvRongyu.setVisibility(View.GONE);
                tvGuilei.setVisibility(View.VISIBLE);
            } else {
                tvRongyu.setVisibility(View.VISIBLE);
                tvGuilei.setVisibility(View.GONE);
            }
            llJibenxinxiVip.setVisibility(View.GONE);
            tvJibenxinxiMailtitle.setText("电子邮箱(接收电子发票必填)");
            llJibenxinxiPpsy.setVisibility(View.GONE);
            llJibenxinxiFaction.setVisibility(View.GONE);
            llJibenxinxiMail.setVisibility(View.GONE);
            tvJibenxinxiFactionfengexian.setVisibility(View.GONE);
            llJibenxinxiCredit.setVisibility(View.VISIBLE);
            tvCreditFengexian.setVisibility(View.VISIBLE);
            tvJibenxinxiUsernamdec.setVisibility(View.GONE);
            tvJibenxinxiUsernametitle.setText("公司简称");
            llJibenxinxiCompenyname.setVisibility(View.VISIBLE);
            tvCompenynameFengexian.setVisibility(View.VISIBLE);
            tvCompenysummaryFengexian.setVisibility(View.GONE);
            llJibenxinxiBangongaddress.setVisibility(View.VISIBLE);
            tvJibenxinxiUsertype.setText("批发商");
            tvJibenxinxiCompenyprofile.setText(getUserInfo("profile"));
            llCarCode.setVisibility(View.GONE);
        }

        // Types 4 and 6 set the same rows in the same way and differ only in the type label text.
        if (userType == 4) {
            llJibenxinxiMail.setVisibility(View.GONE);
            llJibenxinxiVip.setVisibility(View.GONE);
            tvJibenxinxiMailtitle.setText("电子邮箱(接收电子发票必填)");
            llJibenxinxiPpsy.setVisibility(View.GONE);
            llJibenxinxiFaction.setVisibility(View.GONE);
            tvJibenxinxiFactionfengexian.setVisibility(View.GONE);
            llJibenxinxiCredit.setVisibility(View.GONE);
            tvCreditFengexian.setVisibility(View.GONE);
            tvJibenxinxiUsernamdec.setVisibility(View.GONE);
            tvJibenxinxiUsernametitle.setText("公司简称");
            llJibenxinxiCompenyname.setVisibility(View.VISIBLE);
            tvCompenynameFengexian.setVisibility(View.VISIBLE);
            tvCompenysummaryFengexian.setVisibility(View.GONE);
            llJibenxinxiBangongaddress.setVisibility(View.VISIBLE);
            tvJibenxinxiUsertype.setText("物流商");
            tvJibenxinxiCompenyprofile.setText(getUserInfo("profile"));
            llCarCode.setVisibility(View.GONE);
        }

        if (userType == 6) {
            llJibenxinxiMail.setVisibility(View.GONE);
            llJibenxinxiVip.setVisibility(View.GONE);
            tvJibenxinxiMailtitle.setText("电子邮箱(接收电子发票必填)");
            llJibenxinxiPpsy.setVisibility(View.GONE);
            llJibenxinxiFaction.setVisibility(View.GONE);
            tvJibenxinxiFactionfengexian.setVisibility(View.GONE);
            llJibenxinxiCredit.setVisibility(View.GONE);
            tvCreditFengexian.setVisibility(View.GONE);
            tvJibenxinxiUsernamdec.setVisibility(View.GONE);
            tvJibenxinxiUsernametitle.setText("公司简称");
            llJibenxinxiCompenyname.setVisibility(View.VISIBLE);
            tvCompenynameFengexian.setVisibility(View.VISIBLE);
            tvCompenysummaryFengexian.setVisibility(View.GONE);
            llJibenxinxiBangongaddress.setVisibility(View.VISIBLE);
            tvJibenxinxiUsertype.setText("普通企业");
            tvJibenxinxiCompenyprofile.setText(getUserInfo("profile"));
            llCarCode.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.ll_jibenxinxi_compenyprofile, R.id.ll_jibenxinxi_bangongaddress, R.id.jibenxinxi_ib_back,
            R.id.ll_jibenxinxi_chepainumber, R.id.ll_jibenxinxi_name, R.id.ll_jibenxinxi_addpumbers, R.id.ll_jibenxinxi_phone,
            R.id.ll_jibenxinxi_mail, R.id.ll_jibenxinxi_compenyname, R.id.bt_jibenxinxi_baocun, R.id.ll_jibenxinxi_tysh, R.id.ll_jibenxinxi_address,
            R.id.ll_jibenxinxi_credit,R.id.ll_jibenxinxi_kptt})
    public void onViewClicked(View view) {
        // Each edit case starts its screen with request code 708, but onActivityResult reloads
        // only when the returned resultCode is 708, so a refresh depends on the edit screen
        // setting that result.
        switch (view.getId()) {
            case R.id.jibenxinxi_ib_back:                                           //回退功能
                // The result code is set before finish so the calling screen receives 517 however
                // the later faction check goes.
                setResult(517);
                Log.e("debug", "onViewClicked: " + (thisFaction.equals(faction)));
                // Sends the faction change only when the picker produced a value and it differs
                // from the provider faction already loaded; an empty thisFaction means no pick was
                // made.
                if (!thisFaction.isEmpty() && !thisFaction.equals(faction)){
                    // The request is sent and finish follows at once without waiting, so its
                    // callback runs after the screen has been asked to close.
                    editUserFactionRequest();
                }
                finish();
                break;
            case R.id.ll_jibenxinxi_name://姓名
                Intent editNameActivity = new Intent(this, EditNameActivity.class);
                // userInfoBean stays null until getUserInfoRequest succeeds, so taps on these rows
                // do nothing until the profile has loaded.
                if (userInfoBean != null) {
                    // The name editor gets the company name from the profile as its "userName"
                    // extra.
                    editNameActivity.putExtra("userName", userInfoBean.getCompanyName());
                    startActivityForResult(editNameActivity, 708);
                }
                break;
            case R.id.ll_jibenxinxi_phone://电话变更
                Intent editMoblieActivity = new Intent(this, EditMoblieActivity.class);
                if (userInfoBean != null) {
                    editMoblieActivity.putExtra("userMobile", userInfoBean.getMobile());
                    startActivityForResult(editMoblieActivity, 708);
                }
                break;
            case R.id.ll_jibenxinxi_mail://电子邮箱变更
                Intent editMailActivity = new Intent(this, EditMailActivity.class);
                if (userInfoBean != null) {
                    editMailActivity.putExtra("mail", userInfoBean.getEmail());
                    startActivityForResult(editMailActivity, 708);
                }
                break;
            case R.id.ll_jibenxinxi_chepainumber://车牌号变更
                Intent editChepaiActivity = new Intent(this, EditChepaiActivity.class);
                if (userInfoBean != null) {
                    editChepaiActivity.putExtra("license", userInfoBean.getLicense());
                    startActivityForResult(editChepaiActivity, 708);
                }

                break;
            // Unlike the personal-address row below, this row opens the address editor without
            // waiting for the profile to load, and neither passes any extras.
            case R.id.ll_jibenxinxi_bangongaddress://公司地址
                Intent editAddressActivity = new Intent(this, EditAddressActivity.class);
                startActivityForResult(editAddressActivity, 708);
                break;
            // Same editor as the office address, but only after userInfoBean is set.
            case R.id.ll_jibenxinxi_address:
                if (userInfoBean != null) {
                    Intent ECAddressActivity = new Intent(this, EditAddressActivity.class);
                    startActivityForResult(ECAddressActivity, 708);
                }

                break;

            case R.id.ll_jibenxinxi_compenyname://公司全称边更
                Intent editCompenynameActivity = new Intent(this, EditCompenynameActivity.class);
                if (userInfoBean != null) {
                    // The extra key is spelled "comanyName", which the edit screen has to read
                    // under that exact key.
                    editCompenynameActivity.putExtra("comanyName", userInfoBean.getCompanyName());
                    startActivityForResult(editCompenynameActivity, 708);
                }

                break;
            case R.id.ll_jibenxinxi_compenyprofile:
                Intent editProfileActivity = new Intent(this, EditProfileActivity.class);
                startActivityForResult(editProfileActivity, 708);
                break;
            // Invoice title and tax-number rows open their editors without extras and without
            // waiting for the profile.
            case R.id.ll_jibenxinxi_kptt:
                // 开票抬头
                Intent editInvoiceCompanyActivity = new Intent(this, EditInvoiceCompanyActivity.class);
                startActivityForResult(editInvoiceCompanyActivity, 708);
                break;
            case R.id.ll_jibenxinxi_tysh:
                // 增值税号
                Intent editInvoiceIdentifyNoActivity = new Intent(this, EditInvoiceIdentifyNoActivity.class);
                startActivityForResult(editInvoiceIdentifyNoActivity, 708);
                break;

            case R.id.ll_jibenxinxi_credit:
                // Compares references to the initial empty literal, so the picker opens only while
                // faction still holds the value it was initialised with, that is, before provider
                // info has set it.
                if (faction == ""){
                    showPicker();
                }
                break;
            case R.id.bt_jibenxinxi_baocun:
                // Shows a success toast only; this branch sends no request, since each field is
                // saved by its own edit screen.
                ToastUtil.showToast("保存信息成功");
                break;

        }
    }

    private void initSpinnerPop(View view) {
        // The adapter reads factionNameList, so the lists must already be built by
        // getSysFactionRequest before this runs.
        ListViewAdaptWidth listView = (ListViewAdaptWidth) view.findViewById(R.id.lv_pop);
        listView.setAdapter(new spinnerPopAdapter(this, factionNameList));
        pw = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Measures the content with unspecified specs so the popup's wrap-content size is known
        // before it is shown.
        pw.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // A background drawable together with focusable lets a touch outside the popup dismiss it.
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);
        // Anchored below the faction text, shifted 150 pixels to the left.
        pw.showAsDropDown(tvJibenxinxiFaction, -150, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes both parallel lists, so the shown name and the saved
                // value belong to the same entry.
                factionName = factionNameList.get(position);
                factionValue = factionValueList.get(position);
                tvJibenxinxiFaction.setText(factionName);
                pw.dismiss();
                // Saves immediately with the new factionValue; there is no separate confirm step.
                postSaveMemberInfoRequest();
            }
        });
    }

    private void getSysFactionRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<SysFactionBean>>() {
                    }.getType();
                    Result2 = gson.fromJson(s, type);
                    // On success the response data is copied into the parallel name and value
                    // lists in response order before the member info is requested.
                    if (Result2.isSuccess()) {
                        sysFactionBeanList = Result2.getData();
                        factionValueList = new ArrayList<>();
                        factionNameList = new ArrayList<>();
                        for (int i = 0; i < sysFactionBeanList.size(); i++) {
                            factionNameList.add(sysFactionBeanList.get(i).getName());
                            factionValueList.add(sysFactionBeanList.get(i).getValue());
                        }
                        // Chained here so the member-info handler can map the stored faction value
                        // to a name using the lists just built.
                        inquiryUserMemberInfoRequest();
                    } else {
                        int respCode = Result2.getRespCode();
                        String respDescription = Result2.getRespDescription();
                        // Codes 1004 and 1005 are the session-reset case: the "user" preferences
                        // are wiped and MainActivity is opened.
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
                    }
                } catch (Exception e) {
                    // A parse or processing exception reuses the last parsed response if there is
                    // one; with nothing parsed, a network-error toast is shown.
                    if (Result2 != null) {
                        int respCode = Result2.getRespCode();
                        String respDescription = Result2.getRespDescription();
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
        }, "https://shop.example/api/sys/faction.json", OilApi.inquirySysFaction());
    }

    private void inquiryUserMemberInfoRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultV2Bean<UserMemberInfo>>() {
                    }.getType();
                    Result4 = gson.fromJson(s, type);
                    if (Result4.isSuccess()) {
                        if (Result4.getData() != null) {
                            // Keeps the status and company name from the member record;
                            // companyName is later sent in the member-save payload.
                            status = Result4.getData().getStatus();
                            companyName = Result4.getData().getCompanyName();
                            // Scans every entry without breaking, so if a value appears more than
                            // once the last matching name wins.
                            for (int j = 0; j < factionValueList.size(); j++) {
                                if (factionValueList.get(j).equals(factionValue)) {
                                    factionName = factionNameList.get(j);
                                }
                            }
                            // An empty name marks the faction as unset: the row shows the unfilled
                            // text and stays tappable; a known name locks the row by making it not
                            // clickable.
                            if (factionName.equals("")) {
                                tvJibenxinxiFaction.setText("未填");
                                llJibenxinxiFaction.setClickable(true);
                            } else {
                                tvJibenxinxiFaction.setText(factionName);
                                llJibenxinxiFaction.setClickable(false);
                            }
                        }
                    } else {
                        int respCode = Result3.getRespCode();
                        String respDescription = Result3.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(JibenXinxiActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(JibenXinxiActivity.this, MainActivity.class);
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
        }, "https://shop.example/api/user/member/info.json", OilApi.inquiryUserOrderList(getUserId_2(), getUserInfo("token")));

    }

    private void postSaveMemberInfoRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // The response is kept in the shared result field, which
                    // editUserFactionRequest also writes.
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // Only the first data element's returnStatus decides between the saved
                            // and failed toasts.
                            boolean returnStatus = ((RegistResultBean) result.getData().get(0)).isReturnStatus();
                            if (returnStatus) {
                                ToastUtil.showToast("保存成功");
                            } else {
                                ToastUtil.showToast("保存失败");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            // This path clears the preferences through the application context,
                            // while the catch path below uses the activity; both open the same
                            // "user" file.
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
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://shop.example/api/user/member/save.json", OilApi.postSaveUserMember(factionValue, getUserId_2(), companyName,
                companyBankAccount, companyOpeningBank, personalName, personalBankAccount, personalOpeningBank, getUserInfo("token")));
    }

    private void getUserInfoRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Logs the raw response body before parsing.
                Log.e("debug", "getUserInfoRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultV3Bean<UserInfoBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        // From here the edit rows in onViewClicked accept taps, since they check
                        // userInfoBean for null.
                        userInfoBean = Result.getData();
                        // The credit text is set only for type 3, the one type whose credit row is
                        // shown; credit 1 and 0 map to two labels, and any other value leaves the
                        // text unchanged.
                        if (getUserType() == 3) {
                            if (userInfoBean.getCredit() == 1) {
                                tvJibenxinxiCredit.setText("接单收款");
                            } else if (userInfoBean.getCredit() == 0) {
                                tvJibenxinxiCredit.setText("装讫收款");
                            }
                        }

                        String mobile = userInfoBean.getMobile();
                        // This local companyName shadows the field, so the member-save payload
                        // field is not touched here.
                        String companyName = userInfoBean.getCompanyName();
                        String email = userInfoBean.getEmail();
                        tvJibenxinxiPhone.setText(mobile);
                        tvJibenxinxiUsername.setText(companyName);
                        tvJibenxinxiMail.setText(email);
                        // Types 1 and 2 get the masked plate and the invoice title and tax number;
                        // every other type only gets the company name text.
                        if (userInfoBean.getUserType() == 1 || userInfoBean.getUserType() == 2) {
                            String strNumber = "";
                            try {
                                // 车牌号中间两位用**遮挡
                                strNumber = userInfoBean.getLicense();
                                // Keeps the first three characters and everything from index 5,
                                // replacing indexes 3 and 4 with two asterisks, for example
                                // "ABCDEFG" becomes "ABC**FG".
                                String substrimg_linkman1 = strNumber.substring(0, 3);
                                String substrimg_linkman2 = strNumber.substring(5);
                                strNumber = substrimg_linkman1 + "**" + substrimg_linkman2;
                                tvJibenxinxiChepainumber.setText(strNumber);
                            } catch (Exception e) {
                                strNumber = userInfoBean.getLicense();
                                tvJibenxinxiChepainumber.setText(strNumber);
                            }

                            if (userInfoBean.getUserType() == 2) {
                                tvJibenxinxiCompenyname.setText(userInfoBean.getCompanyName());
                            }
                            tvJibenxinxiKptt.setText(userInfoBean.getInvoiceCompany());
                            tvJibenxinxiTysh.setText(userInfoBean.getInvoiceIdentifyNo());
                        } else {

                            tvJibenxinxiCompenyname.setText(userInfoBean.getCompanyName());
                        }
                        provinceCode = userInfoBean.getProvinceCode();
                        cityCode = userInfoBean.getCityCode();
                        // A code missing from the map resolves to an empty name; for example, if
                        // the city code is absent the text is just province name plus address.
                        if (provinceMap.get(provinceCode) == null) {
                            provinceName = "";
                        } else {
                            provinceName = String.valueOf(provinceMap.get(provinceCode));
                        }
                        if (cityMap.get(cityCode) == null) {
                            cityName = "";
                        } else {
                            cityName = String.valueOf(cityMap.get(cityCode));
                        }
                        // Both address views get the same text; which of their rows is visible was
                        // decided by editInfoRequest from the user type.
                        tvJibenxinxiXiaofeiaddress.setText(provinceName + cityName + userInfoBean.getAddress());
                        tvJibenxinxiCompenyaddress.setText(provinceName + cityName + userInfoBean.getAddress());
                    } else {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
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
                    }
                } catch (Exception e) {
                    // Any exception in the success path, including a failed lookup in the region
                    // maps, is logged and then handled through the last parsed Result.
                    Log.e("Exception:", "e:" + e.toString());
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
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
        }, "https://api.shop.example/user/info", OilApi.inquiryUserOrderList(getUserId_2(), getUserInfo("token")));

    }


    private void inquiryProviderInfoRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<ProviderInfoBean>>() {
                    }.getType();
                    Result3 = gson.fromJson(s, type);
                    if (Result3.isSuccess()) {
                        // Only the first provider record is read, and an empty data list leaves
                        // faction unchanged.
                        if (!Result3.getData().isEmpty()) {
                            ProviderInfoBean providerInfoBean = Result3.getData().get(0);
                            // Assigning faction here also disables the credit picker and becomes
                            // the baseline for the save-on-back check.
                            faction = providerInfoBean.getFaction();
                            // Codes A to H each map to a fixed display label; any other code
                            // leaves the faction text as it was.
                            if (faction.equals("A")) {
                                tvJibenxinxiFaction.setText("示例能源");
                            } else if (faction.equals("B")) {
                                tvJibenxinxiFaction.setText("中国石油");
                            } else if (faction.equals("C")) {
                                tvJibenxinxiFaction.setText("中国石化");
                            } else if (faction.equals("D")) {
                                tvJibenxinxiFaction.setText("中国海油");
                            } else if (faction.equals("E")) {
                                tvJibenxinxiFaction.setText("中国化工");
                            } else if (faction.equals("F")) {
                                tvJibenxinxiFaction.setText("外资");
                            } else if (faction.equals("G")) {
                                tvJibenxinxiFaction.setText("地炼");
                            } else if (faction.equals("H")) {
                                tvJibenxinxiFaction.setText("贸易商");
                            }
                        }
                    }
                } catch (Exception e) {
                    // Only exceptions reach this handling; a parsed response whose success flag is
                    // false is ignored silently.
                    if (Result3 != null) {
                        int respCode = Result3.getRespCode();
                        String respDescription = Result3.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(JibenXinxiActivity.this, MainActivity.class);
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
        }, "https://shop.example/api/user/provider/info.json", OilApi.inquiryProviderInfo(getUserId_2(), String.valueOf(getUserId_2()), getUserInfo("token")));
    }

    private void queryFaction() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("debug", "queryFaction_onSuccess: " + s);
                Gson gson = new Gson();
                // Parsed without a try block; the fixed FactionBean class is used directly since
                // no generic wrapper is involved.
                FactionBean factionBean = gson.fromJson(s, FactionBean.class);
                // Response code 0 means success here; the entries are appended, and since
                // queryFaction runs only from onCreate the list is filled once per activity
                // instance.
                if (factionBean.getRespCode() == 0) {
                    factions.addAll(factionBean.getData());
                }
                // The user info is requested whatever the response code was, so the profile still
                // loads when the faction list is empty.
                getUserInfoRequest();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://shop.example/api/sys/faction.json", OilApi.QueryBankAll(getUserId_2(), CommonUtil.getUserToken()));
    }

    /**
     * 取user_id值
     */
    private int getUserId_2() {
        // Returns 0 when no "user_id" is stored, and that 0 is then sent as the id in every
        // request.
        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
        int user_id = user.getInt("user_id", 0);
        return user_id;
    }

    public int getUserType() {
        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
        // Integer.valueOf throws NumberFormatException for the "" default or any non-numeric text,
        // so every caller assumes a logged-in user whose type is stored as a number string.
        int userType = Integer.valueOf(user.getString("user_type", ""));
        return userType;
    }

    public String getUserInfo(String key) {
        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
        // Keys are namespaced with a "user_" prefix, so getUserInfo("token") reads "user_token"; a
        // missing key yields "".
        String values = user.getString("user_" + key, "");
        return values;
    }

    public Boolean getUserisJoin(String key) {
        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
        // Same "user_" prefix as getUserInfo, read as a boolean with false as the default and
        // returned boxed.
        Boolean values = user.getBoolean("user_" + key, false);
        return values;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on resultCode, not requestCode; 761 only updates the name fields, and the
        // address views are rewritten when the next user-info load recomputes both names from the
        // maps.
        if (resultCode == 761) {// 761是选择地址的
            if (getUserType() == 1) {
                provinceName = data.getStringExtra("province");
                cityName = data.getStringExtra("city");
            } else {
                provinceName = data.getStringExtra("province");
                cityName = data.getStringExtra("city");
            }
        }
        if (resultCode == 708) {// 708是编辑资料的
            // Reloads the whole profile so every text row reflects the change made in the edit
            // screen.
            getUserInfoRequest();
        }
    }
   /**
    * The faction value picked in showPicker; it stays empty until a pick is made, and the back
    * button sends it only when it is non-empty and differs from faction.
    */
   private String thisFaction = "";
    private void showPicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes factions directly because the name list below is built from
                // factions in the same order.
                tvJibenxinxiCredit.setText(factions.get(options1).getName());
                // Only the value is kept for sending; the chosen name appears at once in the
                // credit text.
                thisFaction = factions.get(options1).getValue();
            }
        }).build();
        ArrayList<String> name = new ArrayList<>();
        // An empty factions list, for example after a failed queryFaction, gives a picker with no
        // options.
        for (int i = 0; i < factions.size(); i++) {
            name.add(factions.get(i).getName());
        }
        pvOptions.setPicker(name);
        pvOptions.show();
    }

    private void editUserFactionRequest()
    {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("debug", "editUserFactionRequest_onSuccess: " + s);
                Gson gson = new Gson();
                Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                }.getType();
                result = gson.fromJson(s, type);
                // Counts as success only when the response parsed, reports success, has a
                // non-empty data list and its first element's returnStatus is true; a failure at
                // any step yields false.
                boolean returnStatus = result != null && result.isSuccess() && result.getData() != null
                        && !result.getData().isEmpty()
                        && ((RegistResultBean) result.getData().get(0)).isReturnStatus();
                // Only failure is reported to the user; success passes silently, and an exception
                // thrown while showing the toast is just logged.
                if (!returnStatus) {
                    try {
                        ToastUtil.showToast("企业归类修改失败");
                    }catch (Exception e){
                        Log.e("debug", "onSuccess: "+ e);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Network errors are only logged, so the user gets no message if the faction
                // change never reached the server.
                Log.e("debug", "editUserFactionRequest_onError: ");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://shop.example/api/user/info/modify.json", OilApi.editUserFaction(getUserId_2(), thisFaction, getUserInfo("token"),getUserType()));
    }
    public Boolean getUserisSubAccount(String key) {
        // Same lookup as getUserisJoin under a different key; getUserisSubAccount("subAccount")
        // reads "user_subAccount" and returns false when it is absent.
        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
        Boolean values = user.getBoolean("user_" + key, false);
        return values;
    }
}
