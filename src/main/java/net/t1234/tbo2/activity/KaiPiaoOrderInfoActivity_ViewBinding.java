/*
 * Binds a KaiPiaoOrderInfoActivity to its layout. The constructor finds the back row and six text
 * views in the given root view, stores them in the activity's fields, and sends back-row clicks to
 * onViewClicked through a debouncing listener. The one-argument constructor uses the window's
 * decor view as the root. unbind nulls every bound field and removes the click listener, and a
 * second call throws.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class KaiPiaoOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already released.
   */
  private KaiPiaoOrderInfoActivity target;

  /**
   * Held separately so the listener can still be removed after target.llBack is cleared.
   */
  private View llBackView;

  @UiThread
  public KaiPiaoOrderInfoActivity_ViewBinding(KaiPiaoOrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaiPiaoOrderInfoActivity_ViewBinding(final KaiPiaoOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description when the layout lacks the id, so a missing view shows up at
    // bind time, not at first use.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KaiPiaoOrderInfoActivity target = this.target;
    // Guards against double release; the activity fields are only cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvCode = null;
    target.tvPhone = null;
    target.tvAccount = null;
    target.tvAddress = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
