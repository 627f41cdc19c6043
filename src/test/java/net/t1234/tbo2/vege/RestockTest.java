/*
 * Robolectric tests for the on-site supply screen. A helper serves an ifBuy answer and a supply
 * record, opens the main screen, and follows the intent it starts for
 * VegetablesChooseSupplyActivity, skipping any other intents it started. One test checks the
 * cabinet name, the shelf line and the money figures drawn from the record. The other taps the
 * fault report and follows the detail screen it opens.
 */
package net.t1234.tbo2.vege;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.Screens;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.VegeOrderSupplyDetailActivity;
import net.t1234.tbo2.activity.VegetablesChooseSupplyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Restocking a cabinet on site (the screen the main screen opens while a cabinet is being supplied): the goods put in; a fault reported. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class RestockTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** The supply screen the main screen opens for a retailer whose cabinet is being supplied (isBuy 2). */
    private VegetablesChooseSupplyActivity supplyScreen() {
        backend.put("/vege/equ/ifBuy", "{\"isBuy\":\"2\"}");
        // One detail line worth 12: "2.40元/斤" is deliveryPrice 2.4 at two decimals, "12.00元" is
        // deliveryAmount 12, and the total "+12.00元" is that one line alone.
        backend.put("/vege/equ/supply", "{\"equSupplyRecord\":{\"id\":61,\"doorSn\":\"D01\",\"placeName\":\"东门一号柜\","
                + "\"equSupplyDetailList\":[{\"shelfNum\":3,\"goodsCode\":\"C001\",\"goodsName\":\"青菜\",\"goodsWeight\":5,"
                + "\"unit\":\"斤\",\"deliveryPrice\":2.4,\"deliveryAmount\":12}]}}");

        MainActivity main = net.t1234.tbo2.gasstation.Screens.openMain(backend, 7);
        Intent next;
        // Pops started intents one by one until one targets the supply screen or the queue runs
        // out; a null then fails the assertion below with its message.
        do next = shadowOf(main).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().equals(VegetablesChooseSupplyActivity.class.getName()));
        assertNotNull("the main screen opens no supply screen", next);
        return Screens.open(VegetablesChooseSupplyActivity.class, next, backend);
    }

    @Test
    public void theGoodsPutIntoTheCabinetAreShownWithTheirTotal() {
        VegetablesChooseSupplyActivity screen = supplyScreen();

        List<String> texts = Screens.texts(Screens.root(screen));
        assertTrue(texts.toString(), texts.contains("东门一号柜"));
        assertTrue(texts.toString(), texts.contains("货架3[C001]青菜"));
        assertTrue(texts.toString(), texts.contains("2.40元/斤"));
        assertTrue(texts.toString(), texts.contains("12.00元"));
        assertTrue(texts.toString(), texts.contains("+12.00元"));
    }

    /** 异常上报 opens the supply detail; its lines, answered after the screen is first drawn, show. */
    @Test
    public void aReportedFaultOpensTheSupplyDetailWithEachLine() {
        // This is put before supplyScreen() opens anything, so the detail answer is registered
        // from the start of the run. The two lines give the total "+15.00元" as 12 plus 3, each
        // also equal to its weight times its price (5×2.4 and 2×1.5).
        backend.put("/vege/equ/supplyDetail", "{\"supplyId\":61,\"placeName\":\"东门一号柜\",\"equCode\":\"EQ01\",\"openTime\":\"1714528800000\","
                + "\"equSupplyDetailList\":[{\"shelfNum\":3,\"goodsCode\":\"C001\",\"goodsName\":\"青菜\",\"goodsWeight\":5,\"unit\":\"斤\","
                + "\"deliveryPrice\":2.4,\"deliveryAmount\":12,\"supplyResult\":\"已补\"},{\"shelfNum\":4,\"goodsCode\":\"C002\","
                + "\"goodsName\":\"萝卜\",\"goodsWeight\":2,\"unit\":\"斤\",\"deliveryPrice\":1.5,\"deliveryAmount\":3,\"supplyResult\":\"缺货\"}]}");
        VegetablesChooseSupplyActivity supply = supplyScreen();

        // Settling after the tap and before follow lets whatever the tap starts complete before
        // the detail screen is looked for among the supply screen's started intents.
        Screens.tap(Screens.root(supply), R.id.tv_error);
        Screens.settle(backend);
        VegeOrderSupplyDetailActivity detail = Screens.follow(supply, VegeOrderSupplyDetailActivity.class, backend);

        List<String> texts = Screens.texts(Screens.root(detail));
        assertTrue(texts.toString(), texts.contains("东门一号柜[EQ01]"));
        assertTrue(texts.toString(), texts.contains("货架3[C001]青菜"));
        assertTrue(texts.toString(), texts.contains("货架4[C002]萝卜"));
        assertTrue(texts.toString(), texts.contains("+15.00元"));
    }
}
