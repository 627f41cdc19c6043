/*
 * Checks three wallet screens reached from the 我的 menu after the backend is given rows: the 惠元券
 * statement, the cash-flow summary and the account balance. Each test opens its screen through the
 * private open helper, which settles the backend once the activity is set up. The tests then read
 * either the texts of the laid-out views or a single TextView.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** View statements: the 惠元券 in/out lines and the cash-flow summary. */
@RunWith(RobolectricTestRunner.class)
public class WalletStatementsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void listsTheCouponStatementWithSignedAmounts() {
        backend.put("/finance/account/statement", "{\"summary\":\"买菜消费\",\"amount\":-8.5,\"createTime\":0}");
        backend.put("/finance/account/statement", "{\"summary\":\"充值\",\"amount\":100,\"createTime\":0}");

        ZijinYueActivity wallet = open(1, "资产余额", ZijinYueActivity.class);
        WalletScreens.click(wallet.findViewById(R.id.tv_hyq_mx));
        FansOrderListHYQActivity screen = net.t1234.tbo2.Screens.follow(wallet, FansOrderListHYQActivity.class, backend);

        List<String> texts = WalletScreens.texts(screen);
        assertTrue(texts.toString(), texts.contains("惠元券增减明细"));
        // The amount is expected as the text right after its summary in view order, with its sign
        // and two decimals added by the screen: -8.5 becomes "-8.50", and 100 gains a plus as
        // "+100.00".
        assertEquals("-8.50", texts.get(texts.indexOf("买菜消费") + 1));
        assertEquals("+100.00", texts.get(texts.indexOf("充值") + 1));
    }

    @Test
    public void summarisesTodaysCashFlow() {
        backend.put("/finance/account/cashFlow", "{\"income\":1000,\"expenditure\":-300}");

        ZiJinHuiZongActivity screen = open(7, "资金汇总", ZiJinHuiZongActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // it asks for "today" after 800 ms
        backend.settle();

        List<String> texts = WalletScreens.texts(screen);
        // The net line is income plus expenditure, 1000 + (-300) = 700, shown signed as "+700.00",
        // while 1000 is grouped as "1,000.00".
        assertTrue(texts.toString(), texts.contains("1,000.00") && texts.contains("-300.00") && texts.contains("+700.00"));
    }

    @Test
    public void showsTheAccountBalance() {
        backend.put("/finance/account", "{\"balance\":1234.5}");

        YoupiaoYueActivity screen = open(2, "余额", YoupiaoYueActivity.class);

        // A balance of 1234.5 is expected grouped, with two decimals, as "1,234.50".
        assertEquals("1,234.50", ((TextView) screen.findViewById(R.id.tv_youpiaobalance_current)).getText().toString());
    }

    /** The screen a 我的 menu entry names, opened as a user of the type. */
    private <T extends android.app.Activity> T open(int userType, String label, Class<T> screen) {
        MainActivity main = Screens.openMain(backend, userType);
        // The menu helper returns the intent the screen would be started with, and the activity is
        // built from that intent rather than a bare one.
        T opened = Robolectric.buildActivity(screen, Screens.openMenuScreen(backend, main, label, screen)).setup().get();
        backend.settle();
        return opened;
    }
}
