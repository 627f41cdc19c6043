/*
 * Base activity that gives its subclasses navigation helpers and a one-argument formatted string
 * lookup.
 */
package net.t1234.tbo2.aajhf.tunyou;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.activity.BaseActivity;

public abstract class XxActivity extends BaseActivity{
    /**
     * 跳转
     *
     * @param clazz
     */

    protected void goActivity(Class<?> clazz) {
        // The intent is built from the application context, and this activity is not finished, so
        // back returns to it.
        startActivity(new Intent(SampleApplicationLike.instance.getApplication(), clazz));
    }

    /**
     * context must be an Activity: it is finished after the start, so the new screen replaces it,
     * and any other Context type throws ClassCastException at the cast.
     */
    protected void goActivity(Context context, Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        startActivity(intent);
        ((Activity) context).finish();
    }

    protected String getString(int resId,String arg){
        // The resource text is used as a format pattern and arg fills its placeholder, e.g. a
        // price passed as "5.62".
        String text=String.format(getResources().getString(resId),arg);
        return text;
    }

}
