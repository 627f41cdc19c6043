/*
 * Fills PaiHaoJiKeHuFragment.list by looking up R.id.list in the given view, and requires that
 * view to be a ListView. unbind clears both the field and the stored target, so a second call
 * throws.
 */
package net.t1234.tbo2.aajhf.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class PaiHaoJiKeHuFragment_ViewBinding implements Unbinder {
  private PaiHaoJiKeHuFragment target;

  @UiThread
  public PaiHaoJiKeHuFragment_ViewBinding(PaiHaoJiKeHuFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiHaoJiKeHuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
