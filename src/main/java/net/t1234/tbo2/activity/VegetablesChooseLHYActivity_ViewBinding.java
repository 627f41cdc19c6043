/*
 * Links the activity's view fields and click handler to views found under a root view, and later
 * undoes that link. The constructor looks up the back image, title, list and error views by id and
 * stores them in the target's fields. Clicks on the back image and error view reach onViewClicked
 * through a debouncing listener. unbind clears those fields and listeners.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class VegetablesChooseLHYActivity_ViewBinding implements Unbinder {
  private VegetablesChooseLHYActivity target;

  private View viewIvBack;

  private View viewTvError;

  @UiThread
  public VegetablesChooseLHYActivity_ViewBinding(VegetablesChooseLHYActivity target) {
    // The one-argument form searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VegetablesChooseLHYActivity_ViewBinding(final VegetablesChooseLHYActivity target,
      View source) {
    this.target = target;

    View view;
    // The description text names the field and method in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Kept so unbind can remove the listener later.
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_choose = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rv_choose'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_error, "method 'onViewClicked'");
    viewTvError = view;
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
    VegetablesChooseLHYActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.rv_choose = null;

    // Listeners are removed so the views no longer hold the handler that calls into the target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvError.setOnClickListener(null);
    viewTvError = null;
  }
}
