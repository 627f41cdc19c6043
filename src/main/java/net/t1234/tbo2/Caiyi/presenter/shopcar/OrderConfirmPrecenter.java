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

/**
 * Presenter for order confirmation: the preview of the chosen cart items, the default address, and
 * placing the order. Every response stores respCode/respDescription first, so the error consumer
 * can build its message from the last server reply.
 */
public class OrderConfirmPrecenter extends RxPresenter<OrderConfirmContract.View> implements OrderConfirmContract.Presenter{

    /**
     * Static, so only the first instance builds the API service and later instances reuse it.
     */
    public static ShopcarPagerApi shopcarPagerApi;
    private int respCode;
    private String respDescription;

    public OrderConfirmPrecenter() {
        if (shopcarPagerApi==null){
            shopcarPagerApi=new RetrofitHelper().getApiService(ShopcarPagerApi.class);
        }
    }


private OrderConfirmBean orderConfirmBean;

    /**
     * Holds the last preview data. The error consumer still reports success if an earlier call
     * left this non-empty.
     */
    List<OrderConfirmBean.DataBean> result;
    @Override
    public void getOrderConfirmData(String tag,String cartIds) {
        mView.showLoading();
        shopcarPagerApi.getShopcarOrderPreviewDataByPost(CommonUtil.getUserId(),cartIds
                ,CommonUtil.getUserToken())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<OrderConfirmBean, ObservableSource<OrderConfirmBean.DataBean>>() {
                    // Splits the response into one emission per DataBean. The success consumer
                    // then runs once per item.
                    @Override
                    public ObservableSource<OrderConfirmBean.DataBean> apply(@NonNull OrderConfirmBean baseBean) throws Exception {
                        // Stored before the null check so the error path can read the server's
                        // code and message.
                        respCode=baseBean.respCode;
                        respDescription=baseBean.respDescription;

                        if (baseBean.data!=null){
                            result = baseBean.data;
                            return  Observable.fromIterable(result);
                        }else {
                            // Null data becomes an error, and the error consumer then decides what
                            // the view sees.
                            return  Observable.error(new ApiException("首页","获取失败"));
                        }

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderConfirmBean.DataBean>() {
                    @Override
                    public void accept(@NonNull OrderConfirmBean.DataBean dataBean) throws Exception {
                        Log.e("bean",dataBean.toString());
                        mView.hideLoading();
                        // Passes the whole list, not dataBean. With 3 items the view receives the
                        // same list 3 times. An empty list completes without any item, so this
                        // consumer is not called.
                        mView.getOrderConfirmDataSuccess(result);
                    }
                },new Consumer<Throwable>(){

                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        String requ;
                        // Codes 1004 and 1005 map to the fixed text "token失效". Every other code,
                        // including 0 and 1, shows the server's respDescription. The first and
                        // last branches give the same result.
                        if (respCode==1||respCode==0){
                            requ=respDescription;
                        }else if (respCode==1004||respCode==1005){
                            requ="token失效";
                        }else {
                            requ=respDescription;
                        }
                        // Only when no preview is stored does the view get the error. A non-empty
                        // list from an earlier call is reported as success instead.
                        if (result==null||result.isEmpty()){
                            mView.getOrderConfirmDataError(requ);
                        }else {
                            mView.getOrderConfirmDataSuccess(result);
                        }
                    }
                });
    }
    /**
     * Default address list from the last call that returned data.
     */
    List<DefaultAddressBean.DataBean> result2;
    @Override
    public void getDefaultAddress(String tag) {
        mView.showLoading();
        shopcarPagerApi.getDefaultAddressByGet(CommonUtil.getUserId(),CommonUtil.getUserToken())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<DefaultAddressBean, ObservableSource<DefaultAddressBean.DataBean>>() {
                    @Override
                    public ObservableSource<DefaultAddressBean.DataBean> apply(@NonNull DefaultAddressBean baseBean) throws Exception {
                        respCode=baseBean.respCode;
                        respDescription=baseBean.respDescription;

                        // Unlike the preview, an empty list is treated as failure here too.
                        if (baseBean.data!=null&&!baseBean.data.isEmpty()){
                            result2 = baseBean.data;
                            return  Observable.fromIterable(result2);
                        }else {
                            mView.hideLoading();
                            return  Observable.error(new ApiException("首页","获取失败"));
                        }

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DefaultAddressBean.DataBean>() {
                    @Override
                    public void accept(@NonNull DefaultAddressBean.DataBean dataBean) throws Exception {
                        Log.e("bean",dataBean.toString());
                        mView.hideLoading();
                        if (!result2.isEmpty()){
                            mView.getDefaultAddressSuccess(result2);
                        }
                        Log.e("result",result2.toString());
                    }
                },new Consumer<Throwable>(){

                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        String requ;
                        if (respCode==1||respCode==0){
                            requ=respDescription;
                        }else if (respCode==1004||respCode==1005){
                            requ="token失效";
                        }else {
                            requ=respDescription;
                        }
                        // As with the preview, a stored non-empty address list wins over the
                        // error.
                        if (result2==null||result2.isEmpty()){
                            mView.getDefaultAddressError(requ);
                        }else {
                            mView.getDefaultAddressSuccess(result2);
                        }
                    }
                });
    }


    /**
     * Data from the last place-order response.
     */
    List<OrderDealBean.DataBean> result3;
    @Override
    public void getDealOrder(String tag, String goodsInfoJson, double price, int addressId, int payTypeId) {
        mView.showLoading();
        shopcarPagerApi.getOrderDealByPost(CommonUtil.getUserId(),CommonUtil.getUserToken()
        ,goodsInfoJson,price,addressId,payTypeId)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<OrderDealBean, ObservableSource<OrderDealBean.DataBean>>() {
                    @Override
                    public ObservableSource<OrderDealBean.DataBean> apply(@NonNull OrderDealBean baseBean) throws Exception {
                        respCode=baseBean.respCode;
                        respDescription=baseBean.respDescription;

                        if (baseBean.data!=null){
                            result3 = baseBean.data;
                            return  Observable.fromIterable(result3);
                        }else {
                            return  Observable.error(new ApiException("首页","获取失败"));
                        }

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderDealBean.DataBean>() {
                    @Override
                    public void accept(@NonNull OrderDealBean.DataBean dataBean) throws Exception {
                        Log.e("bean",dataBean.toString());
                        mView.hideLoading();
                        // Called once per returned DataBean, each time with the full list.
                        mView.getDealOrderSuccess(result3);
                    }
                },new Consumer<Throwable>(){

                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        String requ;
                        if (respCode==1||respCode==0){
                            requ=respDescription;
                        }else if (respCode==1004||respCode==1005){
                            requ="token失效";
                        }else {
                            requ=respDescription;
                        }
                        // Unlike the other two calls, a failure here always goes to the error
                        // callback, whatever result3 holds.
                        mView.getDealOrderError(requ);
                    }
                });
    }
}
