/*
 * Reads a whole asset file as UTF-8 text.
 */
package net.t1234.tbo2.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    /** The text of an asset file (UTF-8); empty when it can't be read. */
    public static String getJson(Context context, String fileName) {
        try {
            InputStream in = context.getAssets().open(fileName);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                // Copies the file in 4096-byte chunks. Decoding happens only after all bytes are
                // read, so a multibyte character split across chunks is not broken.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                // The stream is closed even when a read throws; the outer catch then logs the
                // error and returns.
                in.close();
            }
        } catch (IOException e) {
            TLog.e("FileUtils", "reading " + fileName + ": " + e);
            return "";
        }
    }
}
