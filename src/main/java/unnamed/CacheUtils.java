/*
 * Walks a cache folder recursively, either summing file lengths for display or deleting children
 * before their parent. getTotalCacheSize reads the application's cache folder through AppManager,
 * while clearAllCache uses the given context's.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folder.
 */
public class CacheUtils {

    /**
     * The cache folder's size, e.g. "0.00KB", "12.30KB" or "1.50MB".
     */
    public static String getTotalCacheSize() {
        double kb = size(AppManager.getAppManager().getApplication().getCacheDir()) / 1024.0;
        // Example: 1,572,864 bytes give 1536 KB, which is not below 1024, so the result is 1.50MB.
        return kb < 1024 ? String.format(Locale.ROOT, "%.2fKB", kb) : String.format(Locale.ROOT, "%.2fMB", kb / 1024);
    }

    public static void clearAllCache(Context context) {
        File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
            }
        }
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            // A plain file, or a folder that cannot be listed, counts by its own length.
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            total += size(child);
        }
        return total;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Children are deleted first because File.delete removes a folder only when it is empty.
        file.delete();
    }
}
