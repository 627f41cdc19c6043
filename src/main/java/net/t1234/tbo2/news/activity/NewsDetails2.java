/*
 * Shows one news item's details. onCreate reads the item id, a list of ids to step through, an
 * account flag and a mode value from the launching intent's extras, then requests the details and
 * sets up the views. The details callback fills the title, time, author and phone views and
 * renders the item's HTML body in a WebView; its client resizes images after each page finishes
 * loading. The previous/next buttons move newsId along the id list and request again. The report
 * icon opens a confirm dialog that posts a report, with the request kind and dialog wording chosen
 * by the go extra.
 */
package net.t1234.tbo2.news.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.BaseActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.adpter.recycleradapter.NewsInfoImagesAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.NewsInfoBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.news.bean.NewsDetailsBean;
import net.t1234.tbo2.util.CommonUtils;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

//资讯详情

public class NewsDetails2 extends BaseActivity {


    @BindView(R.id.zijinyue_ib_back)
    ImageButton zijinyueIbBack;
    @BindView(R.id.wb_newsdetails)
    WebView wbNewsdetails;

    /**
     * 传过来的新闻id
     */
    private int newsId;
    /**
     * 新闻详情 的Gson
     */
    private ResultBean<NewsDetailsBean> Result;

    /**
     * 导航
     */
    private ArrayList<Integer> newsIdList;
    /**
     * 详情bean
     */
    private NewsDetailsBean newsDetailsBean;
    @BindView(R.id.tv_newsdetails_mobile)
    TextView tvNewsdetailsMobile;
    @BindView(R.id.tv_newsdetails_author)
    TextView tvNewsdetailsAuthor;
    @BindView(R.id.tv_newsdetails_title)
    TextView tvNewsdetailsTitle;
    @BindView(R.id.tv_newsdetails_time)
    TextView tvNewsdetailsTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_net)
    LinearLayout llNet;
    /**
     * 是否是上级 账号
     */
    private String isShangji;


    @Override
    protected int getContentView() {
        // Supplies the layout whose view ids the @BindView fields in this class refer to.
        return R.layout.activity_newsdetails;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // The extras are read before getNewsDetailsRequest because that request sends newsId. The
        // launching intent must carry extras, since bundle is used directly without a check.
        super.onCreate(savedInstanceState);
        //接收传过来的新闻ID
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 when a key is absent, so a missing "newsId" requests id 0 and a
        // missing "go" gives 0. A go of 0 counts as not -1, so reports then use code 1 and the
        // dialog says "广告".
        newsId = bundle.getInt("newsId");
        // This list may be null if the extra is absent; both navigation handlers iterate it.
        newsIdList = bundle.getIntegerArrayList("newsIds");
        // May be null; the phone display treats null the same as any value other than "1".
        isShangji = bundle.getString("isShangji");
        go = bundle.getInt("go");
        getNewsDetailsRequest();
        initView();

    }

    @BindView(R.id.vv_news_vcr)
    JZVideoPlayerStandard vVcr;
    @BindView(R.id.new_image_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    /**
     * Mode value from the "go" extra: -1 selects report code 3 and the "招聘" wording, and every
     * other value selects code 1 and "广告".
     */
    private int go;

    private void initView() {
        // The phone row, website row, video player and image list all start hidden; nothing in
        // this class makes them visible again.
        tvTitle.setText("资讯详情");
        llPhone.setVisibility(View.GONE);
        llNet.setVisibility(View.GONE);
        vVcr.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE );
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The image list gets an empty adapter, so it has a layout manager and adapter even while
        // hidden.
        rvList.setAdapter(new NewsInfoImagesAdapter(this,new ArrayList<String>()));
        vVcr.setVideoImageDisplayType(1);
        vVcr .setUp("https://www.apple.com/105/media/us/iphone-x/2017/01df5b43-28e4-4848-bf20-490c34a926a7/films/feature/iphone-x-feature-tpl-cc-us-20170912_1280x720h.mp4",
                1, "");
    }


    /**
     * Keys are stored with a "user_" prefix, so getUserInfo("token") reads "user_token". When the
     * key is missing it returns the four-letter string "null", not a Java null, and that string is
     * sent as the token.
     */
    public String getUserInfo(String name) {
        SharedPreferences userInfo = getSharedPreferences("user", MODE_PRIVATE);
        return userInfo.getString("user_" + name, "null");
    }

    /**
     * 获取新闻详情的信息
     */
    private void getNewsDetailsRequest() {


        // OilApi.getNewsDetails builds the parameters from the stored user id, the current newsId
        // and the stored token. The result arrives in the callbacks below.
        new OilApi.MyHttpUtils(this).
                ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onSuccess(String json, Call call, Response response) {
                        Log.e("请求新闻资讯详细成功，网址", json);

                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<ResultBean<NewsDetailsBean>>() {
                            }.getType();
                            // Result is a field that each request overwrites. The catch block uses
                            // it to tell a failure after parsing, handled by response code, from
                            // one where Result is still null, shown as a network error.
                            Result = gson.fromJson(json, type);

                            if (Result.isSuccess()) {
                                // Only the first element of the data list is displayed. An empty
                                // list throws here, and the catch block then handles it through
                                // the response-code switch.
                                newsDetailsBean = Result.getData().get(0);

                                tvNewsdetailsTitle.setText(newsDetailsBean.getTitle());

                                tvNewsdetailsTime.setText(newsDetailsBean.getTime());
                                // A null author leaves the author view's visibility unchanged. An
                                // empty string hides the view, and any other value is shown.
                                if (newsDetailsBean.getAuthor() != null) {
                                    if (newsDetailsBean.getAuthor().isEmpty() || newsDetailsBean.getAuthor() == null) {
                                        tvNewsdetailsAuthor.setVisibility(View.GONE);
                                    } else {
                                        tvNewsdetailsAuthor.setVisibility(View.VISIBLE);
                                        tvNewsdetailsAuthor.setText(newsDetailsBean.getAuthor());
                                    }
                                }
                                if (newsDetailsBean.getMobile() != null) {
                                    if (newsDetailsBean.getMobile().isEmpty() || newsDetailsBean.getMobile() == null) {
                                        tvNewsdetailsMobile.setVisibility(View.GONE);
                                    } else {
                                        // The full number appears only when isShangji equals "1".
                                        // A null flag or any other value shows the number after
                                        // passing it through CommonUtils.settingphone.
                                        if (isShangji != null) {


                                            if (isShangji.equals("1")) {
                                                tvNewsdetailsMobile.setVisibility(View.VISIBLE);
                                                tvNewsdetailsMobile.setText(newsDetailsBean.getMobile());
                                            } else {
                                                tvNewsdetailsMobile.setVisibility(View.VISIBLE);
                                                tvNewsdetailsMobile.setText(CommonUtils.settingphone(newsDetailsBean.getMobile()));
                                            }
                                        } else {
                                            tvNewsdetailsMobile.setVisibility(View.VISIBLE);
                                            tvNewsdetailsMobile.setText(CommonUtils.settingphone(newsDetailsBean.getMobile()));
                                        }
                                    }
                                } else {
                                    // A null mobile hides the view. An empty mobile also hides it
                                    // through the branch above.
                                    tvNewsdetailsMobile.setVisibility(View.GONE);

                                }

                                //设置webview
                                wbNewsdetails.setWebViewClient(new MyWebViewClient());
                                // JavaScript must be on because imgReset injects a javascript: URL
                                // after each page load.
                                wbNewsdetails.getSettings().setJavaScriptEnabled(true);
                                // The content field is HTML text loaded with a null base URL, not
                                // a page address.
                                wbNewsdetails.loadDataWithBaseURL(null, newsDetailsBean.getContent(), "text/html", "utf-8", null);


                            } else {
                                int code = Result.getRespCode();
                                String respDescription = Result.getRespDescription();
                                // Codes 1004 and 1005 wipe the whole "user" preference file,
                                // including the token and user_id, and open MainActivity without
                                // finishing this screen. Code 1 shows the server's description,
                                // and any other code shows a generic error toast.
                                switch (code) {
                                    case 1005:
                                    case 1004:
                                        //清除用户信息并返回主页
                                        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                                        SharedPreferences.Editor edit = sp.edit();
                                        edit.clear();
                                        // commit() writes synchronously, so the preferences are
                                        // already cleared when MainActivity starts.
                                        edit.commit();
                                        Intent intent = new Intent(NewsDetails2.this, MainActivity.class);
                                        startActivity(intent);
                                        break;
                                    case 1:
                                        ToastUtil.showToast(respDescription);
                                        break;
                                    default:
                                        ToastUtil.showToast("系统异常");
                                        break;


                                }
                            }


                        } catch (Exception e) {
                            // A parse or display exception with Result already set goes through
                            // the same code switch as the failure branch above. A null Result
                            // shows the network-error toast.
                            if (Result != null) {
                                int code = Result.getRespCode();
                                String respDescription = Result.getRespDescription();
                                switch (code) {
                                    case 1005:
                                    case 1004:
                                        //清除用户信息并返回主页
                                        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                                        SharedPreferences.Editor edit = sp.edit();
                                        edit.clear();
                                        edit.commit();
                                        Intent intent = new Intent(NewsDetails2.this, MainActivity.class);
                                        startActivity(intent);
                                        break;

                                    case 1:
                                        ToastUtil.showToast(respDescription);
                                        break;
                                    default:
                                        ToastUtil.showToast("系统异常");
                                        break;
                                }
                                e.printStackTrace();
                            } else {

                                ToastUtil.showToast("网络错误,请检查网络连接");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception exception) {
                        // Transport failures are only logged, so the screen keeps whatever it
                        // showed before and the user sees no message.
                        Log.e("请求失败:", exception.toString());
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }

                    @Override
                    public void onStart(BaseRequest request) {
                    }


                }, "https://oil.newsapp.example/api/info/content.json", OilApi.getNewsDetails(getUserId_2(), newsId, getUserInfo("token")));


    }

    //查询信息详情
    private void queryNewsDetailsRequest() {

        new OilApi.MyHttpUtils(this).
                ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onSuccess(String json, Call call, Response response) {
                        Log.e("chy", "queryNewsDetailsRequest_onSuccess: " + json);
                        Gson gson = new Gson();
                        // The response is parsed as NewsInfoBean, where respCode 0 means success.
                        // Any other code leaves the views unchanged without a message.
                        NewsInfoBean result = gson.fromJson(json, NewsInfoBean.class);
                        if (result.getRespCode() == 0) {
                            tvNewsdetailsTitle.setText(result.getData().getTitle());
                            tvNewsdetailsAuthor.setText(result.getData().getName());
                            tvNewsdetailsTime.setText(result.getData().getCreateTimes());
                            //设置webview
                            wbNewsdetails.setWebViewClient(new MyWebViewClient());
                            wbNewsdetails.getSettings().setJavaScriptEnabled(true);
                            wbNewsdetails.loadDataWithBaseURL(null, result.getData().getContent(), "text/html", "utf-8", null);
                            // The number is kept in the phone field, which the ll_phone click
                            // handler reads to place the call.
                            phone = result.getData().getPhone();
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception exception) {
                        Log.e("请求失败:", exception.toString());
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }

                    @Override
                    public void onStart(BaseRequest request) {
                    }


                }, "https://api.newsapp.example/info/invest/findById", OilApi.queryNewsDetails(newsId, getUserInfo("token")));
    }

    /**
     * 查询招聘广告信息详情
     */
    private void queryDetailsRequest() {

        new OilApi.MyHttpUtils(this).
                ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onSuccess(String json, Call call, Response response) {
                        Log.e("chy", "queryNewsDetailsRequest_onSuccess: " + json);
                        Gson gson = new Gson();
                        NewsInfoBean result = gson.fromJson(json, NewsInfoBean.class);
                        if (result.getRespCode() == 0) {
                            tvNewsdetailsTitle.setText(result.getData().getTitle());
                            tvNewsdetailsAuthor.setText(result.getData().getName());
                            tvNewsdetailsTime.setText(result.getData().getCreateTimes());
                            //设置webview
                            wbNewsdetails.setWebViewClient(new MyWebViewClient());
                            wbNewsdetails.getSettings().setJavaScriptEnabled(true);
                            wbNewsdetails.loadDataWithBaseURL(null, result.getData().getContent(), "text/html", "utf-8", null);
                            phone = result.getData().getPhone();
                            // The report icon is hidden when the item's creator id equals the
                            // stored user id. That stored id is 0 when "user_id" is absent, so an
                            // item with creator 0 also hides the icon.
                            if (result.getData().getCreatorId() == getUserId_2()) {
                                ivReport.setVisibility(View.GONE);
                            } else {
                                ivReport.setVisibility(View.VISIBLE);
                            }
                            // Setting net_2 to a non-empty value makes the website row open a
                            // browser instead of showing the missing-address toast.
                            net_2 = "https://www.baidu.com";
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception exception) {
                        Log.e("请求失败:", exception.toString());
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }

                    @Override
                    public void onStart(BaseRequest request) {
                    }


                }, "https://api.newsapp.example/info/adveit/findById", OilApi.queryNewsGDetails2(newsId, getUserInfo("token")));
    }

    /**
     * 发起举报
     */
    private void reportRequest() {
        // Example: go = -1 gives code 3, while go = 0 (also the value when the extra is missing)
        // or 5 gives code 1. This matches the wording chosen in showIsSure.
        int code = (go != -1) ? 1 : 3;
        new OilApi.MyHttpUtils(this).
                ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onSuccess(String json, Call call, Response response) {
                        Log.e("chy", "reportRequest_onSuccess: " + json);
                        Gson gson = new Gson();
                        NewsInfoBean result = gson.fromJson(json, NewsInfoBean.class);
                        // Only a successful report shows the server's description; other response
                        // codes give no feedback.
                        if (result.getRespCode() == 0) {
                            ToastUtil.showToast(result.getRespDescription());
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception exception) {
                        Log.e("请求失败:", exception.toString());
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }

                    @Override
                    public void onStart(BaseRequest request) {
                    }


                }, "https://api.newsapp.example/info/report/add", OilApi.reportThis(code, getUserInfo("token"), newsId, getUserId_2()));
    }

    /**
     * Reads the same "user" file as getUserInfo, and returns 0 when no id has been stored.
     */
    private int getUserId_2() {
        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
        int id = user.getInt("user_id", 0);
        return id;
    }


    @OnClick(R.id.bt_newsdetail_bt1)
    public void onBtNewsdetailBt1Clicked() {


        // Finds the first position of the current id in the list and steps one back. Example: with
        // [7, 9, 12] and newsId 9, newsId becomes 7; at 7 it stays 7. An id not in the list is
        // left unchanged, and the request is sent again in every case.
        for (int i = 0; i < newsIdList.size(); i++) {
            if (newsId == newsIdList.get(i)) {

                if (i != 0) {


                    newsId = newsIdList.get(i - 1);

                }
                break;
            }
        }


        getNewsDetailsRequest();
    }


    @OnClick(R.id.bt_newsdetail_bt2)
    public void onBtNewsdetailBt2Clicked() {


        // Same search stepping one forward. Example: with [7, 9, 12], 9 becomes 12 and 12 stays
        // 12. When an id appears twice, only its first position counts.
        for (int i = 0; i < newsIdList.size(); i++) {
            if (newsId == newsIdList.get(i)) {

                if (i != newsIdList.size()-1) {


                    newsId = newsIdList.get(i + 1);

                }
                break;
            }
        }


        getNewsDetailsRequest();
    }

    @BindView(R.id.bt_newsdetail_bt1)
    Button btNewsdetailBt1;
    @BindView(R.id.bt_newsdetail_bt2)
    Button btNewsdetailBt2;

    /**
     * Keeps link navigation inside this WebView and runs the image-fitting script when each page
     * finishes.
     */
    private class MyWebViewClient extends WebViewClient {
        /**
         * Returning true after loadUrl means the WebView has handled the link itself, so no
         * external browser is opened.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //使用WebView加载显示url
            view.loadUrl(url);
            //返回true
            return true;
        }

        //页面加载完成时回调的方法
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // This runs for every finished page, including pages reached through links, so images
            // fit the screen on each one.
            imgReset();
        }
    }

    /**
     * 自适应webview的图片
     */
    private void imgReset() {

        // The javascript: URL runs the script in the current page: every img gets a max-width of
        // 100% and an automatic height, which fits images to the view width while keeping their
        // aspect ratio.
        wbNewsdetails.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");

    }

    @OnClick({R.id.iv_report, R.id.ll_net, R.id.ll_phone, R.id.zijinyue_ib_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_report:
                showIsSure();
                break;
            // net_2 starts empty and is set only by queryDetailsRequest.
            case R.id.ll_net:
                if (net_2 == ""){
                    ToastUtil.showToast("该用户暂未填写官网地址");
                }else {
                    //打开官网
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(net_2));
                    startActivity(intent);
                }
                break;
            case R.id.ll_phone:
                // phone starts empty and is filled by the two query methods, so until one of them
                // succeeds this branch shows the toast.
                if (phone == null || phone.isEmpty()){
                    ToastUtil.showToast("该用户暂未填写手机号");
                }else {
                    //拨号
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone.trim()));
                    // Below API 23 the permission is granted at install time. From API 23 on, the
                    // call starts only if CALL_PHONE has been granted at runtime; otherwise the
                    // tap does nothing.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
                        startActivity(intent);
                }
                break;
            case R.id.zijinyue_ib_back:
                finish();
                break;
        }
    }
    private String phone = "";
    private String net_2 = "";
    private void showIsSure() {
        // show() is called before setContentView so the dialog's window exists and can take the
        // custom layout.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tvTitle = window.findViewById(R.id.tv_dialog_title);
        tvTitle.setText("");
        TextView tvMessage = window.findViewById(R.id.tv_dialog_message);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's views take input-method focus.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Button dialogCancel = window.findViewById(R.id.dialog_cancel);
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        Button dialogSure = window.findViewById(R.id.dialog_sure);
        dialogSure.setText("确定");
        dialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request starts before the dialog closes, and its response toast appears
                // later from the callback.
                reportRequest();
                alertDialog.dismiss();
            }
        });
        // The wording follows the same go test as reportRequest, so "广告" goes with code 1 and "招聘"
        // with code 3.
        String msg = (go != -1) ? "广告" : "招聘";
        tvMessage.setText("您确定要对此" + msg + "信息进行举报吗？");

    }

}
