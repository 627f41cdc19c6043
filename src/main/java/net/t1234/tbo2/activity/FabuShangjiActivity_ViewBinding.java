/*
 * Binds three views of a FabuShangjiActivity layout (an image button, a button and a linear
 * layout) to the activity's fields, and sends each of their clicks to the activity's one
 * onViewClicked(View) handler. The one-argument constructor searches the window's decor view. The
 * two-argument constructor does the lookups and keeps each clickable view in a private field.
 * unbind() later uses those fields to detach the listeners and clear the activity's fields. It may
 * run only once per binding.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class FabuShangjiActivity_ViewBinding implements Unbinder {
  private FabuShangjiActivity target;

  private View fabushangjiIbBackView;

  private View btFabuxinshangjiView;

  private View llFabushangjiView;

  @UiThread
  public FabuShangjiActivity_ViewBinding(FabuShangjiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FabuShangjiActivity_ViewBinding(final FabuShangjiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws as soon as the id is absent from source, so a layout missing any of
    // these ids fails while binding rather than on the first click.
    view = Utils.findRequiredView(source, R.id.fabushangji_ib_back, "field 'fabushangjiIbBack' and method 'onViewClicked'");
    target.fabushangjiIbBack = Utils.castView(view, R.id.fabushangji_ib_back, "field 'fabushangjiIbBack'", ImageButton.class);
    fabushangjiIbBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the shared handler can tell the three sources
        // apart by their ids.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_fabuxinshangji, "field 'btFabuxinshangji' and method 'onViewClicked'");
    target.btFabuxinshangji = Utils.castView(view, R.id.bt_fabuxinshangji, "field 'btFabuxinshangji'", Button.class);
    btFabuxinshangjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fabushangji, "field 'llFabushangji' and method 'onViewClicked'");
    target.llFabushangji = Utils.castView(view, R.id.ll_fabushangji, "field 'llFabushangji'", LinearLayout.class);
    llFabushangjiView = view;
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
    FabuShangjiActivity target = this.target;
    // The target is cleared first, so a second unbind() call throws here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabushangjiIbBack = null;
    target.btFabuxinshangji = null;
    target.llFabushangji = null;

    // Removing the listeners breaks the link from each view back to the activity, which the
    // anonymous listeners hold through the captured target.
    fabushangjiIbBackView.setOnClickListener(null);
    fabushangjiIbBackView = null;
    btFabuxinshangjiView.setOnClickListener(null);
    btFabuxinshangjiView = null;
    llFabushangjiView.setOnClickListener(null);
    llFabushangjiView = null;
  }
}
