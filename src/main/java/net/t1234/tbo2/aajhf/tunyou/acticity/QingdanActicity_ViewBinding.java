/*
 * Connects QingdanActicity's back button and list to views under a root view, and routes back
 * clicks to onViewClicked. The button is kept so that unbind can detach its listener. unbind also
 * nulls both fields, and it can run only once.
 */
package net.t1234.tbo2.aajhf.tunyou.acticity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class QingdanActicity_ViewBinding implements Unbinder {
  private QingdanActicity target;

  private View editaddressIbBackClick;

  @UiThread
  public QingdanActicity_ViewBinding(QingdanActicity target) {
    // Searches from the window's decor view, which requires the content view to be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QingdanActicity_ViewBinding(final QingdanActicity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the id is missing or the view is not
    // an ImageButton.
    view = Utils.findRequiredView(source, R.id.editaddress_ib_back, "field 'editaddressIbBack' and method 'onViewClicked'");
    target.editaddressIbBack = Utils.castView(view, R.id.editaddress_ib_back, "field 'editaddressIbBack'", ImageButton.class);
    editaddressIbBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QingdanActicity target = this.target;
    // The null check after capturing target makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editaddressIbBack = null;
    target.list = null;

    editaddressIbBackClick.setOnClickListener(null);
    editaddressIbBackClick = null;
  }
}
