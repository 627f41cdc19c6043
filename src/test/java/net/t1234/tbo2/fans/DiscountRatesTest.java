/*
 * Checks how the discount-rate screen loads and saves a station's petrol and diesel fan-coupon
 * rates and a life-service point's on-site rate, against a BackendRule seeded per test. The
 * station case uses the third ViewPager page of 发放油票. The life-point case reaches
 * RechargeSetActivity from the 油品价目 screen. Only the "user_subAccountId" preference is written,
 * and the rate screens use it to pick their outlet's record among those seeded. Each save is
 * checked through its toast and the record sent to the save path, and an empty field must block
 * saving.
 */
package net.t1234.tbo2.fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.FafangYoupiaoActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.gasstation.Screens;
import net.t1234.tbo2.activity.RechargeSetActivity;
import net.t1234.tbo2.activity.YoupinJiamuActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** 粉丝优惠: a station sets its petrol and diesel coupon rates, a life-service point its on-site rate. */
@RunWith(RobolectricTestRunner.class)
public class DiscountRatesTest {
    /**
     * Rates are read from the get paths and written to the save paths, one pair for stations and
     * one for life-service points.
     */
    private static final String STATION_GET = "/api/station/discount/get.json";
    private static final String STATION_SAVE = "/api/station/discount/save.json";
    private static final String LIFE_GET = "/api/life/discount/get.json";
    private static final String LIFE_SAVE = "/api/life/discount/save.json";

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Writes only the sub-account id, with commit() so it is stored before the page loads and
     * picks the outlet.
     */
    private void keepOutlet(String outlet) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("user_subAccountId", outlet).commit();
    }

    /**
     * Opens 发放油票 for type 2 and moves to pager page 2, then lets the load that page starts run.
     */
    private FafangYoupiaoActivity stationRatesPage() {
        FafangYoupiaoActivity page = fafang(2);
        ((ViewPager) page.findViewById(R.id.vp_ffypfragment)).setCurrentItem(2);
        backend.settle();
        return page;
    }

    @Test
    public void aStationChangesItsCouponRates() {
        keepOutlet("7");
        // Two stations are seeded so the page must choose station 7's rates (5 and 3) and not
        // station 8's (9 and 9).
        backend.put(STATION_GET, "{stationId:7,specTicketDiscount:5,specTicketDiscountDiesel:3}");
        backend.put(STATION_GET, "{stationId:8,specTicketDiscount:9,specTicketDiscountDiesel:9}");

        FafangYoupiaoActivity page = stationRatesPage();
        EditText petrol = page.findViewById(R.id.tv_rechargeset_qiyou);
        // The stored 5 is shown with two decimals as "5.00".
        assertEquals("5.00", petrol.getText().toString());
        assertEquals("3.00", ((EditText) page.findViewById(R.id.tv_rechargeset_chaiyou)).getText().toString());
        // The life-service block stays hidden for a station.
        assertEquals(View.GONE, page.findViewById(R.id.ll_rechargeset_life).getVisibility());

        petrol.setText("6.5");
        page.findViewById(R.id.bt_rechargeset_save).performClick();
        backend.settle();
        assertTrue(ShadowToast.showedToast("保存成功"));
        // The first save record is the one this save sent; its fields show what was posted.
        JsonObject last = backend.records(STATION_SAVE).get(0); // station 7's record, changed
        assertEquals("7", last.get("stationId").getAsString());
        assertEquals("6.5", last.get("specTicketDiscount").getAsString());
        // The untouched diesel rate goes back as its displayed text "3.00", not as the stored 3.
        assertEquals("3.00", last.get("specTicketDiscountDiesel").getAsString());
    }

    @Test
    public void aStationRateCannotBeLeftEmpty() {
        // Nothing is seeded; the fields are set by hand, so the only cause of failure is the empty
        // diesel rate.
        keepOutlet("7");
        FafangYoupiaoActivity page = stationRatesPage();
        ((EditText) page.findViewById(R.id.tv_rechargeset_qiyou)).setText("4");
        ((EditText) page.findViewById(R.id.tv_rechargeset_chaiyou)).setText("");
        page.findViewById(R.id.bt_rechargeset_save).performClick();
        backend.settle();
        // The toast names the diesel rate, the field left empty.
        assertTrue(ShadowToast.showedToast("请设置柴油专用粉丝券优惠率"));
        // The empty field stops the save before any request is made.
        assertTrue(backend.records(STATION_SAVE).isEmpty());
    }

    @Test
    public void aLifePointChangesItsOnSiteRate() {
        keepOutlet("9");
        // Record of outlet 9: coupon rate 8, on-site rate 2.
        backend.put(LIFE_GET, "{stationId:9,specTicketDiscount:8,consumeDiscount:2}");

        MainActivity main = Screens.openMain(backend, 5);
        YoupinJiamuActivity prices = Robolectric.buildActivity(YoupinJiamuActivity.class,
                Screens.openMenuScreen(backend, main, "油品价目", YoupinJiamuActivity.class)).setup().get();
        backend.settle();
        // Tapping ll_tongquanyouhui starts RechargeSetActivity; Screens.started supplies that
        // intent so the screen can be built from it.
        prices.findViewById(R.id.ll_tongquanyouhui).performClick();
        RechargeSetActivity screen = Robolectric.buildActivity(RechargeSetActivity.class,
                Screens.started(prices, RechargeSetActivity.class)).setup().get();
        backend.settle();
        // For this user the petrol row is hidden and the on-site row shown, the reverse of the
        // station layout.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_rechargeset_qiyou).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_rechargeset_consumeDiscount).getVisibility());
        EditText onSite = screen.findViewById(R.id.tv_rechargeset_consumeDiscount);
        // The on-site rate 2 is shown with one decimal, "2.0", unlike the station rates' "5.00".
        assertEquals("2.0", onSite.getText().toString());

        onSite.setText("3");
        screen.findViewById(R.id.bt_rechargeset_save).performClick();
        backend.settle();
        assertTrue(ShadowToast.showedToast("保存成功"));
        JsonObject saved = backend.records(LIFE_SAVE).get(0);
        assertEquals("9", saved.get("stationId").getAsString());
        // The value goes out as typed, "3".
        assertEquals("3", saved.get("consumeDiscount").getAsString());
        // The coupon rate is sent along with the on-site rate, even though only the on-site rate
        // was changed.
        assertTrue(saved.has("specTicketDiscount"));

        // Opened again, it shows the rate saved.
        screen = Robolectric.buildActivity(RechargeSetActivity.class, screen.getIntent()).setup().get();
        backend.settle();
        // The saved 3 comes back formatted as "3.0".
        assertEquals("3.0", ((EditText) screen.findViewById(R.id.tv_rechargeset_consumeDiscount)).getText().toString());
    }

    /** The 发放油票 page from the 我的 menu entry naming it, for a signed-in user of the type. */
    private FafangYoupiaoActivity fafang(int type) {
        // Same helper as in the other tests of this package: the main screen for the type, then
        // 发放油票 from its 我的 entry.
        MainActivity main = Screens.openMain(backend, type);
        FafangYoupiaoActivity page = Robolectric.buildActivity(FafangYoupiaoActivity.class,
                Screens.openMenuScreen(backend, main, "发放油票", FafangYoupiaoActivity.class)).setup().get();
        backend.settle();
        return page;
    }
}
