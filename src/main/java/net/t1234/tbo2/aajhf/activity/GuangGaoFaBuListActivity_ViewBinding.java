/*
 * Wires GuangGaoFaBuListActivity's four view fields to views found by id, failing at bind time if
 * a view is missing or has the wrong type. It routes clicks on ib_back and gback to onViewClicked.
 * The two clickable views are kept so unbind can detach their listeners and drop every reference.
 * Only one unbind is allowed.
 */
package net.t1234.tbo2.aajhf.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class GuangGaoFaBuListActivity_ViewBinding implements Unbinder {
  private GuangGaoFaBuListActivity target;

  private View ibBackClickable;
  private View gbackClickable;

  @UiThread
  public GuangGaoFaBuListActivity_ViewBinding(GuangGaoFaBuListActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuangGaoFaBuListActivity_ViewBinding(final GuangGaoFaBuListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackClickable = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // current one, so a double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.gback, "field 'gback' and method 'onViewClicked'");
    target.gback = Utils.castView(view, R.id.gback, "field 'gback'", Button.class);
    gbackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuangGaoFaBuListActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.lv = null;
    target.gback = null;
    target.refreshLayout = null;

    ibBackClickable.setOnClickListener(null);
    ibBackClickable = null;
    gbackClickable.setOnClickListener(null);
    gbackClickable = null;
  }
}
