/*
 * Connects ShihuaZixunActivity to its views. It looks up the back button and title in a view tree,
 * stores them in the activity's fields and routes back-button clicks to onViewClicked. unbind
 * reverses this once.
 */
package net.t1234.tbo2.carfamily.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class ShihuaZixunActivity_ViewBinding implements Unbinder {

    private ShihuaZixunActivity target;
    /**
     * Kept so unbind can remove the click listener from the back button.
     */
    private View view7f080511;

    @UiThread
    public ShihuaZixunActivity_ViewBinding(ShihuaZixunActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShihuaZixunActivity_ViewBinding(final ShihuaZixunActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing; the description string names the field and method in that
        // error.
        view = Utils.findRequiredView(source, R.id.meiriwenzhai_ib_back, "field 'meiriwenzhaiIbBack' and method 'onViewClicked'");
        target.meiriwenzhaiIbBack = Utils.castView(view, R.id.meiriwenzhai_ib_back, "field 'meiriwenzhaiIbBack'", ImageButton.class);
        view7f080511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        ShihuaZixunActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so a second unbind call hits the exception above.
            this.target = null;
            target.meiriwenzhaiIbBack = null;
            target.title = null;
            this.view7f080511.setOnClickListener(null);
            this.view7f080511 = null;
        }
    }
}
