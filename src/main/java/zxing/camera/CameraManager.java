package zxing.camera;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Stands in for the camera (a device): it opens and closes the driver and gives the viewfinder its
 * frame. No camera means no preview frames, so a frame request is never answered.
 */
public final class CameraManager {

    private static final int MIN_FRAME = 240;
    private static final int MAX_FRAME = 1200;

    private final Context context;
    private boolean open;
    private Rect framingRect;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized boolean isOpen() {
        return open;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (holder == null) {
            throw new IOException("No preview surface");
        }
        open = true;
    }

    public synchronized void closeDriver() {
        open = false;
        framingRect = null;
    }

    /**
     * Asks for the next preview frame, to be sent to the handler as message {@code message} with the
     * frame's luminance bytes and its width and height.
     */
    public synchronized void requestPreviewFrame(Handler handler, int message) {
    }

    /**
     * The square in the middle of the screen where the user holds the barcode.
     */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int size = Math.min(metrics.widthPixels, metrics.heightPixels) * 5 / 8;
            size = Math.max(MIN_FRAME, Math.min(MAX_FRAME, size));
            int left = (metrics.widthPixels - size) / 2;
            int top = (metrics.heightPixels - size) / 2;
            framingRect = new Rect(left, top, left + size, top + size);
        }
        return framingRect;
    }
}
