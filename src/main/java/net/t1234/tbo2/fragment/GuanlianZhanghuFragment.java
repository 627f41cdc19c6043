/*
 * Lets a wholesale gas-station user view, edit and submit the bank accounts that receive payments:
 * one company account and one personal account, on a single form. On creation it loads three
 * things: the list of selectable banks, the accounts already saved on the server, and the member
 * review status. The status decides whether the form is locked and whether the confirm button
 * uploads or opens the unlock screen. On confirm, the fields are validated, packed into a
 * two-element JSON array and posted with OkHttp, and the results are shown as toasts. Every
 * request reads the user id and token from the "user" SharedPreferences, so it needs the fragment
 * attached to an activity.
 */
package net.t1234.tbo2.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.activity.JiesuoZhanghaoActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.AllBanksBean;
import net.t1234.tbo2.bean.IsBankSaveSuccessBean;
import net.t1234.tbo2.bean.PiFaBankBean;
import net.t1234.tbo2.bean.PiFaUserMemberInfoBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.UserMemberInfo;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.CheckIdCard;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.ListViewAdaptWidth;
import net.t1234.tbo2.widget.adapter.spinnerPopAdapter;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 实现加油站批发的: 关联账户Fragment类
 */
public class GuanlianZhanghuFragment extends BaseFragment {


    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView supplies the root view. Binding must happen before initData and the
        // member-info request, because their callbacks write into the bound views.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Inflated with a null root, so it has no layout parent and nothing on screen shows it at
        // this point.
        myView = getActivity().getLayoutInflater().inflate(R.layout.spinner_pop, null); //获取自定义的布局视图
        initData();
        // Together with onResume, this request runs twice when the fragment first appears; each
        // reply reapplies the lock state from the status it carries.
        inquiryUserMemberInfoRequest(); // 查询会员信息
        return view;
    }

    @Override
    protected int getLayoutId() {
        // Layout resource handed to BaseFragment for the root view; it contains the company and
        // personal account fields bound below.
        return R.layout.activity_gasstationtiedcard;
    }

    /**
     * Company side of the form: payee name, account number, the bank label chosen in the picker,
     * its clickable row, and the branch name typed by hand.
     */
    @BindView(R.id.et_tiedcard_companyName)
    EditText etTiedcardCompanyName;

    @BindView(R.id.et_tiedcard_companyBankAccount)
    EditText etTiedcardCompanyBankAccount;

    @BindView(R.id.tv_tiedcard_companyOpeningBank)
    TextView tvTiedcardCompanyOpeningBank;

    @BindView(R.id.ll_tiedcard_companyOpeningBank)
    LinearLayout llTiedcardCompanyOpeningBank;

    @BindView(R.id.tv_tiedcard_zhihangname)
    EditText tvTiedcardZhihangname;

    // 对私
    @BindView(R.id.et_tiedcard_personalName)
    EditText etTiedcardPersonalName;

    /**
     * Personal side mirrors the company side field for field, with its own picker row and branch
     * name.
     */
    @BindView(R.id.et_tiedcard_personalBankAccount)
    EditText etTiedcardPersonalBankAccount;

    @BindView(R.id.tv_tiedcard_personalOpeningBank)
    TextView tvTiedcardPersonalOpeningBank;

    @BindView(R.id.ll_tiedcard_personalOpeningBank)
    LinearLayout llTiedcardPersonalOpeningBank;

    /**
     * These bank-number fields are read only by postSaveMemberInfoRequest; the JSON upload in
     * getJson does not include them.
     */
    @BindView(R.id.et_tiedcard_companyOpeningBankNo)
    EditText etTiedcardCompanyOpeningBankNo;

    @BindView(R.id.et_tiedcard_personalOpeningBankNo)
    EditText etTiedcardPersonalOpeningBankNo;

    @BindView(R.id.tv_tiedcard_zhihangname2)
    EditText tvTiedcardZhihangname2;

    /**
     * Its text doubles as the page state: inquiryUserMemberInfoRequest sets it to 解锁修改 or 上传, and
     * onViewClicked branches on that exact string.
     */
    @BindView(R.id.bt_tiedcard_confrim)
    Button btTiedcardConfrim;

    private PopupWindow pw;
    private View myView;
    private List<String> companyOpeningBankList;

    /**
     * Filled by queryBanks and null until that reply arrives; its order is the index order that
     * both pickers rely on.
     */
    private List<AllBanksBean.DataBean> banks;
    private List<UserMemberInfo> userMemberInfoList;


    /**
     * Last bank names picked for each side; the matching text views hold the same value, and
     * getJson reads the text views.
     */
    private String companyOpeningBank;
    private String personalOpeningBank;
    private int status;
    /**
     * Read from the hosting activity's intent in initData; it is 0 when the extra is absent.
     */
    private int unlockSuccess;
    private ResultBean<UserMemberInfo> Result2;
    private ResultBean result;

    /**
     * Starts both requests without waiting on either, so the bank list and the saved accounts may
     * arrive in either order.
     */
    @Override
    protected void initData() {
        // The extra comes from the activity's launch intent, not from this fragment's arguments.
        Intent i = getActivity().getIntent();
        unlockSuccess = i.getIntExtra("unlockSuccess", 0);
        // 所有银行
        queryBanks();
        // 已保存的收款账户
        banksAll();
    }

    /**
     * Loads every selectable bank into banks. On failure it only logs, so banks stays null and a
     * picker opened later has no items set.
     */
    private void queryBanks() {
        //查询银行
        MyHttpUtilsInterface myHttpUtilsInterface = new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                AllBanksBean allBanksBean = new Gson().fromJson(s, AllBanksBean.class);
                // Replaces the whole list; pickers opened afterwards read this reference directly.
                banks = allBanksBean.getData();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
            }

            @Override
            public void onAfter(String response, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        };
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());
        myHttpUtils.ipUtils(myHttpUtilsInterface, "https://app-backend.example/api/sys/bank.json", OilApi.QueryBanks(getUserId(), getUserToken(), getUserId()));

    }

    /**
     * Dispatches the confirm button and the two bank rows; the rows stop responding once status 1
     * makes them unclickable.
     */
    @OnClick({R.id.bt_tiedcard_confrim, R.id.ll_tiedcard_companyOpeningBank, R.id.ll_tiedcard_personalOpeningBank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The button label, not a stored flag, picks the branch, so the label strings here and
            // in inquiryUserMemberInfoRequest must stay identical.
            case R.id.bt_tiedcard_confrim: //确认上传
                // 判断button：显示上传还是修改解绑
                if (btTiedcardConfrim.getText().toString().equals("解锁修改")) {
                    // 申请解锁
                    Intent intent = new Intent(getActivity(), JiesuoZhanghaoActivity.class);
                    // The unlock request happens in that activity; when the user comes back,
                    // onResume reloads the status.
                    startActivity(intent);
                }else {
                    // 上传
                    if (TextUtils.isEmpty(etTiedcardCompanyName.getText().toString())
                            && TextUtils.isEmpty(etTiedcardPersonalName.getText().toString())) {
                        // Each check passes if either side is filled. For example, a company name
                        // with an empty personal name passes, while both empty stops here. The
                        // sides are not matched against each other, so a name on one side and an
                        // account on the other also pass.
                        ToastUtil.showToast("请填写收款户名");
                    } else if (TextUtils.isEmpty(etTiedcardCompanyBankAccount.getText().toString())
                            && TextUtils.isEmpty(etTiedcardPersonalBankAccount.getText().toString())) {
                        ToastUtil.showToast("请填写收款帐号");
                    } else if (TextUtils.isEmpty(tvTiedcardCompanyOpeningBank.getText().toString())
                            && TextUtils.isEmpty(tvTiedcardPersonalOpeningBank.getText().toString())) {
                        ToastUtil.showToast("请填写开户银行");
                    } else {
                        //提交服务器
                        getJson();
                    }
                }
                break;
            case R.id.ll_tiedcard_companyOpeningBank: // 对公开户行
                // Both pickers draw from the same bank list and differ only in the text view they
                // write.
                showPicker1();
                break;
            case R.id.ll_tiedcard_personalOpeningBank: //对私开户行
                showPicker2();
        }
    }

    /**
     * Builds one entry per side, company first and personal second, and includes both even when
     * one side is blank; unless validation stops it, the server receives an array of exactly two
     * objects.
     */
    private void getJson() {

        // CompanyBean serves as the shape of both entries, so the personal entry carries the same
        // four fields as the company one.
        List<PiFaBankBean.DataBean.CompanyBean> mDataList = new ArrayList<>(); // 可以存公司和个人的银行信息

        mDataList.clear();
        PiFaBankBean.DataBean.CompanyBean jsonObject = new PiFaBankBean.DataBean.CompanyBean();
        // 包装：公司
        jsonObject.setBankLabel(tvTiedcardCompanyOpeningBank.getText().toString());
        jsonObject.setBankReciver(etTiedcardCompanyName.getText().toString());
        // An empty account is accepted as is, so a side can be left blank; only a non-empty number
        // goes through CheckIdCard.checkBankCard.
        if (etTiedcardCompanyBankAccount.getText().toString().length() == 0){
            jsonObject.setBankAccount(etTiedcardCompanyBankAccount.getText().toString());
        }else {
            if (CheckIdCard.checkBankCard(etTiedcardCompanyBankAccount.getText().toString())) {
                jsonObject.setBankAccount(etTiedcardCompanyBankAccount.getText().toString());
            } else {
                ToastUtil.showToast("收款账号不合法");
                // Returning here sends nothing. The personal side has not been checked yet, so
                // only the first invalid account is reported.
                return;
            }
        }

        // The branch name is free text and is not validated.
        jsonObject.setBankName(tvTiedcardZhihangname.getText().toString());
        mDataList.add(jsonObject);

        // 包装：个人
        PiFaBankBean.DataBean.CompanyBean jsonObject1 = new PiFaBankBean.DataBean.CompanyBean();
        jsonObject1.setBankLabel(tvTiedcardPersonalOpeningBank.getText().toString());
        jsonObject1.setBankReciver(etTiedcardPersonalName.getText().toString());
        if (etTiedcardPersonalBankAccount.getText().toString().length() == 0){
            jsonObject1.setBankAccount(etTiedcardPersonalBankAccount.getText().toString());
        }else{
            if (CheckIdCard.checkBankCard(etTiedcardPersonalBankAccount.getText().toString())) {
                jsonObject1.setBankAccount(etTiedcardPersonalBankAccount.getText().toString());
            } else {
                // Same rule as the company account, shown as a long toast.
                ToastUtil.showToast("收款账号不合法", Toast.LENGTH_LONG);
                return;
            }
        }

        jsonObject1.setBankName(tvTiedcardZhihangname2.getText().toString());
        mDataList.add(jsonObject1);
        // 转化为json字符串
        String json = new Gson().toJson(mDataList);
        // For example, with the company fields filled and the personal side blank, the array's
        // second object holds empty strings for label, payee, account and branch.
        bankSave(json);

    }

    /**
     * Posts the JSON array with its own OkHttpClient instead of OilApi.MyHttpUtils and passes
     * userId and token in the query string; replies arrive on an OkHttp background thread.
     */
    private void bankSave(String json) {
        String url = "https://app-backend.example/api/bank/save.json";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The full address, query included, goes through ServerUrl.of before OkHttp builds the
        // request.
        Request request = new Request.Builder()
                .url(net.t1234.tbo2.util.ServerUrl.of(url + "?" + "userId=" + getUserId() + "&" + "token=" + getUserToken()))
                .post(body) // 添加参数
                .build();

        // A new client is made for each call; enqueue returns at once and the callback runs off
        // the main thread.
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("保存银行", "onFailure: " + call);
                // Toasts have to run on the UI thread. If the fragment has been detached by now,
                // getActivity returns null and the result is dropped without a message.
                final Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is parsed here before the thread switch;
                // the Runnable then needs only the bean.
                final IsBankSaveSuccessBean bean = new Gson().fromJson(response.body().string(), IsBankSaveSuccessBean.class);
                final Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Success requires a non-null, non-empty data list whose first entry has
                        // returnStatus true; anything else shows the server's description.
                        if (bean.getData() != null && !bean.getData().isEmpty()
                                && bean.getData().get(0).isReturnStatus()) {
                            // The 提交审核 toast marks the saved accounts as submitted; the resulting
                            // review status is what inquiryUserMemberInfoRequest reads on the next
                            // resume.
                            ToastUtil.showToast("提交审核", Toast.LENGTH_LONG);
                        } else {
                            ToastUtil.showToast(bean.getRespDescription(), Toast.LENGTH_LONG);
                        }
                    }
                });
            }
        });
    }


    /**
     * Fills the form with the accounts already saved. Only the first data entry is read: company
     * comes from the first element of its list, personal from a single object.
     */
    private void banksAll() {
        //查询已保存的收款账户
        MyHttpUtilsInterface myHttpUtilsInterface = new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("bank", "onSuccess: " + s);
                PiFaBankBean piFaBankBean = new Gson().fromJson(s, PiFaBankBean.class);
                List<PiFaBankBean.DataBean> data = piFaBankBean.getData();
                // When data is null, the form keeps whatever the layout or the user put in it.
                if (data == null) return;
                // Each side is filled only when the server sent it, so a side missing from the
                // reply keeps its current text.
                if (data.get(0).getCompany() != null) {
                    etTiedcardCompanyName.setText(data.get(0).getCompany().get(0).getBankReciver());
                    etTiedcardCompanyBankAccount.setText(data.get(0).getCompany().get(0).getBankAccount());
                    tvTiedcardCompanyOpeningBank.setText(data.get(0).getCompany().get(0).getBankLabel());
                    tvTiedcardZhihangname.setText(data.get(0).getCompany().get(0).getBankName());
                }
                if (data.get(0).getPersonal() != null) {
                    // Personal is a single object while company is a list, so only the company
                    // side indexes get(0).
                    etTiedcardPersonalName.setText(data.get(0).getPersonal().getBankReciver());
                    etTiedcardPersonalBankAccount.setText(data.get(0).getPersonal().getBankAccount());
                    tvTiedcardPersonalOpeningBank.setText(data.get(0).getPersonal().getBankLabel());
                    tvTiedcardZhihangname2.setText(data.get(0).getPersonal().getBankName());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
            }

            @Override
            public void onAfter(String response, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        };
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());
        // The user id goes into the path and, through QueryBankAll, into the request parameters as
        // well.
        myHttpUtils.ipUtils(myHttpUtilsInterface, "https://app-backend.example/api/bank/all/" + getUserId() + ".json", OilApi.QueryBankAll(
                getUserId(),
                getUserToken()
        ));

    }


    // 对公
    private void showPicker1() {
        // 弹出的选择框
        OptionsPickerView build = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                // options1 indexes banks directly. This works because the picker list below is
                // built from banks in the same order; for example, choosing the third entry reads
                // banks.get(2).
                companyOpeningBank = banks.get(options1).getName();
                tvTiedcardCompanyOpeningBank.setText(companyOpeningBank);
            }
        })
                .build();
        // If the bank list has not arrived, setPicker is never called before show.
        if (banks != null) {
            List<String> arrayList = new ArrayList<>();
            for (int i = 0; i < banks.size(); i++) {
                arrayList.add(banks.get(i).getName());
            }
            build.setPicker(arrayList);
        }
        build.show();
    }

    // 对私
    private void showPicker2() {
        // 弹出的选择框
        OptionsPickerView build = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                // Same index mapping as showPicker1, but the result goes to the personal side.
                personalOpeningBank = banks.get(options1).getName();
                tvTiedcardPersonalOpeningBank.setText(personalOpeningBank);
            }
        })
                .build();
        if (banks != null) {
            List<String> arrayList = new ArrayList<>();
            for (int i = 0; i < banks.size(); i++) {
                arrayList.add(banks.get(i).getName());
            }
            build.setPicker(arrayList);
        }
        build.show();
    }

    private void initSpinnerPop1(View view) {
        ListViewAdaptWidth lv = view.findViewById(R.id.lv_pop);
        lv.setAdapter(new spinnerPopAdapter(getActivity(), companyOpeningBankList));
        //1 创建PopWindow 宽高为自适应
        pw = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置点击PopWindow外部可以消失
        pw.getContentView().measure(0, 0);
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);// 获取焦点
        pw.showAsDropDown(tvTiedcardCompanyOpeningBank, -150, 0);
        //6 为items设置点击事件
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                companyOpeningBank = companyOpeningBankList.get(position);
                tvTiedcardCompanyOpeningBank.setText(companyOpeningBank);
                pw.dismiss();
            }
        });

    }

    private void initSpinnerPop2(View view) {
        ListViewAdaptWidth lv = view.findViewById(R.id.lv_pop);
        lv.setAdapter(new spinnerPopAdapter(getActivity(), companyOpeningBankList));
        //1 创建PopWindow 宽高为自适应
        pw = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置点击PopWindow外部可以消失
        pw.getContentView().measure(0, 0);
        pw.setBackgroundDrawable(getResources().getDrawable(R.color.spinnerpop));
        pw.setFocusable(true);// 获取焦点
        pw.showAsDropDown(tvTiedcardPersonalOpeningBank, -150, 0);
        //6 为items设置点击事件
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                personalOpeningBank = companyOpeningBankList.get(position);
                tvTiedcardPersonalOpeningBank.setText(personalOpeningBank);
                pw.dismiss();
            }
        });

    }

    /**
     * Releases the ButterKnife binding made in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Reloading here keeps the lock state current after returning from JiesuoZhanghaoActivity,
     * which the confirm button opens.
     */
    @Override
    public void onResume() {
        super.onResume();
        inquiryUserMemberInfoRequest();
    }

    /**
     * Reads the review status from the first data element and sets the form's editability and the
     * confirm button label from it.
     */
    private void inquiryUserMemberInfoRequest() {
        MyHttpUtilsInterface myHttpUtilsInterface = new MyHttpUtilsInterface() {
            private int status;

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "onSuccess: " + s);

                PiFaUserMemberInfoBean piFaUserMemberInfoBean = new Gson().fromJson(s, PiFaUserMemberInfoBean.class);

                // This writes the anonymous callback's own status field, not the fragment's field
                // of the same name.
                status = piFaUserMemberInfoBean.getData().get(0).getStatus();
                // 0: 待审核
                // 1: 审核通过且没有被锁定
                // 2: 审核拒绝
                // 3: 解锁状态
                if (status == 1) {
                    // Status 1: the text fields stop taking focus, the bank rows stop responding,
                    // and the button label sends onViewClicked to the unlock path.
                    etTiedcardCompanyBankAccount.setFocusable(false);
                    etTiedcardCompanyName.setFocusable(false);
                    etTiedcardPersonalBankAccount.setFocusable(false);
                    etTiedcardPersonalName.setFocusable(false);
                    tvTiedcardZhihangname.setFocusable(false);
                    tvTiedcardZhihangname2.setFocusable(false);
                    llTiedcardCompanyOpeningBank.setClickable(false);
                    llTiedcardPersonalOpeningBank.setClickable(false);
                    btTiedcardConfrim.setText("解锁修改");
                } else {
                    // Every other status, including values outside 0 to 3, reopens the form; the
                    // label 上传 sends onViewClicked to validation and upload.
                    btTiedcardConfrim.setText("上传");
                    etTiedcardCompanyBankAccount.setFocusable(true);
                    etTiedcardCompanyName.setFocusable(true);
                    etTiedcardPersonalBankAccount.setFocusable(true);
                    etTiedcardPersonalName.setFocusable(true);
                    tvTiedcardZhihangname.setFocusable(true);
                    tvTiedcardZhihangname2.setFocusable(true);
                    llTiedcardCompanyOpeningBank.setClickable(true);
                    llTiedcardPersonalOpeningBank.setClickable(true);
                    // Only statuses 0, 2 and 3 show a toast; any other value except 1 unlocks the
                    // form without a message.
                    if (status == 0){
                        ToastUtil.showToast("会员信息已提交，请等待审核", Toast.LENGTH_LONG);
                    }else if (status == 2) {
                        ToastUtil.showToast("请修改后重新提交", Toast.LENGTH_LONG);
                    } else if (status == 3) {
                        ToastUtil.showToast("解锁状态，请修改后，重新提交审核", Toast.LENGTH_LONG);
                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
            }

            @Override
            public void onAfter(String response, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        };
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());
        myHttpUtils.ipUtils(myHttpUtilsInterface, "https://app-backend.example/api/user/member/info.json", OilApi.inquiryUserOrderList(getUserId(), getUserToken()));

    }

    private void postSaveMemberInfoRequest() {

        //提交网络,如果服务器返回某些状态码.直接退出到登陆界面
        final String CompanyName = etTiedcardCompanyName.getText().toString().trim();
        final String CompanyAccount = etTiedcardCompanyBankAccount.getText().toString().trim();
        final String CompanyBankLabel = tvTiedcardCompanyOpeningBank.getText().toString().trim();
        final String CompanyBank = tvTiedcardCompanyOpeningBank.getText().toString().trim().equals("请选择开户行") ? null : CompanyBankLabel; //开户行
        final String CompanyBankNo = etTiedcardCompanyOpeningBankNo.getText().toString().trim();
        final String PersonalName = etTiedcardPersonalName.getText().toString().trim();
        final String PersonalAccount = etTiedcardPersonalBankAccount.getText().toString().trim();
        final String PersonalBankLabel = tvTiedcardPersonalOpeningBank.getText().toString().trim();
        String PersonalBank = tvTiedcardPersonalOpeningBank.getText().toString().trim().equals("请选择开户行") ? null : PersonalBankLabel;
        final String PersonalBankNo = etTiedcardPersonalOpeningBankNo.getText().toString().trim();
        final String PersonalBankName = tvTiedcardZhihangname2.getText().toString().trim();
        final String CompanyBankName = tvTiedcardZhihangname.getText().toString().trim();


        MyHttpUtilsInterface myHttpUtilsInterface = new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type);

                    //是否成功
                    if (result.isSuccess()) {
                        //不为空
                        if (result.getData() != null) {

                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                ToastUtil.showToast("保存成功");
                            } else {
                                ToastUtil.showToast("保存失败");
                            }

                        }
                    } else {
                        //失败返回

                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        switch (respCode) {
                            case 1004:
                            case 1005:
                                SharedPreferences sharedPreferences = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                ToastUtil.showToast(respDescription);
                            case 0:
                                break;
                            default:
                                ToastUtil.showToast("保存失败");
                                break;
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {

                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        switch (respCode) {
                            case 1004:
                            case 1005:
                                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                ToastUtil.showToast(respDescription);
                            case 0:
                                break;
                            default:
                                ToastUtil.showToast("保存失败");
                                break;
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");

                    }

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
            }

            @Override
            public void onAfter(String response, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        };
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(myHttpUtilsInterface, "https://app-backend.example/api/user/member/save.json", OilApi.postSaveUserMember(
                getUserId(),
                CompanyName,
                CompanyAccount,
                CompanyBank,
                PersonalName ,
                PersonalAccount,
                PersonalBank,
                CompanyBankNo,
                PersonalBankNo,
                CompanyBankName,
                PersonalBankName,
                getUserToken()));
    }
    
    /**
     * Reads the token from the private "user" preferences. When the key is missing, the literal
     * string "null" is returned and sent as the token.
     */
    private String getUserToken() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        String user_token = sharedPreferences.getString("user_token", "null");
        return user_token;
    }

    /**
     * A missing user_id gives 0. Both getters call getActivity(), so they must run while the
     * fragment is attached.
     */
    private int getUserId() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        int user_id = sharedPreferences.getInt("user_id", 0);
        return user_id;
    }
}
