/*
 * Binds MrbjZhiliangActivity's four views into its fields. Clicks on the confirm button, the back
 * button and the sure text go to onViewClicked(View), while a click on the source root view goes
 * to the no-argument onViewClicked(). Each clickable view, the root included, is remembered so
 * unbind can detach its listener after clearing the activity's fields. unbind may run only once.
 */
package net.t1234.tbo2.oilcity.YouChengRefinery.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class MrbjZhiliangActivity_ViewBinding implements Unbinder {
  private MrbjZhiliangActivity target;

  private View viewBack;

  private View viewConfirm;

  private View viewSure;

  private View viewSource;

  @UiThread
  public MrbjZhiliangActivity_ViewBinding(MrbjZhiliangActivity target) {
    // When no source is given the activity's decor view is searched, so the root click listener
    // ends up on the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MrbjZhiliangActivity_ViewBinding(final MrbjZhiliangActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_mrbj_zhiliang_confirm, "field 'btMrbjZhiliangConfirm' and method 'onViewClicked'");
    target.btMrbjZhiliangConfirm = Utils.castView(view, R.id.bt_mrbj_zhiliang_confirm, "field 'btMrbjZhiliangConfirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_mrbj_zhiliang_back, "field 'ibMrbjZhiliangBack' and method 'onViewClicked'");
    target.ibMrbjZhiliangBack = Utils.castView(view, R.id.ib_mrbj_zhiliang_back, "field 'ibMrbjZhiliangBack'", ImageButton.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_mrbj_zhiliang_sure, "field 'ibMrbjZhiliangSure' and method 'onViewClicked'");
    target.ibMrbjZhiliangSure = Utils.castView(view, R.id.ib_mrbj_zhiliang_sure, "field 'ibMrbjZhiliangSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etMrbjZhiliangDesc = Utils.findRequiredViewAsType(source, R.id.et_mrbj_zhiliang_desc, "field 'etMrbjZhiliangDesc'", EditText.class);
    // The source view itself gets a listener that calls the no-argument overload; it is kept so
    // unbind can remove that listener too.
    viewSource = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MrbjZhiliangActivity target = this.target;
    // target is nulled on the first call, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btMrbjZhiliangConfirm = null;
    target.ibMrbjZhiliangBack = null;
    target.ibMrbjZhiliangSure = null;
    target.etMrbjZhiliangDesc = null;

    // Each listener holds the activity as target, so removing the listeners and dropping the
    // stored views ends every path from the views back to the activity.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
