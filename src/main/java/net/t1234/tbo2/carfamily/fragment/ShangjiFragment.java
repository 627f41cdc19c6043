/*
 * Hosts the investment section. It requests the list of investment categories and, for each one,
 * adds a NewShangjiNewsFragment page to a ViewPager linked with a TabLayout, passing the category
 * value as that page's "type" argument. onCreateView binds the views, creates newsTabTitleList and
 * starts queryTypes. The reply fills the list and calls initFragment to build the pages. The two
 * bound buttons open ZhaoShangLieBiaoActivity and ZhaoShangJiaMengActivity.
 */
package net.t1234.tbo2.carfamily.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.ZhaoShangJiaMengActivity;
import net.t1234.tbo2.activity.ZhaoShangLieBiaoActivity;
import net.t1234.tbo2.adpter.JiayouTabNewAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.TypeListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 招商页面
 */
public class ShangjiFragment extends BaseFragment {
    /**
     * Pages for the pager, built by initFragment in the same order as newsTabTitleList.
     */
    private List<Fragment> newsFragmentList;
    private FragmentPagerAdapter fAdapter;

    /**
     * Category entries from the reply. Each supplies a tab name and the value passed to its page.
     */
    private List<TypeListBean.DataBean> newsTabTitleList;
    Unbinder unbinder;
    @BindView(R.id.layout_tab_shangji)
    TabLayout layoutTabShangji;
    @BindView(R.id.vp_shangji)
    ViewPager vpShangji;
    Button button;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills layoutTabShangji, vpShangji and the click handlers. The returned Unbinder
        // is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Cleared again in onDestroyView.
        // Created before queryTypes so the callback can add to it. Recreating it here means a
        // second onCreateView never adds to stale entries.
        newsTabTitleList = new ArrayList<>();

       queryTypes();

        return view;
    }


    /**
     * The category at index k gives the tab and the page at index k; for example, three categories
     * give three pages whose "type" arguments are their val values. The pages go to the child
     * fragment manager, so they live inside this fragment. setupWithViewPager then rebuilds the
     * tabs from the adapter, replacing the ones added in the loop.
     */
    private void initFragment() {
        newsFragmentList = new ArrayList<>();
        layoutTabShangji.setTabMode(TabLayout.MODE_FIXED);

        for (int k = 0; k < newsTabTitleList.size(); k++) {
            layoutTabShangji.addTab(layoutTabShangji.newTab().setText(newsTabTitleList.get(k).getName()));
            Bundle bundle = new Bundle();
            bundle.putSerializable("type",newsTabTitleList.get(k).getVal());
            NewShangjiNewsFragment fragment = new NewShangjiNewsFragment();
            fragment.setArguments(bundle);
            newsFragmentList.add(fragment);
        }
        fAdapter = new JiayouTabNewAdapter(getChildFragmentManager(), newsFragmentList, newsTabTitleList);

        //viewpager加载adapter
        vpShangji.setAdapter(fAdapter);
        layoutTabShangji.setupWithViewPager(vpShangji);
        // Scrollable mode lets the tab row scroll sideways when the categories do not fit its
        // width.
        layoutTabShangji.setTabMode(TabLayout.MODE_SCROLLABLE);


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound fields, which the callback in queryTypes checks. unbinder is set
        // to null because the binding throws if it is unbound twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shangji;
    }

    @OnClick({R.id.tv_regist, R.id.bt_fabu})
    public void onViewClicked(View view) {
        // Dispatches on the view id for the two ids listed in the @OnClick annotation.
        switch (view.getId()) {
            case R.id.tv_regist:
                startActivity(new Intent(getActivity(), ZhaoShangLieBiaoActivity.class));
                break;
            case R.id.bt_fabu:
                startActivity(new Intent(getActivity(), ZhaoShangJiaMengActivity.class));
                break;

        }
    }

    /*查询招商类别*/
    private void queryTypes() {
        // The request carries the stored user id, the token and the dictionary key "invest_type".
        // It is built through getActivity, so the fragment must be attached.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "queryTypes_onSuccess: " + s);
                // Nothing here is inside a try. An empty body or a response without data leaves
                // the pager empty.
                TypeListBean listBean = new Gson().fromJson(s, TypeListBean.class);
                List<TypeListBean.DataBean> data = listBean == null ? null : listBean.getData();
                if (data != null) {
                    // Entries are appended to the list created in onCreateView, and the pages are
                    // built from whatever it holds.
                    newsTabTitleList.addAll(data);
                }
                // layoutTabShangji is null once the view is unbound, so a late reply only fills
                // the list and builds no pages.
                if (layoutTabShangji == null) {
                    return;
                }
                initFragment();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.vendor.example/info/dict/findList", OilApi.queryTypesList(getUserId(), getUserToken(), "invest_type"));

    }

    /**
     * Reads "user_token" from the private "user" preferences, or the literal string "null" when it
     * is missing.
     */
    private String getUserToken() {
        SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        String user_token = preferences.getString("user_token", "null");
        return user_token;       //根据user_token获取值
    }

    /**
     * Reads "user_id" from the same preferences, or 0 when it is absent.
     */
    private int getUserId() {
        SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        int user_id = preferences.getInt("user_id", 0);
        return user_id;       //根据user_id获取值
    }
}
