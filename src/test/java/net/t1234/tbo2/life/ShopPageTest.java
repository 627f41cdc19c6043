/*
 * Opens a shop's page straight from an intent carrying its id and checks the details and goods
 * that come from the seeded records. It then toggles the favourite icon twice. The first tap must
 * store a favourite for this shop. The second must remove it again, leaving only the favourite
 * that was seeded for another shop.
 */
package net.t1234.tbo2.life;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.LifeActivity2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A shop's page: its details and goods; the user favourites the shop, then takes it off the favourites. */
@RunWith(RobolectricTestRunner.class)
public class ShopPageTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void showsTheShopAndItsGoodsThenFavouritesIt() {
        backend.signIn("13800000005", "pw123456", 1);
        backend.put("/api/life/info.json", "{\"stationId\":41,\"stationName\":\"老街小吃\",\"address\":\"河坊街1号\",\"cityName\":\"杭州\","
                + "\"contactPhone\":\"057188880000\",\"type\":7,\"subType\":\"小吃\",\"fansNum\":3,\"followStatus\":0,\"masterAccountId\":9}");
        backend.put("/api/life/collection/list.json", "{\"lifeId\":42,\"stationName\":\"河坊茶馆\"}");
        backend.put("/api/life/good/list.json", "{\"stationId\":41,\"model\":\"葱包桧\",\"spec\":\"一份\",\"price\":8}");

        // The page is built straight from an intent with stationId 41 and subType 7, with no list
        // screen before it.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LifeActivity2.class).putExtra("stationId", 41).putExtra("subType", 7);
        LifeActivity2 shop = Robolectric.buildActivity(LifeActivity2.class, open).setup().visible().get();
        LifeScreens.settle(backend);

        assertEquals("老街小吃", ((TextView) shop.findViewById(R.id.tv_lifedetail2_stationName)).getText().toString());
        assertEquals("057188880000", ((TextView) shop.findViewById(R.id.tv_lifedetail2_contactPhone)).getText().toString());
        RecyclerView goods = shop.findViewById(R.id.recyclerview);
        assertEquals("葱包桧", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_goodlist_model)).getText().toString());
        // The good's price 8 is shown with two decimals as "8.00".
        assertEquals("8.00", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_goodlist_price)).getText().toString());

        // The seeded followStatus 0 means the shop is not yet followed, so the first tap adds a
        // favourite. The stored record names lifeId 41.
        shop.findViewById(R.id.iv_shoucang).performClick();
        backend.settle();
        assertEquals("加入收藏成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> favourites = backend.records("/api/life/collection/add.json");
        assertEquals("41", favourites.get(favourites.size() - 1).get("lifeId").getAsString());

        // The second tap on the same icon removes the favourite, and the favourites list is left
        // with only the seeded lifeId 42 record.
        shop.findViewById(R.id.iv_shoucang).performClick();
        backend.settle();
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        favourites = backend.records("/api/life/collection/list.json");
        assertEquals(1, favourites.size());
        assertEquals("42", favourites.get(0).get("lifeId").getAsString());
    }
}
