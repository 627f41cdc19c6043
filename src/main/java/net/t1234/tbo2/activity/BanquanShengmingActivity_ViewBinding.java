/*
 * Binds the three views of BanquanShengmingActivity, sends the back button's clicks to its
 * no-argument onViewClicked, and releases them on unbind. The constructor looks up each id under
 * the root and throws if the view is missing or of the wrong type. view7f0901f8 keeps the back
 * button so unbind can detach its listener. unbind clears target first, so a second call throws.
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

public class BanquanShengmingActivity_ViewBinding implements Unbinder {
  private BanquanShengmingActivity target;

  private View view7f0901f8;

  @UiThread
  public BanquanShengmingActivity_ViewBinding(BanquanShengmingActivity target) {
    // Because the decor view is the root, the content layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BanquanShengmingActivity_ViewBinding(final BanquanShengmingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.caozuozhinan_ib_back, "field 'caozuozhinanIbBack' and method 'onViewClicked'");
    target.caozuozhinanIbBack = Utils.castView(view, R.id.caozuozhinan_ib_back, "field 'caozuozhinanIbBack'", ImageButton.class);
    view7f0901f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because this handler takes no argument.
        target.onViewClicked();
      }
    });
    target.WvHuiyuanCzzn = Utils.findRequiredViewAsType(source, R.id.Wv_huiyuan_czzn, "field 'WvHuiyuanCzzn'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BanquanShengmingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caozuozhinanIbBack = null;
    target.WvHuiyuanCzzn = null;
    target.title = null;

    view7f0901f8.setOnClickListener(null);
    view7f0901f8 = null;
  }
}
