/*
 * Declares the view callbacks and presenter requests for home-page recommended goods and for
 * adding goods to the cart. Each request has a matching success callback that takes the data list
 * and an error callback that takes a message.
 */
package net.t1234.tbo2.Caiyi.presenter.home.contract;

import java.util.List;

import net.t1234.tbo2.Caiyi.base.BasePresenter;
import net.t1234.tbo2.Caiyi.base.BaseView;
import net.t1234.tbo2.Caiyi.module.RecommendGoodsBean;
import net.t1234.tbo2.Caiyi.module.home.InsertCartBean;

/**
 * 首页相关接口
 */
public interface HomePageContract {
    interface View extends BaseView {

        void getHomeRecommendDataSuccess(List<RecommendGoodsBean.DataBean> result);
        void getHomeRecommendDataError(String message);

        void getInsertCartSuccess(List<InsertCartBean.DataBean> result);

        void getInsertCartError(String message);

    }
    interface Presenter extends BasePresenter<View> {
        void getHomeRecommendData(String userId, String userToken);

        void getInsertCartData(String goodsId,int goodsCount);
    }
}
