// Stands in for com.androidkun.xtablayout.XTabLayout (XTabLayout; not served by the registry): a row of text tabs,
// one selected, that can follow and drive a ViewPager.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {

    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    public static final int GRAVITY_FILL = 0;
    public static final int GRAVITY_CENTER = 1;

    /**
     * Fixed colours: no tab styling is read from the layout attributes, whereas the library takes
     * its tab text colours, indicator and mode from them.
     */
    private static final int COLOR_SELECTED = 0xFFE8541E;
    private static final int COLOR_NORMAL = 0xFF666666;

    private final List<Tab> mTabs = new ArrayList<>();
    private final LinearLayout mStrip;
    private Tab mSelected;
    private OnTabSelectedListener mListener;
    private ViewPager mViewPager;
    private int mMode = MODE_FIXED;
    private int mGravity = GRAVITY_FILL;

    private final ViewPager.SimpleOnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position < mTabs.size() && mTabs.get(position) != mSelected) selectTab(mTabs.get(position));
        }
    };

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static final class Tab {
        private final XTabLayout mParent;
        private final TextView mView;

        Tab(XTabLayout parent) {
            mParent = parent;
            mView = new TextView(parent.getContext());
            mView.setGravity(Gravity.CENTER);
            mView.setSingleLine();
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            mView.setPadding(pad, pad, pad, pad);
            mView.setTextColor(COLOR_NORMAL);
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select();
                }
            });
        }

        public Tab setText(CharSequence text) {
            mView.setText(text);
            return this;
        }

        /** Index in its XTabLayout, or -1 while not added. */
        public int getPosition() {
            return mParent.mTabs.indexOf(this);
        }

        public void select() {
            if (getPosition() >= 0) mParent.selectTab(this);
        }
    }

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        mStrip = new LinearLayout(context);
        super.addView(mStrip, -1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        applyMode();
    }

    public Tab newTab() {
        return new Tab(this);
    }

    /** Adds the tab at the end; the first tab added becomes the selected one. */
    public void addTab(Tab tab) {
        mTabs.add(tab);
        mStrip.addView(tab.mView);
        applyMode();
        if (mSelected == null) selectTab(tab);
    }

    public void removeAllTabs() {
        mTabs.clear();
        mStrip.removeAllViews();
        mSelected = null;
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public int getSelectedTabPosition() {
        return mSelected != null ? mSelected.getPosition() : -1;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public void setTabMode(int mode) {
        mMode = mode;
        applyMode();
    }

    public void setTabGravity(int gravity) {
        mGravity = gravity;
        applyMode();
    }

    /** Makes one tab per page from the adapter's titles; the tabs and the pager then follow each other. */
    public void setupWithViewPager(ViewPager viewPager) {
        if (mViewPager != null) mViewPager.removeOnPageChangeListener(mPageListener);
        mViewPager = viewPager;
        if (viewPager == null) return;
        viewPager.addOnPageChangeListener(mPageListener);
        removeAllTabs();
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) addTab(newTab().setText(adapter.getPageTitle(i)));
        Tab current = getTabAt(viewPager.getCurrentItem());
        if (current != null) selectTab(current);
    }

    void selectTab(Tab tab) {
        Tab old = mSelected;
        if (old == tab) {
            if (mListener != null) mListener.onTabReselected(tab);
            return;
        }
        mSelected = tab;
        // Only text colour, weight and the selected state mark the chosen tab; no indicator line
        // is drawn, unlike the library, which draws one under it.
        for (Tab t : mTabs) {
            t.mView.setSelected(t == tab);
            t.mView.setTextColor(t == tab ? COLOR_SELECTED : COLOR_NORMAL);
            t.mView.setTypeface(null, t == tab ? Typeface.BOLD : Typeface.NORMAL);
        }
        if (mListener != null) {
            if (old != null) mListener.onTabUnselected(old);
            mListener.onTabSelected(tab);
        }
        int position = tab.getPosition();
        if (mViewPager != null && mViewPager.getCurrentItem() != position) mViewPager.setCurrentItem(position);
    }

    /** Fixed tabs share the width (or sit in the middle with GRAVITY_CENTER); scrollable tabs keep their own width. */
    private void applyMode() {
        boolean fill = mMode == MODE_FIXED && mGravity != GRAVITY_CENTER;
        setFillViewport(mMode == MODE_FIXED);
        mStrip.setGravity(mMode == MODE_FIXED && !fill ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        for (Tab t : mTabs) {
            t.mView.setLayoutParams(fill
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
