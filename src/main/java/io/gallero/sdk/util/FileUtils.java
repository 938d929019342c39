package io.gallero.sdk.util;

import android.content.Context;

import java.io.File;

/**
 * Directory helpers of the SDK's file storage.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * True when {@code path} is not empty and names a directory that exists or could be created.
     */
    public static boolean ensureDirExists(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * The directory {@code dirName} in the app's files directory, created if missing.
     */
    public static File getAppFilesDirOrShowError(Context context, String dirName) {
        return getFilesDirOrShowError(context.getFilesDir().getPath(), dirName);
    }

    /**
     * The directory {@code dirName} under {@code parentPath}, created if missing.
     *
     * @throws IllegalStateException if the directory cannot be created
     */
    public static File getFilesDirOrShowError(String parentPath, String dirName) {
        File dir = new File(parentPath, dirName);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("Could not create directory " + dir.getPath());
        }
        return dir;
    }
}
