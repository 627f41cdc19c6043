/*
 * Registration screen: a two-tab form collects a phone number, an SMS code, a password entered
 * twice and a user type, then posts them to the register endpoint; on success it closes itself and
 * opens LoginActivity. The chosen type is held only as a label string in mCurrentChooseUserType.
 * Tab switches and the nine row and radio click cases set that label and post a
 * getRegistUserTypeEvent, which this same activity receives through EventBus while it is between
 * onStart and onStop, and uses to refresh the type label. registRequest maps the label to a
 * numeric code from 1 to 9 and validates the form before any network call is made. getVerifyCode
 * asks for an SMS code and, on a positive reply, starts a 60-second timer that locks the code
 * button; onDestroy cancels that timer.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.GetSmsCodeBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultV2Bean;
import net.t1234.tbo2.event.getRegistUserTypeEvent;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.ChooseUserTypePopWin;
import net.t1234.tbo2.widget.InviteInputCodePopWin;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegistActivity extends BaseActivity {


    /**
     * Phone input, read by both registRequest and getVerifyCode. Each of them trims it first, so
     * leading or trailing spaces never reach the server or the mobile-number check.
     */
    @BindView(R.id.et_regist_userphone)
    EditText etRegistUserphone;
    @BindView(R.id.iv_regist_userphone_icon)
    ImageView ivRegistUserphoneIcon;
    @BindView(R.id.iv_regist_userphone_del)
    ImageView ivRegistUserphoneDel;
    @BindView(R.id.ll_regist_userphone)
    LinearLayout llRegistUserphone;
    /**
     * SMS code input, read only by registRequest. An empty value after trimming blocks submission
     * with its own toast.
     */
    @BindView(R.id.et_regist_code)
    EditText etRegistCode;
    @BindView(R.id.iv_regist_code_icon)
    ImageView ivRegistCodeIcon;
    @BindView(R.id.iv_regist_code_del)
    ImageView ivRegistCodeDel;
    @BindView(R.id.ll_regist_code)
    LinearLayout llRegistCode;
    @BindView(R.id.iv_regist_password_icon)
    ImageView ivRegistPasswordIcon;
    /**
     * Password input. It is compared with etRegistCheckpassword after both are trimmed, so "abc "
     * and "abc" count as a match.
     */
    @BindView(R.id.et_regist_password)
    EditText etRegistPassword;
    @BindView(R.id.iv_regist_password_del)
    ImageView ivRegistPasswordDel;
    @BindView(R.id.ll_regist_password)
    LinearLayout llRegistPassword;
    @BindView(R.id.ib_chooseusertype)
    ImageButton ibChooseusertype;
    @BindView(R.id.iv_regist_chooseusertype)
    ImageView ivRegistChooseusertype;
    @BindView(R.id.tv_regist_chooseusertype)
    TextView tvRegistChooseusertype;
    @BindView(R.id.iv_regist_chooseusertype_del)
    ImageView ivRegistChooseusertypeDel;
    @BindView(R.id.ll_regist_chooseusertype)
    LinearLayout llRegistChooseusertype;
    @BindView(R.id.bt_regist_submit)
    Button btRegistSubmit;
    /**
     * Get-code button. MyCountDownTimer switches its clickability, its text and its background
     * colour while a countdown runs.
     */
    @BindView(R.id.regist_getcode)
    Button registGetcode;
    @BindView(R.id.regist_ib_back)
    ImageButton registIbBack;
    @BindView(R.id.tv_regist_yonghuxieyi)
    TextView tvRegistYonghuxieyi;
    /**
     * Position 0 is consumer registration and position 1 is merchant registration. The submit case
     * reads getSelectedTabPosition to decide which radio state to force.
     */
    @BindView(R.id.tab_regist)
    XTabLayout tabRegist;

    Unbinder unbinder;

    /**
     * Hidden on every tab change, and nothing in this class makes it visible again.
     */
    @BindView(R.id.ll_isshow)
    LinearLayout llIsshow;

    @BindView(R.id.pop_layout)
    LinearLayout popLayout;
    @BindView(R.id.et_regist_checkpassword)
    EditText etRegistCheckpassword;
    @BindView(R.id.iv_regist_checkpassword_icon)
    ImageView ivRegistCheckpasswordIcon;
    @BindView(R.id.iv_regist_checkpassword_del)
    ImageView ivRegistCheckpasswordDel;
    @BindView(R.id.ll_regist_checkpassword)
    LinearLayout llRegistCheckpassword;


    /**
     * 用户类型选择
     */

    @BindView(R.id.rb_usertype_1)
    RadioButton rbUsertype1;
    /**
     * Each ll_btnN row and its rb_usertype_N radio run identical click code. Tapping the row or
     * the radio therefore picks the same type, and that code itself unchecks the other eight
     * radios.
     */
    @BindView(R.id.ll_btn1)
    LinearLayout llBtn1;
    @BindView(R.id.rb_usertype_2)
    RadioButton rbUsertype2;
    @BindView(R.id.ll_btn2)
    LinearLayout llBtn2;
    @BindView(R.id.rb_usertype_3)
    RadioButton rbUsertype3;
    @BindView(R.id.ll_btn3)
    LinearLayout llBtn3;
    @BindView(R.id.rb_usertype_4)
    RadioButton rbUsertype4;
    @BindView(R.id.ll_btn4)
    LinearLayout llBtn4;
    @BindView(R.id.rb_usertype_5)
    RadioButton rbUsertype5;
    @BindView(R.id.ll_btn5)
    LinearLayout llBtn5;
    @BindView(R.id.rb_usertype_6)
    RadioButton rbUsertype6;
    @BindView(R.id.ll_btn6)
    LinearLayout llBtn6;
    @BindView(R.id.rb_usertype_7)
    RadioButton rbUsertype7;
    @BindView(R.id.ll_btn7)
    LinearLayout llBtn7;
    @BindView(R.id.rb_usertype_8)
    RadioButton rbUsertype8;
    @BindView(R.id.ll_btn8)
    LinearLayout llBtn8;
    @BindView(R.id.rb_usertype_9)
    RadioButton rbUsertype9;
    @BindView(R.id.ll_btn9)
    LinearLayout llBtn9;

    /**
     * Set by the ChooseUserTypePopWin overload of showPopFormBottom once it has shown the popup.
     * It is null until that overload runs.
     */
    private ChooseUserTypePopWin mCurrentPop;
    /**
     * Set by the InviteInputCodePopWin overload of showPopFormBottom. It is null until that
     * overload runs.
     */
    private InviteInputCodePopWin inviteInputCodePopWin;

    /**
     * The only source of the user type that is sent on submit. It holds one of nine labels that
     * registRequest maps to 1 through 9. It starts as the consumer label to match tab 0, because
     * initData selects that tab before its listener exists, so no event sets it at startup.
     */
    private String mCurrentChooseUserType = "消费者";

    /**
     * Window attributes shared by both popups. Showing either popup writes alpha 0.7 to dim the
     * screen, and each dismiss listener writes 1 back.
     */
    private WindowManager.LayoutParams params;

    /**
     * Only onMessageEvent subscribes here, and every post in this class is a plain post, not a
     * sticky one, so any event posted while the activity is stopped is never delivered to it.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Pairing this call with the unregister in onStop keeps registration balanced across
        // restarts. EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop stops onMessageEvent from receiving anything once the
        // activity has begun stopping.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Builds the two tabs and installs the tab listener. It dereferences bound views, so it must
     * run only after ButterKnife.bind.
     */
    @Override
    protected void initData() {
        super.initData();
        //添加选项卡名称
        ArrayList tabIndicators = new ArrayList();
        // The list is a raw ArrayList, which is why each label is cast back to String when its tab
        // is added.
        tabIndicators.add("消费者注册");
        tabIndicators.add("商户注册");
        tabRegist.addTab(tabRegist.newTab().setText((String) tabIndicators.get(0)));
        tabRegist.addTab(tabRegist.newTab().setText((String) tabIndicators.get(1)));
        // The listener is attached only after this select call, so this initial selection posts no
        // event. The type label keeps its layout text, and mCurrentChooseUserType keeps its field
        // default.
        tabRegist.getTabAt(0).select();//选中第一个，默认为消费者注册
        // onTabUnselected and onTabReselected are empty, so tapping the tab that is already
        // selected changes nothing.
        tabRegist.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Consumer tab: force radio 1 as the only checked radio, store the consumer label,
                // and post it so the type label shows it.
                if (tab.getPosition() == 0) {//点击消费者注册时
                    llIsshow.setVisibility(View.GONE);
                    rbUsertype1.setChecked(true);
                    // The isChecked guard only skips calls that would change nothing. The outcome
                    // is the same as unchecking radios 2 to 9 unconditionally.
                    if (rbUsertype2.isChecked()) {
                        rbUsertype2.setChecked(false);
                    }
                    if (rbUsertype3.isChecked()) {
                        rbUsertype3.setChecked(false);
                    }
                    if (rbUsertype4.isChecked()) {
                        rbUsertype4.setChecked(false);
                    }
                    if (rbUsertype5.isChecked()) {
                        rbUsertype5.setChecked(false);
                    }
                    if (rbUsertype6.isChecked()) {
                        rbUsertype6.setChecked(false);
                    }
                    if (rbUsertype7.isChecked()) {
                        rbUsertype7.setChecked(false);
                    }
                    if (rbUsertype8.isChecked()) {
                        rbUsertype8.setChecked(false);
                    }
                    if (rbUsertype9.isChecked()) {
                        rbUsertype9.setChecked(false);
                    }
                    // The submit button text follows the selected tab, so its wording and the
                    // default type change together.
                    btRegistSubmit.setText("消费者注册");
                    mCurrentChooseUserType = "消费者";
                    // Because this post happens on the main thread and the subscriber uses
                    // ThreadMode.MAIN, EventBus calls onMessageEvent directly before post returns.
                    // The label is therefore already updated when this listener finishes.
                    EventBus.getDefault().post(new getRegistUserTypeEvent(mCurrentChooseUserType));
                } else {
                    // Merchant tab: the type defaults to the life-service label, which
                    // registRequest maps to 5, and radio 5 is checked. Unlike the consumer branch,
                    // this branch does not uncheck the other radios.
                    llIsshow.setVisibility(View.GONE);
                    btRegistSubmit.setText("商户注册");
                    rbUsertype5.setChecked(true);
                    mCurrentChooseUserType = "生活服务";
                    EventBus.getDefault().post(new getRegistUserTypeEvent(mCurrentChooseUserType));
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    /**
     * One handler for every listed id. Many of the cases below are bare breaks, so clicks on the
     * icons, the delete buttons, the text fields and the field containers take no action here.
     * tv_regist_yinsizhengce is handled by id alone and has no bound field.
     */
    @OnClick({R.id.et_regist_userphone, R.id.iv_regist_userphone_icon, R.id.iv_regist_userphone_del, R.id.et_regist_code, R.id.iv_regist_code_icon, R.id.iv_regist_code_del, R.id.et_regist_password, R.id.iv_regist_password_icon, R.id.iv_regist_password_del, R.id.iv_regist_chooseusertype, R.id.iv_regist_chooseusertype_del, R.id.bt_regist_submit, R.id.tv_regist_yonghuxieyi, R.id.tv_regist_yinsizhengce, R.id.tv_regist_chooseusertype, R.id.regist_getcode, R.id.regist_ib_back, R.id.ll_regist_userphone, R.id.ll_regist_code, R.id.ll_regist_password, R.id.ll_regist_chooseusertype,

            R.id.et_regist_checkpassword, R.id.iv_regist_checkpassword_icon, R.id.iv_regist_checkpassword_del, R.id.ll_regist_checkpassword,

            R.id.ib_chooseusertype, R.id.ll_btn1, R.id.ll_btn2, R.id.ll_btn3, R.id.ll_btn4, R.id.ll_btn5,R.id.ll_btn6,R.id.ll_btn7,R.id.ll_btn8,R.id.ll_btn9,
            R.id.rb_usertype_1, R.id.rb_usertype_2, R.id.rb_usertype_3, R.id.rb_usertype_4, R.id.rb_usertype_5,R.id.rb_usertype_6,R.id.rb_usertype_7,R.id.rb_usertype_8,R.id.rb_usertype_9,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // getVerifyCode performs its own phone check, so this case sends nothing when the
            // number is invalid.
            case R.id.regist_getcode://获取验证码
                getVerifyCode();
                break;
            case R.id.regist_ib_back:
                // Closes the screen without keeping any of the entered values.
                finish();
                break;

            case R.id.tv_regist_yonghuxieyi:
                startActivity(new Intent(this, YonghuXieyiActivity.class));
                break;
            case R.id.tv_regist_yinsizhengce:
                startActivity(new Intent(this, YinsizhengceActivity.class));
                break;
            // On tab 0 radio 1 is re-asserted as the only checked radio; on tab 1 only radio 1 is
            // cleared. These steps change radio state only. The type that is sent is whatever
            // mCurrentChooseUserType already holds from earlier tab or row events.
            case R.id.bt_regist_submit:
                if (tabRegist.getSelectedTabPosition() == 0) {
                    //选择消费者注册
                    rbUsertype1.setChecked(true);
                    if (rbUsertype2.isChecked()) {
                        rbUsertype2.setChecked(false);
                    }
                    if (rbUsertype3.isChecked()) {
                        rbUsertype3.setChecked(false);
                    }
                    if (rbUsertype4.isChecked()) {
                        rbUsertype4.setChecked(false);
                    }
                    if (rbUsertype5.isChecked()) {
                        rbUsertype5.setChecked(false);
                    }
                    if (rbUsertype6.isChecked()) {
                        rbUsertype6.setChecked(false);
                    }
                    if (rbUsertype7.isChecked()) {
                        rbUsertype7.setChecked(false);
                    }
                    if (rbUsertype8.isChecked()) {
                        rbUsertype8.setChecked(false);
                    }
                    if (rbUsertype9.isChecked()) {
                        rbUsertype9.setChecked(false);
                    }
                } else {
                    //选择商户注册
                    rbUsertype1.setChecked(false);
                }
                // Validates the form and, when it passes, starts the request. The call returns at
                // once and the reply is handled in its callback.
                registRequest();
                break;
            // These ids are bound in @OnClick but take no action; a click on any of them reaches
            // break and does nothing.
            case R.id.iv_regist_userphone_icon:
                break;
            case R.id.tv_regist_chooseusertype:
                break;
            case R.id.ib_chooseusertype:
                break;
            case R.id.iv_regist_userphone_del:
                break;
            case R.id.iv_regist_code_icon:
                break;
            case R.id.iv_regist_code_del:
                break;
            case R.id.iv_regist_password_icon:

                break;
            case R.id.iv_regist_password_del:
                break;
            case R.id.iv_regist_chooseusertype:
                break;
            case R.id.iv_regist_chooseusertype_del:
                break;

            case R.id.et_regist_userphone:
                break;
            case R.id.et_regist_code:
                break;
            case R.id.et_regist_password:
                break;
            case R.id.ll_regist_userphone:

                break;
            case R.id.ll_regist_code:

                break;
            case R.id.ll_regist_password:

                break;
            case R.id.ll_regist_chooseusertype:
                break;



            // Row 1 selects the consumer type: check radio 1, clear the other eight, store the
            // label and post it. Rows 2 to 9 follow the same pattern. Row N stores the label that
            // registRequest maps to code N, for example row 4 stores the logistics label, which
            // becomes 4. The order in which the other radios are cleared varies between rows, but
            // every row clears all eight.
            case R.id.ll_btn1:
                rbUsertype1.setChecked(true);
                if (rbUsertype2.isChecked()) {
                    rbUsertype2.setChecked(false);
                }
                if (rbUsertype3.isChecked()) {
                    rbUsertype3.setChecked(false);
                }
                if (rbUsertype4.isChecked()) {
                    rbUsertype4.setChecked(false);
                }
                if (rbUsertype5.isChecked()) {
                    rbUsertype5.setChecked(false);
                }
                if (rbUsertype6.isChecked()) {
                    rbUsertype6.setChecked(false);
                }
                if (rbUsertype7.isChecked()) {
                    rbUsertype7.setChecked(false);
                }
                if (rbUsertype8.isChecked()) {
                    rbUsertype8.setChecked(false);
                }
                if (rbUsertype9.isChecked()) {
                    rbUsertype9.setChecked(false);
                }
                // The label must match the string compared in registRequest exactly. Any other
                // spelling would map to 0 and block submission with the choose-type toast.
                mCurrentChooseUserType = "消费者";
                // This post updates the visible type label through onMessageEvent.
                // mCurrentChooseUserType is already set, so the request does not depend on the
                // event.
                EventBus.getDefault().post(new getRegistUserTypeEvent(mCurrentChooseUserType));
                break;
            case R.id.ll_btn2:
                rbUsertype2.setChecked(true);
                if (rbUsertype1.isChecked()) {
                    rbUsertype1.setChecked(false);
                }
                if (rbUsertype3.isChecked()) {
                    rbUsertype3.setChecked(false);
                }
                if (rbUsertype4.isChecked()) {
                    rbUsertype4.setChecked(false);
                }
                if (rbUsertype5.isChecked()) {
                    rbUsertype5.setChecked(false);
                }
                if (rbUsertype6.isChecked()) {
                    rbUsertype6.setChecked(false);
                }
                if (rbUsertype7.isChecked()) {
                    rbUsertype7.setChecked(false);
                }
                if (rbUsertype8.isChecked()) {
                    rbUsertype8.setChecked(false);
                }
                if (rbUsertype9.isChecked()) {
                    rbUsertype9.setChecked(false);
                }
                mCurrentChooseUserType = "零售商";
                EventBus.getDefault().post(new getRegistUserTypeEvent(mCurrentChooseUserType));
                break;
            case R.id.ll_btn3:
                rbUsertype3.setChecked(true);
                if (rbUsertype2.isChecked()) {
                    rbUsertype2.setChecked(false);
                }
                if (rbUsertype1.isChecked()) {
                    rbUsertype1.setChecked(false);
                }
                if (rbUsertype4.isChecked()) {
                    rbUsertype4.setChecked(false);
                }

                if (rbUsertype5.isChecked()) {
                    rbUsertype5.setChecked(false);
                }
                if (rbUsertype6.isChecked()) {
                    rbUsertype6.setChecked(false);
                }
                if (rbUsertype7.isChecked()) {
                    rbUsertype7.setChecked(false);
                }
                if (rbUsertype8.isChecked()) {
                    rbUsertype8.setChecked(false);
                }
                if (rbUsertype9.isChecked()) {
                    rbUsertype9.setChecked(false);
                }
                mCurrentChooseUserType = "批发商";
                EventBus.getDefault().post(new getRegistUserTypeEvent(mCurrentChooseUserType));
                break;
            case R.id.ll_btn4:
                rbUsertype4.setChecked(true);
                if (rbUsertype2.isChecked()) {
                    rbUsertype2.setChecked(false);
                }
                if (rbUsertype3.isChecked()) {
                    rbUsertype3.setChecked(false);
                }
                if (rbUsertype1.isChecked()) {
                    rbUsertype1.setChecked(false);
                }
                if (rbUsertype5.isChecked()) {
                    rbUsertype5.setChecked(false);
                }
                if (rbUsertype6.isChecked()) {
                    rbUsertype6.setChecked(false);
                }
                if (rbUsertype7.isChecked()) {
                    rbUsertype7.setChecked(false);
                }
                if (rbUsertype8.isChecked()) {
                    rbUsertype8.setChecked(false);
                }
                if (rbUsertype9.isChecked()) {
                    rbUsertype9.setChecked(false);
                }
                mCurrentChooseUserType = "物流商";
                EventBus.getDefault().post(new getRegistUserTypeEvent(mCurrentChooseUserType));
                break;
            // Row 5 stores the same label that the merchant tab sets by default.
            case R.id.ll_btn5:
                rbUsertype5.setChecked(true);
                if (rbUsertype2.isChecked()) {
                    rbUsertype2.setChecked(false);
                }
                if (rbUsertype3.isChecked()) {
                    rbUsertype3.setChecked(false);
                }
                if (rbUsertype4.isChecked()) {
                    rbUsertype4.setChecked(false);
                }
                if (rbUsertype1.isChecked()) {
                    rbUsertype1.setChecked(false);
                }
                if (rbUsertype6.isChecked()) {
                    rbUsertype6.setChecked(false);
                }
                if (rbUsertype7.isChecked()) {
                    rbUsertype7.setChecked(false);
                }
                if (rbUsertype8.isChecked()) {
                    rbUsertype8.setChecked(false);
                }
                if (rbUsertype9.isChecked()) {
                    rbUsertype9.setChecked(false);
                }
                mCurrentChooseUserType = "生活服务";
                EventBus.getDefault().post(new getRegistUserTypeEvent(mCurrentChooseUserType));
                break;

            case R.id.ll_btn6:
                rbUsertype6.setChecked(true);
                if (rbUsertype2.isChecked()) {
                    rbUsertype2.setChecked(false);
                }
                if (rbUsertype3.isChecked()) {
                    rbUsertype3.setChecked(false);
                }
                if (rbUsertype4.isChecked()) {
                    rbUsertype4.setChecked(false);
                }
                if (rbUsertype5.isChecked()) {
                    rbUsertype5.setChecked(false);
                }
                if (rbUsertype1.isChecked()) {
                    rbUsertype1.setChecked(false);
                }
                if (rbUsertype7.isChecked()) {
                    rbUsertype7.setChecked(false);
                }
                if (rbUsertype8.isChecked()) {
                    rbUsertype8.setChecked(false);
                }
                if (rbUsertype9.isChecked()) {
                    rbUsertype9.setChecked(false);
                }
                mCurrentChooseUserType = "普通企业";
                EventBus.getDefault().post(new getRegistUserTypeEvent(mCurrentChooseUserType));
                break;
            case R.id.ll_btn7:
                rbUsertype7.setChecked(true);
                if (rbUsertype2.isChecked()) {
                    rbUsertype2.setChecked(false);
                }
                if (rbUsertype3.isChecked()) {
                    rbUsertype3.setChecked(false);
                }
                if (rbUsertype4.isChecked()) {
                    rbUsertype4.setChecked(false);
                }
                if (rbUsertype5.isChecked()) {
                    rbUsertype5.setChecked(false);
                }
                if (rbUsertype1.isChecked()) {
                    rbUsertype1.setChecked(false);
                }
                if (rbUsertype6.isChecked()) {
                    rbUsertype6.setChecked(false);
                }
                if (rbUsertype8.isChecked()) {
                    rbUsertype8.setChecked(false);
                }
                if (rbUsertype9.isChecked()) {
                    rbUsertype9.setChecked(false);
                }
                mCurrentChooseUserType = "蔬菜零售商";
                EventBus.getDefault().post(new getRegistUserTypeEvent(mCurrentChooseUserType));
                break;
            case R.id.ll_btn8:
                rbUsertype8.setChecked(true);
                if (rbUsertype2.isChecked()) {
                    rbUsertype2.setChecked(false);
                }
                if (rbUsertype3.isChecked()) {
                    rbUsertype3.setChecked(false);
                }
                if (rbUsertype4.isChecked()) {
                    rbUsertype4.setChecked(false);
                }
                if (rbUsertype5.isChecked()) {
                    rbUsertype5.setChecked(false);
                }
                if (rbUsertype1.isChecked()) {
                    rbUsertype1.setChecked(false);
                }
                if (rbUsertype7.isChecked()) {
                    rbUsertype7.setChecked(false);
                }
                if (rbUsertype6.isChecked()) {
                    rbUsertype6.setChecked(false);
                }
                if (rbUsertype9.isChecked()) {
                    rbUsertype9.setChecked(false);
                }
                mCurrentChooseUserType = "蔬菜配送商";
                EventBus.getDefault().post(new getRegistUserTypeEvent(mCurrentChooseUserType));
                break;


            case R.id.ll_btn9:
                rbUsertype9.setChecked(true);
                if (rbUsertype2.isChecked()) {
                    rbUsertype2.setChecked(false);
                }
                if (rbUsertype3.isChecked()) {
                    rbUsertype3.setChecked(false);
                }
                if (rbUsertype4.isChecked()) {
                    rbUsertype4.setChecked(false);
                }
                if (rbUsertype5.isChecked()) {
                    rbUsertype5.setChecked(false);
                }
                if (rbUsertype1.isChecked()) {
                    rbUsertype1.setChecked(false);
                }
                if (rbUsertype7.isChecked()) {
                    rbUsertype7.setChecked(false);
                }
                if (rbUsertype8.isChecked()) {
                    rbUsertype8.setChecked(false);
                }
                if (rbUsertype6.isChecked()) {
                    rbUsertype6.setChecked(false);
                }
                mCurrentChooseUserType = "旅游";
                EventBus.getDefault().post(new getRegistUserTypeEvent(mCurrentChooseUserType));
                break;

            // Each rb_usertype_N case repeats the matching ll_btnN case exactly, so a tap on the
            // radio itself leaves the same state as a tap on its row.
            case R.id.rb_usertype_1:
                rbUsertype1.setChecked(true);
                if (rbUsertype2.isChecked()) {
                    rbUsertype2.setChecked(false);
                }
                if (rbUsertype3.isChecked()) {
                    rbUsertype3.setChecked(false);
                }
                if (rbUsertype4.isChecked()) {
                    rbUsertype4.setChecked(false);
                }
                if (rbUsertype5.isChecked()) {
                    rbUsertype5.setChecked(false);
                }
                if (rbUsertype6.isChecked()) {
                    rbUsertype6.setChecked(false);
                }
                if (rbUsertype7.isChecked()) {
                    rbUsertype7.setChecked(false);
                }
                if (rbUsertype8.isChecked()) {
                    rbUsertype8.setChecked(false);
                }
                if (rbUsertype9.isChecked()) {
                    rbUsertype9.setChecked(false);
                }
                mCurrentChooseUserType = "消费者";
                EventBus.getDefault().post(new getRegistUserTypeEvent(mCurrentChooseUserType));
                break;
            case R.id.rb_usertype_2:
                rbUsertype2.setChecked(true);
                if (rbUsertype1.isChecked()) {
                    rbUsertype1.setChecked(false);
                }
                if (rbUsertype3.isChecked()) {
                    rbUsertype3.setChecked(false);
                }
                if (rbUsertype4.isChecked()) {
                    rbUsertype4.setChecked(false);
                }
                if (rbUsertype5.isChecked()) {
                    rbUsertype5.setChecked(false);
                }
                if (rbUsertype6.isChecked()) {
                    rbUsertype6.setChecked(false);
                }
                if (rbUsertype7.isChecked()) {
                    rbUsertype7.setChecked(false);
                }
                if (rbUsertype8.isChecked()) {
                    rbUsertype8.setChecked(false);
                }
                if (rbUsertype9.isChecked()) {
                    rbUsertype9.setChecked(false);
                }
                mCurrentChooseUserType = "零售商";
                EventBus.getDefault().post(new getRegistUserTypeEvent(mCurrentChooseUserType));
                break;
            case R.id.rb_usertype_3:
                rbUsertype3.setChecked(true);
                if (rbUsertype2.isChecked()) {
                    rbUsertype2.setChecked(false);
                }
                if (rbUsertype1.isChecked()) {
                    rbUsertype1.setChecked(false);
                }
                if (rbUsertype4.isChecked()) {
                    rbUsertype4.setChecked(false);
                }
                if (rbUsertype5.isChecked()) {
                    rbUsertype5.setChecked(false);
                }
                if (rbUsertype6.isChecked()) {
                    rbUsertype6.setChecked(false);
                }
                if (rbUsertype7.isChecked()) {
                    rbUsertype7.setChecked(false);
                }
                if (rbUsertype8.isChecked()) {
                    rbUsertype8.setChecked(false);
                }
                if (rbUsertype9.isChecked()) {
                    rbUsertype9.setChecked(false);
                }
                mCurrentChooseUserType = "批发商";
                EventBus.getDefault().post(new getRegistUserTypeEvent(mCurrentChooseUserType));
                break;
            case R.id.rb_usertype_4:
                rbUsertype4.setChecked(true);
                if (rbUsertype2.isChecked()) {
                    rbUsertype2.setChecked(false);
                }
                if (rbUsertype3.isChecked()) {
                    rbUsertype3.setChecked(false);
                }
                if (rbUsertype1.isChecked()) {
                    rbUsertype1.setChecked(false);
                }
                if (rbUsertype5.isChecked()) {
                    rbUsertype5.setChecked(false);
                }
                if (rbUsertype6.isChecked()) {
                    rbUsertype6.setChecked(false);
                }
                if (rbUsertype7.isChecked()) {
                    rbUsertype7.setChecked(false);
                }
                if (rbUsertype8.isChecked()) {
                    rbUsertype8.setChecked(false);
                }
                if (rbUsertype9.isChecked()) {
                    rbUsertype9.setChecked(false);
                }
                mCurrentChooseUserType = "物流商";
                EventBus.getDefault().post(new getRegistUserTypeEvent(mCurrentChooseUserType));
                break;

            case R.id.rb_usertype_5:
                rbUsertype5.setChecked(true);
                if (rbUsertype2.isChecked()) {
                    rbUsertype2.setChecked(false);
                }
                if (rbUsertype3.isChecked()) {
                    rbUsertype3.setChecked(false);
                }
                if (rbUsertype4.isChecked()) {
                    rbUsertype4.setChecked(false);
                }
                if (rbUsertype1.isChecked()) {
                    rbUsertype1.setChecked(false);
                }

                if (rbUsertype6.isChecked()) {
                    rbUsertype6.setChecked(false);
                }
                if (rbUsertype7.isChecked()) {
                    rbUsertype7.setChecked(false);
                }
                if (rbUsertype8.isChecked()) {
                    rbUsertype8.setChecked(false);
                }
                if (rbUsertype9.isChecked()) {
                    rbUsertype9.setChecked(false);
                }
                mCurrentChooseUserType = "生活服务";
                EventBus.getDefault().post(new getRegistUserTypeEvent(mCurrentChooseUserType));
                break;
            case R.id.rb_usertype_6:
                rbUsertype6.setChecked(true);
                if (rbUsertype2.isChecked()) {
                    rbUsertype2.setChecked(false);
                }
                if (rbUsertype3.isChecked()) {
                    rbUsertype3.setChecked(false);
                }
                if (rbUsertype4.isChecked()) {
                    rbUsertype4.setChecked(false);
                }
                if (rbUsertype5.isChecked()) {
                    rbUsertype5.setChecked(false);
                }
                if (rbUsertype1.isChecked()) {
                    rbUsertype1.setChecked(false);
                }
                if (rbUsertype7.isChecked()) {
                    rbUsertype7.setChecked(false);
                }
                if (rbUsertype8.isChecked()) {
                    rbUsertype8.setChecked(false);
                }
                if (rbUsertype9.isChecked()) {
                    rbUsertype9.setChecked(false);
                }
                mCurrentChooseUserType = "普通企业";
                EventBus.getDefault().post(new getRegistUserTypeEvent(mCurrentChooseUserType));
                break;
            case R.id.rb_usertype_7:
                rbUsertype7.setChecked(true);
                if (rbUsertype2.isChecked()) {
                    rbUsertype2.setChecked(false);
                }
                if (rbUsertype3.isChecked()) {
                    rbUsertype3.setChecked(false);
                }
                if (rbUsertype4.isChecked()) {
                    rbUsertype4.setChecked(false);
                }
                if (rbUsertype5.isChecked()) {
                    rbUsertype5.setChecked(false);
                }
                if (rbUsertype1.isChecked()) {
                    rbUsertype1.setChecked(false);
                }
                if (rbUsertype6.isChecked()) {
                    rbUsertype6.setChecked(false);
                }
                if (rbUsertype8.isChecked()) {
                    rbUsertype8.setChecked(false);
                }
                if (rbUsertype9.isChecked()) {
                    rbUsertype9.setChecked(false);
                }
                mCurrentChooseUserType = "蔬菜零售商";
                EventBus.getDefault().post(new getRegistUserTypeEvent(mCurrentChooseUserType));
                break;
            case R.id.rb_usertype_8:
                rbUsertype8.setChecked(true);
                if (rbUsertype2.isChecked()) {
                    rbUsertype2.setChecked(false);
                }
                if (rbUsertype3.isChecked()) {
                    rbUsertype3.setChecked(false);
                }
                if (rbUsertype4.isChecked()) {
                    rbUsertype4.setChecked(false);
                }
                if (rbUsertype5.isChecked()) {
                    rbUsertype5.setChecked(false);
                }
                if (rbUsertype1.isChecked()) {
                    rbUsertype1.setChecked(false);
                }

                if (rbUsertype7.isChecked()) {
                    rbUsertype7.setChecked(false);
                }

                if (rbUsertype6.isChecked()) {
                    rbUsertype6.setChecked(false);
                }

                if (rbUsertype9.isChecked()) {
                    rbUsertype9.setChecked(false);
                }
                mCurrentChooseUserType = "蔬菜配送商";
                EventBus.getDefault().post(new getRegistUserTypeEvent(mCurrentChooseUserType));
                break;
            case R.id.rb_usertype_9:
                rbUsertype9.setChecked(true);
                if (rbUsertype2.isChecked()) {
                    rbUsertype2.setChecked(false);
                }
                if (rbUsertype3.isChecked()) {
                    rbUsertype3.setChecked(false);
                }
                if (rbUsertype4.isChecked()) {
                    rbUsertype4.setChecked(false);
                }
                if (rbUsertype5.isChecked()) {
                    rbUsertype5.setChecked(false);
                }
                if (rbUsertype1.isChecked()) {
                    rbUsertype1.setChecked(false);
                }

                if (rbUsertype7.isChecked()) {
                    rbUsertype7.setChecked(false);
                }

                if (rbUsertype8.isChecked()) {
                    rbUsertype8.setChecked(false);
                }

                if (rbUsertype6.isChecked()) {
                    rbUsertype6.setChecked(false);
                }
                mCurrentChooseUserType = "旅游";
                EventBus.getDefault().post(new getRegistUserTypeEvent(mCurrentChooseUserType));
                break;

        }
    }

    /**
     * Maps the stored label to a numeric type, checks the inputs in a fixed order, and only when
     * every check passes shows the loading dialog and posts the form. The reply is parsed in
     * onSuccess.
     */
    private void registRequest() {
        // The label comes only from mCurrentChooseUserType, never from the radios, so the type
        // sent matches the last tab or row event.
        String registUserType = mCurrentChooseUserType;
        Log.e("registUserType",registUserType);
        // 0 means that no label matched. Any string outside the nine known labels leaves it at 0,
        // and the guard below then rejects the submit.
        int userType = 0;
        // The placeholder text is excluded here by name. It would fail every equals test below
        // anyway and leave the type at 0.
        if (!registUserType.equals("请选择用户类型")) {
            if (registUserType.equals("消费者")) {
                userType = 1;
            } else if (registUserType.equals("零售商")) {
                userType = 2;
            } else if (registUserType.equals("批发商")) {
                userType = 3;
            } else if (registUserType.equals("物流商")) {
                userType = 4;
            } else if (registUserType.equals("生活服务")) {
                userType = 5;
            } else if (registUserType.equals("普通企业")) {
                userType = 6;
            } else if (registUserType.equals("蔬菜零售商")) {
                userType = 7;
            } else if (registUserType.equals("蔬菜配送商")) {
                userType = 8;
            } else if (registUserType.equals("旅游")) {
                userType = 9;
            }
        }

        // All four inputs are trimmed before checking, so a field holding only spaces counts as
        // empty.
        String mPhone = etRegistUserphone.getText().toString().trim();
        String mPassword = etRegistPassword.getText().toString().trim();
        String mCheckPassword = etRegistCheckpassword.getText().toString().trim();
        String mVerifycode = etRegistCode.getText().toString().trim();
        // Any single failing condition blocks the request. The chain inside then picks exactly one
        // toast to explain the first problem it finds.
        if (TextUtils.isEmpty(mPhone) || !CommonUtil.isMobile(mPhone) || TextUtils.isEmpty(mPassword) || TextUtils.isEmpty(mCheckPassword) || TextUtils.isEmpty(mVerifycode) || !mPassword.equals(mCheckPassword) || userType == 0) {
            Log.e("userType", userType + "");
            // The toast order differs from the order of the guard: type first, then empty phone,
            // invalid phone, empty password, empty confirmation, mismatch, and the code last. For
            // example, with passwords "a" and "b" and an empty code, the user sees the mismatch
            // toast, and sees the code toast only after fixing the passwords.
            if (userType == 0) {
                ToastUtil.showToast("请选择用户类型");
            } else if (TextUtils.isEmpty(mPhone)) {
                ToastUtil.showToast("电话号码为空");
            } else if (!CommonUtil.isMobile(mPhone)) {
                ToastUtil.showToast("请输入有效手机号码");
            } else if (TextUtils.isEmpty(mPassword)) {
                ToastUtil.showToast("密码为空");
            } else if (TextUtils.isEmpty(mCheckPassword)) {
                ToastUtil.showToast("确认密码为空");
            } else if (!mPassword.equals(mCheckPassword)) {
                ToastUtil.showToast("两次输入密码不一致");
            } else if (TextUtils.isEmpty(mVerifycode)) {
                ToastUtil.showToast("验证码为空");
            }
        } else {
            // loadingDialog is not declared in this class. It is dismissed at the start of
            // onSuccess or in onError, so every reply or failure closes it.
            loadingDialog.show();
            // The form fields go to OilApi.regist in the order type, phone, password,
            // confirmation, code, and the resulting parameters are posted to the register URL.
            new OilApi.MyHttpUtils(RegistActivity.this).ipUtils(new MyHttpUtilsInterface() {
                @Override
                public void onStart(BaseRequest request) {

                }

                @Override
                public void onSuccess(String s, Call call, Response response) {
                    try {
                        // The dialog is dismissed before parsing, so it closes even when the parse
                        // or a later step throws.
                        loadingDialog.dismiss();
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the full generic type, so Gson
                        // builds a RegistResultBean inside the ResultV2Bean instead of a plain
                        // map.
                        Type type = new TypeToken<ResultV2Bean<RegistResultBean>>() {
                        }.getType();
                        // The result goes into the field because the catch branch reads it. For an
                        // empty body Gson returns null, so isSuccess throws a
                        // NullPointerException, and the catch branch then sees null and shows the
                        // network toast.
                        result = gson.fromJson(s, type);
                        // finish only marks this activity to close, so the startActivity call
                        // after it still runs and the user lands on LoginActivity.
                        if (result.isSuccess()) {
                            ToastUtil.showToast(result.getRespDescription());
                            finish();
                            // The intent is built from the application context held by
                            // SampleApplicationLike.instance, but it is launched through this
                            // activity's startActivity.
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), LoginActivity.class);
                            startActivity(intent);
                        } else {
                            int code = result.getRespCode();
                            String description = result.getRespDescription();

                            // For codes 1004 and 1005, every entry in the "user" preferences is
                            // cleared, and commit writes the change synchronously before
                            // MainActivity opens. This screen is not finished on that path.
                            if (code == 1004 || code == 1005) {
                                //Token失效
                                SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(RegistActivity.this, MainActivity.class);
                                startActivity(intent);
                            } else if (code == 1) {
                                ToastUtil.showToast(description);
                            } else {
                                //未知错误
                                ToastUtil.showToast("系统异常");
                            }


                        }

                    } catch (Exception e) {
                        // result is the field, not a local. If fromJson threw, it still holds the
                        // previous reply when one has arrived; if a later step threw, it holds
                        // this reply. Code 0 shows the description here, and a null value shows
                        // the network toast.
                        if (result != null) {
                            int code = result.getRespCode();
                            String description = result.getRespDescription();

                            if (code == 1004 || code == 1005) {
                                //Token失效
                                SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(RegistActivity.this, MainActivity.class);
                                startActivity(intent);
                            } else if (code == 1) {
                                ToastUtil.showToast(description);
                            } else if (code == 0) {
                                //操作成功
                                ToastUtil.showToast(description);
                            } else {
                                //未知错误
                                ToastUtil.showToast("服务器异常");
                            }
                            // The stack trace is printed only on the non-null path. When result is
                            // null the exception is dropped silently.
                            e.printStackTrace();
                        } else {
                            ToastUtil.showToast("网络错误,请检查网络连接");
                        }
                    }
                }

                // A transport failure only closes the loading dialog. No toast is shown, so the
                // form simply stays as it was.
                @Override
                public void onError(Call call, Response response, Exception e) {
                    // 对网络请求异常进行处理
                    loadingDialog.dismiss();
                }

                @Override
                public void onAfter(String s, Exception e) {

                }
            }, "https://api.shop-service.example/user/register", OilApi.regist(userType, mPhone, mPassword, mCheckPassword, mVerifycode));
        }
    }

    /**
     * Checks the argument, not the field. Passing mCurrentPop reuses an existing popup, and
     * passing null builds a new one. Either way the popup shown becomes the new field value.
     */
    public void showPopFormBottom(ChooseUserTypePopWin mCurrentPop) {
        if (mCurrentPop == null) {
            mCurrentPop = new ChooseUserTypePopWin(this);
        }
        // The view passed to showAtLocation supplies the window. The popup's position comes from
        // the bottom, horizontally centred gravity with zero offsets.
        mCurrentPop.showAtLocation((View) findViewById(R.id.ll_regist_chooseusertype), Gravity.CENTER_HORIZONTAL
                | Gravity.BOTTOM, 0, 0);
        params = getWindow().getAttributes();
        // Lowering the window alpha to 0.7 dims the screen behind the popup until the dismiss
        // listener restores it.
        params.alpha = 0.7f;
        getWindow().setAttributes(params);

        // The listener is set again on every call, replacing any earlier one, and always writes
        // alpha 1 back to the shared params.
        mCurrentPop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        // Storing the popup lets a later caller pass the field and show the same instance again.
        this.mCurrentPop = mCurrentPop;
    }

    /**
     * Same flow as the other overload, for the invite-code popup. It checks the argument, dims the
     * window and restores it on dismiss, then stores the popup in the field.
     */
    public void showPopFormBottom(InviteInputCodePopWin inviteInputCodePopWin) {
        if (inviteInputCodePopWin == null) {
            inviteInputCodePopWin = new InviteInputCodePopWin(this);
        }
        // Placed with TOP gravity and a horizontal offset of 80 pixels, using the same view to
        // supply the window.
        inviteInputCodePopWin.showAtLocation((View) findViewById(R.id.ll_regist_chooseusertype), Gravity.TOP, 80, 0);
        params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);

        inviteInputCodePopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // Stored so a later call can pass the field and reuse this popup.
        this.inviteInputCodePopWin = inviteInputCodePopWin;
    }

    /**
     * Assigned only when a registration response is parsed. The catch branch of the registration
     * request reads it, and it is null until the first registration response arrives.
     */
    ResultV2Bean result;

    /**
     * Checks the phone number, requests an SMS code, and starts the countdown only when the server
     * confirms it sent the code.
     */
    private void getVerifyCode() {
        String mPhone = etRegistUserphone.getText().toString().trim();
        // An invalid number gets a toast and no request is sent.
        if (!CommonUtil.isMobile(mPhone)) {
            ToastUtil.showToast("请输入有效手机号码");
        } else {
            int type = 1;//注册时发送短信类型是1
            // Unlike registRequest, no loading dialog is shown, and onError is empty, so a
            // transport failure gives the user no feedback.
            new OilApi.MyHttpUtils(RegistActivity.this).ipUtils(new MyHttpUtilsInterface() {
                @Override
                public void onStart(BaseRequest request) {

                }

                @Override
                public void onSuccess(String s, Call call, Response response) {
                    // Declared outside the try block so the catch branch can tell a parse failure,
                    // where bean is still null, from a failure in a later step.
                    GetSmsCodeBean bean = null;
                    try {
                        Gson gson = new Gson();
                        Type type = new TypeToken<GetSmsCodeBean>() {
                        }.getType();
                        // An empty body makes Gson return null, getRespCode then throws, and the
                        // catch branch shows the network toast because bean is null.
                        bean = gson.fromJson(s, type);
                        int code = bean.getRespCode();
                        // Both conditions must hold: respCode 0 and data.getResult() true. Only
                        // then does the timer start. Code 0 with a false result shows the failure
                        // toast and leaves the button usable.
                        if (code == 0) {
                            if (bean.getData().getResult()) {
                                // 60 * 1000 = 60000 ms in total, ticking every 1000 ms. Each
                                // success assigns a new timer to the field, and onDestroy cancels
                                // only the one the field holds at that point.
                                myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
                                myCountDownTimer.start();
                                ToastUtil.showToast("获取验证码成功");
                            } else {
                                ToastUtil.showToast("获取验证码失败");
                            }


                        } else {
                            // For any non-zero code, 1004 and 1005 clear the "user" preferences
                            // and open MainActivity. Every other code, including 1, shows the
                            // server's description.
                            int respCode = bean.getRespCode();
                            String respDescription = bean.getRespDescription();
                            if (respCode == 1004 || respCode == 1005) {
                                //Token失效
                                SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(RegistActivity.this, MainActivity.class);
                                startActivity(intent);
                            } else if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else {
                                //未知错误
                                ToastUtil.showToast(respDescription);
                            }

                        }


                    } catch (Exception e) {
                        // Same code handling as the non-zero branch, plus a log entry and a stack
                        // trace. A null bean shows the network toast instead.
                        if (bean != null) {
                            int respCode = bean.getRespCode();
                            String respDescription = bean.getRespDescription();
                            if (respCode == 1004 || respCode == 1005) {
                                //Token失效
                                SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(RegistActivity.this, MainActivity.class);
                                startActivity(intent);
                            } else if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else {
                                //未知错误
                                ToastUtil.showToast(respDescription);
                            }
                            Log.e("登陆异常", "ssssssss");
                            e.printStackTrace();

                        } else {
                            ToastUtil.showToast("网络错误,请检查网络连接");
                        }
                    }
                    // The raw reply is logged after either path, including after a handled
                    // exception.
                    Log.e("veriycode", s);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                }

                @Override
                public void onAfter(String s, Exception e) {

                }
            }, "https://api.shop-service.example/sms/code/send", OilApi.getVerify(mPhone, type));
        }
    }

    /**
     * An inner, non-static class, because its callbacks reach registGetcode and getResources on
     * the enclosing activity.
     */
    private class MyCountDownTimer extends CountDownTimer {
        //Millis 毫秒
        public MyCountDownTimer(long millisInFuture, //毫秒
                                long countDownInterval) {//毫秒,间隔
            super(millisInFuture, countDownInterval);
        }

        @Override
        //每个间隔回调一次onTick
        public void onTick(long millisUntilFinished) {//剩余毫秒
            // Each tick re-applies the locked colour and turns clickability off. CountDownTimer
            // delivers the first tick right after start, so the button locks almost at once.
            registGetcode.setBackgroundColor(getResources().getColor(R.color.getcodebtbg));
            registGetcode.setClickable(false);
            // Remaining seconds are truncated by integer division. For example, 59400 ms left
            // gives 59400 / 1000 = 59, shown as "59s".
            registGetcode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button gets its retry text, its second background
            // colour and its clickability back.
            registGetcode.setText("重新获取验证码");
            registGetcode.setClickable(true);
            registGetcode.setBackgroundColor(getResources().getColor(R.color.getcodebtbg2));
        }
    }

    //接收用户类型
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(getRegistUserTypeEvent event) {
        // Shows the event's label in the type TextView and turns it black. ThreadMode.MAIN makes
        // these view writes run on the main thread wherever the post came from.
        tvRegistChooseusertype.setText(event.getRegistUserTypeEvent());
        tvRegistChooseusertype.setTextColor(getResources().getColor(R.color.black));
    }

    //计时器
    private MyCountDownTimer myCountDownTimer; //倒计时器

    /**
     * The content view must already be set when ButterKnife.bind runs, because bind looks up every
     * bound id in this activity's view hierarchy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bindings are established here; from this point the tab, radio, input and button
        // fields used by initData and the click handler are non-null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        // Supplies the layout whose ids must match every @BindView and @OnClick id in this class.
        return R.layout.fragment_regist_new;
    }

    @Override
    protected void onDestroy() {
        // The timer is null if no code request has ever succeeded. Cancelling it before
        // super.onDestroy means no later tick or finish callback writes to registGetcode.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
