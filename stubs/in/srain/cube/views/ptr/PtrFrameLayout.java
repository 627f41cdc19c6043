// Stands in for in.srain.cube.views.ptr.PtrFrameLayout (ultra-pull-to-refresh, load-more fork; not served by the
// registry): a pull-down-to-refresh, pull-up-to-load-more frame around one content view.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

/**
 * The first child from XML is the content. A vertical drag that the handler allows moves the content and shows the
 * header (down) or footer (up); let go past the header's (footer's) height and the handler's onRefreshBegin
 * (onLoadMoreBegin) is called. refreshComplete() ends either and moves the content back.
 */
public class PtrFrameLayout extends ViewGroup {

    private static final int INIT = 1, PREPARE = 2, LOADING = 3, COMPLETE = 4;

    private final List<PtrUIHandler> mUIHandlers = new ArrayList<>();
    private final int mTouchSlop;
    private View mContent, mHeader, mFooter;
    private PtrHandler mHandler;
    private boolean mDisableWhenHorizontalMove, mAutoLoadMore;
    private int mStatus = INIT;
    private boolean mLoadingMore;
    /** How far the content is moved: above 0 the header shows, below 0 the footer. */
    private int mOffset;
    /** 1 while dragging down, -1 while dragging up, 0 otherwise. */
    private int mDrag;
    private boolean mHorizontal;
    private float mDownX, mDownY;

    private final Runnable mReset = new Runnable() {
        @Override
        public void run() {
            if (mStatus == COMPLETE) reset();
        }
    };

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Takes the first child as the content; the library can also take the header and content
        // named by its ptr_header and ptr_content attributes.
        if (getChildCount() > 0) mContent = getChildAt(0);
    }

    public void setHeaderView(View header) {
        if (mHeader != null) removeView(mHeader);
        mHeader = header;
        addView(header);
    }

    public void setFooterView(View footer) {
        if (mFooter != null) removeView(mFooter);
        mFooter = footer;
        addView(footer);
    }

    public void addPtrUIHandler(PtrUIHandler handler) {
        if (handler != null && !mUIHandlers.contains(handler)) mUIHandlers.add(handler);
    }

    public void setPtrHandler(PtrHandler handler) {
        mHandler = handler;
    }

    /** When true, a drag that is more sideways than vertical never starts a pull. */
    public void disableWhenHorizontalMove(boolean disable) {
        mDisableWhenHorizontalMove = disable;
    }

    /** When true, any pull up loads more; when false, only a pull up past the footer's height does. */
    public void autoLoadMore(boolean auto) {
        mAutoLoadMore = auto;
    }

    /** Starts a refresh as if the user had pulled down, unless a pull is already going on. */
    public void autoRefresh() {
        if (mStatus != INIT) return;
        mLoadingMore = false;
        mStatus = PREPARE;
        for (PtrUIHandler h : mUIHandlers) h.onUIRefreshPrepare(this);
        begin();
    }

    /** Ends the refresh or load-more going on; the frame is at rest again once the message queue runs. */
    public void refreshComplete() {
        if (mStatus != LOADING) return;
        mStatus = COMPLETE;
        for (PtrUIHandler h : mUIHandlers) h.onUIRefreshComplete(this);
        // Snaps the content back at once and resets on the next message; the library scrolls it
        // back first and may hold the loading state for a minimum time before doing so.
        moveTo(0);
        post(mReset);
    }

    /** True while the pull going on is a pull up (load more). */
    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    /**
     * Letting go past this height starts a refresh (load-more); the library's default asks for 1.2
     * times the header's height.
     */
    private int threshold(boolean up) {
        View v = up ? mFooter : mHeader;
        return v != null && v.getHeight() > 0 ? v.getHeight() : PtrLocalDisplay.dp2px(50);
    }

    private void begin() {
        mStatus = LOADING;
        // Jumps straight to the header's (footer's) height; the library scrolls there over a
        // duration instead.
        moveTo(mLoadingMore ? -threshold(true) : threshold(false));
        for (PtrUIHandler h : mUIHandlers) h.onUIRefreshBegin(this);
        if (mHandler == null) return;
        if (mLoadingMore && mHandler instanceof PtrHandler2) ((PtrHandler2) mHandler).onLoadMoreBegin(this);
        else if (!mLoadingMore) mHandler.onRefreshBegin(this);
    }

    private void reset() {
        moveTo(0);
        mStatus = INIT;
        for (PtrUIHandler h : mUIHandlers) h.onUIReset(this);
    }

    private void moveTo(int offset) {
        int delta = offset - mOffset;
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).offsetTopAndBottom(delta);
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (!isEnabled() || mContent == null || mHandler == null) return super.dispatchTouchEvent(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getX();
                mDownY = e.getY();
                mDrag = 0;
                mHorizontal = false;
                super.dispatchTouchEvent(e);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - mDownX, dy = e.getY() - mDownY;
                if (mDrag == 0 && mStatus == INIT && !mHorizontal) {
                    if (mDisableWhenHorizontalMove && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mHorizontal = true;
                    } else if (dy > mTouchSlop && mHandler.checkCanDoRefresh(this, mContent, mHeader)) {
                        startDrag(1, e);
                    } else if (dy < -mTouchSlop && mHandler instanceof PtrHandler2
                            && ((PtrHandler2) mHandler).checkCanDoLoadMore(this, mContent, mFooter)) {
                        startDrag(-1, e);
                    }
                }
                if (mDrag != 0) {
                    // Moves the content half the finger's travel, so a 120 px drag gives 60; the
                    // library divides by its resistance, 1.7 by default.
                    int offset = (int) ((e.getY() - mDownY) / 2);
                    moveTo(mDrag > 0 ? Math.max(offset, 0) : Math.min(offset, 0));
                    boolean over = Math.abs(mOffset) >= threshold(mDrag < 0);
                    for (PtrUIHandler h : mUIHandlers) h.onUIPositionChange(this, true, over);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDrag != 0) {
                    mDrag = 0;
                    if (Math.abs(mOffset) >= threshold(mLoadingMore) || (mLoadingMore && mAutoLoadMore)) begin();
                    else reset();
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    private void startDrag(int direction, MotionEvent e) {
        mDrag = direction;
        mLoadingMore = direction < 0;
        mStatus = PREPARE;
        mDownY = e.getY();
        MotionEvent cancel = MotionEvent.obtain(e);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
        for (PtrUIHandler h : mUIHandlers) h.onUIRefreshPrepare(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            if (child == mHeader || child == mFooter) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop() + mOffset;
        int bottom = b - t - getPaddingBottom() + mOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int y;
            if (child == mHeader) y = top - lp.bottomMargin - child.getMeasuredHeight();
            else if (child == mFooter) y = bottom + lp.topMargin;
            else y = top + lp.topMargin;
            child.layout(left, y, left + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
