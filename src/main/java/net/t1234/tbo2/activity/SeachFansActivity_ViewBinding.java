/*
 * Binds SeachFansActivity's views to its fields by id and sends clicks on the back button and the
 * clear icon to the activity's single onViewClicked. The clicked view is passed along, so the
 * handler can tell the two apart by id. unbind nulls the fields and removes both listeners, and
 * may run only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class SeachFansActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private SeachFansActivity target;

  /**
   * Kept so unbind can remove the back button's listener after the activity field is nulled.
   */
  private View ibBackView;

  /**
   * Same role for the clear icon's listener.
   */
  private View ivCleanView;

  @UiThread
  public SeachFansActivity_ViewBinding(SeachFansActivity target) {
    // Uses the decor view as the root, so any view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeachFansActivity_ViewBinding(final SeachFansActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed through so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
    target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    ivCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clear icon calls the same method; its id selects the clear-text branch.
        target.onViewClicked(p0);
      }
    });
    // The list, pull frame and search field need no handler, so they are found and cast directly.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_fans_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    target.etSeach = Utils.findRequiredViewAsType(source, R.id.et_fans_seach, "field 'etSeach'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeachFansActivity target = this.target;
    // A second call throws instead of acting on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.ivClean = null;
    target.rvList = null;
    target.ptrFrame = null;
    target.etSeach = null;

    // Listeners are detached via the retained views, since the activity's ibBack and ivClean
    // fields were already set to null.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ivCleanView.setOnClickListener(null);
    ivCleanView = null;
  }
}
