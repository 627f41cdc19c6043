package net.t1234.tbo2.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import net.t1234.tbo2.SampleApplicationLike;

/**
 * Shows a toast on the application context; calls from a worker thread are posted to the main
 * thread.
 */
public class ToastUtil {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showToast(String text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(final String text, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(SampleApplicationLike.instance.getApplication(), text, duration).show();
        } else {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(SampleApplicationLike.instance.getApplication(), text, duration).show();
                }
            });
        }
    }
}
