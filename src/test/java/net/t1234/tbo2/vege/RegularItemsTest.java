/*
 * Robolectric test that serves one goods type and one goods item, opens the main screen signed in,
 * and checks the item's row and its regular-stock toggle. Tapping the row's yes button sends the
 * choice; after settling, the toast and the swapped visibility of the two buttons confirm it.
 */
package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.Screens;
import net.t1234.tbo2.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The retailer's 进菜 tab, page 自选: the goods of each type, and one chosen as regularly stocked (常买). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class RegularItemsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void anItemIsChosenAsRegularlyStocked() {
        backend.signIn("13800000007", "abc123", 7);
        backend.put("/vege/type/findlist", "{\"name\":\"叶菜\",\"val\":1}");
        // The item starts with selected 0; the title asserted below joins code C001 and name 青菜 as
        // "[C001]青菜", and nutrition 维生素C is shown on its own.
        backend.put("/vege/vege/findlist", "{\"type\":1,\"code\":\"C001\",\"name\":\"青菜\",\"nutrition\":\"维生素C\",\"selected\":0}");

        MainActivity main = Screens.open(MainActivity.class, backend);

        View root = Screens.root(main);
        List<String> texts = Screens.texts(root);
        assertTrue(texts.toString(), texts.contains("[C001]青菜"));
        assertTrue(texts.toString(), texts.contains("维生素C"));

        // The row is taken as the title's parent and both buttons are looked up inside it, so the
        // title and the two buttons must share one parent view.
        View row = (View) Screens.withText(root, "[C001]青菜").getParent();
        Screens.tap(row, R.id.bt_always_yes);
        Screens.settle(backend);

        assertEquals("设为常买成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, row.findViewById(R.id.bt_always_yes).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.bt_always_no).getVisibility());
    }
}
