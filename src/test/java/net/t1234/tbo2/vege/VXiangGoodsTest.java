/*
 * Robolectric test that serves a balance, an outlet, a cabinet and one priced goods row. It then
 * opens the V享 goods list directly with an intent carrying the key "5". The list must show the
 * goods title, its shelf label and the balance.
 */
package net.t1234.tbo2.vege;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.VXuanGoodsList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** V享 goods: the outlet's cabinet, each goods on its shelf with price, and the consumer's balance there. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class VXiangGoodsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theOutletsVXiangGoodsAreListed() {
        backend.signIn("13800000001", "abc123", 1);
        backend.put("/vege/equ/query/balance/equSn", "{\"balance\":88,\"businessId\":2,\"dotId\":5,\"equCode\":\"E5\"}");
        backend.put("/vege/dot/business/dotList", "{\"id\":5,\"placeName\":\"东门网点\"}");
        backend.put("/vege/equipment/dot/commList", "{\"dotId\":5,\"commName\":\"A\",\"placeName\":\"东门网点\"}");
        backend.put("/vege/price/findDotGoodsList", "{\"dotId\":5,\"code\":\"A01\",\"name\":\"青菜\",\"unit\":\"斤\","
                + "\"commName\":\"A\",\"shelfNum\":3,\"weight\":5,\"minPrice\":2,\"showPrice\":3,\"rate\":10,\"ifVenjoy\":1}");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), VXuanGoodsList.class)
                .putExtra(VXuanGoodsList.KEY_EQU_SN, "5");
        VXuanGoodsList screen = Robolectric.buildActivity(VXuanGoodsList.class, open).setup().get();
        // Three rounds of settling the backend and idling the looper for 100 ms give answers that
        // arrive after earlier ones, and the work they post, time to finish.
        for (int i = 0; i < 3; i++) {
            backend.settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        List<String> texts = ViewTexts.of(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("[A01]青菜"));
        // "A03" is commName A with shelfNum 3 written as two digits.
        assertTrue(texts.toString(), texts.contains("A03"));
        // The balance is searched in the joined list text, so 88 passes inside any longer string,
        // such as one with a label or decimals.
        assertTrue(texts.toString(), texts.toString().contains("88"));
    }
}
