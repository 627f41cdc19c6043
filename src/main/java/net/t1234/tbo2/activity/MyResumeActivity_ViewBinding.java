/*
 * Connects MyResumeActivity to its layout: the constructor looks up each required view by resource
 * id, stores it in the activity's fields, and on most rows attaches a click listener that forwards
 * to the activity's single onViewClicked(View) handler. Clickable views are also kept in this
 * object's own fields, so unbind() can detach their listeners later. The expected order is:
 * construct once after the activity's content view exists, let the activity use its fields, then
 * call unbind() exactly once; a second unbind() throws. Every listener shares one handler, so the
 * activity must tell the rows apart by the View it receives.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this one object and release every
 * binding through a single unbind() call.
 */
public class MyResumeActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. The constructor sets it first, and unbind() clears it to null,
     * which also serves as the already-unbound marker checked on the next call.
     */
    private MyResumeActivity target;

    /**
     * Each ...ClickView field holds the view a listener was attached to, apart from the activity's
     * own field. unbind() can then still remove the listener after it has nulled the activity's
     * fields. There are 21 of them, one per view given a listener in the constructor.
     */
    private View llPhotoClickView;
    private View llSexClickView;
    private View llBirthdayClickView;
    private View llHeightClickView;
    private View llNationClickView;
    private View llPoliticalClickView;
    private View llProfessionClickView;
    private View llEducationClickView;
    private View llIndustryClickView;
    private View llJobClickView;
    private View llExpClickView;
    private View llHomeClickView;
    private View llHoseClickView;
    private View llVideoClickView;
    private View llTrainClickView;
    private View llHistoryClickView;
    private View llHopeClickView;
    private View btOkClickView;
    private View llLikeClickView;
    private View llWantClickView;
    /**
     * Unlike the other clickable views, this one has no matching field on the activity, so this
     * reference is the only handle unbind() has to clear its listener.
     */
    private View ibBackClickView;

    /**
     * Uses the window's decor view as the root, so lookups search the whole window. Call it only
     * after the activity's content view is set; before that the required views are absent and the
     * first lookup throws.
     */
    @UiThread
    public MyResumeActivity_ViewBinding(MyResumeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes the root to search as an argument, so a caller can bind against any view tree that
     * holds these ids. Lookups run top to bottom. If an id is missing or has the wrong type, an
     * IllegalStateException stops the constructor midway, leaving the earlier fields assigned and
     * their listeners attached.
     */
    @UiThread
    public MyResumeActivity_ViewBinding(final MyResumeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view and casts it in one step. The quoted text is used
        // only in the exception message when the view is missing or is not an ImageView. The image
        // itself gets no listener; taps are taken by the row bound next.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        View view;
        // For clickable rows the lookup and cast are split. The raw view is found first so the
        // same reference can be cast into the activity's field and also kept here for removing the
        // listener later.
        view = Utils.findRequiredView(source, R.id.ll_photo, "field 'llPhoto' and method 'onViewClicked'");
        // castView throws IllegalStateException if the found view is not a LinearLayout, so the
        // element type in the layout must match the type named here.
        target.llPhoto = Utils.castView(view, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
        llPhotoClickView = view;
        // DebouncingOnClickListener drops further clicks until the main thread has run once more
        // after a click, so a fast double tap does not run onViewClicked twice. Its suppression
        // flag is shared by all such listeners, so a tap on a different row within that window is
        // also dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures target, so the view keeps the activity reachable
                // until unbind() removes the listener.
                target.onViewClicked(v);
            }
        });
        // The name entry field and its row get no listener. In this binding, the rows that route
        // clicks are the ones paired with a TextView value, plus the confirm button and the back
        // view.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onViewClicked'");
        target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
        llSexClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern as the sex row: the value TextView is bound as a plain field, and its
        // enclosing row is bound, kept for unbind() and given the shared click handler.
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onViewClicked'");
        target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
        llBirthdayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The phone and school entry fields are bound like the name field, as plain references
        // with no listener on either the field or its row.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_height, "field 'llHeight' and method 'onViewClicked'");
        target.llHeight = Utils.castView(view, R.id.ll_height, "field 'llHeight'", LinearLayout.class);
        llHeightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_nation, "field 'llNation' and method 'onViewClicked'");
        target.llNation = Utils.castView(view, R.id.ll_nation, "field 'llNation'", LinearLayout.class);
        llNationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPolitical = Utils.findRequiredViewAsType(source, R.id.tv_political, "field 'tvPolitical'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_political, "field 'llPolitical' and method 'onViewClicked'");
        target.llPolitical = Utils.castView(view, R.id.ll_political, "field 'llPolitical'", LinearLayout.class);
        llPoliticalClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", EditText.class);
        target.llSchool = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
        target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_profession, "field 'llProfession' and method 'onViewClicked'");
        target.llProfession = Utils.castView(view, R.id.ll_profession, "field 'llProfession'", LinearLayout.class);
        llProfessionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_education, "field 'llEducation' and method 'onViewClicked'");
        target.llEducation = Utils.castView(view, R.id.ll_education, "field 'llEducation'", LinearLayout.class);
        llEducationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_industry, "field 'llIndustry' and method 'onViewClicked'");
        target.llIndustry = Utils.castView(view, R.id.ll_industry, "field 'llIndustry'", LinearLayout.class);
        llIndustryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_job, "field 'llJob' and method 'onViewClicked'");
        target.llJob = Utils.castView(view, R.id.ll_job, "field 'llJob'", LinearLayout.class);
        llJobClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tvExp'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_exp, "field 'llExp' and method 'onViewClicked'");
        target.llExp = Utils.castView(view, R.id.ll_exp, "field 'llExp'", LinearLayout.class);
        llExpClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
        target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
        llHomeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvHose = Utils.findRequiredViewAsType(source, R.id.tv_hose, "field 'tvHose'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_hose, "field 'llHose' and method 'onViewClicked'");
        target.llHose = Utils.castView(view, R.id.ll_hose, "field 'llHose'", LinearLayout.class);
        llHoseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onViewClicked'");
        target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
        llVideoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTrain = Utils.findRequiredViewAsType(source, R.id.tv_train, "field 'tvTrain'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_train, "field 'llTrain' and method 'onViewClicked'");
        target.llTrain = Utils.castView(view, R.id.ll_train, "field 'llTrain'", LinearLayout.class);
        llTrainClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_history, "field 'llHistory' and method 'onViewClicked'");
        target.llHistory = Utils.castView(view, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
        llHistoryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvHope = Utils.findRequiredViewAsType(source, R.id.tv_hope, "field 'tvHope'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_hope, "field 'llHope' and method 'onViewClicked'");
        target.llHope = Utils.castView(view, R.id.ll_hope, "field 'llHope'", LinearLayout.class);
        llHopeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The label and switch are bound as plain fields. This binding attaches nothing to the
        // switch, so any toggle handling has to be registered elsewhere.
        target.tvOff = Utils.findRequiredViewAsType(source, R.id.tv_off, "field 'tvOff'", TextView.class);
        target.swSetOff = Utils.findRequiredViewAsType(source, R.id.sw_set_off, "field 'swSetOff'", Switch.class);
        // The confirm button is cast to Button instead of LinearLayout, but it goes through the
        // same onViewClicked handler as the rows.
        view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
        target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
        btOkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The llView container is bound as a plain reference with no listener.
        target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onViewClicked'");
        target.llLike = Utils.castView(view, R.id.ll_like, "field 'llLike'", LinearLayout.class);
        llLikeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The second label and switch pair is bound the same way as the first, again with no
        // listener attached here.
        target.tvIsShow = Utils.findRequiredViewAsType(source, R.id.tv_isShow, "field 'tvIsShow'", TextView.class);
        target.swIsShow = Utils.findRequiredViewAsType(source, R.id.sw_isShow, "field 'swIsShow'", Switch.class);
        target.tvWant = Utils.findRequiredViewAsType(source, R.id.tv_want, "field 'tvWant'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_want, "field 'llWant' and method 'onViewClicked'");
        target.llWant = Utils.castView(view, R.id.ll_want, "field 'llWant'", LinearLayout.class);
        llWantClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The description names only a method, so this view is looked up solely to receive the
        // click listener and is not stored on the activity. It still must exist in the layout, or
        // the lookup throws.
        view = Utils.findRequiredView(source, R.id.zijinyue_ib_back, "method 'onViewClicked'");
        ibBackClickView = view;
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
        // Copies target to a local so the field can be cleared at once while the nulling below
        // still reaches the activity.
        MyResumeActivity target = this.target;
        // A second call finds the field already null and fails here, before any of the
        // dereferences below can run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the rest of the work, so a repeated call is caught by the check
        // above instead of repeating the teardown.
        this.target = null;

        // Nulling the activity's fields lets the views be collected while the activity object
        // lives on. Any later use of them in the activity raises a NullPointerException, so use
        // after unbind shows up at once.
        target.ivPhoto = null;
        target.llPhoto = null;
        target.etName = null;
        target.llName = null;
        target.tvSex = null;
        target.llSex = null;
        target.tvBirthday = null;
        target.llBirthday = null;
        target.etPhone = null;
        target.llPhone = null;
        target.tvHeight = null;
        target.llHeight = null;
        target.tvNation = null;
        target.llNation = null;
        target.tvPolitical = null;
        target.llPolitical = null;
        target.etSchool = null;
        target.llSchool = null;
        target.tvProfession = null;
        target.llProfession = null;
        target.tvEducation = null;
        target.llEducation = null;
        target.tvIndustry = null;
        target.llIndustry = null;
        target.tvJob = null;
        target.llJob = null;
        target.tvExp = null;
        target.llExp = null;
        target.tvHome = null;
        target.llHome = null;
        target.tvHose = null;
        target.llHose = null;
        target.tvVideo = null;
        target.llVideo = null;
        target.tvTrain = null;
        target.llTrain = null;
        target.tvHistory = null;
        target.llHistory = null;
        target.tvHope = null;
        target.llHope = null;
        target.tvOff = null;
        target.swSetOff = null;
        target.btOk = null;
        target.llView = null;
        target.tvLike = null;
        target.llLike = null;
        target.tvIsShow = null;
        target.swIsShow = null;
        target.tvWant = null;
        target.llWant = null;

        // Listeners are removed through the locally kept references, because the activity's fields
        // were already nulled above. Clearing each listener drops the view's path to the activity
        // that the captured target provides.
        llPhotoClickView.setOnClickListener(null);
        llPhotoClickView = null;
        llSexClickView.setOnClickListener(null);
        llSexClickView = null;
        llBirthdayClickView.setOnClickListener(null);
        llBirthdayClickView = null;
        llHeightClickView.setOnClickListener(null);
        llHeightClickView = null;
        llNationClickView.setOnClickListener(null);
        llNationClickView = null;
        llPoliticalClickView.setOnClickListener(null);
        llPoliticalClickView = null;
        llProfessionClickView.setOnClickListener(null);
        llProfessionClickView = null;
        llEducationClickView.setOnClickListener(null);
        llEducationClickView = null;
        llIndustryClickView.setOnClickListener(null);
        llIndustryClickView = null;
        llJobClickView.setOnClickListener(null);
        llJobClickView = null;
        llExpClickView.setOnClickListener(null);
        llExpClickView = null;
        llHomeClickView.setOnClickListener(null);
        llHomeClickView = null;
        llHoseClickView.setOnClickListener(null);
        llHoseClickView = null;
        llVideoClickView.setOnClickListener(null);
        llVideoClickView = null;
        llTrainClickView.setOnClickListener(null);
        llTrainClickView = null;
        llHistoryClickView.setOnClickListener(null);
        llHistoryClickView = null;
        llHopeClickView.setOnClickListener(null);
        llHopeClickView = null;
        btOkClickView.setOnClickListener(null);
        btOkClickView = null;
        llLikeClickView.setOnClickListener(null);
        llLikeClickView = null;
        llWantClickView.setOnClickListener(null);
        llWantClickView = null;
        // The back view is handled last. Each ...ClickView is dereferenced without a null check,
        // which holds only because a completed constructor has assigned all 21 of them.
        ibBackClickView.setOnClickListener(null);
        ibBackClickView = null;
    }
}
