/*
 * Builds a tabbed browser of vegetable goods by category, plus a separate search page, and shows
 * each of them with a VegetableMaoliListFragment. When the lazy view is created, it binds the
 * views and requests the category list. A successful reply gets an "All" entry with value -1 put
 * in front, and initList then creates one page per category, the search page, the tab strip and
 * both pagers. A shared GoodsChangeListener passes each goods change on to every category page and
 * to the search page. The search buttons swap between the category pager and the search pager, and
 * the ok button sends the typed word to the search page once search mode is open.
 */
package net.t1234.tbo2.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import net.t1234.tbo2.bean.VegetableMaoliListBean;
import net.t1234.tbo2.bean.VegetableTypeBean;
import net.t1234.tbo2.fragment.lazy.LazyFragment;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;

import okhttp3.Call;
import okhttp3.Response;

public class VegetablMaoliFragment extends LazyFragment {
    @BindView(R.id.tab_buy_goods_title)
    XTabLayout tab_buy_goods_title;
    @BindView(R.id.vp_pintua_pager)
    ViewPager vpPager;
    @BindView(R.id.tv_search_cancel)
    TextView tv_search_cancel;
    @BindView(R.id.tv_search_ok)
    TextView tv_search_ok;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.vp_search_pager)
    ViewPager vp_search_pager;
    Unbinder unbinder;
    /**
     * titles and fragments are filled in the same loop, so tab i and page i always describe the
     * same category.
     */
    private ArrayList<String> titles;
    private ArrayList<VegetableMaoliListFragment> fragments;
    private ArrayList<VegetableMaoliListFragment> searchFragments;
    private String userType;

    private VegetableMaoliListFragment.GoodsChangeListener goodsChangeListener;
    /**
     * The single search page. It stays null until a category reply has been handled, and
     * clickSearch checks for that.
     */
    VegetableMaoliListFragment fg_search;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetables_maoli;
    }

    @Override
    protected boolean isDataEmpty() {
        return false;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void lazyInitView(View rootView, @Nullable Bundle savedInstanceState) {
        // Views are bound here and not in onCreateView, so every bound field stays null until the
        // lazy view is created.
        unbinder = ButterKnife.bind(this, rootView);

        // Pages and tabs are built only when this request succeeds. Until then neither pager has
        // an adapter.
        inquiryTypeRequest();
    }

    /**
     * 根据获取到的分类列表，生成不同页面，并设置商品购买点击的接口
     */
    private void initList(List<VegetableTypeBean.DataBean> typeLists) {

        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        searchFragments = new ArrayList<>();
        // One listener instance is handed to every page. A change reported through it is applied
        // to each category page in list order and then to the search page.
        goodsChangeListener = new VegetableMaoliListFragment.GoodsChangeListener() {
            @Override
            public void change(String action, VegetableMaoliListBean.DataBean.ListBean vegetableGoodsListBean) {
                for (VegetableMaoliListFragment maoliFragment : fragments) {
                    maoliFragment.goodsListChange(action, vegetableGoodsListBean);
                }
                fg_search.goodsListChange(action, vegetableGoodsListBean);
            }
        };

        for (int i = 0; i < typeLists.size(); i++) {
            titles.add(typeLists.get(i).getName());
            fragments.add(VegetableMaoliListFragment.newInstance(typeLists.get(i).getVal(), 0, null, goodsChangeListener));
        }
        // The search page and the "All" category both pass -1 as the first argument. Only the
        // search page receives searchWord calls.
        fg_search = VegetableMaoliListFragment.newInstance(-1, 0, null, goodsChangeListener);
        // Besides going to each instance through newInstance, the same listener is also registered
        // through VegetableMaoliListFragment's static setter.
        VegetableMaoliListFragment.setBuyGoodsChangeListener(goodsChangeListener);
        searchFragments.add(fg_search);

        // Both pagers use the child fragment manager, so their pages are nested under this
        // fragment.
        vpPager.setAdapter(new RechargeAdapter(getChildFragmentManager(), fragments));
        vp_search_pager.setAdapter(new RechargeAdapter(getChildFragmentManager(), searchFragments));
        tab_buy_goods_title.setupWithViewPager(vpPager);
        tab_buy_goods_title.setTabGravity(Gravity.FILL);

        // setupWithViewPager creates tabs from the adapter. They are replaced here by tabs
        // labelled from titles, in page order.
        tab_buy_goods_title.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            tab_buy_goods_title.addTab(tab_buy_goods_title.newTab().setText(titles.get(i)));
        }

        // Index 0 always exists on this path, because the reply handler puts the "All" entry first
        // before calling initList. The first tab is therefore not null.
        XTabLayout.Tab tab = tab_buy_goods_title.getTabAt(0);
        tab.select();

    }

    @OnClick({R.id.tv_search_cancel, R.id.tv_search_ok})
    public void clickSearch(View view) {
        switch (view.getId()) {
            case R.id.tv_search_cancel:
                switchSeach(false);
                break;
            case R.id.tv_search_ok:
                // tv_search_ok stays visible in both modes. While the tabs show, it opens search
                // mode; once search mode is on, it runs the query.
                if (tab_buy_goods_title.getVisibility() == View.VISIBLE) {
                    switchSeach(true);
                } else {
                    // Only leading and trailing spaces are trimmed. An empty word is still passed
                    // on.
                    String searchWord = et_search.getText().toString().trim();
                    // fg_search is null until the category reply has built the pages, so a search
                    // made before then does nothing.
                    if (fg_search != null) {
                        fg_search.searchWord(searchWord);
                    }
                }
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null if lazyInitView never ran, and the check avoids a NullPointerException
        // in that case.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * type=true：开启搜索页面
     * type=false：关闭搜索页面
     */
    private void switchSeach(boolean type) {
        if (type) {
            tab_buy_goods_title.setVisibility(View.GONE);
            tv_search_cancel.setVisibility(View.VISIBLE);
            tv_search_ok.setVisibility(View.VISIBLE);
            et_search.setVisibility(View.VISIBLE);
            // Entering search hides the category pager and shows the one-page search pager in its
            // place.
            vpPager.setVisibility(View.GONE);
            vp_search_pager.setVisibility(View.VISIBLE);
        } else {
            tab_buy_goods_title.setVisibility(View.VISIBLE);
            // tv_search_ok is left visible so it can reopen search mode.
            tv_search_cancel.setVisibility(View.GONE);
            et_search.setVisibility(View.GONE);
            vpPager.setVisibility(View.VISIBLE);
            vp_search_pager.setVisibility(View.GONE);
        }
    }


    /**
     * 请求分类列表接口
     */
    private void inquiryTypeRequest() {
        // The request body is built by OilApi.postVegetableBuyType from the stored user id, the
        // token and the constant 1. The reply is parsed in onSuccess.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("chy", "inquiryTypeRequest_onSuccess: " + result);
                try {

                    // A malformed body makes Gson throw. The catch below logs it, and the pagers
                    // stay without adapters.
                    VegetableTypeBean typeListBean = new Gson().fromJson(result, VegetableTypeBean.class);
                    // Only a reply with respCode 0 and a non-null data list builds the pages. Any
                    // other reply is ignored without notice.
                    if (typeListBean.getRespCode() == 0 && typeListBean.getData() != null) {
                        List<VegetableTypeBean.DataBean> typeLists = new ArrayList<>();
                        // The added "All" category goes in with value -1, ahead of the server's
                        // categories, so it becomes the first tab and the first page.
                        VegetableTypeBean.DataBean allBean = new VegetableTypeBean.DataBean();
                        allBean.setName("全部");
                        allBean.setVal(-1);
                        typeLists.add(allBean);
                        typeLists.addAll(typeListBean.getData());
                        initList(typeLists);
                    }
                } catch (Exception e) {
                    Log.e("chy", "inquiryTypeRequest_onSuccess_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failure is only logged. The fragment stays without tabs or pages, and nothing
                // retries the request.
                Log.e("请求失败:", e.toString());

            }

            @Override
            public void onAfter(String result, Exception e) {

            }
        }, "https://api.market.example/vege/type/findlist", OilApi.postVegetableBuyType(CommonUtil.getUserId(), CommonUtil.getUserToken(),1));
    }


}
