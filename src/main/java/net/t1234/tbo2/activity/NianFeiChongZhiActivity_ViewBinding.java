/*
 * Looks up the views of a NianFeiChongZhiActivity layout, stores them in the activity's fields and
 * sends clicks on the back and confirm views to its onViewClicked(View). The constructor does
 * every lookup at once and keeps the two clickable views, so that unbind() can later clear both
 * the activity's fields and those listeners. unbind() may run only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class NianFeiChongZhiActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind() runs. Null after that marks the bindings as cleared.
   */
  private NianFeiChongZhiActivity target;

  /**
   * Kept only so unbind() can remove the click listener that was set on this view.
   */
  private View ibBackClick;
  private View btConfirmClick;

  @UiThread
  public NianFeiChongZhiActivity_ViewBinding(NianFeiChongZhiActivity target) {
    // Binds against the activity's whole decor view, so every id below must exist somewhere in
    // that tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NianFeiChongZhiActivity_ViewBinding(final NianFeiChongZhiActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an error that quotes this field-and-method text if the id is absent,
    // so a layout without ib_back cannot be bound.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackClick = view;
    // The debouncing listener drops clicks that come in quick succession. Both clickable views
    // share one handler, which tells them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and type-checked in a single call.
    target.llXiaoluohaoSearch = Utils.findRequiredViewAsType(source, R.id.ll_xiaoluohao_search, "field 'llXiaoluohaoSearch'", LinearLayout.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_stationName, "field 'tvStationName'", TextView.class);
    target.rbQiyou = Utils.findRequiredViewAsType(source, R.id.rb_qiyou, "field 'rbQiyou'", RadioButton.class);
    target.rbChaiyou = Utils.findRequiredViewAsType(source, R.id.rb_chaiyou, "field 'rbChaiyou'", RadioButton.class);
    target.llOiltype = Utils.findRequiredViewAsType(source, R.id.ll_oiltype, "field 'llOiltype'", LinearLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmClick = view;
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
    NianFeiChongZhiActivity target = this.target;
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.llXiaoluohaoSearch = null;
    target.tvStationName = null;
    target.rbQiyou = null;
    target.rbChaiyou = null;
    target.llOiltype = null;
    target.tvBalance = null;
    target.etAmount = null;
    target.tvShow = null;
    target.btConfirm = null;

    // Removing the listeners drops the anonymous classes that captured target, so the views no
    // longer reference the activity.
    ibBackClick.setOnClickListener(null);
    ibBackClick = null;
    btConfirmClick.setOnClickListener(null);
    btConfirmClick = null;
  }
}
