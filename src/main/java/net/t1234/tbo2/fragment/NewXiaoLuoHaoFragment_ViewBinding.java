/*
 * Finds the four views of NewXiaoLuoHaoFragment by id in the given root view, assigns them to its
 * fields, and sets them back to null on unbind.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

import net.t1234.tbo2.R;

public class NewXiaoLuoHaoFragment_ViewBinding implements Unbinder {
  private NewXiaoLuoHaoFragment target;

  @UiThread
  public NewXiaoLuoHaoFragment_ViewBinding(NewXiaoLuoHaoFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_xiaoluohao, "field 'recyclerView'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewXiaoLuoHaoFragment target = this.target;
    // A second unbind call throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated call is detected even after
    // partial work.
    this.target = null;

    target.llTitle = null;
    target.recyclerView = null;
    target.mIndexBar = null;
    target.mTvSideBarHint = null;
  }
}
