/*
 * Finds AllProviderCommentList's list, pull frame, back button and title by id and stores them in
 * the activity's fields, and wires the back button to onViewClicked. Each required lookup throws
 * if its id is missing from the view tree, so this must run after the layout is set. unbind clears
 * those fields and the click listener, and may be called only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;

public class AllProviderCommentList_ViewBinding implements Unbinder {
  private AllProviderCommentList target;

  private View viewCommentIbBack;

  @UiThread
  public AllProviderCommentList_ViewBinding(AllProviderCommentList target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's layout
    // is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllProviderCommentList_ViewBinding(final AllProviderCommentList target, View source) {
    this.target = target;

    View view;
    target.rvAllcomment = Utils.findRequiredViewAsType(source, R.id.rv_allcomment, "field 'rvAllcomment'", RecyclerView.class);
    target.ptrFrameAllcomment = Utils.findRequiredViewAsType(source, R.id.ptr_frame_allcomment, "field 'ptrFrameAllcomment'", PtrFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.comment_ib_back, "field 'commentIbBack' and method 'onViewClicked'");
    target.commentIbBack = Utils.castView(view, R.id.comment_ib_back, "field 'commentIbBack'", ImageButton.class);
    viewCommentIbBack = view;
    // The debouncing listener ignores further clicks until the next frame after one is handled, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllProviderCommentList target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllcomment = null;
    target.ptrFrameAllcomment = null;
    target.commentIbBack = null;
    target.title = null;

    viewCommentIbBack.setOnClickListener(null);
    viewCommentIbBack = null;
  }
}
