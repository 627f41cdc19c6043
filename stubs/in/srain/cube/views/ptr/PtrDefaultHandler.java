// Stands in for in.srain.cube.views.ptr.PtrDefaultHandler (ultra-pull-to-refresh, load-more fork; not served by the registry).
package in.srain.cube.views.ptr;

import android.view.View;

public abstract class PtrDefaultHandler implements PtrHandler {

    /** True when the content shows its top, so a pull down should refresh rather than scroll. */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return content != null && !content.canScrollVertically(-1);
    }
}
