/*
 * Binds PaiHaoChuLiActivity's back button, TabLayout and ViewPager into its fields and sends
 * back-button clicks to the no-argument onViewClicked. unbind clears the fields, detaches the
 * click listener and throws if called a second time.
 */
package net.t1234.tbo2.aajhf.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.t1234.tbo2.R;

public class PaiHaoChuLiActivity_ViewBinding implements Unbinder {
  private PaiHaoChuLiActivity target;

  private View view7f080037;

  @UiThread
  public PaiHaoChuLiActivity_ViewBinding(PaiHaoChuLiActivity target) {
    // Looks up views from the window's decor view, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaiHaoChuLiActivity_ViewBinding(final PaiHaoChuLiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    // Kept only so unbind can remove the click listener.
    view7f080037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiHaoChuLiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.topbar = null;
    target.viewPage = null;

    view7f080037.setOnClickListener(null);
    view7f080037 = null;
  }
}
