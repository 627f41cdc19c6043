/*
 * Connects the views of a ZijinYueActivity's window to that activity's fields and routes their
 * clicks to its handler methods. Binding runs once, in a constructor. unbind reverses it: it
 * clears the fields, removes the listeners and drops the references to the views. Each lookup goes
 * through Butterknife's Utils and is required, so an id missing from the layout or a view of the
 * wrong class fails at construction with a message that names the field or method. unbind may be
 * called only once per instance, after construction.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

/**
 * Holds the activity and every clickable view it wired, so unbind can later undo exactly what the
 * constructor set up.
 */
public class ZijinYueActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null value here marks the binding as
   * already cleared.
   */
  private ZijinYueActivity target;

  /**
   * The fourteen View fields that follow keep each view that got a click listener, so unbind can
   * detach those listeners without looking the views up again.
   */
  private View tvYuegouquanView;

  private View tvWeixinzhigouView;

  private View tvShucaiCaozuoView;

  private View tvDujiaCaozuoView;

  private View byHuiyuanChujinView;

  private View tvYncBackView;

  private View tvYncBuyView;

  private View zijinyueIbBackView;

  /**
   * This field and the four after it belong to views that only dispatch clicks; the activity has
   * no field for them, so this binding holds their only reference.
   */
  private View tvFsqCqkhView;

  private View tvFsqMxView;

  private View tvHyqMxView;

  private View tvDjcMxView;

  private View tvZjyeMxView;

  private View tvYncRyView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the activity's content must already be set, or the required lookups fail.
   */
  @UiThread
  public ZijinYueActivity_ViewBinding(ZijinYueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Order matters only within each clickable view: it is found, cast into the activity field
   * (where there is one), kept in this class and then given its listener. The description string
   * passed to each lookup is used only in the error message when the view is missing or has the
   * wrong class.
   */
  @UiThread
  public ZijinYueActivity_ViewBinding(final ZijinYueActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so that the same instance is cast, stored and given its
    // listener.
    View view;
    // Plain fields are bound with findRequiredViewAsType, which both finds and casts in one step
    // because no listener needs the raw view.
    target.llZichanyueTyyp = Utils.findRequiredViewAsType(source, R.id.ll_zichanyue_tyyp, "field 'llZichanyueTyyp'", LinearLayout.class);
    target.ll_ync_item = Utils.findRequiredViewAsType(source, R.id.ll_ync_item, "field 'll_ync_item'", LinearLayout.class);
    // The field name and the id differ here; the id R.id.cv_zichanyue_zyyp alone decides which
    // view lands in cvFensiquan.
    target.cvFensiquan = Utils.findRequiredViewAsType(source, R.id.cv_zichanyue_zyyp, "field 'cvFensiquan'", CardView.class);
    target.llNianKa = Utils.findRequiredViewAsType(source, R.id.ll_nianka, "field 'llNianKa'", LinearLayout.class);
    target.tvZijinyueGwqTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_zijinyue_gwq_title2, "field 'tvZijinyueGwqTitle2'", TextView.class);
    target.llZichanyueGwq = Utils.findRequiredViewAsType(source, R.id.ll_zichanyue_gwq, "field 'llZichanyueGwq'", LinearLayout.class);
    target.tvZijinyueTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_zijinyue_title2, "field 'tvZijinyueTitle2'", TextView.class);
    target.tvZijinyueGwq = Utils.findRequiredViewAsType(source, R.id.tv_zijinyue_gwq, "field 'tvZijinyueGwq'", TextView.class);
    target.tvZijinyueTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_zijinyue_title3, "field 'tvZijinyueTitle3'", TextView.class);
    // Clickable views use findRequiredView and then castView, so the uncast View can still be kept
    // in tvYuegouquanView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_yuegouquan, "field 'tvYuegouquan' and method 'onTvYuegouquanClicked'");
    target.tvYuegouquan = Utils.castView(view, R.id.tv_yuegouquan, "field 'tvYuegouquan'", TextView.class);
    tvYuegouquanView = view;
    // Butterknife's debouncing listener drops a click that arrives while an earlier click from any
    // such listener is still pending re-enable, so quick double taps reach the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvYuegouquanClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weixinzhigou, "field 'tvWeixinzhigou' and method 'onTvWeixinzhigouClicked'");
    target.tvWeixinzhigou = Utils.castView(view, R.id.tv_weixinzhigou, "field 'tvWeixinzhigou'", TextView.class);
    tvWeixinzhigouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvWeixinzhigouClicked();
      }
    });
    // The vegetable and exclusive-item buttons both call onViewClicked with the clicked view, so
    // the activity must branch on the view's id to tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_shucai_caozuo, "field 'tvShucaiCaozuo' and method 'onViewClicked'");
    target.tvShucaiCaozuo = Utils.castView(view, R.id.tv_shucai_caozuo, "field 'tvShucaiCaozuo'", TextView.class);
    tvShucaiCaozuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dujia_caozuo, "field 'tvDujiaCaozuo' and method 'onViewClicked'");
    target.tvDujiaCaozuo = Utils.castView(view, R.id.tv_dujia_caozuo, "field 'tvDujiaCaozuo'", TextView.class);
    tvDujiaCaozuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two RecyclerViews are bound with different types: rvZijinyueZyyp as a plain RecyclerView
    // and rvVegeList as the app's RecyclerViewEmptySupport, so the layout must declare each id
    // with a matching class.
    target.textView19 = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'textView19'", TextView.class);
    target.rvZijinyueZyyp = Utils.findRequiredViewAsType(source, R.id.rv_zijinyue_zyyp, "field 'rvZijinyueZyyp'", RecyclerView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_zijinyue_title1, "field 'tvTitle1'", TextView.class);
    target.byHuiyuan = Utils.findRequiredViewAsType(source, R.id.by_huiyuan, "field 'byHuiyuan'", TextView.class);
    target.byShopping = Utils.findRequiredViewAsType(source, R.id.by_shopping, "field 'byShopping'", TextView.class);
    target.tvNiankaTitle = Utils.findRequiredViewAsType(source, R.id.tv_nianka_title, "field 'tvNiankaTitle'", TextView.class);
    target.tvShucaiTime = Utils.findRequiredViewAsType(source, R.id.tv_shucai_time, "field 'tvShucaiTime'", TextView.class);
    target.llShucaiItem = Utils.findRequiredViewAsType(source, R.id.ll_shucai_item, "field 'llShucaiItem'", LinearLayout.class);
    target.tvDujiaTime = Utils.findRequiredViewAsType(source, R.id.tv_dujia_time, "field 'tvDujiaTime'", TextView.class);
    target.llDujiaItem = Utils.findRequiredViewAsType(source, R.id.ll_dujia_item, "field 'llDujiaItem'", LinearLayout.class);
    target.tvVegeTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_vege_title1, "field 'tvVegeTitle1'", TextView.class);
    target.tvVegeTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_vege_tuikuan, "field 'tvVegeTuikuan'", TextView.class);
    target.cvVege = Utils.findRequiredViewAsType(source, R.id.cv_vege, "field 'cvVege'", CardView.class);
    target.cvYangniuchang = Utils.findRequiredViewAsType(source, R.id.cv_yangniuchang, "field 'cvYangniuchang'", CardView.class);
    target.rvVegeList = Utils.findRequiredViewAsType(source, R.id.rv_vege_list, "field 'rvVegeList'", RecyclerViewEmptySupport.class);
    target.ll_shangjia_chujin = Utils.findRequiredViewAsType(source, R.id.ll_shangjia_chujin, "field 'll_shangjia_chujin'", LinearLayout.class);
    // Field and id use the underscore name by_huiyuan_chujin, and the click goes to
    // onChujinClicked without passing the view.
    view = Utils.findRequiredView(source, R.id.by_huiyuan_chujin, "field 'by_huiyuan_chujin' and method 'onChujinClicked'");
    target.by_huiyuan_chujin = Utils.castView(view, R.id.by_huiyuan_chujin, "field 'by_huiyuan_chujin'", TextView.class);
    byHuiyuanChujinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChujinClicked();
      }
    });
    target.ll_business_fsq = Utils.findRequiredViewAsType(source, R.id.ll_business_fsq, "field 'll_business_fsq'", LinearLayout.class);
    target.ll_user_fsq = Utils.findRequiredViewAsType(source, R.id.ll_user_fsq, "field 'll_user_fsq'", LinearLayout.class);
    target.cvZijinyue = Utils.findRequiredViewAsType(source, R.id.cv_zjye, "field 'cvZijinyue'", CardView.class);
    target.cvHuiyuanquan = Utils.findRequiredViewAsType(source, R.id.cv_hyj, "field 'cvHuiyuanquan'", CardView.class);
    target.tv_ync_num = Utils.findRequiredViewAsType(source, R.id.tv_ync_num, "field 'tv_ync_num'", TextView.class);
    target.tv_ync_balance = Utils.findRequiredViewAsType(source, R.id.tv_ync_balance, "field 'tv_ync_balance'", TextView.class);
    // The back and buy buttons of the ync section share onYNCClick and pass the clicked view, so
    // the handler decides the action by id.
    view = Utils.findRequiredView(source, R.id.tv_ync_back, "field 'tv_ync_back' and method 'onYNCClick'");
    target.tv_ync_back = Utils.castView(view, R.id.tv_ync_back, "field 'tv_ync_back'", TextView.class);
    tvYncBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYNCClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ync_buy, "field 'tv_ync_buy' and method 'onYNCClick'");
    target.tv_ync_buy = Utils.castView(view, R.id.tv_ync_buy, "field 'tv_ync_buy'", TextView.class);
    tvYncBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYNCClick(p0);
      }
    });
    target.tv_zidong_chujin = Utils.findRequiredViewAsType(source, R.id.tv_zidong_chujin, "field 'tv_zidong_chujin'", TextView.class);
    target.tv_shangjia_chujin = Utils.findRequiredViewAsType(source, R.id.tv_shangjia_chujin, "field 'tv_shangjia_chujin'", TextView.class);
    target.tv_fsq_dots_num = Utils.findRequiredViewAsType(source, R.id.tv_fsq_dots_num, "field 'tv_fsq_dots_num'", TextView.class);
    target.tv_fsq_cus_num = Utils.findRequiredViewAsType(source, R.id.tv_fsq_cus_num, "field 'tv_fsq_cus_num'", TextView.class);
    target.tv_fsq_je = Utils.findRequiredViewAsType(source, R.id.tv_fsq_je, "field 'tv_fsq_je'", TextView.class);
    target.tvYoupiaobalanceCurrent = Utils.findRequiredViewAsType(source, R.id.tv_youpiaobalance_current, "field 'tvYoupiaobalanceCurrent'", TextView.class);
    target.tvBalanceCurrentZjye = Utils.findRequiredViewAsType(source, R.id.tv_balance_current_zjye, "field 'tvBalanceCurrentZjye'", TextView.class);
    target.tvBalanceCurrent = Utils.findRequiredViewAsType(source, R.id.tv_balance_current, "field 'tvBalanceCurrent'", TextView.class);
    target.tvBalanceFreeze = Utils.findRequiredViewAsType(source, R.id.tv_balance_freeze, "field 'tvBalanceFreeze'", TextView.class);
    target.tvBalanceAvailable = Utils.findRequiredViewAsType(source, R.id.tv_balance_available, "field 'tvBalanceAvailable'", TextView.class);
    // Cast to ImageButton rather than TextView; the layout must use that class for this id or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.zijinyue_ib_back, "field 'zijinyueIbBack' and method 'onViewClicked'");
    target.zijinyueIbBack = Utils.castView(view, R.id.zijinyue_ib_back, "field 'zijinyueIbBack'", ImageButton.class);
    zijinyueIbBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, a different overload from the one the two caozuo
        // buttons reach with their view.
        target.onViewClicked();
      }
    });
    // Bound only for its click, so the activity has no field for it and its reference lives in
    // tvFsqCqkhView alone.
    view = Utils.findRequiredView(source, R.id.tv_fsq_cqkh, "method 'onBusinessFsqClicked'");
    tvFsqCqkhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBusinessFsqClicked();
      }
    });
    // This view and the four after it all call onClicked with the clicked view; onClicked must
    // switch on the id to open the matching detail.
    view = Utils.findRequiredView(source, R.id.tv_fsq_mx, "method 'onClicked'");
    tvFsqMxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hyq_mx, "method 'onClicked'");
    tvHyqMxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_djc_mx, "method 'onClicked'");
    tvDjcMxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zjye_mx, "method 'onClicked'");
    tvZjyeMxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ync_ry, "method 'onClicked'");
    tvYncRyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation, which the CallSuper annotation
   * enforces through lint.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the field can be nulled at once while the copy is still used to
    // clear the activity's fields.
    ZijinYueActivity target = this.target;
    // A second call finds target already null and throws instead of failing later on the nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field bound in the constructor so the activity stops holding its views; the five
    // views bound only for clicks have no activity field and are skipped here.
    target.llZichanyueTyyp = null;
    target.ll_ync_item = null;
    target.cvFensiquan = null;
    target.llNianKa = null;
    target.tvZijinyueGwqTitle2 = null;
    target.llZichanyueGwq = null;
    target.tvZijinyueTitle2 = null;
    target.tvZijinyueGwq = null;
    target.tvZijinyueTitle3 = null;
    target.tvYuegouquan = null;
    target.tvWeixinzhigou = null;
    target.tvShucaiCaozuo = null;
    target.tvDujiaCaozuo = null;
    target.textView19 = null;
    target.rvZijinyueZyyp = null;
    target.tvTitle1 = null;
    target.byHuiyuan = null;
    target.byShopping = null;
    target.tvNiankaTitle = null;
    target.tvShucaiTime = null;
    target.llShucaiItem = null;
    target.tvDujiaTime = null;
    target.llDujiaItem = null;
    target.tvVegeTitle1 = null;
    target.tvVegeTuikuan = null;
    target.cvVege = null;
    target.cvYangniuchang = null;
    target.rvVegeList = null;
    target.ll_shangjia_chujin = null;
    target.by_huiyuan_chujin = null;
    target.ll_business_fsq = null;
    target.ll_user_fsq = null;
    target.cvZijinyue = null;
    target.cvHuiyuanquan = null;
    target.tv_ync_num = null;
    target.tv_ync_balance = null;
    target.tv_ync_back = null;
    target.tv_ync_buy = null;
    target.tv_zidong_chujin = null;
    target.tv_shangjia_chujin = null;
    target.tv_fsq_dots_num = null;
    target.tv_fsq_cus_num = null;
    target.tv_fsq_je = null;
    target.tvYoupiaobalanceCurrent = null;
    target.tvBalanceCurrentZjye = null;
    target.tvBalanceCurrent = null;
    target.tvBalanceFreeze = null;
    target.tvBalanceAvailable = null;
    target.zijinyueIbBack = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture the activity and would otherwise keep it reachable from any view that outlives the
    // binding.
    tvYuegouquanView.setOnClickListener(null);
    tvYuegouquanView = null;
    tvWeixinzhigouView.setOnClickListener(null);
    tvWeixinzhigouView = null;
    tvShucaiCaozuoView.setOnClickListener(null);
    tvShucaiCaozuoView = null;
    tvDujiaCaozuoView.setOnClickListener(null);
    tvDujiaCaozuoView = null;
    byHuiyuanChujinView.setOnClickListener(null);
    byHuiyuanChujinView = null;
    tvYncBackView.setOnClickListener(null);
    tvYncBackView = null;
    tvYncBuyView.setOnClickListener(null);
    tvYncBuyView = null;
    zijinyueIbBackView.setOnClickListener(null);
    zijinyueIbBackView = null;
    tvFsqCqkhView.setOnClickListener(null);
    tvFsqCqkhView = null;
    tvFsqMxView.setOnClickListener(null);
    tvFsqMxView = null;
    tvHyqMxView.setOnClickListener(null);
    tvHyqMxView = null;
    tvDjcMxView.setOnClickListener(null);
    tvDjcMxView = null;
    tvZjyeMxView.setOnClickListener(null);
    tvZjyeMxView = null;
    tvYncRyView.setOnClickListener(null);
    tvYncRyView = null;
  }
}
