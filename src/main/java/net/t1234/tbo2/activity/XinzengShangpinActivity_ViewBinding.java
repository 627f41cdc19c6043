/*
 * Binds the views of XinzengShangpinActivity's layout into its fields and routes their clicks to
 * its single onViewClicked handler, then undoes all of that on unbind. The constructor looks up
 * each view by resource id and fails at once if one is absent or of the wrong widget type. Eight
 * of the views also get a debounced click listener, and each such view is kept in a private field.
 * The unbind method clears every activity field and detaches those listeners, and may run only
 * once per binding.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class XinzengShangpinActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it stays non-null while bound and is set to null by unbind,
   * which is how a repeated unbind is detected.
   */
  private XinzengShangpinActivity target;

  /**
   * Each clickable view is kept here as well as in the activity, because unbind clears the
   * activity's fields first and still needs these views to remove their listeners.
   */
  private View xinzengyoupinIbBackView;

  private View btXinzengyoupinSaveView;

  private View llXinzengyoupinNameView;

  private View llXinzengyoupinSpecView;

  private View etXinzengyoupinPriceView;

  private View llXinzengyoupinRebateView;

  private View tvXinzengyoupinStatusView;

  private View llXinzengyoupinStatusView;

  /**
   * Binds against the window's decor view, so the whole activity hierarchy is searched. The
   * content layout must already be set, or the first required lookup throws.
   */
  @UiThread
  public XinzengShangpinActivity_ViewBinding(XinzengShangpinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every id. The target is final so that the anonymous
   * listeners below can capture it.
   */
  @UiThread
  public XinzengShangpinActivity_ViewBinding(final XinzengShangpinActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable view: it is found once, cast into the activity
    // field, saved for unbind and given a listener.
    View view;
    // findRequiredView throws when the id is absent under source. The description string names the
    // field and method only for that error message.
    view = Utils.findRequiredView(source, R.id.xinzengyoupin_ib_back, "field 'xinzengyoupinIbBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageButton, so a layout that changes a widget's
    // type fails here rather than later.
    target.xinzengyoupinIbBack = Utils.castView(view, R.id.xinzengyoupin_ib_back, "field 'xinzengyoupinIbBack'", ImageButton.class);
    xinzengyoupinIbBackView = view;
    // Every listener forwards to the same onViewClicked, so that handler must tell the views apart
    // by the clicked view's id. The debouncing base class drops a further click that arrives
    // before its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_xinzengyoupin_save, "field 'btXinzengyoupinSave' and method 'onViewClicked'");
    target.btXinzengyoupinSave = Utils.castView(view, R.id.bt_xinzengyoupin_save, "field 'btXinzengyoupinSave'", Button.class);
    btXinzengyoupinSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xinzengyoupin_name, "field 'llXinzengyoupinName' and method 'onViewClicked'");
    target.llXinzengyoupinName = Utils.castView(view, R.id.ll_xinzengyoupin_name, "field 'llXinzengyoupinName'", LinearLayout.class);
    llXinzengyoupinNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept in this class,
    // since unbind only nulls them.
    target.llXinzengyoupinGoodsname = Utils.findRequiredViewAsType(source, R.id.ll_xinzengyoupin_goodsname, "field 'llXinzengyoupinGoodsname'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_xinzengyoupin_spec, "field 'llXinzengyoupinSpec' and method 'onViewClicked'");
    target.llXinzengyoupinSpec = Utils.castView(view, R.id.ll_xinzengyoupin_spec, "field 'llXinzengyoupinSpec'", LinearLayout.class);
    llXinzengyoupinSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llXinzengyoupinGoodsspec = Utils.findRequiredViewAsType(source, R.id.ll_xinzengyoupin_goodsspec, "field 'llXinzengyoupinGoodsspec'", LinearLayout.class);
    // The price EditText is clickable too, so a tap on it reaches onViewClicked as well as giving
    // it focus.
    view = Utils.findRequiredView(source, R.id.et_xinzengyoupin_price, "field 'etXinzengyoupinPrice' and method 'onViewClicked'");
    target.etXinzengyoupinPrice = Utils.castView(view, R.id.et_xinzengyoupin_price, "field 'etXinzengyoupinPrice'", EditText.class);
    etXinzengyoupinPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rebate TextView is only bound, while its enclosing row just below is what receives
    // clicks.
    target.tvXinzengyoupinRebate = Utils.findRequiredViewAsType(source, R.id.tv_xinzengyoupin_rebate, "field 'tvXinzengyoupinRebate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xinzengyoupin_rebate, "field 'llXinzengyoupinRebate' and method 'onViewClicked'");
    target.llXinzengyoupinRebate = Utils.castView(view, R.id.ll_xinzengyoupin_rebate, "field 'llXinzengyoupinRebate'", LinearLayout.class);
    llXinzengyoupinRebateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both the status TextView and the status row bound further down send clicks to the handler,
    // so one tap may be seen from either view depending on where it lands.
    view = Utils.findRequiredView(source, R.id.tv_xinzengyoupin_status, "field 'tvXinzengyoupinStatus' and method 'onViewClicked'");
    target.tvXinzengyoupinStatus = Utils.castView(view, R.id.tv_xinzengyoupin_status, "field 'tvXinzengyoupinStatus'", TextView.class);
    tvXinzengyoupinStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain bindings for labels and arrow images, which the activity can update but not click.
    target.tvXinzengyoupinName = Utils.findRequiredViewAsType(source, R.id.tv_xinzengyoupin_name, "field 'tvXinzengyoupinName'", TextView.class);
    target.tvXinzengyoupinSpec = Utils.findRequiredViewAsType(source, R.id.tv_xinzengyoupin_spec, "field 'tvXinzengyoupinSpec'", TextView.class);
    target.tvXinzengyoupinShishoujingjia = Utils.findRequiredViewAsType(source, R.id.tv_xinzengyoupin_shishoujingjia, "field 'tvXinzengyoupinShishoujingjia'", TextView.class);
    target.tvXinzengyoupinTitle = Utils.findRequiredViewAsType(source, R.id.tv_xinzengyoupin_title, "field 'tvXinzengyoupinTitle'", TextView.class);
    target.ivXinzengyoupinNamejiantouright = Utils.findRequiredViewAsType(source, R.id.iv_xinzengyoupin_namejiantouright, "field 'ivXinzengyoupinNamejiantouright'", ImageView.class);
    target.ivXinzengyoupinSpecjiantouright = Utils.findRequiredViewAsType(source, R.id.iv_xinzengyoupin_specjiantouright, "field 'ivXinzengyoupinSpecjiantouright'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_xinzengyoupin_status, "field 'llXinzengyoupinStatus' and method 'onViewClicked'");
    target.llXinzengyoupinStatus = Utils.castView(view, R.id.ll_xinzengyoupin_status, "field 'llXinzengyoupinStatus'", LinearLayout.class);
    llXinzengyoupinStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last views differ from the others only in having no listener, and each is still
    // required to be present in the layout.
    target.tvXinzengyoupinDanwei = Utils.findRequiredViewAsType(source, R.id.tv_xinzengyoupin_danwei, "field 'tvXinzengyoupinDanwei'", TextView.class);
    target.tvGoodsnameTitle = Utils.findRequiredViewAsType(source, R.id.tv_goodsname_title, "field 'tvGoodsnameTitle'", TextView.class);
    target.tvXinzengyoupinDecTitle = Utils.findRequiredViewAsType(source, R.id.tv_xinzengyoupin_dec_title, "field 'tvXinzengyoupinDecTitle'", TextView.class);
    target.tvZhuanquanRebate = Utils.findRequiredViewAsType(source, R.id.tv_zhuanquan_rebate, "field 'tvZhuanquanRebate'", TextView.class);
    target.llZhuanquanrebate = Utils.findRequiredViewAsType(source, R.id.ll_zhuanquanrebate, "field 'llZhuanquanrebate'", LinearLayout.class);
    target.tvZhuanquanPrice = Utils.findRequiredViewAsType(source, R.id.tv_zhuanquan_price, "field 'tvZhuanquanPrice'", TextView.class);
  }

  /**
   * Undoes the binding. Callers must call it at most once, and only while the views still exist.
   */
  @Override
  @CallSuper
  public void unbind() {
    XinzengShangpinActivity target = this.target;
    // The target is copied to a local and the field cleared before any other work, so a second
    // call throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads any of these 23 fields gets null, so it must not touch
    // views once unbound.
    target.xinzengyoupinIbBack = null;
    target.btXinzengyoupinSave = null;
    target.llXinzengyoupinName = null;
    target.llXinzengyoupinGoodsname = null;
    target.llXinzengyoupinSpec = null;
    target.llXinzengyoupinGoodsspec = null;
    target.etXinzengyoupinPrice = null;
    target.tvXinzengyoupinRebate = null;
    target.llXinzengyoupinRebate = null;
    target.tvXinzengyoupinStatus = null;
    target.tvXinzengyoupinName = null;
    target.tvXinzengyoupinSpec = null;
    target.tvXinzengyoupinShishoujingjia = null;
    target.tvXinzengyoupinTitle = null;
    target.ivXinzengyoupinNamejiantouright = null;
    target.ivXinzengyoupinSpecjiantouright = null;
    target.llXinzengyoupinStatus = null;
    target.tvXinzengyoupinDanwei = null;
    target.tvGoodsnameTitle = null;
    target.tvXinzengyoupinDecTitle = null;
    target.tvZhuanquanRebate = null;
    target.llZhuanquanrebate = null;
    target.tvZhuanquanPrice = null;

    // Removing each listener drops the view's reference to an anonymous class that holds the
    // activity. The saved field is then nulled so this binding keeps no view alive.
    xinzengyoupinIbBackView.setOnClickListener(null);
    xinzengyoupinIbBackView = null;
    btXinzengyoupinSaveView.setOnClickListener(null);
    btXinzengyoupinSaveView = null;
    llXinzengyoupinNameView.setOnClickListener(null);
    llXinzengyoupinNameView = null;
    llXinzengyoupinSpecView.setOnClickListener(null);
    llXinzengyoupinSpecView = null;
    etXinzengyoupinPriceView.setOnClickListener(null);
    etXinzengyoupinPriceView = null;
    llXinzengyoupinRebateView.setOnClickListener(null);
    llXinzengyoupinRebateView = null;
    tvXinzengyoupinStatusView.setOnClickListener(null);
    tvXinzengyoupinStatusView = null;
    llXinzengyoupinStatusView.setOnClickListener(null);
    llXinzengyoupinStatusView = null;
  }
}
