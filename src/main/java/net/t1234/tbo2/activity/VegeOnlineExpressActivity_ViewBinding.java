/*
 * Connects the activity's annotated fields to views under a root view and forwards back-button
 * taps to onViewClicked through a debouncing click listener. The one-argument constructor uses the
 * window's decor view as that root. Required views that are missing or of the wrong type make the
 * lookups fail during construction. unbind clears every bound field and removes the click
 * listener.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class VegeOnlineExpressActivity_ViewBinding implements Unbinder {
  private VegeOnlineExpressActivity target;

  private View backView;

  @UiThread
  public VegeOnlineExpressActivity_ViewBinding(VegeOnlineExpressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VegeOnlineExpressActivity_ViewBinding(final VegeOnlineExpressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Kept so unbind can detach the click listener from the same view.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegeOnlineExpressActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rvList = null;
    target.emptyview = null;
    target.ptrFrame = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
