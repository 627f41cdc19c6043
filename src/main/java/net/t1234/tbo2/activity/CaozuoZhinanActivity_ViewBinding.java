/*
 * Binds CaozuoZhinanActivity's views. The one-argument constructor searches the window's decor
 * view, and the two-argument one looks up the back ImageButton and the WebView by id and writes
 * them into the activity's fields. It also routes back-button clicks to onViewClicked through a
 * debouncing listener. unbind clears both fields and the listener, and may run only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class CaozuoZhinanActivity_ViewBinding implements Unbinder {
  private CaozuoZhinanActivity target;

  private View viewCaozuozhinanIbBack;

  @UiThread
  public CaozuoZhinanActivity_ViewBinding(CaozuoZhinanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaozuoZhinanActivity_ViewBinding(final CaozuoZhinanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.caozuozhinan_ib_back, "field 'caozuozhinanIbBack' and method 'onViewClicked'");
    target.caozuozhinanIbBack = Utils.castView(view, R.id.caozuozhinan_ib_back, "field 'caozuozhinanIbBack'", ImageButton.class);
    // Kept here so unbind can still detach the click listener after the activity's own field has
    // been nulled.
    viewCaozuozhinanIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.WvHuiyuanCzzn = Utils.findRequiredViewAsType(source, R.id.Wv_huiyuan_czzn, "field 'WvHuiyuanCzzn'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaozuoZhinanActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caozuozhinanIbBack = null;
    target.WvHuiyuanCzzn = null;

    viewCaozuozhinanIbBack.setOnClickListener(null);
    viewCaozuozhinanIbBack = null;
  }
}
