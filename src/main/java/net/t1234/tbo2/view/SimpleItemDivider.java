/*
 * A RecyclerView item decoration that reserves one pixel beside each item and then paints that gap
 * grey. The orientation chosen at construction decides whether the gap is below the item or to its
 * right, and getItemOffsets and onDraw make the same choice, so the paint lands exactly in the
 * reserved space.
 */
package net.t1234.tbo2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.R;

/**
 * One-pixel grey grid line for the category grids. VERTICAL (1) draws a line under each item,
 * HORIZONTAL (0) a line at each item's right edge; the grids add one of each.
 */
public class SimpleItemDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int orientation;
    /**
     * The thickness is in raw pixels.
     */
    private final int size = 1;

    public SimpleItemDivider(Context context, int orientation) {
        this.orientation = orientation;
        paint.setColor(ContextCompat.getColor(context, R.color.grey_color3));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the value 1 selects the line underneath; every other value is handled as the
        // right-edge line.
        if (orientation == 1) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only children currently laid out are visited, which covers everything visible.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == 1) {
                // Fills from the child's bottom edge down by size, the strip reserved in
                // getItemOffsets.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}
