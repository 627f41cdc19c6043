/*
 * Connects FapiaoxinxiActivity's back button, add text and RecyclerView fields to views found
 * under a source view, and routes clicks on the first two to the activity's onViewClicked. Every
 * lookup is required, so a layout missing one of these ids fails in the constructor rather than
 * later. unbind undoes the fields and listeners and clears target, so it may run only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class FapiaoxinxiActivity_ViewBinding implements Unbinder {
  private FapiaoxinxiActivity target;

  /**
   * Holds the back button view so unbind can still reach it to remove its listener after the
   * activity field is nulled.
   */
  private View view7f0801fc;

  private View view7f080789;

  @UiThread
  public FapiaoxinxiActivity_ViewBinding(FapiaoxinxiActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FapiaoxinxiActivity_ViewBinding(final FapiaoxinxiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.kaipiaoxinxi_ib_back, "field 'kaipiaoxinxiIbBack' and method 'onViewClicked'");
    target.kaipiaoxinxiIbBack = Utils.castView(view, R.id.kaipiaoxinxi_ib_back, "field 'kaipiaoxinxiIbBack'", ImageButton.class);
    view7f0801fc = view;
    // The debouncing listener lets only the first of rapid repeated clicks through; onViewClicked
    // tells the two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fapiaoxinxi_xinzeng, "field 'tvFapiaoxinxiXinzeng' and method 'onViewClicked'");
    target.tvFapiaoxinxiXinzeng = Utils.castView(view, R.id.tv_fapiaoxinxi_xinzeng, "field 'tvFapiaoxinxiXinzeng'", TextView.class);
    view7f080789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvKaipiaoxinxi = Utils.findRequiredViewAsType(source, R.id.rv_kaipiaoxinxi, "field 'rvKaipiaoxinxi'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FapiaoxinxiActivity target = this.target;
    // Guards against a second unbind: target is cleared on the next line, so a repeat call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kaipiaoxinxiIbBack = null;
    target.tvFapiaoxinxiXinzeng = null;
    target.rvKaipiaoxinxi = null;

    // Listeners are removed through the held views because the activity fields were just set to
    // null.
    view7f0801fc.setOnClickListener(null);
    view7f0801fc = null;
    view7f080789.setOnClickListener(null);
    view7f080789 = null;
  }
}
