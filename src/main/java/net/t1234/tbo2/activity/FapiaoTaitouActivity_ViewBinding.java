/*
 * Connects FapiaoTaitouActivity's back button to its field and to onViewClicked. When only the
 * activity is given, the view is resolved from the window's decor view. unbind() clears the field
 * and the listener, and it throws if called a second time.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class FapiaoTaitouActivity_ViewBinding implements Unbinder {
  private FapiaoTaitouActivity target;

  private View viewFapiaotaitouIbBack;

  @UiThread
  public FapiaoTaitouActivity_ViewBinding(FapiaoTaitouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FapiaoTaitouActivity_ViewBinding(final FapiaoTaitouActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, if the layout lacks fapiaotaitou_ib_back.
    view = Utils.findRequiredView(source, R.id.fapiaotaitou_ib_back, "field 'fapiaotaitouIbBack' and method 'onViewClicked'");
    target.fapiaotaitouIbBack = Utils.castView(view, R.id.fapiaotaitou_ib_back, "field 'fapiaotaitouIbBack'", ImageButton.class);
    viewFapiaotaitouIbBack = view;
    // Repeat taps are dropped until clicks are re-enabled on the main thread, so a double tap asks
    // for finish() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FapiaoTaitouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fapiaotaitouIbBack = null;

    // Detaching the listener releases its captured reference to the activity.
    viewFapiaotaitouIbBack.setOnClickListener(null);
    viewFapiaotaitouIbBack = null;
  }
}
