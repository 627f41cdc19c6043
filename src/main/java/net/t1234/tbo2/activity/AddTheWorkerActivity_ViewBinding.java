/*
 * Binds the activity's view fields from the layout by id and sends clicks on the back, role,
 * confirm and department views to onViewClicked through debouncing listeners. Those four views are
 * kept here so unbind can remove their listeners after clearing every bound field; a second unbind
 * throws.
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

public class AddTheWorkerActivity_ViewBinding implements Unbinder {
  private AddTheWorkerActivity target;

  /**
   * The four clickable views are kept so unbind can detach their listeners even after the
   * activity's fields are nulled.
   */
  private View llBackView;

  private View llRoleView;

  private View btOkView;

  private View llBumenView;

  @UiThread
  public AddTheWorkerActivity_ViewBinding(AddTheWorkerActivity target) {
    // The window's decor view is the search root, so any id in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTheWorkerActivity_ViewBinding(final AddTheWorkerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with a message naming the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener calls doClick, which passes the clicked view so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_role, "field 'llRole' and method 'onViewClicked'");
    target.llRole = Utils.castView(view, R.id.ll_role, "field 'llRole'", LinearLayout.class);
    llRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBumen = Utils.findRequiredViewAsType(source, R.id.tv_bumen, "field 'tvBumen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bumen, "field 'llBumen' and method 'onViewClicked'");
    target.llBumen = Utils.castView(view, R.id.ll_bumen, "field 'llBumen'", LinearLayout.class);
    llBumenView = view;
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
    AddTheWorkerActivity target = this.target;
    // A null target means bindings were already cleared, so repeated unbinds fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.etName = null;
    target.etPhone = null;
    target.tvRole = null;
    target.llRole = null;
    target.btOk = null;
    target.tvBumen = null;
    target.llBumen = null;

    // Clearing listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llRoleView.setOnClickListener(null);
    llRoleView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
    llBumenView.setOnClickListener(null);
    llBumenView = null;
  }
}
