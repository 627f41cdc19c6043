/*
 * Shows the detail screen for one item, in a mode chosen by the "go" extra: 1 loads an advert, 3
 * loads an article body, and any other value loads an investment listing. onCreate reads the item
 * id and the ordered id list, then initView picks the request for the mode. Each request's
 * callback parses the JSON with Gson, fills the title, author and time views, and loads the HTML
 * body into the WebView, whose client scales images once the page finishes. The previous and next
 * buttons move newsId within the id list and rerun the same request. The callbacks also store the
 * phone and website that the contact rows use, and the report icon opens a dialog that posts a
 * report for the current newsId.
 */
package net.t1234.tbo2.news.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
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

/**
 * 新闻详情
 */
public class NewsDetails extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_newsdetails_title)
    TextView tvNewsdetailsTitle;
    @BindView(R.id.tv_newsdetails_author)
    TextView tvNewsdetailsAuthor;
    @BindView(R.id.tv_newsdetails_time)
    TextView tvNewsdetailsTime;
    @BindView(R.id.wb_newsdetails)
    WebView wbNewsdetails;
    @BindView(R.id.tv_newsdetails_mobile)
    TextView tvNewsdetailsMobile;
    @BindView(R.id.bt_newsdetail_bt1)
    Button btNewsdetailBt1;
    @BindView(R.id.bt_newsdetail_bt2)
    Button btNewsdetailBt2;
    @BindView(R.id.zijinyue_ib_back)
    ImageButton zijinyueIbBack;
    @BindView(R.id.ll_net)
    LinearLayout llNet;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.new_image_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.vv_news_vcr)
    JZVideoPlayerStandard vVcr;

    /**
     * Holds the last response parsed by getNewsDetailsRequest; it stays set across calls, so its
     * catch block can read a value left by an earlier response.
     */
    private ResultBean<NewsDetailsBean> Result;
    private int fromIndex = 1;
    private NewsDetailsBean newsDetailsBean;
    /**
     * Id of the item on screen; the previous and next handlers change it before repeating the
     * request.
     */
    private int newsId;
    /**
     * Ordered ids from the list screen; their order sets the previous and next neighbours.
     */
    private ArrayList<Integer> newsIdList;
    /**
     * When "1", the article view shows the mobile number as received; any other value, including
     * null, passes it through CommonUtils.settingphone first.
     */
    private String isShangji;
    /**
     * Mode selector read once in onCreate; initView, both navigation handlers and the report
     * dialog all branch on it.
     */
    private int go;
    /**
     * Start empty so that a tap on the phone or website row before a response arrives shows the
     * "not filled in" toast instead of starting an intent.
     */
    private String phone = "";
    private String net_2 = "";
    /**
     * Full image URLs for the advert image list; it is the adapter's backing list, so it is
     * cleared and refilled in place and never replaced.
     */
    private ArrayList<String> images;
    private NewsInfoImagesAdapter imagesAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so a missing "go" falls into the investment
        // branch of initView.
        newsId = bundle.getInt("newsId");
        newsIdList = bundle.getIntegerArrayList("newsIds");
        isShangji = bundle.getString("isShangji");
        go = bundle.getInt("go");
        initView();
    }

    /**
     * The layout that holds every view named by the BindView fields above.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_newsdetails;
    }

    /**
     * Each branch sends its request first and then sets the header text and which sections show.
     * The images list and adapter are built after the request is sent, and only
     * queryDetailsRequest's callback uses them, so that callback must not run before this method
     * returns.
     */
    private void initView() {
        if (go == 1) {
            queryDetailsRequest();  //新查询广告详情接口
            tvTitle.setText("广告详情");
            llNet.setVisibility(View.GONE);
            vVcr.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
        } else if (go != 3) {
            queryNewsDetailsRequest();
            tvTitle.setText("招商详情");
            llNet.setVisibility(View.VISIBLE);
            vVcr.setVisibility(View.GONE);
            rvList.setVisibility(View.GONE);
        } else {
            getNewsDetailsRequest();
            tvTitle.setText("正文");
            llNet.setVisibility(View.GONE);
            llPhone.setVisibility(View.GONE);
            vVcr.setVisibility(View.GONE);
        }
        // The image list is always given a layout manager and adapter, even in modes that hide it.
        rvList.setLayoutManager(new LinearLayoutManager(this));
        images = new ArrayList<>();
        imagesAdapter = new NewsInfoImagesAdapter(this, images);
        rvList.setAdapter(imagesAdapter);
//        初始化视频
        JZVideoPlayerStandard.setVideoImageDisplayType(1);
        String url = "https://www.apple.com/105/media/us/iphone-x/2017/01df5b43-28e4-4848-bf20-490c34a926a7/films/feature/iphone-x-feature-tpl-cc-us-20170912_1280x720h.mp4";
        // Gives the player a first source; in advert mode queryDetailsRequest calls setUp again
        // with the advert's own video, or hides the player when there is none.
        vVcr.setUp(url, 1, "");

    }

    /**
     * Loads an article body. A success response carries a data list whose first element is shown.
     */
    private void getNewsDetailsRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("请求新闻资讯详细成功，网址", s);
                Gson gson;
                gson = new Gson();
                try {
                    // A TypeToken keeps the generic type ResultBean<NewsDetailsBean>, which a
                    // plain class literal would lose.
                    Type type = new TypeToken<ResultBean<NewsDetailsBean>>() {
                    }.getType();
                    NewsDetails.this.Result = gson.fromJson(s, type);
                    if (NewsDetails.this.Result.isSuccess()) {
                        // Only element 0 is read, so an empty data list throws and is handled by
                        // the catch block below.
                        newsDetailsBean = NewsDetails.this.Result.getData().get(0);
                        tvNewsdetailsTitle.setText(newsDetailsBean.getTitle());
                        tvNewsdetailsTime.setText(newsDetailsBean.getTime());
                        // A null author leaves the view as it was; only an empty author hides it.
                        if (newsDetailsBean.getAuthor() != null) {
                            if (!newsDetailsBean.getAuthor().isEmpty() && newsDetailsBean.getAuthor() != null) {
                                tvNewsdetailsAuthor.setVisibility(View.VISIBLE);
                                tvNewsdetailsAuthor.setText(newsDetailsBean.getAuthor());
                            } else {
                                tvNewsdetailsAuthor.setVisibility(View.GONE);
                            }
                        }
                        // A number is shown only when it is non-empty, and its form depends on
                        // isShangji; a null or empty number hides the view.
                        if (newsDetailsBean.getMobile() != null) {
                            if (!newsDetailsBean.getMobile().isEmpty() && newsDetailsBean.getMobile() != null) {
                                if (null != isShangji) {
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
                            } else {
                                tvNewsdetailsMobile.setVisibility(View.GONE);
                            }
                        } else {
                            tvNewsdetailsMobile.setVisibility(View.GONE);
                        }
                        // The client has to be set before loading so that its onPageFinished runs
                        // imgReset for this page.
                        wbNewsdetails.setWebViewClient(new MyWebViewClient());
                        //支持javascript
                        WebSettings settings = wbNewsdetails.getSettings();
                        settings.setJavaScriptEnabled(true);
                        String html = newsDetailsBean.getContent();
                        // With a null base URL the HTML is rendered as given, and any link inside
                        // it is handled by MyWebViewClient.
                        wbNewsdetails.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    } else {
                        int respCode = NewsDetails.this.Result.getRespCode();
                        String respDescription = NewsDetails.this.Result.getRespDescription();
                        // Codes 1004 and 1005 clear the stored user data and open MainActivity;
                        // code 1 shows the server's own description; every other code shows a
                        // generic "system error" toast.
                        if (respCode != 1004 && respCode != 1005) {
                            if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else {
                                ToastUtil.showToast("系统异常");
                            }
                        } else {
                            // 清除用户信息并返回主页
                            SharedPreferences.Editor editor = NewsDetails.this.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            // Clearing the "user" preferences removes the token and user id that
                            // getUserInfo and getUserId_2 read.
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(NewsDetails.this, MainActivity.class);
                            NewsDetails.this.startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    // A parse or display error is reported with the same code rules as above when
                    // Result holds a response. When no response was ever parsed, a network error
                    // toast is shown instead.
                    if (Result != null) {
                        int respCode2 = Result.getRespCode();
                        String respDescription2 = Result.getRespDescription();
                        if (respCode2 != 1004 && respCode2 != 1005) {
                            if (respCode2 == 1) {
                                ToastUtil.showToast(respDescription2);
                            } else {
                                ToastUtil.showToast("系统异常");
                            }
                        } else {
                            SharedPreferences.Editor edit = NewsDetails.this.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(NewsDetails.this, MainActivity.class);
                            NewsDetails.this.startActivity(intent);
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

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://oil.example/api/info/content.json", net.t1234.tbo2.api.OilApi.getNewsDetails(getUserId_2(), newsId, getUserInfo("token")));
    }

    /**
     * 查询招商详情
     */
    private void queryNewsDetailsRequest() {
        // Loads an investment listing. Unlike the advert request, it also stores the website used
        // by the website row.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "queryNewsDetailsRequest_onSuccess: " + s);
                NewsInfoBean bean = new Gson().fromJson(s, NewsInfoBean.class);
                // Only respCode 0 updates the screen; any other code leaves the previous item's
                // content on screen.
                if (bean.getRespCode() == 0) {
                    tvNewsdetailsTitle.setText(bean.getData().getTitle());
                    tvNewsdetailsAuthor.setText(bean.getData().getName());
                    tvNewsdetailsTime.setText(bean.getData().getCreateTimes());
                    wbNewsdetails.setWebViewClient(new MyWebViewClient());
                    //支持javascript
                    WebSettings settings = wbNewsdetails.getSettings();
                    settings.setJavaScriptEnabled(true);
                    String html = bean.getData().getContent();
                    wbNewsdetails.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    // These values are read later by onViewClicked when the phone or website row
                    // is tapped.
                    phone = bean.getData().getPhone();
                    net_2 = bean.getData().getWebsite();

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
        }, "https://api.example/info/invest/findById", net.t1234.tbo2.api.OilApi.queryNewsDetails(newsId, getUserInfo("token")));
    }

    /**
     * Current user id from the "user" preferences, or 0 when none is stored.
     */
    private int getUserId_2() {
        return getSharedPreferences("user", Context.MODE_PRIVATE).getInt("user_id", 0);
    }

    /**
     * Keeps link taps inside this WebView and resizes images after every page load.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();
        }

        /**
         * Returning true marks the URL as handled here, since it has already been loaded into the
         * same view.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    //上一条
    @OnClick(R.id.bt_newsdetail_bt1)
    public void onBtNewsdetailBt1Clicked() {
        // Finds newsId in the list and moves to the element before it. For example, with ids [7,
        // 9, 12] and newsId 9, newsId becomes 7; at 7, or when the id is absent, it stays
        // unchanged and the same item is requested again.
        for (int i = 0; i < newsIdList.size(); i++) {

            if (newsId == newsIdList.get(i)) {
                if (i != 0) {
                    newsId = newsIdList.get(i - 1);
                }

                break;
            }

        }
        // The same mode branching as initView, without changing header or visibility.
        if (go == 1) {
            queryDetailsRequest();   //新广告详情
        } else if (go != 3) {
            queryNewsDetailsRequest(); //招商信息详情
        } else {
            getNewsDetailsRequest();
        }
    }

    //下一条
    @OnClick(R.id.bt_newsdetail_bt2)
    public void onBtNewsdetailBt2Clicked() {
        // Mirror of the previous handler. With [7, 9, 12] and newsId 9, newsId becomes 12; at 12
        // the last item is simply reloaded.
        for (int i = 0; i < newsIdList.size(); i++) {

            if (newsId == newsIdList.get(i)) {
                if (i != newsIdList.size() - 1) {
                    newsId = newsIdList.get(i + 1);
                }

                break;
            }

        }
        if (go == 1) {
            queryDetailsRequest();   //新广告详情
        } else if (go != 3) {
            queryNewsDetailsRequest(); //招商信息详情
        } else {
            getNewsDetailsRequest();
        }

    }

    //    新查询广告详情
    private void queryDetailsRequest() {
        // Loads an advert, including its photos, video, and whether the report icon shows.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "queryNewsDetailsRequest_onSuccess: " + s);
                NewsInfoBean bean = new Gson().fromJson(s, NewsInfoBean.class);
                if (bean.getRespCode() == 0) {
                    tvNewsdetailsTitle.setText(bean.getData().getTitle());
                    tvNewsdetailsAuthor.setText(bean.getData().getName());
                    tvNewsdetailsTime.setText(bean.getData().getCreateTimes());
                    wbNewsdetails.setWebViewClient(new MyWebViewClient());
                    //支持javascript
                    WebSettings settings = wbNewsdetails.getSettings();
                    settings.setJavaScriptEnabled(true);
                    String html = bean.getData().getContent();
                    wbNewsdetails.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    phone = bean.getData().getPhone();
                    // The report icon is hidden for the user's own advert; INVISIBLE keeps its
                    // layout space.
                    if (bean.getData().getCreatorId() == getUserId_2()) {
                        ivReport.setVisibility(View.INVISIBLE);
                    } else {
                        ivReport.setVisibility(View.VISIBLE);
                    }
                    // Photos arrive as one string joined by "|". With "a.jpg|b.jpg" and a
                    // picPrefix of "P/", images becomes ["P/a.jpg", "P/b.jpg"]. The pipe is
                    // escaped because split takes a regular expression, in which a bare "|" means
                    // alternation.
                    String photos = bean.getData().getPhotos();
                    images.clear();

                    if (!TextUtils.isEmpty(photos)) {
                        String[] photo = photos.split("\\|");
                        for (int i = 0; i < photo.length; i++) {
                            images.add(bean.getData().getPicPrefix() + photo[i]);
                        }
                    }
                    // Called even when photos is empty, so images from a previously shown advert
                    // are removed from the list.
                    imagesAdapter.notifyDataSetChanged();
                    // The video path is relative; getVdoPrefix is prepended before handing it to
                    // the player.
                    String vdo = bean.getData().getVideoUrl();
                    if (TextUtils.isEmpty(vdo)) {
                        vVcr.setVisibility(View.GONE);
                    } else {
                        vVcr.setVisibility(View.VISIBLE);
                        vdo = bean.getData().getVdoPrefix() + vdo;
                        vVcr.setUp(vdo, 1, "");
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

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://api.example/info/adveit/findById", net.t1234.tbo2.api.OilApi.queryNewsGDetails2(newsId, getUserInfo("token")));
    }

    /**
     * One handler for the website row, the phone row, the back button and the report icon.
     */
    @OnClick({R.id.ll_phone, R.id.ll_net, R.id.zijinyue_ib_back, R.id.iv_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_net:
                // Opens the stored website with ACTION_VIEW, so any app that handles the URI may
                // open it.
                if (TextUtils.isEmpty(net_2)) {
                    ToastUtil.showToast("该用户暂未填写官网地址");
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(net_2));
                    startActivity(intent);
                }
                break;
            case R.id.ll_phone:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("该用户暂未填写手机号");
                } else {
                    // ACTION_CALL dials straight away and needs the CALL_PHONE permission; trim
                    // drops surrounding spaces from the stored number.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone.trim()));
                    // 未授予拨号权限时不拨打
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // The handler returns without a message or a permission request, so
                        // nothing visible happens.
                        return;
                    }
                    startActivity(intent);
                }
                break;
            case R.id.zijinyue_ib_back:
                finish();
                break;
            case R.id.iv_report:
                showIsSure();
                break;
        }
    }

    /**
     * Reads "user_" + key from the "user" preferences. A missing value yields the literal string
     * "null", which is then sent as the token.
     */
    public String getUserInfo(String key) {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        String name = sp.getString("user_" + key, "null");

        return name;
    }


    private void imgReset() {//调整图片大小适应WebView宽度
        // Injected JavaScript walks every img element and sets max-width 100% with automatic
        // height, so wide images shrink to the view width and keep their aspect ratio.
        wbNewsdetails.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    /**
     * Builds the report confirmation from the dialog_pickup layout; only the confirm button sends
     * the report.
     */
    private void showIsSure() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // show() comes before setContentView because the dialog's window content is set up when it
        // is first shown, so the custom layout has to replace it afterwards.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView title = (TextView) window.findViewById(R.id.tv_dialog_title);
        // 你的Title标题
        title.setText("");
        TextView message = (TextView) window.findViewById(R.id.tv_dialog_message);      //提示信息
        //清除dialog的FLAG_ALT_FOCUSABLE_IM属性
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // Cancel only dismisses the dialog; no request is sent.
        Button cancel = (Button) window.findViewById(R.id.dialog_cancel);        //取消按钮
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button sure = (Button) window.findViewById(R.id.dialog_sure);
        sure.setText("确定");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportRequest();
                dialog.dismiss();
            }
        });
        // The message names recruitment when go is -1 and adverts otherwise, matching the type id
        // chosen in reportRequest.
        message.setText("您确定要对此" + (go == -1 ? "招聘" : "广告") + "信息进行举报吗？");
    }

    // 信息举报
    private void reportRequest() {
        // Report type id: 3 when go is -1, otherwise 1. It is sent together with the current
        // newsId and user id.
        int reportId = (go == -1 ? 3 : 1);
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "reportRequest_onSuccess: " + s);
                NewsInfoBean bean = new Gson().fromJson(s, NewsInfoBean.class);
                // Only respCode 0 gives feedback, by showing the server description; other codes
                // and network errors only write to the log.
                if (bean.getRespCode() == 0) {
                    ToastUtil.showToast(bean.getRespDescription());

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
        }, "https://api.example/info/report/add", net.t1234.tbo2.api.OilApi.reportThis(reportId, getUserInfo("token"), newsId, getUserId_2()));
    }
}
