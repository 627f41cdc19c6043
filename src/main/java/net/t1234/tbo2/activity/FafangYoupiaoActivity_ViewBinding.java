/*
 * Looks up five required views in a source view, stores them in the target activity's fields, and
 * wires debounced click listeners on four of them that forward to the activity's onViewClicked
 * overloads. The first constructor searches the whole window by using the decor view as the
 * source. unbind reverses the wiring. It must run at most once, because it nulls the target and
 * uses that null to detect a repeated call.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.t1234.tbo2.R;

public class FafangYoupiaoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value means the bindings have already been
   * cleared.
   */
  private FafangYoupiaoActivity target;

  /**
   * Each of these four View fields keeps a clicked view so unbind can still remove its listener
   * after the target's fields are nulled.
   */
  private View viewTvScanrecharge;

  private View viewTvAdd;

  private View viewIbFafangyoupiaoBack;

  private View viewFafangyoupiaoLayoutTab;

  @UiThread
  public FafangYoupiaoActivity_ViewBinding(FafangYoupiaoActivity target) {
    // The decor view is the root of the activity window, so every id below is searched across the
    // full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FafangYoupiaoActivity_ViewBinding(final FafangYoupiaoActivity target, View source) {
    this.target = target;

    View view;
    // The Utils lookups throw when the id is absent or the view has another type. The quoted field
    // text only labels that error.
    target.vpFfypfragment = Utils.findRequiredViewAsType(source, R.id.vp_ffypfragment, "field 'vpFfypfragment'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_scanrecharge, "field 'tvScanrecharge' and method 'onViewClicked'");
    target.tvScanrecharge = Utils.castView(view, R.id.tv_scanrecharge, "field 'tvScanrecharge'", TextView.class);
    viewTvScanrecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This listener calls the no-argument onViewClicked. The other three pass the clicked
        // view.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_fafangyoupiao_back, "field 'ibFafangyoupiaoBack' and method 'onViewClicked'");
    target.ibFafangyoupiaoBack = Utils.castView(view, R.id.ib_fafangyoupiao_back, "field 'ibFafangyoupiaoBack'", ImageButton.class);
    viewIbFafangyoupiaoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fafangyoupiao_layout_tab, "field 'fafangyoupiaoLayoutTab' and method 'onViewClicked'");
    target.fafangyoupiaoLayoutTab = Utils.castView(view, R.id.fafangyoupiao_layout_tab, "field 'fafangyoupiaoLayoutTab'", TabLayout.class);
    viewFafangyoupiaoLayoutTab = view;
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
    FafangYoupiaoActivity target = this.target;
    // A second unbind call fails here instead of dereferencing already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpFfypfragment = null;
    target.tvScanrecharge = null;
    target.tvAdd = null;
    target.ibFafangyoupiaoBack = null;
    target.fafangyoupiaoLayoutTab = null;

    // Removing the listeners drops the anonymous classes that capture the target, so the views no
    // longer reach the activity.
    viewTvScanrecharge.setOnClickListener(null);
    viewTvScanrecharge = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewIbFafangyoupiaoBack.setOnClickListener(null);
    viewIbFafangyoupiaoBack = null;
    viewFafangyoupiaoLayoutTab.setOnClickListener(null);
    viewFafangyoupiaoLayoutTab = null;
  }
}
