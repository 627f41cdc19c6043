/*
 * Binds GasStationChujinTixianActivity's nine annotated view fields from a source view. Taps on
 * five of them (the back button, the "all" text, the linear layout, and the get-code and confirm
 * buttons) go to the single onViewClicked handler, which switches on the view id. Each clickable
 * view is kept in its own field so unbind can detach its listener. unbind sets all nine target
 * fields and the five saved views to null, and it throws if called a second time.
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

public class GasStationChujinTixianActivity_ViewBinding implements Unbinder {
  private GasStationChujinTixianActivity target;

  /**
   * Holds the gasstationchujintixian_ib_back view so unbind can clear its listener.
   */
  private View ibBackClickView;

  private View tvGasstationAllClickView;

  private View llGasstationchujintixianClickView;

  private View btGasstationchujintixianGetcodeClickView;

  private View btGasstationchujintixianConfirmClickView;

  @UiThread
  public GasStationChujinTixianActivity_ViewBinding(GasStationChujinTixianActivity target) {
    // The decor view is the lookup root, so all nine ids are searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasStationChujinTixianActivity_ViewBinding(final GasStationChujinTixianActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that both fills a field and takes a click is fetched with findRequiredView and then
    // cast, so the same View reference can be stored for unbind. Fields without a click use
    // findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.gasstationchujintixian_ib_back, "field 'gasstationchujintixianIbBack' and method 'onViewClicked'");
    target.gasstationchujintixianIbBack = Utils.castView(view, R.id.gasstationchujintixian_ib_back, "field 'gasstationchujintixianIbBack'", ImageButton.class);
    ibBackClickView = view;
    // DebouncingOnClickListener ignores a click that follows too closely after an earlier
    // debounced click, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view along so onViewClicked can tell the five sources apart by id.
        target.onViewClicked(v);
      }
    });
    target.etGasstationchujintixianAmount = Utils.findRequiredViewAsType(source, R.id.et_gasstationchujintixian_amount, "field 'etGasstationchujintixianAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_gasstation_all, "field 'tvGasstationAll' and method 'onViewClicked'");
    target.tvGasstationAll = Utils.castView(view, R.id.tv_gasstation_all, "field 'tvGasstationAll'", TextView.class);
    tvGasstationAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGasstationchujintixian = Utils.findRequiredViewAsType(source, R.id.tv_gasstationchujintixian_, "field 'tvGasstationchujintixian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gasstationchujintixian, "field 'llGasstationchujintixian' and method 'onViewClicked'");
    target.llGasstationchujintixian = Utils.castView(view, R.id.ll_gasstationchujintixian, "field 'llGasstationchujintixian'", LinearLayout.class);
    llGasstationchujintixianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGasstationchujintixianName = Utils.findRequiredViewAsType(source, R.id.tv_gasstationchujintixian_name, "field 'tvGasstationchujintixianName'", TextView.class);
    target.etGasstationchujintixianCode = Utils.findRequiredViewAsType(source, R.id.et_gasstationchujintixian_code, "field 'etGasstationchujintixianCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_gasstationchujintixian_getcode, "field 'btGasstationchujintixianGetcode' and method 'onViewClicked'");
    target.btGasstationchujintixianGetcode = Utils.castView(view, R.id.bt_gasstationchujintixian_getcode, "field 'btGasstationchujintixianGetcode'", Button.class);
    btGasstationchujintixianGetcodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_gasstationchujintixian_confirm, "field 'btGasstationchujintixianConfirm' and method 'onViewClicked'");
    target.btGasstationchujintixianConfirm = Utils.castView(view, R.id.bt_gasstationchujintixian_confirm, "field 'btGasstationchujintixianConfirm'", Button.class);
    btGasstationchujintixianConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GasStationChujinTixianActivity target = this.target;
    // target is set to null on the next line, so any later unbind call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gasstationchujintixianIbBack = null;
    target.etGasstationchujintixianAmount = null;
    target.tvGasstationAll = null;
    target.tvGasstationchujintixian = null;
    target.llGasstationchujintixian = null;
    target.tvGasstationchujintixianName = null;
    target.etGasstationchujintixianCode = null;
    target.btGasstationchujintixianGetcode = null;
    target.btGasstationchujintixianConfirm = null;

    // Listeners are detached through the saved views, because the matching target fields were
    // already set to null above.
    ibBackClickView.setOnClickListener(null);
    ibBackClickView = null;
    tvGasstationAllClickView.setOnClickListener(null);
    tvGasstationAllClickView = null;
    llGasstationchujintixianClickView.setOnClickListener(null);
    llGasstationchujintixianClickView = null;
    btGasstationchujintixianGetcodeClickView.setOnClickListener(null);
    btGasstationchujintixianGetcodeClickView = null;
    btGasstationchujintixianConfirmClickView.setOnClickListener(null);
    btGasstationchujintixianConfirmClickView = null;
  }
}
