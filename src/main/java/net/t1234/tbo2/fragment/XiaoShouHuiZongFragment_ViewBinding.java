/*
 * Connects the fragment's annotated view fields to views in its inflated layout and clears them
 * again. The constructor looks up each id in the source view and assigns the matching typed field
 * on the target. unbind nulls those same fields and the stored target, so it may run only once per
 * binding. The fragment calls bind in onCreateView and unbind in onDestroyView, and its network
 * callbacks rely on the fields being null afterwards.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

/**
 * Returned to the fragment as its Unbinder and held until onDestroyView.
 */
public class XiaoShouHuiZongFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live. It is set to null on unbind, and that null marks the
   * bindings as cleared.
   */
  private XiaoShouHuiZongFragment target;

  @UiThread
  public XiaoShouHuiZongFragment_ViewBinding(XiaoShouHuiZongFragment target, View source) {
    this.target = target;

    target.tvGasolineDayMoney = Utils.findRequiredViewAsType(source, R.id.tv_gasoline_day_money, "field 'tvGasolineDayMoney'", TextView.class);
    target.tvGasolineDayMumber = Utils.findRequiredViewAsType(source, R.id.tv_gasoline_day_mumber, "field 'tvGasolineDayMumber'", TextView.class);
    target.tvDieselDayMoney = Utils.findRequiredViewAsType(source, R.id.tv_diesel_day_money, "field 'tvDieselDayMoney'", TextView.class);
    target.tvDieselDayMumber = Utils.findRequiredViewAsType(source, R.id.tv_diesel_day_mumber, "field 'tvDieselDayMumber'", TextView.class);
    target.tvGasolineMonthMoney = Utils.findRequiredViewAsType(source, R.id.tv_gasoline_month_money, "field 'tvGasolineMonthMoney'", TextView.class);
    target.tvGasolineMonthMumber = Utils.findRequiredViewAsType(source, R.id.tv_gasoline_month_mumber, "field 'tvGasolineMonthMumber'", TextView.class);
    target.tvDieselMonthMoney = Utils.findRequiredViewAsType(source, R.id.tv_diesel_month_money, "field 'tvDieselMonthMoney'", TextView.class);
    target.tvDieselMonthMumber = Utils.findRequiredViewAsType(source, R.id.tv_diesel_month_mumber, "field 'tvDieselMonthMumber'", TextView.class);
    target.tvGasolineOldMoney = Utils.findRequiredViewAsType(source, R.id.tv_gasoline_old_money, "field 'tvGasolineOldMoney'", TextView.class);
    target.tvGasolineOldMumber = Utils.findRequiredViewAsType(source, R.id.tv_gasoline_old_mumber, "field 'tvGasolineOldMumber'", TextView.class);
    target.tvDieselOldMoney = Utils.findRequiredViewAsType(source, R.id.tv_diesel_old_money, "field 'tvDieselOldMoney'", TextView.class);
    target.tvDieselOldMumber = Utils.findRequiredViewAsType(source, R.id.tv_diesel_old_mumber, "field 'tvDieselOldMumber'", TextView.class);
    target.tvGasolineYearMoney = Utils.findRequiredViewAsType(source, R.id.tv_gasoline_year_money, "field 'tvGasolineYearMoney'", TextView.class);
    target.tvGasolineYearMumber = Utils.findRequiredViewAsType(source, R.id.tv_gasoline_year_mumber, "field 'tvGasolineYearMumber'", TextView.class);
    target.tvDieselYearMoney = Utils.findRequiredViewAsType(source, R.id.tv_diesel_year_money, "field 'tvDieselYearMoney'", TextView.class);
    target.tvDieselYearMumber = Utils.findRequiredViewAsType(source, R.id.tv_diesel_year_mumber, "field 'tvDieselYearMumber'", TextView.class);
    target.tvTitleGasoline = Utils.findRequiredViewAsType(source, R.id.tv_title_gasoline, "field 'tvTitleGasoline'", TextView.class);
    // The four row containers are bound as LinearLayout, so the layout must declare them with that
    // type.
    target.llDay = Utils.findRequiredViewAsType(source, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    target.llMonth = Utils.findRequiredViewAsType(source, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
    target.llOld = Utils.findRequiredViewAsType(source, R.id.ll_old, "field 'llOld'", LinearLayout.class);
    target.llYear = Utils.findRequiredViewAsType(source, R.id.ll_year, "field 'llYear'", LinearLayout.class);
    target.tvTitleDiesel = Utils.findRequiredViewAsType(source, R.id.tv_title_diesel, "field 'tvTitleDiesel'", TextView.class);
    target.tvTitleGasomoney = Utils.findRequiredViewAsType(source, R.id.tv_title_gasomoney, "field 'tvTitleGasomoney'", TextView.class);
    target.tvTitleDieselmoney = Utils.findRequiredViewAsType(source, R.id.tv_title_dieselmoney, "field 'tvTitleDieselmoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoShouHuiZongFragment target = this.target;
    // Guards against a double unbind by throwing, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later call hits the guard above.
    this.target = null;

    // Nulls every field the constructor set, one for one, so the fragment's null checks detect a
    // destroyed view.
    target.tvGasolineDayMoney = null;
    target.tvGasolineDayMumber = null;
    target.tvDieselDayMoney = null;
    target.tvDieselDayMumber = null;
    target.tvGasolineMonthMoney = null;
    target.tvGasolineMonthMumber = null;
    target.tvDieselMonthMoney = null;
    target.tvDieselMonthMumber = null;
    target.tvGasolineOldMoney = null;
    target.tvGasolineOldMumber = null;
    target.tvDieselOldMoney = null;
    target.tvDieselOldMumber = null;
    target.tvGasolineYearMoney = null;
    target.tvGasolineYearMumber = null;
    target.tvDieselYearMoney = null;
    target.tvDieselYearMumber = null;
    target.tvTitleGasoline = null;
    target.llDay = null;
    target.llMonth = null;
    target.llOld = null;
    target.llYear = null;
    target.tvTitleDiesel = null;
    target.tvTitleGasomoney = null;
    target.tvTitleDieselmoney = null;
  }
}
