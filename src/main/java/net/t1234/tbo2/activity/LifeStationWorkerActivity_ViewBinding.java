/*
 * Wires LifeStationWorkerActivity to its layout. Its fields are looked up in the decor view and
 * assigned directly, and clicks on the back and add rows are routed to onViewClicked(View), which
 * tells them apart by view id. unbind reverses all of this and may run only once.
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

public class LifeStationWorkerActivity_ViewBinding implements Unbinder {
  private LifeStationWorkerActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View viewLlBack;

  private View viewLlBtn;

  @UiThread
  public LifeStationWorkerActivity_ViewBinding(LifeStationWorkerActivity target) {
    // The activity's decor view is used as the lookup root, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifeStationWorkerActivity_ViewBinding(final LifeStationWorkerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap on
    // the add row opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn, "field 'llBtn' and method 'onViewClicked'");
    target.llBtn = Utils.castView(view, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    viewLlBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_worker_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeStationWorkerActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.llBtn = null;
    target.rvList = null;
    target.ptrFrame = null;
    target.emptyview = null;

    // Removing the listeners stops the views from holding the anonymous classes, which capture the
    // activity.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlBtn.setOnClickListener(null);
    viewLlBtn = null;
  }
}
