/*
 * Drives the refinery (seller) side of the app through Robolectric, one job per test: pinning a
 * product, answering new orders and reservations, setting loaded tonnage, quoting prices, adding
 * products and depots, and viewing fans and history. Each test seeds canned JSON into the
 * BackendRule with put, opens a screen through refinery() or sellOil(), clicks views, then calls
 * settle before it reads toasts, rows or the requests the app sent through records. Screens
 * launched for a result are built by hand from the started intent, and their results are handed
 * back with receiveResult, because Robolectric does not connect separately built activities. The
 * two opening helpers differ: refinery() reaches the 我的 menu screens, while sellOil() also clicks
 * the maiyou view to reach the tabbed order and price lists.
 */
package net.t1234.tbo2.oilcity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.t1234.tbo2.AreaLists;
import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.FahuoDizhiActivity;
import net.t1234.tbo2.activity.FensituanActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.RefineryAddNewAddress;
import net.t1234.tbo2.activity.PriorityRankActivity;
import net.t1234.tbo2.activity.TianjiaShangpinActivity;
import net.t1234.tbo2.activity.TianjiaShangpinQuality;
import net.t1234.tbo2.activity.TouMingFansActivity;
import net.t1234.tbo2.oilcity.YouChengRefinery.activity.MrbjBaojiaActivity;
import net.t1234.tbo2.oilcity.YouChengRefinery.activity.MrbjZhiliangActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The refinery's (seller's) jobs, each from the screen the app opens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RefinerySellingJobsTest {
    /**
     * JUnit makes a new test-class instance for each test method, so every test starts with its
     * own BackendRule and sees no responses or records left over from another test.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void payToPinAProductToTheTop() {
        // Only the main screen is needed here, because the pin screen is opened from the 我的 menu
        // and not from the selling tabs.
        MainActivity main = refinery();
        // Reads the signed-in user's id from the "user" preferences, falling back to 0 if it is
        // missing. The product below carries it as providerId, so that product belongs to this
        // seller.
        int sellerId = main.getSharedPreferences("user", Context.MODE_PRIVATE).getInt("user_id", 0);
        backend.put("/api/good/provider/list.json", "{\"id\":41,\"providerId\":" + sellerId
                + ",\"code\":\"G41\",\"name\":\"柴油\",\"spec\":\"0#\",\"model\":\"国VI\",\"depot\":\"舟山库\",\"price\":6800,\"top\":0}");
        // The charge of 300 set here must appear word for word in the confirmation dialog checked
        // below, as 置顶费用为300元/月.
        backend.put("/api/adminconfig/topprioritycharge.json", "{\"confvalue\":\"300\"}");

        PriorityRankActivity screen = fromMenu(main, "优先排名", PriorityRankActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_rank_list);
        // The row title joins code, name, spec and model. G41, 柴油, 0# and 国VI give "G41
        // 柴油0#国VI", with three spaces after the code.
        assertTrue(Screens.texts(list).contains("G41   柴油0#国VI"));
        // An integer price of 6800 in the JSON is shown with one decimal place, as 6800.0元/吨,
        // after the depot name in brackets.
        assertTrue(Screens.texts(list).contains("【舟山库】含税价：6800.0元/吨"));

        // Clicks the pin button on the only row. It should open a tip dialog and not pin the
        // product straight away.
        list.getChildAt(0).findViewById(R.id.bt_rank_yes).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) tip.findViewById(R.id.tv_dialog_message)).getText().toString().contains("置顶费用为300元/月"));
        // Only confirming the dialog creates the pin order, so the records are read after this
        // click and the settle that follows it.
        tip.findViewById(R.id.dialog_sure).performClick();
        backend.settle();

        // One request must reach the create path, and the goodsId it carries is the product id 41
        // seeded above.
        List<JsonObject> orders = backend.records("/api/toporder/create");
        assertEquals(1, orders.size());
        assertEquals(41, orders.get(0).get("goodsId").getAsInt());
        // Not paid on the spot: the order goes to WeChat payment, which stays unpaid here.
        assertEquals(1, backend.records("/api/payment/create.json").size());
    }

    @Test
    public void seeThePledgedFans() {
        // The fans list needs no selling tab, only the menu entry, so the plain refinery main
        // screen is enough.
        MainActivity main = refinery();
        backend.put("/api/user/provider/fans/list.json",
                "{\"mobile\":\"13700000001\",\"fansName\":\"城东加油站\",\"expireDate\":\"2025-12-31\"}");

        TouMingFansActivity screen = fromMenu(main, "投名状粉丝", TouMingFansActivity.class);

        // Collects every text on the screen, so the title and each field of the single fan record
        // can be checked by value.
        List<String> shown = Screens.texts(screen);
        assertTrue(shown.contains("投名状粉丝"));
        assertTrue(shown.contains("城东加油站"));
        assertTrue(shown.contains("13700000001"));
        assertTrue(shown.contains("2025-12-31"));
    }

    /**
     * Signs in as user type 3, builds and sets up the main screen, then clicks maiyou to reach the
     * selling tabs. Each settle lets the responses that step triggered arrive before the next
     * step.
     */
    private MainActivity sellOil() {
        backend.signIn("13800000003", "pw3", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        backend.settle();
        main.findViewById(R.id.maiyou).performClick();
        backend.settle();
        return main;
    }

    @Test
    public void handleNewOrdersAndBulkReservations() {
        // New order C4001 has status "0", which the row shows as 核款 with an 接单 action. Quantity 30
        // at price 6800 makes the 204,000.00元 total asserted below.
        backend.put("/api/order/provider/list.json", "{\"orderNo\":\"C4001\",\"status\":\"0\",\"userName\":\"城东加油站\",\"goodCode\":\"G41\","
                + "\"goodName\":\"柴油\",\"spec\":\"0#\",\"model\":\"国VI\",\"quantity\":30,\"price\":6800,\"userCity\":\"杭州\","
                + "\"depotCity\":\"舟山\",\"distributionStatus\":1,\"createTime\":\"2024-05-01 10:00:00\"}");
        // Reservation R5001 has status "1" and reserveId 12. Accepting it must send that id back
        // with the new status.
        backend.put("/api/reserve/provider/list.json", "{\"reserveId\":12,\"orderNo\":\"R5001\",\"status\":\"1\",\"userName\":\"城东加油站\","
                + "\"providerName\":\"舟山石化\",\"goodCode\":\"G41\",\"goodName\":\"柴油\",\"spec\":\"0#\",\"model\":\"国VI\",\"quantity\":100,"
                + "\"price\":6500,\"userCity\":\"杭州\",\"createTime\":\"2024-05-01 10:00:00\"}");
        MainActivity main = sellOil();
        // The seeded lists are put before sellOil runs, so they are already in place when the 新单
        // tab first loads.
        Screens.tab(main, "新单");
        backend.settle();

        View order = Screens.row(main, "C4001");
        assertTrue(Screens.shows(order, "核款"));
        assertTrue(Screens.shows(order, "204,000.00元"));
        // Accepting a new order first opens a confirmation promising supply to the buyer within 3
        // days. Nothing is sent until dialog_sure is clicked.
        order.findViewById(R.id.bt_refinery_xdsl_jiedan).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        assertTrue(Screens.shows(sure.getWindow().getDecorView(), "3日内向买家供货"));
        sure.findViewById(R.id.dialog_sure).performClick();
        backend.settle();
        assertTrue(Screens.toasted("接单成功"));

        // tv_suojia switches the same list from new orders to reservations, and reservation rows
        // are labelled 锁价单号: followed by the number.
        main.findViewById(R.id.tv_suojia).performClick();
        backend.settle();
        View reserve = Screens.row(main, "锁价单号:R5001");
        assertTrue(Screens.shows(reserve, "核款"));
        assertTrue(Screens.shows(reserve, "接单"));
        // On a reservation the same accept button has no confirmation dialog. A single click sends
        // the update, which is read straight after the settle.
        reserve.findViewById(R.id.bt_refinery_xdsl_jiedan).performClick();
        backend.settle();
        // Reads the first request recorded under the reservation path and expects reserveId 12
        // with status 4.
        JsonObject update = backend.records("/api/reserve/provider/list.json").get(0);
        assertEquals(12, update.get("reserveId").getAsInt());
        assertEquals(4, update.get("status").getAsInt());
    }

    /** Ten new orders and ten reservations: each tab shows each of them once, however often it is opened. */
    @Test
    public void tenNewOrdersAndTenReservationsShowOnceEach() {
        // Seeds ten new orders, C4011 to C4020, and ten reservations, R5011 to R5020 with
        // reserveId 21 to 30. Each put adds one more record to its path.
        for (int i = 1; i <= 10; i++) {
            backend.put("/api/order/provider/list.json", "{\"orderNo\":\"C40" + (10 + i) + "\",\"status\":\"0\",\"userName\":\"城东加油站\","
                    + "\"goodName\":\"柴油\",\"quantity\":30,\"price\":6800,\"createTime\":\"2024-05-01 10:00:00\"}");
            backend.put("/api/reserve/provider/list.json", "{\"reserveId\":" + (20 + i) + ",\"orderNo\":\"R50" + (10 + i) + "\",\"status\":\"1\","
                    + "\"userName\":\"城东加油站\",\"goodName\":\"柴油\",\"quantity\":100,\"price\":6500,\"createTime\":\"2024-05-01 10:00:00\"}");
        }
        MainActivity main = sellOil();
        Screens.tab(main, "新单");
        backend.settle();
        RecyclerView list = main.findViewById(R.id.rv_youcheng_refinery_xdsl);
        // Ten items after the first load means each order appears once.
        assertEquals(10, list.getAdapter().getItemCount());

        main.findViewById(R.id.tv_suojia).performClick();
        backend.settle();
        assertTrue(Screens.shows(list, "锁价单号:R5011"));
        // After switching to 锁价, the adapter still holds 10 items. If reservations were appended
        // to the orders it would hold 20.
        assertEquals(10, list.getAdapter().getItemCount());

        // Clicking tv_dunjiao goes back to the orders, and the count must again be exactly 10 with
        // C4011 present, so reopening a tab replaces its rows and never duplicates them.
        main.findViewById(R.id.tv_dunjiao).performClick();
        backend.settle();
        assertTrue(Screens.shows(list, "C4011"));
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /** A loaded tonnage mistyped as a lone "." is asked for again; 30 then goes out. */
    @Test
    public void setTheLoadedTonnageAfterAMistypedEntry() {
        // Status "1" marks an accepted order awaiting loading. The row shows 待装 and offers the
        // shizhuang button that opens the tonnage dialog.
        backend.put("/api/order/provider/list.json", "{\"orderNo\":\"C4001\",\"status\":\"1\",\"userName\":\"城东加油站\",\"goodName\":\"柴油\","
                + "\"spec\":\"0#\",\"model\":\"国VI\",\"quantity\":30,\"price\":6800,\"createTime\":\"2024-05-01 10:00:00\"}");
        MainActivity main = sellOil();
        Screens.tab(main, "新单");
        backend.settle();
        View order = Screens.row(main, "C4001");
        assertTrue(Screens.shows(order, "待装"));
        order.findViewById(R.id.bt_refinery_xdsl_shizhuang).performClick();
        Dialog ton = ShadowDialog.getLatestDialog();
        ((EditText) ton.findViewById(R.id.et_dialog_ton)).setText(".");
        // A lone "." is not a usable number. The app must toast 请设置实际灌装吨数 and keep the same dialog
        // open, so the seller can correct the entry without starting over.
        ton.findViewById(R.id.dialog_sure).performClick();
        assertTrue(Screens.toasted("请设置实际灌装吨数"));
        assertTrue(ton.isShowing());

        ((EditText) ton.findViewById(R.id.et_dialog_ton)).setText("30");
        ((EditText) ton.findViewById(R.id.et_dialog_number)).setText("浙A12345");
        // The second attempt gives both the tonnage 30 and a vehicle number, and the request read
        // next must carry them as realQuantity and carSealNo.
        ton.findViewById(R.id.dialog_sure).performClick();
        backend.settle();
        JsonObject loaded = backend.records("/api/order/provider/list.json").get(0);
        assertEquals(30, loaded.get("realQuantity").getAsDouble(), 0);
        assertEquals("浙A12345", loaded.get("carSealNo").getAsString());
        assertTrue(Screens.toasted("设置实装吨数成功"));
    }

    /** Refusing a reservation in the 锁价 tab reloads the reservations, not the new orders. */
    @Test
    public void refuseAReservationAndStayOnTheReservations() {
        backend.put("/api/order/provider/list.json", "{\"orderNo\":\"C4001\",\"status\":\"0\",\"userName\":\"城东加油站\",\"goodName\":\"柴油\","
                + "\"quantity\":30,\"price\":6800,\"createTime\":\"2024-05-01 10:00:00\"}");
        backend.put("/api/reserve/provider/list.json", "{\"reserveId\":12,\"orderNo\":\"R5001\",\"status\":\"1\",\"userName\":\"城东加油站\","
                + "\"goodName\":\"柴油\",\"quantity\":100,\"price\":6500,\"createTime\":\"2024-05-01 10:00:00\"}");
        MainActivity main = sellOil();
        Screens.tab(main, "新单");
        backend.settle();
        // Both tabs are opened in turn, so this test can show that the reload after refusing
        // follows the tab in use and not the first one opened.
        main.findViewById(R.id.tv_suojia).performClick();
        backend.settle();
        // The refuse button on the reservation row sends that row's orderNo, R5001, to the reject
        // path.
        Screens.row(main, "锁价单号:R5001").findViewById(R.id.bt_refinery_xdsl_jujie).performClick();
        backend.settle();
        assertTrue(Screens.toasted("订单已被拒绝"));
        assertEquals("R5001", backend.records("/api/order/reject.json").get(0).get("orderNo").getAsString());
        assertTrue(Screens.shows(main, "锁价单号:R5001"));
        // Row lookup gives null when no row shows the text. C4001 missing proves the list was
        // reloaded with reservations and not with new orders.
        assertEquals(null, Screens.row(main, "C4001"));
    }

    /** An accepted and paid (收讫) order can still be charged back from its row. */
    @Test
    public void chargeBackAnAcceptedOrder() {
        // Status "4" is shown as 收讫 on the row, and a 退单 button stays available on it.
        backend.put("/api/order/provider/list.json", "{\"orderNo\":\"C4001\",\"status\":\"4\",\"userName\":\"城东加油站\",\"goodName\":\"柴油\","
                + "\"quantity\":30,\"price\":6800,\"createTime\":\"2024-05-01 10:00:00\"}");
        MainActivity main = sellOil();
        Screens.tab(main, "新单");
        backend.settle();
        View order = Screens.row(main, "C4001");
        assertTrue(Screens.shows(order, "收讫"));
        assertTrue(Screens.shows(order, "退单"));
        order.findViewById(R.id.bt_refinery_xdsl_tuidan).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        assertTrue(Screens.shows(sure.getWindow().getDecorView(), "您确定狠心退单吗"));
        // Confirming the chargeback makes a second dialog appear, so the latest dialog taken after
        // settle must be a new one that is showing.
        sure.findViewById(R.id.dialog_sure).performClick();
        backend.settle();
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done != sure && done.isShowing());
        // The result dialog's tv_show text is expected to be empty. The trailing remark names the
        // failure text that must not appear.
        assertEquals("", ((TextView) done.findViewById(R.id.tv_show)).getText().toString()); // not 订单退单失败
    }

    @Test
    public void publishDailyPricesAndQualityNotes() {
        // invoiceStatus 0 with priceNoInvoice 0 stands for a product sold only with an invoice, so
        // the quote form demands a tax-inclusive price. The quality text is checked both on the
        // row and later in the quality form.
        backend.put("/api/good/provider/list.json", "{\"id\":41,\"code\":\"G41\",\"name\":\"柴油\",\"spec\":\"0#\",\"model\":\"国VI\","
                + "\"quality\":\"硫含量≤10mg/kg\",\"depot\":\"舟山库\",\"price\":6800,\"priceNoInvoice\":0,\"fansDiscount\":50,"
                + "\"distributionStatus\":1,\"invoiceStatus\":0}");
        MainActivity main = sellOil();
        Screens.tab(main, "报价");
        backend.settle();

        View product = Screens.row(main, "G41");
        assertTrue(Screens.shows(product, "舟山库"));
        assertTrue(Screens.shows(product, "硫含量≤10mg/kg"));
        // The quote screen is started for a result. It is built from the intent the main screen
        // recorded, so the form opens with this product's data.
        product.findViewById(R.id.bt_refinery_mrbj_baojia).performClick();
        MrbjBaojiaActivity price = Robolectric.buildActivity(MrbjBaojiaActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        backend.settle();
        ((EditText) price.findViewById(R.id.et_mrbj_baojia_hanshui)).setText("");
        // Submitting with an empty tax-inclusive price must toast 如有票，必须设置含税价格 and send nothing.
        // The later request is read at index 0 and carries 6900.
        price.findViewById(R.id.tv_mrbj_baojia_sure).performClick();
        backend.settle();
        assertTrue(Screens.toasted("如有票，必须设置含税价格"));
        ((EditText) price.findViewById(R.id.et_mrbj_baojia_hanshui)).setText("6900");
        price.findViewById(R.id.tv_mrbj_baojia_sure).performClick();
        backend.settle();
        assertEquals(6900, backend.records("/api/good/provider/list.json").get(0).get("price").getAsDouble(), 0);

        product = Screens.row(main, "G41"); // the list reloaded after the new price
        // The quality screen is started without a result, so getNextStartedActivity is used here,
        // not getNextStartedActivityForResult.
        product.findViewById(R.id.bt_refinery_mrbj_zhiliang).performClick();
        MrbjZhiliangActivity quality = Robolectric.buildActivity(MrbjZhiliangActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        EditText note = quality.findViewById(R.id.et_mrbj_zhiliang_desc);
        // The quality form is prefilled with the product's current quality note. Clearing it and
        // confirming must be refused with 请填写内容.
        assertEquals("硫含量≤10mg/kg", note.getText().toString());
        note.setText("");
        quality.findViewById(R.id.bt_mrbj_zhiliang_confirm).performClick();
        backend.settle();
        assertTrue(Screens.toasted("请填写内容"));
    }

    /** A dual-invoice (双可) product priced 6800.05 is quoted again as it stands: that price goes out, plain. */
    @Test
    public void requoteADualInvoiceProductAtItsCentPrice() {
        // invoiceStatus 2 is the dual-invoice case, with both a tax-inclusive price of 6800.05 and
        // a no-invoice price of 6500 set.
        backend.put("/api/good/provider/list.json", "{\"id\":41,\"code\":\"G41\",\"name\":\"柴油\",\"spec\":\"0#\",\"model\":\"国VI\","
                + "\"depot\":\"舟山库\",\"price\":6800.05,\"priceNoInvoice\":6500,\"fansDiscount\":50,\"distributionStatus\":1,\"invoiceStatus\":2}");
        MainActivity main = sellOil();
        Screens.tab(main, "报价");
        backend.settle();
        Screens.row(main, "G41").findViewById(R.id.bt_refinery_mrbj_baojia).performClick();
        MrbjBaojiaActivity price = Robolectric.buildActivity(MrbjBaojiaActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        // In the dual-invoice case the section for the no-invoice price is visible.
        assertEquals(View.VISIBLE, price.findViewById(R.id.ll_noinvoiceStatus).getVisibility());
        // Submits the form unchanged, so the prefilled prices go out as loaded.
        price.findViewById(R.id.tv_mrbj_baojia_sure).performClick();
        backend.settle();
        // Compared as a string, so the price must go out exactly as 6800.05, with no rounding,
        // padding or exponent form.
        assertEquals("6800.05", backend.records("/api/good/provider/list.json").get(0).get("price").getAsString());
    }

    @Test
    public void listANewProduct() {
        MainActivity main = refinery();
        // Seeds the provider info with this seller's own id from the preferences, matching the
        // user that refinery() signed in.
        backend.put("/api/user/provider/info.json", "{\"providerId\":" + main.getSharedPreferences("user", Context.MODE_PRIVATE).getInt("user_id", 0) + ",\"faction\":\"A\"}");
        backend.put("/api/sys/good/type.json", "{\"name\":\"柴油\",\"value\":\"02\"}");
        backend.put("/api/sys/good/def.json", "{\"id\":7,\"value\":\"02\",\"spec\":\"0#\",\"model\":\"国VI\"}");
        backend.put("/api/provider/depot/list.json", "{\"id\":3,\"name\":\"舟山库\",\"provinceName\":\"浙江省\",\"cityName\":\"舟山市\",\"areaName\":\"定海区\",\"address\":\"港区路8号\"}");
        // The three canned records feed the form's choices: one product type, one spec definition
        // with id 7, and one depot with id 3. The assertions at the end expect exactly these ids.
        TianjiaShangpinActivity form = fromMenu(main, "添加商品", TianjiaShangpinActivity.class);

        form.findViewById(R.id.ll_tianjiashangpin_name).performClick();
        // Picks position 0 in the type popup, which is the only type seeded. The spec click that
        // follows then needs a settle for its choices to load before the next pick.
        pickFromPopup(form, 0);
        form.findViewById(R.id.ll_tianjiashangpin_spec).performClick();
        backend.settle();
        pickFromPopup(form, 0);
        form.findViewById(R.id.ll_tianjiashangpin_quality).performClick();
        // The quality screen is started for a result, and its intent is kept so that receiveResult
        // can hand the confirmed text back to the add form.
        ShadowActivity.IntentForResult open = shadowOf(form).getNextStartedActivityForResult();
        TianjiaShangpinQuality qualityForm = Robolectric.buildActivity(TianjiaShangpinQuality.class, open.intent).setup().get();
        String quality = ((EditText) qualityForm.findViewById(R.id.et_mrbj_zhiliang_desc)).getText().toString();
        // The quality form opens prefilled, and the note must start with 船用/大泵/电喷车用. The full text
        // is kept so the added product can be checked against it.
        assertTrue(quality.startsWith("船用/大泵/电喷车用"));
        qualityForm.findViewById(R.id.bt_mrbj_zhiliang_confirm).performClick();
        // Passes the quality screen's result code and intent back to the form by hand, as if the
        // quality screen had returned to it.
        shadowOf(form).receiveResult(open.intent, shadowOf(qualityForm).getResultCode(), shadowOf(qualityForm).getResultIntent());
        backend.settle();
        form.findViewById(R.id.ll_tianjiashangpin_distributionStatus).performClick();
        pickFromPopup(form, 0);
        form.findViewById(R.id.ll_tianjiashangpin_depotId).performClick();
        // Confirms the depot picker with whatever it selects. The expected depotId 3 matches the
        // single seeded depot.
        Screens.confirmPicker();
        backend.settle();
        ((EditText) form.findViewById(R.id.et_tianjiashangpin_fansDiscount)).setText("200");
        form.findViewById(R.id.bt_tianjiashangpin_confirm).performClick();
        backend.settle();
        assertTrue(Screens.toasted("粉丝优惠额必须大于5小于100"));
        ((EditText) form.findViewById(R.id.et_tianjiashangpin_fansDiscount)).setText("50");
        ((EditText) form.findViewById(R.id.et_tianjiashangpin_price)).setText("6900");
        form.findViewById(R.id.bt_tianjiashangpin_confirm).performClick();
        backend.settle();

        // The add request sends price and fansDiscount as the strings typed, "6900" and "50",
        // while defId and depotId are numbers.
        JsonObject added = backend.records("/api/good/provider/add.json").get(0);
        assertEquals(7, added.get("defId").getAsInt());
        assertEquals(quality, added.get("quality").getAsString());
        assertEquals("6900", added.get("price").getAsString());
        assertEquals("50", added.get("fansDiscount").getAsString());
        assertEquals(3, added.get("depotId").getAsInt());
        assertTrue(Screens.toasted("添加商品成功"));
    }

    private void pickFromPopup(android.app.Activity screen, int position) {
        // Takes the application's most recent popup window and finds its lv_pop list. This assumes
        // the click just before it opened that popup.
        ListView list = shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop);
        // Clicks the item with no view and an id equal to its position, then settles so any
        // request the choice sets off is complete.
        list.performItemClick(null, position, position);
        backend.settle();
    }

    @Test
    public void manageDepots() {
        MainActivity main = refinery();
        // Seeds the application with AreaLists data before the depot screens open, since the
        // location picker used below needs it.
        AreaLists.store(RuntimeEnvironment.getApplication());
        backend.put("/api/provider/depot/list.json", "{\"id\":3,\"name\":\"舟山库\",\"provinceName\":\"浙江省\",\"cityName\":\"舟山市\",\"areaName\":\"华东\",\"address\":\"港区路8号\"}");
        FahuoDizhiActivity depots = fromMenu(main, "发货地址", FahuoDizhiActivity.class);
        // The listed depot row is found by name and must show its street address.
        assertTrue(Screens.shows(Screens.row(depots, "舟山库"), "港区路8号"));

        depots.findViewById(R.id.tv_fahuodizhi_add).performClick();
        ShadowActivity.IntentForResult open = shadowOf(depots).getNextStartedActivityForResult();
        RefineryAddNewAddress add = Robolectric.buildActivity(RefineryAddNewAddress.class, open.intent).setup().get();
        ((EditText) add.findViewById(R.id.et_RefineryAddNewAddress_name)).setText("南京库");
        // Saving with a name but no location must toast 请选择仓库位置 and not close the form.
        add.findViewById(R.id.bt_refineryaddnewaddress_confirm).performClick();
        backend.settle();
        assertTrue(Screens.toasted("请选择仓库位置"));
        add.findViewById(R.id.ll_refineryaddnewaddress_chooseaddress).performClick();
        // Whatever confirmPicker selects must make the new depot carry areaId 1, provinceCode 32
        // and cityCode 3201, as the assertions below expect.
        Screens.confirmPicker();
        backend.settle();
        ((TextView) add.findViewById(R.id.tv_RefineryAddNewAddress_address)).setText("江北大道1号");
        add.findViewById(R.id.bt_refineryaddnewaddress_confirm).performClick();
        backend.settle();

        List<JsonObject> all = backend.records("/api/provider/depot/add.json");
        // Two requests are expected under the add path. The new depot is taken as the second one,
        // index 1.
        assertEquals(2, all.size());
        JsonObject depot = all.get(1);
        assertEquals("南京库", depot.get("name").getAsString());
        assertEquals(1, depot.get("areaId").getAsInt());
        assertEquals(32, depot.get("provinceCode").getAsInt());
        assertEquals(3201, depot.get("cityCode").getAsInt());
        assertEquals("江北大道1号", depot.get("address").getAsString());
        assertTrue(Screens.toasted("添加成功"));
    }

    /** A depot edited without touching the location picker keeps its area. */
    @Test
    public void editADepotKeepsItsArea() {
        MainActivity main = refinery();
        AreaLists.store(RuntimeEnvironment.getApplication());
        // The listed depot already has areaId 1. The edit below never opens the picker, so that id
        // must be sent back as it was.
        backend.put("/api/provider/depot/list.json", "{\"id\":3,\"name\":\"南京库\",\"areaId\":1,\"areaName\":\"华东\",\"provinceName\":\"江苏省\","
                + "\"cityName\":\"南京市\",\"address\":\"江北大道1号\"}");
        FahuoDizhiActivity depots = fromMenu(main, "发货地址", FahuoDizhiActivity.class);
        // The update icon opens the same form used for adding, prefilled from the chosen row.
        Screens.row(depots, "南京库").findViewById(R.id.iv_fahuodizhi_update).performClick();
        RefineryAddNewAddress edit = Robolectric.buildActivity(RefineryAddNewAddress.class,
                shadowOf(depots).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) edit.findViewById(R.id.et_RefineryAddNewAddress_name)).setText("南京二库");
        // Saves with only the name changed. The update request must still carry areaId 1.
        edit.findViewById(R.id.bt_refineryaddnewaddress_confirm).performClick();
        backend.settle();

        JsonObject depot = backend.records("/api/provider/depot/update.json").get(0);
        assertEquals("南京二库", depot.get("name").getAsString());
        assertEquals(1, depot.get("areaId").getAsInt());
    }

    /** Leaving the new-depot form with back returns to the depot list. */
    @Test
    public void backFromTheNewDepotFormKeepsTheList() {
        MainActivity main = refinery();
        backend.put("/api/provider/depot/list.json", "{id:3,name:'舟山库',address:'港区路8号'}");
        FahuoDizhiActivity depots = fromMenu(main, "发货地址", FahuoDizhiActivity.class);
        depots.findViewById(R.id.tv_fahuodizhi_add).performClick();
        ShadowActivity.IntentForResult open = shadowOf(depots).getNextStartedActivityForResult();
        RefineryAddNewAddress add = Robolectric.buildActivity(RefineryAddNewAddress.class, open.intent).setup().get();
        // Leaves the form with back, then passes its result to the depot list by hand, as the real
        // return would.
        add.onBackPressed();
        shadowOf(depots).receiveResult(open.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        backend.settle();
        // The list must still show the depot and its address after the return, so coming back
        // without a new depot does not empty it.
        assertTrue(Screens.shows(Screens.row(depots, "舟山库"), "港区路8号"));
    }

    @Test
    public void seeTheFanClub() {
        MainActivity main = refinery();
        // Besides the fan name, the fan club rows show the salesman and the expiry; those two are
        // checked on the row found by the fan's name.
        backend.put("/api/user/provider/fans/list.json",
                "{\"fansName\":\"城东加油站\",\"mobile\":\"13700000001\",\"salesmanName\":\"王业务\",\"expireDate\":\"2025-12-31\"}");
        FensituanActivity screen = fromMenu(main, "粉丝团", FensituanActivity.class);
        View fan = Screens.row(screen, "城东加油站");
        assertTrue(Screens.shows(fan, "王业务"));
        assertTrue(Screens.shows(fan, "2025-12-31"));
    }

    @Test
    public void seeOrderHistoryAndTheSalesSummary() {
        // A history order with status "4" must show 收讫, as it does in the new-order list.
        backend.put("/api/order/history/provider/list.json", "{\"orderNo\":\"C6001\",\"status\":\"4\",\"userName\":\"城东加油站\","
                + "\"providerName\":\"舟山石化\",\"goodCode\":\"G41\",\"goodName\":\"柴油\",\"spec\":\"0#\",\"model\":\"国VI\",\"quantity\":30,"
                + "\"realQuantity\":30,\"price\":6800,\"userCity\":\"杭州\",\"depotCity\":\"舟山\",\"logisticsId\":0,\"distributionStatus\":0}");
        // The summary row expected shows 816,000.00, which is 680000 plus 136000, and 120.00,
        // which is 100 plus 20, beside the product name.
        backend.put("/api/order/summary/provider.json", "{\"name\":\"柴油\",\"quantity\":100,\"quantityInvoice\":20,\"amount\":680000,\"amountInvoice\":136000}");
        MainActivity main = sellOil();
        Screens.tab(main, "历史");
        backend.settle();
        assertTrue(Screens.shows(Screens.row(main, "C6001"), "收讫"));

        Screens.tab(main, "汇总");
        backend.settle();
        View summary = Screens.row(main, "816,000.00");
        assertTrue(Screens.shows(summary, "柴油"));
        assertTrue(Screens.shows(summary, "120.00"));
    }

    /** 发票信息 on a history order shows the buyer's invoice details that the order carries. */
    @Test
    public void seeAHistoryOrdersInvoiceDetails() {
        // info1 to info3 carry the buyer's invoice details. The history row's 发票信息 button must
        // show all three in a dialog.
        backend.put("/api/order/history/provider/list.json", "{\"orderNo\":\"C6001\",\"status\":\"4\",\"userName\":\"城东加油站\","
                + "\"goodCode\":\"G41\",\"goodName\":\"柴油\",\"spec\":\"0#\",\"model\":\"国VI\",\"quantity\":30,\"realQuantity\":30,"
                + "\"price\":6800,\"info1\":\"杭州城东能源有限公司\",\"info2\":\"91330100MA2B000001\",\"info3\":\"杭州市上城区东路1号\"}");
        MainActivity main = sellOil();
        Screens.tab(main, "历史");
        backend.settle();

        Screens.row(main, "C6001").findViewById(R.id.tv_refinery_lsdd_fapiaoxinxi).performClick();
        // The check reads the whole window of the latest dialog, so the values may sit in any of
        // its text views.
        View info = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.shows(info, "杭州城东能源有限公司"));
        assertTrue(Screens.shows(info, "91330100MA2B000001"));
        assertTrue(Screens.shows(info, "杭州市上城区东路1号"));
    }

    /** A refinery's (type 3) main screen. */
    private MainActivity refinery() {
        // Uses the gas-station test helper to sign in as user type 3, the refinery, and return its
        // main screen without opening the selling tabs.
        return net.t1234.tbo2.gasstation.Screens.openMain(backend, 3);
    }

    /** The screen the refinery opens from the 我的 menu entry naming it. */
    private <T extends android.app.Activity> T fromMenu(MainActivity main, String name, Class<T> screen) {
        // The helper returns the intent for the named menu entry, and the screen is built and set
        // up from it. The settle afterwards lets the screen's first load finish before the caller
        // checks it.
        T opened = Robolectric.buildActivity(screen,
                net.t1234.tbo2.gasstation.Screens.openMenuScreen(backend, main, name, screen)).setup().get();
        backend.settle();
        return opened;
    }
}
