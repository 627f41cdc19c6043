/*
 * Shows the goods of one dot: it reads the dot id and name from its arguments, asks the server for
 * that dot's commodity list, and turns the reply into a ViewPager with a tab bar. Only the first
 * commodity in the reply becomes a page, a VegetableVXiangListFragment created with type -2, this
 * dot id and that commodity's name. A shared listener built here passes an edit of one goods item
 * to every list page this fragment created, so those pages show the same item data. The arguments
 * must be set through newInstance before initData runs, because the request sends dotId.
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
import net.t1234.tbo2.bean.VegetableVXiangListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;

import okhttp3.Call;
import okhttp3.Response;

public class VegetableVXiangDotFragment extends BaseFragment {

    private boolean isInit = false;
    /**
     * Rebuilt on each initList call together with titles; the goods change listener walks this
     * list, so it decides which pages receive item updates.
     */
    private ArrayList<VegetableVXiangListFragment> fragments;
    private ArrayList<String> titles;
    private String userType;

    int dotId;
    String commName;

    Unbinder unbinder;
    @BindView(R.id.tab_buy_goods_title)
    XTabLayout tab_buy_goods_title;
    @BindView(R.id.vp_pintua_pager)
    ViewPager vpPager;
    private VegetableVXiangListFragment.GoodsChangeListener goodsChangeListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Puts dotId and commName into the argument bundle, which Android keeps when it recreates the
     * fragment; initData reads them back under the same keys.
     */
    public static VegetableVXiangDotFragment newInstance(int dotId, String commName) {
        VegetableVXiangDotFragment fragment = new VegetableVXiangDotFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("dotId", dotId);
        bundle.putString("commName", commName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetables_vxiang_dot;
    }

    @Override
    protected void initData() {
        super.initData();
        // Without arguments, dotId stays 0 and commName stays null, and the request below is still
        // sent with dotId 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            dotId = arguments.getInt("dotId");
            commName = arguments.getString("commName");
        }
        // Runs after the arguments are read, because the request body needs dotId.
        inquiryTypeRequest();
    }

    private void initList(List<VegetableCommDotBean.DataBean> list) {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        // Calls goodsListChange on every page in fragments, including the page that reported the
        // change; each page replaces its items whose code matches.
        goodsChangeListener = new VegetableVXiangListFragment.GoodsChangeListener() {
            @Override
            public void change(final String code, final VegetableVXiangListBean.DataBean.ListBean listBean) {
                for (VegetableVXiangListFragment f : fragments) {
                    f.goodsListChange(code,listBean);

                }
            }
        };

        // Only entry 0 is used, even when the reply lists several commodities; an empty reply
        // leaves no page and no tab.
        if (list.size()>0){
            titles.add(list.get(0).getCommName());
            fragments.add(VegetableVXiangListFragment.newInstance(-2,dotId,list.get(0).getCommName(), goodsChangeListener));
        }
        // With exactly one title the tab bar is hidden; with zero titles it stays visible but
        // holds no tabs.
        if (titles.size() == 1) {
            tab_buy_goods_title.setVisibility(View.GONE);
        }
        vpPager.setAdapter(new RechargeAdapter(getChildFragmentManager(), fragments));

        tab_buy_goods_title.setupWithViewPager(vpPager);
        tab_buy_goods_title.setTabGravity(Gravity.FILL);
        // Drops any tabs that setupWithViewPager made and adds one tab per title, so the tab text
        // comes from the reply.
        tab_buy_goods_title.removeAllTabs();
        if (titles.size()>0){
            tab_buy_goods_title.addTab(tab_buy_goods_title.newTab().setText(titles.get(0)));
            tab_buy_goods_title.getTabAt(0).select();
        }
    }

    private void inquiryTypeRequest() {
        // Posts the user id, token and dotId; only respCode 0 with non-null data reaches initList,
        // other replies are ignored, and parse errors and network errors are only logged.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("chy", "inquiryTypeRequest_onSuccess: " + result);
                try {
                    VegetableCommDotBean vegetableCommDotBean = new Gson().fromJson(result, VegetableCommDotBean.class);
                    if (vegetableCommDotBean.getRespCode() == 0) {

                        if (vegetableCommDotBean.getData() != null) {
                            initList(vegetableCommDotBean.getData());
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
        }, "https://api.vegeshop.example/vege/equipment/dot/commList", OilApi.postVegetableCommDot(CommonUtil.getUserId(), CommonUtil.getUserToken(), dotId));

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; the binding throws if unbind is called a second time.
        unbinder.unbind();
    }

}
