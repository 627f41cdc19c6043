/*
 * Binds SeachItemActivity's view fields by looking up each id under a root view and casting it to
 * the field's type. It routes clicks on the back button and the clean icon to the activity's
 * onViewClicked. It keeps the two clickable views so unbind can detach their listeners and null
 * the activity fields; unbind may be called only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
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

public class SeachItemActivity_ViewBinding implements Unbinder {
  private SeachItemActivity target;

  private View ibBackView;

  private View ivCleanView;

  @UiThread
  public SeachItemActivity_ViewBinding(SeachItemActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeachItemActivity_ViewBinding(final SeachItemActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string names both the field and
    // the click method in that error.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    // Kept only so unbind can remove the listener from this exact view.
    ibBackView = view;
    // A debouncing listener is used so a burst of rapid taps does not call onViewClicked
    // repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields without a click handler are looked up and cast in one step, since no view reference
    // needs to be retained.
    target.etSeach = Utils.findRequiredViewAsType(source, R.id.et_fans_seach, "field 'etSeach'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
    target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    ivCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_item_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeachItemActivity target = this.target;
    // Clearing target on the first call makes any second unbind fail here instead of touching
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.etSeach = null;
    target.ivClean = null;
    target.rvList = null;
    target.emptyview = null;
    target.ptrFrame = null;

    // Listeners are detached before the references are dropped so the views no longer hold the
    // anonymous listener, which captures the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ivCleanView.setOnClickListener(null);
    ivCleanView = null;
  }
}
