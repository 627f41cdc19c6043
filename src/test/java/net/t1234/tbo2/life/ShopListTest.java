/*
 * Checks the 生活 tab as seen by a consumer whose location is fixed to a point in 杭州市. One test
 * seeds two shops, checks that only the one in the listed category appears with its distance, and
 * taps it to open its page with its id. Another seeds shops whose kind is a number and checks the
 * name each number shows as, and that tapping a kind narrows the list. The last leaves the tab and
 * returns, and expects the prompt asking for the user's name.
 */
package net.t1234.tbo2.life;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.LifeActivity2;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 生活: the shops near the user, by category; a shop opens its page. */
@RunWith(RobolectricTestRunner.class)
public class ShopListTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void listsTheNearbyShopsOfTheCategoryAndOpensOne() {
        backend.signIn("13800000005", "pw123456", 1);
        // Two shops are seeded under the same path, but only one can appear. The type 7 shop is
        // kept, and the type 2 one is left out of this list.
        backend.put("/api/life/range/list.json", "{\"stationId\":41,\"stationName\":\"老街小吃\",\"type\":7,\"cityName\":\"杭州\","
                + "\"address\":\"河坊街1号\",\"subType\":\"小吃\",\"distance\":1200,\"stationPic\":\"\"}");
        backend.put("/api/life/range/list.json", "{\"stationId\":42,\"stationName\":\"湖边客栈\",\"type\":2,\"stationPic\":\"\"}");
        // The location is fixed before MainActivity is built, so the range query made on opening
        // 生活 sees these coordinates.
        LifeScreens.locateAt(30.25, 120.16, "杭州市");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        backend.settle();
        main.findViewById(R.id.shenghuo).performClick();
        LifeScreens.settle(backend);

        RecyclerView list = main.findViewById(R.id.rv_shenghuo1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("老街小吃", ((TextView) list.getChildAt(0).findViewById(R.id.tv_jiayouzhan_name)).getText().toString());
        // A distance of 1200 is shown as 1200 / 1000 = "1.2km".
        assertEquals("1.2km", ((TextView) list.getChildAt(0).findViewById(R.id.tv_shenghuo_juli)).getText().toString());
        list.getChildAt(0).performClick();
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(LifeActivity2.class.getName(), shop.getComponent().getClassName());
        // The tap starts LifeActivity2 and passes the shop's id as the int extra stationId.
        assertEquals(41, shop.getIntExtra("stationId", 0));
    }

    /** Shops hold their kind by number, as 新增 saves it: each row shows its name, and tapping it lists the shops of that kind. */
    @Test
    public void aShopsKindShowsByNameAndListsItsKind() {
        backend.signIn("13800000005", "pw123456", 1);
        backend.put("/api/life/range/list.json", "{stationId:41,stationName:'街口便利',type:7,subType:1,distance:1200,stationPic:''}");
        backend.put("/api/life/range/list.json", "{stationId:42,stationName:'鲜果铺',type:7,subType:2,distance:800,stationPic:''}");
        LifeScreens.locateAt(30.25, 120.16, "杭州市");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        backend.settle();
        main.findViewById(R.id.shenghuo).performClick();
        LifeScreens.settle(backend);

        RecyclerView list = main.findViewById(R.id.rv_shenghuo1);
        // subType 1 shows as "[便利店]" and subType 2 as "[水果店]", in list order.
        assertEquals(List.of("[便利店]", "[水果店]"), Screens.rows(list, R.id.tv_shenghuo_subType));
        // Tapping row 0's kind label reloads the list with kind 1 only, so 鲜果铺 (kind 2) drops out.
        Screens.row(list, 0).findViewById(R.id.tv_shenghuo_subType).performClick();
        LifeScreens.settle(backend);
        assertEquals(List.of("街口便利"), Screens.rows(list, R.id.tv_jiayouzhan_name));
    }

    /** A consumer who has given no name is asked for it on coming back to 生活, as 加油 asks. */
    @Test
    public void aConsumerWithoutANameIsAskedForIt() {
        backend.signIn("13800000005", "pw123456", 1);
        LifeScreens.locateAt(30.25, 120.16, "杭州市");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        backend.settle();
        main.findViewById(R.id.shenghuo).performClick();
        LifeScreens.settle(backend);
        // The prompt comes on the way back: 生活 is left for 会员 and then reopened before the dialog
        // is read.
        main.findViewById(R.id.huiyuan).performClick();
        LifeScreens.settle(backend);
        main.findViewById(R.id.shenghuo).performClick();
        LifeScreens.settle(backend);

        // The expected text begins with two full-width spaces, so it has to match character for
        // character.
        assertEquals("　　请完善您的帐户信息，点击[我的—基本信息]，填写姓名！",
                ((TextView) net.t1234.tbo2.Screens.dialog().findViewById(R.id.tv_dialog_message)).getText().toString());
    }
}
