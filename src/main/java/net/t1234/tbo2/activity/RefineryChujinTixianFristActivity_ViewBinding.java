/*
 * Wires the four views of the account-type choice screen into the activity's fields and sends taps
 * on each, including both checkboxes, to the activity's onViewClicked. Construction finds, casts
 * and stores each view and keeps its own reference for later listener removal. unbind nulls the
 * fields, detaches the four listeners and rejects a second call.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class RefineryChujinTixianFristActivity_ViewBinding implements Unbinder {
  private RefineryChujinTixianFristActivity target;

  /**
   * Kept separately from the target's fields because unbind nulls those fields before it removes
   * these listeners.
   */
  private View ibBackView;
  private View gongsiView;
  private View gerenView;
  private View confirmView;

  @UiThread
  public RefineryChujinTixianFristActivity_ViewBinding(RefineryChujinTixianFristActivity target) {
    // The window's decor view serves as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefineryChujinTixianFristActivity_ViewBinding(final RefineryChujinTixianFristActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cjtxfirst_ib_back, "field 'cjtxfirstIbBack' and method 'onViewClicked'");
    target.cjtxfirstIbBack = Utils.castView(view, R.id.cjtxfirst_ib_back, "field 'cjtxfirstIbBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkboxes get click listeners, not checked-change listeners, so the activity's
    // exclusion logic runs on user taps but not on setChecked calls made in code.
    view = Utils.findRequiredView(source, R.id.cb_cjtxfirst_gongsi, "field 'cbCjtxfirstGongsi' and method 'onViewClicked'");
    target.cbCjtxfirstGongsi = Utils.castView(view, R.id.cb_cjtxfirst_gongsi, "field 'cbCjtxfirstGongsi'", CheckBox.class);
    gongsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_cjtxfirst_geren, "field 'cbCjtxfirstGeren' and method 'onViewClicked'");
    target.cbCjtxfirstGeren = Utils.castView(view, R.id.cb_cjtxfirst_geren, "field 'cbCjtxfirstGeren'", CheckBox.class);
    gerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cjtxfirst_confirm, "field 'btCjtxfirstConfirm' and method 'onViewClicked'");
    target.btCjtxfirstConfirm = Utils.castView(view, R.id.bt_cjtxfirst_confirm, "field 'btCjtxfirstConfirm'", Button.class);
    confirmView = view;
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
    RefineryChujinTixianFristActivity target = this.target;
    // On the first call target is nulled just below, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cjtxfirstIbBack = null;
    target.cbCjtxfirstGongsi = null;
    target.cbCjtxfirstGeren = null;
    target.btCjtxfirstConfirm = null;

    // Detaching drops each view's reference to a listener that captures the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    gongsiView.setOnClickListener(null);
    gongsiView = null;
    gerenView.setOnClickListener(null);
    gerenView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
