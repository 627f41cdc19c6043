package bmap;

import android.os.Bundle;

import net.t1234.tbo2.util.TLog;

/**
 * Receives the navigation SDK's common events (BaiduNaviManager.NavEventListener) for every
 * screen that starts a guide. The navigation SDK is a stand-in here, so the events are logged.
 */
public class BNEventHandler {
    private static final BNEventHandler INSTANCE = new BNEventHandler();

    public static BNEventHandler getInstance() {
        return INSTANCE;
    }

    public void handleNaviEvent(int what, int arg1, int arg2, Bundle bundle) {
        TLog.d("BNEventHandler", "navi event " + what + " (" + arg1 + ", " + arg2 + ")");
    }
}
