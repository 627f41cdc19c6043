/*
 * Builds common dialogs and shows short toasts for the caller.
 */
package net.t1234.tbo2.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

public class DialogHelper {
    public static ProgressDialog getProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        // A non-cancelable dialog ignores the back key and outside touches, so the caller must
        // dismiss it.
        dialog.setCancelable(false);
        return dialog;
    }

    public static AlertDialog.Builder getMessageDialog(Context context, String title, String message) {
        // Returns the builder unshown, so callers can add buttons before calling show(). The "确定"
        // button has a null listener and only closes the dialog.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("确定", null);
    }

    public static AlertDialog.Builder getConfirmDialog(Context context, String title, String message) {
        // Builds exactly what getMessageDialog builds.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("确定", null);
    }

    public static void showSuccessTips(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the same short toast as showSuccessTips.
     */
    public static void showFailTips(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
