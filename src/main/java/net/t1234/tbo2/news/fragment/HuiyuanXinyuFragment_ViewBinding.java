/*
 * Connects the back button and the title view of HuiyuanXinyuFragment to its fields and sends
 * back-button clicks to onViewClicked; unbind undoes all of it. Both views are required, so a
 * missing id makes the lookup throw instead of leaving a null field.
 */
package net.t1234.tbo2.news.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class HuiyuanXinyuFragment_ViewBinding implements Unbinder {
  private HuiyuanXinyuFragment target;

  private View guanzhuIbBackClickView;

  @UiThread
  public HuiyuanXinyuFragment_ViewBinding(HuiyuanXinyuFragment target) {
    // Without a source view, the lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuiyuanXinyuFragment_ViewBinding(final HuiyuanXinyuFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.guanzhu_ib_back, "field 'guanzhuIbBack' and method 'onViewClicked'");
    target.guanzhuIbBack = Utils.castView(view, R.id.guanzhu_ib_back, "field 'guanzhuIbBack'", ImageButton.class);
    guanzhuIbBackClickView = view;
    // The debouncing listener ignores rapid repeat taps before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvConmentTitle = Utils.findRequiredViewAsType(source, R.id.tv_conment_title, "field 'tvConmentTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuiyuanXinyuFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guanzhuIbBack = null;
    target.tvConmentTitle = null;

    // Removing the listener drops the button's last reference back to the activity.
    guanzhuIbBackClickView.setOnClickListener(null);
    guanzhuIbBackClickView = null;
  }
}
