/*
 * Lets the user bind company and personal bank account details. onCreate binds the views, builds
 * the bank name list and queries the member info endpoint. If a record comes back, the callback
 * fills in the company name. Unless the intent's unlockSuccess extra is 1, it also makes the
 * fields non-focusable and relabels the confirm button, so that tapping it opens
 * JiesuoZhanghaoActivity instead of saving. Bank names are chosen through option pickers that
 * share one list, and confirming validates the input, copies it into the string fields and posts
 * it to the save endpoint. Both network callbacks treat response codes 1004 and 1005 the same way:
 * they clear the "user" SharedPreferences, which also hold the id and token sent with each
 * request, and start MainActivity.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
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
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.UserMemberInfo;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.ListViewAdaptWidth;
import net.t1234.tbo2.widget.adapter.spinnerPopAdapter;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 绑定银行卡
 */

public class TiedCardActivity extends BaseActivity {
    /**
     * The views are injected by ButterKnife.bind in onCreate and are null before that call, so no
     * code may touch them earlier.
     */
    @BindView(R.id.et_tiedcard_companyName)
    EditText etTiedcardCompanyName;
    @BindView(R.id.et_tiedcard_companyBankAccount)
    EditText etTiedcardCompanyBankAccount;
    @BindView(R.id.ll_tiedcard_companyOpeningBank)
    LinearLayout llTiedcardCompanyOpeningBank;
    @BindView(R.id.et_tiedcard_companyOpeningBankNo)
    EditText etTiedcardCompanyOpeningBankNo;
    @BindView(R.id.et_tiedcard_personalName)
    EditText etTiedcardPersonalName;
    @BindView(R.id.et_tiedcard_personalBankAccount)
    EditText etTiedcardPersonalBankAccount;
    @BindView(R.id.ll_tiedcard_personalOpeningBank)
    LinearLayout llTiedcardPersonalOpeningBank;
    @BindView(R.id.et_tiedcard_personalOpeningBankNo)
    EditText etTiedcardPersonalOpeningBankNo;
    @BindView(R.id.bt_tiedcard_confrim)
    Button btTiedcardConfrim;
    @BindView(R.id.tv_tiedcard_companyOpeningBank)
    TextView tvTiedcardCompanyOpeningBank;
    @BindView(R.id.tv_tiedcard_personalOpeningBank)
    TextView tvTiedcardPersonalOpeningBank;
    /**
     * Although declared as an EditText, this view's trimmed text is sent as companyBankBranch in
     * the save request.
     */
    @BindView(R.id.tv_tiedcard_zhihangname)
    EditText tvTiedcardZhihangname;
    /**
     * This view's trimmed text is sent as personalBankBranch in the save request.
     */
    @BindView(R.id.tv_tiedcard_zhihangname2)
    EditText tvTiedcardZhihangname2;

    /**
     * Filled once in initData, with a prompt at index 0 followed by bank names. Both pickers and
     * both popup lists index into this list, so a selected position maps straight to an entry:
     * position 2 gives the third string.
     */
    private List<String> companyOpeningBankList;
    /**
     * Holds the last parsed save response as a field, so the catch block can still read its
     * respCode when an exception is thrown after parsing succeeded.
     */
    private ResultBean result;
    /**
     * Copied from the first member record returned by the info query.
     */
    private int status;
    /**
     * Stays null until the first query returns data. After that, later queries clear and refill
     * this same list rather than replacing it.
     */
    private List<UserMemberInfo> userMemberInfoList;
    /**
     * Shared by both spinner pops. Each initSpinnerPop call replaces it, and an item click
     * dismisses whichever window was created last.
     */
    private PopupWindow popupWindow;
    /**
     * Inflated once in onCreate from spinner_pop. The initSpinnerPop methods look up their list
     * view inside a view of this layout.
     */
    private View myView;

    // 企业对象值
    String companyName = "";
    String companyBankAccount = "";
    String companyOpeningBank = "";
    String companyOpeningBankNo = "";
    // 个人对象值
    String personalName = "";
    String personalBankAccount = "";
    String personalOpeningBank = "";
    String personalOpeningBankNo = "";
    /**
     * The two branch values come from free-text views, not from the pickers. Like every value in
     * this group, they are overwritten from the views in postSaveMemberInfoRequest before the
     * request is built.
     */
    String personalBankBranch = "";
    String companyBankBranch = "";

    /**
     * Read from the launching intent. A value of 1 keeps existing info editable and labels the
     * button for saving. Any other value, including the default 0 when the extra is absent, locks
     * the fields once a record is found.
     */
    private int unlockSuccess;
    /**
     * Kept as a field so the catch block in the query callback can still inspect the last parsed
     * response.
     */
    private ResultBean<UserMemberInfo> memberInfoResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must happen before the query starts, because the query's success callback
        // writes into the bound views.
        ButterKnife.bind(this);
        myView = getLayoutInflater().inflate(R.layout.spinner_pop, null);
        // The bank list must exist before any picker can open, since each picker reads it
        // directly.
        initData();
        inquiryUserMemberInfoRequest();

    }

    @Override
    protected void initData() {

        // getIntExtra returns 0 when the extra is missing, so a plain launch is treated as not
        // unlocked.
        unlockSuccess = getIntent().getIntExtra("unlockSuccess", 0);  //1是解锁成功

        companyOpeningBankList = new ArrayList<>();
        // The prompt sits at index 0 and is selectable. Picking it puts the prompt text into the
        // TextView, and postSaveMemberInfoRequest then sends that bank as null.
        companyOpeningBankList.add("请选择开户行");
        companyOpeningBankList.add("中国工商银行");
        companyOpeningBankList.add("中国建设银行");
        companyOpeningBankList.add("中国农业银行");
        companyOpeningBankList.add("中国邮政储蓄银行");
        companyOpeningBankList.add("中国银行");
        companyOpeningBankList.add("交通银行");
        companyOpeningBankList.add("中信银行");
        companyOpeningBankList.add("华夏银行");
        companyOpeningBankList.add("中国光大银行");
        companyOpeningBankList.add("中国民生银行");
        companyOpeningBankList.add("招商银行");
        companyOpeningBankList.add("平安银行");
        companyOpeningBankList.add("兴业银行");
        companyOpeningBankList.add("广发银行");
        companyOpeningBankList.add("上海浦东发展银行");
        companyOpeningBankList.add("渤海银行");
        companyOpeningBankList.add("恒丰银行");
        companyOpeningBankList.add("北京银行");
        companyOpeningBankList.add("上海银行");//20
        companyOpeningBankList.add("江苏银行");
        companyOpeningBankList.add("浙商银行");
        companyOpeningBankList.add("齐鲁银行");
        companyOpeningBankList.add("宁波银行");
        companyOpeningBankList.add("温州银行");
        companyOpeningBankList.add("东亚银行");

    }

    /**
     * One handler serves both picker rows and the confirm button, which are told apart by view id.
     */
    @OnClick({R.id.ll_tiedcard_companyOpeningBank, R.id.ll_tiedcard_personalOpeningBank, R.id.bt_tiedcard_confrim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tiedcard_companyOpeningBank:     // 企业开户行
                showPicker1();
                break;
            case R.id.ll_tiedcard_personalOpeningBank:     // 个人开户行
                showPicker2();
                break;
            case R.id.bt_tiedcard_confrim:  //确定  保存绑定银行卡接口方法

                // The button label works as the mode flag here. Only the exact label set in the
                // locked branch of the query callback sends the user to JiesuoZhanghaoActivity,
                // and it returns before any validation.
                if (btTiedcardConfrim.getText().toString().equals("修改解锁")){
                    Intent intent = new Intent(this,JiesuoZhanghaoActivity.class);
                    startActivity(intent);
                    return;
                }

                // Each of the three checks only needs one side to be filled. For example, a
                // company name plus a personal account plus a personal opening bank passes all
                // three, even though no single side is complete.
                if (TextUtils.isEmpty(etTiedcardCompanyName.getText().toString()) && TextUtils.isEmpty(etTiedcardPersonalName.getText().toString())) {
                    ToastUtil.showToast("请填写收款户名");
                    return;
                }

                if (TextUtils.isEmpty(etTiedcardCompanyBankAccount.getText().toString()) && TextUtils.isEmpty(etTiedcardPersonalBankAccount.getText().toString())) {
                    ToastUtil.showToast("请填写收款帐号");
                    return;
                }


                // The opening bank TextViews stay empty until a picker selection is made. The
                // prompt text counts as non-empty, so choosing it passes this check.
                if (TextUtils.isEmpty(tvTiedcardCompanyOpeningBank.getText().toString()) && TextUtils.isEmpty(tvTiedcardPersonalOpeningBank.getText().toString())) {
                    ToastUtil.showToast("请填写开户银行");
                    return;
                }
                //企业收款户名长度大于5,或个人收款户名不为空
                if (etTiedcardCompanyName.getText().toString().length() > 5) { // 企业收款

                    // Taken when the untrimmed company name is longer than 5 characters, for
                    // example 6 characters. A name of 1 to 5 characters falls through to the
                    // personal check.
                    postSaveMemberInfoRequest(); //保存接口

                } else if (etTiedcardPersonalName.getText().toString().length() > 0) { //个人收款

                    // Taken when the company name has 5 characters or fewer and the personal name
                    // is non-empty. For example, a 3-character company name with a 2-character
                    // personal name still saves both.
                    postSaveMemberInfoRequest(); //保存接口

                } else {
                    // Reached only when the company name has at most 5 characters and the personal
                    // name is empty.
                    ToastUtil.showToast("个人收款户名和企业收款户名必须填写其中一个,且企业收款户名长度需大于4");

                }
                break;

        }

    }

    // 企业开户行 下拉列表
    private void showPicker1() {

        // A new single-level picker is built on each tap. Only options1 carries a position,
        // because setPicker is given one flat list.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                //返回的分别是三个级别的选中位置
                companyOpeningBank = companyOpeningBankList.get(options1);
                // The field is set here as well, but postSaveMemberInfoRequest re-reads the
                // TextView. What counts for saving is the displayed text.
                tvTiedcardCompanyOpeningBank.setText(companyOpeningBank);

            }
        }).build();

        pvOptions.setPicker(companyOpeningBankList); //一级选择器
        pvOptions.show();
    }

    // 个人开户行 下拉列表
    private void showPicker2() {

        // This works the same as showPicker1, but writes the personal bank and fills the personal
        // TextView from the same bank list.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                //返回的分别是三个级别的选中位置
                personalOpeningBank = companyOpeningBankList.get(options1);
                tvTiedcardPersonalOpeningBank.setText(personalOpeningBank);

            }
        }).build();

        pvOptions.setPicker(companyOpeningBankList); //一级选择器
        pvOptions.show();
    }


    /**
     * Each call builds a new adapter and a new focusable PopupWindow, then overwrites the
     * popupWindow field before showing it under the company bank TextView.
     */
    private void initSpinnerPop1(View myView) {
        ListViewAdaptWidth lv = (ListViewAdaptWidth) myView.findViewById(R.id.lv_pop);

        lv.setAdapter(new spinnerPopAdapter(this, companyOpeningBankList));
        popupWindow = new PopupWindow(myView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED); //计算popwindow的尺寸,//measure之后getMeasureWidth,getMeasureHeight就可以分别获取到contentview的宽和高
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));//设置popwindow弹出窗体的背景,不设置成透明的话，点击外面不会关闭popwindow,要实现点击空白处关闭要设置
        popupWindow.setFocusable(true);//必须为true,点击其它元素popwindow才会关闭
        // The window is shifted 150 pixels left of the anchor's left edge, with no vertical
        // offset.
        popupWindow.showAsDropDown(tvTiedcardCompanyOpeningBank, -150, 0);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes the same list the adapter was built from, so the stored
                // name matches the tapped row.
                companyOpeningBank = companyOpeningBankList.get(position);
                tvTiedcardCompanyOpeningBank.setText(companyOpeningBank);
                popupWindow.dismiss();

            }
        });
    }

    /**
     * This mirrors initSpinnerPop1, but anchors under the personal bank TextView and writes
     * personalOpeningBank.
     */
    private void initSpinnerPop2(View myView) {
        ListViewAdaptWidth lv = (ListViewAdaptWidth) myView.findViewById(R.id.lv_pop);

        lv.setAdapter(new spinnerPopAdapter(this, companyOpeningBankList));
        popupWindow = new PopupWindow(myView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED); //计算popwindow的尺寸,//measure之后getMeasureWidth,getMeasureHeight就可以分别获取到contentview的宽和高
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));//设置popwindow弹出窗体的背景,不设置成透明的话，点击外面不会关闭popwindow,要实现点击空白处关闭要设置
        popupWindow.setFocusable(true);//必须为true,点击其它元素popwindow才会关闭
        popupWindow.showAsDropDown(tvTiedcardPersonalOpeningBank, -150, 0);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                personalOpeningBank = companyOpeningBankList.get(position);
                tvTiedcardPersonalOpeningBank.setText(personalOpeningBank);
                popupWindow.dismiss();

            }
        });
    }

    /**
     * 用户认证信息  若没提交认证信息  返回data为null
     */
    private void inquiryUserMemberInfoRequest() {
        // The query is sent with the user id and token read from the "user" SharedPreferences at
        // call time.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<UserMemberInfo>>() {
                    }.getType();
                    // If parsing throws, memberInfoResult keeps its earlier value, which is null
                    // on the first query. The catch block decides its path from that value.
                    memberInfoResult = gson.fromJson(s, type);
                    if (memberInfoResult.isSuccess()) { //查询成功

                        // Only the first record in the returned list is used below.
                        if (memberInfoResult.getData() != null) {
                            // Refilling the existing list keeps any reference to it valid, while
                            // the first query simply adopts the parsed list.
                            if (userMemberInfoList != null) {
                                userMemberInfoList.clear();
                                userMemberInfoList.addAll(memberInfoResult.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                userMemberInfoList = memberInfoResult.getData();

                            }

                            // Only the company name is written back into the form. The other
                            // fields keep whatever they held before.
                            etTiedcardCompanyName.setText(userMemberInfoList.get(0).getCompanyName());
                            status = userMemberInfoList.get(0).getStatus();

                            if (unlockSuccess == 1) {

                                btTiedcardConfrim.setText("保存");
                            }else{
                                // Turning focus off on the EditTexts stops typing, and turning
                                // clicks off on the two rows stops taps from opening the pickers.
                                // The confirm button stays active.
                                etTiedcardCompanyName.setFocusable(false);
                                etTiedcardCompanyBankAccount.setFocusable(false);
                                llTiedcardCompanyOpeningBank.setClickable(false);
                                tvTiedcardCompanyOpeningBank.setFocusable(false);
                                tvTiedcardCompanyOpeningBank.setFocusableInTouchMode(false);
                                etTiedcardCompanyOpeningBankNo.setFocusable(false);

                                etTiedcardPersonalName.setFocusable(false);
                                etTiedcardPersonalBankAccount.setFocusable(false);
                                llTiedcardPersonalOpeningBank.setClickable(false);
                                tvTiedcardPersonalOpeningBank.setFocusable(false);
                                tvTiedcardPersonalOpeningBank.setFocusableInTouchMode(false);
                                etTiedcardPersonalOpeningBankNo.setFocusable(false);

                                // onViewClicked compares against this exact text, so changing the
                                // label here requires changing it there too.
                                btTiedcardConfrim.setText("修改解锁");
                            }

                        } else {
                            btTiedcardConfrim.setText("保存");
                        }


                    } else {

                        int respCode = memberInfoResult.getRespCode();
                        String respDescription = memberInfoResult.getRespDescription();
                        // Codes 1004 and 1005 clear every key in the "user" preferences, including
                        // id and token, and then start MainActivity. This activity is not
                        // finished, so it stays on the back stack.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sp = TiedCardActivity.this.getSharedPreferences("user", MODE_PRIVATE); //私有数据
                            // 步骤2：实例化SharedPreferences.Editor对象
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            // 步骤3：提交
                            editor.commit();
                            Intent intent = new Intent(TiedCardActivity.this, MainActivity.class);
                            startActivity(intent);

                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            return;
                        } else {
                            ToastUtil.showToast("查询数据失败");

                        }
                    }
                } catch (Exception e) {
                    // This block catches both parse failures and exceptions thrown while filling
                    // the views. A non-null memberInfoResult, from this response or an earlier
                    // one, gets the same code handling as above, and a null one is reported as a
                    // network error.
                    if (memberInfoResult != null) {
                        {
                            int respCode = memberInfoResult.getRespCode();
                            String respDescription = memberInfoResult.getRespDescription();
                            if (respCode == 1004 || respCode == 1005) {
                                SharedPreferences sp = TiedCardActivity.this.getSharedPreferences("user", MODE_PRIVATE); //私有数据
                                // 步骤2：实例化SharedPreferences.Editor对象
                                SharedPreferences.Editor editor = sp.edit();
                                editor.clear();
                                // 步骤3：提交
                                editor.commit();
                                Intent intent = new Intent(TiedCardActivity.this, MainActivity.class);
                                startActivity(intent);

                            } else if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else if (respCode != 0) {
                                ToastUtil.showToast("查询数据失败");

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

                // A transport failure here is only logged. The form and the button label are left
                // unchanged.
                Log.e("请求失败:", e.toString());

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.example/api/user/member/info.json", OilApi.inquiryUserOrderList(getUserId_2(), getUserToken()));
    }

    // 保存绑定银行卡信息
    private void postSaveMemberInfoRequest() {
        // All values are read fresh from the views and trimmed, so earlier picker writes to these
        // fields are replaced by the displayed text.
        companyName = etTiedcardCompanyName.getText().toString().trim();
        companyBankAccount = etTiedcardCompanyBankAccount.getText().toString().trim();
        companyOpeningBank = tvTiedcardCompanyOpeningBank.getText().toString().trim();
        // The prompt text is never sent as a bank name: choosing it, or leaving it as the TextView
        // text, turns the value into null.
        if (tvTiedcardCompanyOpeningBank.getText().toString().trim().equals("请选择开户行")) {
            companyOpeningBank = null;
        }
        companyOpeningBankNo = etTiedcardCompanyOpeningBankNo.getText().toString().trim();

        personalName = etTiedcardPersonalName.getText().toString().trim();
        personalBankAccount = etTiedcardPersonalBankAccount.getText().toString().trim();
        personalOpeningBank = tvTiedcardPersonalOpeningBank.getText().toString().trim();
        if (tvTiedcardPersonalOpeningBank.getText().toString().trim().equals("请选择开户行")) {
            personalOpeningBank = null;
        }
        personalOpeningBankNo = etTiedcardPersonalOpeningBankNo.getText().toString().trim();

        // The personal branch comes from the second branch view and the company branch from the
        // first.
        personalBankBranch = tvTiedcardZhihangname2.getText().toString().trim();
        companyBankBranch = tvTiedcardZhihangname.getText().toString().trim();


        // The request parameters are built from the fields set just above, so this assignment step
        // must come before the call.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // The response is parsed into a ResultBean whose data list holds
                    // RegistResultBean entries.
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) { //提交用户认证信息  成功/失败

                        // If the data is null, no toast is shown and the activity stays open.
                        if (result.getData() != null) {

                            // Only the first entry's returnStatus decides the outcome. When it is
                            // true, the screen finishes after the success toast.
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                ToastUtil.showToast("保存成功");
                                finish();
                            } else {
                                ToastUtil.showToast("保存失败");
                            }
                        }

                    } else {

                        // Failure codes are handled as in the query callback, except that the
                        // generic message reports a failed save.
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sp = TiedCardActivity.this.getSharedPreferences("user", MODE_PRIVATE); //私有数据
                            // 步骤2：实例化SharedPreferences.Editor对象
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            // 步骤3：提交
                            editor.commit();
                            Intent intent = new Intent(TiedCardActivity.this, MainActivity.class);
                            startActivity(intent);

                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            return;
                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                    }
                } catch (Exception e) {
                    // Just as in the query callback, a result that is non-null, even one left from
                    // an earlier save, goes through code handling, and a null one is reported as a
                    // network error.
                    if (result != null) {
                        {
                            int respCode = result.getRespCode();
                            String respDescription = result.getRespDescription();
                            if (respCode == 1004 || respCode == 1005) {
                                SharedPreferences sp = TiedCardActivity.this.getSharedPreferences("user", MODE_PRIVATE); //私有数据
                                // 步骤2：实例化SharedPreferences.Editor对象
                                SharedPreferences.Editor editor = sp.edit();
                                editor.clear();
                                // 步骤3：提交
                                editor.commit();
                                Intent intent = new Intent(TiedCardActivity.this, MainActivity.class);
                                startActivity(intent);

                            } else if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else if (respCode != 0) {
                                ToastUtil.showToast("保存失败");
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
                // Unlike the query, a transport failure on save is also shown to the user.
                ToastUtil.showToast("网络错误,请检查网络连接");

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.example/api/user/member/save.json", OilApi.postSaveUserMember(getUserId_2(), companyName, companyBankAccount, companyOpeningBank, personalName, personalBankAccount, personalOpeningBank, companyOpeningBankNo, personalOpeningBankNo,
                companyBankBranch, personalBankBranch, getUserToken()));
    }


    private String getUserToken() {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE); //私有数据
        // When no token is stored, the four-character string "null" is returned and sent as the
        // token.
        return sp.getString("user_token", "null");
    }

    private int getUserId_2() {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE); //私有数据
        // When no id is stored, 0 is returned and used as the user id in both requests.
        return sp.getInt("user_id", 0);
    }


    @Override
    protected int getContentView() {
        // Supplies the layout resource that this screen displays.
        return R.layout.activity_gasstationtiedcard;
    }

}
