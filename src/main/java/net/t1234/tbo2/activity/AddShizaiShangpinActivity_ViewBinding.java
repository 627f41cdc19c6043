/*
 * Binds the two buttons of the add screen to the activity's fields and sends their taps to
 * onViewClicked. The buttons are found under the given source view, cast to their declared types
 * and kept so unbind can remove the listeners.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class AddShizaiShangpinActivity_ViewBinding implements Unbinder {
  private AddShizaiShangpinActivity target;

  private View viewIbBack;

  private View viewConfirm;

  @UiThread
  public AddShizaiShangpinActivity_ViewBinding(AddShizaiShangpinActivity target) {
    // With no source given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddShizaiShangpinActivity_ViewBinding(final AddShizaiShangpinActivity target,
      View source) {
    this.target = target;

    View view;
    // The id is looked up first and then cast with castView, which checks the view is an
    // ImageButton before it is assigned.
    view = Utils.findRequiredView(source, R.id.addshizaishangpin_ib_back, "field 'addshizaishangpinIbBack' and method 'onViewClicked'");
    target.addshizaishangpinIbBack = Utils.castView(view, R.id.addshizaishangpin_ib_back, "field 'addshizaishangpinIbBack'", ImageButton.class);
    viewIbBack = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_addshizaishangpin_confirm, "field 'btAddshizaishangpinConfirm' and method 'onViewClicked'");
    target.btAddshizaishangpinConfirm = Utils.castView(view, R.id.bt_addshizaishangpin_confirm, "field 'btAddshizaishangpinConfirm'", Button.class);
    viewConfirm = view;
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
    // If target is already null, the binding was released and a second unbind throws.
    AddShizaiShangpinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addshizaishangpinIbBack = null;
    target.btAddshizaishangpinConfirm = null;

    // Listeners are detached before the view references are dropped, so taps after unbind reach no
    // activity.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
