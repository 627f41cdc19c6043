package net.t1234.tbo2.Caiyi;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import net.t1234.tbo2.SampleApplicationLike;

/**
 * One static Toast is shared, so a new message replaces the text of the current one instead of
 * queueing another.
 */
public class SimplexToast {
    private static Toast mToast;
    private static int yOffset;
    private static long nextTimeMillis;

    /*
     * [ Construct ]
     */
    private SimplexToast(Context context) {
        /* cannot be instantiated */
    }

    /*
     * [ Public Methods ]
     */

    /**
     * 初始化Toast实例
     *
     * @param context Context
     * @return 初始化后的吐司实例(单例模式)
     * @throws IllegalArgumentException
     */
    public static Toast init(Context context) {
        if (context == null)
            throw new java.lang.IllegalArgumentException("Context should not be null!!!");

        if (mToast == null) {
            mToast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
            // The platform's default y offset is read once from the first Toast and reused for
            // every later gravity change.
            yOffset = mToast.getYOffset();
        }
        // Duration, gravity and margin are reset on each init, clearing whatever an earlier show
        // left.
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.BOTTOM, 0, yOffset);
        mToast.setMargin(0f, 0f);
        return mToast;
    }

    /**
     * 显示吐司
     *
     * @param text 显示内容
     */
    public static void show(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    /**
     * 显示吐司
     *
     * @param text     显示内容
     * @param duration 显示时长
     */
    public static void show(String text, int duration) {
        // The application context creates the shared toast if no earlier show or init has.
        show(SampleApplicationLike.instance.getApplication(), text, Gravity.BOTTOM, duration);
    }

    /**
     * 显示吐司
     *
     * @param context Context
     * @param resId   字符资源ID
     */
    public static void show(Context context, int resId) {
        show(context, context.getResources().getString(resId));
    }

    /**
     * 显示吐司
     *
     * @param context Context
     * @param text    显示内容
     */
    public static void show(Context context, String text) {
        show(context, text, Gravity.BOTTOM);
    }

    /**
     * 显示吐司
     *
     * @param context 上下文
     * @param text    显示内容
     * @param gravity 显示位置
     */
    public static void show(Context context, String text, int gravity) {
        show(context, text, gravity, Toast.LENGTH_SHORT);
    }

    /**
     * 显示吐司
     *
     * @param context  Context
     * @param text     显示内容
     * @param gravity  显示位置
     * @param duration 显示时长
     */
    public static void show(Context context, String text, int gravity, int duration) {
        /* 当前时间 */
        long now = System.currentTimeMillis();

        if (mToast == null) {
            // The application context keeps the static Toast from holding an Activity.
            init(context.getApplicationContext());
        }
        mToast.setText(text);
        mToast.setDuration(duration);
        mToast.setGravity(gravity, 0, yOffset);

        /* 两次间隔3.5秒/2秒，不支持间隔吐司 */
        nextTimeMillis = now + (duration == 1 ? 3500 : 2000);
        mToast.show();
    }
}
