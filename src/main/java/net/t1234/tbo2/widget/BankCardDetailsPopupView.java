/*
 * Centered XPopup dialog that shows a caller-given title above a text field, with cancel and
 * confirm buttons. The base class inflates the layout from getImplLayoutId and then calls
 * onCreate, where the views are looked up and the title and click handler are attached. Both
 * buttons only dismiss the dialog.
 */
package net.t1234.tbo2.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

import net.t1234.tbo2.R;

public class BankCardDetailsPopupView extends CenterPopupView implements View.OnClickListener {

    private TextView mTvTitleBcd;
    private EditText mEdtBcd;
    private Button mBtnCancelBcd;
    private Button mBtnSureBcd;
    private String mTitle;

    public BankCardDetailsPopupView(@NonNull Context context,String title) {
        super(context);
        this.mTitle=title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bank_card_details;
    }

    @Override
    protected void onCreate() {
        mTvTitleBcd = (TextView) findViewById(R.id.tv_title_bcd);
        mEdtBcd = (EditText) findViewById(R.id.edt_bcd);
        mBtnCancelBcd = (Button) findViewById(R.id.btn_cancel_bcd);
        mBtnSureBcd = (Button) findViewById(R.id.btn_sure_bcd);
        // The title is kept from the constructor because the views exist only once onCreate runs.
        mTvTitleBcd.setText(mTitle);
        mBtnSureBcd.setOnClickListener(this);
        mBtnCancelBcd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case  R.id.btn_cancel_bcd:
                dismiss();
                break;
            case  R.id.btn_sure_bcd:
                dismiss();
                break;
                default:break;
        }
    }
}
