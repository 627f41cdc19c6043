/*
 * Finds AlreadyJoinActivity's back button and six preview buttons by id, stores each in the
 * activity's matching field, and attaches a click listener that calls that view's handler. Each
 * view is also kept in a private field here so unbind can later remove its listener. unbind clears
 * the activity's seven fields and then the seven listeners, and throws if called a second time.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class AlreadyJoinActivity_ViewBinding implements Unbinder {
  private AlreadyJoinActivity target;

  private View viewIbBack;

  private View viewBtYulan1;

  private View viewBtYulan2;

  private View viewBtYulan3;

  private View viewBtYulan4;

  private View viewBtYulan5;

  private View viewBtYulan6;

  @UiThread
  public AlreadyJoinActivity_ViewBinding(AlreadyJoinActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlreadyJoinActivity_ViewBinding(final AlreadyJoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if ib_back is missing; the description string names both the field
    // and the handler so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
    // castView checks that the found view really is an ImageButton before it is stored in the
    // field.
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // The debouncing listener ignores further clicks until the next frame after one is handled, so
    // one quick double tap runs a handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIbBackClicked();
      }
    });
    // The six preview buttons follow the same pattern; each id calls the handler with the same
    // number, and the activity maps that to its imgNum.
    view = Utils.findRequiredView(source, R.id.bt_yulan1, "field 'btYulan1' and method 'onBtYulan1Clicked'");
    target.btYulan1 = Utils.castView(view, R.id.bt_yulan1, "field 'btYulan1'", Button.class);
    viewBtYulan1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtYulan1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_yulan2, "field 'btYulan2' and method 'onBtYulan2Clicked'");
    target.btYulan2 = Utils.castView(view, R.id.bt_yulan2, "field 'btYulan2'", Button.class);
    viewBtYulan2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtYulan2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_yulan3, "field 'btYulan3' and method 'onBtYulan3Clicked'");
    target.btYulan3 = Utils.castView(view, R.id.bt_yulan3, "field 'btYulan3'", Button.class);
    viewBtYulan3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtYulan3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_yulan4, "field 'btYulan4' and method 'onBtYulan4Clicked'");
    target.btYulan4 = Utils.castView(view, R.id.bt_yulan4, "field 'btYulan4'", Button.class);
    viewBtYulan4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtYulan4Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_yulan5, "field 'btYulan5' and method 'onBtYulan5Clicked'");
    target.btYulan5 = Utils.castView(view, R.id.bt_yulan5, "field 'btYulan5'", Button.class);
    viewBtYulan5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtYulan5Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_yulan6, "field 'btYulan6' and method 'onBtYulan6Clicked'");
    target.btYulan6 = Utils.castView(view, R.id.bt_yulan6, "field 'btYulan6'", Button.class);
    viewBtYulan6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtYulan6Clicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyJoinActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the bound views.
    target.ibBack = null;
    target.btYulan1 = null;
    target.btYulan2 = null;
    target.btYulan3 = null;
    target.btYulan4 = null;
    target.btYulan5 = null;
    target.btYulan6 = null;

    // Listeners are removed from the stored views, which no longer hold a reference back to the
    // activity through their handlers.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewBtYulan1.setOnClickListener(null);
    viewBtYulan1 = null;
    viewBtYulan2.setOnClickListener(null);
    viewBtYulan2 = null;
    viewBtYulan3.setOnClickListener(null);
    viewBtYulan3 = null;
    viewBtYulan4.setOnClickListener(null);
    viewBtYulan4 = null;
    viewBtYulan5.setOnClickListener(null);
    viewBtYulan5 = null;
    viewBtYulan6.setOnClickListener(null);
    viewBtYulan6 = null;
  }
}
