/*
 * Connects a FensiquanFragment to the views of its inflated layout. The constructor looks up each
 * required view by id, checks its type, stores it in the fragment's field and attaches click
 * listeners that forward to the fragment's handler methods. Sixteen clickable views are also kept
 * in private fields of this binding so that unbind can later detach their listeners. Eight of them
 * pass the clicked view to the shared onViewClicked method, and the other eight each call their
 * own no-argument method. The constructor must run on the UI thread, and unbind may run only once;
 * after it, the fragment's bound fields are null and none of the sixteen listeners remain.
 */
package net.t1234.tbo2.fragment;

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

public class FensiquanFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind. Its null value is the sign that the
   * bindings were already cleared.
   */
  private FensiquanFragment target;

  /**
   * Each of these View fields keeps a clickable view only so unbind can remove its listener and
   * drop the reference. Views that get no listener are stored only in the fragment's own fields.
   */
  private View rbRechargeTyypView;

  private View rbRechargeZyypView;

  private View rbRechargeQiyouView;

  private View rbRechargeChaiyouView;

  private View rbRechargeCanyinView;

  private View rbRechargeZhusuView;

  private View rbRechargeYuleView;

  private View rbRechargeJingdianView;

  private View rbRechargeDujiaView;

  private View rbRechargeChehouView;

  private View rbRechargeShangpuView;

  private View rbRechargeCaiquanView;

  private View llRechargeDiquView;

  private View llRechargeStationView;

  private View btRechargeCancleView;

  /**
   * The confirm button is the one clickable view with no matching field in the fragment, so this
   * is the only reference to it that the binding holds.
   */
  private View btRechargeSureView;

  /**
   * If any id is missing from source or names a view of the wrong class, the lookup throws an
   * IllegalStateException whose message uses the description string, such as "field
   * 'rbRechargeTyyp' and method 'onViewClicked'", and no binding is returned.
   */
  @UiThread
  public FensiquanFragment_ViewBinding(final FensiquanFragment target, View source) {
    this.target = target;

    // One reused local carries each clickable view through lookup, cast, storage and listener
    // setup.
    View view;
    view = Utils.findRequiredView(source, R.id.rb_recharge_tyyp, "field 'rbRechargeTyyp' and method 'onViewClicked'");
    // castView checks the found view against RadioButton before it is assigned to the fragment's
    // field.
    target.rbRechargeTyyp = Utils.castView(view, R.id.rb_recharge_tyyp, "field 'rbRechargeTyyp'", RadioButton.class);
    rbRechargeTyypView = view;
    // The debouncing listener filters out rapid repeat taps. The clicked view p0 is passed on, so
    // the shared onViewClicked, used by eight views in all, receives the view that was tapped.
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
    // Views that need only a typed reference use findRequiredViewAsType, which does the lookup and
    // the cast in one call and sets no listener. Nothing for them is kept in this binding.
    target.llRechargeChoosetype = Utils.findRequiredViewAsType(source, R.id.ll_recharge_choosetype, "field 'llRechargeChoosetype'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_recharge_qiyou, "field 'rbRechargeQiyou' and method 'onViewClicked'");
    target.rbRechargeQiyou = Utils.castView(view, R.id.rb_recharge_qiyou, "field 'rbRechargeQiyou'", RadioButton.class);
    rbRechargeQiyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_recharge_chaiyou, "field 'rbRechargeChaiyou' and method 'onViewClicked'");
    target.rbRechargeChaiyou = Utils.castView(view, R.id.rb_recharge_chaiyou, "field 'rbRechargeChaiyou'", RadioButton.class);
    rbRechargeChaiyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The buttons from here through caiquan each call their own no-argument handler, so the
    // clicked view is not passed along.
    view = Utils.findRequiredView(source, R.id.rb_recharge_canyin, "field 'rbRechargeCanyin' and method 'onRbRechargeCanyinClicked'");
    target.rbRechargeCanyin = Utils.castView(view, R.id.rb_recharge_canyin, "field 'rbRechargeCanyin'", RadioButton.class);
    rbRechargeCanyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbRechargeCanyinClicked();
      }
    });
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
    view = Utils.findRequiredView(source, R.id.rb_recharge_shangpu, "field 'rbRechargeShangpu' and method 'onRbRechargeShangpuClicked'");
    target.rbRechargeShangpu = Utils.castView(view, R.id.rb_recharge_shangpu, "field 'rbRechargeShangpu'", RadioButton.class);
    rbRechargeShangpuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbRechargeShangpuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_recharge_caiquan, "field 'rbRechargeCaiquan' and method 'onRbRechargeCaiquanClicked'");
    target.rbRechargeCaiquan = Utils.castView(view, R.id.rb_recharge_caiquan, "field 'rbRechargeCaiquan'", RadioButton.class);
    rbRechargeCaiquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbRechargeCaiquanClicked();
      }
    });
    // The containers and text views assigned from here get no listener. The binding only sets the
    // fragment's fields for them.
    target.llChoosetype2 = Utils.findRequiredViewAsType(source, R.id.ll_choosetype2, "field 'llChoosetype2'", LinearLayout.class);
    target.llRechargeYplb = Utils.findRequiredViewAsType(source, R.id.ll_recharge_yplb, "field 'llRechargeYplb'", LinearLayout.class);
    target.tvDiquFengexian = Utils.findRequiredViewAsType(source, R.id.tv_diqu_fengexian, "field 'tvDiquFengexian'", TextView.class);
    target.tvRechargeDiqutitle = Utils.findRequiredViewAsType(source, R.id.tv_recharge_diqutitle, "field 'tvRechargeDiqutitle'", TextView.class);
    target.tvRechargeProvince = Utils.findRequiredViewAsType(source, R.id.tv_recharge_province, "field 'tvRechargeProvince'", TextView.class);
    target.tvRechargeShi = Utils.findRequiredViewAsType(source, R.id.tv_recharge_shi, "field 'tvRechargeShi'", TextView.class);
    target.tvRechargeQu = Utils.findRequiredViewAsType(source, R.id.tv_recharge_qu, "field 'tvRechargeQu'", TextView.class);
    // The region row's LinearLayout itself is the tap target. Its listener goes on the layout, not
    // on the text views bound just above, and routes to the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_recharge_diqu, "field 'llRechargeDiqu' and method 'onViewClicked'");
    target.llRechargeDiqu = Utils.castView(view, R.id.ll_recharge_diqu, "field 'llRechargeDiqu'", LinearLayout.class);
    llRechargeDiquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStationFengexian = Utils.findRequiredViewAsType(source, R.id.tv_station_fengexian, "field 'tvStationFengexian'", TextView.class);
    target.tvRechargeStationtitle = Utils.findRequiredViewAsType(source, R.id.tv_recharge_stationtitle, "field 'tvRechargeStationtitle'", TextView.class);
    target.tvRechargeStationname = Utils.findRequiredViewAsType(source, R.id.tv_recharge_stationname, "field 'tvRechargeStationname'", TextView.class);
    // This uses the same pattern as the region row: the layout takes the tap and passes itself to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_recharge_station, "field 'llRechargeStation' and method 'onViewClicked'");
    target.llRechargeStation = Utils.castView(view, R.id.ll_recharge_station, "field 'llRechargeStation'", LinearLayout.class);
    llRechargeStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRechargeYplbFengexian = Utils.findRequiredViewAsType(source, R.id.tv_recharge_yplb_fengexian, "field 'tvRechargeYplbFengexian'", TextView.class);
    target.tvMiane = Utils.findRequiredViewAsType(source, R.id.tv_miane, "field 'tvMiane'", TextView.class);
    target.tvRechargeAmountshow = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amountshow, "field 'tvRechargeAmountshow'", TextView.class);
    target.jizhanglayout = Utils.findRequiredViewAsType(source, R.id.jizhanglayout, "field 'jizhanglayout'", LinearLayout.class);
    target.tvRechargeZhehoushifue = Utils.findRequiredViewAsType(source, R.id.tv_recharge_zhehoushifue, "field 'tvRechargeZhehoushifue'", TextView.class);
    target.etRechargeAmount = Utils.findRequiredViewAsType(source, R.id.et_recharge_amount, "field 'etRechargeAmount'", EditText.class);
    target.llRechargeAmounttype2 = Utils.findRequiredViewAsType(source, R.id.ll_recharge_amounttype2, "field 'llRechargeAmounttype2'", LinearLayout.class);
    target.etRechargeAmountType1 = Utils.findRequiredViewAsType(source, R.id.et_recharge_amountType1, "field 'etRechargeAmountType1'", EditText.class);
    target.llRechargeAmounttype1 = Utils.findRequiredViewAsType(source, R.id.ll_recharge_amounttype1, "field 'llRechargeAmounttype1'", LinearLayout.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
    // The cancel button is both stored in the fragment and given a listener, so it also has its
    // own field here for unbind.
    view = Utils.findRequiredView(source, R.id.bt_recharge_cancle, "field 'btRechargeCancle' and method 'onViewClicked'");
    target.btRechargeCancle = Utils.castView(view, R.id.bt_recharge_cancle, "field 'btRechargeCancle'", Button.class);
    btRechargeCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint9 = Utils.findRequiredViewAsType(source, R.id.tv_hint9, "field 'tvHint9'", TextView.class);
    target.tvHint7 = Utils.findRequiredViewAsType(source, R.id.tv_hint7, "field 'tvHint7'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvHinttitle = Utils.findRequiredViewAsType(source, R.id.tv_hinttitle, "field 'tvHinttitle'", TextView.class);
    target.tvHint12 = Utils.findRequiredViewAsType(source, R.id.tv_hint12, "field 'tvHint12'", TextView.class);
    target.tvHint4 = Utils.findRequiredViewAsType(source, R.id.tv_hint4, "field 'tvHint4'", TextView.class);
    target.tvHint5 = Utils.findRequiredViewAsType(source, R.id.tv_hint5, "field 'tvHint5'", TextView.class);
    target.tvHint3 = Utils.findRequiredViewAsType(source, R.id.tv_hint3, "field 'tvHint3'", TextView.class);
    target.tvHint16 = Utils.findRequiredViewAsType(source, R.id.tv_hint16, "field 'tvHint16'", TextView.class);
    target.tvHint6 = Utils.findRequiredViewAsType(source, R.id.tv_hint6, "field 'tvHint6'", TextView.class);
    target.tvHint8 = Utils.findRequiredViewAsType(source, R.id.tv_hint8, "field 'tvHint8'", TextView.class);
    target.llBtns = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'llBtns'", LinearLayout.class);
    // Only a listener is attached here. The description names just the method, so findRequiredView
    // still fails if the id is absent, but no cast is done and no fragment field is set.
    view = Utils.findRequiredView(source, R.id.bt_recharge_sure, "method 'onViewClicked'");
    btRechargeSureView = view;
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
    // The fragment is copied to a local before the field is cleared, so the remaining steps still
    // reach it through the local.
    FensiquanFragment target = this.target;
    // A second call finds the field already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the destroyed view hierarchy.
    // Fragment code that runs later, such as a delayed callback, sees null in these fields.
    target.rbRechargeTyyp = null;
    target.rbRechargeZyyp = null;
    target.llRechargeChoosetype = null;
    target.rbRechargeQiyou = null;
    target.rbRechargeChaiyou = null;
    target.rbRechargeCanyin = null;
    target.rbRechargeZhusu = null;
    target.rbRechargeYule = null;
    target.rbRechargeJingdian = null;
    target.rbRechargeDujia = null;
    target.rbRechargeChehou = null;
    target.rbRechargeShangpu = null;
    target.rbRechargeCaiquan = null;
    target.llChoosetype2 = null;
    target.llRechargeYplb = null;
    target.tvDiquFengexian = null;
    target.tvRechargeDiqutitle = null;
    target.tvRechargeProvince = null;
    target.tvRechargeShi = null;
    target.tvRechargeQu = null;
    target.llRechargeDiqu = null;
    target.tvStationFengexian = null;
    target.tvRechargeStationtitle = null;
    target.tvRechargeStationname = null;
    target.llRechargeStation = null;
    target.tvRechargeYplbFengexian = null;
    target.tvMiane = null;
    target.tvRechargeAmountshow = null;
    target.jizhanglayout = null;
    target.tvRechargeZhehoushifue = null;
    target.etRechargeAmount = null;
    target.llRechargeAmounttype2 = null;
    target.etRechargeAmountType1 = null;
    target.llRechargeAmounttype1 = null;
    target.tvHint2 = null;
    target.btRechargeCancle = null;
    target.tvHint9 = null;
    target.tvHint7 = null;
    target.tvHint = null;
    target.tvHinttitle = null;
    target.tvHint12 = null;
    target.tvHint4 = null;
    target.tvHint5 = null;
    target.tvHint3 = null;
    target.tvHint16 = null;
    target.tvHint6 = null;
    target.tvHint8 = null;
    target.llBtns = null;

    // Each anonymous listener captured the final target parameter, so a view that outlives this
    // call would otherwise keep the fragment reachable. Removing the listener also stops clicks
    // from reaching a fragment whose views are gone.
    rbRechargeTyypView.setOnClickListener(null);
    rbRechargeTyypView = null;
    rbRechargeZyypView.setOnClickListener(null);
    rbRechargeZyypView = null;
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
    rbRechargeCaiquanView.setOnClickListener(null);
    rbRechargeCaiquanView = null;
    llRechargeDiquView.setOnClickListener(null);
    llRechargeDiquView = null;
    llRechargeStationView.setOnClickListener(null);
    llRechargeStationView = null;
    btRechargeCancleView.setOnClickListener(null);
    btRechargeCancleView = null;
    // The confirm button is cleared only here, since no fragment field refers to it.
    btRechargeSureView.setOnClickListener(null);
    btRechargeSureView = null;
  }
}
