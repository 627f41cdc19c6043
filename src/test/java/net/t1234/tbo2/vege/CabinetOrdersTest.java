package net.t1234.tbo2.vege;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.VegeOrderList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The consumer's smart-cabinet orders: order number, cabinet site, how it was paid and the goods taken. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CabinetOrdersTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theConsumersCabinetOrdersAreListed() {
        backend.signIn("13800000001", "abc123", 1);
        backend.put("/vege/equ/orderList", "{\"orderNo\":\"VO20240501\",\"openTime\":1714528800000,\"placeName\":\"东门柜\","
                + "\"cashPayoff\":12.5,\"equOrderDetailList\":[{\"id\":9,\"goodsCode\":\"A01\",\"goodsName\":\"青菜\","
                + "\"unit\":\"斤\",\"goodsPrice\":2.5,\"goodsAmount\":12.5,\"nosepcialWeight\":5,\"nosepcialAmount\":12.5}]}");

        VegeOrderList screen = Robolectric.buildActivity(VegeOrderList.class).setup().get();
        backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        List<String> texts = ViewTexts.of(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("VO20240501"));
        assertTrue(texts.toString(), texts.contains("东门柜"));
        assertTrue(texts.toString(), texts.toString().contains("青菜"));
    }
}
