/*
 * Connects PinTuanDingDanActivity to its layout. Each view is looked up by resource id under a
 * root view, cast to the field's type and stored in the activity's field. The back and tvFaqi
 * views also get click listeners that call the activity's onViewClicked. The two clickable views
 * are kept here so unbind can later null every field and detach both listeners; binding happens
 * once, and unbinding at most once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import net.t1234.tbo2.R;

public class PinTuanDingDanActivity_ViewBinding implements Unbinder {

    private PinTuanDingDanActivity target;

    /**
     * The clickable views are held here as well because unbind clears the activity's fields first
     * and still needs these references to remove the listeners.
     */
    private View llBackView;
    private View tvFaqiView;


    @UiThread
    public PinTuanDingDanActivity_ViewBinding(PinTuanDingDanActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PinTuanDingDanActivity_ViewBinding(final PinTuanDingDanActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // The debouncing listener ignores a click that arrives too soon after the previous one, so
        // a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_dingdan_title, "field 'tabTitle'", XTabLayout.class);
        target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_dingdan_pager, "field 'vpPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_faqi, "field 'tvFaqi' and method 'onViewClicked'");
        target.tvFaqi = Utils.castView(view, R.id.tv_faqi, "field 'tvFaqi'", TextView.class);
        tvFaqiView = view;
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
        PinTuanDingDanActivity target = this.target;
        // target is nulled just below, so a second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.tabTitle = null;
        target.vpPager = null;
        target.tvFaqi = null;

        // Detaching the listeners lets go of the anonymous listeners that hold the activity, so
        // the views no longer reach it.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvFaqiView.setOnClickListener(null);
        tvFaqiView = null;

    }
}
