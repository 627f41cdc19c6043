/*
 * Shows a centered one-button confirmation popup with a prompt text and reports the button press
 * to a GetDataListener. The XPopup base inflates the layout from getImplLayoutId before onCreate
 * runs, so the views can be looked up there.
 */
package net.t1234.tbo2.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

import net.t1234.tbo2.R;
import net.t1234.tbo2.interf.GetDataListener;

public class ConfirmPopupView extends CenterPopupView implements View.OnClickListener {

    private TextView mTvPrompt;
    private Button mBtnSureBcd;

    private GetDataListener getMsgListener;
    private String mContent;

    public ConfirmPopupView(@NonNull Context context, String content, GetDataListener getMsgListener) {
        super(context);
        this.getMsgListener = getMsgListener;
        this.mContent = content;
    }

    @Override
    protected void onCreate() {
        mTvPrompt = findViewById(R.id.tv_prompt);
        mBtnSureBcd = findViewById(R.id.btn_sure_bcd);
        // A null content keeps whatever prompt text the layout itself defines.
        if (mContent != null) {
            mTvPrompt.setText(mContent);
        }

        mBtnSureBcd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_sure_bcd) {
            // The popup is dismissed before the listener runs; the empty string only signals the
            // press and carries no data.
            dismiss();
            getMsgListener.data("");
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_confirm;
    }

}
