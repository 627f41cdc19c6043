/*
 * Binds the fragment's three annotated fields to views found by id in the given root, and clears
 * them on unbind. Lookup happens once in the constructor, and unbind allows one call only.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class StationChiquanHuiyuanFragment_ViewBinding implements Unbinder {
  private StationChiquanHuiyuanFragment target;

  @UiThread
  public StationChiquanHuiyuanFragment_ViewBinding(StationChiquanHuiyuanFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type.
    target.rvCqhy = Utils.findRequiredViewAsType(source, R.id.rv_cqhy, "field 'rvCqhy'", RecyclerViewEmptySupport.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationChiquanHuiyuanFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCqhy = null;
    target.llTitle = null;
    target.searchView = null;
  }
}
