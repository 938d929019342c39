package de.ixletec.jobs.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Date;

import timber.log.Timber;

/**
 * Keeps string caches as files in a "savedCache" folder inside the app cache directory.
 */
public class CacheHelper {

    public static final String CACHE_CONFIG = "configuration";

    /**
     *  Checks whether a cache file is missing or older than six hours.
     *  @param context  - context to access file system
     *  @return         - if cache needs update or not
     */
    public static boolean cacheNeedsUpdate(final Context context, final String inCacheName) {
        File dir = new File(context.getCacheDir(), "savedCache");
        File f = new File(dir, inCacheName);
        boolean update = false;

        Timber.d("mod file: %s", String.valueOf(f.lastModified()));

        if (f.exists()) {
            long current = new Date().getTime();
            long cacheTime = f.lastModified();

            // Integer division truncates to whole hours. A file 6 h 59 min old gives 6 and is
            // still fresh; only at 7 full hours does it exceed 6. A future timestamp gives a
            // negative value and also counts as fresh.
            long hours = (current - cacheTime) / 1000 / 60 / 60;
            if (hours > 6) {
                update = true;
            }
        } else {
            // A missing file always needs an update.
            update = true;
        }


        Timber.d("###CACHE### current: %s / cache time: %s / needs update: %s",
                new Date().getTime(), f.lastModified(), update ? "yes" : "no");
        return update;
    }

    /**
     *  Deletes all files in cache.
     *  @param context  - context to access file system
     */
    public static void deleteCache(final Context context) {
        try {
            File dir = context.getCacheDir();
            // This removes the entire cache directory, not just savedCache. Any exception is
            // swallowed.
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  Deletes single cache file.
     *  @param context    - contextto access file system
     *  @param inFileName - filename of file to delete
     *  @return           - true if successfully deleted, false if not (file does not exist)
     */
    public static boolean deleteCacheFile(final Context context, final String inFileName) {
        File dir = new File(context.getCacheDir(), "savedCache");
        File f = new File(dir, inFileName);

        return f.delete();
    }

    /**
     *  Just deletes dirs.
     *  @param dir  - directory to delete-
     *  @return     - if deleted or not
     */
    public static boolean deleteDir(File dir) {
        // Deletes depth-first. It stops at the first child that cannot be deleted, leaving the
        // remaining entries and the directory itself in place. A null or nonexistent path returns
        // false.
        if (dir != null && dir.isDirectory())
        {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++)
            {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) return false;
            }
            return dir.delete();
        }
        else if(dir!= null && dir.isFile())
        {
            return dir.delete();
        }
        else {
            return false;
        }
    }

    public static String readCache(final Context inContext, final String inCacheName) {
        File dir = new File(inContext.getCacheDir(), "savedCache");
        File file = new File(dir, inCacheName);
        // On any read failure, this returns whatever was read so far. A missing file yields an
        // empty string.
        StringBuilder text = new StringBuilder();

        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
            String line;

            while ((line = br.readLine()) != null) {
                // Every line, including the last, gets a trailing newline. The result can
                // therefore differ from the written content by one final newline.
                text.append(line);
                text.append('\n');
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return text.toString();
    }

    public static void writeCache(final Context inContext, final String inCacheName,
                                  final String inContent) {
        try {
            final File cacheDir = new File(inContext.getCacheDir(), "savedCache");
            if (!cacheDir.exists()) {
                // Only savedCache itself is created. The app cache directory above it is expected
                // to exist.
                cacheDir.mkdir();
            }

            final File f = new File(cacheDir, inCacheName);

            // FileWriter truncates any existing file, so each write replaces the previous content.
            try (final FileWriter fileWriter = new FileWriter(f.getAbsoluteFile());
                 final BufferedWriter bufferedWriter = new BufferedWriter(fileWriter)) {

                bufferedWriter.write(inContent);

                // Closing flushes the buffer. Without it, the content may never reach the file.
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
