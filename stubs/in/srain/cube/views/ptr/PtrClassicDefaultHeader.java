// Stands in for in.srain.cube.views.ptr.PtrClassicDefaultHeader (ultra-pull-to-refresh, load-more fork; not served
// by the registry): a text line that shows how a pull down goes.
package in.srain.cube.views.ptr;

import android.content.Context;

public class PtrClassicDefaultHeader extends PtrClassicText {

    public PtrClassicDefaultHeader(Context context) {
        super(context, false, "下拉刷新", "释放立即刷新", "正在刷新...", "刷新完成");
    }
}
