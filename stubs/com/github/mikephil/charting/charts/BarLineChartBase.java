// Stands in for com.github.mikephil.charting.charts.BarLineChartBase (MPAndroidChart 3.0.x; not served by the registry): a plain
// chart view that keeps the bar data it is given and draws it: the bars, their values, the x labels and the left
// axis with its grid. It has no touch, zoom or animation, so those settings have nothing to act on.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineChartBase<T extends BarData> extends View {

    private final XAxis mXAxis = new XAxis();
    /**
     * The right axis is kept only for its getter, and onDraw never draws it. The library draws the
     * right axis by default.
     */
    private final YAxis mAxisLeft = new YAxis(), mAxisRight = new YAxis();
    private final Description mDescription = new Description();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private T mData;
    private int mMaxVisibleCount = 100;
    /**
     * Starts on here. The library's chart leaves the grid background off until
     * setDrawGridBackground(true) is called.
     */
    private boolean mDrawGridBackground = true;
    boolean mDrawBarShadow, mDrawValueAboveBar = true;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    /** Drops the data, so the chart draws nothing. */
    public void clear() {
        mData = null;
        invalidate();
    }

    /** Values are written only while the chart has fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Draws the data as it is now (there is no animation). */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public float getVisibleXRange() {
        return mData == null ? 0 : xMax() - xMin();
    }

    private float xMin() {
        return mXAxis.min(mData.getXMin() - mData.getBarWidth() / 2);
    }

    private float xMax() {
        return mXAxis.max(mData.getXMax() + mData.getBarWidth() / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data the view stays blank. The library writes a no-data message instead.
        if (mData == null) return;
        int count = 0;
        for (int s = 0; s < mData.getDataSetCount(); s++) count += mData.getDataSetByIndex(s).getEntryCount();
        if (count == 0) return;
        float text = 10 * mDensity;
        mPaint.setTextSize(text);
        boolean xBottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP;
        RectF r = mViewPortHandler.getContentRect();
        r.set(getPaddingLeft() + (mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART ? 4 * text : 0),
                getPaddingTop() + (xBottom ? text : 2 * text), getWidth() - getPaddingRight() - text,
                getHeight() - getPaddingBottom() - (xBottom ? 2 * text : text));
        float xMin = xMin(), xMax = xMax();
        float yMin = mAxisLeft.min(Math.min(0, mData.getYMin()));
        float yMax = mAxisLeft.max(Math.max(mData.getYMax(), yMin + 1));
        if (xMax <= xMin || yMax <= yMin) return;
        yMax += (yMax - yMin) * mAxisLeft.getSpaceTop() / 100;
        float xScale = r.width() / Math.max(xMax - xMin, 1e-6f), yScale = r.height() / (yMax - yMin);
        if (mDrawGridBackground) {
            mPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(r, mPaint);
        }
        mPaint.setTextAlign(Paint.Align.RIGHT);
        float yStep = mAxisLeft.step(yMax - yMin);
        for (float v = yMin; v <= yMax + yStep / 1000; v += yStep) {
            float y = r.bottom - (v - yMin) * yScale;
            mPaint.setColor(0xFFCCCCCC);
            if (mAxisLeft.isDrawGridLinesEnabled()) canvas.drawLine(r.left, y, r.right, y, mPaint);
            mPaint.setColor(0xFF666666);
            canvas.drawText(mAxisLeft.label(v), r.left - text / 3, y + text / 3, mPaint);
        }
        mPaint.setTextAlign(Paint.Align.CENTER);
        float xStep = mXAxis.step(xMax - xMin);
        for (float v = (float) Math.ceil(xMin / xStep) * xStep; v <= xMax + xStep / 1000; v += xStep) {
            float x = r.left + (v - xMin) * xScale;
            canvas.drawText(mXAxis.label(v), x, xBottom ? r.bottom + 1.5f * text : r.top - text / 2, mPaint);
        }
        mPaint.setTextSize(mData.getValueTextSize() * mDensity);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float cx = r.left + (e.getX() - xMin) * xScale, half = mData.getBarWidth() / 2 * xScale;
                float top = r.bottom - (Math.max(e.getY(), yMin) - yMin) * yScale;
                if (mDrawBarShadow) {
                    mPaint.setColor(0xFFDDDDDD);
                    canvas.drawRect(cx - half, r.top, cx + half, r.bottom, mPaint);
                }
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(cx - half, top, cx + half, r.bottom, mPaint);
                if (count >= mMaxVisibleCount) continue;
                String value = mData.getValueFormatter() != null
                        ? mData.getValueFormatter().getFormattedValue(e.getY(), e, s, mViewPortHandler)
                        : mAxisLeft.label(e.getY());
                mPaint.setColor(0xFF333333);
                canvas.drawText(value, cx, mDrawValueAboveBar ? top - text / 3 : top + text, mPaint);
            }
        }
        // No legend is drawn here, though the library draws one by default.
        if (mDescription.isEnabled()) {
            mPaint.setTextAlign(Paint.Align.RIGHT);
            mPaint.setTextSize(text);
            canvas.drawText(mDescription.getText(), r.right, getHeight() - getPaddingBottom() - text / 3, mPaint);
        }
    }
}
