/*
 * Connects TunyouActicity's seven view fields to views under a root view and routes clicks on four
 * of them to onViewClicked. The constructor resolves and type-checks each id, and keeps each
 * clickable view so that unbind can remove its listener. unbind nulls every field and listener,
 * and a second call throws.
 */
package net.t1234.tbo2.aajhf.tunyou.acticity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class TunyouActicity_ViewBinding implements Unbinder {
  private TunyouActicity target;

  /**
   * Each reference points to a clickable view and is kept only so unbind can clear its listener.
   */
  private View backClick;
  private View tvRightClick;
  private View btToClick;
  private View btByClick;

  @UiThread
  public TunyouActicity_ViewBinding(TunyouActicity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TunyouActicity_ViewBinding(final TunyouActicity target, View source) {
    this.target = target;

    View view;
    // Field back maps to the editaddress_ib_back id; a missing id or a view that is not an
    // ImageButton throws IllegalStateException with this description.
    view = Utils.findRequiredView(source, R.id.editaddress_ib_back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.editaddress_ib_back, "field 'back'", ImageButton.class);
    backClick = view;
    // Each click listener debounces rapid repeat clicks and then calls onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Field tvRight maps to the tv_editaddress_sure id, which onViewClicked uses to open
    // QingdanActicity.
    view = Utils.findRequiredView(source, R.id.tv_editaddress_sure, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_editaddress_sure, "field 'tvRight'", TextView.class);
    tvRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three labels are only looked up and cast; they get no listener.
    target.textTunyou = Utils.findRequiredViewAsType(source, R.id.text_tunyou, "field 'textTunyou'", TextView.class);
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
    // bt_to and bt_by follow the same pattern, and each listener forwards to the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_to, "field 'btTo' and method 'onViewClicked'");
    target.btTo = Utils.castView(view, R.id.bt_to, "field 'btTo'", Button.class);
    btToClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_by, "field 'btBy' and method 'onViewClicked'");
    target.btBy = Utils.castView(view, R.id.bt_by, "field 'btBy'", Button.class);
    btByClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is captured and nulled first, so a repeated call throws before any field is touched.
    TunyouActicity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvRight = null;
    target.textTunyou = null;
    target.textNumber = null;
    target.textMoney = null;
    target.btTo = null;
    target.btBy = null;

    // All four listeners are removed, so none of the views still references the activity.
    backClick.setOnClickListener(null);
    backClick = null;
    tvRightClick.setOnClickListener(null);
    tvRightClick = null;
    btToClick.setOnClickListener(null);
    btToClick = null;
    btByClick.setOnClickListener(null);
    btByClick = null;
  }
}
