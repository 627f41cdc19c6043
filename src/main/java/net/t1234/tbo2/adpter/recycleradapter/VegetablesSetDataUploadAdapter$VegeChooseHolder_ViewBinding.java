/*
 * Binds the seven views of one upload row to the fields of a VegeChooseHolder, then clears them
 * again. The constructor looks up each view by id under the row's root view, casts it to the
 * expected widget type and stores it on the holder. unbind must run at most once, because it drops
 * the stored holder before nulling every view field.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class VegetablesSetDataUploadAdapter$VegeChooseHolder_ViewBinding implements Unbinder {
    private VegetablesSetDataUploadAdapter.VegeChooseHolder target;

    @UiThread
    public VegetablesSetDataUploadAdapter$VegeChooseHolder_ViewBinding(VegetablesSetDataUploadAdapter.VegeChooseHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception if the id is absent from the row layout
        // or the view has another type, and the quoted field name is used in that error message.
        target.vege_lv_num = Utils.findRequiredViewAsType(source, R.id.vege_lv_num, "field 'vege_lv_num'", TextView.class);
        target.vege_lv_address = Utils.findRequiredViewAsType(source, R.id.vege_lv_address, "field 'vege_lv_address'", TextView.class);
        target.vege_set_name = Utils.findRequiredViewAsType(source, R.id.vege_set_name, "field 'vege_set_name'", TextView.class);
        target.vege_set_price = Utils.findRequiredViewAsType(source, R.id.vege_set_price, "field 'vege_set_price'", TextView.class);
        target.but_set = Utils.findRequiredViewAsType(source, R.id.but_set, "field 'but_set'", Button.class);
        target.but_clean = Utils.findRequiredViewAsType(source, R.id.but_clean, "field 'but_clean'", Button.class);
        target.vege_lv_code = Utils.findRequiredViewAsType(source, R.id.vege_lv_code, "field 'vege_lv_code'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VegetablesSetDataUploadAdapter.VegeChooseHolder target = this.target;
        // A second unbind finds the target already null and throws here, so the view fields are
        // never cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vege_lv_num = null;
        target.vege_lv_address = null;
        target.vege_set_name = null;
        target.vege_set_price = null;
        target.but_set = null;
        target.but_clean = null;
        target.vege_lv_code = null;
    }
}
