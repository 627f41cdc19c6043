/*
 * Binds the views and click handlers of QuotedPriceActivity from a root view, and releases them
 * through the ButterKnife Unbinder contract. The constructor looks up each required view and
 * stores it in the activity's fields. For the four clickable views it installs a
 * DebouncingOnClickListener that forwards to onViewClicked, and it keeps each of those views in a
 * field so unbind can detach its listener. unbind may run only once, and afterwards the activity's
 * bound fields are null.
 */
package net.t1234.tbo2.oilcity.oilcitylogistics.activity;

import android.view.View;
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

public class QuotedPriceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private QuotedPriceActivity target;

  private View view7f080267;

  private View view7f080451;

  private View view7f080a70;

  private View view7f08039a;

  @UiThread
  public QuotedPriceActivity_ViewBinding(QuotedPriceActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuotedPriceActivity_ViewBinding(final QuotedPriceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, naming the field in the message.
    // A layout that lacks any of these views therefore fails at bind time.
    target.tvQuotedpriceCarinfo = Utils.findRequiredViewAsType(source, R.id.tv_quotedprice_carinfo, "field 'tvQuotedpriceCarinfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_dingbiao_back, "field 'ibDingbiaoBack' and method 'onViewClicked'");
    target.ibDingbiaoBack = Utils.castView(view, R.id.ib_dingbiao_back, "field 'ibDingbiaoBack'", ImageButton.class);
    view7f080267 = view;
    // Debouncing drops further clicks on bound views until a task posted to the main thread
    // re-enables them. A burst of taps on submit therefore sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQuotedpriceFpyq = Utils.findRequiredViewAsType(source, R.id.tv_quotedprice_fpyq, "field 'tvQuotedpriceFpyq'", TextView.class);
    target.etQuotedpriceYfbj = Utils.findRequiredViewAsType(source, R.id.et_quotedprice_yfbj, "field 'etQuotedpriceYfbj'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_quotedprice_choicecar, "field 'llQuotedpriceChoicecar' and method 'onViewClicked'");
    target.llQuotedpriceChoicecar = Utils.castView(view, R.id.ll_quotedprice_choicecar, "field 'llQuotedpriceChoicecar'", LinearLayout.class);
    view7f080451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quotedpricet_sure, "field 'tvQuotedpricetSure' and method 'onViewClicked'");
    target.tvQuotedpricetSure = Utils.castView(view, R.id.tv_quotedpricet_sure, "field 'tvQuotedpricetSure'", TextView.class);
    view7f080a70 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_car has no field, only the click handler, so it is held only in view7f08039a for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.ll_car, "method 'onViewClicked'");
    view7f08039a = view;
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
    QuotedPriceActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuotedpriceCarinfo = null;
    target.ibDingbiaoBack = null;
    target.tvQuotedpriceFpyq = null;
    target.etQuotedpriceYfbj = null;
    target.llQuotedpriceChoicecar = null;
    target.tvQuotedpricetSure = null;

    // Removing the listeners stops the views from reaching the activity through the anonymous
    // listeners that capture it.
    view7f080267.setOnClickListener(null);
    view7f080267 = null;
    view7f080451.setOnClickListener(null);
    view7f080451 = null;
    view7f080a70.setOnClickListener(null);
    view7f080a70 = null;
    view7f08039a.setOnClickListener(null);
    view7f08039a = null;
  }
}
