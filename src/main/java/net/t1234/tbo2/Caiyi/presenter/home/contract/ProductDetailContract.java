/*
 * Declares the product-detail contract, which only loads recommended goods: the presenter takes a
 * user id and token, and the view gets either the list or an error message.
 */
package net.t1234.tbo2.Caiyi.presenter.home.contract;

import java.util.List;

import net.t1234.tbo2.Caiyi.base.BasePresenter;
import net.t1234.tbo2.Caiyi.base.BaseView;
import net.t1234.tbo2.Caiyi.module.RecommendGoodsBean;

/**
 * 商品详情相关接口
 */
public interface ProductDetailContract {
    interface View extends BaseView {

        void getHomeRecommendDataSuccess(List<RecommendGoodsBean.DataBean> result);
        void getHomeRecommendDataError(String message);


    }
    interface Presenter extends BasePresenter<View> {
        void getHomeRecommendData(String userId, String userToken);

    }
}
