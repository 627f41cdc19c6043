/*
 * Binds the employee-list screen's views to the activity's fields. The back and add views also get
 * a debouncing listener that calls onViewClicked. The list, empty view and refresh frame are
 * looked up and cast only. unbind nulls the fields and detaches both listeners.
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

public class AddNewWorkerActivity_ViewBinding implements Unbinder {
  private AddNewWorkerActivity target;

  private View viewLlBack;

  private View viewTvAddNew;

  @UiThread
  public AddNewWorkerActivity_ViewBinding(AddNewWorkerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewWorkerActivity_ViewBinding(final AddNewWorkerActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_add_new, "field 'tvNew'", TextView.class);
    viewTvAddNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType both finds the view and checks its class, and fails if either step
    // fails.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_add_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is nulled, which marks the binding
    // as released.
    AddNewWorkerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops them from holding views after unbind.
    target.llBack = null;
    target.tvNew = null;
    target.rvList = null;
    target.emptyview = null;
    target.ptrFrame = null;

    // Only the two clickable views had listeners set, so only they are cleared.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvAddNew.setOnClickListener(null);
    viewTvAddNew = null;
  }
}
