/*
 * Finds the back button, a WebView and a title TextView in a LianxiWomenActivity layout, stores
 * them in the activity's fields, and sends back-button clicks to target.onViewClicked(). unbind()
 * reverses both steps. The one-argument constructor searches the window's decor view, so it needs
 * the activity's layout to be set already; unbind() may run only once per instance.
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

public class LianxiWomenActivity_ViewBinding implements Unbinder {
  private LianxiWomenActivity target;

  /**
   * Holds the same view as caozuozhinanIbBack so that unbind() can still remove its listener after
   * the activity's field is nulled.
   */
  private View view2131296355;

  @UiThread
  public LianxiWomenActivity_ViewBinding(LianxiWomenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LianxiWomenActivity_ViewBinding(final LianxiWomenActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.caozuozhinan_ib_back, "field 'caozuozhinanIbBack' and method 'onViewClicked'");
    target.caozuozhinanIbBack = Utils.castView(view, R.id.caozuozhinan_ib_back, "field 'caozuozhinanIbBack'", ImageButton.class);
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.WvHuiyuanCzzn = Utils.findRequiredViewAsType(source, R.id.Wv_huiyuan_czzn, "field 'WvHuiyuanCzzn'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LianxiWomenActivity target = this.target;
    // Because target is cleared just below, a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caozuozhinanIbBack = null;
    target.WvHuiyuanCzzn = null;
    target.title = null;

    view2131296355.setOnClickListener(null);
    view2131296355 = null;
  }
}
