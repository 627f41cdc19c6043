/*
 * Binds YoupiaoYueActivity's back button and balance TextView and makes the button call
 * onViewClicked. unbind clears both fields and the listener. The first constructor searches the
 * activity's decor view, and the second searches a root supplied by the caller. After one unbind,
 * a second unbind throws.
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

public class YoupiaoYueActivity_ViewBinding implements Unbinder {
  private YoupiaoYueActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's field has been set to null.
   */
  private View youpiaoyueIbBackView;

  @UiThread
  public YoupiaoYueActivity_ViewBinding(YoupiaoYueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YoupiaoYueActivity_ViewBinding(final YoupiaoYueActivity target, View source) {
    this.target = target;

    View view;
    // A missing back-button id stops binding with an error that names the field and the handler.
    view = Utils.findRequiredView(source, R.id.youpiaoyue_ib_back, "field 'youpiaoyueIbBack' and method 'onViewClicked'");
    target.youpiaoyueIbBack = Utils.castView(view, R.id.youpiaoyue_ib_back, "field 'youpiaoyueIbBack'", ImageButton.class);
    youpiaoyueIbBackView = view;
    // Debouncing ignores a second tap that follows right after the first, so finish is not called
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Only the balance text is bound; the activity fills it in once the request succeeds.
    target.tvYoupiaobalanceCurrent = Utils.findRequiredViewAsType(source, R.id.tv_youpiaobalance_current, "field 'tvYoupiaobalanceCurrent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YoupiaoYueActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.youpiaoyueIbBack = null;
    target.tvYoupiaobalanceCurrent = null;

    youpiaoyueIbBackView.setOnClickListener(null);
    youpiaoyueIbBackView = null;
  }
}
