/*
 * Binds the recharge screen's views to fields on FansVegeRechargeActivity and sends clicks from
 * seven of them to its single onClick(View), which has to tell them apart by view id. The
 * one-argument constructor looks views up from the window's decor view, so it works only after the
 * content view has been set. The two-argument constructor does all lookups and listener wiring in
 * one pass. unbind() reverses both steps and may run only once per binding.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class FansVegeRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null here is how a second unbind() is detected.
   */
  private FansVegeRechargeActivity target;

  /**
   * Each view* field keeps a clicked view so unbind() can still detach its listener after the
   * activity's fields have been cleared.
   */
  private View viewIbBack;

  private View viewLlCdbc;

  private View viewLlBankCard;

  private View viewLlWx;

  private View viewIvMoneyDel;

  private View viewBtAddOk;

  private View viewTvSwitchCard;

  @UiThread
  public FansVegeRechargeActivity_ViewBinding(FansVegeRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansVegeRechargeActivity_ViewBinding(final FansVegeRechargeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error, so a dropped view fails here rather than as a
    // later null.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    // castView also throws if the view found is not an ImageButton.
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // Debounced listener: after one click, further clicks are dropped until clicks are re-enabled
    // on the main thread, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The layout id is ll_cbdc while the activity field is ll_cdbc; both must stay as written for
    // the lookup and the assignment to match.
    view = Utils.findRequiredView(source, R.id.ll_cbdc, "field 'll_cdbc' and method 'onClick'");
    target.ll_cdbc = Utils.castView(view, R.id.ll_cbdc, "field 'll_cdbc'", LinearLayout.class);
    viewLlCdbc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_card, "field 'll_bank_card' and method 'onClick'");
    target.ll_bank_card = Utils.castView(view, R.id.ll_bank_card, "field 'll_bank_card'", LinearLayout.class);
    viewLlBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'll_wx' and method 'onClick'");
    target.ll_wx = Utils.castView(view, R.id.ll_wx, "field 'll_wx'", LinearLayout.class);
    viewLlWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_bank_icon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'iv_bank_icon'", ImageView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.tv_card_type = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tv_card_type'", TextView.class);
    // The EditText with id et_money_add is exposed to the activity as etAmount, so code that reads
    // the entered amount uses that field name.
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_money_add, "field 'etAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_money_del, "field 'iv_money_del' and method 'onClick'");
    target.iv_money_del = Utils.castView(view, R.id.iv_money_del, "field 'iv_money_del'", ImageView.class);
    viewIvMoneyDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_ok, "field 'bt_add_ok' and method 'onClick'");
    target.bt_add_ok = Utils.castView(view, R.id.bt_add_ok, "field 'bt_add_ok'", Button.class);
    viewBtAddOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_check_bank_card = Utils.findRequiredViewAsType(source, R.id.iv_check_bank_card, "field 'iv_check_bank_card'", ImageView.class);
    target.iv_check_wx = Utils.findRequiredViewAsType(source, R.id.iv_check_wx, "field 'iv_check_wx'", ImageView.class);
    // tv_switch_card gets only a click listener and no activity field, so unbind() clears just its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_switch_card, "method 'onClick'");
    viewTvSwitchCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FansVegeRechargeActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above rejects a repeat call even if a later step
    // throws.
    this.target = null;

    target.ibBack = null;
    target.title = null;
    target.scrollView = null;
    target.ll_cdbc = null;
    target.ll_bank_card = null;
    target.ll_wx = null;
    target.iv_bank_icon = null;
    target.tv_bank_name = null;
    target.tv_card_type = null;
    target.etAmount = null;
    target.iv_money_del = null;
    target.bt_add_ok = null;
    target.iv_check_bank_card = null;
    target.iv_check_wx = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the activity, so
    // the views no longer keep it reachable.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewLlCdbc.setOnClickListener(null);
    viewLlCdbc = null;
    viewLlBankCard.setOnClickListener(null);
    viewLlBankCard = null;
    viewLlWx.setOnClickListener(null);
    viewLlWx = null;
    viewIvMoneyDel.setOnClickListener(null);
    viewIvMoneyDel = null;
    viewBtAddOk.setOnClickListener(null);
    viewBtAddOk = null;
    viewTvSwitchCard.setOnClickListener(null);
    viewTvSwitchCard = null;
  }
}
