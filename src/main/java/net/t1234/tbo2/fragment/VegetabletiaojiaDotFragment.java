/*
 * Shows one tab per commodity name available at a station, each holding a
 * VegetableMaoliListFragment for that name. initData reads dotId and commName and then requests
 * the station's commodity list; only a successful reply with non-null data builds the tabs through
 * initList. One shared listener forwards a goods change reported by any page to every page, so all
 * tabs apply the same edit. The tab strip is hidden when there is exactly one commodity.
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
import net.t1234.tbo2.bean.VegetableMaoliListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;

import okhttp3.Call;
import okhttp3.Response;

public class VegetabletiaojiaDotFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.tab_buy_goods_title)
    XTabLayout tab_buy_goods_title;
    @BindView(R.id.vp_pintua_pager)
    ViewPager vpPager;

    /**
     * dotId is sent with the commodity request and passed to every child page.
     */
    int dotId;//油站id
    String commName;//商品name
    private String userType;
    private ArrayList<String> titles;
    /**
     * Kept in the same index order as titles, so page i belongs to title i; the change listener
     * iterates this list.
     */
    private ArrayList<VegetableMaoliListFragment> fragments;
    private VegetableMaoliListFragment.GoodsChangeListener goodsChangeListener;

    public static VegetabletiaojiaDotFragment newInstance(int dotId, String commName) {
        VegetabletiaojiaDotFragment fragment = new VegetabletiaojiaDotFragment();
        Bundle args = new Bundle();
        args.putInt("dotId",dotId);
        args.putString("commName",commName);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetables_maoli_dot;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle args = getArguments();
        if (args!=null){
            dotId = args.getInt("dotId");
            commName = args.getString("commName");
        }

        //根据油站id获取商品类别
        inquiryTypeRequest();

    }

    /**
     * 初始化tab
     * @param TITLES
     */
    private void initList(List<VegetableCommDotBean.DataBean> TITLES) {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        // The listener reads the fragments field each time it is called, so it reaches every
        // current page, including the one that reported the change.
        goodsChangeListener = new VegetableMaoliListFragment.GoodsChangeListener() {
            @Override
            public void change(String note, VegetableMaoliListBean.DataBean.ListBean changeGoodsInfo) {

                for (VegetableMaoliListFragment f : fragments) {
                    f.goodsListChange(note, changeGoodsInfo);
                }
            }
        };
        for (int i = 0; i < TITLES.size(); i++) {
            titles.add(TITLES.get(i).getCommName());
            // Each page gets the fixed first argument -2, the station id, its own commodity name
            // and the shared listener.
            fragments.add(VegetableMaoliListFragment.newInstance(-2, dotId,TITLES.get(i).getCommName(),goodsChangeListener));
        }
        //如果只有一个大类别,隐藏tablayout
        if (titles.size() == 1) {
            tab_buy_goods_title.setVisibility(View.GONE);
        }
        // The child fragment manager nests the pages inside this fragment.
        vpPager.setAdapter(new RechargeAdapter(getChildFragmentManager(), fragments));
        tab_buy_goods_title.setupWithViewPager(vpPager);
        tab_buy_goods_title.setTabGravity(Gravity.FILL);
        // All tabs are cleared and one is added per title in the same order as fragments, so tab i
        // matches page i.
        tab_buy_goods_title.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            tab_buy_goods_title.addTab(tab_buy_goods_title.newTab().setText(titles.get(i)));
        }
        // With an empty data list there is no tab at index 0, hence the null check.
        XTabLayout.Tab firstTab = tab_buy_goods_title.getTabAt(0);
        if (firstTab != null) {
            firstTab.select();
        }

    }


    /**
     * 获取商品类别列表
     */
    private void inquiryTypeRequest() {

        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy","inquiryTypeRequest_onSuccess: "+s);
                try {
                    Gson gson = new Gson();
                    VegetableCommDotBean dotBean = gson.fromJson(s, VegetableCommDotBean.class);
                    // A non-zero respCode or null data leaves the pager without an adapter, and
                    // the error is not shown to the user.
                    if (dotBean.getRespCode() == 0) {
                        if (dotBean.getData() != null) {
                            List<VegetableCommDotBean.DataBean> data = dotBean.getData();
                            initList(data);
                        }

                    }

                } catch (Exception e) {
                    Log.e("chy","inquiryTypeRequest_onSuccess_error: "+e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

        },  "https://api.shop.example/vege/equipment/dot/commList", OilApi.postVegetableCommDot(CommonUtil.getUserId(),
                CommonUtil.getUserToken(),dotId));
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the tab layout and pager fields back to null.
        unbinder.unbind();
    }

}
