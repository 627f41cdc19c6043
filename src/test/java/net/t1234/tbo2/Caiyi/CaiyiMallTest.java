/*
 * Drives the mall screens end to end under Robolectric. Each test seeds JSON records into the
 * backend rule by endpoint path, opens a screen and clicks through it as a user would. It then
 * checks both what the screens show and what the rule holds under each path. Screens are opened
 * through open, which resumes the activity and then calls settle, so requests are answered and the
 * main looper has run before any view is read. Intents started by a click are taken from the
 * starting activity's shadow and passed to the next open, which chains the screens as the app
 * would.
 */
package net.t1234.tbo2.Caiyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.t1234.tbo2.AreaLists;
import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.Caiyi.view.home.activity.ProductActivity;
import net.t1234.tbo2.Caiyi.view.home.activity.SearchActivity;
import net.t1234.tbo2.Caiyi.view.percenal.activity.CourierActivity;
import net.t1234.tbo2.Caiyi.view.percenal.activity.EditShippingAddressActivity;
import net.t1234.tbo2.Caiyi.view.percenal.activity.MyAllOrderActivity;
import net.t1234.tbo2.Caiyi.view.percenal.activity.ShippingAddressActivity;
import net.t1234.tbo2.Caiyi.view.shopcar.activity.OrderConfirmActivity;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The 采驿 mall's jobs, from CaiyiMainActivity (车族 "便利店") against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CaiyiMallTest {

    /**
     * The tests treat the rule's records per endpoint path: put adds a record that later requests
     * to that path return, and records reads what the path holds now, so inserts and deletes
     * caused by the screens show up there.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Runs before every test, so each one starts signed in with the same two products on the sale
     * list. Product 11 carries the description the product screen prints, and product 12 is the
     * one the searches look for.
     */
    @Before
    public void signIn() {
        backend.signIn("13900000001", "pw123456", 1);
        backend.put("/api/sales/list.json", "{\"id\":11,\"name\":\"矿泉水\",\"price\":2.5,\"ticket\":1,\"unit\":\"瓶\",\"spec\":\"550ml\",\"des\":\"天然\"}");
        backend.put("/api/sales/list.json", "{\"id\":12,\"name\":\"毛巾\",\"price\":9.9,\"ticket\":0,\"unit\":\"条\",\"spec\":\"纯棉\",\"des\":\"柔软\"}");
    }

    /**
     * setup() takes the activity through create, start and resume before settle runs, so views are
     * inflated and the first load has been answered by the time the caller gets the activity.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Answers the requests, then lets the screens lay out what they got. */
    private void settle() {
        backend.settle();
        // idleFor advances the main looper's clock by 100 ms and runs every task due by then, so
        // work the screens post with a short delay after a response also runs before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void browsesAndSearchesProducts() {
        // signIn seeded two products, so the home list adapter must report exactly two rows.
        CaiyiMainActivity main = open(CaiyiMainActivity.class, new Intent());
        RecyclerView list = main.findViewById(R.id.recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(ViewTexts.of(list).contains("矿泉水"));

        // The click only records a start intent under Robolectric, so the test opens
        // SearchActivity itself from getNextStartedActivity.
        main.findViewById(R.id.ll_search).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        SearchActivity search = open(SearchActivity.class, next);
        ((EditText) search.findViewById(R.id.et_search)).setText("毛巾");
        search.findViewById(R.id.tv_search).performClick();
        // The click sends the search, but it is answered only by this settle, so rv_search is read
        // after it.
        settle();
        RecyclerView found = search.findViewById(R.id.rv_search);
        assertEquals(1, found.getAdapter().getItemCount());
        assertTrue(ViewTexts.of(found).contains("毛巾"));
    }

    @Test
    public void aSearchWithNoGoodsAfterAFindSaysSo() {
        CaiyiMainActivity main = open(CaiyiMainActivity.class, new Intent());
        main.findViewById(R.id.ll_search).performClick();
        SearchActivity search = open(SearchActivity.class, shadowOf(main).getNextStartedActivity());
        // The order matters. The first search finds the towel and fills the list, and the second
        // finds nothing, so the toast is checked for an empty result that follows a list which
        // already had rows.
        for (String name : List.of("毛巾", "牙刷")) {
            ((EditText) search.findViewById(R.id.et_search)).setText(name);
            search.findViewById(R.id.tv_search).performClick();
            settle();
        }
        assertEquals("没有在售商品！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addsAProductToTheCart() {
        CaiyiMainActivity main = open(CaiyiMainActivity.class, new Intent());
        RecyclerView list = main.findViewById(R.id.recyclerview);
        // Row 0 is product 11, the first one put; the salesId asserted at the end depends on that.
        list.getLayoutManager().findViewByPosition(0).performClick();
        ProductActivity product = open(ProductActivity.class, shadowOf(main).getNextStartedActivity());
        assertTrue(ViewTexts.of(product.findViewById(android.R.id.content)).contains("【商品描述】天然"));

        // Adding to the cart posts to cart/insert.json. The test then expects the success toast,
        // the screen finishing, and the stored record carrying salesId 11 from the opened product.
        product.findViewById(R.id.tv_good_detail_shop_cart).performClick();
        settle();
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
        assertTrue(product.isFinishing());
        assertEquals("11", backend.records("/api/sales/cart/insert.json").get(0).get("salesId").getAsString());
    }

    @Test
    public void aRecreatedProductScreenAddsTheSameProduct() {
        CaiyiMainActivity main = open(CaiyiMainActivity.class, new Intent());
        RecyclerView list = main.findViewById(R.id.recyclerview);
        list.getLayoutManager().findViewByPosition(0).performClick();
        // The ActivityController is kept here, unlike in open, because recreate needs it. recreate
        // destroys and rebuilds the screen as on a configuration change, and the rebuilt screen
        // must still show and add product 11.
        ActivityController<ProductActivity> screen = Robolectric.buildActivity(ProductActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        settle();
        screen.recreate();
        settle();
        // After recreate, get() returns the new instance, which the clicks below must use.
        ProductActivity product = screen.get();
        assertTrue(ViewTexts.of(product.findViewById(android.R.id.content)).contains("【商品描述】天然"));

        product.findViewById(R.id.tv_good_detail_shop_cart).performClick();
        settle();
        assertEquals("11", backend.records("/api/sales/cart/insert.json").get(0).get("salesId").getAsString());
    }

    @Test
    public void settlesTheCheckedCartGoods() {
        // Cart rows are id 7 at 2.5 × 2 and id 8 at 9.9 × 1. Only the first is checked below, so
        // the total reads 2.5 × 2 = 5.00.
        backend.put("/api/sales/cart/list.json", "{\"id\":7,\"name\":\"矿泉水\",\"price\":2.5,\"count\":2}");
        backend.put("/api/sales/cart/list.json", "{\"id\":8,\"name\":\"毛巾\",\"price\":9.9,\"count\":1}");
        // The preview answer is what the confirm screen shows: realPay 4 appears as "实付款：¥4.00",
        // and the address receiver fills tv_orderconfirm_receiver.
        backend.put("/api/sales/order/preview.json", "{\"ids\":\"7\",\"total\":5,\"ticket\":1,\"realPay\":4,\"returnStatus\":true,"
                + "\"address\":{\"id\":3,\"receiver\":\"张三\",\"phone\":\"13900000001\",\"address\":\"人民路1号\"},"
                + "\"sales\":[{\"id\":7,\"name\":\"矿泉水\",\"price\":2.5,\"quantity\":2}]}");
        // This record is written with unquoted keys and single quotes. The final assertion expects
        // it to read back as strict JSON with the same four fields in the same order, unchanged by
        // the order.
        backend.put("/api/sales/address/list.json", "{id:3,receiver:'张三',phone:'13900000001',address:'人民路1号'}");
        CaiyiMainActivity main = open(CaiyiMainActivity.class, new Intent());
        main.findViewById(R.id.rl_shopcar).performClick();
        settle();
        RecyclerView cart = main.findViewById(R.id.rv_shopcar);
        assertEquals(2, cart.getAdapter().getItemCount());
        // Checking row 0 (id 7) is what makes the total read 5.00 and the settle button send ids
        // "7".
        cart.getLayoutManager().findViewByPosition(0).findViewById(R.id.cb_shopcar_check).performClick();
        assertEquals("合计：¥5.00", ((TextView) main.findViewById(R.id.tv_shopcar_total)).getText().toString());

        main.findViewById(R.id.bt_shopcar_settle).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("7", next.getStringExtra("ids"));
        OrderConfirmActivity confirm = open(OrderConfirmActivity.class, next);
        assertEquals("实付款：¥4.00", ((TextView) confirm.findViewById(R.id.tv_orderconfirm_realPay)).getText().toString());
        assertEquals("张三", ((TextView) confirm.findViewById(R.id.tv_orderconfirm_receiver)).getText().toString());

        // Submitting is expected to remove only the ordered cart row. Afterwards id 8 is the one
        // record left, and the address record is not touched.
        confirm.findViewById(R.id.bt_orderconfirm_submit).performClick();
        settle();
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MyAllOrderActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        List<JsonObject> left = backend.records("/api/sales/cart/list.json");
        assertEquals(1, left.size());
        assertEquals(8, left.get(0).get("id").getAsInt());
        assertEquals("{\"id\":3,\"receiver\":\"张三\",\"phone\":\"13900000001\",\"address\":\"人民路1号\"}",
                backend.records("/api/sales/address/list.json").get(0).toString());
    }

    @Test
    public void deletesTheCheckedCartGoods() {
        // Three rows. Positions 0 and 2 (ids 7 and 9) are checked and deleted, which must leave id
        // 8 alone, both in the adapter and in the store.
        for (String row : List.of("{id:7,name:'矿泉水',price:2.5,count:2}", "{id:8,name:'毛巾',price:9.9,count:1}", "{id:9,name:'牙刷',price:3,count:1}"))
            backend.put("/api/sales/cart/list.json", row);
        CaiyiMainActivity main = open(CaiyiMainActivity.class, new Intent());
        main.findViewById(R.id.rl_shopcar).performClick();
        settle();
        RecyclerView cart = main.findViewById(R.id.rv_shopcar);
        cart.getLayoutManager().findViewByPosition(0).findViewById(R.id.cb_shopcar_check).performClick();
        cart.getLayoutManager().findViewByPosition(2).findViewById(R.id.cb_shopcar_check).performClick();
        main.findViewById(R.id.bt_shopcar_delete).performClick();
        settle();
        assertEquals(1, cart.getAdapter().getItemCount());
        // Mapping the stored records to their ids checks both which row remains and that nothing
        // else remains.
        assertEquals(List.of(8), backend.records("/api/sales/cart/list.json").stream().map(r -> r.get("id").getAsInt()).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void aCartEmptiedByDeleteStaysEmptyOnReload() {
        backend.put("/api/sales/cart/list.json", "{id:7,name:'矿泉水',price:2.5,count:2}");
        backend.put("/api/sales/cart/list.json", "{id:8,name:'毛巾',price:9.9,count:1}");
        CaiyiMainActivity main = open(CaiyiMainActivity.class, new Intent());
        main.findViewById(R.id.rl_shopcar).performClick();
        settle();
        RecyclerView cart = main.findViewById(R.id.rv_shopcar);
        // Both rows are checked, so the delete empties the cart.
        cart.getLayoutManager().findViewByPosition(0).findViewById(R.id.cb_shopcar_check).performClick();
        cart.getLayoutManager().findViewByPosition(1).findViewById(R.id.cb_shopcar_check).performClick();
        main.findViewById(R.id.bt_shopcar_delete).performClick();
        settle();
        assertEquals(0, cart.getAdapter().getItemCount());

        // Going to the home tab and back exercises the cart's reload. Since the store holds no
        // cart rows now, the list must stay at zero and the empty label must show.
        main.findViewById(R.id.rl_home).performClick();
        settle();
        main.findViewById(R.id.rl_shopcar).performClick();
        settle();
        assertEquals(0, cart.getAdapter().getItemCount());
        assertEquals("暂无商品", ((TextView) main.findViewById(R.id.tv_shopcar_empty)).getText().toString());
    }

    @Test
    public void deletesAnOrderAndShowsItsCourier() {
        // Order 21 carries courier fields and order 22 has none. Row 0 is used for the courier
        // screen and row 1 for the delete.
        backend.put("/api/sales/order/list.json", "{\"id\":21,\"status\":\"待收货\",\"statusCode\":2,\"cnt\":3,\"realPay\":12.5,"
                + "\"courierCompany\":\"顺丰\",\"courierNo\":\"SF1001\",\"smallImgs\":[]}");
        backend.put("/api/sales/order/list.json", "{\"id\":22,\"status\":\"已完成\",\"statusCode\":1,\"cnt\":1,\"realPay\":2.5,\"smallImgs\":[]}");
        CaiyiMainActivity main = open(CaiyiMainActivity.class, new Intent());
        main.findViewById(R.id.rl_percenal).performClick();
        backend.settle();
        main.findViewById(R.id.ll_percenal_allorder).performClick();
        MyAllOrderActivity orders = open(MyAllOrderActivity.class, shadowOf(main).getNextStartedActivity());
        // The all-orders list sits in the first child of vp_myorder.
        RecyclerView list = (RecyclerView) ((ViewGroup) orders.findViewById(R.id.vp_myorder)).getChildAt(0).findViewById(R.id.rv_myorderall);
        assertEquals(2, list.getAdapter().getItemCount());

        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.bt_myorderall_courier).performClick();
        CourierActivity courier = open(CourierActivity.class, shadowOf(orders).getNextStartedActivity());
        assertEquals("SF1001", ((TextView) courier.findViewById(R.id.tv_courier_courierNo)).getText().toString());

        // Deleting order 22 must remove it both from the store (one record left) and from the
        // adapter, without reopening the screen.
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_myorderall_delete).performClick();
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.records("/api/sales/order/list.json").size());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aRecreatedOrderScreenKeepsTheTabsFilter() {
        // Here status and statusCode are numbers. After the recreate, the 待收货 tab's page (child 1
        // of vp_myorder) must list only one of the two orders.
        backend.put("/api/sales/order/list.json", "{id:21,status:1,statusCode:2,cnt:3,realPay:12.5,smallImgs:[]}");
        backend.put("/api/sales/order/list.json", "{id:22,status:2,statusCode:1,cnt:1,realPay:2.5,smallImgs:[]}");
        CaiyiMainActivity main = open(CaiyiMainActivity.class, new Intent());
        main.findViewById(R.id.rl_percenal).performClick();
        backend.settle();
        main.findViewById(R.id.ll_percenal_allorder).performClick();
        ActivityController<MyAllOrderActivity> screen = Robolectric.buildActivity(MyAllOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        settle();
        screen.recreate();
        settle();
        // The tab is clicked through the parent of the view that shows its title, not through the
        // label itself.
        MyAllOrderActivity orders = screen.get();
        ((View) ViewTexts.find(orders.findViewById(R.id.myorder_layout_tab), "待收货").getParent()).performClick();
        settle();
        RecyclerView list = (RecyclerView) ((ViewGroup) orders.findViewById(R.id.vp_myorder)).getChildAt(1).findViewById(R.id.rv_myorderall);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void addsAShippingAddress() {
        // Stores the region data the city picker offers, before any screen opens.
        AreaLists.store(RuntimeEnvironment.getApplication());
        backend.put("/api/sales/address/list.json", "{\"id\":31,\"receiver\":\"张三\",\"phone\":\"13900000001\","
                + "\"province\":\"江苏省\",\"city\":\"南京市\",\"address\":\"人民路1号\"}");
        CaiyiMainActivity main = open(CaiyiMainActivity.class, new Intent());
        main.findViewById(R.id.rl_percenal).performClick();
        settle();
        main.findViewById(R.id.ll_percenal_address).performClick();
        ShippingAddressActivity addresses = open(ShippingAddressActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView list = addresses.findViewById(R.id.rv_shippingaddress);
        assertTrue(ViewTexts.of(list).contains("人民路1号"));

        addresses.findViewById(R.id.tv_shippingaddress_add).performClick();
        // The form is started for a result, so its intent comes from
        // getNextStartedActivityForResult, and the same intent is handed back later with
        // receiveResult.
        Intent add = shadowOf(addresses).getNextStartedActivityForResult().intent;
        EditShippingAddressActivity form = open(EditShippingAddressActivity.class, add);
        form.findViewById(R.id.ll_choosecity).performClick();
        // Confirming the picker without choosing anything is expected to send provinceCode "32"
        // and cityCode "3201" from the stored region data.
        ViewTexts.confirmPicker("确定");
        settle();
        ((EditText) form.findViewById(R.id.et_receiver)).setText("李四");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000002");
        ((EditText) form.findViewById(R.id.et_address)).setText("中山路2号");
        form.findViewById(R.id.tv_shippingaddress_confirm).performClick();
        settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = backend.records("/api/sales/address/add.json").get(1);
        assertEquals("李四", saved.get("receiver").getAsString());
        assertEquals("32", saved.get("provinceCode").getAsString());
        assertEquals("3201", saved.get("cityCode").getAsString());

        // receiveResult delivers the form's result code and data to the list screen. After
        // settling, the list holds the seeded address plus the new one, two rows.
        shadowOf(addresses).receiveResult(add, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        settle();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void buyingAtOnceOpensTheOrderForTheDefaultAddress() {
        // The default address supplies id 31, which must reach the order confirm screen as its
        // addressId extra.
        backend.put("/api/sales/address/get/default.json", "{\"id\":31,\"recever\":\"张三\",\"province\":\"江苏省\",\"city\":\"南京市\",\"address\":\"人民路1号\"}");
        ProductActivity product = open(ProductActivity.class, new Intent().putExtra("id", 11).putExtra("name", "矿泉水").putExtra("price", 2.5f));
        product.findViewById(R.id.tv_good_detail_buy).performClick();
        settle();
        Intent next = shadowOf(product).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(31, next.getIntExtra("addressId", 0));
        // The ids extra must equal the id of the record stored by immediately/buy.json, which ties
        // the confirm screen to the purchase just made.
        assertEquals(backend.records("/api/sales/immediately/buy.json").get(0).get("id").getAsString(), next.getStringExtra("ids"));
    }

    @Test
    public void buyingAtOnceNeedsAnAddress() {
        // Nothing is seeded for get/default.json, so there is no default address. The screen must
        // show the toast and store nothing under immediately/buy.json.
        ProductActivity product = open(ProductActivity.class, new Intent().putExtra("id", 11).putExtra("name", "矿泉水").putExtra("price", 2.5f));
        product.findViewById(R.id.tv_good_detail_buy).performClick();
        settle();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.records("/api/sales/immediately/buy.json").isEmpty());
    }
}
