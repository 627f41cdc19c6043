/*
 * Screen whose tabbed pager is built from the "user_type" value kept in the "user"
 * SharedPreferences. initFragment picks a fragment list and a matching title list for that type,
 * then hands both to a newsTabAdapter and links the pager to the tab layout. Separate click
 * handlers close the screen, open SalesmanOperationActivity, or start a scan for a result.
 * dispatchTouchEvent hides the soft keyboard when a press lands outside the focused EditText.
 * getUserType rereads the preferences each time it is called.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.newsTabAdapter;
import net.t1234.tbo2.fragment.AddClientFragment;
import net.t1234.tbo2.fragment.AddSalesmanFragment;
import net.t1234.tbo2.fragment.RechargeFragment;
import net.t1234.tbo2.fragment.RechargeSetFragment;

import zxing.android.CaptureActivity;

public class FafangYoupiaoActivity extends BaseActivity {
    @BindView(R.id.vp_ffypfragment)
    ViewPager vpFfypfragment;
    @BindView(R.id.ib_fafangyoupiao_back)
    ImageButton ibFafangyoupiaoBack;
    private AddClientFragment addClientFragment;
    private AddSalesmanFragment addSalesmanFragment;
    private RechargeFragment rechargeFragment;
    private List<Fragment> ffypFragmentList;//页面列表
    private List<String> ffypTabTitleList;//表题列表
    private FragmentPagerAdapter fAdapter;
    private RechargeSetFragment rechargeSetFragment;
    @BindView(R.id.fafangyoupiao_layout_tab)
    TabLayout fafangyoupiaoLayoutTab;
    @BindView(R.id.tv_scanrecharge)
    TextView tvScanrecharge;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getUserType() == 1) {
            tvScanrecharge.setVisibility(View.GONE);
        }
        if (getUserType() == 3) {
            tvAdd.setVisibility(View.VISIBLE);
        } else {
            tvAdd.setVisibility(View.GONE);
        }
        initFragment();
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ib_fafangyoupiao_back, R.id.fafangyoupiao_layout_tab, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_fafangyoupiao_back:
                finish();
                break;
            case R.id.fafangyoupiao_layout_tab:
                break;
            case R.id.tv_add:
                startActivity(new Intent(this, SalesmanOperationActivity.class));
                break;
        }
    }

    /**
     * The scan screen is started for a result with request code 5. The extra "isScanRecharge" set
     * to 1 is passed along to the scan screen.
     */
    @OnClick(R.id.tv_scanrecharge)
    public void onViewClicked() {
        Intent intent1 = new Intent(this, CaptureActivity.class);
        intent1.putExtra("isScanRecharge", 1);
        startActivityForResult(intent1, 5);
    }


    //按用户类型设置页面和标签
    private void initFragment() {
        // Branch by user type: type 1, 4 or 6 gets two pages (add client, recharge); type 2 gets
        // three (adding the recharge-settings page); type 3 gets one add-salesman page. Every
        // other value, including the default 0, falls to the last branch with two pages. For
        // example, type 2 yields three pages and three tabs.
        if (getUserType() == 1 || getUserType() == 4 || getUserType() == 6) {
            addClientFragment = new AddClientFragment();
            rechargeFragment = new RechargeFragment();
            ffypFragmentList = new ArrayList<>();
            ffypFragmentList.add(addClientFragment);
            ffypFragmentList.add(rechargeFragment);
            ffypTabTitleList = new ArrayList<>();
            ffypTabTitleList.add("添加好友");
            if (getUserType() == 2) {
                ffypTabTitleList.add("购券");
            } else {
                ffypTabTitleList.add("勾选好友");
            }

            fafangyoupiaoLayoutTab.addTab(fafangyoupiaoLayoutTab.newTab().setText(ffypTabTitleList.get(0)));
            fafangyoupiaoLayoutTab.addTab(fafangyoupiaoLayoutTab.newTab().setText(ffypTabTitleList.get(1)));
            if (getUserType() == 1 || getUserType() == 6) {
                findViewById(R.id.tv_scanrecharge).setVisibility(View.GONE);
            }
        } else if (getUserType() == 2) {  //3个fragment
            addClientFragment = new AddClientFragment();
            rechargeFragment = new RechargeFragment();
            rechargeSetFragment = new RechargeSetFragment();
            ffypFragmentList = new ArrayList<>();
            ffypFragmentList.add(addClientFragment);
            ffypFragmentList.add(rechargeFragment);
            ffypFragmentList.add(rechargeSetFragment);
            ffypTabTitleList = new ArrayList<>();
            ffypTabTitleList.add("粉丝添加");
            ffypTabTitleList.add("线下售券");
            ffypTabTitleList.add("粉丝优惠");

            fafangyoupiaoLayoutTab.addTab(fafangyoupiaoLayoutTab.newTab().setText(ffypTabTitleList.get(0)));
            fafangyoupiaoLayoutTab.addTab(fafangyoupiaoLayoutTab.newTab().setText(ffypTabTitleList.get(1)));
            fafangyoupiaoLayoutTab.addTab(fafangyoupiaoLayoutTab.newTab().setText(ffypTabTitleList.get(2)));
        } else if (getUserType() == 3) {
            addSalesmanFragment = new AddSalesmanFragment();
            ffypFragmentList = new ArrayList<>();
            ffypFragmentList.add(addSalesmanFragment);
            ffypTabTitleList = new ArrayList<>();
            ffypTabTitleList.add("添加业务员");
            fafangyoupiaoLayoutTab.addTab(fafangyoupiaoLayoutTab.newTab().setText(ffypTabTitleList.get(0)));
        } else {
            addSalesmanFragment = new AddSalesmanFragment();
            addClientFragment = new AddClientFragment();
            rechargeFragment = new RechargeFragment();
            ffypFragmentList = new ArrayList<>();
            ffypFragmentList.add(addClientFragment);
            ffypFragmentList.add(rechargeFragment);
            ffypTabTitleList = new ArrayList<>();
            ffypTabTitleList.add("会员添加");
            if (getUserType() == 2) {
                ffypTabTitleList.add("购券");
            } else {
                ffypTabTitleList.add("购券");
            }

            fafangyoupiaoLayoutTab.addTab(fafangyoupiaoLayoutTab.newTab().setText(ffypTabTitleList.get(0)));
            fafangyoupiaoLayoutTab.addTab(fafangyoupiaoLayoutTab.newTab().setText(ffypTabTitleList.get(1)));
        }
        // The fragment list and the title list are built in the same order, so page i and title i
        // describe the same screen. Their sizes must match for every branch.
        fAdapter = new newsTabAdapter(getSupportFragmentManager(), ffypFragmentList, ffypTabTitleList);
        vpFfypfragment.setAdapter(fAdapter);
        // TabLayout.setupWithViewPager rebuilds the tab strip from the adapter's pages, so the
        // tabs added by hand above are replaced with one tab per page.
        fafangyoupiaoLayoutTab.setupWithViewPager(vpFfypfragment);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_fafangyoupiao;
    }

    public int getUserType() {
        // The stored value must be an integer string. A missing key yields 0. Each call rereads the
        // preferences.
        SharedPreferences sp = this.getSharedPreferences("user", MODE_PRIVATE);
        return Integer.valueOf(sp.getString("user_type", "0"));
    }


    /**
     * Reads a boolean stored under "user_" plus the key; for key "x" it reads "user_x". A missing
     * entry yields false.
     */
    public Boolean getUserisSubAccount(String key) {
        SharedPreferences sp = this.getSharedPreferences("user", MODE_PRIVATE);
        return sp.getBoolean("user_" + key, false);
    }

    /*此处重写dispatchTouchEvent方法实现隐藏键盘，方法在activity每次触摸时调用*/
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //点击空白区隐藏键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            // getCurrentFocus may return null. isShouldHideInput returns false for anything that
            // is not an EditText, so inside this block view is always a non-null EditText.
            if (isShouldHideInput(view, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // For events other than a press, this path does what Activity's default dispatch does: it
        // offers the event to the window's views first. Only if no view consumes it does the
        // activity's own onTouchEvent get a chance.
        return onTouchEvent(ev);
    }

    /*判断是否需要隐藏键盘*/
    public boolean isShouldHideInput(View v, MotionEvent event) {

        if (v instanceof EditText) {
            // Worked example: an EditText at window position (100, 200) sized 300×80 gives the
            // bounds left 100, top 200, right 400, bottom 280. A touch at (250, 240) keeps the
            // keyboard, while a touch at (250, 300) hides it.
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge, such as x equal to 100,
            // counts as outside and hides the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
