/*
 * Fills LogisticsAddNewCarActivity's eleven view fields from its layout and sends debounced taps
 * on eight of them to onViewClicked(View), passing the tapped view so one handler can branch on
 * it. The licence input and the two condition labels are bound without listeners. The name, id and
 * mobile inputs, the two condition rows, the add button, the back button and the top-bar add label
 * all send their taps to the handler. Each clickable view is also kept in a private field, so
 * unbind can detach its listener after the activity's fields are nulled. The one-argument
 * constructor searches the window's decor view, so the content view must already be set.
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

/**
 * Binds the views LogisticsAddNewCarActivity names with @BindView and sends the @OnClick taps to their methods.
 */
public class LogisticsAddNewCarActivity_ViewBinding implements Unbinder {
  private LogisticsAddNewCarActivity target;

  /**
   * Private copies of the eight clickable views. They stay set while unbind nulls the activity's
   * fields, so their listeners can still be removed.
   */
  private View viewTvCheduiguanliAddnewcar;
  private View viewLlAddnewcarCondition1;
  private View viewLlAddnewcarCondition2;
  private View viewBtAddnewcarAdd;
  private View viewCheduiguanliIbBack;
  private View viewEtAddnewcarName;
  private View viewEtAddnewcarMobile;
  private View viewEtAddnewcarId;

  @UiThread
  public LogisticsAddNewCarActivity_ViewBinding(LogisticsAddNewCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming its field or method when the id is
   * missing, and castView throws when the view is not of the stated type. A layout change
   * therefore fails here, not later at a null field.
   */
  @UiThread
  public LogisticsAddNewCarActivity_ViewBinding(final LogisticsAddNewCarActivity target, View source) {
    this.target = target;

    View view;
    target.etAddnewcarLicence = Utils.findRequiredViewAsType(source, R.id.et_addnewcar_licence, "field 'etAddnewcarLicence'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_addnewcar_name, "field 'etAddnewcarName' and method 'onViewClicked'");
    // castView only checks for TextView, so an EditText in the layout also passes because it is a
    // subclass.
    target.etAddnewcarName = Utils.castView(view, R.id.et_addnewcar_name, "field 'etAddnewcarName'", TextView.class);
    viewEtAddnewcarName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id et_addnewcar_id fills the field etcarId, whose name does not follow the id. The
    // description string reports it as etcarId.
    view = Utils.findRequiredView(source, R.id.et_addnewcar_id, "field 'etcarId' and method 'onViewClicked'");
    target.etcarId = Utils.castView(view, R.id.et_addnewcar_id, "field 'etcarId'", TextView.class);
    viewEtAddnewcarId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_addnewcar_mobile, "field 'etAddnewcarMobile' and method 'onViewClicked'");
    target.etAddnewcarMobile = Utils.castView(view, R.id.et_addnewcar_mobile, "field 'etAddnewcarMobile'", TextView.class);
    viewEtAddnewcarMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The condition label is bound alone; the row around it, bound next, is what takes taps.
    target.tvAddnewcarCondition1 = Utils.findRequiredViewAsType(source, R.id.tv_addnewcar_condition1, "field 'tvAddnewcarCondition1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_addnewcar_condition1, "field 'llAddnewcarCondition1' and method 'onViewClicked'");
    target.llAddnewcarCondition1 = Utils.castView(view, R.id.ll_addnewcar_condition1, "field 'llAddnewcarCondition1'", LinearLayout.class);
    viewLlAddnewcarCondition1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddnewcarCondition2 = Utils.findRequiredViewAsType(source, R.id.tv_addnewcar_condition2, "field 'tvAddnewcarCondition2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_addnewcar_condition2, "field 'llAddnewcarCondition2' and method 'onViewClicked'");
    target.llAddnewcarCondition2 = Utils.castView(view, R.id.ll_addnewcar_condition2, "field 'llAddnewcarCondition2'", LinearLayout.class);
    viewLlAddnewcarCondition2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All eight listeners forward the same way, so the order of these blocks changes only the
    // lookup order, not behaviour.
    view = Utils.findRequiredView(source, R.id.bt_addnewcar_add, "field 'btAddnewcarAdd' and method 'onViewClicked'");
    target.btAddnewcarAdd = Utils.castView(view, R.id.bt_addnewcar_add, "field 'btAddnewcarAdd'", Button.class);
    viewBtAddnewcarAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cheduiguanli_ib_back, "field 'cheduiguanliIbBack' and method 'onViewClicked'");
    target.cheduiguanliIbBack = Utils.castView(view, R.id.cheduiguanli_ib_back, "field 'cheduiguanliIbBack'", ImageButton.class);
    viewCheduiguanliIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cheduiguanli_addnewcar, "field 'tvCheduiguanliAddnewcar' and method 'onViewClicked'");
    target.tvCheduiguanliAddnewcar = Utils.castView(view, R.id.tv_cheduiguanli_addnewcar, "field 'tvCheduiguanliAddnewcar'", TextView.class);
    viewTvCheduiguanliAddnewcar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the first call succeeds: it nulls target before anything else, so a repeat call hits the
   * null check and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    LogisticsAddNewCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddnewcarLicence = null;
    target.etAddnewcarName = null;
    target.etcarId = null;
    target.etAddnewcarMobile = null;
    target.tvAddnewcarCondition1 = null;
    target.llAddnewcarCondition1 = null;
    target.tvAddnewcarCondition2 = null;
    target.llAddnewcarCondition2 = null;
    target.btAddnewcarAdd = null;
    target.cheduiguanliIbBack = null;
    target.tvCheduiguanliAddnewcar = null;

    // Listeners are detached in a different order from binding. Each one is independent, so the
    // order does not matter.
    viewTvCheduiguanliAddnewcar.setOnClickListener(null);
    viewTvCheduiguanliAddnewcar = null;

    viewLlAddnewcarCondition1.setOnClickListener(null);
    viewLlAddnewcarCondition1 = null;

    viewLlAddnewcarCondition2.setOnClickListener(null);
    viewLlAddnewcarCondition2 = null;

    viewBtAddnewcarAdd.setOnClickListener(null);
    viewBtAddnewcarAdd = null;

    viewCheduiguanliIbBack.setOnClickListener(null);
    viewCheduiguanliIbBack = null;

    viewEtAddnewcarName.setOnClickListener(null);
    viewEtAddnewcarName = null;

    viewEtAddnewcarMobile.setOnClickListener(null);
    viewEtAddnewcarMobile = null;

    viewEtAddnewcarId.setOnClickListener(null);
    viewEtAddnewcarId = null;
  }
}
