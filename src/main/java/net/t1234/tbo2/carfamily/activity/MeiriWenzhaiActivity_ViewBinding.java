/*
 * Connects MeiriWenzhaiActivity to its views: the constructors look up the back button and title
 * by id, assign them to the activity's fields and route back-button clicks to onViewClicked.
 * unbind reverses this once and throws if called again.
 */
package net.t1234.tbo2.carfamily.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class MeiriWenzhaiActivity_ViewBinding implements Unbinder {
  private MeiriWenzhaiActivity target;

  private View meiriwenzhaiIbBackView;

  @UiThread
  public MeiriWenzhaiActivity_ViewBinding(MeiriWenzhaiActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeiriWenzhaiActivity_ViewBinding(final MeiriWenzhaiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.meiriwenzhai_ib_back, "field 'meiriwenzhaiIbBack' and method 'onViewClicked'");
    target.meiriwenzhaiIbBack = Utils.castView(view, R.id.meiriwenzhai_ib_back, "field 'meiriwenzhaiIbBack'", ImageButton.class);
    // The view is kept so unbind can detach its click listener later.
    meiriwenzhaiIbBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeiriWenzhaiActivity target = this.target;
    // A second unbind finds target null and throws, so each binding may be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meiriwenzhaiIbBack = null;
    target.title = null;

    meiriwenzhaiIbBackView.setOnClickListener(null);
    meiriwenzhaiIbBackView = null;
  }
}
