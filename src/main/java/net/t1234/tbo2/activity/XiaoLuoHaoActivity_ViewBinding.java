/*
 * Binds XiaoLuoHaoActivity's search row. The one-argument constructor uses the activity window's
 * decor view as the root; the two-argument one finds the row, stores it in the activity's field
 * and routes its clicks to onViewClicked. unbind() clears the field and removes the listener, and
 * a second call throws IllegalStateException.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class XiaoLuoHaoActivity_ViewBinding implements Unbinder {
  private XiaoLuoHaoActivity target;

  /**
   * Kept apart from the activity's field so unbind can still remove the listener after that field
   * has been nulled.
   */
  private View viewLlXiaoluohaoSearch;

  @UiThread
  public XiaoLuoHaoActivity_ViewBinding(XiaoLuoHaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaoLuoHaoActivity_ViewBinding(final XiaoLuoHaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_xiaoluohao_search, "field 'llXiaoluohaoSearch' and method 'onViewClicked'");
    target.llXiaoluohaoSearch = Utils.castView(view, R.id.ll_xiaoluohao_search, "field 'llXiaoluohaoSearch'", LinearLayout.class);
    viewLlXiaoluohaoSearch = view;
    // The debouncing listener ignores taps that follow the first one in the same main-thread
    // cycle, so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoLuoHaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llXiaoluohaoSearch = null;

    viewLlXiaoluohaoSearch.setOnClickListener(null);
    viewLlXiaoluohaoSearch = null;
  }
}
