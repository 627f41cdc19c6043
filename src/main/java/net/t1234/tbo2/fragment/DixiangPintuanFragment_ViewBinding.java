/*
 * Connects the views of a DixiangPintuanFragment layout to the fragment's fields and routes clicks
 * on nine rows and the submit button to its onViewClicked. The constructor looks up every view in
 * the source tree, failing at once if an id is missing or has the wrong type, and keeps each
 * clickable view so its listener can be removed later. unbind reverses this: it nulls every field
 * it set on the fragment, detaches each listener, and refuses to run a second time. The
 * constructor must run before unbind, and the fragment's fields are valid only between the two
 * calls.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

/**
 * ButterKnife creates this when the fragment calls ButterKnife.bind, and the returned Unbinder is
 * what the fragment later calls unbind on.
 */
public class DixiangPintuanFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind call; unbind uses the null value to detect
     * a second call.
     */
    private DixiangPintuanFragment target;

    /**
     * Each clickable view is kept here so unbind can remove its listener, which holds a reference
     * to the fragment.
     */
    private View leibieClickView;
    private View unitClickView;
    private View dateClickView;
    private View addressClickView;
    private View targetClientClickView;
    private View clientQuxianClickView;
    private View clientShequClickView;
    private View pictureClickView;
    private View videoClickView;
    private View submitClickView;

    /**
     * Must run on the UI thread because it reads views and sets listeners on them.
     */
    @UiThread
    public DixiangPintuanFragment_ViewBinding(final DixiangPintuanFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it is looked up once, cast into the fragment's field,
        // stored in its own field and given a listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field in the given
        // description, when the id is absent or the view is not a TextView.
        target.tv_leibie = Utils.findRequiredViewAsType(source, R.id.tv_leibie, "field 'tv_leibie'", TextView.class);
        // The description names both the field and the handler so a missing id reports everything
        // that depends on it.
        view = Utils.findRequiredView(source, R.id.ll_leibie, "field 'll_leibie' and method 'onViewClicked'");
        // castView checks the already found view is a LinearLayout and throws with the given
        // description if it is not.
        target.ll_leibie = Utils.castView(view, R.id.ll_leibie, "field 'll_leibie'", LinearLayout.class);
        leibieClickView = view;
        // ButterKnife's debouncing listener ignores a click that arrives while a previous one is
        // still being handled, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click listener in this class calls the same handler with the clicked view,
                // so the fragment must tell the rows apart by view id.
                target.onViewClicked(v);
            }
        });
        // Plain input fields get no listener and so are not kept in a click-view field.
        target.et_full_name = Utils.findRequiredViewAsType(source, R.id.et_full_name, "field 'et_full_name'", EditText.class);
        target.et_tuan_price = Utils.findRequiredViewAsType(source, R.id.et_tuan_price, "field 'et_tuan_price'", EditText.class);
        target.tv_tuan_price_unit = Utils.findRequiredViewAsType(source, R.id.tv_tuan_price_unit, "field 'tv_tuan_price_unit'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        // Same pattern as the first clickable row, for the unit row.
        view = Utils.findRequiredView(source, R.id.ll_unit, "field 'll_unit' and method 'onViewClicked'");
        target.ll_unit = Utils.castView(view, R.id.ll_unit, "field 'll_unit'", LinearLayout.class);
        unitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_yongjin = Utils.findRequiredViewAsType(source, R.id.tv_yongjin, "field 'tv_yongjin'", TextView.class);
        target.tv_yongjin_unit = Utils.findRequiredViewAsType(source, R.id.tv_yongjin_unit, "field 'tv_yongjin_unit'", TextView.class);
        target.et_guige = Utils.findRequiredViewAsType(source, R.id.et_guige, "field 'et_guige'", EditText.class);
        target.et_target_number = Utils.findRequiredViewAsType(source, R.id.et_target_number, "field 'et_target_number'", EditText.class);
        target.et_fatuan_number = Utils.findRequiredViewAsType(source, R.id.et_fatuan_number, "field 'et_fatuan_number'", EditText.class);
        // The date row is looked up before its label, tv_date, so lookup order here follows the
        // binding declarations rather than the layout.
        view = Utils.findRequiredView(source, R.id.ll_date, "field 'll_date' and method 'onViewClicked'");
        target.ll_date = Utils.castView(view, R.id.ll_date, "field 'll_date'", LinearLayout.class);
        dateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'll_address' and method 'onViewClicked'");
        target.ll_address = Utils.castView(view, R.id.ll_address, "field 'll_address'", LinearLayout.class);
        addressClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_target_client, "field 'll_target_client' and method 'onViewClicked'");
        target.ll_target_client = Utils.castView(view, R.id.ll_target_client, "field 'll_target_client'", LinearLayout.class);
        targetClientClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_target_client = Utils.findRequiredViewAsType(source, R.id.tv_target_client, "field 'tv_target_client'", TextView.class);
        // Bound only as a field with no click handler, unlike the district and community rows that
        // follow.
        target.ll_client_area = Utils.findRequiredViewAsType(source, R.id.ll_client_area, "field 'll_client_area'", LinearLayout.class);
        // Each of the next four rows follows the same lookup, cast, store and listen steps as the
        // first one.
        view = Utils.findRequiredView(source, R.id.ll_client_quxian, "field 'll_client_quxian' and method 'onViewClicked'");
        target.ll_client_quxian = Utils.castView(view, R.id.ll_client_quxian, "field 'll_client_quxian'", LinearLayout.class);
        clientQuxianClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_client_quxian = Utils.findRequiredViewAsType(source, R.id.tv_client_quxian, "field 'tv_client_quxian'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_client_shequ, "field 'll_client_shequ' and method 'onViewClicked'");
        target.ll_client_shequ = Utils.castView(view, R.id.ll_client_shequ, "field 'll_client_shequ'", LinearLayout.class);
        clientShequClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_client_shequ = Utils.findRequiredViewAsType(source, R.id.tv_client_shequ, "field 'tv_client_shequ'", TextView.class);
        // The picture and video rows below use the same steps, each storing its view in its own
        // field.
        view = Utils.findRequiredView(source, R.id.ll_picture, "field 'll_picture' and method 'onViewClicked'");
        target.ll_picture = Utils.castView(view, R.id.ll_picture, "field 'll_picture'", LinearLayout.class);
        pictureClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_picture = Utils.findRequiredViewAsType(source, R.id.tv_picture, "field 'tv_picture'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_video, "field 'll_video' and method 'onViewClicked'");
        target.ll_video = Utils.castView(view, R.id.ll_video, "field 'll_video'", LinearLayout.class);
        videoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
        target.et_introduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'et_introduce'", EditText.class);
        target.et_promise = Utils.findRequiredViewAsType(source, R.id.et_promise, "field 'et_promise'", EditText.class);
        // The two radio buttons and their group are bound separately, so the fragment can read
        // either the group's checked id or each button's state.
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
        target.rg_target = Utils.findRequiredViewAsType(source, R.id.rg_target, "field 'rg_target'", RadioGroup.class);
        // The submit button has no fragment field, only a click handler, so it is looked up
        // without castView and reachable only through submitClickView.
        view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
        submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Subclasses that override this must call it, per the CallSuper annotation, so the bindings
     * below are released.
     */
    @Override
    @CallSuper
    public void unbind() {
        DixiangPintuanFragment target = this.target;
        // A second call throws instead of running twice, because the click-view fields are already
        // null and clearing their listeners would fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer holds the fragment after unbind even
        // if a later step throws.
        this.target = null;

        // Every view field set in the constructor is nulled so the fragment does not keep the
        // destroyed view tree alive.
        target.tv_leibie = null;
        target.ll_leibie = null;
        target.et_full_name = null;
        target.et_tuan_price = null;
        target.tv_tuan_price_unit = null;
        target.tv_unit = null;
        target.ll_unit = null;
        target.tv_yongjin = null;
        target.tv_yongjin_unit = null;
        target.et_guige = null;
        target.et_target_number = null;
        target.et_fatuan_number = null;
        target.ll_date = null;
        target.tv_date = null;
        target.ll_address = null;
        target.tv_address = null;
        target.ll_target_client = null;
        target.tv_target_client = null;
        target.ll_client_area = null;
        target.ll_client_quxian = null;
        target.tv_client_quxian = null;
        target.ll_client_shequ = null;
        target.tv_client_shequ = null;
        target.ll_picture = null;
        target.tv_picture = null;
        target.ll_video = null;
        target.tv_video = null;
        target.et_introduce = null;
        target.et_promise = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rg_target = null;

        // Removing each listener drops the view's reference to the fragment captured by the
        // listener, and then the stored view itself is released.
        leibieClickView.setOnClickListener(null);
        leibieClickView = null;
        unitClickView.setOnClickListener(null);
        unitClickView = null;
        dateClickView.setOnClickListener(null);
        dateClickView = null;
        addressClickView.setOnClickListener(null);
        addressClickView = null;
        targetClientClickView.setOnClickListener(null);
        targetClientClickView = null;
        clientQuxianClickView.setOnClickListener(null);
        clientQuxianClickView = null;
        clientShequClickView.setOnClickListener(null);
        clientShequClickView = null;
        pictureClickView.setOnClickListener(null);
        pictureClickView = null;
        videoClickView.setOnClickListener(null);
        videoClickView = null;
        // The submit button is cleared last, like the other click views, although the fragment has
        // no field for it.
        submitClickView.setOnClickListener(null);
        submitClickView = null;
    }
}
