/*
 * Binds BindBanksNewActivity's back button, add text, list and empty view, and sends clicks on the
 * first two to onViewClicked(View). unbind releases all of these bindings. view7f0901fb and
 * view7f0903b1 keep the two clickable views so unbind can remove their listeners, which would
 * otherwise keep pointing to the activity. A second unbind throws because target is cleared first.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class BindBanksNewActivity_ViewBinding implements Unbinder {
  private BindBanksNewActivity target;

  private View view7f0901fb;

  private View view7f0903b1;

  @UiThread
  public BindBanksNewActivity_ViewBinding(BindBanksNewActivity target) {
    // The decor view is the lookup root, so call this only after setContentView has put these ids
    // on screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBanksNewActivity_ViewBinding(final BindBanksNewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_banks_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_banks_back, "field 'ibBack'", ImageButton.class);
    view7f0901fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded so the activity's switch can choose the action by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bnaks_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_bnaks_add, "field 'tvAdd'", TextView.class);
    view7f0903b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view is cast to RecyclerViewEmptySupport, so a plain RecyclerView under this id would
    // make the cast throw.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_banks_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBanksNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvAdd = null;
    target.rvList = null;
    target.emptyview = null;

    view7f0901fb.setOnClickListener(null);
    view7f0901fb = null;
    view7f0903b1.setOnClickListener(null);
    view7f0903b1 = null;
  }
}
