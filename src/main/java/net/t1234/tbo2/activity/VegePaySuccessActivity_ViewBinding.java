/*
 * Binds VegePaySuccessActivity's views. The constructor resolves five required views by id, stores
 * them on the activity, and attaches debounced listeners from the back row, watch button and back
 * button to onViewClicked. unbind clears the fields and the listeners once, and it throws if
 * called again.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class VegePaySuccessActivity_ViewBinding implements Unbinder {
  private VegePaySuccessActivity target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners.
   */
  private View llBackView;

  private View btWatchView;

  private View btBackView;

  @UiThread
  public VegePaySuccessActivity_ViewBinding(VegePaySuccessActivity target) {
    // The decor view is the search root, so the views are found only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VegePaySuccessActivity_ViewBinding(final VegePaySuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Text views get no listener; findRequiredViewAsType both locates and casts, and it throws
    // when the id is missing or the view has another type.
    target.tvVegeCode = Utils.findRequiredViewAsType(source, R.id.tv_vege_code, "field 'tvVegeCode'", TextView.class);
    target.tvVegeMoney = Utils.findRequiredViewAsType(source, R.id.tv_vege_money, "field 'tvVegeMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_watch, "field 'btWatch' and method 'onViewClicked'");
    target.btWatch = Utils.castView(view, R.id.bt_watch, "field 'btWatch'", Button.class);
    btWatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", Button.class);
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VegePaySuccessActivity target = this.target;
    // Because target is cleared on the first call, a repeated unbind stops here before touching
    // the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvVegeCode = null;
    target.tvVegeMoney = null;
    target.btWatch = null;
    target.btBack = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    btWatchView.setOnClickListener(null);
    btWatchView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}
