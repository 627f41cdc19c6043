// Stands in for com.nanchen.compresshelper.FileUtil (CompressHelper, not served): copies what a content Uri
// points at into a temporary file in the app's cache directory.
package com.nanchen.compresshelper;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    public static File getTempFile(Context context, Uri uri) throws IOException {
        String name = uri.getLastPathSegment();
        if (name == null || name.isEmpty()) name = "temp";
        name = name.substring(name.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
        int dot = name.lastIndexOf('.');
        File file = File.createTempFile("tmp_" + (dot > 0 ? name.substring(0, dot) : name) + "_",
                dot > 0 ? name.substring(dot) : null, context.getCacheDir());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new FileNotFoundException(uri.toString());
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        }
        return file;
    }
}
