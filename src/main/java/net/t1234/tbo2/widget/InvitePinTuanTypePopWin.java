package net.t1234.tbo2.widget;

import android.content.Context;

/**
 * The share sheet of a group-buy or online-shop goods page: the same choices as inviting friends, for the
 * user's mobile number.
 */
public class InvitePinTuanTypePopWin extends InviteFriendsTypePopWin {

    public InvitePinTuanTypePopWin(Context context, String mobile) {
        super(context, mobile);
    }
}
