/*
 * Binds VegetablesSetDataActivity's back button and list view from the inflated layout and
 * releases them on unbind. Building it with only the activity searches the window's decor view;
 * the second constructor finds each required view by id, assigns it to the target and forwards
 * back-button clicks through a debouncing listener to onViewClicked. unbind nulls the fields and
 * removes the click listener, and a second call throws IllegalStateException.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class VegetablesSetDataActivity_ViewBinding implements Unbinder {
  private VegetablesSetDataActivity target;

  private View ivBackView;

  @UiThread
  public VegetablesSetDataActivity_ViewBinding(VegetablesSetDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VegetablesSetDataActivity_ViewBinding(final VegetablesSetDataActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Held on its own so unbind can still clear the listener after target.iv_back is nulled.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_choose = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rv_choose'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetablesSetDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw instead of running twice.
    this.target = null;

    target.iv_back = null;
    target.rv_choose = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
