/*
 * Robolectric tests for the distributor's production-base list. sources seeds one purchase
 * request, opens the main screen as user 8 and taps 报价. It then follows into the offer screen and,
 * through its 生产基地 row, into the list. Each test seeds its /vege/source/list records before
 * calling it. The tests check the listed fields, that editing a source fills the form and keeps
 * its rows reachable on a shorter screen, and that choosing a community before a district is
 * refused with a toast.
 */
package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.DistributorOfferActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.ShengChanShangAddressActivity;
import net.t1234.tbo2.activity.ShengChanShangList;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The distributor's production bases (sources): each with its name, goods, phone and address. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ProductionBasesTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** The 生鲜 tab's 报价 on a purchase request, then 生产基地 on its offer: the distributor's sources to choose from. */
    private ShengChanShangList sources() {
        backend.put("/vege/quote/findlist", "{\"quoteId\":70,\"code\":101,\"name\":\"青菜\",\"unit\":\"斤\",\"number\":100,"
                + "\"price\":2,\"cityCode\":\"3201\",\"boroughCode\":\"320102\"}");
        MainActivity main = Screens.openMain(backend, 8);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // The empty loop just above drains the intents main started while opening, so follow picks
        // up the one started by 报价.
        main.findViewById(R.id.bt_purchase_offer).performClick();
        DistributorOfferActivity offer = net.t1234.tbo2.Screens.follow(main, DistributorOfferActivity.class, backend);
        net.t1234.tbo2.Screens.tap(offer.getWindow().getDecorView(), R.id.ll_scjd);
        ShengChanShangList list = net.t1234.tbo2.Screens.follow(offer, ShengChanShangList.class, backend);
        // 100 ms of idling lets the list update posted after the backend reply run before the
        // caller reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list;
    }

    @Test
    public void theDistributorsSourcesAreListed() {
        backend.put("/vege/source/list", "{\"name\":\"绿野农场\",\"goodName\":\"青菜\",\"phone\":\"13900000001\","
                + "\"address\":\"江宁区农场路1号\",\"idName\":\"基地\"}");

        ShengChanShangList screen = sources();

        List<String> texts = ViewTexts.of(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("绿野农场"));
        assertTrue(texts.toString(), texts.contains("青菜"));
        assertTrue(texts.toString(), texts.contains("江宁区农场路1号"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void editingASourceShowsItsFields() {
        backend.put("/vege/source/list", "{\"name\":\"绿野农场\",\"goodName\":\"青菜\",\"phone\":\"13900000001\","
                + "\"address\":\"江宁区农场路1号\",\"idName\":\"基地\"}");
        ShengChanShangList list = sources();
        // The edit button is looked up on the screen, so it is the first row's, the only seeded
        // source.
        list.findViewById(R.id.ll_shouhuodizhi_editaddress).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(ShengChanShangAddressActivity.class.getName(), edit.getComponent().getClassName());

        ShengChanShangAddressActivity screen = Robolectric.buildActivity(ShengChanShangAddressActivity.class, edit).setup().get();
        // Settling after building lets the form's backend loads finish before its fields are read.
        backend.settle();
        assertEquals("绿野农场", ((EditText) screen.findViewById(R.id.et_name)).getText().toString());
        assertEquals("13900000001", ((EditText) screen.findViewById(R.id.et_phone)).getText().toString());
        // The type label shows the source's idName, 基地.
        assertEquals("基地", ((TextView) screen.findViewById(R.id.tv_type)).getText().toString());
        // On the 640 dp screen, the type, area and community rows and the save button must each be
        // reachable.
        for (int row : new int[] {R.id.ll_type, R.id.ll_szhj, R.id.ll_community, R.id.bt_ok})
            net.t1234.tbo2.Screens.reach(screen.findViewById(row));
    }

    @Test
    public void aCommunityAsksForTheDistrictFirst() {
        // No source is seeded here; only the add button is used.
        ShengChanShangList list = sources();
        list.findViewById(R.id.shouhuodizhi_ib_addnewaddress).performClick();
        // The add button starts the form for a result, so its intent comes from
        // getNextStartedActivityForResult, not getNextStartedActivity.
        ShengChanShangAddressActivity screen = Robolectric.buildActivity(ShengChanShangAddressActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        screen.findViewById(R.id.ll_community).performClick();
        // The community row refuses to open while no district has been chosen on a fresh form.
        assertEquals("请先选择区域", ShadowToast.getTextOfLatestToast());
    }
}
