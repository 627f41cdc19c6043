/*
 * Links a RefundReasonChooseAdapter.VegeChooseHolder to the views in its row. The constructor
 * looks up ll_btn and rb_reason inside source and stores them on the holder; unbind clears both
 * fields and drops the target.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class RefundReasonChooseAdapter$VegeChooseHolder_ViewBinding implements Unbinder {
  private RefundReasonChooseAdapter.VegeChooseHolder target;

  @UiThread
  public RefundReasonChooseAdapter$VegeChooseHolder_ViewBinding(RefundReasonChooseAdapter.VegeChooseHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // stated class; the quoted field name is used in that error.
    target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    target.rb_reason = Utils.findRequiredViewAsType(source, R.id.rb_reason, "field 'rb_reason'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundReasonChooseAdapter.VegeChooseHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_btn = null;
    target.rb_reason = null;
  }
}
