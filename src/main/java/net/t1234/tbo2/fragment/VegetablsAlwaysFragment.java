/*
 * Shows vegetable goods in category tabs, with a separate search page. Once the views are bound, a
 * request fetches the category list. On success, an entry named "全部" with value -1 is put first,
 * and initList builds one list fragment per category plus one search fragment. All of these share
 * one listener that passes every quantity change to every page. switchSeach swaps the tab bar and
 * category pager for the search box and search pager, and back again.
 */
package net.t1234.tbo2.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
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
import net.t1234.tbo2.bean.VegetableTypeBean;
import net.t1234.tbo2.fragment.lazy.LazyFragment;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.view.LoadingDialog;

import okhttp3.Call;
import okhttp3.Response;

public class VegetablsAlwaysFragment extends LazyFragment {

    @BindView(R.id.tab_buy_goods_title)
    XTabLayout tab_buy_goods_title;
    @BindView(R.id.vp_pintua_pager)
    ViewPager vpPager;
    Unbinder unbinder;
    @BindView(R.id.tv_search_cancel)
    TextView tv_search_cancel;
    @BindView(R.id.tv_search_ok)
    TextView tv_search_ok;
    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.vp_search_pager)
    ViewPager vp_search_pager;
    /**
     * Search-only list fragment, created with value -1. It stays null until the category request
     * succeeds, which is why clickSearch checks it.
     */
    VegetableAlwaysListFragment fg_search;

    /**
     * Holds only fg_search; it is a list so the search pager can use the same adapter type as the
     * category pager.
     */
    private ArrayList<VegetableAlwaysListFragment> searchFragments;
    private ArrayList<VegetableAlwaysListFragment> fragments;
    private ArrayList<String> titles;

    private String userType;
    private VegetableAlwaysListFragment.GoodsChangeListener goodsChangeListener;

    private LoadingDialog loadingDialog;

    @Override
    protected boolean isDataEmpty() {
        return false;
    }

    @Override
    protected void initData() {
        // Must exist before inquiryTypeRequest runs, since that shows the dialog at once and both
        // request callbacks dismiss it.
        loadingDialog = new LoadingDialog(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetables_always;
    }

    @Override
    public void lazyInitView(View rootView, Bundle savedInstanceState) {
        // The category request starts only after binding, because its success path touches the
        // bound tab bar and pagers.
        unbinder = ButterKnife.bind(this, rootView);
        inquiryTypeRequest();

    }

    @OnClick({R.id.tv_search_cancel, R.id.tv_search_ok})
    public void clickSearch(View view) {
        switch (view.getId()) {
            case R.id.tv_search_cancel:
                switchSeach(false);
                break;
            case R.id.tv_search_ok:

                // Tab visibility marks the mode: visible means browse mode, so the first tap opens
                // search and later taps run the query.
                if (tab_buy_goods_title.getVisibility() == View.VISIBLE) {
                    switchSeach(true);
                } else {
                    String s = et_search.getText().toString().trim();
                    // Still null if the category request failed or has not returned yet.
                    if (fg_search != null) {
                        fg_search.searchWord(s);
                    }
                }


                break;
        }
    }

    /**
     * Runs after a successful category response. res always holds at least the leading -1 entry,
     * so tab 0 exists below. Example: three server categories give four titles and four category
     * fragments, plus the one search fragment.
     */
    private void initList(List<VegetableTypeBean.DataBean> res) {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        searchFragments = new ArrayList<>();


         // Passes each (id, num) change to every category page and to the search page, so an item
         // shows the same count wherever it appears.
         goodsChangeListener = new VegetableAlwaysListFragment.GoodsChangeListener() {

            @Override
            public void change(String id, int num) {

                for (VegetableAlwaysListFragment fragment : fragments) {
                    fragment.goodsListChange(id, num);
                }


                fg_search.goodsListChange(id, num);

            }


        };

        for (int i = 0; i < res.size(); i++) {
            titles.add(res.get(i).getName());
            fragments.add(VegetableAlwaysListFragment.newInstance(res.get(i).getVal(), goodsChangeListener));
        }
        fg_search = VegetableAlwaysListFragment.newInstance(-1, goodsChangeListener);
        VegetableAlwaysListFragment.setBuyGoodsChangeListener(goodsChangeListener);
        searchFragments.add(fg_search);

        vpPager.setAdapter(new RechargeAdapter(getChildFragmentManager(), fragments));

        vp_search_pager.setAdapter(new RechargeAdapter(getChildFragmentManager(), searchFragments));
        tab_buy_goods_title.setupWithViewPager(vpPager);
        tab_buy_goods_title.setTabGravity(Gravity.FILL);

        // setupWithViewPager creates tabs from the pager; they are cleared and rebuilt here so
        // each tab carries its category name, in titles order.
        tab_buy_goods_title.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            tab_buy_goods_title.addTab(tab_buy_goods_title.newTab().setText(titles.get(i)));
        }
        tab_buy_goods_title.getTabAt(0).select();

        switchSeach(false);
    }

    /**
     * true hides the tabs and category pager and shows the search box, cancel button and search
     * pager; false reverses this. tv_search_ok is shown in search mode but never hidden, so in
     * browse mode it stays on screen as the way into search.
     */
    private void switchSeach(boolean isSearch) {
        if (isSearch) {
            tab_buy_goods_title.setVisibility(View.GONE);
            tv_search_cancel.setVisibility(View.VISIBLE);
            tv_search_ok.setVisibility(View.VISIBLE);
            et_search.setVisibility(View.VISIBLE);
            vpPager.setVisibility(View.GONE);
            vp_search_pager.setVisibility(View.VISIBLE);
        } else {
            tab_buy_goods_title.setVisibility(View.VISIBLE);
            tv_search_cancel.setVisibility(View.GONE);
            et_search.setVisibility(View.GONE);
            vpPager.setVisibility(View.VISIBLE);
            vp_search_pager.setVisibility(View.GONE);
        }
    }


    /**
     * Posts the user id, the token and 1. On failure it only dismisses the dialog and logs, so no
     * tabs or pages are built.
     */
    private void inquiryTypeRequest() {
        loadingDialog.show();
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                loadingDialog.dismiss();
                Log.e("chy", "inquiryTypeRequest_onSuccess: " + s);
                try {
                    VegetableTypeBean res = new Gson().fromJson(s, VegetableTypeBean.class);
                    // A non-zero code or null data builds nothing; parse errors are caught and
                    // logged below.
                    if (res.getRespCode() == 0) {
                        if (res.getData() != null) {
                            List<VegetableTypeBean.DataBean> data = new ArrayList<>();
                            VegetableTypeBean.DataBean bean = new VegetableTypeBean.DataBean();
                            bean.setName("全部");
                            bean.setVal(-1);
                            data.add(bean);
                            data.addAll(res.getData());

                            initList(data);
                        }
                    }
                } catch (Exception e) {
                    Log.e("chy", "inquiryTypeRequest_onSuccess_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                loadingDialog.dismiss();
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {


            }
        }, "https://api.vegeshop.example/vege/type/findlist", OilApi.postVegetableBuyType(CommonUtil.getUserId(), CommonUtil.getUserToken(), 1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

}
