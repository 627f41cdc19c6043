/*
 * Signs in a consumer, seeds one fuel consume record and opens the 我的 menu entry with code "6".
 * The test checks that this starts the life order-record screen, then reads back its first tab and
 * first row. Tapping the row's rate button must start the rating screen with the record's
 * consumeId.
 */
package net.t1234.tbo2.life;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.GasStationRateActivity;
import net.t1234.tbo2.activity.LifeOrderRecordActivity;
import net.t1234.tbo2.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 我的 → 订单记录: a consumer's records screen, which the menu opens on its fuel-coupon tab (车辆加油券明细), each
 * record rated from its row.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsumptionRecordsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void listsTheRecordsAndRatesOne() {
        backend.signIn("13800000005", "pw123456", 1);
        backend.put("/api/consume/oil/list.json", "{\"consumeId\":77,\"consumeNo\":\"C20240501001\",\"consumeTime\":\"2024-05-01 12:30\","
                + "\"station\":\"城东加油站\",\"oil\":\"汽油\",\"spec\":\"92#\",\"model\":\"国VI\",\"price\":7.5,\"quantity\":20,"
                + "\"consumeBalance\":100,\"consumeCash\":30,\"consumeTicket\":20,\"consumeSpecialTicket\":0}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // MainActivity's startup requests must be answered before the 我的 tab can load its menu.
        backend.settle();
        Intent records = LifeScreens.openMenuEntry(backend, main, "订单记录", "6");
        assertEquals(LifeOrderRecordActivity.class.getName(), records.getComponent().getClassName());
        LifeOrderRecordActivity list = Robolectric.buildActivity(LifeOrderRecordActivity.class, records).setup().visible().get();
        // LifeScreens.settle answers requests, runs posted delays and then a layout pass; without
        // the layout pass getChildAt(0) below would find no row.
        LifeScreens.settle(backend);

        assertEquals("车辆加油券明细", ((TabLayout) list.findViewById(R.id.fafangyoupiao_layout_tab)).getTabAt(0).getText().toString());
        View row = ((RecyclerView) list.findViewById(R.id.rv_gasstation_orderrecord)).getChildAt(0);
        assertEquals("C20240501001", ((TextView) row.findViewById(R.id.tv_xiaofeijilu_consumeNo)).getText().toString());
        assertEquals("城东加油站", ((TextView) row.findViewById(R.id.tv_xiaofeijilu_station)).getText().toString());
        // 150.00 equals both 7.5 × 20 and 100 + 30 + 20, so this assertion holds whichever of the
        // two sums the row shows.
        assertEquals("150.00", ((TextView) row.findViewById(R.id.tv_xiaofeijilu_zongprice)).getText().toString());
        // The payment-type block is expected visible for a record paid partly from balance, cash
        // and ticket.
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_xiaofeijilu_type).getVisibility());

        row.findViewById(R.id.bt_huiyuan_xfjl_pingjia).performClick();
        Intent rate = shadowOf(list).getNextStartedActivity();
        assertEquals(GasStationRateActivity.class.getName(), rate.getComponent().getClassName());
        // The rating is keyed by consumeId (77), whereas the refinery order test passes
        // providerId.
        assertEquals(77, rate.getIntExtra("consumeId", 0));
    }
}
