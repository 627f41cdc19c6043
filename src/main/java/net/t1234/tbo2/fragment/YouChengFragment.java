/*
 * Builds a tabbed screen: a TabLayout linked to a ViewPager whose six pages are child fragments,
 * all created in initFragment during onCreateView. Account state comes from the "user"
 * SharedPreferences, where missing string keys read as the literal "null". A missing province code
 * brings up a city prompt when the view is created, and a different, reusable prompt each time the
 * fragment is shown again. checkUserInfoComplete asks the server whether the account is complete
 * and shares the alertDialog and result fields with showUserIncompleteTips. On codes 1004 and 1005
 * it wipes the stored user data and opens MainActivity.
 */
package net.t1234.tbo2.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.JibenXinxiActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.adpter.newsTabAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.news.fragment.MeiriWenzhaiFragment;
import net.t1234.tbo2.news.fragment.ShangyeZixunFragment;
import net.t1234.tbo2.news.fragment.ZhongyanShihuaFragment;
import net.t1234.tbo2.oilcity.fragment.CaigouHuizongFragment;
import net.t1234.tbo2.oilcity.fragment.CaigouYuxuanFragment;
import net.t1234.tbo2.oilcity.fragment.ErshouhuoFragment;
import net.t1234.tbo2.oilcity.fragment.GouWuKuangFragment;
import net.t1234.tbo2.oilcity.fragment.GouWuKuangFragment2;
import net.t1234.tbo2.oilcity.fragment.LishiDingdanFragment;
import net.t1234.tbo2.oilcity.fragment.ZaituDingdanFragment;
import net.t1234.tbo2.oilcity.fragment.ZixuanXiadanFragment;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 油城页面，包含预选、下单、汇款、提货等标签页
 */

public class YouChengFragment extends Fragment {


    private FragmentPagerAdapter fAdapter;
    private ZhongyanShihuaFragment zhongyanShihuaFragment;
    private ShangyeZixunFragment shangyeZixunFragment;
    private MeiriWenzhaiFragment meiriWenzhaiFragment;

    private List<Fragment> newsFragmentList;
    private List<String> newsTabTitleList;
    private long exitTime = 0;
    private AlertDialog alertDialog;
    public TabLayout tl;
    private ViewPager vp;

    private GouWuKuangFragment gouWuKuangFragment;
    private CaigouYuxuanFragment caigouYuxuanFragment;
    private ZixuanXiadanFragment zixuanXiadanFragment;
    private ZaituDingdanFragment zaituDingdanFragment;
    private GouWuKuangFragment2 gouWuKuangFragment2;
    private LishiDingdanFragment lishiDingdanFragment;
    private ErshouhuoFragment ershouhuoFragment;
    private CaigouHuizongFragment caigouHuizongFragment;
    public YouChengHuiKuanFragment huiKuanFragment;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout_ attributes on the XML root are not resolved against a
        // container; the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_youcheng, null);

        tl = (TabLayout)view.findViewById(R.id.oilcity_layout_tab);
        vp = (ViewPager)view.findViewById(R.id.vp_oilcityfragment);

        // initFragment configures tl and vp, so it must run after both are assigned above.
        initFragment();
        // getUserInfo returns the string "null" when the key is missing, so this tests for an
        // unset province code, not for a Java null.
        if("null".equals(getUserInfo("provinceCode"))){
            showReceiveTips();
        }



        return view;
    }

    private void checkUserInfoComplete() {
       // Sends the stored user id and token as request parameters; the callback then receives the
       // raw response body as s.
       OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(getActivity());
        httpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    // TypeToken keeps the generic type, so Gson parses the elements of data as
                    // RegistResultBean; the cast on get(0) below relies on this.
                    Type type =new TypeToken<ResultBean<RegistResultBean>>(){}.getType();

                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {
                        if(result.getData() != null) {
                            // Only the first element of data is checked. An empty list throws here
                            // and is handled by the catch block.
                            if(((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                alertDialog.dismiss();
                            }else{
                                showUserIncompleteTips();
                            }
                        }
                    } else {
                        int code = result.getRespCode();
                        String msg = result.getRespDescription();
                        // Codes 1004 and 1005 clear the whole "user" preferences file, not only
                        // the token, and then start MainActivity.
                        if (code == 1004 || code == 1005) {

                            //去除存储userToken
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            // commit writes synchronously, so the cleared values are saved before
                            // MainActivity is started.
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
                        } else if(code==0){

                        }else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    // If result is set here, parsing succeeded but a later step threw, for example
                    // get(0) on an empty list, and the code branches run again. Because result is
                    // a field, it may also hold an earlier request's response. If result is still
                    // null, the user sees the network error toast.
                    if (result != null) {

                        int code = result.getRespCode();
                        String msg = result.getRespDescription();
                        if (code == 1004 || code == 1005) {

                            //去除存储userToken
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
                        } else if (code == 0) {

                        } else {
                            ToastUtil.showToast("查询失败");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged; the user gets no message.
                Log.e("请求失败:",e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        },"https://service.example/api/user/info/check.json",OilApi.checkUserInfo(getUserId(),getUserToken()));
    }

    private String getUserToken() {
        // A missing token reads as the string "null", and getUserId below defaults to 0;
        // checkUserInfoComplete sends both values as they are.
        String userToken = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_token", "null");
        return userToken;
    }

    private int getUserId() {
        int userId = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getInt("user_id", 0);
        return userId;
    }

    private void initFragment() {
        caigouYuxuanFragment = new CaigouYuxuanFragment();
        zixuanXiadanFragment = new ZixuanXiadanFragment();
        gouWuKuangFragment = new GouWuKuangFragment();
        gouWuKuangFragment2 = new GouWuKuangFragment2();
        huiKuanFragment = new YouChengHuiKuanFragment();
        zaituDingdanFragment = new ZaituDingdanFragment();
        lishiDingdanFragment = new LishiDingdanFragment();
       caigouHuizongFragment = new CaigouHuizongFragment();


        // List order is page order: position 0 is caigouYuxuanFragment and position 5 is
        // caigouHuizongFragment.
        newsFragmentList = new ArrayList<Fragment>();
        newsFragmentList.add(caigouYuxuanFragment);
        newsFragmentList.add(zixuanXiadanFragment);
        newsFragmentList.add(huiKuanFragment);
        newsFragmentList.add(zaituDingdanFragment);
        newsFragmentList.add(lishiDingdanFragment);
        newsFragmentList.add(caigouHuizongFragment);

        // The titles go to the adapter together with the fragment list. When adding or moving a
        // page, keep both lists the same length and order.
        newsTabTitleList = new ArrayList<>();
        newsTabTitleList.add("预选");
        newsTabTitleList.add("下单");
        newsTabTitleList.add("汇款");
        newsTabTitleList.add("提货");
        newsTabTitleList.add("历史");
        newsTabTitleList.add("汇总");

        tl.setTabMode(TabLayout.MODE_FIXED);

        // Only five tabs are added by hand. setupWithViewPager below removes them and rebuilds the
        // tabs from the adapter, so the final tab count follows the adapter's pages.
        tl.addTab(tl.newTab().setText(newsTabTitleList.get(0)));
        tl.addTab(tl.newTab().setText(newsTabTitleList.get(1)));
        tl.addTab(tl.newTab().setText(newsTabTitleList.get(2)));
        tl.addTab(tl.newTab().setText(newsTabTitleList.get(3)));
        tl.addTab(tl.newTab().setText(newsTabTitleList.get(4)));

        // Pages are held by this fragment's child manager.
        fAdapter = new newsTabAdapter(getChildFragmentManager(), newsFragmentList, newsTabTitleList);

        vp.setAdapter(fAdapter);
// tabLayout的这个方法内部会让TabLayout和ViewPager进行联动
        tl.setupWithViewPager(vp);
        // This replaces the fixed mode set earlier. In scrollable mode the six tabs keep their
        // natural width instead of being squeezed to fit the screen.
        tl.setTabMode(TabLayout.MODE_SCROLLABLE);

    }


    /**
     * Holds the last parsed check response. It is a field so that the catch block in
     * checkUserInfoComplete can inspect it.
     */
    private ResultBean result;
    private void showUserIncompleteTips() {
        // The dialog is built once and reused, so repeated calls, one per onHiddenChanged, reshow
        // the same instance, and checkUserInfoComplete can dismiss it.
        if(alertDialog==null){
            alertDialog = new AlertDialog.Builder(getActivity()).create();
        }
        // show() must come before setContentView on the window, because AlertDialog installs its
        // own content the first time it is shown and would replace a layout set earlier.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_title.setText("提示");
        TextView tv_message = (TextView) window.findViewById(R.id.tv_dialog_message);

        Button btn_cancel = (Button) window.findViewById(R.id.dialog_cancel);
        btn_cancel.setText("退出");
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // System.exit(0) ends the whole process, not just this screen.
                System.exit(0);
            }
        });

        Button btn_sure = (Button) window.findViewById(R.id.dialog_sure);
        // Only user type 1 gets a button that opens JibenXinxiActivity, and that path leaves the
        // dialog open behind the new activity. Every other type gets a button that only dismisses
        // it.
        if(getUserType()==1) {
            btn_sure.setText("去填");
            btn_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), JibenXinxiActivity.class);
                    startActivity(intent);
                }
            });

        }else{
            btn_sure.setText("忽略");
            btn_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
        }
        // Types 1 to 4 each get their own message. Any other type keeps whatever text
        // dialog_pickup defines for tv_dialog_message.
        if(getUserType()==3){
            tv_message.setText("　　请完善您的帐户信息，使用电脑访问官网，填写公司名址、上传证件图片、绑定收款帐户、发布商品价格、填报发货仓库！");
        }else if(getUserType()==4){
            tv_message.setText("　　请完善您的帐户信息，使用电脑访问官网，填写公司名址、绑定收款帐户、录入车队信息，并联系客服申请安装云导航！");
        }else if(getUserType()==2){
            tv_message.setText("　　请点击【我的-基本信息】填写帐户信息，便不再打扰您！");
        }else if(getUserType()==1){
            if(TextUtils.isEmpty(getUserInfo("name"))||getUserInfo("name")==null){
                tv_message.setText("　　请完善您的帐户信息，点击[我的—基本信息]，填写姓名！");
            }else{
                tv_message.setText("　　请完善您的帐户信息，点击[我的—基本信息]，填写个人昵称、车牌号码，发票抬头、税号！");
            }

        }
    }
    //用户类型
    public int getUserType() {
        // user_type is stored as a string and parsed here; a missing key reads as 0. A non-numeric
        // value makes Integer.valueOf throw NumberFormatException.
        int userType= Integer.valueOf(getActivity().getSharedPreferences("user",Context.MODE_PRIVATE).getString("user_type","0"));
        return userType;
    }

    //获取用户信息
    public String getUserInfo(String key) {
        // Keys are prefixed, so getUserInfo("provinceCode") reads "user_provinceCode"; a missing
        // key returns the literal string "null".
        String userInfo = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_" + key, "null");
        return userInfo;
    }
    //将要隐藏和显示fragment的时候，会回调此方法,第一次不会调用
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This runs only when the fragment becomes visible again. The prompt here is the reusable
        // incomplete-info dialog, not the city prompt used in onCreateView.
        if(!hidden){
            if("null".equals(getUserInfo("provinceCode"))){
                showUserIncompleteTips();
            }
        }
    }

    /**
     * 提示用户填写所在城市
     */
    private void showReceiveTips() {
        // A new local dialog is made on each call and shadows the alertDialog field, so dismissing
        // the field elsewhere does not close this one.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_title.setVisibility(View.GONE);
        TextView tv_message = (TextView) window.findViewById(R.id.tv_dialog_message);

        // The cancel button keeps its label from the layout; only its click action is set here.
        Button btn_cancel = (Button) window.findViewById(R.id.dialog_cancel);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        Button btn_sure = (Button) window.findViewById(R.id.dialog_sure);
        btn_sure.setText("马上填写");
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing after startActivity closes the prompt, so it is no longer showing
                // when the user comes back.
                Intent intent = new Intent(getContext(), JibenXinxiActivity.class);
                getActivity().startActivity(intent);
                alertDialog.dismiss();
            }
        });

        tv_message.setText("　　您尚未填写所在城市，故无法显示周边油库,请完善您的帐户信息！");

    }



}
