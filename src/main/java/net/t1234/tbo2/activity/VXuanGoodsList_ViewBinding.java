/*
 * Binds VXuanGoodsList's six view fields and wires three clickable views, the back row, the scan
 * row and the add-money text, to the activity's onViewClicked through debounced listeners. unbind
 * nulls the fields, detaches the three listeners and rejects a second call.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class VXuanGoodsList_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private VXuanGoodsList target;

  private View llBackView;

  private View llSaomaView;

  private View tvAddMoneyView;

  @UiThread
  public VXuanGoodsList_ViewBinding(VXuanGoodsList target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VXuanGoodsList_ViewBinding(final VXuanGoodsList target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_saoma, "field 'llSaoma' and method 'onViewClicked'");
    target.llSaoma = Utils.castView(view, R.id.ll_saoma, "field 'llSaoma'", LinearLayout.class);
    llSaomaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llUserBalance = Utils.findRequiredViewAsType(source, R.id.ll_user_balance, "field 'llUserBalance'", LinearLayout.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    // tv_add_money is only clicked and has no field in the activity, so the lookup description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.tv_add_money, "method 'onViewClicked'");
    // This saved reference is the only way unbind can reach the add-money view, since the activity
    // keeps no field for it.
    tvAddMoneyView = view;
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
    VXuanGoodsList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvBalance = null;
    target.llSaoma = null;
    target.llUserBalance = null;
    target.flLayout = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSaomaView.setOnClickListener(null);
    llSaomaView = null;
    tvAddMoneyView.setOnClickListener(null);
    tvAddMoneyView = null;
  }
}
