/*
 * Opens the station's 增加会员 entry (code "4") and checks three things: the coupon-holder list, one
 * holder's movement details and the name search. Each is fed by rows put on the holders and
 * details paths. holders() builds the screen from the menu-entry intent and settles the backend
 * before rows are read. The details screen is built from the intent that the row click starts, and
 * is settled again.
 */
package net.t1234.tbo2.fans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.TicketdateilsInfoActivity;
import net.t1234.tbo2.activity.ZhuanquanHuiyuanActivity;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** 粉丝团 (我的 “4”): a station's coupon holders with their balances, one holder's movements, and the name search. */
@RunWith(RobolectricTestRunner.class)
public class CouponHoldersTest {
    private static final String HOLDERS = "/api/station/ticket/list.json";
    private static final String DETAILS = "/api/station/ticket/detail/list.json";

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void showsHoldersTheirBalancesAndOnesMovements() {
        // The rows use unquoted keys and single-quoted strings, so the test relies on the backend
        // accepting that form.
        backend.put(HOLDERS, "{userName:'张伟',mobile:'13900000031',balance:1200.5,balanceDiesel:300}");
        backend.put(HOLDERS, "{userName:'李娜',mobile:'13900000032',balance:80,balanceDiesel:0}");
        backend.put(DETAILS, "{userName:'张伟',mobile:'13900000031',summary:'扫码充值',amount:1000,time:'2024-05-01 09:00'}");
        backend.put(DETAILS, "{userName:'李娜',mobile:'13900000032',summary:'线下充值',amount:80,time:'2024-05-02 09:00'}");

        ZhuanquanHuiyuanActivity page = holders();
        RecyclerView holders = page.findViewById(R.id.rv_cqhy);
        assertEquals(2, holders.getAdapter().getItemCount());
        View zhang = holders.getChildAt(0);
        assertEquals("张伟", text(zhang, R.id.tv_userName));
        // A balance of 1200.5 is grouped with two decimals as "1,200.50", and the diesel balance
        // 300 as "300.00".
        assertEquals("1,200.50", text(zhang, R.id.tv_balance));
        assertEquals("300.00", text(zhang, R.id.tv_balanceDiesel));

        zhang.findViewById(R.id.ll_item).performClick();
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(TicketdateilsInfoActivity.class.getName(), open.getComponent().getClassName());
        TicketdateilsInfoActivity details = Robolectric.buildActivity(TicketdateilsInfoActivity.class, open).setup().get();
        backend.settle();
        RecyclerView moves = details.findViewById(R.id.rv_list);
        // Two detail rows were put, but one is expected: only 张伟's, the holder whose row was
        // clicked.
        assertEquals(1, moves.getAdapter().getItemCount());
        assertEquals("扫码充值", text(moves.getChildAt(0), R.id.tv_info));
        assertEquals("2024-05-01 09:00", text(moves.getChildAt(0), R.id.tv_data));
    }

    @Test
    public void searchingKeepsTheHoldersWhoseNameHasTheText() {
        backend.put(HOLDERS, "{userName:'张伟',mobile:'13900000031',balance:10,balanceDiesel:0}");
        backend.put(HOLDERS, "{userName:'李娜',mobile:'13900000032',balance:20,balanceDiesel:0}");
        ZhuanquanHuiyuanActivity page = holders();

        ((EditText) page.findViewById(R.id.searchView)).setText("娜");
        // The search is expected to apply after a delay, so the main looper clock is advanced 900
        // ms before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        RecyclerView holders = page.findViewById(R.id.rv_cqhy);
        assertEquals(1, holders.getAdapter().getItemCount());
        // After the filter, the RecyclerView is measured with unspecified specs and laid out
        // again, so its first child is the one holder left.
        holders.measure(0, 0);
        holders.layout(0, 0, 480, 800);
        assertEquals("李娜", text(holders.getChildAt(0), R.id.tv_userName));
    }

    /** A station opens 增加会员 (code "4") from its 我的 menu. */
    private ZhuanquanHuiyuanActivity holders() {
        MainActivity main = Screens.openMain(backend, 2);
        ZhuanquanHuiyuanActivity page = Robolectric.buildActivity(ZhuanquanHuiyuanActivity.class,
                Screens.openMenuEntry(backend, main, "增加会员", "4")).setup().get();
        backend.settle();
        return page;
    }

    private static String text(View row, int id) {
        // Reads the text of the view found by id in a row; the call throws if no view has that id
        // or if it is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
