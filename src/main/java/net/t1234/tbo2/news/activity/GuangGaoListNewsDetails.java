/*
 * Shows one detail page chosen from a list of ids, in one of two modes set by the "go" extra. A
 * value of 1 fetches an advertisement with photos and a video; any other value fetches an
 * investment entry with text only. Both requests send newsId and the stored token and parse the
 * reply into NewsInfoBean. On respCode 0 they fill the title, author and time and load the HTML
 * body into the WebView, whose client rescales images when a page finishes. The two buttons move
 * newsId to the neighbouring id in the passed-in list and repeat the request for the current mode.
 */
package net.t1234.tbo2.news.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.BaseActivity;
import net.t1234.tbo2.adpter.recycleradapter.NewsInfoImagesAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.NewsInfoBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.news.bean.NewsDetailsBean;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class GuangGaoListNewsDetails extends BaseActivity {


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
    @BindView(R.id.zijinyue_ib_back)
    ImageButton zijinyueIbBack;
    /**
     * The id currently shown; the previous and next buttons replace it before each new request.
     */
    private int newsId;
    @BindView(R.id.tv_newsdetails_mobile)
    TextView tvNewsdetailsMobile;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_net)
    LinearLayout llNet;
    @BindView(R.id.bt_newsdetail_bt1)
    Button btNewsdetailBt1;
    @BindView(R.id.bt_newsdetail_bt2)
    Button btNewsdetailBt2;

    /**
     * Ordered ids from the caller. The previous and next handlers iterate it without a null check,
     * so the "newsIds" extra must be present.
     */
    private ArrayList<Integer> newsIdList;
    private String isShangji;
    private ResultBean<NewsDetailsBean> Result;
    private int fromIndex = 1;
    private NewsDetailsBean newsDetailsBean;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    /**
     * In investment mode this holds the reply's phone number; queryDetailsRequest stores the photo
     * string here instead.
     */
    private String phone = "";
    /**
     * Empty until a successful reply sets it to a fixed web address.
     */
    private String net_2 = "";
    @BindView(R.id.new_image_list)
    RecyclerViewEmptySupport rvList;//图片列表
    private NewsInfoImagesAdapter adapter;
    /**
     * Full image addresses shared with the adapter by reference, so changes show after
     * notifyDataSetChanged.
     */
    private ArrayList<String> images;
    /**
     * 1 selects advertisement mode; a missing extra reads as 0 and selects investment mode.
     */
    private int go;
    @BindView(R.id.vv_news_vcr)
    JZVideoPlayerStandard videoPlayer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = new ArrayList<>();
        // The activity must be started with extras, because getExtras is dereferenced directly;
        // absent int keys read as 0.
        Bundle extras = getIntent().getExtras();
        newsId = extras.getInt("newsId");
        newsIdList = extras.getIntegerArrayList("newsIds");
        isShangji = extras.getString("isShangji");
        go = extras.getInt("go");
        initView();
    }

    private void initView() {
        // The report icon is hidden in both modes.
        ivReport.setVisibility(View.GONE);
        if (go == 1) {
            queryDetailsRequest();
            tvTitle.setText("广告详情");
            llNet.setVisibility(View.GONE);
            llPhone.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.VISIBLE);
        } else {
            queryNewsDetailsRequest();
            tvTitle.setText("招商详情");
            llNet.setVisibility(View.GONE);
            llPhone.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.GONE);
            rvList.setVisibility(View.GONE);
        }
        // The adapter is attached in both modes, even while the list is hidden in investment mode.
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewsInfoImagesAdapter(this, images);
        rvList.setAdapter(adapter);
        // A default video is set up before the reply arrives; an advertisement reply replaces it
        // or hides the player.
        JZVideoPlayerStandard.setVideoImageDisplayType(1);
        videoPlayer.setUp("https://www.apple.com/105/media/us/iphone-x/2017/01df5b43-28e4-4848-bf20-490c34a926a7/films/feature/iphone-x-feature-tpl-cc-us-20170912_1280x720h.mp4"
                , 1, "");

    }

    /**
     * 请求新闻详情
     */
    private void queryNewsDetailsRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("news", "queryNewsDetailsRequest_onSuccess: " + s);
                NewsInfoBean bean = new Gson().fromJson(s, NewsInfoBean.class);
                // The reply is used only when respCode is 0; otherwise the page keeps what it
                // showed before.
                if (bean.getRespCode() == 0) {

                    tvNewsdetailsTitle.setText(bean.getData().getTitle());
                    tvNewsdetailsAuthor.setText(bean.getData().getName());
                    tvNewsdetailsTime.setText(bean.getData().getCreateTimes());//创建时间
                    wbNewsdetails.setWebViewClient(new MyWebViewClient());
                    // JavaScript must stay enabled because imgReset injects a javascript: URL
                    // after each page load.
                    wbNewsdetails.getSettings().setJavaScriptEnabled(true);
                    // The body is an HTML string loaded directly with no base URL, not fetched
                    // from the network.
                    wbNewsdetails.loadDataWithBaseURL(null,
                            bean.getData().getContent(),
                            "text/html", "utf-8", null);

                    phone = bean.getData().getPhone();
                    net_2 = "https://www.baidu.com";
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures are only logged. After a previous or next tap, newsId has already
                // moved, but the views keep the last entry.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://api.service.example/info/invest/findById", OilApi.queryNewsDetails(newsId, getUserInfo("token")));
    }

    /**
     * 广告详情
     */
    private void queryDetailsRequest() {
        // Uses a different endpoint from queryNewsDetailsRequest, and also fills the photo list
        // and the video from the reply.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("news", "queryNewsDetailsRequest_onSuccess: " + s);
                NewsInfoBean bean = new Gson().fromJson(s, NewsInfoBean.class);
                if (bean.getRespCode() == 0) {

                    tvNewsdetailsTitle.setText(bean.getData().getTitle());
                    tvNewsdetailsAuthor.setText(bean.getData().getName());
                    tvNewsdetailsTime.setText(bean.getData().getCreateTimes());//创建时间
                    wbNewsdetails.setWebViewClient(new MyWebViewClient());
                    wbNewsdetails.getSettings().setJavaScriptEnabled(true);
                    wbNewsdetails.loadDataWithBaseURL(null,
                            bean.getData().getContent(),
                            "text/html", "utf-8", null);

                    phone = bean.getData().getPhotos();
                    // Cleared first, so photos from the previous entry disappear even when the new
                    // entry has none.
                    images.clear();
                    if (!TextUtils.isEmpty(phone)) {
                        // The pipe is escaped because split takes a regex. For "a.jpg|b.jpg" with
                        // prefix P, the list becomes P + "a.jpg" and P + "b.jpg"; trailing empty
                        // pieces are dropped.
                        String[] split = phone.split("\\|");
                        for (int i = 0; i < split.length; i++) {
                            images.add(bean.getData().getPicPrefix() + split[i]);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    String videoUrl = bean.getData().getVideoUrl();
                    // An empty video name hides the player; otherwise the video prefix is joined
                    // to the name and replaces the default video.
                    if (TextUtils.isEmpty(videoUrl)) {
                        videoPlayer.setVisibility(View.GONE);
                    } else {
                        videoPlayer.setVisibility(View.VISIBLE);
                        String url = bean.getData().getVdoPrefix() + videoUrl;
                        videoPlayer.setUp(url, 1, "");
                    }
                    net_2 = "https://www.baidu.com";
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
        }, "https://api.service.example/info/adveit/findById", OilApi.queryNewsGDetails2(newsId, getUserInfo("token")));
    }

    /**
     * Keeps link navigation inside this WebView and rescales images each time a page finishes.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL here stops the system from handing the link to
            // another app.
            view.loadUrl(url);
            return true;
        }
    }

    @OnClick(R.id.zijinyue_ib_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Looks up the key "user_" plus name in the "user" preferences, and returns the string "null"
     * when the key is absent.
     */
    public String getUserInfo(String name) {
        SharedPreferences userSP = getSharedPreferences("user", MODE_PRIVATE);
        return userSP.getString("user_" + name, "null");
    }

    /**
     * Reads the stored int "user_id", giving 0 when it is absent.
     */
    private int getUserId_2() {
        SharedPreferences userSP = getSharedPreferences("user", MODE_PRIVATE);
        return userSP.getInt("user_id", 0);
    }


    /**
     * Example with ids [5, 8, 9]: newsId 8 becomes 5, while 5 stays 5 because it is first, and an
     * id not in the list is left unchanged. In every case the entry is requested again. The ==
     * compares values, since the Integer from the list is unboxed.
     */
    @OnClick(R.id.bt_newsdetail_bt1)
    public void onBtNewsdetailBt1Clicked() {
        for (int i = 0; i < newsIdList.size(); i++) {
            if (newsId == newsIdList.get(i)) {
                if (i != 0) {
                    newsId = newsIdList.get(i - 1);
                }
                break;
            }
        }
        if (go == 1) {
            queryDetailsRequest();
        } else {
            queryNewsDetailsRequest();
        }
    }

    /**
     * Mirror of the previous button: with [5, 8, 9], 8 becomes 9, while 9 stays because it is last
     * and is reloaded.
     */
    @OnClick(R.id.bt_newsdetail_bt2)
    public void onBtNewsdetailBt2Clicked() {
        for (int i = 0; i < newsIdList.size(); i++) {
            if (newsId == newsIdList.get(i)) {
                if (i != newsIdList.size() - 1) {
                    newsId = newsIdList.get(i + 1);
                }
                break;
            }
        }
        if (go == 1) {
            queryDetailsRequest();
        } else {
            queryNewsDetailsRequest();
        }
    }

    @OnClick({R.id.ll_net, R.id.ll_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_net:
                if (net_2 == "") {
                    ToastUtil.showToast("该用户暂未填写官网地址");
                } else {
                    Intent intent = new Intent();
                    // ACTION_VIEW lets the system pick an app that can open the address.
                    intent.setAction("android.intent.action.VIEW");
                    //打开本地浏览器打开官网
                    Uri content_url = Uri.parse(net_2);
                    intent.setData(content_url);
                    startActivity(intent);
                }
                break;
            case R.id.ll_phone:
                if (phone == "") {
                    ToastUtil.showToast("该用户暂未填写手机号");
                } else {
                    // ACTION_CALL places the call directly instead of opening the dialler, which
                    // Android allows only with the CALL_PHONE permission.
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone.trim())));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 网页图片过宽进行缩放
     */
    private void imgReset() {
        // The injected script caps every image's width at its container and sets its height to
        // auto, so the aspect ratio is kept; onPageFinished runs it.
        wbNewsdetails.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                " {" +
                "var img = objs[i]; " +
                "      img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");


    }

    @Override
    protected int getContentView() {
        return R.layout.activity_newsdetails;
    }

}
