/*
 * Checks that the cash-flow screen, opened through menu entry "1" of the 资金明细 item for a type-1
 * user, shows each seeded account line as time, then amount with two decimals, then summary. Both
 * lines are seeded under the list path before the screen is built, so its first load can find
 * them.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 收支明细 (我的 menu "1"): the cash in/out lines of my account. */
@RunWith(RobolectricTestRunner.class)
public class ShouzhiMingXiActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void listsMyCashLines() {
        MainActivity main = Screens.openMain(backend, 1);
        backend.put("/api/user/account/list.json", "{\"time\":\"2024-05-03 08:00\",\"amount\":\"-150\",\"summary\":\"购油支付\"}");
        backend.put("/api/user/account/list.json", "{\"time\":\"2024-05-04 09:00\",\"amount\":\"300\",\"summary\":\"提现退回\"}");

        Intent open = Screens.openMenuEntry(backend, main, "资金明细", "1");
        assertEquals(ShouzhiMingXiActivity.class.getName(), open.getComponent().getClassName());
        ShouzhiMingXiActivity screen = Robolectric.buildActivity(ShouzhiMingXiActivity.class, open).setup().get();
        // The list request is let to finish before any text is read.
        backend.settle();

        List<String> texts = WalletScreens.texts(screen);
        int first = texts.indexOf("2024-05-03 08:00");
        assertTrue(texts.toString(), first >= 0);
        // The offsets from the time's index depend on each row's text order (time, amount,
        // summary), so "-150" must show as "-150.00".
        assertEquals("-150.00", texts.get(first + 1));
        assertEquals("购油支付", texts.get(first + 2));
        // The second line is found from its summary backwards, because its amount is the text just
        // before it: "300" becomes "300.00".
        assertEquals("300.00", texts.get(texts.indexOf("提现退回") - 1));
    }
}
