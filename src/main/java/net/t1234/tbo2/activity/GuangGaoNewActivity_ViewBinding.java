/*
 * Binds GuangGaoNewActivity's form. The constructor assigns 24 view fields and sends the clicks of
 * seven of them (back, theme, video, add, publish, type and area) to one onViewClicked(View),
 * passing the clicked view. unbind nulls all 24 fields and then removes the seven listeners
 * through references kept here.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

/**
 * Looks up GuangGaoNewActivity's views by id and sends its clicks to the methods it names;
 * unbind() releases them.
 */
public class GuangGaoNewActivity_ViewBinding implements Unbinder {
  private GuangGaoNewActivity target;

  /**
   * These seven repeat target's fields for the clickable views; they stay set after those fields
   * are nulled, so unbind can still reach them.
   */
  private View ibBackView;
  private View llThemeView;
  private View llVideoView;
  private View ivAddView;
  private View btFabuView;
  private View etTypeView;
  private View llAreaView;

  @UiThread
  public GuangGaoNewActivity_ViewBinding(GuangGaoNewActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuangGaoNewActivity_ViewBinding(final GuangGaoNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; castView then checks the class, and the
    // quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // Each route passes p0, the clicked view, so one handler serves all seven; debouncing drops a
    // click that comes right after another on any bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click route are plain typed lookups.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_theme, "field 'llTheme' and method 'onViewClicked'");
    target.llTheme = Utils.castView(view, R.id.ll_theme, "field 'llTheme'", LinearLayout.class);
    llThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onViewClicked'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    llVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llDirection, llHouse and llAddress are bound as fields only, with no click route.
    target.llDirection = Utils.findRequiredViewAsType(source, R.id.ll_direction, "field 'llDirection'", LinearLayout.class);
    // Typed as the app's RecyclerViewEmptySupport, so the layout must declare that class here, or
    // the type check throws.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPath = Utils.findRequiredViewAsType(source, R.id.tv_path, "field 'tvPath'", TextView.class);
    target.ivTheme = Utils.findRequiredViewAsType(source, R.id.iv_theme, "field 'ivTheme'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_fabu, "field 'btFabu' and method 'onViewClicked'");
    target.btFabu = Utils.castView(view, R.id.bt_fabu, "field 'btFabu'", Button.class);
    btFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_type, "field 'etType' and method 'onViewClicked'");
    // An EditText with a click route: onViewClicked receives its clicks like those of the buttons.
    target.etType = Utils.castView(view, R.id.et_type, "field 'etType'", EditText.class);
    etTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    llAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHouse = Utils.findRequiredViewAsType(source, R.id.ll_house, "field 'llHouse'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.etPreson = Utils.findRequiredViewAsType(source, R.id.et_preson, "field 'etPreson'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    // Two radio groups and four radio buttons are fields only; no check listener is set on them
    // here.
    target.rgSelect = Utils.findRequiredViewAsType(source, R.id.rg_select, "field 'rgSelect'", RadioGroup.class);
    target.rbGeren = Utils.findRequiredViewAsType(source, R.id.rb_geren, "field 'rbGeren'", RadioButton.class);
    target.rbZhongjie = Utils.findRequiredViewAsType(source, R.id.rb_zhongjie, "field 'rbZhongjie'", RadioButton.class);
    target.rbChushou = Utils.findRequiredViewAsType(source, R.id.rb_chushou, "field 'rbChushou'", RadioButton.class);
    target.rbQiugou = Utils.findRequiredViewAsType(source, R.id.rb_qiugou, "field 'rbQiugou'", RadioButton.class);
    target.rgSelect1 = Utils.findRequiredViewAsType(source, R.id.rg_select1, "field 'rgSelect1'", RadioGroup.class);
    // Field tvArea is found by R.id.tv_range_area, so the name and the id differ; renaming either
    // one must keep this lookup in step.
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_range_area, "field 'tvArea'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second call throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    GuangGaoNewActivity target = this.target;
    // Cleared before anything else, so a repeated call fails the check above.
    this.target = null;

    // Nulling these lets the activity's fields drop the views; the listeners stay attached until
    // the steps below.
    target.ibBack = null;
    target.etTitle = null;
    target.llTheme = null;
    target.llVideo = null;
    target.llDirection = null;
    target.rvList = null;
    target.ivAdd = null;
    target.tvPath = null;
    target.ivTheme = null;
    target.btFabu = null;
    target.etType = null;
    target.llArea = null;
    target.llHouse = null;
    target.llAddress = null;
    target.etPreson = null;
    target.etPhone = null;
    target.etInfo = null;
    target.rgSelect = null;
    target.rbGeren = null;
    target.rbZhongjie = null;
    target.rbChushou = null;
    target.rbQiugou = null;
    target.rgSelect1 = null;
    target.tvArea = null;
    // Each listener holds the captured target, so taking it off the view ends the view's link to
    // the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    llThemeView.setOnClickListener(null);
    llThemeView = null;
    llVideoView.setOnClickListener(null);
    llVideoView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    btFabuView.setOnClickListener(null);
    btFabuView = null;
    etTypeView.setOnClickListener(null);
    etTypeView = null;
    llAreaView.setOnClickListener(null);
    llAreaView = null;
  }
}
