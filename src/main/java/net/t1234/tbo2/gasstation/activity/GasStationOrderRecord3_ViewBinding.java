/*
 * Binds seven views of GasStationOrderRecord3 to its fields from the given root, including the
 * back button, title views, recycler and pull-to-refresh frame. Only the back button gets a
 * listener, which routes its clicks to onViewClicked. unbind nulls every field and removes that
 * listener, and a second unbind throws.
 */
package net.t1234.tbo2.gasstation.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class GasStationOrderRecord3_ViewBinding implements Unbinder {
  private GasStationOrderRecord3 target;

  /**
   * Kept so that unbind can remove the click listener set on the back button.
   */
  private View view7f080cc4;

  @UiThread
  public GasStationOrderRecord3_ViewBinding(GasStationOrderRecord3 target) {
    // For an activity, the window's decor view is the root that is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasStationOrderRecord3_ViewBinding(final GasStationOrderRecord3 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. castView then checks that the view is an
    // ImageButton.
    view = Utils.findRequiredView(source, R.id.xiaofeijilu_ib_back, "field 'xiaofeijiluIbBack' and method 'onViewClicked'");
    target.xiaofeijiluIbBack = Utils.castView(view, R.id.xiaofeijilu_ib_back, "field 'xiaofeijiluIbBack'", ImageButton.class);
    view7f080cc4 = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it accepted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining six lookups only assign fields, and each throws if its id is missing or its
    // view has the wrong class.
    target.tvRecordTitle = Utils.findRequiredViewAsType(source, R.id.tv_record_title, "field 'tvRecordTitle'", TextView.class);
    target.textView25 = Utils.findRequiredViewAsType(source, R.id.textView25, "field 'textView25'", TextView.class);
    target.llHuansuanqi = Utils.findRequiredViewAsType(source, R.id.ll_huansuanqi, "field 'llHuansuanqi'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rvGasstationOrderrecord = Utils.findRequiredViewAsType(source, R.id.rv_gasstation_orderrecord, "field 'rvGasstationOrderrecord'", RecyclerViewEmptySupport.class);
    target.ptrFrameGasstationOrderrecord = Utils.findRequiredViewAsType(source, R.id.ptr_frame_gasstation_orderrecord, "field 'ptrFrameGasstationOrderrecord'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GasStationOrderRecord3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.xiaofeijiluIbBack = null;
    target.tvRecordTitle = null;
    target.textView25 = null;
    target.llHuansuanqi = null;
    target.llTitle = null;
    target.rvGasstationOrderrecord = null;
    target.ptrFrameGasstationOrderrecord = null;

    // Only the back button had a listener, so it is the only view that needs one removed.
    view7f080cc4.setOnClickListener(null);
    view7f080cc4 = null;
  }
}
