/*
 * Connects a UserBankDeleteActivity to the views of its layout. The constructor looks up each
 * required view by id, stores it in the activity's fields, and attaches debounced click listeners
 * that all forward to the activity's single onViewClicked method. unbind undoes this: it nulls the
 * activity's view fields and detaches the four click listeners. It must follow construction and
 * works only once per binding. The four clickable views are also kept in this object's own fields,
 * because unbind needs them to remove listeners after the activity's fields are cleared.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class UserBankDeleteActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private UserBankDeleteActivity target;

  /**
   * Clickable views are held apart from the activity's fields so that unbind can still reach them
   * to clear their listeners.
   */
  private View llBackView;

  private View btDelView;

  private View tvBankColseView;

  private View tvBankDredgeView;

  @UiThread
  public UserBankDeleteActivity_ViewBinding(UserBankDeleteActivity target) {
    // Binds against the window's decor view, so every id is searched in the activity's whole view
    // tree; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserBankDeleteActivity_ViewBinding(final UserBankDeleteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found. The description string only names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBankImage = Utils.findRequiredViewAsType(source, R.id.iv_bank_image, "field 'ivBankImage'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankTag = Utils.findRequiredViewAsType(source, R.id.tv_bank_tag, "field 'tvBankTag'", TextView.class);
    target.tvBankCode = Utils.findRequiredViewAsType(source, R.id.tv_bank_code, "field 'tvBankCode'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_del, "field 'btDel' and method 'onViewClicked'");
    target.btDel = Utils.castView(view, R.id.bt_del, "field 'btDel'", Button.class);
    btDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All four clickable views share one handler, so onViewClicked must tell them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.tv_bank_colse, "field 'tv_bank_colse' and method 'onViewClicked'");
    target.tv_bank_colse = Utils.castView(view, R.id.tv_bank_colse, "field 'tv_bank_colse'", TextView.class);
    tvBankColseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_dredge, "field 'tv_bank_dredge' and method 'onViewClicked'");
    target.tv_bank_dredge = Utils.castView(view, R.id.tv_bank_dredge, "field 'tv_bank_dredge'", TextView.class);
    tvBankDredgeView = view;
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
    UserBankDeleteActivity target = this.target;
    // A repeated call fails at once instead of working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.ivBankImage = null;
    target.tvBankName = null;
    target.tvBankTag = null;
    target.tvBankCode = null;
    target.llBg = null;
    target.btDel = null;
    target.tv_bank_colse = null;
    target.tv_bank_dredge = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    btDelView.setOnClickListener(null);
    btDelView = null;
    tvBankColseView.setOnClickListener(null);
    tvBankColseView = null;
    tvBankDredgeView.setOnClickListener(null);
    tvBankDredgeView = null;
  }
}
