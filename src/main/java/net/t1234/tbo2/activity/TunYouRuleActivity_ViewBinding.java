/*
 * Connects TunYouRuleActivity's fields to views found by id under a root view. Taps on the back
 * button go to the activity's onViewClicked through a debouncing listener, and unbind later clears
 * those fields and that listener.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

/**
 * Binding for TunYouRuleActivity's back button, web view and title. It is valid for one unbind only;
 * after that the target's fields are null.
 */
public class TunYouRuleActivity_ViewBinding implements Unbinder {
  private TunYouRuleActivity target;

  /**
   * Kept only so unbind can detach the back button's click listener after the target reference has
   * been dropped.
   */
  private View caozuozhinanIbBackView;

  @UiThread
  public TunYouRuleActivity_ViewBinding(TunYouRuleActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TunYouRuleActivity_ViewBinding(final TunYouRuleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.caozuozhinan_ib_back, "field 'caozuozhinanIbBack' and method 'onViewClicked'");
    target.caozuozhinanIbBack = Utils.castView(view, R.id.caozuozhinan_ib_back, "field 'caozuozhinanIbBack'", ImageButton.class);
    caozuozhinanIbBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.WvHuiyuanCzzn = Utils.findRequiredViewAsType(source, R.id.Wv_huiyuan_czzn, "field 'WvHuiyuanCzzn'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TunYouRuleActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caozuozhinanIbBack = null;
    target.WvHuiyuanCzzn = null;
    target.title = null;

    caozuozhinanIbBackView.setOnClickListener(null);
    caozuozhinanIbBackView = null;
  }
}
