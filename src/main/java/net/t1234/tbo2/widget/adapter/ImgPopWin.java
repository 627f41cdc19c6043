/*
 * Popup showing, at full width, the drawable that ImageViewActivity.imageOf returns for imgNum; a
 * touch on its content or outside it dismisses it.
 */
package net.t1234.tbo2.widget.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.ImageViewActivity;

/**
 * Shows one of the brand-licence sample pictures (imgNum 1..6) over the screen; a touch closes it.
 */
public class ImgPopWin extends PopupWindow {

    public ImgPopWin(Context context, int imgNum) {
        View view = LayoutInflater.from(context).inflate(R.layout.big_img_pop, null);
        ((ImageView) view.findViewById(R.id.iv_bigimg)).setImageResource(ImageViewActivity.imageOf(imgNum));
        // Returning true marks the touch as handled; dismiss already runs on the first event of
        // the gesture, the down.
        view.setOnTouchListener((v, event) -> {
            dismiss();
            return true;
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }
}
