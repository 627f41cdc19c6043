/*
 * Implements both dialog callbacks so that the dialog's button and a cancel by back or outside
 * touch each finish the same activity.
 */
package zxing.android;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Finishes the activity when its dialog is confirmed or cancelled.
 */
public final class FinishListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

    private final Activity activityToFinish;

    public FinishListener(Activity activityToFinish) {
        this.activityToFinish = activityToFinish;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        activityToFinish.finish();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activityToFinish.finish();
    }
}
