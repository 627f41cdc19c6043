/*
 * Checks the vegetable fan-coupon buy screen opened through FansVegeRechargeActivity.launch for
 * business 3, outlet 11, with a signed-in user who has no quick-pay card. The open helper builds
 * the screen from the intent launch starts on the application and lets its loads run. It also
 * resets the click throttle in Utils so the first tap in each test counts. With WeChat chosen, one
 * order is posted to PURCHASE and no success page follows. With no payment way chosen, a toast
 * asks for a card and nothing is posted.
 */
package net.t1234.tbo2.fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.FansVegeRechargeActivity;
import net.t1234.tbo2.util.Utils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** 购买蔬菜粉丝券: from a vegetable outlet's price list, buy its fan coupons and pay (quick-pay card or WeChat). */
@RunWith(RobolectricTestRunner.class)
public class VegeCouponsTest {
    /**
     * Orders are read back from this path.
     */
    private static final String PURCHASE = "/ticket/purchase";

    @Rule
    public BackendRule backend = new BackendRule();

    /** The buy screen as the price list of business 3, outlet 11 opens it; no quick-pay card bound. */
    private FansVegeRechargeActivity open() {
        // Signs in the user the purchase is made for, before the screen is launched.
        backend.signIn("13800000001", "pw", 1);
        // launch starts the screen from the application context, so the intent is read from the
        // application's shadow, not from an activity.
        FansVegeRechargeActivity.launch(RuntimeEnvironment.getApplication(), 3, 11);
        Intent launched = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FansVegeRechargeActivity screen = Robolectric.buildActivity(FansVegeRechargeActivity.class, launched).setup().get();
        backend.settle();
        // the screen takes one tap a second (Utils.isValidClick); every test starts the clock again
        ReflectionHelpers.setStaticField(Utils.class, "lastClickTime", 0L);
        return screen;
    }

    @Test
    public void ordersCouponsToPayByWeChat() {
        FansVegeRechargeActivity screen = open();
        // With no card bound the card row is hidden and only the WeChat choice is offered.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_bank_card).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_wx).getVisibility());

        // Choosing WeChat is what lets the later submit go through.
        screen.findViewById(R.id.ll_wx).performClick();
        backend.settle();
        ((EditText) screen.findViewById(R.id.et_money_add)).setText("30");
        screen.findViewById(R.id.bt_add_ok).performClick();
        backend.settle();

        List<JsonObject> orders = backend.records(PURCHASE);
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0);
        // businessId 3 and dotId 11 are the two arguments given to launch.
        assertEquals("3", order.get("businessId").getAsString());
        assertEquals("11", order.get("dotId").getAsString());
        assertEquals(30.0, order.get("amount").getAsDouble(), 0);
        // type "2" is what an order sent with WeChat chosen carries.
        assertEquals("2", order.get("type").getAsString());
        // nothing is paid: no success page
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void withoutACardOrWeChatChosenNothingIsOrdered() {
        FansVegeRechargeActivity screen = open();
        ((EditText) screen.findViewById(R.id.et_money_add)).setText("30");
        screen.findViewById(R.id.bt_add_ok).performClick();
        backend.settle();
        assertTrue(ShadowToast.showedToast("请先绑定银行卡并开通小额支付"));
        // Without a payment choice no order is posted.
        assertTrue(backend.records(PURCHASE).isEmpty());
    }
}
