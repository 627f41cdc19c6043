/*
 * Binds the views of RechargeSetActivity's layout into that activity's fields and wires three
 * click handlers, then detaches everything on unbind. The two-argument constructor looks up each
 * view by id under a root view and throws if one is missing or has the wrong type. It keeps the
 * three clickable views in fields so unbind can remove their listeners later. unbind nulls the
 * activity's fields and can run only once; a second call throws.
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

public class RechargeSetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone, which
   * unbind checks first.
   */
  private RechargeSetActivity target;

  /**
   * The three View fields keep the clickable views only so unbind can detach their listeners after
   * the activity's own fields are nulled.
   */
  private View ibBackView;

  private View titleView;

  private View saveButtonView;

  @UiThread
  public RechargeSetActivity_ViewBinding(RechargeSetActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeSetActivity_ViewBinding(final RechargeSetActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the raw view is found once, cast into the activity's field,
    // kept in a local field and given a listener.
    View view;
    target.llRechargesetQiyou = Utils.findRequiredViewAsType(source, R.id.ll_rechargeset_qiyou, "field 'llRechargesetQiyou'", LinearLayout.class);
    target.llRechargesetChaiyou = Utils.findRequiredViewAsType(source, R.id.ll_rechargeset_chaiyou, "field 'llRechargesetChaiyou'", LinearLayout.class);
    target.tvRechargesetLife = Utils.findRequiredViewAsType(source, R.id.tv_rechargeset_life, "field 'tvRechargesetLife'", EditText.class);
    target.llRechargesetLife = Utils.findRequiredViewAsType(source, R.id.ll_rechargeset_life, "field 'llRechargesetLife'", LinearLayout.class);
    target.tvRechargesetConsumeDiscount = Utils.findRequiredViewAsType(source, R.id.tv_rechargeset_consumeDiscount, "field 'tvRechargesetConsumeDiscount'", EditText.class);
    target.llRechargesetConsumeDiscount = Utils.findRequiredViewAsType(source, R.id.ll_rechargeset_consumeDiscount, "field 'llRechargesetConsumeDiscount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener ignores a repeat click that arrives right after the first, so a
    // quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIbBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onTitleClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleClicked();
      }
    });
    target.tvRechargesetQiyou = Utils.findRequiredViewAsType(source, R.id.tv_rechargeset_qiyou, "field 'tvRechargesetQiyou'", EditText.class);
    target.tvRechargesetChaiyou = Utils.findRequiredViewAsType(source, R.id.tv_rechargeset_chaiyou, "field 'tvRechargesetChaiyou'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_rechargeset_save, "field 'btRechargesetSave' and method 'onViewClicked'");
    target.btRechargesetSave = Utils.castView(view, R.id.bt_rechargeset_save, "field 'btRechargesetSave'", Button.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeSetActivity target = this.target;
    // A second unbind stops here with an exception instead of touching the view references that
    // the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRechargesetQiyou = null;
    target.llRechargesetChaiyou = null;
    target.tvRechargesetLife = null;
    target.llRechargesetLife = null;
    target.tvRechargesetConsumeDiscount = null;
    target.llRechargesetConsumeDiscount = null;
    target.ibBack = null;
    target.title = null;
    target.tvRechargesetQiyou = null;
    target.tvRechargesetChaiyou = null;
    target.btRechargesetSave = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that refer back to the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
