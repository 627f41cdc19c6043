/*
 * Wires VegetableBuyFragment's list and buy button into its fields and routes button clicks to
 * onViewClicked through a debouncing listener. unbind reverses both the field assignments and the
 * listener.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class VegetableBuyFragment_ViewBinding implements Unbinder {
  private VegetableBuyFragment target;

  /**
   * Kept separately so that unbind can still detach the click listener after target's ivBtn field
   * has been nulled.
   */
  private View ivBtnView;

  @UiThread
  public VegetableBuyFragment_ViewBinding(final VegetableBuyFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_buy_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_buy_btn, "field 'ivBtn' and method 'onViewClicked'");
    target.ivBtn = Utils.castView(view, R.id.iv_buy_btn, "field 'ivBtn'", ImageView.class);
    ivBtnView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetableBuyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.ivBtn = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    ivBtnView.setOnClickListener(null);
    ivBtnView = null;
  }
}
