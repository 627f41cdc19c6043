/*
 * Connects the fragment's tv_wxts and lvRecharge fields to the views with those IDs in the source
 * view, failing if either view is missing or of the wrong type; unbind sets both fields back to
 * null.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class VegeBuyGoodsAntoFragment_ViewBinding implements Unbinder {
  private VegeBuyGoodsAntoFragment target;

  @UiThread
  public VegeBuyGoodsAntoFragment_ViewBinding(VegeBuyGoodsAntoFragment target, View source) {
    this.target = target;

    target.tv_wxts = Utils.findRequiredViewAsType(source, R.id.tv_wxts, "field 'tv_wxts'", TextView.class);
    target.lvRecharge = Utils.findRequiredViewAsType(source, R.id.lv_recharge, "field 'lvRecharge'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegeBuyGoodsAntoFragment target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_wxts = null;
    target.lvRecharge = null;
  }
}
