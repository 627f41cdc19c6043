/*
 * Wires the views of a LifeAddNewActivity layout into that activity's fields and sends taps on
 * eleven of them to its handler methods. Construction looks up each required view by id, checks
 * its widget class and assigns it to the activity. For each clickable view it also keeps a private
 * reference and attaches a debouncing listener that forwards to the handler. unbind must come
 * after construction and may run only once: it nulls every field it set on the activity, then
 * detaches and forgets each listener, leaving the binding unusable.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class LifeAddNewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind. Its null state is the guard against
   * unbinding twice.
   */
  private LifeAddNewActivity target;

  /**
   * One field per view given a listener, so unbind can still reach those views after the
   * activity's own fields have been cleared.
   */
  private View view2131230772;

  private View view2131231208;

  private View view2131231195;

  private View view2131231198;

  private View view2131230793;

  private View view2131231226;

  private View view2131231227;

  private View view2131231228;

  private View view2131231229;

  private View view2131231230;

  private View view2131231231;

  /**
   * Uses the window's decor view as the search root. setContentView must already have run when
   * this is called, or the first required lookup throws.
   */
  @UiThread
  public LifeAddNewActivity_ViewBinding(LifeAddNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup searches source. The quoted description in each call names the field and method
   * and appears in the exception raised when the id is missing or the view has another class.
   */
  @UiThread
  public LifeAddNewActivity_ViewBinding(final LifeAddNewActivity target, View source) {
    this.target = target;

    View view;
    // The back button is looked up as a plain View first and cast afterwards. The one instance
    // becomes the activity field, the kept reference below and the click source.
    view = Utils.findRequiredView(source, R.id.aboutus_ib_back, "field 'aboutusIbBack' and method 'onAboutusIbBackClicked'");
    target.aboutusIbBack = Utils.castView(view, R.id.aboutus_ib_back, "field 'aboutusIbBack'", ImageButton.class);
    view2131230772 = view;
    // The anonymous listener captures the final target parameter. Its base class drops clicks that
    // arrive before the re-enable posted by an earlier accepted click has run, so a double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAboutusIbBackClicked();
      }
    });
    // Non-clickable views are found and type-checked in a single call. Since the activity's fields
    // are assigned directly from here, they cannot be private.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSubType = Utils.findRequiredViewAsType(source, R.id.tv_subType, "field 'tvSubType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The status row gets a listener, but the type and subtype rows are bound near the end without
    // one. Taps on those two rows reach no handler through this class.
    view = Utils.findRequiredView(source, R.id.ll_status, "field 'llStatus' and method 'onLlStatusClicked'");
    target.llStatus = Utils.castView(view, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    view2131231208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlStatusClicked();
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onLlLocationClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    view2131231195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlLocationClicked();
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onLlAddressClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view2131231198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlAddressClicked();
      }
    });
    // These four inputs get no listeners here. The activity reads their text only through the
    // fields.
    target.etProfile = Utils.findRequiredViewAsType(source, R.id.et_profile, "field 'etProfile'", EditText.class);
    target.etStationName = Utils.findRequiredViewAsType(source, R.id.et_stationName, "field 'etStationName'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contactPhone, "field 'etContactPhone'", EditText.class);
    // The save-or-update button routes to the generically named onViewClicked. Someone looking for
    // the save handler must search under that name.
    view = Utils.findRequiredView(source, R.id.bt_saveupdate, "field 'btSaveupdate' and method 'onViewClicked'");
    target.btSaveupdate = Utils.castView(view, R.id.bt_saveupdate, "field 'btSaveupdate'", Button.class);
    view2131230793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The six tvPic labels are bound before their llPic rows. The order of lookups matters only in
    // that a failure stops binding at that point.
    target.tvSubAccount = Utils.findRequiredViewAsType(source, R.id.tv_subAccount, "field 'tvSubAccount'", TextView.class);
    target.tvPic1 = Utils.findRequiredViewAsType(source, R.id.tv_pic1, "field 'tvPic1'", TextView.class);
    target.tvPic2 = Utils.findRequiredViewAsType(source, R.id.tv_pic2, "field 'tvPic2'", TextView.class);
    target.tvPic3 = Utils.findRequiredViewAsType(source, R.id.tv_pic3, "field 'tvPic3'", TextView.class);
    target.tvPic4 = Utils.findRequiredViewAsType(source, R.id.tv_pic4, "field 'tvPic4'", TextView.class);
    target.tvPic5 = Utils.findRequiredViewAsType(source, R.id.tv_pic5, "field 'tvPic5'", TextView.class);
    target.tvPic6 = Utils.findRequiredViewAsType(source, R.id.tv_pic6, "field 'tvPic6'", TextView.class);
    // Each picture row has a dedicated handler, onLlPic1Clicked to onLlPic6Clicked. The activity
    // learns the slot from which method runs, not from the view passed in.
    view = Utils.findRequiredView(source, R.id.ll_pic1, "field 'llPic1' and method 'onLlPic1Clicked'");
    target.llPic1 = Utils.castView(view, R.id.ll_pic1, "field 'llPic1'", LinearLayout.class);
    view2131231226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlPic1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic2, "field 'llPic2' and method 'onLlPic2Clicked'");
    target.llPic2 = Utils.castView(view, R.id.ll_pic2, "field 'llPic2'", LinearLayout.class);
    view2131231227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlPic2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic3, "field 'llPic3' and method 'onLlPic3Clicked'");
    target.llPic3 = Utils.castView(view, R.id.ll_pic3, "field 'llPic3'", LinearLayout.class);
    view2131231228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlPic3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic4, "field 'llPic4' and method 'onLlPic4Clicked'");
    target.llPic4 = Utils.castView(view, R.id.ll_pic4, "field 'llPic4'", LinearLayout.class);
    view2131231229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlPic4Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic5, "field 'llPic5' and method 'onLlPic5Clicked'");
    target.llPic5 = Utils.castView(view, R.id.ll_pic5, "field 'llPic5'", LinearLayout.class);
    view2131231230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlPic5Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic6, "field 'llPic6' and method 'onLlPic6Clicked'");
    target.llPic6 = Utils.castView(view, R.id.ll_pic6, "field 'llPic6'", LinearLayout.class);
    view2131231231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlPic6Clicked();
      }
    });
    target.etSubPassword = Utils.findRequiredViewAsType(source, R.id.et_subPassword, "field 'etSubPassword'", EditText.class);
    // llType and llSubtype are bound here as plain fields, with no listener attached.
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.llSubtype = Utils.findRequiredViewAsType(source, R.id.ll_subtype, "field 'llSubtype'", LinearLayout.class);
    target.etMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'etMin'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeAddNewActivity target = this.target;
    // An attempt to reuse the object after unbind is rejected by this check rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the instance is marked unbound at the earliest
    // point.
    this.target = null;

    // After this block, any activity code touching these fields gets null, so handlers must not
    // run after unbind.
    target.aboutusIbBack = null;
    target.title = null;
    target.tvType = null;
    target.tvSubType = null;
    target.tvStatus = null;
    target.llStatus = null;
    target.tvArea = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.llLocation = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.etProfile = null;
    target.etStationName = null;
    target.etContact = null;
    target.etContactPhone = null;
    target.btSaveupdate = null;
    target.tvSubAccount = null;
    target.tvPic1 = null;
    target.tvPic2 = null;
    target.tvPic3 = null;
    target.tvPic4 = null;
    target.tvPic5 = null;
    target.tvPic6 = null;
    target.llPic1 = null;
    target.llPic2 = null;
    target.llPic3 = null;
    target.llPic4 = null;
    target.llPic5 = null;
    target.llPic6 = null;
    target.etSubPassword = null;
    target.llType = null;
    target.llSubtype = null;
    target.etMin = null;

    // Removing each listener breaks the link the constructor made from view to listener to
    // activity. Only then is the kept view reference dropped.
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131231208.setOnClickListener(null);
    view2131231208 = null;
    view2131231195.setOnClickListener(null);
    view2131231195 = null;
    view2131231198.setOnClickListener(null);
    view2131231198 = null;
    view2131230793.setOnClickListener(null);
    view2131230793 = null;
    view2131231226.setOnClickListener(null);
    view2131231226 = null;
    view2131231227.setOnClickListener(null);
    view2131231227 = null;
    view2131231228.setOnClickListener(null);
    view2131231228 = null;
    view2131231229.setOnClickListener(null);
    view2131231229 = null;
    view2131231230.setOnClickListener(null);
    view2131231230 = null;
    view2131231231.setOnClickListener(null);
    view2131231231 = null;
  }
}
