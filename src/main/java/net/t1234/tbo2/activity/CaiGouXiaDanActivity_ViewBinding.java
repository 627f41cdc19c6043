/*
 * Binds a CaiGouXiaDanActivity to its layout. The back row, the title and the frame are looked up
 * by id and stored on the activity. Taps on the back row go through a debouncing listener to
 * onViewClicked, which takes no argument. unbind nulls those fields and detaches the listener; it
 * can run only once, because a second call throws.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class CaiGouXiaDanActivity_ViewBinding implements Unbinder {
    private CaiGouXiaDanActivity target;

    /**
     * Kept so unbind can remove the listener from the same view it was set on.
     */
    private View viewLlBack;

    @UiThread
    public CaiGouXiaDanActivity_ViewBinding(CaiGouXiaDanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaiGouXiaDanActivity_ViewBinding(final CaiGouXiaDanActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click binding, so the id must resolve to a
        // LinearLayout or castView fails.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CaiGouXiaDanActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.llBack = null;
            target.tvTitle = null;
            target.flLayout = null;

            viewLlBack.setOnClickListener(null);
            viewLlBack = null;
        }
    }
}
