/*
 * Binds SelectWebsiteActivity's list, empty view and pull frame fields from the layout by id and
 * type. It attaches a debouncing click listener on the ll_back view that forwards to
 * onViewClicked. unbind nulls the fields, detaches that listener and may run only once.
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

public class SelectWebsiteActivity_ViewBinding implements Unbinder {
  private SelectWebsiteActivity target;

  private View llBackView;

  @UiThread
  public SelectWebsiteActivity_ViewBinding(SelectWebsiteActivity target) {
    // Searches from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectWebsiteActivity_ViewBinding(final SelectWebsiteActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given type, with the field
    // name in the message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_pintuan_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    // The back view is not assigned to any activity field; it is stored here only so its listener
    // can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectWebsiteActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws rather than repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.emptyview = null;
    target.ptrFrame = null;

    // The listener holds the activity, so it is detached before the view reference is dropped.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
