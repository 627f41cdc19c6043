/*
 * Runs the scan loop on the thread of the looper this handler is bound to. The constructor sets
 * the reader's hints and asks the camera for a frame. A decode message brings the frame bytes,
 * with width in arg1 and height in arg2. decode then posts decode_failed, which asks for another
 * frame, or decode_succeeded with the result and a thumbnail, which goes to the activity's
 * handleDecode. quitSynchronously stops further decoding.
 */
package zxing.android;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import net.t1234.tbo2.R;

import zxing.camera.CameraManager;

/**
 * Decodes the preview frames the camera sends and hands the first barcode found to the activity;
 * after a frame without one it asks the camera for the next.
 */
public final class CaptureActivityHandler extends Handler {

    private static final String BARCODE_BITMAP = "barcode_bitmap";
    private static final String BARCODE_SCALED_FACTOR = "barcode_scaled_factor";

    private final CaptureActivity activity;
    private final CameraManager cameraManager;
    private final MultiFormatReader multiFormatReader = new MultiFormatReader();
    private boolean running = true;

    public CaptureActivityHandler(CaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
                                  Map<DecodeHintType, ?> baseHints, String characterSet, CameraManager cameraManager) {
        this.activity = activity;
        this.cameraManager = cameraManager;
        // The hints go into a new EnumMap, so the caller's map is not changed; formats and
        // character set are added only when given, so null or no formats leave the reader's
        // default formats in force.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        multiFormatReader.setHints(hints);
        // The first frame request happens at construction, so the camera manager must be ready
        // before this handler is created.
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode) {
            // Once quitSynchronously has set running to false, frames that still arrive are
            // dropped unread.
            if (running) {
                decode((byte[]) message.obj, message.arg1, message.arg2);
            }
        } else if (message.what == R.id.decode_succeeded) {
            Bundle bundle = message.getData();
            Bitmap barcode = bundle.getParcelable(BARCODE_BITMAP);
            float scaleFactor = bundle.getFloat(BARCODE_SCALED_FACTOR, 1.0f);
            // The scale factor falls back to 1.0 when the message carries none.
            activity.handleDecode((Result) message.obj, barcode, scaleFactor);
        } else if (message.what == R.id.decode_failed) {
            cameraManager.requestPreviewFrame(this, R.id.decode);
        }
    }

    /**
     * Decodes one frame of luminance bytes (the Y plane of the preview), width by height.
     */
    private void decode(byte[] data, int width, int height) {
        // The crop is the whole frame (offset 0,0, full width and height), and false means the
        // image is not flipped horizontally.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        Result rawResult = null;
        try {
            rawResult = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException re) {
            // no barcode in this frame
        } finally {
            // reset runs whether or not decoding threw, so no reader state is carried into the
            // next frame.
            multiFormatReader.reset();
        }
        if (rawResult == null) {
            // A failed frame goes back through the message queue, so handleMessage makes the next
            // frame request, not this method.
            obtainMessage(R.id.decode_failed).sendToTarget();
            return;
        }
        Message message = obtainMessage(R.id.decode_succeeded, rawResult);
        int[] pixels = source.renderThumbnail();
        int thumbWidth = source.getThumbnailWidth();
        Bundle bundle = new Bundle();
        bundle.putParcelable(BARCODE_BITMAP,
                Bitmap.createBitmap(pixels, 0, thumbWidth, thumbWidth, source.getThumbnailHeight(), Bitmap.Config.ARGB_8888));
        // renderThumbnail halves each side, so a 640-wide frame gives a 320-wide thumbnail and a
        // factor of 0.5.
        bundle.putFloat(BARCODE_SCALED_FACTOR, (float) thumbWidth / source.getWidth());
        message.setData(bundle);
        message.sendToTarget();
    }

    private void restartPreviewAndDecode() {
        cameraManager.requestPreviewFrame(this, R.id.decode);
        activity.drawViewfinder();
    }

    /**
     * Does not block: it removes queued decode, success and failure messages, but not
     * restart_preview, and a frame request already made can still deliver a decode message, which
     * running = false then makes it ignore.
     */
    public void quitSynchronously() {
        running = false;
        removeMessages(R.id.decode);
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }
}
