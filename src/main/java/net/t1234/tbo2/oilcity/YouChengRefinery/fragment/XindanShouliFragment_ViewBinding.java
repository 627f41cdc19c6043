/*
 * Binds two TextViews of XindanShouliFragment by id and routes clicks on both to its onViewClicked
 * through debouncing listeners. unbind undoes this.
 */
package net.t1234.tbo2.oilcity.YouChengRefinery.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class XindanShouliFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a second unbind call throw.
     */
    private XindanShouliFragment target;

    private View viewDunjiao;

    private View viewSuojia;

    @UiThread
    public XindanShouliFragment_ViewBinding(final XindanShouliFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, quoting this description, when the id is absent; castView
        // checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_dunjiao, "field 'tvDunjiao' and method 'onViewClicked'");
        target.tvDunjiao = Utils.castView(view, R.id.tv_dunjiao, "field 'tvDunjiao'", TextView.class);
        // Kept so that unbind can remove the listener.
        viewDunjiao = view;
        // The debouncing listener filters out rapid repeated clicks before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_suojia, "field 'tvSuojia' and method 'onViewClicked'");
        target.tvSuojia = Utils.castView(view, R.id.tv_suojia, "field 'tvSuojia'", TextView.class);
        viewSuojia = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XindanShouliFragment target = this.target;
        // Guards against calling unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDunjiao = null;
        target.tvSuojia = null;

        viewDunjiao.setOnClickListener(null);
        viewDunjiao = null;
        viewSuojia.setOnClickListener(null);
        viewSuojia = null;
    }
}
