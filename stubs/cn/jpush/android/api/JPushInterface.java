// Stands in for cn.jpush.android.api.JPushInterface (JPush, not served; no push service here): setAlias records
// the alias, which getAlias returns.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static volatile String alias;

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static String getAlias() {
        return alias;
    }
}
