/*
 * Collects a member's company and personal payee bank details and up to three images, then sends
 * both to the server. onCreate starts four independent requests: member status, which locks or
 * unlocks the form and sets the confirm button's label; a bank name list kept for two option
 * pickers; saved bank details that prefill the fields; and saved image paths shown in the three
 * image views. Choosing an image runs through onActivityResult, compression and a multipart
 * upload, and the returned server path is stored in imagePath under "1", "2" or "3". Confirm
 * checks the fields, posts the bank data as JSON and saves the three image paths. Each request
 * reads the user id and token from the "user" preferences.
 */
package net.t1234.tbo2.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.nanchen.compresshelper.CompressHelper;
import com.nanchen.compresshelper.FileUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.aajhf.bean.PicsBean;
import net.t1234.tbo2.aajhf.bean.UpLoadiMGBean;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AllBanksBean;
import net.t1234.tbo2.bean.IsBankSaveSuccessBean;
import net.t1234.tbo2.bean.PiFaBankBean;
import net.t1234.tbo2.bean.PiFaUserMemberInfoBean;
import net.t1234.tbo2.bean.QueryImageBean;
import net.t1234.tbo2.bean.SaveImageBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.CheckIdCard;
import net.t1234.tbo2.util.DialogHelper;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The views are bound by ButterKnife, so each field below stays null until bind runs in onCreate.
 */
public class BangBankActivity extends AppCompatActivity {

    @BindView(R.id.ib_operation_back)
    ImageButton ibOBack;
    @BindView(R.id.tv_jump)
    TextView tvJump;
    @BindView(R.id.bt_tiedcard_confrim)
    Button btTiedcardConfrim;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.iv_image1)
    ImageView ivImage1;
    @BindView(R.id.iv_image2)
    ImageView ivImage2;
    @BindView(R.id.iv_image3)
    ImageView ivImage3;
    @BindView(R.id.upload1)
    LinearLayout upload1;
    @BindView(R.id.upload2)
    LinearLayout upload2;
    @BindView(R.id.upload3)
    LinearLayout upload3;
    @BindView(R.id.et_tiedcard_companyName)
    EditText etTiedcardCompanyName;
    @BindView(R.id.et_tiedcard_companyBankAccount)
    EditText etTiedcardCompanyBankAccount;
    @BindView(R.id.tv_tiedcard_companyOpeningBank)
    EditText tvTiedcardCompanyOpeningBank;
    @BindView(R.id.ll_tiedcard_companyOpeningBank)
    LinearLayout llTiedcardCompanyOpeningBank;
    @BindView(R.id.tv_tiedcard_zhihangname)
    EditText tvTiedcardZhihangname;
    @BindView(R.id.ll_tiedcard_zhihangname)
    LinearLayout llTiedcardZhihangname;
    @BindView(R.id.et_tiedcard_personalName)
    EditText etTiedcardPersonalName;
    @BindView(R.id.et_tiedcard_personalBankAccount)
    EditText etTiedcardPersonalBankAccount;
    @BindView(R.id.tv_tiedcard_personalOpeningBank)
    EditText tvTiedcardPersonalOpeningBank;
    @BindView(R.id.ll_tiedcard_personalOpeningBank)
    LinearLayout llTiedcardPersonalOpeningBank;
    @BindView(R.id.tv_tiedcard_zhihangname2)
    EditText tvTiedcardZhihangname2;
    @BindView(R.id.ll_tiedcard_zhihangname2)
    LinearLayout llTiedcardZhihangname2;
    /**
     * Names last chosen in the two bank pickers, written only by their selection listeners.
     */
    private String companyOpeningBank,personalOpeningBank;
    /**
     * Stays null until queryBanks succeeds, and stays null if that request fails.
     */
    private List<AllBanksBean.DataBean> banks;
    /**
     * A new dialog is created for each compressed image and dismissed by either upload callback.
     */
    private ProgressDialog dialog;
    /**
     * Compressed copy of oldFile, which is the file actually uploaded.
     */
    private File newFile;
    /**
     * Local file made from the content URI returned by the image chooser.
     */
    private File oldFile;
    /**
     * Kept as a field so the catch block in uploadFiles can still read the response code after a
     * later step throws.
     */
    private ResultBean<UpLoadiMGBean> Result;
    /**
     * Maps slot keys "1", "2" and "3" to server paths. saveFiles also writes queried fallback
     * paths into this same map.
     */
    private HashMap<String, String> imagePath;
    /**
     * Last result of queryFiles. saveFiles reads it to fill slots that were not uploaded in this
     * session.
     */
    private QueryImageBean queryImageBean;
    /**
     * Written after takePhoto returns. This is early enough because the chooser result only
     * arrives later, in onActivityResult. A value of 0 means no slot, so nothing is compressed.
     */
    private int imageCode=0;//1/2/3分别代表三张图
    /**
     * One request code serves all three slots; imageCode tells them apart.
     */
    private static final int PICK_IMAGE_REQUEST1 = 1;

    /**
     * The requests run in parallel and their responses can arrive in any order. Each one writes
     * only to its own views or fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bang_bank);
        // Must run after setContentView and before any request starts, because the callbacks write
        // to the bound views.
        ButterKnife.bind(this);

        //请求会员信息接口
        inquiryUserMemberInfoRequest();
        //请求银行列表信息
        queryBanks();
        //开始时赋值
        initData();
    }

    /**
     * imagePath is created before any upload can put into it. After that, the saved images and
     * saved bank details are requested.
     */
    private void initData() {

        // Underlines the link text by adding the underline flag to the view's paint.
        tvJump.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        imagePath = new HashMap<String, String>();
        queryFiles();

        banksAll();
    }

    //查询银行列表
    private void queryBanks() {
        // Fetches the bank list used by showPicker1 and showPicker2.
        OilApi.MyHttpUtils myHttpUtils=new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The response is parsed in full, and only its data list is kept.
                AllBanksBean allBanksBean = new Gson().fromJson(s, AllBanksBean.class);
                //获取银行列表
                banks = allBanksBean.getData();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        },"https://app-server.example/api/sys/bank.json",OilApi.QueryBankAll(getUserId_2(),getUserToken()));
    }
    //请求银行接口
    private void banksAll() {
        // Fetches the user's saved bank details and copies them into the form fields.
        OilApi.MyHttpUtils myHttpUtils=new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                PiFaBankBean piFaBankBean = new Gson().fromJson(s, PiFaBankBean.class);
                List<PiFaBankBean.DataBean> data1 = piFaBankBean.getData();
                // With no saved data the fields keep whatever the user has already typed.
                if (data1 == null || data1.isEmpty()) {
                    return;
                }
                // Company data is a list, and only its first entry fills the company fields.
                if (data1.get(0).getCompany() != null && !data1.get(0).getCompany().isEmpty()) {
                    etTiedcardCompanyName.setText(data1.get(0).getCompany().get(0).getBankReciver());
                    etTiedcardCompanyBankAccount.setText(data1.get(0).getCompany().get(0).getBankAccount());
                    tvTiedcardCompanyOpeningBank.setText(data1.get(0).getCompany().get(0).getBankLabel());
                    tvTiedcardZhihangname.setText(data1.get(0).getCompany().get(0).getBankName());
                }
                // Personal data is a single object, so it is applied directly after a null check.
                if (data1.get(0).getPersonal() != null) {
                    etTiedcardPersonalName.setText(data1.get(0).getPersonal().getBankReciver());
                    etTiedcardPersonalBankAccount.setText(data1.get(0).getPersonal().getBankAccount());
                    tvTiedcardPersonalOpeningBank.setText(data1.get(0).getPersonal().getBankLabel());
                    tvTiedcardZhihangname2.setText(data1.get(0).getPersonal().getBankName());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        },"https://app-server.example/api/bank/all/"+getUserId_2()+".json",OilApi.QueryBankAll(getUserId_2(),getUserToken()));
    }

    //请求会员信息接口
    private void inquiryUserMemberInfoRequest() {
        //内层禁用状态 0 正在审核 1正常启用 2修改被拒，请重新提交 3禁用，请修改后，重新提交审核
        OilApi.MyHttpUtils myHttpUtils=new OilApi.MyHttpUtils(this);
        // status lives in the anonymous callback, so it is set fresh on each response.
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            private int status;

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                PiFaUserMemberInfoBean piFaUserMemberInfoBean = new Gson().fromJson(s, PiFaUserMemberInfoBean.class);
                if (piFaUserMemberInfoBean == null || piFaUserMemberInfoBean.getData() == null ||
                        piFaUserMemberInfoBean.getData().isEmpty()) {
                    // An empty or unparsable response leaves the form in its default editable
                    // state with the default button label.
                    return;
                }
                // If reading the status throws NullPointerException, status becomes -1. That value
                // takes the editable branch with no toast.
                try {
                    status = piFaUserMemberInfoBean.getData().get(0).getStatus();
                } catch (NullPointerException ex) {
                    status = -1;
                }

                // Status 1 locks every input and click target. It also gives the button the unlock
                // label, which onViewClicked checks as a mode flag.
                if (status == 1) {
                    //禁止编辑
                    etTiedcardCompanyBankAccount.setFocusable(false);
                    etTiedcardCompanyName.setFocusable(false);
                    etTiedcardPersonalBankAccount.setFocusable(false);
                    etTiedcardPersonalName.setFocusable(false);
                    tvTiedcardZhihangname.setFocusable(false);
                    tvTiedcardZhihangname2.setFocusable(false);
                    //屏蔽点击事件
                    llTiedcardCompanyOpeningBank.setClickable(false);
                    llTiedcardPersonalOpeningBank.setClickable(false);
                    upload1.setClickable(false);
                    upload2.setClickable(false);
                    upload3.setClickable(false);
                    //修改文字
                    btTiedcardConfrim.setText("解锁修改");
                } else {
                    // Any status other than 1 makes the form editable and labels the button as
                    // upload. Only statuses 0, 2 and 3 also show a toast.
                    btTiedcardConfrim.setText("上传");
                    etTiedcardCompanyBankAccount.setFocusable(true);
                    etTiedcardCompanyName.setFocusable(true);
                    etTiedcardPersonalBankAccount.setFocusable(true);
                    etTiedcardPersonalName.setFocusable(true);
                    tvTiedcardZhihangname.setFocusable(true);
                    tvTiedcardZhihangname2.setFocusable(true);
                    //取消屏蔽点击事件
                    llTiedcardCompanyOpeningBank.setClickable(true);
                    llTiedcardPersonalOpeningBank.setClickable(true);
                    upload1.setClickable(true);
                    upload2.setClickable(true);
                    upload3.setClickable(true);

                    if (status == 0) {
                        ToastUtil.showToast("会员信息已提交，请等待审核", Toast.LENGTH_LONG);
                    } else if (status == 2) {
                        ToastUtil.showToast("请修改后重新提交", Toast.LENGTH_LONG);
                    } else if (status == 3){//被禁用
                        ToastUtil.showToast("解锁状态，请修改后，重新提交审核", Toast.LENGTH_LONG);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        },"https://app-server.example/api/user/member/info.json",OilApi.inquiryUserOrderList(getUserId_2(),getUserToken()));
    }


    @OnClick({R.id.ib_operation_back, R.id.tv_jump, R.id.bt_tiedcard_confrim, R.id.upload1, R.id.upload2, R.id.upload3,
    R.id.ll_tiedcard_companyOpeningBank,R.id.ll_tiedcard_personalOpeningBank})
    public void onViewClicked(View view) {
        // The two bank-row ids are registered above but have no case here, so clicks on them do
        // nothing in this method.
        switch (view.getId()) {
            case R.id.ib_operation_back:
                finish();
                break;
            case R.id.tv_jump:
                startActivity(new Intent(this, YouYiNewActivity.class));
                break;
            case R.id.bt_tiedcard_confrim:
                //判断子页面信息是否填完整，还有点击的事件情况判断
                if (btTiedcardConfrim.getText().toString().equals("解锁修改")) {
                    startActivity(new Intent(this, JiesuoZhanghaoActivity.class));
                } else {
                    // Each check fails only when both the company and the personal value are
                    // empty. For example, an empty company name with a filled personal name
                    // passes.
                    if (TextUtils.isEmpty(etTiedcardCompanyName.getText().toString()) &&
                            TextUtils.isEmpty(etTiedcardPersonalName.getText().toString())) {
                        ToastUtil.showToast("请填写收款户名");
                        return;
                    }
                    if (TextUtils.isEmpty(etTiedcardCompanyBankAccount.getText().toString()) &&
                            TextUtils.isEmpty(etTiedcardPersonalBankAccount.getText().toString())) {
                        ToastUtil.showToast("请填写收款帐号");
                        return;
                    }
                    if (TextUtils.isEmpty(tvTiedcardCompanyOpeningBank.getText().toString()) &&
                            TextUtils.isEmpty(tvTiedcardPersonalOpeningBank.getText().toString())) {
                        ToastUtil.showToast("请填写开户银行");
                        return;
                    }
                    //上传银行信息
                    getJson();
                    //上传图片路径
                    saveFiles(imagePath);
                }
                break;
            case R.id.upload1:
                // takePhoto uses the same request code for every slot; the next line records which
                // slot was tapped.
                takePhoto(PICK_IMAGE_REQUEST1);
                imageCode=1;
                break;
            case R.id.upload2:
                takePhoto(PICK_IMAGE_REQUEST1);
                imageCode=2;
                break;
            case R.id.upload3:
                takePhoto(PICK_IMAGE_REQUEST1);
                imageCode=3;
                break;
        }
    }

    /**
     * Builds a JSON array of two objects, company first and personal second, both using
     * CompanyBean. An empty account is sent as it is. A non-empty account must pass
     * CheckIdCard.checkBankCard, or the method returns without posting anything.
     */
    private void getJson() {
        ArrayList<PiFaBankBean.DataBean.CompanyBean> companyBeans = new ArrayList<>();
        companyBeans.clear();
        PiFaBankBean.DataBean.CompanyBean companyBean = new PiFaBankBean.DataBean.CompanyBean();
        companyBean.setBankLabel(tvTiedcardCompanyOpeningBank.getText().toString());
        companyBean.setBankReciver(etTiedcardCompanyName.getText().toString());
        if (etTiedcardCompanyBankAccount.getText().toString().length()==0){
            companyBean.setBankAccount(etTiedcardCompanyBankAccount.getText().toString());
        }else {
            if (CheckIdCard.checkBankCard(etTiedcardCompanyBankAccount.getText().toString())){
                companyBean.setBankAccount(etTiedcardCompanyBankAccount.getText().toString());
            }else {
                ToastUtil.showToast("收款账号不合法", Toast.LENGTH_LONG);
                return;
            }
        }
        companyBean.setBankName(tvTiedcardZhihangname.getText().toString());
        companyBeans.add(companyBean);

        PiFaBankBean.DataBean.CompanyBean personalBean = new PiFaBankBean.DataBean.CompanyBean();
        personalBean.setBankLabel(tvTiedcardPersonalOpeningBank.getText().toString());
        personalBean.setBankReciver(etTiedcardPersonalName.getText().toString());
        if (etTiedcardPersonalBankAccount.getText().toString().length()==0){
            personalBean.setBankAccount(etTiedcardPersonalBankAccount.getText().toString());
        }else{
            if (CheckIdCard.checkBankCard(etTiedcardPersonalBankAccount.getText().toString())){
                personalBean.setBankAccount(etTiedcardPersonalBankAccount.getText().toString());
            }else {
                ToastUtil.showToast("收款账号不合法", Toast.LENGTH_LONG);
                return;
            }
        }
        personalBean.setBankName(tvTiedcardZhihangname2.getText().toString());
        companyBeans.add(personalBean);
        Gson gson = new Gson();
        String json = gson.toJson(companyBeans);
        bankSave(json);
    }

    //保存银行信息接口
    private void bankSave(String json) {
        // Posts the raw JSON body with OkHttp directly. The user id and token are passed as query
        // parameters.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON,json);
        Request request = new Request.Builder()
                .url(net.t1234.tbo2.util.ServerUrl.of("https://app-server.example/api/bank/save.json?userId=" + getUserId_2() + "&token=" + getUserToken()))
                .post(body)
                .build();

        OkHttpClient okHttpClient = new OkHttpClient();

        // enqueue runs its callbacks on a background thread, which is why the toasts below go
        // through runOnUiThread.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged, so the user sees no message.
                Log.e("保存银行", "onFailure: " + call);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the background thread, before switching to the UI thread.
                String string = response.body().string();
                IsBankSaveSuccessBean isBankSaveSuccessBean = new Gson().fromJson(string, IsBankSaveSuccessBean.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Success requires the first data element to report returnStatus true. Any
                        // other reply shows the server's description instead.
                        if (isBankSaveSuccessBean.getData() != null && !isBankSaveSuccessBean.getData().isEmpty()
                                && isBankSaveSuccessBean.getData().get(0).isReturnStatus() == true) {
                            ToastUtil.showToast("提交审核", Toast.LENGTH_LONG);
                        } else {
                            ToastUtil.showToast(isBankSaveSuccessBean.getRespDescription(), Toast.LENGTH_LONG);
                        }
                    }
                });
            }
        });
    }

    /**
     * The listener looks up the chosen name by index in banks, so the options must be built from
     * that same list in the same order.
     */
    private void showPicker1() {
        OptionsPickerView build = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                companyOpeningBank=banks.get(options1).getName();
                tvTiedcardCompanyOpeningBank.setText(companyOpeningBank);
            }
        }).build();
        // If banks is still null, no options are set and an empty picker is shown.
        if (banks != null) {
            ArrayList<String> objects = new ArrayList<>();
            for (int i = 0; i < banks.size(); i++) {
                objects.add(banks.get(i).getName());
            }
            build.setPicker(objects);
        }
        build.show();
    }
    /**
     * Same as showPicker1, but it fills the personal opening-bank field.
     */
    private void showPicker2() {
        OptionsPickerView build = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                personalOpeningBank=banks.get(options1).getName();
                tvTiedcardPersonalOpeningBank.setText(personalOpeningBank);
            }
        }).build();
        if (banks != null) {
            ArrayList<String> objects = new ArrayList<>();
            for (int i = 0; i < banks.size(); i++) {
                objects.add(banks.get(i).getName());
            }
            build.setPicker(objects);
        }
        build.show();
    }

    private String getUserToken() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing token yields the text "null", which is then sent as the token.
        String user_token = sp.getString("user_token", "null");
        return user_token;
    }

    private int getUserId_2() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing id yields 0.
        int user_id = sp.getInt("user_id", 0);
        return user_id;
    }

    //从相册选择图片
    public void takePhoto(int PICK_IMAGE_REQUEST) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE_REQUEST1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes are ignored without a message.
        if (requestCode == PICK_IMAGE_REQUEST1 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                ToastUtil.showToast("Failed to open picture!");
                return;
            }
            try {
                // The library helper turns the returned content URI into a local File for
                // compression.
                oldFile = FileUtil.getTempFile(this, data.getData());
                // imageCode selects the target view for the upload. If it is still 0, no branch
                // runs and nothing is uploaded.
                if (imageCode == 1) {
                    compress(0, ivImage1);
                } else if (imageCode == 2) {
                    compress(0, ivImage2);
                } else if (imageCode == 3) {
                    compress(0, ivImage3);
                }
            } catch (Exception e) {
                ToastUtil.showToast("读取图片数据失败");
                e.printStackTrace();
            }
        }
    }

    //压缩图片并上传
    public void compress(int position, final ImageView imageView) {
        // Compresses oldFile into newFile, shows the progress dialog and uploads the result. The
        // position argument is not read.
        newFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(oldFile);
        dialog = DialogHelper.getProgressDialog(this, "头像上传中...");
        dialog.show();
        Bitmap bitmap = BitmapFactory.decodeFile(newFile.getPath());
        String url = "https://app-server.example/api/sys/pic/upload.json";
        //上传照片
        uploadFiles(url, newFile, imageView);
    }

    private void uploadFiles(String url, File file, final ImageView imageView) {
        // Multipart POST with the file in the "pic" part, plus the user id, token and type=2 in
        // the query string. The activity is used as the request tag.
        PostRequest params = OkGo.post(url + "?userId=" + getUserId_2() + "&token=" + getUserToken()+"&type="+2)
                .tag(BangBankActivity.this)
                .params("pic", file);
        params.execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // The dialog is closed on error, and no toast is shown.
                dialog.dismiss();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                dialog.dismiss();
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<UpLoadiMGBean>>() {
                    }.getType();
                    // If fromJson throws, this assignment never happens, so Result keeps the
                    // previous upload's response, if there was one.
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            // Only the first returned element is used. An empty list makes get(0)
                            // throw, which lands in the catch below.
                            UpLoadiMGBean upLoadiMGBean = Result.getData().get(0);
                            if (upLoadiMGBean.getPath() != null) {
                                if (!upLoadiMGBean.getPath().equals("")) {
                                    PicsBean picsBean = new PicsBean();
                                    picsBean.setPic(upLoadiMGBean.getPath());
                                    picsBean.setThumbPic(upLoadiMGBean.getThumbPath());
                                    picsBean.setPrefix(upLoadiMGBean.getPrefix());
                                    // The slot key comes from the ImageView that was passed in,
                                    // not from imageCode. For example, uploading into ivImage2
                                    // stores the path under "2".
                                    if (ivImage1.getId() == imageView.getId()) {
                                        imagePath.put("1", upLoadiMGBean.getPath());
                                    } else if (ivImage2.getId() == imageView.getId()) {
                                        imagePath.put("2", upLoadiMGBean.getPath());
                                    } else if (ivImage3.getId() == imageView.getId()) {
                                        imagePath.put("3", upLoadiMGBean.getPath());
                                    }
                                    // The image is displayed from prefix plus path, while
                                    // imagePath keeps only the path.
                                    Glide.with(getBaseContext())
                                            .load(upLoadiMGBean.getPrefix() + upLoadiMGBean.getPath())
                                            .into(imageView);
                                    ToastUtil.showToast("上传成功");
                                } else {
                                    ToastUtil.showToast("上传失败");
                                }
                            } else {
                                ToastUtil.showToast("上传失败");
                            }
                        }
                    } else {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        // Codes 1004 and 1005 clear every "user" preference and open MainActivity.
                        // Code 1 shows the server's description, code 0 shows nothing, and any
                        // other code shows a generic save failure.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit1 = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit1.clear();
                            edit1.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) ToastUtil.showToast(respDescription);
                        else if (respCode == 0) {
                        } else ToastUtil.showToast("保存失败");
                    }
                } catch (Exception e2) {
                    // Repeats the response-code handling after an exception. If no response was
                    // ever parsed, it shows a network error instead.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit1 = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit1.clear();
                            edit1.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) ToastUtil.showToast(respDescription);
                        else if (respCode == 0) {
                        } else ToastUtil.showToast("保存失败");
                        e2.printStackTrace();
                    } else ToastUtil.showToast("网络错误,请检查网络连接");
                }
            }
        });
    }
    //保存三张图片路径
    private void saveFiles(HashMap<String,String> map){
        // Fills each slot missing from map with the queried path for that slot. For example, if
        // only "2" was uploaded, "1" and "3" come from pic1 and pic3. Because map is imagePath
        // itself, these fallbacks stay for later confirms.
        boolean hasQuery = queryImageBean != null && queryImageBean.getData() != null
                && !queryImageBean.getData().isEmpty();
        if (!map.containsKey("1") && hasQuery){
            map.put("1",queryImageBean.getData().get(0).getPic1());
        }
        if (!map.containsKey("2") && hasQuery){
            map.put("2",queryImageBean.getData().get(0).getPic2());
        }
        if (!map.containsKey("3") && hasQuery){
            map.put("3",queryImageBean.getData().get(0).getPic3());
        }

        OilApi.MyHttpUtils myHttpUtils=new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("dev", "saveFiles_onSuccess: "+s);
                SaveImageBean saveImageBean = new Gson().fromJson(s, SaveImageBean.class);
                if (saveImageBean == null) {
                    return;
                }
                // Only a first element with returnStatus true shows a message. Every other reply
                // only produces the log line above.
                if (saveImageBean.getData() != null && !saveImageBean.getData().isEmpty()
                        && saveImageBean.getData().get(0).isReturnStatus() == true) {
                    ToastUtil.showToast("保存成功", Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        },"https://app-server.example/api/user/member/pic/save.json?path=" + map.get("1") + "&path=" + map.get("2") + "&path=" + map.get("3")
                ,OilApi.inquiryUserSaveImagePath(getUserId_2(),getUserToken()));
    }

    /**
     * Loads previously saved images into the three views and keeps the response for saveFiles.
     */
    private void queryFiles() {
        //请求回填路径接口
        OilApi.MyHttpUtils myHttpUtils=new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                        // Assigned before the emptiness check, so saveFiles also sees a response
                        // that has no data.
                        queryImageBean = new Gson().fromJson(s, QueryImageBean.class);
                        if (queryImageBean == null || queryImageBean.getData() == null || queryImageBean.getData().isEmpty()) {
                            return;
                        }
                        // Each non-null path is loaded as the server prefix plus the path into the
                        // view for its slot. Null paths leave that view unchanged.
                        if (queryImageBean.getData().get(0).getPic1() != null) {
                            Glide.with(getBaseContext())
                                    .load(queryImageBean.getData().get(0).getServer() + queryImageBean.getData().get(0).getPic1())
                                    .into(ivImage1);
                        }

                        if (queryImageBean.getData().get(0).getPic2() != null) {
                            Glide.with(getBaseContext())
                                    .load(queryImageBean.getData().get(0).getServer() + queryImageBean.getData().get(0).getPic2())
                                    .into(ivImage2);
                        }

                        if (queryImageBean.getData().get(0).getPic3() != null) {
                            Glide.with(getBaseContext())
                                    .load(queryImageBean.getData().get(0).getServer() + queryImageBean.getData().get(0).getPic3())
                                    .into(ivImage3);
                        }
                    }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        },"https://app-server.example/api/user/member/pics.json",OilApi.inquiryUserOrderList(getUserId_2(),getUserToken()));
    }
    //隐藏输入法
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard is hidden when the touch falls outside the focused EditText.
        // The event is still dispatched normally, so the touched view also receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Any other action goes to the window first and then to onTouchEvent.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when an EditText has focus and the touch is outside its window bounds. The
     * bounds are open, so a touch exactly on an edge counts as outside. For example, an EditText
     * at left 100, top 400, width 300 and height 80 contains x in (100, 400) and y in (400, 480),
     * so a touch at (50, 420) returns true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        // With no focus, or focus on a non-EditText, the keyboard is left alone.
        return false;
    }
}
