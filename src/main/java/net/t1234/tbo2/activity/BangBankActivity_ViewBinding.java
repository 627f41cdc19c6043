/*
 * Looks up the bank-binding form's views in BangBankActivity's layout and stores them in the
 * activity's fields. It also routes taps on eight views to the activity's single
 * onViewClicked(View) handler: back, the two opening-bank rows, three upload panels, confirm and
 * the jump text. The handler must tell the views apart by id. unbind nulls every field and
 * detaches every listener, and may run only once.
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

public class BangBankActivity_ViewBinding implements Unbinder {
  private BangBankActivity target;

  /**
   * One reference per clickable view so unbind can remove its listener; the non-clickable fields
   * need no such copy.
   */
  private View ibOBackView;
  private View llTiedcardCompanyOpeningBankView;
  private View llTiedcardPersonalOpeningBankView;
  private View upload1View;
  private View upload2View;
  private View upload3View;
  private View btTiedcardConfrimView;
  private View tvJumpView;

  @UiThread
  public BangBankActivity_ViewBinding(BangBankActivity target) {
    // Uses the decor view as the search root, which requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BangBankActivity_ViewBinding(final BangBankActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found, cast, remembered and then given a listener; the passed view p0
    // lets onViewClicked branch on its id.
    view = Utils.findRequiredView(source, R.id.ib_operation_back, "field 'ibOBack' and method 'onViewClicked'");
    target.ibOBack = Utils.castView(view, R.id.ib_operation_back, "field 'ibOBack'", ImageButton.class);
    ibOBackView = view;
    // Debouncing drops rapid repeat taps, so one press of confirm or an upload panel reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTiedcardCompanyName = Utils.findRequiredViewAsType(source, R.id.et_tiedcard_companyName, "field 'etTiedcardCompanyName'", EditText.class);
    target.etTiedcardCompanyBankAccount = Utils.findRequiredViewAsType(source, R.id.et_tiedcard_companyBankAccount, "field 'etTiedcardCompanyBankAccount'", EditText.class);
    // Despite the tv prefix this view is cast to EditText; the layout element must be an EditText
    // or the cast fails at bind time.
    target.tvTiedcardCompanyOpeningBank = Utils.findRequiredViewAsType(source, R.id.tv_tiedcard_companyOpeningBank, "field 'tvTiedcardCompanyOpeningBank'", EditText.class);
    // The opening-bank row is clickable while its EditText above is not wired to any handler here.
    view = Utils.findRequiredView(source, R.id.ll_tiedcard_companyOpeningBank, "field 'llTiedcardCompanyOpeningBank' and method 'onViewClicked'");
    target.llTiedcardCompanyOpeningBank = Utils.castView(view, R.id.ll_tiedcard_companyOpeningBank, "field 'llTiedcardCompanyOpeningBank'", LinearLayout.class);
    llTiedcardCompanyOpeningBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The branch-name views are also bound as EditText, and their container rows get no click
    // listener.
    target.tvTiedcardZhihangname = Utils.findRequiredViewAsType(source, R.id.tv_tiedcard_zhihangname, "field 'tvTiedcardZhihangname'", EditText.class);
    target.llTiedcardZhihangname = Utils.findRequiredViewAsType(source, R.id.ll_tiedcard_zhihangname, "field 'llTiedcardZhihangname'", LinearLayout.class);
    target.etTiedcardPersonalName = Utils.findRequiredViewAsType(source, R.id.et_tiedcard_personalName, "field 'etTiedcardPersonalName'", EditText.class);
    target.etTiedcardPersonalBankAccount = Utils.findRequiredViewAsType(source, R.id.et_tiedcard_personalBankAccount, "field 'etTiedcardPersonalBankAccount'", EditText.class);
    target.tvTiedcardPersonalOpeningBank = Utils.findRequiredViewAsType(source, R.id.tv_tiedcard_personalOpeningBank, "field 'tvTiedcardPersonalOpeningBank'", EditText.class);
    // Personal opening-bank row, handled by the same onViewClicked as the company row.
    view = Utils.findRequiredView(source, R.id.ll_tiedcard_personalOpeningBank, "field 'llTiedcardPersonalOpeningBank' and method 'onViewClicked'");
    target.llTiedcardPersonalOpeningBank = Utils.castView(view, R.id.ll_tiedcard_personalOpeningBank, "field 'llTiedcardPersonalOpeningBank'", LinearLayout.class);
    llTiedcardPersonalOpeningBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTiedcardZhihangname2 = Utils.findRequiredViewAsType(source, R.id.tv_tiedcard_zhihangname2, "field 'tvTiedcardZhihangname2'", EditText.class);
    target.llTiedcardZhihangname2 = Utils.findRequiredViewAsType(source, R.id.ll_tiedcard_zhihangname2, "field 'llTiedcardZhihangname2'", LinearLayout.class);
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'ivImage1'", ImageView.class);
    // The three upload panels share the same handler; their ids upload1 to upload3 tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.upload1, "field 'upload1' and method 'onViewClicked'");
    target.upload1 = Utils.castView(view, R.id.upload1, "field 'upload1'", LinearLayout.class);
    upload1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivImage2 = Utils.findRequiredViewAsType(source, R.id.iv_image2, "field 'ivImage2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.upload2, "field 'upload2' and method 'onViewClicked'");
    target.upload2 = Utils.castView(view, R.id.upload2, "field 'upload2'", LinearLayout.class);
    upload2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivImage3 = Utils.findRequiredViewAsType(source, R.id.iv_image3, "field 'ivImage3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.upload3, "field 'upload3' and method 'onViewClicked'");
    target.upload3 = Utils.castView(view, R.id.upload3, "field 'upload3'", LinearLayout.class);
    upload3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm button, again dispatched through onViewClicked with itself as argument.
    view = Utils.findRequiredView(source, R.id.bt_tiedcard_confrim, "field 'btTiedcardConfrim' and method 'onViewClicked'");
    target.btTiedcardConfrim = Utils.castView(view, R.id.bt_tiedcard_confrim, "field 'btTiedcardConfrim'", Button.class);
    btTiedcardConfrimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Hint text view, bound without a listener.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // Jump text is clickable and joins the same shared handler.
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onViewClicked'");
    target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    tvJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BangBankActivity target = this.target;
    // Guards against double unbind; target is cleared before the fields so a failure midway cannot
    // leave it set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 22 view fields are nulled so the activity holds no views after unbind.
    target.ibOBack = null;
    target.etTiedcardCompanyName = null;
    target.etTiedcardCompanyBankAccount = null;
    target.tvTiedcardCompanyOpeningBank = null;
    target.llTiedcardCompanyOpeningBank = null;
    target.tvTiedcardZhihangname = null;
    target.llTiedcardZhihangname = null;
    target.etTiedcardPersonalName = null;
    target.etTiedcardPersonalBankAccount = null;
    target.tvTiedcardPersonalOpeningBank = null;
    target.llTiedcardPersonalOpeningBank = null;
    target.tvTiedcardZhihangname2 = null;
    target.llTiedcardZhihangname2 = null;
    target.ivImage1 = null;
    target.upload1 = null;
    target.ivImage2 = null;
    target.upload2 = null;
    target.ivImage3 = null;
    target.upload3 = null;
    target.btTiedcardConfrim = null;
    target.tvHint = null;
    target.tvJump = null;

    // Listeners are detached so the views no longer hold the activity through their anonymous
    // listener classes.
    ibOBackView.setOnClickListener(null);
    ibOBackView = null;
    llTiedcardCompanyOpeningBankView.setOnClickListener(null);
    llTiedcardCompanyOpeningBankView = null;
    llTiedcardPersonalOpeningBankView.setOnClickListener(null);
    llTiedcardPersonalOpeningBankView = null;
    upload1View.setOnClickListener(null);
    upload1View = null;
    upload2View.setOnClickListener(null);
    upload2View = null;
    upload3View.setOnClickListener(null);
    upload3View = null;
    btTiedcardConfrimView.setOnClickListener(null);
    btTiedcardConfrimView = null;
    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
  }
}
