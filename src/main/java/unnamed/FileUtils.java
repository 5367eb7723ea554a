/*
 * File helpers for the self-download upgrade.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * File helpers of the self-download upgrade.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** Makes the directory (and its parents) if it is missing. */
    public static void prepareDirectory(File dir) throws IOException {
        // mkdirs also fails when the path already exists as a plain file, so that case throws too.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
    }
}
