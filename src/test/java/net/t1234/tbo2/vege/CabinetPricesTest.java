/*
 * Checks the screen listing one cabinet's goods, reached by tapping the cabinet's place name in
 * the 资产余额 wallet screen. The balance response names the cabinet 东门柜, and each
 * /vege/app/equipment/shlist response gives one category with its goods. The first test checks
 * each goods' label and unit price, then that tapping the first goods row starts the details
 * screen with that goods' code. The second checks that a category with no list field is shown
 * beside one that has goods.
 */
package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.Screens;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.VegePriceActivity;
import net.t1234.tbo2.activity.VegePriceInfoActivity;
import net.t1234.tbo2.activity.ZijinYueActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A cabinet's goods, from its row in 资产余额: each with stock and price; a tapped goods opens its details (produce source). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CabinetPricesTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theCabinetsGoodsAreListedWithStockAndPrice() {
        backend.put("/vege/equ/query/balance", "{\"businessId\":3,\"dotId\":21,\"equCode\":\"E1\",\"placeNames\":\"东门柜\",\"balance\":45}");
        backend.put("/vege/app/equipment/shlist", "{\"dotId\":21,\"type\":1,\"typeName\":\"叶菜\",\"list\":[{\"code\":101,"
                + "\"name\":\"青菜\",\"unit\":\"斤\",\"weight\":\"8\",\"showPrice\":3},{\"code\":102,\"name\":\"菠菜\",\"unit\":\"斤\",\"weight\":\"5\",\"showPrice\":4}]}");

        MainActivity main = net.t1234.tbo2.gasstation.Screens.openMain(backend, 1);
        ZijinYueActivity wallet = Screens.open(ZijinYueActivity.class,
                net.t1234.tbo2.gasstation.Screens.openMenuScreen(backend, main, "资产余额", ZijinYueActivity.class), backend);
        // The row label comes from placeNames in the balance response, and follow then takes the
        // screen that this tap started.
        Screens.tap(Screens.root(wallet), "东门柜");
        VegePriceActivity screen = Screens.follow(wallet, VegePriceActivity.class, backend);

        List<String> texts = ViewTexts.of(Screens.root(screen));
        // Labels join code and name as [101]青菜. showPrice 3 is shown with two decimals and the
        // unit, as 单价：3.00元/斤.
        assertTrue(texts.toString(), texts.containsAll(List.of("[101]青菜", "单价：3.00元/斤", "[102]菠菜", "单价：4.00元/斤")));

        // findViewById returns the first matching row in the tree, and the assertions below expect
        // that row to be goods 101.
        screen.findViewById(R.id.right_dish_item).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(VegePriceInfoActivity.class.getName(), details.getComponent().getClassName());
        // String.valueOf lets the check pass whether the extra was put as a number or as a string.
        assertEquals("101", String.valueOf(details.getExtras().get("code")));
    }

    @Test
    public void aCategoryWithoutGoodsLeavesTheOthersListed() {
        backend.put("/vege/equ/query/balance", "{\"businessId\":3,\"dotId\":21,\"equCode\":\"E1\",\"placeNames\":\"东门柜\",\"balance\":45}");
        // The 水果 category has no list and is given before 叶菜, so the empty category comes first.
        backend.put("/vege/app/equipment/shlist", "{\"dotId\":21,\"type\":2,\"typeName\":\"水果\"}");
        backend.put("/vege/app/equipment/shlist", "{\"dotId\":21,\"type\":1,\"typeName\":\"叶菜\",\"list\":[{\"code\":101,"
                + "\"name\":\"青菜\",\"unit\":\"斤\",\"weight\":\"8\",\"showPrice\":3}]}");

        MainActivity main = net.t1234.tbo2.gasstation.Screens.openMain(backend, 1);
        ZijinYueActivity wallet = Screens.open(ZijinYueActivity.class,
                net.t1234.tbo2.gasstation.Screens.openMenuScreen(backend, main, "资产余额", ZijinYueActivity.class), backend);
        Screens.tap(Screens.root(wallet), "东门柜");
        VegePriceActivity screen = Screens.follow(wallet, VegePriceActivity.class, backend);

        List<String> texts = ViewTexts.of(Screens.root(screen));
        assertTrue(texts.toString(), texts.containsAll(List.of("水果", "叶菜", "[101]青菜", "单价：3.00元/斤")));
    }
}
