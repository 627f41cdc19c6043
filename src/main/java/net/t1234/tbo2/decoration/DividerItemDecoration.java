/*
 * Draws a divider drawable after each visible child of a RecyclerView and reserves room for it in
 * the layout. The constructor reads the theme's listDivider drawable and sets the orientation.
 * onDraw then picks drawVertical or drawHorizontal. getItemOffsets adds the drawable's intrinsic
 * height below each item (vertical) or its width to its right (horizontal), so the strip that is
 * drawn lands in the gap the layout left. All three methods share the one mDivider drawable, whose
 * intrinsic size fixes both the gap and the painted strip.
 */
package net.t1234.tbo2.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The array holds a single attribute, so index 0 of the TypedArray is the listDivider
     * drawable.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    protected Drawable mDivider;
    private int mOrientation;//方向
    public static final int HORIZONTAL_LIST = 0;        //水平
    public static final int VERTICAL_LIST = 1;        //垂直

    public DividerItemDecoration(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        //得到分隔线的图片
        mDivider = a.getDrawable(0);
        //释放 TypedArray
        a.recycle();
        //设置方向
        setOrientation(orientation);
    }

    //设置方向
    public void setOrientation(int orientation) {
        // Any value other than 0 or 1 is rejected, so only these two orientations ever reach
        // onDraw and getItemOffsets.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        //画笔分线的left，right，top，bottom
        final int left = parent.getPaddingLeft();
        // The divider spans the parent minus its side padding; for example, width 1080 with
        // padding 16 on each side gives left 16 and right 1064.
        final int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        //循环设置每根分隔线
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts just past the child's bottom margin. With bottom 200, margin 8
            // and a 2 px drawable, it covers 208 to 210, the space getItemOffsets reserved.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        //画笔分线的left，right，top，bottom
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        //循环设置每根分隔线
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // This mirrors the vertical case: the strip starts after the right margin and is as
            // wide as the drawable's intrinsic width.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    //重写其方法
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        //如果是 垂直方向，就需要在下面绘制，所以 bottom 要设置其高度
        //如果是 水平方向，就需要在右面绘制，所以 right 要设置其宽度
        if (mOrientation == VERTICAL_LIST) {
            // Only the bottom or right edge gets space, so the last item also gets a trailing
            // divider.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
