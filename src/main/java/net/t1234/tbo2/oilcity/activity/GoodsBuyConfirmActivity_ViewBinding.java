/*
 * Connects a purchase-confirmation screen's fields to the views in its layout and routes taps on
 * five of them to the screen's onViewClicked method. The constructor looks up each view by id in
 * the source view, casts it to the field's declared type and stores it on the target. Clickable
 * views also get a debouncing listener and are kept in this object's own fields. unbind reverses
 * all of this: it clears the target's view fields, detaches the five listeners and drops its own
 * references, and it can run only once per binding.
 */
package net.t1234.tbo2.oilcity.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

/**
 * Binds the views GoodsBuyConfirmActivity names with @BindView and sends the @OnClick taps to their methods.
 */
public class GoodsBuyConfirmActivity_ViewBinding implements Unbinder {
  /**
   * The screen being bound; set in the constructor and set to null by unbind, which is how a
   * second unbind is detected.
   */
  private GoodsBuyConfirmActivity target;

  /**
   * Own references to the five clickable views. unbind nulls the target's fields first, so it
   * needs these copies to remove the listeners afterwards.
   */
  private View viewLlDaibiao;
  private View viewIbGoodsbuyconfirmBack;
  private View viewLlGoodsbuyconfirmChooseaddress;
  private View viewBtGoodsbuyconfirm;
  private View viewLlGoodsbuyconfirmFapiao;

  /**
   * Binds against the activity's window decor view, so the views are found only after the layout
   * has been set as content; called earlier, the first required lookup throws.
   */
  @UiThread
  public GoodsBuyConfirmActivity_ViewBinding(GoodsBuyConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source, and each cast throws if the view
   * is not of the field's type; the quoted description names the field in that error. A failure
   * partway through leaves the fields assigned before it in place.
   */
  @UiThread
  public GoodsBuyConfirmActivity_ViewBinding(final GoodsBuyConfirmActivity target, View source) {
    this.target = target;

    View view;
    // The back button is looked up once and reused for the field, the listener and the saved
    // reference, so all three are the same view.
    view = Utils.findRequiredView(source, R.id.ib_goodsbuyconfirm_back, "field 'ibGoodsbuyconfirmBack' and method 'onViewClicked'");
    target.ibGoodsbuyconfirmBack = Utils.castView(view, R.id.ib_goodsbuyconfirm_back, "field 'ibGoodsbuyconfirmBack'", ImageButton.class);
    viewIbGoodsbuyconfirmBack = view;
    // The anonymous listener holds the final target, so the view keeps the activity reachable
    // until unbind removes it. The debouncing base class lets a quick double tap reach
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view p0, the only value that tells the five taps apart
        // inside onViewClicked.
        target.onViewClicked(p0);
      }
    });
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goodsbuyconfirm_chooseaddress, "field 'llGoodsbuyconfirmChooseaddress' and method 'onViewClicked'");
    target.llGoodsbuyconfirmChooseaddress = Utils.castView(view, R.id.ll_goodsbuyconfirm_chooseaddress, "field 'llGoodsbuyconfirmChooseaddress'", LinearLayout.class);
    viewLlGoodsbuyconfirmChooseaddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvGoodsbuyconfirm = Utils.findRequiredViewAsType(source, R.id.lv_goodsbuyconfirm, "field 'lvGoodsbuyconfirm'", ListView.class);
    view = Utils.findRequiredView(source, R.id.bt_goodsbuyconfirm, "field 'btGoodsbuyconfirm' and method 'onViewClicked'");
    // Cast to TextView, so a Button or any other TextView subclass under this id passes the check.
    target.btGoodsbuyconfirm = Utils.castView(view, R.id.bt_goodsbuyconfirm, "field 'btGoodsbuyconfirm'", TextView.class);
    viewBtGoodsbuyconfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daibiao, "field 'llDaibiao' and method 'onViewClicked'");
    target.llDaibiao = Utils.castView(view, R.id.ll_daibiao, "field 'llDaibiao'", LinearLayout.class);
    viewLlDaibiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The plain lookups from here on only assign fields; this class sets no listener on these
    // views.
    target.llGoodsbuyconfirm3 = Utils.findRequiredViewAsType(source, R.id.ll_goodsbuyconfirm_3, "field 'llGoodsbuyconfirm3'", LinearLayout.class);
    target.tvGoodsbuyconfirmAddress = Utils.findRequiredViewAsType(source, R.id.tv_goodsbuyconfirm_address, "field 'tvGoodsbuyconfirmAddress'", TextView.class);
    target.tvGoodsbuyconfirmName = Utils.findRequiredViewAsType(source, R.id.tv_goodsbuyconfirm_name, "field 'tvGoodsbuyconfirmName'", TextView.class);
    target.tvGoodsbuyconfirmNumber = Utils.findRequiredViewAsType(source, R.id.tv_goodsbuyconfirm_number, "field 'tvGoodsbuyconfirmNumber'", TextView.class);
    target.tvGoodsbuyconfirmOiltype = Utils.findRequiredViewAsType(source, R.id.tv_goodsbuyconfirm_oiltype, "field 'tvGoodsbuyconfirmOiltype'", TextView.class);
    target.tvGoodsbuyconfirmOilstandard = Utils.findRequiredViewAsType(source, R.id.tv_goodsbuyconfirm_oilstandard, "field 'tvGoodsbuyconfirmOilstandard'", TextView.class);
    target.tvGoodsbuyconfirmOilnumber = Utils.findRequiredViewAsType(source, R.id.tv_goodsbuyconfirm_oilnumber, "field 'tvGoodsbuyconfirmOilnumber'", TextView.class);
    target.tvGoodsbuyconfirmZhiliangdec = Utils.findRequiredViewAsType(source, R.id.tv_goodsbuyconfirm_zhiliangdec, "field 'tvGoodsbuyconfirmZhiliangdec'", TextView.class);
    target.tvGoodsbuyconfirmLocation = Utils.findRequiredViewAsType(source, R.id.tv_goodsbuyconfirm_location, "field 'tvGoodsbuyconfirmLocation'", TextView.class);
    target.tvGoodsbuyconfirmBuynumber = Utils.findRequiredViewAsType(source, R.id.tv_goodsbuyconfirm_buynumber, "field 'tvGoodsbuyconfirmBuynumber'", TextView.class);
    target.tvJingdanjia = Utils.findRequiredViewAsType(source, R.id.tv_jingdanjia, "field 'tvJingdanjia'", TextView.class);
    target.tvGoodsbuyconfirmPayprice = Utils.findRequiredViewAsType(source, R.id.tv_goodsbuyconfirm_payprice, "field 'tvGoodsbuyconfirmPayprice'", TextView.class);
    target.tvGoodsbuyconfirmFapiao = Utils.findRequiredViewAsType(source, R.id.tv_goodsbuyconfirm_fapiao, "field 'tvGoodsbuyconfirmFapiao'", TextView.class);
    target.tvGoodsbuyconfirmInvoice = Utils.findRequiredViewAsType(source, R.id.tv_goodsbuyconfirm_invoice, "field 'tvGoodsbuyconfirmInvoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goodsbuyconfirm_fapiao, "field 'llGoodsbuyconfirmFapiao' and method 'onViewClicked'");
    target.llGoodsbuyconfirmFapiao = Utils.castView(view, R.id.ll_goodsbuyconfirm_fapiao, "field 'llGoodsbuyconfirmFapiao'", LinearLayout.class);
    viewLlGoodsbuyconfirmFapiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDaibiao = Utils.findRequiredViewAsType(source, R.id.tv_goodsbuyconfirm_daibiao, "field 'tvDaibiao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsBuyConfirmActivity target = this.target;
    // Fails fast on a second call, before it can touch view references that the first call already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields stops the activity from holding on to views after unbind; any
    // later read of them in the activity gets null.
    target.ibGoodsbuyconfirmBack = null;
    target.tvLogin = null;
    target.llGoodsbuyconfirmChooseaddress = null;
    target.lvGoodsbuyconfirm = null;
    target.btGoodsbuyconfirm = null;
    target.llDaibiao = null;
    target.llGoodsbuyconfirm3 = null;
    target.tvGoodsbuyconfirmAddress = null;
    target.tvGoodsbuyconfirmName = null;
    target.tvGoodsbuyconfirmNumber = null;
    target.tvGoodsbuyconfirmOiltype = null;
    target.tvGoodsbuyconfirmOilstandard = null;
    target.tvGoodsbuyconfirmOilnumber = null;
    target.tvGoodsbuyconfirmZhiliangdec = null;
    target.tvGoodsbuyconfirmLocation = null;
    target.tvGoodsbuyconfirmBuynumber = null;
    target.tvJingdanjia = null;
    target.tvGoodsbuyconfirmPayprice = null;
    target.tvGoodsbuyconfirmFapiao = null;
    target.tvGoodsbuyconfirmInvoice = null;
    target.llGoodsbuyconfirmFapiao = null;
    target.tvDaibiao = null;

    // Removing each listener breaks the link from the view to the activity held by the anonymous
    // listener. Each reference is nulled after use, which is why the guard above must run first.
    viewLlDaibiao.setOnClickListener(null);
    viewLlDaibiao = null;

    viewIbGoodsbuyconfirmBack.setOnClickListener(null);
    viewIbGoodsbuyconfirmBack = null;

    viewLlGoodsbuyconfirmChooseaddress.setOnClickListener(null);
    viewLlGoodsbuyconfirmChooseaddress = null;

    viewBtGoodsbuyconfirm.setOnClickListener(null);
    viewBtGoodsbuyconfirm = null;

    viewLlGoodsbuyconfirmFapiao.setOnClickListener(null);
    viewLlGoodsbuyconfirmFapiao = null;
  }
}
