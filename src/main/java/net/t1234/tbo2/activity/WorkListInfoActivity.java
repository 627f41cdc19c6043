/*
 * Shows the details of one posting, fetched by the intent's "id" extra, and lets the user report
 * it or apply to it. initData reads the extras and sends the detail request. The Gson-parsed reply
 * fills the text views, three WebViews holding HTML sections, and an auto-playing banner built
 * from up to four image paths. The report icon opens a confirm dialog whose confirm button sends
 * the report. The bottom button sends the application, and when the server's inner code is 2, a
 * second dialog asks the user to complete a resume first. Both dialogs reuse one layout.
 */
package net.t1234.tbo2.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.GetOfferBean;
import net.t1234.tbo2.bean.NewsInfoBean;
import net.t1234.tbo2.bean.WorkListInfoBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class WorkListInfoActivity extends AppCompatActivity {

    @BindView(R.id.zijinyue_ib_back)
    ImageButton zijinyueIbBack;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.tv_work_title)
    TextView tvTitle;
    @BindView(R.id.tv_number_and_address)
    TextView tvNumberAndAddress;
    @BindView(R.id.web_work_duty)
    WebView webDuty;
    @BindView(R.id.web_work_skil)
    WebView webSkil;
    @BindView(R.id.web_work_money)
    WebView webMoney;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_compeny)
    TextView tvCompeny;
    @BindView(R.id.tv_compeny_info)
    TextView tvCompenyInfo;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.bt_ok)
    Button btOk;
    /**
     * Holds the posting id from the intent, or -1 when the extra is absent. The detail, report and
     * application requests all send it.
     */
    private int id;
    @BindView(R.id.vp_images)
    Banner vpImages;

    /**
     * Holds full image URLs for the banner. imageTitle gains one "" for each image, so the two
     * lists always have the same length.
     */
    private ArrayList<String> arrayList;
    private ArrayList<String> imageTitle;
    /**
     * Holds the "data" extra; any value other than -1 means the apply button is hidden.
     */
    private int msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_list_info);
        ButterKnife.bind(this);
        initData();

    }

    private void initData() {
        id = getIntent().getIntExtra("id", -1);
        msg = getIntent().getIntExtra("data", -1);
        // For example, a launch with data=0 hides bt_ok, while a launch without the extra leaves
        // it visible.
        if (msg != -1){
            btOk.setVisibility(View.GONE);
        }

        arrayList = new ArrayList<>();
        imageTitle = new ArrayList<>();
        // Everything on the page except the hidden or shown button stays empty until this reply
        // arrives.
        queryWorkListInfoRequest(id);
    }

    private void queryWorkListInfoRequest(int id) {
        OilApi.MyHttpUtils requestAsyn = new OilApi.MyHttpUtils(WorkListInfoActivity.this);
        requestAsyn.ipUtils(new MyHttpUtilsInterface() {
                                @Override
                                public void onSuccess(String u, Call call, Response response) {
                                    Log.e("app", "queryWorkListInfoRequest_onSuccess: " + u);
                                    Gson gson = new Gson();
                                    WorkListInfoBean workListBeanBean = gson.fromJson(u, WorkListInfoBean.class);
                                    // A non-zero respCode leaves every view unfilled and the
                                    // banner unstarted. Only the raw body logged above shows what
                                    // came back.
                                    if (workListBeanBean.getRespCode()==0){
                                        WorkListInfoBean.DataBean listBean=workListBeanBean.getData();
                                        //标题
                                        tvTitle.setText(listBean.getClassifyName());
                                        //人数和地址
                                        tvNumberAndAddress.setText(listBean.getRecruitNumber()+"人   工作城市："+listBean.getWorkCity());
                                        //工作内容
                                        webDuty.setWebViewClient(new WebViewClient());
                                        // The HTML comes from the server, and JavaScript stays off
                                        // for it, as it does for the other two sections below.
                                        webDuty.getSettings().setJavaScriptEnabled(false);
                                        // With a null base URL, the string is rendered as a
                                        // standalone page. Declaring "utf-8" makes the Chinese
                                        // text decode correctly. The skills and salary sections
                                        // repeat this same three-step setup.
                                        webDuty.loadDataWithBaseURL(null, listBean.getWorkText(),"text/html", "utf-8", null);

                                        //技能要求
                                        webSkil.setWebViewClient(new WebViewClient());
                                        webSkil.getSettings().setJavaScriptEnabled(false);
                                        webSkil.loadDataWithBaseURL(null, listBean.getSkillsText(), "text/html", "utf-8", null);
                                        //薪资待遇
                                        webMoney.setWebViewClient(new WebViewClient());
                                        webMoney.getSettings().setJavaScriptEnabled(false);
                                        webMoney.loadDataWithBaseURL(null, listBean.getSalaryText(), "text/html", "utf-8", null);
                                        //联系人
                                        tvName.setText("联系人："+listBean.getName());
                                        //电话
                                        tvPhone.setText("联系电话："+listBean.getPhone());
                                        //地址
                                        tvAddress.setText("面试地址："+listBean.getWorkCity()+listBean.getAddress());
                                        //公司
                                        tvCompeny.setText(listBean.getCompanyName());
                                        //公司简介
                                        tvCompenyInfo.setText(listBean.getIntroduced());
                                        //公司图片
                                        if (!listBean.getOffice().isEmpty()||!listBean.getOffice().equals("")){
                                            arrayList.add(listBean.getPicPrefix()+listBean.getOffice());
                                            imageTitle.add("");
                                        }
                                        // Same rule as the office image: a non-empty team path
                                        // adds one slide and one empty title.
                                        if (!listBean.getTeam().isEmpty()||!listBean.getTeam().equals("")){
                                            arrayList.add(listBean.getPicPrefix()+listBean.getTeam());
                                            imageTitle.add("");
                                        }
                                        // A non-empty licenses path adds the third possible slide.
                                        if (!listBean.getLicenses().isEmpty()||!listBean.getLicenses().equals("")){
                                            arrayList.add(listBean.getPicPrefix()+listBean.getLicenses());
                                            imageTitle.add("");
                                        }
                                        // A non-empty honor path adds the last possible slide.
                                        if (!listBean.getHonor().isEmpty()||!listBean.getHonor().equals("")){
                                            arrayList.add(listBean.getPicPrefix()+listBean.getHonor());
                                            imageTitle.add("");
                                        }
                                        //设置样式
                                        vpImages.setBannerStyle(5);
                                        //设置图片加载器
                                        vpImages.setImageLoader(new MyLoader());
                                        //设置动画
                                        vpImages.setBannerAnimation(Transformer.Default);
                                        //设置时间
                                        vpImages.setDelayTime(3000);
                                        //设置自动轮播
                                        vpImages.isAutoPlay(true);
                                        //设置标题集合（当banner样式有显示title时）
                                        vpImages.setBannerTitles(imageTitle);
                                        //设置指示器位置（当banner样式有显示指示器时）
                                        vpImages.setIndicatorGravity(6);
                                        //设置装有轮播图的集合
                                        vpImages.setImages(arrayList).setOnBannerListener(new OnBannerListener() {
                                            @Override
                                            public void OnBannerClick(int position) {
                                                //点击监听
                                            }
                                        }).start();
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    // A failed request is only logged, and the page stays empty.
                                    Log.e("请求失败:", e.toString());
                                }

                                @Override
                                public void onAfter(String s, Exception e) {

                                }

                                @Override
                                public void onStart(BaseRequest request) {

                                }
                            }, "https://api.jobs.example/info/publish/findById",
                OilApi.queryWorkListInfo(getUserId_2(),getUserInfo("token"), id));
    }

    /**
     * Loads banner images with Glide. Every path given to it comes from arrayList, so the String
     * cast holds.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Using the application context ties the load to the app rather than to this
            // activity's lifecycle.
            Glide.with(context.getApplicationContext()).load(((String) path)).into(imageView);
        }
    }

    /**
     * 根据keyName获取sp中的值
     * @return 返回查询到得值
     */
    public String getUserInfo(String keyName){
        SharedPreferences sp =  getSharedPreferences("user",MODE_PRIVATE);
        // Keys are stored with a "user_" prefix. A missing key yields the four-letter string
        // "null", which is then sent as the token.
        return sp.getString("user_"+keyName,"null");
    }


    /**
     * 查询用户id
     * @return 用户id
     */
    private int getUserId_2 () {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        // Returns 0 when no user id has been stored.
        return sp.getInt("user_id", 0);
    }


    @OnClick({R.id.zijinyue_ib_back, R.id.iv_report,
            R.id.iv_address, R.id.bt_ok})
    public void onViewClicked(View view) {
        // Back finishes the activity, the report icon asks for confirmation, and bt_ok sends the
        // application. Any other id reaches default and does nothing.
        switch (view.getId()) {
            case R.id.zijinyue_ib_back:
                finish();
                break;
            case R.id.iv_report:
                showIsSure();
                break;
            case R.id.bt_ok:
                getOffer();
                break;
            default:
                break;
        }
    }

    private void showIsSure() {
        // show() runs before setContentView, so the custom layout replaces the content the dialog
        // installs when it is first shown. The views must then be looked up through the window.
        AlertDialog dialog = new AlertDialog.Builder(WorkListInfoActivity.this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);

        //设置对话框标题
        TextView tv_dialog_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        // The title is left blank, so only the message line carries text.
        tv_dialog_title.setText("");

        //设置对话框信息
        TextView tv_dialog_message = (TextView) window.findViewById(R.id.tv_dialog_message);

        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window interact with the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //设置取消对话框按钮
        Button cancel = (Button) window.findViewById(R.id.dialog_cancel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //设置确定对话框按钮
        Button btn_sure = (Button) window.findViewById(R.id.dialog_sure);
        btn_sure.setText("确定");
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report is sent asynchronously, and the dialog closes without waiting for the
                // reply.
                reportRequest();
                dialog.dismiss();
            }
        });

        // The message is set last. Because the dialog is already visible, the text appears as soon
        // as this runs.
        tv_dialog_message.setText("您确定要对此岗位信息进行举报吗？");
    }

    /**
     * Reports this posting, sending the posting id, the token and the user id, with 2 passed as-is
     * as the first argument. The server's description is shown as a toast only when respCode is 0;
     * any other code produces no feedback.
     */
    private void reportRequest() {
        OilApi.MyHttpUtils requestAsyn = new OilApi.MyHttpUtils(WorkListInfoActivity.this);
        requestAsyn.ipUtils(new MyHttpUtilsInterface() {
                                @Override
                                public void onSuccess(String u, Call call, Response response) {
                                    Log.e("app", "reportRequest_onSuccess: " + u);
                                    Gson gson = new Gson();
                                    NewsInfoBean bannarBean = gson.fromJson(u, NewsInfoBean.class);
                                    if (bannarBean.getRespCode()==0){
                                        ToastUtil.showToast(bannarBean.getRespDescription());
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    Log.e("请求失败:", e.toString());
                                }

                                @Override
                                public void onAfter(String s, Exception e) {

                                }

                                @Override
                                public void onStart(BaseRequest request) {

                                }
                            }, "https://api.jobs.example/info/report/add",
                OilApi.reportThis(2,getUserInfo("token"), id, getUserId_2()));
    }

    /**
     * Reads a two-level result: the outer respCode must be 0, and then the inner data.respCode
     * decides the outcome. Outer 0 with inner 2 opens the resume dialog. Outer 0 with any other
     * inner code toasts the inner description. A non-zero outer code does nothing. The 1 in the
     * request arguments is passed as-is.
     */
    private void getOffer() {
        OilApi.MyHttpUtils requestAsyn = new OilApi.MyHttpUtils(WorkListInfoActivity.this);
        requestAsyn.ipUtils(new MyHttpUtilsInterface() {
                                @Override
                                public void onSuccess(String u, Call call, Response response) {
                                    Log.e("app", "reportRequest_onSuccess: " + u);
                                    Gson gson = new Gson();
                                    GetOfferBean bannarBean = gson.fromJson(u, GetOfferBean.class);
                                    if (bannarBean.getRespCode()==0){
                                        if (bannarBean.getData().getRespCode()==2){
                                            showJump();
                                        }else {
                                            ToastUtil.showToast(bannarBean.getData().getRespDescription());
                                        }
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    // A failed application is only logged, with no message shown
                                    // to the user.
                                    Log.e("请求失败:", e.toString());
                                }

                                @Override
                                public void onAfter(String s, Exception e) {

                                }

                                @Override
                                public void onStart(BaseRequest request) {

                                }
                            }, "https://api.jobs.example/info/send/add",
                OilApi.getOffer(getUserId_2(), getUserInfo("token"),1, id));
    }

    private void showJump() {
        // Built the same way as the report dialog, with show() before setContentView, on the same
        // layout.
        AlertDialog dialog = new AlertDialog.Builder(WorkListInfoActivity.this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);

        //设置对话框标题
        TextView tv_dialog_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText("");

        //设置对话框信息
        TextView tv_dialog_message = (TextView) window.findViewById(R.id.tv_dialog_message);

        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //设置取消对话框按钮
        Button cancel = (Button) window.findViewById(R.id.dialog_cancel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //设置确定对话框按钮
        Button btn_sure = (Button) window.findViewById(R.id.dialog_sure);
        btn_sure.setText("确定");
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here both buttons only dismiss; confirming sends no request.
                dialog.dismiss();
            }
        });

        // Tells the user to complete a resume before applying again.
        tv_dialog_message.setText("您未填写简历，请先完善简历。");
    }
}
