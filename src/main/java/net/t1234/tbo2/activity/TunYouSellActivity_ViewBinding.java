/*
 * Looks up TunYouSellActivity's back button, list, confirm text, empty view and refresh frame by
 * id under a root view and assigns them to the activity's fields. The back button and the confirm
 * text both send taps to the same onViewClicked, which tells them apart by view id. unbind nulls
 * those fields and detaches both listeners, and it may run only once.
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

public class TunYouSellActivity_ViewBinding implements Unbinder {
  private TunYouSellActivity target;

  /**
   * Retained so unbind can remove the listeners without going through the target's fields.
   */
  private View ibBackView;

  private View tvOkView;

  @UiThread
  public TunYouSellActivity_ViewBinding(TunYouSellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TunYouSellActivity_ViewBinding(final TunYouSellActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names the field and the method.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_sell_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    // DebouncingOnClickListener passes on the tapped view, and onViewClicked switches on that
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TunYouSellActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.rvList = null;
    target.tvOk = null;
    target.emptyview = null;
    target.ptrFrame = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
