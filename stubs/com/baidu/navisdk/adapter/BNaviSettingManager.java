// Stands in for com.baidu.navisdk.adapter.BNaviSettingManager (Baidu navigation SDK, not served): keeps the
// navigation settings it is given.
package com.baidu.navisdk.adapter;

import android.os.Bundle;

/**
 * Only stores each setting and nothing reads them back, while the SDK applies them to its
 * guidance.
 */
public class BNaviSettingManager {
    private static int showTotalRoadConditionBar, voiceMode, realRoadCondition;
    private static boolean autoQuitWhenArrived;
    private static Bundle naviSdkParam;

    public static void setShowTotalRoadConditionBar(int mode) {
        showTotalRoadConditionBar = mode;
    }

    public static void setVoiceMode(int mode) {
        voiceMode = mode;
    }

    public static void setRealRoadCondition(int mode) {
        realRoadCondition = mode;
    }

    public static void setIsAutoQuitWhenArrived(boolean autoQuit) {
        autoQuitWhenArrived = autoQuit;
    }

    public static void setNaviSdkParam(Bundle param) {
        naviSdkParam = param;
    }
}
