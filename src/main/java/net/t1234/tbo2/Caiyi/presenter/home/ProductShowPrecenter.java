/*
 * Drives a ProductShowContract view through three HomePagerApi requests: loading the default
 * address, inserting a product into the cart, and requesting order confirmation. Each request runs
 * on the RxJava io scheduler, stores the reply's respCode and respDescription in shared fields,
 * flattens the data list into items and handles them on the Android main thread. Every success
 * call passes a whole cached list (result, result2 or result3) rather than the emitted item. The
 * address and confirmation error callbacks fall back to their cached list, so a failure can still
 * be reported as success.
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

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.api.HomePagerApi;
import net.t1234.tbo2.Caiyi.api.RetrofitHelper;
import net.t1234.tbo2.Caiyi.base.RxPresenter;
import net.t1234.tbo2.Caiyi.exception.ApiException;
import net.t1234.tbo2.Caiyi.module.home.DefaultAddressBean;
import net.t1234.tbo2.Caiyi.module.home.InsertCartBean;
import net.t1234.tbo2.Caiyi.module.shopcar.OrderConfirmBean;
import net.t1234.tbo2.Caiyi.presenter.home.contract.ProductShowContract;
import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.SampleApplicationLike;

public class ProductShowPrecenter extends RxPresenter<ProductShowContract.View> implements ProductShowContract.Presenter {
    /**
     * This class's own static API service, separate from HomePagerPrecenter's; the constructor
     * creates it only while it is null.
     */
    public static HomePagerApi homePagerApi;
    /**
     * Starts as an empty list and is replaced only by a non-empty reply list, so the last loaded
     * addresses survive later failed loads.
     */
    List<DefaultAddressBean.DataBean> result = new ArrayList<>();
    /**
     * Latest cart-insertion list, handed whole to the view for each emitted entry.
     */
    List<InsertCartBean.DataBean> result2;
    /**
     * Null until a confirmation reply with data arrives in the current call; the error callback
     * uses that to choose between success and error.
     */
    List<OrderConfirmBean.DataBean> result3;
    /**
     * Shared by all three requests, so whichever reply arrived last decides the message in every
     * error callback; a fresh presenter starts at 0 and null, which the mapping passes on as a
     * null message.
     */
    private  int respCode;
    private String respDescription;
    public ProductShowPrecenter(){
        if (homePagerApi == null) {
            homePagerApi = new RetrofitHelper().getApiService(HomePagerApi.class);
        }
    }

    /**
     * Reads user_token from the application's private user SharedPreferences, giving the text
     * "null" when the key is absent.
     */
    private String getUserToken() {
        return SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("user_token", "null");
    }


    /**
     * Loads the default address with the user id and token from CommonUtil. The subscription has
     * no completion callback, so each outcome ends in either getDefaultAddressSuccess with the
     * cached list or getDefaultAddressError with the mapped message.
     */
    @Override
    public void getDefaultAddress(String userEmail) {
        mView.showLoading();
        homePagerApi.getDefaultAddressByGet(CommonUtil.getUserId(),CommonUtil.getUserToken())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<DefaultAddressBean, ObservableSource<DefaultAddressBean.DataBean>>() {
                    @Override
                    public ObservableSource<DefaultAddressBean.DataBean> apply(@NonNull DefaultAddressBean defaultAddressBean) throws Exception {
                        // Stored before the data check, so the error callback can map the code
                        // when the list is missing.
                        respCode =defaultAddressBean.respCode;
                        respDescription =defaultAddressBean.respDescription;
                        // Unlike the cart chain, an empty list also counts as failure, so the item
                        // callback only ever sees a reply with at least one address.
                        if (defaultAddressBean.data!=null&&!defaultAddressBean.data.isEmpty()) {
                            result = defaultAddressBean.data;
                            return Observable.fromIterable(result);
                        }else {
                            mView.hideLoading();
                            return Observable.error(new ApiException("首页","获取失败"));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DefaultAddressBean.DataBean>() {
                              @Override
                              public void accept(@NonNull DefaultAddressBean.DataBean dataBean) throws Exception {
                                  Log.e("bean",dataBean.toString());
                                  mView.hideLoading();
                                  // Runs once per emitted address with the whole list; a
                                  // two-address reply notifies the view twice.
                                  if (!result.isEmpty()) {
                                      mView.getDefaultAddressSuccess(result);
                                  }
                                  Log.e("result",result.toString());
                              }
                          }, new Consumer<Throwable>() {
                              @Override
                              public void accept(@NonNull Throwable throwable) throws Exception {
                                  mView.hideLoading();
                                  String responseMsg;
                                  // 1004 and 1005 give the fixed text token失效; every other code,
                                  // including 1 and 0, passes respDescription through.
                                  if (respCode == 1||respCode==0) {
                                      responseMsg = respDescription;
                                  }else if((respCode ==1004|| respCode==1005)){

                                      responseMsg = "token失效";

                                  }else {
                                      responseMsg = respDescription;
                                  }

                                  // A cached list from an earlier successful load wins over the
                                  // error. If the first call returned one address and a later
                                  // reply is empty, the later call still reports that one address
                                  // as success and shows no message.
                                  if (result==null||result.isEmpty()) {
                                      mView.getDefaultAddressError(responseMsg);
                                  }else {
                                      mView.getDefaultAddressSuccess(result);
                                  }

                              }
                });
    }

    /**
     * Insertion chain like HomePagerPrecenter's: it sends id with CommonUtil's user id and token,
     * and failures are reported through getInsertCartError.
     */
    @Override
    public void getInsertCartData(String userEmail, int id) {
        this.mView.showLoading();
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
                            // A reply with three entries emits three items, so the view receives
                            // the same result2 list three times.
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
                        mView.getInsertCartSuccess(result2);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        String responseMsg;
                        // Same code mapping as the address request: only 1004 and 1005 become
                        // token失效.
                        if (respCode == 1||respCode==0) {
                            responseMsg = respDescription;
                        }else if((respCode ==1004|| respCode==1005)){

                            responseMsg = "token失效";

                        }else {
                            responseMsg = respDescription;
                        }
                        mView.getInsertCartError(responseMsg);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Sends salesId, salesAddressId and quantity with CommonUtil's user id and token to
     * getBuyOnProductShowByPost. Success delivers the whole result3 list once, and the error
     * callback delivers either that list or the mapped message.
     */
    @Override
    public void getOrderConfirmData(String userEmail, int salesId, int salesAddressId, int quantity) {
        this.mView.showLoading();
        result3 = null;
        homePagerApi.getBuyOnProductShowByPost(CommonUtil.getUserId(),CommonUtil.getUserToken(),salesId,salesAddressId,quantity)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<OrderConfirmBean, ObservableSource<OrderConfirmBean.DataBean>>() {
                    @Override
                    public ObservableSource<OrderConfirmBean.DataBean> apply(@NonNull OrderConfirmBean orderConfirmBean) throws Exception {
                        respCode =orderConfirmBean.respCode;
                        respDescription =orderConfirmBean.respDescription;
                        // Null or empty data takes the error path; only the first entry is emitted.
                        if (orderConfirmBean.data!=null&&!orderConfirmBean.data.isEmpty()) {
                            result3 = orderConfirmBean.data;
                            return Observable.fromIterable(result3).take(1);
                        }else {
                            return Observable.error(new ApiException("首页","获取失败"));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderConfirmBean.DataBean>() {
                    @Override
                    public void accept(@NonNull OrderConfirmBean.DataBean dataBean) throws Exception {
                        Log.e("bean",dataBean.toString());
                        mView.hideLoading();
                        // Runs once, passing the whole result3 list.
                        mView.getOrderConfirmDataSuccess(result3);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Runs for a failed request or for an exception thrown later in the chain,
                        // including one thrown by the item callback's view call.
                        mView.hideLoading();
                        String responseMsg;
                        if (respCode == 1||respCode==0) {
                            responseMsg = respDescription;
                        }else if((respCode ==1004|| respCode==1005)){

                            responseMsg = "token失效";

                        }else {
                            responseMsg = respDescription;
                        }
                        // result3 is cleared when a call starts, so only this call's list is
                        // delivered through success instead of the error message.
                        if (result3!=null) {
                            mView.getOrderConfirmDataSuccess(result3);
                        }else {
                            mView.getOrderConfirmDataError(responseMsg);
                        }

                    }
                });
    }
}
