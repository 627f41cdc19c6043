/*
 * Top level of the dot screens, loaded lazily: lazyInitView binds the views and requests the list
 * of pickup dots. Each dot becomes a tab labelled with its place name and a
 * VegetableShangjiaDotFragment page built from its id and name. initData does nothing and
 * isDataEmpty reports false. The binding is released in onDestroy with a null check, since
 * unbinder is only set once lazyInitView has run.
 */
package net.t1234.tbo2.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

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
import net.t1234.tbo2.bean.VegetableDotsBean;
import net.t1234.tbo2.fragment.lazy.LazyFragment;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;

import okhttp3.Call;
import okhttp3.Response;

public class VegetableShangjiaFragment extends LazyFragment {
    @BindView(R.id.tab_buy_goods_title)
    XTabLayout tab_buy_goods_title;
    @BindView(R.id.vp_pintua_pager)
    ViewPager vpPager;

    Unbinder unbinder;
    private ArrayList<String> titles;
    private ArrayList<VegetableShangjiaDotFragment> fragments;
    private String userType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetables_shangjia;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected boolean isDataEmpty() {
        return false;
    }

    @Override
    public void lazyInitView(View view, Bundle savedInstanceState) {
        // The views exist only after this line, so the request is sent afterwards and its callback
        // may safely touch them.
        unbinder = ButterKnife.bind(this, view);

        inquiryTypeRequest();
    }

    /**
     * Builds titles and pages in matching order; callers pass at least one entry, so tab 0 exists
     * for the final select.
     */
    private void initList(List<VegetableDotsBean.DataBean> data) {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            titles.add(data.get(i).getPlaceName());
            fragments.add(VegetableShangjiaDotFragment.newInstance(data.get(i).getId(), data.get(i).getPlaceName()));
        }

        vpPager.setAdapter(new RechargeAdapter(getChildFragmentManager(), fragments));
        tab_buy_goods_title.setupWithViewPager(vpPager);
        tab_buy_goods_title.setTabGravity(Gravity.FILL);
        // Clears the tabs made by setupWithViewPager and re-adds them from titles so the labels
        // are the place names.
        tab_buy_goods_title.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            tab_buy_goods_title.addTab(tab_buy_goods_title.newTab().setText(titles.get(i)));
        }
        tab_buy_goods_title.getTabAt(0).select();
    }

    private void inquiryTypeRequest() {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("chy", "inquiryTypeRequest_onSuccess: " + s);
                        // Parsing and tab building both sit in this try, so any failure is logged
                        // rather than thrown.
                        try {
                            VegetableDotsBean dotsBean = new Gson().fromJson(s, VegetableDotsBean.class);
                            if (dotsBean.getRespCode() == 0) {
                                if (dotsBean.getData() != null) {
                                    List<VegetableDotsBean.DataBean> dataBeans = new ArrayList<>();
                                    // Copies the dot list into a new list before building the
                                    // pages.
                                    dataBeans.addAll(dotsBean.getData());
                                    // An empty list builds nothing, so the pager stays without an
                                    // adapter.
                                    if (dataBeans.size() >= 1) {
                                        initList(dataBeans);

                                        // A single dot hides the tab bar after the pager has been
                                        // filled.
                                        if (dataBeans.size() == 1) {
                                            tab_buy_goods_title.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Log.e("chy", "inquiryTypeRequest_onSuccess_error: "+e);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Log.e("请求失败:", e.toString());
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                    }

                    @Override
                    public void onStart(BaseRequest request) {

                    }
                }, "https://api.vegemarket.example/vege/dot/business/dotList",
                OilApi.postVegetableDot(CommonUtil.getUserId(), CommonUtil.getUserToken(), CommonUtil.getUserToken()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null if lazyInitView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
