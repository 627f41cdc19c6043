/*
 * Binds ProductActivity's back button, tab strip, pager and spacer view, and sends back-button
 * clicks to onViewClicked. unbind nulls those fields, detaches the listener, and throws if run
 * twice.
 */
package net.t1234.tbo2.Caiyi.view.home.activity;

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

public class ProductActivity_ViewBinding implements Unbinder {
  private ProductActivity target;

  private View ibProductdetailBackClickView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  @UiThread
  public ProductActivity_ViewBinding(ProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view is required; a missing id or wrong type makes ButterKnife throw while binding,
   * naming the field in the message.
   */
  @UiThread
  public ProductActivity_ViewBinding(final ProductActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_productdetail_back, "field 'ibProductdetailBack' and method 'onViewClicked'");
    target.ibProductdetailBack = Utils.castView(view, R.id.ib_productdetail_back, "field 'ibProductdetailBack'", ImageButton.class);
    ibProductdetailBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.productdetailLayoutTab = Utils.findRequiredViewAsType(source, R.id.productdetail_layout_tab, "field 'productdetailLayoutTab'", TabLayout.class);
    target.vpProductdetail = Utils.findRequiredViewAsType(source, R.id.vp_productdetail, "field 'vpProductdetail'", ViewPager.class);
    // The spacer is kept as a plain View, so no cast is performed.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibProductdetailBack = null;
    target.productdetailLayoutTab = null;
    target.vpProductdetail = null;
    target.view = null;

    // The listener holds the activity through target, so it is removed from the stored view rather
    // than through the field nulled above.
    ibProductdetailBackClickView.setOnClickListener(null);
    ibProductdetailBackClickView = null;
  }
}
