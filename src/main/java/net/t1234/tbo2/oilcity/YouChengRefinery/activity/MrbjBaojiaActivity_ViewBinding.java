/*
 * Binds the views of MrbjBaojiaActivity's layout into the activity's fields and wires four of them
 * to its onViewClicked(View). The constructor looks up each required view under the given source
 * view and casts it to the field's widget type. For each clickable view it also keeps the view in
 * a private field so unbind can later detach its listener; the other eight views are only
 * assigned. unbind may be called only once, and it clears the activity's fields before the
 * listeners.
 */
package net.t1234.tbo2.oilcity.YouChengRefinery.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class MrbjBaojiaActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; a null value afterwards marks the binding as already
   * cleared.
   */
  private MrbjBaojiaActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener; the other three view fields
   * here serve the same purpose for their views.
   */
  private View viewBack;

  private View viewSure;

  private View viewInvoiceStatus;

  private View viewInvoiceStatusChoose;

  @UiThread
  public MrbjBaojiaActivity_ViewBinding(MrbjBaojiaActivity target) {
    // With no explicit source view, the window's decor view is searched, so the whole activity
    // layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MrbjBaojiaActivity_ViewBinding(final MrbjBaojiaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and the method if the id is absent
    // from the layout, so a layout without this id fails at bind time, not at the first click.
    view = Utils.findRequiredView(source, R.id.ib_mrbj_baojia_back, "field 'ibMrbjBaojiaBack' and method 'onViewClicked'");
    target.ibMrbjBaojiaBack = Utils.castView(view, R.id.ib_mrbj_baojia_back, "field 'ibMrbjBaojiaBack'", ImageButton.class);
    viewBack = view;
    // All four clickable views share one onViewClicked(View) handler, which has to tell them apart
    // from the view it is passed; the debouncing listener drops quick repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mrbj_baojia_sure, "field 'tvMrbjBaojiaSure' and method 'onViewClicked'");
    target.tvMrbjBaojiaSure = Utils.castView(view, R.id.tv_mrbj_baojia_sure, "field 'tvMrbjBaojiaSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mrbj_baojia_invoiceStatus, "field 'tvMrbjBaojiaInvoiceStatus' and method 'onViewClicked'");
    target.tvMrbjBaojiaInvoiceStatus = Utils.castView(view, R.id.tv_mrbj_baojia_invoiceStatus, "field 'tvMrbjBaojiaInvoiceStatus'", TextView.class);
    viewInvoiceStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoiceStatus_choose, "field 'llInvoiceStatusChoose' and method 'onViewClicked'");
    target.llInvoiceStatusChoose = Utils.castView(view, R.id.ll_invoiceStatus_choose, "field 'llInvoiceStatusChoose'", LinearLayout.class);
    viewInvoiceStatusChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views get no click handler, so findRequiredViewAsType finds and casts each one in a
    // single step.
    target.etMrbjBaojiaBuhanshui = Utils.findRequiredViewAsType(source, R.id.et_mrbj_baojia_buhanshui, "field 'etMrbjBaojiaBuhanshui'", EditText.class);
    target.etMrbjBaojiaHanshui = Utils.findRequiredViewAsType(source, R.id.et_mrbj_baojia_hanshui, "field 'etMrbjBaojiaHanshui'", EditText.class);
    target.etMrbjBaojiaYouhuie = Utils.findRequiredViewAsType(source, R.id.et_mrbj_baojia_youhuie, "field 'etMrbjBaojiaYouhuie'", EditText.class);
    target.tvMrbjBaojiaPeisong = Utils.findRequiredViewAsType(source, R.id.tv_mrbj_baojia_peisong, "field 'tvMrbjBaojiaPeisong'", TextView.class);
    target.llNoinvoiceStatus = Utils.findRequiredViewAsType(source, R.id.ll_noinvoiceStatus, "field 'llNoinvoiceStatus'", LinearLayout.class);
    target.llInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.ll_invoiceStatus, "field 'llInvoiceStatus'", LinearLayout.class);
    target.tvNoinvoiceStatusFengexian = Utils.findRequiredViewAsType(source, R.id.tv_noinvoiceStatus_fengexian, "field 'tvNoinvoiceStatusFengexian'", TextView.class);
    target.tvInvoiceStatusFengexian = Utils.findRequiredViewAsType(source, R.id.tv_invoiceStatus_fengexian, "field 'tvInvoiceStatusFengexian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MrbjBaojiaActivity target = this.target;
    // A second unbind call ends up here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibMrbjBaojiaBack = null;
    target.tvMrbjBaojiaSure = null;
    target.tvMrbjBaojiaInvoiceStatus = null;
    target.llInvoiceStatusChoose = null;
    target.etMrbjBaojiaBuhanshui = null;
    target.etMrbjBaojiaHanshui = null;
    target.etMrbjBaojiaYouhuie = null;
    target.tvMrbjBaojiaPeisong = null;
    target.llNoinvoiceStatus = null;
    target.llInvoiceStatus = null;
    target.tvNoinvoiceStatusFengexian = null;
    target.tvInvoiceStatusFengexian = null;

    // Listeners are removed so the views no longer reach back to the activity through this
    // binding.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewInvoiceStatus.setOnClickListener(null);
    viewInvoiceStatus = null;
    viewInvoiceStatusChoose.setOnClickListener(null);
    viewInvoiceStatusChoose = null;
  }
}
