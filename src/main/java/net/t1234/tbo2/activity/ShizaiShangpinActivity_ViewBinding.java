/*
 * Binds the views of ShizaiShangpinActivity's layout into its fields and routes clicks to it. The
 * constructor looks each view up by id under a root view, assigns it to the activity's field, and
 * attaches a click listener to three of them that calls the activity's onViewClicked. The three
 * clickable views are also kept here, so unbind can detach their listeners after the activity's
 * fields are cleared. unbind may run only once per binding; a second call throws.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class ShizaiShangpinActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind detects that the
     * bindings were already released.
     */
    private ShizaiShangpinActivity target;
    /**
     * Kept separately from the activity's field so unbind can still reach this view to remove its
     * listener.
     */
    private View shizaishangpinIbBackView;
    private View btShizaishangpinAddView;
    private View llShizaishangpinChooseView;

    @UiThread
    public ShizaiShangpinActivity_ViewBinding(ShizaiShangpinActivity target) {
        // Uses the window's decor view as the lookup root, so any id in the activity's whole view
        // tree can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShizaiShangpinActivity_ViewBinding(final ShizaiShangpinActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.shizaishangpin_ib_back, "field 'shizaishangpinIbBack' and method 'onViewClicked'");
        target.shizaishangpinIbBack = Utils.castView(view, R.id.shizaishangpin_ib_back, "field 'shizaishangpinIbBack'", ImageButton.class);
        shizaishangpinIbBackView = view;
        // A debouncing listener is used so that rapid repeated clicks are filtered rather than
        // each reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_shizaishangpin_add, "field 'btShizaishangpinAdd' and method 'onViewClicked'");
        target.btShizaishangpinAdd = Utils.castView(view, R.id.bt_shizaishangpin_add, "field 'btShizaishangpinAdd'", Button.class);
        btShizaishangpinAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shizaishangpin_choose, "field 'llShizaishangpinChoose' and method 'onViewClicked'");
        target.llShizaishangpinChoose = Utils.castView(view, R.id.ll_shizaishangpin_choose, "field 'llShizaishangpinChoose'", LinearLayout.class);
        llShizaishangpinChooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The list gets no click listener, so no extra view reference is kept for it.
        target.rvShizaishangpin = Utils.findRequiredViewAsType(source, R.id.rv_shizaishangpin, "field 'rvShizaishangpin'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local before clearing the field, so the fields below can still be
        // nulled.
        ShizaiShangpinActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shizaishangpinIbBack = null;
        target.btShizaishangpinAdd = null;
        target.llShizaishangpinChoose = null;
        target.rvShizaishangpin = null;

        // Removing the listeners stops the views, which may outlive this binding, from calling
        // back into the activity.
        shizaishangpinIbBackView.setOnClickListener(null);
        shizaishangpinIbBackView = null;
        btShizaishangpinAddView.setOnClickListener(null);
        btShizaishangpinAddView = null;
        llShizaishangpinChooseView.setOnClickListener(null);
        llShizaishangpinChooseView = null;
    }
}
