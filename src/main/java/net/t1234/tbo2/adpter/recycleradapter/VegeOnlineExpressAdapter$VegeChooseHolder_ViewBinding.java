/*
 * Fills the three text fields and one image field of a VegeOnlineExpressAdapter row holder from
 * its row view, and clears them again on unbind.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class VegeOnlineExpressAdapter$VegeChooseHolder_ViewBinding implements Unbinder {
  private VegeOnlineExpressAdapter.VegeChooseHolder target;

  @UiThread
  public VegeOnlineExpressAdapter$VegeChooseHolder_ViewBinding(VegeOnlineExpressAdapter.VegeChooseHolder target,
      View source) {
    this.target = target;

    // Each view is located by id and cast to the expected class, TextView or ImageView. The quoted
    // field name is used only in the error raised when the view is absent.
    target.tv_line_top = Utils.findRequiredViewAsType(source, R.id.tv_line_top, "field 'tv_line_top'", TextView.class);
    target.tv_ex_info = Utils.findRequiredViewAsType(source, R.id.tv_ex_info, "field 'tv_ex_info'", TextView.class);
    target.tv_ex_time = Utils.findRequiredViewAsType(source, R.id.tv_ex_time, "field 'tv_ex_time'", TextView.class);
    target.iv_ex_dot = Utils.findRequiredViewAsType(source, R.id.iv_ex_dot, "field 'iv_ex_dot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is captured and then nulled, so a second unbind hits the null check and throws.
    VegeOnlineExpressAdapter.VegeChooseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's references to the row views.
    target.tv_line_top = null;
    target.tv_ex_info = null;
    target.tv_ex_time = null;
    target.iv_ex_dot = null;
  }
}
