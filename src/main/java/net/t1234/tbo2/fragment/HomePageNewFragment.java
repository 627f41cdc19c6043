/*
 * Builds the home page fragment: it binds many views, fills them from several JSON endpoints and
 * routes taps to other screens or to a listener supplied by the host. Each onResume reads the
 * stored user type, and "1" picks which article list, marquee source, index quote endpoint, help
 * text and link tags are shown. The requests all go through OilApi.MyHttpUtils with an anonymous
 * callback that parses the body with Gson and writes to the views. The callbacks also fill the
 * shared lists shihua, meiri, luohao, vegeList and imagePath, and the click handlers later read
 * them. A Timer created in onResume and cancelled in onPause re-requests the index quotes every
 * ten seconds through the main-thread handler.
 */
package net.t1234.tbo2.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.CaozuoZhinanActivity;
import net.t1234.tbo2.activity.FenleiGuanggaoActivity;
import net.t1234.tbo2.activity.LuGoCardActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.PinTuanXiangQingActivity;
import net.t1234.tbo2.activity.QiuzhiZhaopinActivity;
import net.t1234.tbo2.activity.XiaoLuoHaoActivity;
import net.t1234.tbo2.adpter.recycleradapter.HomePageVegeItemAdapter;
import net.t1234.tbo2.adpter.recycleradapter.aotuadapter.AutoPollAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.BannerImageBean;
import net.t1234.tbo2.bean.DataOilBean;
import net.t1234.tbo2.bean.HomeOilBean;
import net.t1234.tbo2.bean.HomeVegetableBean;
import net.t1234.tbo2.bean.PagePinTuanBean;
import net.t1234.tbo2.bean.PaoMaDengBean;
import net.t1234.tbo2.bean.PaoMaDengOneBean;
import net.t1234.tbo2.carfamily.activity.MeiriWenzhaiActivity;
import net.t1234.tbo2.carfamily.activity.ShangjiActivity;
import net.t1234.tbo2.carfamily.activity.ShihuaZixunActivity;
import net.t1234.tbo2.carfamily.activity.WangzhiDaohang;
import net.t1234.tbo2.carfamily.activity.WzdhWeb;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.news.activity.NewsDetails;
import net.t1234.tbo2.news.activity.NewsDetails2;
import net.t1234.tbo2.util.FrescoUtils;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Fragment for the home page, whose views ButterKnife binds from R.layout.fragment_home_page. It
 * implements OnBannerListener only so that it can register itself on homeBanner when the banner is
 * started.
 */
public class HomePageNewFragment extends BaseFragment implements OnBannerListener {
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.marqueeview)
    MarqueeView marqueeview;
    @BindView(R.id.fl_link)
    TagFlowLayout flLink;
    @BindView(R.id.iv_car_image)
    SimpleDraweeView ivCarImage;
    @BindView(R.id.tv_car_title)
    TextView tvCarTitle;
    @BindView(R.id.tv_car_author)
    TextView tvCarAuthor;
    @BindView(R.id.tv_car_time)
    TextView tvCarTime;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_number1)
    TextView tvNumber1;
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.ll_go1)
    LinearLayout llGo1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_number2)
    TextView tvNumber2;
    @BindView(R.id.tv_item2)
    TextView tvItem2;
    @BindView(R.id.tv_time3)
    TextView tvTime3;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.tv_number3)
    TextView tvNumber3;
    @BindView(R.id.tv_item3)
    TextView tvItem3;
    @BindView(R.id.iv_luohao_image)
    SimpleDraweeView ivLuohaoImage;
    @BindView(R.id.tv_luohao_title)
    TextView tvLuohaoTitle;
    @BindView(R.id.tv_luohao_author)
    TextView tvLuohaoAuthor;
    @BindView(R.id.tv_luohao_time)
    TextView tvLuohaoTime;
    @BindView(R.id.rv_vege_list)
    RecyclerViewEmptySupport rvVegeList;
    @BindView(R.id.iv_dujia_image)
    SimpleDraweeView ivDujiaImage;
    @BindView(R.id.tv_dujia_title)
    TextView tvDujiaTitle;
    @BindView(R.id.tv_dujia_author)
    TextView tvDujiaAuthor;
    @BindView(R.id.tv_dujia_time)
    TextView tvDujiaTime;
    @BindView(R.id.ll_go3)
    LinearLayout llGo3;
    @BindView(R.id.ll_go6)
    LinearLayout llGo6;
    @BindView(R.id.tv_caozuo_info1)
    TextView tvCaozuoInfo1;

    @BindView(R.id.tv_more1)
    TextView tvMore1;
    @BindView(R.id.tv_more2)
    TextView tvMore2;
    @BindView(R.id.tv_more3)
    TextView tvMore3;
    @BindView(R.id.tv_more4)
    TextView tvMore4;
    @BindView(R.id.tv_more5)
    TextView tvMore5;
    @BindView(R.id.tv_more6)
    TextView tvMore6;
    @BindView(R.id.tv_shihua_item)
    TextView tvShihuaItem;
    @BindView(R.id.videoplayer)
    JZVideoPlayerStandard videoplayer;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so it is only
     * non-null while a view exists.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_life_time)
    TextView tvLifeTime;
    @BindView(R.id.tv_life_title)
    TextView tvLifeTitle;
    @BindView(R.id.ll_life)
    LinearLayout llLife;
    @BindView(R.id.iv_life_image)
    ImageView ivLifeImage;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    private HomePageVegeItemAdapter vegeItemAdapter;
    /**
     * Backing list handed to vegeItemAdapter in initView; inquiryVegetable clears and refills it
     * and then notifies the adapter.
     */
    private ArrayList<HomeVegetableBean.DataBean> vegeList;
    private AutoPollAdapter adapter;
    /**
     * Recreated on every onResume and cancelled and set to null on every onPause, so it only lives
     * while the fragment is resumed.
     */
    private Timer timer;
    private TimerTask task;
    /**
     * Read from the "user" preferences on each onResume; a missing key gives the literal string
     * "null", which takes the non-"1" branch everywhere.
     */
    private String userType;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    /**
     * The views are bound before initList and initView because initView configures bound views and
     * uses vegeList and frescoUtils, which initList creates. Reversing the two init calls would
     * hit null fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initList();
        initView();
        // Casts the host to MainActivity to dismiss its loading dialog, so this fragment must be
        // hosted by MainActivity; the cast is skipped when it is detached.
        if (getActivity() != null) ((MainActivity) getActivity()).loadingDialog.dismiss();
        return view;
    }

    private FrescoUtils frescoUtils;

    /**
     * imagePath holds the banner picture URLs and stringList the marquee lines; each is cleared
     * and refilled by its request callback.
     */
    private ArrayList<String> imagePath, stringList;
    private ArrayList<PaoMaDengBean.DataBean> list;
    /**
     * Latest article lists, keyed by the inquiryOil type: shihua for 1, meiri for 3 and luohao for
     * 4. The ll_go1 and ll_go3 clicks turn them into id lists for the detail screen.
     */
    private ArrayList<HomeOilBean.DataBean> shihua, meiri, luohao;
    private ArrayList<String> titles1, titles2;
    /**
     * Creates the empty shared lists and the Fresco helper, and fills the two fixed tag title
     * lists; every title must match a case in openNextActivity for its tag to open a screen.
     */
    private void initList() {
        imagePath = new ArrayList<>();
        list = new ArrayList<>();
        stringList = new ArrayList<>();
        frescoUtils = new FrescoUtils(getActivity());
        shihua = new ArrayList<>();
        meiri = new ArrayList<>();
        luohao = new ArrayList<>();
        vegeList = new ArrayList<>();
        titles1 = new ArrayList<>();
        titles1.add("每日文摘");
        titles1.add("免费申请ETC");
        titles1.add("网址导航");
        titles1.add("分类广告");
        titles1.add("求职招聘");
        titles1.add("招商加盟");
        titles1.add("查违章");
        titles1.add("网络游戏");
        titles1.add("音乐");
        titles1.add("书法");
        titles1.add("诗词");
        titles1.add("影视");

        // Same titles as titles1 without its first entry; initLinks shows this set when userType
        // is "1".
        titles2 = new ArrayList<>();
        titles2.add("免费申请ETC");
        titles2.add("网址导航");
        titles2.add("分类广告");
        titles2.add("求职招聘");
        titles2.add("招商加盟");
        titles2.add("查违章");
        titles2.add("网络游戏");
        titles2.add("音乐");
        titles2.add("书法");
        titles2.add("诗词");
        titles2.add("影视");
    }

    /**
     * Sets up the static parts of the page: a two-column grid for the vegetable list, the video
     * source with a local thumbnail, and a rounded Fresco image for the dujia card.
     * inquiryPinTuanOne later replaces the thumbnail with a loaded picture.
     */
    private void initView() {
        rvVegeList.setLayoutManager(new GridLayoutManager(getContext(),2));
        vegeItemAdapter = new HomePageVegeItemAdapter(getActivity(), vegeList);
        rvVegeList.setAdapter(vegeItemAdapter);
        videoplayer.setUp("http://jzvd.nathen.cn/c6e3dc12a1154626b3476d9bf3bd7266/6b56c5f0dc31428083757a45764763b0-5287d2089db37e62345123a1be272f8b.mp4"
                , 0, "");
        videoplayer.thumbImageView.setImageDrawable(getResources().getDrawable(R.drawable.hamigua));
        frescoUtils.setView(ivDujiaImage);
        frescoUtils.setUri("res://tbo2/2131165816");
        frescoUtils.setRounded(12);
        frescoUtils.showStaticMap();
    }

    /**
     * Runs on every return to the fragment, so all requests fire again and the tag adapter is
     * rebuilt each time. The timer is created here and paired with its cancellation in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        // userType must be read before initLinks and the branches below, which all compare it to
        // "1".
        userType = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_type", "null");
        initLinks();
        Log.e("chy", "onResume: 走了"+userType);
        // User type "1" gets the meiri list (type 3) on the shared top card and its own help text;
        // any other value gets the shihua list (type 1).
        if (userType.equals("1")) {
            tvShihuaItem.setText("每日文摘");
            inquiryOil(3);
            tvCaozuoInfo1.setText(
                    "　我所在的城市怎么没有商家入驻？\n" +
                            "　为何说采驿是一个创业平台？\n" +
                            "　如何把APP推送给自己的好友？");

        }else {
            tvShihuaItem.setText("石化资讯");
            inquiryOil(1);
            tvCaozuoInfo1.setText(
                    "　商家使用采驿APP有何好处？\n" +
                            "　炼厂已有网店为何还入驻采驿？\n" +
                            "　加油站如何使用采驿提升业绩？");
        }

        // Only the quote endpoint differs by user type; both branches load the notice marquee.
        if (userType.equals("1")) {
            inquiryDayIndex();
            inquiryRunLightOne();
        } else {
            inquiryDayOils();
            inquiryRunLightOne();
        }

        inquiryPinTuanOne();
        inquiryVegetable();
        inquiryBannerImage();

        // Type 4 fills the luohao card and is loaded for every user type.
        inquiryOil(4);
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        };
        // The first tick comes 10 seconds after onResume and then every 10 seconds. TimerTask runs
        // on the Timer's own thread, so it only posts a message and the handler makes the request
        // from the main thread.
        timer.schedule(task, 10 * 1000, 10 * 1000);
    }

    /**
     * Chooses titles2 for user type "1" and titles1 otherwise, inflating one item_link_text
     * TextView per title. The click listener indexes the same list the adapter was built from, so
     * position maps straight to a title.
     */
    private void initLinks() {
        if (userType.equals("1")) {
            flLink.setAdapter(new TagAdapter<String>(titles2) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.item_link_text,
                            flLink, false);
                    tv.setText(s);
                    return tv;
                }
            });

            flLink.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    Log.e("chy", "onTagClick: " + position);
                    // Looks up the title at the tapped position and lets openNextActivity choose
                    // the screen by its text.
                    openNextActivity(titles2.get(position));
                    return false;
                }
            });
        } else {
            flLink.setAdapter(new TagAdapter<String>(titles1) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.item_link_text,
                            flLink, false);
                    tv.setText(s);
                    return tv;
                }
            });

            flLink.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    Log.e("chy", "onTagClick: " + position);
                    openNextActivity(titles1.get(position));
                    return false;
                }
            });
        }
    }

    /**
     * Dispatches on the tag's display text, so renaming a title in initList without changing its
     * case here leaves that tag doing nothing. The first six cases open dedicated activities. The
     * remaining cases all open WzdhWeb with a "title" and "url" extra.
     */
    private void openNextActivity(String s) {
        Intent intent = null;
        switch (s) {
            case "每日文摘":
                intent = new Intent(getActivity(), MeiriWenzhaiActivity.class);
                startActivity(intent);
                break;
            case "免费申请ETC":
                intent = new Intent(getActivity(), LuGoCardActivity.class);
                startActivity(intent);
                break;
            case "网址导航":
                intent = new Intent(getActivity(), WangzhiDaohang.class);
                startActivity(intent);
                break;
            case "分类广告":
                intent = new Intent(getActivity(), FenleiGuanggaoActivity.class);
                startActivity(intent);
                break;
            case "求职招聘":
                intent = new Intent(getActivity(), QiuzhiZhaopinActivity.class);
                startActivity(intent);
                break;
            case "招商加盟":
                intent = new Intent(getActivity(), ShangjiActivity.class);
                startActivity(intent);
                break;
            // WzdhWeb takes its page title and address from these two extras.
            case "查违章":
                intent = new Intent(getActivity(), WzdhWeb.class);
                intent.putExtra("title", "违章");
                intent.putExtra("url", "http://www.12123.com");
                startActivity(intent);
                break;
            case "网络游戏":
                intent = new Intent(getActivity(), WzdhWeb.class);
                intent.putExtra("title", "游戏");
                intent.putExtra("url", "https://m.9187.cn/games");
                startActivity(intent);
                break;
            case "音乐":
                intent = new Intent(getActivity(), WzdhWeb.class);
                intent.putExtra("title", "音乐");
                intent.putExtra("url", "http://music.baidu.com/top/dayhot");
                startActivity(intent);
                break;
            case "书法":
                intent = new Intent(getActivity(), WzdhWeb.class);
                intent.putExtra("title", "书法");
                intent.putExtra("url", "http://m.yac8.com/");
                startActivity(intent);
                break;
            case "诗词":
                intent = new Intent(getActivity(), WzdhWeb.class);
                intent.putExtra("title", "古诗");
                intent.putExtra("url", "http://m.gushiwen.org");
                startActivity(intent);
                break;
            case "影视":
                intent = new Intent(getActivity(), WzdhWeb.class);
                intent.putExtra("title", "影视");
                intent.putExtra("url", "http://m.iqiyi.com/fun/");
                startActivity(intent);
                break;
        }
    }

    /**
     * Created when the fragment is constructed, so it processes messages on that thread's looper,
     * normally the main thread. Every message, whatever its what value, re-requests the index
     * quotes chosen by the current userType.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (userType.equals("1")) {
                inquiryDayIndex();
            } else {
                inquiryDayOils();
            }
            super.handleMessage(msg);

        }
    };


    /**
     * Stops the periodic refresh started in onResume. cancel followed by purge drops the pending
     * task, so no further messages reach the handler after this point.
     */
    @Override
    public void onPause() {
        super.onPause();
        timer.cancel();
        timer.purge();
        // Clearing the field means a new Timer must come from onResume before the next onPause,
        // which the fragment lifecycle order provides.
        timer = null;
        // Stops any video started in videoplayer when the page is left.
        JZVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; bound view fields must not be touched by callbacks
        // after this, which is why most callbacks check getView first.
        unbinder.unbind();
    }

    @Override
    public void OnBannerClick(int position) {

    }

    /**
     * Id of the latest group-buy activity, set by inquiryPinTuanOne; -1 means none has loaded yet,
     * so the life-card taps do nothing until then.
     */
    private int lifeId = -1;
    /**
     * One handler for all listed view ids, dispatched on view.getId(). Some cases depend on data
     * loaded by the requests: lifeId and the article lists. The tv_more2 and tv_more4 cases call
     * mItemOnClickListener, so the host must call setmItemOnClickListener before those taps.
     */
    @OnClick({R.id.tv_more1, R.id.tv_more2, R.id.tv_more3, R.id.tv_more4, R.id.tv_more5,
            R.id.tv_more6, R.id.tv_btn, R.id.ll_go1, R.id.ll_go3, R.id.ll_go6, R.id.iv_life_image,
            R.id.ll_life, R.id.view_life, R.id.tv_caozuo_info1})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_caozuo_info1:
                intent = new Intent(getContext(), CaozuoZhinanActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_life:
            case R.id.view_life:
            case R.id.iv_life_image:
                // Any of the three life-card views opens the group-buy detail, passing lifeId as
                // the "id" extra.
                if (lifeId != -1) {
                    intent = new Intent(getContext(), PinTuanXiangQingActivity.class);
                    intent.putExtra("id", lifeId);
                    startActivity(intent);
                }
                break;
            case R.id.tv_btn:
                break;
            // Opens the full list matching the article kind shown on the top card for this user
            // type.
            case R.id.tv_more1:
                if (userType.equals("1")) {
                    intent = new Intent(getActivity(), MeiriWenzhaiActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), ShihuaZixunActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_more2:
                // Passes "vege" or "pintuan" to the host-supplied listener instead of starting an
                // activity here.
                mItemOnClickListener.itemOnClickListener("vege");
                break;
            case R.id.tv_more3:
                intent = new Intent(getActivity(), XiaoLuoHaoActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.tv_more4:
                mItemOnClickListener.itemOnClickListener("pintuan");
                break;
            case R.id.tv_more5:


                break;
            case R.id.tv_more6:
                intent = new Intent(getContext(), CaozuoZhinanActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_go1:
                // Picks meiri for user type "1" and shihua otherwise, and does nothing until that
                // list has loaded.
                if ((userType.equals("1") ? meiri : shihua).isEmpty()) break;
                if (userType.equals("1")) {
                    Log.e("我在onItemClick", "进来了");
                    intent = new Intent();
                    intent.setClass(getActivity(), NewsDetails2.class);
                    // Sends every loaded id plus the first one as the starting article. For
                    // example, ids 7, 9 and 12 give newsIds [7, 9, 12] and newsId 7.
                    ArrayList<Integer> list = new ArrayList<>();
                    for (int i = 0; i < meiri.size(); i++) {
                        list.add(meiri.get(i).getId());
                    }
                    intent.putExtra("newsIds", list);
                    intent.putExtra("newsId", meiri.get(0).getId());
                    startActivity(intent);
                } else {
                    intent = new Intent();
                    intent.setClass(getActivity(), NewsDetails2.class);
                    ArrayList<Integer> list = new ArrayList<>();
                    for (int i = 0; i < shihua.size(); i++) {
                        list.add(shihua.get(i).getId());
                    }
                    intent.putExtra("newsIds", list);
                    intent.putExtra("newsId", shihua.get(0).getId());
                    startActivity(intent);
                }
                break;
            case R.id.ll_go3:
                // Same id-list hand-off for the luohao list, but to NewsDetails with an extra "go"
                // value of 3.
                if (luohao.isEmpty()) break;
                intent = new Intent();
                intent.setClass(getContext(), NewsDetails.class);
                ArrayList<Integer> list = new ArrayList<>();
                for (int i = 0; i < luohao.size(); i++) {
                    list.add(luohao.get(i).getId());
                }
                intent.putExtra("newsIds", list);
                intent.putExtra("newsId", luohao.get(0).getId());
                intent.putExtra("go", 3);
                startActivity(intent);
                break;
            case R.id.ll_go6:
                intent = new Intent(getContext(), CaozuoZhinanActivity.class);
                startActivity(intent);
                break;
        }
    }

//----------------------------------获取数据-------------------------------------------------------
    /*每日指数*/
    private void inquiryDayOils() {
        // Loads three oil quotes into the three quote rows; inquiryDayIndex does the same with a
        // different endpoint and is used for user type "1". onResume and every handler tick call
        // one of the two.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {
                Log.e("chy", "inquiryDayOils_onSuccess: "+s);
                // A response arriving after onDestroyView is dropped so the unbound row views are
                // not touched.
                if (getView() == null) return;

                DataOilBean dataOilBean = new Gson().fromJson(s, DataOilBean.class);
                if (dataOilBean.getRespCode() == 0) {
                    // An empty list only shows the server description. Otherwise the list is
                    // padded with nulls to three entries so the get(0..2) calls cannot go out of
                    // range; with two quotes, one null is added and row three keeps its old text.
                    if (dataOilBean.getData().size() == 0) {
                        ToastUtil.showToast(dataOilBean.getRespDescription());
                        return;
                    } else {
                        while (dataOilBean.getData().size() < 3) dataOilBean.getData().add(null);
                        if (dataOilBean.getData().get(0) != null) {
                            tvTime1.setText(dataOilBean.getData().get(0).getTime());
                            tvName1.setText(dataOilBean.getData().get(0).getName());
                            // A positive change colours the number and change text with
                            // color_ef585d; zero or negative uses color_8ab963. The change string
                            // must parse as a double here.
                            if (Double.parseDouble(dataOilBean.getData().get(0).getChange()) > 0) {
                                tvNumber1.setTextColor(getResources().getColor(R.color.color_ef585d));
                                tvItem1.setTextColor(getResources().getColor(R.color.color_ef585d));
                            } else {
                                tvNumber1.setTextColor(getResources().getColor(R.color.color_8ab963));
                                tvItem1.setTextColor(getResources().getColor(R.color.color_8ab963));
                            }
                            tvNumber1.setText(dataOilBean.getData().get(0).getLast());
                            // Shows the change and the chg value separated by three spaces, e.g.
                            // "1.5   0.3%".
                            tvItem1.setText(dataOilBean.getData().get(0).getChange()+"   "+dataOilBean.getData().get(0).getChg());
                        }
                        if (dataOilBean.getData().get(1) != null) {
                            tvTime2.setText(dataOilBean.getData().get(1).getTime());
                            tvName2.setText(dataOilBean.getData().get(1).getName());
                            if (Double.parseDouble(dataOilBean.getData().get(1).getChange()) > 0) {
                                tvNumber2.setTextColor(getResources().getColor(R.color.color_ef585d));
                                tvItem2.setTextColor(getResources().getColor(R.color.color_ef585d));
                            } else {
                                tvNumber2.setTextColor(getResources().getColor(R.color.color_8ab963));
                                tvItem2.setTextColor(getResources().getColor(R.color.color_8ab963));
                            }
                            tvNumber2.setText(dataOilBean.getData().get(1).getLast());
                            tvItem2.setText(dataOilBean.getData().get(1).getChange()+"   "+dataOilBean.getData().get(1).getChg());
                        }
                        if (dataOilBean.getData().get(2) != null) {
                            tvTime3.setText(dataOilBean.getData().get(2).getTime());
                            tvName3.setText(dataOilBean.getData().get(2).getName());
                            if (Double.parseDouble(dataOilBean.getData().get(2).getChange()) > 0) {
                                tvNumber3.setTextColor(getResources().getColor(R.color.color_ef585d));
                                tvItem3.setTextColor(getResources().getColor(R.color.color_ef585d));
                            } else {
                                tvNumber3.setTextColor(getResources().getColor(R.color.color_8ab963));
                                tvItem3.setTextColor(getResources().getColor(R.color.color_8ab963));
                            }
                            tvNumber3.setText(dataOilBean.getData().get(2).getLast());
                            tvItem3.setText(dataOilBean.getData().get(2).getChange()+"   "+dataOilBean.getData().get(2).getChg());
                        }
                    }
                } else {
                    // A non-zero response code only shows the server's description.
                    ToastUtil.showToast(dataOilBean.getRespDescription());
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                // Network failures are only logged; the rows keep whatever they showed before.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }


        }, "https://oil.service.example/api/sys/quote/oil.json", OilApi.inquiryUserOrderList(CommonUtil.getUserId(),
                CommonUtil.getUserToken()));
    }

    /*当日指数*/
    private void inquiryDayIndex() {
        // Same row-filling flow as inquiryDayOils with the index endpoint, chosen for user type
        // "1" by onResume and the handler.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {
                Log.e("chy", "inquiryDayIndex_onSuccess: "+s);
                // Stops here once the view has been destroyed, before parsing, so no unbound row
                // is written.
                if (getView() == null) return;

                DataOilBean dataOilBean = new Gson().fromJson(s, DataOilBean.class);
                if (dataOilBean.getRespCode() == 0) {
                    if (dataOilBean.getData().size() == 0) {
                        ToastUtil.showToast(dataOilBean.getRespDescription());
                        return;
                    } else {
                        while (dataOilBean.getData().size() < 3) dataOilBean.getData().add(null);
                        if (dataOilBean.getData().get(0) != null) {
                            tvTime1.setText(dataOilBean.getData().get(0).getTime());
                            tvName1.setText(dataOilBean.getData().get(0).getName());
                            if (Double.parseDouble(dataOilBean.getData().get(0).getChange()) > 0) {
                                tvNumber1.setTextColor(getResources().getColor(R.color.color_ef585d));
                                tvItem1.setTextColor(getResources().getColor(R.color.color_ef585d));
                            } else {
                                tvNumber1.setTextColor(getResources().getColor(R.color.color_8ab963));
                                tvItem1.setTextColor(getResources().getColor(R.color.color_8ab963));
                            }
                            tvNumber1.setText(dataOilBean.getData().get(0).getLast());
                            tvItem1.setText(dataOilBean.getData().get(0).getChange()+"   "+dataOilBean.getData().get(0).getChg());
                        }
                        if (dataOilBean.getData().get(1) != null) {
                            tvTime2.setText(dataOilBean.getData().get(1).getTime());
                            tvName2.setText(dataOilBean.getData().get(1).getName());
                            if (Double.parseDouble(dataOilBean.getData().get(1).getChange()) > 0) {
                                tvNumber2.setTextColor(getResources().getColor(R.color.color_ef585d));
                                tvItem2.setTextColor(getResources().getColor(R.color.color_ef585d));
                            } else {
                                tvNumber2.setTextColor(getResources().getColor(R.color.color_8ab963));
                                tvItem2.setTextColor(getResources().getColor(R.color.color_8ab963));
                            }
                            tvNumber2.setText(dataOilBean.getData().get(1).getLast());
                            tvItem2.setText(dataOilBean.getData().get(1).getChange()+"   "+dataOilBean.getData().get(1).getChg());
                        }
                        if (dataOilBean.getData().get(2) != null) {
                            tvTime3.setText(dataOilBean.getData().get(2).getTime());
                            tvName3.setText(dataOilBean.getData().get(2).getName());
                            if (Double.parseDouble(dataOilBean.getData().get(2).getChange()) > 0) {
                                tvNumber3.setTextColor(getResources().getColor(R.color.color_ef585d));
                                tvItem3.setTextColor(getResources().getColor(R.color.color_ef585d));
                            } else {
                                tvNumber3.setTextColor(getResources().getColor(R.color.color_8ab963));
                                tvItem3.setTextColor(getResources().getColor(R.color.color_8ab963));
                            }
                            tvNumber3.setText(dataOilBean.getData().get(2).getLast());
                            tvItem3.setText(dataOilBean.getData().get(2).getChange()+"   "+dataOilBean.getData().get(2).getChg());
                        }
                    }
                } else {
                    ToastUtil.showToast(dataOilBean.getRespDescription());
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }


        }, "https://oil.service.example/api/sys/quote/index.json", OilApi.inquiryUserOrderList(CommonUtil.getUserId(),
                CommonUtil.getUserToken()));
    }

    /*蔬菜列表*/
    private void inquiryVegetable() {
        // Replaces the vegetable grid's contents with the server list; there is no getView check,
        // so it writes only to vegeList and the adapter.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {
                Log.e("chy", "inquiryVegetable_onSuccess: "+s);

                HomeVegetableBean vegetableBean = new Gson().fromJson(s, HomeVegetableBean.class);
                if (vegetableBean.getRespCode() == 0) {
                    List<HomeVegetableBean.DataBean> data = vegetableBean.getData();
                    // Clearing before addAll makes each success a full replacement, so repeated
                    // onResume calls never duplicate items.
                    vegeList.clear();
                    vegeList.addAll(data);
                    vegeItemAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(vegetableBean.getRespDescription());
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }


        }, "https://api.service.example/vege/goods/index", OilApi.inquiryVegetableHome(CommonUtil.getUserId(),
                CommonUtil.getUserToken()));
    }

    /*资讯列表*/
    private void inquiryOil(final int type) {
        // Loads one article list by type and shows its first item on a card. Type 1 or 3 fills the
        // shared top card, ivCarImage and tvCar*, while type 4 fills the luohao card. The request
        // sends the token read through getUserInfo("token"), which is the "user_token" preference.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {
                Log.e("chy", "inquiryoil_onSuccess: "+s);



                HomeOilBean oilBean = new Gson().fromJson(s, HomeOilBean.class);
                if (oilBean.getRespCode() == 0) {
                    // An empty data list returns early, so dataBean below is always the first
                    // element and the stored list is left unchanged.
                    if (getView() == null || oilBean.getData().isEmpty()) return;
                    HomeOilBean.DataBean dataBean = oilBean.getData().get(0);
                    // Type 1 and type 3 write the same card and differ only in which list they
                    // store; onResume asks for just one of them per user type.
                    if (type == 1) {
                        shihua.clear();
                        shihua.addAll(oilBean.getData());
                        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                                .setUri(dataBean.getPic())
                                .setTapToRetryEnabled(false)
                                .setOldController(ivCarImage.getController()).build();
                        ivCarImage.setController(controller);
                        tvCarTitle.setText(dataBean.getTitle());
                        tvCarAuthor.setText(dataBean.getSource());
                        tvCarTime.setText(dataBean.getTime());
                    } else if (type == 4) {
                        luohao.clear();
                        luohao.addAll(oilBean.getData());
                        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                                .setUri(dataBean.getPic())
                                .setTapToRetryEnabled(false)
                                .setOldController(ivLuohaoImage.getController()).build();
                        ivLuohaoImage.setController(controller);
                        tvLuohaoTitle.setText(dataBean.getTitle());
                        tvLuohaoAuthor.setText(dataBean.getAuthor());
                        tvLuohaoTime.setText(dataBean.getTime());
                    }  else if (type == 3) {
                        meiri.clear();
                        meiri.addAll(oilBean.getData());
                        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                                .setUri(dataBean.getPic())
                                .setTapToRetryEnabled(false)
                                .setOldController(ivCarImage.getController()).build();
                        ivCarImage.setController(controller);
                        tvCarTitle.setText(dataBean.getTitle());
                        tvCarAuthor.setText(dataBean.getSource());
                        tvCarTime.setText(dataBean.getTime());
                    }
                } else if (oilBean.getRespCode() == 1003 || oilBean.getRespCode() == 1004 ||
                        oilBean.getRespCode() == 1005 || oilBean.getRespCode() == 1000) {
                    // Codes 1000, 1003, 1004 and 1005 are only logged; any other non-zero code is
                    // shown as a toast.
                    Log.e("chy", "inquiryoil_error_onSuccess: " + oilBean.getRespDescription());
                } else {
                    ToastUtil.showToast(oilBean.getRespDescription());
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }


        }, "https://oil.service.example/api/info/list.json", OilApi.inquiryUserOil(CommonUtil.getUserId(),
                getUserInfo("token"), type));
    }

    /*炼厂定价 - 掌上石化*/
    private void inquiryRunLight() {
        // Builds marquee lines from area price entries and restarts the marquee with them. It
        // shares stringList with inquiryRunLightOne, so whichever succeeds last decides the
        // marquee text.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {
                Log.e("chy", "inquiryRunLight_onSuccess: "+s);
                if (getView() == null) return;

                PaoMaDengBean paoMaDengBean = new Gson().fromJson(s, PaoMaDengBean.class);
                if (paoMaDengBean.getRespCode() == 0) {
                    stringList.clear();
                    if (paoMaDengBean.getData() != null) {
                        for (int i = 0; i < paoMaDengBean.getData().size(); i++) {
                            // A null city name becomes an empty prefix so the line does not begin
                            // with "null". For example, an empty city with good "A", spec "B",
                            // model "C" and price 100 gives "A： BC   100元/吨".
                            String cityName = paoMaDengBean.getData().get(i).getCityName()==null?"":paoMaDengBean.getData().get(i).getCityName();
                            stringList.add(cityName + paoMaDengBean.getData().get(i).getGoodName()
                                    + "： " +
                                    paoMaDengBean.getData().get(i).getSpec()
                                    + paoMaDengBean.getData().get(i).getModel() +
                                    "   " +
                                    paoMaDengBean.getData().get(i).getPrice() +
                                    "元/吨");
                        }
                    }
                    // The marquee is restarted even when data was null, in which case the list is
                    // empty after the clear.
                    marqueeview.startWithList(stringList);

                } else {
                    ToastUtil.showToast(paoMaDengBean.getRespDescription());

                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }


        }, "https://oil.service.example/api/good/area/list.json", OilApi.inquiryUserOrderList(CommonUtil.getUserId(),
                CommonUtil.getUserToken()));
    }

    /*公告列表*/
    private void inquiryRunLightOne() {
        // Fills the marquee with notice titles; onResume calls it for both user types.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {
                Log.e("chy", "inquiryRunLightOne_onSuccess: "+s);
                if (getView() == null) return;

                PaoMaDengOneBean paoMaDengBean = new Gson().fromJson(s, PaoMaDengOneBean.class);
                if (paoMaDengBean.getRespCode() == 0) {
                    // The previous lines are always cleared on a zero response code, before the
                    // null check on data.
                    stringList.clear();
                    if (paoMaDengBean.getData() != null) {
                        for (int i = 0; i < paoMaDengBean.getData().size(); i++) {
                            stringList.add(paoMaDengBean.getData().get(i).getTitle());
                        }
                        // A single notice is added twice, so the marquee gets two identical
                        // entries; for example, a list with only "X" becomes ["X", "X"].
                        if (paoMaDengBean.getData().size() == 1) {
                            stringList.add(paoMaDengBean.getData().get(0).getTitle());
                        }
                    }
                    // Codes 1000, 1003, 1004 and 1005 leave the marquee untouched and only log.
                    marqueeview.startWithList(stringList);


                } else if (paoMaDengBean.getRespCode() == 1003||paoMaDengBean.getRespCode() == 1004||
                        paoMaDengBean.getRespCode() == 1005 ||paoMaDengBean.getRespCode() == 1000) {
                    Log.e("chy", "inquiryRunLightOne_error_onSuccess: " + paoMaDengBean.getRespDescription());
                } else {
                    ToastUtil.showToast(paoMaDengBean.getRespDescription());
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }


        }, "https://oil.service.example/api/notice/list", OilApi.inquiryUserOrderList(CommonUtil.getUserId(),
                CommonUtil.getUserToken()));
    }


    /*最新一期活动*/
    private void inquiryPinTuanOne() {
        // Shows the first group-buy activity on the life card and records its id in lifeId for
        // onViewClicked.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {
                Log.e("chy", "inquiryPinTuanOne_onSuccess: "+s);
                // The whole callback sits in a try block, so a parse failure or an empty data
                // list, whose get(0) throws, is only logged and lifeId keeps its previous value.
                try {
                    PagePinTuanBean paoMaDengBean = new Gson().fromJson(s, PagePinTuanBean.class);
                    if (paoMaDengBean.getRespCode() == 0) {
                        if (paoMaDengBean.getData() != null) {
                            tvLifeTitle.setText(paoMaDengBean.getData().get(0).getCode() + " " + paoMaDengBean.getData().get(0).getName() + " " + paoMaDengBean.getData().get(0).getAppointCity());
                            tvLifeTime.setText(paoMaDengBean.getData().get(0).getClosingDate());
                            // Loads the prefix joined with the photo path into the video
                            // thumbnail, replacing the drawable set in initView.
                            Glide.with(getContext()).load( paoMaDengBean.getData().get(0).getPrefix()+paoMaDengBean.getData().get(0).getPhoto()).into(videoplayer.thumbImageView);
                            lifeId = paoMaDengBean.getData().get(0).getId();
                        }
                    }
                }catch (Exception e){
                    Log.e("chy", "inquiryPinTuanOne_error: " + e);
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }


        }, "https://api.service.example/vege/assemble/list/one", OilApi.inquiryUserOrderList(CommonUtil.getUserId(),
                CommonUtil.getUserToken()));
    }


    /*banner*/
    private void inquiryBannerImage() {
        // Collects banner picture URLs into imagePath and then configures and starts homeBanner
        // with MyImageLoader, a 5000 ms delay and autoplay, registering this fragment as its click
        // listener.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {
                Log.e("chy", "inquiryBannerImage_onSuccess: "+s);
                if (getView() == null) return;

                BannerImageBean bannerImageBean = new Gson().fromJson(s, BannerImageBean.class);
                if (bannerImageBean.getRespCode() == 0) {
                    if (bannerImageBean.getData() != null) {
                        // imagePath is cleared only when data is present, so a zero response code
                        // with null data restarts the banner on the previous URLs.
                        imagePath.clear();
                        for (int i = 0; i < bannerImageBean.getData().size(); i++) {
                            imagePath.add(bannerImageBean.getData().get(i).getPic());
                        }
                    }
                    // The banner is reconfigured and restarted on every successful response, which
                    // onResume triggers on every return to the page.
                    MyImageLoader myImageLoader = new MyImageLoader();
                    homeBanner.setBannerStyle(1);
                    homeBanner.setImageLoader(myImageLoader);
                    homeBanner.setBannerAnimation(Transformer.Default);
                    homeBanner.setDelayTime(5000);
                    homeBanner.isAutoPlay(true);
                    homeBanner.setIndicatorGravity(6);
                    homeBanner.setImages(imagePath).setOnBannerListener(HomePageNewFragment.this).start();
                } else {
                    ToastUtil.showToast(bannerImageBean.getRespDescription());

                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }


        }, "https://oil.service.example/api/sys/banner.json", OilApi.inquiryUserOrderList(CommonUtil.getUserId(),
                CommonUtil.getUserToken()));
    }



    /**
     * Banner image loader that passes each path object straight to Glide.
     */
    private class MyImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Using the application context ties the Glide request to the application's lifecycle
            // rather than to this fragment.
            Glide.with(context.getApplicationContext()).load(path).into(imageView);
        }

    }


    /**
     * Reads "user_" plus the given name from the "user" preferences, returning the string "null"
     * when absent; getUserInfo("token") reads "user_token". It requires an attached activity.
     */
    public String getUserInfo(String userinfo) {
        return getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_" + userinfo, "null");

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The marquee is stopped here and restarted by the next successful marquee request through
        // startWithList.
        marqueeview.stopFlipping();
    }

    /**
     * Host-supplied callback used by the tv_more2 and tv_more4 taps; it stays null until
     * setmItemOnClickListener is called.
     */
    private ItemOnClickListener mItemOnClickListener;

    /**
     * Lets the host react to a "more" tap; the type argument is "vege" or "pintuan" in
     * onViewClicked.
     */
    public interface ItemOnClickListener {
        void itemOnClickListener(String type);
    }

    /**
     * The host should call this before the fragment's "more" taps can occur, because onViewClicked
     * calls the listener without a null check.
     */
    public void setmItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        mItemOnClickListener = itemOnClickListener;
    }
}
