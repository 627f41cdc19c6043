/*
 * Hosts five purchasing pages in a ViewPager linked to a scrollable XTabLayout, and prompts the
 * user to complete account details when no province code is stored. lazyInitView binds the views,
 * builds the pages and tabs, and on first load shows a prompt to fill in the details.
 * onHiddenChanged shows a message chosen by user type each time the fragment becomes visible
 * again. All user data is read from the "user" SharedPreferences file, where every key carries the
 * user_ prefix.
 */
package net.t1234.tbo2.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.JibenXinxiActivity;
import net.t1234.tbo2.adpter.newsTabAdapter;
import net.t1234.tbo2.fragment.lazy.LazyFragment;

public class VegetableCaigouFragment extends LazyFragment {

    private Unbinder unbinder;
    /**
     * Created once and reused, so repeated visibility changes redisplay the same dialog rather
     * than building a new one each time.
     */
    private AlertDialog alertDialog;
    @BindView(R.id.tab_buy_goods_title)
    XTabLayout tl;
    @BindView(R.id.vp_vegefragment)
    ViewPager vp;
    @BindView(R.id.ib_back)
    ImageView ib_back;

    private FragmentPagerAdapter fAdapter;
    private List<Fragment> newsFragmentList;
    private List<String> newsTabTitleList;

    /**
     * Kept as a field so it can be configured with setOneDot(false) before being added as the
     * first page.
     */
    private VegeBuyGoodsCGFragment vegeBuyGoodsCGFragment;

    /**
     * Intentionally empty; all setup happens in lazyInitView once the root view is available.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void lazyInitView(View rootView, Bundle savedInstanceState) {
        // Binds against the lazily supplied rootView. The Unbinder is released in onDestroy, not
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initFragment();
        // getUserInfo returns the string "null" when the key is absent. This test therefore
        // matches a missing provinceCode as well as one stored literally as "null".
        if ("null".equals(getUserInfo("provinceCode"))){
            showReceiveTips();
        }
    }

    @Override
    protected boolean isDataEmpty() {
        return false;
    }

    private String getUserToken() {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Returns the string "null", not a null reference, when no token is stored.
        return sp.getString("user_token", "null");
    }

    private int getUserId() {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Returns 0 when no id is stored.
        return sp.getInt("user_id", 0);
    }

    private void initFragment() {
        vegeBuyGoodsCGFragment = new VegeBuyGoodsCGFragment();
        vegeBuyGoodsCGFragment.setOneDot(false);

        //添加Fragment
        newsFragmentList = new ArrayList<>();
        // Page order must match the title order below, because tab i shows newsTabTitleList.get(i)
        // over newsFragmentList.get(i).
        newsFragmentList.add(vegeBuyGoodsCGFragment);
        // The two list pages are created with the NO_PRICE and SENDING mode constants defined on
        // VegeBuyGoodsQSFragment.
        newsFragmentList.add(BuyGoodsQSNoPriceListFragment.newInstance(VegeBuyGoodsQSFragment.NO_PRICE));
        newsFragmentList.add(BuyGoodsQSSendingListFragment.newInstance(VegeBuyGoodsQSFragment.SENDING));
        newsFragmentList.add(new VegeBuyGoodsHistoryFragment());
        newsFragmentList.add(new VegeBuyGoodsAntoFragment());


        newsTabTitleList = new ArrayList<>();
        newsTabTitleList.add("下单");
        newsTabTitleList.add("短货");
        newsTabTitleList.add("配送");
        newsTabTitleList.add("历史");
        newsTabTitleList.add("自动");




        // Adds five tabs, one per title, at indexes 0 to 4.
        tl.addTab(tl.newTab().setText(newsTabTitleList.get(0)));
        tl.addTab(tl.newTab().setText(newsTabTitleList.get(1)));
        tl.addTab(tl.newTab().setText(newsTabTitleList.get(2)));
        tl.addTab(tl.newTab().setText(newsTabTitleList.get(3)));
        tl.addTab(tl.newTab().setText(newsTabTitleList.get(4)));

        // Uses the child fragment manager, so the five pages are owned by this fragment rather
        // than by the activity.
        fAdapter = new newsTabAdapter(getChildFragmentManager(), newsFragmentList, newsTabTitleList);
        //设置viewpager的适配器
        vp.setAdapter(fAdapter);
        //设置3张缓存
        vp.setOffscreenPageLimit(3);
        //设置TabLayout和ViewPager联动
        tl.setupWithViewPager(vp);
        // Scrollable mode lets the five titles extend past the screen width instead of being
        // squeezed to fit.
        tl.setTabMode(XTabLayout.MODE_SCROLLABLE);

        //点击事件
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button finishes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    private void showUserIncompleteTips(){
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(getActivity()).create();
        }
        // show() is called before setContentView, so the dialog's window exists before its content
        // is replaced with dialog_pickup. Each call re-inflates the layout and reattaches the
        // listeners.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);

        TextView tv_title = window.findViewById(R.id.tv_dialog_title);
        tv_title.setText("提示");

        TextView tv_msg = window.findViewById(R.id.tv_dialog_message);
        //取消
        Button cancel = window.findViewById(R.id.dialog_cancel);
        cancel.setText("退出");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exit button terminates the whole process with status 0.
                System.exit(0);
            }
        });
        //确定
        Button sure = window.findViewById(R.id.dialog_sure);
        // User type 1 gets a button that opens JibenXinxiActivity. Every other type gets a button
        // that only dismisses the dialog.
        if (getUserType() == 1) {
            sure.setText("去填");
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), JibenXinxiActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            sure.setText("忽略");
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
        }
        // The message is chosen by type: types 3 and 4 get website instructions, type 2 gets a
        // short pointer, and type 1 depends on whether a name is stored. Any other type leaves
        // tv_msg untouched.
        if (getUserType() == 3) {
            tv_msg.setText("　　请完善您的帐户信息，使用电脑访问官网，填写公司名址、上传证件图片、绑定收款帐户、发布商品价格、填报发货仓库！");
        } else if (getUserType() == 4) {
            tv_msg.setText("　　请完善您的帐户信息，使用电脑访问官网，填写公司名址、绑定收款帐户、录入车队信息，并联系客服申请安装云导航！");
        } else if (getUserType() == 2) {
            tv_msg.setText("　　请点击【我的-基本信息】填写帐户信息，便不再打扰您！");
        } else if (getUserType() == 1) {
            // A name counts as missing when it is empty or equals the "null" sentinel returned for
            // an absent key.
            if (TextUtils.isEmpty(getUserInfo("name")) || "null".equals(getUserInfo("name"))) {
                tv_msg.setText("　　请完善您的帐户信息，点击[我的—基本信息]，填写姓名！");
            } else {
                tv_msg.setText("　　请完善您的帐户信息，点击[我的—基本信息]，填写个人昵称、车牌号码，发票抬头、税号！");
            }
        }
    }

    /**
     * user_type must be stored as a decimal integer string; a missing key reads as 0, and any
     * non-numeric value makes Integer.valueOf throw NumberFormatException.
     */
    public int getUserType() {
        SharedPreferences sp = getActivity().getSharedPreferences("user",
                Context.MODE_PRIVATE);
        String userType = sp.getString("user_type", "0");
        return Integer.valueOf(userType);
    }

    /**
     * Prefixes the key with user_, so getUserInfo("name") reads user_name.
     */
    public String getUserInfo(String key) {
        SharedPreferences sp = getActivity().getSharedPreferences("user",
                Context.MODE_PRIVATE);
        return sp.getString("user_" + key, "null");

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only acts when the fragment becomes visible; hiding it does nothing.
        if (!hidden) {
            if ("null".equals(getUserInfo("provinceCode"))) {
                showUserIncompleteTips();
            }
        }
    }

    private void showReceiveTips() {
        // Builds a new local dialog on each call, unlike the reused field in
        // showUserIncompleteTips.
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);

        TextView tv_title = window.findViewById(R.id.tv_dialog_title);
        // This prompt has no title, so the title view is hidden rather than filled.
        tv_title.setVisibility(View.GONE);

        TextView tv_msg = window.findViewById(R.id.tv_dialog_message);
        //取消
        Button cancel = window.findViewById(R.id.dialog_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        //确定
        Button sure = window.findViewById(R.id.dialog_sure);
        sure.setText("马上填写");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), JibenXinxiActivity.class);
                getActivity().startActivity(intent);
                // Dismisses the prompt after starting the info screen, so it is not still showing
                // when the user returns.
                alertDialog.dismiss();
            }
        });

        tv_msg.setText("　　您尚未填写所在城市，故无法显示周边油库,请完善您的帐户信息！");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before lazyInitView ever ran, when no binding exists
        // yet.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetable_caigou;
    }

}
