/*
 * Shows a centered confirm/cancel popup with an optional title and a prompt, and calls a
 * GetDataListener only when the confirm button is pressed. The XPopup base inflates
 * dialog_confirm2 and then calls onCreate, which binds the views and fills in the text captured by
 * a constructor. Cancel just closes the popup without notifying anyone.
 */
package net.t1234.tbo2.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

import net.t1234.tbo2.R;
import net.t1234.tbo2.interf.GetDataListener;

public class ConfirmPopupView2 extends CenterPopupView implements View.OnClickListener {

    private TextView mTvTitle;
    private TextView mTvPrompt;
    private Button mBtnSureBcd;
    private Button mBtnCancelBcd;
    private LinearLayout llContainer;

    private GetDataListener getMsgListener;
    private String mTitle;
    private String mContent;

    public ConfirmPopupView2(@NonNull Context context, String title, String content, GetDataListener getMsgListener) {
        super(context);
        this.getMsgListener = getMsgListener;
        this.mContent = content;
        this.mTitle = title;
    }
    /**
     * Leaves mTitle null, so the title view keeps the text from the layout.
     */
    public ConfirmPopupView2(@NonNull Context context, String content, GetDataListener getMsgListener) {
        super(context);
        this.getMsgListener = getMsgListener;
        this.mContent = content;
    }

    @Override
    protected void onCreate() {
        mTvPrompt = findViewById(R.id.tv_prompt);
        mTvTitle = findViewById(R.id.tv_title_bcd);
        mBtnSureBcd = findViewById(R.id.btn_sure_bcd);
        mBtnCancelBcd = findViewById(R.id.btn_cancel_bcd);
        llContainer = findViewById(R.id.ll_container);
        if (mContent != null) {
            mTvPrompt.setText(mContent);
        }

        // Null and empty titles are both skipped by TextUtils.isEmpty, keeping the layout's
        // default title.
        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle.setText(mTitle);
        }

        mBtnSureBcd.setOnClickListener(this);
        mBtnCancelBcd.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel_bcd:
                dismiss();
                break;
            case R.id.btn_sure_bcd:
                // Dismisses first, then notifies with an empty string that only marks the confirm
                // press.
                dismiss();
                getMsgListener.data("");
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_confirm2;
    }

}
