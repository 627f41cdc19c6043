/*
 * Fills LingshoujiluActivity's title, list, pull-to-refresh frame and layout fields from the given
 * root. It makes four views call onViewClicked(View) with the tapped view: three filter labels
 * that have no field of their own, and the back button, which also fills xiaofeijiluIbBack. The
 * listener views are kept in one array rather than one field each, so binding and unbinding each
 * loop over the same list. unbind nulls the six fields, detaches all four listeners and throws if
 * run twice.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;

/**
 * Binds LingshoujiluActivity's views; the three filter labels and the back button go to
 * onViewClicked.
 */
public class LingshoujiluActivity_ViewBinding implements Unbinder {
  private LingshoujiluActivity target;

  /**
   * Every view given a listener, in bind order. unbind walks this array to detach them and then
   * drops it.
   */
  private View[] clickViews;

  @UiThread
  public LingshoujiluActivity_ViewBinding(final LingshoujiluActivity target, View source) {
    this.target = target;

    target.tvRecordTitle = Utils.findRequiredViewAsType(source, R.id.tv_record_title, "field 'tvRecordTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rvGasstationOrderrecord = Utils.findRequiredViewAsType(source, R.id.rv_gasstation_orderrecord, "field 'rvGasstationOrderrecord'", RecyclerView.class);
    target.ptrFrameGasstationOrderrecord = Utils.findRequiredViewAsType(source, R.id.ptr_frame_gasstation_orderrecord, "field 'ptrFrameGasstationOrderrecord'", PtrFrameLayout.class);
    target.llHuansuanqi = Utils.findRequiredViewAsType(source, R.id.ll_huansuanqi, "field 'llHuansuanqi'", LinearLayout.class);
    View back = Utils.findRequiredView(source, R.id.xiaofeijilu_ib_back, "field 'xiaofeijiluIbBack' and method 'onViewClicked'");
    target.xiaofeijiluIbBack = Utils.castView(back, R.id.xiaofeijilu_ib_back, "field 'xiaofeijiluIbBack'", ImageButton.class);
    // The back button goes last, after the three labels. The handler receives the view itself, so
    // it tells the views apart by the view or its id, not by their place in this array.
    clickViews = new View[] {
        Utils.findRequiredView(source, R.id.tv_shaomiao_weibao, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_xunjian, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_waibao, "method 'onViewClicked'"),
        back};
    // Each view gets its own debounced listener instance, and all of them forward to the same
    // handler.
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    LingshoujiluActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecordTitle = null;
    target.xiaofeijiluIbBack = null;
    target.llTitle = null;
    target.rvGasstationOrderrecord = null;
    target.ptrFrameGasstationOrderrecord = null;
    target.llHuansuanqi = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
