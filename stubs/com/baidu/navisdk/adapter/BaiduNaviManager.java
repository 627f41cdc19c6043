// Stands in for com.baidu.navisdk.adapter.BaiduNaviManager (Baidu navigation SDK, not served; no routes are
// computed): init reports initStart then initSuccess, and launchNavigator, once initialised, reports to the route
// listener that the guide can be opened (with fewer than two nodes, or before init, that planning failed).
// Listeners are called on the main thread.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class BaiduNaviManager {
    private static final BaiduNaviManager instance = new BaiduNaviManager();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static volatile boolean naviInited;

    public interface NaviInitListener {
        void onAuthResult(int status, String msg);

        void initStart();

        void initSuccess();

        void initFailed();
    }

    public interface RoutePlanListener {
        void onJumpToNavigator();

        void onRoutePlanFailed();
    }

    public interface NavEventListener {
        void onCommonEventCall(int what, int arg1, int arg2, Bundle bundle);
    }

    public interface TTSPlayStateListener {
        void playStart();

        void playEnd();
    }

    /** Message codes sent to the TTS handler. */
    public static class TTSPlayMsgType {
        public static final int PLAY_START_MSG = 1;
        public static final int PLAY_END_MSG = 2;
    }

    public static BaiduNaviManager getInstance() {
        return instance;
    }

    public static boolean isNaviInited() {
        return naviInited;
    }

    public void init(Activity activity, String sdcardRootPath, String appFolderName, final NaviInitListener listener,
                     Object ttsCallback, Handler ttsHandler, TTSPlayStateListener ttsStateListener) {
        mainHandler.post(() -> {
            if (listener != null) listener.initStart();
            naviInited = true;
            if (listener != null) listener.initSuccess();
        });
    }

    public boolean launchNavigator(Activity activity, List<BNRoutePlanNode> nodes, int preference, boolean isGPSNav,
                                   RoutePlanListener listener) {
        return launchNavigator(activity, nodes, preference, isGPSNav, listener, null);
    }

    public boolean launchNavigator(Activity activity, List<BNRoutePlanNode> nodes, int preference, boolean isGPSNav,
                                   final RoutePlanListener listener, NavEventListener eventListener) {
        final boolean planned = naviInited && nodes != null && nodes.size() >= 2;
        if (listener != null) mainHandler.post(() -> {
            if (planned) listener.onJumpToNavigator();
            else listener.onRoutePlanFailed();
        });
        return planned;
    }
}
