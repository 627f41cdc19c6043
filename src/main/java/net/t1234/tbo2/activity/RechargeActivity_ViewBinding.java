/*
 * Binds RechargeActivity's 45 view fields to views found by id in a layout, wires click handling
 * on 15 of them, and undoes all of it in unbind. The constructor assigns each field in turn. Eight
 * clickable views forward the clicked View to onViewClicked, which must tell them apart by id,
 * while seven radio buttons each call their own no-argument handler. Each clickable view is also
 * held in a private field solely so that unbind can remove its listener. Binding needs the layout
 * to exist, and unbind may run only once per instance.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private RechargeActivity target;

  /**
   * The same View object as the matching target field, kept here so that unbind can clear its
   * listener after the target's fields are nulled.
   */
  private View rbRechargeQiyouView;

  private View rbRechargeChaiyouView;

  private View rbRechargeCanyinView;

  /**
   * The fields from rbRechargeCanyinView through rbRechargeShangpuView hold the seven views whose
   * clicks go to dedicated handlers.
   */
  private View rbRechargeZhusuView;

  private View rbRechargeYuleView;

  private View rbRechargeJingdianView;

  private View rbRechargeDujiaView;

  private View rbRechargeChehouView;

  private View rbRechargeShangpuView;

  private View btRechargeCancleView;

  private View btRechargeSureView;

  private View rbRechargeTyypView;

  private View rbRechargeZyypView;

  private View llRechargeDiquView;

  private View llRechargeStationView;

  /**
   * Looks views up in the activity's decor view, so setContentView must already have run;
   * otherwise every required lookup fails.
   */
  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    // Assigned before any lookup, so if a lookup throws, the fields set earlier stay assigned on
    // the activity.
    this.target = target;

    // Reused for each clickable view: the raw lookup, the cast and the listener all use it.
    View view;
    // Typed lookups with no listener. Each throws IllegalStateException if the id is missing or
    // the view is not the named class.
    target.tvRechargeProvince = Utils.findRequiredViewAsType(source, R.id.tv_recharge_province, "field 'tvRechargeProvince'", TextView.class);
    target.tvRechargeShi = Utils.findRequiredViewAsType(source, R.id.tv_recharge_shi, "field 'tvRechargeShi'", TextView.class);
    target.tvRechargeStationname = Utils.findRequiredViewAsType(source, R.id.tv_recharge_stationname, "field 'tvRechargeStationname'", TextView.class);
    // Clickable views are found untyped first, so the same object can be cast for the activity
    // field and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.rb_recharge_qiyou, "field 'rbRechargeQiyou' and method 'onViewClicked'");
    target.rbRechargeQiyou = Utils.castView(view, R.id.rb_recharge_qiyou, "field 'rbRechargeQiyou'", RadioButton.class);
    rbRechargeQiyouView = view;
    // Hands each click to onViewClicked together with the view itself, so the activity tells this
    // view apart from the others sharing that method by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This second radio button also goes to onViewClicked, so it is told apart from
    // rbRechargeQiyou only by R.id.rb_recharge_chaiyou.
    view = Utils.findRequiredView(source, R.id.rb_recharge_chaiyou, "field 'rbRechargeChaiyou' and method 'onViewClicked'");
    target.rbRechargeChaiyou = Utils.castView(view, R.id.rb_recharge_chaiyou, "field 'rbRechargeChaiyou'", RadioButton.class);
    rbRechargeChaiyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain typed lookups again; this class attaches no listener to these views.
    target.llRechargeYplb = Utils.findRequiredViewAsType(source, R.id.ll_recharge_yplb, "field 'llRechargeYplb'", LinearLayout.class);
    target.llRechargeChoosetype = Utils.findRequiredViewAsType(source, R.id.ll_recharge_choosetype, "field 'llRechargeChoosetype'", LinearLayout.class);
    target.tvRechargeSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_recharge_subtitle, "field 'tvRechargeSubtitle'", TextView.class);
    target.tvRechargeDiqutitle = Utils.findRequiredViewAsType(source, R.id.tv_recharge_diqutitle, "field 'tvRechargeDiqutitle'", TextView.class);
    target.tvRechargeStationtitle = Utils.findRequiredViewAsType(source, R.id.tv_recharge_stationtitle, "field 'tvRechargeStationtitle'", TextView.class);
    target.tvRechargeAmountshow = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amountshow, "field 'tvRechargeAmountshow'", TextView.class);
    target.tvDiquFengexian = Utils.findRequiredViewAsType(source, R.id.tv_diqu_fengexian, "field 'tvDiquFengexian'", TextView.class);
    target.tvStationFengexian = Utils.findRequiredViewAsType(source, R.id.tv_station_fengexian, "field 'tvStationFengexian'", TextView.class);
    target.tvRechargeZhehoushifue = Utils.findRequiredViewAsType(source, R.id.tv_recharge_zhehoushifue, "field 'tvRechargeZhehoushifue'", TextView.class);
    // From here through rbRechargeShangpu, each radio button calls its own handler, which takes no
    // arguments, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.rb_recharge_canyin, "field 'rbRechargeCanyin' and method 'onRbRechargeCanyinClicked'");
    target.rbRechargeCanyin = Utils.castView(view, R.id.rb_recharge_canyin, "field 'rbRechargeCanyin'", RadioButton.class);
    rbRechargeCanyinView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the main thread has finished handling the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbRechargeCanyinClicked();
      }
    });
    // Same shape as the canyin binding: a stored view, a cast field, and a debounced listener
    // calling a dedicated handler.
    view = Utils.findRequiredView(source, R.id.rb_recharge_zhusu, "field 'rbRechargeZhusu' and method 'onRbRechargeZhusuClicked'");
    target.rbRechargeZhusu = Utils.castView(view, R.id.rb_recharge_zhusu, "field 'rbRechargeZhusu'", RadioButton.class);
    rbRechargeZhusuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbRechargeZhusuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_recharge_yule, "field 'rbRechargeYule' and method 'onRbRechargeYuleClicked'");
    target.rbRechargeYule = Utils.castView(view, R.id.rb_recharge_yule, "field 'rbRechargeYule'", RadioButton.class);
    rbRechargeYuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbRechargeYuleClicked();
      }
    });
    // If the view with this id is not a RadioButton, castView throws IllegalStateException and
    // binding stops here.
    view = Utils.findRequiredView(source, R.id.rb_recharge_jingdian, "field 'rbRechargeJingdian' and method 'onRbRechargeJingdianClicked'");
    target.rbRechargeJingdian = Utils.castView(view, R.id.rb_recharge_jingdian, "field 'rbRechargeJingdian'", RadioButton.class);
    rbRechargeJingdianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbRechargeJingdianClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_recharge_dujia, "field 'rbRechargeDujia' and method 'onRbRechargeDujiaClicked'");
    target.rbRechargeDujia = Utils.castView(view, R.id.rb_recharge_dujia, "field 'rbRechargeDujia'", RadioButton.class);
    rbRechargeDujiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbRechargeDujiaClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_recharge_chehou, "field 'rbRechargeChehou' and method 'onRbRechargeChehouClicked'");
    target.rbRechargeChehou = Utils.castView(view, R.id.rb_recharge_chehou, "field 'rbRechargeChehou'", RadioButton.class);
    rbRechargeChehouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbRechargeChehouClicked();
      }
    });
    // The last no-argument handler; the clickable views after it go back to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rb_recharge_shangpu, "field 'rbRechargeShangpu' and method 'onRbRechargeShangpuClicked'");
    target.rbRechargeShangpu = Utils.castView(view, R.id.rb_recharge_shangpu, "field 'rbRechargeShangpu'", RadioButton.class);
    rbRechargeShangpuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbRechargeShangpuClicked();
      }
    });
    // Lookups run in this listed order, so when several ids are missing, the exception names the
    // first one reached.
    target.tvRechargeYplbFengexian = Utils.findRequiredViewAsType(source, R.id.tv_recharge_yplb_fengexian, "field 'tvRechargeYplbFengexian'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
    target.llChoosetype2 = Utils.findRequiredViewAsType(source, R.id.ll_choosetype2, "field 'llChoosetype2'", LinearLayout.class);
    target.llRechargeAmounttype2 = Utils.findRequiredViewAsType(source, R.id.ll_recharge_amounttype2, "field 'llRechargeAmounttype2'", LinearLayout.class);
    // Two EditTexts are bound in total: this one and etRechargeAmount further down. Neither gets a
    // listener here.
    target.etRechargeAmountType1 = Utils.findRequiredViewAsType(source, R.id.et_recharge_amountType1, "field 'etRechargeAmountType1'", EditText.class);
    target.llRechargeAmounttype1 = Utils.findRequiredViewAsType(source, R.id.ll_recharge_amounttype1, "field 'llRechargeAmounttype1'", LinearLayout.class);
    target.tvHint3 = Utils.findRequiredViewAsType(source, R.id.tv_hint3, "field 'tvHint3'", TextView.class);
    target.tvHint16 = Utils.findRequiredViewAsType(source, R.id.tv_hint16, "field 'tvHint16'", TextView.class);
    target.tvHint4 = Utils.findRequiredViewAsType(source, R.id.tv_hint4, "field 'tvHint4'", TextView.class);
    target.tvHint5 = Utils.findRequiredViewAsType(source, R.id.tv_hint5, "field 'tvHint5'", TextView.class);
    target.tvHint6 = Utils.findRequiredViewAsType(source, R.id.tv_hint6, "field 'tvHint6'", TextView.class);
    target.tvMiane = Utils.findRequiredViewAsType(source, R.id.tv_miane, "field 'tvMiane'", TextView.class);
    target.tvHint7 = Utils.findRequiredViewAsType(source, R.id.tv_hint7, "field 'tvHint7'", TextView.class);
    target.tvHint8 = Utils.findRequiredViewAsType(source, R.id.tv_hint8, "field 'tvHint8'", TextView.class);
    target.tvHint9 = Utils.findRequiredViewAsType(source, R.id.tv_hint9, "field 'tvHint9'", TextView.class);
    target.tvHinttitle = Utils.findRequiredViewAsType(source, R.id.tv_hinttitle, "field 'tvHinttitle'", TextView.class);
    // btRechargeCancle and btRechargeSure also go through onViewClicked, alongside rbRechargeQiyou
    // and rbRechargeChaiyou.
    view = Utils.findRequiredView(source, R.id.bt_recharge_cancle, "field 'btRechargeCancle' and method 'onViewClicked'");
    target.btRechargeCancle = Utils.castView(view, R.id.bt_recharge_cancle, "field 'btRechargeCancle'", Button.class);
    btRechargeCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_recharge_sure, "field 'btRechargeSure' and method 'onViewClicked'");
    target.btRechargeSure = Utils.castView(view, R.id.bt_recharge_sure, "field 'btRechargeSure'", Button.class);
    btRechargeSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRechargeAmount = Utils.findRequiredViewAsType(source, R.id.et_recharge_amount, "field 'etRechargeAmount'", EditText.class);
    // rbRechargeTyyp and rbRechargeZyyp likewise forward the clicked view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rb_recharge_tyyp, "field 'rbRechargeTyyp' and method 'onViewClicked'");
    target.rbRechargeTyyp = Utils.castView(view, R.id.rb_recharge_tyyp, "field 'rbRechargeTyyp'", RadioButton.class);
    rbRechargeTyypView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_recharge_zyyp, "field 'rbRechargeZyyp' and method 'onViewClicked'");
    target.rbRechargeZyyp = Utils.castView(view, R.id.rb_recharge_zyyp, "field 'rbRechargeZyyp'", RadioButton.class);
    rbRechargeZyypView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A LinearLayout is bound as a click target; setting the listener also makes the layout
    // clickable.
    view = Utils.findRequiredView(source, R.id.ll_recharge_diqu, "field 'llRechargeDiqu' and method 'onViewClicked'");
    target.llRechargeDiqu = Utils.castView(view, R.id.ll_recharge_diqu, "field 'llRechargeDiqu'", LinearLayout.class);
    llRechargeDiquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable view. With the seven earlier onViewClicked views, eight views share that
    // method.
    view = Utils.findRequiredView(source, R.id.ll_recharge_station, "field 'llRechargeStation' and method 'onViewClicked'");
    target.llRechargeStation = Utils.castView(view, R.id.ll_recharge_station, "field 'llRechargeStation'", LinearLayout.class);
    llRechargeStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once. The target is read and cleared first, so a repeat call throws
   * before touching any field.
   */
  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled before the fields are cleared, the binding still counts as cleared
    // if a later step throws.
    this.target = null;

    // Nulls all 45 fields set by the constructor, so activity code reached after unbind sees null
    // views.
    target.tvRechargeProvince = null;
    target.tvRechargeShi = null;
    target.tvRechargeStationname = null;
    target.rbRechargeQiyou = null;
    target.rbRechargeChaiyou = null;
    target.llRechargeYplb = null;
    target.llRechargeChoosetype = null;
    target.tvRechargeSubtitle = null;
    target.tvRechargeDiqutitle = null;
    target.tvRechargeStationtitle = null;
    target.tvRechargeAmountshow = null;
    target.tvDiquFengexian = null;
    target.tvStationFengexian = null;
    target.tvRechargeZhehoushifue = null;
    target.rbRechargeCanyin = null;
    target.rbRechargeZhusu = null;
    target.rbRechargeYule = null;
    target.rbRechargeJingdian = null;
    target.rbRechargeDujia = null;
    target.rbRechargeChehou = null;
    target.rbRechargeShangpu = null;
    target.tvRechargeYplbFengexian = null;
    target.tvHint = null;
    target.tvHint2 = null;
    target.llChoosetype2 = null;
    target.llRechargeAmounttype2 = null;
    target.etRechargeAmountType1 = null;
    target.llRechargeAmounttype1 = null;
    target.tvHint3 = null;
    target.tvHint16 = null;
    target.tvHint4 = null;
    target.tvHint5 = null;
    target.tvHint6 = null;
    target.tvMiane = null;
    target.tvHint7 = null;
    target.tvHint8 = null;
    target.tvHint9 = null;
    target.tvHinttitle = null;
    target.btRechargeCancle = null;
    target.btRechargeSure = null;
    target.etRechargeAmount = null;
    target.rbRechargeTyyp = null;
    target.rbRechargeZyyp = null;
    target.llRechargeDiqu = null;
    target.llRechargeStation = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target. The held reference is then dropped too.
    rbRechargeQiyouView.setOnClickListener(null);
    rbRechargeQiyouView = null;
    rbRechargeChaiyouView.setOnClickListener(null);
    rbRechargeChaiyouView = null;
    rbRechargeCanyinView.setOnClickListener(null);
    rbRechargeCanyinView = null;
    rbRechargeZhusuView.setOnClickListener(null);
    rbRechargeZhusuView = null;
    rbRechargeYuleView.setOnClickListener(null);
    rbRechargeYuleView = null;
    rbRechargeJingdianView.setOnClickListener(null);
    rbRechargeJingdianView = null;
    rbRechargeDujiaView.setOnClickListener(null);
    rbRechargeDujiaView = null;
    rbRechargeChehouView.setOnClickListener(null);
    rbRechargeChehouView = null;
    rbRechargeShangpuView.setOnClickListener(null);
    rbRechargeShangpuView = null;
    btRechargeCancleView.setOnClickListener(null);
    btRechargeCancleView = null;
    btRechargeSureView.setOnClickListener(null);
    btRechargeSureView = null;
    rbRechargeTyypView.setOnClickListener(null);
    rbRechargeTyypView = null;
    rbRechargeZyypView.setOnClickListener(null);
    rbRechargeZyypView = null;
    llRechargeDiquView.setOnClickListener(null);
    llRechargeDiquView = null;
    // Listeners are now cleared for all 15 held views, matching the 15 set in the constructor.
    llRechargeStationView.setOnClickListener(null);
    llRechargeStationView = null;
  }
}
