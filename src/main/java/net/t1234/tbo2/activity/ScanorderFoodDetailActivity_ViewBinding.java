/*
 * Binds ScanorderFoodDetailActivity's back button and two action buttons to its fields by id. Each
 * button's click goes to its own handler method through a debouncing listener. unbind nulls the
 * activity fields, then detaches all three listeners through references kept here. It can run only
 * once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class ScanorderFoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor, nulled by unbind; null means the bindings were already cleared.
   */
  private ScanorderFoodDetailActivity target;

  /**
   * Kept so unbind can remove the back button's listener after the activity's ibBack field is
   * nulled.
   */
  private View ibBackView;

  private View shaohoufukuanView;

  private View lijijiezhangView;

  @UiThread
  public ScanorderFoodDetailActivity_ViewBinding(ScanorderFoodDetailActivity target) {
    // Searches the whole window by starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanorderFoodDetailActivity_ViewBinding(final ScanorderFoodDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and handler if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // Debouncing drops a click that arrives while a previous one is still pending, so
    // onIbBackClicked is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIbBackClicked();
      }
    });
    // Same bind-and-listen pattern, routing to onBtShaohoufukuanClicked.
    view = Utils.findRequiredView(source, R.id.bt_shaohoufukuan, "field 'btShaohoufukuan' and method 'onBtShaohoufukuanClicked'");
    target.btShaohoufukuan = Utils.castView(view, R.id.bt_shaohoufukuan, "field 'btShaohoufukuan'", Button.class);
    shaohoufukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtShaohoufukuanClicked();
      }
    });
    // Same pattern again, routing to onBtLijijiezhangClicked.
    view = Utils.findRequiredView(source, R.id.bt_lijijiezhang, "field 'btLijijiezhang' and method 'onBtLijijiezhangClicked'");
    target.btLijijiezhang = Utils.castView(view, R.id.bt_lijijiezhang, "field 'btLijijiezhang'", Button.class);
    lijijiezhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtLijijiezhangClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanorderFoodDetailActivity target = this.target;
    // A repeated unbind throws rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.btShaohoufukuan = null;
    target.btLijijiezhang = null;

    // Listeners are removed via the retained views because the activity fields were just set to
    // null.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    shaohoufukuanView.setOnClickListener(null);
    shaohoufukuanView = null;
    lijijiezhangView.setOnClickListener(null);
    lijijiezhangView = null;
  }
}
