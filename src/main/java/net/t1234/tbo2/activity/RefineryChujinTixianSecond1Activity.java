/*
 * Runs a withdrawal-request screen. On creation it fetches the account balance and the member
 * review status, then fills the total and company labels. The user ticks one of two mutually
 * exclusive account checkboxes, asks for an SMS code (which starts a 60-second button countdown)
 * and confirms. The confirm handler submits the withdrawal only once an account type is chosen,
 * status is 1, the amount is positive and a code is entered; a successful reply closes the screen.
 * The session lives in the "user" SharedPreferences, which the helper getters read and which any
 * reply with code 1004 or 1005 wipes before MainActivity is opened.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.account.bean.BalanceBean;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.UserMemberInfo;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.util.Utils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Screen state is split between the bound views and the fields withdrawType, status and the parsed
 * responses, which the network callbacks write and the click handler reads.
 */
public class RefineryChujinTixianSecond1Activity extends BaseActivity {


    @BindView(R.id.tv_gasstation_all)
    TextView tvGasstationAll;
    @BindView(R.id.et_gasstationchujintixian_amount)
    EditText etGasstationchujintixianAmount;
    @BindView(R.id.et_gasstationchujintixian_code)
    EditText etGasstationchujintixianCode;
    @BindView(R.id.bt_gasstationchujintixian_getcode)
    Button btGasstationchujintixianGetcode;
    @BindView(R.id.bt_gasstationchujintixian_confirm)
    Button btGasstationchujintixianConfirm;
    @BindView(R.id.cb_cjtxfirst_gongsi)
    CheckBox cbCjtxfirstGongsi;
    @BindView(R.id.cb_cjtxfirst_geren)
    CheckBox cbCjtxfirstGeren;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.gasstationchujintixian_ib_back)
    ImageButton gasstationchujintixianIbBack;
    @BindView(R.id.tv_cjtxsecond1_zong)
    TextView tvCjtxsecond1Zong;
    @BindView(R.id.ll_xiaoluohao_search)
    LinearLayout llXiaoluohaoSearch;
    @BindView(R.id.tv_cjtxsecond1_touzhi)
    TextView tvCjtxsecond1Touzhi;
    @BindView(R.id.ll_touzhi)
    LinearLayout llTouzhi;
    @BindView(R.id.tv_cjtxsecond1_gonghu)
    TextView tvCjtxsecond1Gonghu;
    @BindView(R.id.tv_cjtxsecond1_sihu)
    TextView tvCjtxsecond1Sihu;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_cjtxsecond1_max)
    TextView tvCjtxsecond1Max;

    //定时器
    private MyCountDownTimer myCountDownTimer;
    //提交提现数据给服务器：此值1，公司，此值2个人
    private int withdrawType;
    /**
     * First element of the balance response; its balance is what the total label shows.
     */
    private List<BalanceBean> balanceBeans;
    /**
     * Set on the first member-info reply; later replies refill this same list instance instead of
     * replacing it.
     */
    private List<UserMemberInfo> userMemberInfoList;
    /**
     * Stays 0 until the member-info reply arrives, so a confirm tap before then is treated as not
     * yet reviewed.
     */
    private int status;//会员信息标志,0.未审核,2.拒绝,1.通过

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initData, which reads llTouzhi.
        ButterKnife.bind(this);

        initData();

        // The balance and member-info requests are started one after the other without waiting, so
        // their replies can arrive in either order.
        checkBalanceRequest();//查餘额
        inquiryUserMemberInfoRequest();//获取审核状态，提供控制
    }

    @Override
    protected void initData() {

        //判断登录用户类型
        if (getUserType() == 3) {
            // Only user type 3 sees this row; any other value, including the default 0 from
            // getUserType, hides it.
            llTouzhi.setVisibility(View.VISIBLE);
        } else {
            llTouzhi.setVisibility(View.GONE);
        }

    }


    @Override
    protected int getContentView() {
        return R.layout.activity_refinerychujintixiansecond1;
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so the countdown does not update the button after the screen is
        // destroyed.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }


    @OnClick({R.id.bt_gasstationchujintixian_confirm, R.id.bt_gasstationchujintixian_getcode, R.id.cb_cjtxfirst_geren, R.id.cb_cjtxfirst_gongsi, R.id.gasstationchujintixian_ib_back})
    public void onViewClicked(View view) {

        // One handler serves both checkboxes, both buttons and the back button; the balance label
        // has its own no-argument overload below.
        switch (view.getId()) {

            case R.id.cb_cjtxfirst_geren://个人提现
                // Unchecking the other box keeps the two choices exclusive. Tapping this box again
                // unchecks it but leaves withdrawType at 2; the isChecked test on confirm then
                // blocks submission.
                withdrawType = 2;
                if (cbCjtxfirstGongsi.isChecked()) {
                    cbCjtxfirstGongsi.setChecked(false);
                }
                break;

            case R.id.cb_cjtxfirst_gongsi://公司提现
                withdrawType = 1;
                if (cbCjtxfirstGeren.isChecked()) {
                    cbCjtxfirstGeren.setChecked(false);
                }
                break;

            case R.id.bt_gasstationchujintixian_getcode://获取验证码短信
                getVerifyCode();
                break;

            case R.id.bt_gasstationchujintixian_confirm://确认发送请求
                // The checkbox state, not withdrawType, decides whether an account type was
                // chosen.
                if (cbCjtxfirstGeren.isChecked() || cbCjtxfirstGongsi.isChecked()) {

                    //1.通过 0.未审核 2.拒绝 (根据审核状态，控制其页面提交请求申请提现）
                    if (status == 0) {
                        // Also shown when confirm is tapped before the member-info reply has set
                        // status. Values other than 0, 1 and 2 produce no message and no request.
                        ToastUtil.showToast("诚信会员信息未审核,暂时不能进行此操作");

                    } else if (status == 2) {
                        ToastUtil.showToast("诚信会员信息审核被拒绝,暂时不能进行此操作");

                    } else if (status == 1) {

                        //判断提现金额是否大于0, 验证码是否为空
                        if (Utils.getDouble(etGasstationchujintixianAmount.getText().toString().replace(",", "")) <= 0) {

                            // The amount text has its commas removed before the check, so a value
                            // copied from the formatted total label is read as a number.
                            ToastUtil.showToast("请输入提现金额");

                        } else if (TextUtils.isEmpty(etGasstationchujintixianCode.getText().toString())) {

                            ToastUtil.showToast("请输入验证码");

                        } else {
                            // Reached only with a ticked account box, status 1, a positive amount
                            // and a non-empty code.
                            postAddAccountWithdrawRequest();
                        }
                    }
                } else {
                    ToastUtil.showToast("请选择公司户或个人户");//类型，选择公司还是个人
                }

                break;
            case R.id.gasstationchujintixian_ib_back:
                // Closes only this screen; no result is passed back.
                finish();
                break;
        }
    }


    /**
     * Shared by the verify-code and withdraw callbacks. It is overwritten each time a reply
     * parses, and the catch blocks read it to choose a message.
     */
    ResultBean result;

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        // The phone number comes from the stored session; with no session it is the text "null",
        // which is then sent as is.
        String userInfo = getUserInfo("mobile");
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                try {
                    Gson gson = new Gson();
                    Type beanType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, beanType);
                    // The first data item is read before the success flag, so a reply with a null
                    // or empty data list throws and is handled in the catch block.
                    RegistResultBean registBeans = (RegistResultBean) result.getData().get(0);
                    if (result.isSuccess()) {//请求成功
                        if (registBeans.isReturnStatus()) {//获取验证码成功

                            // 60 000 ms in 1 000 ms steps gives about sixty ticks, and the button
                            // stays disabled until onFinish.
                            myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
                            myCountDownTimer.start();
                            ToastUtil.showToast("获取验证码成功");

                        } else {
                            ToastUtil.showToast("获取验证码失败");
                        }

                    } else {

                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        // Codes 1004 and 1005 clear every stored session value, so later calls to
                        // getUserId_2, getUserType and getUserInfo return their defaults.
                        // MainActivity is then started on top, and this screen is not finished.
                        if (respCode == 1004 || respCode == 1005) {//请重新登陆
                            //清空本地记录
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            //重新进入登陆界面
                            Intent intent = new Intent(RefineryChujinTixianSecond1Activity.this, MainActivity.class);
                            startActivity(intent);


                        } else if (respCode == 1) {//逻辑异常
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast("系统异常");
                        }
                    }
                } catch (Exception e) {

                    // result is null only when no reply has ever parsed on this screen; otherwise
                    // the codes of the most recent parsed reply pick the message.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //清空本地记录
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            //重新进入登陆界面
                            Intent intent = new Intent(RefineryChujinTixianSecond1Activity.this, MainActivity.class);
                            startActivity(intent);


                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast("系统异常");
                        }
                        Log.e("登陆异常", "ssssssss");
                        e.printStackTrace();
                    } else {
                        // Shown when the reply could not be parsed and no earlier reply exists,
                        // not only when the network is down.
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }


                // Runs after both the success and failure paths, logging the raw reply body.
                Log.e("veriycode", s);


            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.service.example/sms/code/send", OilApi.getVerify(userInfo, 4));
    }


    /**
     * 提交提现申请请求
     */
    private void postAddAccountWithdrawRequest() {

        //数据
        String amountText = etGasstationchujintixianAmount.getText().toString().trim().replace(",", "");
        String codeText = etGasstationchujintixianCode.getText().toString().trim();

        // The request parameters are built when this call is made, on the UI thread. The amount
        // goes through Double.parseDouble and the code through Integer.parseInt, so the code must
        // be all digits within int range, or the exception reaches the click handler.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type beanType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, beanType);


                    // The success flag and the returnStatus inside the first data item must both
                    // be true to count as accepted.
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // A successful reply with null data gives no message at all.
                            RegistResultBean registResultBean = (RegistResultBean) (result.getData().get(0));
                            boolean returnStatus = registResultBean.isReturnStatus();
                            if (returnStatus) {
                                ToastUtil.showToast("申请成功");
                                // Closing the screen is the only sign of success besides the
                                // toast.
                                finish();
                            } else {//申请失败，有待确认
                                ToastUtil.showToast("申请失败");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //清空本地记录
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            //重新进入登陆界面
                            Intent intent = new Intent(RefineryChujinTixianSecond1Activity.this, MainActivity.class);
                            startActivity(intent);


                        } else if (respCode == 1) {//逻辑异常
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {//系统异常

                            // Unlike the verify-code request, code 0 shows the server's own
                            // description here.
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                    }
                } catch (Exception e) {

                    // The same fallback as in getVerifyCode, except that code 0 stays silent here.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //清空本地记录
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            //重新进入登陆界面
                            Intent intent = new Intent(RefineryChujinTixianSecond1Activity.this, MainActivity.class);
                            startActivity(intent);


                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            // Any code other than 0, 1, 1004 and 1005 falls back to a generic
                            // save-failed message.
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

                // Transport failures are only logged, so the user sees no toast for them.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oil.service.example/api/account/withdraw/add.json", OilApi.postAddAccountWithdraw(getUserId_2(), getUserType(), withdrawType, Double.parseDouble(amountText), getUserInfo("mobile"), Integer.parseInt(codeText), getUserInfo("token")));
    }


    /**
     * Kept only for the catch block below, which reads its response code.
     */
    private ResultBean<BalanceBean> balanceResult;

    /**
     * 查询余额
     */
    private void checkBalanceRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type beanType = new TypeToken<ResultBean<BalanceBean>>() {
                    }.getType();
                    // If parsing throws, balanceResult keeps its previous value, which is null on
                    // the first call.
                    balanceResult = gson.fromJson(s, beanType);
                    if (balanceResult.isSuccess()) {
                        balanceBeans = balanceResult.getData();
                        // Only the first entry is used; an empty data list throws and goes to the
                        // catch branch.
                        double balance = balanceBeans.get(0).getBalance();//账户余额
                        // This formatted text is also what the balance label copies into the
                        // amount field.
                        tvCjtxsecond1Zong.setText(BalanceFormatUtils.toStandardBalance(balance));
                        getUserType();
                        Log.e("查询余额成功", s);

                    } else {
                        int respCode = balanceResult.getRespCode();
                        String respDescription = balanceResult.getRespDescription();
                        // Handled the same way as the 1004/1005 branch in getVerifyCode; other
                        // codes all show the server description.
                        if (respCode == 1004 || respCode == 1005) {//请重新登陆
                            //清空本地记录
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            //重新进入登陆界面
                            Intent intent = new Intent(RefineryChujinTixianSecond1Activity.this, MainActivity.class);
                            startActivity(intent);


                        } else if (respCode == 1) {//逻辑异常
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast(respDescription, Toast.LENGTH_SHORT);
                        }
                    }
                } catch (Exception e) {


                    // With a parsed result, every code other than 1004/1005 shows the server
                    // description.
                    if (balanceResult != null) {
                        int respCode = balanceResult.getRespCode();
                        String respDescription = balanceResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //清空本地记录
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            //重新进入登陆界面
                            Intent intent = new Intent(RefineryChujinTixianSecond1Activity.this, MainActivity.class);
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
        }, "https://api.service.example/finance/account", OilApi.checkBalance(getUserId_2(), getUserInfo("token")));
    }

    /**
     * Kept so the catch block can read the response code after a failure later in parsing.
     */
    private ResultBean<UserMemberInfo> memberInfoResult;

    /**
     * 获取诚信会员信息
     */
    private void inquiryUserMemberInfoRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                try {
                    Gson gson = new Gson();
                    Type beanType = new TypeToken<ResultBean<UserMemberInfo>>() {
                    }.getType();
                    memberInfoResult = gson.fromJson(s, beanType);


                    if (memberInfoResult.isSuccess()) {
                        if (memberInfoResult.getData() != null) {
                            // The first reply takes the list object itself; later replies clear
                            // that list and copy the new items in.
                            if (userMemberInfoList != null) {
                                userMemberInfoList.clear();
                                userMemberInfoList.addAll(memberInfoResult.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                userMemberInfoList = memberInfoResult.getData();
                            }

                            //填充公司，司户信息
                            tvCjtxsecond1Gonghu.setText("");
                            // Both labels are blanked first so values from an earlier reply do not
                            // persist; only the company name is filled from the reply.
                            tvCjtxsecond1Sihu.setText("");
                            // Only the first member record is used for the name and the status.
                            if (userMemberInfoList.get(0).getCompanyName() != null) {
                                tvCjtxsecond1Gonghu.setText(userMemberInfoList.get(0).getCompanyName());
                            }

                            //1.通过 0.未审核 2.拒绝
                            status = userMemberInfoList.get(0).getStatus();


                            // The hint is shown when either label is empty. It is never hidden
                            // again here once shown.
                            if (TextUtils.isEmpty(tvCjtxsecond1Gonghu.getText().toString()) || TextUtils.isEmpty(tvCjtxsecond1Sihu.getText().toString())) {
                                tvHint.setVisibility(View.VISIBLE);
                            }

                        }
                    } else {
                        int respCode = memberInfoResult.getRespCode();
                        String respDescription = memberInfoResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //清空本地记录
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            //重新进入登陆界面
                            Intent intent = new Intent(RefineryChujinTixianSecond1Activity.this, MainActivity.class);
                            startActivity(intent);


                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            // Code 0 is silent; every other unrecognised code shows a generic
                            // query-failed message.
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {

                    if (memberInfoResult != null) {
                        int respCode = memberInfoResult.getRespCode();
                        String respDescription = memberInfoResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //清空本地记录
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            //重新进入登陆界面
                            Intent intent = new Intent(RefineryChujinTixianSecond1Activity.this, MainActivity.class);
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
                // Transport errors leave status at its last value, so confirm keeps reporting the
                // previous or default state.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oil.service.example/api/user/member/info.json", OilApi.inquiryUserOrderList(getUserId_2(), getUserInfo("token")));

    }

    @OnClick(R.id.tv_gasstation_all)
    public void onViewClicked() {
        // Copies the displayed total text as is, including any formatting; the confirm check and
        // the submit method strip commas before parsing.
        etGasstationchujintixianAmount.setText(tvCjtxsecond1Zong.getText().toString());
    }

    /**
     * 获取用户id
     */
    private int getUserId_2() {
        // 获取SharedPreferences对象
        Context ctx = RefineryChujinTixianSecond1Activity.this;
        // Reads the same "user" store that the 1004/1005 branches clear; an absent id gives 0.
        SharedPreferences sp = ctx.getSharedPreferences("user", Context.MODE_PRIVATE);
        //getXXX()用来获取SharedPreferences中保存的参数，
        return sp.getInt("user_id", 0);
    }


    public int getUserType() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        // The type is stored as a string and converted here. An absent key gives 0, and
        // non-numeric text makes Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(sp.getString("user_type", "0"));
    }

    public String getUserInfo(String key) {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        // Keys are stored with a "user_" prefix, so getUserInfo("token") reads "user_token". An
        // absent key returns the literal text "null", not a null reference.
        return sp.getString("user_" + key, "null");
    }

    /**
     * Inner class, so its callbacks can reach the activity's button and resources directly.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onTick(long millisUntilFinished) {

            btGasstationchujintixianGetcode.setBackgroundColor(getResources().getColor(R.color.getcodebtbg));//灰色
            btGasstationchujintixianGetcode.setClickable(false);//不可点击
            // Integer division drops the fraction, so 45 500 ms remaining shows as "45s".
            btGasstationchujintixianGetcode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Re-enables the button and restores its colour so a new code can be requested.
            btGasstationchujintixianGetcode.setText("重新获取验证码");
            btGasstationchujintixianGetcode.setClickable(true);//可点击
            btGasstationchujintixianGetcode.setBackgroundColor(getResources().getColor(R.color.getcodebtbg2));//蓝色
        }
    }
}
