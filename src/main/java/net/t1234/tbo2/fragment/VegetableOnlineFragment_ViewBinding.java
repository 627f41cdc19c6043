/*
 * Binds seven VegetableOnlineFragment fields and two click handlers. tv_confirm is both a field
 * and the trigger for onTvConfirmClicked, while tv_my_online is looked up only to attach
 * onTvMyOnlineClicked and is never stored on the fragment. unbind nulls the fields and then
 * removes both listeners, and it may run only once.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

/**
 * Binds the online shop tab's header, cart bar and its two buttons (checkout, my online orders).
 */
public class VegetableOnlineFragment_ViewBinding implements Unbinder {
  private VegetableOnlineFragment target;

  /**
   * These two view fields exist only so unbind can detach the listeners after the fragment's
   * fields are cleared.
   */
  private View view_tv_confirm;

  private View view_tv_my_online;

  @UiThread
  public VegetableOnlineFragment_ViewBinding(final VegetableOnlineFragment target, View source) {
    this.target = target;

    View view;
    // The field etNumber is bound to the id et_person_number; any rename must keep the layout id
    // as written here.
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_person_number, "field 'etNumber'", EditText.class);
    target.tvPersonNumber = Utils.findRequiredViewAsType(source, R.id.tv_person_number, "field 'tvPersonNumber'", TextView.class);
    target.tv_city_name = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tv_city_name'", TextView.class);
    target.shoppingCartLayout = Utils.findRequiredViewAsType(source, R.id.shopping_cart_layout, "field 'shoppingCartLayout'", FrameLayout.class);
    target.shoppingCartTotalNum = Utils.findRequiredViewAsType(source, R.id.shopping_cart_total_num, "field 'shoppingCartTotalNum'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onTvConfirmClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view_tv_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTvConfirmClicked();
      }
    });
    // No fragment field is assigned for this view, so unbind sets no field for it and only clears
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_my_online, "method 'onTvMyOnlineClicked'");
    view_tv_my_online = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTvMyOnlineClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetableOnlineFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNumber = null;
    target.tvPersonNumber = null;
    target.tv_city_name = null;
    target.shoppingCartLayout = null;
    target.shoppingCartTotalNum = null;
    target.mainLayout = null;
    target.tvConfirm = null;

    // Listeners are cleared last, through this class's own fields, so the views stop referencing
    // the fragment.
    view_tv_confirm.setOnClickListener(null);
    view_tv_confirm = null;
    view_tv_my_online.setOnClickListener(null);
    view_tv_my_online = null;
  }
}
