/*
 * Connects VegeOrderSupplyDetailActivity to its layout the way ButterKnife bindings do. The
 * constructor looks up every annotated view by id in a source view, casts it to the field's type
 * and stores it on the activity. It also hooks the back icon and the confirm button to
 * onViewClicked through debounced click listeners. unbind reverses this by nulling every field and
 * detaching both listeners, and a second unbind call throws.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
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

public class VegeOrderSupplyDetailActivity_ViewBinding implements Unbinder {
  private VegeOrderSupplyDetailActivity target;

  /**
   * Held only so unbind can remove the back icon's listener; bankOkView below is kept for the same
   * reason.
   */
  private View ivBackView;

  private View bankOkView;

  @UiThread
  public VegeOrderSupplyDetailActivity_ViewBinding(
      VegeOrderSupplyDetailActivity target) {
    // Without an explicit source, views are searched in the window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VegeOrderSupplyDetailActivity_ViewBinding(
      final VegeOrderSupplyDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent, so
    // every id bound here must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on back reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'mListView'", RecyclerView.class);
    target.tv_vege_address = Utils.findRequiredViewAsType(source, R.id.tv_vege_address, "field 'tv_vege_address'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_bank_ok, "field 'bt_bank_ok' and method 'onViewClicked'");
    target.bt_bank_ok = Utils.castView(view, R.id.bt_bank_ok, "field 'bt_bank_ok'", Button.class);
    bankOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    target.tv_buy_count = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tv_buy_count'", TextView.class);
    target.tv_supply_count = Utils.findRequiredViewAsType(source, R.id.tv_supply_count, "field 'tv_supply_count'", TextView.class);
    target.ll_buy_title = Utils.findRequiredViewAsType(source, R.id.ll_buy_title, "field 'll_buy_title'", LinearLayout.class);
    target.rv_supply_list = Utils.findRequiredViewAsType(source, R.id.rv_supply_list, "field 'rv_supply_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegeOrderSupplyDetailActivity target = this.target;
    // target doubles as the bound flag: it is cleared before anything else, so a second unbind
    // stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.mListView = null;
    target.tv_vege_address = null;
    target.tv_order_time = null;
    target.bt_bank_ok = null;
    target.tv_order_state = null;
    target.tv_buy_count = null;
    target.tv_supply_count = null;
    target.ll_buy_title = null;
    target.rv_supply_list = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    bankOkView.setOnClickListener(null);
    bankOkView = null;
  }
}
