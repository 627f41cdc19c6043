/*
 * Binds SearchActivity's back button, search field, search text, search row, toolbar and result
 * list. It wires the back button to onIbSearchBackClicked and the search text to
 * onTvSearchClicked. unbind nulls the six fields, removes both listeners, and throws if bindings
 * were already cleared.
 */
package net.t1234.tbo2.Caiyi.view.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View ibSearchBackClickView;

  private View tvSearchClickView;

  /**
   * Searches the whole window, starting from the decor view, for each id.
   */
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // Reused for both clickable views; each lookup is cast into the activity field and also kept
    // in its ...ClickView field for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.ib_search_back, "field 'ibSearchBack' and method 'onIbSearchBackClicked'");
    target.ibSearchBack = Utils.castView(view, R.id.ib_search_back, "field 'ibSearchBack'", ImageButton.class);
    ibSearchBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIbSearchBackClicked();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onTvSearchClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    // The debouncing listener ignores debounced taps until the main thread has moved past this
    // click, so a fast double tap on search sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSearchClicked();
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.toolbar2 = Utils.findRequiredViewAsType(source, R.id.toolbar2, "field 'toolbar2'", Toolbar.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Reading target into a local and clearing the field first means a second unbind fails at once
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibSearchBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.toolbar2 = null;
    target.rvSearch = null;

    ibSearchBackClickView.setOnClickListener(null);
    ibSearchBackClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
