/*
 * Runs the four-tab vegetable purchasing screen: it inflates a tab strip and a pager, builds one
 * child fragment per tab, links them through an adapter, and makes the back icon close the host
 * activity. It reads the user's profile from the "user" SharedPreferences, where a missing key
 * comes back as the string "null". A missing province code triggers account prompts at two points:
 * a city prompt when the view is created, and a type-specific prompt whenever the fragment is
 * shown again after being hidden. Both prompts can open JibenXinxiActivity to fill in the details.
 */
package net.t1234.tbo2.fragment;

import android.content.Context;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.JibenXinxiActivity;
import net.t1234.tbo2.adpter.newsTabAdapter;

public class VegeBuyGoodsFragment extends Fragment{

        //定义组件
        public TabLayout tl;//标签名
        private ViewPager vp;//滑动页
        private FragmentPagerAdapter fAdapter;//适配器
        /**
         * Child pages in tab order; index i here pairs with index i of newsTabTitleList when both
         * are handed to the adapter.
         */
        private List<Fragment> newsFragmentList;
        private List<String> newsTabTitleList;
        private ImageView ib_back;

        /**
         * Same instance as element 0 of newsFragmentList, the purchase page.
         */
        private VegeBuyGoodsCGFragment vegeBuyGoodsCGFragment;
        /**
         * Reused by showUserIncompleteTips, so repeated re-shows display one dialog instead of
         * stacking new ones; showReceiveTips builds its own local dialog instead.
         */
        private AlertDialog alertDialog;


        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            /* 与fragment建立关联 */
            View view = inflater.inflate(R.layout.fragment_buygoods, null);
            tl = (TabLayout)view.findViewById(R.id.vege_layout_tab);
            vp =(ViewPager)view.findViewById(R.id.vp_vegefragment);
            ib_back = view.findViewById(R.id.ib_back);
            // Must run after the three views are looked up, because initFragment configures tl, vp
            // and ib_back.
            initFragment();
            // getUserInfo returns "null" both when user_provinceCode is absent and when it was
            // stored as that text, so either case shows the city prompt on every view creation.
            if( "null".equals(getUserInfo("provinceCode"))){
                showReceiveTips();
            }
            return view;
        }

    private String getUserToken(){
        // Falls back to the literal string "null", not a Java null, when no token is stored.
        String user_token = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_token","null");
        return user_token;
    }

    private int getUserId(){
        // Returns 0 when no user_id is stored.
        int user_id = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getInt("user_id",0);
        return user_id;
    }


    /**
     * 初始化各标签页及其Fragment
     */
    private void initFragment() {

        vegeBuyGoodsCGFragment = new VegeBuyGoodsCGFragment();

        //将要分页显示的View装入数组中
        newsFragmentList = new ArrayList<>();
        newsFragmentList.add(vegeBuyGoodsCGFragment);
        newsFragmentList.add(new VegeBuyGoodsQSFragment());
        newsFragmentList.add(new VegeBuyGoodsHistoryFragment());
        newsFragmentList.add(new VegeBuyGoodsOnlineFragment());

        //每个页面的Title数据
        newsTabTitleList = new ArrayList<>();
        newsTabTitleList.add("采购");
        newsTabTitleList.add("签收");
        newsTabTitleList.add("历史");
        newsTabTitleList.add("在售");


        /**
         * tab的MODE_SCROLLABLE模式可以让多个tab能够横向排列
         * tab的MODE_FIXED模式会压缩tab, 每个tab距离左右的间隔相同. 不论宽度是否能够填满布局.
         */
        tl.setTabMode(TabLayout.MODE_FIXED);
        /**添加标签数据*/
        tl.addTab(tl.newTab().setText(newsTabTitleList.get(0)));
        tl.addTab(tl.newTab().setText(newsTabTitleList.get(1)));
        tl.addTab(tl.newTab().setText(newsTabTitleList.get(2)));
        tl.addTab(tl.newTab().setText(newsTabTitleList.get(3)));

        /**实例化适配器并设置给ViewPager*/
        fAdapter = new newsTabAdapter(getChildFragmentManager(), newsFragmentList, newsTabTitleList);
        // The adapter gets the child fragment manager, so the pages are children of this fragment.
        // With four pages and the offscreen limit of 3 set next, every page is within reach of
        // whichever one is selected, so all four child fragments stay alive once they are created.
        vp.setAdapter(fAdapter);
        /** 设置ViewPager的缓存界面数*/
        vp.setOffscreenPageLimit(3);



        // Links tab taps to page changes and swipes to tab selection; at this point TabLayout
        // rebuilds its tabs from the adapter.
        tl.setupWithViewPager(vp);
        // Applied last, so the strip ends up scrollable even though MODE_FIXED was set earlier.
        tl.setTabMode(TabLayout.MODE_SCROLLABLE);

        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
    }


    /**
     * Builds the account-completion prompt on the shared alertDialog. show() comes first so that
     * the custom layout replaces the content the dialog installs when it is shown.
     */
    private void showUserIncompleteTips() {
        //---------------------------------------判断商户信息是否完善----------------------------------------------
        if( alertDialog == null){
            alertDialog = new AlertDialog.Builder(getActivity()).create();
        }
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tv_title = window.findViewById(R.id.tv_dialog_title);
        tv_title.setText("提示");
        TextView tv_info = window.findViewById(R.id.tv_dialog_message);
        Button cancel = window.findViewById(R.id.dialog_cancel);
        cancel.setText("退出");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the whole process, not only this screen.
                System.exit(0);//关闭应用的所有activity,结束进程
            }
        });
        Button sure = window.findViewById(R.id.dialog_sure);
        // Only type 1 users get a button that opens JibenXinxiActivity, and that path leaves the
        // dialog open. Every other type, including the default 0, gets a button that dismisses the
        // dialog.
        if( getUserType() == 1){
            sure.setText("去填");
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), JibenXinxiActivity.class);
                    startActivity(intent);
                }
            });
        }else {
            sure.setText("忽略");
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();;
                }
            });
        }

        // When user_type is absent (0) or outside 1 to 4, no branch matches and the message keeps
        // the layout's own text.
        if( getUserType() == 3){
            tv_info.setText("　　请完善您的帐户信息，使用电脑访问官网，填写公司名址、上传证件图片、绑定收款帐户、发布商品价格、填报发货仓库！");
        }else if( getUserType() == 4){
            tv_info.setText("　　请完善您的帐户信息，使用电脑访问官网，填写公司名址、绑定收款帐户、录入车队信息，并联系客服申请安装云导航！");
        }else if( getUserType() == 2) {
            tv_info.setText("　　请点击【我的-基本信息】填写帐户信息，便不再打扰您！");
        }else if( getUserType() == 1){
            // If the name is empty or the "null" fallback, the prompt asks only for the name;
            // otherwise it shows the longer list of fields.
            if( TextUtils.isEmpty(getUserInfo("name")) || "null".equals(getUserInfo("name")) ){
                tv_info.setText("　　请完善您的帐户信息，点击[我的—基本信息]，填写姓名！");
            }else {
                tv_info.setText("　　请完善您的帐户信息，点击[我的—基本信息]，填写个人昵称、车牌号码，发票抬头、税号！");
            }
        }
    }


    public String getUserInfo(String info){
        // Prefixes the key with "user_", so getUserInfo("name") reads user_name; an absent key
        // gives "null".
        String info_token = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_"+info,"null");
        return info_token;
    }

    public int getUserType(){
        String info_token = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_type","0");
        // user_type is stored as a string and parsed here; an absent key becomes "0", which gives
        // 0.
        return Integer.valueOf(info_token) ;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Called when a fragment transaction hides or shows this fragment, not on its first
        // display; the check in onCreateView covers first display.
        super.onHiddenChanged(hidden);
        //重新显示时若所在城市未填写，提示完善信息
        if(!hidden && "null".equals(getUserInfo("provinceCode"))){
            showUserIncompleteTips();
        }
    }


    private void showReceiveTips() {
        //提示是否填写所在城市
        //---------------------------------------判断商户信息是否完善----------------------------------------------
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);

        TextView title = window.findViewById(R.id.tv_dialog_title);
        // Hides the title so only the city message shows.
        title.setVisibility(View.GONE);

        TextView tv_info = window.findViewById(R.id.tv_dialog_message);
        Button cancel = window.findViewById(R.id.dialog_cancel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        Button sure = window.findViewById(R.id.dialog_sure);
        sure.setText("马上填写");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the details screen and closes the prompt in one tap.
                Intent intent = new Intent(getContext(), JibenXinxiActivity.class);
                getActivity().startActivity(intent);
                alertDialog.dismiss();
            }
        });
        tv_info.setText("　　您尚未填写所在城市，故无法显示周边油库,请完善您的帐户信息！");
    }

}
