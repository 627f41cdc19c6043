/*
 * Static helpers for files in the app's private files directory: deleteObject removes the file
 * named by id if it exists, and isExistDataCache reports whether a file with the given name exists
 * there, answering false for a null context.
 */
package net.t1234.tbo2.Caiyi.Cache;

import android.content.Context;

import java.io.File;

/**
 * 缓存管理(可以是个静态的)
 * <p/>
 */

public class CacheManager {

    private static long wifi_cache_time=1000*30*10;//五分钟
    private static long other_cache_time=1000*60*60;//一个小时

    //删除对象
    public static void deleteObject(Context context,String id) {
        String path=context.getFilesDir().getPath()+"/"+id;
        File f = new File(path);
        if (f.exists()) {
            f.delete();
        }
    }

    //判断Data是否存在
    public static boolean isExistDataCache(Context context,String createdAt) {
        if(context == null){
            return false;
        }
        boolean dataIsExist = context.getFileStreamPath(createdAt).exists();
        return dataIsExist;
    }


}
