/*
 * Connects a lock-price confirmation screen's fields to the views in its layout and routes taps on
 * seven of them to the screen's onViewClicked method. The constructor finds each view by id in the
 * source view, casts it to the field's declared type and stores it on the target. Clickable views
 * also get a debouncing listener and are kept in this object's own fields. unbind clears the
 * target's view fields, detaches the seven listeners and drops its own references, and it throws
 * if called again.
 */
package net.t1234.tbo2.oilcity.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * Binds the views SuoJiaConfirmActivity names with @BindView and sends the @OnClick taps to their methods.
 */
public class SuoJiaConfirmActivity_ViewBinding implements Unbinder {
  /**
   * The screen being bound; set in the constructor and set to null by unbind, which is how a
   * repeated unbind is caught.
   */
  private SuoJiaConfirmActivity target;

  /**
   * Own references to the seven clickable views. unbind nulls the target's fields before it
   * detaches listeners, so it needs these copies to reach the views.
   */
  private View viewLlGoodsbuyconfirmFapiao;
  private View viewIbGoodsbuyconfirmBack;
  private View viewBtGoodsbuyconfirm;
  private View viewLlGoodsbuyconfirmChooseaddress;
  private View viewIvJia;
  private View viewIvJian;
  private View viewLlDaibiao;

  /**
   * Uses the activity's window decor view as the source, so the layout must already be set as
   * content or the first required lookup throws.
   */
  @UiThread
  public SuoJiaConfirmActivity_ViewBinding(SuoJiaConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent from source, and each cast throws on a view of
   * the wrong type; the quoted text names the field in that error. Fields bound before a failure
   * stay assigned.
   */
  @UiThread
  public SuoJiaConfirmActivity_ViewBinding(final SuoJiaConfirmActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_goodsbuyconfirm_back, "field 'ibGoodsbuyconfirmBack' and method 'onViewClicked'");
    target.ibGoodsbuyconfirmBack = Utils.castView(view, R.id.ib_goodsbuyconfirm_back, "field 'ibGoodsbuyconfirmBack'", ImageButton.class);
    viewIbGoodsbuyconfirmBack = view;
    // The anonymous listener holds the final target, so the view keeps the activity reachable
    // until unbind removes it. Debouncing lets a quick double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onViewClicked and differ only in the view p0 they
        // pass.
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsbuyconfirmName = Utils.findRequiredViewAsType(source, R.id.tv_goodsbuyconfirm_name, "field 'tvGoodsbuyconfirmName'", TextView.class);
    target.tvGoodsbuyconfirmNumber = Utils.findRequiredViewAsType(source, R.id.tv_goodsbuyconfirm_number, "field 'tvGoodsbuyconfirmNumber'", TextView.class);
    target.tvGoodsbuyconfirmLocation = Utils.findRequiredViewAsType(source, R.id.tv_goodsbuyconfirm_location, "field 'tvGoodsbuyconfirmLocation'", TextView.class);
    target.tvGoodsbuyconfirmOiltype = Utils.findRequiredViewAsType(source, R.id.tv_goodsbuyconfirm_oiltype, "field 'tvGoodsbuyconfirmOiltype'", TextView.class);
    target.tvGoodsbuyconfirmOilstandard = Utils.findRequiredViewAsType(source, R.id.tv_goodsbuyconfirm_oilstandard, "field 'tvGoodsbuyconfirmOilstandard'", TextView.class);
    target.tvGoodsbuyconfirmOilnumber = Utils.findRequiredViewAsType(source, R.id.tv_goodsbuyconfirm_oilnumber, "field 'tvGoodsbuyconfirmOilnumber'", TextView.class);
    target.tvJingdanjia = Utils.findRequiredViewAsType(source, R.id.tv_jingdanjia, "field 'tvJingdanjia'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goodsbuyconfirm_chooseaddress, "field 'llGoodsbuyconfirmChooseaddress' and method 'onViewClicked'");
    target.llGoodsbuyconfirmChooseaddress = Utils.castView(view, R.id.ll_goodsbuyconfirm_chooseaddress, "field 'llGoodsbuyconfirmChooseaddress'", LinearLayout.class);
    viewLlGoodsbuyconfirmChooseaddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsbuyconfirmAddress = Utils.findRequiredViewAsType(source, R.id.tv_goodsbuyconfirm_address, "field 'tvGoodsbuyconfirmAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goodsbuyconfirm_fapiao, "field 'llGoodsbuyconfirmFapiao' and method 'onViewClicked'");
    target.llGoodsbuyconfirmFapiao = Utils.castView(view, R.id.ll_goodsbuyconfirm_fapiao, "field 'llGoodsbuyconfirmFapiao'", LinearLayout.class);
    viewLlGoodsbuyconfirmFapiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsbuyconfirmInvoice = Utils.findRequiredViewAsType(source, R.id.tv_goodsbuyconfirm_invoice, "field 'tvGoodsbuyconfirmInvoice'", TextView.class);
    target.tvGoodsbuyconfirmFapiao = Utils.findRequiredViewAsType(source, R.id.tv_goodsbuyconfirm_fapiao, "field 'tvGoodsbuyconfirmFapiao'", TextView.class);
    target.lvGoodsbuyconfirm = Utils.findRequiredViewAsType(source, R.id.lv_goodsbuyconfirm, "field 'lvGoodsbuyconfirm'", ListView.class);
    target.tvGoodsbuyconfirmPayprice = Utils.findRequiredViewAsType(source, R.id.tv_goodsbuyconfirm_payprice, "field 'tvGoodsbuyconfirmPayprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_goodsbuyconfirm, "field 'btGoodsbuyconfirm' and method 'onViewClicked'");
    // Cast to TextView, so a Button or any other TextView subclass with this id is accepted.
    target.btGoodsbuyconfirm = Utils.castView(view, R.id.bt_goodsbuyconfirm, "field 'btGoodsbuyconfirm'", TextView.class);
    viewBtGoodsbuyconfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivJia and ivJian are ImageViews wired to the same onViewClicked as the rest, so taps on them
    // are told apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.iv_jia, "field 'ivJia' and method 'onViewClicked'");
    target.ivJia = Utils.castView(view, R.id.iv_jia, "field 'ivJia'", ImageView.class);
    viewIvJia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jian, "field 'ivJian' and method 'onViewClicked'");
    target.ivJian = Utils.castView(view, R.id.iv_jian, "field 'ivJian'", ImageView.class);
    viewIvJian = view;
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
    target.tvDaibiao = Utils.findRequiredViewAsType(source, R.id.tv_goodsbuyconfirm_daibiao, "field 'tvDaibiao'", TextView.class);
    // tvGetgoodsnumber is cast to EditText despite its prefix, so the layout view with this id
    // must be an EditText or a subclass of it, or binding throws.
    target.tvGetgoodsnumber = Utils.findRequiredViewAsType(source, R.id.tv_getgoodsnumber, "field 'tvGetgoodsnumber'", EditText.class);
    target.tvGetgoodsmoney = Utils.findRequiredViewAsType(source, R.id.tv_getgoodsmoney, "field 'tvGetgoodsmoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuoJiaConfirmActivity target = this.target;
    // Fails fast on a second call, before it can touch view references the first call already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields stops the activity from holding on to views after unbind; later
    // reads of them in the activity get null.
    target.ibGoodsbuyconfirmBack = null;
    target.tvGoodsbuyconfirmName = null;
    target.tvGoodsbuyconfirmNumber = null;
    target.tvGoodsbuyconfirmLocation = null;
    target.tvGoodsbuyconfirmOiltype = null;
    target.tvGoodsbuyconfirmOilstandard = null;
    target.tvGoodsbuyconfirmOilnumber = null;
    target.tvJingdanjia = null;
    target.llGoodsbuyconfirmChooseaddress = null;
    target.tvGoodsbuyconfirmAddress = null;
    target.llGoodsbuyconfirmFapiao = null;
    target.tvGoodsbuyconfirmInvoice = null;
    target.tvGoodsbuyconfirmFapiao = null;
    target.lvGoodsbuyconfirm = null;
    target.tvGoodsbuyconfirmPayprice = null;
    target.btGoodsbuyconfirm = null;
    target.ivJia = null;
    target.ivJian = null;
    target.llDaibiao = null;
    target.tvDaibiao = null;
    target.tvGetgoodsnumber = null;
    target.tvGetgoodsmoney = null;

    // Each listener is removed before its reference is dropped, so none of the seven views still
    // points at the activity through its listener.
    viewLlGoodsbuyconfirmFapiao.setOnClickListener(null);
    viewLlGoodsbuyconfirmFapiao = null;

    viewIbGoodsbuyconfirmBack.setOnClickListener(null);
    viewIbGoodsbuyconfirmBack = null;

    viewBtGoodsbuyconfirm.setOnClickListener(null);
    viewBtGoodsbuyconfirm = null;

    viewLlGoodsbuyconfirmChooseaddress.setOnClickListener(null);
    viewLlGoodsbuyconfirmChooseaddress = null;

    viewIvJia.setOnClickListener(null);
    viewIvJia = null;

    viewIvJian.setOnClickListener(null);
    viewIvJian = null;

    viewLlDaibiao.setOnClickListener(null);
    viewLlDaibiao = null;
  }
}
