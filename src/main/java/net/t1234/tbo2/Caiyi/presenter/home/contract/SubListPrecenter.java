/*
 * Loads a goods sub-list for a value through the search contract, on the same path as
 * SearchPrecenter: show loading, post on an I/O thread, flatten the response into items, then
 * report the list or an error message on the main thread. Unlike that presenter, it never resets
 * the response code and description between calls, and an empty response does not clear the stored
 * list. Both therefore carry over from earlier calls into later error handling.
 */
package net.t1234.tbo2.Caiyi.presenter.home.contract;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.api.HomePagerApi;
import net.t1234.tbo2.Caiyi.api.RetrofitHelper;
import net.t1234.tbo2.Caiyi.base.RxPresenter;
import net.t1234.tbo2.Caiyi.exception.ApiException;
import net.t1234.tbo2.Caiyi.module.home.SearchListBean;
import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.SampleApplicationLike;

public class SubListPrecenter extends RxPresenter<SearchContract.View> implements SearchContract.Presenter{

    /**
     * Replaced only by a non-empty response, so it keeps the last successful list across later
     * calls.
     */
    List<SearchListBean.DataBean> result = new ArrayList<>();
    /**
     * Written on the I/O thread by the flatMap step and read by the error handler on the main
     * thread; starts at 0.
     */
    private int respCode;
    private String respDescription;
    public static HomePagerApi homePagerApi;
    public SubListPrecenter() {
        if (homePagerApi == null) {
            homePagerApi = new RetrofitHelper().getApiService(HomePagerApi.class);
        }
    }

    @Override
    public void getSearchData(String searchType,String value) {
        mView.showLoading();
        // Sends only the user id, token and value; searchType is not sent.
        homePagerApi.getSubListDataByPost(CommonUtil.getUserId(),CommonUtil.getUserToken(),value)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<SearchListBean, ObservableSource<SearchListBean.DataBean>>() {
                    @Override
                    public ObservableSource<SearchListBean.DataBean> apply(@NonNull SearchListBean bean) throws Exception {
                        respCode = bean.respCode;
                        respDescription = bean.respDescription;
                        if (bean.data == null || bean.data.isEmpty()) {
                            return Observable.error(new ApiException("首页", "获取失败"));
                        } else {
                            result = bean.data;
                        }
                        // Each emitted item reruns the consumer below, so the view receives the
                        // whole list once per item.
                        return Observable.fromIterable(result);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SearchListBean.DataBean>() {
                    @Override
                    public void accept(@NonNull SearchListBean.DataBean bean) throws Exception {
                        mView.hideLoading();
                        if (result.isEmpty()){
                            mView.getSearchDataError("没有在售商品");
                        }else {
                            mView.getSearchDataSuccess(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        mView.hideLoading();
                        String detailErrMsg = "";
                        // If a network failure follows an earlier call, the code and description
                        // left by that call decide the message here.
                        if (respCode == 1 || respCode == 0) {
                            detailErrMsg = respDescription;
                        }  else if (respCode == 1004 || respCode == 1005){
                            detailErrMsg = "token失效";
                        } else {
                            detailErrMsg = respDescription;
                        }
                        // A non-empty list here means an earlier call succeeded. For example,
                        // after a success, a later empty response gives the code-based message
                        // rather than the no-goods text.
                        if (!result.isEmpty() || result == null) {
                            mView.getSearchDataError(detailErrMsg);
                        } else {
                            mView.getSearchDataError("没有在售商品");
                        }
                    }
                });
    }
    /**
     * Reads user_token from the private user preferences, defaulting to the literal string "null".
     */
    private String getUserToken(){
        SharedPreferences spfUse = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
        String result = spfUse.getString("user_token","null");
        return result;

    }
}
