/*
 * Connects AddClientFragment's four view fields to the inflated layout and wires the salesman row
 * and the submit button to onViewClicked through debounced click listeners. The constructor looks
 * each view up by id and assigns it to the fragment. unbind clears those fields, detaches both
 * listeners, and refuses to run a second time.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class AddClientFragment_ViewBinding implements Unbinder {
  private AddClientFragment target;

  /**
   * Keeps the clickable views so that unbind can remove their listeners.
   */
  private View salesmanView;

  private View submitView;

  @UiThread
  public AddClientFragment_ViewBinding(final AddClientFragment target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the id is missing from the layout or is not an
    // EditText.
    target.etAddclientMobile = Utils.findRequiredViewAsType(source, R.id.et_addclient_mobile, "field 'etAddclientMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_addclient_salsman, "field 'llAddclientSalsman' and method 'onViewClicked'");
    target.llAddclientSalsman = Utils.castView(view, R.id.ll_addclient_salsman, "field 'llAddclientSalsman'", LinearLayout.class);
    salesmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_addclient_submit, "field 'btAddclientSubmit' and method 'onViewClicked'");
    target.btAddclientSubmit = Utils.castView(view, R.id.bt_addclient_submit, "field 'btAddclientSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAddclientSalesmanName = Utils.findRequiredViewAsType(source, R.id.tv_addclient_salesmanName, "field 'tvAddclientSalesmanName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddClientFragment target = this.target;
    // A second call fails fast here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddclientMobile = null;
    target.llAddclientSalsman = null;
    target.btAddclientSubmit = null;
    target.tvAddclientSalesmanName = null;

    // Detaching the listeners stops clicks from reaching onViewClicked once the fields are null.
    salesmanView.setOnClickListener(null);
    salesmanView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
