/*
 * Binds a KaiPiaoYunDanActivity to its layout. The constructor finds the back row, the list, the
 * empty view and the pull-to-refresh frame in the given root view and assigns them to the
 * activity's fields, and back-row clicks go to onViewClicked through a debouncing listener. The
 * one-argument constructor uses the window's decor view. unbind reverses all of this once and
 * throws on a repeat call.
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

public class KaiPiaoYunDanActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null state is the check against a second release.
   */
  private KaiPiaoYunDanActivity target;

  /**
   * Kept to remove the click listener after the activity field pointing at the same view is
   * nulled.
   */
  private View llBackView;

  @UiThread
  public KaiPiaoYunDanActivity_ViewBinding(KaiPiaoYunDanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaiPiaoYunDanActivity_ViewBinding(final KaiPiaoYunDanActivity target, View source) {
    this.target = target;

    View view;
    // Missing ids fail here with a message naming the field and the click method.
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
    KaiPiaoYunDanActivity target = this.target;
    // Throws on a second call instead of clearing again.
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
