/*
 * Checks the 历史 tab of a distributor's main screen against one outlet and two sent records, one
 * for that outlet's dotId 5 and one for dotId 6. Only the record of the listed outlet is expected
 * to show.
 */
package net.t1234.tbo2.vege;

import static org.junit.Assert.assertTrue;

import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The distributor's delivery history of one outlet, as the 历史 tab's page for that outlet shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class DeliveryHistoryTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theOutletsDeliveriesAreListed() {
        backend.put("/vege/history/findDotList", "{\"dotId\":5,\"placeName\":\"东门网点\"}");
        backend.put("/vege/history/findsendlist", "{\"dotId\":5,\"code\":\"A01\",\"name\":\"青菜\",\"unit\":\"斤\","
                + "\"specifications\":0,\"number\":10,\"price\":2.5,\"amt\":25,\"signingTime\":\"2024-05-01 10:00\",\"status\":1}");
        // dotId 6 matches no outlet in the findDotList response, so its 土豆 must be absent.
        backend.put("/vege/history/findsendlist", "{\"dotId\":6,\"code\":\"B02\",\"name\":\"土豆\",\"unit\":\"斤\","
                + "\"specifications\":0,\"number\":4,\"price\":1,\"amt\":4,\"signingTime\":\"2024-05-02 10:00\",\"status\":2}");

        MainActivity main = Screens.openMain(backend, 8);
        net.t1234.tbo2.Screens.tap(main.getWindow().getDecorView(), "历史");
        net.t1234.tbo2.Screens.settle(backend);

        List<String> texts = ViewTexts.of(main.getWindow().getDecorView());
        // The goods label joins code and name as [A01]青菜 and is matched within the joined texts.
        assertTrue(texts.toString(), texts.toString().contains("[A01]青菜"));
        // status 1 of the shown record is displayed as 签收.
        assertTrue(texts.toString(), texts.contains("签收"));
        assertTrue(texts.toString(), !texts.toString().contains("土豆"));
    }
}
