/*
 * Declares a one-request contract: the presenter loads one order's detail by token and order id,
 * and the View gets either the bean list or an error message.
 */
package net.t1234.tbo2.Caiyi.presenter.percenal.contract;

import java.util.List;

import net.t1234.tbo2.Caiyi.base.BasePresenter;
import net.t1234.tbo2.Caiyi.base.BaseView;
import net.t1234.tbo2.Caiyi.module.percenal.OrderDetailBean;

public interface OrderDetailContract {

    public interface View extends BaseView {
        void getOrderDetailSuccess(List<OrderDetailBean.DataBean> result);
        void getOrderDetailError(String result);


    }

    public interface Presenter extends BasePresenter<OrderDetailContract.View> {

        void getOrderDetail(String token,int orderId);

    }
}
