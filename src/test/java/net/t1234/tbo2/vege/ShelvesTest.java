/*
 * Robolectric tests of the 上架 page on the main screen. Each test signs in and serves one outlet,
 * one cabinet and one shelf row before opening the screen. Two tests tap the row's set button and
 * follow the goods form: one checks its 是/否 choice and reaches its search and save controls on a
 * shorter screen, and the other confirms the type picker and checks that the form keeps its type.
 * The third clears the shelf through a confirm dialog, then checks the toast and the shelf label
 * that remains.
 */
package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.Screens;
import net.t1234.tbo2.activity.GoodsSetV2Activity;
import net.t1234.tbo2.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The retailer's 进菜 tab, page 上架: the shelves of an outlet's cabinet with their goods; one shelf cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ShelvesTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneAShelfsGoodsFormShowsSearchItsSpecialChoiceAndSave() {
        backend.signIn("13800000007", "abc123", 7);
        backend.put("/vege/dot/business/dotList", "{\"id\":5,\"placeName\":\"东门网点\"}");
        backend.put("/vege/equipment/dot/commList", "{\"dotId\":5,\"commName\":\"一号柜\"}");
        backend.put("/vege/shelves/list", "{\"id\":71,\"dotId\":5,\"commName\":\"一号柜\",\"shelfNum\":3,\"code\":\"C001\","
                + "\"goodsName\":\"青菜\",\"temperature\":\"4\",\"placeName\":\"东门\",\"equCode\":\"EQ01\"}");

        MainActivity main = Screens.open(MainActivity.class, backend);
        Screens.tap(Screens.root(main), "上架");
        Screens.settle(backend);
        // The row is the parent of its "[C001]青菜" title, and but_set is looked up inside that row.
        Screens.tap((View) Screens.withText(Screens.root(main), "[C001]青菜").getParent(), R.id.but_set);
        GoodsSetV2Activity form = Screens.follow(main, GoodsSetV2Activity.class, backend);

        assertTrue(Screens.texts(Screens.root(form)).containsAll(List.of("是", "否")));
        // Screens.reach is called in turn on the special-choice radio button and on the search and
        // save controls of the form.
        for (int shown : new int[] {R.id.rb_sp_no, R.id.tv_search_ok, R.id.tv_search_save}) Screens.reach(form.findViewById(shown));
    }

    @Test
    public void theTypePickerWithNoTypesKeepsTheForm() {
        backend.signIn("13800000007", "abc123", 7);
        backend.put("/vege/dot/business/dotList", "{\"id\":5,\"placeName\":\"东门网点\"}");
        backend.put("/vege/equipment/dot/commList", "{\"dotId\":5,\"commName\":\"一号柜\"}");
        backend.put("/vege/shelves/list", "{\"id\":71,\"dotId\":5,\"commName\":\"一号柜\",\"shelfNum\":3,\"code\":\"C001\","
                + "\"goodsName\":\"青菜\",\"typeName\":\"蔬菜\"}");

        MainActivity main = Screens.open(MainActivity.class, backend);
        Screens.tap(Screens.root(main), "上架");
        Screens.settle(backend);
        Screens.tap((View) Screens.withText(Screens.root(main), "[C001]青菜").getParent(), R.id.but_set);
        GoodsSetV2Activity form = Screens.follow(main, GoodsSetV2Activity.class, backend);
        Screens.tap(Screens.root(form), R.id.tv_type);
        // No type list is served in this test, so the picker is confirmed with nothing to choose;
        // the form must still show the served typeName 蔬菜.
        Screens.tap(Screens.dialog(), "确定");

        assertTrue(Screens.texts(Screens.root(form)).contains("蔬菜"));
    }

    @Test
    public void aShelfIsShownAndCleared() {
        backend.signIn("13800000007", "abc123", 7);
        backend.put("/vege/dot/business/dotList", "{\"id\":5,\"placeName\":\"东门网点\"}");
        backend.put("/vege/equipment/dot/commList", "{\"dotId\":5,\"commName\":\"一号柜\"}");
        backend.put("/vege/shelves/list", "{\"id\":71,\"dotId\":5,\"commName\":\"一号柜\",\"shelfNum\":3,\"code\":\"C001\","
                + "\"goodsName\":\"青菜\",\"temperature\":\"4\",\"placeName\":\"东门\",\"equCode\":\"EQ01\"}");

        MainActivity main = Screens.open(MainActivity.class, backend);
        View root = Screens.root(main);
        Screens.tap(root, "上架");
        Screens.settle(backend);

        List<String> texts = Screens.texts(root);
        // The shelf label joins commName 一号柜 with shelfNum 3 written as two digits, "03";
        // temperature "4" becomes "适宜温度：4℃".
        assertTrue(texts.toString(), texts.contains("一号柜03"));
        assertTrue(texts.toString(), texts.contains("[C001]青菜"));
        assertTrue(texts.toString(), texts.contains("适宜温度：4℃"));

        View row = (View) Screens.withText(root, "[C001]青菜").getParent();
        Screens.tap(row, R.id.but_clean);
        // dialog_sure is the confirm button of the dialog that the clean button opens; the clean
        // request is settled only after confirming.
        Screens.tap(Screens.dialog(), R.id.dialog_sure);
        Screens.settle(backend);

        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
        texts = Screens.texts(root);
        assertTrue(texts.toString(), texts.contains("一号柜03"));
        // After clearing, the shelf label 一号柜03 stays while its goods title is gone, so clearing
        // empties the shelf rather than removing it.
        assertFalse(texts.toString(), texts.contains("[C001]青菜"));
    }
}
