/*
 * Connects BankActivity's back button, tab strip and list to their fields and sends back taps to
 * onViewClicked. unbind clears the fields and the back button's listener once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class BankActivity_ViewBinding implements Unbinder {
  private BankActivity target;

  private View ibBackView;

  @UiThread
  public BankActivity_ViewBinding(BankActivity target) {
    // Searches the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankActivity_ViewBinding(final BankActivity target, View source) {
    this.target = target;

    View view;
    // Only the back button is clickable; its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ib_bank_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_bank_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The list must be a RecyclerViewEmptySupport in the layout, or the typed lookup fails.
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_bank_title, "field 'tabTitle'", TabLayout.class);
    target.rvlist = Utils.findRequiredViewAsType(source, R.id.rv_bank_item, "field 'rvlist'", RecyclerViewEmptySupport.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankActivity target = this.target;
    // Rejects a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tabTitle = null;
    target.rvlist = null;

    // Removes the back button's listener so it stops holding the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
