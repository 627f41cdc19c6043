/*
 * Wires PiFaBangBankActivity's back button, bank list and confirm button by resource id. Both
 * buttons call the same onViewClicked(View), which switches on the view id. The clicked views are
 * kept so unbind can detach their listeners after nulling the fields.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class PiFaBangBankActivity_ViewBinding implements Unbinder {
  private PiFaBangBankActivity target;

  private View viewIbOperationBack;

  private View viewBtTiedcardConfrim;

  @UiThread
  public PiFaBangBankActivity_ViewBinding(PiFaBangBankActivity target) {
    // Searches the whole window, starting at the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PiFaBangBankActivity_ViewBinding(final PiFaBangBankActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the text names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.ib_operation_back, "field 'ibOperationBack' and method 'onViewClicked'");
    target.ibOperationBack = Utils.castView(view, R.id.ib_operation_back, "field 'ibOperationBack'", ImageButton.class);
    viewIbOperationBack = view;
    // DebouncingOnClickListener ignores rapid repeat clicks; the view is passed on so the activity
    // can tell the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvBankList = Utils.findRequiredViewAsType(source, R.id.rv_bank_list, "field 'rvBankList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_tiedcard_confrim, "field 'btTiedcardConfrim' and method 'onViewClicked'");
    target.btTiedcardConfrim = Utils.castView(view, R.id.bt_tiedcard_confrim, "field 'btTiedcardConfrim'", Button.class);
    viewBtTiedcardConfrim = view;
    // The confirm button shares the same handler as the back button.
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
    PiFaBangBankActivity target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibOperationBack = null;
    target.rvBankList = null;
    target.btTiedcardConfrim = null;

    // Both listeners are removed so neither keeps a reference to the activity.
    viewIbOperationBack.setOnClickListener(null);
    viewIbOperationBack = null;
    viewBtTiedcardConfrim.setOnClickListener(null);
    viewBtTiedcardConfrim = null;
  }
}
