/*
 * Binds StationDetailsYpjmFragment's two view fields. The constructor looks up the member-price
 * TextView and the MyListView by id in the source view, failing if either is missing or of another
 * type. unbind sets both fields back to null.
 */
package net.t1234.tbo2.gasstation.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.MyListView;

public class StationDetailsYpjmFragment_ViewBinding implements Unbinder {
  private StationDetailsYpjmFragment target;

  @UiThread
  public StationDetailsYpjmFragment_ViewBinding(StationDetailsYpjmFragment target, View source) {
    this.target = target;

    target.tvVipprice = Utils.findRequiredViewAsType(source, R.id.tv_vipprice, "field 'tvVipprice'", TextView.class);
    target.lvJiayouzhandetail = Utils.findRequiredViewAsType(source, R.id.lv_jiayouzhandetail, "field 'lvJiayouzhandetail'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationDetailsYpjmFragment target = this.target;
    // A second unbind throws, because the first one clears the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVipprice = null;
    target.lvJiayouzhandetail = null;
  }
}
