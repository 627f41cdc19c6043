/*
 * Retrofit service for the cart tab: it lists the cart, fetches the default address, previews and
 * places an order for chosen cart entries, and changes or deletes entries, each as a POST whose
 * arguments go out as named query parameters and whose result arrives as an RxJava Observable.
 */
package net.t1234.tbo2.Caiyi.api;

import io.reactivex.Observable;

import net.t1234.tbo2.Caiyi.module.home.DefaultAddressBean;
import net.t1234.tbo2.Caiyi.module.home.InsertCartBean;
import net.t1234.tbo2.Caiyi.module.shopcar.OrderConfirmBean;
import net.t1234.tbo2.Caiyi.module.shopcar.OrderDealBean;
import net.t1234.tbo2.Caiyi.module.shopcar.ShopcarListBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Several methods take token after ids or count, so positional arguments must follow each
 * signature; ids travels as one String, so several cart entries have to be combined by the caller
 * before the call.
 */
public interface ShopcarPagerApi {
    //获取购物车数据
    @POST("sales/cart/list.json")
    Observable<ShopcarListBean> getShopcarDataByPost(@Query("userId") int userId, @Query("token") String token);

    //获取默认地址
    @POST("sales/address/get/default.json")
    Observable<DefaultAddressBean> getDefaultAddressByGet(@Query("userId") int userId, @Query("token") String token);

    //确认订单数据
    @POST("sales/order/preview.json")
    Observable<OrderConfirmBean> getShopcarOrderPreviewDataByPost(@Query("userId") int userId, @Query("ids") String ids, @Query("token") String token);

    //购物车确认下单
    @POST("sales/order/deal.json")
    Observable<OrderDealBean> getOrderDealByPost(@Query("userId") int userId, @Query("token") String token, @Query("ids") String ids,
                                                 @Query("realPay") double realPay, @Query("addressId") int addressId, @Query("ticket") int ticket);

    //购物车条目增加
    @POST("sales/cart/add.json")
    Observable<InsertCartBean> getShopcarAddDataByPost(@Query("userId") int userId, @Query("id") int id, @Query("count") int count, @Query("token") String token);

    //购物车删除条目
    @POST("sales/cart/del.json")
    Observable<InsertCartBean> getShopcarDeleteDataByPost(@Query("userId") int userId, @Query("ids") String ids, @Query("token") String token);
}
