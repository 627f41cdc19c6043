/*
 * Binds the views of RefineryChujinTixianSecond2Activity onto its fields with ButterKnife, and
 * releases them again. The constructor finds each required id under a root view and casts it into
 * the activity's field. It routes the back, get-code and confirm buttons to the activity's single
 * onViewClicked, which has to tell them apart by view id. The three clicked views are also kept
 * here so unbind can detach their listeners, and unbind may run only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class RefineryChujinTixianSecond2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private RefineryChujinTixianSecond2Activity target;

  /**
   * Kept only so unbind can remove the click listener; the activity field holds the same view cast
   * to ImageButton.
   */
  private View cjtxsecond2IbBackView;

  private View btCjtxsecond2GetcodeView;

  private View btCjtxsecond2ConfirmView;

  @UiThread
  public RefineryChujinTixianSecond2Activity_ViewBinding(
      RefineryChujinTixianSecond2Activity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefineryChujinTixianSecond2Activity_ViewBinding(final RefineryChujinTixianSecond2Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.cjtxsecond2_ib_back, "field 'cjtxsecond2IbBack' and method 'onViewClicked'");
    target.cjtxsecond2IbBack = Utils.castView(view, R.id.cjtxsecond2_ib_back, "field 'cjtxsecond2IbBack'", ImageButton.class);
    cjtxsecond2IbBackView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step and are not kept in this class.
    target.tvCjtxsecond2Name = Utils.findRequiredViewAsType(source, R.id.tv_cjtxsecond2_name, "field 'tvCjtxsecond2Name'", TextView.class);
    target.etCjtxsecond2Code = Utils.findRequiredViewAsType(source, R.id.et_cjtxsecond2_code, "field 'etCjtxsecond2Code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_cjtxsecond2_getcode, "field 'btCjtxsecond2Getcode' and method 'onViewClicked'");
    target.btCjtxsecond2Getcode = Utils.castView(view, R.id.bt_cjtxsecond2_getcode, "field 'btCjtxsecond2Getcode'", Button.class);
    btCjtxsecond2GetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvCjtxsecond2 = Utils.findRequiredViewAsType(source, R.id.lv_cjtxsecond2, "field 'lvCjtxsecond2'", ListView.class);
    view = Utils.findRequiredView(source, R.id.bt_cjtxsecond2_confirm, "field 'btCjtxsecond2Confirm' and method 'onViewClicked'");
    target.btCjtxsecond2Confirm = Utils.castView(view, R.id.bt_cjtxsecond2_confirm, "field 'btCjtxsecond2Confirm'", Button.class);
    btCjtxsecond2ConfirmView = view;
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
    RefineryChujinTixianSecond2Activity target = this.target;
    // A second unbind call fails at once instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cjtxsecond2IbBack = null;
    target.tvCjtxsecond2Name = null;
    target.etCjtxsecond2Code = null;
    target.btCjtxsecond2Getcode = null;
    target.lvCjtxsecond2 = null;
    target.btCjtxsecond2Confirm = null;

    // Removing the listeners breaks the reference from each view back to the activity, so a view
    // that outlives the activity no longer keeps it alive.
    cjtxsecond2IbBackView.setOnClickListener(null);
    cjtxsecond2IbBackView = null;
    btCjtxsecond2GetcodeView.setOnClickListener(null);
    btCjtxsecond2GetcodeView = null;
    btCjtxsecond2ConfirmView.setOnClickListener(null);
    btCjtxsecond2ConfirmView = null;
  }
}
