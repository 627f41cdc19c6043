// Stands in for in.srain.cube.views.ptr.util.PtrLocalDisplay (ultra-pull-to-refresh; not served by the registry).
package in.srain.cube.views.ptr.util;

import android.content.res.Resources;

public class PtrLocalDisplay {

    /** dp to pixels with the screen's density, rounded. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
