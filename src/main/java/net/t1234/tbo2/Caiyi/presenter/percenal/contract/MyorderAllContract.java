/*
 * Declares the contract for the all-orders screen: listing orders, deleting a finished order and
 * confirming receipt. Each Presenter request has a View success and error pair. Deletion and
 * receipt both answer with OrderDeleteBean data.
 */
package net.t1234.tbo2.Caiyi.presenter.percenal.contract;

import java.util.List;

import net.t1234.tbo2.Caiyi.base.BasePresenter;
import net.t1234.tbo2.Caiyi.base.BaseView;
import net.t1234.tbo2.Caiyi.module.percenal.MyorderAllBean;
import net.t1234.tbo2.Caiyi.module.percenal.OrderDeleteBean;

public interface MyorderAllContract {

    public interface View extends BaseView {

        //全部订单
        void getMyorderAllDataSuccess(List<MyorderAllBean.DataBean> result);
        void getMyorderAllDataError(String result);

        //删除已完成订单
        void getMyorderDeleteSuccess(List<OrderDeleteBean.DataBean> result);
        void getMyorderDeleteError(String result);

        //收货订单
        void getMyorderReceiptSuccess(List<OrderDeleteBean.DataBean> result);
        void getMyorderReceiptError(String result);
    }

    public interface Presenter extends BasePresenter<MyorderAllContract.View> {
        void getMyorderAllData(String token);//全部订单
        /**
         * Same request as the single-argument form, with a page number added for paged loading.
         */
        void getMyorderAllData(String token, int dataPage);//全部订单

        /**
         * Despite the plural name, a single int order id is passed.
         */
        void getMyorderDelete(String token, int  orderIds);//删除已完成订单
        void getMyorderReceipt(String token,int orderid);
    }
}
