/*
 * Binds the phone text, the amount field and the two buttons of HuiyuanquanFragment. Clicks on
 * both buttons go to its onViewClicked, which tells them apart by view id. The button views are
 * also kept here, so unbind can detach their listeners as well as null the fragment's fields.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class HuiyuanquanFragment_ViewBinding implements Unbinder {
  private HuiyuanquanFragment target;

  private View viewRechargeCancle;

  private View viewRechargeSure;

  @UiThread
  public HuiyuanquanFragment_ViewBinding(final HuiyuanquanFragment target, View source) {
    this.target = target;

    View view;
    target.etHuiyuanPhone = Utils.findRequiredViewAsType(source, R.id.et_huiyuan_phone, "field 'etHuiyuanPhone'", TextView.class);
    target.etHuiyuanNumber = Utils.findRequiredViewAsType(source, R.id.et_huiyuan_number, "field 'etHuiyuanNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_recharge_cancle, "field 'btRechargeCancle' and method 'onViewClicked'");
    target.btRechargeCancle = Utils.castView(view, R.id.bt_recharge_cancle, "field 'btRechargeCancle'", Button.class);
    // Kept so that unbind can remove this listener after the fragment's field has been nulled.
    viewRechargeCancle = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // its pending work, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_recharge_sure, "field 'btRechargeSure' and method 'onViewClicked'");
    target.btRechargeSure = Utils.castView(view, R.id.bt_recharge_sure, "field 'btRechargeSure'", Button.class);
    viewRechargeSure = view;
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
    HuiyuanquanFragment target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etHuiyuanPhone = null;
    target.etHuiyuanNumber = null;
    target.btRechargeCancle = null;
    target.btRechargeSure = null;

    // The listeners capture the fragment; clearing them stops a click after unbind from reaching a
    // fragment whose view fields are null.
    viewRechargeCancle.setOnClickListener(null);
    viewRechargeCancle = null;
    viewRechargeSure.setOnClickListener(null);
    viewRechargeSure = null;
  }
}
