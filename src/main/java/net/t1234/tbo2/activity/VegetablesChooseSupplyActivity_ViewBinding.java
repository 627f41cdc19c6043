/*
 * Connects VegetablesChooseSupplyActivity's annotated fields and click handler to its layout. The
 * constructor finds each view by id under source, assigns it to the target, and sends clicks on
 * iv_back and tv_error to onViewClicked. unbind reverses this by clearing the fields and the
 * listeners.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class VegetablesChooseSupplyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private VegetablesChooseSupplyActivity target;

  private View view7f0802af;

  private View view7f080849;

  @UiThread
  public VegetablesChooseSupplyActivity_ViewBinding(VegetablesChooseSupplyActivity target) {
    // When no root view is given, views are searched under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VegetablesChooseSupplyActivity_ViewBinding(final VegetablesChooseSupplyActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the layout lacks that id.
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap calls
    // onViewClicked once.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f0802af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_choose = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rv_choose'", RecyclerView.class);
    target.rv_supply = Utils.findRequiredViewAsType(source, R.id.rv_supply, "field 'rv_supply'", RecyclerView.class);
    target.tv_buy_count = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tv_buy_count'", TextView.class);
    target.tv_supply_count = Utils.findRequiredViewAsType(source, R.id.tv_supply_count, "field 'tv_supply_count'", TextView.class);
    target.ll_buy_title = Utils.findRequiredViewAsType(source, R.id.ll_buy_title, "field 'll_buy_title'", LinearLayout.class);
    target.ll_supply_title = Utils.findRequiredViewAsType(source, R.id.ll_supply_title, "field 'll_supply_title'", LinearLayout.class);
    // tv_error has no field; its view is kept only in view7f080849 so that unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_error, "method 'onViewClicked'");
    view7f080849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetablesChooseSupplyActivity target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.rv_choose = null;
    target.rv_supply = null;
    target.tv_buy_count = null;
    target.tv_supply_count = null;
    target.ll_buy_title = null;
    target.ll_supply_title = null;

    // Detaching the listeners drops their references to the old target.
    view7f0802af.setOnClickListener(null);
    view7f0802af = null;
    view7f080849.setOnClickListener(null);
    view7f080849 = null;
  }
}
