/*
 * Shows a tabbed list of places fetched from the server, with one page per place. initData creates
 * empty lists and starts a POST request with the current user's id and token. When the reply
 * succeeds, the JSON is parsed into VegetableDotsBean, and setViewPager builds a tab titled with
 * each entry's place name and an ArkListFragment created from its id. The titles and fragments
 * lists are filled in the same order, so a tab and its page share an index. The back button closes
 * the screen.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.RechargeAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.EquipmentListBean;
import net.t1234.tbo2.bean.VegetableDotsBean;
import net.t1234.tbo2.fragment.ArkListFragment;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;

import okhttp3.Call;
import okhttp3.Response;

public class EquipmentListActivity extends BaseActivity {
    private static final String TAG = "EquipmentListActivity";
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tab_website_title)
    XTabLayout tabTitleWebsite;
    @BindView(R.id.vp_ark)
    ViewPager vpArk;
    //网点列表数据集
    private List<EquipmentListBean.Data> list;
    //标题列表
    private ArrayList<String> titles;
    //Fragment集合
    private ArrayList<Fragment> fragments;

    @Override
    protected int getContentView() {
        return R.layout.activity_equipment_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    protected void initData() {
        // Fresh lists on each initData, because setViewPager only appends, and entries from an
        // earlier load would otherwise pile up.
        list = new ArrayList<>();
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        requestDot();
    }
    /**
     * 配置ViewPager
     */
    private void setViewPager(List<VegetableDotsBean.DataBean> dataBeans) {
        //给标题列表添加数据,还有对应的Fragment
        for (int i = 0; i < dataBeans.size(); i++) {
            // Index i in titles matches index i in fragments; for a reply with entries whose ids
            // are 7 and 9, the pages are built from "7" and "9", and their tabs show the two place
            // names in reply order.
            titles.add(dataBeans.get(i).getPlaceName());
            fragments.add(ArkListFragment.newInstance(dataBeans.get(i).getId()+""));

        }
        //设置Adapter
        vpArk.setAdapter(new RechargeAdapter(getSupportFragmentManager(), fragments));
        //绑定ViewPager
        this.tabTitleWebsite.setupWithViewPager(vpArk);
        //设置等分平分模式
        this.tabTitleWebsite.setTabGravity(XTabLayout.GRAVITY_FILL);
        // Any tabs created by setupWithViewPager are removed, so the tab bar holds exactly one tab
        // per title, added in order below.
        tabTitleWebsite.removeAllTabs();
        //为每一个标题绑定Tab
        for (int i = 0; i < titles.size(); i++) {
            tabTitleWebsite.addTab(tabTitleWebsite.newTab().setText(titles.get(i)));
        }
        //页面选中的监听
        vpArk.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back button is routed here.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
    /**
     * 网点列表
     *
     */
    private void requestDot() {
        // The request goes through OilApi.MyHttpUtils; the reply body arrives as a string in
        // onSuccess, and failures arrive in onError.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "inquiryDotListRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    // Any parse failure or null access in this block is caught below and only
                    // logged, which leaves the pager without pages.
                    VegetableDotsBean vegetableDotsBean = gson.fromJson(s, VegetableDotsBean.class);
                    // A respCode of 0 marks success; any other code, or a null data list, leaves
                    // the screen without tabs.
                    if (0 == vegetableDotsBean.getRespCode()) {
                        if (vegetableDotsBean.getData() != null) {
                            setViewPager(vegetableDotsBean.getData());
                        }
                    }
                } catch (Exception e) {
                    Log.e("chy", "inquiryDotListRequest_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Network or server failures are only logged; nothing is shown to the user and the
                // pager stays empty.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://api.appserver.example/vege/dot/business/dotList", OilApi.postVegetableDot(CommonUtil.getUserId(), CommonUtil.getUserToken(),CommonUtil.getUserToken()));
    }
}
