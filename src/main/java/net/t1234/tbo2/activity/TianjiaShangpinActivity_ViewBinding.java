/*
 * Binds the views of a TianjiaShangpinActivity form by resource ID into its fields: text views,
 * price and discount edit texts, clickable rows, a back button and a confirm button. Nine views
 * get a debounced listener that calls the same onViewClicked, which must therefore tell them apart
 * by view ID. Each of those nine is also kept in a private field. Every lookup is required, so
 * construction fails on a layout missing any ID. unbind may run only once; it nulls every field
 * and detaches all nine listeners.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class TianjiaShangpinActivity_ViewBinding implements Unbinder {
  private TianjiaShangpinActivity target;

  /**
   * Each of these nine fields holds a clickable view only so unbind can remove its listener after
   * the activity's own field is nulled.
   */
  private View tianjiashangpinIbBackView;

  private View llNameView;

  private View llSpecView;

  private View llQualityView;

  private View llTargetView;

  private View llDepotIdView;

  private View llDistributionStatusView;

  private View llInvoiceStatusView;

  private View btConfirmView;

  @UiThread
  public TianjiaShangpinActivity_ViewBinding(TianjiaShangpinActivity target) {
    // Searches from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every ID; the one-argument constructor passes the decor view.
   */
  @UiThread
  public TianjiaShangpinActivity_ViewBinding(final TianjiaShangpinActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: found with findRequiredView, cast into the
    // activity field, then given the listener.
    View view;
    // The description names both the field and the method, and it appears in the error if the ID
    // is missing.
    view = Utils.findRequiredView(source, R.id.tianjiashangpin_ib_back, "field 'tianjiashangpinIbBack' and method 'onViewClicked'");
    target.tianjiashangpinIbBack = Utils.castView(view, R.id.tianjiashangpin_ib_back, "field 'tianjiashangpinIbBack'", ImageButton.class);
    tianjiashangpinIbBackView = view;
    // The back button's click also goes to onViewClicked rather than to a method of its own.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only text views are fetched with findRequiredViewAsType, which finds and casts in
    // one step and attaches no listener.
    target.tvTianjiashangpinName = Utils.findRequiredViewAsType(source, R.id.tv_tianjiashangpin_name, "field 'tvTianjiashangpinName'", TextView.class);
    // Name, spec and quality each come as a pair: the text view is bound first, then its clickable
    // row.
    view = Utils.findRequiredView(source, R.id.ll_tianjiashangpin_name, "field 'llTianjiashangpinName' and method 'onViewClicked'");
    target.llTianjiashangpinName = Utils.castView(view, R.id.ll_tianjiashangpin_name, "field 'llTianjiashangpinName'", LinearLayout.class);
    llNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTianjiashangpinSpec = Utils.findRequiredViewAsType(source, R.id.tv_tianjiashangpin_spec, "field 'tvTianjiashangpinSpec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tianjiashangpin_spec, "field 'llTianjiashangpinSpec' and method 'onViewClicked'");
    target.llTianjiashangpinSpec = Utils.castView(view, R.id.ll_tianjiashangpin_spec, "field 'llTianjiashangpinSpec'", LinearLayout.class);
    llSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTianjiashangpinQuality = Utils.findRequiredViewAsType(source, R.id.tv_tianjiashangpin_quality, "field 'tvTianjiashangpinQuality'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tianjiashangpin_quality, "field 'llTianjiashangpinQuality' and method 'onViewClicked'");
    target.llTianjiashangpinQuality = Utils.castView(view, R.id.ll_tianjiashangpin_quality, "field 'llTianjiashangpinQuality'", LinearLayout.class);
    llQualityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The target row is clickable but has no text view bound just before it;
    // tvTianjiashanpinTargetxiahuaxian is bound further down.
    view = Utils.findRequiredView(source, R.id.ll_tianjiashangpin_target, "field 'llTianjiashangpinTarget' and method 'onViewClicked'");
    target.llTianjiashangpinTarget = Utils.castView(view, R.id.ll_tianjiashangpin_target, "field 'llTianjiashangpinTarget'", LinearLayout.class);
    llTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTianjiashangpin = Utils.findRequiredViewAsType(source, R.id.tv_tianjiashangpin_, "field 'tvTianjiashangpin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tianjiashangpin_depotId, "field 'llTianjiashangpinDepotId' and method 'onViewClicked'");
    target.llTianjiashangpinDepotId = Utils.castView(view, R.id.ll_tianjiashangpin_depotId, "field 'llTianjiashangpinDepotId'", LinearLayout.class);
    llDepotIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The distribution and invoice status rows are clickable; their matching text views are bound
    // after the confirm button.
    view = Utils.findRequiredView(source, R.id.ll_tianjiashangpin_distributionStatus, "field 'llTianjiashangpinDistributionStatus' and method 'onViewClicked'");
    target.llTianjiashangpinDistributionStatus = Utils.castView(view, R.id.ll_tianjiashangpin_distributionStatus, "field 'llTianjiashangpinDistributionStatus'", LinearLayout.class);
    llDistributionStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tianjiashangpin_invoiceStatus, "field 'llTianjiashangpinInvoiceStatus' and method 'onViewClicked'");
    target.llTianjiashangpinInvoiceStatus = Utils.castView(view, R.id.ll_tianjiashangpin_invoiceStatus, "field 'llTianjiashangpinInvoiceStatus'", LinearLayout.class);
    llInvoiceStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The price, no-invoice price and fans-discount edit texts get no listener here.
    target.etTianjiashangpinPrice = Utils.findRequiredViewAsType(source, R.id.et_tianjiashangpin_price, "field 'etTianjiashangpinPrice'", EditText.class);
    target.etTianjiashangpinPriceNoInvoice = Utils.findRequiredViewAsType(source, R.id.et_tianjiashangpin_priceNoInvoice, "field 'etTianjiashangpinPriceNoInvoice'", EditText.class);
    target.etTianjiashangpinFansDiscount = Utils.findRequiredViewAsType(source, R.id.et_tianjiashangpin_fansDiscount, "field 'etTianjiashangpinFansDiscount'", EditText.class);
    // The confirm button shares onViewClicked with the rows and the back button.
    view = Utils.findRequiredView(source, R.id.bt_tianjiashangpin_confirm, "field 'btTianjiashangpinConfirm' and method 'onViewClicked'");
    target.btTianjiashangpinConfirm = Utils.castView(view, R.id.bt_tianjiashangpin_confirm, "field 'btTianjiashangpinConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTianjiashangpinDistributionStatus = Utils.findRequiredViewAsType(source, R.id.tv_tianjiashangpin_distributionStatus, "field 'tvTianjiashangpinDistributionStatus'", TextView.class);
    target.tvTianjiashangpinInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_tianjiashangpin_invoiceStatus, "field 'tvTianjiashangpinInvoiceStatus'", TextView.class);
    // Area, province and tvTianjiashanpinTargetxiahuaxian are bound for display only, without
    // listeners.
    target.tvTianjiashangpinArea = Utils.findRequiredViewAsType(source, R.id.tv_tianjiashangpin_area, "field 'tvTianjiashangpinArea'", TextView.class);
    target.tvTianjiashangpinProvince = Utils.findRequiredViewAsType(source, R.id.tv_tianjiashangpin_province, "field 'tvTianjiashangpinProvince'", TextView.class);
    target.tvTianjiashanpinTargetxiahuaxian = Utils.findRequiredViewAsType(source, R.id.tv_tianjiashanpin_targetxiahuaxian, "field 'tvTianjiashanpinTargetxiahuaxian'", TextView.class);
    // The price and no-invoice price rows are bound as plain LinearLayouts with no listener,
    // unlike the other ll rows.
    target.llTianjiashangpinPrice = Utils.findRequiredViewAsType(source, R.id.ll_tianjiashangpin_price, "field 'llTianjiashangpinPrice'", LinearLayout.class);
    target.llTianjiashangpinPriceNoInvoice = Utils.findRequiredViewAsType(source, R.id.ll_tianjiashangpin_priceNoInvoice, "field 'llTianjiashangpinPriceNoInvoice'", LinearLayout.class);
    // Bound as a TextView, so the activity field must be declared as TextView or a supertype of
    // it.
    target.etTianjiashangpinJiesuandanjia = Utils.findRequiredViewAsType(source, R.id.et_tianjiashangpin_jiesuandanjia, "field 'etTianjiashangpinJiesuandanjia'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TianjiaShangpinActivity target = this.target;
    // The null check makes a second unbind throw here instead of failing later on the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-four activity fields are cleared, so the activity holds no view references after
    // unbind.
    target.tianjiashangpinIbBack = null;
    target.tvTianjiashangpinName = null;
    target.llTianjiashangpinName = null;
    target.tvTianjiashangpinSpec = null;
    target.llTianjiashangpinSpec = null;
    target.tvTianjiashangpinQuality = null;
    target.llTianjiashangpinQuality = null;
    target.llTianjiashangpinTarget = null;
    target.tvTianjiashangpin = null;
    target.llTianjiashangpinDepotId = null;
    target.llTianjiashangpinDistributionStatus = null;
    target.llTianjiashangpinInvoiceStatus = null;
    target.etTianjiashangpinPrice = null;
    target.etTianjiashangpinPriceNoInvoice = null;
    target.etTianjiashangpinFansDiscount = null;
    target.btTianjiashangpinConfirm = null;
    target.tvTianjiashangpinDistributionStatus = null;
    target.tvTianjiashangpinInvoiceStatus = null;
    target.tvTianjiashangpinArea = null;
    target.tvTianjiashangpinProvince = null;
    target.tvTianjiashanpinTargetxiahuaxian = null;
    target.llTianjiashangpinPrice = null;
    target.llTianjiashangpinPriceNoInvoice = null;
    target.etTianjiashangpinJiesuandanjia = null;

    // Listeners are removed through the private fields because the activity fields were already
    // nulled above; each view is then dropped too.
    tianjiashangpinIbBackView.setOnClickListener(null);
    tianjiashangpinIbBackView = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
    llSpecView.setOnClickListener(null);
    llSpecView = null;
    llQualityView.setOnClickListener(null);
    llQualityView = null;
    llTargetView.setOnClickListener(null);
    llTargetView = null;
    llDepotIdView.setOnClickListener(null);
    llDepotIdView = null;
    llDistributionStatusView.setOnClickListener(null);
    llDistributionStatusView = null;
    llInvoiceStatusView.setOnClickListener(null);
    llInvoiceStatusView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
