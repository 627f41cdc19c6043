/*
 * Wires PersonMsgInfoActivity's fields to their views by resource id and routes back-button clicks
 * to onViewClicked. It keeps the clicked view so unbind can detach the listener and null every
 * bound field.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class PersonMsgInfoActivity_ViewBinding implements Unbinder {
  private PersonMsgInfoActivity target;

  private View viewZijinyueIbBack;

  @UiThread
  public PersonMsgInfoActivity_ViewBinding(PersonMsgInfoActivity target) {
    // Searches the whole window, starting at the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonMsgInfoActivity_ViewBinding(final PersonMsgInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.zijinyue_ib_back, "field 'zijinyueIbBack' and method 'onViewClicked'");
    target.zijinyueIbBack = Utils.castView(view, R.id.zijinyue_ib_back, "field 'zijinyueIbBack'", ImageButton.class);
    // Kept only so unbind can remove the click listener later.
    viewZijinyueIbBack = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_guanggao_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.news_rdwz_ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonMsgInfoActivity target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zijinyueIbBack = null;
    target.tvTitle = null;
    target.rvList = null;
    target.ptrFrame = null;
    target.emptyview = null;

    // Removing the listener drops its reference to the activity held through target.
    viewZijinyueIbBack.setOnClickListener(null);
    viewZijinyueIbBack = null;
  }
}
