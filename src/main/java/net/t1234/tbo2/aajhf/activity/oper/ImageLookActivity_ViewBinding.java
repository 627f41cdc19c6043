/*
 * ButterKnife binding for ImageLookActivity with one field and no listeners: the constructor
 * resolves viewpage under the source view, and unbind nulls it.
 */
package net.t1234.tbo2.aajhf.activity.oper;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class ImageLookActivity_ViewBinding implements Unbinder {
  private ImageLookActivity target;

  @UiThread
  public ImageLookActivity_ViewBinding(ImageLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageLookActivity_ViewBinding(ImageLookActivity target, View source) {
    this.target = target;

    // Throws if R.id.viewpage is missing or is not a ViewPager.
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageLookActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpage = null;
  }
}
