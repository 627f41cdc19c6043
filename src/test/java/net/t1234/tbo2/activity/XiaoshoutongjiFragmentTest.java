/*
 * Marks a station user (type 2) as a sub-account in the "user" preferences, opens the
 * logisticsjiayou tab and checks the first retail sale row against the row put for the oil
 * consumption list. The preferences are committed before openMain, ahead of anything the main
 * screen reads while it starts.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: a station's sub-account sees its sales (the 销售统计 tab: retail details). */
@RunWith(RobolectricTestRunner.class)
public class XiaoshoutongjiFragmentTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void allowClicks() {
        ViewTexts.allowClicks();
    }

    @Test
    public void subAccountSeesItsRetailSales() {
        backend.put("/api/consume/oil/list.json", "{\"consumeNo\":\"X202405010007\",\"consumeTime\":\"2024-05-01 10:00\",\"oil\":\"汽油\","
                + "\"spec\":\"92#\",\"model\":\"国VI\",\"quantity\":20,\"consumeTicket\":30,\"consumeBalance\":100,\"consumeCash\":7,"
                + "\"license\":\"浙A12345\",\"user\":\"李先生\"}");
        // a sub-account of the station, as the login keeps it
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putBoolean("user_subAccount", true).putString("user_subAccountMobile", "13800000002001").commit();
        MainActivity main = Screens.openMain(backend, 2);

        View tab = main.findViewById(R.id.logisticsjiayou);
        // The tab is expected to be visible for this account, so a change that hides it from
        // sub-accounts fails here, before the click.
        assertEquals(View.VISIBLE, tab.getVisibility());
        tab.performClick();
        backend.settle();
        View sale = Screens.shown((RecyclerView) main.findViewById(R.id.rv_gasstation_orderrecord), 0);
        assertEquals("X202405010007", Screens.text(sale, R.id.tv_gasstation_orderrecord_consumeNo));
        assertEquals("浙A12345", Screens.text(sale, R.id.tv_gasstation_orderrecord_license));
        // The paid amount is the sum of the three payment parts: 30 coupon + 100 balance + 7 cash
        // = 137, shown as "137.00".
        assertEquals("137.00", Screens.text(sale, R.id.tv_gasstation_orderrecord_paymoney));
    }
}
