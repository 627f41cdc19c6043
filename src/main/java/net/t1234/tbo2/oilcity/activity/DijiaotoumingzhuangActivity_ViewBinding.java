/*
 * Connects DijiaotoumingzhuangActivity's annotated fields and click handler to the inflated
 * layout, and undoes that in unbind. The constructor looks up each id in the source view, casts
 * the view to the field's type and assigns it. The three clickable views also get a debouncing
 * listener that forwards to target.onViewClicked, and they are kept in fields so that unbind can
 * detach them. unbind nulls the target's fields and the listeners, and it may run only once.
 */
package net.t1234.tbo2.oilcity.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class DijiaotoumingzhuangActivity_ViewBinding implements Unbinder {
  private DijiaotoumingzhuangActivity target;

  private View ibBackView;
  private View chooseYewuView;
  private View confirmView;

  @UiThread
  public DijiaotoumingzhuangActivity_ViewBinding(DijiaotoumingzhuangActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DijiaotoumingzhuangActivity_ViewBinding(final DijiaotoumingzhuangActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.dijiaotoumingzhuang_ib_back, "field 'dijiaotoumingzhuangIbBack' and method 'onViewClicked'");
    target.dijiaotoumingzhuangIbBack = Utils.castView(view, R.id.dijiaotoumingzhuang_ib_back, "field 'dijiaotoumingzhuangIbBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvDijiaotoumingzhuangSalesmaninfo = Utils.findRequiredViewAsType(source, R.id.tv_dijiaotoumingzhuang_salesmaninfo, "field 'tvDijiaotoumingzhuangSalesmaninfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dijiaotoumingzhuang_chooseyewu, "field 'llDijiaotoumingzhuangChooseyewu' and method 'onViewClicked'");
    target.llDijiaotoumingzhuangChooseyewu = Utils.castView(view, R.id.ll_dijiaotoumingzhuang_chooseyewu, "field 'llDijiaotoumingzhuangChooseyewu'", LinearLayout.class);
    chooseYewuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_dijiaotoumingzhuang_confirm, "field 'btDijiaotoumingzhuangConfirm' and method 'onViewClicked'");
    target.btDijiaotoumingzhuangConfirm = Utils.castView(view, R.id.bt_dijiaotoumingzhuang_confirm, "field 'btDijiaotoumingzhuangConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DijiaotoumingzhuangActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dijiaotoumingzhuangIbBack = null;
    target.title = null;
    target.tvDijiaotoumingzhuangSalesmaninfo = null;
    target.llDijiaotoumingzhuangChooseyewu = null;
    target.btDijiaotoumingzhuangConfirm = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    chooseYewuView.setOnClickListener(null);
    chooseYewuView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
