// Stands in for in.srain.cube.views.ptr.PtrDefaultHandler2 (ultra-pull-to-refresh, load-more fork; not served by the registry).
package in.srain.cube.views.ptr;

import android.view.View;

public abstract class PtrDefaultHandler2 extends PtrDefaultHandler implements PtrHandler2 {

    /** True when the content shows its bottom, so a pull up should load more rather than scroll. */
    public static boolean checkContentCanBePulledUp(PtrFrameLayout frame, View content, View footer) {
        return content != null && !content.canScrollVertically(1);
    }
}
