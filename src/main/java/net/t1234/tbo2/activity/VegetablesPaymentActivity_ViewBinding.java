/*
 * Binds VegetablesPaymentActivity's three fields to its layout and routes ib_back clicks to
 * onViewClicked, which takes no argument; unbind clears the fields and the listener.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class VegetablesPaymentActivity_ViewBinding implements Unbinder {
  private VegetablesPaymentActivity target;

  private View view7f080260;

  @UiThread
  public VegetablesPaymentActivity_ViewBinding(VegetablesPaymentActivity target) {
    // When no root view is given, views are searched under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VegetablesPaymentActivity_ViewBinding(final VegetablesPaymentActivity target,
      View source) {
    this.target = target;

    View view;
    // ib_back is both a field and a click target; its view is also kept in view7f080260 so that
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    view7f080260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The cast is checked against RecyclerViewEmptySupport, the field's declared type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_payment_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetablesPaymentActivity target = this.target;
    // Calling unbind twice throws; otherwise the target is dropped first, and then its fields and
    // the listener are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.rvList = null;
    target.emptyview = null;

    view7f080260.setOnClickListener(null);
    view7f080260 = null;
  }
}
