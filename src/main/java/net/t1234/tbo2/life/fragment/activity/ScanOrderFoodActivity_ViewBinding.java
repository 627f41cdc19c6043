/*
 * Connects ScanOrderFoodActivity's annotated fields and click handlers to views found by id, and
 * undoes this in unbind. Construction resolves every view at once, assigning five fields and
 * wiring two click listeners. The clicked views are kept in this object so unbind can detach their
 * listeners after clearing the activity's fields.
 */
package net.t1234.tbo2.life.fragment.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class ScanOrderFoodActivity_ViewBinding implements Unbinder {
  private ScanOrderFoodActivity target;

  private View tvGoToPayView;

  private View ibBackView;

  @UiThread
  public ScanOrderFoodActivity_ViewBinding(ScanOrderFoodActivity target) {
    // Without an explicit root view, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanOrderFoodActivity_ViewBinding(final ScanOrderFoodActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type, so a layout
    // mismatch fails here rather than later as a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rvSort'", RecyclerView.class);
    target.linFragment = Utils.findRequiredViewAsType(source, R.id.lin_fragment, "field 'linFragment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_to_pay, "field 'tvGoToPay' and method 'onTvGoToPayClicked'");
    target.tvGoToPay = Utils.castView(view, R.id.tv_go_to_pay, "field 'tvGoToPay'", TextView.class);
    tvGoToPayView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvGoToPayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIbBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanOrderFoodActivity target = this.target;
    // A second unbind finds target null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvSort = null;
    target.linFragment = null;
    target.tvGoToPay = null;
    target.ibBack = null;

    // Removing the listeners drops the activity reference that the anonymous listener classes
    // capture.
    tvGoToPayView.setOnClickListener(null);
    tvGoToPayView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
