/*
 * Fragment screen for choosing goods to purchase. It loads goods categories from the server,
 * builds one list page per category plus a search page, and sums the chosen quantities into a
 * total weight in 斤. Every page reports quantity changes through one shared listener, which
 * updates the static goodsMap and goodsWeightMap. Pressing the buy button first gets a pursue
 * status from the server. Depending on that status it confirms, may ask for a dot (网点), and then
 * sends every selected item as one JSON array. setOneDot has to be called before onCreateView,
 * because only onCreateView decides whether the dot list is requested.
 */
package net.t1234.tbo2.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.RechargeAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.BuyGoodsListBean;
import net.t1234.tbo2.bean.VegePursueBean;
import net.t1234.tbo2.bean.VegetableAddBuyBean;
import net.t1234.tbo2.bean.VegetableDotsBean;
import net.t1234.tbo2.bean.VegetableTypeBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.interf.SureListener;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.SurePopupView;
import net.t1234.tbo2.widget.SureVegePopupView;

import okhttp3.Call;
import okhttp3.Response;

public class VegeBuyGoodsCGFragment extends BaseFragment {
    /**
     * Static, so the selection is shared by all instances until onDestroyView clears it. Keys are
     * goods codes, and the change listener keeps a code here only while its quantity is non-zero.
     */
    public static Map<String, Double> goodsMap = new HashMap<>();// 货物编码 -> 数量
    /**
     * Written in the same step as goodsMap by the change listener. changeWeight looks up every
     * goodsMap key here, so the two maps must be updated together.
     */
    public static Map<String, Double> goodsWeightMap = new HashMap<>();// 货物编码 -> 单位重量（斤）

    /**
     * One listener is handed to every category page and to the search page, so a quantity changed
     * on any page lands in the same maps.
     */
    private BuyGoodsListFragment.BuyGoodsChangeListener buyGoodsChangeListener;
    @BindView(R.id.tv_buy_send)
    TextView tv_buy_send;
    @BindView(R.id.tv_choose_weight)
    TextView tv_choose_weight;
    @BindView(R.id.tab_buy_goods_title)
    XTabLayout tab_buy_goods_title;
    @BindView(R.id.vp_pintua_pager)
    ViewPager vpPager;
    Unbinder unbinder;

    private ArrayList<BuyGoodsListFragment> fragments;
    private ArrayList<String> titles;

    private String userType;

    @BindView(R.id.tv_search_cancel)
    TextView tv_search_cancel;
    @BindView(R.id.tv_search_ok)
    TextView tv_search_ok;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.vp_search_pager)
    ViewPager vp_search_pager;
    private ArrayList<BuyGoodsListFragment> searchFragments;
    BuyGoodsListFragment fg_search;

    /**
     * With the default true, no dot list is requested and buySend sends dotId 0.
     */
    private boolean isOneDot = true;// 是否单网点（是：没有网点信息，否：有网点信息）

    /**
     * Set from the server by pursueOrderAleart and read by onViewClicked, which branches on 0, 1,
     * 2 and any other value. buySend does not reset it, so later clicks reuse the stored status.
     */
    private int pursueStatus = 0;// 0：未知
    /**
     * Kept so the status-2 popup and the other-status popup can show the server's description
     * text.
     */
    VegePursueBean pursueBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        ButterKnife.bind(this, view);

        // List pages call this with the item and its new quantity. Zero drops the code from both
        // maps; any other value stores the quantity and the per-unit weight. The total label is
        // refreshed in both cases.
        buyGoodsChangeListener = new BuyGoodsListFragment.BuyGoodsChangeListener() {
            @Override
            public void change(BuyGoodsListBean.DataBean data, double number) {
                String code = data.getCode();
                if (number == 0) {
                    if (goodsMap.containsKey(code)) {
                        goodsMap.remove(code);
                    }
                    if (goodsWeightMap.containsKey(code)) {
                        goodsWeightMap.remove(code);
                    }
                } else {
                    goodsMap.put(code, number);

                    double weight;
                    // Per-unit weight in 斤. 斤 gives 1, and 公斤 gives 2 because one kilogram is two
                    // 斤. Anything else uses specifications divided by 500 as a double, so 250
                    // gives 0.5 rather than 0.
                    if ("斤".equals(data.getUnit())) {
                        weight = 1;
                    } else if ("公斤".equals(data.getUnit())) {
                        weight = 2;
                    } else {
                        weight = ((double) (data.getSpecifications())) / 500;
                    }

                    goodsWeightMap.put(code, weight);
                }

                changeWeight();
            }
        };

        // 请求原料类型列表
        inquiryTypeRequest();

        // The flag is read once here, so a later setOneDot call does not load dots.
        if (!isOneDot) {
            inquiryDotListRequest();
        }

        return view;
    }

    /**
     * The total is the sum over goodsMap of quantity times unit weight, and an empty map gives 0.
     * For example, 3 items in 公斤 (2) plus 4 in 斤 (1) give 10, which is formatted into the 合计
     * label.
     */
    private void changeWeight() {
        double allweight = 0;
        Iterator<String> it = goodsMap.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();// 键
            double value = goodsMap.get(key);// 值

            // Unboxing relies on goodsWeightMap holding an entry for each goodsMap key, which the
            // change listener keeps by writing both maps.
            double weight = goodsWeightMap.get(key);

            double allw = value * weight;
            allweight += allw;
        }

        tv_choose_weight.setText("合计：" + BalanceFormatUtils.toStandardBalance(allweight) + "斤");
    }

    @OnClick({R.id.tv_search_cancel, R.id.tv_search_ok})
    public void clickSearch(View view) {
        switch (view.getId()) {
            case R.id.tv_search_cancel:// 取消搜索
                switchSeach(false);
                break;
            case R.id.tv_search_ok:// 搜索
                // A visible tab bar means search mode is off. The first press only opens the
                // search views, and a later press runs the query.
                if (tab_buy_goods_title.getVisibility() == View.VISIBLE) {// 需要显示搜索
                    switchSeach(true);
                } else {// 需要搜索
                    // The trimmed text goes to the search page. Nothing happens while initList has
                    // not yet created fg_search.
                    String search = et_search.getText().toString().trim();
                    if (fg_search != null) {
                        fg_search.searchWord(search);// 搜索
                    }
                }
                break;
        }
    }

    /**
     * Swaps between the tabbed category pager and the one-page search pager. clickSearch tells the
     * two modes apart by the tab bar's visibility.
     */
    private void switchSeach(boolean isSearch) {
        if (isSearch) {// 打开搜索
            tab_buy_goods_title.setVisibility(View.GONE);
            tv_search_cancel.setVisibility(View.VISIBLE);
            tv_search_ok.setVisibility(View.VISIBLE);
            et_search.setVisibility(View.VISIBLE);
            vpPager.setVisibility(View.GONE);
            vp_search_pager.setVisibility(View.VISIBLE);// 显示搜索
        } else {// 关闭搜索
            tab_buy_goods_title.setVisibility(View.VISIBLE);
            tv_search_cancel.setVisibility(View.GONE);
            et_search.setVisibility(View.GONE);
            vpPager.setVisibility(View.VISIBLE);
            vp_search_pager.setVisibility(View.GONE);
        }
    }

    /**
     * Creates one BuyGoodsListFragment per category from its val, plus a search page created with
     * type -1. Both pagers are fed through RechargeAdapter on the child fragment manager, so page
     * i of vpPager is category i.
     */
    private void initList(List<VegetableTypeBean.DataBean> data) {

        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        searchFragments = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            titles.add(data.get(i).getName());// 标签头
            fragments.add(BuyGoodsListFragment.newInstance(data.get(i).getVal(), buyGoodsChangeListener));// type
        }

        fg_search = BuyGoodsListFragment.newInstance(-1, buyGoodsChangeListener);
        fg_search.setBuyGoodsChangeListener(buyGoodsChangeListener);
        searchFragments.add(fg_search);// 搜索结果fg

        vpPager.setAdapter(new RechargeAdapter(getChildFragmentManager(), fragments));
        vp_search_pager.setAdapter(new RechargeAdapter(getChildFragmentManager(), searchFragments));

        // After linking to the pager, the tabs are removed and re-added with the category names in
        // the same order as fragments, so tab i still names page i.
        tab_buy_goods_title.setupWithViewPager(vpPager);
        tab_buy_goods_title.setTabGravity(Gravity.FILL);

        tab_buy_goods_title.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            tab_buy_goods_title.addTab(tab_buy_goods_title.newTab().setText(titles.get(i)));
        }

        // Expects at least one category, since tab 0 is selected directly.
        tab_buy_goods_title.getTabAt(0).select();
    }

    // 请求原料类型列表
    private void inquiryTypeRequest() {
        // Posts the user id, the token and 1. On respCode 0 with non-null data the list goes to
        // initList; parse errors and request failures are only logged.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
                                @Override
                                public void onStart(BaseRequest request) {

                                }

                                @Override
                                public void onSuccess(String result, Call call, Response response) {
                                    Log.e("VegeBuyGoods", "inquiryTypeRequest_onSuccess: " + result);
                                    try {
                                        Gson gson = new Gson();
                                        VegetableTypeBean bean = gson.fromJson(result, VegetableTypeBean.class);
                                        if (bean.getRespCode() == 0) {
                                            if (bean.getData() != null) {
                                                List<VegetableTypeBean.DataBean> data = bean.getData();
                                                initList(data);
                                            }
                                        }
                                    } catch (Exception e) {
                                        Log.e("VegeBuyGoods", "inquiryTypeRequest_onSuccess_error: " + e);
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    Log.e("请求失败:", e.toString());
                                }

                                @Override
                                public void onAfter(String body, Exception e) {

                                }
                            }, "https://api.vegebuy.example/vege/type/findlist"
                , OilApi.postVegetableBuyType(CommonUtil.getUserId(), CommonUtil.getUserToken(), 1));
    }

    /**
     * Sends the whole selection as one purchase. Each goodsMap entry becomes a JSON object with
     * code, number, userId and dotId, all as strings, and the array is posted as the goods
     * parameter.
     */
    private void buySend() {// 采购
        if (goodsMap.size() == 0) {
            ToastUtil.showToast("当前未选择货物");
            return;
        }

        // dotId stays 0 in single-dot mode. In multi-dot mode, doBuy only opens the confirmation
        // that leads here once currentDot is set.
        int dotId = 0;
        if (!isOneDot) {// 多网点
            dotId = currentDot.getId();
        }

        JSONArray jsonArray = new JSONArray();
        Iterator<String> it = goodsMap.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();// 键
            double value = goodsMap.get(key);// 值

            JSONObject obj = new JSONObject();
            obj.put("code", key);
            // A quantity of 3.0 is sent as "3.0".
            obj.put("number", "" + value);
            obj.put("userId", CommonUtil.getUserId() + "");
            obj.put("dotId", dotId + "");

            jsonArray.add(obj);
        }
        String goods = jsonArray.toJSONString();

        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
                                @Override
                                public void onStart(BaseRequest request) {

                                }

                                @Override
                                public void onSuccess(String result, Call call, Response response) {
                                    Log.e("VegeBuyGoods", "inquiryTypeRequest_onSuccess: " + result);
                                    // The chosen dot is cleared on any successful response. The
                                    // next multi-dot purchase then asks for a dot again, unless
                                    // exactly one dot exists.
                                    currentDot = null;
                                    try {
                                        Gson gson = new Gson();
                                        VegetableAddBuyBean addBuyBean = gson.fromJson(result, VegetableAddBuyBean.class);
                                        if (addBuyBean.getRespCode() == 0) {
                                            ToastUtil.showToast(addBuyBean.getRespDescription());

                                            // Clearing goodsMap empties the selection. The posted
                                            // tasks then recompute the total, which is now 0, and
                                            // tell each category page to refresh. The search page
                                            // is not in fragments, so it is not refreshed here.
                                            goodsMap.clear();
                                            for (int i = 0; i < fragments.size(); i++) {
                                                BuyGoodsListFragment fragment = fragments.get(i);
                                                Handler handler = new Handler();
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        changeWeight();
                                                        fragment.goodsListChange();
                                                    }
                                                });
                                            }
                                        } else {
                                            ToastUtil.showToast(addBuyBean.getRespDescription());
                                        }
                                    } catch (Exception e) {
                                        Log.e("VegeBuyGoods", "inquiryTypeRequest_onSuccess_error: " + e);
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    Log.e("请求失败:", e.toString());
                                }

                                @Override
                                public void onAfter(String body, Exception e) {

                                }
                            }, "https://api.vegebuy.example/vege/buy/addBuy"
                , OilApi.vegeAddBuy(CommonUtil.getUserId(), CommonUtil.getUserToken(), goods));
    }

    /**
     * Index of the last picked dot, reused as the picker's starting selection.
     */
    int indexGoods = 0;// 当前网点下标

    /**
     * Lists place names in dotsList order, so the picker index maps straight back to dotsList.
     * Picking only sets currentDot, so the user presses buy again to reach the confirmation.
     */
    private void showWangdianPicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                indexGoods = options1;
                if (dotsList != null && dotsList.size() > 0) {
                    currentDot = dotsList.get(indexGoods);
                }
            }
        }).setTitleText("请选择网点").build();

        ArrayList<String> wangdian = new ArrayList<>();
        if (dotsList.size() > 0) {
            for (int i = 0; i < dotsList.size(); i++) {
                String name = dotsList.get(i).getPlaceName();
                wangdian.add(name);
            }
        }
        pvOptions.setPicker(wangdian);
        pvOptions.setSelectOptions(indexGoods);
        pvOptions.show();
    }

    /**
     * Starts empty and is filled only by inquiryDotListRequest.
     */
    private ArrayList<VegetableDotsBean.DataBean> dotsList = new ArrayList<>();
    /**
     * Dot whose id buySend sends. It is set by the picker, or by doBuy when exactly one dot
     * exists, and cleared after each successful purchase response.
     */
    VegetableDotsBean.DataBean currentDot = null;

    /**
     * On respCode 0 with non-null data the dots are appended to dotsList; failures are only
     * logged.
     */
    private void inquiryDotListRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
                                @Override
                                public void onStart(BaseRequest request) {

                                }

                                @Override
                                public void onSuccess(String result, Call call, Response response) {
                                    Log.e("VegeBuyGoods", "inquiryDotListRequest_onSuccess: " + result);
                                    try {
                                        Gson gson = new Gson();
                                        VegetableDotsBean bean = gson.fromJson(result, VegetableDotsBean.class);
                                        if (bean.getRespCode() == 0
                                                && bean.getData() != null) {
                                            dotsList.addAll(bean.getData());
                                        }
                                    } catch (Exception e) {
                                        Log.e("VegeBuyGoods", "inquiryDotListRequest_error: " + e);
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    Log.e("请求失败:", e.toString());
                                }

                                @Override
                                public void onAfter(String body, Exception e) {

                                }
                            }, "https://api.vegebuy.example/vege/dot/business/dotList"
                , OilApi.postVegetableDot(CommonUtil.getUserId(), CommonUtil.getUserToken(), CommonUtil.getUserToken()));
    }

    /**
     * Fetches the pursue status and keeps the whole bean, then replays the buy click so the new
     * status is acted on at once.
     */
    private void pursueOrderAleart() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
                                @Override
                                public void onStart(BaseRequest request) {

                                }

                                @Override
                                public void onSuccess(String result, Call call, Response response) {
                                    Log.e("VegeBuyGoods", "pursueOrderAleart_onSuccess: " + result);
                                    try {
                                        Gson gson = new Gson();
                                        pursueBean = gson.fromJson(result, VegePursueBean.class);
                                        if (pursueBean.getRespCode() == 0
                                                && pursueBean.getData() != null) {
                                            pursueStatus = pursueBean.getData().getPursueStatus();
                                            // Passing the real button view makes onViewClicked's
                                            // id switch take the buy branch.
                                            onViewClicked(tv_buy_send);// 递归
                                        }
                                    } catch (Exception e) {
                                        Log.e("VegeBuyGoods", "pursueOrderAleart_onSuccess_error: " + e);
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    Log.e("请求失败:", e.toString());
                                }

                                @Override
                                public void onAfter(String body, Exception e) {

                                }
                            }, "https://api.vegebuy.example/vege/order/pursueOrderAleart"
                , OilApi.orderAleart(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buygoods_cg;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        goodsMap.clear();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_buy_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy_send:// 采购
                if (pursueStatus == 0) {// 未知
                    pursueOrderAleart();
                } else if (pursueStatus == 1) {
                    doBuy();
                } else if (pursueStatus == 2) {// 提示后可继续采购
                    new XPopup.Builder(getActivity()).asCustom(new SureVegePopupView(getActivity(),
                            "" + pursueBean.getData().getDescription(),
                            new SureListener() {
                                @Override
                                public void isOK() {
                                    doBuy();
                                }
                            }, true)).show();
                } else {// 仅提示，不能采购
                    new XPopup.Builder(getActivity()).asCustom(new SureVegePopupView(getActivity(),
                            "" + pursueBean.getData().getDescription(),
                            new SureListener() {
                                @Override
                                public void isOK() {

                                }
                            }, false)).show();
                }

                break;
        }
    }

    public boolean isOneDot() {
        return isOneDot;
    }

    /**
     * Takes effect for dot loading only if called before onCreateView; doBuy and buySend read the
     * flag on every purchase.
     */
    public void setOneDot(boolean oneDot) {// 设置当前是否多网点
        isOneDot = oneDot;
    }

    /**
     * Single-dot mode goes straight to the 采购确认 popup. Multi-dot mode picks the dot itself when
     * exactly one exists; otherwise it opens the picker until one is chosen. Confirming the popup
     * calls buySend.
     */
    private void doBuy() {
        if (isOneDot) {// 没有网点
            new XPopup.Builder(getActivity()).asCustom(new SurePopupView(getActivity(), "采购确认", new SureListener() {
                @Override
                public void isOK() {
                    buySend();// 采购
                }
            })).show();
        } else {// 多网点
            if (dotsList.size() == 1) {
                currentDot = dotsList.get(0);
            }
            if (currentDot == null) {// 先选择网点
                showWangdianPicker();
            } else {
                new XPopup.Builder(getActivity()).asCustom(new SurePopupView(getActivity(), "采购确认", new SureListener() {
                    @Override
                    public void isOK() {
                        buySend();// 采购
                    }
                })).show();
            }
        }
    }
}
