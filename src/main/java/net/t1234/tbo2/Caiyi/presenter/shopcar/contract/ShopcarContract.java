/*
 * Declares the MVP contract for the shopping cart: the presenter loads, adds to and deletes from a
 * user's cart, and the view gets one success callback and one error callback per request.
 */
package net.t1234.tbo2.Caiyi.presenter.shopcar.contract;

import java.util.List;

import net.t1234.tbo2.Caiyi.base.BasePresenter;
import net.t1234.tbo2.Caiyi.base.BaseView;
import net.t1234.tbo2.Caiyi.module.home.InsertCartBean;
import net.t1234.tbo2.Caiyi.module.shopcar.ShopcarListBean;

public interface ShopcarContract {

    interface Presenter extends BasePresenter<ShopcarContract.View>{

        void getShopcarData(String uid);

        void getShopcarAddData(String uid,int goodsId,int amount);
        /**
         * Several cart ids are passed together as one String, not as a list.
         */
        void getShopcarDeleteData(String uid, String cartIds);
    }
    interface View extends BaseView{

        void getShopcarSuccess(List<ShopcarListBean.DataBean> msg);

        /**
         * Add and delete both report success with InsertCartBean items, not ShopcarListBean items.
         */
        void getShopcarAddSuccess(List<InsertCartBean.DataBean> msg);

        void getShopcarDeleteSuccess(List<InsertCartBean.DataBean> msg);

        void getShopcarDataError(String msg);

        void getShopcarAddError(String msg);
        void getShopcarDeleteError(String msg);

    }
}
