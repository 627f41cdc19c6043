/*
 * Looks up every view the resume screen uses in a given root view and stores each one into the
 * matching field of ResumeInfoActivity. Clicks on the back button, the delete button and the ok
 * button all go to the activity's single onViewClicked(View) handler. The constructor does all
 * lookups in one pass, so it must run after the activity's layout is set. unbind() later undoes
 * that work by nulling the activity's fields and detaching the three listeners, and it works only
 * once per binding.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import net.t1234.tbo2.R;

public class ResumeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, and that null is how a second unbind() call is
   * detected.
   */
  private ResumeInfoActivity target;

  /**
   * Kept only so unbind() can remove the back button's click listener later; the two fields below
   * serve the same purpose for their buttons.
   */
  private View viewIbBack;

  private View viewBtDel;

  private View viewBtOk;

  @UiThread
  public ResumeInfoActivity_ViewBinding(ResumeInfoActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up in the whole
    // window. Calling this before setContentView would find no views and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeInfoActivity_ViewBinding(final ResumeInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent from the layout. A
    // layout change that drops this view therefore fails at bind time rather than later with a
    // null field.
    view = Utils.findRequiredView(source, R.id.fenleiguanggao_ib_back, "field 'IbBack' and method 'onViewClicked'");
    target.IbBack = Utils.castView(view, R.id.fenleiguanggao_ib_back, "field 'IbBack'", ImageButton.class);
    viewIbBack = view;
    // DebouncingOnClickListener drops a repeat click that arrives while the previous one is still
    // being dispatched. All three listeners call the same method with the clicked view, so the
    // activity must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only fields are looked up and cast in one step, and a view of the wrong type makes
    // the cast throw at bind time.
    target.tvNameSex = Utils.findRequiredViewAsType(source, R.id.tv_name_sex, "field 'tvNameSex'", TextView.class);
    target.tvAgeHight = Utils.findRequiredViewAsType(source, R.id.tv_age_hight, "field 'tvAgeHight'", TextView.class);
    target.tvAnationMarry = Utils.findRequiredViewAsType(source, R.id.tv_anation_marry, "field 'tvAnationMarry'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvPolitical = Utils.findRequiredViewAsType(source, R.id.tv_political, "field 'tvPolitical'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvProfessionalJob = Utils.findRequiredViewAsType(source, R.id.tv_professional_job, "field 'tvProfessionalJob'", TextView.class);
    target.tvExpHome = Utils.findRequiredViewAsType(source, R.id.tv_exp_home, "field 'tvExpHome'", TextView.class);
    target.tvHose = Utils.findRequiredViewAsType(source, R.id.tv_hose, "field 'tvHose'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvStudy = Utils.findRequiredViewAsType(source, R.id.tv_study, "field 'tvStudy'", TextView.class);
    target.tvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tvExp'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvHope = Utils.findRequiredViewAsType(source, R.id.tv_hope, "field 'tvHope'", TextView.class);
    // The video player and its container are bound like the text fields, with no listener attached
    // here.
    target.vvVideo = Utils.findRequiredViewAsType(source, R.id.vv_video, "field 'vvVideo'", JZVideoPlayerStandard.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_del, "field 'btDel' and method 'onViewClicked'");
    target.btDel = Utils.castView(view, R.id.bt_del, "field 'btDel'", Button.class);
    viewBtDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    viewBtOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeInfoActivity target = this.target;
    // Clearing target before anything else makes any second call throw here instead of touching
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.IbBack = null;
    target.tvNameSex = null;
    target.tvAgeHight = null;
    target.tvAnationMarry = null;
    target.tvEducation = null;
    target.tvPolitical = null;
    target.tvSchool = null;
    target.tvProfessionalJob = null;
    target.tvExpHome = null;
    target.tvHose = null;
    target.tvPhone = null;
    target.tvStudy = null;
    target.tvExp = null;
    target.tvLike = null;
    target.tvHope = null;
    target.vvVideo = null;
    target.llVideo = null;
    target.btDel = null;
    target.btOk = null;
    target.ivPhoto = null;
    target.llView = null;

    // These views were captured in the constructor. Removing their listeners drops the anonymous
    // classes that hold a reference to the activity.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewBtDel.setOnClickListener(null);
    viewBtDel = null;
    viewBtOk.setOnClickListener(null);
    viewBtOk = null;
  }
}
