/*
 * Connects the views of a GoodsSetActivity layout to the activity's fields and sends clicks on
 * five of them to its onViewClicked method, then undoes this in unbind. The constructor finds each
 * required view by id under a source view and casts it to the field's declared widget type. It
 * also keeps the five clickable views in private fields so unbind can detach their listeners.
 * unbind is meant to be called once after construction; a second call throws.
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

public class GoodsSetActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the activity's view fields; unbind sets it to null, which also marks
   * the binding as cleared.
   */
  private GoodsSetActivity target;

  /**
   * This field and the four like it keep the clickable views only so that unbind can remove their
   * click listeners.
   */
  private View view7f080cd1;

  private View view7f080b67;

  private View view7f0808ae;

  private View view7f080b6a;

  private View view7f0800b3;

  @UiThread
  public GoodsSetActivity_ViewBinding(GoodsSetActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSetActivity_ViewBinding(final GoodsSetActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message that findRequiredView throws
    // when this id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.youpinjiamu_ib_back, "field 'youpinjiamuIbBack' and method 'onViewClicked'");
    target.youpinjiamuIbBack = Utils.castView(view, R.id.youpinjiamu_ib_back, "field 'youpinjiamuIbBack'", ImageButton.class);
    view7f080cd1 = view;
    // The debouncing listener ignores further clicks until the main thread runs its queued reset,
    // so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views share this one handler, so onViewClicked must tell them apart,
        // for example by v.getId().
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one call
    // and keeps no extra reference here.
    target.tv_hjbh = Utils.findRequiredViewAsType(source, R.id.tv_hjbh, "field 'tv_hjbh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onViewClicked'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    view7f080b67 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods, "field 'tv_goods' and method 'onViewClicked'");
    target.tv_goods = Utils.castView(view, R.id.tv_goods, "field 'tv_goods'", TextView.class);
    view7f0808ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tv_unit' and method 'onViewClicked'");
    target.tv_unit = Utils.castView(view, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    view7f080b6a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These labels, edit fields and radio controls are only assigned. Their values and the
    // rg_is_sp selection are read by the activity itself.
    target.tv_price_txt = Utils.findRequiredViewAsType(source, R.id.tv_price_txt, "field 'tv_price_txt'", TextView.class);
    target.tv_special_txt = Utils.findRequiredViewAsType(source, R.id.tv_special_txt, "field 'tv_special_txt'", TextView.class);
    target.tv_limit_txt = Utils.findRequiredViewAsType(source, R.id.tv_limit_txt, "field 'tv_limit_txt'", TextView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.et_sp_price = Utils.findRequiredViewAsType(source, R.id.et_sp_price, "field 'et_sp_price'", EditText.class);
    target.et_sp_limit = Utils.findRequiredViewAsType(source, R.id.et_sp_limit, "field 'et_sp_limit'", EditText.class);
    target.et_unit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'et_unit'", EditText.class);
    target.et_percent = Utils.findRequiredViewAsType(source, R.id.et_percent, "field 'et_percent'", EditText.class);
    target.rb_sp_yes = Utils.findRequiredViewAsType(source, R.id.rb_sp_yes, "field 'rb_sp_yes'", RadioButton.class);
    target.rb_sp_no = Utils.findRequiredViewAsType(source, R.id.rb_sp_no, "field 'rb_sp_no'", RadioButton.class);
    target.rg_is_sp = Utils.findRequiredViewAsType(source, R.id.rg_is_sp, "field 'rg_is_sp'", RadioGroup.class);
    // The save button is bound the same way as the other clickable views and also routes to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onViewClicked'");
    target.bt_save = Utils.castView(view, R.id.bt_save, "field 'bt_save'", Button.class);
    view7f0800b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two LinearLayout rows are looked up last. A missing id here still fails the whole
    // constructor, after the earlier fields are already set.
    target.ll_cxdj = Utils.findRequiredViewAsType(source, R.id.ll_cxdj, "field 'll_cxdj'", LinearLayout.class);
    target.ll_tjxl = Utils.findRequiredViewAsType(source, R.id.ll_tjxl, "field 'll_tjxl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSetActivity target = this.target;
    // A second unbind call fails fast here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above still trips if anything below throws.
    this.target = null;

    target.youpinjiamuIbBack = null;
    target.tv_hjbh = null;
    target.tv_type = null;
    target.tv_goods = null;
    target.tv_unit = null;
    target.tv_price_txt = null;
    target.tv_special_txt = null;
    target.tv_limit_txt = null;
    target.et_price = null;
    target.et_sp_price = null;
    target.et_sp_limit = null;
    target.et_unit = null;
    target.et_percent = null;
    target.rb_sp_yes = null;
    target.rb_sp_no = null;
    target.rg_is_sp = null;
    target.bt_save = null;
    target.ll_cxdj = null;
    target.ll_tjxl = null;

    // Removing each listener also releases the anonymous listener that captured target, so the
    // view no longer holds the activity.
    view7f080cd1.setOnClickListener(null);
    view7f080cd1 = null;
    view7f080b67.setOnClickListener(null);
    view7f080b67 = null;
    view7f0808ae.setOnClickListener(null);
    view7f0808ae = null;
    view7f080b6a.setOnClickListener(null);
    view7f080b6a = null;
    view7f0800b3.setOnClickListener(null);
    view7f0800b3 = null;
  }
}
