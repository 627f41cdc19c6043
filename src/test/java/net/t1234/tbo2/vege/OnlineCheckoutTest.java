/*
 * Robolectric tests for checking out the online basket. basketOfTwoApples builds every test's
 * basket: it opens the main screen, seeds one apple priced 30 for city code 3201, posts a sticky
 * location for that city, adds two apples and follows 去结算 into the checkout screen. pay taps the
 * pay row, confirms the dialog and lets the backend answer, and the tests then inspect the orders
 * the backend recorded. The sticky event bus and the ShopCartOnline singleton both outlive a test,
 * so emptyBasket resets them after each one.
 */
package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.OrderFood.model.ShopCartOnline;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.VegeOnlineAddressActivity;
import net.t1234.tbo2.activity.VegeOnlineAddressListActivity;
import net.t1234.tbo2.activity.VegeOnlineSuccessActivity;
import net.t1234.tbo2.activity.VegeOnlineSureActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.bean.AddressLngAndLatBean;
import net.t1234.tbo2.gasstation.Screens;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Checking out the online basket: the total and the delivery address are shown; paying sends the order and opens its success page with the order's number. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class OnlineCheckoutTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void emptyBasket() {
        // EventBus replays a sticky event to every subscriber that registers later, so the
        // location posted in one test would otherwise reach the next test's shop tab.
        EventBus.getDefault().removeAllStickyEvents();
        // The basket is a process-wide singleton, so its apples would carry over into the next
        // test's totals.
        ShopCartOnline.getInstance().clear();
    }

    /** From MainActivity's own 网购 tab (which it keeps hidden): two apples into the basket, then 去结算. */
    private VegeOnlineSureActivity basketOfTwoApples() {
        MainActivity main = Screens.openMain(backend, 1);
        backend.put("/vege/agent/goods/app/list", "{\"cityCode\":\"3201\",\"type\":1,\"typeName\":\"水果\",\"list\":[{\"id\":11,"
                + "\"code\":\"F01\",\"name\":\"苹果\",\"unit\":\"箱\",\"spec\":\"5斤/箱\",\"price\":30}]}");
        AddressLngAndLatBean here = new AddressLngAndLatBean();
        here.setCityName("南京市");
        here.setCityCode("3201");
        // Posted sticky so that subscribers registered after this call, such as the shop tab
        // opened below, still receive the city code 3201.
        EventBus.getDefault().postSticky(here);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // The empty loop just above drains every activity main has already started, so
        // Screens.started below finds the one opened by 去结算.
        main.findViewById(R.id.vegetablesOnline).performClick();
        backend.settle();
        main.findViewById(R.id.right_dish_add).performClick();
        // Two taps give a quantity of 2, so the checkout total is 2 × 30 = 60.00.
        main.findViewById(R.id.right_dish_add).performClick();
        // One second of idling lets any delayed basket update run before 去结算 is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.tv_confirm).performClick();
        // Robolectric records a started activity without launching it, so the checkout screen is
        // built here from the intent main sent.
        return Robolectric.buildActivity(VegeOnlineSureActivity.class, Screens.started(main, VegeOnlineSureActivity.class)).setup().get();
    }

    private void pay(VegeOnlineSureActivity screen) {
        screen.findViewById(R.id.ll_pay).performClick();
        // 500 ms of idling lets the confirmation dialog appear before getLatestDialog fetches it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        backend.settle();
    }

    @Test
    public void payingSendsTheBasketToTheFirstAddress() {
        // The address is seeded before checkout opens so the checkout screen's own load finds it
        // as the first address.
        int address = backend.put("/vege/agent/address/list", "{\"name\":\"张三\",\"phone\":\"13900000002\",\"provinceName\":\"江苏省\","
                + "\"cityName\":\"南京市\",\"districtName\":\"玄武区\",\"placeName\":\"梅园小区\"}").get("id").getAsInt();
        VegeOnlineSureActivity screen = basketOfTwoApples();
        backend.settle();
        List<String> texts = ViewTexts.of(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("60.00"));
        assertTrue(texts.toString(), texts.contains("江苏省南京市玄武区梅园小区"));

        pay(screen);
        // Exactly one recorded request on the order path means a single confirmed payment sent a
        // single order.
        List<JsonObject> orders = backend.records("/vege/agent/order/buy");
        assertEquals(orders.toString(), 1, orders.size());
        assertEquals(address, orders.get(0).get("addressId").getAsInt());
        JsonObject goods = orders.get(0).getAsJsonArray("goods").get(0).getAsJsonObject();
        assertEquals(11, goods.get("goodsId").getAsInt());
        // The number matches the two add taps made in basketOfTwoApples.
        assertEquals(2, goods.get("number").getAsInt());

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VegeOnlineSuccessActivity.class.getName(), next.getComponent().getClassName());
        VegeOnlineSuccessActivity done = Robolectric.buildActivity(VegeOnlineSuccessActivity.class, next).setup().get();
        List<String> shown = ViewTexts.of(done.getWindow().getDecorView());
        // The success page must show the orderNo the backend put on the recorded order.
        assertTrue(shown.toString(), shown.contains(orders.get(0).get("orderNo").getAsString()));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneANewDeliveryAddressShowsItsAddressRowAndSave() {
        VegeOnlineSureActivity screen = basketOfTwoApples();
        backend.settle();
        net.t1234.tbo2.Screens.tap(net.t1234.tbo2.Screens.root(screen), R.id.rv_pintuan_dizhi);
        VegeOnlineAddressListActivity addresses = net.t1234.tbo2.Screens.follow(screen, VegeOnlineAddressListActivity.class, backend);
        net.t1234.tbo2.Screens.tap(net.t1234.tbo2.Screens.root(addresses), R.id.shouhuodizhi_ib_addnewaddress);
        VegeOnlineAddressActivity address = net.t1234.tbo2.Screens.follow(addresses, VegeOnlineAddressActivity.class, backend);
        net.t1234.tbo2.Screens.reach(address.findViewById(R.id.ll_address));
        net.t1234.tbo2.Screens.reach(address.findViewById(R.id.bt_ok));
    }

    @Test
    public void addingOnTheCheckoutScreenRaisesTheTotal() {
        VegeOnlineSureActivity screen = basketOfTwoApples();
        backend.settle();
        // One more apple added on the checkout screen raises the total to 3 × 30 = 90.00.
        net.t1234.tbo2.Screens.tap(net.t1234.tbo2.Screens.root(screen), R.id.right_dish_add);
        List<String> texts = ViewTexts.of(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("90.00"));
    }

    @Test
    public void withoutAnAddressNothingIsSent() {
        // No address is seeded in this test, so checkout has none to preselect.
        VegeOnlineSureActivity screen = basketOfTwoApples();
        backend.settle();

        pay(screen);
        assertEquals("请选择配送地址", ShadowToast.getTextOfLatestToast());
        // Paying must stop at the toast without any request reaching the order path.
        assertTrue(backend.records("/vege/agent/order/buy").isEmpty());
    }
}
