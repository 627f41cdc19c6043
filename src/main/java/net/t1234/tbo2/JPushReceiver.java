package net.t1234.tbo2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import net.t1234.tbo2.event.JPushEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives JPush's custom messages (the cabinets' door and alarm pushes) and hands each on as a JPushEvent: its text
 * and its extras (JSON, the body under "extras_key").
 */
public class JPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(new JPushEvent(intent.getStringExtra(JPushInterface.EXTRA_MESSAGE),
                intent.getStringExtra(JPushInterface.EXTRA_EXTRA)));
    }
}
