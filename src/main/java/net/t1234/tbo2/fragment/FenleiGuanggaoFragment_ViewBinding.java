/*
 * Wires FenleiGuanggaoFragment to its layout. The constructor looks up the recycler view, both
 * buttons and the background layout in the source view and stores them in the fragment's fields.
 * It also routes taps on bt_fabu and bt_my_fabu to onBtFabuClicked and onViewClicked. unbind
 * reverses this once and throws if called again.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class FenleiGuanggaoFragment_ViewBinding implements Unbinder {
  private FenleiGuanggaoFragment target;

  /**
   * Held so unbind can detach the listener from bt_fabu.
   */
  private View btFabuView;

  /**
   * bt_my_fabu has no field in the fragment, so this is the only reference that lets unbind detach
   * its listener.
   */
  private View myFabuView;

  @UiThread
  public FenleiGuanggaoFragment_ViewBinding(final FenleiGuanggaoFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.bt_fabu, "field 'btFabu' and method 'onBtFabuClicked'");
    target.btFabu = Utils.castView(view, R.id.bt_fabu, "field 'btFabu'", Button.class);
    btFabuView = view;
    // DebouncingOnClickListener drops a tap that arrives right after another, so a double tap does
    // not start the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtFabuClicked();
      }
    });
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_my_fabu, "method 'onViewClicked'");
    myFabuView = view;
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
    FenleiGuanggaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind hit the check above.
    this.target = null;

    target.recyclerview = null;
    target.btFabu = null;
    target.llBg = null;

    btFabuView.setOnClickListener(null);
    btFabuView = null;
    myFabuView.setOnClickListener(null);
    myFabuView = null;
  }
}
