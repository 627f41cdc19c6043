/*
 * Takes a good from a shop's page to PayActivityOfLife and checks what the pay request stores. The
 * amount field is prefilled from the good's price and shown with two decimals, plus a thousands
 * comma from 1,000 up. The stored amount is the plain number. With the shop's consumeDiscount of
 * 10, the cash part is 90% of the price, and a payment is created under the same order number. A
 * pay screen opened with no amount refuses to pay.
 */
package net.t1234.tbo2.life;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.LifeActivity2;
import net.t1234.tbo2.pay.activity.PayActivityOfLife;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Paying a shop: a good picked on the shop page is paid for on the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class ShopPayTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void paysForAGoodPickedOnTheShopPage() {
        backend.signIn("13800000005", "pw123456", 1);
        // consumeDiscount 10 is the shop's percentage off, and it is what yields the 7.2 cash
        // figure asserted below.
        backend.put("/api/life/info.json", "{\"stationId\":41,\"stationName\":\"老街小吃\",\"type\":7,\"consumeDiscount\":10}");
        backend.put("/api/life/good/list.json", "{\"stationId\":41,\"model\":\"葱包桧\",\"spec\":\"一份\",\"price\":8}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LifeActivity2.class).putExtra("stationId", 41).putExtra("subType", 7);
        LifeActivity2 shop = Robolectric.buildActivity(LifeActivity2.class, open).setup().visible().get();
        LifeScreens.settle(backend);

        RecyclerView list = shop.findViewById(R.id.recyclerview);
        // Tapping the good row's bg view starts the pay screen with the good's details.
        list.getChildAt(0).findViewById(R.id.bg).performClick();
        Intent pay = shadowOf(shop).getNextStartedActivity();
        assertEquals(PayActivityOfLife.class.getName(), pay.getComponent().getClassName());
        PayActivityOfLife paying = Robolectric.buildActivity(PayActivityOfLife.class, pay).setup().get();
        backend.settle();
        assertEquals("老街小吃", ((TextView) paying.findViewById(R.id.tv_lifedetail2_stationName)).getText().toString());
        // The amount field is prefilled from the good's price 8 as "8.00".
        assertEquals("8.00", ((EditText) paying.findViewById(R.id.ev_lifedetail2_amount)).getText().toString());

        paying.findViewById(R.id.bt_payoflife_pay).performClick();
        backend.settle();
        List<JsonObject> goods = backend.records("/api/life/good/pay.json");
        JsonObject paid = goods.get(goods.size() - 1);
        assertEquals("41", paid.get("stationId").getAsString());
        // The stored amount is the number 8.0, not the formatted text.
        assertEquals("8.0", paid.get("amount").getAsString());
        // 7.20 left to pay after the shop's 10% off: the app asks for a WeChat payment, no success page yet
        assertEquals(7.2, paid.get("consumeCash").getAsDouble(), 0.001);
        // The pay record's consumeNo must equal the orderNo of the first payment created, linking
        // the payment to this order.
        assertEquals(paid.get("consumeNo").getAsString(), backend.records("/api/payment/create.json").get(0).get("orderNo").getAsString());
        assertEquals(null, shadowOf(paying).getNextStartedActivity());
    }

    @Test
    public void paysForAGoodOfAThousandOrMore() {
        backend.signIn("13800000005", "pw123456", 1);
        backend.put("/api/life/info.json", "{\"stationId\":41,\"stationName\":\"老街小吃\",\"type\":7,\"consumeDiscount\":10}");
        // A 1200 price crosses the thousand mark, which adds a comma to the display.
        backend.put("/api/life/good/list.json", "{\"stationId\":41,\"model\":\"十人宴\",\"spec\":\"一桌\",\"price\":1200}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LifeActivity2.class).putExtra("stationId", 41).putExtra("subType", 7);
        LifeActivity2 shop = Robolectric.buildActivity(LifeActivity2.class, open).setup().visible().get();
        LifeScreens.settle(backend);

        RecyclerView list = shop.findViewById(R.id.recyclerview);
        list.getChildAt(0).findViewById(R.id.bg).performClick();
        PayActivityOfLife paying = Robolectric.buildActivity(PayActivityOfLife.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        backend.settle();
        // the price comes in with its thousands comma
        assertEquals("1,200.00", ((EditText) paying.findViewById(R.id.ev_lifedetail2_amount)).getText().toString());

        paying.findViewById(R.id.bt_payoflife_pay).performClick();
        backend.settle();
        List<JsonObject> goods = backend.records("/api/life/good/pay.json");
        // The stored amount is 1200.0, so the comma shown in the field is not part of the number
        // sent.
        assertEquals("1200.0", goods.get(goods.size() - 1).get("amount").getAsString());
    }

    @Test
    public void asksForTheAmountBeforePaying() {
        backend.signIn("13800000005", "pw123456", 1);
        // The pay screen is opened directly with only stationId, so the amount field starts empty.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PayActivityOfLife.class).putExtra("stationId", 41);
        PayActivityOfLife paying = Robolectric.buildActivity(PayActivityOfLife.class, open).setup().get();
        backend.settle();

        paying.findViewById(R.id.bt_payoflife_pay).performClick();
        backend.settle();
        assertEquals("请输入消费金额", ShadowToast.getTextOfLatestToast());
        // Besides the toast, nothing may be stored for payment.
        assertEquals(0, backend.records("/api/life/good/pay.json").size());
    }
}
