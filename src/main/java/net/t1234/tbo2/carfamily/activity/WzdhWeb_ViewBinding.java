/*
 * Connects WzdhWeb to its web view, back button and title text by looking them up in a view tree
 * and storing them in the activity's fields. It sends back-button clicks to onViewClicked. unbind
 * detaches the listener and clears the fields once; a second call throws.
 */
package net.t1234.tbo2.carfamily.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class WzdhWeb_ViewBinding implements Unbinder {

    private WzdhWeb target;
    /**
     * Held only so unbind can detach the back button's click listener.
     */
    private View view7f080289;

    @UiThread
    public WzdhWeb_ViewBinding(WzdhWeb target) {
        // The activity's decor view is the search root, so its layout must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WzdhWeb_ViewBinding(final WzdhWeb target, View source) {
        this.target = target;

        View view;
        target.wvWzdhweb = Utils.findRequiredViewAsType(source, R.id.wv_wzdhweb, "field 'wvWzdhweb'", WebView.class);
        view = Utils.findRequiredView(source, R.id.ib_wzdhweb_back, "field 'ibWzdhwebBack' and method 'onViewClicked'");
        target.ibWzdhwebBack = Utils.castView(view, R.id.ib_wzdhweb_back, "field 'ibWzdhwebBack'", ImageButton.class);
        view7f080289 = view;
        // The debouncing listener drops clicks that arrive before it re-enables itself on the main
        // thread, which helps keep a quick double tap from calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvWzdhwebTitle = Utils.findRequiredViewAsType(source, R.id.tv_wzdhweb_title, "field 'tvWzdhwebTitle'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        WzdhWeb target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.wvWzdhweb = null;
            target.ibWzdhwebBack = null;
            target.tvWzdhwebTitle = null;
            this.view7f080289.setOnClickListener(null);
            this.view7f080289 = null;
        }
    }
}
