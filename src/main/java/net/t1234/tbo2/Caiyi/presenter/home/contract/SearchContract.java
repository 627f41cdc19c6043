/*
 * Declares the search contract: a presenter searches by a type and a value, and the view receives
 * either the goods list or an error message.
 */
package net.t1234.tbo2.Caiyi.presenter.home.contract;

import java.util.List;

import net.t1234.tbo2.Caiyi.base.BasePresenter;
import net.t1234.tbo2.Caiyi.base.BaseView;
import net.t1234.tbo2.Caiyi.module.home.SearchListBean;

/**
 * 搜索相关接口
 */
public interface SearchContract {
    interface View extends BaseView {

        void getSearchDataSuccess(List<SearchListBean.DataBean> result);
        void getSearchDataError(String message);

    }
    interface Presenter extends BasePresenter<View> {
        /**
         * Both SearchPrecenter and SubListPrecenter implement this, and each sends only value to
         * the server.
         */
        void getSearchData(String searchType,String value);
    }
}
