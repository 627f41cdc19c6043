// Stands in for in.srain.cube.views.ptr.PtrUIHandler (ultra-pull-to-refresh, load-more fork; not served by the registry).
package in.srain.cube.views.ptr;

/**
 * Told by a PtrFrameLayout how a pull goes, so a header or footer can show it. frame.isLoadingMore()
 * tells whether the pull is a pull up (footer) or a pull down (header).
 */
public interface PtrUIHandler {

    /** The frame is back at rest. */
    void onUIReset(PtrFrameLayout frame);

    /** A pull has started. */
    void onUIRefreshPrepare(PtrFrameLayout frame);

    /** The pull moved; overThreshold is true when letting go now would start it. */
    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, boolean overThreshold);

    /** Refreshing (or loading more) has begun. */
    void onUIRefreshBegin(PtrFrameLayout frame);

    /** refreshComplete() was called. */
    void onUIRefreshComplete(PtrFrameLayout frame);
}
