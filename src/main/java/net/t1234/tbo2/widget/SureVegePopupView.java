package net.t1234.tbo2.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

import net.t1234.tbo2.R;
import net.t1234.tbo2.interf.SureListener;

/**
 * Shows a centered confirmation dialog from the dialog_sure_vege layout. Its title comes from the
 * constructor, and the sure button can be hidden. Sure calls SureListener.isOK() when a listener
 * exists and then dismisses. Cancel only dismisses.
 */
public class SureVegePopupView extends CenterPopupView implements View.OnClickListener {
    private Button mBtnCancelBcd;
    private Button mBtnSureBcd;
    private SureListener sureListener;
    private TextView tv_dialog_title;
    private String title;
    /**
     * Defaults to true, so the three-argument constructor always shows the sure button.
     */
    private boolean showOk = true;

    public SureVegePopupView(@NonNull Context context, String title, SureListener sureListener) {
        super(context);
        this.title = title;
        this.sureListener = sureListener;
    }

    /**
     * Passing false for showOk gives a cancel-only dialog.
     */
    public SureVegePopupView(@NonNull Context context, String title, SureListener sureListener, boolean showOk) {
        super(context);
        this.title = title;
        this.sureListener = sureListener;
        this.showOk = showOk;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_sure_vege;
    }

    @Override
    protected void onCreate() {
        mBtnCancelBcd = findViewById(R.id.dialog_cancel);
        mBtnSureBcd = findViewById(R.id.dialog_sure);
        tv_dialog_title = findViewById(R.id.tv_dialog_title);
        mBtnSureBcd.setOnClickListener(this);
        mBtnCancelBcd.setOnClickListener(this);
        tv_dialog_title.setText(title);
        if (!showOk) {
            // Once the button is GONE, no click can reach the dialog_sure case, so isOK() is never
            // called.
            mBtnSureBcd.setVisibility(GONE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_cancel:
                dismiss();
                break;
            case R.id.dialog_sure:
                // A null listener is allowed; the dialog still closes.
                if (sureListener != null)
                    sureListener.isOK();
                dismiss();
                break;
        }
    }
}
