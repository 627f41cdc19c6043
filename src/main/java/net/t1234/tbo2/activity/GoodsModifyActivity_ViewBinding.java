/*
 * Binds GoodsModifyActivity's back button and list view from a root view and sends back-button
 * clicks to the activity's no-argument onViewClicked. Only the back button gets a listener, so
 * only it is kept for unbind to detach; the list view is just assigned.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class GoodsModifyActivity_ViewBinding implements Unbinder {
  private GoodsModifyActivity target;

  private View view7f080cd1;

  @UiThread
  public GoodsModifyActivity_ViewBinding(GoodsModifyActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsModifyActivity_ViewBinding(final GoodsModifyActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.youpinjiamu_ib_back, "field 'youpinjiamuIbBack' and method 'onViewClicked'");
    target.youpinjiamuIbBack = Utils.castView(view, R.id.youpinjiamu_ib_back, "field 'youpinjiamuIbBack'", ImageButton.class);
    view7f080cd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
    // The lookup fails if the view under that id is not a RecyclerViewEmptySupport.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvList'", RecyclerViewEmptySupport.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsModifyActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.youpinjiamuIbBack = null;
    target.rvList = null;

    // Detaching the listener releases the reference to the activity that it captured.
    view7f080cd1.setOnClickListener(null);
    view7f080cd1 = null;
  }
}
