/*
 * Connects RatioSetActivity's seven annotated fields to views in a layout and routes clicks on the
 * back button and the OK text to its onViewClicked; unbind undoes both. The one-argument
 * constructor searches the activity window's decor view, so the content view must already be set.
 * unbind may run only once per instance.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class RatioSetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as spent.
   */
  private RatioSetActivity target;

  /**
   * Held only so that unbind can detach the click listener.
   */
  private View ibBackView;

  private View tvOkView;

  @UiThread
  public RatioSetActivity_ViewBinding(RatioSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RatioSetActivity_ViewBinding(final RatioSetActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field and method, if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled. It passes the clicked view on so that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_set_price, "field 'tvPrice'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.etVip = Utils.findRequiredViewAsType(source, R.id.et_set_vip, "field 'etVip'", EditText.class);
    target.tvNormlPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tvNormlPrice'", TextView.class);
    target.etNormal = Utils.findRequiredViewAsType(source, R.id.et_set_normal, "field 'etNormal'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_set_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_set_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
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
    RatioSetActivity target = this.target;
    // A second call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvPrice = null;
    target.tvVipPrice = null;
    target.etVip = null;
    target.tvNormlPrice = null;
    target.etNormal = null;
    target.tvOk = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
