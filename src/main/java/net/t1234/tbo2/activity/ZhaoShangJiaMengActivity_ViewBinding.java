/*
 * Looks up the widgets of ZhaoShangJiaMengActivity under a given root view and stores each one in
 * the activity's matching field after a checked cast. Clicks on seven of those views are routed to
 * the activity's single onViewClicked handler. Those seven views are also kept in this object so
 * that unbind can detach their listeners later. Construction must happen after the activity's
 * layout is inflated, because every lookup is required. unbind may then be called once, after
 * which all of the activity's bound fields read null.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class ZhaoShangJiaMengActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private ZhaoShangJiaMengActivity target;

  /**
   * This field and the six below hold the clickable views themselves, apart from the activity's
   * typed fields. unbind can therefore still reach them after it has nulled those fields.
   */
  private View viewIbBack;

  private View viewLlType;

  private View viewLlUpload1;

  private View viewLlUpload2;

  private View viewLlUpload3;

  private View viewLlUpload4;

  private View viewBtFabu;

  @UiThread
  public ZhaoShangJiaMengActivity_ViewBinding(ZhaoShangJiaMengActivity target) {
    // Binds against the window's decor view, so every ID is searched for across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhaoShangJiaMengActivity_ViewBinding(final ZhaoShangJiaMengActivity target, View source) {
    // Each lookup below throws if its ID is absent under source, so a layout missing any of these
    // views fails here rather than at first use. The quoted text names the field, and the method
    // where there is one, for that error message.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    // Clickable views are looked up and cast in two steps because the raw View must be kept for
    // the listener. The cast fails with an error naming the field if the widget is not an
    // ImageButton.
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // All seven listeners pass the clicked view to the same onViewClicked, so the activity tells
    // them apart by view ID. The debouncing base class drops further clicks that arrive before the
    // first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in one call, since no raw reference
    // needs to be kept.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    viewLlType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etNet = Utils.findRequiredViewAsType(source, R.id.et_net, "field 'etNet'", EditText.class);
    target.etPerson = Utils.findRequiredViewAsType(source, R.id.et_person, "field 'etPerson'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etTitle1 = Utils.findRequiredViewAsType(source, R.id.et_title1, "field 'etTitle1'", EditText.class);
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'ivImage1'", ImageView.class);
    // The four upload slots repeat one shape: a title field, an image view, a clickable row and an
    // info field. Slot n uses the suffix n on all four of its views.
    view = Utils.findRequiredView(source, R.id.ll_upload1, "field 'llUpload1' and method 'onViewClicked'");
    target.llUpload1 = Utils.castView(view, R.id.ll_upload1, "field 'llUpload1'", LinearLayout.class);
    viewLlUpload1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etInfo1 = Utils.findRequiredViewAsType(source, R.id.et_info1, "field 'etInfo1'", EditText.class);
    target.etTitle2 = Utils.findRequiredViewAsType(source, R.id.et_title2, "field 'etTitle2'", EditText.class);
    target.ivImage2 = Utils.findRequiredViewAsType(source, R.id.iv_image2, "field 'ivImage2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_upload2, "field 'llUpload2' and method 'onViewClicked'");
    target.llUpload2 = Utils.castView(view, R.id.ll_upload2, "field 'llUpload2'", LinearLayout.class);
    viewLlUpload2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etInfo2 = Utils.findRequiredViewAsType(source, R.id.et_info2, "field 'etInfo2'", EditText.class);
    target.etTitle3 = Utils.findRequiredViewAsType(source, R.id.et_title3, "field 'etTitle3'", EditText.class);
    target.ivImage3 = Utils.findRequiredViewAsType(source, R.id.iv_image3, "field 'ivImage3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_upload3, "field 'llUpload3' and method 'onViewClicked'");
    target.llUpload3 = Utils.castView(view, R.id.ll_upload3, "field 'llUpload3'", LinearLayout.class);
    viewLlUpload3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etInfo3 = Utils.findRequiredViewAsType(source, R.id.et_info3, "field 'etInfo3'", EditText.class);
    target.etTitle4 = Utils.findRequiredViewAsType(source, R.id.et_title4, "field 'etTitle4'", EditText.class);
    target.ivImage4 = Utils.findRequiredViewAsType(source, R.id.iv_image4, "field 'ivImage4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_upload4, "field 'llUpload4' and method 'onViewClicked'");
    target.llUpload4 = Utils.castView(view, R.id.ll_upload4, "field 'llUpload4'", LinearLayout.class);
    viewLlUpload4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etInfo4 = Utils.findRequiredViewAsType(source, R.id.et_info4, "field 'etInfo4'", EditText.class);
    // The publish button is the last clickable view, and it also routes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_fabu, "field 'btFabu' and method 'onViewClicked'");
    target.btFabu = Utils.castView(view, R.id.bt_fabu, "field 'btFabu'", Button.class);
    viewBtFabu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears the activity's references first and then detaches each click listener, so the views
    // stop holding the anonymous listeners that capture the activity.
    ZhaoShangJiaMengActivity target = this.target;
    // A second call finds target already null and fails here, before it reaches the view fields
    // that the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.etTitle = null;
    target.tvType = null;
    target.llType = null;
    target.etNet = null;
    target.etPerson = null;
    target.etPhone = null;
    target.etTitle1 = null;
    target.ivImage1 = null;
    target.llUpload1 = null;
    target.etInfo1 = null;
    target.etTitle2 = null;
    target.ivImage2 = null;
    target.llUpload2 = null;
    target.etInfo2 = null;
    target.etTitle3 = null;
    target.ivImage3 = null;
    target.llUpload3 = null;
    target.etInfo3 = null;
    target.etTitle4 = null;
    target.ivImage4 = null;
    target.llUpload4 = null;
    target.etInfo4 = null;
    target.btFabu = null;

    // The listeners are removed through the stored views, because the activity's own fields were
    // set to null just above.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewLlType.setOnClickListener(null);
    viewLlType = null;
    viewLlUpload1.setOnClickListener(null);
    viewLlUpload1 = null;
    viewLlUpload2.setOnClickListener(null);
    viewLlUpload2 = null;
    viewLlUpload3.setOnClickListener(null);
    viewLlUpload3 = null;
    viewLlUpload4.setOnClickListener(null);
    viewLlUpload4 = null;
    viewBtFabu.setOnClickListener(null);
    viewBtFabu = null;
  }
}
