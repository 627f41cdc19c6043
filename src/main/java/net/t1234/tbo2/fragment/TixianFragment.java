/*
 * Withdraws account balance from a fragment screen: it binds its widgets with ButterKnife, hides
 * the overdraft row unless the stored user type is 3, then starts two requests, one filling the
 * total balance and one filling the company and personal account names and the review status. The
 * user picks one account kind through two check boxes that clear each other, requests an SMS code
 * that locks the code button for 60 seconds, and submits. Confirm checks the kind, the review
 * status, the amount and the code, in that order, before posting the withdrawal. Every response is
 * parsed with Gson into ResultBean, and codes 1004 or 1005 clear the "user" preferences and start
 * MainActivity. The user id, type, mobile and token are all read from that "user" preferences
 * file.
 */
package net.t1234.tbo2.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.account.bean.BalanceBean;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.UserMemberInfo;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.DialogHelper;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.util.Utils;

import okhttp3.Call;
import okhttp3.Response;

import static android.content.Context.MODE_PRIVATE;

/**
 * 提现
 */
public class TixianFragment extends BaseFragment {

    @BindView(R.id.bt_gasstationchujintixian_getcode)
    Button btGasstationchujintixianGetcode;
    @BindView(R.id.bt_gasstationchujintixian_confirm)
    Button btGasstationchujintixianConfirm;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_cjtxsecond1_max)
    TextView tvCjtxsecond1Max;
    @BindView(R.id.tv_gasstation_all)
    TextView tvGasstationAll;
    /**
     * Set by ButterKnife.bind in onCreateView; the bound widget fields below can be used only
     * after that call.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_cjtxsecond1_zong)
    TextView tvCjtxsecond1Zong;
    @BindView(R.id.tv_cjtxsecond1_touzhi)
    TextView tvCjtxsecond1Touzhi;
    @BindView(R.id.ll_touzhi)
    LinearLayout llTouzhi;
    @BindView(R.id.tv_cjtxsecond1_gonghu)
    TextView tvCjtxsecond1Gonghu;
    @BindView(R.id.ll_gonghu)
    LinearLayout llGonghu;
    @BindView(R.id.tv_cjtxsecond1_sihu)
    TextView tvCjtxsecond1Sihu;
    @BindView(R.id.ll_sihu)
    LinearLayout llSihu;
    @BindView(R.id.cb_cjtxfirst_gongsi)
    CheckBox cbCjtxfirstGongsi;
    @BindView(R.id.cb_cjtxfirst_geren)
    CheckBox cbCjtxfirstGeren;
    @BindView(R.id.et_gasstationchujintixian_amount)
    EditText etGasstationchujintixianAmount;
    @BindView(R.id.et_gasstationchujintixian_code)
    EditText etGasstationchujintixianCode;

    /**
     * Member review status taken from the member-info response. It stays 0 until that response
     * arrives, so tapping confirm before then gives the "not reviewed" toast.
     */
    private int status;

    /**
     * 1 means company account and 2 means personal account; it is set by check box taps, set again
     * from the boxes just before submit, and sent with the withdrawal request.
     */
    private int withdrawType;
    /**
     * A new timer is created after each successful code request.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Kept in a field rather than a local so the catch block can still read the response code when
     * a later step, such as reading item 0, throws.
     */
    private ResultBean<BalanceBean> balanceResult;
    private List<BalanceBean> balanceBeans;
    /**
     * Kept as a field for the same reason as balanceResult: the catch block reports from it.
     */
    private ResultBean<UserMemberInfo> memberInfoResult;
    /**
     * Reused across responses: if it already exists it is cleared and refilled, otherwise it takes
     * the response list itself. Only item 0 is ever read.
     */
    private List<UserMemberInfo> userMemberInfoList;
    /**
     * Shared by the code-request and withdrawal handlers, so it holds whichever of those two
     * responses was parsed last.
     */
    ResultBean result;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        // Binding must come after the base inflation and before initData, which reads llTouzhi.
        unbinder = ButterKnife.bind(this, view);
        initData();
        /*获取用户输入的提现金额,因为不能输入以零开头的字符,所以作此判断*/
        etGasstationchujintixianAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text that starts with "0" is wiped, so "0.5" cannot be typed because the "0"
                // is cleared before the dot arrives, while "10" is kept. The setText("") call
                // fires this watcher again with empty text, which does not start with "0", so it
                // stops there.
                if (s.toString().startsWith("0")){
                    etGasstationchujintixianAmount.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        /*检测余额请求网络*/
        checkBalanceRequest();
        /*查询会员信息*/
        inquiryUserMemberInfoRequest();
        // Both requests finish asynchronously, so the view is returned before the balance or the
        // status is known.
        return view;
    }

    @Override
    protected void initData() {
       // getUserType parses the stored "user_type" string; only type 3 shows the overdraft row,
       // and a missing value reads as 0 and hides it.
       if(getUserType()!=3){
            llTouzhi.setVisibility(View.GONE);
        }else {
            llTouzhi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.bt_gasstationchujintixian_getcode, R.id.bt_gasstationchujintixian_confirm,R.id.cb_cjtxfirst_gongsi,R.id.cb_cjtxfirst_geren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_gasstationchujintixian_getcode:
                getVerifyCode();
                break;
            case R.id.bt_gasstationchujintixian_confirm:
                /*公司户和个人户选择*/
                if (cbCjtxfirstGeren.isChecked() || cbCjtxfirstGongsi.isChecked()) {
                    if (status == 0) {
                        ToastUtil.showToast("诚信会员信息未审核,暂时不能进行此操作");
                    } else if (status == 2) {
                        ToastUtil.showToast("诚信会员信息审核被拒绝,暂时不能进行此操作");
                    } else if (status == 1) {
                        // Commas are removed before parsing, so "1,200.50" is checked as 1200.5.
                        if (Utils.getDouble(etGasstationchujintixianAmount.getText().toString().replace(",", "")) <= 0) {
                            ToastUtil.showToast("请输入提现金额");
                        } else if (TextUtils.isEmpty(etGasstationchujintixianCode.getText().toString())) {
                            ToastUtil.showToast("请输入验证码");
                        } else {
                            // The type is derived again from the boxes here rather than trusted
                            // from the last tap. If both boxes were checked, the personal check
                            // runs second and 2 wins.
                            if (cbCjtxfirstGongsi.isChecked()) {
                                withdrawType = 1;
                            }
                            if (cbCjtxfirstGeren.isChecked()) {
                                withdrawType = 2;
                            }
                            /*请求添加提现*/
                            postAddAccountWithdrawRequest();
                        }
                    }
                } else {
                    ToastUtil.showToast("请选择公司户或个人户");
                }
                break;
                /*CheckBox*/
            case R.id.cb_cjtxfirst_geren:
                // Tapping one box unchecks the other, which keeps the choice to one kind. Tapping
                // a checked box to uncheck it still sets withdrawType, but confirm derives it
                // again from the boxes.
                withdrawType=2;
                if(cbCjtxfirstGongsi.isChecked()){
                    cbCjtxfirstGongsi.setChecked(false);
                }
                break;
            case R.id.cb_cjtxfirst_gongsi:
                withdrawType=1;
                if(cbCjtxfirstGeren.isChecked()){
                    cbCjtxfirstGeren.setChecked(false);
                }
                break;
        }
    }
    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        // Reads the stored "user_mobile" value through getUserInfo; the code request is sent for
        // this number.
        final String phone = getUserInfo("mobile");
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Returns when the fragment is detached, because the branches below call
                // getActivity() and startActivity, which need an attached fragment.
                if (!isAdded()) {
                    return;
                }
                try {
                    /*gson解析数据*/
                    Gson gson = new Gson();
                    Type dataType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, dataType);
                    // Item 0 is read before isSuccess is checked, so an absent or empty data list
                    // throws here and control moves to the catch, which reports from result.
                    RegistResultBean bean = (RegistResultBean) result.getData().get(0);
                    if (result.isSuccess()) {
                        if (bean.isReturnStatus()) {
                            /*说明验证码请求成功*/
                            /*开始计时*/
                            myCountDownTimer = new MyCountDownTimer(60000, 1000);
                            myCountDownTimer.start();
                            ToastUtil.showToast("获取验证码成功");
                        } else {
                            ToastUtil.showToast("获取验证码失败");
                        }
                    } else {
                    /*错误码以及错误信息*/
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        // Codes 1004 and 1005 clear the whole "user" preferences file, so
                        // afterwards getUserId, getUserType and getUserInfo return their defaults
                        // until the file is written again.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editorRemove = sharedPreferences.edit();
                            editorRemove.clear();
                            editorRemove.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast("系统异常");
                        }
                    }
                } catch (Exception e) {
                    // result is non-null whenever a response was parsed, here or by an earlier
                    // request; only a failed parse with no earlier value gives the network toast.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editorRemove = sharedPreferences.edit();
                            editorRemove.clear();
                            editorRemove.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast("系统异常");
                        }
                        Log.e("登陆异常", "ssssssss");
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                }

                // Runs after both the normal path and the catch, logging the raw response body.
                Log.e("veriycode", s);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.oilservice.example/sms/code/send", OilApi.getVerify(phone, 4));
    }

    /**
     * 发送添加提现申请
     */
    private void postAddAccountWithdrawRequest() {
        // Commas are stripped as in the confirm check, so Double.parseDouble gets "1200.50" from
        // "1,200.50". The code text is parsed to an int in the request arguments below.
        String amount = etGasstationchujintixianAmount.getText().toString().trim().replace(",", "");
        String code = etGasstationchujintixianCode.getText().toString().trim();
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    /*gson解析数据*/
                    Gson gson = new Gson();
                    Type dataType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, dataType);
                    if (result.isSuccess()) {
                        // When a successful response carries no data list, nothing is shown.
                        if (result.getData() != null) {
                            RegistResultBean resultBean = (RegistResultBean) result.getData().get(0);
                            if (resultBean.isReturnStatus()) {
                                // Shows the accepted dialog and refreshes the balance, then
                                // finishes the host activity.
                                showUpdateMakeSureTip1();
                                getActivity().finish();
                            } else {
                                ToastUtil.showToast("申请失败");
                            }
                        }
                    } else {
                        // Unlike the code request, code 0 here also shows the server's
                        // description, and any other code shows "保存失败".
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                    }
                } catch (Exception e) {
                    // Uses the same mapping as the success path, applied to whatever result was
                    // last parsed.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            ToastUtil.showToast(respDescription);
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
                // A failed request is only logged; the user sees no toast.
                Log.e("请求失败:", e.toString());

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oil.oilservice.example/api/account/withdraw/add.json", OilApi.postAddAccountWithdraw(getUserId(), getUserType(), withdrawType, Double.parseDouble(amount), getUserInfo("mobile"), Integer.parseInt(code),getUserInfo("token")));
    }



    /**
     * 显示对话框，申请提交成功提示
     */
    private void showUpdateMakeSureTip1() {
        // Starts a balance refresh so the total field reflects the new withdrawal.
        checkBalanceRequest();
        DialogHelper.getMessageDialog(getContext(), "提示", "您的提现申请己受理，工作时间半小时左右支付到绑定帐户！").show();
    }

    /**
     * 网络查询余额
     */
    private void checkBalanceRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    /*gson解析数据*/
                    Gson gson = new Gson();
                    Type dataType = new TypeToken<ResultBean<BalanceBean>>() {
                    }.getType();
                    balanceResult = gson.fromJson(s, dataType);
                    if (balanceResult.isSuccess()) {
                        balanceBeans = balanceResult.getData();
                        // Only the first item is used; its balance is formatted by
                        // BalanceFormatUtils into the total field that the "all" link copies.
                        BalanceBean balanceBean = balanceBeans.get(0);
                        double balance = balanceBean.getBalance();
                        tvCjtxsecond1Zong.setText(BalanceFormatUtils.toStandardBalance(balance));
                        getUserType();
                        Log.e("查询余额成功", s);
                    } else {
                    /*错误码以及错误信息*/
                        int respCode = balanceResult.getRespCode();
                        String respDescription = balanceResult.getRespDescription();
                        // The same session-expiry handling as the other requests.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editorRemove = sharedPreferences.edit();
                            editorRemove.clear();
                            editorRemove.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            // Both remaining branches show the server's description, so code 1 and
                            // any other code look the same.
                            ToastUtil.showToast(respDescription);
                        }
                    }
                } catch (Exception e) {
                    if (balanceResult != null) {
                        int respCode = balanceResult.getRespCode();
                        String respDescription = balanceResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editorRemove = sharedPreferences.edit();
                            editorRemove.clear();
                            editorRemove.commit();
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

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.oilservice.example/finance/account", OilApi.checkBalance(getUserId(),getUserInfo("token")));
    }

    /**
     * 查询会员的基本信息
     */
    private void inquiryUserMemberInfoRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onSuccess(String data, Call call, Response response) {
                try {
                    /*gson解析数据*/
                    Gson gson = new Gson();
                    Type dataType = new TypeToken<ResultBean<UserMemberInfo>>() {
                    }.getType();
                    memberInfoResult = gson.fromJson(data, dataType);
                    if (memberInfoResult.isSuccess()) {
                        if (memberInfoResult.getData() != null) {
                            // Refilling the existing list in place keeps the same list object
                            // across repeated responses.
                            if (userMemberInfoList != null) {
                                userMemberInfoList.clear();
                                userMemberInfoList.addAll(memberInfoResult.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                userMemberInfoList = memberInfoResult.getData();
                            }
                            // Both names are cleared first so an earlier name does not stay on
                            // screen when the new value is null.
                            tvCjtxsecond1Gonghu.setText("");
                            tvCjtxsecond1Sihu.setText("");
                            /*显示公司名称*/
                            if (userMemberInfoList.get(0).getCompanyName() != null) {
								/*公司名称为空时隐藏公司户并选中个人户*/
                                if (userMemberInfoList.get(0).getCompanyName().equals("")) {
                                    llGonghu.setVisibility(View.GONE);
                                    cbCjtxfirstGeren.setChecked(true);
                                    cbCjtxfirstGongsi.setChecked(false);
                                }
                                tvCjtxsecond1Gonghu.setText(userMemberInfoList.get(0).getCompanyName());
                            }
                            if (userMemberInfoList.get(0).getPersonalName() != null) {
								/*个人名称为空时隐藏个人户并选中公司户*/
                                if (userMemberInfoList.get(0).getPersonalName().equals("")) {
                                    llSihu.setVisibility(View.GONE);
                                    cbCjtxfirstGongsi.setChecked(true);
                                    cbCjtxfirstGeren.setChecked(false);
                                }
                                tvCjtxsecond1Sihu.setText(userMemberInfoList.get(0).getPersonalName());
                            }
                            // This value gates the confirm button's request: only 1 lets a
                            // withdrawal be sent.
                            status = userMemberInfoList.get(0).getStatus();
                            if (status == 1) {
                                btGasstationchujintixianConfirm.setVisibility(View.VISIBLE);
                            } else {
                                btGasstationchujintixianConfirm.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                    /*错误码以及错误信息*/
                        int respCode = memberInfoResult.getRespCode();
                        String respDescription = memberInfoResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editorRemove = sharedPreferences.edit();
                            editorRemove.clear();
                            editorRemove.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            // Code 0 is ignored with no message; any other unknown code gives a
                            // generic failure toast.
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    if (memberInfoResult != null) {
                        int respCode = memberInfoResult.getRespCode();
                        String respDescription = memberInfoResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editorRemove = sharedPreferences.edit();
                            editorRemove.clear();
                            editorRemove.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                        // Printed only when a parsed result exists; otherwise the user gets the
                        // network toast.
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only logged, so a failed member query leaves status at 0 and confirm keeps
                // refusing.
                Log.e("请求失败:", e.toString());

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oil.oilservice.example/api/user/member/info.json", OilApi.inquiryUserOrderList(getUserId(),getUserInfo("token")));
    }
    @OnClick(R.id.tv_gasstation_all)
    public void onViewClicked() {
        // Copies the formatted total into the amount field. Any commas are stripped at confirm,
        // and a total such as "0.00" is wiped at once by the watcher because it starts with "0".
        etGasstationchujintixianAmount.setText(tvCjtxsecond1Zong.getText().toString());
    }


    /*倒计时内部类*/
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            // Both values are in milliseconds; getVerifyCode passes 60000 and 1000.
            super(millisInFuture, countDownInterval);
        }

        /**
         * 每个计时间隔被调用
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks keep coming after the fragment detaches, and getResources() needs an attached
            // fragment, hence the check.
            if (isAdded()) {
                btGasstationchujintixianGetcode.setBackgroundColor(getResources().getColor(R.color.getcodebtbg));
                // Turning off clicks blocks a second code request while the countdown runs.
                btGasstationchujintixianGetcode.setClickable(false);
                btGasstationchujintixianGetcode.setText(millisUntilFinished / 1000 + "s");
            }

        }
        /**
         * 当计时完成时被调用
         */
        @Override
        public void onFinish() {
            if (isAdded()) {
                // Restores the text, the clicks and the second background color so a new code can
                // be requested.
                btGasstationchujintixianGetcode.setText("重新获取验证码");
                btGasstationchujintixianGetcode.setClickable(true);
                btGasstationchujintixianGetcode.setBackgroundColor(getResources().getColor(R.color.getcodebtbg2));
            }
        }
    }

    private int getUserId() {
        SharedPreferences preferences = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        // Returns 0 when no id is stored, for example after a 1004 or 1005 response has cleared
        // the file.
        return preferences.getInt("user_id", 0);
    }

    public int getUserType() {
        SharedPreferences preferences = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        // The type is stored as a string and parsed here; the default "0" gives 0 when it is
        // absent.
        int type = Integer.valueOf(preferences.getString("user_type", "0"));
        return type;
    }
    public String getUserInfo(String flag) {
        SharedPreferences preferences = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        // The key gets a "user_" prefix, so getUserInfo("token") reads "user_token"; a missing key
        // returns the literal string "null".
        String data = preferences.getString("user_" + flag, "null");
        return data;
    }


    /**
     * 获取当前子Fragment的布局
     */
    @Override
    protected int getLayoutId() {
        // The base fragment uses this layout when it builds the view.
        return R.layout.activity_refinerychujintixiansecond1;
    }
}
