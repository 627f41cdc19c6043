/*
 * Connects a HomeFragment to views inside a given root view. The constructor looks up a refresh
 * layout, a list, a search row, eight home entries and a back image, and stores each one in the
 * fragment's fields. It routes the ten clickable views to their matching fragment handlers. unbind
 * reverses that work: it nulls the fragment fields and detaches every listener. It must run once
 * after construction; a second call throws.
 */
package net.t1234.tbo2.Caiyi.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.t1234.tbo2.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value is how unbind detects that
   * bindings were already released.
   */
  private HomeFragment target;

  /**
   * Each ...ClickView field keeps the raw View that received a listener, apart from the fragment's
   * typed field, so unbind can still remove the listener after the fragment field is nulled.
   */
  private View llSearchClickView;

  private View home1ClickView;

  private View home2ClickView;

  private View home3ClickView;

  private View home4ClickView;

  private View home5ClickView;

  private View home6ClickView;

  private View home7ClickView;

  private View home8ClickView;

  private View ivBackClickView;

  /**
   * Runs on the main thread, and every lookup is required. If an id is absent from source, or the
   * view there has a different type than the cast expects, ButterKnife throws, so the layout and
   * these fields must stay in step.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The description string only appears in the exception ButterKnife raises when the id is
    // missing, naming both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onLlSearchClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchClickView = view;
    // The debouncing listener ignores further debounced clicks until the main thread has moved
    // past this one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlSearchClicked();
      }
    });
    // The eight home entries repeat the search-row pattern, each home_N id calling onHomeNClicked;
    // adding one means a new field, lookup, listener and matching unbind lines.
    view = Utils.findRequiredView(source, R.id.home_1, "field 'home1' and method 'onHome1Clicked'");
    target.home1 = Utils.castView(view, R.id.home_1, "field 'home1'", LinearLayout.class);
    home1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHome1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_2, "field 'home2' and method 'onHome2Clicked'");
    target.home2 = Utils.castView(view, R.id.home_2, "field 'home2'", LinearLayout.class);
    home2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHome2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_3, "field 'home3' and method 'onHome3Clicked'");
    target.home3 = Utils.castView(view, R.id.home_3, "field 'home3'", LinearLayout.class);
    home3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHome3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_4, "field 'home4' and method 'onHome4Clicked'");
    target.home4 = Utils.castView(view, R.id.home_4, "field 'home4'", LinearLayout.class);
    home4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHome4Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_5, "field 'home5' and method 'onHome5Clicked'");
    target.home5 = Utils.castView(view, R.id.home_5, "field 'home5'", LinearLayout.class);
    home5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHome5Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_6, "field 'home6' and method 'onHome6Clicked'");
    target.home6 = Utils.castView(view, R.id.home_6, "field 'home6'", LinearLayout.class);
    home6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHome6Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_7, "field 'home7' and method 'onHome7Clicked'");
    target.home7 = Utils.castView(view, R.id.home_7, "field 'home7'", LinearLayout.class);
    home7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHome7Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_8, "field 'home8' and method 'onHome8Clicked'");
    target.home8 = Utils.castView(view, R.id.home_8, "field 'home8'", LinearLayout.class);
    home8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHome8Clicked();
      }
    });
    // The back entry is cast to ImageView rather than LinearLayout, so binding fails if the layout
    // puts another view type under iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackClicked();
      }
    });
  }

  /**
   * Clears this.target before touching anything, so a repeated call fails fast with
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment must not use the view fields until it binds again.
    target.refreshLayout = null;
    target.recyclerview = null;
    target.llSearch = null;
    target.home1 = null;
    target.home2 = null;
    target.home3 = null;
    target.home4 = null;
    target.home5 = null;
    target.home6 = null;
    target.home7 = null;
    target.home8 = null;
    target.ivBack = null;

    // Each anonymous listener captures target, so leaving it on the view would keep the fragment
    // reachable from the view tree.
    llSearchClickView.setOnClickListener(null);
    llSearchClickView = null;
    home1ClickView.setOnClickListener(null);
    home1ClickView = null;
    home2ClickView.setOnClickListener(null);
    home2ClickView = null;
    home3ClickView.setOnClickListener(null);
    home3ClickView = null;
    home4ClickView.setOnClickListener(null);
    home4ClickView = null;
    home5ClickView.setOnClickListener(null);
    home5ClickView = null;
    home6ClickView.setOnClickListener(null);
    home6ClickView = null;
    home7ClickView.setOnClickListener(null);
    home7ClickView = null;
    home8ClickView.setOnClickListener(null);
    home8ClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
