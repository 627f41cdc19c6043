/*
 * Binds the views of a NoDisposeFragment into its fields and routes clicks on the publish button
 * to its onViewClicked method. The constructor looks up each view by id and fails if one is
 * missing or has the wrong type. unbind clears those fields and removes the click listener. A
 * second unbind throws.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class NoDisposeFragment_ViewBinding implements Unbinder {
  private NoDisposeFragment target;

  /**
   * Kept separately so that unbind can still remove the click listener after the target's btFabu
   * field has been set to null.
   */
  private View btFabuView;

  @UiThread
  public NoDisposeFragment_ViewBinding(final NoDisposeFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_no_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_fabu, "field 'btFabu' and method 'onViewClicked'");
    target.btFabu = Utils.castView(view, R.id.bt_fabu, "field 'btFabu'", Button.class);
    btFabuView = view;
    // The debouncing listener hands each accepted click to doClick, which forwards it to the
    // fragment with no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoDisposeFragment target = this.target;
    // The first call sets target to null, so any later call lands here instead of nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.emptyview = null;
    target.ptrFrame = null;
    target.btFabu = null;

    btFabuView.setOnClickListener(null);
    btFabuView = null;
  }
}
