/*
 * Declares the contract between the shipping-address edit screen and its presenter. Each of the
 * three Presenter requests is answered by one View method pair: a success method gets a typed bean
 * list and an error method gets a message string. The create and update requests answer with
 * InsertCartBean data, while the second create variant answers with AddAddressBean data.
 */
package net.t1234.tbo2.Caiyi.presenter.percenal.contract;

import java.util.List;

import net.t1234.tbo2.Caiyi.base.BasePresenter;
import net.t1234.tbo2.Caiyi.base.BaseView;
import net.t1234.tbo2.Caiyi.module.home.InsertCartBean;
import net.t1234.tbo2.Caiyi.module.percenal.AddAddressBean;

public interface EditShippingAddressContract {


    /**
     * Each operation has a success and an error callback, and the presenter is expected to call
     * one of them per request.
     */
    public interface View extends BaseView {

        void getEditAddShippingAddressDataSuccess(List<InsertCartBean.DataBean> result);
        void getEditAddShippingAddressDataError(String result);

        void getEditUpdateShippingAddressDataSuccess(List<InsertCartBean.DataBean> result);
        void getEditUpdateShippingAddressDataError(String result);

        void getEditAdd2ShippingAddressDataSuccess(List<AddAddressBean.DataBean> result);
        void getEditAdd2ShippingAddressDataError(String result);


    }

    /**
     * The three requests take the same address fields in the same order: user id, add1, add2,
     * add3, detail, head, phone.
     */
    public interface Presenter extends BasePresenter<EditShippingAddressContract.View> {

        void getEditAddShippingAddressData(String userId,int add1,int add2,int add3,String detail,String head
                ,String phone);

        /**
         * Differs from the add request only by addId, which comes right after the user id.
         */
        void getEditUpdateShippingAddressData(String userId,int addId, int add1,int add2,int add3,String detail,String head
                ,String phone);

        void getEditAdd2ShippingAddressData(String userId,int add1,int add2,int add3,String detail,String head
                ,String phone);

    }
}
