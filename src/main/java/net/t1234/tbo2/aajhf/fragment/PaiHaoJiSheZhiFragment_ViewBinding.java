/*
 * Binds the views of PaiHaoJiSheZhiFragment's layout to the fragment's fields and sends clicks on
 * four of them to its onViewClicked method. The constructor finds each view by resource id under
 * the source root and casts it to the field's widget type. For each clickable view it also keeps
 * the view in a field here, so unbind can detach its listener. unbind clears the fragment's fields
 * and the four listeners, and can run only once.
 */
package net.t1234.tbo2.aajhf.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class PaiHaoJiSheZhiFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, which is how a second unbind is
   * caught.
   */
  private PaiHaoJiSheZhiFragment target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor; the same holds for
   * the three view fields below.
   */
  private View timeBtnView;

  private View confirmBtnView;

  private View beginView;

  private View endView;

  @UiThread
  public PaiHaoJiSheZhiFragment_ViewBinding(final PaiHaoJiSheZhiFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and castView throws if the view is
    // not of the given class, so a layout mismatch fails here at bind time instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.dengdairenshu, "field 'dengdairenshu'");
    target.dengdairenshu = Utils.castView(view, R.id.dengdairenshu, "field 'dengdairenshu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ren, "field 'ren'");
    target.ren = Utils.castView(view, R.id.ren, "field 'ren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ren_number, "field 'renNumber'");
    target.renNumber = Utils.castView(view, R.id.ren_number, "field 'renNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jiedaishiduan, "field 'jiedaishiduan'");
    target.jiedaishiduan = Utils.castView(view, R.id.jiedaishiduan, "field 'jiedaishiduan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pic, "field 'pic'");
    target.pic = Utils.castView(view, R.id.pic, "field 'pic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.timeBtn, "field 'timeBtn' and method 'onViewClicked'");
    target.timeBtn = Utils.castView(view, R.id.timeBtn, "field 'timeBtn'", RelativeLayout.class);
    timeBtnView = view;
    // All four clickable views share one handler, so onViewClicked must tell them apart by the
    // view it is passed; the debouncing listener ignores a click that closely follows another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.begin, "field 'begin' and method 'onViewClicked'");
    target.begin = Utils.castView(view, R.id.begin, "field 'begin'", TextView.class);
    beginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end, "field 'end' and method 'onViewClicked'");
    target.end = Utils.castView(view, R.id.end, "field 'end'", TextView.class);
    endView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiHaoJiSheZhiFragment target = this.target;
    // target is cleared before any other step, so a repeated call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dengdairenshu = null;
    target.ren = null;
    target.renNumber = null;
    target.jiedaishiduan = null;
    target.pic = null;
    target.timeBtn = null;
    target.btConfirm = null;
    target.begin = null;
    target.end = null;

    // Each anonymous listener holds the fragment through the captured target, so removing the
    // listeners drops those references.
    timeBtnView.setOnClickListener(null);
    timeBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    beginView.setOnClickListener(null);
    beginView = null;
    endView.setOnClickListener(null);
    endView = null;
  }
}
