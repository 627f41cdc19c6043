/*
 * Binds LifeEditAddressActivity's back button, address field and confirm button from the layout,
 * and routes the two buttons to onIbBackClicked and onBtConfirmClicked. unbind clears the three
 * fields and detaches both listeners, and it throws if run a second time.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

/**
 * Created by Butterknife.
 */
public class LifeEditAddressActivity_ViewBinding implements Unbinder {
  private LifeEditAddressActivity target;

  /**
   * Kept only so unbind can detach the back button's listener after the activity field is nulled.
   */
  private View view7f080260;

  /**
   * Holds the confirm button for the same reason, so its listener can be removed in unbind.
   */
  private View view7f08006c;

  @UiThread
  public LifeEditAddressActivity_ViewBinding(LifeEditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifeEditAddressActivity_ViewBinding(final LifeEditAddressActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent, so a layout missing either button fails as soon
    // as it is bound.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    view7f080260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIbBackClicked();
      }
    });
    target.tvEditaddress = Utils.findRequiredViewAsType(source, R.id.tv_editaddress, "field 'tvEditaddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onBtConfirmClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    view7f08006c = view;
    // Debouncing stops a quick double tap from setting the result and finishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtConfirmClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeEditAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvEditaddress = null;
    target.btConfirm = null;

    view7f080260.setOnClickListener(null);
    view7f080260 = null;
    view7f08006c.setOnClickListener(null);
    view7f08006c = null;
  }
}
