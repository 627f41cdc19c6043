/*
 * Connects TouMingFansActivity's annotated fields to views in a layout tree and routes back-button
 * clicks to its onViewClicked. The two-argument constructor does all lookups. unbind undoes them
 * and may run once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class TouMingFansActivity_ViewBinding implements Unbinder {
  private TouMingFansActivity target;

  private View llBackView;

  @UiThread
  public TouMingFansActivity_ViewBinding(TouMingFansActivity target) {
    // Uses the activity window's decor view as the root for every lookup, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TouMingFansActivity_ViewBinding(final TouMingFansActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: an id missing from the layout fails binding instead of leaving a
    // field null.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Kept so that unbind can detach the listener after the target's field is cleared.
    llBackView = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, so back
    // finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_youming_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TouMingFansActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.rvList = null;
    target.emptyview = null;
    target.ptrFrame = null;

    // Detaching the listener stops the view from holding the activity through the anonymous class.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
