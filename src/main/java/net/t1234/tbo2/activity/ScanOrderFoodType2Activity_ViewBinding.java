/*
 * Connects ScanOrderFoodType2Activity's view fields to views in its layout, found by id, and
 * routes clicks on the back button to the activity's onViewClicked. The constructor fills the
 * fields and attaches the listener. unbind nulls the fields and detaches the listener, and may run
 * once per binding.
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

public class ScanOrderFoodType2Activity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * released.
   */
  private ScanOrderFoodType2Activity target;

  /**
   * Kept separately so unbind can still reach the button to remove its listener after the activity
   * field is nulled.
   */
  private View ibFendianhuiyuanBackView;

  @UiThread
  public ScanOrderFoodType2Activity_ViewBinding(ScanOrderFoodType2Activity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanOrderFoodType2Activity_ViewBinding(final ScanOrderFoodType2Activity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.ib_fendianhuiyuan_back, "field 'ibFendianhuiyuanBack' and method 'onViewClicked'");
    target.ibFendianhuiyuanBack = Utils.castView(view, R.id.ib_fendianhuiyuan_back, "field 'ibFendianhuiyuanBack'", ImageButton.class);
    ibFendianhuiyuanBackView = view;
    // The debouncing listener ignores a second click arriving before the first has been handled,
    // so a double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Finds and casts in one call, for views that need only a field and no click handler.
    target.fendianhuiyuanLayoutTab = Utils.findRequiredViewAsType(source, R.id.fendianhuiyuan_layout_tab, "field 'fendianhuiyuanLayoutTab'", TabLayout.class);
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanOrderFoodType2Activity target = this.target;
    // A second unbind fails here instead of dereferencing released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFendianhuiyuanBack = null;
    target.fendianhuiyuanLayoutTab = null;
    target.vpFragment = null;

    // Detaches the listener so the button no longer holds a reference back to the activity.
    ibFendianhuiyuanBackView.setOnClickListener(null);
    ibFendianhuiyuanBackView = null;
  }
}
