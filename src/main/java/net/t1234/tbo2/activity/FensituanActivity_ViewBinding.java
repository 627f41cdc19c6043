/*
 * Binds the back button, title and list of a FensituanActivity and routes back-button clicks to
 * onViewClicked; unbind undoes all of this. Each lookup throws if its id is missing or the view
 * has a different type.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class FensituanActivity_ViewBinding implements Unbinder {
  private FensituanActivity target;

  private View backButtonView;

  @UiThread
  public FensituanActivity_ViewBinding(FensituanActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FensituanActivity_ViewBinding(final FensituanActivity target, View source) {
    this.target = target;

    View view;
    // The view is kept in backButtonView so that unbind can detach the click listener. The
    // debouncing listener ignores rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.fensituan_ib_back, "field 'fensituanIbBack' and method 'onViewClicked'");
    target.fensituanIbBack = Utils.castView(view, R.id.fensituan_ib_back, "field 'fensituanIbBack'", ImageButton.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvFensituan = Utils.findRequiredViewAsType(source, R.id.rv_fensituan, "field 'rvFensituan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FensituanActivity target = this.target;
    // Calling unbind twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fensituanIbBack = null;
    target.title = null;
    target.rvFensituan = null;

    // Removing the listener stops it from calling back into an unbound activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
