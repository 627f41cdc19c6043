/*
 * Declares the contract for the shipping-address list screen, with three requests: load the list,
 * delete an address, and set the Moren address. Each request has its own View success and error
 * pair.
 */
package net.t1234.tbo2.Caiyi.presenter.percenal.contract;

import java.util.List;

import net.t1234.tbo2.Caiyi.base.BasePresenter;
import net.t1234.tbo2.Caiyi.base.BaseView;
import net.t1234.tbo2.Caiyi.module.home.InsertCartBean;
import net.t1234.tbo2.Caiyi.module.percenal.ShippingAddressListBean;

public interface ShippingAddressContract {

    public interface View extends BaseView {

        void getShippingAddressDataSuccess(List<ShippingAddressListBean.DataBean> result);

        void getShippingAddressDataError(String result);

        /**
         * Delete and Moren both answer with InsertCartBean data, while the list load answers with
         * ShippingAddressListBean data.
         */
        void getShippingAddressDeleteDataSuccess(List<InsertCartBean.DataBean> result);

        void getShippingAddressDeleteDataError(String result);

        void getShippingAddressMorenSuccess(List<InsertCartBean.DataBean> result);

        void getShippingAddressMorenError(String result);
    }

    /**
     * The delete and Moren requests name the target address by an int id.
     */
    public interface Presenter extends BasePresenter<ShippingAddressContract.View> {
        void getShippingAddressData(String token);
        void getShippingAddressDeleteData(String token,int ids);
        void getShippingAddressMoren(String token,int ids);

    }
}
