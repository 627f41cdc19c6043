/*
 * Connects a XinDanShouLiActivity to its layout. Either constructor finds the back row, the title
 * text and the fragment container by id, stores them in the activity, and sends clicks on the back
 * row to onViewClicked. A single call to unbind clears these fields and the listener.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class XinDanShouLiActivity_ViewBinding implements Unbinder {
  private XinDanShouLiActivity target;

  private View llBackView;

  @UiThread
  public XinDanShouLiActivity_ViewBinding(XinDanShouLiActivity target) {
    // Searches the whole window through its decor view, so the activity's content must already be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XinDanShouLiActivity_ViewBinding(final XinDanShouLiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Kept so unbind can detach the click listener once the activity's field is null.
    llBackView = view;
    // The debouncing listener ignores a click that comes straight after a handled one, so rapid
    // taps call finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XinDanShouLiActivity target = this.target;
    // After the first unbind target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.flLayout = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
