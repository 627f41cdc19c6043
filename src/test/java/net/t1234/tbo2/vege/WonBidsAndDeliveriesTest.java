package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.fragment.VegetablsDistributorWinFragment;
import net.t1234.tbo2.fragment.VegetablsShipFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The distributor's 中标 and 配送 tabs: the won quote with outlets and delivery time; the outlets to deliver to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class WonBidsAndDeliveriesTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void wonQuotesAndDeliveryOutletsAreListed() {
        backend.signIn("13800000008", "abc123", 8);
        backend.put("/vege/quote/winlist", "{\"code\":\"101\",\"name\":\"青菜\",\"unit\":\"斤\",\"number\":50,\"deliveryPrice\":2.5,"
                + "\"dotNumber\":3,\"time\":\"05-02 08:00\",\"quality\":\"一级\"}");
        backend.put("/vege/order/send/list", "{\"placeName\":\"东门网点\",\"cityName\":\"南京市\",\"address\":\"中山路1号\","
                + "\"longitude\":\"118.78\",\"latitude\":\"32.04\",\"list\":[{\"code\":\"101\",\"name\":\"青菜\",\"unit\":\"斤\",\"number\":20}]}");

        List<String> won = ViewTexts.of(tab(new VegetablsDistributorWinFragment()));
        assertTrue(won.toString(), won.contains("配送网点：3家       送达时间：05-02 08:00"));
        assertTrue(won.toString(), won.contains("质量标准：一级"));

        View ship = tab(new VegetablsShipFragment());
        List<String> deliveries = ViewTexts.of(ship);
        assertTrue(deliveries.toString(), deliveries.contains("南京市 | 东门网点"));
        ship.findViewById(R.id.ll_address).performClick();
        assertEquals("中山路1号", ShadowToast.getTextOfLatestToast());
    }

    private View tab(Fragment tab) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return host.getWindow().getDecorView();
    }
}
