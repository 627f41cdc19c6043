/*
 * Sets nine view fields on QiuzhiZhaopinFragment and sends clicks on five of them to the one
 * onViewClicked(View), which must tell them apart by the view passed in. Binding runs on the UI
 * thread from the given root; unbind clears the fields, detaches the five listeners and forgets
 * the fragment.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

/**
 * Looks up QiuzhiZhaopinFragment's views by id and sends its clicks to the methods it names;
 * unbind() releases them.
 */
public class QiuzhiZhaopinFragment_ViewBinding implements Unbinder {
  private QiuzhiZhaopinFragment target;

  /**
   * The binder keeps its own references to the clickable views so it can still detach their
   * listeners after the fragment's fields are nulled.
   */
  private View btOkView;
  private View btWorkView;
  private View tvNewView;
  private View ivFindView;
  private View rlMsgView;

  @UiThread
  public QiuzhiZhaopinFragment_ViewBinding(final QiuzhiZhaopinFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    btOkView = view;
    // The debouncing listener ignores clicks that come before the re-enable posted by the last
    // accepted click has run, and this holds across every such listener, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_work, "field 'btWork' and method 'onViewClicked'");
    target.btWork = Utils.castView(view, R.id.bt_work, "field 'btWork'", Button.class);
    btWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_find, "field 'ivFind' and method 'onViewClicked'");
    target.ivFind = Utils.castView(view, R.id.iv_find, "field 'ivFind'", ImageView.class);
    ivFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four get no listener, so a single typed lookup replaces the find followed by a cast.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_xiaoluohao_search, "field 'llSearch'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_msg_number, "field 'tvNumber'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // rlMsg is both a field and a click source, so it follows the same find, cast and listen steps
    // as the buttons above.
    view = Utils.findRequiredView(source, R.id.rl_msg, "field 'rlMsg' and method 'onViewClicked'");
    target.rlMsg = Utils.castView(view, R.id.rl_msg, "field 'rlMsg'", RelativeLayout.class);
    rlMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Checking the field before taking the local copy means a second unbind throws before anything
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    QiuzhiZhaopinFragment target = this.target;
    this.target = null;

    target.btOk = null;
    target.btWork = null;
    target.tvNew = null;
    target.ivFind = null;
    target.llSearch = null;
    target.recyclerview = null;
    target.tvNumber = null;
    target.title = null;
    target.rlMsg = null;
    // Each anonymous listener holds the final target, so a view that outlived unbind would
    // otherwise keep the fragment reachable and still call into it.
    btOkView.setOnClickListener(null);
    btOkView = null;
    btWorkView.setOnClickListener(null);
    btWorkView = null;
    tvNewView.setOnClickListener(null);
    tvNewView = null;
    ivFindView.setOnClickListener(null);
    ivFindView = null;
    rlMsgView.setOnClickListener(null);
    rlMsgView = null;
  }
}
