/*
 * Top level of the dot browser: once its view is created, it asks the server for the user's dots
 * and shows one tab and one pager page per dot. Each page is a VegetableVXiangDotFragment built
 * from the dot's id and place name, and that page then loads the dot's commodities. Nothing is
 * shown when the reply fails, has no data or lists no dots. When there is exactly one dot, the tab
 * bar is hidden.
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
import net.t1234.tbo2.bean.VegetableDotsBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;

import okhttp3.Call;
import okhttp3.Response;

public class VegetableVXiangFragment extends BaseFragment {

    private ArrayList<VegetableVXiangDotFragment> fragments;
    private ArrayList<String> titles;
    private String userType;

    Unbinder unbinder;
    @BindView(R.id.tab_buy_goods_title)
    XTabLayout tab_buy_goods_title;
    @BindView(R.id.vp_pintua_pager)
    ViewPager vpPager;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        ButterKnife.bind(this, view);
        // The request starts right after binding, so the tab bar and pager fields are already set
        // when the reply reaches initList.
        inquiryTypeRequest();
        return view;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetables_vxiang;
    }


    /**
     * The caller only passes a list with at least one entry, which gives the getTabAt(0) call
     * below a tab to select.
     */
    private void initList(List<VegetableDotsBean.DataBean> list) {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        for (int i=0;i<list.size();i++){
            titles.add(list.get(i).getPlaceName());
            fragments.add(VegetableVXiangDotFragment.newInstance(list.get(i).getId(), list.get(i).getPlaceName()));
        }

        vpPager.setAdapter(new RechargeAdapter(getChildFragmentManager(), fragments));

        tab_buy_goods_title.setupWithViewPager(vpPager);
        tab_buy_goods_title.setTabGravity(Gravity.FILL);
        tab_buy_goods_title.removeAllTabs();
        // Example: dots A and B give two pages and tabs A and B in reply order, and tab A is
        // selected.
        for (int i = 0; i < titles.size(); i++) {
            tab_buy_goods_title.addTab(tab_buy_goods_title.newTab().setText(titles.get(i)));
        }
        tab_buy_goods_title.getTabAt(0).select();

    }


    private void inquiryTypeRequest() {
        // Sends the user id and the token; replies with another respCode and network errors are
        // only logged.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("chy", "inquiryTypeRequest_onSuccess: " + result);
                try {
                    VegetableDotsBean vegetableDotsBean = new Gson().fromJson(result, VegetableDotsBean.class);
                    if (vegetableDotsBean.getRespCode() == 0) {

                        if (vegetableDotsBean.getData() != null) {
                            // Copies the data into a new list; initList runs only for one or more
                            // dots, and a reply with one dot still gets its page but hides the tab
                            // bar.
                            List list = new ArrayList();
                            list.addAll(vegetableDotsBean.getData());

                            if (list.size() >= 1) {
                                initList(list);
                                if (list.size() == 1) {
                                    tab_buy_goods_title.setVisibility(View.GONE);
                                }
                            }

                        }
                    }
                } catch (Exception e) {
                    Log.e("chy", "inquiryTypeRequest_onSuccess_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.vegeshop.example/vege/dot/business/dotList", OilApi.postVegetableDot(CommonUtil.getUserId(), CommonUtil.getUserToken(), CommonUtil.getUserToken()));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
