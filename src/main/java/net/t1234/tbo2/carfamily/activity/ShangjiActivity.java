/*
 * Shows a tab strip over a ViewPager whose pages come from a server list of types. onCreate starts
 * queryTypes, which reads the user id and token from the user preferences and posts the request.
 * On success the JSON is parsed, its entries are appended to newsTabTitleList, and initFragment
 * makes one tab and one NewShangjiNewsFragment per entry. The back button closes the screen and
 * tv_regist opens ZhaoShangLieBiaoActivity.
 */
package net.t1234.tbo2.carfamily.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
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
import net.t1234.tbo2.activity.BaseActivity;
import net.t1234.tbo2.activity.ZhaoShangLieBiaoActivity;
import net.t1234.tbo2.adpter.JiayouTabNewAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.TypeListBean;
import net.t1234.tbo2.carfamily.fragment.NewShangjiNewsFragment;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;

import okhttp3.Call;
import okhttp3.Response;

public class ShangjiActivity extends BaseActivity {


    @BindView(R.id.ib_shangji_back)
    ImageButton ibShangjiBack;
    @BindView(R.id.layout_tab_shangji)
    TabLayout layoutTabShangji;
    @BindView(R.id.vp_shangji)
    ViewPager vpShangji;
    Unbinder unbinder;
    Button button;

    private FragmentPagerAdapter fAdapter;
    private List<Fragment> newsFragmentList;
    /**
     * Filled only by the success callback; initFragment reads it, so it must hold data before
     * initFragment runs.
     */
    private List<TypeListBean.DataBean> newsTabTitleList;

    @Override
    protected int getContentView() {
        return R.layout.activity_shangji;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Created before queryTypes so the callback has a list to append to.
        newsTabTitleList = new ArrayList<>();
        queryTypes();

        // queryTypes only starts the request; initFragment, run later from its callback, uses the
        // views bound here, so binding must be complete before that callback fires.
        unbinder = ButterKnife.bind(this);
    }

    private void initFragment() {
        newsFragmentList = new ArrayList<>();
        layoutTabShangji.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < newsTabTitleList.size(); i++) {
            layoutTabShangji.addTab(layoutTabShangji.newTab().setText(newsTabTitleList.get(i).getName()));
            Bundle bundle = new Bundle();
            // Each page gets its type value under the key type; two entries, for example, give two
            // tabs and two fragments at positions 0 and 1, each with its own value.
            bundle.putSerializable("type", newsTabTitleList.get(i).getVal());
            NewShangjiNewsFragment fragment = new NewShangjiNewsFragment();
            fragment.setArguments(bundle);
            newsFragmentList.add(fragment);
        }

        // setupWithViewPager rebuilds the tabs from the adapter's page titles, keeping tab i and
        // page i on the same position.
        fAdapter = new JiayouTabNewAdapter(getSupportFragmentManager(), newsFragmentList, newsTabTitleList);
        vpShangji.setAdapter(fAdapter);
        layoutTabShangji.setupWithViewPager(vpShangji);
        layoutTabShangji.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @OnClick({R.id.ib_shangji_back, R.id.tv_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_shangji_back:
                finish();
                break;
            case R.id.tv_regist:
                startActivity(new Intent(this, ZhaoShangLieBiaoActivity.class));
                break;
        }
    }

    private void queryTypes() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("dev", "queryTypes_onSuccess: " + s);
                TypeListBean vegetableTypeListBean = new Gson().fromJson(s, TypeListBean.class);
                List<TypeListBean.DataBean> data = vegetableTypeListBean.getData();
                newsTabTitleList.addAll(data);
                initFragment();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On failure only a log line is written; no tabs or pages are built and the pager
                // stays empty.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.app.example/info/dict/findList", OilApi.queryTypesList(getUserId_2(), getUserToken(), "invest_type"));
    }

    private String getUserToken() {
        SharedPreferences sp_token = getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing token yields the text null rather than a Java null, and that text is sent as
        // is.
        String token = sp_token.getString("user_token", "null");
        return token;
    }

    private int getUserId_2() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing user id yields 0.
        int user_id = sp.getInt("user_id", 0);
        return user_id;
    }

}
