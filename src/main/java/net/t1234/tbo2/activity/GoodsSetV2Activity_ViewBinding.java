/*
 * Connects the views of GoodsSetV2Activity's layout to that activity's fields and routes their
 * clicks to its handler methods. The constructor finds each view by id under a root view, casts
 * it, stores it in the activity and attaches debounced click listeners that call onViewClicked or
 * clickSearch. Clickable views are also kept in this object's own fields so unbind can detach
 * their listeners after the activity's fields are cleared. Build one binding after the layout is
 * set, and call unbind once. A second call throws.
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
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import net.t1234.tbo2.R;

public class GoodsSetV2Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind sets it to null, so null means
   * the bindings were already cleared.
   */
  private GoodsSetV2Activity target;

  /**
   * Each view*** field holds a view that got a click listener, so unbind can remove that listener
   * without reading the activity's fields.
   */
  private View viewYoupinjiamuIbBack;

  private View viewTvType;

  private View viewTvGoods;

  private View viewTvUnit;

  private View viewTvSearchSave;

  private View viewBtSave;

  private View viewTvSearchOk;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's whole view tree
   * can be found; the content view must already be set or the required lookups fail.
   */
  @UiThread
  public GoodsSetV2Activity_ViewBinding(GoodsSetV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSetV2Activity_ViewBinding(final GoodsSetV2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description if the id is
    // absent; castView then throws if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.youpinjiamu_ib_back, "field 'youpinjiamuIbBack' and method 'onViewClicked'");
    target.youpinjiamuIbBack = Utils.castView(view, R.id.youpinjiamu_ib_back, "field 'youpinjiamuIbBack'", ImageButton.class);
    viewYoupinjiamuIbBack = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled on the main thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are looked up and cast in one step and get no listener.
    target.tv_hjbh = Utils.findRequiredViewAsType(source, R.id.tv_hjbh, "field 'tv_hjbh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onViewClicked'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    viewTvType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods, "field 'tv_goods' and method 'onViewClicked'");
    target.tv_goods = Utils.castView(view, R.id.tv_goods, "field 'tv_goods'", TextView.class);
    viewTvGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tv_unit' and method 'onViewClicked'");
    target.tv_unit = Utils.castView(view, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    viewTvUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // Save, type, goods, unit and back clicks all go to the same onViewClicked(View), which must
    // tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onViewClicked'");
    target.bt_save = Utils.castView(view, R.id.bt_save, "field 'bt_save'", Button.class);
    viewBtSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_cxdj = Utils.findRequiredViewAsType(source, R.id.ll_cxdj, "field 'll_cxdj'", LinearLayout.class);
    target.ll_tjxl = Utils.findRequiredViewAsType(source, R.id.ll_tjxl, "field 'll_tjxl'", LinearLayout.class);
    target.tab_buy_goods_title = Utils.findRequiredViewAsType(source, R.id.tab_buy_goods_title, "field 'tab_buy_goods_title'", XTabLayout.class);
    // The field name vpPager does not match the id vp_pintua_pager, so renaming either one means
    // changing this line.
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pintua_pager, "field 'vpPager'", ViewPager.class);
    // tv_search_cancel is bound as a field only; no click listener is attached here.
    target.tv_search_cancel = Utils.findRequiredViewAsType(source, R.id.tv_search_cancel, "field 'tv_search_cancel'", TextView.class);
    // This view's clicks go to clickSearch instead of onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_search_ok, "field 'tv_search_ok' and method 'clickSearch'");
    target.tv_search_ok = Utils.castView(view, R.id.tv_search_ok, "field 'tv_search_ok'", TextView.class);
    viewTvSearchOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSearch(v);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.vp_search_pager = Utils.findRequiredViewAsType(source, R.id.vp_search_pager, "field 'vp_search_pager'", ViewPager.class);
    // tv_search_save has no field in the activity, only a listener, so viewTvSearchSave is the
    // only reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.tv_search_save, "method 'onViewClicked'");
    viewTvSearchSave = view;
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
    GoodsSetV2Activity target = this.target;
    // Calling unbind a second time fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from keeping references to views of a layout
    // that is being torn down.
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
    target.tab_buy_goods_title = null;
    target.vpPager = null;
    target.tv_search_cancel = null;
    target.tv_search_ok = null;
    target.et_search = null;
    target.vp_search_pager = null;

    // Listeners are removed through the saved views, because the activity's fields were just
    // cleared and tv_search_save never had one.
    viewYoupinjiamuIbBack.setOnClickListener(null);
    viewYoupinjiamuIbBack = null;
    viewTvType.setOnClickListener(null);
    viewTvType = null;
    viewTvGoods.setOnClickListener(null);
    viewTvGoods = null;
    viewTvUnit.setOnClickListener(null);
    viewTvUnit = null;
    viewBtSave.setOnClickListener(null);
    viewBtSave = null;
    viewTvSearchOk.setOnClickListener(null);
    viewTvSearchOk = null;
    viewTvSearchSave.setOnClickListener(null);
    viewTvSearchSave = null;
  }
}
