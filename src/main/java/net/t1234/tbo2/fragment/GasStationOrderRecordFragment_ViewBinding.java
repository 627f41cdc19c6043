/*
 * Binds the record fragment's back button by id when constructed and nulls it on unbind. A missing
 * or mistyped view makes the constructor throw, and a second unbind throws IllegalStateException.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class GasStationOrderRecordFragment_ViewBinding implements Unbinder {
  private GasStationOrderRecordFragment target;

  @UiThread
  public GasStationOrderRecordFragment_ViewBinding(GasStationOrderRecordFragment target,
      View source) {
    this.target = target;

    target.xiaofeijiluIbBack = Utils.findRequiredViewAsType(source, R.id.xiaofeijilu_ib_back, "field 'xiaofeijiluIbBack'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GasStationOrderRecordFragment target = this.target;
    // Clearing this.target before the field makes any later unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xiaofeijiluIbBack = null;
  }
}
