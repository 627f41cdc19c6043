/*
 * Connects GangweiDetailActivity's four annotated fields to views found under a source view, and
 * sends taps on ib_back and bt_toudijianli to the activity's two handlers through debouncing
 * listeners. The constructor fills the fields and installs the listeners. unbind reverses both and
 * may run only once per binding object.
 */
package net.t1234.tbo2.activity;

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

public class GangweiDetailActivity_ViewBinding implements Unbinder {
  private GangweiDetailActivity target;

  private View ibBackClickView;

  private View btToudijianliClickView;

  @UiThread
  public GangweiDetailActivity_ViewBinding(GangweiDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the ids are searched across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GangweiDetailActivity_ViewBinding(final GangweiDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    // Kept so unbind can still reach the view and detach its listener after the field on the
    // target is set to null.
    ibBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIbBackClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llXiaoluohaoSearch = Utils.findRequiredViewAsType(source, R.id.ll_xiaoluohao_search, "field 'llXiaoluohaoSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_toudijianli, "field 'btToudijianli' and method 'onBtToudijianliClicked'");
    target.btToudijianli = Utils.castView(view, R.id.bt_toudijianli, "field 'btToudijianli'", Button.class);
    btToudijianliClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtToudijianliClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GangweiDetailActivity target = this.target;
    // target is set to null just below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.title = null;
    target.llXiaoluohaoSearch = null;
    target.btToudijianli = null;

    ibBackClickView.setOnClickListener(null);
    ibBackClickView = null;
    btToudijianliClickView.setOnClickListener(null);
    btToudijianliClickView = null;
  }
}
