/*
 * Binds FendianZhanghuFragment's list and add button from the inflated view; the lookup fails if
 * either view is missing. Debounced clicks on the button are routed to onViewClicked. unbind
 * clears those fields and the listener, and can run only once per binding.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class FendianZhanghuFragment_ViewBinding implements Unbinder {
  private FendianZhanghuFragment target;

  /**
   * Kept so that unbind can remove the click listener the constructor set.
   */
  private View view7f080054;

  @UiThread
  public FendianZhanghuFragment_ViewBinding(final FendianZhanghuFragment target, View source) {
    this.target = target;

    View view;
    target.rvFendianzhanghu = Utils.findRequiredViewAsType(source, R.id.rv_fendianzhanghu, "field 'rvFendianzhanghu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onViewClicked'");
    target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", Button.class);
    view7f080054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FendianZhanghuFragment target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFendianzhanghu = null;
    target.btAdd = null;

    view7f080054.setOnClickListener(null);
    view7f080054 = null;
  }
}
