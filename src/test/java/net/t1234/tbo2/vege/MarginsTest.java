/*
 * Checks the retailer's price pages on the main screen. On 毛利 a goods' margin is shown and a new
 * one is saved through the margin form. On 调价 an outlet's promo is either turned off or refused
 * through the price form. Saves are read from requests at /vege/price/save, whose json field holds
 * a JSON array of goods; the last such request is parsed and its first item checked. A last test
 * recreates the main screen right after sign-in, before any page is tapped.
 */
package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.Screens;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.SetPriceActivity;
import net.t1234.tbo2.activity.SetPriceMaoLiActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The retailer's 进菜 tab, page 毛利: goods with their margin and prices; a new margin set for one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MarginsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aMarginIsSetForAnItem() {
        backend.signIn("13800000007", "abc123", 7);
        backend.put("/vege/type/findlist", "{\"name\":\"叶菜\",\"val\":1}");
        backend.put("/vege/price/findlist", "{\"type\":1,\"code\":\"C001\",\"name\":\"青菜\",\"unit\":\"斤\",\"rate\":20,"
                + "\"minPrice\":2,\"showPrice\":2.5,\"specifications\":500}");

        MainActivity main = Screens.open(MainActivity.class, backend);
        View root = Screens.root(main);
        Screens.tap(root, "毛利");
        Screens.settle(backend);

        List<String> texts = Screens.texts(root);
        assertTrue(texts.toString(), texts.contains("[C001]青菜"));
        // rate 20 is shown signed, with two decimals and a percent sign.
        assertTrue(texts.toString(), texts.contains("+20.00%"));

        View row = (View) Screens.withText(root, "[C001]青菜").getParent();
        Screens.tap(row, R.id.bt_always_yes);
        SetPriceMaoLiActivity price = Screens.follow(main, SetPriceMaoLiActivity.class, backend);
        ((EditText) price.findViewById(R.id.et_percent)).setText("30");
        Screens.reach(price.findViewById(R.id.bt_save));
        Screens.tap(Screens.root(price), R.id.bt_save);
        Screens.settle(backend);

        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> saved = backend.records("/vege/price/save");
        // The last save request is read, so earlier requests at that path do not mask the one this
        // tap sent.
        JsonObject item = JsonParser.parseString(saved.get(saved.size() - 1).get("json").getAsString())
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("C001", item.get("code").getAsString());
        // The 30 typed into et_percent becomes the item's rate.
        assertEquals(30, item.get("rate").getAsDouble(), 0.001);
        assertTrue(price.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneAnOutletsSpecialOfferIsTurnedOffAndSaved() {
        backend.signIn("13800000007", "abc123", 7);
        backend.put("/vege/dot/business/dotList", "{\"id\":5,\"placeName\":\"东门网点\"}");
        backend.put("/vege/equipment/dot/commList", "{\"dotId\":5,\"commName\":\"一号柜\"}");
        // special 1 with specialPrice 2 and specialNumber 10 sets up the offer that the form shows
        // as 是.
        backend.put("/vege/price/findDotCommList", "{\"dotId\":5,\"commName\":\"一号柜\",\"code\":\"C001\",\"name\":\"青菜\","
                + "\"unit\":\"斤\",\"rate\":20,\"minPrice\":2,\"showPrice\":2.5,\"special\":1,\"specialPrice\":2,\"specialNumber\":10,"
                + "\"specifications\":500}");

        MainActivity main = Screens.open(MainActivity.class, backend);
        Screens.tap(Screens.root(main), "调价");
        Screens.settle(backend);
        // The row is the parent of the goods label, so bt_always_yes is the button in that goods
        // line.
        Screens.tap((View) Screens.withText(Screens.root(main), "[C001]青菜").getParent(), R.id.bt_always_yes);
        SetPriceActivity price = Screens.follow(main, SetPriceActivity.class, backend);
        assertTrue(Screens.texts(Screens.root(price)).contains("是"));
        // Choosing 否 sends specialPrice and specialNumber as 0 instead of the record's 2 and 10.
        Screens.withText(Screens.root(price), "否").performClick();
        Screens.reach(price.findViewById(R.id.bt_save));
        Screens.tap(Screens.root(price), R.id.bt_save);
        Screens.settle(backend);

        List<JsonObject> saved = backend.records("/vege/price/save");
        JsonObject item = JsonParser.parseString(saved.get(saved.size() - 1).get("json").getAsString())
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(0, item.get("specialPrice").getAsDouble(), 0.001);
        assertEquals(0, item.get("specialNumber").getAsDouble(), 0.001);
    }

    @Test
    public void anOutletsPromoPriceNotBelowTheRetailPriceIsRefused() {
        backend.signIn("13800000007", "abc123", 7);
        backend.put("/vege/dot/business/dotList", "{\"id\":5,\"placeName\":\"东门网点\"}");
        backend.put("/vege/equipment/dot/commList", "{\"dotId\":5,\"commName\":\"一号柜\"}");
        backend.put("/vege/price/findDotCommList", "{\"dotId\":5,\"commName\":\"一号柜\",\"code\":\"C001\",\"name\":\"青菜\","
                + "\"unit\":\"斤\",\"rate\":20,\"minPrice\":2,\"showPrice\":2.5,\"special\":1,\"specialPrice\":2,\"specialNumber\":10,"
                + "\"specifications\":500}");

        MainActivity main = Screens.open(MainActivity.class, backend);
        View root = Screens.root(main);
        Screens.tap(root, "调价");
        Screens.settle(backend);
        View row = (View) Screens.withText(root, "[C001]青菜").getParent();
        Screens.tap(row, R.id.bt_always_yes);
        SetPriceActivity price = Screens.follow(main, SetPriceActivity.class, backend);
        ((EditText) price.findViewById(R.id.et_sp_price)).setText("2.5");
        Screens.tap(Screens.root(price), R.id.bt_save);
        Screens.settle(backend);

        assertEquals("促销特价应小于零售价", ShadowToast.getTextOfLatestToast());
        // A request at the save path carrying json would mean a save went out; none may, and the
        // form must stay open.
        for (JsonObject r : backend.records("/vege/price/save")) assertFalse(r.toString(), r.has("json"));
        assertFalse(price.isFinishing());
    }

    @Test
    public void theRetailersMainScreenIsTurnedBeforeTheMarginsPageWasShown() {
        backend.signIn("13800000007", "abc123", 7);
        // The activity is driven through its controller so it can be recreated below.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.settle(backend);

        // recreate replaces the activity before 毛利 or any other page is tapped, and get afterwards
        // returns the new instance.
        main.recreate();
        Screens.settle(backend);

        // Reaching this line means that recreating, and the settle after it, threw nothing.
        assertFalse(main.get().isDestroyed());
    }
}
