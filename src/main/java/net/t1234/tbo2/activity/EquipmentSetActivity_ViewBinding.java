/*
 * Binds the activity's views: the constructor looks up each required view by id under source (the
 * window's decor view by default) and casts it into the matching activity field. For five
 * clickable views it also installs a DebouncingOnClickListener that forwards to onViewClicked.
 * Those views are kept in private fields so unbind can remove their listeners after clearing every
 * bound field; a second unbind throws IllegalStateException.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class EquipmentSetActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as already cleared.
   */
  private EquipmentSetActivity target;

  /**
   * Clickable views are held only so unbind can detach their listeners.
   */
  private View view7f080cd1;

  private View view7f0800b3;

  private View view7f080447;

  private View view7f0804ad;

  private View view7f080448;

  @UiThread
  public EquipmentSetActivity_ViewBinding(EquipmentSetActivity target) {
    // Searches from the decor view, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentSetActivity_ViewBinding(final EquipmentSetActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is missing from the layout
    // or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.youpinjiamu_ib_back, "field 'youpinjiamu_ib_back' and method 'onViewClicked'");
    target.youpinjiamu_ib_back = Utils.castView(view, R.id.youpinjiamu_ib_back, "field 'youpinjiamu_ib_back'", ImageButton.class);
    view7f080cd1 = view;
    // The debouncing listener drops a second click that arrives before the first one's reset runs,
    // so a double tap does not trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one call.
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_place = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tv_place'", TextView.class);
    target.tv_place_photo = Utils.findRequiredViewAsType(source, R.id.tv_place_photo, "field 'tv_place_photo'", TextView.class);
    target.et_hjbh = Utils.findRequiredViewAsType(source, R.id.et_hjbh, "field 'et_hjbh'", EditText.class);
    target.et_wdmc = Utils.findRequiredViewAsType(source, R.id.et_wdmc, "field 'et_wdmc'", EditText.class);
    target.et_place_address = Utils.findRequiredViewAsType(source, R.id.et_place_address, "field 'et_place_address'", EditText.class);
    target.et_limit_left = Utils.findRequiredViewAsType(source, R.id.et_limit_left, "field 'et_limit_left'", EditText.class);
    target.et_limit_right = Utils.findRequiredViewAsType(source, R.id.et_limit_right, "field 'et_limit_right'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onViewClicked'");
    target.bt_save = Utils.castView(view, R.id.bt_save, "field 'bt_save'", Button.class);
    view7f0800b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_place, "field 'll_place' and method 'onViewClicked'");
    target.ll_place = Utils.castView(view, R.id.ll_place, "field 'll_place'", LinearLayout.class);
    view7f080447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'll_type' and method 'onViewClicked'");
    target.ll_type = Utils.castView(view, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    view7f0804ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_place_photo, "field 'll_place_photo' and method 'onViewClicked'");
    target.ll_place_photo = Utils.castView(view, R.id.ll_place_photo, "field 'll_place_photo'", LinearLayout.class);
    view7f080448 = view;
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
    EquipmentSetActivity target = this.target;
    // Unbinding twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding its views after unbind.
    target.youpinjiamu_ib_back = null;
    target.tv_type = null;
    target.tv_place = null;
    target.tv_place_photo = null;
    target.et_hjbh = null;
    target.et_wdmc = null;
    target.et_place_address = null;
    target.et_limit_left = null;
    target.et_limit_right = null;
    target.bt_save = null;
    target.ll_place = null;
    target.ll_type = null;
    target.ll_place_photo = null;

    // Removing each listener drops its reference back to the activity.
    view7f080cd1.setOnClickListener(null);
    view7f080cd1 = null;
    view7f0800b3.setOnClickListener(null);
    view7f0800b3 = null;
    view7f080447.setOnClickListener(null);
    view7f080447 = null;
    view7f0804ad.setOnClickListener(null);
    view7f0804ad = null;
    view7f080448.setOnClickListener(null);
    view7f080448 = null;
  }
}
