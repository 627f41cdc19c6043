/*
 * Connects a DriverManagementActivity to its views. The constructor finds each required view by id
 * under a root view, casts it to the field's type and stores it on the activity. It also hooks the
 * back button and the add-driver text to the activity's onViewClicked. unbind reverses this by
 * nulling the activity's fields and detaching both click listeners, and it may be called only
 * once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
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

public class DriverManagementActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private DriverManagementActivity target;

  /**
   * The two clickable views are kept as plain View references so unbind can still remove their
   * listeners after the typed fields on the activity are nulled.
   */
  private View cheduiguanliIbBackView;

  private View tvAddnewdriverView;

  @UiThread
  public DriverManagementActivity_ViewBinding(DriverManagementActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be in place or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverManagementActivity_ViewBinding(final DriverManagementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method from this
    // description if the id is missing, rather than returning null.
    view = Utils.findRequiredView(source, R.id.cheduiguanli_ib_back, "field 'cheduiguanliIbBack' and method 'onViewClicked'");
    target.cheduiguanliIbBack = Utils.castView(view, R.id.cheduiguanli_ib_back, "field 'cheduiguanliIbBack'", ImageButton.class);
    cheduiguanliIbBackView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its reset, so a
    // fast double tap calls onViewClicked once; both clickable views share this handler and pass
    // the clicked view along.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_addnewdriver, "field 'tvAddnewdriver' and method 'onViewClicked'");
    target.tvAddnewdriver = Utils.castView(view, R.id.tv_addnewdriver, "field 'tvAddnewdriver'", TextView.class);
    tvAddnewdriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_driver_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame_youcheng_gwk, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverManagementActivity target = this.target;
    // Reading target into a local and clearing the field first makes a repeated unbind fail fast
    // here instead of touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cheduiguanliIbBack = null;
    target.title = null;
    target.tvAddnewdriver = null;
    target.rvList = null;
    target.emptyview = null;
    target.ptrFrame = null;

    // Removing the listeners drops the anonymous handlers that hold the activity, so these views
    // no longer keep it reachable.
    cheduiguanliIbBackView.setOnClickListener(null);
    cheduiguanliIbBackView = null;
    tvAddnewdriverView.setOnClickListener(null);
    tvAddnewdriverView = null;
  }
}
