/*
 * Connects a ShengChanShangAddressActivity to its inflated layout. The constructor looks up
 * fifteen views into the activity's fields and attaches a debounced click listener to nine views.
 * Every one of those listeners passes the clicked View to the activity's single
 * onViewClicked(View), so that handler has to tell the sources apart itself. The binding keeps its
 * own references to the nine views so unbind() can detach their listeners later. unbind() must run
 * at most once, after the constructor, and leaves every field it bound set to null.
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

public class ShengChanShangAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null here is how a repeated unbind() is
   * detected.
   */
  private ShengChanShangAddressActivity target;

  /**
   * The nine fields below each hold one click target so unbind() can remove its listener; six of
   * those targets (ll_type, ll_yzym, ll_scms, ll_qjgl, ll_szhj, ll_community) have no field on the
   * activity, so these are the only references to them.
   */
  private View view7f0800ba;

  private View view7f080660;

  private View view7f0802de;

  private View view7f080404;

  private View view7f08042c;

  private View view7f0803c2;

  private View view7f0803a6;

  private View view7f0803e9;

  private View view7f08031a;

  @UiThread
  public ShengChanShangAddressActivity_ViewBinding(ShengChanShangAddressActivity target) {
    // Uses the window's decor view as the search root, so it only works once the activity's
    // content view is set; a required id that is not found makes the lookup throw instead of
    // returning null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShengChanShangAddressActivity_ViewBinding(final ShengChanShangAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message when the view is missing or has
    // the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
    // Views that are both a field and a click target are looked up once and then cast, so the
    // activity field and the stored listener holder refer to the same View.
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    view7f0800ba = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before doClick forwards the view
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tv_del' and method 'onViewClicked'");
    target.tv_del = Utils.castView(view, R.id.tv_del, "field 'tv_del'", TextView.class);
    view7f080660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_product_address = Utils.findRequiredViewAsType(source, R.id.et_product_address, "field 'et_product_address'", EditText.class);
    target.et_product_goods = Utils.findRequiredViewAsType(source, R.id.et_product_goods, "field 'et_product_goods'", EditText.class);
    target.et_id_num = Utils.findRequiredViewAsType(source, R.id.et_id_num, "field 'et_id_num'", EditText.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_yzym = Utils.findRequiredViewAsType(source, R.id.tv_yzym, "field 'tv_yzym'", TextView.class);
    target.tv_scms = Utils.findRequiredViewAsType(source, R.id.tv_scms, "field 'tv_scms'", TextView.class);
    target.tv_qjgl = Utils.findRequiredViewAsType(source, R.id.tv_qjgl, "field 'tv_qjgl'", TextView.class);
    target.tv_szhj = Utils.findRequiredViewAsType(source, R.id.tv_szhj, "field 'tv_szhj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f0802de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the click targets have no activity field; only the listener is attached.
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClicked'");
    view7f080404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yzym, "method 'onViewClicked'");
    view7f08042c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scms, "method 'onViewClicked'");
    view7f0803c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qjgl, "method 'onViewClicked'");
    view7f0803a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_szhj, "method 'onViewClicked'");
    view7f0803e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_community, "method 'onViewClicked'");
    view7f08031a = view;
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
    ShengChanShangAddressActivity target = this.target;
    // Reading and nulling the target first makes a second unbind() fail fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields keeps it from holding on to views of a layout it no longer
    // uses.
    target.tvTitle = null;
    target.etName = null;
    target.etPhone = null;
    target.etDetail = null;
    target.btOk = null;
    target.tv_del = null;
    target.et_product_address = null;
    target.et_product_goods = null;
    target.et_id_num = null;
    target.tv_type = null;
    target.tv_yzym = null;
    target.tv_scms = null;
    target.tv_qjgl = null;
    target.tv_szhj = null;
    target.llBack = null;

    // Removing each listener drops the anonymous listeners, which capture the activity, from views
    // that may outlive it.
    view7f0800ba.setOnClickListener(null);
    view7f0800ba = null;
    view7f080660.setOnClickListener(null);
    view7f080660 = null;
    view7f0802de.setOnClickListener(null);
    view7f0802de = null;
    view7f080404.setOnClickListener(null);
    view7f080404 = null;
    view7f08042c.setOnClickListener(null);
    view7f08042c = null;
    view7f0803c2.setOnClickListener(null);
    view7f0803c2 = null;
    view7f0803a6.setOnClickListener(null);
    view7f0803a6 = null;
    view7f0803e9.setOnClickListener(null);
    view7f0803e9 = null;
    view7f08031a.setOnClickListener(null);
    view7f08031a = null;
  }
}
