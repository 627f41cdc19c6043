/*
 * Binds FansTicketOrderList's view fields and back-button click by id, and clears them again on
 * unbind. The one-argument constructor looks the views up in the activity window's decor view.
 * Each lookup is required, so a missing id or a wrong view type fails at bind time. Clicks pass
 * through a debouncing listener to onViewClicked.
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

public class FansTicketOrderList_ViewBinding implements Unbinder {
  private FansTicketOrderList target;

  /**
   * Keeps the back-button view so unbind can remove its click listener.
   */
  private View view7f0802af;

  @UiThread
  public FansTicketOrderList_ViewBinding(FansTicketOrderList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansTicketOrderList_ViewBinding(final FansTicketOrderList target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f0802af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansTicketOrderList target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rvList = null;
    target.emptyview = null;
    target.ptrFrame = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f0802af.setOnClickListener(null);
    view7f0802af = null;
  }
}
