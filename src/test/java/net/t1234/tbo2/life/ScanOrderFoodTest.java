/*
 * Walks a user through two 扫码点餐 paths in a simulated app, driving each screen by clicks and
 * reading back its views. The first path starts from the 买菜 tab. A tap on the listed shop opens
 * its menu, then dishes are added and removed while the cart count, cart total and category badge
 * are checked. The second path starts from 车主 → 扫码点餐 and splits into the category list and the
 * management pager. Each screen is built by hand from the intent the previous one started, and the
 * main looper is idled after clicks so that posted work has run before views are read.
 */
package net.t1234.tbo2.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.ScanOrderFood2Activity;
import net.t1234.tbo2.activity.ScanOrderFoodType2Activity;
import net.t1234.tbo2.activity.VegeOnlineActivity;
import net.t1234.tbo2.gasstation.Screens;
import net.t1234.tbo2.life.fragment.activity.ScanOrderFoodActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 扫码点餐: order dishes from the menu or by category, or manage the kitchen, menu, totals and ranking pages. */
@RunWith(RobolectricTestRunner.class)
public class ScanOrderFoodTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void ordersDishesIntoTheCart() {
        // a consumer's 买菜 tab lists the online shops; a tap opens the shop's menu
        backend.put("/vege/app/equipment/eqlistByBusiness", "{id:61,equipName:'老街小吃',commCode:6101,equSn:'SN61'}");
        MainActivity main = Screens.openMain(backend, 1);
        LifeScreens.settle(backend);
        Screens.shown((RecyclerView) main.findViewById(R.id.rv_vege_page_online), 0).findViewById(R.id.ll_item).performClick();
        // Screens.started supplies the intent that main started for VegeOnlineActivity, so the
        // menu screen is built with whatever the tap passed.
        VegeOnlineActivity order = Robolectric.buildActivity(VegeOnlineActivity.class,
                Screens.started(main, VegeOnlineActivity.class)).setup().visible().get();
        // Idling the main looper runs posted loading and binding; without it the title and rows
        // below may still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("老街小吃", ((TextView) order.findViewById(R.id.title)).getText().toString());
        RecyclerView dishes = order.findViewById(R.id.right_menu);
        // The right-hand list mixes heading rows and dish rows: row 0 is the 早点 heading, and rows
        // 1 and 2 are dishes under it.
        assertEquals("早点", ((TextView) dishes.getChildAt(0).findViewById(R.id.right_menu_tv)).getText().toString());
        assertEquals("面包", ((TextView) dishes.getChildAt(1).findViewById(R.id.right_dish_name)).getText().toString());

        // One of each of the two dishes is added, so the cart counts 2 and the total reads " 2.0",
        // leading space included. The left menu's badge for the first category also reads 2,
        // because both dishes sit under it.
        dishes.getChildAt(1).findViewById(R.id.right_dish_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dishes.getChildAt(2).findViewById(R.id.right_dish_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", ((TextView) order.findViewById(R.id.shopping_cart_total_num)).getText().toString());
        assertEquals(" 2.0", ((TextView) order.findViewById(R.id.shopping_cart_total_tv)).getText().toString());
        RecyclerView menus = order.findViewById(R.id.left_menu);
        assertEquals("2", ((TextView) menus.getChildAt(0).findViewById(R.id.tv_menu_number)).getText().toString());

        // Removing the only 面包 drops the cart to 1. Its counter is hidden (GONE) at zero, while
        // the other dish's counter still reads 1.
        dishes.getChildAt(1).findViewById(R.id.right_dish_remove).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", ((TextView) order.findViewById(R.id.shopping_cart_total_num)).getText().toString());
        assertEquals("1", ((TextView) dishes.getChildAt(2).findViewById(R.id.right_dish_account)).getText().toString());
        assertEquals(View.GONE, dishes.getChildAt(1).findViewById(R.id.right_dish_account).getVisibility());
    }

    @Test
    public void ordersByCategoryAndOpensTheManagementPages() {
        MainActivity main = Screens.openMain(backend, 1);
        main.findViewById(R.id.chezu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_saomadiancan).performClick();
        ScanOrderFood2Activity entry = Robolectric.buildActivity(ScanOrderFood2Activity.class,
                Screens.started(main, ScanOrderFood2Activity.class)).setup().get();

        entry.findViewById(R.id.tv_scanorderfood2_order).performClick();
        // The next started intent is read from the entry screen's shadow, and its component class
        // name proves which screen the button opens.
        Intent order = shadowOf(entry).getNextStartedActivity();
        assertEquals(ScanOrderFoodActivity.class.getName(), order.getComponent().getClassName());
        ScanOrderFoodActivity food = Robolectric.buildActivity(ScanOrderFoodActivity.class, order).setup().visible().get();
        RecyclerView sort = food.findViewById(R.id.rv_sort);
        shadowOf(Looper.getMainLooper()).idle();
        // The category list holds 10 rows. Clicking row 2 selects it and clears row 0, so only one
        // category is selected at a time.
        assertEquals(10, sort.getAdapter().getItemCount());
        sort.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sort.getChildAt(2).isSelected());
        assertTrue(!sort.getChildAt(0).isSelected());

        entry.findViewById(R.id.tv_scanorderfood2_manage).performClick();
        Intent manage = shadowOf(entry).getNextStartedActivity();
        assertEquals(ScanOrderFoodType2Activity.class.getName(), manage.getComponent().getClassName());
        // The management screen is built from the intent the second button started.
        ScanOrderFoodType2Activity pages = Robolectric.buildActivity(ScanOrderFoodType2Activity.class, manage).setup().get();
        TabLayout tabs = pages.findViewById(R.id.fendianhuiyuan_layout_tab);
        assertEquals(4, tabs.getTabCount());
        assertEquals("后厨", tabs.getTabAt(0).getText());
        assertEquals("排名", tabs.getTabAt(3).getText());
        // Selecting tab 3 (排名) moves the ViewPager to page 3, so tab and page positions line up
        // one to one.
        tabs.getTabAt(3).select();
        assertEquals(3, ((ViewPager) pages.findViewById(R.id.vp_fragment)).getCurrentItem());
    }
}
