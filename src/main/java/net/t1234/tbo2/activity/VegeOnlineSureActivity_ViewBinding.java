/*
 * Connects VegeOnlineSureActivity to its layout. Ten view fields are filled from the decor view or
 * a given root, and the back, address and pay clicks go through debouncing listeners to
 * onViewClicked. The three clickable views are kept in fields so unbind can detach their
 * listeners. unbind nulls the activity's fields and can run only once: a second call throws.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class VegeOnlineSureActivity_ViewBinding implements Unbinder {
  private VegeOnlineSureActivity target;

  private View backView;

  private View payView;

  private View addressView;

  @UiThread
  public VegeOnlineSureActivity_ViewBinding(VegeOnlineSureActivity target) {
    // The decor view is the search root, so the activity's layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VegeOnlineSureActivity_ViewBinding(final VegeOnlineSureActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once, cast to the field's type,
    // and the same reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backView = view;
    // Debouncing lets rapid repeated taps reach onViewClicked only once until the main thread
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType fails, with a message naming the field, if the layout lacks the id or
    // the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvZhifu = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_zhifu, "field 'tvZhifu'", TextView.class);
    target.tvWuliu = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_wuliu, "field 'tvWuliu'", TextView.class);
    target.tvDingjin = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_dingjin, "field 'tvDingjin'", TextView.class);
    target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_dizhi, "field 'tvDizhi'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_person, "field 'tvPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_pintuan_dizhi, "field 'rvDizhi' and method 'onViewClicked'");
    target.rvDizhi = Utils.castView(view, R.id.rv_pintuan_dizhi, "field 'rvDizhi'", RelativeLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onViewClicked'");
    target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    payView = view;
    // Taps on the pay row reach onViewClicked, which shows the confirmation popup before any order
    // request is sent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RecyclerView only gets its field set here; it has no click binding.
    target.vege_dish_list = Utils.findRequiredViewAsType(source, R.id.vege_dish_list, "field 'vege_dish_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegeOnlineSureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a repeated unbind hits the check above instead of touching
    // released views.
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvZhifu = null;
    target.tvWuliu = null;
    target.tvDingjin = null;
    target.tvDizhi = null;
    target.tvPerson = null;
    target.rvDizhi = null;
    target.llPay = null;
    target.vege_dish_list = null;

    // Only the three views kept in fields had listeners, so exactly those are detached before
    // their references are dropped.
    backView.setOnClickListener(null);
    backView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
