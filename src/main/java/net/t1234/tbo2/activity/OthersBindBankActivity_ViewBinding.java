/*
 * Finds the back button, WebView and title of an OthersBindBankActivity and stores them in its
 * fields. A click on the back button calls the no-argument onViewClicked(). unbind() clears those
 * three fields and the back button's listener, and may run only once.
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

public class OthersBindBankActivity_ViewBinding implements Unbinder {
  private OthersBindBankActivity target;

  /**
   * Only the back button gets a listener, so it is the only view kept for unbind().
   */
  private View caozuozhinanIbBackClick;

  @UiThread
  public OthersBindBankActivity_ViewBinding(OthersBindBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OthersBindBankActivity_ViewBinding(final OthersBindBankActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.caozuozhinan_ib_back, "field 'caozuozhinanIbBack' and method 'onViewClicked'");
    target.caozuozhinanIbBack = Utils.castView(view, R.id.caozuozhinan_ib_back, "field 'caozuozhinanIbBack'", ImageButton.class);
    caozuozhinanIbBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.WvHuiyuanCzzn = Utils.findRequiredViewAsType(source, R.id.Wv_huiyuan_czzn, "field 'WvHuiyuanCzzn'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OthersBindBankActivity target = this.target;
    // Throws on a second call, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caozuozhinanIbBack = null;
    target.WvHuiyuanCzzn = null;
    target.title = null;

    caozuozhinanIbBackClick.setOnClickListener(null);
    caozuozhinanIbBackClick = null;
  }
}
