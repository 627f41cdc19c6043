/*
 * On each redraw, takes the first visible row, reports its category if it differs from the last
 * one seen, and paints a grey band with that row's category name across the top.
 */
package net.t1234.tbo2.life.fragment.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Keeps the title of the category at the top of the dish list drawn over the list, and reports
 * (check(tag, false)) when scrolling brings another category to the top.
 */
public class ItemHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Static, so shared by every decoration instance. It starts at "0", so category 0 at the top
     * reports nothing until another category replaces it.
     */
    private static String currentTag = "0";

    private List<RightBean> mDatas;
    private CheckListener mCheckListener;
    private final int mTitleHeight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ItemHeaderDecoration(Context context, List<RightBean> datas) {
        mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        // The 30dp band and 14dp text in pixels: at density 3 that is 90px and 42px.
        mTitleHeight = (int) (30 * density);
        mPaint.setTextSize(14 * density);
    }

    /**
     * Setting the tag a caller has just scrolled to keeps the next redraw from reporting that same
     * category back.
     */
    public static void setCurrentTag(String tag) {
        currentTag = tag;
    }

    public void setCheckListener(CheckListener checkListener) {
        mCheckListener = checkListener;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The layout manager must be a LinearLayoutManager. A position of -1 (no visible rows), or
        // one past the data, draws nothing.
        int pos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (pos < 0 || pos >= mDatas.size()) {
            return;
        }
        RightBean bean = mDatas.get(pos);
        String tag = bean.getTag();
        if (!TextUtils.isEmpty(tag) && !tag.equals(currentTag)) {
            currentTag = tag;
            if (mCheckListener != null) {
                mCheckListener.check(Integer.parseInt(tag), false);
            }
        }
        mPaint.setColor(Color.parseColor("#f0f0f0"));
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + mTitleHeight, mPaint);
        mPaint.setColor(Color.DKGRAY);
        // Text starts a third of the band in and sits on a baseline two thirds down: 30px and 60px
        // for a 90px band.
        c.drawText(bean.getTitleName() == null ? "" : bean.getTitleName(), parent.getPaddingLeft() + mTitleHeight / 3f,
                parent.getPaddingTop() + mTitleHeight * 2 / 3f, mPaint);
    }
}
