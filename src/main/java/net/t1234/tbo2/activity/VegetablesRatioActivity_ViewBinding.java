/*
 * Connects VegetablesRatioActivity's annotated fields and its click handler to views in the
 * inflated layout, and undoes that on unbind. The one-argument constructor searches from the
 * window's decor view; the two-argument one finds each required view by id, casts it, assigns it
 * to the target and sends back-button clicks through a debouncing listener to onViewClicked.
 * unbind clears the stored target and throws IllegalStateException if called again.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class VegetablesRatioActivity_ViewBinding implements Unbinder {
  private VegetablesRatioActivity target;

  private View ibBackView;

  @UiThread
  public VegetablesRatioActivity_ViewBinding(VegetablesRatioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VegetablesRatioActivity_ViewBinding(final VegetablesRatioActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    // Kept here so unbind can still remove the click listener after target.ibBack has been nulled.
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_ratio_title, "field 'tabTitle'", XTabLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_ratio_list, "field 'rvList'", RecyclerViewEmptySupport.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetablesRatioActivity target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tabTitle = null;
    target.rvList = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
