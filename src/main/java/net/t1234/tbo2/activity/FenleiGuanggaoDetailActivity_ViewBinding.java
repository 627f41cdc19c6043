/*
 * Fills FenleiGuanggaoDetailActivity's seven view fields from its layout, gives only the back
 * button a click route to onViewClicked, and nulls all seven in unbind.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

/**
 * Looks up FenleiGuanggaoDetailActivity's views by id and sends its clicks to the methods it names;
 * unbind() releases them.
 */
public class FenleiGuanggaoDetailActivity_ViewBinding implements Unbinder {
  private FenleiGuanggaoDetailActivity target;

  /**
   * Kept only so unbind can take the back button's listener off.
   */
  private View flggdetailIbBackView;

  /**
   * Searches from the window's decor view, so the content view must be set before this runs.
   */
  @UiThread
  public FenleiGuanggaoDetailActivity_ViewBinding(FenleiGuanggaoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FenleiGuanggaoDetailActivity_ViewBinding(final FenleiGuanggaoDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.flggdetail_ib_back, "field 'flggdetailIbBack' and method 'onViewClicked'");
    target.flggdetailIbBack = Utils.castView(view, R.id.flggdetail_ib_back, "field 'flggdetailIbBack'", ImageButton.class);
    flggdetailIbBackView = view;
    // Debounced: a click right after another on a bound view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The title, tab rows and radio buttons are fields only, with no listener set on them here; a
    // missing id or a wrong class throws.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.rbBtn1 = Utils.findRequiredViewAsType(source, R.id.rb_btn1, "field 'rbBtn1'", RadioButton.class);
    target.rbBtn2 = Utils.findRequiredViewAsType(source, R.id.rb_btn2, "field 'rbBtn2'", RadioButton.class);
    target.rbBtn3 = Utils.findRequiredViewAsType(source, R.id.rb_btn3, "field 'rbBtn3'", RadioButton.class);
    target.llTab2 = Utils.findRequiredViewAsType(source, R.id.ll_tab2, "field 'llTab2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Throws on a second call, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    FenleiGuanggaoDetailActivity target = this.target;
    // target is cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.flggdetailIbBack = null;
    target.title = null;
    target.llTab = null;
    target.rbBtn1 = null;
    target.rbBtn2 = null;
    target.rbBtn3 = null;
    target.llTab2 = null;
    flggdetailIbBackView.setOnClickListener(null);
    flggdetailIbBackView = null;
  }
}
