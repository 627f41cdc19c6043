/*
 * Loads the user's order list, either all orders or those with a given status, and deletes an
 * order or confirms its receipt, passing each result to the view. Every request runs on the io
 * scheduler. Its flatMap saves the reply code and description in shared fields and turns null or
 * empty data into an ApiException, and results are delivered on the main thread. List loads treat
 * an ApiException with code 0 as an empty list. Delete and receipt share one result field and the
 * same reply type. The API client is static and is created by the first instance.
 */
package net.t1234.tbo2.Caiyi.presenter.percenal;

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

import net.t1234.tbo2.Caiyi.api.PercenalPagerApi;
import net.t1234.tbo2.Caiyi.api.RetrofitHelper;
import net.t1234.tbo2.Caiyi.base.RxPresenter;
import net.t1234.tbo2.Caiyi.exception.ApiException;
import net.t1234.tbo2.Caiyi.module.percenal.MyorderAllBean;
import net.t1234.tbo2.Caiyi.module.percenal.OrderDeleteBean;
import net.t1234.tbo2.Caiyi.presenter.percenal.contract.MyorderAllContract;
import net.t1234.tbo2.Caiyi.util.CommonUtil;

public class MyorderAllPrecenter extends RxPresenter<MyorderAllContract.View> implements MyorderAllContract.Presenter {
    private int respCode;
    private String respDescription;
    /**
     * Shared by all instances. It is built only while it is still null, so later presenters reuse
     * the first one's client.
     */
    public static PercenalPagerApi percenalPagerApi;
    /**
     * Holds the last non-empty order list. Both list overloads write it in flatMap, and their
     * success handlers read it.
     */
    List<MyorderAllBean.DataBean> result = new ArrayList<>();
    /**
     * Holds the data from the last delete or receipt reply. Both methods write it, so whichever
     * reply is parsed last wins.
     */
    List<OrderDeleteBean.DataBean> result2 = new ArrayList<>();

    public MyorderAllPrecenter() {
        if (percenalPagerApi ==null){
            percenalPagerApi =new RetrofitHelper().getApiService(PercenalPagerApi.class);
        }
    }

    @Override
    public void getMyorderAllData(String tag) {
        mView.showLoading();
        // This overload sends only the user id and token. The overload below adds a status filter.
        percenalPagerApi.getOrderListByPost(CommonUtil.getUserId(),CommonUtil.getUserToken())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<MyorderAllBean, ObservableSource<MyorderAllBean.DataBean>>() {
                    @Override
                    public ObservableSource<MyorderAllBean.DataBean> apply(@NonNull MyorderAllBean MyorderAllBean) throws Exception {
                        respCode = MyorderAllBean.respCode;
                        respDescription = MyorderAllBean.respDescription;
                        if (MyorderAllBean.data == null || MyorderAllBean.data.isEmpty()) {
                            // observeOn comes after flatMap in this chain, so flatMap runs on the
                            // io thread, and this hideLoading call is made from that thread.
                            mView.hideLoading();
                            return Observable.error(new ApiException("首页", "获取失败"));
                        }
                        result = MyorderAllBean.data;
                        // Each order is emitted separately, so the success handler runs once per
                        // order with the whole list. Five orders give five identical success
                        // calls.
                        return Observable.fromIterable(result);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyorderAllBean.DataBean>() {
                    @Override
                    public void accept(@NonNull MyorderAllBean.DataBean s) throws Exception {
                        Log.e("bean", s.toString());
                        mView.hideLoading();
                        if (!result.isEmpty())
                           mView.getMyorderAllDataSuccess(result);
                        Log.e("result", result.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        String messageError;
                        // Example: code 1004 with empty data raises an ApiException, and because
                        // the code is not 0 the view gets "token失效". Code 3 gives that reply's
                        // description instead.
                        if (respCode == 1 || respCode == 0)
                            messageError=respDescription;
                        else if (respCode==1004 ||respCode==1005)
                            messageError="token失效";
                        else
                            messageError=respDescription;
                        // Only non-ApiException failures, such as network errors, get the fixed
                        // text "获取失败". Those failures also never take the empty-list path below.
                        if (!(throwable instanceof ApiException))
                            messageError="获取失败";

                        // A reply with code 0 and no orders is shown as an empty list.
                        if (throwable instanceof ApiException && respCode == 0)
                            mView.getMyorderAllDataSuccess(new ArrayList<MyorderAllBean.DataBean>());
                        else
                            mView.getMyorderAllDataError(messageError);
                    }
                });
    }

    @Override
    public void getMyorderAllData(String tag, int status) {
        mView.showLoading();
        // The status value is sent as an extra parameter after the token. Everything else matches
        // the unfiltered load.
        percenalPagerApi.getOrderListByPost(CommonUtil.getUserId(),CommonUtil.getUserToken(),status)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<MyorderAllBean, ObservableSource<MyorderAllBean.DataBean>>() {
                    @Override
                    public ObservableSource<MyorderAllBean.DataBean> apply(@NonNull MyorderAllBean MyorderAllBean) throws Exception {
                        respCode = MyorderAllBean.respCode;
                        respDescription = MyorderAllBean.respDescription;
                        // As in the other overload, hideLoading here runs on the io thread because
                        // flatMap comes before observeOn.
                        if (MyorderAllBean.data == null || MyorderAllBean.data.isEmpty()) {
                            mView.hideLoading();
                            return Observable.error(new ApiException("首页", "获取失败"));
                        }
                        result = MyorderAllBean.data;
                        return Observable.fromIterable(result);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyorderAllBean.DataBean>() {
                    @Override
                    public void accept(@NonNull MyorderAllBean.DataBean s) throws Exception {
                        Log.e("bean", s.toString());
                        mView.hideLoading();
                        if (!result.isEmpty())
                            mView.getMyorderAllDataSuccess(result);
                        Log.e("result", result.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        String messageError;
                        if (respCode == 1 || respCode == 0)
                            messageError=respDescription;
                        else if (respCode==1004 ||respCode==1005)
                            messageError="token失效";
                        else
                            messageError=respDescription;
                        if (!(throwable instanceof ApiException))
                            messageError="获取失败";

                        // A reply with code 0 and no orders is shown as an empty list.
                        if (throwable instanceof ApiException && respCode == 0)
                            mView.getMyorderAllDataSuccess(new ArrayList<MyorderAllBean.DataBean>());
                        else
                            mView.getMyorderAllDataError(messageError);
                    }
                });
    }

    @Override
    public void getMyorderDelete(String tag, int orderId) {
        // Deletes one order by id. Null or empty data is treated as an error, as the view reads
        // the first element's status.
        mView.showLoading();
        // Clearing these fields keeps a code or description left over from an earlier request from
        // being shown for this one.
        respCode = 0;
        respDescription = null;
            percenalPagerApi.getOrderDeleteByPost(CommonUtil.getUserId(), CommonUtil.getUserToken(), orderId)
                    .subscribeOn(Schedulers.io())
                    .flatMap(new Function<OrderDeleteBean, ObservableSource<OrderDeleteBean.DataBean>>() {
                        @Override
                        public ObservableSource<OrderDeleteBean.DataBean> apply(@NonNull OrderDeleteBean OrderDeleteBean) throws Exception {
                            respCode = OrderDeleteBean.respCode;
                            respDescription = OrderDeleteBean.respDescription;
                            if (OrderDeleteBean.data == null || OrderDeleteBean.data.isEmpty()) {
                                return Observable.error(new ApiException("首页", "获取失败"));
                            }
                            result2 = OrderDeleteBean.data;
                            // On success, the view receives result2, the stored list, rather than
                            // the single element that was emitted.
                            return Observable.fromIterable(result2);
                        }
                    }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends OrderDeleteBean.DataBean>>() {
                        @Override
                        public ObservableSource<? extends OrderDeleteBean.DataBean> apply(@NonNull Throwable throwable) throws Exception {
                            return null;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<OrderDeleteBean.DataBean>() {
                        @Override
                        public void accept(@NonNull OrderDeleteBean.DataBean s) throws Exception {
                            Log.e("bean", s.toString());
                            mView.hideLoading();
                            // This runs once per element in the reply, and every call passes the
                            // same stored list.
                            mView.getMyorderDeleteSuccess(result2);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            mView.hideLoading();
                            String messageError;
                            // Same code-to-message mapping as the list loads. respCode is reset
                            // when this request starts, so a failure before a response is
                            // parsed gets the default text.
                            if (respCode == 1 || respCode == 0)
                                messageError=respDescription;
                            else if (respCode==1004 ||respCode==1005)
                                messageError="token失效";
                            else
                                messageError=respDescription;
                            // A null description, whether from the reset at the start of this
                            // request or from a reply without one, falls back to "获取失败".
                            if (messageError == null)
                                messageError="获取失败";

                            mView.getMyorderDeleteError(messageError);

                        }
                    });
    }

    @Override
    public void getMyorderReceipt(String tag, int orderId) {
        mView.showLoading();
        percenalPagerApi.getOrderReceiptByPost(CommonUtil.getUserId(), CommonUtil.getUserToken(), orderId)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<OrderDeleteBean, ObservableSource<OrderDeleteBean.DataBean>>() {
                    @Override
                    public ObservableSource<OrderDeleteBean.DataBean> apply(@NonNull OrderDeleteBean OrderDeleteBean) throws Exception {
                        respCode = OrderDeleteBean.respCode;
                        respDescription = OrderDeleteBean.respDescription;
                        if (OrderDeleteBean.data == null || OrderDeleteBean.data.isEmpty()) {
                            return Observable.error(new ApiException("首页", "获取失败"));
                        }
                        result2 = OrderDeleteBean.data;
                        // Emits each element, so the receipt success callback runs once per
                        // element with the whole stored list.
                        return Observable.fromIterable(result2);
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends OrderDeleteBean.DataBean>>() {
            @Override
            public ObservableSource<? extends OrderDeleteBean.DataBean> apply(@NonNull Throwable throwable) throws Exception {
                return null;
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderDeleteBean.DataBean>() {
                    @Override
                    public void accept(@NonNull OrderDeleteBean.DataBean s) throws Exception {
                        Log.e("bean", s.toString());
                        mView.hideLoading();
                        mView.getMyorderReceiptSuccess(result2);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        String messageError;
                        // There is no null fallback here, unlike delete, so a missing description
                        // reaches the view as null.
                        if (respCode == 1 || respCode == 0)
                            messageError=respDescription;
                        else if (respCode==1004 ||respCode==1005)
                            messageError="token失效";
                        else
                            messageError=respDescription;

                        mView.getMyorderReceiptError(messageError);

                    }
                });
    }
}
