/*
 * Binds nineteen fields of HuiYuanSetActivity to views in its settings layout and attaches a
 * debouncing click listener to twelve views. The constructor walks the ids in a fixed order. Each
 * required lookup throws IllegalStateException naming the field if the id is absent or the view
 * has an incompatible type, so a layout change that drops or retypes one of these ids fails at
 * bind time rather than later. The clickable views are kept in private fields so unbind can remove
 * every listener and set the activity's fields to null. A second unbind throws.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.CircleImageView;

public class HuiYuanSetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind recognises that the
   * bindings are already gone.
   */
  private HuiYuanSetActivity target;

  /**
   * Each of the twelve View fields below mirrors one clickable view so unbind can remove its
   * listener. Eleven of them also back an activity field; the yinsizhengce view is held only here.
   */
  private View banquanshengmingView;

  private View abouttbuView;

  private View xindantishiyinSwitchView;

  private View huiyuansetBackView;

  private View confirmreviseView;

  private View aboutusView;

  private View yonghuxieyiView;

  private View banquanxinxiView;

  private View dazongcaigouSwitchView;

  private View xiugaimimaView;

  private View qiyouSwitchView;

  private View yinsizhengceView;

  @UiThread
  public HuiYuanSetActivity_ViewBinding(HuiYuanSetActivity target) {
    // The decor view is the root of the whole window, so every id below must be present in the
    // content set before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuiYuanSetActivity_ViewBinding(final HuiYuanSetActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is fetched uncast, cast into the activity's field, stored
    // in the matching private field, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_set_banquanshengming, "field 'llSetBanquanshengming' and method 'onViewClicked'");
    target.llSetBanquanshengming = Utils.castView(view, R.id.ll_set_banquanshengming, "field 'llSetBanquanshengming'", LinearLayout.class);
    banquanshengmingView = view;
    // The debouncing listener ignores a click that comes before the previous click's re-enable
    // step has run on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_abouttbo, "field 'llSetAbouttbo' and method 'onViewClicked'");
    target.llSetAbouttbo = Utils.castView(view, R.id.ll_set_abouttbo, "field 'llSetAbouttbo'", LinearLayout.class);
    abouttbuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one step. These three are cast to
    // TextView, so the layout must declare each of these ids as a TextView or a subclass of it.
    target.tvSetAboutusFengexian = Utils.findRequiredViewAsType(source, R.id.tv_set_aboutus_fengexian, "field 'tvSetAboutusFengexian'", TextView.class);
    target.llSetYonghuxieyiXiahuaxian = Utils.findRequiredViewAsType(source, R.id.ll_set_yonghuxieyi_xiahuaxian, "field 'llSetYonghuxieyiXiahuaxian'", TextView.class);
    target.llSetBanquanshengmingXiahuaxian = Utils.findRequiredViewAsType(source, R.id.ll_set_banquanshengming_xiahuaxian, "field 'llSetBanquanshengmingXiahuaxian'", TextView.class);
    target.llSetDazongcaigou = Utils.findRequiredViewAsType(source, R.id.ll_set_dazongcaigou, "field 'llSetDazongcaigou'", LinearLayout.class);
    // Switches here get click listeners, not checked-change listeners. onViewClicked therefore
    // sees user taps but not state changes made through setChecked in code.
    view = Utils.findRequiredView(source, R.id.sw_set_xindantishiyin, "field 'swSetXindantishiyin' and method 'onViewClicked'");
    target.swSetXindantishiyin = Utils.castView(view, R.id.sw_set_xindantishiyin, "field 'swSetXindantishiyin'", Switch.class);
    xindantishiyinSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSetXindantishiyin = Utils.findRequiredViewAsType(source, R.id.ll_set_xindantishiyin, "field 'llSetXindantishiyin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.huiyuanset_ib_back, "field 'huiyuansetIbBack' and method 'onViewClicked'");
    target.huiyuansetIbBack = Utils.castView(view, R.id.huiyuanset_ib_back, "field 'huiyuansetIbBack'", ImageButton.class);
    huiyuansetBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Uses the Button class, so the confirmrevise id must be a Button or a subclass of it in the
    // layout.
    view = Utils.findRequiredView(source, R.id.confirmrevise, "field 'confirmrevise' and method 'onViewClicked'");
    target.confirmrevise = Utils.castView(view, R.id.confirmrevise, "field 'confirmrevise'", Button.class);
    confirmreviseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_aboutus, "field 'llSetAboutus' and method 'onViewClicked'");
    target.llSetAboutus = Utils.castView(view, R.id.ll_set_aboutus, "field 'llSetAboutus'", LinearLayout.class);
    aboutusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_yonghuxieyi, "field 'llSetYonghuxieyi' and method 'onViewClicked'");
    target.llSetYonghuxieyi = Utils.castView(view, R.id.ll_set_yonghuxieyi, "field 'llSetYonghuxieyi'", LinearLayout.class);
    yonghuxieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_banquanxinxi, "field 'llSetBanquanxinxi' and method 'onViewClicked'");
    target.llSetBanquanxinxi = Utils.castView(view, R.id.ll_set_banquanxinxi, "field 'llSetBanquanxinxi'", LinearLayout.class);
    banquanxinxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_set_dazongcaigou, "field 'swSetDazongcaigou' and method 'onViewClicked'");
    target.swSetDazongcaigou = Utils.castView(view, R.id.sw_set_dazongcaigou, "field 'swSetDazongcaigou'", Switch.class);
    dazongcaigouSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_xiugaimima, "field 'llSetXiugaimima' and method 'onViewClicked'");
    target.llSetXiugaimima = Utils.castView(view, R.id.ll_set_xiugaimima, "field 'llSetXiugaimima'", LinearLayout.class);
    xiugaimimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_set_qiyou, "field 'swSetQiyou' and method 'onViewClicked'");
    target.swSetQiyou = Utils.castView(view, R.id.sw_set_qiyou, "field 'swSetQiyou'", Switch.class);
    qiyouSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llSetQiyou = Utils.findRequiredViewAsType(source, R.id.ll_set_qiyou, "field 'llSetQiyou'", LinearLayout.class);
    // touXiang and touxiang differ only in letter case, yet they bind different ids and types: a
    // CircleImageView and a LinearLayout.
    target.touXiang = Utils.findRequiredViewAsType(source, R.id.touXiang, "field 'touXiang'", CircleImageView.class);
    target.touxiang = Utils.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", LinearLayout.class);
    // Only a method is bound for this id, so the view is not cast and no activity field receives
    // it; unbind still needs the reference kept here.
    view = Utils.findRequiredView(source, R.id.ll_set_yinsizhengce, "method 'onViewClicked'");
    yinsizhengceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind must call this version or the listeners
   * stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    HuiYuanSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated call stops at the check above instead of dereferencing fields
    // that were already set to null.
    this.target = null;

    // After this the activity's view fields are null. Code that runs after unbind must not use
    // them without binding again.
    target.llSetBanquanshengming = null;
    target.llSetAbouttbo = null;
    target.tvSetAboutusFengexian = null;
    target.llSetYonghuxieyiXiahuaxian = null;
    target.llSetBanquanshengmingXiahuaxian = null;
    target.llSetDazongcaigou = null;
    target.swSetXindantishiyin = null;
    target.llSetXindantishiyin = null;
    target.huiyuansetIbBack = null;
    target.confirmrevise = null;
    target.llSetAboutus = null;
    target.llSetYonghuxieyi = null;
    target.llSetBanquanxinxi = null;
    target.swSetDazongcaigou = null;
    target.llSetXiugaimima = null;
    target.swSetQiyou = null;
    target.llSetQiyou = null;
    target.touXiang = null;
    target.touxiang = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // the activity, so this breaks the link from the views back to it.
    banquanshengmingView.setOnClickListener(null);
    banquanshengmingView = null;
    abouttbuView.setOnClickListener(null);
    abouttbuView = null;
    xindantishiyinSwitchView.setOnClickListener(null);
    xindantishiyinSwitchView = null;
    huiyuansetBackView.setOnClickListener(null);
    huiyuansetBackView = null;
    confirmreviseView.setOnClickListener(null);
    confirmreviseView = null;
    aboutusView.setOnClickListener(null);
    aboutusView = null;
    yonghuxieyiView.setOnClickListener(null);
    yonghuxieyiView = null;
    banquanxinxiView.setOnClickListener(null);
    banquanxinxiView = null;
    dazongcaigouSwitchView.setOnClickListener(null);
    dazongcaigouSwitchView = null;
    xiugaimimaView.setOnClickListener(null);
    xiugaimimaView = null;
    qiyouSwitchView.setOnClickListener(null);
    qiyouSwitchView = null;
    yinsizhengceView.setOnClickListener(null);
    yinsizhengceView = null;
  }
}
