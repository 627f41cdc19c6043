/*
 * Base callback for HTTP requests that leaves success to subclasses and ignores transport errors
 * by default. It maps a status type to a user reaction: a toast, silence, or a logout that clears
 * stored user data and reopens the main screen.
 */
package net.t1234.tbo2.aajhf.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.ActivityUtils;

import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.util.ToastUtil;

public abstract class HttpRequestAb implements HttpUtils.HttpRequestCallBack {

  @Override public void error(Exception e) {

  }

  @Override public void inCatch(int type, String msg, Context context, Exception e) {
    // Type 1 and any unlisted type both toast msg, while 0 shows nothing.
    switch (type) {
      case 1:
        ToastUtil.showToast(msg);
        break;
      case 0:
        break;
      case 1004:
      case 1005:
        // Session is no longer valid: drop the stored user and go back to the main screen
        SharedPreferences.Editor editor = context.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
        editor.clear();
        // commit writes synchronously, so the cleared data is saved before the main screen starts.
        editor.commit();
        ActivityUtils.startActivity(new Intent(context, MainActivity.class));
        break;
      default:
        ToastUtil.showToast(msg);
        break;
    }
    if (e != null) e.printStackTrace();
  }
}
