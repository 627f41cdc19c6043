/*
 * Connects VegetablesBankActivity's form views to its fields and routes clicks on three of them to
 * the activity's onViewClicked(View). The constructor finds each required id under the source
 * view, casts it and stores it on the target. For the three clickable views it also keeps the raw
 * View so that unbind can detach the listener. unbind nulls every field, then removes each
 * listener. The constructor runs once and unbind once, and a second unbind throws.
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

public class VegetablesBankActivity_ViewBinding implements Unbinder {
    /**
     * Reset to null by unbind; a null target is how a second unbind call is detected and rejected.
     */
    private VegetablesBankActivity target;

    /**
     * These three raw view references exist only so that unbind can remove their listeners after
     * the activity's typed fields have been cleared.
     */
    private View ibBackView;
    private View ivCleanView;
    private View tvGetcodeView;

    @UiThread
    public VegetablesBankActivity_ViewBinding(VegetablesBankActivity target) {
        // Searches from the window's decor view, so the activity must have called setContentView
        // before binding or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VegetablesBankActivity_ViewBinding(final VegetablesBankActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the description string names the field
        // and handler in that error. castView throws if the view is not an ImageButton.
        view = Utils.findRequiredView(source, R.id.ib_operation_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_operation_back, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        // The debouncing listener filters rapid repeat taps. It captures target so it can forward
        // the clicked view to the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The fields from here to etCode have no click handler, so each one uses the single
        // lookup-and-cast call and keeps no raw View.
        target.etPersonalName = Utils.findRequiredViewAsType(source, R.id.et_vegetables_personalName, "field 'etPersonalName'", EditText.class);
        target.etPersonalBankAccount = Utils.findRequiredViewAsType(source, R.id.et_vegetables_personalBankAccount, "field 'etPersonalBankAccount'", EditText.class);
        target.tvPersonalOpeningBank = Utils.findRequiredViewAsType(source, R.id.tv_tiedcard_personalOpeningBank, "field 'tvPersonalOpeningBank'", TextView.class);
        target.llPersonalOpeningBank = Utils.findRequiredViewAsType(source, R.id.ll_vegetables_personalOpeningBank, "field 'llPersonalOpeningBank'", LinearLayout.class);
        // Cast to EditText, so the layout must provide an editable field under this id even though
        // the field name starts with tv.
        target.tvZhihangname2 = Utils.findRequiredViewAsType(source, R.id.tv_vegetables_zhihangname2, "field 'tvZhihangname2'", EditText.class);
        target.llZhihangname2 = Utils.findRequiredViewAsType(source, R.id.ll_vegetables_zhihangname2, "field 'llZhihangname2'", LinearLayout.class);
        target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'ivImage1'", ImageView.class);
        target.upload1 = Utils.findRequiredViewAsType(source, R.id.upload1, "field 'upload1'", LinearLayout.class);
        target.ivImage2 = Utils.findRequiredViewAsType(source, R.id.iv_image2, "field 'ivImage2'", ImageView.class);
        target.upload2 = Utils.findRequiredViewAsType(source, R.id.upload2, "field 'upload2'", LinearLayout.class);
        target.tvJump = Utils.findRequiredViewAsType(source, R.id.tv_jump, "field 'tvJump'", TextView.class);
        target.ivImage3 = Utils.findRequiredViewAsType(source, R.id.iv_image3, "field 'ivImage3'", ImageView.class);
        target.upload3 = Utils.findRequiredViewAsType(source, R.id.upload3, "field 'upload3'", LinearLayout.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_vegetables_code, "field 'etCode'", EditText.class);
        // The clear icon shares the same handler as the back button; the activity tells them apart
        // by id.
        view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
        target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
        ivCleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The code view is wired to onViewClicked as well, so a tap on it reaches the activity's
        // switch.
        view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onViewClicked'");
        target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
        tvGetcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The confirm button is only bound to a field here and gets no listener from this class.
        target.btTiedcardConfrim = Utils.findRequiredViewAsType(source, R.id.bt_tiedcard_confrim, "field 'btTiedcardConfrim'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VegetablesBankActivity target = this.target;
        // target becomes null only after an earlier unbind, so this line stops a second clearing
        // pass.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all eighteen fields means the activity no longer holds any of the form's views.
        // Reads after unbind will see null.
        target.ibBack = null;
        target.etPersonalName = null;
        target.etPersonalBankAccount = null;
        target.tvPersonalOpeningBank = null;
        target.llPersonalOpeningBank = null;
        target.tvZhihangname2 = null;
        target.llZhihangname2 = null;
        target.ivImage1 = null;
        target.upload1 = null;
        target.ivImage2 = null;
        target.upload2 = null;
        target.tvJump = null;
        target.ivImage3 = null;
        target.upload3 = null;
        target.etCode = null;
        target.ivClean = null;
        target.tvGetcode = null;
        target.btTiedcardConfrim = null;

        // Removing each listener drops the anonymous object that references target, so the views
        // no longer keep the activity reachable.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        ivCleanView.setOnClickListener(null);
        ivCleanView = null;
        tvGetcodeView.setOnClickListener(null);
        tvGetcodeView = null;
    }
}
