/*
 * Runs a keyword search for goods and reports it to a SearchContract.View. getSearchData shows
 * loading, posts the query on an I/O thread, unpacks the response into items, and delivers either
 * the list or an error message on the main thread. The worker step copies the response code and
 * description into fields, and the error handler reads them later, so both steps share that state.
 * The Retrofit API object is static and is built once by whichever instance is constructed first.
 */
package net.t1234.tbo2.Caiyi.presenter.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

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
import net.t1234.tbo2.Caiyi.presenter.home.contract.SearchContract;
import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.SampleApplicationLike;

public class SearchPrecenter extends RxPresenter<SearchContract.View> implements SearchContract.Presenter{

    /**
     * Holds the list from the latest non-empty response. An empty response clears it, while a
     * failed search still sees the previous list.
     */
    List<SearchListBean.DataBean> result = new ArrayList<>();
    private int respCode;
    private String respDescription;
    /**
     * Shared by every instance; the null check in the constructor builds it only on the first
     * construction.
     */
    public static HomePagerApi homePagerApi;
    public SearchPrecenter() {
        if (homePagerApi == null) {
            homePagerApi = new RetrofitHelper().getApiService(HomePagerApi.class);
        }
    }

    @Override
    public void getSearchData(String searchType,String value) {
        mView.showLoading();
        // Resetting before each request means a failure with no response, such as a network error,
        // lands in the code-0 branch of the error handler and falls back to the exception message.
        respCode = 0;
        respDescription = null;
        // The fixed 99 is sent as the third argument; searchType is not sent, only value.
        homePagerApi.getSearchDataByPost(CommonUtil.getUserId(),CommonUtil.getUserToken(),99,value)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<SearchListBean, ObservableSource<SearchListBean.DataBean>>() {
                    @Override
                    public ObservableSource<SearchListBean.DataBean> apply(@NonNull SearchListBean bean) throws Exception {
                        respCode = bean.respCode;
                        respDescription = bean.respDescription;
                        // A null or empty data list becomes an error, so the subscriber's error
                        // path reports it rather than the item path.
                        if (bean.data == null || bean.data.isEmpty()) {
                            result = new ArrayList<>();
                            return Observable.error(new ApiException("首页", "获取失败"));
                        } else {
                            result = bean.data;
                        }
                        // Emits each item separately, so the item consumer below runs once per
                        // item; with three items the view receives the same full list three times.
                        return Observable.fromIterable(result);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SearchListBean.DataBean>() {
                    @Override
                    public void accept(@NonNull SearchListBean.DataBean bean) throws Exception {
                        Log.e("bean",bean.toString());
                        mView.hideLoading();

                        if (result.isEmpty()){
                            mView.getSearchDataError("没有在售商品！");
                        }else {
                            mView.getSearchDataSuccess(result);
                        }
                        Log.e("result",result.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        mView.hideLoading();
                        String detailErrMsg = "";
                        // Codes 0 and 1 prefer the server's description, 1004 and 1005 get a fixed
                        // token message, and any other code uses the description as is.
                        if (respCode == 1 || respCode == 0) {
                            detailErrMsg = respDescription != null ? respDescription : e.getMessage();
                        }  else if (respCode == 1004 || respCode == 1005){
                            detailErrMsg = "token失效";
                        } else {
                            detailErrMsg = respDescription;
                        }
                        // Only a presenter with no items from its latest response shows the no-goods
                        // text; otherwise the code-based message is used.
                        if (result.isEmpty() || result == null) {
                            mView.getSearchDataError("没有在售商品！");
                        } else {
                            mView.getSearchDataError(detailErrMsg);
                        }
                    }
                });
    }
    /**
     * Reads user_token from the private user preferences and returns the literal string "null"
     * when it is absent.
     */
    private String getUserToken(){
        SharedPreferences spfUse = SampleApplicationLike.instance.getApplication().getSharedPreferences("user",Context.MODE_PRIVATE);
        String result = spfUse.getString("user_token","null");
        return result;

    }
}
