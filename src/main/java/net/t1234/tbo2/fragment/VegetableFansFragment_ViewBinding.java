/*
 * Binds VegetableFansFragment's code text, work-price input and button container into its fields,
 * and routes container clicks to onViewClicked. unbind clears the fields and detaches the
 * listener.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class VegetableFansFragment_ViewBinding implements Unbinder {
  private VegetableFansFragment target;

  /**
   * Holds the clicked view itself so that unbind can remove its listener independently of target's
   * llBtn field.
   */
  private View llBtnView;

  @UiThread
  public VegetableFansFragment_ViewBinding(final VegetableFansFragment target, View source) {
    this.target = target;

    target.tvVegeCode = Utils.findRequiredViewAsType(source, R.id.tv_vege_code, "field 'tvVegeCode'", TextView.class);
    target.etWorkPrice = Utils.findRequiredViewAsType(source, R.id.et_work_price, "field 'etWorkPrice'", EditText.class);
    View view;
    // One lookup serves both the field and the click method, so the error message names both if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_btn, "field 'llBtn' and method 'onViewClicked'");
    target.llBtn = Utils.castView(view, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    llBtnView = view;
    // The debounced listener ignores rapid repeat clicks, so onViewClicked is not run twice for a
    // double tap.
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
    VegetableFansFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVegeCode = null;
    target.etWorkPrice = null;
    target.llBtn = null;

    // Detaching the listener releases its reference to the fragment.
    llBtnView.setOnClickListener(null);
    llBtnView = null;
  }
}
