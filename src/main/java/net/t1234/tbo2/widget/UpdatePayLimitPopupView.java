/*
 * Shows a centered XPopup dialog with two numeric fields, filled in from the two integers given to
 * the constructor, and passes the edited values to an UpdatePayLimitListener when the user
 * confirms. The constructor only stores the values. The popup library inflates the layout and then
 * runs onCreate, which binds the views and fills the fields. onClick either closes the dialog, or
 * checks, parses and reports both values and then closes.
 */
package net.t1234.tbo2.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

import net.t1234.tbo2.R;
import net.t1234.tbo2.interf.UpdatePayLimitListener;
import net.t1234.tbo2.util.TDevice;
import net.t1234.tbo2.util.ToastUtil;

public class UpdatePayLimitPopupView extends CenterPopupView implements View.OnClickListener {
    private EditText  mEdtDbxe;
    private EditText   mEdtDrbs;
    private Button  mBtnCancelBcd;
    private Button   mBtnSureBcd;
    private UpdatePayLimitListener updatePayLimitListener;
    private int singleLimit;
    private int singleCount;
    public UpdatePayLimitPopupView(@NonNull Context context,int singleLimit,int singleCount,UpdatePayLimitListener updatePayLimitListener) {
        super(context);
        this.singleLimit =singleLimit;
        this.singleCount= singleCount;
        this.updatePayLimitListener = updatePayLimitListener;
    }

    @Override
    protected int getImplLayoutId() {
        // The CenterPopupView base inflates this layout into its centered container, so the edt_
        // and btn_ ids looked up in onCreate must exist in it.
        return R.layout.dialog_update_pay_limit;
    }

    @Override
    protected void onCreate() {
        mEdtDbxe = findViewById(R.id.edt_dbxe);
        mEdtDrbs = findViewById(R.id.edt_drbs);
        mBtnCancelBcd = findViewById(R.id.btn_cancel_bcd);
        mBtnSureBcd = findViewById(R.id.btn_sure_bcd);

        mBtnSureBcd.setOnClickListener(this);
        mBtnCancelBcd.setOnClickListener(this);

        // Adding an empty string turns the int into its decimal text; for example, 500 becomes
        // "500".
        mEdtDbxe.setText(singleLimit+"");
        mEdtDrbs.setText(singleCount+"");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel_bcd:
                TDevice.closeKeyboard(mEdtDbxe);
                TDevice.closeKeyboard(mEdtDrbs);
                dismiss();
                break;
            case R.id.btn_sure_bcd:
                String dbxe = mEdtDbxe.getText().toString().trim();
                String drbs = mEdtDrbs.getText().toString().trim();
                // If either field is empty or holds exactly "0", a toast is shown and the dialog
                // stays open without calling the listener.
                if (TextUtils.isEmpty(dbxe)||"0".equals(dbxe) ||TextUtils.isEmpty(drbs) || "0".equals(drbs)){
                    ToastUtil.showToast("参数不可为空！");
                    return;
                }
                // These locals shadow the fields, so the stored values stay as they were given to
                // the constructor. Integer.valueOf throws NumberFormatException for text outside
                // the int range, for example "3000000000".
                int singleLimit = Integer.valueOf(dbxe);
                int singleCount = Integer.valueOf(drbs);
                updatePayLimitListener.isSet(singleLimit, singleCount);

                // Both keyboards are closed because either field may have focus when the button is
                // pressed.
                TDevice.closeKeyboard(mEdtDbxe);
                TDevice.closeKeyboard(mEdtDrbs);
                dismiss();
                break;
        }
    }
}
