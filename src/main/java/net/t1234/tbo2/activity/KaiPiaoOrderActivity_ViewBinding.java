/*
 * Binds a KaiPiaoOrderActivity to its layout. The constructor looks up the back row, the list, the
 * empty view and the pull-to-refresh frame in the given root view and stores them in the
 * activity's fields. It also routes back-row clicks to onViewClicked through a debouncing
 * listener. The one-argument constructor uses the window's decor view as that root. unbind clears
 * the same fields and the click listener, and each binding allows it only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class KaiPiaoOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private KaiPiaoOrderActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's own field has been nulled.
   */
  private View llBackView;

  @UiThread
  public KaiPiaoOrderActivity_ViewBinding(KaiPiaoOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaiPiaoOrderActivity_ViewBinding(final KaiPiaoOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once when the id is absent, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KaiPiaoOrderActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.rvList = null;
    target.emptyview = null;
    target.ptrFrame = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
