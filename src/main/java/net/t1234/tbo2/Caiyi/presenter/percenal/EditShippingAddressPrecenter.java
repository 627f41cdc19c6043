/*
 * Sends shipping address edits to a remote API and reports the outcome to the view. Each of the
 * three request methods shows loading, runs the call on the io scheduler and parses the reply in
 * flatMap. The parse step saves the reply's code and description in shared fields, turns empty
 * data into an ApiException, and otherwise stores the data list in a field that the success
 * handler hands to the view. The error handlers build a message from the last saved code: 1004 or
 * 1005 gives "token失效", and any other code gives the saved description. The API client is static,
 * so it is shared by every instance of this presenter.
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
import net.t1234.tbo2.Caiyi.module.percenal.AddAddressBean;
import net.t1234.tbo2.Caiyi.presenter.percenal.contract.EditShippingAddressContract;
import net.t1234.tbo2.Caiyi.util.CommonUtil;

public class EditShippingAddressPrecenter extends RxPresenter<EditShippingAddressContract.View> implements EditShippingAddressContract.Presenter {
    /**
     * Set in flatMap from each response and read later by the error handlers, so an error message
     * for a rejected response reflects the last response parsed. If a request fails before any
     * response is parsed, both keep their previous values (0 and null at first).
     */
    private int respCode;
    private String respDescription;
    /**
     * Shared by all instances of this presenter. The constructor builds it only while it is still
     * null, so the first instance creates it and later instances reuse it.
     */
    public static PercenalPagerApi percenalPagerApi;
    /**
     * Holds the last non-empty data list from an add or update reply. It is replaced in flatMap
     * and read by both handlers, so a later request overwrites what an earlier one stored.
     */
    List<InsertCartBean.DataBean> result = new ArrayList<>();
    /**
     * Holds the last non-empty data list from the add2 request, which parses AddAddressBean
     * instead of InsertCartBean.
     */
    List<AddAddressBean.DataBean> result2 = new ArrayList<>();

    public EditShippingAddressPrecenter() {
        if (percenalPagerApi == null) {
            percenalPagerApi = new RetrofitHelper().getApiService(PercenalPagerApi.class);
        }
    }


    @Override
    public void getEditAddShippingAddressData(String tag, int addressId, int isDefault, int delStatus, String shipTo, String tel, String delUserAddress) {
        mView.showLoading();
        // The user id and token from CommonUtil come first, followed by the form fields in the
        // order they were passed in.
        percenalPagerApi.getEditAddAddressListDataByPost(CommonUtil.getUserId(),CommonUtil.getUserToken(), addressId,  isDefault,  delStatus,  shipTo,  tel,  delUserAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<InsertCartBean, ObservableSource<InsertCartBean.DataBean>>() {
                    @Override
                    public ObservableSource<InsertCartBean.DataBean> apply(@NonNull InsertCartBean insertCartBean) throws Exception {
                        respCode = insertCartBean.respCode;
                        respDescription = insertCartBean.respDescription;
                        // This runs on the main thread, because observeOn comes before flatMap, so
                        // these view calls happen on the main thread. Null or empty data gives
                        // the view this message, then a second error from the error handler.
                        if (insertCartBean.data == null || insertCartBean.data.isEmpty()) {
                            mView.hideLoading();
                            mView.getEditAddShippingAddressDataError("无此商品");
                            // The handler does not read this exception's text. For an ApiException
                            // it uses the saved description, so a reply with code 2 and empty data
                            // shows that reply's respDescription.
                            return Observable.error(new ApiException("首页", "获取失败"));
                        }
                        result = insertCartBean.data;
                        // Only the first element is emitted, so the success handler runs once and
                        // passes the whole list.
                        return Observable.just(result.get(0));
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InsertCartBean.DataBean>() {
                    @Override
                    public void accept(@NonNull InsertCartBean.DataBean s) throws Exception {
                        Log.e("bean", s.toString());
                        mView.hideLoading();
                        // flatMap emits only after it stores a non-empty list in result, so this
                        // check normally takes the success branch.
                        if (result.isEmpty())
                            mView.getEditAddShippingAddressDataError("无此商品");
                        else
                            mView.getEditAddShippingAddressDataSuccess(result);
                        Log.e("result", result.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        String messageError;
                        // Example: code 1005 gives "token失效". Code 0, code 1 and any other value,
                        // such as 7, all give respDescription, so only 1004 and 1005 change the
                        // text.
                        if (respCode == 1 || respCode == 0)
                            messageError=respDescription;
                        else if (respCode==1004 ||respCode==1005)
                            messageError="token失效";
                        else
                            messageError=respDescription;
                        // A non-ApiException, such as a network failure, replaces the message with
                        // the throwable's own message, which can be null.
                        if (!(throwable instanceof ApiException))
                            messageError = throwable.getMessage();


                        // Both branches make the same call, so the view receives messageError
                        // whatever state result is in.
                        if (result.isEmpty() && result == null)
                            mView.getEditAddShippingAddressDataError(messageError);
                        else
                            mView.getEditAddShippingAddressDataError(messageError);
                    }
                });
    }

    @Override
    public void getEditAdd2ShippingAddressData(String tag, int addressId, int isDefault, int delStatus, String shipTo, String tel, String delUserAddress) {
        mView.showLoading();
        // Follows the same flow as the add request, but calls the add2 endpoint and parses
        // AddAddressBean. Its flatMap does not send the view an error message of its own for empty
        // data.
        percenalPagerApi.getEditAdd2AddressListDataByPost(CommonUtil.getUserId(),CommonUtil.getUserToken(), addressId,  isDefault,  delStatus,  shipTo,  tel,  delUserAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<AddAddressBean, ObservableSource<AddAddressBean.DataBean>>() {
                    @Override
                    public ObservableSource<AddAddressBean.DataBean> apply(@NonNull AddAddressBean AddAddressBean) throws Exception {
                        respCode = AddAddressBean.respCode;
                        respDescription = AddAddressBean.respDescription;
                        if (AddAddressBean.data == null || AddAddressBean.data.isEmpty()) {
                            mView.hideLoading();
                            return Observable.error(new ApiException("首页", "获取失败"));
                        }
                        result2 = AddAddressBean.data;
                        // fromIterable emits each address, so the success handler runs once per
                        // element and passes the whole list each time. With three addresses, the
                        // view gets three identical success calls.
                        return Observable.fromIterable(result2);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AddAddressBean.DataBean>() {
                    @Override
                    public void accept(@NonNull AddAddressBean.DataBean s) throws Exception {
                        Log.e("bean", s.toString());
                        mView.hideLoading();
                        if (!result2.isEmpty())
                            mView.getEditAdd2ShippingAddressDataSuccess(result2);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        String messageError;
                        // This handler has no override for other throwable types, so a network
                        // failure shows the description saved from the previous parsed reply.
                        if (respCode == 1 || respCode == 0)
                            messageError=respDescription;
                        else if (respCode==1004 ||respCode==1005)
                            messageError="token失效";
                        else
                            messageError=respDescription;


                        // Errors from this request are reported through
                        // getEditAddShippingAddressDataError, the same callback the add and update
                        // requests use, on either branch.
                        if (result2.isEmpty() && result2 == null)
                            mView.getEditAddShippingAddressDataError(messageError);
                        else
                            mView.getEditAddShippingAddressDataError(messageError);
                    }
                });
    }

    @Override
    public void getEditUpdateShippingAddressData(String tag, int addressId, int isDefault,int address, int delStatus, String shipTo, String tel, String delUserAddress) {
        mView.showLoading();
        // The extra address argument is passed between isDefault and delStatus. This matches the
        // order the update endpoint takes.
        percenalPagerApi.getEditUpdateAddressListDataByPost(CommonUtil.getUserId(),CommonUtil.getUserToken(),  addressId,  isDefault, address, delStatus,  shipTo,  tel, delUserAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<InsertCartBean, ObservableSource<InsertCartBean.DataBean>>() {
                    @Override
                    public ObservableSource<InsertCartBean.DataBean> apply(@NonNull InsertCartBean insertCartBean) throws Exception {
                        respCode = insertCartBean.respCode;
                        respDescription = insertCartBean.respDescription;
                        if (insertCartBean.data == null || insertCartBean.data.isEmpty()) {
                            mView.hideLoading();
                            mView.getEditAddShippingAddressDataError("无此商品");
                            return Observable.error(new ApiException("首页", "获取失败"));
                        }
                        result = insertCartBean.data;
                        // Unlike the add request, which emits only the first element, this emits
                        // every element. The success handler therefore reports the full list once
                        // per element.
                        return Observable.fromIterable(result);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InsertCartBean.DataBean>() {
                    @Override
                    public void accept(@NonNull InsertCartBean.DataBean s) throws Exception {
                        Log.e("bean", s.toString());
                        mView.hideLoading();
                        if (result.isEmpty())
                            mView.getEditAddShippingAddressDataError("无此商品");
                        else
                            mView.getEditAddShippingAddressDataSuccess(result);
                        Log.e("result", result.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        String messageError;
                        // There is no throwable-type check here, so even a network failure is
                        // shown with the saved description, or with null before any reply has been
                        // parsed.
                        if (respCode == 1 || respCode == 0)
                            messageError=respDescription;
                        else if (respCode==1004 ||respCode==1005)
                            messageError="token失效";
                        else
                            messageError=respDescription;


                        if (!result.isEmpty() && result == null)
                            mView.getEditAddShippingAddressDataError(messageError);
                        else
                            mView.getEditAddShippingAddressDataError(messageError);
                    }
                });
    }


}
