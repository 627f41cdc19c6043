/*
 * Binds the back button of GasStationOrderRecord to its xiaofeijiluIbBack field and routes the
 * button's clicks to onViewClicked. unbind reverses both, and a second unbind throws.
 */
package net.t1234.tbo2.gasstation.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class GasStationOrderRecord_ViewBinding implements Unbinder {
  private GasStationOrderRecord target;

  /**
   * Kept so that unbind can remove the click listener set here.
   */
  private View view7f080cc4;

  @UiThread
  public GasStationOrderRecord_ViewBinding(GasStationOrderRecord target) {
    // For an activity, the window's decor view is the root that is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasStationOrderRecord_ViewBinding(final GasStationOrderRecord target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. castView then checks that the view is an
    // ImageButton.
    view = Utils.findRequiredView(source, R.id.xiaofeijilu_ib_back, "field 'xiaofeijiluIbBack' and method 'onViewClicked'");
    target.xiaofeijiluIbBack = Utils.castView(view, R.id.xiaofeijilu_ib_back, "field 'xiaofeijiluIbBack'", ImageButton.class);
    view7f080cc4 = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it accepted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GasStationOrderRecord target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.xiaofeijiluIbBack = null;

    // Removing the listener stops the button from keeping the activity reachable through target.
    view7f080cc4.setOnClickListener(null);
    view7f080cc4 = null;
  }
}
