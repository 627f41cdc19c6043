/*
 * Connects the address-editing screen's views to fields of EditAddressActivity and sends clicks on
 * five of them to its onViewClicked. The constructor looks up each view by id under a root view.
 * Views with a click binding get a debounced listener, and views without one are only looked up
 * and cast. unbind() later nulls the activity's fields and removes the listeners. It may be called
 * once per binding, and a second call throws.
 */
package net.t1234.tbo2.UserInfo.activity;

import android.view.View;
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

public class EditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind() so it can null the activity's fields. A null value here is the marker that
   * the bindings were already cleared.
   */
  private EditAddressActivity target;

  /**
   * Clicked views are also kept in these private fields. unbind() can then detach their listeners
   * without relying on the activity's own fields, which it nulls first.
   */
  private View editaddressIbBackView;

  private View tvEditaddressSureView;

  private View llEditaddressShengshiView;

  private View llEditaddressChengshiView;

  private View llEditaddressXianquView;

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source. The quoted description
    // only feeds that error message.
    view = Utils.findRequiredView(source, R.id.editaddress_ib_back, "field 'editaddressIbBack' and method 'onViewClicked'");
    target.editaddressIbBack = Utils.castView(view, R.id.editaddress_ib_back, "field 'editaddressIbBack'", ImageButton.class);
    editaddressIbBackView = view;
    // A debounced listener, so a quick second tap is dropped instead of calling onViewClicked
    // twice. Every bound click here goes to the same method, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editaddress_sure, "field 'tvEditaddressSure' and method 'onViewClicked'");
    target.tvEditaddressSure = Utils.castView(view, R.id.tv_editaddress_sure, "field 'tvEditaddressSure'", TextView.class);
    tvEditaddressSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_editaddress_shengshi, "field 'llEditaddressShengshi' and method 'onViewClicked'");
    target.llEditaddressShengshi = Utils.castView(view, R.id.ll_editaddress_shengshi, "field 'llEditaddressShengshi'", LinearLayout.class);
    llEditaddressShengshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two label views take no clicks, so lookup and type check happen in one call and nothing
    // is kept for unbind().
    target.tvEditaddressChengshi = Utils.findRequiredViewAsType(source, R.id.tv_editaddress_chengshi, "field 'tvEditaddressChengshi'", TextView.class);
    target.tvEditaddressShengshi = Utils.findRequiredViewAsType(source, R.id.tv_editaddress_shengshi, "field 'tvEditaddressShengshi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_editaddress_chengshi, "field 'llEditaddressChengshi' and method 'onViewClicked'");
    target.llEditaddressChengshi = Utils.castView(view, R.id.ll_editaddress_chengshi, "field 'llEditaddressChengshi'", LinearLayout.class);
    llEditaddressChengshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEditaddressXianqu = Utils.findRequiredViewAsType(source, R.id.tv_editaddress_xianqu, "field 'tvEditaddressXianqu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_editaddress_xianqu, "field 'llEditaddressXianqu' and method 'onViewClicked'");
    target.llEditaddressXianqu = Utils.castView(view, R.id.ll_editaddress_xianqu, "field 'llEditaddressXianqu'", LinearLayout.class);
    llEditaddressXianquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as an EditText despite the tv prefix, so the cast fails if the layout uses a different
    // widget type for this id.
    target.tvEditaddressXiangxiaddress = Utils.findRequiredViewAsType(source, R.id.tv_editaddress_xiangxiaddress, "field 'tvEditaddressXiangxiaddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressActivity target = this.target;
    // Guards against double unbinding by reading the target before clearing it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the views be released with the binding.
    target.editaddressIbBack = null;
    target.tvEditaddressSure = null;
    target.llEditaddressShengshi = null;
    target.tvEditaddressChengshi = null;
    target.tvEditaddressShengshi = null;
    target.llEditaddressChengshi = null;
    target.tvEditaddressXianqu = null;
    target.llEditaddressXianqu = null;
    target.tvEditaddressXiangxiaddress = null;

    // Listeners are cleared because each anonymous listener holds the final target reference
    // captured in the constructor.
    editaddressIbBackView.setOnClickListener(null);
    editaddressIbBackView = null;
    tvEditaddressSureView.setOnClickListener(null);
    tvEditaddressSureView = null;
    llEditaddressShengshiView.setOnClickListener(null);
    llEditaddressShengshiView = null;
    llEditaddressChengshiView.setOnClickListener(null);
    llEditaddressChengshiView = null;
    llEditaddressXianquView.setOnClickListener(null);
    llEditaddressXianquView = null;
  }
}
