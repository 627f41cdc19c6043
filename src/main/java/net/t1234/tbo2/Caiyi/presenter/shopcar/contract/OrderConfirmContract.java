/*
 * Defines the MVP contract for the order confirmation screen. The presenter makes three requests,
 * and each one answers the view through its own pair of callbacks: a list of data beans on success
 * or a message string on error.
 */
package net.t1234.tbo2.Caiyi.presenter.shopcar.contract;

import java.util.List;

import net.t1234.tbo2.Caiyi.base.BasePresenter;
import net.t1234.tbo2.Caiyi.base.BaseView;
import net.t1234.tbo2.Caiyi.module.home.DefaultAddressBean;
import net.t1234.tbo2.Caiyi.module.shopcar.OrderConfirmBean;
import net.t1234.tbo2.Caiyi.module.shopcar.OrderDealBean;

public interface  OrderConfirmContract {
    interface View extends BaseView {
        void getOrderConfirmDataSuccess(List<OrderConfirmBean.DataBean> dataBeans);

        void getOrderConfirmDataError(String e);

        void getDefaultAddressSuccess(List<DefaultAddressBean.DataBean> dataBeans);

        void getDefaultAddressError(String e);

        void getDealOrderSuccess(List<OrderDealBean.DataBean> dataBeans);

        void getDealOrderError(String e);

    }

    interface Presenter extends BasePresenter<OrderConfirmContract.View> {
        //获取订单确认商品列表
        void getOrderConfirmData(String uid, String goodsId);

        //获取默认地址
        void getDefaultAddress(String uid);

        //获取处理订单
        void getDealOrder(String uid, String aid, double accountReal,int payType,int orderType);
    }
}
