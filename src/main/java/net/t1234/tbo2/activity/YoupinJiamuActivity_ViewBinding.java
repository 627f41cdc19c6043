/*
 * Binds the activity's views to its fields and wires their clicks, using ButterKnife. The
 * constructor looks up each required view in the given root, casts it and stores it on the
 * activity. Three of the views get debounced click listeners that call back into the activity. The
 * clickable views are also kept here so that unbind() can later detach their listeners and clear
 * every field, which may happen only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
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

public class YoupinJiamuActivity_ViewBinding implements Unbinder {
  /**
   * Set to the activity until unbind(); null afterwards marks the bindings as already cleared.
   */
  private YoupinJiamuActivity target;

  /**
   * The three click-view fields exist only so unbind() can remove the listeners it installed.
   */
  private View ibBackClickView;

  private View addClickView;

  private View tongquanClickView;

  @UiThread
  public YoupinJiamuActivity_ViewBinding(YoupinJiamuActivity target) {
    // Searches the whole window by starting from the decor view, so every bound id must be
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YoupinJiamuActivity_ViewBinding(final YoupinJiamuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted description is what appears in
    // that error; castView then throws if the view is not the expected class.
    view = Utils.findRequiredView(source, R.id.youpinjiamu_ib_back, "field 'youpinjiamuIbBack' and method 'onViewClicked'");
    target.youpinjiamuIbBack = Utils.castView(view, R.id.youpinjiamu_ib_back, "field 'youpinjiamuIbBack'", ImageButton.class);
    ibBackClickView = view;
    // The debouncing listener drops repeated taps that arrive before it re-enables itself, so a
    // quick double tap makes one call to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvYoupinjiamu = Utils.findRequiredViewAsType(source, R.id.rv_youpinjiamu, "field 'rvYoupinjiamu'", RecyclerViewEmptySupport.class);
    view = Utils.findRequiredView(source, R.id.bt_youpinjiamu_add, "field 'btYoupinjiamuAdd' and method 'onViewClicked'");
    target.btYoupinjiamuAdd = Utils.castView(view, R.id.bt_youpinjiamu_add, "field 'btYoupinjiamuAdd'", Button.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tongquanyouhui, "field 'llTongquanyouhui' and method 'onViewClicked'");
    target.llTongquanyouhui = Utils.castView(view, R.id.ll_tongquanyouhui, "field 'llTongquanyouhui'", LinearLayout.class);
    tongquanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the back and add buttons, this listener calls the no-argument onViewClicked(), so
        // the activity needs both overloads.
        target.onViewClicked();
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YoupinJiamuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind() hits the check above and throws
    // instead of running twice.
    this.target = null;

    target.youpinjiamuIbBack = null;
    target.rvYoupinjiamu = null;
    target.btYoupinjiamuAdd = null;
    target.llTongquanyouhui = null;
    target.tvHint = null;

    // Listeners are removed before the references are dropped; otherwise the views would still
    // hold callbacks into the unbound activity.
    ibBackClickView.setOnClickListener(null);
    ibBackClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    tongquanClickView.setOnClickListener(null);
    tongquanClickView = null;
  }
}
