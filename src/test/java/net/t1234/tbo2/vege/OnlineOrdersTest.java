package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.VegeOnlineExpressActivity;
import net.t1234.tbo2.activity.VegeOnlineOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** 网购订单: an order awaiting pickup is listed with its count and sum, and its shipping can be viewed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class OnlineOrdersTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void anOrderAwaitingPickupShowsItsShipping() {
        backend.signIn("13800000001", "abc123", 1);
        backend.put("/vege/agent/order/list", "{\"status\":0,\"orderNo\":\"WG20240501\",\"orderNum\":3,\"orderAmt\":45,"
                + "\"orderStatus\":1,\"details\":[{\"name\":\"苹果\",\"unit\":\"箱\",\"price\":15,\"number\":3,\"amount\":45}]}");

        VegeOnlineOrderActivity screen = Robolectric.buildActivity(VegeOnlineOrderActivity.class).setup().get();
        backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        List<String> texts = ViewTexts.of(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("WG20240501"));
        assertTrue(texts.toString(), texts.contains("共3件　合计："));
        assertTrue(texts.toString(), texts.contains("待发货"));

        ViewTexts.find(screen.getWindow().getDecorView(), "查看物流").performClick();
        assertEquals(VegeOnlineExpressActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
