/*
 * A full-width bottom popup whose six buttons all go through one onClick: it first dismisses the
 * sheet, then posts an event on the default EventBus. The event carries the invite code, or, for
 * the favourites choice, the user type read from the "user" preferences when the sheet was built.
 * Whatever subscribes to those events does the sharing or shows the QR code; the cancel button
 * posts nothing.
 */
package net.t1234.tbo2.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import net.t1234.tbo2.R;
import net.t1234.tbo2.event.ShareUrlEvent;
import net.t1234.tbo2.event.ShareUrlPengyouquanEvent;
import net.t1234.tbo2.event.ShareUrlQQEvent;
import net.t1234.tbo2.event.ShareUrlWoshoucangEvent;
import net.t1234.tbo2.event.ShowInviteCodeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom sheet for inviting friends: each choice posts the event the member page shares on
 * (WeChat friends, Moments, QQ, WeChat favourites) or shows the invite code as a QR code.
 */
public class InviteFriendsTypePopWin extends PopupWindow implements View.OnClickListener {
    private final String inviteCode;
    private final String userType;

    public InviteFriendsTypePopWin(Context context, String inviteCode) {
        this.inviteCode = inviteCode;
        // Read once here, so a user type changed in preferences after construction is not seen by
        // this sheet; the string "null" is the fallback when no type was stored.
        userType = context.getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_type", "null");
        View view = LayoutInflater.from(context).inflate(R.layout.pop_invite_friends_type, null);
        view.findViewById(R.id.tv_invite_weixin).setOnClickListener(this);
        view.findViewById(R.id.tv_invite_pengyouquan).setOnClickListener(this);
        view.findViewById(R.id.tv_invite_qq).setOnClickListener(this);
        view.findViewById(R.id.tv_invite_shoucang).setOnClickListener(this);
        view.findViewById(R.id.tv_invite_code).setOnClickListener(this);
        view.findViewById(R.id.tv_invite_cancel).setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // PopupWindow closes on an outside touch only with a background drawable set, here a fully
        // transparent one, together with setOutsideTouchable.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.take_photo_anim);
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the branches means every button closes the sheet, including cancel,
        // which matches none of them.
        dismiss();
        int id = v.getId();
        if (id == R.id.tv_invite_weixin) {
            EventBus.getDefault().post(new ShareUrlEvent(inviteCode));
        } else if (id == R.id.tv_invite_pengyouquan) {
            EventBus.getDefault().post(new ShareUrlPengyouquanEvent(inviteCode));
        } else if (id == R.id.tv_invite_qq) {
            EventBus.getDefault().post(new ShareUrlQQEvent(inviteCode));
        } else if (id == R.id.tv_invite_shoucang) {
            // "1" asks for the consumer page, anything else for the merchant page.
            EventBus.getDefault().post(new ShareUrlWoshoucangEvent(userType));
        } else if (id == R.id.tv_invite_code) {
            EventBus.getDefault().post(new ShowInviteCodeEvent(inviteCode));
        }
    }
}
