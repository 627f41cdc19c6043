/*
 * Loads home recommendations and sends cart insertions for a HomePageContract view through a
 * shared HomePagerApi client. Each request runs on the RxJava io scheduler, copies the reply's
 * respCode and respDescription into fields, flattens its data list into single items, and handles
 * them on the Android main thread. The loading indicator is shown before each request and hidden
 * again in the item, error and completion callbacks. The error callbacks choose their message from
 * the code stored by the latest reply.
 */
package net.t1234.tbo2.Caiyi.presenter.home;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import net.t1234.tbo2.Caiyi.api.HomePagerApi;
import net.t1234.tbo2.Caiyi.api.RetrofitHelper;
import net.t1234.tbo2.Caiyi.base.RxPresenter;
import net.t1234.tbo2.Caiyi.exception.ApiException;
import net.t1234.tbo2.Caiyi.module.RecommendGoodsBean;
import net.t1234.tbo2.Caiyi.module.home.InsertCartBean;
import net.t1234.tbo2.Caiyi.presenter.home.contract.HomePageContract;
import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.SampleApplicationLike;

public class HomePagerPrecenter  extends RxPresenter<HomePageContract.View> implements HomePageContract.Presenter {
    /**
     * Static, so every presenter of this class shares one API service; the constructor builds it
     * only while the field is still null.
     */
    public static HomePagerApi homePagerApi;
    /**
     * Latest recommendation list; it is passed whole to the view and checked on completion to
     * report an empty reply.
     */
    List<RecommendGoodsBean.DataBean> result;
    List<InsertCartBean.DataBean> result2;
    /**
     * Code and description of the latest reply, written inside flatMap on an io thread and read by
     * the main-thread error callback. They keep their values between calls, so on a fresh
     * presenter a request that fails before any reply sees 0 and null and reports a null message.
     */
    private  int respCode;
    private String respDescription;
   public HomePagerPrecenter(){
       if (homePagerApi == null) {
           homePagerApi  = new RetrofitHelper().getApiService(HomePagerApi.class);
       }
   }

    /**
     * Requests the recommendation list with the user id and token read through CommonUtil. Success
     * hands the whole list to getHomeRecommendDataSuccess, an empty reply does the same on
     * completion, and failures reach getHomeRecommendDataError with the mapped message.
     */
    @Override
    public void getHomeRecommendData(String userEmail, String userToken) {
        mView.showLoading();
        // Subscribing starts the request on the io scheduler; observeOn below moves every callback
        // to the main thread, because they all call the view.
        homePagerApi.getHomeRecommendDataByGet(CommonUtil.getUserId(),CommonUtil.getUserToken())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<RecommendGoodsBean, ObservableSource<RecommendGoodsBean.DataBean>>() {
                    @Override
                    public ObservableSource<RecommendGoodsBean.DataBean> apply(@NonNull RecommendGoodsBean recommendGoodsBean) throws Exception {
                        // Stored before data is checked, so the error callback has a code and
                        // description even when data is null.
                        respCode =recommendGoodsBean.respCode;
                        respDescription =recommendGoodsBean.respDescription;
                        // A null data list becomes an ApiException. An empty list emits nothing,
                        // and is reported on completion.
                        if (recommendGoodsBean.data!=null) {
                            result = recommendGoodsBean.data;
                            return Observable.fromIterable(result);
                        }else {
                            return Observable.error(new ApiException("首页","获取失败"));
                        }
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends RecommendGoodsBean.DataBean>>() {
                    @Override
                    public ObservableSource<? extends RecommendGoodsBean.DataBean> apply(@NonNull Throwable throwable) throws Exception {
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecommendGoodsBean.DataBean>() {
                    @Override
                    public void accept(@NonNull RecommendGoodsBean.DataBean dataBean) throws Exception {
                        Log.e("bean",dataBean.toString());

                        // Runs once per emitted product and each time gives the view the entire
                        // result list rather than the single item; a reply with three products
                        // means three identical calls.
                        mView.hideLoading();
                        mView.getHomeRecommendDataSuccess(result);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        String responseMsg;
                        // Only 1004 and 1005 replace the server text, with the fixed string
                        // token失效; codes 1, 0 and every other value pass respDescription through.
                        // Example: respCode 1005 yields token失效, and respCode 7 yields the
                        // description.
                        if (respCode == 1||respCode==0) {
                            responseMsg = respDescription;
                        }else if((respCode ==1004|| respCode==1005)){

                            responseMsg = "token失效";

                        }else {
                            responseMsg = respDescription;
                        }
                        mView.getHomeRecommendDataError(responseMsg);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.hideLoading();
                        // Completion only follows a non-null data list that flatMap stored, so
                        // result is this call's list here; the isEmpty test limits the extra
                        // notification to replies with no items, which never reached the item
                        // callback.
                        if (result != null && result.isEmpty()) {
                            mView.getHomeRecommendDataSuccess(result);
                        }
                    }
                });
    }

    /**
     * Sends the product id with CommonUtil's user id and token to getInsertCartByPost; each
     * returned entry triggers a success call with the whole result2 list.
     */
    @Override
    public void getInsertCartData(String userEmail, int id) {
        mView.showLoading();
        homePagerApi.getInsertCartByPost(CommonUtil.getUserId(),CommonUtil.getUserToken(),id)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<InsertCartBean, ObservableSource<InsertCartBean.DataBean>>() {
                    @Override
                    public ObservableSource<InsertCartBean.DataBean> apply(@NonNull InsertCartBean insertCartBean) throws Exception {
                        respCode =insertCartBean.respCode;
                        respDescription =insertCartBean.respDescription;
                        // A null list takes the error path. An empty one emits nothing and only
                        // hides the loading indicator on completion.
                        if (insertCartBean.data!=null) {
                            result2 = insertCartBean.data;
                            return Observable.fromIterable(result2);
                        }else {
                            return Observable.error(new ApiException("首页","获取失败"));
                        }
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends InsertCartBean.DataBean>>() {
                    @Override
                    public ObservableSource<? extends InsertCartBean.DataBean> apply(@NonNull Throwable throwable) throws Exception {
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InsertCartBean.DataBean>() {
                    @Override
                    public void accept(@NonNull InsertCartBean.DataBean dataBean) throws Exception {
                        Log.e("bean",dataBean.toString());
                        mView.hideLoading();
                        // Called once per entry with the full list; a two-entry reply notifies the
                        // view twice with the same list.
                        mView.getInsertCartSuccess(result2);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        String responseMsg;
                        // Same mapping as the recommendation error path: 1004 and 1005 give
                        // token失效, and any other code gives the server description.
                        if (respCode == 1||respCode==0) {
                            responseMsg = respDescription;
                        }else if((respCode ==1004|| respCode==1005)){

                            responseMsg = "token失效";

                        }else {
                            responseMsg = respDescription;
                        }
                        mView.getHomeRecommendDataError(responseMsg);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Reads user_token from the application's private user SharedPreferences through
     * SampleApplicationLike.instance, returning the text "null" when the key is absent.
     */
    private String getUserToken() {
        return SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("user_token", "null");
    }

}
