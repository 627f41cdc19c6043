/*
 * Binds the views of XinzengYoupinActivity's layout into its fields, sends clicks on eight of them
 * to the activity's onViewClicked, and reverses both steps on unbind. Binding happens entirely in
 * the constructor, where each id is required and its view is checked against the expected widget
 * class. The clickable views are also stored privately, so that unbind can remove their listeners
 * after clearing the activity's fields. A binding supports one unbind; a second one throws.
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

public class XinzengYoupinActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and used as the flag that the binding is still
   * live.
   */
  private XinzengYoupinActivity target;

  /**
   * Private copies of the views that receive listeners. The activity's own fields are nulled
   * before the listeners are removed, so these copies are what unbind works from.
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
   * Uses the decor view as the search root, which covers the content layout once it has been set
   * on the activity.
   */
  @UiThread
  public XinzengYoupinActivity_ViewBinding(XinzengYoupinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup against source. Any missing id or wrong widget class throws and stops
   * binding partway, with earlier fields already assigned.
   */
  @UiThread
  public XinzengYoupinActivity_ViewBinding(final XinzengYoupinActivity target, View source) {
    this.target = target;

    View view;
    // The failure message built from this description names the field and the onViewClicked method
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.xinzengyoupin_ib_back, "field 'xinzengyoupinIbBack' and method 'onViewClicked'");
    target.xinzengyoupinIbBack = Utils.castView(view, R.id.xinzengyoupin_ib_back, "field 'xinzengyoupinIbBack'", ImageButton.class);
    xinzengyoupinIbBackView = view;
    // A debounced listener that passes the clicked view to onViewClicked, which receives clicks
    // from all eight views and must branch on the view's id.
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
    // Found and cast in one step, with no listener, so nothing but the activity field refers to it
    // from here.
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
    // The price field is an EditText with a click listener as well, so tapping it both focuses it
    // and calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_xinzengyoupin_price, "field 'etXinzengyoupinPrice' and method 'onViewClicked'");
    target.etXinzengyoupinPrice = Utils.castView(view, R.id.et_xinzengyoupin_price, "field 'etXinzengyoupinPrice'", EditText.class);
    etXinzengyoupinPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rebate label is bound only, while the rebate row just below takes the clicks.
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
    // The status label and the status row further down are both clickable, so the handler may
    // receive either view for a tap in that area.
    view = Utils.findRequiredView(source, R.id.tv_xinzengyoupin_status, "field 'tvXinzengyoupinStatus' and method 'onViewClicked'");
    target.tvXinzengyoupinStatus = Utils.castView(view, R.id.tv_xinzengyoupin_status, "field 'tvXinzengyoupinStatus'", TextView.class);
    tvXinzengyoupinStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The rebate row and the rebate EditText are plain bindings, so edits to that field raise no
    // click here and must be read by the activity itself.
    target.tvXinzengyoupinDecTitle = Utils.findRequiredViewAsType(source, R.id.tv_xinzengyoupin_dec_title, "field 'tvXinzengyoupinDecTitle'", TextView.class);
    target.llRebate = Utils.findRequiredViewAsType(source, R.id.ll_rebate, "field 'llRebate'", LinearLayout.class);
    target.etXinzengyoupinRebate = Utils.findRequiredViewAsType(source, R.id.et_xinzengyoupin_rebate, "field 'etXinzengyoupinRebate'", EditText.class);
  }

  /**
   * Releases the binding. It may run only once, on the UI thread, while the views still exist.
   */
  @Override
  @CallSuper
  public void unbind() {
    XinzengYoupinActivity target = this.target;
    // Reading the target into a local and then clearing the field makes any repeated unbind fail
    // with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 20 bound fields are set to null, so activity code must not read them after unbinding.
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
    target.tvXinzengyoupinDecTitle = null;
    target.llRebate = null;
    target.etXinzengyoupinRebate = null;

    // Detaching each listener breaks the view's link to the activity through the captured target,
    // and nulling the saved view leaves this binding holding nothing.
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
