/*
 * Connects ShippingAddressActivity to its layout. It finds the back button, the add text and the
 * address list by id, stores them in the activity's fields and routes clicks on the first two to
 * the activity's click handlers. Each lookup is required and cast to the field's type. unbind()
 * undoes all of this and may be called only once.
 */
package net.t1234.tbo2.Caiyi.view.percenal.activity;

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

/**
 * Holds the target and the two clickable views so unbind() can detach their listeners later.
 */
public class ShippingAddressActivity_ViewBinding implements Unbinder {
  private ShippingAddressActivity target;

  private View ibShippingaddressBackView;

  private View tvShippingaddressAddView;

  @UiThread
  public ShippingAddressActivity_ViewBinding(ShippingAddressActivity target) {
    // With no source view given, it searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShippingAddressActivity_ViewBinding(final ShippingAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_shippingaddress_back, "field 'ibShippingaddressBack' and method 'onIbShippingaddressBackClicked'");
    target.ibShippingaddressBack = Utils.castView(view, R.id.ib_shippingaddress_back, "field 'ibShippingaddressBack'", ImageButton.class);
    ibShippingaddressBackView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not start the edit
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIbShippingaddressBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shippingaddress_add, "field 'tvShippingaddressAdd' and method 'onTvShippingaddressAddClicked'");
    target.tvShippingaddressAdd = Utils.castView(view, R.id.tv_shippingaddress_add, "field 'tvShippingaddressAdd'", TextView.class);
    tvShippingaddressAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvShippingaddressAddClicked();
      }
    });
    // The list only needs a field reference. It has no click binding, so no view is kept for it.
    target.rvShippingaddress = Utils.findRequiredViewAsType(source, R.id.rv_shippingaddress, "field 'rvShippingaddress'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingAddressActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibShippingaddressBack = null;
    target.tvShippingaddressAdd = null;
    target.rvShippingaddress = null;

    // Detaching the listeners keeps the views from calling back into an activity that is already
    // unbound.
    ibShippingaddressBackView.setOnClickListener(null);
    ibShippingaddressBackView = null;
    tvShippingaddressAddView.setOnClickListener(null);
    tvShippingaddressAddView = null;
  }
}
