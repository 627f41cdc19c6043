/*
 * Looks up the back button and the recycler view in the fragment's inflated layout and stores them
 * in its fields, then clears those fields again on unbind. The constructor runs after inflation on
 * the UI thread. The first unbind nulls the target, so a second unbind throws.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class HuiyuankaZongFragment_ViewBinding implements Unbinder {
  private HuiyuankaZongFragment target;

  @UiThread
  public HuiyuankaZongFragment_ViewBinding(HuiyuankaZongFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks the id or the view has another type, so the
    // layout must contain both ids.
    target.huiyuankazongIbBack = Utils.findRequiredViewAsType(source, R.id.huiyuankazong_ib_back, "field 'huiyuankazongIbBack'", ImageButton.class);
    target.rvHuiyuankazong = Utils.findRequiredViewAsType(source, R.id.rv_huiyuankazong, "field 'rvHuiyuankazong'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuiyuankaZongFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.huiyuankazongIbBack = null;
    target.rvHuiyuankazong = null;
  }
}
