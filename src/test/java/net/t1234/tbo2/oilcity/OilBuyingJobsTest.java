/*
 * Signs in as account kind 2 and works the 油城 screens tab by tab, reading each screen's views
 * after the seeded records load. getYouCheng().tl holds the tabs the tests use: 0 offers, 1
 * watchlist, 2 汇款 (unpaid cash orders and lock-price reserves), 3 orders under way, 4 past orders
 * and 5 the purchase summary. Screens started for a result are built from the recorded intent, and
 * their result is fed back to main where the tab change matters. Records read back from the
 * backend prove what each action sent, and helper methods handle sign-in and popup list picks.
 */
package net.t1234.tbo2.oilcity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.AllProviderCommentList;
import net.t1234.tbo2.activity.FapiaoxinxiActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.ShouhuoDizhiActivity;
import net.t1234.tbo2.activity.WeituoCaigouActivity;
import net.t1234.tbo2.oilcity.YouChengRefinery.activity.RefineryDetailActivity;
import net.t1234.tbo2.oilcity.activity.DijiaotoumingzhuangActivity;
import net.t1234.tbo2.oilcity.activity.GasStationOrderTenderSelectNewActivity;
import net.t1234.tbo2.oilcity.activity.GoodsBuyConfirmActivity;
import net.t1234.tbo2.oilcity.activity.SuoJiaConfirmActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.time.Duration;
import java.util.List;

/**
 * The buyer's oil-city jobs, from the 进油 tab of a gas station, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OilBuyingJobsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Every 油城 test except the two 委托采购 ones starts here: sign in as kind 2, build MainActivity,
     * and open the youcheng tab. The settle after each step lets loads finish before the caller
     * reads any view.
     */
    private MainActivity oilCity() {
        backend.signIn("13800000002", "pw2", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        backend.settle();
        main.findViewById(R.id.youcheng).performClick();
        backend.settle();
        return main;
    }

    /**
     * The offer record priced 6800 per ton, with optional 0 so its row offers 加入自选.
     * takeAnOfferOffTheWatchlist flips optional to 1 to get the 剔除自选 button instead.
     */
    private static final String OFFER = "{\"id\":41,\"providerId\":9,\"providerName\":\"舟山石化\",\"providerPic\":\"\",\"code\":\"G41\","
            + "\"name\":\"柴油\",\"spec\":\"0#\",\"model\":\"国VI\",\"quality\":\"硫含量≤10mg/kg\",\"cityName\":\"舟山\",\"price\":6800,"
            + "\"priceNoInvoice\":0,\"fansNum\":12,\"top\":1,\"optional\":0,\"distributionStatus\":1}";

    @Test
    public void browseOffersAndKeepAWatchlist() {
        backend.put("/api/good/list.json", OFFER);
        MainActivity main = oilCity();

        View offer = Screens.row(main, "舟山石化");
        // The price 6800 shows as "含税价6,800元/吨", with a thousands comma.
        assertTrue(Screens.shows(offer, "含税价6,800元/吨"));
        assertTrue(Screens.shows(offer, "硫含量≤10mg/kg"));
        // Adding to the watchlist sends the offer's code G41 and moves the tabs to 1, the
        // watchlist.
        offer.findViewById(R.id.bt_cgyx_jiaruzixuan).performClick();
        backend.settle();

        List<JsonObject> added = backend.records("/api/good/optional/add.json");
        assertEquals(1, added.size());
        assertEquals("G41", added.get(0).get("code").getAsString());
        assertTrue(Screens.toasted("加入自选成功"));
        assertEquals(1, main.getYouCheng().tl.getSelectedTabPosition());
    }

    @Test
    public void takeAnOfferOffTheWatchlist() {
        backend.put("/api/good/list.json", OFFER.replace("\"optional\":0", "\"optional\":1"));
        backend.put("/api/good/optional/list.json", WATCHED);
        // The watchlist is seeded with G41 and a G42 copy. Removing G41 from its offer row must
        // leave only G42.
        backend.put("/api/good/optional/list.json", WATCHED.replace("\"id\":41", "\"id\":42").replace("G41", "G42"));
        MainActivity main = oilCity();

        Screens.row(main, "舟山石化").findViewById(R.id.bt_cgyx_tichuzixuan).performClick();
        backend.settle();

        assertTrue(Screens.toasted("剔除自选成功"));
        List<JsonObject> watched = backend.records("/api/good/optional/list.json");
        assertEquals(1, watched.size());
        assertEquals("G42", watched.get(0).get("code").getAsString());
    }

    @Test
    public void viewARefinerysProfileProductsAndReviews() {
        backend.put("/api/good/list.json", OFFER);
        backend.put("/api/user/provider/info.json", "{\"providerId\":9,\"companyName\":\"舟山石化有限公司\",\"companyAbbr\":\"舟山石化\","
                + "\"contact\":\"周经理\",\"contactPhone\":\"0580-1234567\",\"address\":\"舟山市定海区\",\"companyProfile\":\"沿海炼厂\"}");
        backend.put("/api/good/provider/list.json", "{\"id\":42,\"providerId\":9,\"code\":\"G42\",\"name\":\"汽油\",\"spec\":\"92#\","
                + "\"model\":\"国VI\",\"depot\":\"舟山库\",\"price\":7600,\"distributionStatus\":1}");
        backend.put("/api/comment/provider/list.json", "{\"providerId\":9,\"score\":2,\"comment\":\"发货及时\",\"name\":\"城东加油站\",\"time\":\"2024-05-01\"}");
        MainActivity main = oilCity();

        // Tapping the offer row opens the seller's RefineryDetailActivity. It shows the provider's
        // info, the provider's other goods (G42 汽油) and its comments.
        Screens.row(main, "舟山石化").performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(RefineryDetailActivity.class.getName(), open.getComponent().getClassName());
        RefineryDetailActivity detail = Robolectric.buildActivity(RefineryDetailActivity.class, open).setup().get();
        backend.settle();
        assertTrue(Screens.shows(detail, "舟山石化有限公司"));
        assertTrue(Screens.shows(detail, "0580-1234567"));
        assertTrue(Screens.shows(detail, "沿海炼厂"));
        assertTrue(Screens.shows(Screens.row(detail, "G42"), "汽油"));
        assertTrue(Screens.shows(detail, "发货及时"));

        // The 全部评价 row opens AllProviderCommentList, which shows the same comment with the
        // station's name.
        detail.findViewById(R.id.ll_refinerydetail_allcomment).performClick();
        AllProviderCommentList all = Robolectric.buildActivity(AllProviderCommentList.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        backend.settle();
        assertTrue(Screens.shows(all, "城东加油站"));
        assertTrue(Screens.shows(all, "发货及时"));
    }

    /** A refinery that wrote no profile still shows its contact phone, and offers no 查看更多简介. */
    @Test
    public void aRefineryWithoutAProfileStillShowsItsPhone() {
        backend.put("/api/good/list.json", OFFER);
        // This info record has no companyProfile, but contactPhone is still present.
        backend.put("/api/user/provider/info.json", "{\"providerId\":9,\"companyName\":\"舟山石化有限公司\",\"companyAbbr\":\"舟山石化\","
                + "\"contact\":\"周经理\",\"contactPhone\":\"0580-1234567\",\"address\":\"舟山市定海区\"}");
        MainActivity main = oilCity();

        Screens.row(main, "舟山石化").performClick();
        RefineryDetailActivity detail = Robolectric.buildActivity(RefineryDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        backend.settle();
        assertTrue(Screens.shows(detail, "0580-1234567"));
        // ll_lianyouchangdetail_sjjj is the view that must be hidden when the profile is absent.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_lianyouchangdetail_sjjj).getVisibility());
    }

    /**
     * The watchlist record carries two prices: 6800 with invoice and priceNoInvoice 6500 without.
     * Its settlementType 1 is shown as 现款现货 on the confirm screen.
     */
    private static final String WATCHED = "{\"id\":41,\"providerId\":9,\"providerName\":\"舟山石化\",\"code\":\"G41\",\"name\":\"柴油\","
                + "\"spec\":\"0#\",\"model\":\"国VI\",\"quality\":\"硫含量≤10mg/kg\",\"cityName\":\"舟山\",\"price\":6800,\"priceNoInvoice\":6500,"
                + "\"fans\":0,\"fansDiscount\":0,\"invoiceStatus\":0,\"distributionStatus\":1,\"settlementType\":1}";

    @Test
    public void aWatchedOfferRowShowsItsPlusAndMinus() {
        backend.put("/api/good/optional/list.json", WATCHED);
        MainActivity main = oilCity();
        main.getYouCheng().tl.getTabAt(1).select();
        backend.settle();

        View row = Screens.row(main, "舟山石化");
        // Both the plus and minus buttons must have a drawable and a non-zero laid-out width and
        // height, not just exist in the row.
        for (int id : new int[] {R.id.ib_zxxd_add, R.id.ib_zxxd_reduce}) {
            ImageView button = row.findViewById(id);
            assertTrue(button.getDrawable() != null && button.getWidth() > 0 && button.getHeight() > 0);
        }
    }

    @Test
    public void aFullWatchlistShowsEachOfferOnce() {
        // Ten distinct ids, 50 to 59, are seeded. Leaving tab 1 and coming back reloads the list,
        // and the count must stay 10 instead of doubling.
        for (int i = 0; i < 10; i++) {
            backend.put("/api/good/optional/list.json", WATCHED.replace("\"id\":41", "\"id\":" + (50 + i)));
        }
        MainActivity main = oilCity();
        main.getYouCheng().tl.getTabAt(1).select();
        backend.settle();
        main.getYouCheng().tl.getTabAt(0).select();
        main.getYouCheng().tl.getTabAt(1).select();
        backend.settle();

        assertEquals(10, ((ListView) main.findViewById(R.id.lv_youcheng_zxxd)).getAdapter().getCount());
    }

    @Test
    public void buyAWatchedOfferWithoutInvoiceAtThePriceShown() {
        backend.put("/api/good/optional/list.json", WATCHED);
        MainActivity main = oilCity();
        main.getYouCheng().tl.getTabAt(1).select();
        backend.settle();

        View row = Screens.row(main, "舟山石化");
        // Ticking the no-invoice box switches the row to priceNoInvoice. With the 32.5 t the
        // cash-order test shows, 32.5 × 6500 = 211,250.00, against 221,000.00 with an invoice.
        row.findViewById(R.id.cb_zxxd_fapiao).performClick();
        assertTrue(Screens.shows(row, "211,250.00"));
        row.findViewById(R.id.bt_buy_zxxd).performClick();
        // Buying is started for a result, so the confirm screen is built from the recorded intent.
        // It shows 不开票 and carries over the same total.
        GoodsBuyConfirmActivity confirm = Robolectric.buildActivity(GoodsBuyConfirmActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        backend.settle();
        assertTrue(Screens.shows(confirm, "不开票"));
        assertTrue(Screens.shows(confirm, "211,250.00"));
    }

    /**
     * No address or invoice list is seeded. Clicking either row therefore shows a dialog whose
     * sure button starts the screen where one can be added.
     */
    @Test
    public void aBuyerWithoutAddressOrInvoiceIsOfferedToAddThem() {
        backend.put("/api/good/optional/list.json", WATCHED);
        MainActivity main = oilCity();
        main.getYouCheng().tl.getTabAt(1).select();
        backend.settle();
        Screens.row(main, "舟山石化").findViewById(R.id.bt_buy_zxxd).performClick();
        GoodsBuyConfirmActivity confirm = Robolectric.buildActivity(GoodsBuyConfirmActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        backend.settle();

        confirm.findViewById(R.id.ll_goodsbuyconfirm_fapiao).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        assertEquals(FapiaoxinxiActivity.class.getName(), shadowOf(confirm).getNextStartedActivityForResult().intent.getComponent().getClassName());
        backend.settle();
        confirm.findViewById(R.id.ll_goodsbuyconfirm_chooseaddress).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        ShadowActivity.IntentForResult addresses = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(ShouhuoDizhiActivity.class.getName(), addresses.intent.getComponent().getClassName());

        // The address is seeded only now. Delivering ShouhuoDizhiActivity's result (code 0, no
        // data) makes the confirm screen reload addresses, so the next click shows a picker.
        backend.put("/api/user/address/list.json", "{id:5,type:1,provinceName:'浙江省',cityName:'杭州市',address:'城东路1号'}");
        shadowOf(confirm).receiveResult(addresses.intent, 0, null);
        backend.settle();
        confirm.findViewById(R.id.ll_goodsbuyconfirm_chooseaddress).performClick();
        Screens.confirmPicker();
        // The chosen address shows as city plus street, "杭州市城东路1号", without the province.
        assertTrue(Screens.shows(confirm, "杭州市城东路1号"));
    }

    @Test
    public void placeACashOrderWithAddressAndInvoice() {
        backend.put("/api/good/optional/list.json", WATCHED);
        backend.put("/api/user/address/list.json", "{\"id\":5,\"type\":1,\"provinceName\":\"浙江省\",\"cityName\":\"杭州市\",\"address\":\"城东路1号\"}");
        backend.put("/api/user/invoice/list.json", "{\"id\":8,\"company\":\"城东能源有限公司\",\"identifyNo\":\"91330100MA2XXXXX1\"}");
        MainActivity main = oilCity();
        main.getYouCheng().tl.getTabAt(1).select();
        backend.settle();

        Screens.row(main, "舟山石化").findViewById(R.id.bt_buy_zxxd).performClick();
        ShadowActivity.IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
        GoodsBuyConfirmActivity confirm = Robolectric.buildActivity(GoodsBuyConfirmActivity.class, open.intent).setup().get();
        backend.settle();
        assertTrue(Screens.shows(confirm, "趸交采购清单"));
        assertTrue(Screens.shows(confirm, "结算方式：现款现货"));
        assertTrue(Screens.shows(confirm, "32.50吨"));
        // 32.5 t × 6800 = 221,000.00.
        assertTrue(Screens.shows(confirm, "221,000.00"));

        confirm.findViewById(R.id.ll_goodsbuyconfirm_chooseaddress).performClick();
        Screens.confirmPicker();
        backend.settle();
        // The invoice row is brought into reach before it is clicked.
        net.t1234.tbo2.Screens.reach(confirm.findViewById(R.id.ll_goodsbuyconfirm_fapiao));
        confirm.findViewById(R.id.ll_goodsbuyconfirm_fapiao).performClick();
        Screens.confirmPicker();
        backend.settle();
        assertTrue(Screens.shows(confirm, "杭州市城东路1号"));
        assertTrue(Screens.shows(confirm, "城东能源有限公司"));
        confirm.findViewById(R.id.bt_goodsbuyconfirm).performClick();
        backend.settle();

        // Exactly one order is created. It carries the watched good's id 41, quantity 32.5, and
        // the ids of the picked address (5) and invoice (8). The confirm screen finishes with
        // result code 10086.
        List<JsonObject> orders = backend.records("/api/order/create.json");
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0);
        assertEquals(41, order.get("goodId").getAsInt());
        assertEquals("32.5", order.get("quantity").getAsString());
        assertEquals(5, order.get("addressId").getAsInt());
        assertEquals(8, order.get("invoiceId").getAsInt());
        assertTrue(Screens.toasted("商品采购成功"));
        assertEquals(10086, shadowOf(confirm).getResultCode());

        // Back in the oil city the order waits under 汇款 (趸交采购).
        shadowOf(main).receiveResult(open.intent, 10086, shadowOf(confirm).getResultIntent());
        backend.settle();
        assertEquals(2, main.getYouCheng().tl.getSelectedTabPosition());
        assertEquals(0, main.getYouCheng().huiKuanFragment.tabHuikuanTitle.getSelectedTabPosition());
    }

    @Test
    public void payBasketOrdersAndPickUpALockPriceReserve() {
        backend.put("/api/order/user/list.json", "{\"type\":1,\"orderNo\":\"C2001\",\"providerId\":9,\"providerName\":\"舟山石化\","
                + "\"goodName\":\"柴油\",\"spec\":\"0#\",\"model\":\"国VI\",\"price\":6800,\"quantity\":32.5,\"userCity\":\"杭州\"}");
        backend.put("/api/reserve/user/list.json", "{\"reserveId\":12,\"providerId\":9,\"providerName\":\"舟山石化\",\"goodCode\":\"G41\","
                + "\"goodName\":\"柴油\",\"spec\":\"0#\",\"model\":\"国VI\",\"quality\":\"硫含量≤10mg/kg\",\"price\":6500,\"quantity\":100,"
                + "\"purchasedQuantity\":80,\"transferAmount\":0,\"invoiceStatus\":0,\"status\":4}");
        backend.put("/api/user/address/list.json", "{\"id\":5,\"type\":1,\"provinceName\":\"浙江省\",\"cityName\":\"杭州市\",\"address\":\"城东路1号\"}");
        backend.put("/api/user/invoice/list.json", "{\"id\":8,\"company\":\"城东能源有限公司\",\"identifyNo\":\"91330100MA2XXXXX1\"}");
        MainActivity main = oilCity();
        main.getYouCheng().tl.getTabAt(2).select();
        backend.settle();

        // 趸交采购: the seller's unpaid cash orders and their total; paying one moves on to 提货.
        View order = Screens.row(main, "C2001");
        // The basket row shows 32.5 × 6800 = 221000.00元, without a comma here. The seller's header
        // reads "舟山石化 >>".
        assertTrue(Screens.shows(order, "221000.00元"));
        assertTrue(Screens.shows(main, "舟山石化 >>"));
        // Paying from the basket row sends orderNo C2001 and moves the tabs on to 3.
        order.findViewById(R.id.tv_basket_money).performClick();
        backend.settle();
        assertEquals("C2001", backend.records("/api/order/payment.json").get(0).get("orderNo").getAsString());
        assertEquals(3, main.getYouCheng().tl.getSelectedTabPosition());

        // 锁价采购: a reserve with 20 t left can be picked up.
        main.getYouCheng().tl.getTabAt(2).select();
        // Inner tab 1 of 汇款 lists the lock-price reserves.
        main.getYouCheng().huiKuanFragment.tabHuikuanTitle.getTabAt(1).select();
        backend.settle();
        View reserve = Screens.row(main, "锁价6,500元/吨");
        // 100 t reserved − 80 t purchased = 20.00吨 still available.
        assertTrue(Screens.shows(reserve, "可提量：20.00吨"));
        assertTrue(Screens.shows(reserve, "可提"));
        reserve.findViewById(R.id.tv_basket_goods).performClick();
        ShadowActivity.IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
        // The pick-up screen is started with request code 10087 and finishes with result code
        // 10087.
        assertEquals(10087, open.requestCode);
        SuoJiaConfirmActivity pickUp = Robolectric.buildActivity(SuoJiaConfirmActivity.class, open.intent).setup().get();
        backend.settle();
        net.t1234.tbo2.Screens.reach(pickUp.findViewById(R.id.iv_jian));
        net.t1234.tbo2.Screens.reach(pickUp.findViewById(R.id.ll_daibiao));
        pickUp.findViewById(R.id.ll_goodsbuyconfirm_chooseaddress).performClick();
        Screens.confirmPicker();
        backend.settle();
        pickUp.findViewById(R.id.ll_goodsbuyconfirm_fapiao).performClick();
        Screens.confirmPicker();
        backend.settle();
        pickUp.findViewById(R.id.bt_goodsbuyconfirm).performClick();
        backend.settle();

        // This reserve has invoiceStatus 0, and its pick-up is stored under
        // reserve/order/create.json. It asks for 10.0 t of the 20 t left, with address 5 and
        // invoice 8.
        JsonObject taken = backend.records("/api/reserve/order/create.json").get(0);
        assertEquals(12, taken.get("reserveId").getAsInt());
        assertEquals(10.0, taken.get("quantity").getAsDouble(), 0.001);
        assertEquals(5, taken.get("addressId").getAsInt());
        assertEquals(8, taken.get("invoiceId").getAsInt());
        assertEquals(10087, shadowOf(pickUp).getResultCode());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void seeTheBankAccountsOfABasketSeller() {
        backend.put("/api/order/user/list.json", "{type:1,orderNo:'C2001',providerId:8,providerName:'宁波石化',price:6800,quantity:10}");
        backend.put("/api/order/user/list.json", "{type:1,orderNo:'C2002',providerId:9,providerName:'舟山石化',price:6800,quantity:10}");
        // Two sellers, 8 and 9, each have an unpaid order. Bank accounts are seeded only for
        // provider 9, under the path exactly as written.
        backend.put("/api//bank/9.json", "{max:3,banks:[{bankPayee:'舟山石化',bankAccount:'6222000011112222',bankDeposit:'工行'}]}");
        MainActivity main = oilCity();
        main.getYouCheng().tl.getTabAt(2).select();
        backend.settle();

        // Clicking 舟山石化's header, not the other seller's, must show provider 9's account number.
        Screens.withText(main.getWindow().getDecorView(), "舟山石化 >>").performClick();
        backend.settle();
        assertTrue(Screens.shows(main, "账号：6222000011112222"));
    }

    @Test
    public void pickUpAReserveThroughTheChosenSalesman() {
        backend.put("/api/reserve/user/list.json", "{\"reserveId\":12,\"providerId\":9,\"providerName\":\"舟山石化\",\"goodCode\":\"G41\","
                + "\"goodName\":\"柴油\",\"price\":6500,\"quantity\":100,\"purchasedQuantity\":80,\"invoiceStatus\":1,\"status\":4}");
        backend.put("/api/user/address/list.json", "{\"id\":5,\"type\":1,\"provinceName\":\"浙江省\",\"cityName\":\"杭州市\",\"address\":\"城东路1号\"}");
        backend.put("/api/user/invoice/list.json", "{\"id\":8,\"company\":\"城东能源有限公司\",\"identifyNo\":\"91330100MA2XXXXX1\"}");
        backend.put("/api/salesman/9.json", "{\"id\":21,\"name\":\"王业务\",\"mobile\":\"13911112222\"}");
        backend.put("/api/salesman/9.json", "{\"id\":22,\"name\":\"李业务\",\"mobile\":\"13933334444\"}");
        MainActivity main = oilCity();
        main.getYouCheng().tl.getTabAt(2).select();
        main.getYouCheng().huiKuanFragment.tabHuikuanTitle.getTabAt(1).select();
        backend.settle();
        Screens.row(main, "锁价6,500元/吨").findViewById(R.id.tv_basket_goods).performClick();
        SuoJiaConfirmActivity pickUp = Robolectric.buildActivity(SuoJiaConfirmActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        backend.settle();

        // ll_daibiao opens the salesman picker. pick(1) takes the second salesman, 李业务 (id 22),
        // shown as name, two spaces and mobile.
        pickUp.findViewById(R.id.ll_daibiao).performClick();
        Screens.pick(1);
        backend.settle();
        assertTrue(Screens.shows(pickUp, "李业务  13933334444"));
        pickUp.findViewById(R.id.ll_goodsbuyconfirm_chooseaddress).performClick();
        Screens.confirmPicker();
        backend.settle();
        // no invoice list is loaded for this reserve: 发票 offers 发票信息, whose return loads it
        pickUp.findViewById(R.id.ll_goodsbuyconfirm_fapiao).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        shadowOf(pickUp).receiveResult(shadowOf(pickUp).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, null);
        backend.settle();
        pickUp.findViewById(R.id.ll_goodsbuyconfirm_fapiao).performClick();
        Screens.confirmPicker();
        backend.settle();
        pickUp.findViewById(R.id.bt_goodsbuyconfirm).performClick();
        backend.settle();

        // With invoiceStatus 1, the pick-up is stored under order/create.json, and it must carry
        // the chosen salesman's id 22.
        JsonObject order = backend.records("/api/order/create.json").get(0);
        assertEquals(22, order.get("salesmanId").getAsInt());
    }

    @Test
    public void pickUpLessThanTheRestOfAReserveWithoutInvoice() {
        backend.put("/api/reserve/user/list.json", "{reserveId:12,providerId:9,providerName:'舟山石化',goodName:'柴油',price:6500,"
                + "quantity:100,purchasedQuantity:80,invoiceStatus:1,status:4}");
        backend.put("/api/user/address/list.json", "{id:5,type:1,provinceName:'浙江省',cityName:'杭州市',address:'城东路1号'}");
        backend.put("/api/user/invoice/list.json", "{id:8,company:'城东能源有限公司'}");
        MainActivity main = oilCity();
        main.getYouCheng().tl.getTabAt(2).select();
        main.getYouCheng().huiKuanFragment.tabHuikuanTitle.getTabAt(1).select();
        backend.settle();
        Screens.row(main, "锁价6,500元/吨").findViewById(R.id.tv_basket_goods).performClick();
        SuoJiaConfirmActivity pickUp = Robolectric.buildActivity(SuoJiaConfirmActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        backend.settle();

        // One tap on iv_jian lowers the quantity. The order then asks for 9.5, 0.5 below the 10 t
        // an untouched pick-up screen sent in payBasketOrdersAndPickUpALockPriceReserve.
        pickUp.findViewById(R.id.iv_jian).performClick();
        backend.settle();
        pickUp.findViewById(R.id.ll_goodsbuyconfirm_chooseaddress).performClick();
        Screens.confirmPicker();
        backend.settle();
        pickUp.findViewById(R.id.ll_goodsbuyconfirm_fapiao).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        shadowOf(pickUp).receiveResult(shadowOf(pickUp).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, null);
        backend.settle();
        pickUp.findViewById(R.id.ll_goodsbuyconfirm_fapiao).performClick();
        Screens.confirmPicker();
        backend.settle();
        pickUp.findViewById(R.id.bt_goodsbuyconfirm).performClick();
        backend.settle();

        assertEquals("9.5", backend.records("/api/order/create.json").get(0).get("quantity").getAsString());
    }

    /**
     * The order record under way, with status "2" shown as 在途. Other tests swap in statuses "3",
     * "4", "9", "10" and "13". Its row total is 30 t × 6800 + 1200 freight = 205,200.00.
     */
    private static final String IN_TRANSIT = "{\"type\":2,\"status\":\"2\",\"orderNo\":\"C3001\",\"providerName\":\"舟山石化\",\"goodCode\":\"G41\","
            + "\"goodName\":\"柴油\",\"spec\":\"0#\",\"model\":\"国VI\",\"quantity\":30,\"realQuantity\":29.5,\"price\":6800,"
            + "\"userCity\":\"杭州\",\"depotCity\":\"舟山\",\"logisticsId\":3,\"logisticsName\":\"顺达物流\",\"logisticsPrice\":1200,"
            + "\"limitTime\":\"2024-06-01\",\"distributionStatus\":1}";

    @Test
    public void confirmReceiptOfAnOrderInTransit() {
        backend.put("/api/order/user/list.json", IN_TRANSIT);
        MainActivity main = oilCity();
        main.getYouCheng().tl.getTabAt(3).select();
        backend.settle();

        View order = Screens.row(main, "C3001");
        assertTrue(Screens.shows(order, "在途"));
        assertTrue(Screens.shows(order, "205,200.00元"));
        order.findViewById(R.id.bt_ztdd_qianshou).performClick();
        Dialog receipt = ShadowDialog.getLatestDialog();
        // The receipt dialog offers realQuantity 29.50吨. Its sure button leads to a second confirm
        // dialog, and that dialog's sure button signs for the order.
        assertTrue(Screens.shows(receipt.getWindow().getDecorView(), "29.50吨"));
        receipt.findViewById(R.id.dialog_sure).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        backend.settle();

        assertTrue(backend.records("/api/order/receipt.json").isEmpty()); // it found C3001 itself
        assertTrue(Screens.toasted("签收成功"));
        // A signed order moves the tabs to 4, past orders.
        assertEquals(4, main.getYouCheng().tl.getSelectedTabPosition());
    }

    @Test
    public void aReceiptQuantityThatIsNoNumberIsAskedForAgain() {
        backend.put("/api/order/user/list.json", IN_TRANSIT);
        MainActivity main = oilCity();
        main.getYouCheng().tl.getTabAt(3).select();
        backend.settle();

        Screens.row(main, "C3001").findViewById(R.id.bt_ztdd_qianshou).performClick();
        Dialog receipt = ShadowDialog.getLatestDialog();
        ((EditText) receipt.findViewById(R.id.et_dialog_ton)).setText(".");
        receipt.findViewById(R.id.dialog_sure).performClick();

        assertTrue(Screens.toasted("请填写签收量"));
        assertTrue(receipt.isShowing());
    }

    @Test
    public void cancelAnOrderAwaitingPayment() {
        // Status "10" is an order awaiting payment, which offers 撤单. After confirming, the tabs
        // move to 4 and the row's status reads 撤单.
        backend.put("/api/order/user/list.json", IN_TRANSIT.replace("\"status\":\"2\"", "\"status\":\"10\""));
        MainActivity main = oilCity();
        main.getYouCheng().tl.getTabAt(3).select();
        backend.settle();

        Screens.row(main, "C3001").findViewById(R.id.bt_ztdd_chedan).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        backend.settle();

        assertEquals(4, main.getYouCheng().tl.getSelectedTabPosition());
        assertEquals("撤单", ((TextView) Screens.row(main, "C3001").findViewById(R.id.tv_ztdd_status)).getText().toString());
    }

    @Test
    public void anOrderWithACarrierShowsItsFreightBelowOrdersWithout() {
        // Orders C3001 to C3004 have their carrier name blanked. Only C3005 keeps 顺达物流, so only
        // its row should show freight.
        for (int i = 1; i < 5; i++) {
            backend.put("/api/order/user/list.json", IN_TRANSIT.replace("C3001", "C300" + i).replace("顺达物流", ""));
        }
        backend.put("/api/order/user/list.json", IN_TRANSIT.replace("C3001", "C3005"));
        MainActivity main = oilCity();
        main.getYouCheng().tl.getTabAt(3).select();
        backend.settle();

        RecyclerView list = (RecyclerView) Screens.row(main, "C3001").getParent();
        // The list is scrolled 200 px at a time, up to 50 times, until the C3005 row is bound.
        // Rows off screen are not found.
        for (int i = 0; i < 50 && Screens.row(main, "C3005") == null; i++) {
            list.scrollBy(0, 200);
            backend.settle();
        }
        assertEquals(View.VISIBLE, Screens.row(main, "C3005").findViewById(R.id.tv_ztdd_logisticsPrice).getVisibility());
    }

    @Test
    public void putADeliveryOutToTenderAndPickABid() {
        // Status "3" shows as 候车 and offers 招标.
        backend.put("/api/order/user/list.json", IN_TRANSIT.replace("\"status\":\"2\"", "\"status\":\"3\""));
        MainActivity main = oilCity();
        main.getYouCheng().tl.getTabAt(3).select();
        backend.settle();

        View order = Screens.row(main, "C3001");
        assertTrue(Screens.shows(order, "候车"));
        order.findViewById(R.id.bt_ztdd_zhaobiao).performClick();
        Dialog tender = ShadowDialog.getLatestDialog();
        tender.findViewById(R.id.bt_ztdd_timechoice).performClick();
        // Choosing rb_usertype_2 in the time popup sets the tender's limit time.
        shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rb_usertype_2).performClick();
        backend.settle();
        tender.findViewById(R.id.dialog_sure).performClick();
        backend.settle();
        JsonObject created = backend.records("/api/order/tender/create.json").get(0);
        assertEquals("C3001", created.get("orderNo").getAsString());
        // The tender record names C3001, and its limitTime is an 8-character string.
        assertEquals(8, created.get("limitTime").getAsString().length());

        // Now out to tender, the carriers' bids on it come in; the buyer picks one (定标).
        backend.put("/api/order/tender/price/list.json", "{\"orderNo\":\"C3001\",\"logisticsId\":3,\"logisticsName\":\"顺达物流\",\"price\":1200}");
        backend.put("/api/order/tender/price/list.json", "{\"orderNo\":\"C3001\",\"logisticsId\":4,\"logisticsName\":\"安运物流\",\"price\":1100}");
        // Once bids exist, the same row shows 招标, and its 定标 button is visible.
        View tendered = Screens.row(main, "C3001");
        assertTrue(Screens.shows(tendered, "招标"));
        View pickBid = tendered.findViewById(R.id.bt_ztdd_dingbiao);
        assertEquals(View.VISIBLE, pickBid.getVisibility());
        pickBid.performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        GasStationOrderTenderSelectNewActivity select = Robolectric.buildActivity(GasStationOrderTenderSelectNewActivity.class, pick).setup().get();
        backend.settle();
        // The 1100 bid shows as "1,100". Choosing its radio button and confirming toasts 定标成功.
        assertTrue(Screens.shows(Screens.row(select, "安运物流"), "1,100"));
        Screens.row(select, "安运物流").findViewById(R.id.rb_view).performClick();
        backend.settle();
        select.findViewById(R.id.tv_gasstation_ordertendersselect_sure).performClick();
        backend.settle();
        assertTrue(Screens.toasted("定标成功"));
    }

    @Test
    public void refreshingTheBidsShowsEachBidOnce() {
        // Status "9" opens 定标 straight away, with ten distinct bids seeded.
        backend.put("/api/order/user/list.json", IN_TRANSIT.replace("\"status\":\"2\"", "\"status\":\"9\""));
        for (int i = 0; i < 10; i++) {
            backend.put("/api/order/tender/price/list.json", "{orderNo:'C3001',logisticsId:" + (10 + i) + ",logisticsName:'物流" + i + "',price:1200}");
        }
        MainActivity main = oilCity();
        main.getYouCheng().tl.getTabAt(3).select();
        backend.settle();
        Screens.row(main, "C3001").findViewById(R.id.bt_ztdd_dingbiao).performClick();
        GasStationOrderTenderSelectNewActivity select = Robolectric.buildActivity(GasStationOrderTenderSelectNewActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        backend.settle();

        ((PtrFrameLayout) select.findViewById(R.id.ptr_frame_youcheng_tenderselect)).autoRefresh();
        // autoRefresh posts its work with delays, so the looper is idled for 2 s before the
        // backend settles. The list must still hold 10 bids, not 20.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        backend.settle();
        assertEquals(10, ((RecyclerView) select.findViewById(R.id.rv_gasstation_ordertendersselect)).getAdapter().getItemCount());
    }

    @Test
    public void rollOverAnOrdersRemainderAndSeeThePurchaseSummary() {
        // Status "13" shows as 待转. The row total uses realQuantity: 29.5 × 6800 + 1200 =
        // 201,800.00.
        backend.put("/api/order/history/user/list.json", IN_TRANSIT.replace("\"status\":\"2\"", "\"status\":\"13\""));
        backend.put("/api/order/summary/user.json", "{\"name\":\"柴油\",\"quantity\":120,\"amount\":816000,\"amountInvoice\":408000}");
        MainActivity main = oilCity();
        main.getYouCheng().tl.getTabAt(4).select();
        backend.settle();

        View order = Screens.row(main, "C3001");
        assertTrue(Screens.shows(order, "待转"));
        assertTrue(Screens.shows(order, "201,800.00"));
        order.findViewById(R.id.tv_btn_zhuancun).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        assertTrue(Screens.shows(sure.getWindow().getDecorView(), "滚存确认"));
        sure.findViewById(R.id.dialog_sure).performClick();
        backend.settle();
        assertTrue(backend.records("/api/order/status/update.json").isEmpty()); // it changed C3001 itself
        // After the roll-over, the stored past order reads status 13.
        assertEquals(13, backend.records("/api/order/history/user/list.json").get(0).get("status").getAsInt());
        assertTrue(Screens.toasted("操作成功"));

        main.getYouCheng().tl.getTabAt(5).select();
        backend.settle();
        // The summary row is found by its amount, 816000 → "816,000.00" (120 t × 6800). It also
        // shows the good and amountInvoice 408,000.00.
        View summary = Screens.row(main, "816,000.00");
        assertTrue(Screens.shows(summary, "柴油"));
        assertTrue(Screens.shows(summary, "408,000.00"));
    }

    @Test
    public void tenPastOrdersAreListedOnceEach() {
        for (int i = 10; i < 20; i++) {
            // Ten past orders, C3010 to C3019, are seeded with status "4". Switching to tab 3 and
            // back reloads tab 4, and the count must stay 10.
            backend.put("/api/order/history/user/list.json", IN_TRANSIT.replace("C3001", "C30" + i).replace("\"status\":\"2\"", "\"status\":\"4\""));
        }
        MainActivity main = oilCity();
        main.getYouCheng().tl.getTabAt(4).select();
        backend.settle();
        main.getYouCheng().tl.getTabAt(3).select();
        main.getYouCheng().tl.getTabAt(4).select();
        backend.settle();

        RecyclerView list = (RecyclerView) Screens.row(main, "C3010").getParent();
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void submitAPledgeToARefinerysSalesman() {
        backend.put("/api/good/optional/list.json", WATCHED);
        backend.put("/api/salesman/9.json", "{\"id\":21,\"name\":\"王业务\",\"mobile\":\"13911112222\"}");
        backend.put("/api/salesman/9.json", "{\"id\":22,\"name\":\"李业务\",\"mobile\":\"13933334444\"}");
        MainActivity main = oilCity();
        main.getYouCheng().tl.getTabAt(1).select();
        backend.settle();

        // 递交投名状 first warns that the buyer gives up other sources for a year. Sure then starts
        // DijiaotoumingzhuangActivity.
        Screens.row(main, "舟山石化").findViewById(R.id.tv_zxxd_dijiaotoumingzhuang).performClick();
        Dialog warn = ShadowDialog.getLatestDialog();
        assertTrue(Screens.shows(warn.getWindow().getDecorView(), "须在1年内放弃别处进货的权利"));
        warn.findViewById(R.id.dialog_sure).performClick();
        DijiaotoumingzhuangActivity pledge = Robolectric.buildActivity(DijiaotoumingzhuangActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        backend.settle();
        pledge.findViewById(R.id.ll_dijiaotoumingzhuang_chooseyewu).performClick();
        // The confirmed picker keeps the first salesman, 王业务 (id 21), and that is what the stored
        // record carries along with provider 9.
        Screens.confirmPicker();
        backend.settle();
        assertTrue(Screens.shows(pledge, "王业务  13911112222"));
        pledge.findViewById(R.id.bt_dijiaotoumingzhuang_confirm).performClick();
        backend.settle();
        assertTrue(Screens.toasted("递交投名状成功"));
        JsonObject pledged = backend.records("/api/station/appoint/doAppoint.json").get(0);
        assertEquals(9, pledged.get("providerId").getAsInt());
        assertEquals(21, pledged.get("salesmanId").getAsInt());
        assertTrue(pledge.isFinishing());
    }

    @Test
    public void entrustAPurchase() {
        // 委托采购 is reached from the gas-station package's Screens as account kind 2, not through
        // oilCity().
        MainActivity main = net.t1234.tbo2.gasstation.Screens.openMain(backend, 2);
        backend.put("/api/sys/good/type.json", "{\"name\":\"柴油\",\"value\":\"02\"}");
        backend.put("/api/sys/good/def.json", "{\"id\":1,\"value\":\"02\",\"spec\":\"0#\",\"model\":\"国VI\"}");
        backend.put("/api/user/address/list.json", "{\"id\":5,\"type\":1,\"provinceName\":\"浙江省\",\"cityName\":\"杭州市\",\"address\":\"城东路1号\"}");
        backend.put("/api/user/invoice/list.json", "{\"id\":8,\"company\":\"城东能源有限公司\",\"identifyNo\":\"91330100MA2XXXXX1\"}");
        WeituoCaigouActivity form = Robolectric.buildActivity(WeituoCaigouActivity.class,
                net.t1234.tbo2.gasstation.Screens.openMenuScreen(backend, main, "委托采购", WeituoCaigouActivity.class)).setup().get();
        backend.settle();

        form.findViewById(R.id.ll_weituocaigou_good).performClick();
        pickFromPopup(form, 0);
        form.findViewById(R.id.ll_weituocaigou_model).performClick();
        backend.settle();
        // The model list loads only after a good is chosen, hence the settle between the two
        // picks. Row 0 gives "0# 国VI".
        pickFromPopup(form, 0);
        assertTrue(Screens.shows(form, "0# 国VI"));
        ((EditText) form.findViewById(R.id.et_weituocaigou_quantity)).setText("50");
        ((EditText) form.findViewById(R.id.et_weituocaigou_amount)).setText("340000");
        // The first confirm has no payee account name and must stop with 请填写付款户名. The name is
        // filled in before trying again.
        form.findViewById(R.id.bt_weituocaigou_confirm).performClick();
        backend.settle();
        assertTrue(Screens.toasted("请填写付款户名"));
        ((EditText) form.findViewById(R.id.et_weituocaigou_accountName)).setText("城东能源");
        form.findViewById(R.id.ll_weituocaigou_address).performClick();
        Screens.confirmPicker();
        backend.settle();
        form.findViewById(R.id.ll_weituocaigou_kaipiaoinfo).performClick();
        Screens.confirmPicker();
        backend.settle();
        form.findViewById(R.id.bt_weituocaigou_confirm).performClick();
        backend.settle();
        assertTrue(Screens.toasted("委托采购成功"));
        JsonObject entrusted = backend.records("/api/order/entrust.json").get(0);
        assertEquals("柴油", entrusted.get("good").getAsString());
        assertEquals("0#", entrusted.get("spec").getAsString());
        // The amount is stored as typed, "340000". The good and spec are stored by name, and the
        // invoice by its id 8.
        assertEquals("340000", entrusted.get("amount").getAsString());
        assertEquals("城东能源", entrusted.get("accountName").getAsString());
        assertEquals(8, entrusted.get("invoiceId").getAsInt());
    }

    @Test
    public void changingTheGoodsAsksForItsModelAgain() {
        MainActivity main = net.t1234.tbo2.gasstation.Screens.openMain(backend, 2);
        backend.put("/api/sys/good/type.json", "{\"name\":\"柴油\",\"value\":\"02\"}");
        // Two good types are seeded, but definitions exist only for 柴油 (value 02).
        backend.put("/api/sys/good/type.json", "{\"name\":\"汽油\",\"value\":\"01\"}");
        backend.put("/api/sys/good/def.json", "{\"id\":1,\"value\":\"02\",\"spec\":\"0#\",\"model\":\"国VI\"}");
        WeituoCaigouActivity form = Robolectric.buildActivity(WeituoCaigouActivity.class,
                net.t1234.tbo2.gasstation.Screens.openMenuScreen(backend, main, "委托采购", WeituoCaigouActivity.class)).setup().get();
        backend.settle();

        form.findViewById(R.id.ll_weituocaigou_good).performClick();
        pickFromPopup(form, 0);
        form.findViewById(R.id.ll_weituocaigou_model).performClick();
        backend.settle();
        pickFromPopup(form, 0);
        // Switching the good to row 1 (汽油) clears the model picked for 柴油, so confirm asks for the
        // model again.
        form.findViewById(R.id.ll_weituocaigou_good).performClick();
        pickFromPopup(form, 1);
        form.findViewById(R.id.bt_weituocaigou_confirm).performClick();
        assertTrue(Screens.toasted("请选择商品型号"));
    }

    /**
     * Clicks row position of the latest popup's lv_pop, passing a null view and the position as
     * the id, then settles because a pick can start a load, as the model list does after a good.
     */
    private void pickFromPopup(android.app.Activity screen, int position) {
        ListView list = shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop);
        list.performItemClick(null, position, position);
        backend.settle();
    }
}
