/*
 * Robolectric tests for the retailer's stock-ordering page. openOrdering signs in user 7 and seeds
 * one category, one item C001 sold by 斤, one outlet with id 5 and a pursueStatus reply. It then
 * opens MainActivity, taps 采购 and returns the root view. The tests enter a quantity through the
 * count dialog, send, confirm the second dialog, and check the toast and what /vege/buy/addBuy
 * recorded.
 */
package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.Screens;
import net.t1234.tbo2.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The retailer's 进菜 tab, 采购 → 下单: a quantity entered for an item and the order sent for the outlet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class OrderStockTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void stockIsOrderedForTheOutlet() {
        View root = openOrdering();

        List<String> texts = Screens.texts(root);
        assertTrue(texts.toString(), texts.contains("[C001] 青菜"));
        // The row is the parent of the item's label, so the count button is looked up inside that
        // item only.
        View row = (View) Screens.withText(root, "[C001] 青菜").getParent();
        Screens.tap(row, R.id.bt_buy_count);
        View count = Screens.dialog();
        ((EditText) count.findViewById(R.id.et_dialog_message)).setText("3");
        Screens.tap(count, R.id.dialog_sure);
        // Entering 3 gives 合计：3.00斤: two decimals followed by the item's unit.
        assertTrue(Screens.texts(root).toString(), Screens.texts(root).contains("合计：3.00斤"));

        Screens.tap(root, R.id.tv_buy_send);
        Screens.settle(backend);
        // Sending opens a confirmation dialog, and only its sure button makes the request.
        Screens.tap(Screens.dialog(), R.id.dialog_sure);
        Screens.settle(backend);

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> sent = backend.records("/vege/buy/addBuy");
        // The goods go out as a JSON array serialised into the json field, so the last record's
        // string is parsed and its first element read.
        JsonObject goods = JsonParser.parseString(sent.get(sent.size() - 1).get("json").getAsString())
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("C001", goods.get("code").getAsString());
        assertEquals(3, goods.get("number").getAsDouble(), 0.001);
        // dotId is the seeded outlet's id 5, sent as a string.
        assertEquals("5", goods.get("dotId").getAsString());
    }

    @Test
    public void nothingIsOrderedWhileNoQuantityIsEntered() {
        View root = openOrdering();
        Screens.tap(root, R.id.tv_buy_send);
        Screens.settle(backend);
        Screens.tap(Screens.dialog(), R.id.dialog_sure);
        Screens.settle(backend);

        assertEquals("当前未选择货物", ShadowToast.getTextOfLatestToast());
        // addBuy requests may still be recorded, but none may carry a json field of goods.
        for (JsonObject r : backend.records("/vege/buy/addBuy")) assertFalse(r.toString(), r.has("json"));
    }

    @Test
    public void aRetailerWithoutACityIsAskedForIt() {
        openOrdering();
        List<String> texts = Screens.texts(Screens.dialog());
        // Opening the page alone is enough for this dialog to be the latest one; the message
        // starts with two full-width spaces.
        assertTrue(texts.toString(), texts.contains("　　您尚未填写所在城市，故无法显示周边油库,请完善您的帐户信息！"));
    }

    /** The 下单 page of 采购, for a retailer with one outlet, one item on offer and ordering allowed. */
    private View openOrdering() {
        backend.signIn("13800000007", "abc123", 7);
        backend.put("/vege/type/findlist", "{\"name\":\"叶菜\",\"val\":1}");
        backend.put("/vege/buy/findlist", "{\"type\":1,\"code\":\"C001\",\"name\":\"青菜\",\"unit\":\"斤\",\"specifications\":500}");
        backend.put("/vege/dot/business/dotList", "{\"id\":5,\"placeName\":\"东门网点\"}");
        backend.put("/vege/order/pursueOrderAleart", "{\"pursueStatus\":1}");

        MainActivity main = Screens.open(MainActivity.class, backend);
        View root = Screens.root(main);
        Screens.tap(root, "采购");
        Screens.settle(backend);
        return root;
    }
}
