// Part of the stand-in for ultra-pull-to-refresh (in.srain.cube.views.ptr, load-more fork; not served by the
// registry): the text line the classic header and footer share.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

/** A centred line of text that follows the pulls of one direction: texts are pull, release, busy, done. */
class PtrClassicText extends TextView implements PtrUIHandler {

    private final boolean mForLoadMore;
    private final String[] mTexts;

    PtrClassicText(Context context, boolean forLoadMore, String... texts) {
        super(context);
        mForLoadMore = forLoadMore;
        mTexts = texts;
        setGravity(Gravity.CENTER);
        setMinHeight(PtrLocalDisplay.dp2px(50));
        setText(texts[0]);
    }

    private boolean mine(PtrFrameLayout frame) {
        return frame.isLoadingMore() == mForLoadMore;
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        setText(mTexts[0]);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        if (mine(frame)) setText(mTexts[0]);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, boolean overThreshold) {
        if (mine(frame) && isUnderTouch) setText(mTexts[overThreshold ? 1 : 0]);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        if (mine(frame)) setText(mTexts[2]);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        if (mine(frame)) setText(mTexts[3]);
    }
}
