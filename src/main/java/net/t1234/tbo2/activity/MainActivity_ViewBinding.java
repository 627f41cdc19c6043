/*
 * Fills MainActivity's sixteen view fields from its layout: llNetwork, a LinearLayout, and fifteen
 * RadioButtons from shouye through huiyuan. Each of them also gets a debounced listener that calls
 * onViewClicked(View) with the tapped view, so the single handler in the activity must branch on
 * which view it received. Each clickable view is kept a second time in a private field of this
 * class. After nulling the activity's fields, unbind can still reach each view through it and
 * detach the listener. The one-argument constructor searches the window's decor view, so
 * setContentView must have run before it.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

/**
 * Binds the views of MainActivity's layout to its fields and routes their clicks to its handlers.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means this binding has already been
   * released.
   */
  private MainActivity target;

  /**
   * Private references to the same sixteen views, one for each field below. unbind uses them to
   * remove the listeners and then nulls them, so the binding holds no views.
   */
  private View viewLlNetwork;
  private View viewShouye;
  private View viewJiayou;
  private View viewLogisticsjiayou;
  private View viewMaiyou;
  private View viewWuliu;
  private View viewVegetables;
  private View viewVegetablesOnline;
  private View viewVegetableshop;
  private View viewChuyou;
  private View viewZixun;
  private View viewChezu;
  private View viewShenghuo;
  private View viewYoucheng;
  private View viewPintuan;
  private View viewHuiyuan;

  /**
   * For use with the activity itself; the second constructor takes any root view.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the window's root, so every view set by setContentView lies under it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. The first missing id or wrong type throws
   * IllegalStateException and leaves later fields unset, so a failed construction leaves the
   * activity partly bound.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // llNetwork is the only view here that is not a RadioButton, yet it shares the same handler as
    // the tab buttons.
    view = Utils.findRequiredView(source, R.id.ll_network, "field 'llNetwork' and method 'onViewClicked'");
    target.llNetwork = Utils.castView(view, R.id.ll_network, "field 'llNetwork'", LinearLayout.class);
    viewLlNetwork = view;
    // ButterKnife's debouncing ignores a second tap that arrives before the first has finished
    // being handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // CompoundButton toggles itself checked before it calls its click listener, so by the time
    // onViewClicked runs, the tapped RadioButton is already checked.
    view = Utils.findRequiredView(source, R.id.shouye, "field 'shouye' and method 'onViewClicked'");
    target.shouye = Utils.castView(view, R.id.shouye, "field 'shouye'", RadioButton.class);
    viewShouye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiayou, "field 'jiayou' and method 'onViewClicked'");
    target.jiayou = Utils.castView(view, R.id.jiayou, "field 'jiayou'", RadioButton.class);
    viewJiayou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // logisticsjiayou is a separate tab from jiayou, with its own id, and both are sent to the
    // same handler.
    view = Utils.findRequiredView(source, R.id.logisticsjiayou, "field 'logisticsjiayou' and method 'onViewClicked'");
    target.logisticsjiayou = Utils.castView(view, R.id.logisticsjiayou, "field 'logisticsjiayou'", RadioButton.class);
    viewLogisticsjiayou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.maiyou, "field 'maiyou' and method 'onViewClicked'");
    target.maiyou = Utils.castView(view, R.id.maiyou, "field 'maiyou'", RadioButton.class);
    viewMaiyou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wuliu, "field 'wuliu' and method 'onViewClicked'");
    target.wuliu = Utils.castView(view, R.id.wuliu, "field 'wuliu'", RadioButton.class);
    viewWuliu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vegetables, "field 'vegetables' and method 'onViewClicked'");
    target.vegetables = Utils.castView(view, R.id.vegetables, "field 'vegetables'", RadioButton.class);
    viewVegetables = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vegetablesOnline and vegetableshop have ids distinct from vegetables, so the handler can
    // tell all three apart.
    view = Utils.findRequiredView(source, R.id.vegetablesOnline, "field 'vegetablesOnline' and method 'onViewClicked'");
    target.vegetablesOnline = Utils.castView(view, R.id.vegetablesOnline, "field 'vegetablesOnline'", RadioButton.class);
    viewVegetablesOnline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vegetableshop, "field 'vegetableshop' and method 'onViewClicked'");
    target.vegetableshop = Utils.castView(view, R.id.vegetableshop, "field 'vegetableshop'", RadioButton.class);
    viewVegetableshop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chuyou, "field 'chuyou' and method 'onViewClicked'");
    target.chuyou = Utils.castView(view, R.id.chuyou, "field 'chuyou'", RadioButton.class);
    viewChuyou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zixun, "field 'zixun' and method 'onViewClicked'");
    target.zixun = Utils.castView(view, R.id.zixun, "field 'zixun'", RadioButton.class);
    viewZixun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chezu, "field 'chezu' and method 'onViewClicked'");
    target.chezu = Utils.castView(view, R.id.chezu, "field 'chezu'", RadioButton.class);
    viewChezu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenghuo, "field 'shenghuo' and method 'onViewClicked'");
    target.shenghuo = Utils.castView(view, R.id.shenghuo, "field 'shenghuo'", RadioButton.class);
    viewShenghuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.youcheng, "field 'youcheng' and method 'onViewClicked'");
    target.youcheng = Utils.castView(view, R.id.youcheng, "field 'youcheng'", RadioButton.class);
    viewYoucheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pintuan, "field 'pintuan' and method 'onViewClicked'");
    target.pintuan = Utils.castView(view, R.id.pintuan, "field 'pintuan'", RadioButton.class);
    viewPintuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // huiyuan is the last of the sixteen. Adding a tab takes a matching activity field, a private
    // view field, a block here and two lines in unbind.
    view = Utils.findRequiredView(source, R.id.huiyuan, "field 'huiyuan' and method 'onViewClicked'");
    target.huiyuan = Utils.castView(view, R.id.huiyuan, "field 'huiyuan'", RadioButton.class);
    viewHuiyuan = view;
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
    // Copying target to a local lets unbind keep using the activity after the field is nulled. The
    // null check makes a second call throw instead of silently doing nothing.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen activity fields are nulled before any listener is removed, so a field read after
    // unbind gives null, not a stale view.
    target.llNetwork = null;
    target.shouye = null;
    target.jiayou = null;
    target.logisticsjiayou = null;
    target.maiyou = null;
    target.wuliu = null;
    target.vegetables = null;
    target.vegetablesOnline = null;
    target.vegetableshop = null;
    target.chuyou = null;
    target.zixun = null;
    target.chezu = null;
    target.shenghuo = null;
    target.youcheng = null;
    target.pintuan = null;
    target.huiyuan = null;
    // Listeners are removed view by view in the same order they were bound, and each private
    // reference is dropped right after its listener.
    viewLlNetwork.setOnClickListener(null);
    viewLlNetwork = null;
    viewShouye.setOnClickListener(null);
    viewShouye = null;
    viewJiayou.setOnClickListener(null);
    viewJiayou = null;
    viewLogisticsjiayou.setOnClickListener(null);
    viewLogisticsjiayou = null;
    viewMaiyou.setOnClickListener(null);
    viewMaiyou = null;
    viewWuliu.setOnClickListener(null);
    viewWuliu = null;
    viewVegetables.setOnClickListener(null);
    viewVegetables = null;
    viewVegetablesOnline.setOnClickListener(null);
    viewVegetablesOnline = null;
    viewVegetableshop.setOnClickListener(null);
    viewVegetableshop = null;
    viewChuyou.setOnClickListener(null);
    viewChuyou = null;
    viewZixun.setOnClickListener(null);
    viewZixun = null;
    viewChezu.setOnClickListener(null);
    viewChezu = null;
    viewShenghuo.setOnClickListener(null);
    viewShenghuo = null;
    viewYoucheng.setOnClickListener(null);
    viewYoucheng = null;
    viewPintuan.setOnClickListener(null);
    viewPintuan = null;
    viewHuiyuan.setOnClickListener(null);
    viewHuiyuan = null;
  }
}
