/*
 * Binds MyorderAllFragment's rvMyorderall to the RecyclerView with that id and fails with an
 * exception naming the field if the id is missing. unbind sets the field back to null.
 */
package net.t1234.tbo2.Caiyi.view.percenal.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class MyorderAllFragment_ViewBinding implements Unbinder {
  private MyorderAllFragment target;

  @UiThread
  public MyorderAllFragment_ViewBinding(MyorderAllFragment target, View source) {
    this.target = target;

    target.rvMyorderall = Utils.findRequiredViewAsType(source, R.id.rv_myorderall, "field 'rvMyorderall'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyorderAllFragment target = this.target;
    // Because target is cleared first, a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyorderall = null;
  }
}
