/*
 * Robolectric test that serves one outlet and one sales row, opens the main screen, and reaches
 * the 销售统计 screen through the menu. It then checks the outlet name, the goods name and the amount
 * shown there.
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
import net.t1234.tbo2.activity.GuiJiXiaoShouTongJiActivity;

import net.t1234.tbo2.gasstation.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The vegetable retailer's sales statistics: its outlets, then each goods sold with weight and amount. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class RetailerStatisticsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void salesOfTheRetailersOutletsAreListed() {
        backend.put("/vege/dot/business/dotList", "{\"id\":5,\"placeName\":\"东门网点\"}");
        backend.put("/vege/shelves/SalesVolumeStatisticsByMobile", "{\"name\":\"青菜\",\"weight\":12.5,\"amount\":30}");

        MainActivity main = Screens.openMain(backend, 7);
        // Two Screens classes are in use: the imported gasstation one gives the menu's intent,
        // which the fully named net.t1234.tbo2.Screens then opens.
        GuiJiXiaoShouTongJiActivity screen = net.t1234.tbo2.Screens.open(GuiJiXiaoShouTongJiActivity.class,
                Screens.openMenuScreen(backend, main, "销售统计", GuiJiXiaoShouTongJiActivity.class), backend);
        // Advances the paused main looper by 100 ms, so tasks posted for that span run before the
        // texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        List<String> texts = ViewTexts.of(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("东门网点"));
        assertTrue(texts.toString(), texts.contains("青菜"));
        // amount 30 shows as "30.00"; weight 12.5 is served but not checked.
        assertTrue(texts.toString(), texts.contains("30.00"));
    }
}
