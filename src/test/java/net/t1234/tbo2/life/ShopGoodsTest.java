/*
 * Has a merchant add a priced good to their shop through the 商品价目 menu screen and its 新增 form.
 * Seeded records supply three things: the shop's info (type 1, subType 小吃), the good type list and
 * the good definitions. The form's title and spec popup are drawn from them. After the spec is
 * picked and a price typed, saving must toast, close the form and store a record that ties the
 * shop id, the chosen definition id and the price together.
 */
package net.t1234.tbo2.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.gasstation.Screens;
import net.t1234.tbo2.activity.XinzengShangpinActivity;
import net.t1234.tbo2.activity.YoupinJiamuActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The shop's goods and prices: the merchant adds a good of the shop's kind at a price. */
@RunWith(RobolectricTestRunner.class)
public class ShopGoodsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void addsAGoodAtAPrice() {
        // Account kind 5 is opened first. user_subAccountId "41" is then written into the "user"
        // preferences before the goods screen exists, so the screen can read it when it loads.
        MainActivity main = Screens.openMain(backend, 5);
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("user_subAccountId", "41").commit();
        // The info record's type 1 matches the type record's value "1". The form title "餐饮-小吃"
        // joins that type's name to the shop's subType with a hyphen.
        backend.put("/api/life/info.json", "{\"stationId\":41,\"stationName\":\"老街小吃\",\"type\":1,\"subType\":\"小吃\",\"subTypeValue\":1}");
        backend.put("/api/sys/good/type.json", "{\"type\":\"life\",\"name\":\"餐饮\",\"value\":\"1\"}");
        backend.put("/api/sys/good/def.json", "{\"id\":501,\"type\":\"life\",\"value\":\"1\",\"subType\":\"1\",\"spec\":\"大份\",\"model\":\"套餐\"}");
        YoupinJiamuActivity goods = Robolectric.buildActivity(YoupinJiamuActivity.class,
                Screens.openMenuScreen(backend, main, "商品价目", YoupinJiamuActivity.class)).setup().get();
        backend.settle();

        // The add button starts XinzengShangpinActivity, and LifeScreens.started supplies that
        // intent to build the form.
        goods.findViewById(R.id.bt_youpinjiamu_add).performClick();
        XinzengShangpinActivity add = Robolectric.buildActivity(XinzengShangpinActivity.class,
                LifeScreens.started(goods, XinzengShangpinActivity.class)).setup().visible().get();
        LifeScreens.settle(backend);
        assertEquals("餐饮-小吃", ((TextView) add.findViewById(R.id.tv_xinzengyoupin_name)).getText().toString());

        add.findViewById(R.id.ll_xinzengyoupin_spec).performClick();
        // The spec chooser is a popup window. Its list lv_pop is found through the application's
        // latest popup, and row 0 is clicked with a freshly built row view.
        ListView specs = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop);
        specs.performItemClick(specs.getAdapter().getView(0, null, specs), 0, 0);
        // The chosen definition shows as spec and model joined by one space: "大份" + " " + "套餐".
        assertEquals("大份 套餐", ((TextView) add.findViewById(R.id.tv_xinzengyoupin_spec)).getText().toString());
        ((EditText) add.findViewById(R.id.et_xinzengyoupin_price)).setText("28");
        LifeScreens.settle(backend);
        add.findViewById(R.id.bt_xinzengyoupin_save).performClick();
        backend.settle();

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // Only the last stored add record is checked. stationId 41 agrees with both the saved
        // sub-account id and the info record, defId 501 comes from the chosen definition, and the
        // typed "28" is stored as the number 28.0.
        List<JsonObject> stored = backend.records("/api/life/good/add.json");
        JsonObject good = stored.get(stored.size() - 1);
        assertEquals("41", good.get("stationId").getAsString());
        assertEquals("501", good.get("defId").getAsString());
        assertEquals("28.0", good.get("price").getAsString());
    }
}
