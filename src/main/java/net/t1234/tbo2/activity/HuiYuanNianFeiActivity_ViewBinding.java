/*
 * Binds the seven annotated fields of HuiYuanNianFeiActivity to views of its layout. It also wires
 * three clickable views, the two action texts and the back button, to the activity's
 * onViewClicked. Each clickable view is stored here as well, so unbind can remove its listener.
 * After unbind the activity's fields are null, and a further unbind throws IllegalStateException.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class HuiYuanNianFeiActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null afterwards marks the binding as
   * cleared.
   */
  private HuiYuanNianFeiActivity target;

  private View shucaiCaozuoView;

  private View dujiaCaozuoView;

  private View backView;

  @UiThread
  public HuiYuanNianFeiActivity_ViewBinding(HuiYuanNianFeiActivity target) {
    // Uses the decor view as the search root, so this constructor works only once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuiYuanNianFeiActivity_ViewBinding(final HuiYuanNianFeiActivity target, View source) {
    this.target = target;

    target.tvNiankaTitle = Utils.findRequiredViewAsType(source, R.id.tv_nianka_title, "field 'tvNiankaTitle'", TextView.class);
    target.tvShucaiTime = Utils.findRequiredViewAsType(source, R.id.tv_shucai_time, "field 'tvShucaiTime'", TextView.class);
    // Reused for each clickable view. It is fetched uncast first, so it can both be cast into the
    // activity's field and be kept here for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_shucai_caozuo, "field 'tvShucaiCaozuo' and method 'onViewClicked'");
    target.tvShucaiCaozuo = Utils.castView(view, R.id.tv_shucai_caozuo, "field 'tvShucaiCaozuo'", TextView.class);
    shucaiCaozuoView = view;
    // The anonymous listener captures the activity, so it keeps the activity reachable until
    // unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShucaiItem = Utils.findRequiredViewAsType(source, R.id.ll_shucai_item, "field 'llShucaiItem'", LinearLayout.class);
    target.tvDujiaTime = Utils.findRequiredViewAsType(source, R.id.tv_dujia_time, "field 'tvDujiaTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dujia_caozuo, "field 'tvDujiaCaozuo' and method 'onViewClicked'");
    target.tvDujiaCaozuo = Utils.castView(view, R.id.tv_dujia_caozuo, "field 'tvDujiaCaozuo'", TextView.class);
    dujiaCaozuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDujiaItem = Utils.findRequiredViewAsType(source, R.id.ll_dujia_item, "field 'llDujiaItem'", LinearLayout.class);
    // Only a method is bound for ib_back, so the view is fetched without a cast and no activity
    // field receives it.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    backView = view;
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
    HuiYuanNianFeiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second call fails at the check above instead of touching
    // references that are already null.
    this.target = null;

    target.tvNiankaTitle = null;
    target.tvShucaiTime = null;
    target.tvShucaiCaozuo = null;
    target.llShucaiItem = null;
    target.tvDujiaTime = null;
    target.tvDujiaCaozuo = null;
    target.llDujiaItem = null;

    // Removing each listener drops the anonymous class that holds the activity, so these views
    // stop referencing it.
    shucaiCaozuoView.setOnClickListener(null);
    shucaiCaozuoView = null;
    dujiaCaozuoView.setOnClickListener(null);
    dujiaCaozuoView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
