/*
 * Drives 油品价目 for a station operator and for a member who runs a station. The tests list an oil
 * with its net price, edit its price and discount under the 2-yuan limit, remove it after a
 * confirm dialog, and check the live net price on the add screen. Each test writes the station id
 * into the "user" preferences after MainActivity opens and before the menu screen is built. It
 * then settles the backend so the oil list has loaded before any row is read.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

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
import org.robolectric.shadows.ShadowToast;

/** Job: an operator keeps the station's oils and prices (the 油品价目 screen of the 我的 menu). */
@RunWith(RobolectricTestRunner.class)
public class YoupinJiamuActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void allowClicks() {
        ViewTexts.allowClicks();
    }

    @Test
    public void anOilsPriceIsChangedWithinTheRebateLimits() {
        backend.put("/api/station/oil/full.json", "{\"id\":31,\"stationId\":5,\"defId\":3,\"type\":\"汽油\",\"spec\":\"92#\",\"model\":\"国VI\","
                + "\"price\":6.85,\"rebate\":0.3,\"status\":1}");
        MainActivity main = Screens.openMain(backend, 2);
        // the station the login keeps for an operator
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("user_subAccountId", "5").commit();
        YoupinJiamuActivity prices = Robolectric.buildActivity(YoupinJiamuActivity.class,
                Screens.openMenuScreen(backend, main, "油品价目", YoupinJiamuActivity.class)).setup().get();
        backend.settle();

        View oil = Screens.shown((RecyclerView) prices.findViewById(R.id.rv_youpinjiamu), 0);
        assertEquals("92#", Screens.text(oil, R.id.tv_youpinjiamu_spec));
        assertEquals("6.85", Screens.text(oil, R.id.tv_youpinjiamu_price));
        // The shown net price is price less rebate: 6.85 - 0.3 = 6.55.
        assertEquals("6.55", Screens.text(oil, R.id.tv_youpinjiamu_rebate));
        oil.findViewById(R.id.iv_youpinjiamu_update).performClick();
        XinzengYoupinActivity edit = Robolectric.buildActivity(XinzengYoupinActivity.class,
                Screens.started(prices, XinzengYoupinActivity.class)).setup().get();
        backend.settle();
        assertEquals("6.85", ((EditText) edit.findViewById(R.id.et_xinzengyoupin_price)).getText().toString());

        ((EditText) edit.findViewById(R.id.et_xinzengyoupin_price)).setText("7.20");
        ((EditText) edit.findViewById(R.id.et_xinzengyoupin_rebate)).setText("2.5");
        edit.findViewById(R.id.bt_xinzengyoupin_save).performClick();
        // The rejection needs only the main looper: a 2.5 rebate is over the 2-yuan per-litre cap,
        // and the toast is checked without settling the backend.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("每升优惠额不能大于2元"));

        ((EditText) edit.findViewById(R.id.et_xinzengyoupin_rebate)).setText("0.5");
        edit.findViewById(R.id.bt_xinzengyoupin_save).performClick();
        backend.settle();
        // The save is read from the records of the same path the list was put on, so the first
        // record is the saved oil: price 7.2 and rebate 0.5, compared as doubles.
        JsonObject saved = backend.records("/api/station/oil/full.json").get(0);
        assertEquals(7.2, saved.get("price").getAsDouble(), 0.001);
        assertEquals(0.5, saved.get("rebate").getAsDouble(), 0.001);
        assertTrue(ShadowToast.showedToast("保存成功"));
        // After a successful save the editor is expected to close itself.
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aMemberRunningAStationRemovesAnOil() {
        backend.put("/api/station/oil/full.json", "{\"id\":32,\"stationId\":5,\"defId\":3,\"type\":\"柴油\",\"spec\":\"0#\",\"model\":\"国VI\","
                + "\"price\":6.5,\"rebate\":0.2,\"status\":1}");
        MainActivity main = Screens.openMain(backend, 1);
        // the station and business type the login keeps for a member who runs one
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("user_subAccountId", "5").putInt("user_businessType", 2).commit();
        YoupinJiamuActivity prices = Robolectric.buildActivity(YoupinJiamuActivity.class,
                Screens.openMenuScreen(backend, main, "油品价目", YoupinJiamuActivity.class)).setup().get();
        backend.settle();

        Screens.shown((RecyclerView) prices.findViewById(R.id.rv_youpinjiamu), 0).findViewById(R.id.iv_youpinjiamu_remove).performClick();
        // Remove asks first; the test taps dialog_sure on the latest dialog and then settles so
        // any request finishes before records are read.
        net.t1234.tbo2.Screens.tap(net.t1234.tbo2.Screens.dialog(), R.id.dialog_sure);
        backend.settle();
        assertTrue(backend.records("/api/station/oil/full.json").isEmpty());
    }

    @Test
    public void aNewOilsNetPriceIsTheListedPriceLessTheDiscount() {
        MainActivity main = Screens.openMain(backend, 2);
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("user_subAccountId", "5").commit();
        YoupinJiamuActivity prices = Robolectric.buildActivity(YoupinJiamuActivity.class,
                Screens.openMenuScreen(backend, main, "油品价目", YoupinJiamuActivity.class)).setup().get();
        backend.settle();
        prices.findViewById(R.id.bt_youpinjiamu_add).performClick();
        XinzengYoupinActivity add = Robolectric.buildActivity(XinzengYoupinActivity.class,
                Screens.started(prices, XinzengYoupinActivity.class)).setup().get();
        backend.settle();

        ((EditText) add.findViewById(R.id.et_xinzengyoupin_rebate)).setText("0.5");
        ((EditText) add.findViewById(R.id.et_xinzengyoupin_price)).setText("7.20");
        // The net price follows the typed fields with no save: 7.20 - 0.5 = 6.70, shown with two
        // decimals.
        assertEquals("6.70", Screens.text(add.getWindow().getDecorView(), R.id.tv_xinzengyoupin_shishoujingjia));
    }
}
