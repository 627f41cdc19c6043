/*
 * Loads the detail of one order for the signed-in user and hands it to the view. getOrderDetail
 * shows loading and posts the user id, token and order index through a shared Retrofit service. It
 * then reads the reply in a flatMap, where a missing or empty data list becomes an ApiException
 * and a non-empty one is kept in result. Both consumers clear loading. They choose between
 * getOrderDetailSuccess and getOrderDetailError from result, using the respCode and
 * respDescription taken from the reply to build the error text.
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
import net.t1234.tbo2.Caiyi.module.percenal.OrderDetailBean;
import net.t1234.tbo2.Caiyi.presenter.percenal.contract.OrderDetailContract;
import net.t1234.tbo2.Caiyi.util.CommonUtil;

public class OrderDetailPrecenter extends RxPresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {

    /**
     * Shared by every instance. The first constructor that finds it null creates it, and later
     * presenters reuse the same service.
     */
    public static   PercenalPagerApi percenalPagerApi;

    /**
     * Code of the most recent reply, written in the flatMap and read by the error consumer. A
     * failure that never produced a reply leaves the earlier value in place, which starts at 0.
     */
    private int respCode;

    private String respDescription;

    /**
     * Holds the data list of the last non-empty reply and is never cleared between calls.
     */
    List<OrderDetailBean.DataBean> result=new ArrayList<>();
    public OrderDetailPrecenter(){
        if (null==percenalPagerApi){
            percenalPagerApi=new RetrofitHelper().getApiService(PercenalPagerApi.class);
        }
    }
    @Override
    public void getOrderDetail(final String tag, int orderIndex) {
        mView.showLoading();
        // The request runs on the io scheduler, and the observeOn before flatMap moves reply
        // handling to the main thread. So the view calls inside apply also run there.
        percenalPagerApi.getOrderDetailByPost(CommonUtil.getUserId(),CommonUtil.getUserToken(),orderIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<OrderDetailBean, ObservableSource<OrderDetailBean.DataBean>>() {
                    @Override
                    public ObservableSource<OrderDetailBean.DataBean> apply(@NonNull OrderDetailBean goodsInfoBean) throws Exception {
                        // Stored before the empty check so the error consumer can still read the
                        // code of a reply that carried no data.
                        respCode=goodsInfoBean.respCode;
                        respDescription=goodsInfoBean.respDescription;
                        // For example, a reply with respCode 1004 and an empty data list ends
                        // here, and the error consumer turns it into the token message.
                        if (null==goodsInfoBean.data||goodsInfoBean.data.isEmpty()){
                            mView.hideLoading();
                            return Observable.error(new ApiException("首页","获取失败"));
                        }
                        result=goodsInfoBean.data;
                        // Only the first element is emitted, so the consumer below runs once and
                        // reports the whole list.
                        return Observable.just(result.get(0));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderDetailBean.DataBean>() {
                    @Override
                    public void accept(@NonNull OrderDetailBean.DataBean goodsInfoBean) throws Exception {
                        Log.e("bean",goodsInfoBean.toString());
                        mView.hideLoading();
                        // result was just set from a non-empty list in apply, so on this path the
                        // success branch is the one taken.
                        if (result.isEmpty()){
                            mView.getOrderDetailError("无此商品");
                        }else{
                            mView.getOrderDetailSuccess(result);
                        }
                        Log.e("result",result.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        String msg = "";
                        // Codes 1004 and 1005 get the fixed token message. Every other code passes
                        // the server's description through. A failure with no response gets a
                        // fixed message.
                        if (!(throwable instanceof ApiException)){
                            msg = "获取失败";
                        }else if (respCode==1||respCode==0){
                            msg = respDescription;
                        }else if (respCode == 1004 ||respCode==1005){
                            msg = "token失效";
                        }else{
                            msg = respDescription;
                        }
                        // Because result is a field, a failure that follows an earlier successful
                        // call still reaches getOrderDetailSuccess with that earlier list rather
                        // than an error.
                        if (null==result||result.isEmpty()){
                            mView.getOrderDetailError(msg);
                        }else{
                            mView.getOrderDetailSuccess(result);
                        }
                    }
                });
    }
}
