/*
 * Looks up the back button and the recycler view in the source view and assigns them to
 * FenshiHuizongAllFragment's fields. unbind clears those two fields once and throws on a second
 * call. No click listeners are attached, so nothing else needs releasing.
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

public class FenshiHuizongAllFragment_ViewBinding implements Unbinder {
  private FenshiHuizongAllFragment target;

  @UiThread
  public FenshiHuizongAllFragment_ViewBinding(FenshiHuizongAllFragment target, View source) {
    this.target = target;

    target.huiyuankazongIbBack = Utils.findRequiredViewAsType(source, R.id.huiyuankazong_ib_back, "field 'huiyuankazongIbBack'", ImageButton.class);
    target.rvHuiyuankazong = Utils.findRequiredViewAsType(source, R.id.rv_huiyuankazong, "field 'rvHuiyuankazong'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenshiHuizongAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind fails at the null check instead of
    // running twice.
    this.target = null;

    target.huiyuankazongIbBack = null;
    target.rvHuiyuankazong = null;
  }
}
