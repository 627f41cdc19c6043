// Stands in for com.baidu.navisdk.adapter.PackageUtil (Baidu navigation SDK, not served).
package com.baidu.navisdk.adapter;

import android.os.Environment;

public class PackageUtil {

    /** The external storage directory, where the navigation SDK keeps its folder. */
    public static String getSdcardDir() {
        return Environment.getExternalStorageDirectory().getPath();
    }
}
