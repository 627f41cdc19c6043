/*
 * Binds LifeOrderRecordFragment's back button into its field by resource id.
 * findRequiredViewAsType fails if the view is missing or of another type. unbind nulls the field
 * after clearing target, so a second unbind throws.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class LifeOrderRecordFragment_ViewBinding implements Unbinder {
  private LifeOrderRecordFragment target;

  @UiThread
  public LifeOrderRecordFragment_ViewBinding(LifeOrderRecordFragment target, View source) {
    this.target = target;

    target.xiaofeijiluIbBack = Utils.findRequiredViewAsType(source, R.id.xiaofeijilu_ib_back, "field 'xiaofeijiluIbBack'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeOrderRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xiaofeijiluIbBack = null;
  }
}
