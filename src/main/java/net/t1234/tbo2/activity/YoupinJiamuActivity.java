/*
 * Shows and edits the product list for the signed-in user, choosing an oil path or a goods path
 * from the user type and, for type 1, the business type, all read from the "user" preferences. On
 * the oil path, onStart reads the station's sale setting into saleRebate and loads the oil list
 * into the shared RecyclerView. On the goods path, it asks for the merchant info, which decides
 * whether the add button shows, and for the discount rates, whose response then starts the goods
 * list load. Row buttons open the add/edit screens or a delete dialog that posts a removal
 * request, and a return from those screens reloads the list. Each HTTP callback parses its JSON
 * with Gson into a ResultBean field and branches on isSuccess and the response code.
 */
package net.t1234.tbo2.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.adpter.recycleradapter.LifeGoodFullListAdapter;
import net.t1234.tbo2.adpter.recycleradapter.YoupinJiamuListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.LifeDiscountBean;
import net.t1234.tbo2.bean.LifeGoodFullBean;
import net.t1234.tbo2.bean.LifeInfoBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.StationSaleBean;
import net.t1234.tbo2.bean.YoupinJiamuListBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.util.Utils;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Every request below sends getUserId_2(), stationId and the stored token, and each success
 * callback rebuilds the RecyclerView's layout manager and adapter rather than updating the old
 * ones.
 */
public class YoupinJiamuActivity extends BaseActivity {

    @BindView(R.id.youpinjiamu_ib_back)
    ImageButton youpinjiamuIbBack;
    @BindView(R.id.rv_youpinjiamu)
    RecyclerViewEmptySupport rvYoupinjiamu;
    /**
     * Hidden by getLifeInfoRequest as soon as that request starts, and shown again only if the
     * merchant info response allows it; the oil path never touches its visibility.
     */
    @BindView(R.id.bt_youpinjiamu_add)
    Button btYoupinjiamuAdd;
    /**
     * Shown only on the goods path and hidden on the oil path; a click opens RechargeSetActivity
     * through onViewClicked().
     */
    @BindView(R.id.ll_tongquanyouhui)
    LinearLayout llTongquanyouhui;
    /**
     * Made visible when a removal is refused because saleRebate is 1; no code here hides it again.
     */
    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * Inflated once with the RecyclerView's parent so it gets proper layout params, but not
     * attached (attachToRoot false); the load callbacks hand it to an adapter only when the first
     * load comes back without data.
     */
    private View emptyview;
    /**
     * Replaced with a fresh LinearLayoutManager on every list load, so it never holds scroll state
     * across reloads.
     */
    private LinearLayoutManager mManager;
    /**
     * Used for both add and edit launches; onActivityResult does not compare it, so any return
     * from either screen reloads.
     */
    private static final int REQUEST_ADDYPJM = 722;
    /**
     * Null until the first oil response with data; later responses refill this same list in place,
     * and a response without data sets it back to null. Row click handlers index into it by
     * adapter position.
     */
    private List<YoupinJiamuListBean> stationOilListBeanList;//加木列表
    private YoupinJiamuListAdapter adapter;
    /**
     * stationId comes from the subAccountId preference and goes into every request and the edit
     * intents. businessType is stored here, while the branches below call Utils.getBusinessType
     * again each time.
     */
    private int stationId, businessType;
    /**
     * Holds the last parsed oil-list response; being a field, it keeps that value when a later
     * parse throws.
     */
    private ResultBean<YoupinJiamuListBean> Result;
    /**
     * Shared by both removal callbacks, so whichever removal response parsed last sits here.
     */
    private ResultBean<RegistResultBean> result;

    /**
     * Last parsed merchant-info response, read by getLifeInfoRequest's catch branch.
     */
    private ResultBean<LifeInfoBean> result2;

    /**
     * Stays -1 until inquiryStationSaleRequest parses a response, and onStart runs that request
     * for user type 2 and for user type 1 with business type 2. Only the value 1 blocks adding and
     * removing. So before the sale response arrives, every check lets the action through.
     */
    private int saleRebate = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound right after super.onCreate, so the layout from getContentView must
        // already be set by then; every @BindView field is null before this line.
        ButterKnife.bind(this);
        // Needs rvYoupinjiamu to be bound already, since its parent supplies the layout params for
        // the empty view.
        emptyview = getLayoutInflater().
                inflate(R.layout.empty_view, (ViewGroup) rvYoupinjiamu.getParent(), false);
        // getUserInfo returns the text "null" when subAccountId is missing, and parseInt then
        // throws NumberFormatException, ending onCreate.
        stationId = Integer.parseInt(getUserInfo("subAccountId"));
        businessType=Utils.getBusinessType(this);
        // Debug log of the station id and the stored user id.
        Log.e("chy", "onCreate: "+stationId+"=="+getUserId_2());
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("chy", "onStart: "+getUserType());
        // Runs on every return to this screen, not only the first. User type 1 takes its path from
        // the business type. With 2 it runs the sale query and loads the oil list; with 5 it does
        // the same as user type 5. Any other combination sends no request and leaves the list as
        // it was.
        if (getUserType() == 1) {
            if (Utils.getBusinessType(this) == 2) {
                // The oil path hides the recharge entry; the goods branch below shows it.
                llTongquanyouhui.setVisibility(View.GONE);
                // The sale response sets saleRebate, which the add button and row remove clicks
                // check; until it arrives saleRebate is still -1.
                inquiryStationSaleRequest();
                inquiryStationOilListRequest();
            } else if (Utils.getBusinessType(YoupinJiamuActivity.this) == 5) {
                llTongquanyouhui.setVisibility(View.VISIBLE);
                // Hides the add button at once; the merchant info response decides whether it
                // comes back.
                getLifeInfoRequest();
                // Starts the discount request, whose success callback then requests the goods
                // list, so the list is built with the rates already stored.
                inquiryLifeDiscountRequest();
            }
        } else if (getUserType() == 2) {
            llTongquanyouhui.setVisibility(View.GONE);
            // For this type the oil list is requested here and again by the sale callback once
            // saleRebate is set, so the list loads twice per onStart.
            inquiryStationSaleRequest();
            inquiryStationOilListRequest();
        } else if (getUserType() == 5) {
            llTongquanyouhui.setVisibility(View.VISIBLE);
            // Same goods-path pair as for user type 1 with business type 5.
            getLifeInfoRequest();
            inquiryLifeDiscountRequest();
        }
    }

    @Override
    protected int getContentView() {
        // Layout resource that BaseActivity uses for this screen.
        return R.layout.activity_youpinjiamu;
    }


    /**
     * Opens the recharge settings with plain startActivity, so coming back skips onActivityResult;
     * onStart still reloads.
     */
    @OnClick(R.id.ll_tongquanyouhui)
    public void onViewClicked() {
        Intent intent = new Intent(YoupinJiamuActivity.this, RechargeSetActivity.class);
        startActivity(intent);
    }

    /**
     * Handles the back button and the add button; ButterKnife routes both ids here by view id.
     */
    @OnClick({R.id.youpinjiamu_ib_back, R.id.bt_youpinjiamu_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.youpinjiamu_ib_back:
                // Closes the screen with no result for the caller.
                finish();
                break;
            case R.id.bt_youpinjiamu_add:
                // User type 1 follows the business type: 2 opens the oil add screen, 5 the goods
                // add screen. The oil path checks saleRebate as user type 2 does.
                if (getUserType() == 1) {
                    if (Utils.getBusinessType(this) == 2) {
                        if (saleRebate == 1) {
                            // Shown instead of opening the add screen when saleRebate is 1.
                            ToastUtil.showToast("包销联营站点不能单方面添加商品、修改优惠率!");
                        } else {
                            Intent intentOilAdd = new Intent(YoupinJiamuActivity.this, XinzengYoupinActivity.class);
                            // The add extra set to 1 marks add mode; the edit launches send update
                            // set to 2 instead.
                            intentOilAdd.putExtra("add", 1);
                            startActivityForResult(intentOilAdd, REQUEST_ADDYPJM);
                        }
                    } else if (Utils.getBusinessType(this) == 5) {
                        Intent intentOilAdd = new Intent(YoupinJiamuActivity.this, XinzengShangpinActivity.class);
                        intentOilAdd.putExtra("add", 1);
                        startActivityForResult(intentOilAdd, REQUEST_ADDYPJM);
                    }
                }
                // These are separate if statements rather than else-if, but getUserType returns
                // one value per call, so at most one branch opens a screen.
                if (getUserType() == 2) {
                    if (saleRebate == 1) {
                        ToastUtil.showToast("包销联营站点不能单方面添加商品、修改优惠率!");
                    } else {
                        Intent intentOilAdd = new Intent(YoupinJiamuActivity.this, XinzengYoupinActivity.class);
                        intentOilAdd.putExtra("add", 1);
                        startActivityForResult(intentOilAdd, REQUEST_ADDYPJM);
                    }
                }
                // Goods merchants always reach the add screen; saleRebate is not checked for them.
                if (getUserType() == 5) {
                    Intent intentOilAdd = new Intent(YoupinJiamuActivity.this, XinzengShangpinActivity.class);
                    intentOilAdd.putExtra("add", 1);
                    startActivityForResult(intentOilAdd, REQUEST_ADDYPJM);

                }
                // Ends the add case; there is no default, so other ids do nothing.
                break;
        }
    }

    //油品加木页面获取数据
    private void inquiryStationOilListRequest() {
        // Loads the station's oil list and rebuilds the oil adapter; called from onStart, from the
        // sale callback, after a removal and from onActivityResult.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Logs the raw response body for debugging.
                Log.e("chy", "inquiryStationOilListRequest_onSuccess: "+s );
                try {
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic argument so Gson can build
                    // YoupinJiamuListBean items inside ResultBean.
                    java.lang.reflect.Type type = new TypeToken<ResultBean<YoupinJiamuListBean>>() {
                    }.getType();
                    // Malformed JSON makes fromJson throw, which jumps to the catch below with
                    // Result still holding its previous value.
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            // Refilling in place keeps the same list object, so the row click
                            // handlers that index into it stay in step with the data.
                            if (stationOilListBeanList != null) {
                                stationOilListBeanList.clear();
                                stationOilListBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                // On the first load the list from Gson becomes the field itself.
                                stationOilListBeanList = Result.getData();
                            }
                            Log.e("size", String.valueOf(stationOilListBeanList.size()));
                            // A new manager and a new adapter are set on each success, so the
                            // RecyclerView always shows the latest list.
                            rvYoupinjiamu.setLayoutManager(mManager = new LinearLayoutManager(YoupinJiamuActivity.this));
                            adapter = new YoupinJiamuListAdapter(R.layout.item_youpinjiamu_list, stationOilListBeanList);
                            // Row buttons are told apart by comparing the clicked view with the
                            // remove and update icons fetched for that position.
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // getViewByPosition looks the icons up in the row's view; if
                                    // the row is not laid out, neither equals the clicked view and
                                    // the click does nothing.
                                    ImageView ivRemove = (ImageView) adapter.getViewByPosition(rvYoupinjiamu, position, R.id.iv_youpinjiamu_remove);
                                    ImageView ivUpdate = (ImageView) adapter.getViewByPosition(rvYoupinjiamu, position, R.id.iv_youpinjiamu_update);
                                    if (view.equals(ivRemove)) {
                                        // saleRebate of 1 refuses removal and only shows the hint;
                                        // -1 (not yet loaded) or any other value opens the
                                        // confirmation dialog.
                                        if (saleRebate == 1) {
                                            tvHint.setVisibility(View.VISIBLE);

                                        } else {
                                            // The item id becomes oilId in showOilRemoveTips,
                                            // which later picks the removal endpoint.
                                            showOilRemoveTips(stationOilListBeanList.get(position).getId());

                                        }
                                    } else if (view.equals(ivUpdate)) {
                                        // Edit mode passes every field of the clicked row so
                                        // XinzengYoupinActivity can prefill its form.
                                        Intent intentOilUpdate = new Intent(YoupinJiamuActivity.this, XinzengYoupinActivity.class);
                                        // The update extra set to 2 marks edit mode, in contrast
                                        // to add set to 1 for the add button.
                                        intentOilUpdate.putExtra("update", 2);
                                        intentOilUpdate.putExtra("type", stationOilListBeanList.get(position).getType());
                                        intentOilUpdate.putExtra("stationId", stationId);
                                        intentOilUpdate.putExtra("spec", stationOilListBeanList.get(position).getSpec());
                                        intentOilUpdate.putExtra("oilId", stationOilListBeanList.get(position).getId());
                                        intentOilUpdate.putExtra("rebate", stationOilListBeanList.get(position).getRebate());
                                        intentOilUpdate.putExtra("model", stationOilListBeanList.get(position).getModel());
                                        intentOilUpdate.putExtra("price", stationOilListBeanList.get(position).getPrice());
                                        intentOilUpdate.putExtra("status", stationOilListBeanList.get(position).getStatus());
                                        intentOilUpdate.putExtra("defId", stationOilListBeanList.get(position).getDefId());
                                        // Also passes saleRebate so the edit screen gets the same
                                        // setting that blocks adding and removing here.
                                        intentOilUpdate.putExtra("saleRebate", saleRebate);
                                        // Same request code as add, so onActivityResult reloads
                                        // the oil list on return either way.
                                        startActivityForResult(intentOilUpdate, REQUEST_ADDYPJM);
                                    }
                                }
                            });
                            rvYoupinjiamu.setAdapter(adapter);
                            // Posts the notify to the UI thread; the adapter was just set with the
                            // same list, so this only redraws it.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            // In this branch the new adapter is built over a null list and no
                            // empty view is set here.
                            if (stationOilListBeanList != null) {//假如第二次刷新，数据为空了，重新适配器空的adapter
                                stationOilListBeanList = null;
                                rvYoupinjiamu.setLayoutManager(mManager = new LinearLayoutManager(YoupinJiamuActivity.this));
                                adapter = new YoupinJiamuListAdapter(R.layout.item_youpinjiamu_list, stationOilListBeanList);
                                rvYoupinjiamu.setAdapter(adapter);
                            } else {//第一次刷新的时候数据为空，重新适配器空的adapter
                                rvYoupinjiamu.setLayoutManager(mManager = new LinearLayoutManager(YoupinJiamuActivity.this));
                                // An adapter from an earlier call is reused only while the list is
                                // still null, so a first empty response does not stack new
                                // adapters.
                                if (adapter == null) {
                                    adapter = new YoupinJiamuListAdapter(R.layout.item_youpinjiamu_list, stationOilListBeanList);
                                }
                                rvYoupinjiamu.setAdapter(adapter);
                                // The empty view appears because the adapter has no items.
                                adapter.setEmptyView(emptyview);//展示空布局
                            }
                        }

                    } else {
                        // A failed response is read by code: 1004 or 1005 clears all user
                        // preferences and opens MainActivity, 1 shows the server's own
                        // description, 0 shows nothing, and any other code shows a generic failure
                        // toast.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            // commit writes the cleared preferences synchronously, so MainActivity
                            // starts with no stored user.
                            edit.commit();
                            //主页面跳转
                            Intent intent = new Intent(YoupinJiamuActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }

                    }


                } catch (Exception e) {
                    // Result is null here only when no oil-list response has parsed yet; then the
                    // failure is reported as a network problem, otherwise the codes of the last
                    // parsed response drive the same handling as above.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            //主页面跳转
                            Intent intent = new Intent(YoupinJiamuActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else {
                        // Reached when parsing failed before any oil-list response was ever
                        // stored.
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged; the list and fields keep their previous
                // state.
                Log.e("请求失败:", e.toString());
            }


        }, "https://service.example/api/station/oil/full.json", OilApi.getOilInfo(getUserId_2(), stationId, getUserInfo("token")));


    }

    /**
     * Goods counterpart of stationOilListBeanList: null until the first goods response with data,
     * refilled in place after that, reset to null on a later empty response.
     */
    private List<LifeGoodFullBean> lifeGoodFullBeanList;
    /**
     * Built with the discount rates stored when it is created, so a new rate only shows up after
     * the next goods load.
     */
    private LifeGoodFullListAdapter adapter2;
    /**
     * Last parsed goods-list response, kept across calls like Result.
     */
    private ResultBean<LifeGoodFullBean> Result2;

    //百货品牌商id获取商品列表
    private void inquiryLifeGoodFullListRequest() {
        // Loads the merchant's goods list; it follows the oil loader's structure but uses the
        // goods adapter, layout and edit screen.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Logs the raw goods response for debugging.
                Log.e("chy", "inquiryLifeGoodFullListRequest_onSuccess: "+s );
                try {
                    Gson gson = new Gson();
                    java.lang.reflect.Type type = new TypeToken<ResultBean<LifeGoodFullBean>>() {
                    }.getType();
                    // A parse failure leaves Result2 as it was and goes to the catch branch.
                    Result2 = gson.fromJson(s, type);
                    if (Result2.isSuccess()) {
                        if (Result2.getData() != null) {
                            if (lifeGoodFullBeanList != null) {
                                lifeGoodFullBeanList.clear();
                                // Same in-place refill as the oil list, keeping positions valid
                                // for the click handler.
                                lifeGoodFullBeanList.addAll(Result2.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                lifeGoodFullBeanList = Result2.getData();
                            }
                            Log.e("size", String.valueOf(lifeGoodFullBeanList.size()));
                            rvYoupinjiamu.setLayoutManager(mManager = new LinearLayoutManager(YoupinJiamuActivity.this));
                            // Passes consumeDiscount and SpecTicketDiscount, which stay 0.0 until
                            // a discount response has been parsed.
                            adapter2 = new LifeGoodFullListAdapter(R.layout.item_lifegoodfull_list, lifeGoodFullBeanList, consumeDiscount, SpecTicketDiscount);
                            adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Same icon ids as the oil rows, so the two layouts share the
                                    // remove and update view ids.
                                    ImageView ivRemove = (ImageView) adapter.getViewByPosition(rvYoupinjiamu, position, R.id.iv_youpinjiamu_remove);
                                    ImageView ivUpdate = (ImageView) adapter.getViewByPosition(rvYoupinjiamu, position, R.id.iv_youpinjiamu_update);
                                    if (view.equals(ivRemove)) {
                                        // Goods removal always asks for confirmation; saleRebate
                                        // is not checked on this path.
                                        showOilRemoveTips(lifeGoodFullBeanList.get(position).getId());
                                    } else if (view.equals(ivUpdate)) {
                                        // Edit mode for goods opens XinzengShangpinActivity and
                                        // sends no type or saleRebate extras.
                                        Intent intentOilUpdate = new Intent(YoupinJiamuActivity.this, XinzengShangpinActivity.class);
                                        intentOilUpdate.putExtra("update", 2);
                                        intentOilUpdate.putExtra("stationId", stationId);
                                        // A null spec is sent as an empty string, so the edit
                                        // screen always gets a String extra.
                                        if (lifeGoodFullBeanList.get(position).getSpec() != null) {
                                            intentOilUpdate.putExtra("spec", lifeGoodFullBeanList.get(position).getSpec());
                                        } else {
                                            intentOilUpdate.putExtra("spec", "");
                                        }
                                        //可能为Null
                                        if (lifeGoodFullBeanList.get(position).getModel() != null) {
                                            intentOilUpdate.putExtra("model", lifeGoodFullBeanList.get(position).getModel());
                                        } else {
                                            intentOilUpdate.putExtra("model", "");
                                        }
                                        // The goods id travels under the oilId key, the same key
                                        // the oil edit screen uses.
                                        intentOilUpdate.putExtra("oilId", lifeGoodFullBeanList.get(position).getId());
                                        intentOilUpdate.putExtra("rebate", lifeGoodFullBeanList.get(position).getRebate());
                                        intentOilUpdate.putExtra("price", lifeGoodFullBeanList.get(position).getPrice());
                                        intentOilUpdate.putExtra("status", lifeGoodFullBeanList.get(position).getStatus());
                                        intentOilUpdate.putExtra("defId", lifeGoodFullBeanList.get(position).getDefId());
                                        // Shares REQUEST_ADDYPJM, so returning from the goods edit
                                        // screen also reloads through onActivityResult.
                                        startActivityForResult(intentOilUpdate, REQUEST_ADDYPJM);
                                    }
                                }
                            });
                            rvYoupinjiamu.setAdapter(adapter2);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Redraws the list on the UI thread after the new adapter is
                                    // set.
                                    adapter2.notifyDataSetChanged();
                                }
                            });
                        } else {
                            // A later response without data drops the list; the new adapter gets
                            // null data and no empty view here.
                            if (lifeGoodFullBeanList != null) {//假如第二次刷新，数据为空了，重新适配器空的adapter
                                lifeGoodFullBeanList = null;
                                rvYoupinjiamu.setLayoutManager(mManager = new LinearLayoutManager(YoupinJiamuActivity.this));
                                adapter2 = new LifeGoodFullListAdapter(R.layout.item_lifegoodfull_list, lifeGoodFullBeanList, consumeDiscount, SpecTicketDiscount);
                                rvYoupinjiamu.setAdapter(adapter2);
                            } else {//第一次刷新的时候数据为空，重新适配器空的adapter
                                rvYoupinjiamu.setLayoutManager(mManager = new LinearLayoutManager(YoupinJiamuActivity.this));
                                // Keeps the existing adapter when one was already built over the
                                // still-null list.
                                if (adapter2 == null) {
                                    adapter2 = new LifeGoodFullListAdapter(R.layout.item_lifegoodfull_list, lifeGoodFullBeanList, consumeDiscount, SpecTicketDiscount);
                                }
                                rvYoupinjiamu.setAdapter(adapter2);
                                // Shows the shared empty view when the first goods load has no
                                // data.
                                adapter2.setEmptyView(emptyview);//展示空布局
                            }
                        }

                    } else {
                        // Same code handling as the oil list: 1004 or 1005 clears the user and
                        // goes to MainActivity, 1 shows the server text, other non-zero codes show
                        // a generic toast, 0 is silent.
                        int respCode = Result2.getRespCode();
                        String respDescription = Result2.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            //主页面跳转
                            Intent intent = new Intent(YoupinJiamuActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }

                } catch (Exception e) {
                    // Null only before any goods response has parsed; then the failure is reported
                    // as a network error.
                    if (Result2 != null) {
                        int respCode = Result2.getRespCode();
                        String respDescription = Result2.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            //主页面跳转
                            Intent intent = new Intent(YoupinJiamuActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only logs; the goods list on screen stays unchanged.
                Log.e("请求失败:", e.toString());
            }


        }, "https://service.example/api/life/good/full.json", OilApi.LifeGoodFull(getUserId_2(), stationId, 9999, getUserInfo("token")));


    }

    /**
     * Rate taken from the first discount record; adapter2 reads it only when it is constructed.
     */
    private double SpecTicketDiscount;
    /**
     * Read from the same first record as SpecTicketDiscount and defaults to 0.0 before any
     * response.
     */
    private double consumeDiscount;
    private List<LifeDiscountBean> lifeDiscountBeanList;
    /**
     * Last parsed discount response, used by the catch branch for its codes.
     */
    private ResultBean<LifeDiscountBean> Result4;

    //百货品牌商id，获取可用率
    private void inquiryLifeDiscountRequest() {
        // Fetches the merchant's discount rates and, only on success with data, starts the goods
        // list load so adapter2 is built with those rates.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // This callback does not log the raw body, unlike the list loaders.
                try {
                    Gson gson = new Gson();
                    java.lang.reflect.Type type = new TypeToken<ResultBean<LifeDiscountBean>>() {
                    }.getType();
                    Result4 = gson.fromJson(s, type);
                    // A successful response with null data stores nothing and loads no goods list.
                    if (Result4.isSuccess()) {
                        if (Result4.getData() != null) {
                            lifeDiscountBeanList = Result4.getData();
                            // Only the first record is used; an empty list throws
                            // IndexOutOfBoundsException, which the catch handles using Result4's
                            // codes.
                            LifeDiscountBean lifeDiscountBean = lifeDiscountBeanList.get(0);
                            consumeDiscount = lifeDiscountBean.getConsumeDiscount();
                            SpecTicketDiscount = lifeDiscountBean.getSpecTicketDiscount();
                            // Chaining here enforces the order: the rates are stored before the
                            // goods adapter reads them.
                            inquiryLifeGoodFullListRequest();
                        }

                    } else {
                        // Failure codes are handled like the list loaders, with a generic
                        // query-failed toast for unknown non-zero codes.
                        int respCode = Result4.getRespCode();
                        String respDescription = Result4.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            //主页面跳转
                            Intent intent = new Intent(YoupinJiamuActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }


                } catch (Exception e) {
                    // Null only when no discount response has parsed yet, which gives the
                    // network-error toast.
                    if (Result4 != null) {
                        int respCode = Result4.getRespCode();
                        String respDescription = Result4.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            //主页面跳转
                            Intent intent = new Intent(YoupinJiamuActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }


        }, "https://service.example/api/life/discount/get.json", OilApi.inquiryStationDiscount(getUserId_2(), stationId, getUserInfo("token")));


    }

    //请求数据是否为特约品牌商
    private void getLifeInfoRequest() {
        // Hidden before the request so the button is not usable while the merchant type is
        // unknown; if the response has no data it stays hidden.
        btYoupinjiamuAdd.setVisibility(View.GONE);
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    java.lang.reflect.Type type = new TypeToken<ResultBean<LifeInfoBean>>() {
                    }.getType();
                    // Parsed into result2, which the catch branch reads if anything below throws.
                    result2 = gson.fromJson(s, type);
                    if (result2.isSuccess()) {


                        if (result2.getData() != null) {
                            // Only the first record's type decides: 1 keeps the add button hidden,
                            // any other value shows it.
                            if (result2.getData().get(0).getType() == 1) {
                                btYoupinjiamuAdd.setVisibility(View.GONE);
                            } else {
                                btYoupinjiamuAdd.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // Unlike the other callbacks, every code other than 1004 and 1005 shows
                        // the server description, including 0.
                        int respCode = result2.getRespCode();
                        String respDescription = result2.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            //主页面跳转
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                    }


                } catch (Exception e) {
                    // Falls back to the network-error toast when no merchant-info response has
                    // parsed yet.
                    if (result2 != null) {
                        int respCode = result2.getRespCode();
                        String respDescription = result2.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            //主页面跳转
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only logs; the add button stays hidden because it was hidden before the request.
                Log.e("请求失败:", e.toString());
            }

        }, "https://service.example/api/life/info.json", OilApi.LifeInfo(getUserId_2(), stationId, getUserToken()));

    }


    /**
     * 站点删除油品
     *
     * @param oilId
     */
    private void postStationOilRemoveRequest(int oilId) {

        // Posts removal of one oil item; the confirmation dialog calls it for user type 2 and for
        // type 1 with business type 2.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    java.lang.reflect.Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // Stored in the shared result field, which the goods removal callback also
                    // writes.
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // The outcome is in the first data record; an empty list throws and is
                            // handled by the catch.
                            RegistResultBean registResultBean = result.getData().get(0);
                            if (registResultBean.isReturnStatus()) {//删除成功
                                // Reloads follow the user type: 2 reloads the oil list, 5 the
                                // goods list, and other types only get the success toast.
                                if (getUserType() == 2) {//站点经营者走油品接口
                                    inquiryStationOilListRequest();
                                }
                                if (getUserType() == 5) {//商品品牌商inquiryLifeGoodFullListRequest
                                    inquiryLifeGoodFullListRequest();
                                }
                                ToastUtil.showToast("删除成功");
                            } else {//删除失败
                                // The server accepted the request but reported the removal as not
                                // done.
                                ToastUtil.showToast("删除失败");
                            }
                        }


                    } else {
                        // A failed response uses the same code handling as elsewhere, but the
                        // generic toast here is the save-failed text.
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            //主页面跳转
                            Intent intent = new Intent(YoupinJiamuActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("保存失败");
                        }

                    }


                } catch (Exception e) {
                    // result is null only if no removal response has parsed yet; otherwise the
                    // latest parsed one supplies the codes.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            //主页面跳转
                            Intent intent = new Intent(YoupinJiamuActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("保存失败");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only logs; the list is not reloaded after a transport failure.
                Log.e("请求失败:", e.toString());
            }


        }, "https://service.example/api/station/oil/remove.json", OilApi.postStationRemoveOil(getUserId_2(), oilId, stationId, getUserInfo("token")));

    }

    /**
     * 百货站点删除商品
     */
    private void postLifeGoodRemoveRequest(int oilId) {

        // Posts removal of one goods item, with the same response handling as
        // postStationOilRemoveRequest but a different endpoint and parameters.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Logs the raw removal response.
                Log.e("chy", "postLifeGoodRemoveRequest_onSuccess: "+s );
                try {
                    Gson gson = new Gson();
                    java.lang.reflect.Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // Overwrites the shared result field with this removal's response.
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            RegistResultBean registResultBean = result.getData().get(0);
                            if (registResultBean.isReturnStatus()) {//删除成功
                                // After success, type 2 reloads oil and type 5 reloads goods;
                                // other user types see only the toast.
                                if (getUserType() == 2) {//站点经营者走油品接口
                                    inquiryStationOilListRequest();
                                }
                                if (getUserType() == 5) {//商品品牌商inquiryLifeGoodFullListRequest
                                    inquiryLifeGoodFullListRequest();
                                }
                                ToastUtil.showToast("删除成功");
                            } else {//删除失败
                                ToastUtil.showToast("删除失败");
                            }
                        }


                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            //主页面跳转
                            Intent intent = new Intent(YoupinJiamuActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            // The generic failure toast for unknown non-zero codes is the
                            // save-failed text, as in the oil removal.
                            ToastUtil.showToast("保存失败");
                        }

                    }


                } catch (Exception e) {
                    // Falls back to the network-error toast when no removal response has ever
                    // parsed.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            //主页面跳转
                            Intent intent = new Intent(YoupinJiamuActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("保存失败");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }


        }, "https://service.example/api/life/good/remove.json", OilApi.LifeGoodDelete(getUserId_2(), oilId, stationId, getUserInfo("token")));

    }


    private ResultBean<StationSaleBean> Result3;

    //获取站点当前包销信息接口
    private void inquiryStationSaleRequest() {
        // Reads the station's sale setting into saleRebate; onStart calls it on the oil path.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Logs the raw sale response.
                Log.e("chy", "inquiryStationSaleRequest_onSuccess: "+s);
                try {
                    Gson gson = new Gson();
                    java.lang.reflect.Type type = new TypeToken<ResultBean<StationSaleBean>>() {
                    }.getType();
                    // A parse failure keeps Result3 and the previous saleRebate.
                    Result3 = gson.fromJson(s, type);
                    if (Result3.isSuccess()) {
                        if (Result3.getData() != null) {
                            // Only the first record is read; an empty list throws, and the catch
                            // then uses Result3's codes.
                            StationSaleBean stationSaleBean = Result3.getData().get(0);
                            // Sets the value that the add button, row remove clicks and the edit
                            // intent all read.
                            saleRebate = stationSaleBean.getSaleRebate();
                            // For user type 2 this branch reloads the oil list now that
                            // saleRebate is known.
                            if (getUserType() == 2) {//站点经营者走油品接口
                                inquiryStationOilListRequest();
                            }
                            // Type 5 would load goods here, but onStart does not run this request
                            // for type 5.
                            if (getUserType() == 5) {//商品品牌商inquiryLifeGoodFullListRequest
                                inquiryLifeGoodFullListRequest();
                            }
                        }

                    } else {
                        // Failure codes are handled as in the list loaders; saleRebate stays at
                        // its previous value.
                        int respCode = Result3.getRespCode();
                        String respDescription = Result3.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            //主页面跳转
                            Intent intent = new Intent(YoupinJiamuActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }

                    }


                } catch (Exception e) {
                    // Null only before the first sale response parses, which gives the
                    // network-error toast.
                    if (Result3 != null) {
                        int respCode = Result3.getRespCode();
                        String respDescription = Result3.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            //主页面跳转
                            Intent intent = new Intent(YoupinJiamuActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                }
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only logs; saleRebate keeps its previous value, -1 if never loaded.
                Log.e("请求失败:", e.toString());
            }


        }, "https://service.example/api/station/sale.json", OilApi.userStationSale(getUserId_2(), stationId, getUserInfo("token")));

    }


    /**
     * 点击删除显示提示框
     */
    private void showOilRemoveTips(final int oilId) {
        // Builds a confirmation dialog from the dialog_pickup layout for one item id; confirming
        // removes that item through the endpoint chosen by user type.
        final AlertDialog alertDialog = new AlertDialog
                .Builder(this).create();
        // show() comes before setContentView because AlertDialog installs its own content when
        // first shown, which would replace a layout set earlier.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // Every findViewById below depends on this layout, since the dialog's window has no other
        // content.
        window.setContentView(R.layout.dialog_pickup);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_dialog_title);
        // The title view is filled in code, so the layout's default text is replaced.
        tvTitle.setText("提示");
        TextView tvMessage = (TextView) window.findViewById(R.id.tv_dialog_message);
        Button btCancel = (Button) window.findViewById(R.id.dialog_cancel);
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; no request is sent.
                alertDialog.dismiss();
            }
        });
        Button btSure = (Button) window.findViewById(R.id.dialog_sure);
        // User types 2 and 5 send a removal request, and user type 1 sends the one for its
        // business type. For any other type the dialog just closes.
        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getUserType() == 1) {
                    if (Utils.getBusinessType(YoupinJiamuActivity.this) == 2) {
                        postStationOilRemoveRequest(oilId);
                    } else if (Utils.getBusinessType(YoupinJiamuActivity.this) == 5) {
                        postLifeGoodRemoveRequest(oilId);
                    }
                }
                if (getUserType() == 2) {//站点经营者走油品接口
                    postStationOilRemoveRequest(oilId);
                }
                if (getUserType() == 5) {//商品品牌商inquiryLifeGoodFullListRequest
                    postLifeGoodRemoveRequest(oilId);
                }
                // The dialog closes right after the request is sent, before its response arrives.
                alertDialog.dismiss();
            }
        });
        // The message is set after the listeners; the dialog is already visible, so the text
        // appears as soon as this runs.
        tvMessage.setText("\u3000\u3000确认删除吗?");

    }


    /**
     * Reloads the list on every return from a screen started for a result, whatever the request or
     * result code, including a cancelled edit.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Type 2 reloads oil and type 5 reloads goods; the goods load reuses the discount rates
        // already stored.
        if (getUserType() == 2) {//站点经营者走油品接口
            inquiryStationOilListRequest();
        }
        if (getUserType() == 5) {//商品品牌商
            inquiryLifeGoodFullListRequest();
        }
        // Type 1 follows its business type here, which differs from the removal callbacks, where
        // type 1 gets no reload.
        if (getUserType() == 1) {
            if (Utils.getBusinessType(YoupinJiamuActivity.this) == 2) {
                inquiryStationOilListRequest();
            } else if (Utils.getBusinessType(YoupinJiamuActivity.this) == 5) {
                inquiryLifeGoodFullListRequest();
            }
        }


    }

    /**
     * Reads a string preference stored under user_ plus the given name; when missing it returns
     * the four-letter text "null", not a null reference.
     */
    public String getUserInfo(String name) {
        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        // The default is the literal string "null", so callers comparing with null never see a
        // missing key.
        return preferences.getString("user_" + name, "null");
    }

    /**
     * Stored user id as an int, 0 when missing; every request sends it.
     */
    private int getUserId_2() {
        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        // Unlike getUserInfo, this key has no name argument and is read with getInt.
        return preferences.getInt("user_id", 0);
    }

    /**
     * Reads the user type fresh from preferences on each call, so a change stored elsewhere takes
     * effect on the next click or load.
     */
    public int getUserType() {
        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing user_type reads as 0; a non-numeric one makes Integer.valueOf throw
        // NumberFormatException. Every branch in this screen calls this, often several times per event.
        return Integer.valueOf(preferences.getString("user_type", "0"));
    }

    /**
     * Reads the same user_token key as getUserInfo("token"), so both give the same value, and the
     * same "null" text when missing.
     */
    private String getUserToken() {
        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        return preferences.getString("user_token", "null");
    }


}
