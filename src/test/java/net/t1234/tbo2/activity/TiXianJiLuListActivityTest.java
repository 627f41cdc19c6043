/*
 * Checks the withdrawal record list reached from the 提现记录 menu screen of a type-2 user. Each
 * seeded record shows its status word, then its amount with grouping and two decimals, then its
 * time. Status 1 is expected as 成功 and status 2 as 失败.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** View withdrawal records. */
@RunWith(RobolectricTestRunner.class)
public class TiXianJiLuListActivityTest {
    /**
     * Both records are seeded under this path, which the list screen is expected to load.
     */
    private static final String LIST = "/finance/account/withdraw/list";

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void showsEachWithdrawalWithItsStateAndAmount() {
        backend.put(LIST, "{\"status\":1,\"amount\":1200,\"time\":\"2024-05-01 10:00\"}");
        backend.put(LIST, "{\"status\":2,\"amount\":50.5,\"time\":\"2024-05-02 09:30\"}");

        TiXianJiLuListActivity screen = open(2);

        List<String> texts = WalletScreens.texts(screen);
        int first = texts.indexOf("成功"), second = texts.indexOf("失败");
        // 失败 must come after 成功, matching the order in which the records were seeded.
        assertTrue(texts.toString(), first >= 0 && second > first);
        // 1200 shows as "1,200.00" and 50.5 as "50.50".
        assertEquals("1,200.00", texts.get(first + 1));
        assertEquals("2024-05-01 10:00", texts.get(first + 2));
        assertEquals("50.50", texts.get(second + 1));
    }

    /** 提现记录 from the 我的 menu of a user of the type. */
    private TiXianJiLuListActivity open(int userType) {
        // The main screen is opened for the given type, the menu intent is followed, and the
        // backend settles so the records are loaded before the screen is returned.
        MainActivity main = Screens.openMain(backend, userType);
        TiXianJiLuListActivity screen = Robolectric.buildActivity(TiXianJiLuListActivity.class,
                Screens.openMenuScreen(backend, main, "提现记录", TiXianJiLuListActivity.class)).setup().get();
        backend.settle();
        return screen;
    }
}
