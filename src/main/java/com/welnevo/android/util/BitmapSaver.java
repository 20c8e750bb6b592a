package com.welnevo.android.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapSaver {

    /**
     * Saves a given Bitmap to a temp file.
     * @param context Used to access CacheDir
     * @param bitmap The bitmap to save to disk
     * @return The temp file, or null if it could not be created
     */
    public static File saveBitmapToTempFile(Context context, Bitmap bitmap) {
        File output = null;
        File cacheDir = context.getCacheDir();
        File tempFile = null;
        try {
            // The system may clear the cache directory, so this file only lasts for a short time.
            tempFile = File.createTempFile("tmp", ".jpg", cacheDir);
        } catch (IOException e) {
            timber.log.Timber.e(e);
        }

        if (tempFile != null) {
            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(tempFile);
                // JPEG at quality 75; any alpha channel in the bitmap is lost.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fOut);
            } catch (Exception e) {
                timber.log.Timber.e(e);
            } finally {
                if (fOut != null) {
                    try {
                        fOut.close();
                    } catch (IOException e) {
                        timber.log.Timber.e(e);
                    }
                }
            }
            // The file is returned even if compressing or closing threw, so it may be empty or
            // partial.
            output = tempFile;
        }
        return output;
    }

}
