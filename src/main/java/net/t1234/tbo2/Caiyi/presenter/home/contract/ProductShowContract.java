/*
 * Declares the buy-now contract: the presenter fetches the default address, requests order
 * confirmation and adds goods to the cart. For each request the view has a success callback that
 * takes a data list and an error callback that takes a message.
 */
package net.t1234.tbo2.Caiyi.presenter.home.contract;

import java.util.List;

import net.t1234.tbo2.Caiyi.base.BasePresenter;
import net.t1234.tbo2.Caiyi.base.BaseView;
import net.t1234.tbo2.Caiyi.module.home.DefaultAddressBean;
import net.t1234.tbo2.Caiyi.module.home.InsertCartBean;
import net.t1234.tbo2.Caiyi.module.shopcar.OrderConfirmBean;

/**
 * 立即购买相关接口
 */
public interface ProductShowContract {
    interface View extends BaseView {

        void getDefaultAddressSuccess(List<DefaultAddressBean.DataBean> result);
        void getDefaultAddressError(String message);

        void getOrderConfirmDataSuccess(List<OrderConfirmBean.DataBean> result);
        void getOrderConfirmDataError(String message);

        void getInsertCartSuccess(List<InsertCartBean.DataBean> result);
        void getInsertCartError(String message);

    }
    interface Presenter extends BasePresenter<View> {
        void getDefaultAddress(String userId);

        void getOrderConfirmData(String goods_id, int goods_count, int address_id,int flag);
        void getInsertCartData(String goodsId,int goodsCount);
    }
}
