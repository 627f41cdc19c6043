/*
 * Drives the order-records screen under Robolectric against the fake backend rule. Each test seeds
 * the backend's list endpoint, opens the main screen for an account kind and taps the 我的 menu
 * entry with code "6". It then builds the records activity from the intent that tap started and
 * lets the backend answer. Rows are read from the first shown child of the records RecyclerView,
 * and one test follows the rate button into the rating screen.
 */
package net.t1234.tbo2.gasstation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.GasStationRateActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job: see my order records (我的 "6") and rate the refinery an order came from. */
@RunWith(RobolectricTestRunner.class)
public class GasStationOrderRecordTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Runs before each test so that performClick on views reaches their listeners; every click
     * below depends on it.
     */
    @Before
    public void allowClicks() {
        ViewTexts.allowClicks();
    }

    @Test
    public void ordersAreListedAndTheirRefineryCanBeRated() {
        // The fixture is chosen so the total has one reading: 6200 × 10 + 300 gives the 62,300.00
        // asserted below, with thousands grouping and two decimals.
        backend.put("/api/order/history/user/list.json", "{\"orderNo\":\"D202405010001\",\"createTime\":\"2024-05-01 09:30\","
                + "\"providerId\":12,\"providerName\":\"宁波炼化\",\"goodName\":\"柴油\",\"spec\":\"0#\",\"model\":\"国VI\","
                + "\"price\":6200,\"quantity\":10,\"logisticsPrice\":300,\"depotCity\":\"宁波\"}");
        MainActivity main = Screens.openMain(backend, 2);
        Intent records = Screens.openMenuEntry(backend, main, "订单记录", "6");
        // setup() carries the activity through create, start and resume, so its list request is
        // already queued when settle() answers it.
        GasStationOrderRecord screen = Robolectric.buildActivity(GasStationOrderRecord.class, records).setup().get();
        backend.settle();

        View order = Screens.shown((RecyclerView) screen.findViewById(R.id.rv_gasstation_orderrecord), 0);
        assertEquals("D202405010001", Screens.text(order, R.id.tv_xiaofeijilu_consumeNo));
        assertEquals("宁波炼化", Screens.text(order, R.id.tv_xiaofeijilu_station));
        assertEquals("62,300.00", Screens.text(order, R.id.tv_xiaofeijilu_zongprice));

        order.findViewById(R.id.bt_huiyuan_xfjl_pingjia).performClick();
        // The rating screen must receive the order's providerId (12 in the fixture), not its order
        // number.
        Intent rate = Screens.started(screen, GasStationRateActivity.class);
        assertEquals(12, rate.getIntExtra("providerId", 0));
        GasStationRateActivity rating = Robolectric.buildActivity(GasStationRateActivity.class, rate).setup().get();
        rating.findViewById(R.id.bt_gasstationrate_confirm).performClick();
        // The toast is posted through the main looper, so the looper must be drained before the
        // toast is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming with no grade ticked is refused with this toast, and the test stops there.
        assertTrue(ShadowToast.showedToast("请勾选评价等级"));
    }

    @Test
    public void aShopSeesItsConsumeRecords() {
        // With account kind 5, which the test name calls a shop, the same menu entry lists consume
        // records rather than refinery orders, and the title changes to 消费点评.
        backend.put("/api/consume/oil/list.json", "{\"consumeId\":3,\"consumeNo\":\"X202405020001\",\"consumeTime\":\"2024-05-02 10:00\","
                + "\"station\":\"城东加油站\",\"oil\":\"汽油\",\"price\":7.5,\"quantity\":40,\"consumeBalance\":300,"
                + "\"consumeTicket\":0,\"consumeSpecialTicket\":0,\"consumeCash\":0}");
        MainActivity main = Screens.openMain(backend, 5);
        Intent records = Screens.openMenuEntry(backend, main, "订单记录", "6");
        GasStationOrderRecord screen = Robolectric.buildActivity(GasStationOrderRecord.class, records).setup().get();
        backend.settle();

        assertEquals("消费点评", Screens.text(screen.getWindow().getDecorView(), R.id.tv_record_title));
        View record = Screens.shown((RecyclerView) screen.findViewById(R.id.rv_gasstation_orderrecord), 0);
        assertEquals("X202405020001", Screens.text(record, R.id.tv_xiaofeijilu_consumeNo));
        assertEquals("城东加油站", Screens.text(record, R.id.tv_xiaofeijilu_station));
    }

    @Test
    public void aShopWithNoConsumeRecordsIsToldSo() {
        // Nothing is put for the consume list, so the backend answers with no records.
        MainActivity main = Screens.openMain(backend, 5);
        Intent records = Screens.openMenuEntry(backend, main, "订单记录", "6");
        GasStationOrderRecord screen = Robolectric.buildActivity(GasStationOrderRecord.class, records).setup().get();
        backend.settle();

        // On an empty answer the RecyclerView's first shown child is the empty-state row rather
        // than a record.
        View shown = Screens.shown((RecyclerView) screen.findViewById(R.id.rv_gasstation_orderrecord), 0);
        assertEquals("尚未有消费记录", Screens.text(shown, R.id.tv_emptyview2));
    }
}
