/*
 * Robolectric tests that drive the news and publisher screens against a fake backend held in
 * BackendRule. Each test signs in or seeds records with backend.put, whose returned JSON carries
 * the new record's "id". It then opens a screen with the Screens helpers and follows the next
 * screen that one starts. The checks cover visible texts, started intents, toasts and the requests
 * the backend recorded. settle(backend) is called after each tap that sends a request, before
 * anything is asserted.
 */
package net.t1234.tbo2;

import static net.t1234.tbo2.Screens.dialog;
import static net.t1234.tbo2.Screens.follow;
import static net.t1234.tbo2.Screens.open;
import static net.t1234.tbo2.Screens.root;
import static net.t1234.tbo2.Screens.settle;
import static net.t1234.tbo2.Screens.tap;
import static net.t1234.tbo2.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;

import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.XiaoLuoHaoActivity;
import net.t1234.tbo2.activity.XiaoLuoHaoAllActivity;
import net.t1234.tbo2.carfamily.activity.MeiriWenzhaiActivity;
import net.t1234.tbo2.news.activity.NewsDetails;
import net.t1234.tbo2.news.activity.NewsDetails2;
import net.t1234.tbo2.news.fragment.HuiyuanXinyuFragment;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** 资讯 and 小螺号: reading news, its posters, and the publishers a member follows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewsTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own rule and
     * starts from its own backend data.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * This Application builds intents and grants permissions through its Robolectric shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void memberBrowsesDailyDigestAndOpensAnArticle() {
        backend.signIn("13900000004", "secret4", 1);
        JsonObject news = backend.put("/api/info/list.json", "{\"type\":3,\"title\":\"成品油价下调\",\"author\":\"示例资讯\","
                + "\"source\":\"示例来源\",\"time\":\"2024-05-01\",\"pic\":\"\",\"content\":\"<p>每吨下调100元</p>\"}");
        // This is a control record of another type. The check that "别的栏目" is absent proves the
        // digest list leaves it out.
        backend.put("/api/info/list.json", "{\"type\":4,\"title\":\"别的栏目\",\"time\":\"2024-05-01\"}");

        MeiriWenzhaiActivity digest = open(MeiriWenzhaiActivity.class, backend);
        List<String> shown = texts(root(digest));
        assertTrue(shown.toString(), shown.containsAll(List.of("每日文摘", "成品油价下调", "示例资讯", "示例来源")));
        assertTrue(shown.toString(), !shown.contains("别的栏目"));

        tap(root(digest), "成品油价下调");
        NewsDetails2 article = follow(digest, NewsDetails2.class, backend);
        // The article screen must receive the seeded record's id as the "newsId" extra, not some
        // other item's id.
        assertEquals(news.get("id").getAsInt(), article.getIntent().getIntExtra("newsId", 0));
        shown = texts(root(article));
        assertTrue(shown.toString(), shown.containsAll(List.of("资讯详情", "成品油价下调", "示例资讯", "2024-05-01")));
    }

    @Test
    public void memberLeavesTheDigestWhileItsTabsRefresh() {
        backend.signIn("13900000004", "secret4", 1);
        // The activity is built through a controller instead of open, so the test can drive pause,
        // stop and destroy itself.
        ActivityController<MeiriWenzhaiActivity> digest = Robolectric.buildActivity(MeiriWenzhaiActivity.class).setup();
        settle(backend);
        ((View) Screens.withText(root(digest.get()), "社会").getParent()).performClick();
        settle(backend);
        // the lists of 社会, the tabs beside it and the ones shown before
        List<PtrFrameLayout> lists = new ArrayList<>();
        frames(root(digest.get()), lists);
        // autoRefresh starts a pull on every list found, including lists of tabs that are not
        // showing.
        for (PtrFrameLayout list : lists) list.autoRefresh();
        // back before the pulls' delayed requests come due: they must not run on the closed screen
        digest.pause().stop().destroy();
        // Two seconds on the main looper lets the delayed callbacks run after destroy. The test
        // passes if none of them throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * This is a depth-first walk that adds a frame before its children, appending to the caller's
     * list.
     */
    private static void frames(View v, List<PtrFrameLayout> out) {
        if (v instanceof PtrFrameLayout) out.add((PtrFrameLayout) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) frames(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void memberCallsThePosterAndReportsThePost() {
        backend.signIn("13900000004", "secret4", 1);
        JsonObject post = backend.put("/info/adveit/findById", "{\"title\":\"九成新电动车\",\"name\":\"李先生\","
                + "\"createTimes\":\"2024-05-02\",\"content\":\"骑行一年\",\"phone\":\"13700000000\",\"creatorId\":99,"
                + "\"photos\":\"\",\"picPrefix\":\"\",\"videoUrl\":\"v/ride.mp4\"}");
        // Without this grant the phone tap would not start the call intent checked below.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);

        // The record's id goes in as "newsId", and "go" is set to 1.
        Intent intent = new Intent(app, NewsDetails.class).putExtra("newsId", post.get("id").getAsInt()).putExtra("go", 1);
        NewsDetails details = open(NewsDetails.class, intent, backend);
        List<String> shown = texts(root(details));
        assertTrue(shown.toString(), shown.containsAll(List.of("广告详情", "九成新电动车", "李先生", "2024-05-02")));

        for (int id : new int[]{R.id.zijinyue_ib_back, R.id.ll_phone, R.id.iv_report}) Screens.reach(details.findViewById(id));
        tap(root(details), R.id.ll_phone);
        // The next activity intent the details screen started must be an ACTION_CALL to the seeded
        // phone number.
        Intent call = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700000000", call.getDataString());

        tap(root(details), R.id.iv_report);
        // The report is only sent after "确定" is pressed in the dialog it opens.
        tap(dialog(), "确定");
        settle(backend);
        List<JsonObject> reports = backend.records("/info/report/add");
        // Exactly one report request must arrive, and it must name the post's id as contentId.
        assertEquals(1, reports.size());
        assertEquals(post.get("id").getAsString(), reports.get(0).get("contentId").getAsString());
    }

    @Test
    public void memberFollowsAPublisherAndReadsItsPosts() {
        // With followStatus 0 the station starts out not followed, so the 小喇叭 list must not show
        // it yet.
        JsonObject station = backend.put("/api/info/public/publisher/list.json", "{\"publisher\":\"示例加油站\","
                + "\"title\":\"本周92号优惠\",\"fansNum\":12,\"followStatus\":0,\"pic\":\"\",\"time\":\"2024-05-03\"}");
        // The post is tied to the station by publisherId, which is set to the id the backend gave
        // the station.
        backend.put("/api/info/public/list.json", "{\"publisherId\":" + station.get("id") + ",\"title\":\"92号每升降3毛\","
                + "\"author\":\"示例加油站\",\"time\":\"2024-05-03\",\"pic\":\"\"}");

        MainActivity main = net.t1234.tbo2.gasstation.Screens.openMain(backend, 1);
        XiaoLuoHaoActivity followed = xiaoLaba(main);
        assertTrue(!texts(root(followed)).contains("示例加油站"));
        tap(root(followed), R.id.ll_xiaoluohao_search);
        XiaoLuoHaoAllActivity all = follow(followed, XiaoLuoHaoAllActivity.class, backend);
        List<String> shown = texts(root(all));
        // "关  注" keeps its two spaces so it matches the button text exactly.
        assertTrue(shown.toString(), shown.containsAll(List.of("示例加油站", "本周92号优惠", "12", "关  注")));
        tap(root(all), "关  注");
        settle(backend);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(root(all)).contains("取消关注"));
        // 小喇叭 lists the publishers followed
        assertTrue(texts(root(xiaoLaba(main))).contains("示例加油站"));

        tap(root(all), "示例加油站");
        // Tapping the publisher opens a fragment rather than an activity, and follow returns it.
        HuiyuanXinyuFragment posts = follow(all, HuiyuanXinyuFragment.class, backend);
        shown = texts(root(posts));
        assertTrue(shown.toString(), shown.containsAll(List.of("示例加油站", "92号每升降3毛")));

        // a post published meanwhile shows after pulling the list down
        backend.put("/api/info/public/list.json", "{\"publisherId\":" + station.get("id") + ",\"title\":\"95号今日到货\","
                + "\"author\":\"示例加油站\",\"time\":\"2024-05-04\",\"pic\":\"\"}");
        // The gesture is built by hand: down at y 100, moves to 150 and then 700, and up at 700, a
        // 600 px drag. Each event's time is offset by its y value in milliseconds.
        View frame = posts.findViewById(R.id.news_rdwz_ptr_frame);
        long t = SystemClock.uptimeMillis();
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y : new int[]{150, 700}) frame.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 100, 700, 0));
        // Idling lets the pull-to-refresh frame run its delayed refresh work. settle then waits
        // for the reloaded list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle(backend);
        shown = texts(root(posts));
        assertTrue(shown.toString(), shown.containsAll(List.of("92号每升降3毛", "95号今日到货")));
    }

    /** The 车族 tab's 小喇叭: the publishers the member follows. */
    private XiaoLuoHaoActivity xiaoLaba(MainActivity main) {
        // The 车族 tab must be selected first so that its 小喇叭 entry can be tapped.
        tap(root(main), R.id.chezu);
        tap(root(main), R.id.ll_chezu_xiaolaba);
        return follow(main, XiaoLuoHaoActivity.class, backend);
    }
}
