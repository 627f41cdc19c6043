/*
 * Makes the list as wide as its widest row plus padding, unless the parent fixes the width
 * exactly; an AT_MOST limit caps it. widestItem finds that width by measuring every adapter row
 * with no size limit.
 */
package net.t1234.tbo2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView (the spinner popups' list) as wide as its widest item.
 */
public class ListViewAdaptWidth extends ListView {

    public ListViewAdaptWidth(Context context) {
        super(context);
    }

    public ListViewAdaptWidth(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewAdaptWidth(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = widestItem();
        // A missing or empty adapter (width 0) or an EXACTLY spec leaves the parent's spec
        // untouched. Example: rows 180 and 220 wide, padding 8 on each side and AT_MOST 200 give
        // min(236, 200) = 200.
        if (width > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            width += getPaddingLeft() + getPaddingRight();
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
                width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int widestItem() {
        ListAdapter adapter = getAdapter();
        if (adapter == null) {
            return 0;
        }
        int widest = 0;
        View item = null;
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // Every row is built and measured on each onMeasure, so the cost grows with the adapter's
        // count; passing the last view back as convertView lets a recycling adapter reuse one row
        // view.
        for (int i = 0; i < adapter.getCount(); i++) {
            item = adapter.getView(i, item, this);
            item.measure(unspecified, unspecified);
            widest = Math.max(widest, item.getMeasuredWidth());
        }
        return widest;
    }
}
