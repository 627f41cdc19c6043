/*
 * Connects JiayouLogisticsFragment's views to its fields by resource id. The constructor looks up
 * both LinearLayouts in the source view and fails if either is absent. It also routes debounced
 * clicks on one of them to onViewClicked. That clicked view is kept so unbind can remove its
 * listener as well as clearing the fields.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class JiayouLogisticsFragment_ViewBinding implements Unbinder {
  private JiayouLogisticsFragment target;

  private View llHuansuanqiView;

  @UiThread
  public JiayouLogisticsFragment_ViewBinding(final JiayouLogisticsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_huansuanqi, "field 'llHuansuanqi' and method 'onViewClicked'");
    target.llHuansuanqi = Utils.castView(view, R.id.ll_huansuanqi, "field 'llHuansuanqi'", LinearLayout.class);
    llHuansuanqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiayouLogisticsFragment target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHuansuanqi = null;
    target.llTitle = null;

    llHuansuanqiView.setOnClickListener(null);
    llHuansuanqiView = null;
  }
}
