/*
 * Covers the station list on the main screen's jiayou tab and the StationDetails screen it opens.
 * Each test seeds station records in the backend rule, opens the main screen, taps the tab and
 * settles. It then takes row 0 by asking the ListView's adapter for a view. The tests check four
 * paths: the row's guide button starts the navigation activity, and a row tap opens details
 * showing the name, only the on-sale oil and the reviews. Leaving while the reviews refresh must
 * not throw, and a consumer's 扫码支付 starts payment for the station's id.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.time.Duration;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job: view a station (its oils and prices, its reviews) from the station list, and navigate there. */
@RunWith(RobolectricTestRunner.class)
public class StationDetailsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void showsTheStationsOilsAndReviewsAndNavigatesThere() {
        // stationId 7 ties the list record, the info, the oils and the comment together, so the
        // details screen opened from this row finds all of them.
        backend.put("/api/station/range/list.json", "{\"stationId\":7,\"stationName\":\"东湖加油站\",\"address\":\"东湖路1号\","
                + "\"latitude\":\"30.26\",\"longitude\":\"120.17\",\"rebate\":5,\"oilSource\":\"中岩石化\"}");
        backend.put("/api/station/info.json", "{\"stationId\":7,\"stationName\":\"东湖加油站\",\"oilSource\":\"中岩石化\","
                + "\"latitude\":\"30.26\",\"longitude\":\"120.17\",\"rebate\":5,\"fansNum\":12,\"followStatus\":0}");
        backend.put("/api/station/oil/full.json", "{\"stationId\":7,\"type\":\"汽油\",\"spec\":\"92#\",\"model\":\"国VI\",\"price\":6.85,\"rebate\":0.3,\"status\":1}");
        // This diesel has status 2 and is expected not to be listed; only the status-1 92# counts
        // toward the single oil asserted below.
        backend.put("/api/station/oil/full.json", "{\"stationId\":7,\"type\":\"柴油\",\"spec\":\"0#\",\"model\":\"国VI\",\"price\":6.5,\"rebate\":0.2,\"status\":2}");
        backend.put("/api/comment/station/list.json", "{\"stationId\":7,\"name\":\"李先生\",\"time\":\"2024-05-01\",\"comment\":\"加油很快\",\"stationScore\":2}");
        MainActivity main = Screens.openMain(backend, 2);
        main.findViewById(R.id.jiayou).performClick();
        backend.settle();
        ListView stations = main.findViewById(R.id.lv_jiayou1);

        // navigate: the row's guide button plans the route and opens the guide screen
        View row = stations.getAdapter().getView(0, null, stations);
        row.findViewById(R.id.ib_daohang).performClick();
        // Pending main-looper tasks run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BNDemoGuideActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // view: a tap on the row opens the station's details
        stations.performItemClick(row, 0, 0);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(StationDetails.class.getName(), details.getComponent().getClassName());
        StationDetails screen = Robolectric.buildActivity(StationDetails.class, details).setup().get();
        // The details requests are let to answer before the name and oils are read.
        backend.settle();
        assertEquals("东湖加油站", Screens.text(screen.getWindow().getDecorView(), R.id.tv_jiayouzhandetail_name));
        ListView oils = screen.findViewById(R.id.lv_jiayouzhandetail);
        assertEquals(1, oils.getAdapter().getCount()); // only the oil on sale
        View oil = oils.getAdapter().getView(0, null, oils);
        assertEquals("92#", Screens.text(oil, R.id.tv_chooseoil_spec));
        // The price 6.85 from the record appears as the text "6.85".
        assertEquals("6.85", Screens.text(oil, R.id.tv_chooseoil_price));

        // The reviews radio button triggers a comment load, so another settle follows before the
        // list is read.
        screen.findViewById(R.id.rb_stationdetail_llpl).performClick();
        backend.settle();
        RecyclerView reviews = screen.findViewById(R.id.rv_stationdetails_llpl);
        assertEquals(1, reviews.getAdapter().getItemCount());
        // The holder for position 0 is created and bound by hand, so the check does not rely on
        // the RecyclerView's layout.
        RecyclerView.ViewHolder holder = reviews.getAdapter().createViewHolder(reviews, reviews.getAdapter().getItemViewType(0));
        reviews.getAdapter().bindViewHolder(holder, 0);
        assertTrue(Screens.text(holder.itemView, R.id.tv_stationconment_content).contains("加油很快"));
    }

    @Test
    public void leavingWhileTheReviewsRefreshDoesNotCrash() {
        // Keys are unquoted and strings single-quoted in these records; only the list record is
        // seeded.
        backend.put("/api/station/range/list.json", "{stationId:7,stationName:'东湖加油站',oilSource:'中岩石化',latitude:'30.26',longitude:'120.17',rebate:5}");
        MainActivity main = Screens.openMain(backend, 2);
        main.findViewById(R.id.jiayou).performClick();
        backend.settle();
        ListView stations = main.findViewById(R.id.lv_jiayou1);
        stations.performItemClick(stations.getAdapter().getView(0, null, stations), 0, 0);
        ActivityController<StationDetails> details = Robolectric.buildActivity(StationDetails.class, shadowOf(main).getNextStartedActivity()).setup();
        backend.settle();
        details.get().findViewById(R.id.rb_stationdetail_llpl).performClick();
        backend.settle();

        ((PtrFrameLayout) details.get().findViewById(R.id.ptr_frame_stationdetails_llpl)).autoRefresh();
        details.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void aConsumerPaysAtTheStationByScanning() {
        backend.put("/api/station/range/list.json", "{stationId:7,stationName:'东湖加油站',oilSource:'中岩石化',latitude:'30.26',longitude:'120.17',rebate:5}");
        backend.put("/api/station/info.json", "{stationId:7,stationName:'东湖加油站',oilSource:'中岩石化',latitude:'30.26',longitude:'120.17',rebate:5}");
        // User type 1 is the consumer case named by the test.
        MainActivity main = Screens.openMain(backend, 1);
        main.findViewById(R.id.jiayou).performClick();
        backend.settle();
        ListView stations = main.findViewById(R.id.lv_jiayou1);
        stations.performItemClick(stations.getAdapter().getView(0, null, stations), 0, 0);
        // This Screens is the net.t1234.tbo2 helper, not the gasstation one imported above, and it
        // yields the StationDetails screen started from main.
        StationDetails screen = net.t1234.tbo2.Screens.follow(main, StationDetails.class, backend);

        net.t1234.tbo2.Screens.tap(screen.getWindow().getDecorView(), "扫码支付");
        Intent pay = Screens.started(screen, net.t1234.tbo2.pay.activity.payActivity.class);
        // The payment intent must carry the tapped station's id 7; the default 0 shows up if the
        // extra is missing.
        assertEquals(7, pay.getIntExtra("stationId", 0));
    }
}
