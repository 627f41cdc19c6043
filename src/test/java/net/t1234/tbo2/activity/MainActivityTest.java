/*
 * Robolectric tests for the main screen. open signs in a user of the given type, builds
 * MainActivity and settles the backend so the first-load requests are answered. The tests cover
 * the tab labels per user type, the home dashboard texts from several served lists, the update
 * dialog served at /param/version/android.json, and the screens that taps open. opened drains the
 * screens started during loading first, so each check sees only the screen started by its own tap.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.webkit.WebView;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.Caiyi.CaiyiMainActivity;
import net.t1234.tbo2.carfamily.activity.WzdhWeb;
import net.t1234.tbo2.fragment.QiuzhiZhaopinFragment;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs of the main screen: the tabs by user type, the home dashboard, the update. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void allowClicks() {
        ViewTexts.allowClicks();
    }

    private MainActivity open(int userType) {
        backend.signIn("13800000001", "secret", userType);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        backend.settle();
        return main;
    }

    @Test
    public void theTabsFollowTheUserType() {
        // A type-2 user gets these five tab labels in this order.
        assertEquals(Arrays.asList("首页", "车族", "油站", "进油", "我的"), ViewTexts.of(open(2).findViewById(R.id.rg_tab)));
    }

    @Test
    public void aTouristOpensTheApp() {
        // Type 9 is only checked for a "我的" tab.
        assertTrue(ViewTexts.of(open(9).findViewById(R.id.rg_tab)).contains("我的"));
    }

    @Test
    public void consumersStartOnTheVegetableTab() {
        // Type 1 has its own labels, and the "vegetables" radio button starts checked.
        MainActivity main = open(1);
        assertEquals(Arrays.asList("买菜", "生活", "车族", "加油", "我的"), ViewTexts.of(main.findViewById(R.id.rg_tab)));
        assertTrue(((RadioButton) main.findViewById(R.id.vegetables)).isChecked());
    }

    @Test
    public void theHomeDashboardShowsQuotesNewsAndPromos() {
        // Three records are put on the same quote path, and all three names are expected on the
        // dashboard.
        backend.put("/api/sys/quote/oil.json", "{\"name\":\"布伦特\",\"time\":\"10:00\",\"last\":\"80.1\",\"change\":\"1.2\",\"chg\":\"1.5%\"}");
        backend.put("/api/sys/quote/oil.json", "{\"name\":\"WTI\",\"time\":\"10:00\",\"last\":\"76.3\",\"change\":\"-0.4\",\"chg\":\"-0.5%\"}");
        backend.put("/api/sys/quote/oil.json", "{\"name\":\"上海燃油\",\"time\":\"10:00\",\"last\":\"3100\",\"change\":\"5\",\"chg\":\"0.2%\"}");
        backend.put("/api/notice/list", "{\"title\":\"国庆放假通知\"}");
        backend.put("/api/sys/banner.json", "{\"pic\":\"http://file.example/banner1.png\"}");
        backend.put("/api/info/list.json", "{\"type\":1,\"title\":\"成品油价格上调\",\"source\":\"石化报\",\"time\":\"2024-05-01\"}");
        backend.put("/api/info/list.json", "{\"type\":4,\"title\":\"新站开业\",\"author\":\"小螺号\",\"time\":\"2024-05-02\"}");
        backend.put("/vege/assemble/list/one", "{\"code\":\"T01\",\"name\":\"赣南脐橙\",\"appointCity\":\"杭州\",\"closingDate\":\"2024-06-01\"}");
        backend.put("/vege/goods/index", "{\"name\":\"白菜\",\"unit\":\"斤\",\"showPrice\":2.5,\"specialShowPrice\":2.0}");
        MainActivity main = open(2);

        List<String> shown = ViewTexts.of(main.findViewById(R.id.main_frame_layout));
        // Change 1.2 and chg 1.5% appear joined by three spaces. showPrice 2.5 with unit 斤 appears
        // as "2.50元/斤".
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("布伦特", "80.1", "1.2   1.5%", "WTI", "上海燃油",
                "国庆放假通知", "成品油价格上调", "新站开业", "T01 赣南脐橙 杭州", "白菜 2.50元/斤")));
    }

    private AlertDialog updateOffered(int force) {
        // The force flag is spliced in from the argument, so the same version record serves both
        // the optional and the forced case.
        backend.put("/param/version/android.json", "{\"id\":99,\"version\":\"9.9\",\"info\":\"修复<br>优化\","
                + "\"url\":\"http://file.example/tbo.apk\",\"force\":" + force + "}");
        open(2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本9.9", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        // Each "<br>" in info becomes a line break, and a trailing line break follows the last
        // part, so "修复<br>优化" reads "修复\n优化\n".
        assertEquals("修复\n优化\n", ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString());
        return dialog;
    }

    @Test
    public void anOptionalUpdateDownloadsTheApk() {
        AlertDialog dialog = updateOffered(0);
        dialog.findViewById(R.id.dialog_sure).performClick();

        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // Tapping sure on the optional update queues exactly one DownloadManager request for the
        // served apk URL.
        assertEquals(Uri.parse("http://file.example/tbo.apk"), shadowOf(shadowOf(downloads).getRequest(0)).getUri());
    }

    @Test
    public void aForcedUpdateCannotBeDismissed() {
        AlertDialog dialog = updateOffered(1);

        // With force 1 the dialog cannot be cancelled.
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void aForcedUpdateListedAfterAnOptionalOneCannotBeDismissed() {
        // An optional 9.8 is put before the forced 9.9. The dialog titled 9.9 must still be
        // non-cancelable, so the optional entry does not decide it.
        backend.put("/param/version/android.json", "{\"id\":98,\"version\":\"9.8\",\"info\":\"优化\","
                + "\"url\":\"http://file.example/tbo.apk\",\"force\":0}");
        AlertDialog dialog = updateOffered(1);

        assertFalse(shadowOf(dialog).isCancelable());
    }

    /** The screen the main screen opened last, after those it opened by itself. */
    private static Intent opened(MainActivity main, View tapped) {
        while (shadowOf(main).getNextStartedActivity() != null) ;
        tapped.performClick();
        // Idling runs any start the click posted to the main looper before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void theNewsBlockOpensNothingWhileThereIsNoNews() {
        MainActivity main = open(2);
        // With no news served, tapping the news block starts nothing.
        assertNull(opened(main, main.findViewById(R.id.ll_go1)));
    }

    @Test
    public void theHomeLinkAppliesForAnEtcCard() {
        MainActivity main = open(2);
        Intent etc = opened(main, ViewTexts.find(main.findViewById(R.id.fl_link), "免费申请ETC"));

        // Building the target screen from the captured intent checks that the link's extras set
        // its title to "免费申请ETC".
        LuGoCardActivity page = Robolectric.buildActivity(LuGoCardActivity.class, etc).setup().get();
        assertEquals("免费申请ETC", ((TextView) page.findViewById(R.id.tv_lugocard_title)).getText().toString());
    }

    @Test
    public void theHomeLinksOpenExternalWebServices() {
        MainActivity main = open(2);
        Intent web = opened(main, ViewTexts.find(main.findViewById(R.id.fl_link), "查违章"));

        WzdhWeb page = Robolectric.buildActivity(WzdhWeb.class, web).setup().get();
        // The "查违章" link opens WzdhWeb, which loads the 12123 site.
        assertEquals("http://www.12123.com", shadowOf((WebView) page.findViewById(R.id.wv_wzdhweb)).getLastLoadedUrl());
    }

    @Test
    public void theManualMatchesTheUserType() {
        MainActivity main = open(2);
        Intent manual = opened(main, main.findViewById(R.id.tv_caozuo_info1));

        CaozuoZhinanActivity page = Robolectric.buildActivity(CaozuoZhinanActivity.class, manual).setup().get();
        // For type 2, the manual opens the page whose file name is "商家类.html".
        assertEquals("http://file.app.example/param/app/html/manual/b/商家类.html",
                shadowOf((WebView) page.findViewById(R.id.Wv_huiyuan_czzn)).getLastLoadedUrl());
    }

    @Test
    public void theDiscoveryHubOpensTheMallJobsAndNews() {
        MainActivity main = open(2);
        // The 车族 tab has to be selected and settled before its views can be found and tapped.
        main.findViewById(R.id.chezu).performClick();
        backend.settle();

        Intent mall = opened(main, main.findViewById(R.id.ll_chezu_bianlidian));
        assertEquals(CaiyiMainActivity.class.getName(), mall.getComponent().getClassName());
        // The mall screen receives the signed-in account's token as the "token" extra.
        assertEquals("token13800000001", mall.getStringExtra("token"));
        Intent jobs = opened(main, main.findViewById(R.id.tv_qiuzhizhaopin));
        QiuzhiZhaopinActivity board = Robolectric.buildActivity(QiuzhiZhaopinActivity.class, jobs).setup().get();
        // Settling lets the job board finish loading before its fragment container is checked.
        backend.settle();
        assertTrue(board.getSupportFragmentManager().findFragmentById(R.id.fl_qiuzhizhaopin) instanceof QiuzhiZhaopinFragment);
        assertEquals(XiaoLuoHaoActivity.class.getName(),
                opened(main, main.findViewById(R.id.ll_chezu_xiaolaba)).getComponent().getClassName());
    }
}
