/*
 * Wires SubSalesListActivity's three annotated views and its back-button click to the layout, and
 * undoes that wiring on unbind. Each lookup fails if the layout lacks the id. unbind clears the
 * fields and the click listener so that the views are no longer referenced.
 */
package net.t1234.tbo2.Caiyi.view.home.activity;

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

public class SubSalesListActivity_ViewBinding implements Unbinder {
  private SubSalesListActivity target;

  /**
   * Keeps the back button so that unbind can detach its listener.
   */
  private View view2131231336;

  @UiThread
  public SubSalesListActivity_ViewBinding(SubSalesListActivity target) {
    // With no explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubSalesListActivity_ViewBinding(final SubSalesListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_editshippingaddress_back, "field 'ibEditshippingaddressBack' and method 'onViewClicked'");
    target.ibEditshippingaddressBack = Utils.castView(view, R.id.ib_editshippingaddress_back, "field 'ibEditshippingaddressBack'", ImageButton.class);
    view2131231336 = view;
    // The debouncing listener ignores further clicks delivered in the same frame, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubSalesListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibEditshippingaddressBack = null;
    target.tvSubTitle = null;
    target.recyclerview = null;

    view2131231336.setOnClickListener(null);
    view2131231336 = null;
  }
}
