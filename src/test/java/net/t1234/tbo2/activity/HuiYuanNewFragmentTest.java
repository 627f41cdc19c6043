/*
 * Tests the 我的 tab of MainActivity. memberPage signs in a type-2 user, writes a name, sub-account
 * id and join flag into the "user" prefs, and seeds a menu built from entry before opening the
 * tab. Menu rows are tapped through the parent of the text view that ViewTexts.find returns, and
 * the outcome is read as a started intent or the latest popup. Other tests sign in other types: a
 * type-7 user opens purchase statistics, and type-1 users get the 我的户主 invite code popup or are
 * sent to TiedCardActivity. In that last case a card is saved with its opening bank number.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs on the 我的 tab: the member page with its menu, invite friends and their statistics. */
@RunWith(RobolectricTestRunner.class)
public class HuiYuanNewFragmentTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void allowClicks() {
        ViewTexts.allowClicks();
    }

    /**
     * Builds one child menu item as JSON, with appName as the shown label, flag 1, empty icon and
     * param, and more and activity taken from the arguments; for example, entry("好友统计", "-1",
     * HaoyouTongjiActivity.class.getName()) puts that class name in activity.
     */
    private static String entry(String name, String more, String activity) {
        return "{\"appName\":\"" + name + "\",\"flag\":1,\"android\":{\"icon\":\"\",\"more\":\"" + more
                + "\",\"activity\":\"" + activity + "\",\"param\":\"\"}}";
    }

    /** A station owner (type 2, station 7) who has joined, on the 我的 tab. */
    private MainActivity memberPage() {
        backend.signIn("13800000001", "secret", 2);
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("user_name", "张三").putString("user_subAccountId", "7").putBoolean("user_join", true).commit();
        // The menu has one group, 会员服务, with two children: 邀请朋友 with more "9" and 好友统计 with more
        // "-1" plus an activity class.
        backend.put("/api/member/menu.json", "{\"menus\":[{\"appName\":\"会员服务\",\"children\":["
                + entry("邀请朋友", "9", "") + "," + entry("好友统计", "-1", HaoyouTongjiActivity.class.getName()) + "]}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        backend.settle();
        main.findViewById(R.id.huiyuan).performClick();
        backend.settle();
        return main;
    }

    @Test
    public void theMemberPageShowsTheUserTheVipBadgeAndTheMenu() {
        MainActivity main = memberPage();

        // The root view is taken so that 好友统计 can be searched for across the whole page.
        View page = main.findViewById(R.id.ll_huiyuan).getRootView();
        assertEquals("张三", ((TextView) main.findViewById(R.id.tv_huiyuan_username)).getText().toString());
        assertEquals("13800000001", ((TextView) main.findViewById(R.id.tv_huiyuan_userphone)).getText().toString());
        // The badge is expected to be visible for this user, whose prefs hold user_join true.
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_vipcoin).getVisibility());
        assertTrue(ViewTexts.of(main.findViewById(R.id.rv_menu)).containsAll(java.util.Arrays.asList("会员服务", "邀请朋友", "好友统计")));
        while (shadowOf(main).getNextStartedActivity() != null) ;
        ((View) ViewTexts.find(page, "好友统计").getParent()).performClick();
        // The empty loop above drains every intent started while the tab loaded, so this read
        // returns the one started by the tap.
        assertEquals(HaoyouTongjiActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void invitingFriendsShowsTheStationsPaymentCode() {
        MainActivity main = memberPage();
        ((View) ViewTexts.find(main.findViewById(R.id.rv_menu), "邀请朋友").getParent()).performClick();
        // Idling lets the popup the tap posts be shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // The popup is taken from the application shadow as the latest one shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("保存相册", ((TextView) popup.getContentView().findViewById(R.id.tv_type)).getText().toString());
        assertTrue(popup.getContentView().findViewById(R.id.iv_invitecode).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aVegetableBuyerOpensThePurchaseStatisticsFromTheMenu() {
        backend.signIn("13800000007", "secret", 7);
        backend.put("/api/member/menu.json", "{\"menus\":[{\"appName\":\"会员服务\",\"children\":[" + entry("进货统计", "5", "") + "]}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        backend.settle();
        main.findViewById(R.id.huiyuan).performClick();
        backend.settle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        ((View) ViewTexts.find(main.findViewById(R.id.rv_menu), "进货统计").getParent()).performClick();
        // Both the drain and this read use the application's started-activity queue rather than
        // main's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProcurementStatisticsActivity.class.getName(), next.getComponent().getClassName());

        ProcurementStatisticsActivity stats = Robolectric.buildActivity(ProcurementStatisticsActivity.class, next).setup().get();
        // Ten rows are expected, although nothing was seeded for this screen.
        assertEquals(10, ((RecyclerView) stats.findViewById(R.id.rv_statisitc_list)).getAdapter().getItemCount());
        stats.findViewById(R.id.tv_find_code).performClick();
        // tv_find_code on the statistics screen opens VeagtablesFansActivity.
        assertEquals(VeagtablesFansActivity.class.getName(), shadowOf(stats).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theInviteStatisticsShowTheFriendsAndTheirConsumption() {
        // The seed is put before memberPage, ahead of the statistics screen being built.
        backend.put("/api/user/friend/statistics.json", "{\"total\":12,\"consumeThisMonth\":85.5,\"consumeTotal\":399.2}");
        MainActivity main = memberPage();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        ((View) ViewTexts.find(main.findViewById(R.id.rv_menu), "好友统计").getParent()).performClick();
        HaoyouTongjiActivity stats = net.t1234.tbo2.Screens.follow(main, HaoyouTongjiActivity.class, backend);

        assertEquals("12", ((TextView) stats.findViewById(R.id.tv_haoyouliebiao_total)).getText().toString());
        // The amounts are shown with two decimals: 85.5 becomes "85.50" and 399.2 becomes
        // "399.20", while the count 12 stays "12".
        assertEquals("85.50", ((TextView) stats.findViewById(R.id.tv_haoyouliebiao_consumeThisMonth)).getText().toString());
        assertEquals("399.20", ((TextView) stats.findViewById(R.id.tv_haoyouliebiao_consumeTotal)).getText().toString());
    }

    @Test
    public void myHouseholderSharesTheInviteCodeTheServerHasForTheMobile() {
        MainActivity main = net.t1234.tbo2.gasstation.Screens.openMain(backend, 1);
        // Two invite records with different mobiles are seeded; the popup must show H5M8, the code
        // paired with 13800000001, and not K7Q2, the code for 13800000009.
        backend.put("/api/user/get/inv.json", "{\"inviteCode\":\"K7Q2\",\"mobile\":\"13800000009\"}");
        backend.put("/api/user/get/inv.json", "{\"inviteCode\":\"H5M8\",\"mobile\":\"13800000001\"}");
        net.t1234.tbo2.gasstation.Screens.openMenuEntry(backend, main, "我的户主", "3");
        backend.settle();

        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Tapping tv_invite_code in the share popup opens a second popup, which then becomes the
        // latest one.
        share.getContentView().findViewById(R.id.tv_invite_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow code = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("邀请码：H5M8", ((TextView) code.getContentView().findViewById(R.id.tv_type2)).getText().toString());
    }

    @Test
    public void aUserWithoutAMemberRecordIsAskedToBindACardOnComingBackToTheTab() {
        MainActivity main = net.t1234.tbo2.gasstation.Screens.openMain(backend, 1);
        // The tab is entered, left for shouye and entered again, so the prompt is checked on
        // coming back to the tab.
        for (int tab : new int[]{R.id.huiyuan, R.id.shouye, R.id.huiyuan}) {
            main.findViewById(tab).performClick();
            backend.settle();
        }
        Intent next;
        // Skips any other started intents until one for TiedCardActivity turns up or the queue
        // runs out; null means the prompt never opened.
        do next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().equals(TiedCardActivity.class.getName()));
        assertTrue("the card prompt opens", next != null);

        // The card filled in on the company side is saved with its opening bank number.
        TiedCardActivity card = net.t1234.tbo2.Screens.open(TiedCardActivity.class, next, backend);
        ((EditText) card.findViewById(R.id.et_tiedcard_companyName)).setText("顺达加油站有限公司");
        ((EditText) card.findViewById(R.id.et_tiedcard_companyBankAccount)).setText("6222021234567894");
        // Tapping the opening-bank row opens a picker, which confirmPicker closes with 确定 before
        // the bank number is typed.
        net.t1234.tbo2.Screens.tap(net.t1234.tbo2.Screens.root(card), R.id.ll_tiedcard_companyOpeningBank);
        ViewTexts.confirmPicker("确定");
        ((EditText) card.findViewById(R.id.et_tiedcard_companyOpeningBankNo)).setText("102100099996");
        shadowOf(Looper.getMainLooper()).idle();
        net.t1234.tbo2.Screens.tap(net.t1234.tbo2.Screens.root(card), R.id.bt_tiedcard_confrim);
        backend.settle();
        // The first save.json record must carry the typed opening bank number.
        assertEquals("102100099996", backend.records("/api/user/member/save.json").get(0).get("companyOpeningBankNo").getAsString());
    }
}
