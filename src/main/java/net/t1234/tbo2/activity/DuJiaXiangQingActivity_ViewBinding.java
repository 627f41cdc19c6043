/*
 * Binds a DuJiaXiangQingActivity to its layout. The back button, the WebView and the title
 * TextView are looked up by id, cast and stored on the activity. The back button's clicks go to
 * the activity's no-argument onViewClicked. unbind clears those three fields and the button's
 * listener, and throws if it runs a second time.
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

public class DuJiaXiangQingActivity_ViewBinding implements Unbinder {
  private DuJiaXiangQingActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach the button to detach its
   * listener.
   */
  private View caozuozhinanIbBackView;

  @UiThread
  public DuJiaXiangQingActivity_ViewBinding(DuJiaXiangQingActivity target) {
    // The decor view is the root searched for every id, so the content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DuJiaXiangQingActivity_ViewBinding(final DuJiaXiangQingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.caozuozhinan_ib_back, "field 'caozuozhinanIbBack' and method 'onViewClicked'");
    target.caozuozhinanIbBack = Utils.castView(view, R.id.caozuozhinan_ib_back, "field 'caozuozhinanIbBack'", ImageButton.class);
    caozuozhinanIbBackView = view;
    // The handler takes no view because only one view is wired to it; debouncing drops repeat taps
    // until the main thread resets it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType throws with this description if the id is absent or the view found is
    // not a WebView.
    target.WvHuiyuanCzzn = Utils.findRequiredViewAsType(source, R.id.Wv_huiyuan_czzn, "field 'WvHuiyuanCzzn'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuJiaXiangQingActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caozuozhinanIbBack = null;
    target.WvHuiyuanCzzn = null;
    target.title = null;

    caozuozhinanIbBackView.setOnClickListener(null);
    caozuozhinanIbBackView = null;
  }
}
