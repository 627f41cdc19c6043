/*
 * Loads the order preview and the default address for the cart's order-confirm screen, and submits
 * the order itself, passing each outcome to the view. Each request shows loading, calls the shared
 * API on the io scheduler, and in flatMap turns the reply into data or an ApiException. Results
 * are then handled on the main thread. The respCode and respDescription fields are written by
 * whichever reply was parsed last, and every error consumer reads them to choose its message.
 * mView must be attached before any request, because each request starts with showLoading.
 */
package net.t1234.tbo2.Caiyi.presenter.shopcar;

import android.util.Log;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import net.t1234.tbo2.Caiyi.api.RetrofitHelper;
import net.t1234.tbo2.Caiyi.api.ShopcarPagerApi;
import net.t1234.tbo2.Caiyi.base.RxPresenter;
import net.t1234.tbo2.Caiyi.exception.ApiException;
import net.t1234.tbo2.Caiyi.module.home.DefaultAddressBean;
import net.t1234.tbo2.Caiyi.module.shopcar.OrderConfirmBean;
import net.t1234.tbo2.Caiyi.module.shopcar.OrderDealBean;
import net.t1234.tbo2.Caiyi.presenter.shopcar.contract.OrderConfirmContract;
import net.t1234.tbo2.Caiyi.util.CommonUtil;

public class OrderConfirmPrecenter extends RxPresenter<OrderConfirmContract.View> implements OrderConfirmContract.Presenter{

    /**
     * Static, so every instance shares one API object, built by the first constructor that finds
     * it null.
     */
    public static ShopcarPagerApi shopcarPagerApi;
    /**
     * Holds the code of the last parsed reply from any of the three requests. It stays 0 until a
     * reply arrives.
     */
    private int respCode;
    private String respDescription;

    public OrderConfirmPrecenter() {
        if (shopcarPagerApi==null){
            shopcarPagerApi=new RetrofitHelper().getApiService(ShopcarPagerApi.class);
        }
    }


private OrderConfirmBean orderConfirmBean;

    /**
     * Holds the preview data of the current call. It is cleared when a call starts, so a list
     * from an earlier call is not reported.
     */
    List<OrderConfirmBean.DataBean> result;
    @Override
    public void getOrderConfirmData(String tag,String cartIds) {
        mView.showLoading();
        result=null;
        // The user id and token are read from CommonUtil at call time, and cartIds is passed to
        // the server as given.
        shopcarPagerApi.getShopcarOrderPreviewDataByPost(CommonUtil.getUserId(),cartIds
                ,CommonUtil.getUserToken())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<OrderConfirmBean, ObservableSource<List<OrderConfirmBean.DataBean>>>() {
                    // Emits the whole list once, so the success consumer runs once.
                    @Override
                    public ObservableSource<List<OrderConfirmBean.DataBean>> apply(@NonNull OrderConfirmBean baseBean) throws Exception {
                        // These are recorded before the data check, so the error consumer still
                        // has the server's code and text when the data is empty.
                        respCode=baseBean.respCode;
                        respDescription=baseBean.respDescription;

                        if (baseBean.data!=null&&!baseBean.data.isEmpty()){
                            result = baseBean.data;
                            return  Observable.just(result);
                        }else {
                            // Null or empty data becomes an error, and the error consumer then
                            // decides what the view sees.
                            return  Observable.error(new ApiException("首页","获取失败"));
                        }

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<OrderConfirmBean.DataBean>>() {
                    @Override
                    public void accept(@NonNull List<OrderConfirmBean.DataBean> dataBean) throws Exception {
                        Log.e("bean",dataBean.toString());
                        // The loading indicator is hidden before the view gets the data.
                        mView.hideLoading();
                        // Passes the whole list once.
                        mView.getOrderConfirmDataSuccess(result);
                    }
                },new Consumer<Throwable>(){

                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        String requ;
                        // Only 1004 and 1005 change the message, to a fixed token message. Code 1,
                        // code 0 and any other code all use the server's description. For example,
                        // code 1005 gives the fixed text, and code 7 gives respDescription.
                        if (respCode==1||respCode==0){
                            requ=respDescription;
                        }else if (respCode==1004||respCode==1005){
                            requ="token失效";
                        }else {
                            requ=respDescription;
                        }
                        // A failure that is not an ApiException, such as a network exception,
                        // overrides the message with the exception's own message. This matters
                        // because respCode may still hold an earlier reply's code.
                        if (!(throwable instanceof ApiException)){
                            requ=throwable.getMessage();
                        }
                        // Only when no preview is stored does the view get the error. The list is
                        // cleared when a call starts, so an earlier call's list is not reported.
                        if (result==null||result.isEmpty()){
                            mView.getOrderConfirmDataError(requ);
                        }else {
                            mView.getOrderConfirmDataSuccess(result);
                        }
                    }
                });
    }
    /**
     * Default address list from the current call, cleared when a call starts.
     */
    List<DefaultAddressBean.DataBean> result2;
    @Override
    public void getDefaultAddress(String tag) {
        mView.showLoading();
        result2=null;
        // The default address request needs only the user id and token.
        shopcarPagerApi.getDefaultAddressByGet(CommonUtil.getUserId(),CommonUtil.getUserToken())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<DefaultAddressBean, ObservableSource<DefaultAddressBean.DataBean>>() {
                    @Override
                    public ObservableSource<DefaultAddressBean.DataBean> apply(@NonNull DefaultAddressBean baseBean) throws Exception {
                        respCode=baseBean.respCode;
                        respDescription=baseBean.respDescription;

                        // As with the preview, an empty list is treated as failure.
                        if (baseBean.data!=null&&!baseBean.data.isEmpty()){
                            result2 = baseBean.data;
                            return  Observable.fromIterable(result2);
                        }else {
                            // Loading is hidden here on the io thread, and again by the error
                            // consumer on the main thread.
                            mView.hideLoading();
                            return  Observable.error(new ApiException("首页","获取失败"));
                        }

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DefaultAddressBean.DataBean>() {
                    // Runs once per address, and each run passes the whole result2 list. With two
                    // addresses, the view gets getDefaultAddressSuccess twice with the same list.
                    @Override
                    public void accept(@NonNull DefaultAddressBean.DataBean dataBean) throws Exception {
                        Log.e("bean",dataBean.toString());
                        mView.hideLoading();
                        // result2 was assigned before any item was emitted, so it is not null
                        // here.
                        if (!result2.isEmpty()){
                            mView.getDefaultAddressSuccess(result2);
                        }
                        Log.e("result",result2.toString());
                    }
                },new Consumer<Throwable>(){

                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        // Unlike the preview, the message is never replaced by the exception's
                        // text. A network failure before any reply therefore yields
                        // respDescription, which is null if no reply was ever parsed.
                        String requ;
                        if (respCode==1||respCode==0){
                            requ=respDescription;
                        }else if (respCode==1004||respCode==1005){
                            requ="token失效";
                        }else {
                            requ=respDescription;
                        }
                        // result2 is cleared when the call starts, so a non-empty list here can
                        // only come from this call's reply.
                        if (result2==null||result2.isEmpty()){
                            mView.getDefaultAddressError(requ);
                        }else {
                            mView.getDefaultAddressSuccess(result2);
                        }
                    }
                });
    }


    /**
     * Order result of the last successful submit. It is not cleared between calls and is read only
     * by the success consumer.
     */
    List<OrderDealBean.DataBean> result3;
    @Override
    public void getDealOrder(String tag, String goodsInfoJson, double price, int addressId, int payTypeId) {
        mView.showLoading();
        // The goods JSON, price, address id and pay type id are sent as given, with the user id
        // and token added.
        shopcarPagerApi.getOrderDealByPost(CommonUtil.getUserId(),CommonUtil.getUserToken()
        ,goodsInfoJson,price,addressId,payTypeId)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<OrderDealBean, ObservableSource<List<OrderDealBean.DataBean>>>() {
                    @Override
                    public ObservableSource<List<OrderDealBean.DataBean>> apply(@NonNull OrderDealBean baseBean) throws Exception {
                        respCode=baseBean.respCode;
                        respDescription=baseBean.respDescription;

                        // A null or empty data list counts as a failed submit.
                        if (baseBean.data!=null&&!baseBean.data.isEmpty()){
                            result3 = baseBean.data;
                            return  Observable.just(result3);
                        }else {
                            return  Observable.error(new ApiException("首页","获取失败"));
                        }

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<OrderDealBean.DataBean>>() {
                    @Override
                    public void accept(@NonNull List<OrderDealBean.DataBean> dataBean) throws Exception {
                        Log.e("bean",dataBean.toString());
                        mView.hideLoading();
                        // Called once with the full list.
                        mView.getDealOrderSuccess(result3);
                    }
                },new Consumer<Throwable>(){

                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        String requ;
                        // The message rules are the same as for the default address: only 1004 and
                        // 1005 give the fixed token text.
                        if (respCode==1||respCode==0){
                            requ=respDescription;
                        }else if (respCode==1004||respCode==1005){
                            requ="token失效";
                        }else {
                            requ=respDescription;
                        }
                        // The error always reaches the view, even if result3 still holds an
                        // earlier order.
                        mView.getDealOrderError(requ);
                    }
                });
    }
}
