/*
 * Wires GoodsInfoActivity's layout views into its fields and sends clicks on four of them to its
 * single onViewClicked(View) handler, which gets the clicked view so it can tell them apart. The
 * constructor looks up every view under a root view and fails at once if one is missing or has the
 * wrong type. The four clickable views are also kept here so that unbind can later detach their
 * listeners. unbind may be called only once; afterwards all the activity's bound fields are null.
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

public class GoodsInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets this to null, which also marks the binding
   * as cleared.
   */
  private GoodsInfoActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners; each is set in the
   * constructor and nulled in unbind.
   */
  private View view7f080cd1;

  private View view7f080393;

  private View view7f0804ad;

  private View view7f080070;

  @UiThread
  public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target) {
    // The window's decor view is used as the root, so the activity's content view must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsInfoActivity_ViewBinding(final GoodsInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, with a message naming the field and method
    // that need it; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.youpinjiamu_ib_back, "field 'youpinjiamuIbBack' and method 'onViewClicked'");
    target.youpinjiamuIbBack = Utils.castView(view, R.id.youpinjiamu_ib_back, "field 'youpinjiamuIbBack'", ImageButton.class);
    view7f080cd1 = view;
    // The debouncing listener drops clicks that arrive before the main thread has run again after
    // the last accepted one. It then passes the view on so the activity can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHaoyouliebiaoTitle = Utils.findRequiredViewAsType(source, R.id.tv_haoyouliebiao_title, "field 'tvHaoyouliebiaoTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", EditText.class);
    target.etVip = Utils.findRequiredViewAsType(source, R.id.et_vip, "field 'etVip'", EditText.class);
    // etBuff is looked up as a TextView, so the activity's field must accept a TextView.
    target.etBuff = Utils.findRequiredViewAsType(source, R.id.et_buff, "field 'etBuff'", TextView.class);
    // The buff and type rows are whole clickable containers, and their clicks reach the same
    // handler with the row as the argument.
    view = Utils.findRequiredView(source, R.id.ll_buff, "field 'llBuff' and method 'onViewClicked'");
    target.llBuff = Utils.castView(view, R.id.ll_buff, "field 'llBuff'", LinearLayout.class);
    view7f080393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'etType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    view7f0804ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_fabu, "field 'btFabu' and method 'onViewClicked'");
    target.btFabu = Utils.castView(view, R.id.bt_fabu, "field 'btFabu'", Button.class);
    view7f080070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsInfoActivity target = this.target;
    // A second unbind call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes the check above catch every later call.
    this.target = null;

    // Nulling the fields keeps the activity from holding views alive after unbinding.
    target.youpinjiamuIbBack = null;
    target.tvHaoyouliebiaoTitle = null;
    target.etName = null;
    target.etPrice = null;
    target.etUnit = null;
    target.etVip = null;
    target.etBuff = null;
    target.llBuff = null;
    target.etType = null;
    target.llType = null;
    target.btFabu = null;

    // Each anonymous listener captures target, so removing it stops a view that outlives the
    // activity from keeping it reachable.
    view7f080cd1.setOnClickListener(null);
    view7f080cd1 = null;
    view7f080393.setOnClickListener(null);
    view7f080393 = null;
    view7f0804ad.setOnClickListener(null);
    view7f0804ad = null;
    view7f080070.setOnClickListener(null);
    view7f080070 = null;
  }
}
