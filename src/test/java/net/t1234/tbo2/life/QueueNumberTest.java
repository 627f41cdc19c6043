/*
 * Follows one number from the customer's side to the shop's side in a single test. The backend is
 * seeded with the shop, its queue status and two existing numbers. The shop page starts the queue
 * screen, taking a number posts create.json and starts the ticket screen, and the ticket's button
 * cancels the number. Signing in as the shop's sub-account then opens the desk through the menu
 * entry coded "11", whose list must show the cancelled number beside the seeded ones.
 */
package net.t1234.tbo2.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.activity.PaiHaoActivity;
import net.t1234.tbo2.aajhf.activity.PaiHaoChuLiActivity;
import net.t1234.tbo2.aajhf.activity.PaiHaoSuccessActivity;
import net.t1234.tbo2.activity.LifeActivity2;
import net.t1234.tbo2.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** 预约排号: from the shop page the user, holding no number, sees the queue, takes a number and cancels it, which the
 *  shop's queue desk then shows. */
@RunWith(RobolectricTestRunner.class)
public class QueueNumberTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void takesANumberFromTheShopPageAndCancelsIt() {
        // signIn returns the user record, whose userId the create request must carry.
        JsonObject me = backend.signIn("13800000005", "pw123456", 1);
        backend.put("/api/life/info.json", "{\"stationId\":41,\"stationName\":\"老街小吃\",\"type\":7}");
        backend.put("/api/life/number/status.json", "{\"lifeId\":41,\"status\":0,\"total\":20,\"use\":3,\"wait\":2}");
        // the shop's numbers (what the queue desk lists and the query for the user's answers first): 2 still
        // waiting, 1 taken up
        backend.put("/api/life/number/list.json", "{\"lifeId\":41,\"number\":2,\"status\":0,\"time\":\"1700000060000\"}");
        backend.put("/api/life/number/list.json", "{\"lifeId\":41,\"number\":1,\"status\":1,\"time\":\"1700000000000\"}");
        // The shop page is opened directly with the shop id rather than through any list that
        // would lead to it.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LifeActivity2.class).putExtra("stationId", 41).putExtra("subType", 7);
        LifeActivity2 shop = Robolectric.buildActivity(LifeActivity2.class, open).setup().get();
        backend.settle();

        shop.findViewById(R.id.yuyuepaihao).performClick();
        backend.settle();
        Intent queue = shadowOf(shop).getNextStartedActivity();
        assertEquals(PaiHaoActivity.class.getName(), queue.getComponent().getClassName());
        PaiHaoActivity taking = Robolectric.buildActivity(PaiHaoActivity.class, queue).setup().get();
        backend.settle();
        assertEquals("老街小吃", ((TextView) taking.findViewById(R.id.title)).getText().toString());
        // Built from status.json: use 3 over total 20, with wait 2 giving the people ahead.
        assertEquals("今日预约状态：3/20", ((TextView) taking.findViewById(R.id.yuyuezhuangtai)).getText().toString());
        assertEquals("前面已有2人", ((TextView) taking.findViewById(R.id.qianmianrenshu)).getText().toString());

        taking.findViewById(R.id.paihao).performClick();
        backend.settle();
        List<JsonObject> numbers = backend.records("/api/life/number/create.json");
        // The newest stored record is the one this tap created.
        JsonObject taken = numbers.get(numbers.size() - 1);
        assertEquals("41", taken.get("lifeId").getAsString());
        assertEquals(me.get("userId").getAsString(), taken.get("userId").getAsString());
        Intent done = shadowOf(taking).getNextStartedActivity();
        assertEquals(PaiHaoSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(41, done.getIntExtra("stationId", 0));
        // The queue screen finishes after starting the ticket, so going back does not return to
        // it.
        assertTrue(taking.isFinishing());

        PaiHaoSuccessActivity ticket = Robolectric.buildActivity(PaiHaoSuccessActivity.class, done).setup().get();
        assertEquals("老街小吃", ((TextView) ticket.findViewById(R.id.title)).getText().toString());
        // The ticket reports number 3 with one person ahead; of the seeded numbers, only number 2
        // (status 0) is still waiting.
        assertEquals("预约成功，您的排号为：3", ((TextView) ticket.findViewById(R.id.paihaonumber)).getText().toString());
        assertEquals("排在您前面的共有：1人", ((TextView) ticket.findViewById(R.id.number)).getText().toString());
        ticket.findViewById(R.id.bt_confirm).performClick();
        backend.settle();
        // The ticket's confirm button cancels the number, shows this toast and finishes the
        // ticket.
        assertEquals("取消排号成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ticket.isFinishing());

        // the shop's sub-account (shop 41) opens its queue desk from its 我的 menu: only this number is cancelled
        backend.signIn("13800000006", "pw123456", 5);
        // Written synchronously, this preference points the desk at shop 41 for the second
        // account.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("user_subAccountId", "41").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        backend.settle();
        PaiHaoChuLiActivity desk = Robolectric.buildActivity(PaiHaoChuLiActivity.class,
                LifeScreens.openMenuEntry(backend, main, "订单处理", "11")).setup().visible().get();
        LifeScreens.settle(backend);
        ListView customers = desk.findViewById(R.id.list);
        List<String> statuses = new ArrayList<>();
        // Each row's status is read through the adapter's getView, without depending on layout.
        for (int i = 0; i < customers.getAdapter().getCount(); i++)
            statuses.add(((TextView) customers.getAdapter().getView(i, null, customers).findViewById(R.id.status)).getText().toString());
        // The seeded numbers keep their statuses (0 shown as 排号, 1 as 受理), and the third row is
        // the cancelled number, shown as 取消.
        assertEquals(List.of("排号", "受理", "取消"), statuses);
    }
}
