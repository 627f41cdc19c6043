/*
 * Binds YouYiNewActivity's image and save button and sends clicks from both the save button and
 * the back button to onViewClicked(View). The back button has no field in the activity, so it is
 * looked up only to attach a listener. unbind clears the two fields and both listeners and throws
 * if it is called again.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class YouYiNewActivity_ViewBinding implements Unbinder {
  private YouYiNewActivity target;

  /**
   * The save button view is kept so unbind can remove its listener.
   */
  private View btSaveView;

  /**
   * This reference is the only one to the back button, because the activity declares no field for
   * it.
   */
  private View flggdetailIbBackView;

  @UiThread
  public YouYiNewActivity_ViewBinding(YouYiNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouYiNewActivity_ViewBinding(final YouYiNewActivity target, View source) {
    this.target = target;

    View view;
    target.ivXieyi = Utils.findRequiredViewAsType(source, R.id.iv_xieyi, "field 'ivXieyi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    btSaveView = view;
    // The clicked view is passed on, because onViewClicked switches on its id to choose between
    // saving and finishing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description mentions only the method, because no field is bound to this id.
    view = Utils.findRequiredView(source, R.id.flggdetail_ib_back, "method 'onViewClicked'");
    flggdetailIbBackView = view;
    // Debouncing stops a double tap on the back button from calling finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YouYiNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivXieyi = null;
    target.btSave = null;

    // Both listeners are removed, because each one holds the activity through target.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    flggdetailIbBackView.setOnClickListener(null);
    flggdetailIbBackView = null;
  }
}
