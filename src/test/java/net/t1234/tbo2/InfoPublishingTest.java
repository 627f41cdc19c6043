/*
 * Covers the publishing flows: classified ads, franchise offers, business articles, shop-screen
 * ads and the information fee. Each test seeds records into the backend rule by path and drives
 * the screens through the shared Screens helpers. open or follow reach a screen, tap acts by id or
 * text, texts reads the shown strings, and settle answers requests. Each test then checks the
 * records the screens stored or changed. Some tests seed SharedPreferences first, because the
 * forms read region data from there. popup lays out the latest drop-down window so its rows can be
 * tapped and read.
 */
package net.t1234.tbo2;

import static net.t1234.tbo2.Screens.dialog;
import static net.t1234.tbo2.Screens.follow;
import static net.t1234.tbo2.Screens.open;
import static net.t1234.tbo2.Screens.root;
import static net.t1234.tbo2.Screens.settle;
import static net.t1234.tbo2.Screens.tap;
import static net.t1234.tbo2.Screens.texts;
import static net.t1234.tbo2.gasstation.Screens.openMain;
import static net.t1234.tbo2.gasstation.Screens.openMenuScreen;
import static net.t1234.tbo2.gasstation.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.Gson;
import com.google.gson.JsonObject;

import net.t1234.tbo2.aajhf.activity.GuangGaoFaBuListActivity;
import net.t1234.tbo2.aajhf.activity.TouFangGuangGaoActivity;
import net.t1234.tbo2.aajhf.activity.TouFangGuangGaoSelectActivity;
import net.t1234.tbo2.activity.FabuXinShangjiActivity;
import net.t1234.tbo2.activity.FenleiGuanggaoActivity;
import net.t1234.tbo2.activity.FenleiGuanggaoDetailActivity;
import net.t1234.tbo2.activity.GuangGaoLieBiaoActivity;
import net.t1234.tbo2.activity.GuangGaoNewActivity;
import net.t1234.tbo2.activity.JiaoXinXiFeiActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.XinxiFabuActivity;
import net.t1234.tbo2.activity.ZhaoShangJiaMengActivity;
import net.t1234.tbo2.activity.ZhaoShangLieBiaoActivity;
import net.t1234.tbo2.bean.AreaListBean;
import net.t1234.tbo2.carfamily.activity.ShangjiActivity;
import net.t1234.tbo2.news.activity.GuangGaoListNewsDetails;
import net.t1234.tbo2.news.activity.NewsDetails;
import net.t1234.tbo2.util.SpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 分类广告, 招商加盟 and the information fee: what a member publishes and keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InfoPublishingTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh rule, and records
     * put or stored in one test are not seen by another.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * The Robolectric application, used to write the SharedPreferences the screens read when they
     * open.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Returns null instead of throwing when the key is absent, so an assertEquals on a missing
     * field fails with a readable message. Present values compare as text, so a stored type 5 is
     * checked as "5".
     */
    private static String field(JsonObject record, String key) {
        return record.has(key) ? record.get(key).getAsString() : null;
    }

    /**
     * Casts the view found by id, so it only suits input fields. setText fires the field's text
     * watchers the same way typed text would.
     */
    private static void text(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void memberPostsAClassifiedAdThenClosesAndDeletesIt() {
        backend.signIn("13900000003", "secret3", 1);
        // The newArea preference holds a province, city and borough tree that the post form reads.
        // It is committed before the form opens so the form finds it.
        app.getSharedPreferences("newArea", Context.MODE_PRIVATE).edit().putString("area",
                "{\"respCode\":0,\"data\":[{\"code\":\"33\",\"name\":\"浙江\",\"children\":[{\"code\":\"3301\",\"name\":\"杭州\","
                        + "\"children\":[{\"code\":\"330106\",\"name\":\"西湖区\"}]}]}]}").commit();
        // One classify_id entry with val 5. The type dialog offers it, and picking it makes the
        // ad's type field "5".
        backend.put("/info/dict/findList", "{\"code\":\"classify_id\",\"name\":\"二手车\",\"val\":5}");

        FenleiGuanggaoActivity categories = open(FenleiGuanggaoActivity.class, backend);
        tap(root(categories), R.id.bt_fabu);
        GuangGaoNewActivity post = follow(categories, GuangGaoNewActivity.class, backend);
        text(post, R.id.et_title, "九成新电动车");
        tap(root(post), R.id.et_type);
        // Confirming the dialog without choosing takes the only category offered.
        tap(dialog(), "确定");
        text(post, R.id.et_info, "骑行一年，电池良好");
        text(post, R.id.et_phone, "13900000003");
        assertTrue(texts(root(post)).contains("二手车"));
        tap(root(post), R.id.bt_fabu);
        settle(backend);
        // Exactly one add record must be stored, with title, type and phone as entered, and the
        // form must finish afterwards.
        List<JsonObject> ads = backend.records("/info/adveit/add");
        assertEquals(1, ads.size());
        assertEquals("九成新电动车", field(ads.get(0), "title"));
        assertEquals("5", field(ads.get(0), "type"));
        assertEquals("13900000003", field(ads.get(0), "phone"));
        assertTrue(post.isFinishing());

        // imageView opens the member's own ads, listed from the record just stored, with the type
        // name shown followed by "]".
        tap(root(categories), R.id.imageView);
        GuangGaoLieBiaoActivity mine = follow(categories, GuangGaoLieBiaoActivity.class, backend);
        assertTrue(texts(root(mine)).toString(), texts(root(mine)).containsAll(List.of("九成新电动车", "二手车]")));
        // Tapping 公开 must set the stored ad's pubStatus to "1" and turn the row's button into 关闭.
        // Delete then removes the record entirely.
        tap(root(mine), "公开");
        settle(backend);
        assertEquals("1", field(backend.records("/info/adveit/add").get(0), "pubStatus"));
        assertTrue(texts(root(mine)).contains("关闭"));
        tap(root(mine), R.id.tv_fabuxinxi_delete);
        settle(backend);
        assertTrue(backend.records("/info/adveit/add").isEmpty());
    }

    @Test
    public void aPrivateWantedAdIsPostedAfterItsPicturesAndListsUnderWanted() throws Exception {
        MainActivity main = openMain(backend, 1);
        // An empty region list, written after openMain and before the form opens.
        app.getSharedPreferences("newArea", Context.MODE_PRIVATE).edit().putString("area", "{\"data\":[]}").commit();
        backend.put("/info/dict/findList", "{code:'classify_id',name:'二手车',val:5}");
        // A seeded sale ad with direction 1. The filter at the end must hide it once 求购 is chosen.
        backend.put("/info/adveit/findList", "{type:5,title:'出售的车',source:1,direction:1,createTime:1714528800000}");
        tap(root(main), R.id.chezu);
        tap(root(main), R.id.tv_fenleiguanggao);
        FenleiGuanggaoActivity categories = follow(main, FenleiGuanggaoActivity.class, backend);
        tap(root(categories), R.id.bt_fabu);
        GuangGaoNewActivity post = follow(categories, GuangGaoNewActivity.class, backend);
        text(post, R.id.et_title, "求购电动车");
        tap(root(post), R.id.et_type);
        tap(dialog(), "确定");
        // Each pick is settled before the next, so every upload is answered in turn.
        Screens.pick(post, R.id.ll_theme, "theme.png", 64);
        settle(backend);
        Screens.pick(post, R.id.ll_video, "clip.mp4", 256);
        settle(backend);
        Screens.pick(post, R.id.iv_add, "photo.png", 64);
        settle(backend);
        // These rows are reached in order down the form, so the choices found by text below are on
        // screen when clicked.
        for (int id : new int[]{R.id.et_type, R.id.ll_area, R.id.bt_fabu}) Screens.reach(post.findViewById(id));
        // Choosing 个人 and 求购 is expected to send source "1" and direction "2" with the ad.
        for (String word : List.of("个人", "求购")) {
            View choice = Screens.withText(root(post), word);
            Screens.reach(choice);
            choice.performClick();
        }
        tap(root(post), R.id.bt_fabu);
        settle(backend);
        JsonObject sent = backend.records("/info/adveit/add").get(1);
        assertEquals("求购电动车", field(sent, "title"));
        assertEquals("1", field(sent, "source"));
        assertEquals("2", field(sent, "direction"));

        tap(root(categories), "二手车");
        FenleiGuanggaoDetailActivity ads = follow(categories, FenleiGuanggaoDetailActivity.class, backend);
        // Filtering by 交易方向 with 求购 and tv_ok must keep the posted ad (direction 2) and drop the
        // seeded one (direction 1).
        tap(root(ads), "交易方向 ▾");
        tap(popup(), "求购");
        tap(popup(), R.id.tv_ok);
        settle(backend);
        List<String> shown = texts(root(ads));
        assertTrue(shown.toString(), shown.contains("求购电动车") && !shown.contains("出售的车"));
    }

    @Test
    public void memberEditsItsClassifiedAd() {
        backend.signIn("13900000003", "secret3", 1);
        app.getSharedPreferences("newArea", Context.MODE_PRIVATE).edit().putString("area", "{\"data\":[]}").commit();
        backend.put("/info/dict/findList", "{\"code\":\"classify_id\",\"name\":\"二手车\",\"val\":5}");
        // The member's one ad as the list returns it. The edit form is filled from its title, type
        // name and content.
        backend.put("/info/adveit/findUserList", "{\"title\":\"九成新电动车\",\"type\":5,\"typeName\":\"二手车\","
                + "\"createTimes\":\"2024-05-01\",\"pubStatus\":1,\"statusName\":\"已公开\",\"content\":\"骑行一年\","
                + "\"phone\":\"13900000003\",\"name\":\"\",\"topic\":\"\",\"picPrefix\":\"\",\"videoUrl\":\"\","
                + "\"source\":\"1\",\"direction\":\"1\",\"photos\":\"\"}");

        FenleiGuanggaoActivity categories = open(FenleiGuanggaoActivity.class, backend);
        tap(root(categories), R.id.imageView);
        GuangGaoLieBiaoActivity mine = follow(categories, GuangGaoLieBiaoActivity.class, backend);
        // tv_fabuxinxi_refact opens the form filled with the ad's fields, and only the title is
        // changed.
        tap(root(mine), R.id.tv_fabuxinxi_refact);
        GuangGaoNewActivity edit = follow(mine, GuangGaoNewActivity.class, backend);
        assertTrue(texts(root(edit)).containsAll(List.of("九成新电动车", "二手车", "骑行一年")));
        text(edit, R.id.et_title, "八成新电动车");
        tap(root(edit), R.id.bt_fabu);
        settle(backend);
        List<JsonObject> ads = backend.records("/info/adveit/add");
        // The edit replaces the stored ad instead of adding one. Type and content keep the values
        // the form was filled with.
        assertEquals("the ad is changed in place", 1, ads.size());
        JsonObject sent = ads.get(0);
        assertEquals("八成新电动车", field(sent, "title"));
        assertEquals("5", field(sent, "type"));
        assertEquals("骑行一年", field(sent, "content"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void memberReadsOneOfItsAdsFromTheCarTab() {
        MainActivity main = openMain(backend, 1);
        // Two ads are seeded and the second one is opened, so the details must show its title and
        // its own content.
        for (String title : List.of("九成新电动车", "八成新自行车"))
            backend.put("/info/adveit/findUserList", "{\"title\":\"" + title + "\",\"typeName\":\"二手车\",\"pubStatus\":1,"
                    + "\"content\":\"" + title + "，当面交易\",\"source\":1,\"picPrefix\":\"http://img.example/\","
                    + "\"photos\":\"a.png|b.png\",\"videoUrl\":\"\"}");
        tap(root(main), R.id.chezu);
        tap(root(main), R.id.tv_fenleiguanggao);
        FenleiGuanggaoActivity categories = follow(main, FenleiGuanggaoActivity.class, backend);
        tap(root(categories), R.id.imageView);
        GuangGaoLieBiaoActivity mine = follow(categories, GuangGaoLieBiaoActivity.class, backend);
        tap(root(mine), "八成新自行车");
        GuangGaoListNewsDetails details = follow(mine, GuangGaoListNewsDetails.class, backend);

        assertTrue(texts(root(details)).toString(), texts(root(details)).containsAll(List.of("广告详情", "八成新自行车")));
        // The details page passes the content to the WebView through loadDataWithBaseURL. The
        // shadow keeps the last such call, so its data can be compared with the seeded content.
        assertEquals("八成新自行车，当面交易", shadowOf((WebView) details.findViewById(R.id.wb_newsdetails)).getLastLoadDataWithBaseURL().data);
        // photos holds two names joined by '|', and two image rows are expected from it.
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.new_image_list)).getAdapter().getItemCount());
    }

    /** The 我的 menu's entry naming the fee screen, opened by a signed-in station owner. */
    private JiaoXinXiFeiActivity feeScreen() {
        MainActivity main = openMain(backend, 3);
        return open(JiaoXinXiFeiActivity.class, openMenuScreen(backend, main, "信息服务费", JiaoXinXiFeiActivity.class), backend);
    }

    @Test
    public void memberReadsTheInformationFeesPaid() {
        // amount 1250 must appear grouped and with two decimals, as "交费金额：1,250.00元".
        backend.put("/api/servicecharge/order/list/1.json", "{\"orderNo\":\"XF20240501001\",\"amount\":1250,"
                + "\"createTime\":\"2024-05-01 10:00\",\"modifyTime\":\"2024-05-01 10:05\"}");

        JiaoXinXiFeiActivity host = feeScreen();
        // 缴费历史 switches the fee screen to its list of paid orders, filled from the record seeded
        // above.
        tap(root(host), "缴费历史");
        List<String> shown = texts(root(host));
        assertTrue(shown.toString(), shown.containsAll(List.of("XF20240501001", "订单生成时间：2024-05-01 10:00",
                "订单支付时间：2024-05-01 10:05")));
        assertTrue(shown.toString(), shown.contains("交费金额：1,250.00元"));
    }
    @Test
    public void memberBrowsesClassifiedAdsOfACategoryAndRegion() {
        backend.signIn("13900000003", "secret3", 1);
        backend.put("/info/dict/findList", "{\"code\":\"classify_id\",\"name\":\"二手车\",\"val\":5}");
        // Three ads: two of type 5 in boroughs 330106 and 330102, and one of type 7. Category 5
        // shows both type 5 ads and hides the type 7 one. Choosing 浙江, 杭州 and 西湖区 then leaves only
        // the 330106 ad.
        backend.put("/info/adveit/findList", "{\"type\":5,\"title\":\"九成新电动车\","
                + "\"createTime\":1714528800000,\"top\":0,\"picPrefix\":\"\",\"topic\":\"\",\"name\":\"李先生\","
                + "\"createTimes\":\"2024-05-01\",\"phone\":\"13700000000\",\"photos\":\"\",\"videoUrl\":\"\","
                + "\"province\":33,\"city\":3301,\"borough\":330106}");
        backend.put("/info/adveit/findList", "{\"type\":7,\"title\":\"别的分类\",\"createTime\":1714528800000}");
        backend.put("/info/adveit/findList", "{\"type\":5,\"title\":\"别区的车\",\"createTime\":1714528800000,"
                + "\"province\":33,\"city\":3301,\"borough\":330102}");
        // Each level of the region popup is fetched from its own path, so every tap below is
        // settled before the next level is chosen.
        backend.put("/info/province/findList", "{\"name\":\"浙江\",\"code\":\"33\"}");
        backend.put("/info/city/findList", "{\"name\":\"杭州\",\"code\":\"3301\"}");
        backend.put("/vege//borough/findList", "{\"name\":\"西湖区\",\"code\":\"330106\"}");

        FenleiGuanggaoActivity categories = open(FenleiGuanggaoActivity.class, backend);
        tap(root(categories), "二手车");
        FenleiGuanggaoDetailActivity ads = follow(categories, FenleiGuanggaoDetailActivity.class, backend);
        List<String> shown = texts(root(ads));
        assertTrue(shown.toString(), shown.containsAll(List.of("二手车", "九成新电动车", "别区的车")));
        assertTrue(shown.toString(), !shown.contains("别的分类"));

        tap(root(ads), "全国 ▾");
        // After the last level, the filter button reads "西湖区 ▾" in place of 全国.
        for (String place : List.of("浙江", "杭州", "西湖区")) {
            tap(popup(), place);
            settle(backend);
        }
        shown = texts(root(ads));
        assertTrue(shown.toString(), shown.containsAll(List.of("西湖区 ▾", "九成新电动车")) && !shown.contains("别区的车"));

        for (String filter : List.of("要求 ▾", "交易方向 ▾")) {
            tap(root(ads), filter);
            // choices is the window the first tap showed. 重置 and then 确定 are each tapped on its
            // content, and each must leave that window closed.
            PopupWindow choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            Screens.layout(choices.getContentView());
            tap(choices.getContentView(), "重置");
            assertFalse(choices.isShowing());
            tap(root(ads), filter);
            tap(choices.getContentView(), "确定");
            assertFalse(choices.isShowing());
        }

        // Tapping the ad opens NewsDetails, which must show the poster's name as well as the
        // title.
        tap(root(ads), "九成新电动车");
        NewsDetails details = follow(ads, NewsDetails.class, backend);
        shown = texts(root(details));
        assertTrue(shown.toString(), shown.containsAll(List.of("广告详情", "九成新电动车", "李先生")));
    }

    @Test
    public void theRegionPickerListsEachProvinceOnce() {
        backend.put("/info/dict/findList", "{\"code\":\"classify_id\",\"name\":\"二手车\",\"val\":5}");
        backend.put("/info/province/findList", "{\"name\":\"浙江\",\"code\":\"33\"}");
        FenleiGuanggaoActivity categories = open(FenleiGuanggaoActivity.class, backend);
        tap(root(categories), "二手车");
        FenleiGuanggaoDetailActivity ads = follow(categories, FenleiGuanggaoDetailActivity.class, backend);
        tap(root(ads), "全国 ▾");

        // Only one province is seeded, so a count above one in the popup's texts means a province
        // was listed twice.
        List<String> offered = texts(popup());
        assertEquals(offered.toString(), 1, Collections.frequency(offered, "浙江"));
    }

    @Test
    public void memberNarrowsClassifiedAdsToPrivateSellers() {
        backend.signIn("13900000003", "secret3", 1);
        backend.put("/info/dict/findList", "{code:'classify_id',name:'二手车',val:5}");
        // Sources 1 and 2: the 个人 filter must keep only the source 1 ad.
        backend.put("/info/adveit/findList", "{type:5,title:'个人的车',source:1,createTime:1714528800000}");
        backend.put("/info/adveit/findList", "{type:5,title:'车行的车',source:2,createTime:1714528800000}");
        FenleiGuanggaoActivity categories = open(FenleiGuanggaoActivity.class, backend);
        tap(root(categories), "二手车");
        FenleiGuanggaoDetailActivity ads = follow(categories, FenleiGuanggaoDetailActivity.class, backend);

        tap(root(ads), "要求 ▾");
        tap(popup(), "个人");
        tap(popup(), R.id.tv_ok);
        settle(backend);
        List<String> shown = texts(root(ads));
        assertTrue(shown.toString(), shown.contains("个人的车") && !shown.contains("车行的车"));

        // 重置 shows 全部 again, and a plain 确定 then keeps to it
        tap(root(ads), "要求 ▾");
        tap(popup(), R.id.tv_back);
        settle(backend);
        tap(root(ads), "要求 ▾");
        tap(popup(), R.id.tv_ok);
        settle(backend);
        shown = texts(root(ads));
        assertTrue(shown.toString(), shown.containsAll(List.of("个人的车", "车行的车")));
    }

    @Test
    public void pullingUpShowsTheNextPageOfAdsAlsoAfterAFilter() {
        backend.signIn("13900000003", "secret3", 1);
        backend.put("/info/dict/findList", "{code:'classify_id',name:'二手车',val:5}");
        // Eleven ads, all with source 1: one full page of ten plus one more on the next page.
        for (int i = 1; i <= 11; i++)
            backend.put("/info/adveit/findList", "{type:5,title:'车" + i + "',source:1,createTime:1714528800000}");
        FenleiGuanggaoActivity categories = open(FenleiGuanggaoActivity.class, backend);
        tap(root(categories), "二手车");
        FenleiGuanggaoDetailActivity ads = follow(categories, FenleiGuanggaoDetailActivity.class, backend);
        ListView list = ads.findViewById(R.id.news_rdwz_lv);
        // The first load shows one page, ten rows.
        assertEquals(10, list.getAdapter().getCount());
        for (int round = 0; round < 2; round++) {
            // Selecting the last row moves the list to its end before the pull-up, which must add
            // the eleventh ad: 10 + 1 = 11.
            list.setSelection(list.getAdapter().getCount() - 1);
            settle(backend);
            Screens.pullUp(ads.findViewById(R.id.news_rdwz_ptr_frame), backend);
            assertEquals(11, list.getAdapter().getCount());

            tap(root(ads), "要求 ▾");
            // All eleven ads are private, so 个人 drops none. The count still returns to ten because
            // applying the filter starts again from the first page, and the second round checks
            // that the pull-up works again after that.
            tap(popup(), "个人");
            tap(popup(), R.id.tv_ok);
            settle(backend);
            assertEquals(10, list.getAdapter().getCount());
        }
    }

    @Test
    public void memberBrowsesFranchiseOffersOfAType() {
        backend.signIn("13900000003", "secret3", 1);
        backend.put("/info/dict/findList", "{\"code\":\"invest_type\",\"name\":\"餐饮\",\"val\":2}");
        // One invest_type entry with val 2 and one offer of type 2. The list must show the type
        // name, the offer title and the poster's display name.
        backend.put("/info/invest/findList", "{\"type\":2,\"title\":\"示例茶饮加盟\",\"userName\":\"示例茶饮\","
                + "\"createTimes\":\"2024-05-01\",\"top\":0,\"picPrefix\":\"\",\"photo1\":\"\",\"name\":\"王经理\","
                + "\"content\":\"三十平即可开店\",\"phone\":\"13600000000\"}");

        ShangjiActivity offers = open(ShangjiActivity.class, backend);
        List<String> shown = texts(root(offers));
        assertTrue(shown.toString(), shown.containsAll(List.of("餐饮", "示例茶饮加盟", "示例茶饮")));

        // Offer details open in NewsDetails, headed 招商详情 and showing the contact name.
        tap(root(offers), "示例茶饮加盟");
        NewsDetails details = follow(offers, NewsDetails.class, backend);
        shown = texts(root(details));
        assertTrue(shown.toString(), shown.containsAll(List.of("招商详情", "示例茶饮加盟", "王经理")));
    }

    /** The website row of a franchise offer opens the website the offer was posted with. */
    @Test
    public void theWebsiteRowOfAFranchiseOfferOpensItsWebsite() {
        backend.signIn("13900000003", "secret3", 1);
        backend.put("/info/dict/findList", "{\"code\":\"invest_type\",\"name\":\"餐饮\",\"val\":2}");
        backend.put("/info/invest/findList", "{\"type\":2,\"title\":\"示例茶饮加盟\",\"userName\":\"示例茶饮\","
                + "\"createTimes\":\"2024-05-01\",\"top\":0,\"picPrefix\":\"\",\"photo1\":\"\",\"name\":\"王经理\","
                + "\"content\":\"三十平即可开店\",\"phone\":\"13600000000\",\"website\":\"https://tea.example.com\"}");

        ShangjiActivity offers = open(ShangjiActivity.class, backend);
        tap(root(offers), "示例茶饮加盟");
        NewsDetails details = follow(offers, NewsDetails.class, backend);
        // ll_net is reached first so it is laid out and on screen when tapped.
        Screens.reach(details.findViewById(R.id.ll_net));
        tap(root(details), R.id.ll_net);
        Intent site = shadowOf(details).getNextStartedActivity();
        // When no activity was started, the toast text is compared instead, so a failure shows
        // what the screen said. Otherwise the started intent's data must be the offer's website.
        assertEquals("https://tea.example.com", site == null ? ShadowToast.getTextOfLatestToast() : site.getDataString());
        assertEquals(Intent.ACTION_VIEW, site.getAction());
    }

    @Test
    public void memberPublishesABusinessArticle() {
        // With 3 as the sign-in's last argument, the form is expected to show 小螺号, and the article
        // to go out with type "4".
        backend.signIn("13900000003", "secret3", 3);

        XinxiFabuActivity publishing = open(XinxiFabuActivity.class, backend);
        tap(root(publishing), R.id.bt_fabuxinshangji);
        FabuXinShangjiActivity article = follow(publishing, FabuXinShangjiActivity.class, backend);
        assertTrue(texts(root(article)).contains("小螺号"));
        text(article, R.id.et_fabuxinshangji_title, "本店开业酬宾");
        text(article, R.id.et_fabuxinshangji_content, "五月一日起全场八折");
        tap(root(article), R.id.tv_fabuxinshangji_tijiao);
        settle(backend);
        List<JsonObject> published = backend.records("/api/info/publish.json");
        assertEquals(1, published.size());
        assertEquals("4", field(published.get(0), "type"));
        assertEquals("本店开业酬宾", field(published.get(0), "title"));
        assertEquals("五月一日起全场八折", field(published.get(0), "content"));
        assertTrue(article.isFinishing());
    }

    /** Back from the publish form, a list of ten articles reloads with each article once. */
    @Test
    public void theArticleListReloadsWithEachArticleOnce() {
        backend.signIn("13900000003", "secret3", 3);
        // Ten articles fill the list once.
        for (int i = 1; i <= 10; i++) backend.put("/api/info/publish/list.json", "{\"title\":\"文章" + i + "\",\"type\":4}");
        XinxiFabuActivity publishing = open(XinxiFabuActivity.class, backend);
        RecyclerView list = publishing.findViewById(R.id.rv_fabushangji);
        assertEquals(10, list.getAdapter().getItemCount());
        tap(root(publishing), R.id.bt_fabuxinshangji);
        // The form is answered with RESULT_CANCELED and no data. The reload that follows must
        // still show ten rows, not the old ten plus a new ten.
        shadowOf(publishing).receiveResult(shadowOf(publishing).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        settle(backend);
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /** A franchise article (招商加盟) goes out under the trade picked below it. */
    @Test
    public void memberPublishesAFranchiseArticleUnderATrade() {
        backend.signIn("13900000003", "secret3", 1);
        XinxiFabuActivity publishing = open(XinxiFabuActivity.class, backend);
        tap(root(publishing), R.id.bt_fabuxinshangji);
        FabuXinShangjiActivity article = follow(publishing, FabuXinShangjiActivity.class, backend);
        // fl_fabuxinshangji_1 opens the article type popup. Choosing 招商加盟 adds a 分类 row, and
        // choosing 汽车 there must send type "5" with subType "2".
        tap(root(article), R.id.fl_fabuxinshangji_1);
        tap(popup(), "招商加盟");
        assertTrue(texts(root(article)).toString(), texts(root(article)).contains("分类"));
        tap(root(article), "分类");
        tap(popup(), "汽车");
        text(article, R.id.et_fabuxinshangji_title, "示例茶饮加盟");
        text(article, R.id.et_fabuxinshangji_content, "诚招加盟商");
        tap(root(article), R.id.tv_fabuxinshangji_tijiao);
        settle(backend);
        JsonObject published = backend.records("/api/info/publish.json").get(0);
        assertEquals("5", field(published, "type"));
        assertEquals("2", field(published, "subType"));
    }

    /** The region lists the login leaves in the preferences (LoginFragment, /api/sys/area/list.json). */
    private void loginAreaLists() {
        // One area with one province (33) and one city (3301). The lists below are nested by
        // index: provinceList[0] names area 0's provinces, and cityList[0][0] names the cities of
        // its first province.
        AreaListBean.DataBean east = new Gson().fromJson("{\"areaId\":3,\"areaName\":\"华东\",\"provinceList\":[{"
                + "\"provinceCode\":33,\"provinceName\":\"浙江\",\"cityList\":[{\"cityCode\":3301,\"cityName\":\"杭州\"}]}]}",
                AreaListBean.DataBean.class);
        SpUtil.putList(app, "areaList", new ArrayList<>(List.of(east)));
        SpUtil.putList(app, "provinceList", new ArrayList<>(List.of(new ArrayList<>(List.of("浙江")))));
        SpUtil.putList(app, "cityList", new ArrayList<>(List.of(new ArrayList<>(List.of(new ArrayList<>(List.of("杭州")))))));
        // keys as CommonUtils.getKeyByValue reads them back: strings
        SpUtil.putMap(app, "provinceMap", new HashMap<>(Map.of("33", "浙江")));
        SpUtil.putMap(app, "cityMap", new HashMap<>(Map.of("3301", "杭州")));
    }

    /** The rows of the drop-down list the screen shows, laid out at the window's own height where it sets one. */
    private static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = window.getContentView();
        // getHeight returns the height the window was given. WRAP_CONTENT and MATCH_PARENT are
        // negative, so only an explicit pixel height takes this branch.
        if (window.getHeight() > 0) {
            // The height is EXACTLY the window's, so the content is measured to the height the
            // screen chose, not stretched to fit all its rows; the width is only bounded.
            content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
            content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        } else {
            Screens.layout(content);
        }
        return content;
    }

    @Test
    public void memberPlacesAnAdOnShopAdMachines() {
        // loginAreaLists gives the place dialog one province and one city. Confirming it must send
        // provinceCode "33" and cityCode "3301", looked up through the string-keyed maps.
        backend.signIn("13900000003", "secret3", 5);
        loginAreaLists();

        TouFangGuangGaoSelectActivity choice = open(TouFangGuangGaoSelectActivity.class, backend);
        tap(root(choice), R.id.bangong_layout);
        TouFangGuangGaoActivity ad = follow(choice, TouFangGuangGaoActivity.class, backend);
        tap(root(ad), R.id.layout_toufangquyu);
        tap(dialog(), "确定");
        tap(root(ad), R.id.layout_toufangshichang);
        // 2周 must be sent as cycle "2". The next test never opens the duration and expects "1".
        tap(popup(), "2周");
        text(ad, R.id.edtext, "周末洗车五折");
        // Before confirming, the form must show the chosen place, the duration and 视频.
        assertTrue(texts(root(ad)).containsAll(List.of("浙江", "杭州", "2", "视频")));
        tap(root(ad), R.id.bt_confirm);
        settle(backend);
        List<JsonObject> placed = backend.records("/api/ad/publish.json");
        assertEquals(1, placed.size());
        assertEquals("33", field(placed.get(0), "provinceCode"));
        assertEquals("3301", field(placed.get(0), "cityCode"));
        assertEquals("2", field(placed.get(0), "cycle"));
        assertEquals("3", field(placed.get(0), "type"));
        assertEquals("周末洗车五折", field(placed.get(0), "content"));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAdPlacedWithoutOpeningItsDurationRunsOneWeek() {
        MainActivity main = openMain(backend, 1);
        loginAreaLists();
        // Here the select screen is reached through the main screen's chezu tab instead of being
        // opened directly. started fetches the intent the click started.
        main.findViewById(R.id.chezu).performClick();
        backend.settle();
        main.findViewById(R.id.ll_guanggao).performClick();
        TouFangGuangGaoSelectActivity choice = open(TouFangGuangGaoSelectActivity.class, started(main, TouFangGuangGaoSelectActivity.class), backend);
        tap(root(choice), R.id.bangong_layout);
        TouFangGuangGaoActivity ad = follow(choice, TouFangGuangGaoActivity.class, backend);
        tap(root(ad), R.id.layout_toufangquyu);
        tap(dialog(), "确定");
        text(ad, R.id.edtext, "周末洗车五折");
        tap(root(ad), R.id.bt_confirm);
        settle(backend);
        List<JsonObject> placed = backend.records("/api/ad/publish.json");
        assertEquals(1, placed.size());
        assertEquals("1", field(placed.get(0), "cycle"));
    }

    @Test
    public void aPictureAdReopenedFromTheListIsPlacedWithItsPictures() {
        MainActivity main = openMain(backend, 1);
        loginAreaLists();
        // A listed picture ad with one picture. It is reopened from the list through saoma_layout
        // and its station row, then confirmed unchanged.
        backend.put("/api/ad/list.json", "{\"stationName\":\"西湖店\",\"status\":2,\"provinceCode\":33,\"cityCode\":3301,"
                + "\"channelType\":1,\"type\":1,\"cycle\":2,\"content\":\"周末洗车五折\",\"picList\":[{\"pic\":\"ad1.jpg\"}]}");
        main.findViewById(R.id.chezu).performClick();
        backend.settle();
        main.findViewById(R.id.ll_guanggao).performClick();
        TouFangGuangGaoSelectActivity choice = open(TouFangGuangGaoSelectActivity.class, started(main, TouFangGuangGaoSelectActivity.class), backend);
        tap(root(choice), R.id.saoma_layout);
        GuangGaoFaBuListActivity mine = follow(choice, GuangGaoFaBuListActivity.class, backend);
        tap(root(mine), "西湖店");
        TouFangGuangGaoActivity ad = follow(mine, TouFangGuangGaoActivity.class, backend);
        tap(root(ad), R.id.bt_confirm);
        settle(backend);
        List<JsonObject> placed = backend.records("/api/ad/publish.json");
        assertEquals(placed.toString(), 2, placed.size()); // the ad listed, then the one placed
        // The placed record's picList, read as text, must still name the listed picture.
        assertTrue(placed.toString(), String.valueOf(field(placed.get(1), "picList")).contains("ad1.jpg"));
    }

    @Test
    public void memberPaysTheInformationFeeOwed() {
        // One month is owed. totalFee 3600 must become the amount of the created service-charge
        // order, 3600.0, followed by one payment record.
        backend.put("/api/servicecharge.json", "{\"totalFee\":3600,\"datas\":[{\"month\":\"2024-04\",\"amount\":1200000,"
                + "\"fee\":3600,\"orderCount\":4,\"quantity\":20}]}");

        JiaoXinXiFeiActivity host = feeScreen();
        List<String> shown = texts(root(host));
        assertTrue(shown.toString(), shown.contains("服务期间：2024-04"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("累计应向示例平台交纳信息服务费：")));

        // Paying must store one service-charge order and one payment record.
        tap(root(host), R.id.tv_ok);
        settle(backend);
        List<JsonObject> orders = backend.records("/api/servicecharge/order/create.json");
        assertEquals(1, orders.size());
        assertEquals(3600.0, Double.parseDouble(field(orders.get(0), "amount")), 0.001);
        assertEquals(1, backend.records("/api/payment/create.json").size());
    }
    @Test
    public void adFormsStopAtTheFirstMissingField() {
        backend.signIn("13900000003", "secret3", 5);
        app.getSharedPreferences("newArea", Context.MODE_PRIVATE).edit().putString("area", "{\"data\":[]}").commit();
        // Each form is submitted with fields missing and must stop at the first gap with its
        // toast. It asks for the title first, then, once the title is filled, for the category.
        GuangGaoNewActivity post = open(GuangGaoNewActivity.class, backend);
        tap(root(post), R.id.bt_fabu);
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        text(post, R.id.et_title, "九成新电动车");
        tap(root(post), R.id.bt_fabu);
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());

        // The ad machine form has its content but no place.
        TouFangGuangGaoActivity ad = open(TouFangGuangGaoActivity.class, backend);
        text(ad, R.id.edtext, "周末洗车五折");
        tap(root(ad), R.id.bt_confirm);
        assertEquals("请选择投放地点", ShadowToast.getTextOfLatestToast());

        backend.put("/info/dict/findList", "{\"code\":\"invest_type\",\"name\":\"餐饮\",\"val\":2}");
        // The franchise form has a title, a type and block A's text, but no block A picture.
        ZhaoShangJiaMengActivity offer = open(ZhaoShangJiaMengActivity.class, backend);
        text(offer, R.id.et_title, "示例茶饮加盟");
        tap(root(offer), R.id.ll_type);
        tap(dialog(), "确定");
        text(offer, R.id.et_title1, "品牌");
        text(offer, R.id.et_info1, "十年老店");
        tap(root(offer), R.id.bt_fabu);
        assertEquals("请上传A板块图片", ShadowToast.getTextOfLatestToast());
        // Settling afterwards lets any request the taps sent reach the store, so the empty records
        // prove none of the three forms posted.
        settle(backend);
        assertTrue(backend.records("/info/adveit/add").isEmpty());
        assertTrue(backend.records("/api/ad/publish.json").isEmpty());
        assertTrue(backend.records("/info/invest/add").isEmpty());
    }
    @Test
    public void memberClosesAndDeletesItsFranchiseOffer() {
        backend.signIn("13900000003", "secret3", 1);
        // An offer with pubStatus 1 lists as 已公开 with a 关闭 button. Closing sets pubStatus to "0"
        // and turns the button into 公开, and delete then removes the offer.
        backend.put("/info/invest/findUserList", "{\"title\":\"示例茶饮加盟\",\"typeName\":\"餐饮\","
                + "\"createTimes\":\"2024-05-01\",\"pubStatus\":1,\"statusName\":\"已公开\"}");

        ZhaoShangLieBiaoActivity mine = open(ZhaoShangLieBiaoActivity.class, backend);
        assertTrue(texts(root(mine)).containsAll(List.of("示例茶饮加盟", "已公开", "关闭")));
        tap(root(mine), "关闭");
        settle(backend);
        assertEquals("0", field(backend.records("/info/invest/add").get(0), "pubStatus"));
        assertTrue(texts(root(mine)).contains("公开"));
        tap(root(mine), R.id.tv_fabuxinxi_delete);
        settle(backend);
        assertTrue(backend.records("/info/invest/add").isEmpty());
    }

    @Test
    public void memberPostsAFranchiseOfferWithPhotos() throws Exception {
        backend.signIn("13900000003", "secret3", 1);
        backend.put("/info/dict/findList", "{\"code\":\"invest_type\",\"name\":\"餐饮\",\"val\":2}");

        ShangjiActivity offers = open(ShangjiActivity.class, backend);
        tap(root(offers), R.id.tv_regist);
        ZhaoShangLieBiaoActivity mine = follow(offers, ZhaoShangLieBiaoActivity.class, backend);
        tap(root(mine), R.id.ll_xiaoluohao_search);
        ZhaoShangJiaMengActivity post = follow(mine, ZhaoShangJiaMengActivity.class, backend);
        text(post, R.id.et_title, "示例茶饮加盟");
        tap(root(post), R.id.ll_type);
        tap(dialog(), "确定");
        // Each row of this table holds one block's title field, upload row and content field, for
        // blocks 1 to 4.
        int[][] blocks = {{R.id.et_title1, R.id.ll_upload1, R.id.et_info1}, {R.id.et_title2, R.id.ll_upload2, R.id.et_info2},
                {R.id.et_title3, R.id.ll_upload3, R.id.et_info3}, {R.id.et_title4, R.id.ll_upload4, R.id.et_info4}};
        for (int i = 0; i < 4; i++) {
            text(post, blocks[i][0], "板块" + (i + 1));
            // Uploads are settled one at a time, so upload record i belongs to block i + 1. Its
            // stored path must appear as that block's photo field on the offer.
            Screens.pick(post, blocks[i][1], "photo" + (i + 1) + ".png", 64);
            settle(backend);
            text(post, blocks[i][2], "内容" + (i + 1));
        }
        text(post, R.id.et_net, "www.tea.example");
        text(post, R.id.et_phone, "13600000000");
        assertTrue(texts(root(post)).contains("餐饮"));
        tap(root(post), R.id.bt_fabu);
        settle(backend);

        List<JsonObject> posted = backend.records("/info/invest/add");
        assertEquals(1, posted.size());
        JsonObject offer = posted.get(0);
        assertEquals("示例茶饮加盟", field(offer, "title"));
        assertEquals("2", field(offer, "type"));
        assertEquals("板块3", field(offer, "title3"));
        assertEquals("内容4", field(offer, "content4"));
        assertEquals("www.tea.example", field(offer, "website"));
        assertEquals("13600000000", field(offer, "phone"));
        List<JsonObject> uploads = backend.records("/info/upload/img");
        assertEquals(4, uploads.size());
        for (int i = 0; i < 4; i++) assertEquals(field(uploads.get(i), "path"), field(offer, "photo" + (i + 1)));
        assertTrue(field(offer, "photo1").endsWith("photo1.png"));
        assertTrue(post.isFinishing());

        // Back on the offer list, the new offer must be listed with its type name followed by "]".
        tap(root(offers), R.id.tv_regist);
        mine = follow(offers, ZhaoShangLieBiaoActivity.class, backend);
        assertTrue(texts(root(mine)).toString(), texts(root(mine)).containsAll(List.of("示例茶饮加盟", "餐饮]")));
    }

    @Test
    public void memberEditsItsFranchiseOfferKeepingItsPhotos() {
        backend.signIn("13900000003", "secret3", 1);
        backend.put("/info/dict/findList", "{\"code\":\"invest_type\",\"name\":\"餐饮\",\"val\":2}");
        // Builds one stored offer with four blocks whose photos are paths relative to picPrefix,
        // for example photo3 is "invest/p3.png".
        StringBuilder offer = new StringBuilder("{\"title\":\"示例茶饮加盟\",\"type\":2,\"typeName\":\"餐饮\",\"pubStatus\":1,\"picPrefix\":\"http://img.example/\"");
        for (int i = 1; i <= 4; i++)
            offer.append(",\"title").append(i).append("\":\"板块").append(i).append("\",\"content").append(i).append("\":\"内容").append(i)
                    .append("\",\"photo").append(i).append("\":\"invest/p").append(i).append(".png\"");
        backend.put("/info/invest/findUserList", offer.append("}").toString());

        ShangjiActivity offers = open(ShangjiActivity.class, backend);
        tap(root(offers), R.id.tv_regist);
        ZhaoShangLieBiaoActivity mine = follow(offers, ZhaoShangLieBiaoActivity.class, backend);
        tap(root(mine), R.id.tv_fabuxinxi_refact);
        ZhaoShangJiaMengActivity edit = follow(mine, ZhaoShangJiaMengActivity.class, backend);
        text(edit, R.id.et_title, "示例茶饮加盟店");
        tap(root(edit), R.id.bt_fabu);
        settle(backend);

        List<JsonObject> kept = backend.records("/info/invest/add");
        assertEquals(1, kept.size());
        assertEquals("示例茶饮加盟店", field(kept.get(0), "title"));
        // After the edit, photo3 must still be the relative path "invest/p3.png", not joined with
        // picPrefix.
        assertEquals("invest/p3.png", field(kept.get(0), "photo3"));
        assertTrue(edit.isFinishing());
    }
}
