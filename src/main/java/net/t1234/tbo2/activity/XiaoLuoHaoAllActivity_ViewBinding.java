/*
 * Binds the view ll_xiaoluohao_search to the activity's llXiaoluohaoSearch field and routes its
 * debounced clicks to onViewClicked(); unbind() reverses both and works only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

/**
 * Looks up XiaoLuoHaoAllActivity's views by id and sends its clicks to the methods it names;
 * unbind() releases them.
 */
public class XiaoLuoHaoAllActivity_ViewBinding implements Unbinder {
  private XiaoLuoHaoAllActivity target;

  /**
   * Held so unbind() can remove the listener after the activity field has been nulled.
   */
  private View llXiaoluohaoSearchView;

  @UiThread
  public XiaoLuoHaoAllActivity_ViewBinding(XiaoLuoHaoAllActivity target) {
    // Searches from the window's decor view, so the layout must be set first; a missing id throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaoLuoHaoAllActivity_ViewBinding(final XiaoLuoHaoAllActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_xiaoluohao_search, "field 'llXiaoluohaoSearch' and method 'onViewClicked'");
    target.llXiaoluohaoSearch = Utils.castView(view, R.id.ll_xiaoluohao_search, "field 'llXiaoluohaoSearch'", LinearLayout.class);
    llXiaoluohaoSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Checks the field before copying it, so a second unbind() throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    XiaoLuoHaoAllActivity target = this.target;
    this.target = null;

    target.llXiaoluohaoSearch = null;
    llXiaoluohaoSearchView.setOnClickListener(null);
    llXiaoluohaoSearchView = null;
  }
}
