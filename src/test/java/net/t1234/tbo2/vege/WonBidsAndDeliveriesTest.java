/*
 * Robolectric tests for the screens that Screens.openMain opens with 8. The first test serves a
 * won quote and a delivery row, checks the texts built from them on the main screen, and taps the
 * delivery address to start the guide screen. The second serves a delivery row only after the main
 * screen is open, then checks that row on the 我的配送 screen reached from the menu.
 */
package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.BNDemoGuideActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.MySupplyOrder;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The distributor's 中标 and 配送 tabs: the won quote with outlets and delivery time; the outlets to deliver to, navigated to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class WonBidsAndDeliveriesTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void wonQuotesAndDeliveryOutletsAreListedAndAnOutletIsNavigatedTo() {
        backend.put("/vege/quote/winlist", "{\"code\":\"101\",\"name\":\"青菜\",\"unit\":\"斤\",\"number\":50,\"deliveryPrice\":2.5,"
                + "\"dotNumber\":3,\"time\":\"05-02 08:00\",\"quality\":\"一级\"}");
        backend.put("/vege/order/send/list", "{\"placeName\":\"东门网点\",\"cityName\":\"南京市\",\"address\":\"中山路1号\","
                + "\"longitude\":\"118.78\",\"latitude\":\"32.04\",\"list\":[{\"code\":\"101\",\"name\":\"青菜\",\"unit\":\"斤\",\"number\":20}]}");

        MainActivity main = Screens.openMain(backend, 8);
        View tabs = main.getWindow().getDecorView();
        List<String> texts = ViewTexts.of(tabs);
        // dotNumber 3 and time 05-02 08:00 fill one line, and the run of spaces between the two
        // parts is matched exactly.
        assertTrue(texts.toString(), texts.contains("配送网点：3家       送达时间：05-02 08:00"));
        assertTrue(texts.toString(), texts.contains("质量标准：一级"));
        // cityName and placeName joined by " | " form the delivery row's heading; this text is
        // also how the row is found below.
        assertTrue(texts.toString(), texts.contains("南京市 | 东门网点"));

        while (shadowOf(main).getNextStartedActivity() != null) ;
        ((View) ViewTexts.find(tabs, "南京市 | 东门网点").getParent()).findViewById(R.id.ll_address).performClick();
        // Idles the looper after the click on ll_address, which is looked up in the heading's
        // parent row, so the guide screen's intent is queued before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BNDemoGuideActivity.class.getName(), Screens.started(main, BNDemoGuideActivity.class).getComponent().getClassName());
    }

    @Test
    public void mySupplyOrdersListTheOutletsToDeliverTo() {
        MainActivity main = Screens.openMain(backend, 8);
        // The row is served only after the main screen is open, and the check is made on
        // MySupplyOrder, which is built from the menu's intent.
        backend.put("/vege/order/send/list", "{\"placeName\":\"西门网点\",\"cityName\":\"苏州市\",\"address\":\"人民路2号\","
                + "\"longitude\":\"120.6\",\"latitude\":\"31.3\",\"list\":[{\"code\":\"102\",\"name\":\"白菜\",\"unit\":\"斤\",\"number\":8}]}");
        Intent open = Screens.openMenuScreen(backend, main, "我的配送", MySupplyOrder.class);
        MySupplyOrder orders = Robolectric.buildActivity(MySupplyOrder.class, open).setup().get();
        backend.settle();

        assertTrue(ViewTexts.of(orders.getWindow().getDecorView()).contains("苏州市 | 西门网点"));
    }
}
