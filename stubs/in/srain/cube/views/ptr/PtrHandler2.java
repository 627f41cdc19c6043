// Stands in for in.srain.cube.views.ptr.PtrHandler2 (ultra-pull-to-refresh, load-more fork; not served by the registry).
package in.srain.cube.views.ptr;

import android.view.View;

/** A PtrHandler that also loads more when the content is pulled up. */
public interface PtrHandler2 extends PtrHandler {

    /** True when the content may be pulled up to load more. */
    boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer);

    /** Called once loading more begins; the handler ends it with frame.refreshComplete(). */
    void onLoadMoreBegin(PtrFrameLayout frame);
}
