/*
 * Binds WeChatActivity's views by id. It stores the back button and the title TextView into the
 * activity's fields and routes back-button clicks through a debounced listener to onViewClicked;
 * unbind undoes this once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class WeChatActivity_ViewBinding implements Unbinder {
  private WeChatActivity target;

  private View haoyouliebiaoIbBackView;

  @UiThread
  public WeChatActivity_ViewBinding(WeChatActivity target) {
    // Searches the activity's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeChatActivity_ViewBinding(final WeChatActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.haoyouliebiao_ib_back, "field 'haoyouliebiaoIbBack' and method 'onViewClicked'");
    target.haoyouliebiaoIbBack = Utils.castView(view, R.id.haoyouliebiao_ib_back, "field 'haoyouliebiaoIbBack'", ImageButton.class);
    // Kept so that unbind can detach the click listener.
    haoyouliebiaoIbBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvHaoyouliebiaoTitle = Utils.findRequiredViewAsType(source, R.id.tv_haoyouliebiao_title, "field 'tvHaoyouliebiaoTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.haoyouliebiaoIbBack = null;
    target.tvHaoyouliebiaoTitle = null;

    haoyouliebiaoIbBackView.setOnClickListener(null);
    haoyouliebiaoIbBackView = null;
  }
}
