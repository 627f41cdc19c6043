/*
 * Hands a scan screen the result of scanning a given text. The text is encoded as a 240 × 240 QR
 * code, turned into black and white pixels, decoded again with ZXing, and the Result, together
 * with a bitmap of the code, goes to the screen's handleDecode as a camera frame would.
 */
package net.t1234.tbo2.gasstation;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;

import zxing.android.CaptureActivity;

/** A QR code a test makes and holds in front of the scan screen: what the camera would have decoded. */
public final class Qr {
    /**
     * Static helpers only; no instances.
     */
    private Qr() {
    }

    public static void scan(CaptureActivity scanner, String text) {
        try {
            // The 240 × 240 size is large enough for the reader to decode the code again.
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            int[] pixels = new int[m.getWidth() * m.getHeight()];
            for (int y = 0; y < m.getHeight(); y++)
                for (int x = 0; x < m.getWidth(); x++) pixels[y * m.getWidth() + x] = m.get(x, y) ? 0xff000000 : 0xffffffff;
            // Decoding the drawn code gives a Result built the way the camera path builds one.
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(m.getWidth(), m.getHeight(), pixels))));
            Bitmap frame = Bitmap.createBitmap(pixels, m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
            // A scale factor of 1, since the frame is the same size as the code.
            scanner.handleDecode(result, frame, 1f);
        } catch (Exception e) {
            // Encode or decode errors fail the test rather than being thrown as checked
            // exceptions.
            throw new AssertionError(e);
        }
    }
}
