/*
 * Connects seven views of a FoodOrderActivity and sends clicks on the back and publish buttons to
 * its onViewClicked, passing the clicked view. Each lookup throws if its id is missing or the view
 * has a different type. Both click views are held so that unbind can detach their listeners.
 * unbind works once and throws if called again.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class FoodOrderActivity_ViewBinding implements Unbinder {
  private FoodOrderActivity target;

  private View ibBackView;

  private View btFabuView;

  @UiThread
  public FoodOrderActivity_ViewBinding(FoodOrderActivity target) {
    // The root is the window's decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodOrderActivity_ViewBinding(final FoodOrderActivity target, View source) {
    this.target = target;

    View view;
    // A plain lookup followed by castView keeps the untyped view, so the same view can also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the activity switch on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // In the layout, rv_food_list must be a RecyclerViewEmptySupport, not a plain RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_food_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.tvHose = Utils.findRequiredViewAsType(source, R.id.tv_hose, "field 'tvHose'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_fabu, "field 'btFabu' and method 'onViewClicked'");
    target.btFabu = Utils.castView(view, R.id.bt_fabu, "field 'btFabu'", Button.class);
    btFabuView = view;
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
    FoodOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.rvList = null;
    target.tvHose = null;
    target.tvMoney = null;
    target.tvPerson = null;
    target.tvAll = null;
    target.btFabu = null;

    // Listeners are removed before the references are dropped, so no click reaches the activity
    // after unbind.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btFabuView.setOnClickListener(null);
    btFabuView = null;
  }
}
