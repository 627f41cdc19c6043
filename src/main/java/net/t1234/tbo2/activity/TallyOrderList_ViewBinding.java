/*
 * Binds a TallyOrderList's back button, list, empty view and pull-to-refresh frame by resource ID
 * into the activity's fields, and forwards back-button clicks to its onViewClicked. Each lookup is
 * required, so construction fails if the layout lacks any of these IDs. unbind clears the fields
 * and the listener and may run only once.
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

public class TallyOrderList_ViewBinding implements Unbinder {
  private TallyOrderList target;

  /**
   * Held so unbind can remove the click listener after the activity's own field has been nulled.
   */
  private View ivBackView;

  @UiThread
  public TallyOrderList_ViewBinding(TallyOrderList target) {
    // Searches from the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TallyOrderList_ViewBinding(final TallyOrderList target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TallyOrderList target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rvList = null;
    target.emptyview = null;
    target.ptrFrame = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
