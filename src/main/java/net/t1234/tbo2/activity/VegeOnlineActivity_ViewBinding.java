/*
 * Connects `VegeOnlineActivity`'s annotated fields and click handlers to its layout. The
 * constructor finds each required view in `source`, casts it and assigns it to the activity's
 * package-private field. It also gives the confirm and back views listeners that call
 * `onTvConfirmClicked` and `onIbBackClicked`. `unbind` clears those fields and listeners and may
 * run only once per binding.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class VegeOnlineActivity_ViewBinding implements Unbinder {
  private VegeOnlineActivity target;

  private View tvConfirmView;
  private View ibBackView;

  @UiThread
  public VegeOnlineActivity_ViewBinding(VegeOnlineActivity target) {
    // With only an activity given, views are searched in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VegeOnlineActivity_ViewBinding(final VegeOnlineActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in ButterKnife's error message when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onTvConfirmClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // `DebouncingOnClickListener` drops repeat clicks that arrive before it re-enables itself, so
    // a double tap starts `FoodOrderActivity` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvConfirmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIbBackClicked();
      }
    });
    // Fails at bind time if a view is absent or of another type.
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_person_number, "field 'etNumber'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvPersonNumber = Utils.findRequiredViewAsType(source, R.id.tv_person_number, "field 'tvPersonNumber'", TextView.class);
    target.shoppingCartLayout = Utils.findRequiredViewAsType(source, R.id.shopping_cart_layout, "field 'shoppingCartLayout'", FrameLayout.class);
    target.shoppingCartTotalNum = Utils.findRequiredViewAsType(source, R.id.shopping_cart_total_num, "field 'shoppingCartTotalNum'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegeOnlineActivity target = this.target;
    // A second call throws, because `target` was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.ibBack = null;
    target.etNumber = null;
    target.title = null;
    target.tvPersonNumber = null;
    target.shoppingCartLayout = null;
    target.shoppingCartTotalNum = null;
    target.mainLayout = null;

    // Removes the click listeners so the views stop calling into the activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
