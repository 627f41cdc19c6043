/*
 * Shows a centered popup with two images: one closes it, the other closes it and then notifies a
 * GetDataListener.
 */
package net.t1234.tbo2.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

import net.t1234.tbo2.R;
import net.t1234.tbo2.interf.GetDataListener;

public class HongBaoPopupView extends CenterPopupView implements View.OnClickListener {


    private ImageView ivClose;
    private ImageView ivHongBao;

    private GetDataListener getMsgListener;
    public HongBaoPopupView(@NonNull Context context, GetDataListener getMsgListener) {
        super(context);
        this.getMsgListener = getMsgListener;
    }

    /**
     * Views are looked up here because the XPopup base has inflated dialog_hong_bao by the time
     * onCreate runs.
     */
    @Override
    protected void onCreate() {
        ivClose = findViewById(R.id.iv_close);
        ivHongBao = findViewById(R.id.iv_hong_bao);
        ivClose.setOnClickListener(this);
        ivHongBao.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The close image dismisses without calling the listener.
            case R.id.iv_close:
                dismiss();
                break;
            // Tapping this image dismisses the popup first and then calls data with an empty
            // string, which serves only as a signal.
            case R.id.iv_hong_bao:
                dismiss();
                getMsgListener.data("");
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_hong_bao;
    }

}
