/*
 * ButterKnife binding for DiaoquFapiaoActivity. It looks up three views by id, stores them in the
 * activity's fields, and connects the back button and the SearchView to onViewClicked. unbind
 * reverses this by nulling those fields and removing the listeners.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.SearchView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class DiaoquFapiaoActivity_ViewBinding implements Unbinder {
  private DiaoquFapiaoActivity target;

  private View viewDiaoqufapiaoIbBack;

  private View viewSearchView;

  @UiThread
  public DiaoquFapiaoActivity_ViewBinding(DiaoquFapiaoActivity target) {
    // Binds against the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiaoquFapiaoActivity_ViewBinding(final DiaoquFapiaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source, and includes this description
    // in the message.
    view = Utils.findRequiredView(source, R.id.diaoqufapiao_ib_back, "field 'diaoqufapiaoIbBack' and method 'onViewClicked'");
    target.diaoqufapiaoIbBack = Utils.castView(view, R.id.diaoqufapiao_ib_back, "field 'diaoqufapiaoIbBack'", ImageButton.class);
    viewDiaoqufapiaoIbBack = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled, so rapid taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchView, "field 'searchView' and method 'onViewClicked'");
    target.searchView = Utils.castView(view, R.id.searchView, "field 'searchView'", SearchView.class);
    viewSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvDiaoqufapiao = Utils.findRequiredViewAsType(source, R.id.rv_diaoqufapiao, "field 'rvDiaoqufapiao'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaoquFapiaoActivity target = this.target;
    // Any second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diaoqufapiaoIbBack = null;
    target.searchView = null;
    target.rvDiaoqufapiao = null;

    // Removing the listeners means the views no longer hold a reference back to the activity.
    viewDiaoqufapiaoIbBack.setOnClickListener(null);
    viewDiaoqufapiaoIbBack = null;
    viewSearchView.setOnClickListener(null);
    viewSearchView = null;
  }
}
