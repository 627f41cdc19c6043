// Stands in for in.srain.cube.views.ptr.PtrHandler (ultra-pull-to-refresh, load-more fork; not served by the registry).
package in.srain.cube.views.ptr;

import android.view.View;

/** What a PtrFrameLayout asks before a pull down and tells when a refresh begins. */
public interface PtrHandler {

    /** True when the content may be pulled down to refresh. */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    /** Called once a refresh begins; the handler ends it with frame.refreshComplete(). */
    void onRefreshBegin(PtrFrameLayout frame);
}
