/*
 * Shows a centered confirmation dialog whose title comes from the constructor. The sure button
 * calls SureListener.isOK() when a listener was given and then dismisses. The cancel button only
 * dismisses and does not notify anyone.
 */
package net.t1234.tbo2.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

import net.t1234.tbo2.R;
import net.t1234.tbo2.interf.SureListener;

public class SureOnlyOkPopupView extends CenterPopupView implements View.OnClickListener {
    private Button mBtnCancelBcd;
    private Button mBtnSureBcd;
    private SureListener sureListener;
    private TextView tv_dialog_title;
    private String title;

    public SureOnlyOkPopupView(@NonNull Context context, String title, SureListener sureListener) {
        super(context);
        this.title = title;
        this.sureListener = sureListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_sure_only_ok;
    }

    @Override
    protected void onCreate() {
        mBtnCancelBcd = findViewById(R.id.dialog_cancel);
        mBtnSureBcd = findViewById(R.id.dialog_sure);
        tv_dialog_title = findViewById(R.id.tv_dialog_title);
        mBtnSureBcd.setOnClickListener(this);
        mBtnCancelBcd.setOnClickListener(this);
        // The title can only be applied here, after onCreate() has found the view.
        tv_dialog_title.setText(title);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_cancel:
                dismiss();
                break;
            case R.id.dialog_sure:
                // A null listener is allowed; the dialog then just closes.
                if (sureListener != null)
                    sureListener.isOK();
                dismiss();
                break;
        }
    }
}
