/*
 * Connects the views of a CheZuFragment's inflated layout to that fragment's fields, routes their
 * clicks to its onViewClicked handlers, and undoes both on unbind, using the ButterKnife library.
 * The constructor searches source for each layout id, checks the view's type, and assigns it to
 * the matching target field. For clickable views it also attaches a debounced listener and keeps
 * the view in a private field of this class. unbind later uses those kept views to detach the
 * listeners, clears every target field and marks the binding as spent, so it can succeed only once
 * per constructed instance.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

/**
 * Single-use binder for one fragment: the constructor sets every field and listener, and unbind
 * reverses them. After unbind the held target is null and the object can't be reused or unbound
 * again.
 */
public class CheZuFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as "already cleared", so this
   * field doubles as the guard against a second unbind.
   */
  private CheZuFragment target;

  /**
   * Each of these 32 fields keeps a view that received a click listener, only so unbind can take
   * that listener off again. Views bound purely as fields (llShihuaItem, tvChezuSaoyisaofengexian,
   * tvChezuTest, tvZixun, imageView4, llMonitor) have no entry here, because nothing is attached
   * to them.
   */
  private View llChezuZixunView;
  private View llChezuSaoyisaoView;
  private View llChezuChehouView;
  private View llChezuChuyouView;
  private View llChezuBianlidianView;
  private View llChezuYuleView;
  private View llChezuFujinderenView;
  private View llChezuShangjiView;
  private View llChezuWangzhidaohangView;
  private View tvChezuWeizhangView;
  private View llChezuXiaolabaView;
  private View tvChezuYinyueView;
  private View tvChezuGaoxiaoView;
  private View tvChezuGameView;
  private View tvChezuChexianView;
  private View tvChezuTaobaoView;
  private View tvChezuJingdongView;
  private View tvChezuYingshiView;
  private View tvChezuGushiView;
  private View llChezuMeiriwenzhaiView;
  private View llLumingView;
  private View llShucaiView;
  private View llChezuShihuazixunView;
  private View llChezuZhongyanshihuaView;
  private View tvChezuShufaView;
  private View tvFenleiguanggaoView;
  private View tvQiuzhizhaopinView;
  private View tvSaomadiancanView;
  private View tunyouBtnView;
  private View zaixianjiaofeiBtnView;
  private View tvChezuEtcView;
  /**
   * The only kept view with no matching field on the target; it exists here solely so its listener
   * can be removed.
   */
  private View tvZhaoshangjiamengView;

  /**
   * Must run on the main thread because it reads the view tree and sets listeners; source is the
   * root searched for every id below, normally the fragment's inflated layout.
   */
  @UiThread
  public CheZuFragment_ViewBinding(final CheZuFragment target, View source) {
    // The listeners below capture the final parameter target, not this field, so nulling this
    // field in unbind does not stop them on its own; only the setOnClickListener(null) calls there
    // do.
    this.target = target;

    // Reused for every lookup; each clickable block copies it into its own kept field before the
    // next lookup overwrites it.
    View view;
    // findRequiredView throws when the id is absent under source, and the description string only
    // feeds that error message. For example, a layout without ll_chezu_zixun makes construction
    // fail with a message naming field 'llChezuZixun' and method 'onViewClicked'.
    view = Utils.findRequiredView(source, R.id.ll_chezu_zixun, "field 'llChezuZixun' and method 'onViewClicked'");
    // castView checks the runtime type, so a layout whose ll_chezu_zixun is not a LinearLayout
    // fails here, while binding, instead of with a ClassCastException later at first use.
    target.llChezuZixun = Utils.castView(view, R.id.ll_chezu_zixun, "field 'llChezuZixun'", LinearLayout.class);
    llChezuZixunView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable task posted by the
    // previous accepted click has run. Its enabled flag is shared by all such listeners, so a
    // double tap, or quick taps on two different items, delivers only the first to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view so the fragment's single handler can branch on its id; every
        // block in this constructor except the tv_chezu_shufa one routes to this same one-argument
        // method.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chezu_saoyisao, "field 'llChezuSaoyisao' and method 'onViewClicked'");
    target.llChezuSaoyisao = Utils.castView(view, R.id.ll_chezu_saoyisao, "field 'llChezuSaoyisao'", LinearLayout.class);
    llChezuSaoyisaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chezu_chehou, "field 'llChezuChehou' and method 'onViewClicked'");
    target.llChezuChehou = Utils.castView(view, R.id.ll_chezu_chehou, "field 'llChezuChehou'", LinearLayout.class);
    llChezuChehouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chezu_chuyou, "field 'llChezuChuyou' and method 'onViewClicked'");
    target.llChezuChuyou = Utils.castView(view, R.id.ll_chezu_chuyou, "field 'llChezuChuyou'", LinearLayout.class);
    llChezuChuyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chezu_bianlidian, "field 'llChezuBianlidian' and method 'onViewClicked'");
    target.llChezuBianlidian = Utils.castView(view, R.id.ll_chezu_bianlidian, "field 'llChezuBianlidian'", LinearLayout.class);
    llChezuBianlidianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chezu_yule, "field 'llChezuYule' and method 'onViewClicked'");
    target.llChezuYule = Utils.castView(view, R.id.ll_chezu_yule, "field 'llChezuYule'", LinearLayout.class);
    llChezuYuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chezu_fujinderen, "field 'llChezuFujinderen' and method 'onViewClicked'");
    target.llChezuFujinderen = Utils.castView(view, R.id.ll_chezu_fujinderen, "field 'llChezuFujinderen'", LinearLayout.class);
    llChezuFujinderenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chezu_shangji, "field 'llChezuShangji' and method 'onViewClicked'");
    target.llChezuShangji = Utils.castView(view, R.id.ll_chezu_shangji, "field 'llChezuShangji'", LinearLayout.class);
    llChezuShangjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chezu_wangzhidaohang, "field 'llChezuWangzhidaohang' and method 'onViewClicked'");
    target.llChezuWangzhidaohang = Utils.castView(view, R.id.ll_chezu_wangzhidaohang, "field 'llChezuWangzhidaohang'", LinearLayout.class);
    llChezuWangzhidaohangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Cast to TextView rather than LinearLayout; the class passed here must match both the view in
    // the layout and the type of the fragment field it is assigned to.
    view = Utils.findRequiredView(source, R.id.tv_chezu_weizhang, "field 'tvChezuWeizhang' and method 'onViewClicked'");
    target.tvChezuWeizhang = Utils.castView(view, R.id.tv_chezu_weizhang, "field 'tvChezuWeizhang'", TextView.class);
    tvChezuWeizhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chezu_xiaolaba, "field 'llChezuXiaolaba' and method 'onViewClicked'");
    target.llChezuXiaolaba = Utils.castView(view, R.id.ll_chezu_xiaolaba, "field 'llChezuXiaolaba'", LinearLayout.class);
    llChezuXiaolabaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chezu_yinyue, "field 'tvChezuYinyue' and method 'onViewClicked'");
    target.tvChezuYinyue = Utils.castView(view, R.id.tv_chezu_yinyue, "field 'tvChezuYinyue'", TextView.class);
    tvChezuYinyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chezu_gaoxiao, "field 'tvChezuGaoxiao' and method 'onViewClicked'");
    target.tvChezuGaoxiao = Utils.castView(view, R.id.tv_chezu_gaoxiao, "field 'tvChezuGaoxiao'", TextView.class);
    tvChezuGaoxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chezu_game, "field 'tvChezuGame' and method 'onViewClicked'");
    target.tvChezuGame = Utils.castView(view, R.id.tv_chezu_game, "field 'tvChezuGame'", TextView.class);
    tvChezuGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chezu_chexian, "field 'tvChezuChexian' and method 'onViewClicked'");
    target.tvChezuChexian = Utils.castView(view, R.id.tv_chezu_chexian, "field 'tvChezuChexian'", TextView.class);
    tvChezuChexianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chezu_taobao, "field 'tvChezuTaobao' and method 'onViewClicked'");
    target.tvChezuTaobao = Utils.castView(view, R.id.tv_chezu_taobao, "field 'tvChezuTaobao'", TextView.class);
    tvChezuTaobaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chezu_jingdong, "field 'tvChezuJingdong' and method 'onViewClicked'");
    target.tvChezuJingdong = Utils.castView(view, R.id.tv_chezu_jingdong, "field 'tvChezuJingdong'", TextView.class);
    tvChezuJingdongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chezu_yingshi, "field 'tvChezuYingshi' and method 'onViewClicked'");
    target.tvChezuYingshi = Utils.castView(view, R.id.tv_chezu_yingshi, "field 'tvChezuYingshi'", TextView.class);
    tvChezuYingshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chezu_gushi, "field 'tvChezuGushi' and method 'onViewClicked'");
    target.tvChezuGushi = Utils.castView(view, R.id.tv_chezu_gushi, "field 'tvChezuGushi'", TextView.class);
    tvChezuGushiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chezu_meiriwenzhai, "field 'llChezuMeiriwenzhai' and method 'onViewClicked'");
    target.llChezuMeiriwenzhai = Utils.castView(view, R.id.ll_chezu_meiriwenzhai, "field 'llChezuMeiriwenzhai'", LinearLayout.class);
    llChezuMeiriwenzhaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound by type only, with no listener, so it needs no kept view field, and unbind only has to
    // null it on the target.
    target.llShihuaItem = Utils.findRequiredViewAsType(source, R.id.ll_shihua_item, "field 'llShihuaItem'", LinearLayout.class);
    // The id ll_chezu_luming feeds the differently named target field ll_luming; the description
    // string uses the field name so a missing-view error points at the fragment field.
    view = Utils.findRequiredView(source, R.id.ll_chezu_luming, "field 'll_luming' and method 'onViewClicked'");
    target.ll_luming = Utils.castView(view, R.id.ll_chezu_luming, "field 'll_luming'", LinearLayout.class);
    llLumingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chezu_shucai, "field 'll_shucai' and method 'onViewClicked'");
    target.ll_shucai = Utils.castView(view, R.id.ll_chezu_shucai, "field 'll_shucai'", LinearLayout.class);
    llShucaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chezu_shihuazixun, "field 'llChezuShihuazixun' and method 'onViewClicked'");
    target.llChezuShihuazixun = Utils.castView(view, R.id.ll_chezu_shihuazixun, "field 'llChezuShihuazixun'", LinearLayout.class);
    llChezuShihuazixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chezu_zhongyanshihua, "field 'llChezuZhongyanshihua' and method 'onViewClicked'");
    target.llChezuZhongyanshihua = Utils.castView(view, R.id.ll_chezu_zhongyanshihua, "field 'llChezuZhongyanshihua'", LinearLayout.class);
    llChezuZhongyanshihuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Neither of these two views gets a listener, so a layout lacking either id fails construction
    // even though nothing here would react to clicks on them.
    target.tvChezuSaoyisaofengexian = Utils.findRequiredViewAsType(source, R.id.tv_chezu_saoyisaofengexian, "field 'tvChezuSaoyisaofengexian'", TextView.class);
    target.tvChezuTest = Utils.findRequiredViewAsType(source, R.id.tv_chezu_test, "field 'tvChezuTest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chezu_shufa, "field 'tvChezuShufa' and method 'onViewClicked'");
    target.tvChezuShufa = Utils.castView(view, R.id.tv_chezu_shufa, "field 'tvChezuShufa'", TextView.class);
    tvChezuShufaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Unlike every other listener here, this one calls the no-argument onViewClicked overload,
        // so tv_chezu_shufa clicks do not pass the clicked view. The fragment therefore needs both
        // overloads for this binding to compile.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fenleiguanggao, "field 'tvFenleiguanggao' and method 'onViewClicked'");
    target.tvFenleiguanggao = Utils.castView(view, R.id.tv_fenleiguanggao, "field 'tvFenleiguanggao'", TextView.class);
    tvFenleiguanggaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qiuzhizhaopin, "field 'tvQiuzhizhaopin' and method 'onViewClicked'");
    target.tvQiuzhizhaopin = Utils.castView(view, R.id.tv_qiuzhizhaopin, "field 'tvQiuzhizhaopin'", TextView.class);
    tvQiuzhizhaopinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saomadiancan, "field 'tvSaomadiancan' and method 'onViewClicked'");
    target.tvSaomadiancan = Utils.castView(view, R.id.tv_saomadiancan, "field 'tvSaomadiancan'", TextView.class);
    tvSaomadiancanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Field only, no listener, like llShihuaItem.
    target.tvZixun = Utils.findRequiredViewAsType(source, R.id.tv_zixun, "field 'tvZixun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tunyou_btn, "field 'tunyouBtn' and method 'onViewClicked'");
    // Cast to LinearLayout, so the target field and the layout element for tunyou_btn must both be
    // LinearLayout-compatible.
    target.tunyouBtn = Utils.castView(view, R.id.tunyou_btn, "field 'tunyouBtn'", LinearLayout.class);
    tunyouBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zaixianjiaofei_btn, "field 'zaixianjiaofeiBtn' and method 'onViewClicked'");
    target.zaixianjiaofeiBtn = Utils.castView(view, R.id.zaixianjiaofei_btn, "field 'zaixianjiaofeiBtn'", LinearLayout.class);
    zaixianjiaofeiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chezu_etc, "field 'tvChezuEtc' and method 'onViewClicked'");
    target.tvChezuEtc = Utils.castView(view, R.id.tv_chezu_etc, "field 'tvChezuEtc'", TextView.class);
    tvChezuEtcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // imageView4 is the only ImageView bound; it and llMonitor take no listener.
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    target.llMonitor = Utils.findRequiredViewAsType(source, R.id.ll_monitor, "field 'llMonitor'", LinearLayout.class);
    // The description names only the method, because this view is never assigned to the target;
    // after construction it is reachable only through tvZhaoshangjiamengView.
    view = Utils.findRequiredView(source, R.id.tv_zhaoshangjiameng, "method 'onViewClicked'");
    tvZhaoshangjiamengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation, or the target fields and
   * listeners set by the constructor stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Local copy so the fields can still be cleared after this.target is set to null on the next
    // lines.
    CheZuFragment target = this.target;
    // A second call always throws, since the first call leaves this.target null. For example,
    // calling unbind both when the fragment's view is torn down and again later ends in
    // IllegalStateException on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the field clearing below, so this binder stops referencing the fragment even
    // if a later step throws.
    this.target = null;

    // Nulling these fields lets the old views be collected while the fragment object lives on.
    // Fragment code that reads any of these 37 fields after unbind sees null rather than a
    // detached view.
    target.llChezuZixun = null;
    target.llChezuSaoyisao = null;
    target.llChezuChehou = null;
    target.llChezuChuyou = null;
    target.llChezuBianlidian = null;
    target.llChezuYule = null;
    target.llChezuFujinderen = null;
    target.llChezuShangji = null;
    target.llChezuWangzhidaohang = null;
    target.tvChezuWeizhang = null;
    target.llChezuXiaolaba = null;
    target.tvChezuYinyue = null;
    target.tvChezuGaoxiao = null;
    target.tvChezuGame = null;
    target.tvChezuChexian = null;
    target.tvChezuTaobao = null;
    target.tvChezuJingdong = null;
    target.tvChezuYingshi = null;
    target.tvChezuGushi = null;
    target.llChezuMeiriwenzhai = null;
    target.llShihuaItem = null;
    target.ll_luming = null;
    target.ll_shucai = null;
    target.llChezuShihuazixun = null;
    target.llChezuZhongyanshihua = null;
    target.tvChezuSaoyisaofengexian = null;
    target.tvChezuTest = null;
    target.tvChezuShufa = null;
    target.tvFenleiguanggao = null;
    target.tvQiuzhizhaopin = null;
    target.tvSaomadiancan = null;
    target.tvZixun = null;
    target.tunyouBtn = null;
    target.zaixianjiaofeiBtn = null;
    target.tvChezuEtc = null;
    target.imageView4 = null;
    target.llMonitor = null;

    // Each listener captured target, so leaving it set would keep the fragment reachable from the
    // view tree and keep delivering clicks to an unbound fragment. The kept view is nulled after
    // its listener is removed.
    llChezuZixunView.setOnClickListener(null);
    llChezuZixunView = null;
    llChezuSaoyisaoView.setOnClickListener(null);
    llChezuSaoyisaoView = null;
    llChezuChehouView.setOnClickListener(null);
    llChezuChehouView = null;
    llChezuChuyouView.setOnClickListener(null);
    llChezuChuyouView = null;
    llChezuBianlidianView.setOnClickListener(null);
    llChezuBianlidianView = null;
    llChezuYuleView.setOnClickListener(null);
    llChezuYuleView = null;
    llChezuFujinderenView.setOnClickListener(null);
    llChezuFujinderenView = null;
    llChezuShangjiView.setOnClickListener(null);
    llChezuShangjiView = null;
    llChezuWangzhidaohangView.setOnClickListener(null);
    llChezuWangzhidaohangView = null;
    tvChezuWeizhangView.setOnClickListener(null);
    tvChezuWeizhangView = null;
    llChezuXiaolabaView.setOnClickListener(null);
    llChezuXiaolabaView = null;
    tvChezuYinyueView.setOnClickListener(null);
    tvChezuYinyueView = null;
    tvChezuGaoxiaoView.setOnClickListener(null);
    tvChezuGaoxiaoView = null;
    tvChezuGameView.setOnClickListener(null);
    tvChezuGameView = null;
    tvChezuChexianView.setOnClickListener(null);
    tvChezuChexianView = null;
    tvChezuTaobaoView.setOnClickListener(null);
    tvChezuTaobaoView = null;
    tvChezuJingdongView.setOnClickListener(null);
    tvChezuJingdongView = null;
    tvChezuYingshiView.setOnClickListener(null);
    tvChezuYingshiView = null;
    tvChezuGushiView.setOnClickListener(null);
    tvChezuGushiView = null;
    llChezuMeiriwenzhaiView.setOnClickListener(null);
    llChezuMeiriwenzhaiView = null;
    llLumingView.setOnClickListener(null);
    llLumingView = null;
    llShucaiView.setOnClickListener(null);
    llShucaiView = null;
    llChezuShihuazixunView.setOnClickListener(null);
    llChezuShihuazixunView = null;
    llChezuZhongyanshihuaView.setOnClickListener(null);
    llChezuZhongyanshihuaView = null;
    tvChezuShufaView.setOnClickListener(null);
    tvChezuShufaView = null;
    tvFenleiguanggaoView.setOnClickListener(null);
    tvFenleiguanggaoView = null;
    tvQiuzhizhaopinView.setOnClickListener(null);
    tvQiuzhizhaopinView = null;
    tvSaomadiancanView.setOnClickListener(null);
    tvSaomadiancanView = null;
    tunyouBtnView.setOnClickListener(null);
    tunyouBtnView = null;
    zaixianjiaofeiBtnView.setOnClickListener(null);
    zaixianjiaofeiBtnView = null;
    tvChezuEtcView.setOnClickListener(null);
    tvChezuEtcView = null;
    // Detached like the rest even though the target never held this view; skipping it would leave
    // the only listener that no target field can reach.
    tvZhaoshangjiamengView.setOnClickListener(null);
    tvZhaoshangjiamengView = null;
  }
}
