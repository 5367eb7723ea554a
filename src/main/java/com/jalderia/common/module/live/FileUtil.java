/*
 * Creates the folders and files that snapshots and recordings are saved to.
 */
package com.jalderia.common.module.live;

import java.io.File;
import java.io.IOException;

/** Folders and files for snapshots and recordings. */
public final class FileUtil {
    private FileUtil() {
    }

    public static boolean createDir(String path) {
        File dir = new File(path);
        // True when the folder already exists or mkdirs made it along with any missing parents;
        // false when it could not be created.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean createFile(File file, String name) {
        try {
            // True when the file already exists or was just created; an IOException gives false
            // instead of being thrown.
            return file.exists() || file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }
}
