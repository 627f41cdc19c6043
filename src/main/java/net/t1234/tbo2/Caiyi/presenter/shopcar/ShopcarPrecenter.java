/*
 * Loads the shopping cart and adds or deletes cart goods, passing each outcome to the
 * ShopcarContract view. Each request shows loading, calls the shared API on the io scheduler, and
 * in flatMap turns the reply into single items or an ApiException. Results are then handled on the
 * main thread. respCode and respDescription hold the last parsed reply for the error consumers.
 * The cart list result lives across loads, and result2 is shared by the add and delete requests.
 */
package net.t1234.tbo2.Caiyi.presenter.shopcar;

import android.content.Context;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.api.RetrofitHelper;
import net.t1234.tbo2.Caiyi.api.ShopcarPagerApi;
import net.t1234.tbo2.Caiyi.base.RxPresenter;
import net.t1234.tbo2.Caiyi.exception.ApiException;
import net.t1234.tbo2.Caiyi.module.home.InsertCartBean;
import net.t1234.tbo2.Caiyi.module.shopcar.ShopcarListBean;
import net.t1234.tbo2.Caiyi.presenter.shopcar.contract.ShopcarContract;
import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.SampleApplicationLike;

public class ShopcarPrecenter extends RxPresenter<ShopcarContract.View> implements ShopcarContract.Presenter{
    /**
     * A static field of its own, separate from the one in OrderConfirmPrecenter. The first
     * constructor that finds it null creates it.
     */
    public static ShopcarPagerApi shopcarPagerApi;
    /**
     * Code of the last parsed reply from any request. It starts at 0, which the cart error path
     * reads as no goods.
     */
    private int respCode;
    private String respDescription;

    public ShopcarPrecenter() {
        if (shopcarPagerApi==null){
            shopcarPagerApi=new RetrofitHelper().getApiService(ShopcarPagerApi.class);
        }
    }

    /**
     * Starts empty, takes each non-empty list and is emptied by a reply with no goods, so the
     * isEmpty checks below never see null.
     */
    List<ShopcarListBean.DataBean> result = new ArrayList<>();
    @Override
    public void getShopcarData(String token) {
        mView.showLoading();
        // The token parameter is not sent. The user id and token both come from CommonUtil.
        shopcarPagerApi.getShopcarDataByPost(CommonUtil.getUserId(),CommonUtil.getUserToken())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<ShopcarListBean, ObservableSource<ShopcarListBean.DataBean>>() {
                    @Override
                    public ObservableSource<ShopcarListBean.DataBean> apply(@NonNull ShopcarListBean baseBean) throws Exception {
                        // These are saved before the data check, so the error consumer knows the
                        // code even for an empty cart.
                        respCode=baseBean.respCode;
                        respDescription=baseBean.respDescription;

                        if (baseBean.data!=null&&!baseBean.data.isEmpty()){
                            result = baseBean.data;
                            // Each cart item is emitted separately.
                            return  Observable.fromIterable(result);
                        }else {
                            // Resetting to empty here means an empty-cart reply cannot later make
                            // the code-0 branch show goods that were just removed.
                            result = new ArrayList<>();
                            mView.hideLoading();
                            return  Observable.error(new ApiException("首页","获取失败"));
                        }

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShopcarListBean.DataBean>() {
                    // Runs once per cart item, and each run passes the whole list. A cart of three
                    // items calls getShopcarSuccess three times with the same list.
                    @Override
                    public void accept(@NonNull ShopcarListBean.DataBean dataBean) throws Exception {
                        mView.hideLoading();
                        if (!result.isEmpty()){
                        mView.getShopcarSuccess(result);
                        }
                    }
                },new Consumer<Throwable>(){

                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        String requ;
                        // Message choice: code 1 uses the server's description, 1004 or 1005 give
                        // the fixed token text, 0 gives a fixed no-goods text, and any other code
                        // uses the description. For example, an empty cart with code 0 shows the
                        // no-goods text.
                        if (respCode==1){
                            requ=respDescription;
                        }else if (respCode==1004||respCode==1005){
                            requ="token失效";
                        }else if (respCode==0){
                            requ="暂无商品";
                        }else{
                            requ=respDescription;
                        }
                        // With code 0 and items kept from an earlier load (no reply arrived this
                        // time), the old list is shown again instead of the error.
                        if (respCode==0&&result!=null&&!result.isEmpty()){
                            mView.getShopcarSuccess(result);
                        }else {
                            mView.getShopcarDataError(requ);
                        }
                    }
                });
    }

  private String getUserToken() {
        return SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_token","null");
  }


    /**
     * Holds the reply list of the last add or delete. Both requests write it.
     */
    private List<InsertCartBean.DataBean> result2;

    @Override
    public void getShopcarAddData(String tag,int id,int num) {
        mView.showLoading();
        // Sends the user id, the goods id, the quantity and the token.
        shopcarPagerApi.getShopcarAddDataByPost(CommonUtil.getUserId(),id,num
        ,CommonUtil.getUserToken())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<InsertCartBean, ObservableSource<InsertCartBean.DataBean>>() {
                    @Override
                    public ObservableSource<InsertCartBean.DataBean> apply(@NonNull InsertCartBean baseBean) throws Exception {
                        respCode=baseBean.respCode;
                        respDescription=baseBean.respDescription;

                        // Only null data fails here. An empty list is accepted, emits no items and
                        // completes, so neither consumer runs.
                        if (baseBean.data!=null){
                            result2 = baseBean.data;
                            return  Observable.fromIterable(result2);
                        }else {
                            return  Observable.error(new ApiException("首页","获取失败"));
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
                    // Runs once per returned item, and each run passes the whole result2 list.
                    @Override
                    public void accept(@NonNull InsertCartBean.DataBean dataBean) throws Exception {
                        mView.hideLoading();
                        mView.getShopcarAddSuccess(result2);
                    }
                },new Consumer<Throwable>(){

                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        String requ;
                        // Only 1004 and 1005 change the message, to the fixed token text. Every
                        // other code uses the server's description.
                        if (respCode==1||respCode==0){
                            requ=respDescription;
                        }else if (respCode==1004||respCode==1005){
                            requ="token失效";
                        }else {
                            requ=respDescription;
                        }
                        mView.getShopcarAddError(requ);
                    }
                });
    }

    @Override
    public void getShopcarDeleteData(String tag, String ids) {
        mView.showLoading();
        // ids is sent as one string, as the caller formatted it.
        shopcarPagerApi.getShopcarDeleteDataByPost(CommonUtil.getUserId(),ids,CommonUtil.getUserToken())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<InsertCartBean, ObservableSource<InsertCartBean.DataBean>>() {
                    @Override
                    public ObservableSource<InsertCartBean.DataBean> apply(@NonNull InsertCartBean baseBean) throws Exception {
                        respCode=baseBean.respCode;
                        respDescription=baseBean.respDescription;

                        // As with adding, only null data fails, and an empty list passes through
                        // without calling a consumer.
                        if (baseBean.data!=null){
                            result2 = baseBean.data;
                            return  Observable.fromIterable(result2);
                        }else {
                            return  Observable.error(new ApiException("首页","获取失败"));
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
                    // Deletion reports through getShopcarAddSuccess, the same view callback that
                    // adding uses.
                    @Override
                    public void accept(@NonNull InsertCartBean.DataBean dataBean) throws Exception {
                        mView.hideLoading();
                        mView.getShopcarAddSuccess(result2);
                    }
                },new Consumer<Throwable>(){

                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        String requ;
                        // Same message rules as adding: only 1004 and 1005 give the fixed token
                        // text.
                        if (respCode==1||respCode==0){
                            requ=respDescription;
                        }else if (respCode==1004||respCode==1005){
                            requ="token失效";
                        }else {
                            requ=respDescription;
                        }
                        // Deletion errors also go to getShopcarAddError, the callback shared with
                        // adding.
                        mView.getShopcarAddError(requ);
                    }
                });
    }
}
