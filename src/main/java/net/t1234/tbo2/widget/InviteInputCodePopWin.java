/*
 * Inflates the invite-code layout into a full-width, focusable popup whose confirm button only
 * dismisses it; nothing in this class reads what was typed.
 */
package net.t1234.tbo2.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import net.t1234.tbo2.R;

/**
 * Popup on the registration screen where an invite code can be typed; 确定 closes it.
 */
public class InviteInputCodePopWin extends PopupWindow {

    public InviteInputCodePopWin(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_invite_input_code, null);
        view.findViewById(R.id.bt_invite_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup take keyboard input, and with the transparent background
        // lets back or an outside touch close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }
}
