/*
 * Robolectric tests of lists that a member opens from the main screen. They use helpers from two
 * Screens classes: opening from a menu entry or a menu screen, following a tap to the next screen,
 * collecting texts and reaching rows. Each test serves records with backend.put, navigates there
 * and checks what each row displays. One test also stores code-to-name maps with SpUtil, and
 * another sets the sub-account id in the "user" preferences, before the screens that read them
 * open.
 */
package net.t1234.tbo2.activity;

import static net.t1234.tbo2.Screens.follow;
import static net.t1234.tbo2.Screens.open;
import static net.t1234.tbo2.Screens.reach;
import static net.t1234.tbo2.Screens.root;
import static net.t1234.tbo2.Screens.settle;
import static net.t1234.tbo2.Screens.tap;
import static net.t1234.tbo2.Screens.texts;
import static net.t1234.tbo2.gasstation.Screens.openMain;
import static net.t1234.tbo2.gasstation.Screens.openMenuEntry;
import static net.t1234.tbo2.gasstation.Screens.openMenuScreen;
import static net.t1234.tbo2.gasstation.Screens.started;
import static net.t1234.tbo2.gasstation.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ListView;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.activity.GuangGaoFaBuListActivity;
import net.t1234.tbo2.aajhf.activity.TouFangGuangGao2Activity;
import net.t1234.tbo2.aajhf.activity.TouFangGuangGaoSelectActivity;
import net.t1234.tbo2.util.SpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Lists a member opens: the tickets of a wholesaler's members, the ads placed on site, a station's daily sales. */
@RunWith(RobolectricTestRunner.class)
public class RecordListsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aWholesalerSeesItsMembersTickets() {
        backend.put("/api/station/ticket/detail/list.json", "{\"userName\":\"王五\",\"time\":\"2024-05-01 10:00\","
                + "\"summary\":\"线下充值\",\"type\":2,\"amount\":100,\"realAmount\":95}");
        MainActivity main = openMain(backend, 3);
        // A type-3 user opens the ticket list through the "增加会员" menu entry.
        HuiyuankaActivity tickets = open(HuiyuankaActivity.class, openMenuEntry(backend, main, "增加会员", "4"), backend);

        List<String> shown = texts(root(tickets));
        // From the single record, realAmount 95 and amount 100 appear with two decimals, and type
        // 2 appears as "柴油券".
        assertTrue(shown.toString(), shown.containsAll(List.of("95.00", "柴油券", "王五", "2024-05-01 10:00", "线下充值", "100.00")));
    }

    @Test
    public void adsPlacedOnSiteShowTheirStatus() {
        backend.put("/api/ad/list.json", "{\"stationName\":\"城东加油站\",\"status\":1,\"time\":\"1714528800000\"}");
        backend.put("/api/ad/list.json", "{\"stationName\":\"城西加油站\",\"status\":0,\"time\":\"1714528800000\"}");
        backend.put("/api/ad/list.json", "{\"stationName\":\"城北加油站\",\"status\":2,\"time\":\"1714528800000\"}");
        MainActivity main = openMain(backend, 1);
        main.findViewById(R.id.chezu).performClick();
        backend.settle();
        main.findViewById(R.id.ll_guanggao).performClick();
        TouFangGuangGaoSelectActivity select = open(TouFangGuangGaoSelectActivity.class, started(main, TouFangGuangGaoSelectActivity.class), backend);
        tap(root(select), "现场发布");
        GuangGaoFaBuListActivity ads = follow(select, GuangGaoFaBuListActivity.class, backend);

        ListView list = ads.findViewById(R.id.lv);
        // The three records give three rows in order. Their last texts show status 1 as "已发布", 0
        // as "未发布" and 2 as "发布".
        assertEquals(3, list.getChildCount());
        assertEquals("已发布", last(texts(list.getChildAt(0))));
        assertEquals("未发布", last(texts(list.getChildAt(1))));
        assertEquals("发布", last(texts(list.getChildAt(2))));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneAnAdPlacedOnSiteShowsEachOfItsChoices() {
        backend.put("/api/ad/list.json", "{\"stationName\":\"城东加油站\",\"status\":1,\"time\":\"1714528800000\",\"lifeId\":0,"
                + "\"channelType\":3,\"provinceCode\":33,\"cityCode\":3301,\"cycle\":4,\"type\":2,\"content\":\"周末洗车五折\"}");
        MainActivity main = openMain(backend, 1);
        // Storing the maps before navigating lets province 33 and city 3301 of the record show as
        // "浙江" and "杭州".
        SpUtil.putMap(main, "provinceMap", new HashMap<>(Map.of("33", "浙江")));
        SpUtil.putMap(main, "cityMap", new HashMap<>(Map.of("3301", "杭州")));
        main.findViewById(R.id.chezu).performClick();
        backend.settle();
        main.findViewById(R.id.ll_guanggao).performClick();
        TouFangGuangGaoSelectActivity select = open(TouFangGuangGaoSelectActivity.class, started(main, TouFangGuangGaoSelectActivity.class), backend);
        tap(root(select), "现场发布");
        GuangGaoFaBuListActivity ads = follow(select, GuangGaoFaBuListActivity.class, backend);
        tap(root(ads), "城东加油站");
        TouFangGuangGao2Activity ad = follow(ads, TouFangGuangGao2Activity.class, backend);

        // Besides the two area names, the detail shows "娱乐", "总部", and the cycle 4 as "4".
        assertTrue(texts(root(ad)).toString(), texts(root(ad)).containsAll(List.of("浙江", "杭州", "娱乐", "总部", "4")));
        // reach is called on each of the four detail rows of the phone-sized screen.
        for (int row : new int[] {R.id.layout_toufangquyu, R.id.layout_toufangqudao, R.id.layout_jieshaoren, R.id.layout_toufangshichang})
            reach(ad.findViewById(row));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's height: the totals above leave the list its room
    public void aStationSeesItsDailySales() {
        backend.put("/api/station/consume/daily.json", "{\"name\":\"汽油\",\"model\":\"92#\",\"quantity\":1.5,\"amount\":10.5}");
        backend.put("/api/station/consume/daily.json", "{\"name\":\"柴油\",\"model\":\"0#\",\"quantity\":2.25,\"amount\":20}");
        MainActivity main = openMain(backend, 2);
        // The sub-account id "7" is committed before the statistics screen opens.
        main.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("user_subAccountId", "7").commit();
        XiaoshoutongjiActivity stats = open(XiaoshoutongjiActivity.class, openMenuScreen(backend, main, "销售统计", XiaoshoutongjiActivity.class), backend);
        // The "惠元券" choice is tapped and the backend settled, so the daily list reflects that
        // choice.
        tap(root(stats), "惠元券");
        settle(backend);

        ListView daily = stats.findViewById(R.id.ribao_list);
        // Each row joins name and model, for example "汽油" and "92#" give "汽油92#".
        assertTrue(texts(daily).containsAll(List.of("汽油92#", "柴油0#")));
        // The quantity total is 1.5 + 2.25 = 3.75.
        assertEquals("3.75", text(root(stats), R.id.liang));
    }

    private static String last(List<String> texts) {
        // Returns the last text of a row. An empty list would throw IndexOutOfBoundsException.
        return texts.get(texts.size() - 1);
    }
}
