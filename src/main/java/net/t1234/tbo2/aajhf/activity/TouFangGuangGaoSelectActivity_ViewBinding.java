/*
 * ButterKnife binding for TouFangGuangGaoSelectActivity. The constructor looks up the two
 * RelativeLayout fields and the confirm button in the source view and stores each view. It gives
 * all three a debouncing click listener that forwards to target.onViewClicked. unbind reverses
 * this and can run only once per instance.
 */
package net.t1234.tbo2.aajhf.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class TouFangGuangGaoSelectActivity_ViewBinding implements Unbinder {
  private TouFangGuangGaoSelectActivity target;

  /**
   * Kept so unbind can detach the listener; each of these three fields holds one clicked view.
   */
  private View view7f080671;

  private View view7f080039;

  private View view7f08006c;

  @UiThread
  public TouFangGuangGaoSelectActivity_ViewBinding(TouFangGuangGaoSelectActivity target) {
    // Activity form: it uses the window's decor view as the root, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TouFangGuangGaoSelectActivity_ViewBinding(final TouFangGuangGaoSelectActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method from this
    // description string; castView likewise throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.saoma_layout, "field 'saomaLayout' and method 'onViewClicked'");
    target.saomaLayout = Utils.castView(view, R.id.saoma_layout, "field 'saomaLayout'", RelativeLayout.class);
    view7f080671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bangong_layout, "field 'bangongLayout' and method 'onViewClicked'");
    target.bangongLayout = Utils.castView(view, R.id.bangong_layout, "field 'bangongLayout'", RelativeLayout.class);
    view7f080039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The confirm button has no field, so it is only looked up and given a listener.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    view7f08006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TouFangGuangGaoSelectActivity target = this.target;
    // target is cleared before any field, so a second unbind call fails here rather than touching
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saomaLayout = null;
    target.bangongLayout = null;

    view7f080671.setOnClickListener(null);
    view7f080671 = null;
    view7f080039.setOnClickListener(null);
    view7f080039 = null;
    view7f08006c.setOnClickListener(null);
    view7f08006c = null;
  }
}
