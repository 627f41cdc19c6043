package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.Screens;
import net.t1234.tbo2.activity.EquipmentListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

/** The retailer's cabinets, a tab per outlet: each cabinet with its place and temperature; syncing its prices. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CabinetsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void cabinetsOfAnOutletAreListedAndTheirPricesSynced() {
        backend.signIn("13800000007", "abc123", 7);
        backend.put("/vege/dot/business/dotList", "{\"id\":5,\"placeName\":\"东门网点\"}");
        backend.put("/vege/equipment/list", "{\"dotId\":5,\"equSn\":\"EQ01\",\"placeName\":\"东门\",\"commName\":\"一号柜\","
                + "\"placeType\":1,\"placeProvince\":\"江苏\",\"placeCity\":\"南京\",\"placeDistrict\":\"玄武\",\"placeAddress\":\"中山路1号\","
                + "\"doors\":[{\"temp\":6,\"presetTemp\":4}]}");

        EquipmentListActivity screen = Screens.open(EquipmentListActivity.class, backend);

        List<String> texts = Screens.texts(Screens.root(screen));
        assertTrue(texts.toString(), texts.contains("东门网点"));
        assertTrue(texts.toString(), texts.contains("东门一号柜"));
        assertTrue(texts.toString(), texts.contains("[住宅小区]"));
        assertTrue(texts.toString(), texts.contains("江苏南京玄武中山路1号"));
        assertTrue(texts.toString(), texts.contains("当前温度：6℃，预设温度：4℃"));

        Screens.tap(Screens.root(screen), R.id.bt_sysn);
        Screens.settle(backend);
        List<JsonObject> sent = backend.records("/vege/goods/toupdate");
        assertEquals(1, sent.size());
        assertEquals("EQ01", sent.get(0).get("equSn").getAsString());
        assertEquals("同步价格成功", ShadowToast.getTextOfLatestToast());
    }
}
