/*
 * Binds PaiHaoActivity's layout views into its annotated fields and routes clicks on the back
 * button and the paihao view to onViewClicked; unbind undoes both. The one-argument constructor
 * searches from the window's decor view, so the content view must already be set. The two View
 * fields keep the clickable views so that unbind can detach their listeners after the activity
 * fields are cleared.
 */
package net.t1234.tbo2.aajhf.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class PaiHaoActivity_ViewBinding implements Unbinder {
  private PaiHaoActivity target;

  private View view7f080260;

  private View view7f080550;

  @UiThread
  public PaiHaoActivity_ViewBinding(PaiHaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaiHaoActivity_ViewBinding(final PaiHaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; the description names the field and method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    view7f080260 = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so a fast double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.llXiaoluohaoSearch = Utils.findRequiredViewAsType(source, R.id.ll_xiaoluohao_search, "field 'llXiaoluohaoSearch'", LinearLayout.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", LinearLayout.class);
    target.yuyuezhuangtai = Utils.findRequiredViewAsType(source, R.id.yuyuezhuangtai, "field 'yuyuezhuangtai'", TextView.class);
    target.qianmianrenshu = Utils.findRequiredViewAsType(source, R.id.qianmianrenshu, "field 'qianmianrenshu'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.paihao, "field 'paihao' and method 'onViewClicked'");
    target.paihao = Utils.castView(view, R.id.paihao, "field 'paihao'", LinearLayout.class);
    view7f080550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    PaiHaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvShare = null;
    target.llXiaoluohaoSearch = null;
    target.bar = null;
    target.yuyuezhuangtai = null;
    target.qianmianrenshu = null;
    target.time = null;
    target.paihao = null;
    target.title = null;

    // Removing the listeners stops the views from holding on to the activity through the click
    // callbacks.
    view7f080260.setOnClickListener(null);
    view7f080260 = null;
    view7f080550.setOnClickListener(null);
    view7f080550 = null;
  }
}
