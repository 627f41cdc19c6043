/*
 * Attaches the views of the account-linking form to GuanlianZhanghuFragment's fields and sends
 * clicks on three of them to its onViewClicked. The constructor finds each view under the given
 * root by resource ID, checks it against the field's type and writes it straight into the
 * fragment's field. The three clickable views are also kept in this object's own fields, so that
 * unbind can remove their listeners after it has nulled the fragment's fields. The constructor has
 * to run before the fragment reads any of these fields. unbind can succeed only once, because a
 * second call throws.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class GuanlianZhanghuFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. unbind sets it to null, and a null value
   * here is how it detects that it has already run.
   */
  private GuanlianZhanghuFragment target;

  /**
   * These three fields keep the clickable views (the company bank row, the personal bank row and
   * the confirm button). unbind needs them to remove the listeners after the matching fragment
   * fields have been nulled.
   */
  private View view2131296580;

  private View view2131296583;

  private View view2131296320;

  @UiThread
  public GuanlianZhanghuFragment_ViewBinding(final GuanlianZhanghuFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the root has no view with that ID
    // or the view has the wrong type. A layout that loses one of these IDs therefore fails as soon
    // as binding runs, not at first use.
    target.etTiedcardCompanyName = Utils.findRequiredViewAsType(source, R.id.et_tiedcard_companyName, "field 'etTiedcardCompanyName'", EditText.class);
    target.etTiedcardCompanyBankAccount = Utils.findRequiredViewAsType(source, R.id.et_tiedcard_companyBankAccount, "field 'etTiedcardCompanyBankAccount'", EditText.class);
    target.tvTiedcardCompanyOpeningBank = Utils.findRequiredViewAsType(source, R.id.tv_tiedcard_companyOpeningBank, "field 'tvTiedcardCompanyOpeningBank'", TextView.class);
    // The lookup and the cast are done in two steps here because the plain View is still needed
    // afterwards, both for the listener and for view2131296580.
    view = Utils.findRequiredView(source, R.id.ll_tiedcard_companyOpeningBank, "field 'llTiedcardCompanyOpeningBank' and method 'onViewClicked'");
    target.llTiedcardCompanyOpeningBank = Utils.castView(view, R.id.ll_tiedcard_companyOpeningBank, "field 'llTiedcardCompanyOpeningBank'", LinearLayout.class);
    view2131296580 = view;
    // The anonymous listener captures the constructor parameter target, not this.target. Clearing
    // this.target alone would leave the fragment reachable from the view, and only removing the
    // listener in unbind breaks that link.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both bank-selection rows and the confirm button call the same handler with the clicked
        // view as p0. Any choice based on which view was clicked therefore has to be made inside
        // onViewClicked.
        target.onViewClicked(p0);
      }
    });
    target.etTiedcardCompanyOpeningBankNo = Utils.findRequiredViewAsType(source, R.id.et_tiedcard_companyOpeningBankNo, "field 'etTiedcardCompanyOpeningBankNo'", EditText.class);
    target.etTiedcardPersonalName = Utils.findRequiredViewAsType(source, R.id.et_tiedcard_personalName, "field 'etTiedcardPersonalName'", EditText.class);
    target.etTiedcardPersonalBankAccount = Utils.findRequiredViewAsType(source, R.id.et_tiedcard_personalBankAccount, "field 'etTiedcardPersonalBankAccount'", EditText.class);
    target.tvTiedcardPersonalOpeningBank = Utils.findRequiredViewAsType(source, R.id.tv_tiedcard_personalOpeningBank, "field 'tvTiedcardPersonalOpeningBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tiedcard_personalOpeningBank, "field 'llTiedcardPersonalOpeningBank' and method 'onViewClicked'");
    target.llTiedcardPersonalOpeningBank = Utils.castView(view, R.id.ll_tiedcard_personalOpeningBank, "field 'llTiedcardPersonalOpeningBank'", LinearLayout.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTiedcardPersonalOpeningBankNo = Utils.findRequiredViewAsType(source, R.id.et_tiedcard_personalOpeningBankNo, "field 'etTiedcardPersonalOpeningBankNo'", EditText.class);
    // The confirm button is bound the same way as the two rows above, so it also goes through the
    // debouncing listener and the shared handler.
    view = Utils.findRequiredView(source, R.id.bt_tiedcard_confrim, "field 'btTiedcardConfrim' and method 'onViewClicked'");
    target.btTiedcardConfrim = Utils.castView(view, R.id.bt_tiedcard_confrim, "field 'btTiedcardConfrim'", Button.class);
    view2131296320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last two inputs are assigned as EditText and get no click handling. Their text is only
    // read or written by the fragment itself.
    target.tvTiedcardZhihangname = Utils.findRequiredViewAsType(source, R.id.tv_tiedcard_zhihangname, "field 'tvTiedcardZhihangname'", EditText.class);
    target.tvTiedcardZhihangname2 = Utils.findRequiredViewAsType(source, R.id.tv_tiedcard_zhihangname2, "field 'tvTiedcardZhihangname2'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuanlianZhanghuFragment target = this.target;
    // this.target is nulled right after this check. A repeated unbind therefore reaches the throw
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding views of a layout that is no
    // longer in use. Reading any of these fields after unbind yields null.
    target.etTiedcardCompanyName = null;
    target.etTiedcardCompanyBankAccount = null;
    target.tvTiedcardCompanyOpeningBank = null;
    target.llTiedcardCompanyOpeningBank = null;
    target.etTiedcardCompanyOpeningBankNo = null;
    target.etTiedcardPersonalName = null;
    target.etTiedcardPersonalBankAccount = null;
    target.tvTiedcardPersonalOpeningBank = null;
    target.llTiedcardPersonalOpeningBank = null;
    target.etTiedcardPersonalOpeningBankNo = null;
    target.btTiedcardConfrim = null;
    target.tvTiedcardZhihangname = null;
    target.tvTiedcardZhihangname2 = null;

    // Removing each listener releases the captured fragment from the view. This has to come from
    // the stored view fields, because the fragment's copies were nulled just above.
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296320.setOnClickListener(null);
    view2131296320 = null;
  }
}
