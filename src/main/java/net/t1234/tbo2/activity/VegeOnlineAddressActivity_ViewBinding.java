/*
 * Connects VegeOnlineAddressActivity's @BindView fields and its onViewClicked handler to views
 * found under a root view, and undoes that in unbind. The constructor looks up each required id
 * and casts it to the field's type. For the six clickable ids it attaches a
 * DebouncingOnClickListener that forwards the view to onViewClicked, and keeps each such view in
 * its own field so unbind can detach the listener. unbind clears the target's view fields and
 * listeners and may run only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class VegeOnlineAddressActivity_ViewBinding implements Unbinder {
  private VegeOnlineAddressActivity target;

  private View view7f08037e;

  private View view7f080091;

  private View view7f080452;

  private View view7f0803b9;

  private View view7f080806;

  private View view7f08037c;

  @UiThread
  public VegeOnlineAddressActivity_ViewBinding(VegeOnlineAddressActivity target) {
    // Uses the activity window's decor view as the root, so ids are searched in the whole window
    // content; it must run after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VegeOnlineAddressActivity_ViewBinding(final VegeOnlineAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f08037e = view;
    // Each accepted click is passed to onViewClicked, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    view7f080091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qvyu, "field 'llQvyu' and method 'onViewClicked'");
    target.llQvyu = Utils.castView(view, R.id.ll_qvyu, "field 'llQvyu'", LinearLayout.class);
    view7f080452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_community, "field 'll_community' and method 'onViewClicked'");
    target.ll_community = Utils.castView(view, R.id.ll_community, "field 'll_community'", LinearLayout.class);
    view7f0803b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tv_del' and method 'onViewClicked'");
    target.tv_del = Utils.castView(view, R.id.tv_del, "field 'tv_del'", TextView.class);
    view7f080806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sw_is_default = Utils.findRequiredViewAsType(source, R.id.sw_is_default, "field 'sw_is_default'", Switch.class);
    // ll_address has no field in the activity, so only its listener is bound and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    view7f08037c = view;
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
    VegeOnlineAddressActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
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
    target.tv_del = null;
    target.sw_is_default = null;

    // Detaching the listeners drops the views' references to the anonymous listeners that hold the
    // activity.
    view7f08037e.setOnClickListener(null);
    view7f08037e = null;
    view7f080091.setOnClickListener(null);
    view7f080091 = null;
    view7f080452.setOnClickListener(null);
    view7f080452 = null;
    view7f0803b9.setOnClickListener(null);
    view7f0803b9 = null;
    view7f080806.setOnClickListener(null);
    view7f080806 = null;
    view7f08037c.setOnClickListener(null);
    view7f08037c = null;
  }
}
