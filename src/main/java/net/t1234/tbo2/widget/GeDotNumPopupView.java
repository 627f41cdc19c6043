/*
 * Shows a centered popup for entering an amount no larger than a given balance, prefilled with
 * that balance, and hands the accepted text to a GetDataListener. onCreate fills the optional
 * title and the field, and the confirm branch validates the entry against the stored balance
 * before dismissing.
 */
package net.t1234.tbo2.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

import net.t1234.tbo2.R;
import net.t1234.tbo2.interf.GetDataListener;
import net.t1234.tbo2.util.BalanceTextWatcher;
import net.t1234.tbo2.util.TDevice;
import net.t1234.tbo2.util.ToastUtil;

public class GeDotNumPopupView extends CenterPopupView implements View.OnClickListener {
    private TextView mTvTitleBcd;
    private EditText mEdtBcd;
    private Button mBtnCancelBcd;
    private Button mBtnSureBcd;

    private double balance;
    private String mTitle;

    private GetDataListener getMsgListener;
    public GeDotNumPopupView(@NonNull Context context, double b, GetDataListener getMsgListener,String title) {
        super(context);
        this.balance = b;
        this.getMsgListener = getMsgListener;
        this.mTitle = title;
    }
    /**
     * Without a title mTitle stays null and the layout's title text is kept.
     */
    public GeDotNumPopupView(@NonNull Context context, double b, GetDataListener getMsgListener) {
        super(context);
        this.balance = b;
        this.getMsgListener = getMsgListener;
    }

    @Override
    protected void onCreate() {
        mTvTitleBcd = findViewById(R.id.tv_title_bcd);
        mEdtBcd = findViewById(R.id.edt_bcd);
        mBtnCancelBcd = findViewById(R.id.btn_cancel_bcd);
        mBtnSureBcd = findViewById(R.id.btn_sure_bcd);
        if (mTitle!=null){
            mTvTitleBcd.setText(mTitle);
        }

        mBtnSureBcd.setOnClickListener(this);
        mBtnCancelBcd.setOnClickListener(this);
        // String concatenation of a double keeps a decimal part, so a balance of 100 shows as
        // "100.0".
        mEdtBcd.setText(""+balance);
        BalanceTextWatcher.bind(mEdtBcd);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel_bcd:
                TDevice.closeKeyboard(mEdtBcd);
                dismiss();
                break;
            case R.id.btn_sure_bcd:
                String num = mEdtBcd.getText().toString().trim();
                // Checks run in order: empty, zero, then above balance; each failure shows a toast
                // and leaves the popup open. With a balance of 50, "60" is rejected while "50"
                // passes, because only a strictly larger amount fails.
                if(TextUtils.isEmpty(num)){
                    ToastUtil.showToast("请输入金额!");
                }
                else if(Double.valueOf(num)==0){
                    ToastUtil.showToast("金额不可为0!");
                }else if(Double.valueOf(num)>balance){
                    ToastUtil.showToast("金额不能大于余额！");
                } else {
                    TDevice.closeKeyboard(mEdtBcd);
                    dismiss();
                    // The listener receives the trimmed text as typed, not the parsed number.
                    getMsgListener.data(num);
                }
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bank_card_get_dot_num;
    }


}
