// Stands in for com.mcxtzhang.indexlib.suspension.SuspensionDecoration (SuspensionIndexBar; not served by the
// registry): draws each letter group's title above its first item, and the current group's title pinned on top.
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<? extends BaseIndexPinyinBean> mDatas;
    private int mTitleHeight;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        mTitleHeight = (int) (30 * density);
        mBgPaint.setColor(0xFFEEEEEE);
        mTextPaint.setColor(0xFF999999);
        mTextPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** The beans whose index tags (set by IndexBar.setmSourceDatas) make the groups. */
    public SuspensionDecoration setmDatas(List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
        return this;
    }

    public SuspensionDecoration setmTitleHeight(int titleHeight) {
        mTitleHeight = titleHeight;
        return this;
    }

    private String tag(int position) {
        return mDatas != null && position >= 0 && position < mDatas.size()
                ? mDatas.get(position).getBaseIndexTag() : null;
    }

    private boolean startsGroup(int position) {
        String tag = tag(position);
        return tag != null && (position == 0 || !tag.equals(tag(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (startsGroup(parent.getChildAdapterPosition(view))) outRect.set(0, mTitleHeight, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsGroup(position)) drawTitle(c, parent, child.getTop() - mTitleHeight, tag(position));
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Here the current group's title always stays fixed at the top padding. The library's
        // SuspensionDecoration instead pushes it up as the next group's title scrolls into it, and
        // this stub never does that.
        if (parent.getChildCount() == 0) return;
        String tag = tag(parent.getChildAdapterPosition(parent.getChildAt(0)));
        if (tag != null) drawTitle(c, parent, parent.getPaddingTop(), tag);
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        int left = parent.getPaddingLeft(), right = parent.getWidth() - parent.getPaddingRight();
        c.drawRect(left, top, right, top + mTitleHeight, mBgPaint);
        float y = top + mTitleHeight / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        c.drawText(tag, left + mTitleHeight / 2f, y, mTextPaint);
    }
}
