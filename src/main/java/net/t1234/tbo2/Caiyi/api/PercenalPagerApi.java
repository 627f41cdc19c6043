/*
 * Retrofit service for the personal pages, covering orders and shipping addresses. Every method
 * sends a POST with all arguments as named query parameters rather than a body, and returns an
 * RxJava Observable of the parsed bean. Order calls take an order id; the list call has an
 * overload that adds a status filter on the same path. Address calls list, delete, mark as
 * default, add and update, with update differing from add only by the leading id.
 */
package net.t1234.tbo2.Caiyi.api;

import io.reactivex.Observable;

import net.t1234.tbo2.Caiyi.module.home.InsertCartBean;
import net.t1234.tbo2.Caiyi.module.percenal.AddAddressBean;
import net.t1234.tbo2.Caiyi.module.percenal.MyorderAllBean;
import net.t1234.tbo2.Caiyi.module.percenal.OrderDeleteBean;
import net.t1234.tbo2.Caiyi.module.percenal.OrderDetailBean;
import net.t1234.tbo2.Caiyi.module.percenal.ShippingAddressListBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Several methods share one endpoint and differ only in their declared result: the two add-address
 * methods send identical parameters to sales/address/add.json, one parsing into InsertCartBean and
 * the other into AddAddressBean, so the caller picks the method by which response fields it needs.
 * Receipt and delete both parse into OrderDeleteBean, and the delete, default, add and update
 * address calls all reuse InsertCartBean. Callers must follow each signature's positional order;
 * on the wire only the query names count.
 */
public interface PercenalPagerApi {
    //获取订单列表数据
    @POST("sales/order/list.json")
    Observable<MyorderAllBean> getOrderListByPost(@Query("userId") int userId, @Query("token") String token);

    //获取订单列表数据
    @POST("sales/order/list.json")
    Observable<MyorderAllBean> getOrderListByPost(@Query("userId") int userId, @Query("token") String token, @Query("status") int status);

    //订单详情
    @POST("sales/order/get.json")
    Observable<OrderDetailBean> getOrderDetailByPost(@Query("userId") int userId, @Query("token") String token, @Query("id") int id);

    //订单确认收货
    @POST("sales/order/receipt.json")
    Observable<OrderDeleteBean> getOrderReceiptByPost(@Query("userId") int userId, @Query("token") String token, @Query("id") int id);

    //删除/取消订单
    @POST("sales/order/del.json")
    Observable<OrderDeleteBean> getOrderDeleteByPost(@Query("userId") int userId, @Query("token") String token, @Query("id") int id);

    //获取多个收货地址
    @POST("sales/address/list.json")
    Observable<ShippingAddressListBean> getAddressListDataByPost(@Query("userId") int userId, @Query("token") String token);

    //删除地址
    @POST("sales/address/del.json")
    Observable<InsertCartBean> getAddressListDataDeleteByPost(@Query("userId") int userId, @Query("token") String token, @Query("id") int id);

    //地址默认
    @POST("sales/address/default.json")
    Observable<InsertCartBean> getAddressListMorenByPost(@Query("userId") int userId, @Query("token") String token, @Query("id") int id);

    //添加地址
    @POST("sales/address/add.json")
    Observable<InsertCartBean> getEditAddAddressListDataByPost(@Query("userId") int userId, @Query("token") String token,
                                                               @Query("areaId") int areaId, @Query("provinceCode") int provinceCode, @Query("cityCode") int cityCode,
                                                               @Query("address") String address, @Query("receiver") String receiver, @Query("phone") String phone);

    //添加第二个地址
    @POST("sales/address/add.json")
    Observable<AddAddressBean> getEditAdd2AddressListDataByPost(@Query("userId") int userId, @Query("token") String token,
                                                                @Query("areaId") int areaId, @Query("provinceCode") int provinceCode, @Query("cityCode") int cityCode,
                                                                @Query("address") String address, @Query("receiver") String receiver, @Query("phone") String phone);

    //更新地址
    @POST("sales/address/update.json")
    Observable<InsertCartBean> getEditUpdateAddressListDataByPost(@Query("userId") int userId, @Query("token") String token, @Query("id") int id,
                                                                  @Query("areaId") int areaId, @Query("provinceCode") int provinceCode, @Query("cityCode") int cityCode,
                                                                  @Query("address") String address, @Query("receiver") String receiver, @Query("phone") String phone);
}
