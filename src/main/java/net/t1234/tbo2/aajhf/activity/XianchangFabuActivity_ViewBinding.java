/*
 * ButterKnife binding for XianchangFabuActivity. It sets the back and lv fields and attaches
 * debouncing listeners to back and bt_confirm that call onViewClicked. It keeps those two views so
 * unbind can detach them.
 */
package net.t1234.tbo2.aajhf.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class XianchangFabuActivity_ViewBinding implements Unbinder {
  private XianchangFabuActivity target;

  private View view7f080037;

  private View view7f08006c;

  @UiThread
  public XianchangFabuActivity_ViewBinding(XianchangFabuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XianchangFabuActivity_ViewBinding(final XianchangFabuActivity target, View source) {
    this.target = target;

    View view;
    // back is both a field and a click target, so one lookup serves the field, the listener and
    // the view kept for unbind.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    view7f080037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // lv only fills a field and gets no listener, so unbind just nulls it.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    view7f08006c = view;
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
    XianchangFabuActivity target = this.target;
    // A cleared target marks the binding as spent; a repeat call throws instead of dereferencing
    // the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.lv = null;

    view7f080037.setOnClickListener(null);
    view7f080037 = null;
    view7f08006c.setOnClickListener(null);
    view7f08006c = null;
  }
}
