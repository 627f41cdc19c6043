/*
 * Retrofit service for the home tab: each method issues a POST to a relative path under the
 * configured base URL, sends every argument as a named query parameter, and emits the parsed
 * response bean through an RxJava Observable.
 */
package net.t1234.tbo2.Caiyi.api;

import io.reactivex.Observable;

import net.t1234.tbo2.Caiyi.module.RecommendGoodsBean;
import net.t1234.tbo2.Caiyi.module.home.DefaultAddressBean;
import net.t1234.tbo2.Caiyi.module.home.InsertCartBean;
import net.t1234.tbo2.Caiyi.module.home.SearchListBean;
import net.t1234.tbo2.Caiyi.module.shopcar.OrderConfirmBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomePagerApi {
    @POST("sales/list.json")
    Observable<RecommendGoodsBean> getHomeRecommendDataByGet(@Query("userId") int userId, @Query("token") String token);

    @POST("sales/search.json")
    Observable<SearchListBean> getSearchDataByPost(@Query("userId") int userId, @Query("token") String token, @Query("length") int length, @Query("name") String name);

    /**
     * Uses the same path as the recommend call, adding a type query parameter and parsing into
     * SearchListBean instead.
     */
    @POST("sales/list.json")
    Observable<SearchListBean> getSubListDataByPost(@Query("userId") int userId, @Query("token") String token, @Query("type") String type);

    @POST("sales/cart/insert.json")
    Observable<InsertCartBean> getInsertCartByPost(@Query("userId") int userId, @Query("token") String token, @Query("salesId") int salesId);

    @POST("sales/immediately/buy.json")
    Observable<OrderConfirmBean> getBuyOnProductShowByPost(@Query("userId") int userId, @Query("token") String token, @Query("salesId") int salesId, @Query("count") int count, @Query("addressId") int addressId);

    /**
     * Sent as POST despite the ByGet name, like the recommend call.
     */
    @POST("sales/address/get/default.json")
    Observable<DefaultAddressBean> getDefaultAddressByGet(@Query("userId") int userId, @Query("token") String token);

}
