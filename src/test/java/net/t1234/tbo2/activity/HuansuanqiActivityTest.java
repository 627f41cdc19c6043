/*
 * Tests the converter and the sales info screen. The converter test seeds two oils for station 5
 * and stores sub-account id "5" in the "user" prefs. It then opens logisticsjiayou on the main
 * screen, follows tv_huansuanqi to HuansuanqiActivity and types an amount into the one listed oil.
 * The sales info tests open the 我的 entry "8" as user type 5. They check the row button on the
 * first tab, and on each tab again after the activity is recreated.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job: convert between money and litres at the station's prices (from the 销售统计 tab); see sales info (我的 "8"). */
@RunWith(RobolectricTestRunner.class)
public class HuansuanqiActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void allowClicks() {
        ViewTexts.allowClicks();
    }

    @Test
    public void moneyBecomesLitresAtTheOilsPrice() {
        // Of the two oils, 92# at 6.5 has status 1 and 0# at 6.2 has status 3; the list must hold
        // only the first.
        backend.put("/api/station/oil/full.json", "{\"id\":31,\"stationId\":5,\"type\":\"汽油\",\"spec\":\"92#\",\"model\":\"国VI\",\"price\":6.5,\"status\":1}");
        backend.put("/api/station/oil/full.json", "{\"id\":32,\"stationId\":5,\"type\":\"柴油\",\"spec\":\"0#\",\"model\":\"国VI\",\"price\":6.2,\"status\":3}");
        // commit writes the prefs at once, so they are stored before the main screen is built; the
        // id "5" matches the oils' stationId.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putBoolean("user_subAccount", true).putString("user_subAccountId", "5").commit();
        MainActivity main = Screens.openMain(backend, 2);
        main.findViewById(R.id.logisticsjiayou).performClick();
        backend.settle();
        main.findViewById(R.id.tv_huansuanqi).performClick();
        // Idling lets the click's startActivity finish before Screens.started looks for the
        // intent.
        shadowOf(Looper.getMainLooper()).idle();
        HuansuanqiActivity converter = Robolectric.buildActivity(HuansuanqiActivity.class,
                Screens.started(main, HuansuanqiActivity.class)).setup().get();
        backend.settle();

        RecyclerView oils = converter.findViewById(R.id.recyclerview);
        assertEquals(1, oils.getAdapter().getItemCount()); // only the oil on sale
        View row = Screens.shown(oils, 0);
        assertEquals("92#", Screens.text(row, R.id.tv_spec));
        ((EditText) row.findViewById(R.id.et_amount)).setText("130");
        // 130 at a price of 6.5 gives 130 / 6.5 = 20 litres, shown with two decimals as "20.00".
        assertEquals("20.00", Screens.text(row, R.id.tv_num));
    }

    @Test
    public void salesInfoListsUnhandledAndAcceptedSales() {
        MainActivity main = Screens.openMain(backend, 5);
        SalesInfoActivity info = Robolectric.buildActivity(SalesInfoActivity.class,
                Screens.openMenuEntry(backend, main, "销售信息", "8")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The screen has exactly two tabs.
        assertEquals(2, ((com.androidkun.xtablayout.XTabLayout) info.findViewById(R.id.tab_title)).getTabCount());
        RecyclerView unhandled = info.findViewById(R.id.rv_no_list);
        assertEquals(View.VISIBLE, Screens.shown(unhandled, 0).findViewById(R.id.tv_btn).getVisibility());
    }

    @Test
    public void salesInfoRecreatedKeepsEachTabsKind() {
        MainActivity main = Screens.openMain(backend, 5);
        ActivityController<SalesInfoActivity> controller = Robolectric.buildActivity(SalesInfoActivity.class,
                Screens.openMenuEntry(backend, main, "销售信息", "8")).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys the activity and builds it again, so the fragments are the ones
        // restored by the fragment manager.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        List<Integer> buttons = new ArrayList<>();
        // One visibility is collected per restored page, in the order getFragments returns them;
        // the first row of each page's rv_no_list is read.
        for (Fragment page : controller.get().getSupportFragmentManager().getFragments()) {
            buttons.add(Screens.shown(page.getView().findViewById(R.id.rv_no_list), 0).findViewById(R.id.tv_btn).getVisibility());
        }
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), buttons); // 未处理 shows the row button, 已受理 hides it
    }
}
