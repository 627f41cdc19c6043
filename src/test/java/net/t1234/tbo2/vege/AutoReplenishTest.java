/*
 * Exercises the outlet list for automatic replenishment under the retailer's purchase tab. Each
 * test signs in, stores one or more outlets under /vege/dot/list, opens MainActivity and taps 采购
 * and then 自动, settling after each tap. Then it checks one behaviour: a switch click writes the
 * new state back, scrolling writes nothing, and taps on rows toggle their checked state.
 */
package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.Switch;

import com.google.gson.JsonObject;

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

/** The retailer's 进菜 tab, 采购 → 自动: each outlet with its auto-replenishment switch, turned on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AutoReplenishTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void autoReplenishmentIsTurnedOnForAnOutlet() {
        backend.signIn("13800000007", "abc123", 7);
        // autoReplenish 2 is the off state here: the switch starts unchecked and a click is
        // expected to store 1.
        backend.put("/vege/dot/list", "{\"id\":5,\"placeName\":\"东门网点\",\"autoReplenish\":2}");

        MainActivity main = Screens.open(MainActivity.class, backend);
        View root = Screens.root(main);
        Screens.tap(root, "采购");
        Screens.settle(backend);
        Screens.tap(root, "自动");
        Screens.settle(backend);

        // The row is taken as the parent of the outlet name's view, so the switch must sit in the
        // same row layout as the name.
        View row = (View) Screens.withText(root, "东门网点").getParent();
        Switch on = row.findViewById(R.id.switch_defaut_payment);
        assertFalse(on.isChecked());
        on.performClick();
        Screens.settle(backend);

        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Reading the stored outlet back shows the switch's request changed it from 2 to 1.
        JsonObject dot = backend.records("/vege/dot/list").get(0);
        assertEquals(1, dot.get("autoReplenish").getAsInt());
    }

    @Test
    public void scrollingTheOutletsChangesNoSwitch() {
        backend.signIn("13800000007", "abc123", 7);
        // Thirty outlets with only id 1 turned on make the list reuse row views while it scrolls.
        for (int i = 1; i <= 30; i++)
            backend.put("/vege/dot/list", "{\"id\":" + i + ",\"placeName\":\"网点" + i + "\",\"autoReplenish\":" + (i == 1 ? 1 : 2) + "}");

        MainActivity main = Screens.open(MainActivity.class, backend);
        View root = Screens.root(main);
        Screens.tap(root, "采购");
        Screens.settle(backend);
        Screens.tap(root, "自动");
        Screens.settle(backend);
        ListView outlets = root.findViewById(R.id.lv_recharge);
        // Fifteen half-height scrolls move through many screens of rows, so rows are rebound; a
        // rebind that fired the switch's listener would change a stored value.
        for (int i = 0; i < 15; i++) outlets.scrollListBy(outlets.getHeight() / 2);
        Screens.settle(backend);

        for (JsonObject dot : backend.records("/vege/dot/list"))
            assertEquals(dot.toString(), dot.get("id").getAsInt() == 1 ? 1 : 2, dot.get("autoReplenish").getAsInt());
    }

    @Test
    public void tappedOutletsToggleTheirChecks() {
        backend.signIn("13800000007", "abc123", 7);
        backend.put("/vege/dot/list", "{\"id\":5,\"placeName\":\"东门网点\",\"autoReplenish\":2}");
        backend.put("/vege/dot/list", "{\"id\":6,\"placeName\":\"西门网点\",\"autoReplenish\":1}");

        MainActivity main = Screens.open(MainActivity.class, backend);
        View root = Screens.root(main);
        Screens.tap(root, "采购");
        Screens.settle(backend);
        Screens.tap(root, "自动");
        Screens.settle(backend);

        ListView outlets = root.findViewById(R.id.lv_recharge);
        Screens.tap(root, "东门网点");
        Screens.tap(root, "西门网点");
        // Both rows checked after one tap each shows that the list keeps several checked items at
        // once.
        assertTrue(outlets.isItemChecked(0));
        assertTrue(outlets.isItemChecked(1));
        Screens.tap(root, "东门网点");
        // A second tap on the same row unchecks it.
        assertFalse(outlets.isItemChecked(0));
    }
}
