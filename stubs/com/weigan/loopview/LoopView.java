// Stands in for com.weigan.loopview.LoopView (LoopView; not served by the registry): a wheel of text items, the
// chosen one in the middle. A drag turns it; when the finger lifts it rests on the nearest item and tells the
// listener. A tap on an item brings it to the middle.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {

    private static final int ROWS = 7;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    /** Kept, not copied: changes to the list show at the next draw. */
    private List<String> mItems = new ArrayList<>();
    private boolean mLoop = true;
    private int mSelected;
    private float mDownY, mDrag;
    private OnItemSelectedListener mListener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
    }

    public void setItems(List<String> items) {
        mItems = items;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        mPaint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
        invalidate();
    }

    /** Stops the wheel from running on from the last item to the first. */
    public void setNotLoop() {
        mLoop = false;
    }

    public void setInitPosition(int position) {
        setCurrentPosition(position);
    }

    /** Shows the item at position in the middle (the listener is not told). */
    public void setCurrentPosition(int position) {
        if (position < 0 || position >= mItems.size()) return;
        mSelected = position;
        mDrag = 0;
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    private float rowHeight() {
        return mPaint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight() * ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = mItems.size();
        if (size == 0) return;
        float row = rowHeight(), middle = getHeight() / 2f;
        mPaint.setColor(0xFFCCCCCC);
        canvas.drawLine(0, middle - row / 2, getWidth(), middle - row / 2, mPaint);
        canvas.drawLine(0, middle + row / 2, getWidth(), middle + row / 2, mPaint);
        int shift = Math.round(mDrag / row);
        for (int k = -ROWS / 2 - 1; k <= ROWS / 2 + 1; k++) {
            int index = mSelected + k - shift;
            if (mLoop) index = ((index % size) + size) % size;
            else if (index < 0 || index >= size) continue;
            float y = middle + (k - shift) * row + mDrag - (mPaint.descent() + mPaint.ascent()) / 2;
            mPaint.setColor(k == 0 ? 0xFF313131 : 0xFFAFAFAF);
            canvas.drawText(mItems.get(index), getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mDrag = event.getY() - mDownY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float moved = Math.abs(mDrag) < mTouchSlop ? getHeight() / 2f - event.getY() : mDrag;
                int index = mSelected - Math.round(moved / rowHeight());
                int size = mItems.size();
                index = mLoop ? ((index % size) + size) % size : Math.max(0, Math.min(index, size - 1));
                mSelected = index;
                mDrag = 0;
                invalidate();
                if (mListener != null) mListener.onItemSelected(index);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
