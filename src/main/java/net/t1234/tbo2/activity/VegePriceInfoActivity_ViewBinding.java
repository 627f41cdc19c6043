/*
 * Connects the detail screen's layout views to nine fields of VegePriceInfoActivity. Clicks on the
 * back row and the barcode image go to its onViewClicked, which tells them apart by view id. Every
 * lookup is required, so a layout missing any of these ids fails at bind time with a message
 * naming the field. unbind nulls the fields and detaches both listeners, and it may be called only
 * once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class VegePriceInfoActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks it to reject a second call.
     */
    private VegePriceInfoActivity target;

    private View llBackView;
    /**
     * Held apart from the activity's field, so unbind can still reach the view after clearing
     * target.ivCode.
     */
    private View ivCodeView;

    @UiThread
    public VegePriceInfoActivity_ViewBinding(VegePriceInfoActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VegePriceInfoActivity_ViewBinding(final VegePriceInfoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_vege_info, "field 'tvInfo'", TextView.class);
        target.tvYingyang = Utils.findRequiredViewAsType(source, R.id.tv_vege_yingyang, "field 'tvYingyang'", TextView.class);
        // Cast to RecyclerViewEmptySupport, so a view of a different type under this id fails the
        // type check.
        target.rvZuofa = Utils.findRequiredViewAsType(source, R.id.rv_vege_zuofa, "field 'rvZuofa'", RecyclerViewEmptySupport.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
        target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
        ivCodeView = view;
        // Uses the same debounced handler as the back row; the activity branches on the clicked
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tv_vege_biaozhun = Utils.findRequiredViewAsType(source, R.id.tv_vege_biaozhun, "field 'tv_vege_biaozhun'", TextView.class);
        target.ll_normal_menu = Utils.findRequiredViewAsType(source, R.id.ll_normal_menu, "field 'll_normal_menu'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VegePriceInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched, so the binding counts as released from this point
        // on.
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.tvInfo = null;
        target.tvYingyang = null;
        target.rvZuofa = null;
        target.ivImage = null;
        target.ivCode = null;
        target.tv_vege_biaozhun = null;
        target.ll_normal_menu = null;

        // Detaching the listeners removes the anonymous classes that capture the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        ivCodeView.setOnClickListener(null);
        ivCodeView = null;
    }
}
