/*
 * Binds LifeOrderRecordActivity's pager, back button and tab layout from the layout. Clicks on
 * both the button and the tab layout go to onViewClicked with the clicked view, whose id decides
 * the action. unbind clears the three fields and detaches both listeners, and it throws on a
 * second call.
 */
package net.t1234.tbo2.activity;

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

/**
 * Created by Butterknife.
 */
public class LifeOrderRecordActivity_ViewBinding implements Unbinder {
  private LifeOrderRecordActivity target;

  /**
   * Back button view, kept so unbind can detach its listener.
   */
  private View view7f080269;

  /**
   * Tab layout view, kept so unbind can detach its listener too.
   */
  private View view7f080215;

  @UiThread
  public LifeOrderRecordActivity_ViewBinding(LifeOrderRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifeOrderRecordActivity_ViewBinding(final LifeOrderRecordActivity target, View source) {
    this.target = target;

    View view;
    target.vpFfypfragment = Utils.findRequiredViewAsType(source, R.id.vp_ffypfragment, "field 'vpFfypfragment'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ib_fafangyoupiao_back, "field 'ibFafangyoupiaoBack' and method 'onViewClicked'");
    target.ibFafangyoupiaoBack = Utils.castView(view, R.id.ib_fafangyoupiao_back, "field 'ibFafangyoupiaoBack'", ImageButton.class);
    view7f080269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onViewClicked switch on the view id, since both listeners share that one
        // method.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fafangyoupiao_layout_tab, "field 'fafangyoupiaoLayoutTab' and method 'onViewClicked'");
    target.fafangyoupiaoLayoutTab = Utils.castView(view, R.id.fafangyoupiao_layout_tab, "field 'fafangyoupiaoLayoutTab'", TabLayout.class);
    view7f080215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeOrderRecordActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpFfypfragment = null;
    target.ibFafangyoupiaoBack = null;
    target.fafangyoupiaoLayoutTab = null;

    view7f080269.setOnClickListener(null);
    view7f080269 = null;
    view7f080215.setOnClickListener(null);
    view7f080215 = null;
  }
}
