/*
 * Looks up fifteen views of an OtherLogisticsActivity and assigns them to its package-visible
 * fields. It attaches one debouncing click listener to each of seven of those views, all calling
 * onViewClicked(View), and the activity's switch on the view id decides what each click does. Each
 * clickable view is also kept in its own field, so unbind() can detach exactly those listeners
 * after clearing the activity's fields.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class OtherLogisticsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null check in unbind() relies on this.
   */
  private OtherLogisticsActivity target;

  /**
   * One field per clickable view. Views without a listener need no handle here, since unbind()
   * only has to detach listeners.
   */
  private View llBackClick;
  private View llGoodsClick;
  private View llOilClick;
  private View llAddressClick;
  private View ivAddressClick;
  private View llTimeClick;
  private View btFabuClick;

  @UiThread
  public OtherLogisticsActivity_ViewBinding(OtherLogisticsActivity target) {
    // Searches the whole decor view, so the layout set in onCreate must already be in place when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherLogisticsActivity_ViewBinding(final OtherLogisticsActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast to its declared type and
    // then given the listener. A missing id or a wrong type raises an error that quotes the
    // description text.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClick = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap on
    // a row does not run its action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views are found and type-checked in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods, "field 'llGoods' and method 'onViewClicked'");
    target.llGoods = Utils.castView(view, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    llGoodsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.tvOil = Utils.findRequiredViewAsType(source, R.id.tv_oil, "field 'tvOil'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_oil, "field 'llOil' and method 'onViewClicked'");
    target.llOil = Utils.castView(view, R.id.ll_oil, "field 'llOil'", LinearLayout.class);
    llOilClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAdderss = Utils.findRequiredViewAsType(source, R.id.tv_adderss, "field 'tvAdderss'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", EditText.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_address, "field 'ivAddress' and method 'onViewClicked'");
    target.ivAddress = Utils.castView(view, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    ivAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The send button is wired to the same handler as the rows.
    view = Utils.findRequiredView(source, R.id.bt_fabu, "field 'btFabu' and method 'onViewClicked'");
    target.btFabu = Utils.castView(view, R.id.bt_fabu, "field 'btFabu'", Button.class);
    btFabuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherLogisticsActivity target = this.target;
    // Calling unbind() twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind() fail at the check above.
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvGoods = null;
    target.llGoods = null;
    target.etWeight = null;
    target.tvOil = null;
    target.llOil = null;
    target.tvAdderss = null;
    target.llAddress = null;
    target.etUnit = null;
    target.etDetail = null;
    target.ivAddress = null;
    target.tvTime = null;
    target.llTime = null;
    target.btFabu = null;

    // Detaching the listeners releases the anonymous classes that captured target, so the views
    // stop referencing the activity.
    llBackClick.setOnClickListener(null);
    llBackClick = null;
    llGoodsClick.setOnClickListener(null);
    llGoodsClick = null;
    llOilClick.setOnClickListener(null);
    llOilClick = null;
    llAddressClick.setOnClickListener(null);
    llAddressClick = null;
    ivAddressClick.setOnClickListener(null);
    ivAddressClick = null;
    llTimeClick.setOnClickListener(null);
    llTimeClick = null;
    btFabuClick.setOnClickListener(null);
    btFabuClick = null;
  }
}
