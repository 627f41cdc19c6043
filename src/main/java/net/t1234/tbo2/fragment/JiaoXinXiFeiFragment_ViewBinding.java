/*
 * Binds the fragment's six view fields from the inflated layout and sends clicks on tv_ok and the
 * invoice row to onViewClicked. unbind undoes both. The constructor must run on the UI thread, and
 * unbind may be called only once.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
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

public class JiaoXinXiFeiFragment_ViewBinding implements Unbinder {
  private JiaoXinXiFeiFragment target;

  private View tvOkView;

  private View llFapiaoView;

  @UiThread
  public JiaoXinXiFeiFragment_ViewBinding(final JiaoXinXiFeiFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_xinxifei_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // dispatched, so a fast double tap does not create two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvGoodsbuyconfirmFapiao = Utils.findRequiredViewAsType(source, R.id.tv_goodsbuyconfirm_fapiao, "field 'tvGoodsbuyconfirmFapiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goodsbuyconfirm_fapiao, "field 'llGoodsbuyconfirmFapiao' and method 'onViewClicked'");
    target.llGoodsbuyconfirmFapiao = Utils.castView(view, R.id.ll_goodsbuyconfirm_fapiao, "field 'llGoodsbuyconfirmFapiao'", LinearLayout.class);
    llFapiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JiaoXinXiFeiFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvOk = null;
    target.ptrFrame = null;
    target.tvMoney = null;
    target.tvGoodsbuyconfirmFapiao = null;
    target.llGoodsbuyconfirmFapiao = null;

    // Listeners are removed and the view references dropped so the views no longer lead back to
    // the fragment.
    tvOkView.setOnClickListener(null);
    tvOkView = null;

    llFapiaoView.setOnClickListener(null);
    llFapiaoView = null;
  }
}
