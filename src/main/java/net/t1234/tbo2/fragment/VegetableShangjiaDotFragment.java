/*
 * For one pickup dot, requests its commodity list and shows one tab per commodity, each page being
 * a VegetablesUploadFragment built from the dot id and that commodity's name. newInstance stores
 * the dot id and name in the arguments. initData reads them back before sending the request,
 * because the request body uses dotId. When the server returns success with data, initList builds
 * the titles and pages in the same order and connects the pager to the tab bar.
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
import net.t1234.tbo2.bean.VegetableCommDotBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;

import okhttp3.Call;
import okhttp3.Response;

public class VegetableShangjiaDotFragment extends BaseFragment {
    @BindView(R.id.tab_buy_goods_title)
    XTabLayout tab_buy_goods_title;
    @BindView(R.id.vp_pintua_pager)
    ViewPager vpPager;

    String commName;
    Unbinder unbinder;
    /**
     * Stays 0 when the fragment has no arguments, and that 0 is then sent in the request.
     */
    int dotId;
    private ArrayList<String> titles;
    private ArrayList<VegetablesUploadFragment> fragments;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetables_shangjia_dot;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Binds again and discards the result; unbinder keeps the first binding, which is the one
        // released in onDestroyView.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Use this factory so dotId and commName survive in the arguments when the fragment is
     * recreated.
     */
    public static VegetableShangjiaDotFragment newInstance(int dotId,String commName) {
        VegetableShangjiaDotFragment fragment = new VegetableShangjiaDotFragment();
        Bundle args = new Bundle();
        args.putInt("dotId", dotId);
        args.putString("commName", commName);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initData() {
        super.initData();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when the key is absent.
            dotId = bundle.getInt("dotId");
            commName = bundle.getString("commName");
        }

        inquiryTypeRequest();
    }

    private void initList(List<VegetableCommDotBean.DataBean> data) {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        // Titles and pages share one index, e.g. two commodities give two tabs whose pages show
        // the matching commodity.
        for (int i = 0; i < data.size(); i++) {
            titles.add(data.get(i).getCommName());
            fragments.add(VegetablesUploadFragment.newInstance(dotId,data.get(i).getCommName()));
        }

        // With a single commodity the tab bar is hidden and only the page is shown.
        if (titles.size() == 1) {
            tab_buy_goods_title.setVisibility(View.GONE);
        }

        vpPager.setAdapter(new RechargeAdapter(getChildFragmentManager(), fragments));
        tab_buy_goods_title.setupWithViewPager(vpPager);
        tab_buy_goods_title.setTabGravity(Gravity.FILL);
        // Tabs made by setupWithViewPager are replaced by ones labelled from titles, so each label
        // is the commodity name.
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
                        // Covers parsing and initList, so a bad body or a failure while building
                        // the tabs is only logged.
                        try {
                            VegetableCommDotBean commDotBean = new Gson().fromJson(s, VegetableCommDotBean.class);
                            // A nonzero code or null data leaves the screen empty and shows no
                            // message.
                            if (commDotBean.getRespCode() == 0) {
                                if (commDotBean.getData() != null) {
                                    initList(commDotBean.getData());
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
                }, "https://api.vegemarket.example/vege/equipment/dot/commList",
                OilApi.postVegetableCommDot(CommonUtil.getUserId(), CommonUtil.getUserToken(), dotId));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
