// Stands in for in.srain.cube.views.ptr.PtrClassicDefaultFooter (ultra-pull-to-refresh, load-more fork; not served
// by the registry): a text line that shows how a pull up goes.
package in.srain.cube.views.ptr;

import android.content.Context;

public class PtrClassicDefaultFooter extends PtrClassicText {

    public PtrClassicDefaultFooter(Context context) {
        super(context, true, "上拉加载更多", "释放立即加载", "正在加载...", "加载完成");
    }
}
