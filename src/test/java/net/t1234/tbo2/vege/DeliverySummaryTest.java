/*
 * Checks the distributor's summary screen, opened from a main-screen menu entry, once with a
 * summary response and once with none. In both tests the figures are read from the screen's view
 * texts after a short looper idle.
 */
package net.t1234.tbo2.vege;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.DistributorSummaryActivity;

import net.t1234.tbo2.gasstation.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The distributor's delivery summary for this month: outlets, varieties, weight and amount. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class DeliverySummaryTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theMonthsDeliveriesAreSummed() {
        backend.put("/vege/statistics/getsendsum", "{\"outlets\":3,\"varieties\":12,\"number\":45.5,\"amt\":180.0,\"maoamt\":36.0}");

        MainActivity main = Screens.openMain(backend, 8);
        DistributorSummaryActivity screen = net.t1234.tbo2.Screens.open(DistributorSummaryActivity.class,
                Screens.openMenuEntry(backend, main, "进货统计", "5"), backend);
        // Idling 100 ms runs UI work the screen posted while loading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        List<String> texts = ViewTexts.of(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("12"));
        assertTrue(texts.toString(), texts.contains("45.5斤"));
        // varieties 12 is shown bare, number 45.5 with 斤, and amt 180.0 with 元.
        assertTrue(texts.toString(), texts.contains("180.0元"));
    }

    @Test
    public void aNewDistributorSeesNoughtsWhereNothingWasSent() {
        MainActivity main = Screens.openMain(backend, 8);
        DistributorSummaryActivity screen = net.t1234.tbo2.Screens.open(DistributorSummaryActivity.class,
                Screens.openMenuEntry(backend, main, "配送统计", "5"), backend);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        List<String> texts = ViewTexts.of(screen.getWindow().getDecorView());
        // With no summary given, the same three fields read 0, 0.0斤 and 0.0元.
        assertTrue(texts.toString(), texts.containsAll(List.of("0", "0.0斤", "0.0元")));
    }
}
