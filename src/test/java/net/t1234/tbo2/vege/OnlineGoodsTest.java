/*
 * Robolectric test of the online shop tab that MainActivity hosts. Goods are seeded for two
 * cities, and a sticky location selects city code 3201. The test checks that only that city's
 * goods are listed, that adding one puts its price on screen and that 去结算 starts checkout.
 * forgetLocation clears the sticky location and the singleton basket so neither leaks into later
 * tests.
 */
package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.OrderFood.model.ShopCartOnline;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.VegeOnlineSureActivity;
import net.t1234.tbo2.bean.AddressLngAndLatBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The online shop tab: the city's goods by category; a goods added to the basket leads on to checkout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class OnlineGoodsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void forgetLocation() {
        EventBus.getDefault().removeAllStickyEvents();
        ShopCartOnline.getInstance().clear();
    }

    @Test
    public void theCitysGoodsAreListedAndGoToCheckout() {
        MainActivity main = net.t1234.tbo2.gasstation.Screens.openMain(backend, 1);
        backend.put("/vege/agent/goods/app/list", "{\"cityCode\":\"3201\",\"type\":1,\"typeName\":\"水果\",\"list\":[{\"id\":11,"
                + "\"code\":\"F01\",\"name\":\"苹果\",\"unit\":\"箱\",\"spec\":\"5斤/箱\",\"price\":30}]}");
        // Goods for a second city code, 3301; they must not appear, which shows the list is
        // filtered by the posted city.
        backend.put("/vege/agent/goods/app/list", "{\"cityCode\":\"3301\",\"type\":2,\"typeName\":\"蔬菜\",\"list\":[{\"id\":12,"
                + "\"code\":\"V01\",\"name\":\"白菜\",\"unit\":\"斤\",\"spec\":\"1斤\",\"price\":2}]}");
        AddressLngAndLatBean here = new AddressLngAndLatBean();
        here.setCityName("南京市");
        here.setCityCode("3201");
        // Sticky, so the tab's subscriber still gets the city even though it registers after this
        // post.
        EventBus.getDefault().postSticky(here);

        // MainActivity's own 网购 tab (vegetablesOnline), which it keeps hidden, hosts the online shop.
        while (shadowOf(main).getNextStartedActivity() != null) ;
        main.findViewById(R.id.vegetablesOnline).performClick();
        backend.settle();
        // 100 ms of idling lets the list update posted after the backend reply run before the
        // texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        View screen = main.getWindow().getDecorView();
        List<String> texts = ViewTexts.of(screen);
        // Goods are labelled as [code]name, here F01 and 苹果.
        assertTrue(texts.toString(), texts.contains("[F01]苹果"));
        // The check runs on the whole joined text, so 白菜 inside any longer label fails it as well.
        assertTrue(texts.toString(), !texts.toString().contains("白菜"));

        screen.findViewById(R.id.right_dish_add).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After one add, the apple's price 30 must appear somewhere among the texts; this is a
        // substring check, so 30.00 also satisfies it.
        assertTrue(ViewTexts.of(screen).toString(), ViewTexts.of(screen).toString().contains("30"));
        screen.findViewById(R.id.tv_confirm).performClick();
        // Screens.started returns the intent main sent for the checkout screen, so the assertion
        // proves 去结算 launched it.
        assertEquals(VegeOnlineSureActivity.class.getName(),
                net.t1234.tbo2.gasstation.Screens.started(main, VegeOnlineSureActivity.class).getComponent().getClassName());
    }
}
