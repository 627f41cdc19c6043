/*
 * Robolectric tests of the screen that Screens.openMain opens with 1, after serving cabinet rows
 * from eqlist. The first test checks a cabinet's name and address, and that tapping it opens the
 * price screen with its id. The second checks that navigating to a cabinet with coordinates starts
 * the guide screen, while a business row without coordinates only shows a toast. The third checks
 * that three cabinets are listed in order with their distances. Sticky EventBus events are cleared
 * after each test.
 */
package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.BNDemoGuideActivity;
import net.t1234.tbo2.activity.VegePriceActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.gasstation.Screens;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The consumer's 买菜 tab: the cabinets near the user's position; a cabinet opens its goods and prices. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class VegeTabTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void forgetLocation() {
        // removeAllStickyEvents drops every sticky event, so one posted during a test is not
        // handed to subscribers that register in the next test.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void nearbyCabinetsAreListedAndOpenTheirPrices() {
        backend.put("/vege/app/equipment/eqlist", "{\"id\":21,\"equSn\":\"SN21\",\"equipName\":\"东门柜\",\"commCode\":\"D1\","
                + "\"mainCamp\":\"蔬菜\",\"putBorough\":\"玄武区\",\"putAddress\":\"中山路1号\",\"longitude\":120.16,\"latitude\":30.25}");
        MainActivity main = Screens.openMain(backend, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        backend.settle();
        View tab = main.getWindow().getDecorView();
        List<String> texts = ViewTexts.of(tab);
        assertTrue(texts.toString(), texts.contains("东门柜"));
        // The address line joins putBorough 玄武区 and putAddress 中山路1号 with nothing between them.
        assertTrue(texts.toString(), texts.contains("玄武区中山路1号"));

        while (shadowOf(main).getNextStartedActivity() != null) ;
        tab.findViewById(R.id.ll_item).performClick();
        Intent prices = Screens.started(main, VegePriceActivity.class);
        // The extra carries the row's id 21, not its equSn SN21.
        assertEquals("21", prices.getStringExtra(VegePriceActivity.KEY_EQU_SN));
    }

    @Test
    public void aCabinetIsNavigatedToAndAShopWithoutPlaceSaysSo() {
        backend.put("/vege/app/equipment/eqlist", "{\"id\":21,\"equipName\":\"东门柜\",\"longitude\":120.16,\"latitude\":30.25}");
        // The business row has no longitude or latitude; this is the case expected to give the
        // 该地址未设置定位 toast.
        backend.put("/vege/app/equipment/eqlistByBusiness", "{\"id\":61,\"equipName\":\"老街小吃\"}");
        MainActivity main = Screens.openMain(backend, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        backend.settle();
        while (shadowOf(main).getNextStartedActivity() != null) ;

        Screens.shown((RecyclerView) main.findViewById(R.id.rv_vege_page), 0).findViewById(R.id.ib_daohang).performClick();
        // Idles the main looper so the work the click posts runs before the started intent is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.started(main, BNDemoGuideActivity.class);
        Screens.shown((RecyclerView) main.findViewById(R.id.rv_vege_page_online), 0).findViewById(R.id.ib_daohang).performClick();
        assertEquals("该地址未设置定位", ShadowToast.getTextOfLatestToast());
    }

    /** Cabinets at three places around the user are all listed, each with its distance. */
    @Test
    public void cabinetsAroundTheUserAreListedWithTheirDistance() {
        // Three puts to one path, written with unquoted keys and single quotes, are expected back
        // as three rows in the order they were put.
        backend.put("/vege/app/equipment/eqlist", "{equipName:'东门柜',longitude:120.16,latitude:30.25}");
        backend.put("/vege/app/equipment/eqlist", "{equipName:'西门柜',longitude:120.12,latitude:30.26}");
        backend.put("/vege/app/equipment/eqlist", "{equipName:'南门柜',longitude:120.17,latitude:30.2}");
        MainActivity main = Screens.openMain(backend, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        backend.settle();
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.rv_vege_page);
        assertEquals(List.of("东门柜", "西门柜", "南门柜"), Screens.rows(list, R.id.tv_name));
        // Each distance has two decimals and a km suffix, and the distances follow the same order
        // as the names.
        assertEquals(List.of("0.00km", "4.00km", "5.64km"), Screens.rows(list, R.id.tv_juli));
    }
}
