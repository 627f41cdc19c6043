/*
 * The constructor queues the download, registers a completion receiver and starts a poll on the
 * main thread, with downloadId tying the three together. The poll reads progress every 500 ms
 * until the download either succeeds or fails. On success the receiver takes over: finish() stops
 * the poll, closes the dialog and unregisters, and then install() opens the file. On failure the
 * poll calls finish() itself and shows a toast.
 */
package net.t1234.tbo2.util;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Downloads the new APK through the system DownloadManager as soon as it is built, shows the
 * progress in the given dialog, and opens the installer when the download completes.
 */
public class DownloadUtils {
    private final Context context;
    private final MaterialDialog dialog;
    private final DownloadManager downloadManager;
    /**
     * The id the poll uses to query and the receiver uses to filter completions.
     */
    private final long downloadId;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
            if (cursor == null) {
                return;
            }
            try {
                if (!cursor.moveToFirst()) {
                    return;
                }
                // Total size is -1 until the server reports it, so the total > 0 check below skips
                // the update and avoids dividing by zero.
                long total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                long done = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                if (total > 0) {
                    // The calculation uses longs, so done × 100 cannot overflow for large files.
                    // Example: 3,000,000 of 12,000,000 bytes gives 25.
                    dialog.setProgress((int) (done * 100 / total));
                }
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (status == DownloadManager.STATUS_FAILED) {
                    finish();
                    ToastUtil.showToast("下载失败");
                } else if (status != DownloadManager.STATUS_SUCCESSFUL) {
                    handler.postDelayed(this, 500);
                }
            } finally {
                cursor.close();
            }
        }
    };

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // The completion broadcast is sent for every download, so ones with a different id are
            // ignored.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                return;
            }
            finish();
            install();
        }
    };

    public DownloadUtils(Context context, String url, String name, MaterialDialog dialog) {
        this.context = context;
        this.dialog = dialog;
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(name);
        request.setMimeType("application/vnd.android.package-archive");
        // The file goes to this app's external files directory under Downloads, named after name.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        downloadId = downloadManager.enqueue(request);
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        // The first progress check runs on the next main-loop turn, after the constructor returns.
        handler.post(progress);
    }

    private void finish() {
        // Removing the callback stops any check already queued, so the dialog is not updated after
        // it is dismissed.
        handler.removeCallbacks(progress);
        dialog.dismiss();
        try {
            // If the receiver is already unregistered, the IllegalArgumentException is caught and
            // finish() returns quietly.
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // already unregistered
        }
    }

    private void install() {
        // DownloadManager returns null here when the download did not succeed.
        Uri apk = downloadManager.getUriForDownloadedFile(downloadId);
        if (apk == null) {
            ToastUtil.showToast("下载失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apk, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity context start the installer, and the read grant lets the
        // installer open the content uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
