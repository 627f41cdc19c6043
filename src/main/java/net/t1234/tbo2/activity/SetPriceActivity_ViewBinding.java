/*
 * Connects SetPriceActivity to its layout for ButterKnife. The constructor looks up each annotated
 * view under a root view and casts it to the field's type. For the back and save views it also
 * installs debouncing click listeners that forward to onViewClicked, and it keeps those two views.
 * unbind() clears every field and detaches those listeners, and it may run only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class SetPriceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value marks the bindings as already
   * released.
   */
  private SetPriceActivity target;

  /**
   * The two views that received click listeners, kept so that unbind() can detach them.
   */
  private View view7f080cd1;

  private View view7f0800b3;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  @UiThread
  public SetPriceActivity_ViewBinding(SetPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPriceActivity_ViewBinding(final SetPriceActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field and the handler method, for the error ButterKnife
    // raises when the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.youpinjiamu_ib_back, "field 'youpinjiamuIbBack' and method 'onViewClicked'");
    target.youpinjiamuIbBack = Utils.castView(view, R.id.youpinjiamu_ib_back, "field 'youpinjiamuIbBack'", ImageButton.class);
    view7f080cd1 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers only need a typed lookup. Each is required, so a missing id
    // fails at bind time rather than later.
    target.tv_price_txt = Utils.findRequiredViewAsType(source, R.id.tv_price_txt, "field 'tv_price_txt'", TextView.class);
    target.tv_special_txt = Utils.findRequiredViewAsType(source, R.id.tv_special_txt, "field 'tv_special_txt'", TextView.class);
    target.tv_limit_txt = Utils.findRequiredViewAsType(source, R.id.tv_limit_txt, "field 'tv_limit_txt'", TextView.class);
    target.tv_min_price_txt = Utils.findRequiredViewAsType(source, R.id.tv_min_price_txt, "field 'tv_min_price_txt'", TextView.class);
    target.tv_price_mc = Utils.findRequiredViewAsType(source, R.id.tv_price_mc, "field 'tv_price_mc'", TextView.class);
    target.tv_haoyouliebiao_title = Utils.findRequiredViewAsType(source, R.id.tv_haoyouliebiao_title, "field 'tv_haoyouliebiao_title'", TextView.class);
    target.tv_weight_unit_txt = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit_txt, "field 'tv_weight_unit_txt'", TextView.class);
    target.tv_wxts = Utils.findRequiredViewAsType(source, R.id.tv_wxts, "field 'tv_wxts'", TextView.class);
    target.et_min_price = Utils.findRequiredViewAsType(source, R.id.et_min_price, "field 'et_min_price'", EditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.et_sp_price = Utils.findRequiredViewAsType(source, R.id.et_sp_price, "field 'et_sp_price'", EditText.class);
    target.et_sp_limit = Utils.findRequiredViewAsType(source, R.id.et_sp_limit, "field 'et_sp_limit'", EditText.class);
    target.et_percent = Utils.findRequiredViewAsType(source, R.id.et_percent, "field 'et_percent'", EditText.class);
    target.et_weight_unit = Utils.findRequiredViewAsType(source, R.id.et_weight_unit, "field 'et_weight_unit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onViewClicked'");
    target.bt_save = Utils.castView(view, R.id.bt_save, "field 'bt_save'", Button.class);
    view7f0800b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_cxdj = Utils.findRequiredViewAsType(source, R.id.ll_cxdj, "field 'll_cxdj'", LinearLayout.class);
    target.ll_tjxl = Utils.findRequiredViewAsType(source, R.id.ll_tjxl, "field 'll_tjxl'", LinearLayout.class);
    target.ll_sftj = Utils.findRequiredViewAsType(source, R.id.ll_sftj, "field 'll_sftj'", LinearLayout.class);
    target.ll_lsj = Utils.findRequiredViewAsType(source, R.id.ll_lsj, "field 'll_lsj'", LinearLayout.class);
    target.ll_cgj = Utils.findRequiredViewAsType(source, R.id.ll_cgj, "field 'll_cgj'", LinearLayout.class);
    target.ll_czjj = Utils.findRequiredViewAsType(source, R.id.ll_czjj, "field 'll_czjj'", LinearLayout.class);
    target.rb_sp_yes = Utils.findRequiredViewAsType(source, R.id.rb_sp_yes, "field 'rb_sp_yes'", RadioButton.class);
    target.rb_sp_no = Utils.findRequiredViewAsType(source, R.id.rb_sp_no, "field 'rb_sp_no'", RadioButton.class);
    target.rg_is_sp = Utils.findRequiredViewAsType(source, R.id.rg_is_sp, "field 'rg_is_sp'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPriceActivity target = this.target;
    // A second call throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.youpinjiamuIbBack = null;
    target.tv_price_txt = null;
    target.tv_special_txt = null;
    target.tv_limit_txt = null;
    target.tv_min_price_txt = null;
    target.tv_price_mc = null;
    target.tv_haoyouliebiao_title = null;
    target.tv_weight_unit_txt = null;
    target.tv_wxts = null;
    target.et_min_price = null;
    target.et_price = null;
    target.et_sp_price = null;
    target.et_sp_limit = null;
    target.et_percent = null;
    target.et_weight_unit = null;
    target.bt_save = null;
    target.ll_cxdj = null;
    target.ll_tjxl = null;
    target.ll_sftj = null;
    target.ll_lsj = null;
    target.ll_cgj = null;
    target.ll_czjj = null;
    target.rb_sp_yes = null;
    target.rb_sp_no = null;
    target.rg_is_sp = null;

    // Listeners are removed from the kept views so they no longer hold a reference back to the
    // activity.
    view7f080cd1.setOnClickListener(null);
    view7f080cd1 = null;
    view7f0800b3.setOnClickListener(null);
    view7f0800b3 = null;
  }
}
