/*
 * Wires PaiHaoJiYuYueFragment's nine view fields to views found by id under the source root.
 * Clicks on the next, shouli and jiedaiwanbi views go to the fragment's onViewClicked. Those three
 * views are also kept here so unbind can remove their listeners; jiedaiwanbi gets a listener but
 * no fragment field. unbind clears the fields and listeners and can run only once.
 */
package net.t1234.tbo2.aajhf.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class PaiHaoJiYuYueFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  private PaiHaoJiYuYueFragment target;

  private View nextBtnView;

  private View shouliBtnView;

  private View jiedaiwanbiView;

  @UiThread
  public PaiHaoJiYuYueFragment_ViewBinding(final PaiHaoJiYuYueFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails fast: findRequiredView throws when the id is missing from the layout, and
    // castView throws when the view is not of the named class.
    view = Utils.findRequiredView(source, R.id.paihaojinzhan, "field 'paihaojinzhan'");
    target.paihaojinzhan = Utils.castView(view, R.id.paihaojinzhan, "field 'paihaojinzhan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dangqianshouli, "field 'dangqianshouli'");
    target.dangqianshouli = Utils.castView(view, R.id.dangqianshouli, "field 'dangqianshouli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", TextView.class);
    nextBtnView = view;
    // Goes to the fragment's switch on view id; the debouncing listener ignores a click that
    // closely follows another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiasaitext, "field 'jiasaitext'");
    target.jiasaitext = Utils.castView(view, R.id.jiasaitext, "field 'jiasaitext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bulou_number, "field 'bulouNumber'");
    target.bulouNumber = Utils.castView(view, R.id.bulou_number, "field 'bulouNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shouliBtn, "field 'shouliBtn' and method 'onViewClicked'");
    target.shouliBtn = Utils.castView(view, R.id.shouliBtn, "field 'shouliBtn'", TextView.class);
    shouliBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yijiedai, "field 'yijiedai'");
    target.yijiedai = Utils.castView(view, R.id.yijiedai, "field 'yijiedai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qvxiao, "field 'qvxiao'");
    target.qvxiao = Utils.castView(view, R.id.qvxiao, "field 'qvxiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dengdairenshu, "field 'dengdairenshu'");
    target.dengdairenshu = Utils.castView(view, R.id.dengdairenshu, "field 'dengdairenshu'", TextView.class);
    // The fragment has no field for this view, so only jiedaiwanbiView holds it, for unbind.
    view = Utils.findRequiredView(source, R.id.jiedaiwanbi, "method 'onViewClicked'");
    jiedaiwanbiView = view;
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
    PaiHaoJiYuYueFragment target = this.target;
    // target is cleared first, so a second unbind throws here before it reaches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paihaojinzhan = null;
    target.dangqianshouli = null;
    target.nextBtn = null;
    target.jiasaitext = null;
    target.bulouNumber = null;
    target.shouliBtn = null;
    target.yijiedai = null;
    target.qvxiao = null;
    target.dengdairenshu = null;

    // Removing the listeners releases the fragment that each anonymous listener captured.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    shouliBtnView.setOnClickListener(null);
    shouliBtnView = null;
    jiedaiwanbiView.setOnClickListener(null);
    jiedaiwanbiView = null;
  }
}
