/*
 * Tries three sources in order and returns the first path that works, ending with a copy into the
 * cache folder that always yields a readable file.
 */
package app.core.common.widget.camera.support.file;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** The file path of a picked picture: a file: uri's path, the media store's DATA column, or a copy in the cache. */
public final class FilePathResolver {
    private FilePathResolver() {
    }

    /**
     * Any failure to open or copy the content in the last step is thrown to the caller.
     */
    public static String resolve(Context context, Uri uri) throws Exception {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            // The column's path is returned only if that file exists. A missing or stale path
            // falls through to the copy.
            if (c != null && c.moveToFirst() && c.getString(0) != null && new File(c.getString(0)).exists()) {
                return c.getString(0);
            }
        } catch (Exception ignored) {
            // not a media store uri: copied below
        }
        // Each call makes a new file named from the current milliseconds, with a .jpg suffix
        // whatever the content.
        File out = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read reports no more bytes.
            for (int n; (n = in.read(buf)) > 0; ) {
                os.write(buf, 0, n);
            }
        }
        return out.getPath();
    }
}
