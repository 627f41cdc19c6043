/*
 * Runs the carrier's jobs end to end under Robolectric. Each test seeds records into the backend
 * rule by path, then opens a screen through the logistics tab of the main activity or through a
 * menu entry. It clicks views, fills fields, and checks toasts, shown texts, and the records the
 * backend then holds. Activities a screen starts are not run on their own, so the test builds the
 * next activity from the captured intent. backend.settle() follows each step that may send
 * requests, so the assertions that follow see the reloaded views and stored records.
 */
package net.t1234.tbo2.oilcity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.AddDriverActivity;
import net.t1234.tbo2.activity.BNDemoGuideActivity;
import net.t1234.tbo2.activity.CheduiGuanliActivity;
import net.t1234.tbo2.activity.LogisticsAddNewCarActivity;
import net.t1234.tbo2.activity.DriverManagementActivity;
import net.t1234.tbo2.activity.KaiPiaoOrderActivity;
import net.t1234.tbo2.activity.KaiPiaoOrderInfoActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.ShizaiShangpinActivity;
import net.t1234.tbo2.activity.ZhongBiaoDingDanActivity;
import net.t1234.tbo2.oilcity.oilcitylogistics.activity.QuotedPriceActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/**
 * The carrier's jobs, each from the screen the app opens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OilLogisticsJobsTest {
    /**
     * JUnit makes a fresh test instance per test method, so each test gets its own backend, seeded
     * with put before the screen under test opens.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void manageDrivers() {
        // One driver is seeded first, so a count of two at the end means exactly one new record
        // was added.
        backend.put("/api/driver.json", "{\"name\":\"张师傅\",\"idNo\":\"110101198001010011\",\"mobile\":\"13900000001\"}");

        CheduiGuanliActivity fleet = fromMenu("车队管理", CheduiGuanliActivity.class);
        fleet.findViewById(R.id.tv_cheduiguanli_addnewdriver).performClick();
        // The fleet screen only records the start-for-result intent; the driver list exists once
        // the test builds it from that captured intent.
        DriverManagementActivity list = Robolectric.buildActivity(DriverManagementActivity.class,
                shadowOf(fleet).getNextStartedActivityForResult().intent).setup().get();
        backend.settle();
        assertTrue(Screens.texts(list).contains("张师傅"));

        // Keeps the full IntentForResult rather than just the intent, matching how the add screen
        // is started for a result.
        list.findViewById(R.id.tv_addnewdriver).performClick();
        ShadowActivity.IntentForResult open = shadowOf(list).getNextStartedActivityForResult();
        AddDriverActivity add = Robolectric.buildActivity(AddDriverActivity.class, open.intent).setup().get();
        ((EditText) add.findViewById(R.id.et_driver_name)).setText("李师傅");
        // First submit has only a name filled, so it must stop at the ID-number prompt and store
        // nothing.
        add.findViewById(R.id.bt_fabu).performClick();
        backend.settle();
        assertTrue(Screens.toasted("请先输入身份证号"));
        ((EditText) add.findViewById(R.id.et_driver_code)).setText("110101198202020022");
        ((EditText) add.findViewById(R.id.et_driver_phone)).setText("13900000002");
        // Second submit with ID and phone filled is the one that should reach the backend.
        add.findViewById(R.id.bt_fabu).performClick();
        backend.settle();

        // Index 0 is the seeded driver and index 1 the one just added, in the order the backend
        // stored them.
        List<JsonObject> saved = backend.records("/api/driver.json");
        assertEquals(2, saved.size());
        assertEquals("李师傅", saved.get(1).get("name").getAsString());
        assertEquals("110101198202020022", saved.get(1).get("idNo").getAsString());
        assertEquals("13900000002", saved.get(1).get("mobile").getAsString());
        assertTrue(add.isFinishing());
        // The add screen must finish with this exact result code, which the driver list receives
        // through its for-result start.
        assertEquals(1123, shadowOf(add).getResultCode());
    }

    @Test
    public void issueInvoicesForOrders() {
        // invoiceId 5 ties the row to the info record seeded next at /api/invoiceinfo/5 and to the
        // id extra checked later; invoiceStatus 0 is what makes the row show 未开票.
        backend.put("/api/order/invoice/list.json", "{\"id\":7,\"invoiceId\":5,\"invoiceStatus\":0,"
                + "\"orderNo\":\"C1001\",\"goodName\":\"柴油\",\"spec\":\"0#\",\"model\":\"国VI\",\"realQuantity\":30.5,"
                + "\"userName\":\"城东加油站\",\"amount\":213500}");
        backend.put("/api/invoiceinfo/5", "{\"company\":\"城东能源有限公司\",\"identifyNo\":\"91330100MA2XXXXX1\","
                + "\"address\":\"杭州市城东路1号\",\"bank\":\"工商银行城东支行\",\"mailAddress\":\"杭州市城东路1号 王会计\"}");

        KaiPiaoOrderActivity orders = fromMenu("开票订单", KaiPiaoOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_order_list);
        List<String> row = Screens.texts(list);
        assertTrue(row.contains("C1001"));
        assertTrue(row.contains("未开票"));
        // The row joins good name, spec and model with no separator, then quantity with its unit
        // and the user name, each set off by a full-width space.
        assertTrue(row.contains("柴油0#国VI　30.5吨　城东加油站"));

        // Both row buttons are found on child 0, the only row, rather than through the adapter.
        list.getChildAt(0).findViewById(R.id.btn_kaipiao_info).performClick();
        Intent open = shadowOf(orders).getNextStartedActivity();
        // The info screen must be given the invoiceId, not the order id 7, and -1 would mean no
        // extra was put.
        assertEquals(5, open.getIntExtra("id", -1));
        KaiPiaoOrderInfoActivity info = Robolectric.buildActivity(KaiPiaoOrderInfoActivity.class, open).setup().get();
        backend.settle();
        List<String> shown = Screens.texts(info);
        assertTrue(shown.contains("城东能源有限公司"));
        assertTrue(shown.contains("91330100MA2XXXXX1"));
        assertTrue(shown.contains("工商银行城东支行"));

        // After confirming, the same row must switch its label to 已开票 once the requests settle.
        list.getChildAt(0).findViewById(R.id.btn_kaipiao_yes).performClick();
        backend.settle();
        assertTrue(Screens.texts(list).contains("已开票"));
    }

    /**
     * Signs in as user type 4, then settles once after setup so start-up requests finish before
     * the logistics tab is clicked, and once more for the tab's own loads.
     */
    private MainActivity logistics() {
        backend.signIn("13800000004", "pw4", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        backend.settle();
        main.findViewById(R.id.wuliu).performClick();
        backend.settle();
        return main;
    }

    /**
     * Vehicle id 11 is the value later expected as vehicleId in both the tender quote and the
     * waybill reassignment.
     */
    private static final String VEHICLE = "{\"id\":11,\"name\":\"张师傅\",\"licence\":\"浙A12345\",\"mobile\":\"13900000001\",\"condition\":\"良好\"}";

    @Test
    public void bidOnATenderWithAVehicle() {
        backend.put("/api/order/tender/list.json", "{\"orderNo\":\"C7001\",\"status\":9,\"providerName\":\"舟山石化\",\"goodName\":\"柴油\","
                + "\"spec\":\"0#\",\"model\":\"国VI\",\"quantity\":30,\"userCity\":\"杭州\",\"depotCity\":\"舟山\",\"limitTime\":\"2024-06-01\","
                + "\"createTime\":\"2024-05-01\",\"logisticsPrice\":0,\"invoiceStatus\":0}");
        backend.put("/api/order/tender/vehicle/list.json", VEHICLE);
        MainActivity main = logistics();
        Screens.tab(main, "投标");
        backend.settle();

        View tender = Screens.row(main, "C7001");
        assertTrue(Screens.shows(tender, "舟山石化"));
        assertTrue(Screens.shows(tender, "投标"));
        tender.findViewById(R.id.bt_xdtb_toubiao).performClick();
        QuotedPriceActivity quote = Robolectric.buildActivity(QuotedPriceActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        backend.settle();
        // Submitting with an empty price must only toast, before any vehicle is chosen.
        quote.findViewById(R.id.tv_quotedpricet_sure).performClick();
        backend.settle();
        assertTrue(Screens.toasted("请填写价格"));
        ((EditText) quote.findViewById(R.id.et_quotedprice_yfbj)).setText("1200");
        // Confirming the picker with its preset selection picks the single seeded vehicle, shown
        // as licence, name and mobile joined by two spaces.
        quote.findViewById(R.id.ll_car).performClick();
        Screens.confirmPicker();
        backend.settle();
        assertTrue(Screens.shows(quote, "浙A12345  张师傅  13900000001"));
        ((EditText) quote.findViewById(R.id.et_quotedprice_yfbj)).setText(".");
        quote.findViewById(R.id.tv_quotedpricet_sure).performClick();
        backend.settle();
        assertTrue(Screens.toasted("请填写正确的价格"));
        ((EditText) quote.findViewById(R.id.et_quotedprice_yfbj)).setText("1200");
        quote.findViewById(R.id.tv_quotedpricet_sure).performClick();
        backend.settle();
        // The quote is read back from the first record under the tender list path, holding the
        // price as a number and the chosen vehicle's id.
        JsonObject quoted = backend.records("/api/order/tender/list.json").get(0);
        assertEquals(1200, quoted.get("price").getAsDouble(), 0);
        assertEquals(11, quoted.get("vehicleId").getAsInt());
    }

    @Test
    public void runAWonWaybill() {
        // Here status and logisticsPrice are strings, while the tender test used numbers for both.
        backend.put("/api/order/logistics/list.json", "{\"orderNo\":\"C8001\",\"status\":\"5\",\"providerName\":\"舟山石化\",\"goodName\":\"柴油\","
                + "\"spec\":\"0#\",\"model\":\"国VI\",\"quantity\":30,\"userCity\":\"杭州\",\"depotCity\":\"舟山\",\"limitTime\":\"2024-06-01\","
                + "\"createTime\":\"2024-05-01\",\"logisticsPrice\":\"1200\",\"userName\":\"城东加油站\",\"userContactPhone\":\"0571-7654321\","
                + "\"userAddress\":\"城东路1号\",\"vehicleName\":\"李师傅\",\"vehicleLicence\":\"浙A54321\"}");
        backend.put("/api/order/tender/vehicle/list.json", VEHICLE);
        MainActivity main = logistics();
        Screens.tab(main, "中标");
        backend.settle();

        View waybill = Screens.row(main, "C8001");
        assertTrue(Screens.shows(waybill, "城东路1号"));
        assertTrue(Screens.shows(waybill, "李师傅  浙A54321"));
        assertTrue(Screens.shows(waybill, "发车"));

        // Reassigning the vehicle goes through the same picker; confirming it should store vehicle
        // 11 on the waybill and toast success.
        waybill.findViewById(R.id.iv_logistics_cyhd_carinfo).performClick();
        Screens.confirmPicker();
        backend.settle();
        assertEquals(11, backend.records("/api/order/logistics/list.json").get(0).get("vehicleId").getAsInt());
        assertTrue(Screens.toasted("修改成功"));

        // The row is looked up again because the list may have rebound its views after the update.
        waybill = Screens.row(main, "C8001");
        waybill.findViewById(R.id.bt_cyhd_fache).performClick();
        Dialog depart = ShadowDialog.getLatestDialog();
        // The handled count is taken after the dialog opens, so only requests caused by the
        // confirm are counted.
        int sent = backend.server().handled();
        depart.findViewById(R.id.dialog_sure).performClick();
        backend.settle();
        // Departure goes to /api/order/depart.json; the list reloads after it.
        assertTrue(backend.server().handled() > sent + 1);
    }

    @Test
    public void navigateToAWaybillOfTheReloadedList() {
        // Each record carries coordinates, so whichever row is tapped has a destination for
        // navigation.
        for (int i = 0; i < 10; i++) {
            backend.put("/api/order/logistics/list.json", "{\"orderNo\":\"C810" + i + "\",\"status\":\"5\",\"userAddress\":\"城东路" + i
                    + "号\",\"userLongitude\":\"120.2\",\"userLatitude\":\"30.3\"}");
        }
        MainActivity main = logistics();
        Screens.tab(main, "中标");
        backend.settle();

        // A full first page makes the list read on a pull for more go below the shown rows.
        RecyclerView list = main.findViewById(R.id.rv_youcheng_logistics_cyhd);
        // Scrolling to the last of the ten rows comes first, so the pull for more starts from the
        // bottom of the first page.
        list.scrollToPosition(9);
        backend.settle();
        net.t1234.tbo2.Screens.pullUp(main.findViewById(R.id.ptr_frame_youcheng_logistics_cyhd), backend);
        // Position 15 exists only once the pull has appended rows beyond the first ten.
        list.scrollToPosition(15);
        backend.settle();
        // The navigation button of a row loaded by paging must still start the guide activity.
        list.findViewHolderForAdapterPosition(15).itemView.findViewById(R.id.ib_daohang1).performClick();
        backend.settle();
        assertEquals(BNDemoGuideActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDepartedWaybillIsListedOnce() {
        // Ten loaded waybills fill the first page, so any duplication after departure would push
        // the count past ten.
        for (int i = 0; i < 10; i++) {
            backend.put("/api/order/logistics/list.json", "{\"orderNo\":\"C830" + i + "\",\"status\":\"5\"}");
        }
        MainActivity main = logistics();
        Screens.tab(main, "中标");
        backend.settle();
        // Only the first row is departed; the rest stay as they were.
        Screens.row(main, "C8300").findViewById(R.id.bt_cyhd_fache).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        backend.settle();

        // The list read again after the departure takes the place of the rows shown.
        RecyclerView list = main.findViewById(R.id.rv_youcheng_logistics_cyhd);
        // Exactly ten means the reload replaced the rows instead of appending to them.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void aWaybillDepartedOnTheWonBidsScreenIsListedOnce() {
        for (int i = 0; i < 10; i++) {
            backend.put("/api/order/logistics/list.json", "{\"orderNo\":\"C840" + i + "\",\"status\":\"5\"}");
        }
        // Same check as the tab version, but from the won-bids screen reached through the menu,
        // whose one settle inside fromMenu loads the list.
        ZhongBiaoDingDanActivity won = fromMenu("中标订单", ZhongBiaoDingDanActivity.class);
        Screens.row(won, "C8400").findViewById(R.id.bt_cyhd_fache).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        backend.settle();

        RecyclerView list = won.findViewById(R.id.rv_youcheng_logistics_cyhd);
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void seeWaybillHistoryAndSummary() {
        // Status "4" is expected to show as 收讫 on the history row.
        backend.put("/api/order/history/logistics/list.json", "{\"orderNo\":\"C8002\",\"status\":\"4\",\"goodCode\":\"G41\",\"goodName\":\"柴油\","
                + "\"userCity\":\"杭州\",\"depotCity\":\"舟山\",\"createTime\":\"2024-05-01\",\"providerName\":\"舟山石化\","
                + "\"userName\":\"城东加油站\",\"quantity\":30,\"logisticsPrice\":1200}");
        backend.put("/api/order/summary/logistics.json", "{\"name\":\"柴油\",\"quantity\":90,\"amount\":3600}");
        MainActivity main = logistics();
        Screens.tab(main, "历史");
        backend.settle();
        View waybill = Screens.row(main, "C8002");
        assertTrue(Screens.shows(waybill, "收讫"));
        assertTrue(Screens.shows(waybill, "城东加油站"));

        Screens.tab(main, "汇总");
        backend.settle();
        // The summary row is found by its amount formatted with grouping and two decimals, 3600
        // giving 3,600.00, and quantity 90 likewise shows as 90.00.
        View summary = Screens.row(main, "3,600.00");
        assertTrue(Screens.shows(summary, "柴油"));
        assertTrue(Screens.shows(summary, "90.00"));
    }

    @Test
    public void offerDepartureOnlyForLoadedWaybills() {
        // Only the first waybill has status "5"; the eight after it have status "1", so only C8200
        // should offer departure.
        backend.put("/api/order/logistics/list.json", "{\"orderNo\":\"C8200\",\"status\":\"5\"}");
        for (int i = 1; i < 9; i++) {
            backend.put("/api/order/logistics/list.json", "{\"orderNo\":\"C820" + i + "\",\"status\":\"1\"}");
        }
        MainActivity main = logistics();
        Screens.tab(main, "中标");
        backend.settle();
        assertTrue(Screens.shows(Screens.row(main, "C8200"), "发车"));

        // Scrolling down, the rows below take the views of the rows scrolled away.
        RecyclerView list = main.findViewById(R.id.rv_youcheng_logistics_cyhd);
        // Twelve steps of 300 pixels scroll the list through all nine rows; after each step, no
        // visible row may show the 待装 label together with the departure button, which would mean a
        // recycled view kept the button.
        for (int step = 0; step < 12; step++) {
            list.scrollBy(0, 300);
            backend.settle();
            for (int i = 0; i < list.getChildCount(); i++) {
                assertFalse(Screens.shows(list.getChildAt(i), "待装") && Screens.shows(list.getChildAt(i), "发车"));
            }
        }
    }

    @Test
    public void manageTheFleet() {
        backend.put("/api/order/tender/vehicle/list.json", VEHICLE);
        // The employee with id 31 is what the driver picker lists, shown by its id.
        backend.put("/api/member/employee", "{\"id\":31,\"employeeName\":\"李师傅\",\"mobile\":\"13900000002\"}");
        CheduiGuanliActivity fleet = fromMenu("车队管理", CheduiGuanliActivity.class);
        View car = Screens.row(fleet, "浙A12345");
        assertTrue(Screens.shows(car, "张师傅"));
        assertTrue(Screens.shows(car, "良好"));

        fleet.findViewById(R.id.tv_cheduiguanli_addnewcar).performClick();
        ShadowActivity.IntentForResult open = shadowOf(fleet).getNextStartedActivityForResult();
        LogisticsAddNewCarActivity add = Robolectric.buildActivity(LogisticsAddNewCarActivity.class, open.intent).setup().get();
        backend.settle();
        ((EditText) add.findViewById(R.id.et_addnewcar_licence)).setText("浙A67890");
        // A licence alone must be refused with the driver-name prompt before any picker is used.
        add.findViewById(R.id.bt_addnewcar_add).performClick();
        backend.settle();
        assertTrue(Screens.toasted("请输入司机姓名"));
        add.findViewById(R.id.et_addnewcar_id).performClick();
        // The picker lists exactly one item, the seeded employee's id as text.
        assertEquals(Arrays.asList("31"), Screens.pickerItems());
        Screens.confirmPicker();
        backend.settle();
        // Both condition pickers are confirmed with their preset choices, which together make up
        // the saved condition.
        add.findViewById(R.id.ll_addnewcar_condition1).performClick();
        Screens.confirmPicker();
        backend.settle();
        add.findViewById(R.id.ll_addnewcar_condition2).performClick();
        Screens.confirmPicker();
        backend.settle();
        add.findViewById(R.id.bt_addnewcar_add).performClick();
        backend.settle();

        JsonObject saved = backend.records("/api/vehicle/save.json").get(0);
        assertEquals("浙A67890", saved.get("licence").getAsString());
        assertEquals(31, saved.get("employeeId").getAsInt());
        // The two condition choices are stored joined by a comma in one field.
        assertTrue(saved.get("condition").getAsString().contains(","));
        assertTrue(Screens.toasted("添加成功"));
    }

    @Test
    public void declareTheGoodsCarried() {
        // The seeded type's code "02" and name must be what the add request sends after the first
        // popup item is chosen.
        backend.put("/api/sys/good/type.json", "{\"name\":\"柴油\",\"value\":\"02\"}");
        ShizaiShangpinActivity goods = fromMenu("实载商品", ShizaiShangpinActivity.class);

        goods.findViewById(R.id.ll_shizaishangpin_choose).performClick();
        ListView types = shadowOf(goods.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop);
        // The popup list is taken from the application's latest popup window, since the choose
        // view opens a PopupWindow, not an activity.
        types.performItemClick(null, 0, 0);
        backend.settle();
        JsonObject added = backend.records("/api/good/logistics/add.json").get(0);
        assertEquals("02", added.get("code").getAsString());
        assertEquals("柴油", added.get("name").getAsString());
        assertTrue(Screens.toasted("添加成功"));
        // The declared goods are listed again at once.
        View carried = Screens.row(goods, "柴油");

        // Deleting the listed good must toast and leave no records under the list path.
        carried.findViewById(R.id.iv_shizaishangpin_delete).performClick();
        backend.settle();
        assertTrue(Screens.toasted("删除成功"));
        assertTrue(backend.records("/api/good/logistics/list.json").isEmpty());
    }

    /** A carrier (type 4) opens the screen from the 我的 menu entry naming it. */
    private <T extends android.app.Activity> T fromMenu(String name, Class<T> screen) {
        // Uses the gas-station Screens helpers to open the main activity as type 4 and get the
        // menu entry's intent, then builds that screen and settles its first loads, so callers can
        // read its rows at once.
        MainActivity main = net.t1234.tbo2.gasstation.Screens.openMain(backend, 4);
        T opened = Robolectric.buildActivity(screen,
                net.t1234.tbo2.gasstation.Screens.openMenuScreen(backend, main, name, screen)).setup().get();
        backend.settle();
        return opened;
    }
}
