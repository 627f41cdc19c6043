/*
 * Tests the 加油 tab's station search on MainActivity against station records seeded on the
 * range-list path. It covers the full list and a brand page of the ViewPager, and checks that a
 * repeated search replaces the rows rather than adding to them. It also checks that a user without
 * a name is asked for one on coming back to the tab, and that a source ending in a colon still
 * lists. Rows are read through Screens.rows by the view id of a text in each row.
 */
package net.t1234.tbo2.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: find nearby stations (the 油站 tab of a gas-station user), all of them or those of one brand. */
@RunWith(RobolectricTestRunner.class)
public class JiaYouFragmentTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void listsNearbyStationsAndThoseOfABrand() {
        // Two stations of brands 1 and 3, so the brand page has one to keep and one to leave out.
        backend.put("/api/station/range/list.json", "{\"stationId\":7,\"stationName\":\"东湖加油站\",\"address\":\"东湖路1号\","
                + "\"latitude\":\"30.26\",\"longitude\":\"120.17\",\"brand\":1,\"rebate\":5,\"oilSource\":\"中岩石化\"}");
        backend.put("/api/station/range/list.json", "{\"stationId\":8,\"stationName\":\"西溪加油站\",\"address\":\"西溪路2号\","
                + "\"latitude\":\"30.27\",\"longitude\":\"120.10\",\"brand\":3,\"rebate\":5,\"oilSource\":\"中国石化\"}");
        MainActivity main = Screens.openMain(backend, 2);

        main.findViewById(R.id.jiayou).performClick();
        backend.settle();
        ViewPager pager = main.findViewById(R.id.vp_jiayoufragment);
        // Rows come in the order the records were seeded.
        assertEquals(List.of("东湖加油站", "西溪加油站"), Screens.rows((ListView) main.findViewById(R.id.lv_jiayou1), R.id.tv_jiayouzhan_name));

        pager.setCurrentItem(1); // 中岩石化
        backend.settle();
        // The brand page has its own ListView with the same id, so it is looked up inside that
        // page's view rather than from main.
        ListView brandList = pager.getChildAt(1).findViewById(R.id.lv_jiayou1);
        // Only 东湖加油站, the brand 1 station, is left on this page.
        assertEquals(List.of("东湖加油站"), Screens.rows(brandList, R.id.tv_jiayouzhan_name));
    }

    @Test
    public void aSecondSearchListsTenStationsOnce() {
        // Ten stations, so a second search that appended would show 20.
        for (int i = 1; i <= 10; i++)
            backend.put("/api/station/range/list.json", "{\"stationId\":" + i + ",\"stationName\":\"站" + i + "\",\"latitude\":\"30.26\",\"longitude\":\"120.17\",\"brand\":1,\"rebate\":5,\"oilSource\":\"中岩石化\"}");
        MainActivity main = Screens.openMain(backend, 2);
        main.findViewById(R.id.jiayou).performClick();
        backend.settle();

        main.findViewById(R.id.tv_jiayou_type1).performClick(); // 折后价最低: the same search again
        backend.settle();
        // Exactly 10: the repeated search replaces the list.
        assertEquals(10, Screens.rows((ListView) main.findViewById(R.id.lv_jiayou1), R.id.tv_jiayouzhan_name).size());
    }

    @Test
    public void aUserWithoutANameIsAskedForItOnComingBack() {
        // A type 1 user, for whom no name is seeded.
        MainActivity main = Screens.openMain(backend, 1);
        main.findViewById(R.id.jiayou).performClick();
        backend.settle();
        // Leaving for the 会员 tab and coming back is what raises the reminder.
        main.findViewById(R.id.huiyuan).performClick();
        backend.settle();

        main.findViewById(R.id.jiayou).performClick();
        backend.settle();
        // The message begins with two full-width spaces, so it must match character for character.
        assertEquals("　　请完善您的帐户信息，点击[我的—基本信息]，填写姓名！", Screens.text(net.t1234.tbo2.Screens.dialog(), R.id.tv_dialog_message));
    }

    @Test
    public void listsAStationWhoseSourceEndsInAColon() {
        backend.put("/api/station/range/list.json", "{\"stationId\":7,\"stationName\":\"东湖加油站\",\"address\":\"东湖路1号\","
                + "\"latitude\":\"30.26\",\"longitude\":\"120.17\",\"brand\":1,\"rebate\":5,\"oilSource\":\"12:\"}");
        MainActivity main = Screens.openMain(backend, 2);

        main.findViewById(R.id.jiayou).performClick();
        backend.settle();
        // With nothing after the colon, the row shows only the "货源:" label rather than failing.
        assertEquals(List.of("货源:"), Screens.rows((ListView) main.findViewById(R.id.lv_jiayou1), R.id.tv_huoyuan));
    }
}
