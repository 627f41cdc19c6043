/*
 * Connects the address-edit screen to its layout: each view field is looked up by id, and the
 * back, save, region, community and address rows send their clicks to onViewClicked. The clickable
 * views are kept so that unbind can detach their listeners and clear every field it set.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class PinTuanAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind is detected.
   */
  private PinTuanAddressActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View viewLlBack;

  private View viewBtOk;

  private View viewLlQvyu;

  private View viewLlCommunity;

  private View viewLlAddress;

  @UiThread
  public PinTuanAddressActivity_ViewBinding(PinTuanAddressActivity target) {
    // Binding against the window's decor view covers every view in the content layout set earlier.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinTuanAddressActivity_ViewBinding(final PinTuanAddressActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup fails with an exception naming the field and method if the layout lacks
    // this id, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // Butter Knife's debouncing listener ignores a further click that arrives before the previous
    // one has finished being handled, so one tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvQvyu = Utils.findRequiredViewAsType(source, R.id.tv_qvyu, "field 'tvQvyu'", TextView.class);
    target.tv_community = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tv_community'", TextView.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    viewBtOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qvyu, "field 'llQvyu' and method 'onViewClicked'");
    target.llQvyu = Utils.castView(view, R.id.ll_qvyu, "field 'llQvyu'", LinearLayout.class);
    viewLlQvyu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_community, "field 'll_community' and method 'onViewClicked'");
    target.ll_community = Utils.castView(view, R.id.ll_community, "field 'll_community'", LinearLayout.class);
    viewLlCommunity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // The address row gets only a click listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    viewLlAddress = view;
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
    PinTuanAddressActivity target = this.target;
    // A second call throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.etName = null;
    target.etPhone = null;
    target.tvAddress = null;
    target.tvQvyu = null;
    target.tv_community = null;
    target.etDetail = null;
    target.btOk = null;
    target.llQvyu = null;
    target.ll_community = null;
    target.etAddress = null;

    // Listeners are removed before the references are dropped, so a later tap cannot reach the
    // cleared activity.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewBtOk.setOnClickListener(null);
    viewBtOk = null;
    viewLlQvyu.setOnClickListener(null);
    viewLlQvyu = null;
    viewLlCommunity.setOnClickListener(null);
    viewLlCommunity = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
  }
}
