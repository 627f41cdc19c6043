/*
 * Wires TianjiaShangpinQuality's annotated fields and click handlers to views found under a source
 * view, and undoes that wiring in unbind. The constructor finds each required view by id and casts
 * it into the target's field. It then registers a debouncing listener that forwards to
 * onViewClicked(View). Each clickable view is also kept in a field of this class so unbind can
 * detach its listener; the root source view gets a listener calling the no-argument onViewClicked.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class TianjiaShangpinQuality_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that to detect a second call.
     */
    private TianjiaShangpinQuality target;

    private View view7f080089;
    private View view7f080271;
    private View view7f080272;
    private View viewSource;

    @UiThread
    public TianjiaShangpinQuality_ViewBinding(TianjiaShangpinQuality target) {
        // Binds against the window's decor view, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TianjiaShangpinQuality_ViewBinding(final TianjiaShangpinQuality target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ib_mrbj_zhiliang_back, "field 'ibMrbjZhiliangBack' and method 'onViewClicked'");
        target.ibMrbjZhiliangBack = Utils.castView(view, R.id.ib_mrbj_zhiliang_back, "field 'ibMrbjZhiliangBack'", ImageButton.class);
        view7f080271 = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
        // double tap is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_mrbj_zhiliang_sure, "field 'ibMrbjZhiliangSure' and method 'onViewClicked'");
        target.ibMrbjZhiliangSure = Utils.castView(view, R.id.ib_mrbj_zhiliang_sure, "field 'ibMrbjZhiliangSure'", TextView.class);
        view7f080272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The EditText has no click handler, so it is found and cast in one step and not kept for
        // unbind.
        target.etMrbjZhiliangDesc = Utils.findRequiredViewAsType(source, R.id.et_mrbj_zhiliang_desc, "field 'etMrbjZhiliangDesc'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_mrbj_zhiliang_confirm, "field 'btMrbjZhiliangConfirm' and method 'onViewClicked'");
        target.btMrbjZhiliangConfirm = Utils.castView(view, R.id.bt_mrbj_zhiliang_confirm, "field 'btMrbjZhiliangConfirm'", Button.class);
        view7f080089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // @OnClick without an id binds to the root view itself
        viewSource = source;
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TianjiaShangpinQuality target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the target's fields and then every listener drops the references the anonymous
        // listeners hold to target, so the activity and its views are no longer reachable through
        // this binding.
        target.ibMrbjZhiliangBack = null;
        target.ibMrbjZhiliangSure = null;
        target.etMrbjZhiliangDesc = null;
        target.btMrbjZhiliangConfirm = null;

        view7f080271.setOnClickListener(null);
        view7f080271 = null;
        view7f080272.setOnClickListener(null);
        view7f080272 = null;
        view7f080089.setOnClickListener(null);
        view7f080089 = null;
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
