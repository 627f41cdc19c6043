/*
 * Runs the member settings screen. It loads account flags from the "user" SharedPreferences into
 * switches and row visibility, opens the info and password screens, and logs out by clearing those
 * preferences. Picking a gallery image copies it to a temp file, compresses it, previews it in the
 * round avatar and uploads it with OkGo; an accepted reply stores the new avatar URL under
 * user_header. Toggling the bulk-purchase or oil switch posts a function-switch request, and an
 * accepted reply writes the new flag back to preferences. Version checking, the update dialogs and
 * a DownloadManager observer share the materialDialog and lastDownloadId fields, and replies are
 * parsed with Gson into a ResultBean.
 */
package net.t1234.tbo2.activity;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.nanchen.compresshelper.CompressHelper;
import com.nanchen.compresshelper.FileUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.aajhf.bean.PicsBean;
import net.t1234.tbo2.aajhf.bean.UpLoadiMGBean;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.VersionBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.DialogHelper;
import net.t1234.tbo2.util.DownloadUtils;
import net.t1234.tbo2.util.ImageUtil;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.CircleImageView;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The back button always finishes with result code 788, whatever the bulk-purchase flag holds.
 */
public class HuiYuanSetActivity extends BaseActivity {
    public static final String DOWNLOAD_ID = "download_id";
    public static final Uri CONTENT_URI =
            Uri.parse("content://downloads/my_downloads");
    @BindView(R.id.touXiang)
    CircleImageView touXiang;
    @BindView(R.id.touxiang)
    LinearLayout touxiang;
    @BindView(R.id.ll_set_xiugaimima)
    LinearLayout llSetXiugaimima;
    @BindView(R.id.ll_set_qiyou)
    LinearLayout llSetQiyou;
    @BindView(R.id.ll_set_dazongcaigou)
    LinearLayout llSetDazongcaigou;
    @BindView(R.id.ll_set_banquanshengming)
    LinearLayout llSetBanquanshengming;
    @BindView(R.id.ll_set_banquanshengming_xiahuaxian)
    TextView llSetBanquanshengmingXiahuaxian;
    @BindView(R.id.ll_set_yonghuxieyi)
    LinearLayout llSetYonghuxieyi;
    @BindView(R.id.ll_set_yonghuxieyi_xiahuaxian)
    TextView llSetYonghuxieyiXiahuaxian;
    @BindView(R.id.sw_set_qiyou)
    Switch swSetQiyou;
    @BindView(R.id.sw_set_dazongcaigou)
    Switch swSetDazongcaigou;
    @BindView(R.id.sw_set_xindantishiyin)
    Switch swSetXindantishiyin;
    @BindView(R.id.ll_set_aboutus)
    LinearLayout llSetAboutus;
    @BindView(R.id.tv_set_aboutus_fengexian)
    TextView tvSetAboutusFengexian;
    @BindView(R.id.ll_set_banquanxinxi)
    LinearLayout llSetBanquanxinxi;
    @BindView(R.id.ll_set_xindantishiyin)
    LinearLayout llSetXindantishiyin;
    @BindView(R.id.huiyuanset_ib_back)
    ImageButton huiyuansetIbBack;
    @BindView(R.id.confirmrevise)
    Button confirmrevise;
    @BindView(R.id.ll_set_abouttbo)
    LinearLayout llSetAbouttbo;
    /**
     * Created once by showDownLoad and then reused; the download observer writes progress into it
     * and dismisses it at 100.
     */
    private MaterialDialog materialDialog;
    /**
     * Upload progress dialog, shown in compress and dismissed in both the error and success
     * callbacks of uploadFiles.
     */
    private ProgressDialog dialog;
    private List<VersionBean> versionBeanList;
    /**
     * Shared by the version check and the function-switch reply; each parse overwrites it, and the
     * catch branches read whatever it holds at that moment.
     */
    private ResultBean result;
    /**
     * The requested switch value, 1 for on and 0 for off. It is set before each switch request and
     * is read again when the reply arrives to decide which value gets stored.
     */
    private int status;
    /**
     * Mirrors the stored user_bulkPurchase flag, 0 or 1; it is updated only after the server
     * accepts a change.
     */
    private int isbulkPurchase;
    /**
     * Mirrors the stored user_fnAddOil flag; it stays at its default 0 when the stored value is
     * not "0" and the user type is not 1.
     */
    private int isfnAddOil;
    private int switchllaboutTbo;
    /**
     * Set by checkVersion to the id of the matching version entry, and used by
     * DownloadChangeObserver as the DownloadManager query id.
     */
    private int lastDownloadId;
    /**
     * Request code that onActivityResult matches to recognise the gallery pick.
     */
    private static final int PICK_IMAGE_REQUEST1 = 1;
    /**
     * oldFile is the temp copy of the picked image and newFile is its compressed version, which is
     * both previewed and uploaded.
     */
    private File oldFile, newFile;
    /**
     * Upload reply, kept apart from result so an upload cannot overwrite the switch or version
     * reply.
     */
    private ResultBean<UpLoadiMGBean> Result;
    private DownloadChangeObserver downloadObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, which reads the bound switches and rows.
        ButterKnife.bind(this);
        initView();// 初始化视图与数据
        Log.d("headPic", "onCreateView: " + getUserHeader());
        // When no avatar was saved, getUserHeader returns the literal string "null", so the
        // drawable passed here is the only image the loader has.
        ImageUtil.loadImageJhf(getUserHeader(), touXiang, R.drawable.testusericon);

        // The avatar row and the avatar image both open the same gallery picker.
        touxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
        touXiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });

        getTouXiang();
    }

    private void initView() {
        UserisbulkPurchase();//个性化功能
        UserisfnAddOil();
    }

    public void takePhoto() {

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);//打开相册
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE_REQUEST1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//将返回的图片的url转化为file型
        // A cancelled pick or any other request code is ignored with no message.
        if (requestCode == PICK_IMAGE_REQUEST1 && resultCode == RESULT_OK) {
            if (data == null) {
                ToastUtil.showToast("Failed to open picture!");
                return;
            }
            try {

                // Copies the content Uri into a temp file because compressToFile works on a File.
                // An unreadable Uri throws and ends in the catch toast, and no upload starts.
                oldFile = FileUtil.getTempFile(HuiYuanSetActivity.this, data.getData());
                compress(0);


            } catch (Exception e) {
                ToastUtil.showToast("读取图片数据失败");
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs compression, the progress dialog, the local preview and the upload in that order, all
     * on the calling thread up to the asynchronous upload.
     */
    public void compress(int k) {

        //压缩方法
        newFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(oldFile);
        // Must be shown before uploadFiles, because its callbacks dismiss this same field.
        dialog = DialogHelper.getProgressDialog(this, "头像上传中...");
        dialog.show();

        // The preview comes from the local compressed file before the server answers. Only the
        // null-path failure branch restores the stored avatar afterward.
        Bitmap bitmap = BitmapFactory.decodeFile(newFile.getPath());
        touXiang.setImageBitmap(bitmap);

        //上传
        uploadFiles("https://api.app.example/api/sys/pic/upload.json",
                newFile, k);
    }

    /**
     * A stored "0" turns the oil switch off. Any other value, including the "null" default for a
     * missing key, turns it on only for user type 1; for other types the switch and field stay as
     * they are.
     */
    private void UserisfnAddOil() {
        String fnAddOil = getUserInfo("fnAddOil");
        if (fnAddOil.equals("0")) {
            isfnAddOil = 0;
            swSetQiyou.setChecked(false);
        } else if (getUserType() == 1) {
            isfnAddOil = 1;
            swSetQiyou.setChecked(true);
        }
    }

    /**
     * A missing key reads as "null", which is not "0", so bulk purchase shows as on by default.
     */
    private void UserisbulkPurchase() {
        String bulkPurchase = getUserInfo("bulkPurchase");
        if (bulkPurchase.equals("0")) {
            isbulkPurchase = 0;
            swSetDazongcaigou.setChecked(false);
        } else {
            isbulkPurchase = 1;
            swSetDazongcaigou.setChecked(true);
        }

        // The type-6 check that follows decides the final visibility of the bulk-purchase row, so
        // its GONE here is always overridden. Type 1 shows only the oil row, type 6 shows only the
        // bulk row, and any other type hides both.
        if (getUserType() == 1) {
            llSetQiyou.setVisibility(View.VISIBLE);
            llSetDazongcaigou.setVisibility(View.GONE);
        } else {
            llSetQiyou.setVisibility(View.GONE);
            llSetDazongcaigou.setVisibility(View.GONE);
        }

        if (getUserType() == 6) {
            llSetDazongcaigou.setVisibility(View.VISIBLE);
        } else {
            llSetDazongcaigou.setVisibility(View.GONE);
        }

        switchllaboutTbo = 0;

    }

    public int getUserType() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        // Stored as a string and parsed here, so a value that is not a number throws
        // NumberFormatException to the caller. A missing key gives 0.
        int userType = Integer.valueOf(sharedPreferences.getString("user_type", "0")).intValue();
        return userType;
    }

    public String getUserInfo(String info) {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        // Keys are the argument prefixed with "user_"; a missing key returns the four-letter
        // string "null", not Java null.
        String userInfo = sharedPreferences.getString("user_" + info, "null");
        return userInfo;
    }

    private void showTips() {//退出用户账号提示
        new AlertDialog.Builder(HuiYuanSetActivity.this)
                .setTitle("提醒")
                .setMessage("确定退出当前账户吗？")
                //点击确定响应事件
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // commit writes synchronously, so every stored user value is gone before
                        // LoginActivity starts.
                        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.clear();
                        editor.commit();
                        Intent intent = new Intent(HuiYuanSetActivity.this, LoginActivity.class);
                        startActivity(intent);
                        // Removes the settings screen so the user cannot navigate back to it after
                        // logging out.
                        finish();
                    }
                })
                //设置取消按钮
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //点击取消按钮之后不做处理

                    }
                })
                .create()
                .show();
    }

    @OnClick({R.id.ll_set_abouttbo, R.id.ll_set_aboutus, R.id.ll_set_yonghuxieyi, R.id.ll_set_banquanshengming, R.id.ll_set_xiugaimima, R.id.ll_set_banquanxinxi, R.id.ll_set_yinsizhengce, R.id.sw_set_dazongcaigou, R.id.sw_set_xindantishiyin, R.id.confirmrevise, R.id.huiyuanset_ib_back})
    public void onViewClicked(View view) {
        // Ids bound in the annotation but given no case here do nothing when clicked.
        switch (view.getId()) {
            case R.id.ll_set_abouttbo:
                Intent navigationintent =
                        new Intent(HuiYuanSetActivity.this, GuanyuWomenActivity.class);
                startActivity(navigationintent);

                break;
            case R.id.ll_set_aboutus:
                Intent baoyuanintent =
                        new Intent(HuiYuanSetActivity.this, GuanyuWomenActivity.class);
                startActivity(baoyuanintent);

                break;
            case R.id.ll_set_yonghuxieyi:
                Intent yonghuxieyiintent =
                        new Intent(HuiYuanSetActivity.this, YonghuXieyiActivity.class);
                startActivity(yonghuxieyiintent);
                break;
            case R.id.ll_set_banquanshengming:
                Intent banquanshengmingintent =
                        new Intent(HuiYuanSetActivity.this, BanquanShengmingActivity.class);
                startActivity(banquanshengmingintent);
                break;

            case R.id.ll_set_xiugaimima:
                Intent xiugaimimaintent =
                        new Intent(HuiYuanSetActivity.this, XiugaiMimaActivity.class);
                startActivity(xiugaimimaintent);
                break;
            case R.id.ll_set_banquanxinxi:
                Intent banquanxinxiintent =
                        new Intent(HuiYuanSetActivity.this, AboutUsActivity.class);
                startActivity(banquanxinxiintent);
                break;
            case R.id.ll_set_yinsizhengce:
                Intent yinsizhengceintent =
                        new Intent(HuiYuanSetActivity.this, YinsizhengceActivity.class);
                startActivity(yinsizhengceintent);
                break;
            case R.id.sw_set_dazongcaigou:

                // status is set before the request because both the request arguments and the
                // reply handler read it. Both branches send function 1; only status differs.
                if (swSetDazongcaigou.isChecked()) {
                    status = 1;
                    postUserFunctionSwitchRequest(1);//控制用户是否是大宗采购功能
                } else {
                    status = 0;
                    postUserFunctionSwitchRequest(1);//控制用户是否是大宗采购功能
                }

                break;
            case R.id.confirmrevise: {
                showTips();
                break;
            }
            case R.id.huiyuanset_ib_back:
                // Both branches return the same 788 code and finish.
                if (isbulkPurchase == 1) {
                    setResult(788);//自定义返回码
                    finish();

                } else {
                    setResult(788);//自定义返回码
                    finish();
                }

                break;
        }
    }

    /**
     * Separate handler for the oil switch, overloaded with no View parameter.
     */
    @OnClick(R.id.sw_set_qiyou)
    public void onViewClicked() {
        if (swSetQiyou.isChecked()) {
            // If the switch is turned on by a user whose type is not 1, no request is sent and
            // nothing is stored, although the switch stays checked.
            if (getUserType() == 1) {
                status = 1;
                postUserFunctionSwitchRequest(2);
            }
        } else {
            status = 0;
            postUserFunctionSwitchRequest(2);
        }
    }

    /**
     * 检查版本
     */
    private void checkVersionUpdate() {//普通的get请求

        // Sends a GET through the OilApi helper, parses the reply as ResultBean<VersionBean> and
        // hands the list to checkVersion.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(HuiYuanSetActivity.this);
        myHttpUtils.ipUtilsByGet(
                new MyHttpUtilsInterface() {
                    @Override
                    public void onStart(BaseRequest request) {

                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {

                            Gson gson = new Gson();
                            Type type = new TypeToken<ResultBean<VersionBean>>() {
                            }.getType();
                            result = gson.fromJson(s, type);


                            if (result.isSuccess()) {
                                versionBeanList = result.getData();

                                checkVersion(versionBeanList);
                                // Runs after checkVersion. An empty list makes get(0) throw, and
                                // the catch below then handles the reply by its response code.
                                Log.e("版本", String.valueOf(versionBeanList.get(0).getId()));
                            } else {
                                int respCode = result.getRespCode();
                                String respDescription = result.getRespDescription();
                                // Codes 1004 and 1005 clear the stored user and open MainActivity
                                // without finishing this screen. Code 1 and all other codes both
                                // toast the server's description.
                                if (respCode == 1004 || respCode == 1005) {
                                    SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sp.edit();
                                    editor.clear();
                                    editor.commit();
                                    Intent intent = new Intent(HuiYuanSetActivity.this, MainActivity.class);
                                    startActivity(intent);
                                } else if (respCode == 1) { //错误信息提示
                                    ToastUtil.showToast(respDescription);

                                } else {
                                    ToastUtil.showToast(respDescription);

                                }
                            }
                        } catch (Exception e) {
                            //数据解析异常 可能是 json 解析异常
                            if (result != null) {
                                // Reached when parsing or a later step throws. Because result is a
                                // field, a failed fromJson leaves whatever an earlier reply stored
                                // there. It is null only if nothing was ever parsed, and that case
                                // is reported as a network error.
                                int respCode = result.getRespCode();
                                String respDescription = result.getRespDescription();
                                if (respCode == 1004 || respCode == 1005) {
                                    SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sp.edit();
                                    editor.clear();
                                    editor.commit();
                                    Intent intent = new Intent(HuiYuanSetActivity.this, MainActivity.class);
                                    startActivity(intent);
                                } else if (respCode == 1) { //错误信息提示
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
                }, "https://files.app.example/param/version/android.json",
                OilApi.checkVersionUpdate());
    }

    /**
     * 切换用户个性化功能开关（1：大宗采购，2：企油）
     */
    private void postUserFunctionSwitchRequest(final int function) {

        // The request arguments are fixed now: the stored user id and token, the function code and
        // the current status.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(HuiYuanSetActivity.this);
        myHttpUtils.ipUtils(
                new MyHttpUtilsInterface() {
                    @Override
                    public void onStart(BaseRequest request) {

                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                            }.getType();
                            result = gson.fromJson(s, type);
                            if (result.isSuccess()) {
                                if (result.getData() != null) {
                                    // Only the first element's returnStatus decides success. A
                                    // non-null but empty list throws here and goes to the catch
                                    // branch.
                                    if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                        // status is read at reply time, so it must still hold the
                                        // requested value when the response arrives.
                                        if (status == 0) {
                                            if (function == 1) {
                                                storagebulkPurchase(0);
                                                isbulkPurchase = 0;
                                            } else if (function == 2) {
                                                storagefnAddOil(0);
                                                isfnAddOil = 0;
                                            }
                                        } else {
                                            if (function == 1) {
                                                storagebulkPurchase(1);
                                                isbulkPurchase = 1;
                                            } else if (function == 2) {
                                                storagefnAddOil(1);
                                                isfnAddOil = 1;
                                            }
                                        }
                                        ToastUtil.showToast("设置成功");
                                    } else {
                                        ToastUtil.showToast("设置失败");

                                    }
                                }
                            } else {
                                // On a failed reply, code 0 is silent, code 1 shows the server
                                // text, 1004 or 1005 clears the stored user and opens
                                // MainActivity, and any other code shows a generic save-failed
                                // toast.
                                int respCode = result.getRespCode();
                                String respDescription = result.getRespDescription();
                                if (respCode == 1004 || respCode == 1005) {
                                    SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sp.edit();
                                    editor.clear();
                                    editor.commit();
                                    Intent intent = new Intent(HuiYuanSetActivity.this, MainActivity.class);
                                    startActivity(intent);
                                } else if (respCode == 1) { //错误信息提示
                                    ToastUtil.showToast(respDescription);

                                } else if (respCode == 0) {
                                } else {
                                    ToastUtil.showToast("保存失败");
                                }
                            }
                        } catch (Exception e) {
                            //数据解析异常 可能是 json 解析异常
                            if (result != null) {
                                int respCode = result.getRespCode();
                                String respDescription = result.getRespDescription();
                                if (respCode == 1004 || respCode == 1005) {
                                    SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sp.edit();
                                    editor.clear();
                                    editor.commit();
                                    Intent intent = new Intent(HuiYuanSetActivity.this, MainActivity.class);
                                    startActivity(intent);
                                } else if (respCode == 1) { //错误信息提示
                                    ToastUtil.showToast(respDescription);

                                } else if (respCode == 0) {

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
                    public void onAfter(String s, Exception e) {

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // A transport failure is only logged. The switch keeps its new visual
                        // state, while the preferences and mirror fields keep the old value.
                        Log.e("请求失败:", e.toString());
                    }
                }, "https://api.app.example/api/user/function/switch.json",
                OilApi.userSwitchFunction(getUserId_2(), function, status, getUserToken()));
    }


    /**
     * Each entry is checked on its own, so every entry whose version string differs from the
     * installed name shows its own up-to-date toast. Example: installed name "2.1" and code 21,
     * entries {"2.0", id 20} and {"2.1", id 22, force 0}; the first entry toasts, and the second
     * has 22 > 21, so it opens the optional-update dialog with its URL.
     */
    private void checkVersion(List<VersionBean> allversionBeanList) {
        int size = allversionBeanList.size();

        for (int i = 0; i < size; i++) {//循环遍历所有最新版本
            try {
                String versionName = getVersionName();

                String version = allversionBeanList.get(i).getVersion();
                int versionCode = getVersionCode();
                if (versionName.equals(version))
                {
                    VersionBean latestVersionBean = allversionBeanList.get(i);

                    // The entry id is compared with the installed versionCode, so the server's id
                    // field plays the part of a version code.
                    lastDownloadId = latestVersionBean.getId();
                    if (lastDownloadId > versionCode)  //版本号比当前本地版本大时：1.更新 2.不更新
                    {
                        if (latestVersionBean.getForce() == 1) {
                            showUpdateMakeSureTip1(latestVersionBean.getUrl());//强制更新
                        } else if (latestVersionBean.getForce() == 0) {
                            showUpdateMakeSureTip2(latestVersionBean.getUrl());
                        }
                        // This log runs in both force branches, and also when force is neither 0
                        // nor 1, in which case no dialog appears.
                        Log.e("版本", "没有大于本地id的记录");
                    } else {
                        ToastUtil.showToast("当前已是最新版本");
                    }
                } else {
                    ToastUtil.showToast("当前已是最新版本");
                }
            } catch (Exception e) {
                // A PackageManager failure on one entry is logged, and the loop moves on to the
                // next entry.
                e.printStackTrace();
            }
        }
    }

    /**
     * Flag 0 asks for the basic PackageInfo of this app's own package; the versionName is matched
     * against entry version strings.
     */
    private String getVersionName() throws Exception {
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        String versionName = packInfo.versionName;
        Log.e("TAG", "版本号" + packInfo.versionCode);
        Log.e("TAG", "版本名" + packInfo.versionName);


        return versionName;
    }

    /**
     * Returns the integer versionCode that checkVersion compares against entry ids.
     */
    private int getVersionCode() throws Exception {
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        int versioncode = packInfo.versionCode;
        Log.e("TAG", "版本号" + packInfo.versionCode);
        Log.e("TAG", "版本名" + packInfo.versionName);


        return versioncode;
    }


    /**
     * 显示版本更新提示
     */
    private void showUpdateMakeSureTip1(final String url) {
        // Dialog for force = 1. show() comes first so the window exists, and then setContentView
        // replaces the default content with the custom layout.
        final AlertDialog dialog = new AlertDialog.Builder(HuiYuanSetActivity.this).create();
        dialog.show();
        Window window = dialog.getWindow();

        //设置内容
        window.setContentView(R.layout.dialog_checkversion1);

        //设置标题
        TextView titleTv = (TextView) window.findViewById(R.id.tv_dialog_title);
        titleTv.setText("版本更新");

        //设置信息
        TextView messageTV = (TextView) window.findViewById(R.id.tv_dialog_message);

        //设置取消按钮
        Button cancelBtn = (Button) window.findViewById(R.id.dialog_cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击按钮之后响应的事件
                dialog.dismiss();
            }
        });
        //设置确定按钮
        Button sureBtn = (Button) window.findViewById(R.id.dialog_sure);
        // In this dialog both buttons only dismiss it; no download is started from here.
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        messageTV.setText("有新的版本");
    }

    /**** 显示版本更新提示 ****/
    private void showUpdateMakeSureTip2(final String url) {
        // Dialog for force = 0, built the same way but with a layout whose confirm button starts
        // the download.
        final AlertDialog dialog = new AlertDialog.Builder(HuiYuanSetActivity.this).create();
        dialog.show();
        Window window = dialog.getWindow();

        //设置内容
        window.setContentView(R.layout.dialog_pickup);

        //设置标题
        TextView titleTv = (TextView) window.findViewById(R.id.tv_dialog_title);
        titleTv.setText("版本更新");

        //设置信息
        TextView messageTV = (TextView) window.findViewById(R.id.tv_dialog_message);

        //设置取消按钮
        Button cancelBtn = (Button) window.findViewById(R.id.dialog_cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击按钮之后响应的事件
                dialog.dismiss();
            }
        });
        //设置确定按钮
        Button sureBtn = (Button) window.findViewById(R.id.dialog_sure);
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // Dismisses first so the update prompt does not stay under the progress dialog.
                showDownLoad(url);
            }
        });
        messageTV.setText("有新的版本,是否更新?");
    }

    /**
     * The progress dialog is determinate with a maximum of 100 and cannot be cancelled. A later
     * call reuses the existing instance and does not call show() on it again.
     */
    private void showDownLoad(String url) {

        String show = "正在下载安装包，请稍候";
        String title = "版本升级";
        if (materialDialog == null) {
            materialDialog =
                    new MaterialDialog.Builder(HuiYuanSetActivity.this)
                            .title(title)
                            .content(show)
                            .progress(false, 100, false)
                            .cancelable(false)
                            .show();
        }
        // Passes the URL, the file name "tbo.apk" and the shared progress dialog to DownloadUtils.
        DownloadUtils downloadUtils =
                new DownloadUtils(HuiYuanSetActivity.this, url, "tbo.apk", materialDialog);
    }

    /**
     * When notified, looks up the DownloadManager entry for lastDownloadId and copies its byte
     * counts into materialDialog as a percentage.
     */
    class DownloadChangeObserver extends ContentObserver {
        public DownloadChangeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(lastDownloadId);
            DownloadManager dManager =
                    (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            Cursor cur = dManager.query(query);
            // A null cursor or no matching row leaves the dialog unchanged.
            if (cur != null && cur.moveToFirst()) {
                int columnTotalSize = cur.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                int columnDownloadSize = cur.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                int total = cur.getInt(columnTotalSize);
                int down = cur.getInt(columnDownloadSize);
                // Example: 512 bytes of 2048 gives 0.25 × 100 = 25.
                int progress = Math.round(down / (float) total * 100);
                materialDialog.setProgress(progress);
                // Dismisses the dialog only at exactly 100 percent.
                if (progress == 100) {
                    materialDialog.dismiss();
                }
            }
        }
    }


    /**
     * Posts the compressed avatar as the multipart parameter "pic", with the user id, the token
     * and type=3 in the query string. tag(this) lets OkGo find and cancel this request by the
     * activity.
     */
    private void uploadFiles(String url, final File file, final int k) {
        String user_id = getUserId_2() + "";
        String user_token = getUserToken();
        PostRequest postRequest =
                OkGo.<String>post(url + "?userId=" + user_id + "&token=" + user_token + "&type=3")
                        .tag(this)
                        .params("pic", file);
        postRequest.execute(
                new StringCallback() {


                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Dismissed before parsing so the progress dialog closes on every path,
                        // including a parse failure.
                        dialog.dismiss();
                        try {

                            Gson gson = new Gson();
                            Type type = new TypeToken<ResultBean<UpLoadiMGBean>>() {
                            }.getType();
                            Result = gson.fromJson(s, type);
                            if (Result.isSuccess()) {
                                if (Result.getData() != null) {
                                    // Only the first returned image is used. Its path must be both
                                    // non-null and non-empty to count as uploaded.
                                    UpLoadiMGBean ima = Result.getData().get(0);//只要第一张图片
                                    if (ima.getPath() != null) {
                                        if (!ima.getPath().equals("")) {
                                            PicsBean picsBean = new PicsBean();
                                            picsBean.setPic(ima.getPath());
                                            picsBean.setThumbPic(ima.getThumbPath());
                                            picsBean.setPrefix(ima.getPrefix());

                                            // The full URL is prefix plus path; for example,
                                            // prefix "P/" and path "h.jpg" store and load
                                            // "P/h.jpg".
                                            storagefnAddHeadPic(ima.getPrefix() + ima.getPath());//更新sp里面的头像
                                            ImageUtil.loadImageJhf(ima.getPrefix() + ima.getPath(), touXiang, R.drawable.testusericon);
                                            ToastUtil.showToast("上传成功");
                                        } else {
                                            ToastUtil.showToast("上传失败");
                                        }
                                    } else {
                                        ToastUtil.showToast("上传失败");
                                        Log.d("headPic", "onCreateView上传失败: " + getUserHeader());

                                        ImageUtil.loadImageJhf(getUserHeader(), touXiang, R.drawable.testusericon);
                                    }
                                }
                            } else {
                                // On a failed reply, 1004 and 1005 do nothing here, unlike the
                                // catch branch below, which clears the stored user for the same
                                // codes.
                                int respCode = Result.getRespCode();
                                String respDescription = Result.getRespDescription();
                                if (respCode == 1004 || respCode == 1005) {
                                } else if (respCode == 1) { //错误信息提示
                                    ToastUtil.showToast(respDescription);
                                } else if (respCode == 0) {
                                } else {
                                    ToastUtil.showToast("保存失败");
                                }
                            }
                        } catch (Exception e) {
                            //数据解析异常 可能是 json 解析异常
                            if (Result != null) {
                                int respCode = Result.getRespCode();
                                String respDescription = Result.getRespDescription();
                                if (respCode == 1004 || respCode == 1005) {
                                    // Uses the application's preferences and context, which refer
                                    // to the same "user" file as the activity's.
                                    SharedPreferences sp = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sp.edit();
                                    editor.clear();
                                    editor.commit();
                                    Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                    startActivity(intent);
                                } else if (respCode == 1) { //错误信息提示
                                    ToastUtil.showToast(respDescription);

                                } else if (respCode == 0) {

                                } else {
                                    ToastUtil.showToast("保存失败");
                                }
                                e.printStackTrace();
                            } else {
                                ToastUtil.showToast("网络错误,请检查网络连接");
                            }
                        }

                    }

                });
    }


    /**
     * Stores "0" or "1" as a string so that getUserInfo("bulkPurchase") can read it back; commit
     * writes synchronously.
     */
    private void storagebulkPurchase(int bulkPurchase) {
        SharedPreferences shared = getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.putString("user_bulkPurchase", String.valueOf(bulkPurchase));
        editor.commit();
    }

    /**
     * Overwrites the avatar URL that onCreate and the upload failure branch load from.
     */
    private void storagefnAddHeadPic(String WaithfnAddHeadPic) {
        SharedPreferences shared = getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.putString("user_header", String.valueOf(WaithfnAddHeadPic));
        editor.commit();
    }

    /**
     * Stores the oil flag as a string under user_fnAddOil, in the same form that UserisfnAddOil
     * compares against "0".
     */
    private void storagefnAddOil(int fnAddOil) {
        SharedPreferences shared = getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.putString("user_fnAddOil", String.valueOf(fnAddOil));
        editor.commit();
    }

    /**
     * A missing token is sent to the server as the string "null".
     */
    private String getUserToken() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        String userToken = sharedPreferences.getString("user_token", "null");
        return userToken;
    }

    private String getUserHeader() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        String userHeader = sharedPreferences.getString("user_header", "null");
        return userHeader;
    }

    /**
     * The user id is stored as an int, unlike the string-valued user keys, and defaults to 0.
     */
    private int getUserId_2() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        int userId = sharedPreferences.getInt("user_id", 0);
        return userId;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_huiyuanset;
    }


    public void getTouXiang()
    {

    }


}
