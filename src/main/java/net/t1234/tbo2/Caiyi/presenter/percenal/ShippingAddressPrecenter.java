/*
 * Sends three address requests for the signed-in user through one shared Retrofit service: the
 * list, a delete by id, and getAddressListMorenByPost by id. Each posts the user id and token.
 * Each method shows loading and stores respCode and respDescription from the reply in a flatMap. A
 * missing or empty data list there becomes an ApiException. On the main thread the consumers clear
 * loading and pass the list or an error message to the view. The list call fills result, while the
 * other two share result2. All three share the respCode fields, so overlapping calls overwrite
 * each other's state.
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
import net.t1234.tbo2.Caiyi.module.home.InsertCartBean;
import net.t1234.tbo2.Caiyi.module.percenal.ShippingAddressListBean;
import net.t1234.tbo2.Caiyi.presenter.percenal.contract.ShippingAddressContract;
import net.t1234.tbo2.Caiyi.util.CommonUtil;

public class ShippingAddressPrecenter extends RxPresenter<ShippingAddressContract.View> implements ShippingAddressContract.Presenter {

    /**
     * Shared by every instance and created only when the first constructor finds it null.
     */
    public static PercenalPagerApi percenalPagerApi;

    /**
     * Written by whichever of the three requests last got a reply and read by every error
     * consumer. If calls overlap, one call's error message can come from another call's reply.
     */
    private int respCode;

    private String respDescription;

    /**
     * Address list of the last non-empty list reply; not cleared between calls.
     */
    List<ShippingAddressListBean.DataBean> result = new ArrayList<>();

    /**
     * Data list of the last non-empty reply to either the delete or the getAddressListMorenByPost
     * request, since both methods write it.
     */
    List<InsertCartBean.DataBean> result2 = new ArrayList<>();

    public ShippingAddressPrecenter() {
        if (null == percenalPagerApi) {
            percenalPagerApi = new RetrofitHelper().getApiService(PercenalPagerApi.class);
        }
    }

    @Override
    public void getShippingAddressData(final String tag) {
        mView.showLoading();
        // No observeOn comes before this flatMap, so apply runs on the io scheduler. Only the two
        // consumers are moved to the main thread.
        percenalPagerApi.getAddressListDataByPost(CommonUtil.getUserId(), CommonUtil.getUserToken())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<ShippingAddressListBean, ObservableSource<ShippingAddressListBean.DataBean>>() {
                    @Override
                    public ObservableSource<ShippingAddressListBean.DataBean> apply(@NonNull ShippingAddressListBean myPagerAttentionListBeanBean) throws Exception {
                        // Stored before the empty check so the error consumer can map the code of
                        // a reply that had no addresses.
                        respCode = myPagerAttentionListBeanBean.respCode;
                        respDescription = myPagerAttentionListBeanBean.respDescription;
                        if (null == myPagerAttentionListBeanBean.data || myPagerAttentionListBeanBean.data.isEmpty()) {
                            mView.hideLoading();
                            return Observable.error(new ApiException("首页", "获取失败"));
                        }
                        result = myPagerAttentionListBeanBean.data;
                        // take(1) limits emission to one item, so the consumer runs once and
                        // passes the whole stored list instead of one call per address.
                        return Observable.fromIterable(result).take(1);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShippingAddressListBean.DataBean>() {
                    @Override
                    public void accept(@NonNull ShippingAddressListBean.DataBean bean) throws Exception {
                        Log.e("bean", bean.toString());
                        mView.hideLoading();
                        if (!result.isEmpty()) {
                            mView.getShippingAddressDataSuccess(result);
                        }
                        Log.e("result", result.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        String msg = "";
                        // Worked example: a reply with respCode 1005 and no data raises an
                        // ApiException, and msg becomes the token text. Since respCode is not 0,
                        // the view gets getShippingAddressDataError with that text.
                        if (respCode == 1 || respCode == 0) {
                            msg = respDescription;
                        } else if (respCode == 1004 || respCode == 1005) {
                            msg = "token失效";
                        } else {
                            msg = respDescription;
                        }
                        // A failure with no parsed reply overrides whatever the code mapping
                        // chose, because respCode may still hold an earlier call's value. It then
                        // always takes the error branch below.
                        if (!(throwable instanceof ApiException)) {
                            msg = "获取失败";
                        }
                        // A reply with code 0 and no addresses goes to the view as an empty list.
                        if (throwable instanceof ApiException && respCode == 0) {
                            mView.getShippingAddressDataSuccess(new ArrayList<ShippingAddressListBean.DataBean>());
                        } else {
                            mView.getShippingAddressDataError(msg);
                        }
                    }
                });
    }

    @Override
    public void getShippingAddressDeleteData(final String tag, int id) {
        mView.showLoading();
        // Unlike the other two requests, apply here does not hide loading on an empty reply; the
        // error consumer does it.
        percenalPagerApi.getAddressListDataDeleteByPost(CommonUtil.getUserId(), CommonUtil.getUserToken(),id)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<InsertCartBean, ObservableSource<InsertCartBean.DataBean>>() {
                    @Override
                    public ObservableSource<InsertCartBean.DataBean> apply(@NonNull InsertCartBean insertCartBean) throws Exception {
                        respCode = insertCartBean.respCode;
                        respDescription = insertCartBean.respDescription;
                        if (null == insertCartBean.data || insertCartBean.data.isEmpty()) {
                            // An empty data list counts as failure even when the server reports
                            // code 0. A delete answered without data is therefore reported through
                            // getShippingAddressDeleteDataError with the server's description.
                            return Observable.error(new ApiException("首页", "获取失败"));
                        }
                        result2 = insertCartBean.data;
                        // As in the list call, take(1) makes the consumer run once with the full
                        // result2.
                        return Observable.fromIterable(result2).take(1);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InsertCartBean.DataBean>() {
                    @Override
                    public void accept(@NonNull InsertCartBean.DataBean bean) throws Exception {
                        Log.e("bean", bean.toString());
                        mView.hideLoading();
                        // result2 was just set from a non-empty list, so this path reaches
                        // getShippingAddressDeleteDataSuccess.
                        if (result2.isEmpty()) {
                            mView.getShippingAddressDeleteDataError("无此商品");
                        } else {
                            mView.getShippingAddressDeleteDataSuccess(result2);
                        }

                        Log.e("result", result.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Every error from this call ends in getShippingAddressDeleteDataError,
                        // whatever result2 holds.
                        mView.hideLoading();
                        String msg = "";
                        // Only 1004 and 1005 get the fixed token text; 0, 1 and any other code
                        // pass the server description. A transport failure keeps whatever respCode
                        // the last reply set.
                        if (respCode == 1 || respCode == 0) {
                            msg = respDescription;
                        } else if (respCode == 1004 || respCode == 1005) {
                            msg = "token失效";
                        } else {
                            msg = respDescription;
                        }
                        if (!result2.isEmpty() && null == result2) {
                            mView.getShippingAddressDeleteDataError(msg);
                        } else {
                            mView.getShippingAddressDeleteDataError(msg);
                        }
                    }
                });
    }

    @Override
    public void getShippingAddressMoren(final String tag, int id) {
        mView.showLoading();
        // Posts the given id and reports back through the view's delete-success and list-error
        // callbacks, since the view has no callbacks of its own for this request.
        percenalPagerApi.getAddressListMorenByPost(CommonUtil.getUserId(), CommonUtil.getUserToken(),id)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<InsertCartBean, ObservableSource<InsertCartBean.DataBean>>() {
                    @Override
                    public ObservableSource<InsertCartBean.DataBean> apply(@NonNull InsertCartBean insertCartBean) throws Exception {
                        respCode = insertCartBean.respCode;
                        respDescription = insertCartBean.respDescription;
                        if (null == insertCartBean.data || insertCartBean.data.isEmpty()) {
                            mView.hideLoading();
                            return Observable.error(new ApiException("首页", "获取失败"));
                        }
                        result2 = insertCartBean.data;
                        // Without take(1), every item is emitted, so the consumer calls
                        // getShippingAddressDeleteDataSuccess once per item, each time with the
                        // full result2. A three-item reply gives three calls.
                        return Observable.fromIterable(result2);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InsertCartBean.DataBean>() {
                    @Override
                    public void accept(@NonNull InsertCartBean.DataBean bean) throws Exception {
                        Log.e("bean", bean.toString());
                        mView.hideLoading();
                        if (!result2.isEmpty()) {
                            mView.getShippingAddressDeleteDataSuccess(result2);
                        }

                        Log.e("result", result.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Every error reaches the view through
                        // getShippingAddressDataError with the mapped message.
                        mView.hideLoading();
                        String msg = "";
                        // Transport failures get no separate message here. They show the
                        // description of the last stored reply, or null if no reply has arrived
                        // yet, since respCode then starts at 0.
                        if (respCode == 1 || respCode == 0) {
                            msg = respDescription;
                        } else if (respCode == 1004 || respCode == 1005) {
                            msg = "token失效";
                        } else {
                            msg = respDescription;
                        }
                        if (!result2.isEmpty() && null == result2) {
                            mView.getShippingAddressDataError(msg);
                        } else {
                            mView.getShippingAddressDataError(msg);
                        }
                    }
                });
    }
}
