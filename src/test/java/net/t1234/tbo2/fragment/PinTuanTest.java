/*
 * Drives the group-buy (拼团) screens end to end under Robolectric. A BackendRule serves canned JSON
 * for each path and records the bodies the app sends, and each test fills it with put before
 * opening a screen. Screens are opened through open, which runs the activity lifecycle and then
 * settle, so backend replies and main-looper work have landed before any view is read. Helpers
 * follow the app's own navigation, taking each next screen from the Intent the previous one
 * started. Assertions then read the texts on screen, the toasts, and the recorded request bodies.
 */
package net.t1234.tbo2.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import net.t1234.tbo2.AreaLists;
import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.FaQiPinTuanActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.PinTuanAddressActivity;
import net.t1234.tbo2.activity.PinTuanQueRenActivity;
import net.t1234.tbo2.activity.PinTuanSuccessActivity;
import net.t1234.tbo2.activity.PinTuanXiangQingActivity;
import net.t1234.tbo2.activity.TuanGouDingDanActivity;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The 拼团 (group buy) jobs, each from its entry screen against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PinTuanTest {

    /**
     * The offer record served for id 41 by the offer tests. Its values are what the assertions
     * derive from: code A01 and the name give "[A01]赣南脐橙", price 39.9 per unit2 箱 gives
     * "39.90元/箱", and 2 × 39.9 gives 79.80.
     */
    private static final String OFFER = "{\"id\":41,\"type\":7,\"code\":\"A01\",\"name\":\"赣南脐橙\",\"price\":39.9,\"marketPrice\":59,"
            + "\"unit1\":\"斤\",\"unit2\":\"箱\",\"spec\":\"10\",\"percentage\":40,\"number\":8,\"buyerMinFollow\":20,"
            + "\"closingDate\":\"2026-12-31\",\"deliverCity\":\"赣州\",\"isWhole\":1,\"prefix\":\"\",\"photo\":\"\",\"video\":\"\"}";

    /**
     * Per-test rule: it holds the signed-in user, answers app requests from the rows put for each
     * path, and records what the app posts so that records(path) can be checked afterwards.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * setup() runs create, start and resume, but replies to requests made during those steps only
     * arrive in settle, so callers get a screen whose data is already bound.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // The Intent goes into buildActivity, so extras such as the offer id reach the screen
        // before onCreate reads them.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Without this, views filled from the backend would still show their layout defaults.
        settle();
        return activity;
    }

    /**
     * Delivers pending backend replies first, so that the callbacks they post to the main thread
     * run in the looper idle that follows.
     */
    private void settle() {
        backend.settle();
        // Idling for 100 ms also runs runnables posted with short delays, not only those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A shop (type 5) follows the home page's 拼团 link: the 拼团 tab MainActivity shows. */
    private PinTuanPageFragmentV2 pinTuanTab() {
        // User type 5 has the home-page link to the tab.
        MainActivity main = Screens.openMain(backend, 5);
        ViewTexts.allowClicks();
        // The tab is found after this tap by searching the fragment manager, not by reading the
        // view, because MainActivity swaps fragments rather than starting an activity.
        main.findViewById(R.id.tv_more4).performClick();
        settle();
        // Only a visible PinTuanPageFragmentV2 counts, since hidden tab fragments can stay
        // attached to the same manager.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof PinTuanPageFragmentV2 && f.isVisible()) return (PinTuanPageFragmentV2) f;
        // Fails the test here rather than with a later NullPointerException when the tap shows no
        // such tab.
        throw new AssertionError("no 拼团 tab shown");
    }

    /**
     * The 拼团 tab as a consumer (type 1) sees it, hosted here: MainActivity offers a consumer no way to it (tab and
     * home page hidden), so this stays until the app gives one.
     */
    private PinTuanPageFragmentV2 consumerPinTuanTab() {
        // Signing in first matters: the fragment reads the user type when it loads, and type 1 is
        // the consumer view.
        backend.signIn("13900000011", "pw123456", 1);
        // A bare AppCompatActivity hosts the fragment, so MainActivity's tab logic for consumers
        // plays no part.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PinTuanPageFragmentV2 tab = new PinTuanPageFragmentV2();
        // commitNow creates the fragment's view synchronously, so settle can then deliver the list
        // requests the fragment made.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        settle();
        return tab;
    }

    /** The shop's 发起拼团 on the 拼团 tab. */
    private FaQiPinTuanActivity publishForm() {
        // The form is reached from the shop's tab, so the shop user signed in by pinTuanTab stays
        // signed in on the form.
        PinTuanPageFragmentV2 tab = pinTuanTab();
        ViewTexts.allowClicks();
        tab.getView().findViewById(R.id.tv_pintuan_faqi).performClick();
        // Screens.started fails unless the tap started FaQiPinTuanActivity, and its Intent is then
        // used to build the form.
        return open(FaQiPinTuanActivity.class, Screens.started(tab.getActivity(), FaQiPinTuanActivity.class));
    }

    /** A consumer's 立即参加 on offer 41, then the confirm screen's address row: the address screen it opens. */
    private PinTuanAddressActivity addressFromConfirm() {
        // Must be put before the detail screen opens, because that screen asks for the offer
        // during setup.
        backend.put("/assemble/getone", OFFER);
        // The detail screen reads the offer id from the "id" extra, here 41, matching OFFER.
        PinTuanXiangQingActivity offer = open(PinTuanXiangQingActivity.class, new Intent().putExtra("id", 41));
        offer.findViewById(R.id.tv_info_pay).performClick();
        // The confirm screen is built from the Intent the pay button started, so whatever the
        // detail screen put on it carries over.
        PinTuanQueRenActivity confirm = open(PinTuanQueRenActivity.class, shadowOf(offer).getNextStartedActivity());
        ViewTexts.allowClicks();
        // The address row lives inside the confirm screen; tapping it starts the address screen
        // that callers then drive.
        confirm.findViewById(R.id.rv_pintuan_dizhi).performClick();
        return open(PinTuanAddressActivity.class, Screens.started(confirm, PinTuanAddressActivity.class));
    }

    /**
     * Assumes the last dialog shown is an AlertDialog with a positive button; the callers tap an
     * action that opens one just before this.
     */
    private void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button usually sends a request, so replies are settled before the caller
        // checks toasts or records.
        settle();
    }

    /**
     * A category row plus one offer row is enough for the tab to build one page of the pager
     * holding that offer.
     */
    @Test
    public void browsesTheOffersOfACategory() {
        backend.put("/vege/type/findlist", "{\"name\":\"水果\",\"val\":7,\"parentId\":3}");
        backend.put("/assemble/list", OFFER);
        PinTuanPageFragmentV2 tab = consumerPinTuanTab();
        ViewPager offers = tab.getView().findViewById(R.id.vp_pintua_pager);
        // ViewTexts.of collects every shown text under the pager, so this matches any page that
        // has the offer.
        assertTrue(ViewTexts.of(offers).contains("赣南脐橙"));
        // 39.9 from OFFER is formatted to two decimals and followed by its unit2.
        assertTrue(ViewTexts.of(offers).contains("团购价：39.90元/箱"));

        RecyclerView list = offers.findViewById(R.id.rv_pintuan_list);
        // findViewByPosition only finds rows that are laid out, so this relies on settle having
        // laid out the list.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_pintuan_gentuan).performClick();
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(PinTuanXiangQingActivity.class.getName(), next.getComponent().getClassName());
        // The id extra comes from the offer's own id field, 41.
        assertEquals(41, next.getIntExtra("id", -1));
    }

    @Test
    public void joinsAndPaysForAnOffer() {
        // Consumer type 1; the address put next is what the confirm screen shows as the delivery
        // row.
        backend.signIn("13900000012", "pw123456", 1);
        backend.put("/assemble/getone", OFFER);
        backend.put("/vege/user/address", "{\"name\":\"王五\",\"phone\":\"13900000012\",\"provinceName\":\"江苏省\",\"cityName\":\"南京市\","
                + "\"cityCode\":\"3201\",\"boroughName\":\"玄武区\",\"community\":\"新街口小区\",\"address\":\"3栋\"}");
        PinTuanXiangQingActivity offer = open(PinTuanXiangQingActivity.class, new Intent().putExtra("id", 41));
        // The detail title joins the bracketed code and the name.
        assertTrue(ViewTexts.of(offer.findViewById(android.R.id.content)).contains("[A01]赣南脐橙"));

        offer.findViewById(R.id.tv_info_pay).performClick();
        PinTuanQueRenActivity confirm = open(PinTuanQueRenActivity.class, shadowOf(offer).getNextStartedActivity());
        // Name and phone are joined with a full-width space.
        assertTrue(ViewTexts.of(confirm.findViewById(android.R.id.content)).contains("王五　13900000012"));
        confirm.findViewById(R.id.iv_pintuan_add).performClick();
        // One tap on the add button takes the quantity to 2, and 2 × 39.90 = 79.80.
        assertTrue(ViewTexts.of(confirm.findViewById(android.R.id.content)).contains("79.80"));
        settle();

        confirm.findViewById(R.id.ll_pay).performClick();
        // The pay dialog is a custom one, found by its dialog_sure id, not by an AlertDialog
        // button.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        settle();
        // The first body posted to the order path is the new order.
        JsonObject order = backend.records("/assemble/order/add").get(0);
        assertEquals("41", order.get("assembleId").getAsString());
        assertEquals("2", order.get("number").getAsString());
        // The address sent joins only province, city and district; the community and street parts
        // of the stored address are left out.
        assertEquals("江苏省南京市玄武区", order.get("address").getAsString());
        // A successful order moves on to the success screen.
        assertEquals(PinTuanSuccessActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backClosesTheConfirmationWithTheQuantityCleared() {
        backend.signIn("13900000019", "pw123456", 1);
        backend.put("/assemble/getone", OFFER);
        PinTuanXiangQingActivity offer = open(PinTuanXiangQingActivity.class, new Intent().putExtra("id", 41));
        offer.findViewById(R.id.tv_info_pay).performClick();
        PinTuanQueRenActivity confirm = open(PinTuanQueRenActivity.class, shadowOf(offer).getNextStartedActivity());
        ((EditText) confirm.findViewById(R.id.et_pintuan_number)).setText("");
        ViewTexts.allowClicks();
        confirm.findViewById(R.id.ll_back).performClick();
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void setsTheDeliveryCommunity() {
        backend.signIn("13900000013", "pw123456", 1);
        // Stores the province and city lists that the district picker works from.
        AreaLists.store(RuntimeEnvironment.getApplication());
        // The path is matched as written, double slash included.
        backend.put("/vege//borough/findList", "{\"name\":\"玄武区\",\"code\":\"320102\"}");
        backend.put("/vege//community/findList", "{\"placeName\":\"新街口小区\"}");
        backend.put("/vege/user/address", "{\"name\":\"王五\",\"phone\":\"13900000013\",\"provinceName\":\"江苏省\",\"cityName\":\"南京市\","
                + "\"cityCode\":\"3201\",\"address\":\"3栋\"}");
        // Opens the address screen through the confirm screen, so it starts from the address put
        // above, which has no district or community.
        PinTuanAddressActivity address = addressFromConfirm();
        address.findViewById(R.id.ll_qvyu).performClick();
        // Confirms the picker's default choice, the only district row.
        ViewTexts.confirmPicker("确定");
        settle();
        // The community list is asked for only after a district is set, so this tap is followed by
        // settle before its picker is confirmed.
        address.findViewById(R.id.ll_community).performClick();
        settle();
        ViewTexts.confirmPicker("确定");
        settle();
        assertTrue(ViewTexts.of(address.findViewById(R.id.tv_qvyu)).contains("玄武区"));
        assertTrue(ViewTexts.of(address.findViewById(R.id.tv_community)).contains("新街口小区"));
        address.findViewById(R.id.bt_ok).performClick();
        settle();
        assertTrue(address.isFinishing());
        // Records on this path include the read that filled the screen, so the last one is the
        // saved address.
        List<JsonObject> addresses = backend.records("/vege/user/address");
        JsonObject saved = addresses.get(addresses.size() - 1);
        assertEquals("新街口小区", saved.get("community").getAsString());
        // The district's code is sent, not its name.
        assertEquals("320102", saved.get("boroughCode").getAsString());
    }

    @Test
    public void anAreaWithoutCommunitiesLeavesTheCommunityToChoose() {
        backend.signIn("13900000013", "pw123456", 1);
        AreaLists.store(RuntimeEnvironment.getApplication());
        backend.put("/vege//borough/findList", "{\"name\":\"玄武区\",\"code\":\"320102\"}");
        backend.put("/vege/user/address", "{\"name\":\"王五\",\"phone\":\"13900000013\",\"provinceName\":\"江苏省\",\"cityName\":\"南京市\","
                + "\"cityCode\":\"3201\",\"address\":\"3栋\"}");
        PinTuanAddressActivity address = addressFromConfirm();
        address.findViewById(R.id.ll_qvyu).performClick();
        ViewTexts.confirmPicker("确定");
        settle();
        address.findViewById(R.id.ll_community).performClick();
        settle();
        ViewTexts.confirmPicker("确定");
        address.findViewById(R.id.bt_ok).performClick();
        settle();
        // Saving is refused with a toast, and the screen stays open.
        assertEquals("请选择小区", ShadowToast.getTextOfLatestToast());
        assertTrue(!address.isFinishing());
    }

    @Test
    public void asksForTheRefundOfAPaidOrder() {
        backend.signIn("13900000014", "pw123456", 1);
        // A paid order (payStatus 1) of 2 boxes, which the list shows as paid.
        backend.put("/assemble/order/userlist", "{\"id\":51,\"orderNo\":\"T51\",\"code\":\"A01\",\"name\":\"赣南脐橙\",\"price\":39.9,"
                + "\"spec\":10,\"unit1\":\"斤\",\"unit2\":\"箱\",\"number\":2,\"amount\":79.8,\"launchStatus\":0,\"orderStatus\":0,\"payStatus\":1}");
        TuanGouDingDanActivity orders = open(TuanGouDingDanActivity.class, new Intent());
        // The order list is taken from the pager's first child page.
        RecyclerView list = ((ViewPager) orders.findViewById(R.id.vp_dingdan_pager)).getChildAt(0).findViewById(R.id.rv_pintuan_list);
        assertTrue(ViewTexts.of(list).contains("支付成功"));

        // The refund button on the first row opens the confirmation dialog.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_tuangou_no).performClick();
        confirmDialog();
        assertEquals("已申请退款", ShadowToast.getTextOfLatestToast());
        // The refund request is recorded under the list's path, carrying status 2.
        JsonObject order = backend.records("/assemble/order/userlist").get(0);
        assertEquals("2", order.get("status").getAsString());
    }

    @Test
    public void publishesAGroupBuy() {
        // The address picker reads its provinces from the stored area lists.
        AreaLists.store(RuntimeEnvironment.getApplication());
        backend.put("/vege/type/findlist", "{\"name\":\"水果\",\"val\":7,\"parentId\":3}");
        // The unit dictionary row gives the value 2 that unit2 carries.
        backend.put("/vege/dict/findlist", "{\"name\":\"箱\",\"val\":2,\"code\":\"unit1_type\"}");
        FaQiPinTuanActivity form = publishForm();
        // Each of these rows opens a picker whose default choice is confirmed with 确定.
        for (int id : new int[]{R.id.ll_leibie, R.id.ll_unit, R.id.ll_address, R.id.ll_target_client}) {
            form.findViewById(id).performClick();
            ViewTexts.confirmPicker("确定");
            settle();
        }
        form.findViewById(R.id.ll_date).performClick();
        // The date picker's confirm button reads 完成, not 确定.
        ViewTexts.confirmPicker("完成");
        settle();
        ((EditText) form.findViewById(R.id.et_full_name)).setText("赣南脐橙");
        ((EditText) form.findViewById(R.id.et_tuan_price)).setText("40");
        // The commission label is updated from the group price as it is typed: 2.00 for a price of
        // 40.
        assertTrue(ViewTexts.of(form.findViewById(R.id.tv_yongjin)).contains("2.00"));
        ((EditText) form.findViewById(R.id.et_guige)).setText("10");
        ((EditText) form.findViewById(R.id.et_target_number)).setText("100");
        ((EditText) form.findViewById(R.id.et_fatuan_number)).setText("20");
        ((EditText) form.findViewById(R.id.et_introduce)).setText("果园直发");
        ((EditText) form.findViewById(R.id.et_promise)).setText("坏果包赔");
        // A radio choice the submit check also needs.
        form.findViewById(R.id.rb_1).performClick();
        form.findViewById(R.id.bt_submit).performClick();
        settle();
        JsonObject published = backend.records("/assemble/add").get(0);
        assertEquals("赣南脐橙", published.get("name").getAsString());
        // type comes from the category row's val, 7.
        assertEquals("7", published.get("type").getAsString());
        assertEquals("2", published.get("unit2").getAsString());
        // sellerMinLaunch comes from et_fatuan_number, 20.
        assertEquals("20", published.get("sellerMinLaunch").getAsString());
        // The province code comes from the default entry of the stored area lists.
        assertEquals("32", published.get("deliverProvince").getAsString());
    }

    /** A district changed after its community was picked: the community is picked again before the offer goes out. */
    @Test
    public void aNewDistrictNeedsItsOwnCommunity() {
        AreaLists.store(RuntimeEnvironment.getApplication());
        backend.put("/vege/type/findlist", "{\"name\":\"水果\",\"val\":7,\"parentId\":3}");
        backend.put("/vege/dict/findlist", "{\"name\":\"箱\",\"val\":2,\"code\":\"unit1_type\"}");
        // Both put calls on this path give the district list two rows, 玄武区 then 鼓楼区, so the
        // picker's index 1 is 鼓楼区.
        backend.put("/vege//borough/findList", "{\"name\":\"玄武区\",\"code\":\"320102\"}");
        backend.put("/vege//borough/findList", "{\"name\":\"鼓楼区\",\"code\":\"320106\"}");
        // The community row carries a dotId, so a community is fully chosen the first time.
        backend.put("/vege//community/findList", "{\"placeName\":\"新街口小区\",\"dotId\":\"8\"}");
        FaQiPinTuanActivity form = publishForm();
        // The client district and community rows come last, because each picker's list depends on
        // the row before it.
        for (int id : new int[]{R.id.ll_leibie, R.id.ll_unit, R.id.ll_address, R.id.ll_target_client, R.id.ll_date,
                R.id.ll_client_quxian, R.id.ll_client_shequ}) {
            form.findViewById(id).performClick();
            settle();
            // Only the date picker confirms with 完成.
            ViewTexts.confirmPicker(id == R.id.ll_date ? "完成" : "确定");
            settle();
        }
        // Every text field gets "10", so a text field cannot be what stops the submit.
        for (int id : new int[]{R.id.et_full_name, R.id.et_tuan_price, R.id.et_guige, R.id.et_target_number, R.id.et_fatuan_number,
                R.id.et_introduce, R.id.et_promise}) ((EditText) form.findViewById(id)).setText("10");
        // Reopens the district picker after the community was chosen, which changes the district.
        form.findViewById(R.id.ll_client_quxian).performClick();
        settle();
        // The picker layout is walked by position: the dialog content's first child holds, in its
        // second child, the district NumberPicker.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(0)).setValue(1); // 鼓楼区
        // Confirming a different district clears the community picked for the old one.
        ViewTexts.confirmPicker("确定");
        form.findViewById(R.id.bt_submit).performClick();
        settle();
        // Submit stops with this toast, and nothing is posted.
        assertEquals("请先选择客户所在社区", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.records("/assemble/add").isEmpty());
    }

    @Test
    public void grantsARefund() {
        // The category list is put only so the tab loads; the refund row is what this test checks.
        backend.put("/vege/type/findlist", "{\"name\":\"水果\",\"val\":7,\"parentId\":3}");
        backend.put("/assemble/refund/list", "{\"id\":61,\"name\":\"王五\",\"phone\":\"13900000012\",\"number\":2,\"unit2\":\"箱\",\"status\":0,"
                + "\"community\":\"新街口小区\",\"address\":\"南京市\",\"goodsCode\":\"A01\",\"goodsName\":\"赣南脐橙\",\"spec\":\"10斤\",\"amount\":79.8,\"time\":\"2026-12-01\"}");
        PinTuanPageFragmentV2 tab = pinTuanTab();
        ViewPager orders = tab.getView().findViewById(R.id.vp_dingdan_pager);
        // Page 3 of the orders pager is the refund page, and settle lets it load its list.
        orders.setCurrentItem(3);
        settle();
        View refunds = null;
        // The refund page is found among the tab's child fragments by type, since the pager
        // creates pages lazily.
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
            if (page instanceof PinTuanTuiKuanFragment) refunds = page.getView();
        }
        // The goods line is the bracketed code, the name, a full-width space and the spec.
        assertTrue(ViewTexts.of(refunds).contains("商品：[A01]赣南脐橙　10斤"));
        RecyclerView list = refunds.findViewById(R.id.rv_pintuan_list);
        // The agree button on the first refund row opens the confirmation dialog.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_tuangou_ok).performClick();
        confirmDialog();
        assertEquals("已同意", ShadowToast.getTextOfLatestToast());
        // The granted refund is removed from the list, leaving it empty.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** A shop whose 拼团 kind has no categories yet still gets its order tabs and the kind tabs. */
    @Test
    public void withoutCategoriesTheOrderAndKindTabsStillShow() {
        // No category list is put here, so the kind has no categories.
        PinTuanPageFragmentV2 tab = pinTuanTab();
        List<String> shown = ViewTexts.of(tab.getView());
        // The list of shown texts is the failure message, so a failing run shows what the tab
        // showed.
        assertTrue(shown.toString(), shown.contains("退单") && shown.contains("田园采摘"));
    }

    @Test
    public void publishingStopsAtTheFirstEmptyField() {
        // Categories are available, but none is picked on the form.
        backend.put("/vege/type/findlist", "{\"name\":\"水果\",\"val\":7,\"parentId\":3}");
        FaQiPinTuanActivity form = publishForm();
        ((EditText) form.findViewById(R.id.et_full_name)).setText("赣南脐橙");
        form.findViewById(R.id.bt_submit).performClick();
        settle();
        // The first missing item is reported, and the submit sends nothing.
        assertEquals("请先选择类别", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.records("/assemble/add").isEmpty());
    }

    @Test
    public void theDeliveryAddressNeedsAMobileNumber() {
        backend.signIn("13900000018", "pw123456", 1);
        // A phone of 12345 is not a valid mobile number.
        backend.put("/vege/user/address", "{\"name\":\"王五\",\"phone\":\"12345\",\"provinceName\":\"江苏省\",\"cityName\":\"南京市\"}");
        PinTuanAddressActivity address = addressFromConfirm();
        // Saving right away checks the phone before anything is sent.
        address.findViewById(R.id.bt_ok).performClick();
        settle();
        assertEquals("请输入有效手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(!address.isFinishing());
    }
}
