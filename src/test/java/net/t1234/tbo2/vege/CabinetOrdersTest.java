/*
 * Checks the consumer's cabinet-order screen against a canned backend. One order is given for
 * /vege/equ/orderList, the screen is reached through the main screen's menu, and its view texts
 * are read. A second test taps a goods line's 退券, picks the one refund reason from the dictionary
 * response, enters an amount, and checks the single request recorded at the refund path. Each test
 * settles the backend and then idles the main looper before reading views, so posted UI work has
 * run.
 */
package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.VegeOrderList;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The consumer's smart-cabinet orders: order number, cabinet site, how it was paid and the goods taken. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CabinetOrdersTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** The consumer's cabinet orders, from the 我的 menu entry that names the screen. */
    private VegeOrderList orders() {
        // Two Screens helpers are mixed here: openMain and openMenuScreen come from the gasstation
        // package, and open from the root package. The intent returned by the menu step is what
        // open starts.
        MainActivity main = Screens.openMain(backend, 1);
        return net.t1234.tbo2.Screens.open(VegeOrderList.class, Screens.openMenuScreen(backend, main, "菜柜订单", VegeOrderList.class), backend);
    }

    @Test
    public void theConsumersCabinetOrdersAreListed() {
        // Goods price 2.5 times weight 5 gives 12.5, which matches goodsAmount, nosepcialAmount
        // and cashPayoff, so the fixture is self-consistent.
        backend.put("/vege/equ/orderList", "{\"orderNo\":\"VO20240501\",\"openTime\":1714528800000,\"placeName\":\"东门柜\","
                + "\"cashPayoff\":12.5,\"equOrderDetailList\":[{\"id\":9,\"goodsCode\":\"A01\",\"goodsName\":\"青菜\","
                + "\"unit\":\"斤\",\"goodsPrice\":2.5,\"goodsAmount\":12.5,\"nosepcialWeight\":5,\"nosepcialAmount\":12.5}]}");

        VegeOrderList screen = orders();
        backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        List<String> texts = ViewTexts.of(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("VO20240501"));
        assertTrue(texts.toString(), texts.contains("东门柜"));
        // The goods name is matched within the joined list rather than as a whole view text, so it
        // passes when the name shares a view with other words.
        assertTrue(texts.toString(), texts.toString().contains("青菜"));
    }

    @Test
    public void aRefundIsRequestedForAGoodsLine() {
        // Unlike the listing fixture, this detail line carries ifRefund 1 and refundState 0.
        backend.put("/vege/equ/orderList", "{\"orderNo\":\"VO20240501\",\"openTime\":1714528800000,\"placeName\":\"东门柜\","
                + "\"cashPayoff\":12.5,\"equOrderDetailList\":[{\"id\":9,\"goodsCode\":\"A01\",\"goodsName\":\"青菜\",\"unit\":\"斤\","
                + "\"goodsPrice\":2.5,\"goodsAmount\":12.5,\"nosepcialWeight\":5,\"nosepcialAmount\":12.5,\"ifRefund\":1,\"refundState\":0}]}");
        backend.put("/vege/dict/findlist", "{\"type\":\"refund_reason\",\"name\":\"菜品不新鲜\",\"val\":4}");
        VegeOrderList screen = orders();
        backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        ViewTexts.find(screen.getWindow().getDecorView(), "退券").performClick();
        backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View reasons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(ViewTexts.of(reasons).toString(), ViewTexts.of(reasons).contains("菜品不新鲜"));
        reasons.findViewById(R.id.rb_reason).performClick();
        ((EditText) reasons.findViewById(R.id.et_refund)).setText("5");
        reasons.findViewById(R.id.btn_sure).performClick();
        backend.settle();

        // Detail id 9, the typed 5 and the dictionary value 4 of 菜品不新鲜 must come back as detailId,
        // refundAmt and reason in exactly one refund request.
        List<JsonObject> refunds = backend.records("/vege/equ/detail/applyrefund");
        assertEquals(refunds.toString(), 1, refunds.size());
        assertEquals(9, refunds.get(0).get("detailId").getAsInt());
        assertEquals(5.0, refunds.get(0).get("refundAmt").getAsDouble(), 0.001);
        assertEquals(4, refunds.get(0).get("reason").getAsInt());
    }
}
