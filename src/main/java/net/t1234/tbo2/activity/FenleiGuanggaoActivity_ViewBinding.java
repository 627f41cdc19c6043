/*
 * Wires FenleiGuanggaoActivity to its layout. The constructor fills four view fields and routes
 * clicks from three views to the activity's handlers. It keeps those three views so unbind can
 * detach their listeners and drop every reference.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

/**
 * Looks up FenleiGuanggaoActivity's views by id and sends its clicks to the methods it names;
 * unbind() releases them.
 */
public class FenleiGuanggaoActivity_ViewBinding implements Unbinder {
  private FenleiGuanggaoActivity target;

  private View fenleiguanggaoIbBackView;
  private View btFabuView;
  private View viewImageview;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public FenleiGuanggaoActivity_ViewBinding(FenleiGuanggaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FenleiGuanggaoActivity_ViewBinding(final FenleiGuanggaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; castView then checks the class, and the quoted
    // text names the field and handler in that error.
    view = Utils.findRequiredView(source, R.id.fenleiguanggao_ib_back, "field 'fenleiguanggaoIbBack' and method 'onFenleiguanggaoIbBackClicked'");
    target.fenleiguanggaoIbBack = Utils.castView(view, R.id.fenleiguanggao_ib_back, "field 'fenleiguanggaoIbBack'", ImageButton.class);
    fenleiguanggaoIbBackView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly on any bound view,
    // so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFenleiguanggaoIbBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_fabu, "field 'btFabu' and method 'onBtFabuClicked'");
    target.btFabu = Utils.castView(view, R.id.bt_fabu, "field 'btFabu'", Button.class);
    btFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtFabuClicked();
      }
    });
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Bound for its click only, so target has no field for it and viewImageview is the sole
    // reference kept.
    view = Utils.findRequiredView(source, R.id.imageView, "method 'onViewClicked'");
    viewImageview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    FenleiGuanggaoActivity target = this.target;
    this.target = null;

    target.fenleiguanggaoIbBack = null;
    target.btFabu = null;
    target.llBg = null;
    target.recyclerview = null;
    // Listeners come off through the kept references, which covers imageView too.
    fenleiguanggaoIbBackView.setOnClickListener(null);
    fenleiguanggaoIbBackView = null;
    btFabuView.setOnClickListener(null);
    btFabuView = null;
    viewImageview.setOnClickListener(null);
    viewImageview = null;
  }
}
