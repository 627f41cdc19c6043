/*
 * Connects AddLifeWorkerActivity's annotated fields to views in its layout, including the
 * pull-to-refresh frame and the list view with empty-view support. Taps on the back row and the
 * submit button are routed to onViewClicked. The constructor resolves every id under a root view
 * and throws at once if one is missing. unbind nulls the fields and detaches both listeners, and
 * it may run only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class AddLifeWorkerActivity_ViewBinding implements Unbinder {
  private AddLifeWorkerActivity target;

  private View llBackView;

  /**
   * Kept with llBackView so unbind clears the listeners on exactly the views it set them on.
   */
  private View btFabuView;

  @UiThread
  public AddLifeWorkerActivity_ViewBinding(AddLifeWorkerActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLifeWorkerActivity_ViewBinding(final AddLifeWorkerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view found at this id is cast to RecyclerViewEmptySupport; a layout with another view
    // type at this id fails here.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_worker_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_fabu, "field 'btFabu' and method 'onViewClicked'");
    target.btFabu = Utils.castView(view, R.id.bt_fabu, "field 'btFabu'", Button.class);
    btFabuView = view;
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
    AddLifeWorkerActivity target = this.target;
    // A null target means unbind already ran; repeated calls throw rather than touch cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.rvList = null;
    target.emptyview = null;
    target.ptrFrame = null;
    target.btFabu = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    btFabuView.setOnClickListener(null);
    btFabuView = null;
  }
}
