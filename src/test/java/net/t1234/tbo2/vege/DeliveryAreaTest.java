package net.t1234.tbo2.vege;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.DistributorOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The distributor's delivery-area applications: each area with its codes and review status. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class DeliveryAreaTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void appliedAreasAreListedWithTheirStatus() {
        backend.signIn("13800000008", "abc123", 8);
        backend.put("/vege/rceorders/findlist",
                "{\"areaId\":\"A7\",\"provinceCode\":\"32\",\"cityCode\":\"3201\",\"boroughCode\":\"320102\",\"status\":1}");

        DistributorOrderActivity screen = Robolectric.buildActivity(DistributorOrderActivity.class).setup().get();
        backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        List<String> texts = ViewTexts.of(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("320102"));
        assertTrue(texts.toString(), texts.contains("可抢单"));
    }
}
