/*
 * Shows five list pages under a scrollable tab strip on a ViewPager, with a header action that
 * opens FaQiPinTuanActivity. The tab labels and pages come from two parallel lists, so index i of
 * titles labels fragments[i]. Touch dispatch hides the soft keyboard when a press lands outside
 * the focused EditText.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.RechargeAdapter;
import net.t1234.tbo2.fragment.PinTuanDingDanFragment;
import net.t1234.tbo2.fragment.PinTuanTuiKuanFragment;

//显示拼团订单、交付、撤单、退单、在售的fragment在这里
@Deprecated
public class PinTuanDingDanActivity extends AppCompatActivity {

    private static final String TAG = "PinTuanDingDanActivity";
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_faqi)
    TextView tvFaqi;
    @BindView(R.id.tab_dingdan_title)
    XTabLayout tabTitle;
    @BindView(R.id.vp_dingdan_pager)
    ViewPager vpPager;
    private ArrayList<String> titles;
    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_tuan_ding_dan);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvTitle.setText("订单明细");
        tvFaqi.setVisibility(View.VISIBLE);


        initList();
        // initList must run first, because the adapter is built from fragments and the tabs from
        // titles.
        vpPager.setAdapter(new RechargeAdapter(getSupportFragmentManager(), fragments));
        tabTitle.setupWithViewPager(vpPager);
        tabTitle.setTabGravity(XTabLayout.GRAVITY_FILL);
        tabTitle.setTabMode(XTabLayout.MODE_SCROLLABLE);
        // Tabs are cleared and added again from titles, so the labels come from this list in page
        // order.
        tabTitle.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            tabTitle.addTab(tabTitle.newTab().setText(titles.get(i)));
        }
        // Needs at least one title; the list always has five.
        tabTitle.getTabAt(0).select(); // 默认选中第一个
    }

    /**
     * Four pages use PinTuanDingDanFragment with the arguments 1, 2, 3 and 0, the 0 page placed
     * last; the fourth page is a separate fragment type.
     */
    private void initList() {
        titles = new ArrayList<>();
        titles.add("订单");
        titles.add("交付");
        titles.add("撤单");
        titles.add("退单");
        titles.add("在售");

        fragments = new ArrayList<>();
        fragments.add(PinTuanDingDanFragment.newInstance(1));
        fragments.add(PinTuanDingDanFragment.newInstance(2));
        fragments.add(PinTuanDingDanFragment.newInstance(3));
        fragments.add(new PinTuanTuiKuanFragment());
        fragments.add(PinTuanDingDanFragment.newInstance(0));

    }


    @OnClick({R.id.ll_back, R.id.tv_faqi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_faqi:
                startActivity(new Intent(this, FaQiPinTuanActivity.class));
                break;
        }
    }

    /**
     * A press only decides whether to hide the keyboard and is then dispatched as usual; other
     * actions go to the window first and fall back to onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares the touch with the focused EditText's window bounds using strict inequalities.
     * Example: a field at left 100, top 200 and 300 by 80 in size spans x 100 to 400 and y 200 to
     * 280, so a touch at (150, 250) keeps the keyboard, while one at (150, 300) or exactly on an
     * edge hides it. A null or non-EditText focus never hides it.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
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
