/*
 * Shows the user's history as one tab per delivery dot, each backed by a
 * VegetablsDisHistoryFragment created for that dot's id. onCreateView binds the views and sends a
 * network request for the dot list. The success callback parses the JSON into SentDotsBean and,
 * when respCode is 0 and data is present, builds the pager and tabs through initList. The pager
 * stays empty until that request succeeds.
 */
package net.t1234.tbo2.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.RechargeAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.SentDotsBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;

import okhttp3.Call;
import okhttp3.Response;

public class VegetableLiShiFragment extends BaseFragment {

    @BindView(R.id.tab_buy_goods_title)
    XTabLayout tab_buy_goods_title;
    @BindView(R.id.vp_pintua_pager)
    ViewPager vpPager;

    Unbinder unbinder;
    private String userType;

    private ArrayList<VegetablsDisHistoryFragment> fragments;
    private ArrayList<String> titles;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetables_tiaojia;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        ButterKnife.bind(this, view);
        // The request starts as soon as the view exists. Its callback later uses vpPager and
        // tab_buy_goods_title, which depend on the binding done just above.
        inquiryTypeRequest();
        return view;
    }

    private void initList(List<SentDotsBean.DataBean> datas) {
        // titles and fragments are rebuilt in parallel, so index i of each refers to datas.get(i).
        // For example, two dots give two tabs labelled with their placeName and two pages created
        // from their dotId.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            titles.add(datas.get(i).getPlaceName());
            fragments.add(VegetablsDisHistoryFragment.newInstance(datas.get(i).getDotId()));
        }
        vpPager.setAdapter(new RechargeAdapter(getChildFragmentManager(), fragments));
        tab_buy_goods_title.setupWithViewPager(vpPager);
        tab_buy_goods_title.setTabGravity(Gravity.FILL);
        // Tabs produced by setupWithViewPager are cleared and re-added from titles, so the labels
        // come from placeName rather than from the adapter.
        tab_buy_goods_title.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            tab_buy_goods_title.addTab(tab_buy_goods_title.newTab().setText(titles.get(i)));
        }
        // Opens on the first dot.
        tab_buy_goods_title.getTabAt(0).select();
    }

    private void inquiryTypeRequest() {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("chy", "inquiryTypeRequest_onSuccess: " + result);
                try {
                    SentDotsBean bean = new Gson().fromJson(result, SentDotsBean.class);
                    // respCode 0 counts as success. A non-zero code or null data leaves the pager
                    // unchanged and reports nothing to the user.
                    if (bean.getRespCode() == 0 && bean.getData() != null) {
                        List<SentDotsBean.DataBean> resultData = new ArrayList<>();
                        resultData.addAll(bean.getData());
                        initList(resultData);
                    }
                } catch (Exception e) {
                    Log.e("chy", "inquiryTypeRequest_onSuccess_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Network failures are logged only, with no retry and no message to the user.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }
        }, "https://api.vegetable-shop.example/vege/history/findDotList", OilApi.postVegetableHistoryDot(CommonUtil.getUserId(), CommonUtil.getUserToken(), CommonUtil.getUserToken()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, nulling vpPager and tab_buy_goods_title.
        unbinder.unbind();
    }

}
